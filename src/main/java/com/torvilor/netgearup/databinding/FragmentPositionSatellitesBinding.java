/*
 * Gives typed access to the views of the fragment_position_satellites layout and to the
 * PositionSatellitesViewModel bound to it. These views include the router and satellite icons,
 * three RippleBackground views, the primary button and the included toolbar binding. A caller gets
 * an instance from one of the static inflate or bind methods, each of which ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the constructor and implements setViewModel, while getViewModel reads mViewModel.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.RippleBackground;
import com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel;

public abstract class FragmentPositionSatellitesBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RippleBackground firstSatelliteRipple;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout oneSatelliteMap;

  @NonNull
  public final AppCompatButton primaryCta;

  @NonNull
  public final ImageView routerIcon;

  @NonNull
  public final RippleBackground routerRipple;

  @NonNull
  public final ImageView satelliteIcon;

  @NonNull
  public final ImageView satelliteIconTwo;

  @NonNull
  public final RippleBackground secondSatelliteRipple;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding object of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Null until setViewModel is called, and getViewModel returns it as stored.
   */
  @Bindable
  protected PositionSatellitesViewModel mViewModel;

  /**
   * The parameters arrive in alphabetical field order, not layout order. The subclass casts each
   * one from its own slot in the bindings array.
   */
  protected FragmentPositionSatellitesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RippleBackground firstSatelliteRipple,
      ImageView image, ConstraintLayout oneSatelliteMap, AppCompatButton primaryCta,
      ImageView routerIcon, RippleBackground routerRipple, ImageView satelliteIcon,
      ImageView satelliteIconTwo, RippleBackground secondSatelliteRipple, TextView title,
      CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.firstSatelliteRipple = firstSatelliteRipple;
    this.image = image;
    this.oneSatelliteMap = oneSatelliteMap;
    this.primaryCta = primaryCta;
    this.routerIcon = routerIcon;
    this.routerRipple = routerRipple;
    this.satelliteIcon = satelliteIcon;
    this.satelliteIconTwo = satelliteIconTwo;
    this.secondSatelliteRipple = secondSatelliteRipple;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and clears the view
   * model.
   */
  public abstract void setViewModel(@Nullable PositionSatellitesViewModel viewModel);

  @Nullable
  public PositionSatellitesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPositionSatellitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPositionSatellitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return (FragmentPositionSatellitesBinding)ViewDataBinding.<FragmentPositionSatellitesBinding>inflateInternal(inflater, R.layout.fragment_position_satellites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionSatellitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPositionSatellitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated detached and without
    // parent layout parameters.
    return (FragmentPositionSatellitesBinding)ViewDataBinding.<FragmentPositionSatellitesBinding>inflateInternal(inflater, R.layout.fragment_position_satellites, null, false, component);
  }

  public static FragmentPositionSatellitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionSatellitesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (FragmentPositionSatellitesBinding)bind(component, view, R.layout.fragment_position_satellites);
  }
}
