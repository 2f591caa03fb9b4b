/*
 * Holds typed references to the activity_reboot_modem_updated layout's views: an included header
 * binding, an included body binding and one primary button, stored once by the protected
 * constructor. The static inflate and bind overloads create instances. Those without a component
 * argument forward the default data-binding component to the ones that take it.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityRebootModemUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutValueHeaderImageBodyBinding body;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final CommonAppHeaderBinding headerLayout;

  /**
   * _localFieldCount goes to the base class, and the three references are stored unchanged and
   * never reassigned.
   */
  protected ActivityRebootModemUpdatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutValueHeaderImageBodyBinding body, Button btnPrimary,
      CommonAppHeaderBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnPrimary = btnPrimary;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static ActivityRebootModemUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebootModemUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRebootModemUpdatedBinding>inflateInternal(inflater, R.layout.activity_reboot_modem_updated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebootModemUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebootModemUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is built standalone and not added to any
    // parent.
    return ViewDataBinding.<ActivityRebootModemUpdatedBinding>inflateInternal(inflater, R.layout.activity_reboot_modem_updated, null, false, component);
  }

  public static ActivityRebootModemUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebootModemUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityRebootModemUpdatedBinding)bind(component, view, R.layout.activity_reboot_modem_updated);
  }
}
