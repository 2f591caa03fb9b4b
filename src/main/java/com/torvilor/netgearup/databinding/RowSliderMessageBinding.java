/*
 * Binds the row_slider_message layout, whose only exposed view is a TextView, and creates
 * instances through static inflate and bind methods that pass the layout id and a component to
 * ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class RowSliderMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSliderMessage;

  /**
   * The base class takes the component, root and local field count first, then the single TextView
   * reference is kept for the life of the holder.
   */
  public RowSliderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSliderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSliderMessage = tvSliderMessage;
  }

  @NonNull
  public static RowSliderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null when the app never set one, and hands
    // off to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSliderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSliderMessageBinding>inflateInternal(inflater, R.layout.row_slider_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowSliderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSliderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view; layout_ attributes on the
    // root element are not turned into layout parameters.
    return ViewDataBinding.<RowSliderMessageBinding>inflateInternal(inflater, R.layout.row_slider_message, null, false, component);
  }

  public static RowSliderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSliderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSliderMessageBinding)bind(component, view, R.layout.row_slider_message);
  }
}
