/*
 * Abstract binding for the limited-URL list layout, exposing a header stripe, a RecyclerView, an
 * add action and an empty-state text. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_circle_url_manager_limited_url, and the concrete subclass made
 * there supplies the views. Overloads without a component argument pass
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

public abstract class FragmentCircleUrlManagerLimitedUrlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderStripe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddLimited;

  @NonNull
  public final TextView tvNoData;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount sizes the
   * observer slots in ViewDataBinding.
   */
  public FragmentCircleUrlManagerLimitedUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeaderStripe, RecyclerView recyclerView,
      TextView tvAddLimited, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderStripe = llHeaderStripe;
    this.recyclerView = recyclerView;
    this.tvAddLimited = tvAddLimited;
    this.tvNoData = tvNoData;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCircleUrlManagerLimitedUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerLimitedUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, so the result is the generated subclass for
    // this layout id, not a plain view.
    return ViewDataBinding.<FragmentCircleUrlManagerLimitedUrlBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_limited_url, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUrlManagerLimitedUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUrlManagerLimitedUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root element's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentCircleUrlManagerLimitedUrlBinding>inflateInternal(inflater, R.layout.fragment_circle_url_manager_limited_url, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component.
   */
  public static FragmentCircleUrlManagerLimitedUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUrlManagerLimitedUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_circle_url_manager_limited_url, because
    // the binding is looked up by that layout id.
    return (FragmentCircleUrlManagerLimitedUrlBinding)bind(component, view, R.layout.fragment_circle_url_manager_limited_url);
  }
}
