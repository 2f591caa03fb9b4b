/*
 * Exposes the views of the circle profile list screen as final typed fields and offers static
 * factories that either inflate R.layout.activity_circle_profile_list or attach to an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is fed by
 * ActivityCircleProfileListBindingImpl, which has already located each view, so each field is set
 * exactly once. Four of the fields are bindings of included layouts rather than plain views, which
 * lets callers reach into the header, basic info and banner sub-layouts.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleProfileListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout background;

  /**
   * Binding object of an included layout, not a View; its own root view is reached through
   * getRoot().
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final LayoutBasicProfileScreenBinding iclBasicInfo;

  @NonNull
  public final LayoutExpiryBannerBinding includeExpiryBanner;

  @NonNull
  public final LayoutNetworkPauseBannerBinding includeNetworkPauseBanner;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llPcProfileListError;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView pcProfileListErrorMsg;

  @NonNull
  public final ImageView pcProfileListErrorPic;

  @NonNull
  public final SwipeRefreshLayout profilelistSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvProfileList;

  @NonNull
  public final TextView tvAddProfile;

  @NonNull
  public final TextView tvUnlockPremium;

  /**
   * Stores each located view unchanged; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, where _localFieldCount sizes the table of observed fields.
   */
  public ActivityCircleProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout background, CommonAppHeaderBinding circleHeader,
      LayoutBasicProfileScreenBinding iclBasicInfo, LayoutExpiryBannerBinding includeExpiryBanner,
      LayoutNetworkPauseBannerBinding includeNetworkPauseBanner, LinearLayout llBasicInfo,
      LinearLayout llBottomView, LinearLayout llPcProfileListError, LinearLayout llPremium,
      TextView pcProfileListErrorMsg, ImageView pcProfileListErrorPic,
      SwipeRefreshLayout profilelistSwipeRefreshLayout, RecyclerView rvProfileList,
      TextView tvAddProfile, TextView tvUnlockPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.circleHeader = circleHeader;
    this.iclBasicInfo = iclBasicInfo;
    this.includeExpiryBanner = includeExpiryBanner;
    this.includeNetworkPauseBanner = includeNetworkPauseBanner;
    this.llBasicInfo = llBasicInfo;
    this.llBottomView = llBottomView;
    this.llPcProfileListError = llPcProfileListError;
    this.llPremium = llPremium;
    this.pcProfileListErrorMsg = pcProfileListErrorMsg;
    this.pcProfileListErrorPic = pcProfileListErrorPic;
    this.profilelistSwipeRefreshLayout = profilelistSwipeRefreshLayout;
    this.rvProfileList = rvProfileList;
    this.tvAddProfile = tvAddProfile;
    this.tvUnlockPremium = tvUnlockPremium;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params and the
   * returned view is not added to it.
   */
  @NonNull
  public static ActivityCircleProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on to the binding; a null root with attachToRoot false is also
   * accepted here.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleProfileListBinding>inflateInternal(inflater, R.layout.activity_circle_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout params written on the root element of the layout are not applied
   * at inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleProfileListBinding>inflateInternal(inflater, R.layout.activity_circle_profile_list, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component instead of inflating a new one.
   */
  public static ActivityCircleProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.activity_circle_profile_list, since that
   * layout id is what selects the binding class.
   */
  @Deprecated
  public static ActivityCircleProfileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCircleProfileListBinding)bind(component, view, R.layout.activity_circle_profile_list);
  }
}
