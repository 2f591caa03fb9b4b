/*
 * Declares typed handles and factory methods for the threats section of the armor report. inflate
 * builds the tree from the layout resource, and bind wraps a tree built elsewhere. Each returns a
 * subclass instance whose constructor passes every located view here to be stored in a final
 * field. Besides plain views, it exposes two constraint Groups, a nested binding for an included
 * graph layout and two shimmer containers. The view model is held in a protected field that
 * subclasses assign through setViewModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

@SuppressWarnings("java:S116")
public abstract class LayoutArmorReportThreatsSectionBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected ArmorReportViewModel mViewModel;

  /**
   * Each Group toggles the visibility of all its member views at once, one Group for the data
   * state and one for the no-data state.
   */
  @NonNull
  public final Group groupThreatsData;

  @NonNull
  public final Group groupThreatsNodata;

  @NonNull
  public final AppCompatImageView icThumbsUp;

  @NonNull
  public final TextView labelNoThreatsDetected;

  @NonNull
  public final TextView labelNoThreatsDetectedThisMonth;

  @NonNull
  public final TextView labelThreatsSectionThreatsDetected;

  /**
   * A full binding for the included graph layout rather than a single view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutArmorReportThreatsSectionGraphBinding threatsGraphSection;

  @NonNull
  public final ImageView threatsSectionInfoIcon;

  /**
   * The shimmer containers wrap the loading placeholders for this section.
   */
  @NonNull
  public final ShimmerFrameLayout threatsSectionShimmerAutoScanView;

  @NonNull
  public final ShimmerFrameLayout threatsSectionShimmerDeviceProtected;

  @NonNull
  public final Space threatsSectionSpaceFour;

  @NonNull
  public final Space threatsSectionSpaceOne;

  @NonNull
  public final Space threatsSectionSpaceThree;

  @NonNull
  public final Space threatsSectionSpaceTwo;

  @NonNull
  public final TextView txtThreatsDetectedBlockedCount;

  @NonNull
  public final TextView txtThreatsSectionBottomText;

  @NonNull
  public final TextView txtThreatsSectionHeader;

  @NonNull
  public final TextView txtThreatsSectionSubHeader;

  /**
   * Receives each located view together with the included binding and stores them in final fields;
   * _localFieldCount tells the base how many observable sources it tracks.
   */
  public LayoutArmorReportThreatsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupThreatsData, Group groupThreatsNodata,
      AppCompatImageView icThumbsUp, TextView labelNoThreatsDetected,
      TextView labelNoThreatsDetectedThisMonth, TextView labelThreatsSectionThreatsDetected,
      LayoutArmorReportThreatsSectionGraphBinding threatsGraphSection,
      ImageView threatsSectionInfoIcon, ShimmerFrameLayout threatsSectionShimmerAutoScanView,
      ShimmerFrameLayout threatsSectionShimmerDeviceProtected, Space threatsSectionSpaceFour,
      Space threatsSectionSpaceOne, Space threatsSectionSpaceThree, Space threatsSectionSpaceTwo,
      TextView txtThreatsDetectedBlockedCount, TextView txtThreatsSectionBottomText,
      TextView txtThreatsSectionHeader, TextView txtThreatsSectionSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupThreatsData = groupThreatsData;
    this.groupThreatsNodata = groupThreatsNodata;
    this.icThumbsUp = icThumbsUp;
    this.labelNoThreatsDetected = labelNoThreatsDetected;
    this.labelNoThreatsDetectedThisMonth = labelNoThreatsDetectedThisMonth;
    this.labelThreatsSectionThreatsDetected = labelThreatsSectionThreatsDetected;
    this.threatsGraphSection = threatsGraphSection;
    this.threatsSectionInfoIcon = threatsSectionInfoIcon;
    this.threatsSectionShimmerAutoScanView = threatsSectionShimmerAutoScanView;
    this.threatsSectionShimmerDeviceProtected = threatsSectionShimmerDeviceProtected;
    this.threatsSectionSpaceFour = threatsSectionSpaceFour;
    this.threatsSectionSpaceOne = threatsSectionSpaceOne;
    this.threatsSectionSpaceThree = threatsSectionSpaceThree;
    this.threatsSectionSpaceTwo = threatsSectionSpaceTwo;
    this.txtThreatsDetectedBlockedCount = txtThreatsDetectedBlockedCount;
    this.txtThreatsSectionBottomText = txtThreatsSectionBottomText;
    this.txtThreatsSectionHeader = txtThreatsSectionHeader;
    this.txtThreatsSectionSubHeader = txtThreatsSectionSubHeader;
  }

  /**
   * Implementations store the model and schedule a rebind of this section's views.
   */
  public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);

  @Nullable
  public ArmorReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added under root.
   */
  @NonNull
  public static LayoutArmorReportThreatsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportThreatsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from the threats layout and maps it to a binding, passing
    // the component through unchanged.
    return ViewDataBinding.<LayoutArmorReportThreatsSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_threats_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root to a container.
   */
  @NonNull
  public static LayoutArmorReportThreatsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportThreatsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutArmorReportThreatsSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_threats_section, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout, using the default component.
   */
  public static LayoutArmorReportThreatsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArmorReportThreatsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from the threats section layout.
    return (LayoutArmorReportThreatsSectionBinding)bind(component, view, R.layout.layout_armor_report_threats_section);
  }
}
