/*
 * Declares the typed binding for the fragment_location_permission layout. The constructor receives
 * the two permission buttons, the image, the header and body texts and an included toolbar
 * binding, and stores them as final fields. It holds a bindable LocationPermissionViewModel that a
 * concrete subclass sets through setViewModel. The static inflate and bind factories use
 * DataBindingUtil's default component when none is given, and both inflate paths end in
 * inflateInternal with this layout's id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel;

public abstract class FragmentLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllowLocation;

  @NonNull
  public final AppCompatButton btnDontAllowLocation;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView locationPermissionTextBody;

  @NonNull
  public final TextView locationPermissionTextHeader;

  /**
   * The toolbar is a nested binding for an included layout, so its state is set through that
   * binding and not on a view.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Holds what the subclass's setViewModel last stored. getViewModel returns it, possibly null.
   */
  @Bindable
  protected LocationPermissionViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields for the subclass.
   */
  protected FragmentLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAllowLocation, AppCompatButton btnDontAllowLocation,
      ImageView locationImage, TextView locationPermissionTextBody,
      TextView locationPermissionTextHeader, CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowLocation = btnAllowLocation;
    this.btnDontAllowLocation = btnDontAllowLocation;
    this.locationImage = locationImage;
    this.locationPermissionTextBody = locationPermissionTextBody;
    this.locationPermissionTextHeader = locationPermissionTextHeader;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LocationPermissionViewModel viewModel);

  @Nullable
  public LocationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload matches inflation through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_permission, null, false, component);
  }

  public static FragmentLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_location_permission.
    return (FragmentLocationPermissionBinding)bind(component, view, R.layout.fragment_location_permission);
  }
}
