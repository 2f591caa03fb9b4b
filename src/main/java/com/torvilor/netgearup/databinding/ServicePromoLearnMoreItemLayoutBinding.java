/*
 * Provides the three text views of the service_promo_learn_more_item_layout layout, one TextView
 * and two AppCompatTextViews, through final fields. Instances are made only by the static inflate
 * methods, which build the tree from the layout id, or by bind, which wraps a view already
 * inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated versions.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ServicePromoLearnMoreItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final AppCompatTextView txtMainHeader;

  @NonNull
  public final AppCompatTextView txtSubHeader;

  /**
   * After the required super call, the three view references are stored once and never reassigned.
   */
  public ServicePromoLearnMoreItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIcon, AppCompatTextView txtMainHeader,
      AppCompatTextView txtSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIcon = tvIcon;
    this.txtMainHeader = txtMainHeader;
    this.txtSubHeader = txtSubHeader;
  }

  @NonNull
  public static ServicePromoLearnMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePromoLearnMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicePromoLearnMoreItemLayoutBinding>inflateInternal(inflater, R.layout.service_promo_learn_more_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServicePromoLearnMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePromoLearnMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view tree is returned unattached and the root's layout_
    // attributes are not applied.
    return ViewDataBinding.<ServicePromoLearnMoreItemLayoutBinding>inflateInternal(inflater, R.layout.service_promo_learn_more_item_layout, null, false, component);
  }

  public static ServicePromoLearnMoreItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicePromoLearnMoreItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServicePromoLearnMoreItemLayoutBinding)bind(component, view, R.layout.service_promo_learn_more_item_layout);
  }
}
