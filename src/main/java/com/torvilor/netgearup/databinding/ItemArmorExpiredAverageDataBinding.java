/*
 * Holds the title and value text views of the item_armor_expired_average_data layout and gives
 * static ways to obtain them. inflate builds the layout, optionally under a parent, and bind
 * attaches to a view that already exists. The shorter overloads forward to the deprecated ones
 * with the default component from DataBindingUtil.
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

public abstract class ItemArmorExpiredAverageDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Both views arrive already located and cast; this constructor only stores them after the
   * superclass setup.
   */
  public ItemArmorExpiredAverageDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemArmorExpiredAverageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view becomes a child of root; otherwise root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorExpiredAverageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArmorExpiredAverageDataBinding>inflateInternal(inflater, R.layout.item_armor_expired_average_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArmorExpiredAverageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorExpiredAverageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemArmorExpiredAverageDataBinding>inflateInternal(inflater, R.layout.item_armor_expired_average_data, null, false, component);
  }

  public static ItemArmorExpiredAverageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArmorExpiredAverageDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from item_armor_expired_average_data, the layout id supplied
    // here.
    return (ItemArmorExpiredAverageDataBinding)bind(component, view, R.layout.item_armor_expired_average_data);
  }
}
