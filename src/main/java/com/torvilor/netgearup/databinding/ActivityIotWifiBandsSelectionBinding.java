/*
 * Holds final references to the views of activity_iot_wifi_bands_selection and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory goes through ViewDataBinding with the layout's resource id. The variants without a
 * component argument pass DataBindingUtil's default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ActivityIotWifiBandsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewIotWifiBands;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View viewHeading;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView wifi6SupportWpa3Warning;

  @NonNull
  public final TextView wifiHead;

  /**
   * Called by the concrete binding after it has mapped the layout's views. _localFieldCount is
   * handed to the superclass, which uses it to size its table of observed fields.
   */
  public ActivityIotWifiBandsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewIotWifiBands, RelativeLayout rlTop,
      TextView tvBack, View viewHeading, View viewTop, TextView wifi6SupportWpa3Warning,
      TextView wifiHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewIotWifiBands = recyclerViewIotWifiBands;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.viewHeading = viewHeading;
    this.viewTop = viewTop;
    this.wifi6SupportWpa3Warning = wifi6SupportWpa3Warning;
    this.wifiHead = wifiHead;
  }

  @NonNull
  public static ActivityIotWifiBandsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIotWifiBandsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIotWifiBandsSelectionBinding>inflateInternal(inflater, R.layout.activity_iot_wifi_bands_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIotWifiBandsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIotWifiBandsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ActivityIotWifiBandsSelectionBinding>inflateInternal(inflater, R.layout.activity_iot_wifi_bands_selection, null, false, component);
  }

  public static ActivityIotWifiBandsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIotWifiBandsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_iot_wifi_bands_selection layout. The
    // binding found for that layout id is cast to this type.
    return (ActivityIotWifiBandsSelectionBinding)bind(component, view, R.layout.activity_iot_wifi_bands_selection);
  }
}
