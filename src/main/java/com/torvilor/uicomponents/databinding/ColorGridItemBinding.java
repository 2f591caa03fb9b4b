/*
 * Binding base for the color_grid_item layout. It exposes the layout's colorView and name views as
 * final fields. The static inflate and bind methods turn a LayoutInflater or an existing view into
 * this binding, and the shorter overloads fall back to DataBindingUtil's default component when
 * none is given.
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
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public abstract class ColorGridItemBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;

  @NonNull
  public final NDSMicroHeadline name;

  /**
   * The field count goes to ViewDataBinding. The two views are assigned once here and never
   * change.
   */
  protected ColorGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorView, NDSMicroHeadline name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.name = name;
  }

  @NonNull
  public static ColorGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so both overloads inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorGridItemBinding>inflateInternal(inflater, R.layout.color_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ColorGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent. The variant it calls passes a null root and attachToRoot
    // false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorGridItemBinding>inflateInternal(inflater, R.layout.color_grid_item, null, false, component);
  }

  public static ColorGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
    // color_grid_item.
    return (ColorGridItemBinding)bind(component, view, R.layout.color_grid_item);
  }
}
