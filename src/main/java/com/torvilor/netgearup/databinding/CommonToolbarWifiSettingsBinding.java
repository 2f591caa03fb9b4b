/*
 * Holds the three views of the common_toolbar_wifi_settings layout (the toolbar container, the
 * back arrow and the title) and offers static factories. These either inflate that layout or
 * attach to a view already inflated from it. Every factory funnels into ViewDataBinding with the
 * default binding component, and the constructor receives the views found in the layout. No
 * binding variables are declared, so nothing here updates the views on its own.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class CommonToolbarWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  public CommonToolbarWifiSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout toolbar, TextView toolbarBackArrow,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CommonToolbarWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through. With attachToRoot false, the parent only supplies
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarWifiSettingsBinding>inflateInternal(inflater, R.layout.common_toolbar_wifi_settings, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<CommonToolbarWifiSettingsBinding>inflateInternal(inflater, R.layout.common_toolbar_wifi_settings, null, false, component);
  }

  public static CommonToolbarWifiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarWifiSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (CommonToolbarWifiSettingsBinding)bind(component, view, R.layout.common_toolbar_wifi_settings);
  }
}
