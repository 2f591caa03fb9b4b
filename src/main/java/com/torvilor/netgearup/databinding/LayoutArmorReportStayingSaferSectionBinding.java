/*
 * Declares typed view handles and factory methods for the staying-safer section of the armor
 * report. The inflate overloads build the view tree from the layout resource, and the bind
 * overloads wrap a tree that already exists. Each returns a subclass instance whose constructor
 * passes every located view here, where it is stored in a final field. The view model sits in a
 * protected field that subclasses assign in setViewModel, and getViewModel reads it back.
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
import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

@SuppressWarnings("java:S116")
public abstract class LayoutArmorReportStayingSaferSectionBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs; a subclass reads it on each binding pass to fill the
   * views.
   */
  @Bindable
  protected ArmorReportViewModel mViewModel;

  @NonNull
  public final TextView labelLantaviaSecurity;

  @NonNull
  public final TextView labelEligibilityLantavia;

  @NonNull
  public final TextView labelVpnInstalledDevices;

  @NonNull
  public final Space saferSectionSpaceOne;

  @NonNull
  public final ImageView ssSectionInfoIcon;

  @NonNull
  public final ImageView ssSectionInfoIconTwo;

  /**
   * The shimmer containers wrap the loading placeholders; the implementation shows or hides all
   * five together from the state's dataUpdated flag.
   */
  @NonNull
  public final ShimmerFrameLayout ssSectionShimmerLantaviaSecurity;

  @NonNull
  public final ShimmerFrameLayout ssSectionShimmerBottomText;

  @NonNull
  public final ShimmerFrameLayout ssSectionShimmerBottomTextTwo;

  @NonNull
  public final ShimmerFrameLayout ssSectionShimmerTotalDevicesProtected;

  @NonNull
  public final ShimmerFrameLayout ssSectionShimmerVpnInstalled;

  @NonNull
  public final Space ssSectionSpaceOne;

  @NonNull
  public final Space ssSectionSpaceTwo;

  @NonNull
  public final TextView tvLantaviaIncluded;

  @NonNull
  public final TextView tvBitdefendercount;

  @NonNull
  public final TextView tvElligiblecount;

  @NonNull
  public final TextView tvVpnIncluded;

  @NonNull
  public final TextView tvVpncount;

  @NonNull
  public final TextView txtSaferSectionHeader;

  @NonNull
  public final TextView txtSaferSectionSubHeader;

  /**
   * Views arrive already cast by the subclass, and each is stored once in a final field, so these
   * references stay the same for the life of the binding; _localFieldCount tells the base how many
   * observable sources it must track.
   */
  public LayoutArmorReportStayingSaferSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelLantaviaSecurity, TextView labelEligibilityLantavia,
      TextView labelVpnInstalledDevices, Space saferSectionSpaceOne, ImageView ssSectionInfoIcon,
      ImageView ssSectionInfoIconTwo, ShimmerFrameLayout ssSectionShimmerLantaviaSecurity,
      ShimmerFrameLayout ssSectionShimmerBottomText, ShimmerFrameLayout ssSectionShimmerBottomTextTwo,
      ShimmerFrameLayout ssSectionShimmerTotalDevicesProtected,
      ShimmerFrameLayout ssSectionShimmerVpnInstalled, Space ssSectionSpaceOne, Space ssSectionSpaceTwo,
      TextView tvLantaviaIncluded, TextView tvBitdefendercount, TextView tvElligiblecount,
      TextView tvVpnIncluded, TextView tvVpncount, TextView txtSaferSectionHeader,
      TextView txtSaferSectionSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLantaviaSecurity = labelLantaviaSecurity;
    this.labelEligibilityLantavia = labelEligibilityLantavia;
    this.labelVpnInstalledDevices = labelVpnInstalledDevices;
    this.saferSectionSpaceOne = saferSectionSpaceOne;
    this.ssSectionInfoIcon = ssSectionInfoIcon;
    this.ssSectionInfoIconTwo = ssSectionInfoIconTwo;
    this.ssSectionShimmerLantaviaSecurity = ssSectionShimmerLantaviaSecurity;
    this.ssSectionShimmerBottomText = ssSectionShimmerBottomText;
    this.ssSectionShimmerBottomTextTwo = ssSectionShimmerBottomTextTwo;
    this.ssSectionShimmerTotalDevicesProtected = ssSectionShimmerTotalDevicesProtected;
    this.ssSectionShimmerVpnInstalled = ssSectionShimmerVpnInstalled;
    this.ssSectionSpaceOne = ssSectionSpaceOne;
    this.ssSectionSpaceTwo = ssSectionSpaceTwo;
    this.tvLantaviaIncluded = tvLantaviaIncluded;
    this.tvBitdefendercount = tvBitdefendercount;
    this.tvElligiblecount = tvElligiblecount;
    this.tvVpnIncluded = tvVpnIncluded;
    this.tvVpncount = tvVpncount;
    this.txtSaferSectionHeader = txtSaferSectionHeader;
    this.txtSaferSectionSubHeader = txtSaferSectionSubHeader;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model makes the next pass show
   * the shimmers and set the bound texts to null.
   */
  public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);

  @Nullable
  public ArmorReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the new tree is added under
   * root.
   */
  @NonNull
  public static LayoutArmorReportStayingSaferSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportStayingSaferSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from this layout and maps it to a binding, passing the
    // caller's component through unchanged.
    return ViewDataBinding.<LayoutArmorReportStayingSaferSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_staying_safer_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static LayoutArmorReportStayingSaferSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArmorReportStayingSaferSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutArmorReportStayingSaferSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_staying_safer_section, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout, such as one that sits inside a larger tree.
   */
  public static LayoutArmorReportStayingSaferSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArmorReportStayingSaferSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from this same layout resource.
    return (LayoutArmorReportStayingSaferSectionBinding)bind(component, view, R.layout.layout_armor_report_staying_safer_section);
  }
}
