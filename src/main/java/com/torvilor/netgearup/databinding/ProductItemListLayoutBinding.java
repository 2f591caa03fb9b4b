/*
 * Describes the binding for the product_item_list_layout row. It exposes the row's ImageView,
 * TextView and container LinearLayout. It also holds two bindable values, a Drawable image and a
 * String label. The generated subclass implements the abstract setters, which store these values
 * and refresh the views. The getters return the stored values, which are null until set. Instances
 * come from the static inflate and bind factories. The non-deprecated overloads add
 * DataBindingUtil's default component before calling ViewDataBinding with
 * R.layout.product_item_list_layout.
 */
package com.torvilor.netgearup.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ProductItemListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Written only by the subclass's setItemImage. Null is allowed and returned as-is by
   * getItemImage.
   */
  @Bindable
  protected Drawable mItemImage;

  /**
   * Written only by the subclass's setItemLabel and read back unchanged by getItemLabel.
   */
  @Bindable
  protected String mItemLabel;

  /**
   * The three views are stored as given. The field count is passed to ViewDataBinding for its
   * observer table.
   */
  public ProductItemListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView label, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
    this.llItem = llItem;
  }

  /**
   * Implementations store into mItemImage and schedule a rebind so the image view updates.
   */
  public abstract void setItemImage(@Nullable Drawable itemImage);

  @Nullable
  public Drawable getItemImage() {
    return mItemImage;
  }

  /**
   * Implementations store into mItemLabel and schedule a rebind so the label text updates.
   */
  public abstract void setItemLabel(@Nullable String itemLabel);

  @Nullable
  public String getItemLabel() {
    return mItemLabel;
  }

  @NonNull
  public static ProductItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag follow LayoutInflater: attaching happens only when root is non-null
    // and the flag is true.
    return ViewDataBinding.<ProductItemListLayoutBinding>inflateInternal(inflater, R.layout.product_item_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemListLayoutBinding>inflateInternal(inflater, R.layout.product_item_list_layout, null, false, component);
  }

  public static ProductItemListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from product_item_list_layout; the cast trusts the binding
    // registered for that id.
    return (ProductItemListLayoutBinding)bind(component, view, R.layout.product_item_list_layout);
  }
}
