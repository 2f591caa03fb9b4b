/*
 * Declares the typed view holder for the fragment_armor_bd_unprotected_device layout. It holds
 * final references to the header text, the actions RecyclerView, the send-link button and the
 * description text, along with a bindable view model. Static inflate overloads create the views
 * from the layout id, and bind overloads attach to views already inflated. The shorter overloads
 * forward to the deprecated ones and pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setViewModel, which stores the model and schedules a rebind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceViewModel;

public abstract class FragmentArmorBdUnprotectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bdUnprotectedHeaderText;

  @NonNull
  public final RecyclerView rvBdActions;

  @NonNull
  public final AppCompatButton tvSendLink;

  @NonNull
  public final AppCompatTextView unprotectedBdNotInstalledDesc;

  /**
   * Null until setViewModel is called. The subclass reads this field on every rebind and on every
   * click, so it must be written only through setViewModel.
   */
  @Bindable
  protected ArmorBdUnprotectedDeviceViewModel mViewModel;

  public FragmentArmorBdUnprotectedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bdUnprotectedHeaderText, RecyclerView rvBdActions,
      AppCompatButton tvSendLink, AppCompatTextView unprotectedBdNotInstalledDesc) {
    // The local field count sizes the parent's table of observed objects. The subclass passes 1
    // for the single LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bdUnprotectedHeaderText = bdUnprotectedHeaderText;
    this.rvBdActions = rvBdActions;
    this.tvSendLink = tvSendLink;
    this.unprotectedBdNotInstalledDesc = unprotectedBdNotInstalledDesc;
  }

  public abstract void setViewModel(@Nullable ArmorBdUnprotectedDeviceViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored. It may be null before a model is supplied.
   */
  @Nullable
  public ArmorBdUnprotectedDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArmorBdUnprotectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArmorBdUnprotectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. It returns the binding registered for that layout, typed here as this class.
    return ViewDataBinding.<FragmentArmorBdUnprotectedDeviceBinding>inflateInternal(inflater, R.layout.fragment_armor_bd_unprotected_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArmorBdUnprotectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArmorBdUnprotectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentArmorBdUnprotectedDeviceBinding>inflateInternal(inflater, R.layout.fragment_armor_bd_unprotected_device, null, false, component);
  }

  public static FragmentArmorBdUnprotectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArmorBdUnprotectedDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view tree that was already inflated from this layout,
    // then casts the result to this type.
    return (FragmentArmorBdUnprotectedDeviceBinding)bind(component, view, R.layout.fragment_armor_bd_unprotected_device);
  }
}
