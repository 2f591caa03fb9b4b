/*
 * Holds references to the fourteen views of the circle device-list row and offers static factories
 * to create or attach such a binding. All inflate overloads reach inflateInternal with
 * R.layout.row_circle_dm_devicelist, and the bind overloads wrap a view already inflated from that
 * layout. Forms without a component argument pass DataBindingUtil's default component. The
 * implementing subclass supplies the views to the constructor, which stores each one in a final
 * field.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class RowCircleDmDevicelistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayoutDevice;

  @NonNull
  public final RelativeLayout behindViews;

  @NonNull
  public final TextView connectedDeviceImage;

  @NonNull
  public final RelativeLayout connectedDeviceLayout;

  @NonNull
  public final TextView connectedDevicesName;

  @NonNull
  public final TextView connectedDevicesType;

  @NonNull
  public final ImageView connectionStatusImg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView internetAccessSwitch;

  @NonNull
  public final ImageView ivPaused;

  @NonNull
  public final View onlineStatus;

  @NonNull
  public final View statusSeparatorView;

  @NonNull
  public final TextView tvKidsSetup;

  /**
   * Argument order must match the subclass's call. Several parameters share a type (three
   * RelativeLayouts, four TextViews, three ImageViews and three Views), so a swapped pair would
   * still compile but wire the wrong view.
   */
  public RowCircleDmDevicelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayoutDevice, RelativeLayout behindViews,
      TextView connectedDeviceImage, RelativeLayout connectedDeviceLayout,
      TextView connectedDevicesName, TextView connectedDevicesType, ImageView connectionStatusImg,
      LinearLayout container, View dividerView, ImageView internetAccessSwitch,
      ImageView ivPaused, View onlineStatus, View statusSeparatorView, TextView tvKidsSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayoutDevice = backgroundLayoutDevice;
    this.behindViews = behindViews;
    this.connectedDeviceImage = connectedDeviceImage;
    this.connectedDeviceLayout = connectedDeviceLayout;
    this.connectedDevicesName = connectedDevicesName;
    this.connectedDevicesType = connectedDevicesType;
    this.connectionStatusImg = connectionStatusImg;
    this.container = container;
    this.dividerView = dividerView;
    this.internetAccessSwitch = internetAccessSwitch;
    this.ivPaused = ivPaused;
    this.onlineStatus = onlineStatus;
    this.statusSeparatorView = statusSeparatorView;
    this.tvKidsSetup = tvKidsSetup;
  }

  @NonNull
  public static RowCircleDmDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCircleDmDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, if attachToRoot is true, becomes the row's parent.
    return ViewDataBinding.<RowCircleDmDevicelistBinding>inflateInternal(inflater, R.layout.row_circle_dm_devicelist, root, attachToRoot, component);
  }

  @NonNull
  public static RowCircleDmDevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCircleDmDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<RowCircleDmDevicelistBinding>inflateInternal(inflater, R.layout.row_circle_dm_devicelist, null, false, component);
  }

  public static RowCircleDmDevicelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCircleDmDevicelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of row_circle_dm_devicelist; the result is cast to this
    // type.
    return (RowCircleDmDevicelistBinding)bind(component, view, R.layout.row_circle_dm_devicelist);
  }
}
