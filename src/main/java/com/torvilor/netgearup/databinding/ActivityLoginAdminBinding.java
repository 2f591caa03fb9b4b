/*
 * Holds seventeen typed, non-null view references for the activity_login_admin layout, plus static
 * factories that inflate that layout or attach to an already inflated one. The overloads without a
 * component look up DataBindingUtil's default component and forward to the overload that takes
 * one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_login_admin and cast the result to this type. No view is created here: the
 * constructor stores what a subclass supplies, and that subclass decides which inflated view fills
 * each field.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class ActivityLoginAdminBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout activityAdminLogin;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final ImageButton ibTouchPromptShow;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final Button loginConfirmButton;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final AppCompatTextView loginPasswordError;

  @NonNull
  public final Button loginSecondaryButton;

  @NonNull
  public final TextInputEditText loginUsername;

  @NonNull
  public final AppCompatTextView loginUsernameError;

  @NonNull
  public final AppCompatTextView rememberMeTv;

  @NonNull
  public final ScrollView scroll;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialSwitch toggleRememberMe;

  /**
   * _localFieldCount is how many observed fields the base class tracks; the subclass passes 0,
   * since this layout includes no other binding.
   */
  public ActivityLoginAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityAdminLogin, AppCompatTextView descTv, ImageButton ibTouchPromptShow,
      TextInputLayout inputLayoutPassword, TextInputLayout inputLayoutUserName,
      ContentLoadingProgressBar loadingView, Button loginConfirmButton,
      TextInputEditText loginPassword, AppCompatTextView loginPasswordError,
      Button loginSecondaryButton, TextInputEditText loginUsername,
      AppCompatTextView loginUsernameError, AppCompatTextView rememberMeTv, ScrollView scroll,
      View spacer, AppCompatTextView title, MaterialSwitch toggleRememberMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAdminLogin = activityAdminLogin;
    this.descTv = descTv;
    this.ibTouchPromptShow = ibTouchPromptShow;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.loadingView = loadingView;
    this.loginConfirmButton = loginConfirmButton;
    this.loginPassword = loginPassword;
    this.loginPasswordError = loginPasswordError;
    this.loginSecondaryButton = loginSecondaryButton;
    this.loginUsername = loginUsername;
    this.loginUsernameError = loginUsernameError;
    this.rememberMeTv = rememberMeTv;
    this.scroll = scroll;
    this.spacer = spacer;
    this.title = title;
    this.toggleRememberMe = toggleRememberMe;
  }

  @NonNull
  public static ActivityLoginAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent, if given, only
    // provides layout parameters for the root.
    return ViewDataBinding.<ActivityLoginAdminBinding>inflateInternal(inflater, R.layout.activity_login_admin, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityLoginAdminBinding>inflateInternal(inflater, R.layout.activity_login_admin, null, false, component);
  }

  public static ActivityLoginAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for the view, and the cast
    // narrows the result to this type.
    return (ActivityLoginAdminBinding)bind(component, view, R.layout.activity_login_admin);
  }
}
