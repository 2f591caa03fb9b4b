/*
 * Exposes the band-selection row's checkbox, bottom view and title text view, together with a
 * bindable band-name string. Instances come from inflating the band-selection row layout or from
 * binding a view that already exists. Each inflate and bind overload ends in the library's
 * inflateInternal or bind with the same layout id, and the shorter overloads supply the default
 * binding component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemPrioirtyBandSelectionBinding extends ViewDataBinding {
  /**
   * In the shown subclass this string becomes the title's text as is; no resource lookup happens
   * on it.
   */
  @Bindable
  protected String mBandNameResource;

  /**
   * Captured for callers; the shown subclass never writes to it during a binding pass.
   */
  @NonNull
  public final CheckBox cbEncryption;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final TextView wifiSettingsTitle;

  public ItemPrioirtyBandSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEncryption, View viewBottom, TextView wifiSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEncryption = cbEncryption;
    this.viewBottom = viewBottom;
    this.wifiSettingsTitle = wifiSettingsTitle;
  }

  /**
   * The subclass stores the value and schedules a rebind; the title changes on the next pass.
   */
  public abstract void setBandNameResource(@Nullable String BandNameResource);

  @Nullable
  public String getBandNameResource() {
    return mBandNameResource;
  }

  @NonNull
  public static ItemPrioirtyBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrioirtyBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrioirtyBandSelectionBinding>inflateInternal(inflater, R.layout.item_prioirty_band_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrioirtyBandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrioirtyBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the row comes back on its own.
    return ViewDataBinding.<ItemPrioirtyBandSelectionBinding>inflateInternal(inflater, R.layout.item_prioirty_band_selection, null, false, component);
  }

  public static ItemPrioirtyBandSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrioirtyBandSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this row layout.
    return (ItemPrioirtyBandSelectionBinding)bind(component, view, R.layout.item_prioirty_band_selection);
  }
}
