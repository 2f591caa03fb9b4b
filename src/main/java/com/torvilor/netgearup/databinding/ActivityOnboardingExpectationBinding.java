/*
 * Gives typed access to the views of the onboarding expectation layout, so callers never look
 * views up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_onboarding_expectation. Each bind overload wraps a view that is already
 * inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * constructor is protected, so instances come only through these static factories, which return a
 * concrete subclass that resolves the views. Two fields hold nested bindings for included layouts
 * rather than plain views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityOnboardingExpectationBinding extends ViewDataBinding {
  /**
   * Binding of the included instruction layout; its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final LayoutInstructionBinding body;

  @NonNull
  public final Button btnLetsGo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final RelativeLayout rlMainview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Binding of the included header layout, handled like body: a child binding, not a view.
   */
  @NonNull
  public final CommonAppHeaderBinding welcomeHeader;

  /**
   * Receives views that the subclass has already resolved; _localFieldCount tells the base class
   * how many observed slots to reserve.
   */
  protected ActivityOnboardingExpectationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutInstructionBinding body, Button btnLetsGo, ImageView ivLogo,
      LinearLayout llIntro, RelativeLayout rlMainview, ScrollView scrollView,
      TextView tvIntroduction, CommonAppHeaderBinding welcomeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnLetsGo = btnLetsGo;
    this.ivLogo = ivLogo;
    this.llIntro = llIntro;
    this.rlMainview = rlMainview;
    this.scrollView = scrollView;
    this.tvIntroduction = tvIntroduction;
    this.welcomeHeader = welcomeHeader;
  }

  @NonNull
  public static ActivityOnboardingExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOnboardingExpectationBinding)ViewDataBinding.<ActivityOnboardingExpectationBinding>inflateInternal(inflater, R.layout.activity_onboarding_expectation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingExpectationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // and the caller must place the root view itself.
    return (ActivityOnboardingExpectationBinding)ViewDataBinding.<ActivityOnboardingExpectationBinding>inflateInternal(inflater, R.layout.activity_onboarding_expectation, null, false, component);
  }

  public static ActivityOnboardingExpectationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingExpectationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that must come from this layout, with no inflation.
    return (ActivityOnboardingExpectationBinding)bind(component, view, R.layout.activity_onboarding_expectation);
  }
}
