/*
 * Declares a binding for the dialog_confirmation layout: three view fields filled by the
 * constructor, a bindable SurveyThankYouDialogViewModel slot set through an abstract setter, and
 * static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_confirmation, and each bind overload ends in the base bind call, the short forms
 * supplying DataBindingUtil's default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.survey.SurveyThankYouDialogViewModel;

/**
 * Binding for dialog_confirmation; the Done button reports to the bound view model.
 */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
  /**
   * The three views are final and non-null, fixed at construction.
   */
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView titleTextView;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns it as is.
   */
  @Bindable
  protected SurveyThankYouDialogViewModel mViewModel;

  protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, Button btnDone, TextView titleTextView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.btnDone = btnDone;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable SurveyThankYouDialogViewModel viewModel);

  @Nullable
  public SurveyThankYouDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is inflated detached.
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
  }

  public static DialogConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_confirmation.
    return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
  }
}
