/*
 * Declares typed view handles for the activity_debug_sat_defferal layout, plus static entry points
 * that inflate it or attach to an already inflated view. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands R.layout.activity_debug_sat_defferal to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityDebugSatDefferalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPosSat;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * A nested binding for the included header layout, not a View; the header's own views are
   * reached through it.
   */
  @NonNull
  public final CommonAppHeaderBinding screenHeader;

  @NonNull
  public final View seaparator1;

  /**
   * Stores views that the subclass has already located and cast. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public ActivityDebugSatDefferalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPosSat, ConstraintLayout parentLayout, CommonAppHeaderBinding screenHeader,
      View seaparator1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPosSat = llPosSat;
    this.parentLayout = parentLayout;
    this.screenHeader = screenHeader;
    this.seaparator1 = seaparator1;
  }

  @NonNull
  public static ActivityDebugSatDefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugSatDefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugSatDefferalBinding>inflateInternal(inflater, R.layout.activity_debug_sat_defferal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugSatDefferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugSatDefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated views stay detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityDebugSatDefferalBinding>inflateInternal(inflater, R.layout.activity_debug_sat_defferal, null, false, component);
  }

  public static ActivityDebugSatDefferalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugSatDefferalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_debug_sat_defferal.
    return (ActivityDebugSatDefferalBinding)bind(component, view, R.layout.activity_debug_sat_defferal);
  }
}
