/*
 * Exposes the learn-more row's two text views and a bindable feature-text string, and creates
 * instances by inflating the row layout or by binding a view that already exists. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with the same layout id. The
 * shorter overloads supply the default binding component. The string is only held here, and a
 * subclass's setter decides how it reaches the views.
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

public abstract class ItemNetgearPlusLearnMoreListItemBinding extends ViewDataBinding {
  /**
   * Read by the getter and written by the subclass before it schedules a rebind; null is allowed
   * and passes through to the views as is.
   */
  @Bindable
  protected String mLearnMoreFeatureText;

  @NonNull
  public final AppCompatTextView learnMoreListItemImageView;

  @NonNull
  public final AppCompatTextView learnMoreListItemTextView;

  public ItemNetgearPlusLearnMoreListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView learnMoreListItemImageView,
      AppCompatTextView learnMoreListItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreListItemImageView = learnMoreListItemImageView;
    this.learnMoreListItemTextView = learnMoreListItemTextView;
  }

  /**
   * In the shown subclass this stores the value and queues a rebind, so the text views change on
   * the next binding pass, not during this call.
   */
  public abstract void setLearnMoreFeatureText(@Nullable String LearnMoreFeatureText);

  @Nullable
  public String getLearnMoreFeatureText() {
    return mLearnMoreFeatureText;
  }

  @NonNull
  public static ItemNetgearPlusLearnMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetgearPlusLearnMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNetgearPlusLearnMoreListItemBinding>inflateInternal(inflater, R.layout.item_netgear_plus_learn_more_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetgearPlusLearnMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetgearPlusLearnMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters come from a parent and the row is returned unattached.
    return ViewDataBinding.<ItemNetgearPlusLearnMoreListItemBinding>inflateInternal(inflater, R.layout.item_netgear_plus_learn_more_list_item, null, false, component);
  }

  public static ItemNetgearPlusLearnMoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetgearPlusLearnMoreListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (ItemNetgearPlusLearnMoreListItemBinding)bind(component, view, R.layout.item_netgear_plus_learn_more_list_item);
  }
}
