/*
 * Declares the typed view fields for the IoT Wi-Fi settings screen, plus static factories that
 * inflate or bind layout activity_iot_wifi_settings. The included toolbar appears as its own
 * CommonToolbarWifiSettingsBinding rather than as a view, so its views are reached through that
 * nested binding. The concrete subclass fills every field once in the constructor. Each factory
 * passes the layout id to ViewDataBinding, using DataBindingUtil's default component unless one is
 * given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class ActivityIotWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveIot;

  @NonNull
  public final CheckBox cbEnabledIot;

  @NonNull
  public final TextInputLayout inputLayoutIotWifiSettingsPassword;

  @NonNull
  public final EditText keyIotVal;

  @NonNull
  public final TextView networkNameError;

  @NonNull
  public final TextView networkPasswordError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout securityMethodLayout;

  @NonNull
  public final ConstraintLayout settingsParentLayout;

  @NonNull
  public final EditText ssidIotVal;

  @NonNull
  public final TextInputLayout textInputLayoutWifiText;

  /**
   * A nested binding for the included toolbar layout. Callers reach the toolbar's views through
   * its own fields, and the subclass observes it for changes.
   */
  @NonNull
  public final CommonToolbarWifiSettingsBinding toolbar;

  @NonNull
  public final TextView tvEnableIotWifi;

  @NonNull
  public final TextView tvGuestSecurityMethod;

  @NonNull
  public final TextView tvIotWifiDesc;

  @NonNull
  public final TextView tvIotWifiSettingsBands;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvWifiBands;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ConstraintLayout wifiBandsLayout;

  /**
   * Arguments are stored field for field in this order, so the subclass must pass its casts in
   * exactly this sequence. _localFieldCount goes to the superclass to size its observed-field
   * table.
   */
  public ActivityIotWifiSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSaveIot, CheckBox cbEnabledIot,
      TextInputLayout inputLayoutIotWifiSettingsPassword, EditText keyIotVal,
      TextView networkNameError, TextView networkPasswordError, ScrollView scrollView,
      ConstraintLayout securityMethodLayout, ConstraintLayout settingsParentLayout,
      EditText ssidIotVal, TextInputLayout textInputLayoutWifiText,
      CommonToolbarWifiSettingsBinding toolbar, TextView tvEnableIotWifi,
      TextView tvGuestSecurityMethod, TextView tvIotWifiDesc, TextView tvIotWifiSettingsBands,
      TextView tvSecurity, TextView tvWifiBands, View view1, View view2, View view3, View viewOne,
      View viewThree, View viewTwo, ConstraintLayout wifiBandsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveIot = btnSaveIot;
    this.cbEnabledIot = cbEnabledIot;
    this.inputLayoutIotWifiSettingsPassword = inputLayoutIotWifiSettingsPassword;
    this.keyIotVal = keyIotVal;
    this.networkNameError = networkNameError;
    this.networkPasswordError = networkPasswordError;
    this.scrollView = scrollView;
    this.securityMethodLayout = securityMethodLayout;
    this.settingsParentLayout = settingsParentLayout;
    this.ssidIotVal = ssidIotVal;
    this.textInputLayoutWifiText = textInputLayoutWifiText;
    this.toolbar = toolbar;
    this.tvEnableIotWifi = tvEnableIotWifi;
    this.tvGuestSecurityMethod = tvGuestSecurityMethod;
    this.tvIotWifiDesc = tvIotWifiDesc;
    this.tvIotWifiSettingsBands = tvIotWifiSettingsBands;
    this.tvSecurity = tvSecurity;
    this.tvWifiBands = tvWifiBands;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.wifiBandsLayout = wifiBandsLayout;
  }

  @NonNull
  public static ActivityIotWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // view is added to root; with false it only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIotWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the generic parameter.
    return ViewDataBinding.<ActivityIotWifiSettingsBinding>inflateInternal(inflater, R.layout.activity_iot_wifi_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIotWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIotWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ActivityIotWifiSettingsBinding>inflateInternal(inflater, R.layout.activity_iot_wifi_settings, null, false, component);
  }

  public static ActivityIotWifiSettingsBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIotWifiSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it. The view must be the root of
    // an inflated activity_iot_wifi_settings layout.
    return (ActivityIotWifiSettingsBinding)bind(component, view, R.layout.activity_iot_wifi_settings);
  }
}
