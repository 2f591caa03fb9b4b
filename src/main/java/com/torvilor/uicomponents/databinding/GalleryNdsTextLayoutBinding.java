/*
 * Provides typed, final handles to eighteen views of the gallery_nds_text_layout layout and the
 * static factories that create a binding for it. inflate creates the view tree from that layout
 * id, optionally under a parent, and bind adopts a tree that was inflated elsewhere. Overloads
 * without a component argument use DataBindingUtil's default component and delegate onward. The
 * constructor simply stores views resolved and ordered by a subclass.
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
import com.torvilor.uicomponents.text.NDSBodySmall;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public abstract class GalleryNdsTextLayoutBinding extends ViewDataBinding {
  /**
   * Separator fields need no specific widget class, so they are typed as View.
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
   * Sample slots in this layout are NDSBodySmall, while the six titles remain NDSMicroHeadline and
   * header is an NDSHeadline.
   */
  @NonNull
  public final NDSBodySmall empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSBodySmall longText;

  @NonNull
  public final NDSBodySmall longTextConstrained;

  @NonNull
  public final NDSBodySmall spannableBody;

  @NonNull
  public final NDSBodySmall styled;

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
  public final NDSBodySmall truncateExample;

  /**
   * The views are passed in alphabetical name order. Because several parameters share a type, an
   * ordering slip would compile but would bind the wrong view.
   */
  protected GalleryNdsTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSBodySmall empty, NDSHeadline header, NDSBodySmall longText,
      NDSBodySmall longTextConstrained, NDSBodySmall spannableBody, NDSBodySmall styled,
      NDSMicroHeadline title1, NDSMicroHeadline title2, NDSMicroHeadline title3,
      NDSMicroHeadline title4, NDSMicroHeadline title5, NDSMicroHeadline title6,
      NDSBodySmall truncateExample) {
    // The base class receives the component, root and observed field count before the fields are
    // set.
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
   * Supplies the default component on the caller's behalf.
   */
  @NonNull
  public static GalleryNdsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id relative to root, attaches only when attachToRoot is true, and
    // returns the tree typed as this binding.
    return ViewDataBinding.<GalleryNdsTextLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller is responsible for inserting the returned
    // root view.
    return ViewDataBinding.<GalleryNdsTextLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_layout, null, false, component);
  }

  public static GalleryNdsTextLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and narrows the ViewDataBinding result to
    // this class by a cast.
    return (GalleryNdsTextLayoutBinding)bind(component, view, R.layout.gallery_nds_text_layout);
  }
}
