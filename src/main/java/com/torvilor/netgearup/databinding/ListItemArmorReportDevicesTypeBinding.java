/*
 * Declares the view handles and the bindable pie chart data for the device type list row, plus
 * static factories that inflate R.layout.list_item_armor_report_devices_type or bind an existing
 * view of it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which make the actual inflateInternal or bind call. The concrete subclass
 * supplies setPieChartData and the logic that pushes the data into the views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportPieChartData;

public abstract class ListItemArmorReportDevicesTypeBinding extends ViewDataBinding {
  @NonNull
  public final Space horizontalSpaceOne;

  @NonNull
  public final ImageView imgCircleFill;

  @NonNull
  public final TextView txtDeviceType;

  /**
   * Written only by the subclass setter; getPieChartData returns it unchanged, so it is null until
   * a value is set.
   */
  @Bindable
  protected ArmorReportPieChartData mPieChartData;

  /**
   * The subclass passes the views it pulled from the mapped bindings array; _localFieldCount is
   * the number of observable fields tracked, 0 in the shown subclass.
   */
  public ListItemArmorReportDevicesTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space horizontalSpaceOne, ImageView imgCircleFill,
      TextView txtDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSpaceOne = horizontalSpaceOne;
    this.imgCircleFill = imgCircleFill;
    this.txtDeviceType = txtDeviceType;
  }

  public abstract void setPieChartData(@Nullable ArmorReportPieChartData PieChartData);

  @Nullable
  public ArmorReportPieChartData getPieChartData() {
    return mPieChartData;
  }

  @NonNull
  public static ListItemArmorReportDevicesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArmorReportDevicesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArmorReportDevicesTypeBinding>inflateInternal(inflater, R.layout.list_item_armor_report_devices_type, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated with a null root and attachToRoot false, so the caller
   * must add the returned root view to a container itself.
   */
  @NonNull
  public static ListItemArmorReportDevicesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArmorReportDevicesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemArmorReportDevicesTypeBinding>inflateInternal(inflater, R.layout.list_item_armor_report_devices_type, null, false, component);
  }

  public static ListItemArmorReportDevicesTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ListItemArmorReportDevicesTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemArmorReportDevicesTypeBinding)bind(component, view, R.layout.list_item_armor_report_devices_type);
  }
}
