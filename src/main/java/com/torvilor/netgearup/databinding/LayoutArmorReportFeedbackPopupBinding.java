/*
 * Typed handle for the feedback popup layout, holding its close icon, thumbs icon, message and
 * title views plus the bindable ArmorReportViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_armor_report_feedback_popup. bind instead
 * wraps a view tree already inflated from that layout. The subclass's setViewModel stores the
 * model and queues a rebind; getViewModel only reads the stored field back.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public abstract class LayoutArmorReportFeedbackPopupBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called. With no model, LayoutArmorReportFeedbackPopupBindingImpl
   * falls back to the not-liked message and icon.
   */
  @Bindable
  protected ArmorReportViewModel mViewModel;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout. The Impl passes 1 as _localFieldCount, one
   * observed slot for the model's state LiveData.
   */
  public LayoutArmorReportFeedbackPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCross, ImageView ivThumbsUp, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivThumbsUp = ivThumbsUp;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);

  @Nullable
  public ArmorReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutArmorReportFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers needing no
    // custom adapters can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get default component.
   */
  @Deprecated
  @NonNull
  public static LayoutArmorReportFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutArmorReportFeedbackPopupBinding>inflateInternal(inflater, R.layout.layout_armor_report_feedback_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArmorReportFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a container; the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get default component.
   */
  @Deprecated
  @NonNull
  public static LayoutArmorReportFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutArmorReportFeedbackPopupBinding>inflateInternal(inflater, R.layout.layout_armor_report_feedback_popup, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the same default-component lookup as
   * inflate.
   */
  public static LayoutArmorReportFeedbackPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get default component.
   */
  @Deprecated
  public static LayoutArmorReportFeedbackPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutArmorReportFeedbackPopupBinding)bind(component, view, R.layout.layout_armor_report_feedback_popup);
  }
}
