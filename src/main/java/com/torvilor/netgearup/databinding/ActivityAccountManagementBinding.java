/*
 * Holds references to the views of the account-management layout,
 * R.layout.activity_account_management: a ListView, the root RelativeLayout and a top header that
 * is itself a nested binding. Static inflate and bind overloads create the binding or attach it to
 * an existing view. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated versions, which give the layout id to ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityAccountManagementBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter; the list's rows come from whatever adapter is set on it
   * elsewhere.
   */
  @NonNull
  public final ListView listAccountMgmt;

  @NonNull
  public final RelativeLayout securityScreen;

  /**
   * A nested binding for the included header rather than a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final CommonAppHeaderBinding topHeader;

  /**
   * Fields are set once here, in argument order and with no checks; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listAccountMgmt, RelativeLayout securityScreen,
      CommonAppHeaderBinding topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listAccountMgmt = listAccountMgmt;
    this.securityScreen = securityScreen;
    this.topHeader = topHeader;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagementBinding>inflateInternal(inflater, R.layout.activity_account_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagementBinding>inflateInternal(inflater, R.layout.activity_account_management, null, false, component);
  }

  public static ActivityAccountManagementBinding bind(@NonNull View view) {
    // Expects the root view of an activity_account_management layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccountManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that layout id selecting this binding type.
    return (ActivityAccountManagementBinding)bind(component, view, R.layout.activity_account_management);
  }
}
