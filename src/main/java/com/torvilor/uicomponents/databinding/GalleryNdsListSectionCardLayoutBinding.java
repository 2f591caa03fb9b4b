/*
 * Declares the binding type for the gallery_nds_list_section_card_layout resource. It exposes no
 * child views as fields, only what ViewDataBinding itself provides, such as the root. The inflate
 * overloads build a new hierarchy from the layout resource, and bind wraps one that already
 * exists. Both defer to ViewDataBinding helpers keyed on the same layout id and return the
 * concrete subclass.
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

public abstract class GalleryNdsListSectionCardLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the local field count tells the parent how many observable
   * fields the subclass tracks.
   */
  protected GalleryNdsListSectionCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GalleryNdsListSectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListSectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params are applied to the inflated view even if
    // attachToRoot is false.
    return ViewDataBinding.<GalleryNdsListSectionCardLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_section_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsListSectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListSectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and is
    // left detached.
    return ViewDataBinding.<GalleryNdsListSectionCardLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_section_card_layout, null, false, component);
  }

  public static GalleryNdsListSectionCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsListSectionCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this card layout resource.
    return (GalleryNdsListSectionCardLayoutBinding)bind(component, view, R.layout.gallery_nds_list_section_card_layout);
  }
}
