/*
 * Declares the view references and the view-model slot for the plug-in-satellite layout, along
 * with static factories that inflate that layout or bind to a view already inflated. A concrete
 * subclass fills the final fields through the constructor and supplies setViewModel. Every factory
 * passes through the ViewDataBinding inflateInternal or bind helpers with
 * fragment_plug_in_satellite, using the default binding component unless a component is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel;

public abstract class FragmentPlugInSatelliteBinding extends ViewDataBinding {
  @NonNull
  public final Layout1SatelliteBinding animationPos1Sat;

  @NonNull
  public final Layout2SatellitesBinding animationPos2Sat;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * getViewModel reads this field; the subclass's setViewModel writes it and then requests a
   * rebind.
   */
  @Bindable
  protected PlugInSatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the remaining
   * arguments are views and included bindings the subclass has already found.
   */
  public FragmentPlugInSatelliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Layout1SatelliteBinding animationPos1Sat, Layout2SatellitesBinding animationPos2Sat,
      Barrier barrier, Button btnContinue, TextView description, Guideline guideline,
      ConstraintLayout mainLayout, TextView title, CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationPos1Sat = animationPos1Sat;
    this.animationPos2Sat = animationPos2Sat;
    this.barrier = barrier;
    this.btnContinue = btnContinue;
    this.description = description;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the view model and schedule a rebind so the views show its state.
   */
  public abstract void setViewModel(@Nullable PlugInSatViewModel viewModel);

  @Nullable
  public PlugInSatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlugInSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlugInSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlugInSatelliteBinding>inflateInternal(inflater, R.layout.fragment_plug_in_satellite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlugInSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlugInSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlugInSatelliteBinding>inflateInternal(inflater, R.layout.fragment_plug_in_satellite, null, false, component);
  }

  public static FragmentPlugInSatelliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlugInSatelliteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_plug_in_satellite layout.
    return (FragmentPlugInSatelliteBinding)bind(component, view, R.layout.fragment_plug_in_satellite);
  }
}
