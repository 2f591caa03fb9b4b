/*
 * Holds typed references to the views of the activity_connected_device_bottomsheet layout: a plain
 * View, two linear layouts, a button and three text views, with no included layouts and no
 * bindable variables. The static inflate overloads all end in ViewDataBinding.inflateInternal and
 * the bind overloads end in ViewDataBinding.bind, each with that one layout id, and every result
 * is cast to this type.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityConnectedDeviceBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final View linePickHeight;

  @NonNull
  public final LinearLayout llPickLay;

  @NonNull
  public final Button protectDeviceBtn;

  @NonNull
  public final LinearLayout protectDeviceLayout;

  @NonNull
  public final TextView tvBottomsheetHeadDesc;

  @NonNull
  public final TextView tvStillHavingIssue;

  @NonNull
  public final TextView tvVpnConnected;

  /**
   * _localFieldCount goes straight to the base class; the seven view references are stored as
   * given, with no checks.
   */
  public ActivityConnectedDeviceBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View linePickHeight, LinearLayout llPickLay, Button protectDeviceBtn,
      LinearLayout protectDeviceLayout, TextView tvBottomsheetHeadDesc, TextView tvStillHavingIssue,
      TextView tvVpnConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linePickHeight = linePickHeight;
    this.llPickLay = llPickLay;
    this.protectDeviceBtn = protectDeviceBtn;
    this.protectDeviceLayout = protectDeviceLayout;
    this.tvBottomsheetHeadDesc = tvBottomsheetHeadDesc;
    this.tvStillHavingIssue = tvStillHavingIssue;
    this.tvVpnConnected = tvVpnConnected;
  }

  @NonNull
  public static ActivityConnectedDeviceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent; the inflated tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectedDeviceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedDeviceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectedDeviceBottomsheetBinding>inflateInternal(inflater, R.layout.activity_connected_device_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedDeviceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, which returns a detached tree.
    return ViewDataBinding.<ActivityConnectedDeviceBottomsheetBinding>inflateInternal(inflater, R.layout.activity_connected_device_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the base class returning a
   * binding made for this layout.
   */
  public static ActivityConnectedDeviceBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectedDeviceBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConnectedDeviceBottomsheetBinding)bind(component, view, R.layout.activity_connected_device_bottomsheet);
  }
}
