/*
 * Declares the typed references for the product selection layout. These are six nested
 * ProductItemListLayoutBinding entries, a divider view, a title, a scroll container and a nested
 * toolbar binding. The nested entries are bindings of their own, so their inner views are reached
 * through each field rather than directly. Each inflate overload reaches inflateInternal with
 * R.layout.activity_product_selection, the overloads without a component use DataBindingUtil's
 * default component, and bind attaches to an existing root of that layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityProductSelectionBinding extends ViewDataBinding {
  /**
   * All six product entries share one item binding type. The same inner view names differ only in
   * which instance they are reached through.
   */
  @NonNull
  public final ProductItemListLayoutBinding llProduct;

  @NonNull
  public final ProductItemListLayoutBinding llProductCable;

  @NonNull
  public final ProductItemListLayoutBinding llProductLte;

  @NonNull
  public final ProductItemListLayoutBinding llProductMesh;

  @NonNull
  public final ProductItemListLayoutBinding llProductMobileHotspot;

  /**
   * A plain View, unlike the product entries beside it, which are nested bindings.
   */
  @NonNull
  public final View llProductMobileHotspotDivider;

  @NonNull
  public final ProductItemListLayoutBinding llProductRouter;

  @NonNull
  public final TextView productMenuTitle;

  /**
   * A nested binding, not a view, so the toolbar's views are reached through it.
   */
  @NonNull
  public final CommonToolbarReskinBinding rlHeader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Callers must keep this parameter order. Swapping two ProductItemListLayoutBinding arguments
   * would still compile because they share a type, but each field would then refer to the wrong
   * entry.
   */
  public ActivityProductSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductItemListLayoutBinding llProduct,
      ProductItemListLayoutBinding llProductCable, ProductItemListLayoutBinding llProductLte,
      ProductItemListLayoutBinding llProductMesh,
      ProductItemListLayoutBinding llProductMobileHotspot,
      View llProductMobileHotspotDivider, ProductItemListLayoutBinding llProductRouter,
      TextView productMenuTitle, CommonToolbarReskinBinding rlHeader, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProduct = llProduct;
    this.llProductCable = llProductCable;
    this.llProductLte = llProductLte;
    this.llProductMesh = llProductMesh;
    this.llProductMobileHotspot = llProductMobileHotspot;
    this.llProductMobileHotspotDivider = llProductMobileHotspotDivider;
    this.llProductRouter = llProductRouter;
    this.productMenuTitle = productMenuTitle;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged with the layout id.
    return ViewDataBinding.<ActivityProductSelectionBinding>inflateInternal(inflater, R.layout.activity_product_selection, root, attachToRoot, component);
  }

  /**
   * No parent is used, the same as passing null and false.
   */
  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSelectionBinding>inflateInternal(inflater, R.layout.activity_product_selection, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_product_selection layout.
   */
  public static ActivityProductSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityProductSelectionBinding)bind(component, view, R.layout.activity_product_selection);
  }
}
