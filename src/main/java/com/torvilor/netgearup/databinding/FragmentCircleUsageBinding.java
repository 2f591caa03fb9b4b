/*
 * Abstract binding for the usage screen layout, exposing three included sub-layout bindings, a bar
 * chart, a pager, a swipe-to-refresh container, a scroll view and many labels and containers. The
 * concrete subclass finds each view and hands them to the constructor, which stores them in final
 * fields. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_circle_usage, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.NonSwipeableDynamicHeightViewPager;

public abstract class FragmentCircleUsageBinding extends ViewDataBinding {
  /**
   * An included layout's binding, not a view; the views inside it are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutBasicProfileScreenBinding iclBasicInfo;

  /**
   * Binding for the content-filter upsell include; as with the other includes, its child views are
   * reached through this binding.
   */
  @NonNull
  public final CircleContentFilterNoneUpsellLayoutBinding inclFilterLayout;

  /**
   * Binding for the included tab layout.
   */
  @NonNull
  public final CircleProfileTabLayoutBinding inclTabLayout;

  /**
   * Typed as a TextView, so text-based setters apply to it rather than image setters.
   */
  @NonNull
  public final TextView ivAverageArrowDown;

  @NonNull
  public final TextView ivAverageArrowUp;

  @NonNull
  public final TextView ivAverageValue;

  @NonNull
  public final TextView ivCross;

  /**
   * The only ImageView field in this binding.
   */
  @NonNull
  public final ImageView ivTodayDot1;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llTodayUsage;

  @NonNull
  public final LinearLayout llToolTip;

  /**
   * A RelativeLayout, unlike the neighbouring containers, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llUsageFilter;

  @NonNull
  public final LinearLayout llUsageFilterNoneLabel;

  @NonNull
  public final LinearLayout llUsageToolTipCancell;

  /**
   * Plain ScrollView, typed as such here.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  /**
   * A LinearLayout despite its prefix, so LinearLayout-specific setters apply to it.
   */
  @NonNull
  public final LinearLayout rlAverageUsage;

  @NonNull
  public final LinearLayout rlTodayUsage;

  /**
   * Pull-to-refresh container from androidx; any refresh callback must be attached by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvDailyAverageLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTotalLabel;

  @NonNull
  public final TextView tvTodayTotalValue;

  @NonNull
  public final TextView txtUsageDescription;

  /**
   * BarChart from the MPAndroidChart library; data and styling are applied by the caller, not by
   * this binding.
   */
  @NonNull
  public final BarChart usageChart;

  /**
   * Custom pager class from the app's core view components.
   */
  @NonNull
  public final NonSwipeableDynamicHeightViewPager usagePager;

  /**
   * Plain View, typed only as View.
   */
  @NonNull
  public final View viewBelowGraph;

  /**
   * Parameters follow the fields in alphabetical order, and the generated subclass passes views in
   * exactly this order, so adding an id-bearing view to the layout shifts every later position.
   */
  public FragmentCircleUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBasicProfileScreenBinding iclBasicInfo,
      CircleContentFilterNoneUpsellLayoutBinding inclFilterLayout,
      CircleProfileTabLayoutBinding inclTabLayout, TextView ivAverageArrowDown,
      TextView ivAverageArrowUp, TextView ivAverageValue, TextView ivCross, ImageView ivTodayDot1,
      LinearLayout llBasicInfo, LinearLayout llPremium, LinearLayout llTodayUsage,
      LinearLayout llToolTip, RelativeLayout llUsageFilter, LinearLayout llUsageFilterNoneLabel,
      LinearLayout llUsageToolTipCancell, ScrollView nestedScrollView, LinearLayout rlAverageUsage,
      LinearLayout rlTodayUsage, SwipeRefreshLayout swipeRefreshLayout, TextView textView24,
      TextView tvAverageValue, TextView tvDailyAverageLabel, TextView tvTime,
      TextView tvTodayTotalLabel, TextView tvTodayTotalValue, TextView txtUsageDescription,
      BarChart usageChart, NonSwipeableDynamicHeightViewPager usagePager, View viewBelowGraph) {
    // _localFieldCount sizes the observed-field slots that ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iclBasicInfo = iclBasicInfo;
    this.inclFilterLayout = inclFilterLayout;
    this.inclTabLayout = inclTabLayout;
    this.ivAverageArrowDown = ivAverageArrowDown;
    this.ivAverageArrowUp = ivAverageArrowUp;
    this.ivAverageValue = ivAverageValue;
    this.ivCross = ivCross;
    this.ivTodayDot1 = ivTodayDot1;
    this.llBasicInfo = llBasicInfo;
    this.llPremium = llPremium;
    this.llTodayUsage = llTodayUsage;
    this.llToolTip = llToolTip;
    this.llUsageFilter = llUsageFilter;
    this.llUsageFilterNoneLabel = llUsageFilterNoneLabel;
    this.llUsageToolTipCancell = llUsageToolTipCancell;
    this.nestedScrollView = nestedScrollView;
    this.rlAverageUsage = rlAverageUsage;
    this.rlTodayUsage = rlTodayUsage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView24 = textView24;
    this.tvAverageValue = tvAverageValue;
    this.tvDailyAverageLabel = tvDailyAverageLabel;
    this.tvTime = tvTime;
    this.tvTodayTotalLabel = tvTodayTotalLabel;
    this.tvTodayTotalValue = tvTodayTotalValue;
    this.txtUsageDescription = txtUsageDescription;
    this.usageChart = usageChart;
    this.usagePager = usagePager;
    this.viewBelowGraph = viewBelowGraph;
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCircleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library returns the generated subclass registered for
    // fragment_circle_usage.
    return ViewDataBinding.<FragmentCircleUsageBinding>inflateInternal(inflater, R.layout.fragment_circle_usage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root element's layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<FragmentCircleUsageBinding>inflateInternal(inflater, R.layout.fragment_circle_usage, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCircleUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_circle_usage, because the binding lookup is
    // keyed by that layout id.
    return (FragmentCircleUsageBinding)bind(component, view, R.layout.fragment_circle_usage);
  }
}
