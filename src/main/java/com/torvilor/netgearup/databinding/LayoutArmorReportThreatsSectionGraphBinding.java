/*
 * Abstract base binding for the threats bar-graph layout. It holds the layout's views as final
 * fields along with the bindable view model, and it offers static inflate and bind entry points
 * that all delegate to ViewDataBinding with the same layout id. A subclass supplies setViewModel
 * and the binding logic.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public abstract class LayoutArmorReportThreatsSectionGraphBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgXAxisLabel;

  @NonNull
  public final BarChart noDataThreatsChart;

  @NonNull
  public final ShimmerFrameLayout shimmerThreatsBarGraph;

  @NonNull
  public final BarChart threatsChart;

  @NonNull
  public final TextView threatsChartBottomLabel;

  @NonNull
  public final Space threatsGraphSectionParentSpaceStart;

  @NonNull
  public final Space threatsSpace;

  @NonNull
  public final TextView txtLeftLabel;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ArmorReportViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * views arrive here already located by the subclass.
   */
  public LayoutArmorReportThreatsSectionGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgXAxisLabel, BarChart noDataThreatsChart,
      ShimmerFrameLayout shimmerThreatsBarGraph, BarChart threatsChart, TextView threatsChartBottomLabel,
      Space threatsGraphSectionParentSpaceStart, Space threatsSpace, TextView txtLeftLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgXAxisLabel = imgXAxisLabel;
    this.noDataThreatsChart = noDataThreatsChart;
    this.shimmerThreatsBarGraph = shimmerThreatsBarGraph;
    this.threatsChart = threatsChart;
    this.threatsChartBottomLabel = threatsChartBottomLabel;
    this.threatsGraphSectionParentSpaceStart = threatsGraphSectionParentSpaceStart;
    this.threatsSpace = threatsSpace;
    this.txtLeftLabel = txtLeftLabel;
  }

  /**
   * The subclass decides how the new model is stored and which bindings it marks dirty.
   */
  public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);

  @Nullable
  public ArmorReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and inflates the view without a parent.
   */
  @NonNull
  public static LayoutArmorReportThreatsSectionGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportThreatsSectionGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller has to
    // add getRoot() to a parent.
    return (LayoutArmorReportThreatsSectionGraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_armor_report_threats_section_graph, null, false, component);
  }

  @NonNull
  public static LayoutArmorReportThreatsSectionGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportThreatsSectionGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutArmorReportThreatsSectionGraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_armor_report_threats_section_graph, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static LayoutArmorReportThreatsSectionGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArmorReportThreatsSectionGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from layout_armor_report_threats_section_graph.
    return (LayoutArmorReportThreatsSectionGraphBinding)ViewDataBinding.bind(component, view, R.layout.layout_armor_report_threats_section_graph);
  }
}
