/*
 * Declares typed references to the views of the fragment_detected_satellite_mesh layout and holds
 * the BaseDetectedSatelliteMeshViewModel for the bound layout. The views include a constraint
 * Barrier, two Space views and the included toolbar binding. Static inflate and bind methods pass
 * that layout id to ViewDataBinding, which builds the concrete binding and hands the mapped views
 * to the constructor. A subclass must implement setViewModel, the one abstract method declared
 * here.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel;

public abstract class FragmentDetectedSatelliteMeshBinding extends ViewDataBinding {
  /**
   * Barrier and Space only shape the layout and draw nothing; they are exposed like the other
   * views but carry no data.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space centerSpace;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * This is the binding of the included toolbar layout, not a View; the toolbar's views are
   * reached through that binding.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvNumberOfFoundSatellites;

  @NonNull
  public final TextView tvSatelliteFound;

  /**
   * Typed as the base mesh view model, so any subclass of it can be bound; getViewModel reads it
   * back.
   */
  @Bindable
  protected BaseDetectedSatelliteMeshViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each
   * mapped view in the matching position.
   */
  public FragmentDetectedSatelliteMeshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Space centerSpace, TextView description,
      Button primaryBtn, Button secondaryBtn, Space space, TextView title,
      CommonToolbarReskinBinding toolbar, TextView tvNumberOfFoundSatellites,
      TextView tvSatelliteFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.centerSpace = centerSpace;
    this.description = description;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.space = space;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNumberOfFoundSatellites = tvNumberOfFoundSatellites;
    this.tvSatelliteFound = tvSatelliteFound;
  }

  public abstract void setViewModel(@Nullable BaseDetectedSatelliteMeshViewModel viewModel);

  @Nullable
  public BaseDetectedSatelliteMeshViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetectedSatelliteMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectedSatelliteMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetectedSatelliteMeshBinding>inflateInternal(inflater, R.layout.fragment_detected_satellite_mesh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectedSatelliteMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectedSatelliteMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to anything.
    return ViewDataBinding.<FragmentDetectedSatelliteMeshBinding>inflateInternal(inflater, R.layout.fragment_detected_satellite_mesh, null, false, component);
  }

  public static FragmentDetectedSatelliteMeshBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_detected_satellite_mesh instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectedSatelliteMeshBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetectedSatelliteMeshBinding)bind(component, view, R.layout.fragment_detected_satellite_mesh);
  }
}
