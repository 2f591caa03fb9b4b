/*
 * Holds typed references to the views of the bottom sheet dialog layout: a container, an included
 * button layout, a tab strip and a pager. The constructor fills these fields once. Every static
 * inflate and bind entry point targets R.layout.bottom_sheet_dialog_layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one, and those call ViewDataBinding.inflateInternal or bind to obtain the concrete binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;

public abstract class BottomSheetDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetLayout;

  /**
   * This field is itself a binding for the included nds_bottom_sheet_molecule2_layout rather than
   * a View, so the views inside that include are reached through it.
   */
  @NonNull
  public final NdsBottomSheetMolecule2LayoutBinding buttonLayout;

  @NonNull
  public final TabLayout onBoardingTabLayout;

  @NonNull
  public final ViewPager onBoardingViewpager;

  /**
   * A subclass passes views it has already located in the inflated tree, and _localFieldCount
   * tells the base class how many observed fields to track. The fields are final, so they cannot
   * be replaced after construction.
   */
  public BottomSheetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetLayout, NdsBottomSheetMolecule2LayoutBinding buttonLayout,
      TabLayout onBoardingTabLayout, ViewPager onBoardingViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonLayout = buttonLayout;
    this.onBoardingTabLayout = onBoardingTabLayout;
    this.onBoardingViewpager = onBoardingViewpager;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the returned root view to a container itself.
    return ViewDataBinding.<BottomSheetDialogLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_layout, null, false, component);
  }

  public static BottomSheetDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for an existing view. The cast
    // relies on that lookup returning this type for this layout.
    return (BottomSheetDialogLayoutBinding)bind(component, view, R.layout.bottom_sheet_dialog_layout);
  }
}
