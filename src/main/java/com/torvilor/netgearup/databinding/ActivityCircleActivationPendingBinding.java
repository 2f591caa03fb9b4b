/*
 * Holds typed references to the views of the layout R.layout.activity_circle_activation_pending: a
 * page title, intro and description texts, a primary button in a bottom bar, and an included
 * header. Each inflate or bind method resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. A concrete subclass fills the final fields in its
 * constructor, so the references stay fixed for the life of the binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * Instances come only from the static factories, which return the subclass that knows the view
 * indices.
 */
public abstract class ActivityCircleActivationPendingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final RelativeLayout rlMainView;

  /**
   * This is the binding of the included header layout, not a view, and its views are read through
   * its own fields.
   */
  @NonNull
  public final CommonAppHeaderBinding rootHeaderLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvIntoDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * This is typed only as View, so callers need a cast to reach anything that is specific to a
   * subclass.
   */
  @NonNull
  public final View view4;

  /**
   * Three views share a type with neighbouring parameters, so the order of arguments in the
   * subclass must match this list exactly.
   */
  public ActivityCircleActivationPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomView, Button primaryBtn,
      RelativeLayout rlMainView, CommonAppHeaderBinding rootHeaderLayout, ScrollView scrollView,
      TextView tvDescription1, TextView tvDescription2, TextView tvIntoDesc, TextView tvIntro,
      TextView tvLogo, TextView tvPageTitle, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomView = llBottomView;
    this.primaryBtn = primaryBtn;
    this.rlMainView = rlMainView;
    this.rootHeaderLayout = rootHeaderLayout;
    this.scrollView = scrollView;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvIntoDesc = tvIntoDesc;
    this.tvIntro = tvIntro;
    this.tvLogo = tvLogo;
    this.tvPageTitle = tvPageTitle;
    this.view4 = view4;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static ActivityCircleActivationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleActivationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<ActivityCircleActivationPendingBinding>inflateInternal(inflater, R.layout.activity_circle_activation_pending, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static ActivityCircleActivationPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleActivationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityCircleActivationPendingBinding>inflateInternal(inflater, R.layout.activity_circle_activation_pending, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated from this layout instead of creating one.
   */
  public static ActivityCircleActivationPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleActivationPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup is made by this layout's id.
    return (ActivityCircleActivationPendingBinding)bind(component, view, R.layout.activity_circle_activation_pending);
  }
}
