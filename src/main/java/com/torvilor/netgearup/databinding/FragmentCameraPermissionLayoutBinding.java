/*
 * Holds typed references to the camera permission layout's views and its included toolbar binding,
 * plus the bindable CameraPermissionViewModel. It also offers static factories that inflate
 * fragment_camera_permission_layout or bind an existing view of it. A subclass passes the views
 * into the constructor and implements setViewModel, while getViewModel only reads mViewModel back.
 * Every factory overload ends in ViewDataBinding.inflateInternal or the base bind with this
 * layout's resource id. When no component is given, they use DataBindingUtil's default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.qr.cameraPermission.CameraPermissionViewModel;

public abstract class FragmentCameraPermissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnVisitSetting;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView permissionTextBody;

  @NonNull
  public final AppCompatTextView permissionTextHeader;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Null until a view model is set, and protected so the subclass can both assign it and read it
   * while binding.
   */
  @Bindable
  protected CameraPermissionViewModel mViewModel;

  /**
   * The local field count goes straight to the base class, which sizes its table of observed
   * fields with it.
   */
  protected FragmentCameraPermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetContainer,
      AppCompatButton btnVisitSetting, AppCompatImageView imageView,
      AppCompatTextView permissionTextBody, AppCompatTextView permissionTextHeader,
      CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnVisitSetting = btnVisitSetting;
    this.imageView = imageView;
    this.permissionTextBody = permissionTextBody;
    this.permissionTextHeader = permissionTextHeader;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CameraPermissionViewModel viewModel);

  @Nullable
  public CameraPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraPermissionLayoutBinding>inflateInternal(inflater, R.layout.fragment_camera_permission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated unattached and the caller adds the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraPermissionLayoutBinding>inflateInternal(inflater, R.layout.fragment_camera_permission_layout, null, false, component);
  }

  public static FragmentCameraPermissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraPermissionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of this layout.
    return (FragmentCameraPermissionLayoutBinding)bind(component, view, R.layout.fragment_camera_permission_layout);
  }
}
