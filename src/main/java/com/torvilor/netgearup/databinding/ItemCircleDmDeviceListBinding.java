/*
 * Declares the binding for one device row of item_circle_dm_device_list. It holds the row's views
 * and two bindable variables: an AttachedDevicesCdilViewModel and an AttachedDevicesCdilUIModel.
 * The getters return the stored fields, but the setters are abstract, so storing the variables and
 * refreshing the views is left to a subclass. Instances come from the static inflate and bind
 * methods. All of them go through the item_circle_dm_device_list layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilUIModel;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel;

public abstract class ItemCircleDmDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayoutDevice;

  @NonNull
  public final RelativeLayout behindViews;

  @NonNull
  public final AppCompatTextView connectedDeviceImage;

  @NonNull
  public final AppCompatTextView connectedDevicesName;

  @NonNull
  public final AppCompatTextView connectedDevicesType;

  @NonNull
  public final AppCompatImageView connectionStatusImg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView ivPaused;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @NonNull
  public final AppCompatImageView viewDetailsArrow;

  /**
   * Protected so that a subclass setter can assign it; it stays null until then, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected AttachedDevicesCdilViewModel mViewModel;

  @Bindable
  protected AttachedDevicesCdilUIModel mDevice;

  /**
   * The views arrive in this fixed argument order and are stored in final fields, so a binding
   * stays tied to the views it was built with.
   */
  public ItemCircleDmDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayoutDevice, RelativeLayout behindViews,
      AppCompatTextView connectedDeviceImage, AppCompatTextView connectedDevicesName,
      AppCompatTextView connectedDevicesType, AppCompatImageView connectionStatusImg,
      ConstraintLayout container, View dividerView, AppCompatImageView ivPaused,
      AppCompatImageView onlineStatus, AppCompatImageView viewDetailsArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayoutDevice = backgroundLayoutDevice;
    this.behindViews = behindViews;
    this.connectedDeviceImage = connectedDeviceImage;
    this.connectedDevicesName = connectedDevicesName;
    this.connectedDevicesType = connectedDevicesType;
    this.connectionStatusImg = connectionStatusImg;
    this.container = container;
    this.dividerView = dividerView;
    this.ivPaused = ivPaused;
    this.onlineStatus = onlineStatus;
    this.viewDetailsArrow = viewDetailsArrow;
  }

  /**
   * The getter below sees a new value only if the implementing setter writes it to mViewModel.
   */
  public abstract void setViewModel(@Nullable AttachedDevicesCdilViewModel viewModel);

  @Nullable
  public AttachedDevicesCdilViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, getDevice reflects the call only once the implementation assigns
   * mDevice.
   */
  public abstract void setDevice(@Nullable AttachedDevicesCdilUIModel device);

  @Nullable
  public AttachedDevicesCdilUIModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemCircleDmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; list adapters usually pass
    // false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleDmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleDmDeviceListBinding>inflateInternal(inflater, R.layout.item_circle_dm_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleDmDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleDmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemCircleDmDeviceListBinding>inflateInternal(inflater, R.layout.item_circle_dm_device_list, null, false, component);
  }

  public static ItemCircleDmDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleDmDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_circle_dm_device_list layout.
    return (ItemCircleDmDeviceListBinding)bind(component, view, R.layout.item_circle_dm_device_list);
  }
}
