/*
 * Declares the binding for the fragment_wifi_physical_setup layout. It holds that layout's views
 * as final fields, and it holds the bindable view model, which a subclass writes through
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel;

public abstract class FragmentWifiPhysicalSetupBinding extends ViewDataBinding {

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
  public final AppCompatTextView title;
  @NonNull
  public final CommonToolbarReskinBinding toolbar;
  // variables
  @Bindable
  protected BaseWiFiPhysicalSetupViewModel mViewModel;

  /**
   * The views come from whoever maps the layout. localFieldCount tells the base class how many
   * observed fields the subclass will register.
   */
  public FragmentWifiPhysicalSetupBinding(Object bindingComponent, View root,
      int localFieldCount, Barrier barrier, Button btnContinue, AppCompatTextView description,
      Space emptySpace, AppCompatImageView image, AppCompatTextView title,
      CommonToolbarReskinBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.btnContinue = btnContinue;
    this.description = description;
    this.emptySpace = emptySpace;
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Nullable
  public BaseWiFiPhysicalSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWifiPhysicalSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentWifiPhysicalSetupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @NonNull
  public static FragmentWifiPhysicalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentWifiPhysicalSetupBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiPhysicalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPhysicalSetupBinding>inflateInternal(inflater, R.layout.fragment_wifi_physical_setup, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiPhysicalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPhysicalSetupBinding>inflateInternal(inflater, R.layout.fragment_wifi_physical_setup, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static FragmentWifiPhysicalSetupBinding bind(@NonNull View view) {
    return FragmentWifiPhysicalSetupBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bind
  @Deprecated
  public static FragmentWifiPhysicalSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_wifi_physical_setup.
    return (FragmentWifiPhysicalSetupBinding)bind(component, view, R.layout.fragment_wifi_physical_setup);
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(
      @Nullable BaseWiFiPhysicalSetupViewModel viewModel);
}
