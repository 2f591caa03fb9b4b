/*
 * Abstract binding for the restricted-URL list layout: a header stripe, a RecyclerView of entries,
 * an add action and a text shown when there is no data. The static inflate and bind methods all
 * resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_circle_url_manager_restricted_url, and the generated subclass created there
 * fills the fields. Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentCircleUrlManagerRestrictedUrlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderStripe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddRestricted;

  @NonNull
  public final TextView tvNoData;

  /**
   * Receives views already found by the concrete subclass; _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  public FragmentCircleUrlManagerRestrictedUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeaderStripe, RecyclerView recyclerView,
      TextView tvAddRestricted, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderStripe = llHeaderStripe;
    this.recyclerView = recyclerView;
    this.tvAddRestricted = tvAddRestricted;
    this.tvNoData = tvNoData;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only measured against its layout
   * parameters.
   */
  @NonNull
  public static FragmentCircleUrlManagerRestrictedUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerRestrictedUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through the data binding library, so the returned object is the generated subclass
    // bound to this layout id.
    return ViewDataBinding.<FragmentCircleUrlManagerRestrictedUrlBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_restricted_url, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUrlManagerRestrictedUrlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerRestrictedUrlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentCircleUrlManagerRestrictedUrlBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_restricted_url, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCircleUrlManagerRestrictedUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUrlManagerRestrictedUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from
    // fragment_circle_url_manager_restricted_url, since the lookup is keyed by that layout id.
    return (FragmentCircleUrlManagerRestrictedUrlBinding)bind(component, view, R.layout.fragment_circle_url_manager_restricted_url);
  }
}
