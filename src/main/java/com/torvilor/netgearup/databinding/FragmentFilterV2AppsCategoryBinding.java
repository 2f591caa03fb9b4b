/*
 * Gives typed access to the fragment_filter_v2_apps_category layout, whose one exposed view is a
 * RecyclerView. The static inflate methods build the view tree and its binding in one step, either
 * under a parent or standalone, while bind wraps a tree that already exists. The shorter overloads
 * pass DataBindingUtil's default component to the component-taking ones, which are marked
 * deprecated.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentFilterV2AppsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewView;

  public FragmentFilterV2AppsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the list view must be supplied by whoever constructs the binding
    // after mapping the layout.
    this.recyclerViewView = recyclerViewView;
  }

  @NonNull
  public static FragmentFilterV2AppsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout through the
    // same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterV2AppsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterV2AppsCategoryBinding>inflateInternal(inflater, R.layout.fragment_filter_v2_apps_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterV2AppsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterV2AppsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, and no parent layout params are
    // applied to it.
    return ViewDataBinding.<FragmentFilterV2AppsCategoryBinding>inflateInternal(inflater, R.layout.fragment_filter_v2_apps_category, null, false, component);
  }

  public static FragmentFilterV2AppsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterV2AppsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding that matches this layout is created; the cast holds
    // only when the view was inflated from fragment_filter_v2_apps_category.
    return (FragmentFilterV2AppsCategoryBinding)bind(component, view, R.layout.fragment_filter_v2_apps_category);
  }
}
