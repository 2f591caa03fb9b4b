/*
 * Exposes the six views of the common_app_header layout, namely the back, cross and right buttons,
 * the title text, the title image and the root RelativeLayout. Callers get an instance either by
 * inflating the layout through one of the inflate overloads or by passing an already inflated view
 * to bind. Every overload that has no component argument fills it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class CommonAppHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView crossBtn;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final RelativeLayout rootHeaderLayout;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved from the inflated tree, and the int is passed unchanged to
   * ViewDataBinding.
   */
  public CommonAppHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, TextView crossBtn, ImageView imageTitle, TextView rightBtn,
      RelativeLayout rootHeaderLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.crossBtn = crossBtn;
    this.imageTitle = imageTitle;
    this.rightBtn = rightBtn;
    this.rootHeaderLayout = rootHeaderLayout;
    this.title = title;
  }

  @NonNull
  public static CommonAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a common_app_header tree.
    return ViewDataBinding.<CommonAppHeaderBinding>inflateInternal(inflater, R.layout.common_app_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, which the caller must attach itself.
    return ViewDataBinding.<CommonAppHeaderBinding>inflateInternal(inflater, R.layout.common_app_header, null, false, component);
  }

  public static CommonAppHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAppHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from common_app_header, because the lookup uses that layout id and the
    // result is then cast to this type.
    return (CommonAppHeaderBinding)bind(component, view, R.layout.common_app_header);
  }
}
