/*
 * Declares the typed view fields and bindable variables of the configure-notify layout, plus
 * static factories that create or attach a binding for it. A concrete subclass supplies the two
 * setters, and the getters return whatever those setters last stored. The overloads that take no
 * component fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which work on R.layout.fragment_configure_notify.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyViewModel;

public abstract class FragmentConfigureNotifyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout qrEducationBackground;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Protected so the subclass's executeBindings can read these values directly.
   */
  @Bindable
  protected String mAppName;

  @Bindable
  protected ConfigurationNotifyViewModel mViewModel;

  /**
   * The subclass passes views it has already cast from its mapped bindings array. _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected FragmentConfigureNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, ConstraintLayout qrEducationBackground,
      TextView textBody, TextView textHeader, CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.qrEducationBackground = qrEducationBackground;
    this.textBody = textBody;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Assigning the field
   * alone would not update the views.
   */
  public abstract void setAppName(@Nullable String AppName);

  @Nullable
  public ConfigurationNotifyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfigurationNotifyViewModel ViewModel);

  @Nullable
  public String getAppName() {
    return mAppName;
  }

  @NonNull
  public static FragmentConfigureNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters; with true, the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigureNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigureNotifyBinding>inflateInternal(inflater, R.layout.fragment_configure_notify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigureNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigureNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against
    // one.
    return ViewDataBinding.<FragmentConfigureNotifyBinding>inflateInternal(inflater, R.layout.fragment_configure_notify, null, false, component);
  }

  public static FragmentConfigureNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigureNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than inflating a new one. The
    // cast assumes the view comes from this layout.
    return (FragmentConfigureNotifyBinding)bind(component, view, R.layout.fragment_configure_notify);
  }
}
