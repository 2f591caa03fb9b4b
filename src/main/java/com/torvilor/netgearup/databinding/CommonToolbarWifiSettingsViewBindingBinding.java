/*
 * Holds the toolbar container, back arrow and title of the
 * common_toolbar_wifi_settings_view_binding layout, together with a ToolbarState variable. A
 * subclass's setToolbarState writes mToolbarState and schedules the rebind. getToolbarState only
 * reads it back. The inflate and bind factories all route through ViewDataBinding using the
 * default binding component, so a caller needs only a LayoutInflater or an already inflated view.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class CommonToolbarWifiSettingsViewBindingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Marked bindable so observers can be told when it changes. It stays null until a state is set.
   */
  @Bindable
  protected ToolbarState mToolbarState;

  public CommonToolbarWifiSettingsViewBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout toolbar, TextView toolbarBackArrow,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * In the Impl subclass that follows, this stores the state, raises a dirty bit and requests a
   * rebind. A null state hides the back arrow and clears the title and listener.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    // Returns the last state set, or null if none has been set yet.
    return mToolbarState;
  }

  @NonNull
  public static CommonToolbarWifiSettingsViewBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarWifiSettingsViewBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarWifiSettingsViewBindingBinding>inflateInternal(inflater, R.layout.common_toolbar_wifi_settings_view_binding, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarWifiSettingsViewBindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarWifiSettingsViewBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return ViewDataBinding.<CommonToolbarWifiSettingsViewBindingBinding>inflateInternal(inflater, R.layout.common_toolbar_wifi_settings_view_binding, null, false, component);
  }

  public static CommonToolbarWifiSettingsViewBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarWifiSettingsViewBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout instead of inflating it again.
    return (CommonToolbarWifiSettingsViewBindingBinding)bind(component, view, R.layout.common_toolbar_wifi_settings_view_binding);
  }
}
