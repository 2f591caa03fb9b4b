/*
 * Holds the views of the priority Wi-Fi settings layout as final fields and keeps a bindable
 * reference to PriorityWiFiSettingsViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_priority_wifi_settings, while bind wraps
 * a view that is already inflated. The concrete subclass fills the fields from its mapped view
 * array and implements setViewModel. Callers inflate or bind first and then set the view model.
 * LiveData-backed values only reach the views once a lifecycle owner is also set on the binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel;
import com.torvilor.nhora.ui.customviews.NtgrTextInputEditText;

/**
 * Abstract so that the subclass can own the dirty-flag bookkeeping and listener wiring, while
 * callers depend only on this type and its public view fields.
 */
public abstract class FragmentPriorityWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSavePriority;

  @NonNull
  public final CheckBox cbEnabledPriority;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputLayout inputLayoutPriorityWifiSettingsPassword;

  @NonNull
  public final NtgrTextInputEditText keyPriorityVal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NtgrTextInputEditText ssidPriorityVal;

  @NonNull
  public final TextInputLayout textInputLayoutWifiText;

  /**
   * Not a plain view but the binding of an included toolbar layout, so it carries its own
   * bindings; the subclass forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final CommonToolbarWifiSettingsViewBindingBinding toolbar;

  @NonNull
  public final TextView tvEnablePriorityWifi;

  @NonNull
  public final TextView tvPrioritySecurityMethod;

  @NonNull
  public final TextView tvPriorityWifiDesc;

  @NonNull
  public final TextView tvPriorityWifiSettingsBands;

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

  /**
   * Null until setViewModel runs; the subclass reads it at event time in its click, checked-change
   * and inverse listeners, so each of these does nothing while it is null.
   */
  @Bindable
  protected PriorityWiFiSettingsViewModel mViewModel;

  public FragmentPriorityWifiSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSavePriority, CheckBox cbEnabledPriority,
      ConstraintLayout constraintLayout, TextInputLayout inputLayoutPriorityWifiSettingsPassword,
      NtgrTextInputEditText keyPriorityVal, ScrollView scrollView,
      NtgrTextInputEditText ssidPriorityVal, TextInputLayout textInputLayoutWifiText,
      CommonToolbarWifiSettingsViewBindingBinding toolbar, TextView tvEnablePriorityWifi,
      TextView tvPrioritySecurityMethod, TextView tvPriorityWifiDesc,
      TextView tvPriorityWifiSettingsBands, TextView tvSecurity, TextView tvWifiBands, View view1,
      View view2, View view3, View viewOne, View viewThree, View viewTwo) {
    // _localFieldCount is the number of observable slots the superclass reserves for
    // registrations; the subclass passes 6, one per id handled in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePriority = btnSavePriority;
    this.cbEnabledPriority = cbEnabledPriority;
    this.constraintLayout = constraintLayout;
    this.inputLayoutPriorityWifiSettingsPassword = inputLayoutPriorityWifiSettingsPassword;
    this.keyPriorityVal = keyPriorityVal;
    this.scrollView = scrollView;
    this.ssidPriorityVal = ssidPriorityVal;
    this.textInputLayoutWifiText = textInputLayoutWifiText;
    this.toolbar = toolbar;
    this.tvEnablePriorityWifi = tvEnablePriorityWifi;
    this.tvPrioritySecurityMethod = tvPrioritySecurityMethod;
    this.tvPriorityWifiDesc = tvPriorityWifiDesc;
    this.tvPriorityWifiSettingsBands = tvPriorityWifiSettingsBands;
    this.tvSecurity = tvSecurity;
    this.tvWifiBands = tvWifiBands;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Implemented by the subclass, which must also mark the view model as dirty so the next bind
   * re-reads every property that comes from it.
   */
  public abstract void setViewModel(@Nullable PriorityWiFiSettingsViewModel viewModel);

  @Nullable
  public PriorityWiFiSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriorityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; the call is otherwise the
    // same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriorityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root, and
    // with false, root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentPriorityWifiSettingsBinding>inflateInternal(inflater, R.layout.fragment_priority_wifi_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriorityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriorityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // to the root view.
    return ViewDataBinding.<FragmentPriorityWifiSettingsBinding>inflateInternal(inflater, R.layout.fragment_priority_wifi_settings, null, false, component);
  }

  public static FragmentPriorityWifiSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriorityWifiSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up for this layout id and casts it, so the view passed in must be the root
    // of fragment_priority_wifi_settings.
    return (FragmentPriorityWifiSettingsBinding)bind(component, view, R.layout.fragment_priority_wifi_settings);
  }
}
