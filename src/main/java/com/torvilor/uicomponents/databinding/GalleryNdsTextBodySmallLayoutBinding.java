/*
 * Holds typed references to the views of the gallery_nds_text_body_small_layout resource and
 * offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library then
 * builds the concrete subclass, whose constructor passes the located views into this class's
 * constructor. The public final fields are set once there and do not change for the life of the
 * binding, so callers simply read them after inflation.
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

@SuppressWarnings("unchecked")
public abstract class GalleryNdsTextBodySmallLayoutBinding extends ViewDataBinding {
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
   * Receives the views in parameter order, not layout order, so a subclass must line each argument
   * up with its field. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected GalleryNdsTextBodySmallLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSBodySmall empty, NDSHeadline header, NDSBodySmall longText,
      NDSBodySmall longTextConstrained, NDSBodySmall spannableBody, NDSBodySmall styled,
      NDSMicroHeadline title1, NDSMicroHeadline title2, NDSMicroHeadline title3,
      NDSMicroHeadline title4, NDSMicroHeadline title5, NDSMicroHeadline title6,
      NDSBodySmall truncateExample) {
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
   * Takes the default component from DataBindingUtil, which stays null unless one was registered,
   * and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static GalleryNdsTextBodySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextBodySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<GalleryNdsTextBodySmallLayoutBinding>inflateInternal(inflater,
        R.layout.gallery_nds_text_body_small_layout, root, attachToRoot, _component);
  }

  @NonNull
  public static GalleryNdsTextBodySmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextBodySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and gets no
    // parent-derived layout parameters; the caller must add it to a container.
    return ViewDataBinding.<GalleryNdsTextBodySmallLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_body_small_layout, null, false, _component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static GalleryNdsTextBodySmallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextBodySmallLayoutBinding bind(@NonNull View view,
      @Nullable Object _component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (GalleryNdsTextBodySmallLayoutBinding) ViewDataBinding.bind(_component, view, R.layout.gallery_nds_text_body_small_layout);
  }
}
