/*
 * Gives typed access to the views of the basic profile screen layout. It builds that access either
 * by inflating the layout or by attaching to a view tree already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which hands the fixed layout id to ViewDataBinding. The class is
 * abstract, so the object these factories return is a concrete subclass that passes the views it
 * finds in the tree to the constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutBasicProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final LinearLayout llBasicHeaderStripe;

  @NonNull
  public final ScrollView scrollBasicInfo;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvNameBelowImage;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTabName;

  /**
   * Runs once a concrete subclass has located the views; _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it, and each view is stored in its matching
   * final field.
   */
  public LayoutBasicProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView illustrationImage, LinearLayout llBasicHeaderStripe, ScrollView scrollBasicInfo,
      TextView tvBottomButton, TextView tvInfoMessage, TextView tvNameBelowImage, TextView tvSubscription,
      TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationImage = illustrationImage;
    this.llBasicHeaderStripe = llBasicHeaderStripe;
    this.scrollBasicInfo = scrollBasicInfo;
    this.tvBottomButton = tvBottomButton;
    this.tvInfoMessage = tvInfoMessage;
    this.tvNameBelowImage = tvNameBelowImage;
    this.tvSubscription = tvSubscription;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static LayoutBasicProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been registered with
    // DataBindingUtil, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasicProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only lends layout parameters to the new view; with
    // true the view is also added to root.
    return ViewDataBinding.<LayoutBasicProfileScreenBinding>inflateInternal(inflater, R.layout.layout_basic_profile_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasicProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasicProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBasicProfileScreenBinding>inflateInternal(inflater, R.layout.layout_basic_profile_screen, null, false, component);
  }

  public static LayoutBasicProfileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasicProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBasicProfileScreenBinding)bind(component, view, R.layout.layout_basic_profile_screen);
  }
}
