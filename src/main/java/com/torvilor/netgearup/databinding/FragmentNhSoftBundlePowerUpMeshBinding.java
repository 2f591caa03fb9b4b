/*
 * Holds typed references to the views of the fragment_nh_soft_bundle_power_up_mesh layout and the
 * view model they display, and offers static ways to create that object. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the
 * base bind call with the same id, so callers never name the layout themselves. The view fields
 * are set once in the constructor. The model is kept in mViewModel and changed only through the
 * abstract setViewModel, which a layout-specific subclass must implement.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel;

public abstract class FragmentNhSoftBundlePowerUpMeshBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearProgressIndicator physicalSetupProgress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final AppCompatTextView tvProgressMsg;

  /**
   * Read by getViewModel and by the subclass when it binds; it stays null until a subclass stores
   * a model, and getViewModel then returns null.
   */
  @Bindable
  protected NHSoftBundlePowerUpMeshViewModel mViewModel;

  /**
   * The _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * with it; the views arrive already located, so the constructor only stores them.
   */
  public FragmentNhSoftBundlePowerUpMeshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btnContinue, AppCompatTextView description,
      Space emptySpace, AppCompatImageView image, LinearProgressIndicator physicalSetupProgress,
      AppCompatTextView title, CommonToolbarReskinBinding toolbar, AppCompatTextView tvProgressMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnContinue = btnContinue;
    this.description = description;
    this.emptySpace = emptySpace;
    this.image = image;
    this.physicalSetupProgress = physicalSetupProgress;
    this.title = title;
    this.toolbar = toolbar;
    this.tvProgressMsg = tvProgressMsg;
  }

  /**
   * Abstract, so the subclass decides how storing a model schedules the views to refresh; null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable NHSoftBundlePowerUpMeshViewModel viewModel);

  @Nullable
  public NHSoftBundlePowerUpMeshViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNhSoftBundlePowerUpMeshBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload below, no parent and no
    // attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNhSoftBundlePowerUpMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNhSoftBundlePowerUpMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNhSoftBundlePowerUpMeshBinding>inflateInternal(inflater, R.layout.fragment_nh_soft_bundle_power_up_mesh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNhSoftBundlePowerUpMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNhSoftBundlePowerUpMeshBinding>inflateInternal(inflater, R.layout.fragment_nh_soft_bundle_power_up_mesh, null, false, component);
  }

  public static FragmentNhSoftBundlePowerUpMeshBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating; the overload below binds it against this
    // layout's id, so the view should come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNhSoftBundlePowerUpMeshBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNhSoftBundlePowerUpMeshBinding)bind(component, view, R.layout.fragment_nh_soft_bundle_power_up_mesh);
  }
}
