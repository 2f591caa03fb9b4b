/*
 * Defines the typed view holder for the activity_scan_qrcode layout. Each final field points at
 * one view of the inflated tree, and a bindable ScanQRCodeViewModel slot is exposed through a
 * getter and an abstract setter. Every static inflate and bind factory hands the same layout
 * resource to ViewDataBinding, which returns the concrete subclass that fills these fields and
 * reacts to the model. Callers inflate or bind first, then pass a model to setViewModel so the
 * views start following it.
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

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout bodyView;

  @NonNull public final Button btnManual;

  @NonNull public final ConstraintLayout layoutQrFirst;

  @NonNull public final ConstraintLayout layoutQrSecond;

  @NonNull public final TextView qrEducationTextHeader;

  @NonNull public final ImageView qrFirstImage;

  @NonNull public final TextView qrFirstText;

  /**
   * Holds a nested binding for an included layout, not a plain view, so the toolbar keeps its own
   * bindings and dirty state.
   */
  @NonNull public final CommonToolbarReskinBinding qrScanToolbar;

  @NonNull public final ImageView qrSecondImage;

  @NonNull public final TextView qrSecondText;

  @NonNull public final CompoundBarcodeView zxingBarcodeScanner;

  @Bindable
  protected ScanQRCodeViewModel mViewModel;

  /**
   * Stores views that the subclass has already resolved from its bindings array. _localFieldCount
   * tells the base class how many observable slots it must track.
   */
  public ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyView, Button btnManual, ConstraintLayout layoutQrFirst,
      ConstraintLayout layoutQrSecond, TextView qrEducationTextHeader, ImageView qrFirstImage,
      TextView qrFirstText, CommonToolbarReskinBinding qrScanToolbar, ImageView qrSecondImage,
      TextView qrSecondText, CompoundBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyView = bodyView;
    this.btnManual = btnManual;
    this.layoutQrFirst = layoutQrFirst;
    this.layoutQrSecond = layoutQrSecond;
    this.qrEducationTextHeader = qrEducationTextHeader;
    this.qrFirstImage = qrFirstImage;
    this.qrFirstText = qrFirstText;
    this.qrScanToolbar = qrScanToolbar;
    this.qrSecondImage = qrSecondImage;
    this.qrSecondText = qrSecondText;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Abstract because storing the model must also mark dirty flags and schedule a rebind, which
   * only the concrete subclass knows how to do.
   */
  public abstract void setViewModel(@Nullable ScanQRCodeViewModel viewModel);

  @Nullable
  public ScanQRCodeViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component, so callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated tree. The tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached, with no parent to derive
    // root layout params from.
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, null, false, component);
  }

  public static ActivityScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_scan_qrcode.
    return (ActivityScanQrcodeBinding)bind(component, view, R.layout.activity_scan_qrcode);
  }
}
