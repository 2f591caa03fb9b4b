/*
 * Holds references to the views of the slider layout, R.layout.activity_abstract_slider: a pager
 * with a tab layout, a continue button, a progress bar with a message, and a header that is itself
 * a nested binding. Static inflate and bind methods create the binding or attach it to an existing
 * view. The methods without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. The fields
 * are set once in the constructor and never reassigned.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;

public abstract class ActivityAbstractSliderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ViewPager educationalViewPager;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View extraMargin;

  @NonNull
  public final ProgressBar pbEducationalSlider;

  /**
   * Filled from slot 0 by the subclass, so this is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlSliderDetails;

  /**
   * A nested binding for the included common header rather than a View; the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonAppHeaderBinding sliderHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvProgressMsg;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the subclass passes 1, for the header
   * it observes.
   */
  public ActivityAbstractSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ViewPager educationalViewPager, View extraMargin,
      ProgressBar pbEducationalSlider, RelativeLayout rlSliderDetails,
      CommonAppHeaderBinding sliderHeader, TabLayout tabLayout, TextView tvProgressMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.educationalViewPager = educationalViewPager;
    this.extraMargin = extraMargin;
    this.pbEducationalSlider = pbEducationalSlider;
    this.rlSliderDetails = rlSliderDetails;
    this.sliderHeader = sliderHeader;
    this.tabLayout = tabLayout;
    this.tvProgressMsg = tvProgressMsg;
  }

  @NonNull
  public static ActivityAbstractSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAbstractSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout params.
    return ViewDataBinding.<ActivityAbstractSliderBinding>inflateInternal(inflater, R.layout.activity_abstract_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbstractSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAbstractSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAbstractSliderBinding>inflateInternal(inflater, R.layout.activity_abstract_slider, null, false, component);
  }

  public static ActivityAbstractSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAbstractSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_abstract_slider layout; the cast assumes that
    // layout id selects this binding type.
    return (ActivityAbstractSliderBinding)bind(component, view, R.layout.activity_abstract_slider);
  }
}
