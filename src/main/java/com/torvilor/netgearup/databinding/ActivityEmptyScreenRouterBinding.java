/*
 * Holds the single FragmentContainerView of the activity_empty_screen_router layout and offers
 * static ways to inflate that layout or bind to an existing view of it. Every overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to a deprecated overload. That
 * overload gives R.layout.activity_empty_screen_router to ViewDataBinding to create the binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvilor.netgearup.R;

public abstract class ActivityEmptyScreenRouterBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the binding stores the reference and does nothing else
   * with it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * No observed fields are declared here; _localFieldCount is passed through from the subclass.
   */
  public ActivityEmptyScreenRouterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityEmptyScreenRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyScreenRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyScreenRouterBinding>inflateInternal(inflater, R.layout.activity_empty_screen_router, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmptyScreenRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyScreenRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views stay detached and lack parent layout parameters.
    return ViewDataBinding.<ActivityEmptyScreenRouterBinding>inflateInternal(inflater, R.layout.activity_empty_screen_router, null, false, component);
  }

  public static ActivityEmptyScreenRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyScreenRouterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_empty_screen_router.
    return (ActivityEmptyScreenRouterBinding)bind(component, view, R.layout.activity_empty_screen_router);
  }
}
