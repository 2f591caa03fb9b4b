/*
 * Holds typed references to seven views of the usage time filter bottom sheet layout, among them a
 * RecyclerView and a RelativeLayout header. Static factories inflate the layout or wrap an
 * existing view. Every factory ends in the library's inflateInternal or bind with
 * R.layout.layout_usage_time_filter_bottomsheet. The field names are the same as in the URL CTA
 * bottom sheet binding, but the header's type differs, so the two bindings are not
 * interchangeable.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class LayoutUsageTimeFilterBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final View extraSpace;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomSheetLayout;

  /**
   * Typed as RelativeLayout, whereas the URL CTA bottom sheet binding types the same name as
   * ConstraintLayout. Code handling both must use a shared supertype.
   */
  @NonNull
  public final RelativeLayout llSelRewardHeader;

  /**
   * As a RecyclerView it lists nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView llTimeFilter;

  @NonNull
  public final TextView txtSaveFilter;

  @NonNull
  public final TextView txtSelFilterHeader;

  /**
   * Only a concrete subclass calls this, passing views it already found in the inflated layout;
   * all seven references stay fixed afterwards.
   */
  public LayoutUsageTimeFilterBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View extraSpace, View line, LinearLayout llBottomSheetLayout,
      RelativeLayout llSelRewardHeader, RecyclerView llTimeFilter, TextView txtSaveFilter,
      TextView txtSelFilterHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraSpace = extraSpace;
    this.line = line;
    this.llBottomSheetLayout = llBottomSheetLayout;
    this.llSelRewardHeader = llSelRewardHeader;
    this.llTimeFilter = llTimeFilter;
    this.txtSaveFilter = txtSaveFilter;
    this.txtSelFilterHeader = txtSelFilterHeader;
  }

  @NonNull
  public static LayoutUsageTimeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil. The root supplies layout params, and
    // attachToRoot decides whether the view joins it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsageTimeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUsageTimeFilterBottomsheetBinding>inflateInternal(inflater, R.layout.layout_usage_time_filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUsageTimeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsageTimeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<LayoutUsageTimeFilterBottomsheetBinding>inflateInternal(inflater, R.layout.layout_usage_time_filter_bottomsheet, null, false, component);
  }

  public static LayoutUsageTimeFilterBottomsheetBinding bind(@NonNull View view) {
    // Works only on a root view inflated from this layout, since the layout id drives the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUsageTimeFilterBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUsageTimeFilterBottomsheetBinding)bind(component, view, R.layout.layout_usage_time_filter_bottomsheet);
  }
}
