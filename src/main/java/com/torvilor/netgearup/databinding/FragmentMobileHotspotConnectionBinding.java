/*
 * Declares the binding for fragment_mobile_hotspot_connection. Its final fields give typed access
 * to the layout's views and to its included toolbar binding, and mViewModel holds the
 * MobileHotspotConnectionViewModel whose setter a subclass supplies. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding and DataBindingUtil, using the
 * default binding component unless one is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel;

public abstract class FragmentMobileHotspotConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar connectingMobileHotspotProgressbar;

  @NonNull
  public final ConstraintLayout cstContent;

  @NonNull
  public final Space horizontalSpaceOne;

  @NonNull
  public final Space horizontalSpaceThree;

  @NonNull
  public final Space horizontalSpaceTwo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton setupButton;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtSubHeader;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until a
   * view model has been set.
   */
  @Bindable
  protected MobileHotspotConnectionViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount, the number of
   * observable fields the subclass tracks, goes straight to ViewDataBinding.
   */
  public FragmentMobileHotspotConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar connectingMobileHotspotProgressbar,
      ConstraintLayout cstContent, Space horizontalSpaceOne, Space horizontalSpaceThree,
      Space horizontalSpaceTwo, AppCompatImageView image, AppCompatButton setupButton,
      CommonToolbarViewBindingBinding toolbar, AppCompatTextView txtHeading,
      AppCompatTextView txtSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingMobileHotspotProgressbar = connectingMobileHotspotProgressbar;
    this.cstContent = cstContent;
    this.horizontalSpaceOne = horizontalSpaceOne;
    this.horizontalSpaceThree = horizontalSpaceThree;
    this.horizontalSpaceTwo = horizontalSpaceTwo;
    this.image = image;
    this.setupButton = setupButton;
    this.toolbar = toolbar;
    this.txtHeading = txtHeading;
    this.txtSubHeader = txtSubHeader;
  }

  public abstract void setViewModel(@Nullable MobileHotspotConnectionViewModel viewModel);

  @Nullable
  public MobileHotspotConnectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static FragmentMobileHotspotConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. Every inflate path ends in inflateInternal with
   * this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static FragmentMobileHotspotConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileHotspotConnectionBinding>inflateInternal(inflater, R.layout.fragment_mobile_hotspot_connection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentMobileHotspotConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileHotspotConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileHotspotConnectionBinding>inflateInternal(inflater, R.layout.fragment_mobile_hotspot_connection, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The cast expects the view to come from
   * fragment_mobile_hotspot_connection.
   */
  public static FragmentMobileHotspotConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileHotspotConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMobileHotspotConnectionBinding)bind(component, view, R.layout.fragment_mobile_hotspot_connection);
  }
}
