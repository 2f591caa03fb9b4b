/*
 * Gives typed handles to the views of the activity_circle_my_time_promo layout: two included
 * sub-layout bindings, two buttons and a bottom bar, all fixed in the constructor. The static
 * inflate and bind methods are the ways to get an instance. Each overload without a component
 * argument passes the default data-binding component to the overload that takes one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleMyTimePromoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutValueImageHeaderBodyBinding body;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final CommonAppHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The subclass locates the views and passes them in; this constructor only stores them, so the
   * fields never change afterwards.
   */
  protected ActivityCircleMyTimePromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutValueImageHeaderBodyBinding body, Button btnPrimary, Button btnSecondary,
      CommonAppHeaderBinding headerLayout, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.headerLayout = headerLayout;
    this.llBottom = llBottom;
  }

  @NonNull
  public static ActivityCircleMyTimePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleMyTimePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleMyTimePromoBinding>inflateInternal(inflater, R.layout.activity_circle_my_time_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleMyTimePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleMyTimePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view is built standalone, with no parent layout params and no
    // attachment.
    return ViewDataBinding.<ActivityCircleMyTimePromoBinding>inflateInternal(inflater, R.layout.activity_circle_my_time_promo, null, false, component);
  }

  public static ActivityCircleMyTimePromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleMyTimePromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityCircleMyTimePromoBinding)bind(component, view, R.layout.activity_circle_my_time_promo);
  }
}
