/*
 * Abstract binding for the fragment_customize_admin layout. It exposes the layout's views as final
 * fields, stores three bindable variables that a subclass applies, and offers static inflate and
 * bind factories that build the binding from the layout resource. The setters are abstract so the
 * subclass can mark its own state dirty and rebind. The getters return the stored values, which
 * stay null until set.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel;
import com.torvilor.nhora.ui.customviews.NtgrTextInputEditText;

public abstract class FragmentCustomizeAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatCheckBox checkboxRememberMe;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextView rememberMeTv;

  @NonNull
  public final NtgrTextInputEditText setupPassword;

  /**
   * A binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * The bindable variables are read by the subclass when it binds; each stays null until its
   * setter runs.
   */
  @Bindable
  protected CustomizeViewModel.CustomizeState mState;

  @Bindable
  protected CustomizeViewModel mViewModel;

  @Bindable
  protected CustomizeShareViewModel mSharedViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * the views found in the inflated layout.
   */
  protected FragmentCustomizeAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatCheckBox checkboxRememberMe, TextView description,
      TextView header, TextInputLayout inputLayoutPassword, TextView rememberMeTv,
      NtgrTextInputEditText setupPassword, CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkboxRememberMe = checkboxRememberMe;
    this.description = description;
    this.header = header;
    this.inputLayoutPassword = inputLayoutPassword;
    this.rememberMeTv = rememberMeTv;
    this.setupPassword = setupPassword;
    this.toolbar = toolbar;
  }

  public abstract void setState(@Nullable CustomizeViewModel.CustomizeState state);

  @Nullable
  public CustomizeViewModel.CustomizeState getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable CustomizeViewModel viewModel);

  @Nullable
  public CustomizeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable CustomizeShareViewModel sharedViewModel);

  @Nullable
  public CustomizeShareViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentCustomizeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomizeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_customize_admin and returns the binding created for it.
    return ViewDataBinding.<FragmentCustomizeAdminBinding>inflateInternal(inflater, R.layout.fragment_customize_admin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomizeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentCustomizeAdminBinding>inflateInternal(inflater, R.layout.fragment_customize_admin, null, false, component);
  }

  public static FragmentCustomizeAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizeAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_customize_admin.
    return (FragmentCustomizeAdminBinding)bind(component, view, R.layout.fragment_customize_admin);
  }
}
