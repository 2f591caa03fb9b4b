/*
 * Holds the OK button and the title of the dialog_invalid_qr_code layout and creates the holder by
 * inflating that layout or by wrapping an existing view. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class DialogInvalidQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The two views are stored as given. _localFieldCount is handed to ViewDataBinding for its
   * observed-field tracking.
   */
  public DialogInvalidQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.title = title;
  }

  @NonNull
  public static DialogInvalidQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvalidQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters either way, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogInvalidQrCodeBinding>inflateInternal(inflater, R.layout.dialog_invalid_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvalidQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvalidQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogInvalidQrCodeBinding>inflateInternal(inflater, R.layout.dialog_invalid_qr_code, null, false, component);
  }

  public static DialogInvalidQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvalidQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the dialog_invalid_qr_code id and casts it to this type.
    return (DialogInvalidQrCodeBinding)bind(component, view, R.layout.dialog_invalid_qr_code);
  }
}
