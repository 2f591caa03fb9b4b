/*
 * Exposes the views of the dialog_armor_welcome_back layout together with an
 * ArmorSubscriptionDetailViewModel that the layout binds against. The views are a button, a
 * checkbox, two images, two text views and a divider view. Callers get an instance from inflate,
 * which creates the hierarchy, or from bind, which wraps an existing one. They then hand over the
 * model through setViewModel. Public entry points without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding to build the binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel;

public abstract class DialogArmorWelcomeBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatCheckBox checkboxIAgree;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivThumbsUp;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * This is the data binding property that the layout reads. Nothing in this class assigns it, so
   * it stays null until an implementation of setViewModel stores a value.
   */
  @Bindable
  protected ArmorSubscriptionDetailViewModel mViewModel;

  public DialogArmorWelcomeBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPrimary, AppCompatCheckBox checkboxIAgree,
      AppCompatImageView ivCross, AppCompatImageView ivThumbsUp, AppCompatTextView tvMessage,
      AppCompatTextView tvTitle, View viewLine) {
    // The views arrive already resolved from the layout. This constructor only stores them, after
    // the base class has recorded the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.checkboxIAgree = checkboxIAgree;
    this.ivCross = ivCross;
    this.ivThumbsUp = ivThumbsUp;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Null is accepted, so a caller can clear the model. What the views then show depends on the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable ArmorSubscriptionDetailViewModel viewModel);

  @Nullable
  public ArmorSubscriptionDetailViewModel getViewModel() {
    // Returns the stored field as it is, and null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogArmorWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. The root supplies layout parameters, and it becomes
    // the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArmorWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArmorWelcomeBackBinding>inflateInternal(inflater, R.layout.dialog_armor_welcome_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArmorWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArmorWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<DialogArmorWelcomeBackBinding>inflateInternal(inflater, R.layout.dialog_armor_welcome_back, null, false, component);
  }

  public static DialogArmorWelcomeBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArmorWelcomeBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an inflated dialog_armor_welcome_back layout,
    // because the result is cast to this binding type.
    return (DialogArmorWelcomeBackBinding)bind(component, view, R.layout.dialog_armor_welcome_back);
  }
}
