/*
 * Declares the typed view references and the view model slot for the fragment_detected_satellite
 * layout, plus static entry points that inflate that layout or bind an already inflated view. Each
 * entry point resolves to ViewDataBinding, which creates the concrete binding (such as
 * FragmentDetectedSatelliteBindingImpl) and passes the mapped views to this constructor. The view
 * model is stored here, but the subclass's setViewModel is what sets it and schedules the rebind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel;

public abstract class FragmentDetectedSatelliteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSatelliteNext;

  @NonNull
  public final Button buttonSatelliteTryAgain;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvNumberOfFoundSatellites;

  @NonNull
  public final TextView tvSatelliteFound;

  /**
   * Assigned by the subclass's setViewModel, which also marks the binding dirty; getViewModel just
   * returns it.
   */
  @Bindable
  protected DetectedSatelliteViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument must be
   * the matching view taken from the inflated layout.
   */
  public FragmentDetectedSatelliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSatelliteNext, Button buttonSatelliteTryAgain, TextView description,
      TextView title, CommonToolbarReskinBinding toolbar, TextView tvNumberOfFoundSatellites,
      TextView tvSatelliteFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSatelliteNext = buttonSatelliteNext;
    this.buttonSatelliteTryAgain = buttonSatelliteTryAgain;
    this.description = description;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNumberOfFoundSatellites = tvNumberOfFoundSatellites;
    this.tvSatelliteFound = tvSatelliteFound;
  }

  /**
   * The implementation shown stores the view model, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DetectedSatelliteViewModel viewModel);

  @Nullable
  public DetectedSatelliteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetectedSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters and does not become the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectedSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetectedSatelliteBinding>inflateInternal(inflater, R.layout.fragment_detected_satellite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectedSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectedSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentDetectedSatelliteBinding>inflateInternal(inflater, R.layout.fragment_detected_satellite, null, false, component);
  }

  public static FragmentDetectedSatelliteBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_detected_satellite, because the layout id
    // passed on selects which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectedSatelliteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetectedSatelliteBinding)bind(component, view, R.layout.fragment_detected_satellite);
  }
}
