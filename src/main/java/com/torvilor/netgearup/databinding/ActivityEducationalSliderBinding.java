/*
 * Declares typed handles for the ten views and the included toolbar binding of the
 * activity_educational_slider layout, plus static helpers that inflate that layout or attach to an
 * already inflated view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to deprecated ones. Those pass
 * R.layout.activity_educational_slider to ViewDataBinding, which creates and fills the concrete
 * binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;

public abstract class ActivityEducationalSliderBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomGuideline;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final AppCompatImageView ivRouterBottomGlow;

  @NonNull
  public final LinearProgressIndicator pbEducationalSlider;

  @NonNull
  public final ConstraintLayout rlSliderDetails;

  /**
   * A nested binding for the included toolbar layout, not a View; its own views are reached
   * through it.
   */
  @NonNull
  public final CommonToolbarReskinBinding sliderHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier topGuidelineBarrier;

  @NonNull
  public final Space topMinHeight;

  @NonNull
  public final TextView tvProgressMsg;

  /**
   * Views arrive already located and cast by the subclass. Each is stored once in a final field.
   */
  public ActivityEducationalSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomGuideline, Button btnContinue, ImageView ivRouter,
      AppCompatImageView ivRouterBottomGlow, LinearProgressIndicator pbEducationalSlider,
      ConstraintLayout rlSliderDetails, CommonToolbarReskinBinding sliderHeader, TextView title,
      Barrier topGuidelineBarrier, Space topMinHeight, TextView tvProgressMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnContinue = btnContinue;
    this.ivRouter = ivRouter;
    this.ivRouterBottomGlow = ivRouterBottomGlow;
    this.pbEducationalSlider = pbEducationalSlider;
    this.rlSliderDetails = rlSliderDetails;
    this.sliderHeader = sliderHeader;
    this.title = title;
    this.topGuidelineBarrier = topGuidelineBarrier;
    this.topMinHeight = topMinHeight;
    this.tvProgressMsg = tvProgressMsg;
  }

  @NonNull
  public static ActivityEducationalSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducationalSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fixed layout id lets ViewDataBinding choose the binding class for this layout.
    return ViewDataBinding.<ActivityEducationalSliderBinding>inflateInternal(inflater, R.layout.activity_educational_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducationalSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducationalSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the views stay detached and get no parent layout parameters.
    return ViewDataBinding.<ActivityEducationalSliderBinding>inflateInternal(inflater, R.layout.activity_educational_slider, null, false, component);
  }

  public static ActivityEducationalSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationalSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_educational_slider.
    return (ActivityEducationalSliderBinding)bind(component, view, R.layout.activity_educational_slider);
  }
}
