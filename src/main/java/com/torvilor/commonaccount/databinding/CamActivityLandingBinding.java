/*
 * Exposes the landing layout's web view as a final field and gives static factories that either
 * inflate cam_activity_landing or bind a view already inflated from it. Each factory fixes the
 * layout id and ends in ViewDataBinding.inflateInternal or bind, and the overloads without a
 * component supply DataBindingUtil's default component. A subclass hands in the web view through
 * the protected constructor.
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
 * Binding for the sign-in landing screen, a single web view.
 */
public abstract class CamActivityLandingBinding extends ViewDataBinding {
  @NonNull
  public final WebView mLandingWebView;

  /**
   * _localFieldCount is the number of observed fields the parent tracks; the subclass passes 0.
   */
  protected CamActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mLandingWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLandingWebView = mLandingWebView;
  }

  @NonNull
  public static CamActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CamActivityLandingBinding>inflateInternal(inflater, R.layout.cam_activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static CamActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached for the caller
    // to add.
    return ViewDataBinding.<CamActivityLandingBinding>inflateInternal(inflater, R.layout.cam_activity_landing, null, false, component);
  }

  public static CamActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CamActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from cam_activity_landing.
    return (CamActivityLandingBinding)bind(component, view, R.layout.cam_activity_landing);
  }
}
