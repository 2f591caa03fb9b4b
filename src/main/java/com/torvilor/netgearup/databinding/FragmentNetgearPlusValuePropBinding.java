/*
 * Declares typed handles for the value-prop fragment layout's views and two bindable model slots,
 * and offers static factories that either inflate that layout or bind a view that is already
 * inflated. Every factory goes through ViewDataBinding, which builds the concrete subclass and
 * passes the looked-up views to the constructor below. The two setters are abstract, so the
 * subclass decides which views refresh when each model changes. The getters only read back what
 * the setters stored.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel;
import com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropViewModel;

public abstract class FragmentNetgearPlusValuePropBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionModeCloseButton;

  @NonNull
  public final AppCompatTextView arrowRight;

  @NonNull
  public final AppCompatTextView btnBottomCtaCheckoutOrbiPremier;

  @NonNull
  public final AppCompatTextView btnBottomCtaRemindMeLatter;

  @NonNull
  public final LinearLayoutCompat nPlusValuePropFeatureListBottomCtaAction;

  @NonNull
  public final AppCompatTextView nPlustValuePropFeatureListBottomActionText;

  @NonNull
  public final AppCompatTextView netgearPlusValuePropHeaderBarTitle;

  @NonNull
  public final AppCompatTextView netgearPlusValuePropTitle;

  @NonNull
  public final RecyclerView rvValuePropFeatures;

  /**
   * Per-screen model whose click handlers the subclass calls. It stays null until setViewModel
   * runs, so getViewModel can return null.
   */
  @Bindable
  protected NetgearPlusValuePropViewModel mViewModel;

  /**
   * Model shared across the onboarding flow. In the subclass, its data-model LiveData supplies the
   * title and button texts.
   */
  @Bindable
  protected NetgearPlusOnboardingViewModel mSharedViewModel;

  public FragmentNetgearPlusValuePropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionModeCloseButton, AppCompatTextView arrowRight,
      AppCompatTextView btnBottomCtaCheckoutOrbiPremier, AppCompatTextView btnBottomCtaRemindMeLatter,
      LinearLayoutCompat nPlusValuePropFeatureListBottomCtaAction,
      AppCompatTextView nPlustValuePropFeatureListBottomActionText,
      AppCompatTextView netgearPlusValuePropHeaderBarTitle, AppCompatTextView netgearPlusValuePropTitle,
      RecyclerView rvValuePropFeatures) {
    // _localFieldCount sizes the base class's table of observed fields, one slot for each LiveData
    // or observable the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionModeCloseButton = actionModeCloseButton;
    this.arrowRight = arrowRight;
    this.btnBottomCtaCheckoutOrbiPremier = btnBottomCtaCheckoutOrbiPremier;
    this.btnBottomCtaRemindMeLatter = btnBottomCtaRemindMeLatter;
    this.nPlusValuePropFeatureListBottomCtaAction = nPlusValuePropFeatureListBottomCtaAction;
    this.nPlustValuePropFeatureListBottomActionText = nPlustValuePropFeatureListBottomActionText;
    this.netgearPlusValuePropHeaderBarTitle = netgearPlusValuePropHeaderBarTitle;
    this.netgearPlusValuePropTitle = netgearPlusValuePropTitle;
    this.rvValuePropFeatures = rvValuePropFeatures;
  }

  public abstract void setViewModel(@Nullable NetgearPlusValuePropViewModel viewModel);

  @Nullable
  public NetgearPlusValuePropViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable NetgearPlusOnboardingViewModel sharedViewModel);

  @Nullable
  public NetgearPlusOnboardingViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for its root view.
    return ViewDataBinding.<FragmentNetgearPlusValuePropBinding>inflateInternal(inflater, R.layout.fragment_netgear_plus_value_prop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself. No parent layout params are applied.
    return ViewDataBinding.<FragmentNetgearPlusValuePropBinding>inflateInternal(inflater, R.layout.fragment_netgear_plus_value_prop, null, false, component);
  }

  public static FragmentNetgearPlusValuePropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetgearPlusValuePropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for view, and the cast narrows
    // the general result.
    return (FragmentNetgearPlusValuePropBinding)bind(component, view, R.layout.fragment_netgear_plus_value_prop);
  }
}
