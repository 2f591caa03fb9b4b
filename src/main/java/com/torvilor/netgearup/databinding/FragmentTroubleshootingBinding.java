/*
 * Exposes the views of the fragment_troubleshooting layout, including a nested toolbar binding,
 * together with a bindable TroubleshootingViewModel, and supplies static inflate and bind
 * factories. The constructor only stores the view references it is given. setViewModel is
 * abstract, so a concrete subclass decides how a new view model reaches mViewModel and how the
 * views refresh. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that call ViewDataBinding.inflateInternal or bind with the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel;

public abstract class FragmentTroubleshootingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  @NonNull
  public final AppCompatTextView errorCode;

  @NonNull
  public final AppCompatTextView explanationBottom;

  @NonNull
  public final AppCompatTextView explanationTop;

  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final AppCompatCheckBox optionCheck;

  @NonNull
  public final AppCompatTextView optionText;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * toolbar is itself a binding for an included layout, so its views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView warning;

  /**
   * Protected so a subclass's setViewModel can write it; getViewModel reads it, and it stays null
   * until a view model is set.
   */
  @Bindable
  protected TroubleshootingViewModel mViewModel;

  public FragmentTroubleshootingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPrimary, AppCompatButton buttonSecondary,
      AppCompatTextView errorCode, AppCompatTextView explanationBottom,
      AppCompatTextView explanationTop, ConstraintLayout layoutCheck, ConstraintLayout mainParent,
      AppCompatCheckBox optionCheck, AppCompatTextView optionText,
      AppCompatImageView primaryImage, AppCompatTextView title,
      CommonToolbarViewBindingBinding toolbar, AppCompatTextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.buttonSecondary = buttonSecondary;
    this.errorCode = errorCode;
    this.explanationBottom = explanationBottom;
    this.explanationTop = explanationTop;
    this.layoutCheck = layoutCheck;
    this.mainParent = mainParent;
    this.optionCheck = optionCheck;
    this.optionText = optionText;
    this.primaryImage = primaryImage;
    this.title = title;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  /**
   * getViewModel only reports what the implementation stores in mViewModel, so an override has to
   * assign that field.
   */
  public abstract void setViewModel(@Nullable TroubleshootingViewModel viewModel);

  @Nullable
  public TroubleshootingViewModel getViewModel() {
    // Returns null before any view model has been set, so callers must check for null.
    return mViewModel;
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes inflateInternal return a FragmentTroubleshootingBinding for the
    // inflated views.
    return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, null, false, component);
  }

  public static FragmentTroubleshootingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroubleshootingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_troubleshooting; the cast depends on the lookup by
    // that layout id.
    return (FragmentTroubleshootingBinding)bind(component, view, R.layout.fragment_troubleshooting);
  }
}
