/*
 * Holds typed references to the SSO mandate layout's views, including an included toolbar binding,
 * along with the bindable view model slot. Its static factories inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call inflateInternal or bind with R.layout.fragment_sso_mandate and cast the result to
 * this type.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateViewModel;

/**
 * Binding Class for layout: [R.layout.fragment_sso_mandate]
 */
public abstract class FragmentSsoMandateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding for the included toolbar, not a plain view.
   */
  @NonNull
  public final CommonToolbarReskinBinding qrEducationToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wifiImage;

  /**
   * Holds the view model for the subclass's setViewModel. getViewModel returns it, and it may be
   * null.
   */
  @Bindable
  protected SsoMandateViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. Each view argument is stored in the
   * field of the same name.
   */
  public FragmentSsoMandateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnContinue, TextView description, Guideline guideline,
      CommonToolbarReskinBinding qrEducationToolbar, TextView title, ImageView wifiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnContinue = btnContinue;
    this.description = description;
    this.guideline = guideline;
    this.qrEducationToolbar = qrEducationToolbar;
    this.title = title;
    this.wifiImage = wifiImage;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SsoMandateViewModel viewModel);

  @Nullable
  public SsoMandateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSsoMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSsoMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentSsoMandateBinding>inflateInternal(inflater, R.layout.fragment_sso_mandate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsoMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSsoMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSsoMandateBinding>inflateInternal(inflater, R.layout.fragment_sso_mandate, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout instead of inflating a new one.
   */
  public static FragmentSsoMandateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsoMandateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_sso_mandate.
    return (FragmentSsoMandateBinding)bind(component, view, R.layout.fragment_sso_mandate);
  }
}
