/*
 * Gives typed access to the ConstraintLayout and the Material TabLayout of the
 * circle_nplus_tab_layout layout. Static inflate overloads build the view tree through
 * inflateInternal, and bind wraps a tree that already exists. A subclass supplies both views
 * through the constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;

public abstract class CircleNplusTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The two views have different types, so passing them in the wrong order fails at compile time.
   */
  public CircleNplusTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tabContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static CircleNplusTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root takes layout params from the given parent but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleNplusTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object, and the layout resource is fixed to
    // circle_nplus_tab_layout.
    return ViewDataBinding.<CircleNplusTabLayoutBinding>inflateInternal(inflater, R.layout.circle_nplus_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleNplusTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleNplusTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root's XML layout params are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<CircleNplusTabLayoutBinding>inflateInternal(inflater, R.layout.circle_nplus_tab_layout, null, false, component);
  }

  public static CircleNplusTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleNplusTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which is only valid for a root view of this layout.
    return (CircleNplusTabLayoutBinding)bind(component, view, R.layout.circle_nplus_tab_layout);
  }
}
