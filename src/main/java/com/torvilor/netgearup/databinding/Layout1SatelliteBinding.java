/*
 * Exposes a one-satellite layout as a guideline plus two nested satellite-row bindings, one for
 * the router and one for a satellite. It also holds a bindable devices holder that the subclass
 * splits between those two rows. Instances come from inflating the one-satellite layout or from
 * binding a view that already exists. Every overload ends in the library's inflateInternal or bind
 * with that layout id, and the shorter ones add the default component.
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

public abstract class Layout1SatelliteBinding extends ViewDataBinding {
  /**
   * Holds the router and satellite entries; in the shown subclass each entry is handed to its
   * nested binding during a binding pass.
   */
  @Bindable
  protected DevicesInfo mDevices;

  @NonNull
  public final Guideline horizontalGuideline1;

  /**
   * Nested row for the router; the shown subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutSatelliteV3Binding router1;

  @NonNull
  public final LayoutSatelliteV3Binding satellite1;

  public Layout1SatelliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideline1, LayoutSatelliteV3Binding router1,
      LayoutSatelliteV3Binding satellite1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideline1 = horizontalGuideline1;
    this.router1 = router1;
    this.satellite1 = satellite1;
  }

  /**
   * The subclass stores the holder and schedules a rebind; the nested rows receive their entries
   * on the next pass.
   */
  public abstract void setDevices(@Nullable DevicesInfo Devices);

  @Nullable
  public DevicesInfo getDevices() {
    return mDevices;
  }

  @NonNull
  public static Layout1SatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout1SatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Layout1SatelliteBinding>inflateInternal(inflater, R.layout.layout_1_satellite, root, attachToRoot, component);
  }

  @NonNull
  public static Layout1SatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout1SatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout is returned on its own.
    return ViewDataBinding.<Layout1SatelliteBinding>inflateInternal(inflater, R.layout.layout_1_satellite, null, false, component);
  }

  public static Layout1SatelliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout1SatelliteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the one-satellite layout.
    return (Layout1SatelliteBinding)bind(component, view, R.layout.layout_1_satellite);
  }
}
