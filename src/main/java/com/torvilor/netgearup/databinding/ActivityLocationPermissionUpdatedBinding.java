/*
 * Gives typed, non-null references to the views of the activity_location_permission_updated
 * layout, plus the binding of its included header layout, and offers static factories to create or
 * attach one. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching overload that takes one. That overload hands the layout
 * id to ViewDataBinding.inflateInternal, while bind does the same through ViewDataBinding.bind.
 * The constructor only stores what a subclass passes in, so which view lands in which field is
 * decided by the subclass that maps the layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityLocationPermissionUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not a view but the binding object of an included layout; the views inside that layout are
   * reached through it.
   */
  @NonNull
  public final CommonAppHeaderBinding permissionHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass below
   * passes 1, for permissionHeader.
   */
  public ActivityLocationPermissionUpdatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrimary, Button btnSecondary, ImageView imageLocation,
      LinearLayout llBottom, CommonAppHeaderBinding permissionHeader, ScrollView scrollView,
      TextView tvBody, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imageLocation = imageLocation;
    this.llBottom = llBottom;
    this.permissionHeader = permissionHeader;
    this.scrollView = scrollView;
    this.tvBody = tvBody;
    this.tvLocationTitle = tvLocationTitle;
  }

  @NonNull
  public static ActivityLocationPermissionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPermissionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true; otherwise parent, if given,
    // only supplies layout parameters for the root.
    return ViewDataBinding.<ActivityLocationPermissionUpdatedBinding>inflateInternal(inflater, R.layout.activity_location_permission_updated, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLocationPermissionUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPermissionUpdatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityLocationPermissionUpdatedBinding>inflateInternal(inflater, R.layout.activity_location_permission_updated, null, false, component);
  }

  public static ActivityLocationPermissionUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPermissionUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLocationPermissionUpdatedBinding)bind(component, view, R.layout.activity_location_permission_updated);
  }
}
