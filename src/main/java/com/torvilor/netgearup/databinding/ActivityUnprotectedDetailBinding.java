/*
 * Typed handle for the activity_unprotected_detail layout: a CoordinatorLayout root, a
 * RelativeLayout, three TextViews, a RecyclerView and a nested bottom sheet binding. Besides the
 * views, it carries one bindable layout variable of type UnprotectedDetailActivity. Subclasses
 * must supply the setter, while the getter here reads the stored field. Instances come from
 * inflate, which loads the layout, or from bind, which wraps an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.UnprotectedDetailActivity;

public abstract class ActivityUnprotectedDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarTopLayout;

  /**
   * Nested binding for the included bottom sheet. Its views are reached through its own fields,
   * and its updates run from this binding's executeBindings.
   */
  @NonNull
  public final ScoreActivityBottomSheetBinding layBottom;

  @NonNull
  public final TextView netgearLogoHeader;

  @NonNull
  public final TextView nighthawkBack;

  @NonNull
  public final TextView tvNoUnprotectedDevice;

  @NonNull
  public final RecyclerView unprotectedDeviceList;

  /**
   * The coordinator is the layout root itself (slot 0 in the subclass), so unprotectedParent and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final CoordinatorLayout unprotectedParent;

  /**
   * Holds the value passed to setUnprotecteddev; it starts null and stays null until a caller sets
   * it.
   */
  @Bindable
  protected UnprotectedDetailActivity mUnprotecteddev;

  public ActivityUnprotectedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarTopLayout,
      ScoreActivityBottomSheetBinding layBottom, TextView netgearLogoHeader,
      TextView nighthawkBack, TextView tvNoUnprotectedDevice, RecyclerView unprotectedDeviceList,
      CoordinatorLayout unprotectedParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTopLayout = actionbarTopLayout;
    this.layBottom = layBottom;
    this.netgearLogoHeader = netgearLogoHeader;
    this.nighthawkBack = nighthawkBack;
    this.tvNoUnprotectedDevice = tvNoUnprotectedDevice;
    this.unprotectedDeviceList = unprotectedDeviceList;
    this.unprotectedParent = unprotectedParent;
  }

  /**
   * Implemented by the subclass, which writes mUnprotecteddev. setVariable also routes its one
   * accepted id here.
   */
  public abstract void setUnprotecteddev(@Nullable UnprotectedDetailActivity unprotecteddev);

  @Nullable
  public UnprotectedDetailActivity getUnprotecteddev() {
    return mUnprotecteddev;
  }

  @NonNull
  public static ActivityUnprotectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnprotectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnprotectedDetailBinding>inflateInternal(inflater, R.layout.activity_unprotected_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUnprotectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnprotectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnprotectedDetailBinding>inflateInternal(inflater, R.layout.activity_unprotected_detail, null, false, component);
  }

  /**
   * Wraps an already inflated root; the cast below assumes that view came from
   * activity_unprotected_detail.
   */
  public static ActivityUnprotectedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnprotectedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUnprotectedDetailBinding)bind(component, view, R.layout.activity_unprotected_detail);
  }
}
