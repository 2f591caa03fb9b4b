/*
 * Gives typed access to the Wi-Fi header layout's back icon and heading text views, and holds the
 * bindable ToolbarState that the layout reads. The value is stored through setToolbarState, which
 * a subclass supplies, and is read back through getToolbarState. The inflate and bind methods
 * build instances from layout_wifi_header and use the default component when none is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class LayoutWifiHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView backIcon;

  @NonNull
  public final TextView tvHeading;

  @Bindable
  protected ToolbarState mToolbarState;

  protected LayoutWifiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIcon, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.tvHeading = tvHeading;
  }

  /**
   * An implementation stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    // Returns the stored value as it is, so it is null until a state has been set.
    return mToolbarState;
  }

  @NonNull
  public static LayoutWifiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the header is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutWifiHeaderBinding>inflateInternal(inflater, R.layout.layout_wifi_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWifiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutWifiHeaderBinding>inflateInternal(inflater, R.layout.layout_wifi_header, null, false, component);
  }

  public static LayoutWifiHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWifiHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_wifi_header.
    return (LayoutWifiHeaderBinding)bind(component, view, R.layout.layout_wifi_header);
  }
}
