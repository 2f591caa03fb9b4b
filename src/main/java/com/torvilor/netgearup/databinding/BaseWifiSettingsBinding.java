/*
 * Declares the binding for the base_wifi_settings layout: typed fields for its setting rows, arrow
 * icons, labels and divider views, a nested binding for the included toolbar, and one bindable
 * view-model slot. The constructor only stores the views handed to it. setViewmodel is abstract,
 * so pushing a model into the views is left to a subclass such as BaseWifiSettingsBindingImpl,
 * while getViewmodel reads back the protected field that the subclass writes. The static inflate
 * and bind factories look the binding up by R.layout.base_wifi_settings, and the shorter overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel;

public abstract class BaseWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout guestWifiSettings;

  /**
   * header is a binding object rather than a View, covering the included toolbar layout. The
   * subclass links it as a contained binding, passes it the lifecycle owner and runs its bindings
   * in the same pass as this one.
   */
  @NonNull
  public final CommonToolbarWifiSettingsViewBindingBinding header;

  @NonNull
  public final ImageView icArrowGuest;

  @NonNull
  public final ImageView icArrowIot;

  @NonNull
  public final ImageView icArrowPriority;

  @NonNull
  public final ImageView icRightArrow;

  @NonNull
  public final ConstraintLayout iotWifiSettings;

  @NonNull
  public final ConstraintLayout lytTop;

  @NonNull
  public final ConstraintLayout mainWifiSettings;

  @NonNull
  public final ConstraintLayout priorityWifiSettings;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLblGuestWifi;

  @NonNull
  public final TextView tvLblIotWifi;

  @NonNull
  public final TextView tvLblOtherNetworks;

  @NonNull
  public final TextView tvLblPriorityWifi;

  @NonNull
  public final TextView tvLblWifiName;

  @NonNull
  public final TextView tvLblWifiNetwork;

  /**
   * viewFour, viewFive and viewSix are shown and hidden by the subclass together with the
   * priority, IoT and guest rows respectively.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ConstraintLayout wifiOtherNetworks;

  /**
   * Null until setViewmodel is called. While it is null the subclass reads no model values and
   * ignores row clicks.
   */
  @Bindable
  protected BaseWifiViewModel mViewmodel;

  /**
   * Only stores the views. _localFieldCount sizes the parent's table of observed fields, and the
   * subclass passes 5 for its five watched inputs.
   */
  public BaseWifiSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guestWifiSettings, CommonToolbarWifiSettingsViewBindingBinding header,
      ImageView icArrowGuest, ImageView icArrowIot, ImageView icArrowPriority,
      ImageView icRightArrow, ConstraintLayout iotWifiSettings, ConstraintLayout lytTop,
      ConstraintLayout mainWifiSettings, ConstraintLayout priorityWifiSettings,
      TextView tvDescription, TextView tvLblGuestWifi, TextView tvLblIotWifi,
      TextView tvLblOtherNetworks, TextView tvLblPriorityWifi, TextView tvLblWifiName,
      TextView tvLblWifiNetwork, View viewFive, View viewFour, View viewSix, View viewTop,
      View viewTwo, ConstraintLayout wifiOtherNetworks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestWifiSettings = guestWifiSettings;
    this.header = header;
    this.icArrowGuest = icArrowGuest;
    this.icArrowIot = icArrowIot;
    this.icArrowPriority = icArrowPriority;
    this.icRightArrow = icRightArrow;
    this.iotWifiSettings = iotWifiSettings;
    this.lytTop = lytTop;
    this.mainWifiSettings = mainWifiSettings;
    this.priorityWifiSettings = priorityWifiSettings;
    this.tvDescription = tvDescription;
    this.tvLblGuestWifi = tvLblGuestWifi;
    this.tvLblIotWifi = tvLblIotWifi;
    this.tvLblOtherNetworks = tvLblOtherNetworks;
    this.tvLblPriorityWifi = tvLblPriorityWifi;
    this.tvLblWifiName = tvLblWifiName;
    this.tvLblWifiNetwork = tvLblWifiNetwork;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewSix = viewSix;
    this.viewTop = viewTop;
    this.viewTwo = viewTwo;
    this.wifiOtherNetworks = wifiOtherNetworks;
  }

  /**
   * The implementation stores the model, sets a dirty flag and requests a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewmodel(@Nullable BaseWifiViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null before any call.
   */
  @Nullable
  public BaseWifiViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root gives the layout its parameters, and it becomes the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static BaseWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseWifiSettingsBinding>inflateInternal(inflater, R.layout.base_wifi_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static BaseWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseWifiSettingsBinding>inflateInternal(inflater, R.layout.base_wifi_settings, null, false, component);
  }

  /**
   * Wraps views already inflated from base_wifi_settings instead of inflating new ones.
   */
  public static BaseWifiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWifiSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseWifiSettingsBinding)bind(component, view, R.layout.base_wifi_settings);
  }
}
