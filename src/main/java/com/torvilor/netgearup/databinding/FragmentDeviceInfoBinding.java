/*
 * Abstract data-binding class for the fragment_device_info layout. It holds the layout's views and
 * two bindable view models. A generated subclass supplies the setters. The static inflate methods
 * build an instance by inflating that layout. The bind methods attach an instance to a view that
 * has already been inflated. The versions without a component argument use DataBindingUtil's
 * default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel;
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel;
import com.torvilor.nhora.ui.util.ScrollChildSwipeRefreshLayout;

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final View emptySpace;

  @NonNull
  public final AppCompatImageView imgGreenDot;

  @NonNull
  public final ConstraintLayout llParentLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView tempHero;

  /**
   * The toolbar is a nested binding for an included layout rather than a plain view.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final Space topLayOut;

  @NonNull
  public final AppCompatTextView tvDeviceCategory;

  /**
   * Holds the shared view model. The subclass's setter assigns it, and the getter below returns
   * it, or null before it is set.
   */
  @Bindable
  protected DeviceInfoShareViewModel mActivityViewModel;

  @Bindable
  protected DeviceInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments are stored as given, with no checks.
   */
  public FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptySpace, AppCompatImageView imgGreenDot, ConstraintLayout llParentLayout,
      ViewPager2 pager, ProgressBar progressBarCyclic, ScrollChildSwipeRefreshLayout refreshLayout,
      TabLayout tabLayout, AppCompatImageView tempHero,
      CommonToolbarViewBindingBinding toolbar, Space topLayOut, AppCompatTextView tvDeviceCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySpace = emptySpace;
    this.imgGreenDot = imgGreenDot;
    this.llParentLayout = llParentLayout;
    this.pager = pager;
    this.progressBarCyclic = progressBarCyclic;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tempHero = tempHero;
    this.toolbar = toolbar;
    this.topLayOut = topLayOut;
    this.tvDeviceCategory = tvDeviceCategory;
  }

  @Nullable
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DeviceInfoShareViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setActivityViewModel(@Nullable DeviceInfoShareViewModel activityViewModel);

  public abstract void setViewModel(@Nullable DeviceInfoViewModel viewModel);

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated subclass inflateInternal returns. The result is cast
    // to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
  }

  public static FragmentDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_device_info layout, since the layout id passed here
    // tells the framework which binding to create.
    return (FragmentDeviceInfoBinding)bind(component, view, R.layout.fragment_device_info);
  }
}
