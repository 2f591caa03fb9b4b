/*
 * Exposes typed, non-null references to the views of the activity_manual_connect_wifi layout and
 * to the bindings of its two included layouts, body and manualConnectWifiHeader. Static factories
 * inflate the layout or attach to one already inflated. Overloads without a component take
 * DataBindingUtil's default component and forward to the overload with one, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_manual_connect_wifi. The constructor only stores what a subclass maps.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityManualConnectWifiBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout rather than a view; the views inside it are reached
   * through it.
   */
  @NonNull
  public final LayoutInstructionBinding body;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CommonAppHeaderBinding manualConnectWifiHeader;

  /**
   * A RelativeLayout inside the root; the subclass takes it from slot 1, the slot that contains
   * the body include.
   */
  @NonNull
  public final RelativeLayout rlMainview;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The subclass passes a local field count of 2, one per included binding.
   */
  public ActivityManualConnectWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutInstructionBinding body, Button btnPrimary, Button btnSecondary,
      LinearLayout llBottom, CommonAppHeaderBinding manualConnectWifiHeader,
      RelativeLayout rlMainview, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.llBottom = llBottom;
    this.manualConnectWifiHeader = manualConnectWifiHeader;
    this.rlMainview = rlMainview;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root joins parent only when attachToParent is true; otherwise parent, if non-null, just
    // supplies layout parameters.
    return ViewDataBinding.<ActivityManualConnectWifiBinding>inflateInternal(inflater, R.layout.activity_manual_connect_wifi, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManualConnectWifiBinding>inflateInternal(inflater, R.layout.activity_manual_connect_wifi, null, false, component);
  }

  public static ActivityManualConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualConnectWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManualConnectWifiBinding)bind(component, view, R.layout.activity_manual_connect_wifi);
  }
}
