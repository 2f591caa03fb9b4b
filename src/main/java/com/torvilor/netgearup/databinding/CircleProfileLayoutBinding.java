/*
 * Holds the views of the circle_profile_layout layout: a CircleImageView inside a FrameLayout, a
 * ProgressBar and three TextViews. The static inflate overloads all end in inflateInternal with
 * that layout, and bind wraps a view that is already inflated. A subclass that maps the views by
 * id passes them to the constructor, and they stay fixed in final fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class CircleProfileLayoutBinding extends ViewDataBinding {
  /**
   * deviceTypeImage is typed as a TextView, so only TextView methods can be called on it.
   */
  @NonNull
  public final TextView deviceTypeImage;

  /**
   * The type comes from the de.hdodenhof circleimageview library, so that library must stay on the
   * classpath for this class to load.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;

  @NonNull
  public final FrameLayout profileImageFrameLayout;

  @NonNull
  public final ProgressBar profileProgressbar;

  @NonNull
  public final TextView tvProfileCamera;

  @NonNull
  public final TextView tvProfilePic;

  /**
   * Three TextViews appear among the parameters, in the order deviceTypeImage, tvProfileCamera,
   * tvProfilePic. A subclass that mixes them up still compiles.
   */
  public CircleProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceTypeImage, de.hdodenhof.circleimageview.CircleImageView profileImage,
      FrameLayout profileImageFrameLayout, ProgressBar profileProgressbar, TextView tvProfileCamera,
      TextView tvProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTypeImage = deviceTypeImage;
    this.profileImage = profileImage;
    this.profileImageFrameLayout = profileImageFrameLayout;
    this.profileProgressbar = profileProgressbar;
    this.tvProfileCamera = tvProfileCamera;
    this.tvProfilePic = tvProfilePic;
  }

  @NonNull
  public static CircleProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of whether to attach to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that every other inflate path reaches; the layout resource is fixed here.
    return ViewDataBinding.<CircleProfileLayoutBinding>inflateInternal(inflater, R.layout.circle_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<CircleProfileLayoutBinding>inflateInternal(inflater, R.layout.circle_profile_layout, null, false, component);
  }

  public static CircleProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from circle_profile_layout; the cast depends on
    // that.
    return (CircleProfileLayoutBinding)bind(component, view, R.layout.circle_profile_layout);
  }
}
