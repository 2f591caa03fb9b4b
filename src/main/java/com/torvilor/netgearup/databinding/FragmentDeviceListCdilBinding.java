/*
 * Base binding for the attached-devices list layout, holding its root ConstraintLayout, the
 * not-found text, the RecyclerView and the bindable view model. Every static inflate and bind
 * overload ends at the fragment_device_list_cdil layout; the shorter ones supply DataBindingUtil's
 * default component. A subclass implements setViewmodel and the view updates.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel;

public abstract class FragmentDeviceListCdilBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attachDevicesList;

  @NonNull
  public final AppCompatTextView dataNotFound;

  @NonNull
  public final RecyclerView deviceListRecyclerView;

  /**
   * Protected so the subclass setter can store it; the getter returns null until a view model is
   * set.
   */
  @Bindable
  protected AttachedDevicesCdilViewModel mViewmodel;

  public FragmentDeviceListCdilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachDevicesList, AppCompatTextView dataNotFound,
      RecyclerView deviceListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachDevicesList = attachDevicesList;
    this.dataNotFound = dataNotFound;
    this.deviceListRecyclerView = deviceListRecyclerView;
  }

  /**
   * The subclass setter also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable AttachedDevicesCdilViewModel viewmodel);

  @Nullable
  public AttachedDevicesCdilViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDeviceListCdilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListCdilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree that the caller must add to
    // a parent itself.
    return ViewDataBinding.<FragmentDeviceListCdilBinding>inflateInternal(inflater, R.layout.fragment_device_list_cdil, null, false, component);
  }

  @NonNull
  public static FragmentDeviceListCdilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListCdilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListCdilBinding>inflateInternal(inflater, R.layout.fragment_device_list_cdil, root, attachToRoot, component);
  }

  public static FragmentDeviceListCdilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListCdilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id given selects this binding type.
    return (FragmentDeviceListCdilBinding)bind(component, view, R.layout.fragment_device_list_cdil);
  }
}
