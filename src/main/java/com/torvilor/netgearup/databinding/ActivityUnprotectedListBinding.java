/*
 * Typed handle for the activity_unprotected_list layout: two nested bindings (a tab layout and a
 * common header), an ImageView, an AppCompatTextView and a NonSwipeableDynamicHeightViewPager. It
 * has no bindable variables, only final references set once in the constructor. Instances come
 * from the inflate overloads, which load the layout, or from bind, which wraps an existing root.
 * Calls without a component use DataBindingUtil.getDefaultComponent(), and every path resolves
 * through the data binding library for this layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.NonSwipeableDynamicHeightViewPager;

public abstract class ActivityUnprotectedListBinding extends ViewDataBinding {
  /**
   * Nested bindings for included layouts. Each exposes its own views, so callers reach the tab or
   * header contents through these fields.
   */
  @NonNull
  public final CircleProfileTabLayoutBinding includeTabLayout;

  @NonNull
  public final ImageView ivBdLogo;

  @NonNull
  public final CommonAppHeaderBinding securityHeader;

  @NonNull
  public final AppCompatTextView tvDeviceCount;

  /**
   * Typed as the project's own pager class, so callers can use its methods without a cast.
   */
  @NonNull
  public final NonSwipeableDynamicHeightViewPager viewPager;

  /**
   * Receives views that a subclass has already located; _localFieldCount sets how many observable
   * slots the base class reserves.
   */
  public ActivityUnprotectedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProfileTabLayoutBinding includeTabLayout, ImageView ivBdLogo,
      CommonAppHeaderBinding securityHeader, AppCompatTextView tvDeviceCount,
      NonSwipeableDynamicHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTabLayout = includeTabLayout;
    this.ivBdLogo = ivBdLogo;
    this.securityHeader = securityHeader;
    this.tvDeviceCount = tvDeviceCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUnprotectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnprotectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnprotectedListBinding>inflateInternal(inflater, R.layout.activity_unprotected_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUnprotectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the root gets no layout parameters from a container and
   * the caller must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUnprotectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnprotectedListBinding>inflateInternal(inflater, R.layout.activity_unprotected_list, null, false, component);
  }

  public static ActivityUnprotectedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type, assuming the view was inflated from
   * activity_unprotected_list.
   */
  @Deprecated
  public static ActivityUnprotectedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnprotectedListBinding)bind(component, view, R.layout.activity_unprotected_list);
  }
}
