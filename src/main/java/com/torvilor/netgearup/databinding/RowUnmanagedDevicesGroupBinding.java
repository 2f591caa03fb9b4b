/*
 * Exposes the RelativeLayout and TextView of the row_unmanaged_devices_group layout as final
 * fields, so code holding the binding can reach them without searching the tree. New instances
 * come from the static inflate methods, which build the tree from the layout id, or from bind,
 * which wraps a view already inflated from it. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class RowUnmanagedDevicesGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayoutDevice;

  @NonNull
  public final TextView tvGroupText;

  /**
   * super must run before the two view fields are assigned, and each is written exactly once.
   */
  public RowUnmanagedDevicesGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backgroundLayoutDevice, TextView tvGroupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayoutDevice = backgroundLayoutDevice;
    this.tvGroupText = tvGroupText;
  }

  @NonNull
  public static RowUnmanagedDevicesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the returned binding's root is added to root; when false, root
    // only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUnmanagedDevicesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUnmanagedDevicesGroupBinding>inflateInternal(inflater, R.layout.row_unmanaged_devices_group, root, attachToRoot, component);
  }

  @NonNull
  public static RowUnmanagedDevicesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUnmanagedDevicesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowUnmanagedDevicesGroupBinding>inflateInternal(inflater, R.layout.row_unmanaged_devices_group, null, false, component);
  }

  public static RowUnmanagedDevicesGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUnmanagedDevicesGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from row_unmanaged_devices_group; bind with no component
    // routes here with the default one.
    return (RowUnmanagedDevicesGroupBinding)bind(component, view, R.layout.row_unmanaged_devices_group);
  }
}
