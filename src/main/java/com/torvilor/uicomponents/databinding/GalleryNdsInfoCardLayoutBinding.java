/*
 * Gives typed access to the gallery_nds_info_card_layout views (three NDSInfoCard views, one
 * NDSHeadline and three NDSMicroHeadline views) plus one bindable variable, an
 * NDSInfoCardGalleryActivity. setActivity is abstract. GalleryNdsInfoCardLayoutBindingImpl stores
 * the activity in mActivity, marks it dirty, and on the next binding pass wires every card's
 * listeners to it. The inflate and bind factories route through ViewDataBinding, which creates
 * that subclass.
 */
package com.torvilor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.cards.NDSInfoCard;
import com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity;
import com.torvilor.uicomponents.text.NDSHeadline;
import com.torvilor.uicomponents.text.NDSMicroHeadline;

public abstract class GalleryNdsInfoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NDSInfoCard cardA;

  @NonNull
  public final NDSInfoCard cardB;

  @NonNull
  public final NDSHeadline header;

  @NonNull
  public final NDSInfoCard longStringCard;

  @NonNull
  public final NDSMicroHeadline title1;

  @NonNull
  public final NDSMicroHeadline title2;

  @NonNull
  public final NDSMicroHeadline title3;

  /**
   * GalleryNdsInfoCardLayoutBindingImpl writes this field in setActivity, which also sets a dirty
   * flag and schedules a rebind; getActivity and executeBindings read it.
   */
  @Bindable
  protected NDSInfoCardGalleryActivity mActivity;

  protected GalleryNdsInfoCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NDSInfoCard cardA, NDSInfoCard cardB, NDSHeadline header,
      NDSInfoCard longStringCard, NDSMicroHeadline title1, NDSMicroHeadline title2,
      NDSMicroHeadline title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardA = cardA;
    this.cardB = cardB;
    this.header = header;
    this.longStringCard = longStringCard;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  /**
   * Null is accepted; the next binding pass then gives the cards null listeners.
   */
  public abstract void setActivity(@Nullable NDSInfoCardGalleryActivity activity);

  @Nullable
  public NDSInfoCardGalleryActivity getActivity() {
    // Returns the last value passed to setActivity, even if the binding pass that uses it has not
    // run yet.
    return mActivity;
  }

  @NonNull
  public static GalleryNdsInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<GalleryNdsInfoCardLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_info_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryNdsInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryNdsInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<GalleryNdsInfoCardLayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_info_card_layout, null, false, component);
  }

  public static GalleryNdsInfoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryNdsInfoCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper is keyed only by the layout id and returns a
    // plain ViewDataBinding.
    return (GalleryNdsInfoCardLayoutBinding)bind(component, view, R.layout.gallery_nds_info_card_layout);
  }
}
