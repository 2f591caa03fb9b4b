/*
 * Binds layout fragment_circle_time_list_categories to a single RecyclerView field, listView. The
 * static inflate and bind methods pass the layout id to the data binding library, which creates
 * the concrete binding and supplies the view to the constructor. Callers give listView its adapter
 * and layout manager themselves, since this class sets neither.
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

public abstract class FragmentCircleTimeListCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * _localFieldCount goes to the parent as the number of observed fields. The list view comes from
   * the library's mapping of the inflated tree.
   */
  public FragmentCircleTimeListCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentCircleTimeListCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleTimeListCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_circle_time_list_categories and returns the binding the library creates
    // for that layout id.
    return ViewDataBinding.<FragmentCircleTimeListCategoriesBinding>inflateInternal(inflater, R.layout.fragment_circle_time_list_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleTimeListCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleTimeListCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, with layout parameters
    // unresolved.
    return ViewDataBinding.<FragmentCircleTimeListCategoriesBinding>inflateInternal(inflater, R.layout.fragment_circle_time_list_categories, null, false, component);
  }

  public static FragmentCircleTimeListCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleTimeListCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id choosing this binding type.
    return (FragmentCircleTimeListCategoriesBinding)bind(component, view, R.layout.fragment_circle_time_list_categories);
  }
}
