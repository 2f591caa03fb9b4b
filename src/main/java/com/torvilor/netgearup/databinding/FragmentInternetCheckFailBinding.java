/*
 * Declares typed fields for the views of the fragment_internet_check_fail layout, including the
 * included toolbar's own binding, plus a slot for an InternetCheckFailViewModel. Subclasses supply
 * the views through the constructor and implement setViewModel; the static inflate and bind
 * methods create or wrap the layout and return it as this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel;

public abstract class FragmentInternetCheckFailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdvancedSetup;

  @NonNull
  public final Button btnModemRestarted;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView internetCheckFailImage;

  @NonNull
  public final TextView title;

  /**
   * A binding for an included layout rather than a view, so its own views and state are reached
   * through it.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns the last model set,
   * or null before any call.
   */
  @Bindable
  protected InternetCheckFailViewModel mViewModel;

  /**
   * The subclass passes each view after mapping the tree; the local field count tells the base
   * class how many observed fields it may register.
   */
  public FragmentInternetCheckFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdvancedSetup, Button btnModemRestarted, TextView description,
      Guideline guideline, ImageView internetCheckFailImage, TextView title,
      CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvancedSetup = btnAdvancedSetup;
    this.btnModemRestarted = btnModemRestarted;
    this.description = description;
    this.guideline = guideline;
    this.internetCheckFailImage = internetCheckFailImage;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can schedule a rebind when the model changes, not only store
   * it.
   */
  public abstract void setViewModel(@Nullable InternetCheckFailViewModel viewModel);

  @Nullable
  public InternetCheckFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInternetCheckFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetCheckFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_internet_check_fail and returns its binding; with attachToRoot true the
    // tree is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentInternetCheckFailBinding>inflateInternal(inflater, R.layout.fragment_internet_check_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetCheckFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetCheckFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree the caller must add to a container.
    return ViewDataBinding.<FragmentInternetCheckFailBinding>inflateInternal(inflater, R.layout.fragment_internet_check_fail, null, false, component);
  }

  public static FragmentInternetCheckFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetCheckFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding; the cast holds only for a view that roots a
    // fragment_internet_check_fail tree.
    return (FragmentInternetCheckFailBinding)bind(component, view, R.layout.fragment_internet_check_fail);
  }
}
