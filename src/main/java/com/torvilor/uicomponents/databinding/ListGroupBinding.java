/*
 * Abstract binding type for the list_group layout, offering static factories that inflate the
 * layout or wrap an existing view from it. Overloads lacking a component fetch DataBindingUtil's
 * default component and defer to the overload that takes one. Inflation ends in inflateInternal,
 * and binding ends in the inherited bind lookup by layout id.
 */
package com.torvilor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;

/**
 * Binding for the list_group layout.
 */
public abstract class ListGroupBinding extends ViewDataBinding {
  /**
   * Hands the component, root and observed-field count to ViewDataBinding unchanged.
   */
  protected ListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view is returned unattached.
    return ViewDataBinding.<ListGroupBinding>inflateInternal(inflater, R.layout.list_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root in a hierarchy.
    return ViewDataBinding.<ListGroupBinding>inflateInternal(inflater, R.layout.list_group, null, false, component);
  }

  public static ListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id; the cast narrows it to
    // this type.
    return (ListGroupBinding)bind(component, view, R.layout.list_group);
  }
}
