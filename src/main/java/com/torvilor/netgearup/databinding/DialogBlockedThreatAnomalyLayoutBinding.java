/*
 * Gives typed access to the views of the dialog_blocked_threat_anomaly_layout layout: four
 * TextViews, among them a cancel action and a yes action, and two plain Views. The layout binds no
 * variables, so a caller uses the binding only to reach these views. Instances come from inflate,
 * which creates the layout, or from bind, which wraps an already inflated root. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * variants. Those variants call into ViewDataBinding.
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

public abstract class DialogBlockedThreatAnomalyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelCta;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesCta;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public DialogBlockedThreatAnomalyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelCta, TextView tvMessage, TextView tvTitle,
      TextView tvYesCta, View view1, View view2) {
    // The base constructor runs first with the component, the root and the observed-field count.
    // Then each located view is stored in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelCta = tvCancelCta;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvYesCta = tvYesCta;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DialogBlockedThreatAnomalyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. The root gives layout parameters, and it is used as
    // the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockedThreatAnomalyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this class to dialog_blocked_threat_anomaly_layout.
    return ViewDataBinding.<DialogBlockedThreatAnomalyLayoutBinding>inflateInternal(inflater, R.layout.dialog_blocked_threat_anomaly_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockedThreatAnomalyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockedThreatAnomalyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the returned hierarchy is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<DialogBlockedThreatAnomalyLayoutBinding>inflateInternal(inflater, R.layout.dialog_blocked_threat_anomaly_layout, null, false, component);
  }

  public static DialogBlockedThreatAnomalyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockedThreatAnomalyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated
    // dialog_blocked_threat_anomaly_layout.
    return (DialogBlockedThreatAnomalyLayoutBinding)bind(component, view, R.layout.dialog_blocked_threat_anomaly_layout);
  }
}
