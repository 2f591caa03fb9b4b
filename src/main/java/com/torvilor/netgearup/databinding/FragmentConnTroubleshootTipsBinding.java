/*
 * Declares the views and the inflate and bind entry points for the troubleshooting-tip layout, and
 * holds a ConnectionTroubleshootingTipViewModel whose setter each subclass must supply. Every
 * inflate and bind overload ends in a ViewDataBinding helper with the
 * fragment_conn_troubleshoot_tips layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel;

public abstract class FragmentConnTroubleshootTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ConnectionTroubleshootingTipViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount tells the base
   * class how many observed fields that subclass tracks.
   */
  public FragmentConnTroubleshootTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetLayout, Button btnSettings,
      TextView description, TextView title, CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnSettings = btnSettings;
    this.description = description;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(
      @Nullable ConnectionTroubleshootingTipViewModel viewModel);

  @Nullable
  public ConnectionTroubleshootingTipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the view tree without adding it to any
    // parent.
    return ViewDataBinding.<FragmentConnTroubleshootTipsBinding>inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_conn_troubleshoot_tips, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentConnTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentConnTroubleshootTipsBinding>inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_conn_troubleshoot_tips, root, attachToRoot, bindingComponent);
  }

  public static FragmentConnTroubleshootTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnTroubleshootTipsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_conn_troubleshoot_tips.
    return (FragmentConnTroubleshootTipsBinding)bind(bindingComponent, view, com.torvilor.netgearup.R.layout.fragment_conn_troubleshoot_tips);
  }
}
