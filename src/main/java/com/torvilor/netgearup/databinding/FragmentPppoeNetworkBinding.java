/*
 * Gives typed access to the views of the fragment_pppoe_network layout — title, subtitle,
 * description, username and password fields with their input layouts, a username error label,
 * apply and cancel buttons and an included toolbar binding — and holds a bindable
 * PPOENetworkSetupViewModel. The static inflate and bind factories pass the layout id to the data
 * binding library, which creates the generated subclass for that layout. The subclass's
 * constructor passes the located views to this constructor in a fixed order, and it implements
 * setViewModel, which decides how model state reaches these views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel;

public abstract class FragmentPppoeNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView description;

  /**
   * Password text field; its TextInputLayout is held separately in textInputLayoutPassword.
   */
  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView title;

  /**
   * Included layout binding rather than a view, so the toolbar's own views and variables are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextInputEditText usernameEdittext;

  /**
   * Separate label for username errors, held apart from textInputLayoutUsername.
   */
  @NonNull
  public final TextView usernameError;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected PPOENetworkSetupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument
   * comes from the subclass's mapped bindings array.
   */
  public FragmentPppoeNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, Button buttonCancel, TextView description,
      TextInputEditText passwordEdittext, TextInputLayout textInputLayoutPassword,
      TextInputLayout textInputLayoutUsername, TextView title, CommonToolbarReskinBinding toolbar,
      TextView tvSubTitle, TextInputEditText usernameEdittext, TextView usernameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.buttonCancel = buttonCancel;
    this.description = description;
    this.passwordEdittext = passwordEdittext;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.usernameEdittext = usernameEdittext;
    this.usernameError = usernameError;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PPOENetworkSetupViewModel viewModel);

  @Nullable
  public PPOENetworkSetupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and no parent, so the root is returned detached.
   */
  @NonNull
  public static FragmentPppoeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPppoeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false leaves the root's layout parameters unresolved against any
    // container.
    return ViewDataBinding.<FragmentPppoeNetworkBinding>inflateInternal(inflater, R.layout.fragment_pppoe_network, null, false, component);
  }

  /**
   * For a fragment's onCreateView, pass attachToParent false, since the fragment adds the root
   * itself.
   */
  @NonNull
  public static FragmentPppoeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPppoeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPppoeNetworkBinding>inflateInternal(inflater, R.layout.fragment_pppoe_network, container, attachToParent, component);
  }

  /**
   * Wraps an already-inflated fragment_pppoe_network view instead of inflating a new one.
   */
  public static FragmentPppoeNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPppoeNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the subclass registered for this layout id.
    return (FragmentPppoeNetworkBinding)bind(component, view, R.layout.fragment_pppoe_network);
  }
}
