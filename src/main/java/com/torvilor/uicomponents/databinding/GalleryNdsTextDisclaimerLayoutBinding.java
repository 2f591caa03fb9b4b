/*
 * Gives typed access to the views of the gallery_nds_text_disclaimer_layout resource, where the
 * body views are NDSDisclaimer, and provides factories to inflate or bind that layout. Each
 * inflate overload passes the layout id to ViewDataBinding.inflateInternal, and each bind overload
 * passes it to ViewDataBinding.bind. The library then builds the concrete subclass, whose
 * constructor fills the public final fields through this class's constructor. After that the
 * fields are fixed and there is no call order to follow.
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
import com.torvilor.uicomponents.text.NDSDisclaimer;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

@SuppressWarnings("unchecked")
public abstract class GalleryNdsTextDisclaimerLayoutBinding extends ViewDataBinding {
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
  public final NDSDisclaimer empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSDisclaimer longText;

  @NonNull
  public final NDSDisclaimer longTextConstrained;

  @NonNull
  public final NDSDisclaimer spannableBody;

  @NonNull
  public final NDSDisclaimer styled;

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
  public final NDSDisclaimer truncateExample;

  /**
   * Parameters come in alphabetical field order, not slot order, so the subclass has to pass each
   * located view to the matching parameter. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected GalleryNdsTextDisclaimerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSDisclaimer empty, NDSHeadline header, NDSDisclaimer longText,
      NDSDisclaimer longTextConstrained, NDSDisclaimer spannableBody, NDSDisclaimer styled,
      NDSMicroHeadline title1, NDSMicroHeadline title2, NDSMicroHeadline title3,
      NDSMicroHeadline title4, NDSMicroHeadline title5, NDSMicroHeadline title6,
      NDSDisclaimer truncateExample) {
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
   * Delegates with the component from DataBindingUtil.getDefaultComponent, which is null unless
   * one was registered.
   */
  @NonNull
  public static GalleryNdsTextDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    // root supplies layout parameters for the inflated view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<GalleryNdsTextDisclaimerLayoutBinding>inflateInternal(inflater,
        R.layout.gallery_nds_text_disclaimer_layout, root, attachToRoot, _component);
  }

  @NonNull
  public static GalleryNdsTextDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // The null parent and false mean the inflated view is left unattached and without
    // parent-derived layout parameters, so the caller must place it in a container.
    return ViewDataBinding.<GalleryNdsTextDisclaimerLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_disclaimer_layout, null, false, _component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  public static GalleryNdsTextDisclaimerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextDisclaimerLayoutBinding bind(@NonNull View view,
      @Nullable Object _component) {
    // The cast depends on the library resolving this layout id to a subclass of this type.
    return (GalleryNdsTextDisclaimerLayoutBinding) ViewDataBinding.bind(_component, view, R.layout.gallery_nds_text_disclaimer_layout);
  }
}
