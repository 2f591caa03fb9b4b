/*
 * Declares typed references to the device-name edit dialog's views and the bindable view model
 * slot, plus static entry points that inflate or bind dialog_edit_device_name. Each inflate and
 * bind overload ends in ViewDataBinding with that layout; the non-deprecated ones use
 * DataBindingUtil's default component. The concrete subclass passes in the views and implements
 * setViewModel, while getViewModel just returns the stored field.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogViewModel;

/**
 * Fields are final and set once by the constructor; they can be used only after a subclass has
 * mapped the layout.
 */
public abstract class DialogEditDeviceNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView layoutHint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView routerNameError;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutSatelliteLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancel;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSatelliteName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  /**
   * Holds the current view model, which can be null; the subclass setter writes it and the
   * generated expressions read it.
   */
  @Bindable
  protected EditDeviceNameDialogViewModel mViewModel;

  public DialogEditDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView layoutHint,
      androidx.appcompat.widget.AppCompatTextView routerNameError,
      com.google.android.material.textfield.TextInputLayout textInputLayoutSatelliteLabel,
      androidx.appcompat.widget.AppCompatTextView tvCancel,
      com.google.android.material.textfield.TextInputEditText tvSatelliteName,
      androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHint = layoutHint;
    this.routerNameError = routerNameError;
    this.textInputLayoutSatelliteLabel = textInputLayoutSatelliteLabel;
    this.tvCancel = tvCancel;
    this.tvSatelliteName = tvSatelliteName;
    this.tvSave = tvSave;
  }

  /**
   * Abstract so the implementation can store the model, set its dirty bit and schedule a rebind in
   * one step.
   */
  public abstract void setViewModel(@Nullable EditDeviceNameDialogViewModel viewModel);

  @Nullable
  public EditDeviceNameDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot keeps the inflated view out of root, which then only supplies layout
    // params.
    return ViewDataBinding.<DialogEditDeviceNameBinding>inflateInternal(inflater, R.layout.dialog_edit_device_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view still has to be added to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditDeviceNameBinding>inflateInternal(inflater, R.layout.dialog_edit_device_name, null, false, component);
  }

  public static DialogEditDeviceNameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogEditDeviceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result for the layout id is cast to this type.
    return (DialogEditDeviceNameBinding)bind(component, view, R.layout.dialog_edit_device_name);
  }
}
