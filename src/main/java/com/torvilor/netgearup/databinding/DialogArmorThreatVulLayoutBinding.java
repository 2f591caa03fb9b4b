/*
 * Holds typed references to the three TextViews and one plain View of the
 * dialog_armor_threat_vul_layout layout. It builds them in one of two ways: by inflating that
 * layout, or by binding a hierarchy that is already inflated. The public inflate and bind methods
 * that take no component pass DataBindingUtil's default component to their deprecated overloads.
 * Those overloads hand the work to ViewDataBinding.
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

public abstract class DialogArmorThreatVulLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOkCta;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  public DialogArmorThreatVulLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage, TextView tvOkCta, TextView tvTitle, View view) {
    // The base class records the binding component, the root and the number of observed fields
    // before the views are stored. Each view goes into a final field, so the same instances serve
    // the binding for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvOkCta = tvOkCta;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static DialogArmorThreatVulLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one. The root gives the new
    // views their layout parameters, and it becomes their parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArmorThreatVulLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the other deprecated overload. The layout id ties this
    // binding type to dialog_armor_threat_vul_layout.
    return ViewDataBinding.<DialogArmorThreatVulLayoutBinding>inflateInternal(inflater, R.layout.dialog_armor_threat_vul_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArmorThreatVulLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArmorThreatVulLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that has no parent layout
    // parameters.
    return ViewDataBinding.<DialogArmorThreatVulLayoutBinding>inflateInternal(inflater, R.layout.dialog_armor_threat_vul_layout, null, false, component);
  }

  public static DialogArmorThreatVulLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArmorThreatVulLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated dialog_armor_threat_vul_layout.
    return (DialogArmorThreatVulLayoutBinding)bind(component, view, R.layout.dialog_armor_threat_vul_layout);
  }
}
