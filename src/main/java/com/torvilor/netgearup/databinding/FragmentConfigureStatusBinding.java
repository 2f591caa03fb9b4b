/*
 * Declares the views and the single view-model variable of the configure-status layout, together
 * with factories that inflate or attach it. There is no app-name variable here, so setViewModel is
 * the only abstract setter a subclass implements. getViewModel returns whatever that setter last
 * stored. The overloads without a component pass DataBindingUtil's default component and delegate
 * to the deprecated overloads, which work on R.layout.fragment_configure_status.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusViewModel;

public abstract class FragmentConfigureStatusBinding extends ViewDataBinding {

  /**
   * Each public view field is final and is assigned once in the constructor from views the
   * subclass has already cast.
   */
  @NonNull
  public final AppCompatButton btnManual;

  @NonNull
  public final LottieAnimationView detectingAnimationImage;

  @NonNull
  public final Guideline guidelineLottie;

  @NonNull
  public final ConstraintLayout qrEducationBackground;

  @NonNull
  public final ConstraintLayout routerImage1;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Protected so the subclass's binding code can read it directly; it changes only through
   * setViewModel.
   */
  @Bindable
  protected ConfigurationStatusViewModel mViewModel;

  protected FragmentConfigureStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnManual,
      LottieAnimationView detectingAnimationImage, Guideline guidelineLottie,
      ConstraintLayout qrEducationBackground, ConstraintLayout routerImage1, TextView textBody,
      TextView textHeader, CommonToolbarViewBindingBinding toolbar) {
    // _localFieldCount tells the base class how many observed objects the subclass will register
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManual = btnManual;
    this.detectingAnimationImage = detectingAnimationImage;
    this.guidelineLottie = guidelineLottie;
    this.qrEducationBackground = qrEducationBackground;
    this.routerImage1 = routerImage1;
    this.textBody = textBody;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfigurationStatusViewModel ViewModel);

  @Nullable
  public ConfigurationStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigureStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigureStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigureStatusBinding>inflateInternal(inflater, R.layout.fragment_configure_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigureStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigureStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against one.
    return ViewDataBinding.<FragmentConfigureStatusBinding>inflateInternal(inflater, R.layout.fragment_configure_status, null, false, component);
  }

  public static FragmentConfigureStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigureStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one. The cast
    // assumes the view belongs to this layout.
    return (FragmentConfigureStatusBinding)bind(component, view, R.layout.fragment_configure_status);
  }
}
