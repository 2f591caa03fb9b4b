/*
 * Exposes the views of R.layout.activity_circle_proile as final typed fields and offers static
 * factories that either inflate that layout or bind to an already inflated view. Three fields are
 * bindings of included layouts, and the pager field is typed as the project's
 * NonSwipableViewPager. Every factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.NonSwipableViewPager;

public abstract class ActivityCircleProileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final TextView bannerText;

  /**
   * Included layout binding; its root view comes from getRoot() rather than a direct view field.
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final FrameLayout frBannerContainer;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final LayoutExpiryBannerBinding includeExpiryBanner;

  @NonNull
  public final LayoutProfileDescBinding proficDesc;

  /**
   * Typed as the custom pager class, so the layout must declare that exact class for the cast in
   * ActivityCircleProileBindingImpl to succeed.
   */
  @NonNull
  public final NonSwipableViewPager profileDetailPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Assigns every field exactly once from the arguments; ActivityCircleProileBindingImpl supplies
   * them from the slot array built by mapBindings.
   */
  public ActivityCircleProileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerRl, TextView bannerText,
      CommonAppHeaderBinding circleHeader, FrameLayout frBannerContainer, ImageView imageOk,
      LayoutExpiryBannerBinding includeExpiryBanner, LayoutProfileDescBinding proficDesc,
      NonSwipableViewPager profileDetailPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRl = bannerRl;
    this.bannerText = bannerText;
    this.circleHeader = circleHeader;
    this.frBannerContainer = frBannerContainer;
    this.imageOk = imageOk;
    this.includeExpiryBanner = includeExpiryBanner;
    this.proficDesc = proficDesc;
    this.profileDetailPager = profileDetailPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Passes the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityCircleProileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflating paths end in inflateInternal with R.layout.activity_circle_proile; this one
   * keeps the caller's parent and attach choice.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleProileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleProileBinding>inflateInternal(inflater, R.layout.activity_circle_proile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleProileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout params written on the root element are not applied at inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleProileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleProileBinding>inflateInternal(inflater, R.layout.activity_circle_proile, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component.
   */
  public static ActivityCircleProileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.activity_circle_proile.
   */
  @Deprecated
  public static ActivityCircleProileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleProileBinding)bind(component, view, R.layout.activity_circle_proile);
  }
}
