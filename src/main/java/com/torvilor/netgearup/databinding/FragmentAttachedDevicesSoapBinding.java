/*
 * Declares the binding for the attached-devices layout. It holds typed references to the root
 * ConstraintLayout, the device RecyclerView and the not-found text view, along with the bindable
 * view model, and offers static inflate and bind entry points. The overloads without a component
 * pass DataBindingUtil's default component to the ones that take one. Those inflate or bind
 * R.layout.fragment_attached_devices_soap and cast the result to this type, and a subclass
 * supplies setViewmodel.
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
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel;

public abstract class FragmentAttachedDevicesSoapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attachDevicesList;

  @NonNull
  public final RecyclerView attachDevicesRecyclerView;

  @NonNull
  public final AppCompatTextView dataNotFound;

  @Bindable
  protected AttachedDevicesSoapViewModel mViewmodel;

  public FragmentAttachedDevicesSoapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachDevicesList, RecyclerView attachDevicesRecyclerView,
      AppCompatTextView dataNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachDevicesList = attachDevicesList;
    this.attachDevicesRecyclerView = attachDevicesRecyclerView;
    this.dataNotFound = dataNotFound;
  }

  /**
   * The implementation stores the model and schedules a rebind; getViewmodel just returns the
   * stored field.
   */
  public abstract void setViewmodel(@Nullable AttachedDevicesSoapViewModel viewmodel);

  @Nullable
  public AttachedDevicesSoapViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAttachedDevicesSoapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent, attaching to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachedDevicesSoapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachedDevicesSoapBinding>inflateInternal(inflater, R.layout.fragment_attached_devices_soap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachedDevicesSoapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachedDevicesSoapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<FragmentAttachedDevicesSoapBinding>inflateInternal(inflater, R.layout.fragment_attached_devices_soap, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentAttachedDevicesSoapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachedDevicesSoapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAttachedDevicesSoapBinding)bind(component, view, R.layout.fragment_attached_devices_soap);
  }
}
