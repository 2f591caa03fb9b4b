/*
 * Wraps the row_services_promo_result layout, exposing a Button, two AppCompatImageViews and three
 * AppCompatTextViews as final fields. Instances come only from the static factories because the
 * class is abstract: inflate creates a fresh view tree from the layout, while bind wraps a view
 * already inflated from it. Each overload that omits a component argument passes
 * DataBindingUtil.getDefaultComponent(), which is null unless the app installed one, to the
 * deprecated overload that does the work.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class RowServicesPromoResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimaryCta;

  @NonNull
  public final AppCompatImageView imgCenter;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtLearnMore;

  /**
   * After the mandatory super call, the six views are stored once; nothing reassigns them, so a
   * holder always points at the same tree.
   */
  public RowServicesPromoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrimaryCta, AppCompatImageView imgCenter,
      AppCompatImageView imgLeft, AppCompatTextView txtDesc, AppCompatTextView txtHeader,
      AppCompatTextView txtLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimaryCta = btnPrimaryCta;
    this.imgCenter = imgCenter;
    this.imgLeft = imgLeft;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
    this.txtLearnMore = txtLearnMore;
  }

  @NonNull
  public static RowServicesPromoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServicesPromoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the layout id; root may be null, in which case
    // attachToRoot has no parent to attach to.
    return ViewDataBinding.<RowServicesPromoResultBinding>inflateInternal(inflater, R.layout.row_services_promo_result, root, attachToRoot, component);
  }

  @NonNull
  public static RowServicesPromoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServicesPromoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowServicesPromoResultBinding>inflateInternal(inflater, R.layout.row_services_promo_result, null, false, component);
  }

  public static RowServicesPromoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowServicesPromoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a row_services_promo_result inflation, and the base result is
    // cast down to this type.
    return (RowServicesPromoResultBinding)bind(component, view, R.layout.row_services_promo_result);
  }
}
