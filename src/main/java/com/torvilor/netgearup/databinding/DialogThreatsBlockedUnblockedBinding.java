/*
 * Holds typed references to the views of the dialog_threats_blocked_unblocked layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource id.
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

public abstract class DialogThreatsBlockedUnblockedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvThreatMsg;

  @NonNull
  public final TextView tvThreatTitle;

  @NonNull
  public final View view;

  /**
   * The superclass receives the component, the root and the count of observed fields. Each view is
   * stored in a final field, so it stays fixed for the life of the binding.
   */
  public DialogThreatsBlockedUnblockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvOk, TextView tvThreatMsg,
      TextView tvThreatTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvThreatMsg = tvThreatMsg;
    this.tvThreatTitle = tvThreatTitle;
    this.view = view;
  }

  @NonNull
  public static DialogThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<DialogThreatsBlockedUnblockedBinding>inflateInternal(inflater, R.layout.dialog_threats_blocked_unblocked, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is unattached and has no parent layout parameters.
    return ViewDataBinding.<DialogThreatsBlockedUnblockedBinding>inflateInternal(inflater, R.layout.dialog_threats_blocked_unblocked, null, false, component);
  }

  public static DialogThreatsBlockedUnblockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThreatsBlockedUnblockedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check that the view came from this layout before the result
    // is cast.
    return (DialogThreatsBlockedUnblockedBinding)bind(component, view, R.layout.dialog_threats_blocked_unblocked);
  }
}
