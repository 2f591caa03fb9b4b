/*
 * Gives typed access to the threats tab layout: an outer and an inner linear layout and a Material
 * TabLayout. The binding comes either from inflating threats_tab_layout or from binding a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to those that take one, so every path builds the same
 * binding.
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

public abstract class ThreatsTabLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llThreatsTab;

  @NonNull
  public final LinearLayout llThreatsTabInner;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * All three references are final and set once here; _localFieldCount is passed to the base class
   * unchanged.
   */
  protected ThreatsTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llThreatsTab, LinearLayout llThreatsTabInner, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llThreatsTab = llThreatsTab;
    this.llThreatsTabInner = llThreatsTabInner;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ThreatsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreatsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tabs join root or whether root only lends layout
    // parameters.
    return ViewDataBinding.<ThreatsTabLayoutBinding>inflateInternal(inflater, R.layout.threats_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThreatsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreatsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds the returned root view where the tabs belong.
    return ViewDataBinding.<ThreatsTabLayoutBinding>inflateInternal(inflater, R.layout.threats_tab_layout, null, false, component);
  }

  public static ThreatsTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreatsTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from threats_tab_layout.
    return (ThreatsTabLayoutBinding)bind(component, view, R.layout.threats_tab_layout);
  }
}
