/*
 * Exposes the value-prop row's two text views and a bindable feature model, and creates instances
 * by inflating the value-prop row layout or by binding a view that already exists. All inflate and
 * bind overloads end in the library's inflateInternal or bind with the same layout id. The shorter
 * forms fill in the default binding component, and the one-argument inflate also passes a null
 * parent with no attachment. How the model reaches the views is left to a subclass's
 * setFeatureItem.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.nplus.onboarding.valueprop.model.ValuePropFeature;

public abstract class ItemNetgearPlusValuePropListitemBinding extends ViewDataBinding {
  /**
   * Feature model returned by getFeatureItem; it may be null, and the only declared way to change
   * it is the subclass's setter.
   */
  @Bindable
  protected ValuePropFeature mFeatureItem;

  @NonNull
  public final AppCompatTextView valuePropItemImageView;

  @NonNull
  public final AppCompatTextView valuePropItemTextView;

  public ItemNetgearPlusValuePropListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView valuePropItemImageView,
      AppCompatTextView valuePropItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valuePropItemImageView = valuePropItemImageView;
    this.valuePropItemTextView = valuePropItemTextView;
  }

  /**
   * Left to a subclass; this class never applies the model to its views.
   */
  public abstract void setFeatureItem(@Nullable ValuePropFeature FeatureItem);

  @Nullable
  public ValuePropFeature getFeatureItem() {
    return mFeatureItem;
  }

  @NonNull
  public static ItemNetgearPlusValuePropListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetgearPlusValuePropListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; otherwise the row comes back
    // unattached.
    return ViewDataBinding.<ItemNetgearPlusValuePropListitemBinding>inflateInternal(inflater, R.layout.item_netgear_plus_value_prop_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetgearPlusValuePropListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetgearPlusValuePropListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment: the row is returned on its own, without layout parameters
    // from a parent.
    return ViewDataBinding.<ItemNetgearPlusValuePropListitemBinding>inflateInternal(inflater, R.layout.item_netgear_plus_value_prop_listitem, null, false, component);
  }

  public static ItemNetgearPlusValuePropListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetgearPlusValuePropListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (ItemNetgearPlusValuePropListitemBinding)bind(component, view, R.layout.item_netgear_plus_value_prop_listitem);
  }
}
