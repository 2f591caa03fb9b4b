/*
 * Declares the typed view handle for the add-network layout. It exposes each bound view as a final
 * field, holds the two view models the layout reads, and offers static factories that inflate or
 * bind that layout. The setters are abstract, so a concrete subclass stores the models and
 * schedules rebinding; the getters here only return the stored fields. Every inflate overload,
 * with or without a parent, funnels into inflateInternal with the same layout resource.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel;
import com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel;
import com.torvilor.nhora.ui.customviews.NtgrTextInputEditText;

/**
 * Views are fixed at construction, so callers can use the fields right after inflate or bind
 * without lookups; only the two model references change over the object's life.
 */
public abstract class ActivityAddNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout encryptionMenu;

  @NonNull
  public final NtgrTextInputEditText etPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutSsid;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView securityMethod;

  @NonNull
  public final TextInputEditText ssidEdittext;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeader;

  /**
   * Binding of the included toolbar layout, kept as its own object so its state and lifecycle are
   * driven through this one.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbarView;

  /**
   * Stays null until setViewModel is called, and getViewModel returns null until then.
   */
  @Bindable
  protected WiFiAddNetworkViewModel mViewModel;

  @Bindable
  protected JoinWiFiShareViewModel mShareViewModel;

  /**
   * The local field count goes straight to the base class, which sizes its table of observed
   * fields from it; every view argument must already be resolved from the inflated tree.
   */
  protected ActivityAddNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout encryptionMenu, NtgrTextInputEditText etPassword,
      TextInputLayout inputLayoutPassword, TextInputLayout inputLayoutSsid, AppCompatButton save,
      ScrollView scrollView, AutoCompleteTextView securityMethod, TextInputEditText ssidEdittext,
      TextView textBody, TextView textHeader, CommonToolbarViewBindingBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.encryptionMenu = encryptionMenu;
    this.etPassword = etPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutSsid = inputLayoutSsid;
    this.save = save;
    this.scrollView = scrollView;
    this.securityMethod = securityMethod;
    this.ssidEdittext = ssidEdittext;
    this.textBody = textBody;
    this.textHeader = textHeader;
    this.toolbarView = toolbarView;
  }

  /**
   * Implementations store the model and request a rebind, so the new model's values reach the
   * views on the next binding pass.
   */
  public abstract void setViewModel(@Nullable WiFiAddNetworkViewModel viewModel);

  @Nullable
  public WiFiAddNetworkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShareViewModel(@Nullable JoinWiFiShareViewModel shareViewModel);

  @Nullable
  public JoinWiFiShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this behaves like the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityAddNetworkBinding>inflateInternal(inflater, R.layout.activity_add_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddNetworkBinding>inflateInternal(inflater, R.layout.activity_add_network, null, false, component);
  }

  public static ActivityAddNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated add-network layout, since the binding found for
    // it is cast to this type.
    return (ActivityAddNetworkBinding)bind(component, view, R.layout.activity_add_network);
  }
}
