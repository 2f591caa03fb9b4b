/*
 * Declares the typed handle for the profile filter row: the container, the included circle profile
 * binding and the name text. Each static inflate and bind overload reaches ViewDataBinding with
 * R.layout.row_filter_item_profile. They use DataBindingUtil's default component unless one is
 * passed to a deprecated overload.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

@SuppressWarnings("unchecked")
public abstract class RowFilterItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llContainer;

  /**
   * This is the binding object of an included layout, not a View. RowFilterItemProfileBindingImpl
   * registers it as a contained binding.
   */
  @NonNull
  public final CircleProfileLayoutBinding proficPic;

  @NonNull
  public final TextView profileName;

  /**
   * Arguments arrive in this order from the subclass, already cast from their mapped slots.
   */
  public RowFilterItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llContainer, CircleProfileLayoutBinding proficPic, TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.proficPic = proficPic;
    this.profileName = profileName;
  }

  @NonNull
  public static RowFilterItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root now. When it is false, the caller adds
    // the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass chosen by the layout id, with its fields already filled.
    return ViewDataBinding.<RowFilterItemProfileBinding>inflateInternal(inflater, R.layout.row_filter_item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFilterItemProfileBinding>inflateInternal(inflater, R.layout.row_filter_item_profile, null, false, component);
  }

  public static RowFilterItemProfileBinding bind(@NonNull View view) {
    // The view must be a root inflated from row_filter_item_profile, or the cast below cannot
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilterItemProfileBinding)bind(component, view, R.layout.row_filter_item_profile);
  }
}
