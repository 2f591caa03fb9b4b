/*
 * Declares the typed binding for the fragment_led_solid_white layout. The constructor receives the
 * views once and stores them as public final fields, and the bindable view model is held for a
 * concrete subclass that implements setViewModel. The static inflate and bind overloads let
 * callers create or attach the binding. The overloads without a component fill in
 * DataBindingUtil's default component, and both inflate paths end in inflateInternal with this
 * layout's id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.LedSolidWhiteViewModel;

public abstract class FragmentLedSolidWhiteBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The toolbar is a nested binding for an included layout, not a plain view, so its own variables
   * are set through it.
   */
  @NonNull
  public final CommonToolbarViewBindingNoShadowBinding toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected LedSolidWhiteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected FragmentLedSolidWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton btnContinue, AppCompatTextView description, Space emptySpace,
      AppCompatImageView image, AppCompatTextView title,
      CommonToolbarViewBindingNoShadowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnContinue = btnContinue;
    this.description = description;
    this.emptySpace = emptySpace;
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LedSolidWhiteViewModel viewModel);

  @Nullable
  public LedSolidWhiteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLedSolidWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this binding behaves the same as one inflated
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLedSolidWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLedSolidWhiteBinding>inflateInternal(inflater, R.layout.fragment_led_solid_white, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLedSolidWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLedSolidWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentLedSolidWhiteBinding>inflateInternal(inflater, R.layout.fragment_led_solid_white, null, false, component);
  }

  public static FragmentLedSolidWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLedSolidWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_led_solid_white.
    return (FragmentLedSolidWhiteBinding)bind(component, view, R.layout.fragment_led_solid_white);
  }
}
