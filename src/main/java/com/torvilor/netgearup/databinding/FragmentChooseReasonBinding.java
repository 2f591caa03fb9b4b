/*
 * Declares the views of the fragment_choose_reason layout that the binding exposes, and holds the
 * ChooseReasonViewModel variable. Subclasses assign the variable through setViewModel and receive
 * the view references through the constructor. The static inflate and bind methods either inflate
 * the layout or attach to an existing view through ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.arincentive.cancelSubscription.ChooseReasonViewModel;

/**
 * The view references are final and set once by the constructor, so a binding stays tied to a
 * single inflated view tree.
 */
public abstract class FragmentChooseReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnGotoDashboard;

  @NonNull
  public final TextInputLayout inputLayoutOtherReason;

  @NonNull
  public final TextInputEditText otherReason;

  @NonNull
  public final RadioGroup rgReasons;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView tvOtherReasonCount;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it, null until a model
   * is set.
   */
  @Bindable
  protected ChooseReasonViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve for the
   * subclass's LiveData and included bindings.
   */
  public FragmentChooseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatButton btnGotoDashboard,
      TextInputLayout inputLayoutOtherReason, TextInputEditText otherReason, RadioGroup rgReasons,
      ScrollView scrollView, AppCompatTextView title, CommonToolbarViewBindingBinding toolbar,
      AppCompatTextView tvOtherReasonCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnGotoDashboard = btnGotoDashboard;
    this.inputLayoutOtherReason = inputLayoutOtherReason;
    this.otherReason = otherReason;
    this.rgReasons = rgReasons;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvOtherReasonCount = tvOtherReasonCount;
  }

  public abstract void setViewModel(@Nullable ChooseReasonViewModel viewModel);

  @Nullable
  public ChooseReasonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_choose_reason and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentChooseReasonBinding>inflateInternal(inflater, R.layout.fragment_choose_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false inflates the layout without attaching it to any view group.
    return ViewDataBinding.<FragmentChooseReasonBinding>inflateInternal(inflater, R.layout.fragment_choose_reason, null, false, component);
  }

  public static FragmentChooseReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentChooseReasonBinding)bind(component, view, R.layout.fragment_choose_reason);
  }
}
