/*
 * Exposes the views of the location-permission screen as typed fields and holds the view model
 * they bind to, leaving setViewModel and the binding work to a subclass. The static inflate
 * overloads create the v3_location_permission_layout hierarchy through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Either way the caller gets an instance and then attaches a view model with setViewModel.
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
import com.torvilor.nhora.onboarding.location.LocationPermissionViewModel;

public abstract class V3LocationPermissionLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @Bindable
  protected LocationPermissionViewModel mViewModel;

  /**
   * Takes views that a subclass has already found in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable sources the subclass may register.
   */
  protected V3LocationPermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAllowLocation,
      AppCompatButton btnDontAllowLocation, ImageView locationImage,
      TextView locationPermissionTextBody, TextView locationPermissionTextHeader,
      CommonToolbarViewBindingBinding toolbar) {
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
  public static V3LocationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V3LocationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V3LocationPermissionLayoutBinding>inflateInternal(inflater, R.layout.v3_location_permission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static V3LocationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V3LocationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V3LocationPermissionLayoutBinding>inflateInternal(inflater, R.layout.v3_location_permission_layout, null, false, component);
  }

  public static V3LocationPermissionLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a v3_location_permission_layout inflation, because the lookup
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V3LocationPermissionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V3LocationPermissionLayoutBinding)bind(component, view, R.layout.v3_location_permission_layout);
  }
}
