/*
 * Gives typed access to the value-proposition layout: two linear layouts that hold the icon and
 * description parts, and three text views for the icon, header and description. Instances come
 * either from inflating layout_spc_value_prop or from binding a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both paths
 * build the same kind of binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutSpcValuePropBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llValuePropDesc;

  @NonNull
  public final LinearLayout llValuePropIcon;

  @NonNull
  public final TextView tvValuePropDesc;

  @NonNull
  public final TextView tvValuePropHeader;

  @NonNull
  public final TextView tvValuePropIcon;

  /**
   * Every view reference is final and set once here from views the subclass found and cast;
   * _localFieldCount is passed on unchanged.
   */
  protected LayoutSpcValuePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llValuePropDesc, LinearLayout llValuePropIcon, TextView tvValuePropDesc,
      TextView tvValuePropHeader, TextView tvValuePropIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llValuePropDesc = llValuePropDesc;
    this.llValuePropIcon = llValuePropIcon;
    this.tvValuePropDesc = tvValuePropDesc;
    this.tvValuePropHeader = tvValuePropHeader;
    this.tvValuePropIcon = tvValuePropIcon;
  }

  @NonNull
  public static LayoutSpcValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpcValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<LayoutSpcValuePropBinding>inflateInternal(inflater, R.layout.layout_spc_value_prop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpcValuePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpcValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and does not attach, so the caller places the returned root view itself.
    return ViewDataBinding.<LayoutSpcValuePropBinding>inflateInternal(inflater, R.layout.layout_spc_value_prop, null, false, component);
  }

  public static LayoutSpcValuePropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpcValuePropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_spc_value_prop.
    return (LayoutSpcValuePropBinding)bind(component, view, R.layout.layout_spc_value_prop);
  }
}
