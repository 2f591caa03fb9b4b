/*
 * Gives typed access to the two views of gallery_nds_list_item_action_layout: an NDSHeadline and
 * an NDSListSection1 list. The layout declares no binding variables. The static factories delegate
 * to ViewDataBinding, which builds GalleryNdsListItemActionLayoutBindingImpl, and that subclass
 * passes both views in through the protected constructor.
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

public abstract class GalleryNdsListItemActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSListSection1 list;

  /**
   * _localFieldCount arrives as 0 from the subclass, because nothing observable is tracked.
   */
  protected GalleryNdsListItemActionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NDSHeadline header, NDSListSection1 list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  @NonNull
  public static GalleryNdsListItemActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListItemActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<GalleryNdsListItemActionLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_item_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsListItemActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsListItemActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, so the caller must add it to a view group.
    return ViewDataBinding.<GalleryNdsListItemActionLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_list_item_action_layout, null, false, component);
  }

  public static GalleryNdsListItemActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsListItemActionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared helper returns a plain ViewDataBinding for this layout
    // id.
    return (GalleryNdsListItemActionLayoutBinding)bind(component, view, R.layout.gallery_nds_list_item_action_layout);
  }
}
