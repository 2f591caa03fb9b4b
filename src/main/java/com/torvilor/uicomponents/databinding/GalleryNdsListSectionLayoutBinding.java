/*
 * Declares the binding type for the gallery_nds_list_section_layout resource, which exposes no
 * child views as fields. An inflate overload creates a new hierarchy from the layout resource, and
 * bind wraps a root that was already inflated. All paths go through ViewDataBinding helpers keyed
 * on this one layout id, and the deprecated overloads accept an explicit component instead of the
 * default.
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

public abstract class GalleryNdsListSectionLayoutBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding because this layout keeps no views of its own in fields.
   */
  protected GalleryNdsListSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GalleryNdsListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view takes its layout params from root when root is given, whether or not it is
    // attached.
    return ViewDataBinding.<GalleryNdsListSectionLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without parent layout params and outside any
    // hierarchy.
    return ViewDataBinding.<GalleryNdsListSectionLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_section_layout, null, false, component);
  }

  public static GalleryNdsListSectionLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsListSectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this section layout resource.
    return (GalleryNdsListSectionLayoutBinding)bind(component, view, R.layout.gallery_nds_list_section_layout);
  }
}
