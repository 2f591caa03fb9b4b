/*
 * Typed handle for the feedback section layout, holding the two thumbs icons, the feedback label
 * and the bindable ArmorReportViewModel. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.layout_armor_report_feedback_section. bind wraps a
 * view tree already inflated from that layout. The subclass's setViewModel stores the model and
 * queues a rebind, while getViewModel returns the stored field.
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

public abstract class LayoutArmorReportFeedbackSectionBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called. While it is null,
   * LayoutArmorReportFeedbackSectionBindingImpl shows both icons unselected and ignores taps.
   */
  @Bindable
  protected ArmorReportViewModel mViewModel;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final TextView labelFeedback;

  /**
   * The Impl passes 2 as _localFieldCount, one observed slot each for the visibility LiveData and
   * the state LiveData.
   */
  public LayoutArmorReportFeedbackSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumbsDown, ImageView ivThumbsUp, TextView labelFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.labelFeedback = labelFeedback;
  }

  public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);

  @Nullable
  public ArmorReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutArmorReportFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component, so callers avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get default component.
   */
  @Deprecated
  @NonNull
  public static LayoutArmorReportFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutArmorReportFeedbackSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_feedback_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArmorReportFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get default component.
   */
  @Deprecated
  @NonNull
  public static LayoutArmorReportFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutArmorReportFeedbackSectionBinding>inflateInternal(inflater, R.layout.layout_armor_report_feedback_section, null, false, component);
  }

  /**
   * For a view already inflated from layout_armor_report_feedback_section, using the same default
   * component as inflate.
   */
  public static LayoutArmorReportFeedbackSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get default component.
   */
  @Deprecated
  public static LayoutArmorReportFeedbackSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutArmorReportFeedbackSectionBinding)bind(component, view, R.layout.layout_armor_report_feedback_section);
  }
}
