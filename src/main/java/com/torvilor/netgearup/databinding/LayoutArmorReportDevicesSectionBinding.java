/*
 * Gives typed, final references to the views of the armor report devices-section layout, plus a
 * slot for the ArmorReportViewModel that drives them. Callers get an instance through the static
 * inflate or bind methods. These hand the layout resource to ViewDataBinding and get back the
 * concrete subclass, which maps each view into the constructor and implements setViewModel. Once a
 * view model is set, the subclass observes its LiveData and writes counts, labels and visibility
 * into the views held here. Of the fields this class declares, only mViewModel changes after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public abstract class LayoutArmorReportDevicesSectionBinding extends ViewDataBinding {
  @NonNull
  public final View deviceSectionHorizontalBarFive;

  @NonNull
  public final View deviceSectionHorizontalBarFour;

  @NonNull
  public final View deviceSectionHorizontalBarOne;

  @NonNull
  public final View deviceSectionHorizontalBarThree;

  @NonNull
  public final View deviceSectionHorizontalBarTwo;

  @NonNull
  public final Space deviceSectionHorizontalSpaceFour;

  @NonNull
  public final Space deviceSectionHorizontalSpaceOne;

  @NonNull
  public final Space deviceSectionHorizontalSpaceThree;

  @NonNull
  public final Space deviceSectionHorizontalSpaceTwo;

  @NonNull
  public final ImageView deviceSectionInfoIcon;

  @NonNull
  public final Space deviceSectionSpaceOne;

  @NonNull
  public final Space deviceSectionSpaceThree;

  /**
   * Shimmer placeholder that the subclass shows, together with the new-device and threats-blocked
   * shimmers, while the state reports data not yet updated, and makes invisible once it is.
   */
  @NonNull
  public final ShimmerFrameLayout devicesSectionShimmerAutoScanView;

  @NonNull
  public final ShimmerFrameLayout devicesSectionShimmerNewDeviceDetected;

  /**
   * Shimmer over the chart area; the subclass shows it when the view model's graph-visibility
   * value is false or null and hides it when that value is true.
   */
  @NonNull
  public final ShimmerFrameLayout devicesSectionShimmerPieChart;

  @NonNull
  public final ShimmerFrameLayout devicesSectionShimmerTotalThreatsBlocked;

  @NonNull
  public final Space horizontalSpaceTwo;

  @NonNull
  public final ImageView imgPieChart;

  @NonNull
  public final TextView labelDevicesProtected;

  @NonNull
  public final TextView labelNewDeviceDetected;

  /**
   * Root of the layout; the subclass maps it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout llDevices;

  @NonNull
  public final ConstraintLayout llGraphSection;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rcvLegends;

  @NonNull
  public final RecyclerView rcvLegendsCounts;

  /**
   * Shows the new-device count as text; with no state value it reads "0", because the count
   * defaults to zero.
   */
  @NonNull
  public final TextView txtDeviceNewDevicesCount;

  /**
   * Receives the total-protected string from state unchanged, and null when no state value exists.
   */
  @NonNull
  public final TextView txtDeviceProtectedCount;

  /**
   * Holds the section label from state; the subclass keeps it invisible until the state reports
   * data updated.
   */
  @NonNull
  public final TextView txtDeviceSectionBottomText;

  @NonNull
  public final TextView txtDeviceSectionHeader;

  @NonNull
  public final TextView txtDeviceSectionSubHeader;

  @Bindable
  protected ArmorReportViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the subclass passes 2, for the state and graph-visibility LiveData. Each view argument is
   * stored as given, so the argument order must match the order in which the subclass reads views
   * out of its bindings array.
   */
  public LayoutArmorReportDevicesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View deviceSectionHorizontalBarFive, View deviceSectionHorizontalBarFour,
      View deviceSectionHorizontalBarOne, View deviceSectionHorizontalBarThree,
      View deviceSectionHorizontalBarTwo, Space deviceSectionHorizontalSpaceFour,
      Space deviceSectionHorizontalSpaceOne, Space deviceSectionHorizontalSpaceThree,
      Space deviceSectionHorizontalSpaceTwo, ImageView deviceSectionInfoIcon, Space deviceSectionSpaceOne,
      Space deviceSectionSpaceThree, ShimmerFrameLayout devicesSectionShimmerAutoScanView,
      ShimmerFrameLayout devicesSectionShimmerNewDeviceDetected,
      ShimmerFrameLayout devicesSectionShimmerPieChart,
      ShimmerFrameLayout devicesSectionShimmerTotalThreatsBlocked, Space horizontalSpaceTwo,
      ImageView imgPieChart, TextView labelDevicesProtected, TextView labelNewDeviceDetected,
      ConstraintLayout llDevices, ConstraintLayout llGraphSection, PieChart pieChart,
      RecyclerView rcvLegends, RecyclerView rcvLegendsCounts, TextView txtDeviceNewDevicesCount,
      TextView txtDeviceProtectedCount, TextView txtDeviceSectionBottomText,
      TextView txtDeviceSectionHeader, TextView txtDeviceSectionSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSectionHorizontalBarFive = deviceSectionHorizontalBarFive;
    this.deviceSectionHorizontalBarFour = deviceSectionHorizontalBarFour;
    this.deviceSectionHorizontalBarOne = deviceSectionHorizontalBarOne;
    this.deviceSectionHorizontalBarThree = deviceSectionHorizontalBarThree;
    this.deviceSectionHorizontalBarTwo = deviceSectionHorizontalBarTwo;
    this.deviceSectionHorizontalSpaceFour = deviceSectionHorizontalSpaceFour;
    this.deviceSectionHorizontalSpaceOne = deviceSectionHorizontalSpaceOne;
    this.deviceSectionHorizontalSpaceThree = deviceSectionHorizontalSpaceThree;
    this.deviceSectionHorizontalSpaceTwo = deviceSectionHorizontalSpaceTwo;
    this.deviceSectionInfoIcon = deviceSectionInfoIcon;
    this.deviceSectionSpaceOne = deviceSectionSpaceOne;
    this.deviceSectionSpaceThree = deviceSectionSpaceThree;
    this.devicesSectionShimmerAutoScanView = devicesSectionShimmerAutoScanView;
    this.devicesSectionShimmerNewDeviceDetected = devicesSectionShimmerNewDeviceDetected;
    this.devicesSectionShimmerPieChart = devicesSectionShimmerPieChart;
    this.devicesSectionShimmerTotalThreatsBlocked = devicesSectionShimmerTotalThreatsBlocked;
    this.horizontalSpaceTwo = horizontalSpaceTwo;
    this.imgPieChart = imgPieChart;
    this.labelDevicesProtected = labelDevicesProtected;
    this.labelNewDeviceDetected = labelNewDeviceDetected;
    this.llDevices = llDevices;
    this.llGraphSection = llGraphSection;
    this.pieChart = pieChart;
    this.rcvLegends = rcvLegends;
    this.rcvLegendsCounts = rcvLegendsCounts;
    this.txtDeviceNewDevicesCount = txtDeviceNewDevicesCount;
    this.txtDeviceProtectedCount = txtDeviceProtectedCount;
    this.txtDeviceSectionBottomText = txtDeviceSectionBottomText;
    this.txtDeviceSectionHeader = txtDeviceSectionHeader;
    this.txtDeviceSectionSubHeader = txtDeviceSectionSubHeader;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; passing null makes the
   * next rebind write default values into every bound view.
   */
  public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);

  @Nullable
  public ArmorReportViewModel getViewModel() {
    // Returns whatever was last set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static LayoutArmorReportDevicesSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, so no layout params from a
    // container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportDevicesSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the returned binding's root view is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<LayoutArmorReportDevicesSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_devices_section, null, false, component);
  }

  @NonNull
  public static LayoutArmorReportDevicesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportDevicesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the matching concrete binding
    // typed as this class.
    return ViewDataBinding.<LayoutArmorReportDevicesSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_devices_section, root, attachToRoot, component);
  }

  public static LayoutArmorReportDevicesSectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArmorReportDevicesSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding, looked up by the
    // layout resource id.
    return (LayoutArmorReportDevicesSectionBinding)bind(component, view, R.layout.layout_armor_report_devices_section);
  }
}
