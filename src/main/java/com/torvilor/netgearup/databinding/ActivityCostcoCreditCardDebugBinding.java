/*
 * Abstract binding for the credit card debug layout, with typed references to its button and close
 * text, its header container and title, and one plain view. The static inflate and bind overloads
 * resolve this layout's resource and hand off to the library. Overloads without a component
 * argument pass DataBindingUtil's default component, and the constructor only stores the views it
 * receives.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCostcoCreditCardDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCompleteFlow;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View view1;

  /**
   * The views arrive from the subclass's bound-view array, and _localFieldCount sizes the
   * library's table of observed fields.
   */
  public ActivityCostcoCreditCardDebugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCompleteFlow, TextView closeTv,
      RelativeLayout headerLayout, TextView headerText, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteFlow = btnCompleteFlow;
    this.closeTv = closeTv;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityCostcoCreditCardDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCostcoCreditCardDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCostcoCreditCardDebugBinding>inflateInternal(inflater, R.layout.activity_costco_credit_card_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCostcoCreditCardDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCostcoCreditCardDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and gets no layout params from one.
    return ViewDataBinding.<ActivityCostcoCreditCardDebugBinding>inflateInternal(inflater, R.layout.activity_costco_credit_card_debug, null, false, component);
  }

  public static ActivityCostcoCreditCardDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCostcoCreditCardDebugBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes that view came from this layout.
    return (ActivityCostcoCreditCardDebugBinding)bind(component, view, R.layout.activity_costco_credit_card_debug);
  }
}
