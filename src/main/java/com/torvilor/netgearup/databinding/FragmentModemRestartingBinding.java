/*
 * Holds typed references to the six views of the fragment_modem_restarting layout and a
 * ModemRestartingViewModel variable, and offers static ways to inflate that layout or bind an
 * existing view to it. Each inflate or bind overload that takes no component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). That twin hands the layout id to
 * ViewDataBinding.inflateInternal or bind. Subclasses supply setViewModel and fill the protected
 * field that getViewModel reads.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.checkInternet.modemRestart.ModemRestartingViewModel;

/**
 * The class is abstract, so inflate and bind return a concrete subclass, which must implement
 * setViewModel.
 */
public abstract class FragmentModemRestartingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgModem;

  @NonNull
  public final AppCompatImageView imgModemBg;

  @NonNull
  public final ProgressBar restartingModemProgress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvProgressMsg;

  @Bindable
  protected ModemRestartingViewModel mViewModel;

  /**
   * The view arguments must already come from the inflated layout. _localFieldCount tells the
   * superclass how many observable slots this binding tracks.
   */
  public FragmentModemRestartingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgModem, AppCompatImageView imgModemBg, ProgressBar restartingModemProgress,
      AppCompatTextView title, AppCompatTextView tvInfo, AppCompatTextView tvProgressMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgModem = imgModem;
    this.imgModemBg = imgModemBg;
    this.restartingModemProgress = restartingModemProgress;
    this.title = title;
    this.tvInfo = tvInfo;
    this.tvProgressMsg = tvProgressMsg;
  }

  /**
   * The subclass decides whether setting the view model marks views dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable ModemRestartingViewModel viewModel);

  @Nullable
  public ModemRestartingViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentModemRestartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Per LayoutInflater rules, attachToParent only has an effect when root is non-null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModemRestartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentModemRestartingBinding>inflateInternal(inflater, R.layout.fragment_modem_restarting, root, attachToParent, component);
  }

  @NonNull
  public static FragmentModemRestartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModemRestartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against any container, and
    // the view is returned unattached.
    return ViewDataBinding.<FragmentModemRestartingBinding>inflateInternal(inflater, R.layout.fragment_modem_restarting, null, false, component);
  }

  public static FragmentModemRestartingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModemRestartingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_modem_restarting.
    return (FragmentModemRestartingBinding)bind(component, view, R.layout.fragment_modem_restarting);
  }
}
