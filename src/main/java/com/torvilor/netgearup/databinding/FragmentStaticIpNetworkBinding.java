/*
 * Base binding type for the static IP network form: it holds the form's views and the included
 * toolbar binding, plus the view model that a concrete subclass stores through setViewModel.
 * Callers obtain an instance through the inflate overloads, which create the
 * fragment_static_ip_network layout, or through bind, which attaches to a view already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel;

public abstract class FragmentStaticIpNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button buttonCancel;

  /**
   * Each of the four inputs, IP address, subnet mask, default gateway and DNS server, has an edit
   * text, an error TextView and a wrapping TextInputLayout.
   */
  @NonNull
  public final TextInputEditText defaultGatewayEdittext;

  @NonNull
  public final TextView defaultGatewayError;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText dnsServerEdittext;

  @NonNull
  public final TextView dnsServerError;

  @NonNull
  public final TextInputEditText ipAddressEdittext;

  @NonNull
  public final TextView ipAddressError;

  @NonNull
  public final TextInputEditText subnetMaskEdittext;

  @NonNull
  public final TextView subnetMaskError;

  @NonNull
  public final TextInputLayout textInputLayoutDefaultGateway;

  @NonNull
  public final TextInputLayout textInputLayoutDnsServer;

  @NonNull
  public final TextInputLayout textInputLayoutIpAddress;

  @NonNull
  public final TextInputLayout textInputLayoutSubnetMask;

  @NonNull
  public final TextView title;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so it carries its
   * own bindings.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Marked bindable so setting it can notify observers; it is written only by subclasses.
   */
  @Bindable
  protected StaticIPNetworkSetupViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables this binding tracks; every
   * view reference is assigned once here and stays final.
   */
  public FragmentStaticIpNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button buttonCancel, TextInputEditText defaultGatewayEdittext,
      TextView defaultGatewayError, TextView description, TextInputEditText dnsServerEdittext,
      TextView dnsServerError, TextInputEditText ipAddressEdittext, TextView ipAddressError,
      TextInputEditText subnetMaskEdittext, TextView subnetMaskError,
      TextInputLayout textInputLayoutDefaultGateway, TextInputLayout textInputLayoutDnsServer,
      TextInputLayout textInputLayoutIpAddress, TextInputLayout textInputLayoutSubnetMask,
      TextView title, CommonToolbarReskinBinding toolbar, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.buttonCancel = buttonCancel;
    this.defaultGatewayEdittext = defaultGatewayEdittext;
    this.defaultGatewayError = defaultGatewayError;
    this.description = description;
    this.dnsServerEdittext = dnsServerEdittext;
    this.dnsServerError = dnsServerError;
    this.ipAddressEdittext = ipAddressEdittext;
    this.ipAddressError = ipAddressError;
    this.subnetMaskEdittext = subnetMaskEdittext;
    this.subnetMaskError = subnetMaskError;
    this.textInputLayoutDefaultGateway = textInputLayoutDefaultGateway;
    this.textInputLayoutDnsServer = textInputLayoutDnsServer;
    this.textInputLayoutIpAddress = textInputLayoutIpAddress;
    this.textInputLayoutSubnetMask = textInputLayoutSubnetMask;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setViewModel(@Nullable StaticIPNetworkSetupViewModel viewModel);

  @Nullable
  public StaticIPNetworkSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStaticIpNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStaticIpNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticIpNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used to build the root's layout parameters; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentStaticIpNetworkBinding>inflateInternal(inflater, R.layout.fragment_static_ip_network, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStaticIpNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated unattached and its XML layout parameters are
    // not applied until it is added somewhere.
    return ViewDataBinding.<FragmentStaticIpNetworkBinding>inflateInternal(inflater, R.layout.fragment_static_ip_network, null, false, component);
  }

  public static FragmentStaticIpNetworkBinding bind(@NonNull View view) {
    // Use for a view that already exists, such as one inflated without binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticIpNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the view against this layout; the result is
    // cast to this type.
    return (FragmentStaticIpNetworkBinding)bind(component, view, R.layout.fragment_static_ip_network);
  }
}
