/*
 * Declares the binding for the fragment_wifi_physical_setup_led_solid_white layout. On top of the
 * title, description, image, button and toolbar, it holds a linear progress indicator and a
 * progress message text view, and its bindable view model has the step-4 type. A subclass supplies
 * the views through the constructor and implements setViewModel. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. Overloads that
 * omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4ViewModel;

public abstract class FragmentWifiPhysicalSetupLedSolidWhiteBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final Button btnContinue;
  @NonNull
  public final AppCompatTextView description;
  @NonNull
  public final Space emptySpace;
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final LinearProgressIndicator physicalSetupProgress;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final CommonToolbarReskinBinding toolbar;
  @NonNull
  public final AppCompatTextView tvProgressMsg;
  // variables
  @Bindable
  protected WiFiPhysicalSetupStep4ViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass. localFieldCount goes to the base class as the
   * number of observed fields.
   */
  public FragmentWifiPhysicalSetupLedSolidWhiteBinding(Object bindingComponent, View root,
      int localFieldCount, Barrier barrier, Button btnContinue, AppCompatTextView description,
      Space emptySpace, AppCompatImageView image, LinearProgressIndicator physicalSetupProgress,
      AppCompatTextView title, CommonToolbarReskinBinding toolbar, AppCompatTextView tvProgressMsg) {
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.btnContinue = btnContinue;
    this.description = description;
    this.emptySpace = emptySpace;
    this.image = image;
    this.physicalSetupProgress = physicalSetupProgress;
    this.title = title;
    this.toolbar = toolbar;
    this.tvProgressMsg = tvProgressMsg;
  }

  @Nullable
  public WiFiPhysicalSetupStep4ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWifiPhysicalSetupLedSolidWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return FragmentWifiPhysicalSetupLedSolidWhiteBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @NonNull
  public static FragmentWifiPhysicalSetupLedSolidWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentWifiPhysicalSetupLedSolidWhiteBinding.inflate(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiPhysicalSetupLedSolidWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPhysicalSetupLedSolidWhiteBinding>inflateInternal(inflater, R.layout.fragment_wifi_physical_setup_led_solid_white, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiPhysicalSetupLedSolidWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attach.
    return ViewDataBinding.<FragmentWifiPhysicalSetupLedSolidWhiteBinding>inflateInternal(inflater, R.layout.fragment_wifi_physical_setup_led_solid_white, null, false, component);
  }

  public static FragmentWifiPhysicalSetupLedSolidWhiteBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return FragmentWifiPhysicalSetupLedSolidWhiteBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bind
  @Deprecated
  public static FragmentWifiPhysicalSetupLedSolidWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must come from fragment_wifi_physical_setup_led_solid_white.
    return (FragmentWifiPhysicalSetupLedSolidWhiteBinding)bind(component, view, R.layout.fragment_wifi_physical_setup_led_solid_white);
  }

  /**
   * Implementations store the step-4 view model and refresh the bound views.
   */
  public abstract void setViewModel(
      @Nullable WiFiPhysicalSetupStep4ViewModel viewModel);
}
