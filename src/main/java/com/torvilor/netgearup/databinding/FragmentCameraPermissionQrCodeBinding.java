/*
 * Holds typed references to the views of the fragment_camera_permission_qr_code layout, including
 * a nested binding for the toolbar, plus a bindable CameraPermissionQRCodeViewModel. Its inflate
 * and bind factories follow the same pattern as FragmentAutoConnectWifiBinding: the shorter
 * overloads add DataBindingUtil.getDefaultComponent() and the longer ones call inflateInternal or
 * the base bind with this layout id. The model is stored in mViewModel by a subclass's
 * setViewModel and read back through getViewModel.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel;

public abstract class FragmentCameraPermissionQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnScanQrCode;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as a nested binding object of CommonToolbarViewBindingBinding rather than as a view.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDis;

  @NonNull
  public final AppCompatTextView tvSubDis;

  /**
   * Null until setViewModel is called; setViewModel is abstract here, so storing the model and any
   * rebind depend on the subclass.
   */
  @Bindable
  protected CameraPermissionQRCodeViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, and each remaining argument is stored unchanged in
   * its matching field.
   */
  public FragmentCameraPermissionQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, AppCompatButton btnScanQrCode,
      AppCompatImageView image, ScrollView scrollView, AppCompatTextView title,
      CommonToolbarViewBindingBinding toolbar, AppCompatTextView tvDis,
      AppCompatTextView tvSubDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnScanQrCode = btnScanQrCode;
    this.image = image;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDis = tvDis;
    this.tvSubDis = tvSubDis;
  }

  public abstract void setViewModel(@Nullable CameraPermissionQRCodeViewModel viewModel);

  @Nullable
  public CameraPermissionQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; when attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static FragmentCameraPermissionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal unchanged, along with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraPermissionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraPermissionQrCodeBinding>inflateInternal(inflater, R.layout.fragment_camera_permission_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentCameraPermissionQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraPermissionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraPermissionQrCodeBinding>inflateInternal(inflater, R.layout.fragment_camera_permission_qr_code, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentCameraPermissionQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the base bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static FragmentCameraPermissionQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCameraPermissionQrCodeBinding)bind(component, view, R.layout.fragment_camera_permission_qr_code);
  }
}
