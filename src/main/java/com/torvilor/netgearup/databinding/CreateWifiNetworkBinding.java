/*
 * Holds the views of the create_wifi_network screen. These are the title and body text, SSID and
 * password inputs each with a layout wrapper and an error label, a create button, a copy text
 * view, a scroll container and a nested toolbar binding. It also holds a
 * CreateWiFiNetworkViewModel variable. A subclass's setViewModel stores the view model in
 * mViewModel, and getViewModel reads it back. The static inflate and bind factories route through
 * ViewDataBinding with the default binding component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel;

public abstract class CreateWifiNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button createNetworkBtn;

  @NonNull
  public final TextView createWifiBody;

  @NonNull
  public final TextView createWifiTitle;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputEditText ssidEdittext;

  @NonNull
  public final TextView ssidError;

  @NonNull
  public final TextInputLayout ssidText;

  /**
   * This is a binding for the included toolbar layout, not a view, so its own views and variables
   * are reached through it.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvCopyText;

  /**
   * Bindable so changes can be announced to observers. It stays null until setViewModel is called.
   */
  @Bindable
  protected CreateWiFiNetworkViewModel mViewModel;

  public CreateWifiNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createNetworkBtn, TextView createWifiBody, TextView createWifiTitle,
      TextInputEditText passwordEdittext, TextView passwordError,
      TextInputLayout passwordText, ScrollView scroll, TextInputEditText ssidEdittext,
      TextView ssidError, TextInputLayout ssidText, CommonToolbarReskinBinding toolbar,
      TextView tvCopyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNetworkBtn = createNetworkBtn;
    this.createWifiBody = createWifiBody;
    this.createWifiTitle = createWifiTitle;
    this.passwordEdittext = passwordEdittext;
    this.passwordError = passwordError;
    this.passwordText = passwordText;
    this.scroll = scroll;
    this.ssidEdittext = ssidEdittext;
    this.ssidError = ssidError;
    this.ssidText = ssidText;
    this.toolbar = toolbar;
    this.tvCopyText = tvCopyText;
  }

  /**
   * Abstract: storing the view model and any rebind that follows are left to the subclass.
   */
  public abstract void setViewModel(@Nullable CreateWiFiNetworkViewModel viewModel);

  @Nullable
  public CreateWiFiNetworkViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static CreateWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateWifiNetworkBinding>inflateInternal(inflater, R.layout.create_wifi_network, root, attachToRoot, component);
  }

  @NonNull
  public static CreateWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<CreateWifiNetworkBinding>inflateInternal(inflater, R.layout.create_wifi_network, null, false, component);
  }

  public static CreateWifiNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateWifiNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the existing view is bound as create_wifi_network instead of
    // being inflated again.
    return (CreateWifiNetworkBinding)bind(component, view, R.layout.create_wifi_network);
  }
}
