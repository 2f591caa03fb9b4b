/*
 * Gives typed access to the three text rows of the hint layout, plus static factories that inflate
 * R.layout.layout_hint or bind an existing view of it. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones that take it.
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

/**
 * The row fields are final and set only by the constructor, so an instance holds all three views
 * from the start.
 */
public abstract class LayoutHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRow1;

  @NonNull
  public final AppCompatTextView tvRow2;

  @NonNull
  public final AppCompatTextView tvRow3;

  public LayoutHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRow1, AppCompatTextView tvRow2, AppCompatTextView tvRow3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRow1 = tvRow1;
    this.tvRow2 = tvRow2;
    this.tvRow3 = tvRow3;
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated hint is returned unattached; with true it is added to
    // root.
    return ViewDataBinding.<LayoutHintBinding>inflateInternal(inflater, R.layout.layout_hint, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hint's root is inflated without a parent's layout params.
    return ViewDataBinding.<LayoutHintBinding>inflateInternal(inflater, R.layout.layout_hint, null, false, component);
  }

  public static LayoutHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_hint, since the result is cast to this type.
    return (LayoutHintBinding)bind(component, view, R.layout.layout_hint);
  }
}
