/*
 * Gives typed access to the three text views of the list_item_ts_step layout and holds the
 * ConnectToWiFiScreen.Step shown in that row. Callers inflate or bind through the static
 * factories, then supply a step through setStep. Its implementation stores the step and schedules
 * a rebind, and getStep returns what was last stored. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.ConnectToWiFiScreen;

public abstract class ListItemTsStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryCta;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView text;

  /**
   * Written only by the setStep implementation and read back by getStep and the rebind pass; null
   * until a step is set.
   */
  @Bindable
  protected ConnectToWiFiScreen.Step mStep;

  public ListItemTsStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryCta, TextView stepNumber, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryCta = primaryCta;
    this.stepNumber = stepNumber;
    this.text = text;
  }

  /**
   * Abstract so the subclass can both store the step and flag it dirty; setting mStep directly
   * would not refresh the views.
   */
  public abstract void setStep(@Nullable ConnectToWiFiScreen.Step step);

  @Nullable
  public ConnectToWiFiScreen.Step getStep() {
    return mStep;
  }

  @NonNull
  public static ListItemTsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters; with true the row
    // is added to root at once.
    return ViewDataBinding.<ListItemTsStepBinding>inflateInternal(inflater, R.layout.list_item_ts_step, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned row is detached and has no parent layout parameters
    // until added by the caller.
    return ViewDataBinding.<ListItemTsStepBinding>inflateInternal(inflater, R.layout.list_item_ts_step, null, false, component);
  }

  public static ListItemTsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemTsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on a view that is the root of a list_item_ts_step layout; the cast relies on
    // bind mapping that layout to this type.
    return (ListItemTsStepBinding)bind(component, view, R.layout.list_item_ts_step);
  }
}
