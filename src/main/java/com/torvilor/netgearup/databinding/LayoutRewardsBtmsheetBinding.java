/*
 * Holds 22 typed view references for the rewards bottom sheet, each assigned once in the
 * constructor. They are six ImageViews, six LinearLayouts, seven TextViews, one RelativeLayout,
 * one RecyclerView and one plain View. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.layout_rewards_btmsheet. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class LayoutRewardsBtmsheetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowBedTime;

  @NonNull
  public final ImageView arrowOffTime;

  /**
   * Unlike the bed-time and off-time arrows, this one has no matching img field in the class.
   */
  @NonNull
  public final ImageView arrowTimeLimit;

  @NonNull
  public final ImageView backArrowSelRewardHeader;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final ImageView imgBedTime;

  @NonNull
  public final ImageView imgOffTime;

  @NonNull
  public final LinearLayout llBottomSheetLayout;

  @NonNull
  public final LinearLayout llRewardsBedTime;

  @NonNull
  public final LinearLayout llRewardsHeader;

  @NonNull
  public final LinearLayout llRewardsOffTime;

  @NonNull
  public final LinearLayout llRewardsTimeLimits;

  @NonNull
  public final LinearLayout llSelReward;

  @NonNull
  public final RelativeLayout llSelRewardHeader;

  /**
   * Only the view is held here; an adapter and layout manager must be set elsewhere before any
   * items show.
   */
  @NonNull
  public final RecyclerView selRewardRecyclerView;

  @NonNull
  public final TextView tvSheetHeader;

  /**
   * tvTimeLimit and txtTimeLimit are separate TextViews despite their similar names, so check
   * which one a change is meant for.
   */
  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView txtBedTime;

  @NonNull
  public final TextView txtBtnSelRewardHeader;

  @NonNull
  public final TextView txtOffTime;

  @NonNull
  public final TextView txtSelRewardHeader;

  @NonNull
  public final TextView txtTimeLimit;

  /**
   * The views arrive in alphabetical order of field name. A concrete subclass must pass them in
   * exactly this order, since many share a type and a swap would still compile.
   */
  public LayoutRewardsBtmsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowBedTime, ImageView arrowOffTime,
      ImageView arrowTimeLimit, ImageView backArrowSelRewardHeader, View extraSpace,
      ImageView imgBedTime, ImageView imgOffTime, LinearLayout llBottomSheetLayout,
      LinearLayout llRewardsBedTime, LinearLayout llRewardsHeader, LinearLayout llRewardsOffTime,
      LinearLayout llRewardsTimeLimits, LinearLayout llSelReward, RelativeLayout llSelRewardHeader,
      RecyclerView selRewardRecyclerView, TextView tvSheetHeader, TextView tvTimeLimit,
      TextView txtBedTime, TextView txtBtnSelRewardHeader, TextView txtOffTime,
      TextView txtSelRewardHeader, TextView txtTimeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBedTime = arrowBedTime;
    this.arrowOffTime = arrowOffTime;
    this.arrowTimeLimit = arrowTimeLimit;
    this.backArrowSelRewardHeader = backArrowSelRewardHeader;
    this.extraSpace = extraSpace;
    this.imgBedTime = imgBedTime;
    this.imgOffTime = imgOffTime;
    this.llBottomSheetLayout = llBottomSheetLayout;
    this.llRewardsBedTime = llRewardsBedTime;
    this.llRewardsHeader = llRewardsHeader;
    this.llRewardsOffTime = llRewardsOffTime;
    this.llRewardsTimeLimits = llRewardsTimeLimits;
    this.llSelReward = llSelReward;
    this.llSelRewardHeader = llSelRewardHeader;
    this.selRewardRecyclerView = selRewardRecyclerView;
    this.tvSheetHeader = tvSheetHeader;
    this.tvTimeLimit = tvTimeLimit;
    this.txtBedTime = txtBedTime;
    this.txtBtnSelRewardHeader = txtBtnSelRewardHeader;
    this.txtOffTime = txtOffTime;
    this.txtSelRewardHeader = txtSelRewardHeader;
    this.txtTimeLimit = txtTimeLimit;
  }

  @NonNull
  public static LayoutRewardsBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardsBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardsBtmsheetBinding>inflateInternal(inflater, R.layout.layout_rewards_btmsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardsBtmsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardsBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the sheet's root
    // goes.
    return ViewDataBinding.<LayoutRewardsBtmsheetBinding>inflateInternal(inflater, R.layout.layout_rewards_btmsheet, null, false, component);
  }

  public static LayoutRewardsBtmsheetBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardsBtmsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_rewards_btmsheet.
    return (LayoutRewardsBtmsheetBinding)bind(component, view, R.layout.layout_rewards_btmsheet);
  }
}
