/*
 * Gives typed access to the eight views of the list_item_off_time layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. No bindable variable is declared here, so each view field is set once
 * by the constructor and stays fixed for the binding's life.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * Abstract because the rebind logic lives in a subclass, ListItemOffTimeBindingImpl, which fills
 * these fields from its slot array.
 */
public abstract class ListItemOffTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox enableWeekDaysBedTime;

  @NonNull
  public final RelativeLayout llCheck;

  @NonNull
  public final LinearLayout llOffTimeList;

  @NonNull
  public final LinearLayout llProfileStatus;

  @NonNull
  public final ImageView offIconCircle;

  @NonNull
  public final TextView offTimeNameCircle;

  @NonNull
  public final TextView timeRangeCircle;

  @NonNull
  public final View viewSep;

  /**
   * Takes views the caller has already located; _localFieldCount goes straight to ViewDataBinding
   * and counts observed fields, of which the subclass passes zero.
   */
  public ListItemOffTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox enableWeekDaysBedTime, RelativeLayout llCheck, LinearLayout llOffTimeList,
      LinearLayout llProfileStatus, ImageView offIconCircle, TextView offTimeNameCircle,
      TextView timeRangeCircle, View viewSep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableWeekDaysBedTime = enableWeekDaysBedTime;
    this.llCheck = llCheck;
    this.llOffTimeList = llOffTimeList;
    this.llProfileStatus = llProfileStatus;
    this.offIconCircle = offIconCircle;
    this.offTimeNameCircle = offTimeNameCircle;
    this.timeRangeCircle = timeRangeCircle;
    this.viewSep = viewSep;
  }

  @NonNull
  public static ListItemOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component, so the two give
    // identical results unless a component is set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with it false root, if not null,
    // only supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ListItemOffTimeBinding>inflateInternal(inflater, R.layout.list_item_off_time, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOffTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<ListItemOffTimeBinding>inflateInternal(inflater, R.layout.list_item_off_time, null, false, component);
  }

  public static ListItemOffTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemOffTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a list_item_off_time layout; bind resolves
    // the layout id to this binding type.
    return (ListItemOffTimeBinding)bind(component, view, R.layout.list_item_off_time);
  }
}
