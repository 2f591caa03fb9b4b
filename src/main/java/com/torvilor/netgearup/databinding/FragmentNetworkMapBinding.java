/*
 * Declares typed handles for the network map fragment layout's views, the included toolbar's own
 * binding, and one bindable view-model slot, plus static factories that inflate that layout or
 * bind a view that already exists. All factories route through ViewDataBinding, which creates the
 * concrete subclass. setViewModel is abstract, so the subclass decides how the model drives the
 * toolbar.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.topology.NetworkMapViewModel;

public abstract class FragmentNetworkMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final WebView networkMapWebview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * A child binding for the included toolbar layout, not a View. Its own variables, such as the
   * toolbar state, are set through it.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was last set.
   */
  @Bindable
  protected NetworkMapViewModel mViewModel;

  public FragmentNetworkMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, WebView networkMapWebview, SwipeRefreshLayout swipeRefreshLayout,
      TextView title, CommonToolbarViewBindingBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.networkMapWebview = networkMapWebview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NetworkMapViewModel viewModel);

  @Nullable
  public NetworkMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetworkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkMapBinding>inflateInternal(inflater, R.layout.fragment_network_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentNetworkMapBinding>inflateInternal(inflater, R.layout.fragment_network_map, null, false, component);
  }

  public static FragmentNetworkMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for view, and the cast narrows the
    // result.
    return (FragmentNetworkMapBinding)bind(component, view, R.layout.fragment_network_map);
  }
}
