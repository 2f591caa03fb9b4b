/*
 * Declares typed fields for the activity_setup_menu layout, two of which are bindings of included
 * layouts, and static helpers that inflate or bind that layout. Each overload without a component
 * passes the default component to its component overload. That overload ends in inflateInternal or
 * bind with this layout's resource ID.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivitySetupMenuBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included layout_value_image_header_body, not a view.
   */
  @NonNull
  public final LayoutValueImageHeaderBodyBinding body;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final CommonAppHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The parameter order is fixed and must match the casts in the subclass constructor.
   */
  public ActivitySetupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutValueImageHeaderBodyBinding body, Button btnPrimary, Button btnSecondary,
      CommonAppHeaderBinding headerLayout, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.headerLayout = headerLayout;
    this.llBottom = llBottom;
  }

  @NonNull
  public static ActivitySetupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<ActivitySetupMenuBinding>inflateInternal(inflater, R.layout.activity_setup_menu, null, false, component);
  }

  @NonNull
  public static ActivitySetupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupMenuBinding>inflateInternal(inflater, R.layout.activity_setup_menu, root, attachToRoot, component);
  }

  public static ActivitySetupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_setup_menu.
    return (ActivitySetupMenuBinding)bind(component, view, R.layout.activity_setup_menu);
  }
}
