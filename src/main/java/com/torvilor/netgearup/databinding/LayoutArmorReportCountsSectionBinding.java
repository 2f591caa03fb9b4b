/*
 * Holds typed references to the views of the armor report counts section layout and its single
 * bindable variable, an ArmorReportViewModel, along with the static inflate and bind entry points.
 * The views are text views, shimmer containers, ConstraintLayout groups and plain views.
 * Construction only stores the views handed in. Storing the view model is left to the abstract
 * setViewModel, and getViewModel returns what that setter put in mViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_armor_report_counts_section, and bind casts the base bind result for the same
 * layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public abstract class LayoutArmorReportCountsSectionBinding extends ViewDataBinding {
  /**
   * ShimmerFrameLayout containers from the Facebook shimmer library. Four fields use this type:
   * these three and shimmerDurationLyt.
   */
  @NonNull
  public final ShimmerFrameLayout countsSectionShimmerTotalDevicesProtected;

  @NonNull
  public final ShimmerFrameLayout countsSectionShimmerTotalThreatsBlocked;

  @NonNull
  public final ShimmerFrameLayout countsSectionShimmerTotalVulnerabilities;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references, so
   * changing one of these four groups affects several views at once.
   */
  @NonNull
  public final Group groupDays;

  @NonNull
  public final Group groupDevice;

  @NonNull
  public final Group groupDuration;

  @NonNull
  public final Group groupThreats;

  @NonNull
  public final TextView labelProtected;

  @NonNull
  public final TextView labelTotalDeviceProtected;

  @NonNull
  public final TextView labelTotalThreatsDetected;

  @NonNull
  public final TextView labelTotalVulner;

  @NonNull
  public final TextView lblDays;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final ShimmerFrameLayout shimmerDurationLyt;

  @NonNull
  public final TextView tvDaysCount;

  @NonNull
  public final TextView tvDevicecount;

  @NonNull
  public final TextView tvLblTrial;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvThreatcount;

  @NonNull
  public final TextView tvVulnercount;

  /**
   * These three fields are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Null until setViewModel runs on the concrete binding.
   */
  @Bindable
  protected ArmorReportViewModel mViewModel;

  /**
   * Parameters follow field-name order, so a caller passing views by position must match that
   * order exactly. Swapping two TextViews still compiles but wires the wrong view.
   * _localFieldCount is handed to the base class unchanged.
   */
  public LayoutArmorReportCountsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout countsSectionShimmerTotalDevicesProtected,
      ShimmerFrameLayout countsSectionShimmerTotalThreatsBlocked,
      ShimmerFrameLayout countsSectionShimmerTotalVulnerabilities, Group groupDays,
      Group groupDevice, Group groupDuration, Group groupThreats, TextView labelProtected,
      TextView labelTotalDeviceProtected, TextView labelTotalThreatsDetected,
      TextView labelTotalVulner, TextView lblDays, TextView lblMonth,
      ShimmerFrameLayout shimmerDurationLyt, TextView tvDaysCount, TextView tvDevicecount,
      TextView tvLblTrial, TextView tvMonthCount, TextView tvThreatcount, TextView tvVulnercount,
      View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countsSectionShimmerTotalDevicesProtected = countsSectionShimmerTotalDevicesProtected;
    this.countsSectionShimmerTotalThreatsBlocked = countsSectionShimmerTotalThreatsBlocked;
    this.countsSectionShimmerTotalVulnerabilities = countsSectionShimmerTotalVulnerabilities;
    this.groupDays = groupDays;
    this.groupDevice = groupDevice;
    this.groupDuration = groupDuration;
    this.groupThreats = groupThreats;
    this.labelProtected = labelProtected;
    this.labelTotalDeviceProtected = labelTotalDeviceProtected;
    this.labelTotalThreatsDetected = labelTotalThreatsDetected;
    this.labelTotalVulner = labelTotalVulner;
    this.lblDays = lblDays;
    this.lblMonth = lblMonth;
    this.shimmerDurationLyt = shimmerDurationLyt;
    this.tvDaysCount = tvDaysCount;
    this.tvDevicecount = tvDevicecount;
    this.tvLblTrial = tvLblTrial;
    this.tvMonthCount = tvMonthCount;
    this.tvThreatcount = tvThreatcount;
    this.tvVulnercount = tvVulnercount;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Nullable
  public ArmorReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here. The concrete binding must store the value in mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(@Nullable ArmorReportViewModel view_model);

  @NonNull
  public static LayoutArmorReportCountsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by routing through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArmorReportCountsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportCountsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked Deprecated. The overloads without a component pass
    // DataBindingUtil.getDefaultComponent() here instead.
    return ViewDataBinding.<LayoutArmorReportCountsSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_counts_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportCountsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached from any parent.
    return ViewDataBinding.<LayoutArmorReportCountsSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_counts_section, null, false, component);
  }

  public static LayoutArmorReportCountsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArmorReportCountsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_armor_report_counts_section for the cast result to match
    // this binding type.
    return (LayoutArmorReportCountsSectionBinding)bind(component, view, R.layout.layout_armor_report_counts_section);
  }
}
