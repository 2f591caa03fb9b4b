/*
 * Declares the views and the view-model property of the satellite-detection mesh layout,
 * R.layout.fragment_detecting_satellites_mesh, plus static factories that inflate it or bind an
 * existing root view. Subclasses implement setViewModel and store a
 * DetectingSatelliteMeshViewModel in mViewModel, which getViewModel returns. Each view field is
 * final and set once, from the views handed to the constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel;

public abstract class FragmentDetectingSatellitesMeshBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView router;

  @NonNull
  public final AppCompatImageView routerBottomGlow;

  @NonNull
  public final TextView title;

  /**
   * The included toolbar layout is held as a nested binding, not as a plain view.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final Barrier topGuidelineBarrier;

  @NonNull
  public final Space topMinHeight;

  @Bindable
  protected DetectingSatelliteMeshViewModel mViewModel;

  public FragmentDetectingSatellitesMeshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, LinearProgressIndicator progressBar,
      ImageView router, AppCompatImageView routerBottomGlow, TextView title,
      CommonToolbarReskinBinding toolbar, Barrier topGuidelineBarrier, Space topMinHeight) {
    // The base class uses _localFieldCount to size the set of observable fields that the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progressBar = progressBar;
    this.router = router;
    this.routerBottomGlow = routerBottomGlow;
    this.title = title;
    this.toolbar = toolbar;
    this.topGuidelineBarrier = topGuidelineBarrier;
    this.topMinHeight = topMinHeight;
  }

  public abstract void setViewModel(@Nullable DetectingSatelliteMeshViewModel viewModel);

  @Nullable
  public DetectingSatelliteMeshViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetectingSatellitesMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectingSatellitesMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, as with LayoutInflater.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentDetectingSatellitesMeshBinding>inflateInternal(inflater, R.layout.fragment_detecting_satellites_mesh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectingSatellitesMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectingSatellitesMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentDetectingSatellitesMeshBinding>inflateInternal(inflater, R.layout.fragment_detecting_satellites_mesh, null, false, component);
  }

  public static FragmentDetectingSatellitesMeshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectingSatellitesMeshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_detecting_satellites_mesh
    // layout.
    return (FragmentDetectingSatellitesMeshBinding)bind(component, view, R.layout.fragment_detecting_satellites_mesh);
  }
}
