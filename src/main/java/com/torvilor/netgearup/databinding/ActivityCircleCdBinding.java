/*
 * Typed holder for the views of the activity_circle_cd layout: a header and a network-pause
 * banner, each reached through its own nested binding, a frame container and an add-profile text
 * view. The constructor only stores view references that a concrete subclass has already found in
 * the inflated tree. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_circle_cd, and the overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleCdBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutNetworkPauseBannerBinding includeNetworkPauseBanner;

  @NonNull
  public final TextView tvAddProfile;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * looked up, so no view search happens here.
   */
  public ActivityCircleCdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppHeaderBinding circleHeader, FrameLayout fragmentContainer,
      LayoutNetworkPauseBannerBinding includeNetworkPauseBanner, TextView tvAddProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeader = circleHeader;
    this.fragmentContainer = fragmentContainer;
    this.includeNetworkPauseBanner = includeNetworkPauseBanner;
    this.tvAddProfile = tvAddProfile;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate, but the return value is always the
   * binding, even when the view is attached to root.
   */
  @NonNull
  public static ActivityCircleCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleCdBinding>inflateInternal(inflater, R.layout.activity_circle_cd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityCircleCdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleCdBinding>inflateInternal(inflater, R.layout.activity_circle_cd, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_circle_cd rather than inflating a new one.
   */
  public static ActivityCircleCdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleCdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id and returns a ViewDataBinding, hence the cast.
    return (ActivityCircleCdBinding)bind(component, view, R.layout.activity_circle_cd);
  }
}
