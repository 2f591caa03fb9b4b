/*
 * Holds typed references to the views of the fragment_no_internet_connection layout, its included
 * toolbar binding and its view model, and provides ways to create the object. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * reaches the base bind with the same id, so callers never name the layout themselves. The views
 * are fixed at construction. The model lives in mViewModel and is replaced only through
 * setViewModel, which a concrete subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel;

public abstract class FragmentNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final TextView descriptionBody1;

  @NonNull
  public final TextView descriptionBody2;

  @NonNull
  public final ImageView no;

  @NonNull
  public final TextView title;

  /**
   * This is the included toolbar layout's binding rather than a view, so that layout's own views
   * are reached through it.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected NoInternetConnectionViewModel mViewModel;

  public FragmentNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrimary, Button btnSecondary, TextView descriptionBody1,
      TextView descriptionBody2, ImageView no, TextView title, CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.descriptionBody1 = descriptionBody1;
    this.descriptionBody2 = descriptionBody2;
    this.no = no;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NoInternetConnectionViewModel viewModel);

  @Nullable
  public NoInternetConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the caller adds the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_internet_connection, null, false, component);
  }

  public static FragmentNoInternetConnectionBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoInternetConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNoInternetConnectionBinding)bind(component, view, R.layout.fragment_no_internet_connection);
  }
}
