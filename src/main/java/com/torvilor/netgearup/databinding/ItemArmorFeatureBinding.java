/*
 * Wraps the three text views of the item_armor_feature layout: title, description and tvIcon. It
 * offers static inflate and bind factories that return a binding for them. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated variants,
 * which call ViewDataBinding with this layout's id.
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

public abstract class ItemArmorFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView featureDescription;

  @NonNull
  public final AppCompatTextView featureTitle;

  @NonNull
  public final AppCompatTextView tvIcon;

  /**
   * The three views are received already cast and kept in final fields for direct access by
   * callers.
   */
  public ItemArmorFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView featureDescription, AppCompatTextView featureTitle,
      AppCompatTextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.tvIcon = tvIcon;
  }

  @NonNull
  public static ItemArmorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, no parent layout parameters are applied to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArmorFeatureBinding>inflateInternal(inflater, R.layout.item_armor_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArmorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArmorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attach flag are fixed to null and false, leaving placement of the root
    // view to the caller.
    return ViewDataBinding.<ItemArmorFeatureBinding>inflateInternal(inflater, R.layout.item_armor_feature, null, false, component);
  }

  public static ItemArmorFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArmorFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // This relies on view having been inflated from item_armor_feature, whose id is passed on.
    return (ItemArmorFeatureBinding)bind(component, view, R.layout.item_armor_feature);
  }
}
