/*
 * Gives typed access to one activity layout: two included layouts, a header and a terms bottom
 * sheet, each held as its own binding, plus a RelativeLayout. It declares no bindable variables.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and casts the result to this type.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCostcoCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppHeaderBinding costcoCreditCardHeader;

  @NonNull
  public final RelativeLayout fragmentCostcoCreditCard;

  @NonNull
  public final TermsConditionsBottomSheetBinding inclBottomSheet;

  /**
   * The three references are stored as given; _localFieldCount goes straight to the base class.
   */
  public ActivityCostcoCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppHeaderBinding costcoCreditCardHeader,
      RelativeLayout fragmentCostcoCreditCard, TermsConditionsBottomSheetBinding inclBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costcoCreditCardHeader = costcoCreditCardHeader;
    this.fragmentCostcoCreditCard = fragmentCostcoCreditCard;
    this.inclBottomSheet = inclBottomSheet;
  }

  @NonNull
  public static ActivityCostcoCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and produces a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCostcoCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCostcoCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCostcoCreditCardBinding>inflateInternal(inflater, R.layout.activity_costco_credit_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCostcoCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCostcoCreditCardBinding>inflateInternal(inflater, R.layout.activity_costco_credit_card, null, false, component);
  }

  public static ActivityCostcoCreditCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCostcoCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCostcoCreditCardBinding)bind(component, view, R.layout.activity_costco_credit_card);
  }
}
