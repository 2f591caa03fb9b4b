/*
 * Gives typed access to the views of the gallery_nds_icon_layout resource: four NDSIcon views,
 * three plain divider views, one NDSHeadline and four NDSMicroHeadline views. The static inflate
 * and bind methods pass the work to ViewDataBinding, which builds a
 * GalleryNdsIconLayoutBindingImpl. That subclass casts each mapped view and hands it to the
 * protected constructor, which stores it in a final field. The layout declares no binding
 * variables, so these fields are the only way callers reach the views.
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
import com.torvilor.uicomponents.icon.NDSIcon;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

/**
 * Abstract so callers depend only on the field set; instances are obtained through inflate or bind
 * rather than built directly.
 */
public abstract class GalleryNdsIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NDSIcon colorIcon;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider6;

  @NonNull
  public final NDSIcon emptyIcon;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSIcon mediumIcon;

  @NonNull
  public final NDSIcon smallIcon;

  @NonNull
  public final NDSMicroHeadline title1;

  @NonNull
  public final NDSMicroHeadline title2;

  @NonNull
  public final NDSMicroHeadline title3;

  @NonNull
  public final NDSMicroHeadline title5;

  /**
   * Receives views already cast to their types by the subclass; _localFieldCount arrives as 0
   * because no observable fields are tracked.
   */
  protected GalleryNdsIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NDSIcon colorIcon, View divider2, View divider4, View divider6, NDSIcon emptyIcon,
      NDSHeadline header, NDSIcon mediumIcon, NDSIcon smallIcon, NDSMicroHeadline title1,
      NDSMicroHeadline title2, NDSMicroHeadline title3, NDSMicroHeadline title5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIcon = colorIcon;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider6 = divider6;
    this.emptyIcon = emptyIcon;
    this.header = header;
    this.mediumIcon = mediumIcon;
    this.smallIcon = smallIcon;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title5 = title5;
  }

  @NonNull
  public static GalleryNdsIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<GalleryNdsIconLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view group.
    return ViewDataBinding.<GalleryNdsIconLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_icon_layout, null, false, component);
  }

  public static GalleryNdsIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper is keyed only by the layout id and returns a
    // plain ViewDataBinding.
    return (GalleryNdsIconLayoutBinding)bind(component, view, R.layout.gallery_nds_icon_layout);
  }
}
