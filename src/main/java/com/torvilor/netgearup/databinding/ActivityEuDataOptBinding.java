/*
 * Holds typed references to the views of the activity_eu_data_opt layout. Besides its buttons,
 * texts and image, it exposes two ConstraintLayout helpers, a Barrier and a Guideline. All the
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_eu_data_opt, and they cast the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). It has no nested bindings, and the constructor only
 * stores the views it receives.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityEuDataOptBinding extends ViewDataBinding {
  /**
   * A layout helper held alongside the visible views; it positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final TextView euDataDesc;

  /**
   * The subclass writes this header's text when it binds.
   */
  @NonNull
  public final TextView euDataHead;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView wifiImage;

  @NonNull
  public final ConstraintLayout wizardBackground;

  public ActivityEuDataOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnAllow, Button btnSkip, TextView euDataDesc, TextView euDataHead,
      Guideline guideline, ImageView wifiImage, ConstraintLayout wizardBackground) {
    // The subclass passes 0 here because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAllow = btnAllow;
    this.btnSkip = btnSkip;
    this.euDataDesc = euDataDesc;
    this.euDataHead = euDataHead;
    this.guideline = guideline;
    this.wifiImage = wifiImage;
    this.wizardBackground = wizardBackground;
  }

  @NonNull
  public static ActivityEuDataOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, Boolean)
   * For use by Data Binding Library
   */
  @Deprecated
  @NonNull
  public static ActivityEuDataOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and the layout id fixes the
    // type the cast expects.
    return (ActivityEuDataOptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eu_data_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEuDataOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)
   * For use by Data Binding Library
   */
  @Deprecated
  @NonNull
  public static ActivityEuDataOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller must place.
    return (ActivityEuDataOptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eu_data_opt, null, false, component);
  }

  public static ActivityEuDataOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)
   * For use by Data Binding Library
   */
  @Deprecated
  public static ActivityEuDataOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree instead of inflating again.
    return (ActivityEuDataOptBinding)ViewDataBinding.bind(component, view, R.layout.activity_eu_data_opt);
  }
}
