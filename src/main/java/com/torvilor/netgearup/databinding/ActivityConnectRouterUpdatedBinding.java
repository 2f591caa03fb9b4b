/*
 * Holds typed references to the views of the activity_connect_router_updated layout: the included
 * toolbar and body layouts, each held as its own binding, plus the primary button and a bindable
 * ToolbarState. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, and returns an instance of a concrete subclass
 * that implements setToolbarState. getToolbarState reads the same mToolbarState field that the
 * setter writes.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class ActivityConnectRouterUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutValueHeaderImageBodyBinding body;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final CommonToolbarReskinBinding headerLayout;

  /**
   * Written only through the subclass's setToolbarState; it stays null until that is called, and
   * null is a permitted value.
   */
  @Bindable
  protected ToolbarState mToolbarState;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the three
   * view references are stored as given, with no checks.
   */
  public ActivityConnectRouterUpdatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutValueHeaderImageBodyBinding body, Button btnPrimary,
      CommonToolbarReskinBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnPrimary = btnPrimary;
    this.headerLayout = headerLayout;
  }

  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    return mToolbarState;
  }

  @NonNull
  public static ActivityConnectRouterUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is inflated with a null root and
    // attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectRouterUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectRouterUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectRouterUpdatedBinding>inflateInternal(inflater, R.layout.activity_connect_router_updated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConnectRouterUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectRouterUpdatedBinding>inflateInternal(inflater, R.layout.activity_connect_router_updated, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityConnectRouterUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectRouterUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConnectRouterUpdatedBinding)bind(component, view, R.layout.activity_connect_router_updated);
  }
}
