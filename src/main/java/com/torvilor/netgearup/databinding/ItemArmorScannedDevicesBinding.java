/*
 * Exposes the title, subtitle and value text views of the item_armor_scanned_devices layout
 * through final fields. Static inflate methods create the layout and its binding, and the bind
 * methods build one for a view that already exists. Each pair of overloads works the same way: the
 * one without a component supplies DataBindingUtil.getDefaultComponent() to the deprecated one,
 * which does the work.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemArmorScannedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView defaultDataSubtitle;

  @NonNull
  public final AppCompatTextView defaultDataTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * The superclass is set up first, then the three pre-cast views are stored in declaration order.
   */
  public ItemArmorScannedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView defaultDataSubtitle,
      AppCompatTextView defaultDataTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultDataSubtitle = defaultDataSubtitle;
    this.defaultDataTitle = defaultDataTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemArmorScannedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot only has an effect when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorScannedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, both naming
    // item_armor_scanned_devices.
    return ViewDataBinding.<ItemArmorScannedDevicesBinding>inflateInternal(inflater, R.layout.item_armor_scanned_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArmorScannedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorScannedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add somewhere.
    return ViewDataBinding.<ItemArmorScannedDevicesBinding>inflateInternal(inflater, R.layout.item_armor_scanned_devices, null, false, component);
  }

  public static ItemArmorScannedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArmorScannedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must belong to item_armor_scanned_devices.
    return (ItemArmorScannedDevicesBinding)bind(component, view, R.layout.item_armor_scanned_devices);
  }
}
