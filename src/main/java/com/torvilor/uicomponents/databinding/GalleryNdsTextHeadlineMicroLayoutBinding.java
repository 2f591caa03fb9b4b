/*
 * Holds typed, final references to eighteen views of the gallery_nds_text_headline_micro_layout
 * layout, along with the static entry points that produce an instance. A caller gets one in one of
 * two ways: an inflate overload builds the view tree from that layout id, or bind attaches to a
 * tree that was already inflated. Each short overload fills in DataBindingUtil's default component
 * and forwards to the overload that takes one explicitly. The abstract constructor only stores the
 * views it is given, so a subclass must look them up in the tree and pass them in the declared
 * order.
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
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public abstract class GalleryNdsTextHeadlineMicroLayoutBinding extends ViewDataBinding {
  /**
   * The five divider fields are typed as plain View, so the cast that fills them succeeds for any
   * view class in the layout.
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
   * Every sample slot and all six titles share the NDSMicroHeadline type, and header alone is an
   * NDSHeadline, so code that walks these fields can treat them uniformly.
   */
  @NonNull
  public final NDSMicroHeadline empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSMicroHeadline longText;

  @NonNull
  public final NDSMicroHeadline longTextConstrained;

  @NonNull
  public final NDSMicroHeadline spannableBody;

  @NonNull
  public final NDSMicroHeadline styled;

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
  public final NDSMicroHeadline truncateExample;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a caller must match this
   * exact sequence. Swapping two arguments of the same type would still compile but would bind the
   * wrong view.
   */
  protected GalleryNdsTextHeadlineMicroLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSMicroHeadline empty, NDSHeadline header, NDSMicroHeadline longText,
      NDSMicroHeadline longTextConstrained, NDSMicroHeadline spannableBody,
      NDSMicroHeadline styled, NDSMicroHeadline title1, NDSMicroHeadline title2,
      NDSMicroHeadline title3, NDSMicroHeadline title4, NDSMicroHeadline title5,
      NDSMicroHeadline title6, NDSMicroHeadline truncateExample) {
    // The component, the root and the count of observed local fields go to ViewDataBinding before
    // any view field is assigned.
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

  /**
   * Uses the default binding component so callers need not supply one.
   */
  @NonNull
  public static GalleryNdsTextHeadlineMicroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextHeadlineMicroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from this layout id under root, adds it to root only when attachToRoot is
    // true, and returns the result typed as this binding.
    return ViewDataBinding.<GalleryNdsTextHeadlineMicroLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_headline_micro_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsTextHeadlineMicroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextHeadlineMicroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<GalleryNdsTextHeadlineMicroLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_headline_micro_layout, null, false, component);
  }

  public static GalleryNdsTextHeadlineMicroLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextHeadlineMicroLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast narrows the generic result
    // of ViewDataBinding.bind to this type.
    return (GalleryNdsTextHeadlineMicroLayoutBinding)bind(component, view, R.layout.gallery_nds_text_headline_micro_layout);
  }
}
