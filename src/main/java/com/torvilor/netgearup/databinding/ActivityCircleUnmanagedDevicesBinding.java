/*
 * Holds the activity_circle_unmanaged_devices layout's included header binding and its
 * fragmentContainer FrameLayout, and provides static factories that inflate that layout or attach
 * to an existing copy. Each factory passes R.layout.activity_circle_unmanaged_devices to
 * inflateInternal or the base bind and casts the result to this type.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleUnmanagedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount counts the observed children that the subclass tracks; circleHeader is the
   * only nested binding among the fields.
   */
  public ActivityCircleUnmanagedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppHeaderBinding circleHeader, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeader = circleHeader;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * As with LayoutInflater, root gives layout parameters and receives the tree only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityCircleUnmanagedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleUnmanagedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleUnmanagedDevicesBinding>inflateInternal(inflater, R.layout.activity_circle_unmanaged_devices, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot set to false.
   */
  @NonNull
  public static ActivityCircleUnmanagedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleUnmanagedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleUnmanagedDevicesBinding>inflateInternal(inflater, R.layout.activity_circle_unmanaged_devices, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_circle_unmanaged_devices tree.
   */
  public static ActivityCircleUnmanagedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast, so it must be the binding made for this layout id.
   */
  @Deprecated
  public static ActivityCircleUnmanagedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCircleUnmanagedDevicesBinding)bind(component, view, R.layout.activity_circle_unmanaged_devices);
  }
}
