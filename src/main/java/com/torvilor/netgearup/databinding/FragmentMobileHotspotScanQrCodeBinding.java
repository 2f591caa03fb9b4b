/*
 * Holds typed references to the views of the fragment_mobile_hotspot_scan_qr_code layout and the
 * bindable view-model variable, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * then call ViewDataBinding.inflateInternal or bind with this layout id. The subclass
 * FragmentMobileHotspotScanQrCodeBindingImpl supplies setViewModel and fills every final view
 * field once through the constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.qrcode.view.ViewfinderRegistView;
import com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel;

public abstract class FragmentMobileHotspotScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomDescTv;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatButton qrcodeButtonContinue;

  @NonNull
  public final SurfaceView qrcodePreviewView;

  @NonNull
  public final ViewfinderRegistView qrcodeViewfinderregistView;

  /**
   * A binding for an included layout rather than a View, so toolbar content is driven through its
   * own setters such as setToolbarState.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView topDescTv;

  @Bindable
  protected MobileHotspotScanQRCodeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks; the
   * subclass passes 3, for the toolbar, the state LiveData and the viewfinder LiveData.
   */
  public FragmentMobileHotspotScanQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bottomDescTv, AppCompatImageView previewImage,
      AppCompatButton qrcodeButtonContinue, SurfaceView qrcodePreviewView,
      ViewfinderRegistView qrcodeViewfinderregistView, CommonToolbarViewBindingBinding toolbar,
      AppCompatTextView topDescTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDescTv = bottomDescTv;
    this.previewImage = previewImage;
    this.qrcodeButtonContinue = qrcodeButtonContinue;
    this.qrcodePreviewView = qrcodePreviewView;
    this.qrcodeViewfinderregistView = qrcodeViewfinderregistView;
    this.toolbar = toolbar;
    this.topDescTv = topDescTv;
  }

  public abstract void setViewModel(@Nullable MobileHotspotScanQRCodeViewModel viewModel);

  @Nullable
  public MobileHotspotScanQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it; the caller then adds binding.getRoot() itself.
   */
  @NonNull
  public static FragmentMobileHotspotScanQrCodeBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileHotspotScanQrCodeBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileHotspotScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_mobile_hotspot_scan_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentMobileHotspotScanQrCodeBinding inflate(
    @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileHotspotScanQrCodeBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileHotspotScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_mobile_hotspot_scan_qr_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentMobileHotspotScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileHotspotScanQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMobileHotspotScanQrCodeBinding)bind(component, view, R.layout.fragment_mobile_hotspot_scan_qr_code);
  }
}
