/*
 * Abstract binding type for the nds_info_card layout, giving static factories that inflate it or
 * wrap a view already inflated from it. Each factory without a component supplies
 * DataBindingUtil's default component to the overload that takes one. Inflation runs through
 * inflateInternal, and binding runs through the inherited bind lookup keyed on the layout id.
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
 * Binding for the nds_info_card layout.
 */
public abstract class NdsInfoCardBinding extends ViewDataBinding {
  /**
   * Passes component, root and observed-field count unchanged to ViewDataBinding.
   */
  protected NdsInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NdsInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<NdsInfoCardBinding>inflateInternal(inflater, R.layout.nds_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static NdsInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<NdsInfoCardBinding>inflateInternal(inflater, R.layout.nds_info_card, null, false, component);
  }

  public static NdsInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NdsInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding class for this layout id; the cast narrows it to this
    // type.
    return (NdsInfoCardBinding)bind(component, view, R.layout.nds_info_card);
  }
}
