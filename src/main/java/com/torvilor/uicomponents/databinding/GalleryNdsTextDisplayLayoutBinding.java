/*
 * Exposes the views of the gallery_nds_text_display_layout resource as typed fields, with
 * NDSDisplay as the body view type, plus static factories to inflate or bind that layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both keyed by this layout id. The library creates the concrete subclass,
 * which passes the views it finds into this class's constructor. The fields are assigned once
 * there and are then only read.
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
import com.torvilor.uicomponents.text.NDSDisplay;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

@SuppressWarnings("unchecked")
public abstract class GalleryNdsTextDisplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final NDSDisplay empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSDisplay longText;

  @NonNull
  public final NDSDisplay longTextConstrained;

  @NonNull
  public final NDSDisplay spannableBody;

  @NonNull
  public final NDSDisplay styled;

  @NonNull
  public final NDSMicroHeadline title1;

  @NonNull
  public final NDSMicroHeadline title2;

  @NonNull
  public final NDSMicroHeadline title3;

  @NonNull
  public final NDSMicroHeadline title4;

  @NonNull
  public final NDSMicroHeadline title5;

  @NonNull
  public final NDSMicroHeadline title6;

  @NonNull
  public final NDSDisplay truncateExample;

  /**
   * A subclass must supply the views in this parameter order, which is alphabetical by field name
   * rather than by slot. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected GalleryNdsTextDisplayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSDisplay empty, NDSHeadline header, NDSDisplay longText,
      NDSDisplay longTextConstrained, NDSDisplay spannableBody, NDSDisplay styled,
      NDSMicroHeadline title1, NDSMicroHeadline title2, NDSMicroHeadline title3,
      NDSMicroHeadline title4, NDSMicroHeadline title5, NDSMicroHeadline title6,
      NDSDisplay truncateExample) {
    // Registers the component, the root and the field count with the base class before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.empty = empty;
    this.header = header;
    this.longText = longText;
    this.longTextConstrained = longTextConstrained;
    this.spannableBody = spannableBody;
    this.styled = styled;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.truncateExample = truncateExample;
  }

  @NonNull
  public static GalleryNdsTextDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    // The inflated view takes its layout parameters from root and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<GalleryNdsTextDisplayLayoutBinding>inflateInternal(inflater,
        R.layout.gallery_nds_text_display_layout, root, attachToRoot, _component);
  }

  @NonNull
  public static GalleryNdsTextDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // No parent is given, so the inflated view has no parent-derived layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<GalleryNdsTextDisplayLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_display_layout, null, false, _component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GalleryNdsTextDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextDisplayLayoutBinding bind(@NonNull View view,
      @Nullable Object _component) {
    // The cast works because the library maps this layout id to a subclass of this type.
    return (GalleryNdsTextDisplayLayoutBinding) ViewDataBinding.bind(_component, view, R.layout.gallery_nds_text_display_layout);
  }
}
