/*
 * Holds the three views of the spinner dialog layout: a close image, a save text view and a
 * NumberPicker. It creates instances either by inflating R.layout.spinner_dialog_layout or by
 * binding a view that already exists. The layout declares no variables, so callers use the view
 * fields directly.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class SpinnerDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final NumberPicker timeSpinner;

  /**
   * The subclass finds and casts these three views before calling here. The fields are final, so
   * they stay fixed for the life of the binding.
   */
  public SpinnerDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView saveTv, NumberPicker timeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.saveTv = saveTv;
    this.timeSpinner = timeSpinner;
  }

  @NonNull
  public static SpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes this layout id, so the binding always wraps a
    // spinner_dialog_layout view.
    return ViewDataBinding.<SpinnerDialogLayoutBinding>inflateInternal(inflater, R.layout.spinner_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerDialogLayoutBinding>inflateInternal(inflater, R.layout.spinner_dialog_layout, null, false, component);
  }

  public static SpinnerDialogLayoutBinding bind(@NonNull View view) {
    // Use this on a view already inflated from spinner_dialog_layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (SpinnerDialogLayoutBinding)bind(component, view, R.layout.spinner_dialog_layout);
  }
}
