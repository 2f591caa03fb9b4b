/*
 * Creates the binding for gallery_nds_backing_layout in two ways: the inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap a view that was already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, and the twin does the work through ViewDataBinding.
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
 * Binding for the gallery_nds_backing_layout layout.
 */
public abstract class GalleryNdsBackingLayoutBinding extends ViewDataBinding {
  protected GalleryNdsBackingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GalleryNdsBackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; root may be null, and then no parent
    // layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryNdsBackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryNdsBackingLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_backing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsBackingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryNdsBackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root where
    // it is needed.
    return ViewDataBinding.<GalleryNdsBackingLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_backing_layout, null, false, component);
  }

  public static GalleryNdsBackingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsBackingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from gallery_nds_backing_layout; the layout id tells data binding which
    // binding to build around it.
    return (GalleryNdsBackingLayoutBinding)bind(component, view, R.layout.gallery_nds_backing_layout);
  }
}
