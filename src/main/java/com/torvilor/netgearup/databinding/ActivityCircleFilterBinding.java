/*
 * Declares the typed view holder for the circle filter screen: a save Button, the header include
 * binding, a ListView, two TextViews and a LinearLayout for the button row, each set once in the
 * constructor. Every inflate and bind overload resolves to the activity_circle_filter layout and
 * falls back to the default binding component when none is passed.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityCircleFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final ListView filterList;

  @NonNull
  public final TextView filterProfileName;

  @NonNull
  public final TextView filterSelect;

  @NonNull
  public final LinearLayout llButtonLayout;

  /**
   * The arguments are positional, and two TextViews sit side by side, so swapping
   * filterProfileName and filterSelect still compiles but wires the wrong views.
   */
  public ActivityCircleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, CommonAppHeaderBinding circleHeader, ListView filterList,
      TextView filterProfileName, TextView filterSelect, LinearLayout llButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.circleHeader = circleHeader;
    this.filterList = filterList;
    this.filterProfileName = filterProfileName;
    this.filterSelect = filterSelect;
    this.llButtonLayout = llButtonLayout;
  }

  @NonNull
  public static ActivityCircleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's choice of parent and attach setting, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleFilterBinding>inflateInternal(inflater, R.layout.activity_circle_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root in a view
    // tree.
    return ViewDataBinding.<ActivityCircleFilterBinding>inflateInternal(inflater, R.layout.activity_circle_filter, null, false, component);
  }

  public static ActivityCircleFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_circle_filter; note that this bind
    // takes the component first and the view second.
    return (ActivityCircleFilterBinding)bind(component, view, R.layout.activity_circle_filter);
  }
}
