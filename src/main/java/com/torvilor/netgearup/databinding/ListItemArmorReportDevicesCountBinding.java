/*
 * Binding for list_item_armor_report_devices_count that exposes a count TextView and one bindable
 * variable of type ArmorReportPieChartData. A concrete subclass implements the setter for that
 * variable, while the getter here reads back the protected field. Static factories inflate the
 * layout or bind an existing view, and the short overloads forward with DataBindingUtil's default
 * component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData;

public abstract class ListItemArmorReportDevicesCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  /**
   * Protected so the subclass setter can write it; it stays null until a value is set.
   */
  @Bindable
  protected ArmorReportPieChartData mPieChartDataDeviceCount;

  public ListItemArmorReportDevicesCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
  }

  public abstract void setPieChartDataDeviceCount(
      @Nullable ArmorReportPieChartData pieChartDataDeviceCount);

  @Nullable
  public ArmorReportPieChartData getPieChartDataDeviceCount() {
    // Returns the field as it stands, or null if nothing was ever set.
    return mPieChartDataDeviceCount;
  }

  @NonNull
  public static ListItemArmorReportDevicesCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot lets the parent supply layout parameters while the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemArmorReportDevicesCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArmorReportDevicesCountBinding>inflateInternal(inflater, R.layout.list_item_armor_report_devices_count, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArmorReportDevicesCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemArmorReportDevicesCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemArmorReportDevicesCountBinding>inflateInternal(inflater, R.layout.list_item_armor_report_devices_count, null, false, component);
  }

  public static ListItemArmorReportDevicesCountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArmorReportDevicesCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ListItemArmorReportDevicesCountBinding)bind(component, view, R.layout.list_item_armor_report_devices_count);
  }
}
