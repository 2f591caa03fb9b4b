/*
 * Declares handles for the nine views of the circle device list row (four text views, an online
 * icon, two plain separator views and two linear layouts) and static factories that inflate
 * R.layout.list_item_circle_device or bind an existing view of it. It declares no bindable
 * variables, so values reach these views only by setting them through the fields. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal or bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ListItemCircleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkmark;

  /**
   * Declared as a TextView, so ImageView methods are not available on it.
   */
  @NonNull
  public final TextView connectedDeviceImage;

  @NonNull
  public final TextView deviceNameCircle;

  @NonNull
  public final ImageView deviceOnlineIcon;

  @NonNull
  public final TextView deviceTypeCircle;

  @NonNull
  public final View deviceTypeSeparator;

  @NonNull
  public final LinearLayout llDeviceList;

  @NonNull
  public final LinearLayout llDeviceStatus;

  @NonNull
  public final View viewSep;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order, so the subclass
   * passes bindings[8] first for checkmark.
   */
  public ListItemCircleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkmark, TextView connectedDeviceImage, TextView deviceNameCircle,
      ImageView deviceOnlineIcon, TextView deviceTypeCircle, View deviceTypeSeparator,
      LinearLayout llDeviceList, LinearLayout llDeviceStatus, View viewSep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.connectedDeviceImage = connectedDeviceImage;
    this.deviceNameCircle = deviceNameCircle;
    this.deviceOnlineIcon = deviceOnlineIcon;
    this.deviceTypeCircle = deviceTypeCircle;
    this.deviceTypeSeparator = deviceTypeSeparator;
    this.llDeviceList = llDeviceList;
    this.llDeviceStatus = llDeviceStatus;
    this.viewSep = viewSep;
  }

  @NonNull
  public static ListItemCircleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCircleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCircleDeviceBinding>inflateInternal(inflater, R.layout.list_item_circle_device, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static ListItemCircleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCircleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCircleDeviceBinding>inflateInternal(inflater, R.layout.list_item_circle_device, null, false, component);
  }

  public static ListItemCircleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ListItemCircleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCircleDeviceBinding)bind(component, view, R.layout.list_item_circle_device);
  }
}
