/*
 * Keeps typed references to the four text views of the item_armor_default_data layout and supplies
 * static factories that produce this binding. The inflate overloads create the layout and return
 * its binding, while bind wraps a view already inflated from that layout. The overloads without a
 * component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemArmorDefaultDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView defaultDataDescription;

  @NonNull
  public final AppCompatTextView defaultDataSubtitle;

  @NonNull
  public final AppCompatTextView defaultDataTitle;

  @NonNull
  public final AppCompatTextView tvIcon;

  /**
   * The caller finds the views and hands them in already cast. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ItemArmorDefaultDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView defaultDataDescription, AppCompatTextView defaultDataSubtitle,
      AppCompatTextView defaultDataTitle, AppCompatTextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultDataDescription = defaultDataDescription;
    this.defaultDataSubtitle = defaultDataSubtitle;
    this.defaultDataTitle = defaultDataTitle;
    this.tvIcon = tvIcon;
  }

  @NonNull
  public static ItemArmorDefaultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters when it is not null, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorDefaultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties every factory in this class to
    // item_armor_default_data.
    return ViewDataBinding.<ItemArmorDefaultDataBinding>inflateInternal(inflater, R.layout.item_armor_default_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArmorDefaultDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorDefaultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view detached, so the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<ItemArmorDefaultDataBinding>inflateInternal(inflater, R.layout.item_armor_default_data, null, false, component);
  }

  public static ItemArmorDefaultDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArmorDefaultDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_armor_default_data, whose id is
    // passed along.
    return (ItemArmorDefaultDataBinding)bind(component, view, R.layout.item_armor_default_data);
  }
}
