/*
 * Holds the four views of the circle_usage_time_spinner_item layout as final fields. Its static
 * factories either inflate that layout or attach to a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to the overload
 * that takes one, and those end in ViewDataBinding.inflateInternal or bind with the same layout
 * id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class CircleUsageTimeSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUsageTimeTypeRow;

  @NonNull
  public final TextView txtBtnTimeSelector;

  @NonNull
  public final TextView txtTimeHeader;

  /**
   * The constructor only stores the views it is given, so each field keeps pointing at the same
   * view instance for the binding's lifetime.
   */
  public CircleUsageTimeSpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout llUsageTimeTypeRow, TextView txtBtnTimeSelector,
      TextView txtTimeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llUsageTimeTypeRow = llUsageTimeTypeRow;
    this.txtBtnTimeSelector = txtBtnTimeSelector;
    this.txtTimeHeader = txtTimeHeader;
  }

  @NonNull
  public static CircleUsageTimeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is also added to root, and the root of the whole
    // tree is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleUsageTimeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleUsageTimeSpinnerItemBinding>inflateInternal(inflater, R.layout.circle_usage_time_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleUsageTimeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleUsageTimeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that has no parent layout parameters,
    // so the caller must add it to a hierarchy.
    return ViewDataBinding.<CircleUsageTimeSpinnerItemBinding>inflateInternal(inflater, R.layout.circle_usage_time_spinner_item, null, false, component);
  }

  public static CircleUsageTimeSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleUsageTimeSpinnerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is looked up by the circle_usage_time_spinner_item layout id and then cast to
    // this type, so the view must come from that layout.
    return (CircleUsageTimeSpinnerItemBinding)bind(component, view, R.layout.circle_usage_time_spinner_item);
  }
}
