/*
 * Declares typed references to the views of activity_add_time_limit_to_usage_app and the static
 * entry points that produce them. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads supply
 * DataBindingUtil's default component. The fields are final and are set only in the constructor,
 * which a concrete subclass calls after mapping the inflated tree.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvilor.netgearup.R;

public abstract class ActivityAddTimeLimitToUsageAppBinding extends ViewDataBinding {
  /**
   * Both included layouts are exposed as their own binding objects rather than as plain views, so
   * their inner views are reached through them.
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final CircleProfileTabLayoutBinding inclTabLayout;

  @NonNull
  public final View viewLineBelowPager;

  @NonNull
  public final ViewPager weekPager;

  public ActivityAddTimeLimitToUsageAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppHeaderBinding circleHeader,
      CircleProfileTabLayoutBinding inclTabLayout, View viewLineBelowPager, ViewPager weekPager) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // ActivityAddTimeLimitToUsageAppBindingImpl passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeader = circleHeader;
    this.inclTabLayout = inclTabLayout;
    this.viewLineBelowPager = viewLineBelowPager;
    this.weekPager = weekPager;
  }

  @NonNull
  public static ActivityAddTimeLimitToUsageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTimeLimitToUsageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddTimeLimitToUsageAppBinding>inflateInternal(inflater, R.layout.activity_add_time_limit_to_usage_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTimeLimitToUsageAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTimeLimitToUsageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddTimeLimitToUsageAppBinding>inflateInternal(inflater, R.layout.activity_add_time_limit_to_usage_app, null, false, component);
  }

  public static ActivityAddTimeLimitToUsageAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTimeLimitToUsageAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the layout id passed here selects which
    // binding type is built, which is why the cast holds.
    return (ActivityAddTimeLimitToUsageAppBinding)bind(component, view, R.layout.activity_add_time_limit_to_usage_app);
  }
}
