/*
 * Declares the typed view holder for the circle devices screen: the header and device-list include
 * bindings, a SwipeRefreshLayout and a TextView for the empty case. The constructor fills these
 * once, and callers then read them. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the activity_circle_devices layout, and uses the
 * default binding component when none is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleDevicesBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final FragmentCircleUmdeviceListBinding layoutDeviceList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDevicesFound;

  /**
   * The view arguments are positional and go straight into the final fields with no null check;
   * _localFieldCount sizes the parent's table of observed fields.
   */
  public ActivityCircleDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppHeaderBinding circleHeader, FragmentCircleUmdeviceListBinding layoutDeviceList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvNoDevicesFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeader = circleHeader;
    this.layoutDeviceList = layoutDeviceList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDevicesFound = tvNoDevicesFound;
  }

  @NonNull
  public static ActivityCircleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for activity_circle_devices; root and attachToRoot behave as
    // they do for LayoutInflater.
    return ViewDataBinding.<ActivityCircleDevicesBinding>inflateInternal(inflater, R.layout.activity_circle_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityCircleDevicesBinding>inflateInternal(inflater, R.layout.activity_circle_devices, null, false, component);
  }

  public static ActivityCircleDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_circle_devices.
    return (ActivityCircleDevicesBinding)bind(component, view, R.layout.activity_circle_devices);
  }
}
