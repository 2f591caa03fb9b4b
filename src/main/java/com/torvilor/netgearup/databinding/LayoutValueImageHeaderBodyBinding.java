/*
 * Holds typed references to the four views of the layout_value_image_header_body layout: an
 * illustration image, header and body texts, and a plain View. Static factories either inflate
 * that layout or wrap a view tree already inflated from it. Each inflate or bind overload without
 * a component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one, which then calls into ViewDataBinding with the layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutValueImageHeaderBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIllustration;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View view1;

  /**
   * The class is abstract, so only a concrete subclass reaches this constructor, after it has
   * located the views; the final fields are set here once and never reassigned.
   */
  public LayoutValueImageHeaderBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imIllustration, TextView tvBody, TextView tvHeader, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIllustration = imIllustration;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.view1 = view1;
  }

  @NonNull
  public static LayoutValueImageHeaderBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot lets the parent supply layout parameters while leaving it to the caller
    // to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValueImageHeaderBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutValueImageHeaderBodyBinding>inflateInternal(inflater, R.layout.layout_value_image_header_body, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValueImageHeaderBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValueImageHeaderBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutValueImageHeaderBodyBinding>inflateInternal(inflater, R.layout.layout_value_image_header_body, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the layout id passed along tells ViewDataBinding
   * which layout the view is expected to come from.
   */
  public static LayoutValueImageHeaderBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutValueImageHeaderBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (LayoutValueImageHeaderBodyBinding)bind(component, view, R.layout.layout_value_image_header_body);
  }
}
