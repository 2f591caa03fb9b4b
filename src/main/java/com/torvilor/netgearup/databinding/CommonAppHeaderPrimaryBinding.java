/*
 * Exposes the same six view fields as CommonAppHeaderBinding, but for the
 * common_app_header_primary layout. Neither class extends the other, so a binding of one type
 * cannot stand in for the other even though the field names match. Instances come either from
 * inflate overloads that end in ViewDataBinding.inflateInternal or from bind on a view that is
 * already inflated. Overloads without a component argument use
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

public abstract class CommonAppHeaderPrimaryBinding extends ViewDataBinding {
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
   * The constructor stores the view references that the concrete binding passes in, and the fields
   * cannot be reassigned afterwards.
   */
  public CommonAppHeaderPrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backBtn, TextView crossBtn, ImageView imageTitle,
      TextView rightBtn, RelativeLayout rootHeaderLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.crossBtn = crossBtn;
    this.imageTitle = imageTitle;
    this.rightBtn = rightBtn;
    this.rootHeaderLayout = rootHeaderLayout;
    this.title = title;
  }

  @NonNull
  public static CommonAppHeaderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAppHeaderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path leads here with the common_app_header_primary layout id.
    return ViewDataBinding.<CommonAppHeaderPrimaryBinding>inflateInternal(inflater, R.layout.common_app_header_primary, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAppHeaderPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAppHeaderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root with no parent, which the caller has to attach.
    return ViewDataBinding.<CommonAppHeaderPrimaryBinding>inflateInternal(inflater, R.layout.common_app_header_primary, null, false, component);
  }

  public static CommonAppHeaderPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAppHeaderPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from common_app_header_primary, because the lookup uses
    // that id and the result is cast to this type.
    return (CommonAppHeaderPrimaryBinding)bind(component, view, R.layout.common_app_header_primary);
  }
}
