/*
 * Holds the two included bindings of activity_circle_device_limit_warning, a header and a device
 * limit warning section. It offers static inflate and bind methods that build or attach to that
 * layout. A subclass resolves the included bindings and passes them to the constructor, which
 * stores them.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleDeviceLimitWarningBinding extends ViewDataBinding {
  /**
   * Binding of an included header layout, whose inner views are reached through its own fields
   * rather than as a View.
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final FragmentCircleUmNoDevicesBinding deviceLimitWarningLayout;

  /**
   * Stores the two child bindings unchanged; _localFieldCount goes to the base class as the number
   * of observable members the subclass tracks.
   */
  public ActivityCircleDeviceLimitWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppHeaderBinding circleHeader,
      FragmentCircleUmNoDevicesBinding deviceLimitWarningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeader = circleHeader;
    this.deviceLimitWarningLayout = deviceLimitWarningLayout;
  }

  @NonNull
  public static ActivityCircleDeviceLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleDeviceLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here, and the layout id selects
    // activity_circle_device_limit_warning.
    return ViewDataBinding.<ActivityCircleDeviceLimitWarningBinding>inflateInternal(inflater, R.layout.activity_circle_device_limit_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDeviceLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleDeviceLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree stays detached.
    return ViewDataBinding.<ActivityCircleDeviceLimitWarningBinding>inflateInternal(inflater, R.layout.activity_circle_device_limit_warning, null, false, component);
  }

  public static ActivityCircleDeviceLimitWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCircleDeviceLimitWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base lookup, chosen by the layout id, returns a binding made for
    // activity_circle_device_limit_warning.
    return (ActivityCircleDeviceLimitWarningBinding)bind(component, view, R.layout.activity_circle_device_limit_warning);
  }
}
