/*
 * Binding for the item_attached_device layout, which holds three text views and three image views.
 * It also carries two bindable variables, a view model and a device model, that the layout's
 * expressions can read. Setters for both are abstract and getters return whatever was last stored,
 * which may be null. Static inflate overloads create the layout and bind overloads wrap an
 * existing view. Those without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel;

public abstract class ItemAttachedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView connectedDeviceImage;

  @NonNull
  public final AppCompatTextView connectedDevicesName;

  @NonNull
  public final AppCompatTextView connectedDevicesType;

  @NonNull
  public final AppCompatImageView connectionStatusImg;

  @NonNull
  public final AppCompatImageView internetAccessSwitch;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @Bindable
  protected AttachedDevicesSoapViewModel mViewModel;

  /**
   * The device whose details this item shows. It is null until setDevice is called.
   */
  @Bindable
  protected AttachedDeviceSoapUIModel mDevice;

  /**
   * All six views are handed in already located and cast, then kept in final fields.
   */
  public ItemAttachedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView connectedDeviceImage, AppCompatTextView connectedDevicesName,
      AppCompatTextView connectedDevicesType, AppCompatImageView connectionStatusImg,
      AppCompatImageView internetAccessSwitch, AppCompatImageView onlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedDeviceImage = connectedDeviceImage;
    this.connectedDevicesName = connectedDevicesName;
    this.connectedDevicesType = connectedDevicesType;
    this.connectionStatusImg = connectionStatusImg;
    this.internetAccessSwitch = internetAccessSwitch;
    this.onlineStatus = onlineStatus;
  }

  /**
   * Subclasses must store the view model and arrange for the views to refresh. Null is allowed.
   */
  public abstract void setViewModel(@Nullable AttachedDevicesSoapViewModel viewModel);

  @Nullable
  public AttachedDevicesSoapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses must store the device and trigger the rebinding that shows it. Null is accepted.
   */
  public abstract void setDevice(@Nullable AttachedDeviceSoapUIModel device);

  @Nullable
  public AttachedDeviceSoapUIModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemAttachedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters when not null, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachedDeviceBinding>inflateInternal(inflater, R.layout.item_attached_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is unattached and the caller places it.
    return ViewDataBinding.<ItemAttachedDeviceBinding>inflateInternal(inflater, R.layout.item_attached_device, null, false, component);
  }

  public static ItemAttachedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_attached_device, the id passed here.
    return (ItemAttachedDeviceBinding)bind(component, view, R.layout.item_attached_device);
  }
}
