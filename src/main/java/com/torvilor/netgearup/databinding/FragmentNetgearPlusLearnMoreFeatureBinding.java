/*
 * Holds typed references to ten views of the fragment_netgear_plus_learn_more_feature layout. It
 * also holds two bindable variables: a screen-level NetgearPlusLearnMoreFeatureViewModel and a
 * NetgearPlusOnboardingViewModel shared with the onboarding flow. Static inflate and bind
 * overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), which pass the layout id to
 * ViewDataBinding.inflateInternal or bind. Subclasses implement both setters and write the
 * protected fields that the getters return.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel;
import com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel;

/**
 * Abstract, so inflate and bind return a concrete subclass that implements both variable setters.
 */
public abstract class FragmentNetgearPlusLearnMoreFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomPriceContainer;

  @NonNull
  public final AppCompatTextView btnBottomCtaContinueToFreeTrial;

  @NonNull
  public final AppCompatTextView btnBottomCtaSubscribe;

  @NonNull
  public final AppCompatTextView learnMorePriceTextView;

  @NonNull
  public final AppCompatTextView learnMoreTrophyImageView;

  @NonNull
  public final AppCompatTextView netgearPlusFree30DayTrial;

  @NonNull
  public final AppCompatTextView netgearPlusLearnMoreTitle;

  /**
   * The list view has no bound expression here; callers attach its adapter themselves.
   */
  @NonNull
  public final RecyclerView rvLearnMoreFeatures;

  @Bindable
  protected NetgearPlusLearnMoreFeatureViewModel mViewModel;

  /**
   * The second variable, shared across onboarding screens and set separately from mViewModel.
   * Either may be null on its own.
   */
  @Bindable
  protected NetgearPlusOnboardingViewModel mSharedViewModel;

  /**
   * The views must come from the inflated layout. _localFieldCount sizes the superclass's table of
   * observed slots.
   */
  public FragmentNetgearPlusLearnMoreFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView backBtn, ConstraintLayout bottomLayout,
      ConstraintLayout bottomPriceContainer, AppCompatTextView btnBottomCtaContinueToFreeTrial,
      AppCompatTextView btnBottomCtaSubscribe, AppCompatTextView learnMorePriceTextView,
      AppCompatTextView learnMoreTrophyImageView, AppCompatTextView netgearPlusFree30DayTrial,
      AppCompatTextView netgearPlusLearnMoreTitle, RecyclerView rvLearnMoreFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.bottomPriceContainer = bottomPriceContainer;
    this.btnBottomCtaContinueToFreeTrial = btnBottomCtaContinueToFreeTrial;
    this.btnBottomCtaSubscribe = btnBottomCtaSubscribe;
    this.learnMorePriceTextView = learnMorePriceTextView;
    this.learnMoreTrophyImageView = learnMoreTrophyImageView;
    this.netgearPlusFree30DayTrial = netgearPlusFree30DayTrial;
    this.netgearPlusLearnMoreTitle = netgearPlusLearnMoreTitle;
    this.rvLearnMoreFeatures = rvLearnMoreFeatures;
  }

  /**
   * The subclass decides which dirty bits a new view model sets and whether a rebind follows.
   */
  public abstract void setViewModel(
      @Nullable NetgearPlusLearnMoreFeatureViewModel viewModel);

  @Nullable
  public NetgearPlusLearnMoreFeatureViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  /**
   * The subclass decides what a new shared view model invalidates.
   */
  public abstract void setSharedViewModel(@Nullable NetgearPlusOnboardingViewModel sharedViewModel);

  @Nullable
  public NetgearPlusOnboardingViewModel getSharedViewModel() {
    // Null until setSharedViewModel is called.
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentNetgearPlusLearnMoreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Under LayoutInflater rules, attachToParent has no effect when root is null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetgearPlusLearnMoreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates the fixed layout resource, so the returned binding always matches these ten fields.
    return ViewDataBinding.<FragmentNetgearPlusLearnMoreFeatureBinding>inflateInternal(
        inflater, com.torvilor.netgearup.R.layout.fragment_netgear_plus_learn_more_feature, root, attachToParent, component);
  }

  @NonNull
  public static FragmentNetgearPlusLearnMoreFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetgearPlusLearnMoreFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with false leaves the root detached and its layout params unresolved against
    // any container.
    return ViewDataBinding.<FragmentNetgearPlusLearnMoreFeatureBinding>inflateInternal(
        inflater, com.torvilor.netgearup.R.layout.fragment_netgear_plus_learn_more_feature, null, false, component);
  }

  public static FragmentNetgearPlusLearnMoreFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetgearPlusLearnMoreFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's hierarchy came from this same layout.
    return (FragmentNetgearPlusLearnMoreFeatureBinding)bind(component, view, com.torvilor.netgearup.R.layout.fragment_netgear_plus_learn_more_feature);
  }
}
