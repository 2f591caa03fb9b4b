/*
 * Declares the view references and factory methods for the activity_scan_circle_kid_device layout,
 * a scanner screen with share-link and continue buttons. Each field holds one view, except
 * circleHeader, which holds an included header binding; all of them arrive through a subclass
 * constructor from the slots that mapBindings fills. The inflate overloads differ only in parent
 * and component. Those without a component use DataBindingUtil's default component, and those
 * without a parent inflate detached.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.qrcode.view.ViewfinderRegistView;

public abstract class ActivityScanCircleKidDeviceBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnShareLink;

  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final RelativeLayout llShareLink;

  @NonNull
  public final SurfaceView qrcodePreviewView;

  @NonNull
  public final ViewfinderRegistView qrcodeViewfinderregistView;

  @NonNull
  public final TextView topDescTv;

  @NonNull
  public final TextView troubleDescTv;

  @NonNull
  public final LinearLayout zbarLayoutArea;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Views are
   * stored as given, so each must match the type the layout declares.
   */
  public ActivityScanCircleKidDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnShareLink,
      CommonAppHeaderBinding circleHeader, RelativeLayout llShareLink, SurfaceView qrcodePreviewView,
      ViewfinderRegistView qrcodeViewfinderregistView, TextView topDescTv, TextView troubleDescTv,
      LinearLayout zbarLayoutArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnShareLink = btnShareLink;
    this.circleHeader = circleHeader;
    this.llShareLink = llShareLink;
    this.qrcodePreviewView = qrcodePreviewView;
    this.qrcodeViewfinderregistView = qrcodeViewfinderregistView;
    this.topDescTv = topDescTv;
    this.troubleDescTv = troubleDescTv;
    this.zbarLayoutArea = zbarLayoutArea;
  }

  @NonNull
  public static ActivityScanCircleKidDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCircleKidDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; attachToRoot decides
    // whether the views join root.
    return ViewDataBinding.<ActivityScanCircleKidDeviceBinding>inflateInternal(inflater, R.layout.activity_scan_circle_kid_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCircleKidDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCircleKidDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root's layout params are not taken from any container.
    return ViewDataBinding.<ActivityScanCircleKidDeviceBinding>inflateInternal(inflater, R.layout.activity_scan_circle_kid_device, null, false, component);
  }

  public static ActivityScanCircleKidDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCircleKidDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it was built from
    // activity_scan_circle_kid_device.
    return (ActivityScanCircleKidDeviceBinding)bind(component, view, R.layout.activity_scan_circle_kid_device);
  }
}
