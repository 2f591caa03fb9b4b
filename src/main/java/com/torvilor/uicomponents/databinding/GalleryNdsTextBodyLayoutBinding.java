/*
 * Declares the binding type for the gallery_nds_text_body_layout resource and exposes eighteen of
 * its views as final fields: one headline, six micro headlines, six body text views and five plain
 * divider views. The protected constructor fills the fields once and they are never reassigned, so
 * holders can read them for the binding's whole lifetime. Instances come from the inflate
 * overloads, which build a fresh hierarchy from the layout resource, or from bind, which wraps an
 * existing one. Both routes go through ViewDataBinding helpers.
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
import com.torvilor.uicomponents.text.NDSBody;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public abstract class GalleryNdsTextBodyLayoutBinding extends ViewDataBinding {
  /**
   * The dividers are typed as plain View, so only View members can be used on them.
   */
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

  /**
   * Typed NDSBody like longText, styled and the other body fields.
   */
  @NonNull
  public final NDSBody empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSBody longText;

  @NonNull
  public final NDSBody longTextConstrained;

  @NonNull
  public final NDSBody spannableBody;

  @NonNull
  public final NDSBody styled;

  /**
   * The six title fields share the NDSMicroHeadline type.
   */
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
  public final NDSBody truncateExample;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Many share a type, for
   * example six NDSBody and six NDSMicroHeadline, so swapping two arguments compiles without error
   * and silently puts views in the wrong fields.
   */
  protected GalleryNdsTextBodyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSBody empty, NDSHeadline header, NDSBody longText,
      NDSBody longTextConstrained, NDSBody spannableBody, NDSBody styled, NDSMicroHeadline title1,
      NDSMicroHeadline title2, NDSMicroHeadline title3, NDSMicroHeadline title4,
      NDSMicroHeadline title5, NDSMicroHeadline title6, NDSBody truncateExample) {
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
  public static GalleryNdsTextBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root when one is given, even if attachToRoot is false.
    return ViewDataBinding.<GalleryNdsTextBodyLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_body_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsTextBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent layout params.
    return ViewDataBinding.<GalleryNdsTextBodyLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_body_layout, null, false, component);
  }

  public static GalleryNdsTextBodyLayoutBinding bind(@NonNull View view) {
    // Wraps an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextBodyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from this text body layout.
    return (GalleryNdsTextBodyLayoutBinding)bind(component, view, R.layout.gallery_nds_text_body_layout);
  }
}
