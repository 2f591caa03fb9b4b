/*
 * Holds references to the views of the circle usage graph layout: the content, data and no-data
 * containers, the no-data message and the usage list. Static factories either inflate this layout
 * or bind to a root view already inflated from it. Overloads lacking a component argument supply
 * DataBindingUtil's default component and call the deprecated variants, which pass the fixed
 * layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class LayoutCircleUsageGraphBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView usageRecycler;

  /**
   * Three LinearLayout parameters come first in the order llContent, llData, llNoData; because
   * they share a type, a caller passing them in another order would still compile but would bind
   * the wrong containers.
   */
  public LayoutCircleUsageGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llData, LinearLayout llNoData,
      TextView tvNoData, RecyclerView usageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llData = llData;
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
    this.usageRecycler = usageRecycler;
  }

  @NonNull
  public static LayoutCircleUsageGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleUsageGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleUsageGraphBinding>inflateInternal(inflater, R.layout.layout_circle_usage_graph, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleUsageGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleUsageGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleUsageGraphBinding>inflateInternal(inflater, R.layout.layout_circle_usage_graph, null, false, component);
  }

  public static LayoutCircleUsageGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleUsageGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this class, so the view
    // given should be the root of this layout.
    return (LayoutCircleUsageGraphBinding)bind(component, view, R.layout.layout_circle_usage_graph);
  }
}
