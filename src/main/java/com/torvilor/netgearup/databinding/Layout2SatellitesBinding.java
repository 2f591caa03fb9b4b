/*
 * Declares the typed view handles and the single bindable variable of the two-satellite layout,
 * together with the static entry points that create or attach a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_2_satellites, and bind
 * casts the base bind result for that same layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setDevices, and getDevices
 * returns whatever that setter last stored in mDevices.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo;

public abstract class Layout2SatellitesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * router, satellite1 and satellite2 share one nested binding type and differ only in which view
   * of the layout they wrap, so each carries its own bindings and root view.
   */
  @NonNull
  public final LayoutSatelliteV3Binding router;

  @NonNull
  public final LayoutSatelliteV3Binding satellite1;

  @NonNull
  public final LayoutSatelliteV3Binding satellite2;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Backing field for the devices variable. It stays null until a subclass setter stores a value,
   * and getDevices returns it as is.
   */
  @Bindable
  protected DevicesInfo mDevices;

  /**
   * Receives views that were already found in the inflated tree. _localFieldCount goes to the base
   * class as the number of observed local fields; the shown subclass passes 3.
   */
  public Layout2SatellitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideline, LayoutSatelliteV3Binding router,
      LayoutSatelliteV3Binding satellite1, LayoutSatelliteV3Binding satellite2,
      Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideline = horizontalGuideline;
    this.router = router;
    this.satellite1 = satellite1;
    this.satellite2 = satellite2;
    this.verticalGuideline = verticalGuideline;
  }

  public abstract void setDevices(@Nullable DevicesInfo devices);

  @Nullable
  public DevicesInfo getDevices() {
    return mDevices;
  }

  @NonNull
  public static Layout2SatellitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Layout2SatellitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout2SatellitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Layout2SatellitesBinding>inflateInternal(inflater, R.layout.layout_2_satellites, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Layout2SatellitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned view is not added to any parent.
    return ViewDataBinding.<Layout2SatellitesBinding>inflateInternal(inflater, R.layout.layout_2_satellites, null, false, component);
  }

  public static Layout2SatellitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout2SatellitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, and the cast assumes the
    // view belongs to layout_2_satellites.
    return (Layout2SatellitesBinding)bind(component, view, R.layout.layout_2_satellites);
  }
}
