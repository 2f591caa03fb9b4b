/*
 * Holds typed references to the views of the layout R.layout.activity_change_admin_password: two
 * text inputs with their error labels, a switch, a button and two included sub-layouts. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The instance returned is a concrete subclass whose constructor fills each final field once,
 * so the fields are fixed for the life of the binding. Callers use inflate to build a new view
 * hierarchy, or bind to wrap a hierarchy that is already inflated from this layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

/**
 * The class is abstract, so callers only get instances from the static factories, which hand back
 * the concrete subclass that maps views to fields.
 */
public abstract class ActivityChangeAdminPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityChangeAdminPassword;

  @NonNull
  public final MaterialSwitch checkboxRememberMe;

  @NonNull
  public final TextView confirmPasswordError;

  @NonNull
  public final TextView confirmUsernameError;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  /**
   * This is the child binding of an included layout rather than a view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutHintBinding layoutHint;

  @NonNull
  public final TextView rememberMeTv;

  @NonNull
  public final TextView resetDescription;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText setupPassword;

  @NonNull
  public final TextInputEditText setupUsername;

  /**
   * This is also a child binding of an included layout, which the concrete subclass links as a
   * contained binding.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes each view in an order that must match this parameter list, because several
   * parameters share a type and a swap would still compile.
   */
  public ActivityChangeAdminPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityChangeAdminPassword,
      MaterialSwitch checkboxRememberMe, TextView confirmPasswordError,
      TextView confirmUsernameError, TextInputLayout inputLayoutPassword,
      TextInputLayout inputLayoutUserName, LayoutHintBinding layoutHint, TextView rememberMeTv,
      TextView resetDescription, Button resetPasswordButton, ScrollView scrollView,
      TextInputEditText setupPassword, TextInputEditText setupUsername,
      CommonToolbarReskinBinding toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChangeAdminPassword = activityChangeAdminPassword;
    this.checkboxRememberMe = checkboxRememberMe;
    this.confirmPasswordError = confirmPasswordError;
    this.confirmUsernameError = confirmUsernameError;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.layoutHint = layoutHint;
    this.rememberMeTv = rememberMeTv;
    this.resetDescription = resetDescription;
    this.resetPasswordButton = resetPasswordButton;
    this.scrollView = scrollView;
    this.setupPassword = setupPassword;
    this.setupUsername = setupUsername;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component, so behaviour matches the four-argument form called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityChangeAdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new hierarchy is not
   * added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeAdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAdminPasswordBinding>inflateInternal(inflater, R.layout.activity_change_admin_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityChangeAdminPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is detached and the caller adds binding.getRoot()
    // where it is needed.
    return ViewDataBinding.<ActivityChangeAdminPasswordBinding>inflateInternal(inflater, R.layout.activity_change_admin_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example one set by
   * setContentView, instead of inflating a new one.
   */
  public static ActivityChangeAdminPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAdminPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id, because the binding is looked up for that id and must be
    // this class or a subclass of it.
    return (ActivityChangeAdminPasswordBinding)bind(component, view, R.layout.activity_change_admin_password);
  }
}
