/*
 * Abstract base for the manual Wi-Fi connection screen's binding. It holds final references to
 * that layout's buttons, texts, divider views and included toolbar binding, plus a bindable
 * ManualConnectWiFiViewModel field. Its static inflate and bind factories pass the
 * v3_fragment_manual_connect_wifi layout id to ViewDataBinding, which builds a concrete subclass
 * that implements setViewModel.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel;

public abstract class V3FragmentManualConnectWifiBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnConnected;

  @NonNull
  public final AppCompatButton btnWifiSetting;

  @NonNull
  public final ConstraintLayout rlMainview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final TextView tvIcon3;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected ManualConnectWiFiViewModel mViewModel;

  protected V3FragmentManualConnectWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConnected, AppCompatButton btnWifiSetting,
      ConstraintLayout rlMainview, ScrollView scrollView,
      CommonToolbarViewBindingBinding toolbar, TextView tvDescription1, TextView tvDescription2,
      TextView tvDescription3, TextView tvHeader1, TextView tvHeader2, TextView tvHeader3,
      TextView tvIcon1, TextView tvIcon2, TextView tvIcon3, TextView tvIntro, View view, View view1,
      View view2, View view3) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnected = btnConnected;
    this.btnWifiSetting = btnWifiSetting;
    this.rlMainview = rlMainview;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIntro = tvIntro;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable ManualConnectWiFiViewModel viewModel);

  @Nullable
  public ManualConnectWiFiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V3FragmentManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V3FragmentManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V3FragmentManualConnectWifiBinding>inflateInternal(inflater, R.layout.v3_fragment_manual_connect_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static V3FragmentManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V3FragmentManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V3FragmentManualConnectWifiBinding>inflateInternal(inflater, R.layout.v3_fragment_manual_connect_wifi, null, false, component);
  }

  public static V3FragmentManualConnectWifiBinding bind(@NonNull View view) {
    // The view has to come from the v3_fragment_manual_connect_wifi layout, because the layout id
    // is what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V3FragmentManualConnectWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result from the base class bind to this binding type.
    return (V3FragmentManualConnectWifiBinding)bind(component, view, R.layout.v3_fragment_manual_connect_wifi);
  }
}
