/*
 * Exposes the multi-factor layout's web view as a final field and gives static factories that
 * inflate cam_activity_mfa or bind a view already inflated from it. Each factory fixes the layout
 * id and ends in ViewDataBinding.inflateInternal or bind, and the overloads without a component
 * supply DataBindingUtil's default component. A subclass hands in the web view through the
 * protected constructor.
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
 * Binding for the multi-factor sign-in screen, a single web view.
 */
public abstract class CamActivityMfaBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvMfa;

  /**
   * _localFieldCount is how many observed fields the parent tracks; the subclass passes 0.
   */
  protected CamActivityMfaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvMfa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvMfa = wvMfa;
  }

  @NonNull
  public static CamActivityMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamActivityMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CamActivityMfaBinding>inflateInternal(inflater, R.layout.cam_activity_mfa, root, attachToRoot, component);
  }

  @NonNull
  public static CamActivityMfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamActivityMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CamActivityMfaBinding>inflateInternal(inflater, R.layout.cam_activity_mfa, null, false, component);
  }

  public static CamActivityMfaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CamActivityMfaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from cam_activity_mfa.
    return (CamActivityMfaBinding)bind(component, view, R.layout.cam_activity_mfa);
  }
}
