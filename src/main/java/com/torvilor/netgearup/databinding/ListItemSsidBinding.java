/*
 * Exposes the views of the list_item_ssid layout (an icon text, a name text and the row container)
 * together with a bindable ssid string, and offers static factories that inflate the layout or
 * bind an existing view to it. The ssid setter is abstract, so a concrete subclass decides how the
 * value reaches the views, while getSsid simply returns the stored field.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ListItemSsidBinding extends ViewDataBinding {
  @NonNull
  public final TextView icon;

  @NonNull
  public final ConstraintLayout ssidItem;

  @NonNull
  public final TextView name;

  @Bindable
  protected String mSsid;

  /**
   * The parameters arrive as icon, name, ssidItem, which is not the order of the field
   * declarations; callers must pass views in parameter order.
   */
  protected ListItemSsidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icon, TextView name, ConstraintLayout ssidItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.ssidItem = ssidItem;
  }

  /**
   * Implementations store the value in mSsid and update the views.
   */
  public abstract void setSsid(@Nullable String ssid);

  @Nullable
  public String getSsid() {
    return mSsid;
  }

  @NonNull
  public static ListItemSsidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, instead use inflate(LayoutInflater,ViewGroup,
   * boolean)
   * @hide
   */
  @Deprecated
  @NonNull
  public static ListItemSsidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used as the parent for layout parameters and is attached to only when attachToRoot
    // is true; the cast holds because R.layout.list_item_ssid maps to this binding type.
    return (ListItemSsidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ssid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemSsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, instead use inflate(LayoutInflater)
   * @hide
   */
  @Deprecated
  @NonNull
  public static ListItemSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated row is detached, and its layout parameters are not resolved
    // against any container.
    return (ListItemSsidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ssid, null, false, bindingComponent);
  }

  public static ListItemSsidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, instead use bind(View)
   * @hide
   */
  @Deprecated
  public static ListItemSsidBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of R.layout.list_item_ssid and casts the result to this type.
    return (ListItemSsidBinding)bind(bindingComponent, view, R.layout.list_item_ssid);
  }
}
