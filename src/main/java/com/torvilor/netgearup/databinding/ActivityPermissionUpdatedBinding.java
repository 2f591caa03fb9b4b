/*
 * Declares the typed view references for the permission screen and the static ways to obtain them.
 * Every inflate overload ends in inflateInternal with R.layout.activity_permission_updated, which
 * inflates that layout and returns its binding. bind wraps a view that is already inflated. The
 * overloads without a component argument supply DataBindingUtil's default component.
 * permissionHeader is itself a binding for the included header layout rather than a view, so its
 * own views are reached through it.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;

public abstract class ActivityPermissionUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CommonAppHeaderBinding permissionHeader;

  @NonNull
  public final ViewPager permissionViewPager;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Each field is final and assigned only here. The subclass supplies every argument from its
   * bindings array. _localFieldCount tells the base class how many observed fields to track.
   */
  public ActivityPermissionUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, LinearLayout llBottom,
      CommonAppHeaderBinding permissionHeader, ViewPager permissionViewPager, ScrollView scrollView,
      TabLayout tabLayout, TextView tvBody, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.llBottom = llBottom;
    this.permissionHeader = permissionHeader;
    this.permissionViewPager = permissionViewPager;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters for the new views.
   */
  @NonNull
  public static ActivityPermissionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed unchanged to inflateInternal along with the layout id.
    return ViewDataBinding.<ActivityPermissionUpdatedBinding>inflateInternal(inflater, R.layout.activity_permission_updated, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout parameters apply and nothing is attached. This is the
   * same as passing null and false.
   */
  @NonNull
  public static ActivityPermissionUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionUpdatedBinding>inflateInternal(inflater, R.layout.activity_permission_updated, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_permission_updated layout.
   */
  public static ActivityPermissionUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityPermissionUpdatedBinding)bind(component, view, R.layout.activity_permission_updated);
  }
}
