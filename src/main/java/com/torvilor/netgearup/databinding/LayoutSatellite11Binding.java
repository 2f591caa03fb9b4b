/*
 * Declares the typed view handles for the one-satellite map layout and the ways to get an
 * instance. The inflate methods build the views from R.layout.layout_satellite_1_1, and bind wraps
 * an existing view tree. Both go through the parent's inflateInternal or bind with a binding
 * component, using DataBindingUtil's default one when none is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.RippleBackground;

public abstract class LayoutSatellite11Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrbi1;

  @NonNull
  public final ImageView ivOrbi2;

  @NonNull
  public final ConstraintLayout oneSatelliteMap;

  @NonNull
  public final ImageView orbiWizardAnim;

  @NonNull
  public final TextView orbiWizardStatusDesc;

  @NonNull
  public final RelativeLayout rlOrbi1;

  @NonNull
  public final RelativeLayout rlOrbi2;

  @NonNull
  public final RippleBackground satellite1;

  @NonNull
  public final RippleBackground satellite2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are kept in
   * final fields so callers reach them without findViewById.
   */
  public LayoutSatellite11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrbi1, ImageView ivOrbi2, ConstraintLayout oneSatelliteMap,
      ImageView orbiWizardAnim, TextView orbiWizardStatusDesc, RelativeLayout rlOrbi1,
      RelativeLayout rlOrbi2, RippleBackground satellite1, RippleBackground satellite2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrbi1 = ivOrbi1;
    this.ivOrbi2 = ivOrbi2;
    this.oneSatelliteMap = oneSatelliteMap;
    this.orbiWizardAnim = orbiWizardAnim;
    this.orbiWizardStatusDesc = orbiWizardStatusDesc;
    this.rlOrbi1 = rlOrbi1;
    this.rlOrbi2 = rlOrbi2;
    this.satellite1 = satellite1;
    this.satellite2 = satellite2;
  }

  /**
   * Follows LayoutInflater's rules: with attachToRoot true the new views are added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSatellite11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSatellite11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSatellite11Binding>inflateInternal(inflater, R.layout.layout_satellite_1_1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static LayoutSatellite11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSatellite11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSatellite11Binding>inflateInternal(inflater, R.layout.layout_satellite_1_1, null, false, component);
  }

  /**
   * The view must be the root of a layout_satellite_1_1 tree, since the overload below casts the
   * result to this type.
   */
  public static LayoutSatellite11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSatellite11Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSatellite11Binding)bind(component, view, R.layout.layout_satellite_1_1);
  }
}
