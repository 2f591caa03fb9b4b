/*
 * Wraps the circle_profile_tab_layout layout's TabLayout and two LinearLayouts for typed access.
 * Inflate overloads build the tree through inflateInternal, and bind attaches to an existing tree.
 * Each call without a component uses DataBindingUtil's default one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;

public abstract class CircleProfileTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabParent;

  /**
   * tabContainer and tabParent are both LinearLayout, so their order in this call is kept only by
   * convention. Swapping them compiles but leaves each field pointing at the other view.
   */
  public CircleProfileTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabContainer, TabLayout tabLayout, LinearLayout tabParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabParent = tabParent;
  }

  @NonNull
  public static CircleProfileTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the parent straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProfileTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout resource is chosen; the shorter overloads all delegate here.
    return ViewDataBinding.<CircleProfileTabLayoutBinding>inflateInternal(inflater, R.layout.circle_profile_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleProfileTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProfileTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller adds the root later, and the XML layout params of the root
    // are not applied.
    return ViewDataBinding.<CircleProfileTabLayoutBinding>inflateInternal(inflater, R.layout.circle_profile_tab_layout, null, false, component);
  }

  public static CircleProfileTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleProfileTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only when the view is the root of circle_profile_tab_layout.
    return (CircleProfileTabLayoutBinding)bind(component, view, R.layout.circle_profile_tab_layout);
  }
}
