/*
 * Declares the QR scanner screen's view references and the factory methods that create a binding
 * for the activity_qrcode_scanner layout or attach one to it. Each field holds one view, except
 * headerLayput, which holds an included header binding; a subclass constructor passes them in from
 * the slots that mapBindings fills. The inflate overloads differ only in parent and component.
 * Those without a component use DataBindingUtil's default component, and those without a parent
 * inflate detached.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.qrcode.view.ViewfinderRegistView;

public abstract class ActivityQrcodeScannerBinding extends ViewDataBinding {

  @NonNull
  public final TextView bottomDescTv;

  @NonNull
  public final CommonAppHeaderBinding headerLayput;

  @NonNull
  public final ViewPager qrScanViewPager;

  @NonNull
  public final Button qrcodeButtonManually;

  @NonNull
  public final SurfaceView qrcodePreviewView;

  @NonNull
  public final ViewfinderRegistView qrcodeViewfinderregistView;

  @NonNull
  public final RelativeLayout rlQrScanHint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView topDescTv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The other arguments are
   * stored as given, so each must already match the view type in the layout.
   */
  public ActivityQrcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomDescTv, CommonAppHeaderBinding headerLayput, ViewPager qrScanViewPager,
      Button qrcodeButtonManually, SurfaceView qrcodePreviewView,
      ViewfinderRegistView qrcodeViewfinderregistView, RelativeLayout rlQrScanHint,
      TabLayout tabLayout, TextView topDescTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDescTv = bottomDescTv;
    this.headerLayput = headerLayput;
    this.qrScanViewPager = qrScanViewPager;
    this.qrcodeButtonManually = qrcodeButtonManually;
    this.qrcodePreviewView = qrcodePreviewView;
    this.qrcodeViewfinderregistView = qrcodeViewfinderregistView;
    this.rlQrScanHint = rlQrScanHint;
    this.tabLayout = tabLayout;
    this.topDescTv = topDescTv;
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it; when
    // attachToRoot is true, the views are added to root.
    return ViewDataBinding.<ActivityQrcodeScannerBinding>inflateInternal(inflater, R.layout.activity_qrcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a view tree with no parent, so no container's layout
    // params are applied to its root.
    return ViewDataBinding.<ActivityQrcodeScannerBinding>inflateInternal(inflater, R.layout.activity_qrcode_scanner, null, false, component);
  }

  public static ActivityQrcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // activity_qrcode_scanner.
    return (ActivityQrcodeScannerBinding)bind(component, view, R.layout.activity_qrcode_scanner);
  }
}
