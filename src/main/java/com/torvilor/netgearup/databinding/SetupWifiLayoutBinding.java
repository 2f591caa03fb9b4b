/*
 * Exposes the views of the setup_wifi_layout screen: SSID and password inputs with their layouts,
 * title and body texts, a copy-settings text, a next button, a use-default button and a nested
 * toolbar binding. It also holds three bindable variables: a CustomizeViewModel, a
 * CustomizeShareViewModel and a CustomizeViewModel.CustomizeState. Setters are abstract so a
 * concrete subclass applies them to the views, while each getter returns the stored field as is.
 * Static factories inflate R.layout.setup_wifi_layout or bind an existing view, and every shorter
 * overload falls through to a variant that takes the default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel;
import com.torvilor.nhora.ui.customviews.NtgrTextInputEditText;

public abstract class SetupWifiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyWifiSetting;

  @NonNull
  public final TextView createWifiBody;

  @NonNull
  public final TextView createWifiTitle;

  @NonNull
  public final NtgrTextInputEditText passwordEdittext;

  @NonNull
  public final TextInputLayout passwordText;

  @NonNull
  public final AppCompatButton setupNextButton;

  @NonNull
  public final NtgrTextInputEditText ssidEdittext;

  @NonNull
  public final TextInputLayout ssidText;

  /**
   * A binding in its own right for the included toolbar layout, rather than a plain view, so its
   * views are reached through this object.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatButton useDefaultButton;

  /**
   * Stored by setViewModel and returned unchanged by getViewModel; null until a value is set.
   */
  @Bindable
  protected CustomizeViewModel mViewModel;

  /**
   * Kept separately from mViewModel, so both view models can be bound to the screen at once.
   */
  @Bindable
  protected CustomizeShareViewModel mSharedViewModel;

  /**
   * The screen's current state value, stored and read through setState and getState.
   */
  @Bindable
  protected CustomizeViewModel.CustomizeState mState;

  /**
   * The views must be passed in the order of the parameter list, which the constructor copies into
   * the final fields one by one.
   */
  protected SetupWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyWifiSetting, TextView createWifiBody, TextView createWifiTitle,
      NtgrTextInputEditText passwordEdittext, TextInputLayout passwordText,
      AppCompatButton setupNextButton, NtgrTextInputEditText ssidEdittext,
      TextInputLayout ssidText, CommonToolbarViewBindingBinding toolbar,
      AppCompatButton useDefaultButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyWifiSetting = copyWifiSetting;
    this.createWifiBody = createWifiBody;
    this.createWifiTitle = createWifiTitle;
    this.passwordEdittext = passwordEdittext;
    this.passwordText = passwordText;
    this.setupNextButton = setupNextButton;
    this.ssidEdittext = ssidEdittext;
    this.ssidText = ssidText;
    this.toolbar = toolbar;
    this.useDefaultButton = useDefaultButton;
  }

  /**
   * Implementations store the value in mViewModel and refresh the views that depend on it.
   */
  public abstract void setViewModel(@Nullable CustomizeViewModel viewModel);

  @Nullable
  public CustomizeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable CustomizeShareViewModel sharedViewModel);

  @Nullable
  public CustomizeShareViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Implementations store the value in mState; a null state is allowed.
   */
  public abstract void setState(@Nullable CustomizeViewModel.CustomizeState state);

  @Nullable
  public CustomizeViewModel.CustomizeState getState() {
    return mState;
  }

  @NonNull
  public static SetupWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, instead use inflate(LayoutInflater,ViewGroup,
   * boolean)
   * @hide
   */
  @Deprecated
  @NonNull
  public static SetupWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because R.layout.setup_wifi_layout maps to this binding type; root supplies
    // the layout parameters and is attached to only when attachToRoot is true.
    return (SetupWifiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setup_wifi_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SetupWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, instead use inflate(LayoutInflater)
   * @hide
   */
  @Deprecated
  @NonNull
  public static SetupWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null with false yields a detached screen whose layout parameters are not resolved
    // against any container.
    return (SetupWifiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setup_wifi_layout, null, false, bindingComponent);
  }

  public static SetupWifiLayoutBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, instead use bind(View)
   * @hide
   */
  @Deprecated
  public static SetupWifiLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view inflated from R.layout.setup_wifi_layout and casts the result to this type.
    return (SetupWifiLayoutBinding)bind(bindingComponent, view, R.layout.setup_wifi_layout);
  }
}
