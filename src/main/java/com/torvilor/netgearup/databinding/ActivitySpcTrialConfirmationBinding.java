/*
 * Holds typed references to the views of the activity_spc_trial_confirmation layout and provides
 * the ways to obtain them. The inflate overloads create that layout, and the bind overloads attach
 * to a view that is already inflated. Every path ends in a ViewDataBinding helper, which builds
 * the concrete subclass and passes its mapped views to the constructor below. The overloads
 * without a component argument supply the DataBindingUtil default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivitySpcTrialConfirmationBinding extends ViewDataBinding {

  /**
   * Binding of the included value-prop layout, so its inner views are reached through this object
   * rather than as plain views.
   */
  @NonNull
  public final LayoutValuePropBinding body;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final RelativeLayout rlMainView;

  /**
   * Nested binding of the included header layout, kept alongside body.
   */
  @NonNull
  public final CommonAppHeaderBinding rootHeaderLayout;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final TextView tvDesclaimer;

  /**
   * Only stores views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to track; the subclass shown passes two.
   */
  public ActivitySpcTrialConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutValuePropBinding body, LinearLayout llBottomView,
      Button primaryBtn, RelativeLayout rlMainView, CommonAppHeaderBinding rootHeaderLayout,
      Button secondaryBtn, TextView tvDesclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.llBottomView = llBottomView;
    this.primaryBtn = primaryBtn;
    this.rlMainView = rlMainView;
    this.rootHeaderLayout = rootHeaderLayout;
    this.secondaryBtn = secondaryBtn;
    this.tvDesclaimer = tvDesclaimer;
  }

  @NonNull
  public static ActivitySpcTrialConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpcTrialConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater use root's layout parameters
    // without adding the view to it.
    return ViewDataBinding.<ActivitySpcTrialConfirmationBinding>inflateInternal(inflater, R.layout.activity_spc_trial_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpcTrialConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpcTrialConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivitySpcTrialConfirmationBinding>inflateInternal(inflater, R.layout.activity_spc_trial_confirmation, null, false, component);
  }

  public static ActivitySpcTrialConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpcTrialConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_spc_trial_confirmation, because the base helper looks
    // the binding up by that layout id before this cast.
    return (ActivitySpcTrialConfirmationBinding)bind(component, view, R.layout.activity_spc_trial_confirmation);
  }
}
