/*
 * Holds typed references to a header TextView, a body TextView, an image, a Barrier and a Space
 * from the value header-image-body layout. Static factories inflate the layout or wrap an existing
 * view. Every factory ends in the library's inflateInternal or bind with
 * R.layout.layout_value_header_image_body, so the concrete subclass for that id finds the views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.torvilor.netgearup.R;

public abstract class LayoutValueHeaderImageBodyBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references. It is
   * not drawn, so it needs no content.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space emptySpace;

  @NonNull
  public final AppCompatImageView imagePermission;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Only a concrete subclass calls this, with the five views already mapped; the final fields
   * cannot change after it.
   */
  public LayoutValueHeaderImageBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Space emptySpace, AppCompatImageView imagePermission,
      AppCompatTextView tvBody, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.emptySpace = emptySpace;
    this.imagePermission = imagePermission;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutValueHeaderImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The root provides layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutValueHeaderImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutValueHeaderImageBodyBinding>inflateInternal(inflater, R.layout.layout_value_header_image_body, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValueHeaderImageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutValueHeaderImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent until the caller adds it.
    return ViewDataBinding.<LayoutValueHeaderImageBodyBinding>inflateInternal(inflater, R.layout.layout_value_header_image_body, null, false, component);
  }

  public static LayoutValueHeaderImageBodyBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, because the lookup is keyed by its layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutValueHeaderImageBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutValueHeaderImageBodyBinding)bind(component, view, R.layout.layout_value_header_image_body);
  }
}
