/*
 * Provides typed handles to the OK button, title and description of the
 * dialog_single_btn_with_inset layout. The inflate overloads and bind overloads without a
 * component pass the default component down, so all creation flows through ViewDataBinding with
 * this one layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class DialogSingleBtnWithInsetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The button and two text views are set once, in constructor order. _localFieldCount goes to the
   * ViewDataBinding constructor.
   */
  public DialogSingleBtnWithInsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static DialogSingleBtnWithInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleBtnWithInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root sets layout parameters, and the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogSingleBtnWithInsetBinding>inflateInternal(inflater, R.layout.dialog_single_btn_with_inset, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleBtnWithInsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleBtnWithInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the binding with no parent view, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DialogSingleBtnWithInsetBinding>inflateInternal(inflater, R.layout.dialog_single_btn_with_inset, null, false, component);
  }

  public static DialogSingleBtnWithInsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleBtnWithInsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The dialog_single_btn_with_inset id guides ViewDataBinding.bind, and the result is cast to
    // this class.
    return (DialogSingleBtnWithInsetBinding)bind(component, view, R.layout.dialog_single_btn_with_inset);
  }
}
