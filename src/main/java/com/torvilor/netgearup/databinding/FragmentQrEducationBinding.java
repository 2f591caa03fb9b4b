/*
 * Exposes the views of the fragment_qr_education layout as final fields and carries the
 * ScanQREducationViewModel meant to feed them. Besides two buttons, two texts and an image, it
 * holds two ConstraintLayout containers and qrEducationToolbar, a nested
 * CommonToolbarReskinBinding for an included layout. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the deprecated ones let a
 * caller pass its own component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.qr.education.ScanQREducationViewModel;

public abstract class FragmentQrEducationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableCameraScan;

  @NonNull
  public final Button btnManual;

  @NonNull
  public final ConstraintLayout productOverview;

  @NonNull
  public final ConstraintLayout qrEducationBackground;

  @NonNull
  public final ImageView qrEducationImage;

  @NonNull
  public final TextView qrEducationTextBody;

  @NonNull
  public final TextView qrEducationTextHeader;

  /**
   * Held as a binding, so its views and state are reached through its own fields rather than as a
   * View.
   */
  @NonNull
  public final CommonToolbarReskinBinding qrEducationToolbar;

  @Bindable
  protected ScanQREducationViewModel mViewModel;

  public FragmentQrEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnableCameraScan, Button btnManual, ConstraintLayout productOverview,
      ConstraintLayout qrEducationBackground, ImageView qrEducationImage,
      TextView qrEducationTextBody, TextView qrEducationTextHeader,
      CommonToolbarReskinBinding qrEducationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableCameraScan = btnEnableCameraScan;
    this.btnManual = btnManual;
    this.productOverview = productOverview;
    this.qrEducationBackground = qrEducationBackground;
    this.qrEducationImage = qrEducationImage;
    this.qrEducationTextBody = qrEducationTextBody;
    this.qrEducationTextHeader = qrEducationTextHeader;
    this.qrEducationToolbar = qrEducationToolbar;
  }

  /**
   * Abstract: a concrete subclass decides which views read the model and how a rebind is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable ScanQREducationViewModel viewModel);

  @Nullable
  public ScanQREducationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
    // when false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentQrEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrEducationBinding>inflateInternal(inflater, R.layout.fragment_qr_education, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentQrEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentQrEducationBinding>inflateInternal(inflater, R.layout.fragment_qr_education, null, false, component);
  }

  public static FragmentQrEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentQrEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to the library's bind. The cast assumes the view came from
    // fragment_qr_education.
    return (FragmentQrEducationBinding)bind(component, view, R.layout.fragment_qr_education);
  }
}
