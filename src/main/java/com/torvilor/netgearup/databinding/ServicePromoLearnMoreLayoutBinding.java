/*
 * Holds the thirteen views of the service_promo_learn_more_layout layout as final fields, among
 * them two ConstraintLayouts, a ScrollView, a RecyclerView, two Buttons and four text views.
 * Because the class is abstract, instances come only from the static methods: inflate creates a
 * new tree from the layout id, and bind wraps one already inflated from it. Every overload without
 * a component argument looks up DataBindingUtil's default component, null unless the app set one.
 * It then forwards to the deprecated overload, which calls into the ViewDataBinding base.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ServicePromoLearnMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View borderLine;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final AppCompatImageView imgCenter;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the reference is held; no adapter or layout manager is attached anywhere in this class,
   * so the caller must supply them before any items show.
   */
  @NonNull
  public final RecyclerView rvLearnMore;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCross;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvLearnMoreDescription;

  @NonNull
  public final AppCompatTextView tvLearnMoreHeader;

  /**
   * super must run first; the thirteen references are then stored in constructor order and none is
   * reassigned later.
   */
  public ServicePromoLearnMoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderLine, Button btnPrimary, Button btnSecondary,
      ConstraintLayout centerLayout, AppCompatImageView imgCenter, RelativeLayout llBottom,
      ConstraintLayout rootLayout, RecyclerView rvLearnMore, ScrollView scrollView, TextView tvCross,
      AppCompatTextView tvDisclaimer, AppCompatTextView tvLearnMoreDescription,
      AppCompatTextView tvLearnMoreHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLine = borderLine;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.centerLayout = centerLayout;
    this.imgCenter = imgCenter;
    this.llBottom = llBottom;
    this.rootLayout = rootLayout;
    this.rvLearnMore = rvLearnMore;
    this.scrollView = scrollView;
    this.tvCross = tvCross;
    this.tvDisclaimer = tvDisclaimer;
    this.tvLearnMoreDescription = tvLearnMoreDescription;
    this.tvLearnMoreHeader = tvLearnMoreHeader;
  }

  @NonNull
  public static ServicePromoLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only to build layout parameters for
    // the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePromoLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicePromoLearnMoreLayoutBinding>inflateInternal(inflater, R.layout.service_promo_learn_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServicePromoLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePromoLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the tree detached and drops the layout_ attributes of its root element.
    return ViewDataBinding.<ServicePromoLearnMoreLayoutBinding>inflateInternal(inflater, R.layout.service_promo_learn_more_layout, null, false, component);
  }

  public static ServicePromoLearnMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicePromoLearnMoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view must be the root of a service_promo_learn_more_layout
    // inflation.
    return (ServicePromoLearnMoreLayoutBinding)bind(component, view, R.layout.service_promo_learn_more_layout);
  }
}
