/*
 * Declares the view fields and view-model property for the detecting-satellite fragment layout,
 * together with static factories that inflate that layout or bind to an existing root view of it.
 * A subclass supplies setViewModel, while the inflate and bind calls return an instance that the
 * data binding library builds for R.layout.fragment_detecting_satellite.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel;

public abstract class FragmentDetectingSatelliteBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView router;

  @NonNull
  public final AppCompatImageView routerBottomGlow;

  @NonNull
  public final TextView title;

  /**
   * The included toolbar layout is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final Barrier topGuidelineBarrier;

  @NonNull
  public final Space topMinHeight;

  @Bindable
  protected DetectingSatelliteViewModel mViewModel;

  public FragmentDetectingSatelliteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, LinearProgressIndicator progressBar,
      ImageView router, AppCompatImageView routerBottomGlow, TextView title,
      CommonToolbarReskinBinding toolbar, Barrier topGuidelineBarrier, Space topMinHeight) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progressBar = progressBar;
    this.router = router;
    this.routerBottomGlow = routerBottomGlow;
    this.title = title;
    this.toolbar = toolbar;
    this.topGuidelineBarrier = topGuidelineBarrier;
    this.topMinHeight = topMinHeight;
  }

  public abstract void setViewModel(@Nullable DetectingSatelliteViewModel viewModel);

  @Nullable
  public DetectingSatelliteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetectingSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectingSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentDetectingSatelliteBinding>inflateInternal(inflater, R.layout.fragment_detecting_satellite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectingSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectingSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentDetectingSatelliteBinding>inflateInternal(inflater, R.layout.fragment_detecting_satellite, null, false, component);
  }

  public static FragmentDetectingSatelliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectingSatelliteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_detecting_satellite layout.
    return (FragmentDetectingSatelliteBinding)bind(component, view, R.layout.fragment_detecting_satellite);
  }
}
