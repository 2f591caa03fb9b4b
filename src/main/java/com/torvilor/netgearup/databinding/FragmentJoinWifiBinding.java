/*
 * Declares the view fields and the two bindable view models of the fragment_join_wifi layout, plus
 * static factories that inflate or bind it. A subclass implements both setters; the getters return
 * whatever the setter last stored. Overloads without a component fall back to DataBindingUtil's
 * default component, and all pass the layout id so ViewDataBinding can build the matching binding.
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
import com.torvilor.nhora.onboarding.cob.wifi.BaseJoinWiFiViewModel;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel;

public abstract class FragmentJoinWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnJoinWifi;

  @NonNull
  public final LottieAnimationView detectingAnimationImage;

  @NonNull
  public final Guideline guidelineLottie;

  @NonNull
  public final ConstraintLayout joinWifiBackground;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final TextView view1TextBody;

  @NonNull
  public final TextView view1TextHeader;

  @NonNull
  public final TextView view2TextHeader;

  @NonNull
  public final TextView view2TextHeadertextBody;

  /**
   * Stays null until the subclass setter stores a view model.
   */
  @Bindable
  protected BaseJoinWiFiViewModel mViewModel;

  @Bindable
  protected JoinWiFiShareViewModel mSharedViewModel;

  protected FragmentJoinWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnJoinWifi, LottieAnimationView detectingAnimationImage,
      Guideline guidelineLottie, ConstraintLayout joinWifiBackground,
      CommonToolbarViewBindingBinding toolbar, TextView view1TextBody, TextView view1TextHeader,
      TextView view2TextHeader, TextView view2TextHeadertextBody) {
    // _localFieldCount is the number of observed fields the subclass tracks; the views are passed
    // in already found and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinWifi = btnJoinWifi;
    this.detectingAnimationImage = detectingAnimationImage;
    this.guidelineLottie = guidelineLottie;
    this.joinWifiBackground = joinWifiBackground;
    this.toolbar = toolbar;
    this.view1TextBody = view1TextBody;
    this.view1TextHeader = view1TextHeader;
    this.view2TextHeader = view2TextHeader;
    this.view2TextHeadertextBody = view2TextHeadertextBody;
  }

  public abstract void setViewModel(@Nullable BaseJoinWiFiViewModel viewModel);

  @Nullable
  public BaseJoinWiFiViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(
      @Nullable JoinWiFiShareViewModel sharedViewModel);

  @Nullable
  public JoinWiFiShareViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentJoinWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinWifiBinding>inflateInternal(inflater, R.layout.fragment_join_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentJoinWifiBinding>inflateInternal(inflater, R.layout.fragment_join_wifi, null, false, component);
  }

  public static FragmentJoinWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_join_wifi layout for this cast to give the
    // matching binding.
    return (FragmentJoinWifiBinding)bind(component, view, R.layout.fragment_join_wifi);
  }
}
