/*
 * Exposes final, typed references to eighteen views of the gallery_nds_text_headline_small_layout
 * layout, plus static ways to obtain an instance. The inflate overloads build the tree from that
 * layout id, while bind wraps a tree that already exists. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to their explicit-component
 * counterparts. The constructor does no lookup of its own; it keeps whatever views a subclass
 * resolves and passes in.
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
import com.torvilor.uicomponents.text.NDSHeadlineSmall;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public abstract class GalleryNdsTextHeadlineSmallLayoutBinding extends ViewDataBinding {
  /**
   * The dividers need only be View instances, so any widget class in the layout satisfies their
   * casts.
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
   * The sample slots use NDSHeadlineSmall, whereas all six titles stay NDSMicroHeadline and header
   * is an NDSHeadline. A change of widget class in the layout must therefore be mirrored in the
   * type of the matching field.
   */
  @NonNull
  public final NDSHeadlineSmall empty;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSHeadlineSmall longText;

  @NonNull
  public final NDSHeadlineSmall longTextConstrained;

  @NonNull
  public final NDSHeadlineSmall spannableBody;

  @NonNull
  public final NDSHeadlineSmall styled;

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
  public final NDSHeadlineSmall truncateExample;

  /**
   * The arguments follow alphabetical field names, not their position in the layout. Keep the
   * order in step with the subclass call, because same-typed arguments swapped by mistake still
   * compile.
   */
  protected GalleryNdsTextHeadlineSmallLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, NDSHeadlineSmall empty, NDSHeadline header, NDSHeadlineSmall longText,
      NDSHeadlineSmall longTextConstrained, NDSHeadlineSmall spannableBody,
      NDSHeadlineSmall styled, NDSMicroHeadline title1, NDSMicroHeadline title2,
      NDSMicroHeadline title3, NDSMicroHeadline title4, NDSMicroHeadline title5,
      NDSMicroHeadline title6, NDSHeadlineSmall truncateExample) {
    // Base state is initialized first, and only afterwards are the view fields filled.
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
   * Picks up the default component for the caller.
   */
  @NonNull
  public static GalleryNdsTextHeadlineSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextHeadlineSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates from this layout id, adds the result to root only if attachToRoot is true, and
    // returns it as this binding type.
    return ViewDataBinding.<GalleryNdsTextHeadlineSmallLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_headline_small_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsTextHeadlineSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsTextHeadlineSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view is detached until the caller
    // places it.
    return ViewDataBinding.<GalleryNdsTextHeadlineSmallLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_headline_small_layout, null, false, component);
  }

  public static GalleryNdsTextHeadlineSmallLayoutBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsTextHeadlineSmallLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates a binding for a view that was already inflated from this layout, then
    // casts the general ViewDataBinding result down to this class.
    return (GalleryNdsTextHeadlineSmallLayoutBinding)bind(component, view, R.layout.gallery_nds_text_headline_small_layout);
  }
}
