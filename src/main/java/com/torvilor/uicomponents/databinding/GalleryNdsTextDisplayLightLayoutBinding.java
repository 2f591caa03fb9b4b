/*
 * Holds typed references to the eighteen views of a gallery layout styled with light display text,
 * and offers static factories that build the binding. The constructor only stores what it is
 * handed; the Impl subclass in this package finds the views and passes them in. Each inflate or
 * bind overload without a component argument adds DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload names this layout's resource id.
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
import com.torvilor.uicomponents.text.NDSDisplayLight;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public abstract class GalleryNdsTextDisplayLightLayoutBinding extends ViewDataBinding {
  /**
   * Like every field here, this is final and set once in the constructor, so it keeps referring to
   * the same view for the life of the binding.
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

  @NonNull
  public final NDSDisplayLight empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSDisplayLight longText;

  @NonNull
  public final NDSDisplayLight longTextConstrained;

  @NonNull
  public final NDSDisplayLight spannableBody;

  @NonNull
  public final NDSDisplayLight styled;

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
  public final NDSDisplayLight truncateExample;

  protected GalleryNdsTextDisplayLightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSDisplayLight empty, NDSHeadline header, NDSDisplayLight longText,
      NDSDisplayLight longTextConstrained, NDSDisplayLight spannableBody, NDSDisplayLight styled,
      NDSMicroHeadline title1, NDSMicroHeadline title2, NDSMicroHeadline title3,
      NDSMicroHeadline title4, NDSMicroHeadline title5, NDSMicroHeadline title6,
      NDSDisplayLight truncateExample) {
    // _localFieldCount is the number of observable fields the superclass tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored exactly as given. The five dividers share the type View, so a caller
    // that swapped two of them would still compile.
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
  public static GalleryNdsTextDisplayLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextDisplayLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // new view; it may be null.
    return ViewDataBinding.<GalleryNdsTextDisplayLightLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_display_light_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsTextDisplayLightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextDisplayLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false mean no parent layout parameters and no attachment, so the caller adds
    // the view where it is needed.
    return ViewDataBinding.<GalleryNdsTextDisplayLightLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_display_light_layout, null, false, component);
  }

  public static GalleryNdsTextDisplayLightLayoutBinding bind(@NonNull View view) {
    // Wraps a hierarchy that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextDisplayLightLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of
    // gallery_nds_text_display_light_layout.
    return (GalleryNdsTextDisplayLightLayoutBinding)bind(component, view, R.layout.gallery_nds_text_display_light_layout);
  }
}
