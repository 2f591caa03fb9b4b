/*
 * Gives typed access to the title, message and call-to-action text views of the
 * dialog_invalid_threat layout. Inflate and bind overloads without a component pass the default
 * component down to deprecated overloads, which call ViewDataBinding with that layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class DialogInvalidThreatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextViews are assigned once and never replaced. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public DialogInvalidThreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCta, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCta = tvCta;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInvalidThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvalidThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, only its layout parameters are applied and
    // the view stays detached.
    return ViewDataBinding.<DialogInvalidThreatBinding>inflateInternal(inflater, R.layout.dialog_invalid_threat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvalidThreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvalidThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement entirely to the caller.
    return ViewDataBinding.<DialogInvalidThreatBinding>inflateInternal(inflater, R.layout.dialog_invalid_threat, null, false, component);
  }

  public static DialogInvalidThreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvalidThreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects dialog_invalid_threat for the lookup, and the returned ViewDataBinding
    // is cast to this class.
    return (DialogInvalidThreatBinding)bind(component, view, R.layout.dialog_invalid_threat);
  }
}
