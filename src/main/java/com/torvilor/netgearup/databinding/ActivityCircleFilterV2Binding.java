/*
 * Declares the typed view holder for the second circle filter screen, with 20 final fields. They
 * are mostly TextViews and layout containers, plus an AppBarLayout with a CollapsingToolbarLayout,
 * a NonSwipableViewPager, a RecyclerView, a NestedScrollView, two plain Views and two include
 * bindings, the common header and the profile tab layout. The constructor sets every field once.
 * The inflate and bind overloads all go to the activity_circle_filter_v2 layout, using the default
 * binding component when none is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.NonSwipableViewPager;

public abstract class ActivityCircleFilterV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView adult;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NonSwipableViewPager appCategoryPager;

  @NonNull
  public final TextView child;

  /**
   * The include binding for the common app header; its own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final ConstraintLayout clTopDetailLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView contentDescriptionNone;

  /**
   * gray and gray2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View gray;

  @NonNull
  public final View gray2;

  @NonNull
  public final ImageView imgContFilter;

  /**
   * The second include binding; like circleHeader, it holds its own views and its own pending
   * state.
   */
  @NonNull
  public final CircleProfileTabLayoutBinding inclTabLayout;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final CoordinatorLayout llScrollView;

  @NonNull
  public final TextView none;

  @NonNull
  public final RecyclerView privacyRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView teen;

  /**
   * The parameters are positional and follow the field order, and several share a type (six
   * TextViews, two LinearLayouts, two Views), so a swapped pair still compiles but binds the wrong
   * views.
   */
  public ActivityCircleFilterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adult, AppBarLayout appBarLayout, NonSwipableViewPager appCategoryPager,
      TextView child, CommonAppHeaderBinding circleHeader, ConstraintLayout clTopDetailLayout,
      CollapsingToolbarLayout collapsingToolbar, TextView contentDescription,
      TextView contentDescriptionNone, View gray, View gray2, ImageView imgContFilter,
      CircleProfileTabLayoutBinding inclTabLayout, LinearLayout llFilter, LinearLayout llNone,
      CoordinatorLayout llScrollView, TextView none, RecyclerView privacyRecycler,
      NestedScrollView scrollView, TextView teen) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adult = adult;
    this.appBarLayout = appBarLayout;
    this.appCategoryPager = appCategoryPager;
    this.child = child;
    this.circleHeader = circleHeader;
    this.clTopDetailLayout = clTopDetailLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentDescription = contentDescription;
    this.contentDescriptionNone = contentDescriptionNone;
    this.gray = gray;
    this.gray2 = gray2;
    this.imgContFilter = imgContFilter;
    this.inclTabLayout = inclTabLayout;
    this.llFilter = llFilter;
    this.llNone = llNone;
    this.llScrollView = llScrollView;
    this.none = none;
    this.privacyRecycler = privacyRecycler;
    this.scrollView = scrollView;
    this.teen = teen;
  }

  @NonNull
  public static ActivityCircleFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal, which returns the binding registered for
    // activity_circle_filter_v2 and honours root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<ActivityCircleFilterV2Binding>inflateInternal(inflater, R.layout.activity_circle_filter_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller adds the root to a view tree itself.
    return ViewDataBinding.<ActivityCircleFilterV2Binding>inflateInternal(inflater, R.layout.activity_circle_filter_v2, null, false, component);
  }

  public static ActivityCircleFilterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleFilterV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_circle_filter_v2.
    return (ActivityCircleFilterV2Binding)bind(component, view, R.layout.activity_circle_filter_v2);
  }
}
