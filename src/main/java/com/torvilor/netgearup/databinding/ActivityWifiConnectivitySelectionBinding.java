/*
 * Declares the typed view handle for the network-selection layout. Its views are fixed at
 * construction, and it holds three bindable inputs: a selection view model, the shared join view
 * model and an app-name string. Setters are abstract and left to a concrete subclass, while
 * getters return the stored fields, which are null until set. Static inflate and bind overloads
 * all resolve to the same layout resource, using the default binding component unless one is
 * passed.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel;
import com.torvilor.nhora.onboarding.cob.wifi.setupwifi.WiFiConnectivitySelectionViewModel;

public abstract class ActivityWifiConnectivitySelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableNetworkHeading;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeader;

  /**
   * Nested binding for the included toolbar, driven through this binding.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbarView;

  @NonNull
  public final RecyclerView wifiSsidRecyclerView;

  @Bindable
  protected WiFiConnectivitySelectionViewModel mViewModel;

  @Bindable
  protected JoinWiFiShareViewModel mShareViewModel;

  /**
   * A plain String rather than an observable, so a different name reaches the views only when
   * setAppName is called again.
   */
  @Bindable
  protected String mAppName;

  /**
   * The local field count goes to the base class, and each already-resolved view is stored as-is.
   */
  protected ActivityWifiConnectivitySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableNetworkHeading, MaterialCardView materialCardView,
      ProgressBar spinner, TextView textBody, TextView textHeader,
      CommonToolbarViewBindingBinding toolbarView, RecyclerView wifiSsidRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableNetworkHeading = availableNetworkHeading;
    this.materialCardView = materialCardView;
    this.spinner = spinner;
    this.textBody = textBody;
    this.textHeader = textHeader;
    this.toolbarView = toolbarView;
    this.wifiSsidRecyclerView = wifiSsidRecyclerView;
  }

  public abstract void setViewModel(@Nullable WiFiConnectivitySelectionViewModel viewModel);

  @Nullable
  public WiFiConnectivitySelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShareViewModel(@Nullable JoinWiFiShareViewModel shareViewModel);

  @Nullable
  public JoinWiFiShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setAppName(@Nullable String appName);

  @Nullable
  public String getAppName() {
    return mAppName;
  }

  @NonNull
  public static ActivityWifiConnectivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot decides whether
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiConnectivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiConnectivitySelectionBinding>inflateInternal(inflater, R.layout.activity_wifi_connectivity_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiConnectivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiConnectivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWifiConnectivitySelectionBinding>inflateInternal(inflater, R.layout.activity_wifi_connectivity_selection, null, false, component);
  }

  public static ActivityWifiConnectivitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiConnectivitySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated network-selection layout, since the binding found
    // for it is cast to this type.
    return (ActivityWifiConnectivitySelectionBinding)bind(component, view, R.layout.activity_wifi_connectivity_selection);
  }
}
