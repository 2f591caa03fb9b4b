/*
 * Declares typed handles for a help-option row's button, body and header views, plus static
 * factories that inflate R.layout.layout_help_options_row or bind an existing view of it. Each
 * shorter overload passes DataBindingUtil's default component to its deprecated counterpart that
 * takes one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * The three view fields are final and set only in the constructor, so a subclass must pass all
 * three views when it is constructed.
 */
public abstract class LayoutHelpOptionsRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrimaryHelpOptions;

  @NonNull
  public final TextView tvHelpOptionBody;

  @NonNull
  public final TextView tvHelpOptionHeader;

  /**
   * Stores the three views as given; the superclass takes the component, root and local field
   * count.
   */
  public LayoutHelpOptionsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrimaryHelpOptions, TextView tvHelpOptionBody,
      TextView tvHelpOptionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimaryHelpOptions = btnPrimaryHelpOptions;
    this.tvHelpOptionBody = tvHelpOptionBody;
    this.tvHelpOptionHeader = tvHelpOptionHeader;
  }

  @NonNull
  public static LayoutHelpOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHelpOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; when it is false, root still supplies
    // the layout params.
    return ViewDataBinding.<LayoutHelpOptionsRowBinding>inflateInternal(inflater, R.layout.layout_help_options_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHelpOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHelpOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the row's root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutHelpOptionsRowBinding>inflateInternal(inflater, R.layout.layout_help_options_row, null, false, component);
  }

  public static LayoutHelpOptionsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHelpOptionsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from layout_help_options_row.
    return (LayoutHelpOptionsRowBinding)bind(component, view, R.layout.layout_help_options_row);
  }
}
