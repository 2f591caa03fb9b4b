/*
 * Abstract binding for the unlimited-URL list layout: a header stripe, a RecyclerView, an add
 * action and an empty-state text view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_circle_url_manager_unlimited_url,
 * where the generated concrete subclass supplies the views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCircleUrlManagerUnlimitedUrlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderStripe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddUnlimited;

  @NonNull
  public final TextView tvNoData;

  /**
   * Invoked by the concrete subclass with views already located in the tree; _localFieldCount
   * sizes the observed-field slots in ViewDataBinding.
   */
  public FragmentCircleUrlManagerUnlimitedUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeaderStripe, RecyclerView recyclerView,
      TextView tvAddUnlimited, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderStripe = llHeaderStripe;
    this.recyclerView = recyclerView;
    this.tvAddUnlimited = tvAddUnlimited;
    this.tvNoData = tvNoData;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentCircleUrlManagerUnlimitedUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerUnlimitedUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the data binding library returns the generated subclass registered for
    // this layout id.
    return ViewDataBinding.<FragmentCircleUrlManagerUnlimitedUrlBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_unlimited_url, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUrlManagerUnlimitedUrlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerUnlimitedUrlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root element's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentCircleUrlManagerUnlimitedUrlBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_unlimited_url, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static FragmentCircleUrlManagerUnlimitedUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUrlManagerUnlimitedUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_circle_url_manager_unlimited_url,
    // because the binding is looked up by that layout id.
    return (FragmentCircleUrlManagerUnlimitedUrlBinding)bind(component, view, R.layout.fragment_circle_url_manager_unlimited_url);
  }
}
