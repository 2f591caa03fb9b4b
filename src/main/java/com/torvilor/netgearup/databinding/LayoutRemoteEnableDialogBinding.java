/*
 * Typed holder for the remote-enable dialog: two AppCompatButton fields, an ImageView and two
 * TextViews, each assigned once in the constructor. The static inflate and bind methods all
 * resolve to R.layout.layout_remote_enable_dialog through ViewDataBinding. The short overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutRemoteEnableDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and marked NonNull, so a caller of this constructor must pass every view.
   */
  public LayoutRemoteEnableDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLater, AppCompatButton btnOk, ImageView crossBtn,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnOk = btnOk;
    this.crossBtn = crossBtn;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static LayoutRemoteEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated layout to root; either way, the
    // returned binding wraps the new views.
    return ViewDataBinding.<LayoutRemoteEnableDialogBinding>inflateInternal(inflater, R.layout.layout_remote_enable_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteEnableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout gets no LayoutParams from a container, and the caller must
    // attach it.
    return ViewDataBinding.<LayoutRemoteEnableDialogBinding>inflateInternal(inflater, R.layout.layout_remote_enable_dialog, null, false, component);
  }

  public static LayoutRemoteEnableDialogBinding bind(@NonNull View view) {
    // For a view that already exists; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteEnableDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteEnableDialogBinding)bind(component, view, R.layout.layout_remote_enable_dialog);
  }
}
