/*
 * Gives typed access to the views and included-layout bindings of the fragment_position_sat
 * layout, and holds a bindable PositionSatViewModel. The static inflate and bind factories hand
 * the layout id to the data binding library, which returns the generated subclass for that layout.
 * The subclass's constructor passes the located views here in a fixed order, and it implements
 * setViewModel, which pushes state into these views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel;

public abstract class FragmentPositionSatBinding extends ViewDataBinding {
  @NonNull
  public final Layout1SatelliteBinding animationPos1Sat;

  @NonNull
  public final Layout2SatellitesBinding animationPos2Sat;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnPluggedIn;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * Toolbar is also an included binding; its state comes from the view model through the subclass.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * Written only through the subclass's setViewModel; the getter just returns the last value set,
   * which may be null.
   */
  @Bindable
  protected PositionSatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * taken from the subclass's mapped bindings array.
   */
  public FragmentPositionSatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Layout1SatelliteBinding animationPos1Sat, Layout2SatellitesBinding animationPos2Sat,
      Barrier barrier, Space bottomMargin, Button btnLater, Button btnPluggedIn,
      TextView description, Guideline guideline, ConstraintLayout mainLayout, TextView title,
      CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationPos1Sat = animationPos1Sat;
    this.animationPos2Sat = animationPos2Sat;
    this.barrier = barrier;
    this.bottomMargin = bottomMargin;
    this.btnLater = btnLater;
    this.btnPluggedIn = btnPluggedIn;
    this.description = description;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PositionSatViewModel viewModel);

  @Nullable
  public PositionSatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentPositionSatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionSatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false inflates a detached tree.
    return ViewDataBinding.<FragmentPositionSatBinding>inflateInternal(inflater, R.layout.fragment_position_sat, null, false, component);
  }

  /**
   * Use this from a fragment's onCreateView with attachToParent false, so the fragment can add the
   * root itself.
   */
  @NonNull
  public static FragmentPositionSatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionSatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPositionSatBinding>inflateInternal(inflater, R.layout.fragment_position_sat, container, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from fragment_position_sat; the cast holds because the library
   * builds the subclass registered for that layout id.
   */
  public static FragmentPositionSatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionSatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPositionSatBinding)bind(component, view, R.layout.fragment_position_sat);
  }
}
