/*
 * Gives typed access to the five views of layout_network_pause_banner and static ways to get a
 * binding for it. A concrete subclass finds the views and passes them to the constructor, which
 * stores each one in a final field. inflate creates a new view tree, while bind wraps one that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated versions.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutNetworkPauseBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAllProfiles;

  @NonNull
  public final TextView ivPauseNtwRightArrow;

  @NonNull
  public final RelativeLayout rlAllProfilePaused;

  @NonNull
  public final TextView tvAllProfile;

  @NonNull
  public final TextView tvPauseNtwAlwaysOnText;

  /**
   * The views are stored exactly as given. Four of the five parameters are TextView, so only their
   * position tells them apart, and the caller's argument order decides which view each field
   * holds.
   */
  public LayoutNetworkPauseBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivAllProfiles, TextView ivPauseNtwRightArrow,
      RelativeLayout rlAllProfilePaused, TextView tvAllProfile, TextView tvPauseNtwAlwaysOnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllProfiles = ivAllProfiles;
    this.ivPauseNtwRightArrow = ivPauseNtwRightArrow;
    this.rlAllProfilePaused = rlAllProfilePaused;
    this.tvAllProfile = tvAllProfile;
    this.tvPauseNtwAlwaysOnText = tvPauseNtwAlwaysOnText;
  }

  @NonNull
  public static LayoutNetworkPauseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkPauseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkPauseBannerBinding>inflateInternal(inflater, R.layout.layout_network_pause_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkPauseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, which the caller must place in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkPauseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are what make this overload independent of any parent.
    return ViewDataBinding.<LayoutNetworkPauseBannerBinding>inflateInternal(inflater, R.layout.layout_network_pause_banner, null, false, component);
  }

  public static LayoutNetworkPauseBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkPauseBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is this class or a subclass of it.
    return (LayoutNetworkPauseBannerBinding)bind(component, view, R.layout.layout_network_pause_banner);
  }
}
