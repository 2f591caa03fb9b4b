/*
 * Gives typed access to the web view of the account management layout and the standard ways to
 * create the binding, inflating from a LayoutInflater or binding an inflated view. Each
 * non-deprecated overload supplies DataBindingUtil's default component and ends in
 * ViewDataBinding's internal inflate or bind with this layout's id.
 */
package com.torvilor.commonaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.commonaccount.R;

/**
 * Binding for the account management screen, a single web view.
 */
public abstract class CamActivityAccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvAccount;

  /**
   * Generated subclasses call this with the web view found in the layout; the field is final, so
   * it stays fixed for the binding's life.
   */
  protected CamActivityAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvAccount = wvAccount;
  }

  @NonNull
  public static CamActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CamActivityAccountManagementBinding>inflateInternal(inflater, R.layout.cam_activity_account_management, root, attachToRoot, component);
  }

  @NonNull
  public static CamActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout params and is not
    // attached; the caller must add it to a hierarchy.
    return ViewDataBinding.<CamActivityAccountManagementBinding>inflateInternal(inflater, R.layout.cam_activity_account_management, null, false, component);
  }

  public static CamActivityAccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CamActivityAccountManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout; the cast relies on the mapper
    // returning this binding type for that layout id.
    return (CamActivityAccountManagementBinding)bind(component, view, R.layout.cam_activity_account_management);
  }
}
