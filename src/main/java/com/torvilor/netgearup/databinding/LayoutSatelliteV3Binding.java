/*
 * Declares the view handles for the satellite device layout and the DeviceInfo variable it
 * displays. Callers inflate or bind through the static methods, which resolve
 * R.layout.layout_satellite_v3 through the parent class. They then pass a DeviceInfo to setDevice,
 * whose subclass stores it in mDevice and schedules the views to refresh.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo;

public abstract class LayoutSatelliteV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView routerBackground;

  @NonNull
  public final ImageView routerImage;

  @NonNull
  public final ImageView routerRing;

  @NonNull
  public final TextView routerText;

  /**
   * Holds the last value given to setDevice; it may be null, and getDevice returns it as is.
   */
  @Bindable
  protected DeviceInfo mDevice;

  public LayoutSatelliteV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView routerBackground, ImageView routerImage, ImageView routerRing, TextView routerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routerBackground = routerBackground;
    this.routerImage = routerImage;
    this.routerRing = routerRing;
    this.routerText = routerText;
  }

  /**
   * Declared abstract so the subclass can mark the value dirty and request a rebind when it
   * changes.
   */
  public abstract void setDevice(@Nullable DeviceInfo device);

  @Nullable
  public DeviceInfo getDevice() {
    return mDevice;
  }

  @NonNull
  public static LayoutSatelliteV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSatelliteV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to the parent's inflateInternal; in this class
    // only the deprecated overloads take it directly.
    return ViewDataBinding.<LayoutSatelliteV3Binding>inflateInternal(inflater, R.layout.layout_satellite_v3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSatelliteV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSatelliteV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSatelliteV3Binding>inflateInternal(inflater, R.layout.layout_satellite_v3, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_satellite_v3; the device stays null until setDevice
   * is called.
   */
  public static LayoutSatelliteV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSatelliteV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSatelliteV3Binding)bind(component, view, R.layout.layout_satellite_v3);
  }
}
