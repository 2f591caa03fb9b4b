/*
 * Declares the typed handle for the circle profile row layout. It holds a final field for each
 * view that a subclass locates, plus static factories that either inflate
 * R.layout.row_circle_dm_profile or attach to a view already inflated from it. Every inflate and
 * bind overload ends in ViewDataBinding with that layout id, and the layout id decides which
 * concrete subclass is returned. The overloads that take a component are deprecated, and the
 * others pass DataBindingUtil.getDefaultComponent() to them.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

@SuppressWarnings("unchecked")
public abstract class RowCircleDmProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout behindViews;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final ImageView ivPaused;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final RelativeLayout llProfilePic;

  @NonNull
  public final RelativeLayout mainFrameLayout;

  /**
   * This holds the binding of the included circle_profile_layout, not a View, and that layout's
   * views are reached through it.
   */
  @NonNull
  public final CircleProfileLayoutBinding proficPic;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final View profileSeparator;

  /**
   * Subclasses pass views that are already cast from the mapped bindings array. _localFieldCount
   * sets how many observed fields ViewDataBinding tracks for this binding.
   */
  public RowCircleDmProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout behindViews, TextView deviceCount, ImageView ivPaused, RelativeLayout llContainer,
      RelativeLayout llProfilePic, RelativeLayout mainFrameLayout, CircleProfileLayoutBinding proficPic,
      ImageView profileButton, TextView profileName, View profileSeparator) {
    // Java requires the super call before the assignments. Each final field is set exactly once,
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.behindViews = behindViews;
    this.deviceCount = deviceCount;
    this.ivPaused = ivPaused;
    this.llContainer = llContainer;
    this.llProfilePic = llProfilePic;
    this.mainFrameLayout = mainFrameLayout;
    this.proficPic = proficPic;
    this.profileButton = profileButton;
    this.profileName = profileName;
    this.profileSeparator = profileSeparator;
  }

  @NonNull
  public static RowCircleDmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, a non-null root still
    // supplies the layout parameters for the row's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCircleDmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for the freshly inflated row, with its views already mapped
    // into the fields.
    return ViewDataBinding.<RowCircleDmProfileBinding>inflateInternal(inflater, R.layout.row_circle_dm_profile, root, attachToRoot, component);
  }

  @NonNull
  public static RowCircleDmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout parameters for the row's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCircleDmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent together with false means the row is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<RowCircleDmProfileBinding>inflateInternal(inflater, R.layout.row_circle_dm_profile, null, false, component);
  }

  public static RowCircleDmProfileBinding bind(@NonNull View view) {
    // The view must be the root of a row_circle_dm_profile layout, because the cast below expects
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCircleDmProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and narrows it to this type.
    return (RowCircleDmProfileBinding)bind(component, view, R.layout.row_circle_dm_profile);
  }
}
