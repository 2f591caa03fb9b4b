/*
 * Declares the binding type for the gallery_nds_list_item_info_layout resource and exposes its
 * headline view as header and its list section view as list through final fields. Callers get an
 * instance in one of two ways: an inflate overload builds a new hierarchy from the layout
 * resource, or bind wraps a root that already exists. Both paths end in ViewDataBinding helpers
 * keyed on the same layout id, and the concrete subclass then fills the two fields through the
 * protected constructor.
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
import com.torvilor.uicomponents.listsection.NDSListSection1;
import com.torvilor.uicomponents.text.NDSHeadline;

public abstract class GalleryNdsListItemInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSListSection1 list;

  /**
   * Neither view is checked here, yet both fields are marked non-null, so a subclass must pass
   * views it has actually found in the inflated tree.
   */
  protected GalleryNdsListItemInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NDSHeadline header, NDSListSection1 list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  @NonNull
  public static GalleryNdsListItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryNdsListItemInfoLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_item_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsListItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryNdsListItemInfoLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_item_info_layout, null, false, component);
  }

  public static GalleryNdsListItemInfoLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsListItemInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GalleryNdsListItemInfoLayoutBinding)bind(component, view, R.layout.gallery_nds_list_item_info_layout);
  }
}
