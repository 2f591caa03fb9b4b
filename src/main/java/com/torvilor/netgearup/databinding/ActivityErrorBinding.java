/*
 * Holds final, typed references to the views of the activity_error layout, so callers reach each
 * view without a lookup by id. The toolbar from its included layout is held as a nested binding.
 * All the static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_error, and they cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so the subclass decides which mapped view fills
 * each field.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorImageLabel;

  @NonNull
  public final Button errorPrimaryButton;

  @NonNull
  public final Button errorSecondaryButton;

  @NonNull
  public final Button errorTertiaryButton;

  @NonNull
  public final TextView errorTitle;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonToolbarReskinBinding rlHeader;

  public ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView errorDescription, TextView errorImageLabel,
      Button errorPrimaryButton, Button errorSecondaryButton, Button errorTertiaryButton,
      TextView errorTitle, CommonToolbarReskinBinding rlHeader) {
    // The base class tracks _localFieldCount observed objects; ActivityErrorBindingImpl passes 1,
    // for the nested toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorDescription = errorDescription;
    this.errorImageLabel = errorImageLabel;
    this.errorPrimaryButton = errorPrimaryButton;
    this.errorSecondaryButton = errorSecondaryButton;
    this.errorTertiaryButton = errorTertiaryButton;
    this.errorTitle = errorTitle;
    this.rlHeader = rlHeader;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, Boolean)
   * For use by Data Binding Library
   */
  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and the layout id fixes the
    // type the cast expects.
    return (ActivityErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)
   * For use by Data Binding Library
   */
  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must place
    // it.
    return (ActivityErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)
   * For use by Data Binding Library
   */
  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return (ActivityErrorBinding)ViewDataBinding.bind(component, view, R.layout.activity_error);
  }
}
