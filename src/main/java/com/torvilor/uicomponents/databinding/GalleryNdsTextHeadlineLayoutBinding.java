/*
 * Gives typed access to the eighteen views of a gallery layout that shows headline text, with
 * static factories that inflate that layout or bind an existing view. The header and the six
 * sample views all use NDSHeadline, the six section titles use NDSMicroHeadline, and the five
 * dividers are plain View. The constructor stores each reference once. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one, which pass R.layout.gallery_nds_text_headline_layout.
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

public abstract class GalleryNdsTextHeadlineLayoutBinding extends ViewDataBinding {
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
   * empty, header and the other NDSHeadline fields share one type, so the compiler cannot catch a
   * mix-up between them in a subclass's constructor call.
   */
  @NonNull
  public final NDSHeadline empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSHeadline longText;

  @NonNull
  public final NDSHeadline longTextConstrained;

  @NonNull
  public final NDSHeadline spannableBody;

  @NonNull
  public final NDSHeadline styled;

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
  public final NDSHeadline truncateExample;

  protected GalleryNdsTextHeadlineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSHeadline empty, NDSHeadline header, NDSHeadline longText,
      NDSHeadline longTextConstrained, NDSHeadline spannableBody, NDSHeadline styled,
      NDSMicroHeadline title1, NDSMicroHeadline title2, NDSMicroHeadline title3,
      NDSMicroHeadline title4, NDSMicroHeadline title5, NDSMicroHeadline title6,
      NDSHeadline truncateExample) {
    // _localFieldCount sets how many observable fields the superclass watches; the Impl subclass
    // passes 0.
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
  public static GalleryNdsTextHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form when it is given DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters. root may be null.
    return ViewDataBinding.<GalleryNdsTextHeadlineLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_headline_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsTextHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<GalleryNdsTextHeadlineLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_headline_layout, null, false, component);
  }

  public static GalleryNdsTextHeadlineLayoutBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextHeadlineLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the headline layout.
    return (GalleryNdsTextHeadlineLayoutBinding)bind(component, view, R.layout.gallery_nds_text_headline_layout);
  }
}
