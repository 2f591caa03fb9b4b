/*
 * Abstract binding type for the gallery_nds_text_title3_layout layout, with static factories that
 * either inflate the layout or wrap a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and passes it to the matching
 * overload that takes one. All inflation therefore goes through inflateInternal, and all binding
 * goes through the inherited bind lookup keyed on the layout id.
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
 * Binding for the gallery_nds_text_title3_layout layout.
 */
public abstract class GalleryNdsTextTitle3LayoutBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and the count of locally observed fields straight to
   * ViewDataBinding.
   */
  protected GalleryNdsTextTitle3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GalleryNdsTextTitle3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryNdsTextTitle3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect when root is non-null; with a null root the inflated view comes
    // back detached.
    return ViewDataBinding.<GalleryNdsTextTitle3LayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_title3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsTextTitle3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryNdsTextTitle3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<GalleryNdsTextTitle3LayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_title3_layout, null, false, component);
  }

  public static GalleryNdsTextTitle3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextTitle3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the layout id to its concrete binding class, and the cast narrows that result to
    // this type.
    return (GalleryNdsTextTitle3LayoutBinding)bind(component, view, R.layout.gallery_nds_text_title3_layout);
  }
}
