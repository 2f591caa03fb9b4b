/*
 * Abstract binding for a list row that shows an SSID and its Wi-Fi connection state in text views
 * named name and status, plus an icon view. It holds the two bindable strings but leaves their
 * setters to the implementation, which stores each value and updates the matching view on the next
 * rebind. All the static inflate and bind factories resolve to the connected_list_item_ssid
 * layout. The overloads without a component pass DataBindingUtil's default component, and the ones
 * that take a component are deprecated.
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

public abstract class ConnectedListItemSsidBinding extends ViewDataBinding {
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Null until setSsidText is called. The implementation copies it into the name view.
   */
  @Bindable
  protected String mSsidText;

  /**
   * Null until setWifiConnectionState is called. The implementation copies it into the status
   * view.
   */
  @Bindable
  protected String mWifiConnectionState;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because it
   * observes no fields.
   */
  protected ConnectedListItemSsidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icon, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.status = status;
  }

  @Nullable
  public String getSsidText() {
    return mSsidText;
  }

  @Nullable
  public String getWifiConnectionState() {
    return mWifiConnectionState;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies the property change and
   * requests a rebind, so the view updates later rather than inside this call.
   */
  public abstract void setSsidText(@Nullable String ssidText);

  public abstract void setWifiConnectionState(@Nullable String wifiConnectionState);

  @NonNull
  public static ConnectedListItemSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectedListItemSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectedListItemSsidBinding>inflateInternal(inflater, R.layout.connected_list_item_ssid, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectedListItemSsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectedListItemSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the row is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ConnectedListItemSsidBinding>inflateInternal(inflater, R.layout.connected_list_item_ssid, null, false, component);
  }

  public static ConnectedListItemSsidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectedListItemSsidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from connected_list_item_ssid, since bind looks the
    // binding up by that layout id.
    return (ConnectedListItemSsidBinding)bind(component, view, R.layout.connected_list_item_ssid);
  }
}
