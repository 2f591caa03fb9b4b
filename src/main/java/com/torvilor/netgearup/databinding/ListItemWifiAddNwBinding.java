/*
 * Gives typed access to the icon image and name text of the add-network Wi-Fi list item. Instances
 * come either from inflating list_item_wifi_add_nw or from binding a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ListItemWifiAddNwBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Both views are final and set once from references the subclass has already found and cast.
   */
  protected ListItemWifiAddNwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ListItemWifiAddNwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWifiAddNwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only supplies layout parameters for the new
    // row.
    return ViewDataBinding.<ListItemWifiAddNwBinding>inflateInternal(inflater, R.layout.list_item_wifi_add_nw, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWifiAddNwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWifiAddNwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a row with no parent attached, as a list adapter needs before it hands the view to
    // its container.
    return ViewDataBinding.<ListItemWifiAddNwBinding>inflateInternal(inflater, R.layout.list_item_wifi_add_nw, null, false, component);
  }

  public static ListItemWifiAddNwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWifiAddNwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_wifi_add_nw.
    return (ListItemWifiAddNwBinding)bind(component, view, R.layout.list_item_wifi_add_nw);
  }
}
