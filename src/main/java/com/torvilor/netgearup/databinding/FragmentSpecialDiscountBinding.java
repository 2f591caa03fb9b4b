/*
 * Declares the view fields and the SpecialDiscountViewModel slot of the special-discount screen,
 * plus static methods that inflate R.layout.fragment_special_discount or bind an existing view of
 * it. A concrete subclass fills the fields through the constructor and supplies setViewModel.
 * Nothing here reacts to data changes; that work belongs to the subclass.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel;

public abstract class FragmentSpecialDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelAnyway;

  @NonNull
  public final AppCompatButton btnTakeTheOffer;

  @NonNull
  public final AppCompatCheckBox checkboxIAgree;

  @NonNull
  public final AppCompatImageView imgArmorShield;

  @NonNull
  public final AppCompatTextView lblExclusiveOffer;

  @NonNull
  public final AppCompatTextView lblStayProtected;

  @NonNull
  public final ConstraintLayout lytExclusiveOffer;

  @NonNull
  public final ConstraintLayout lytSpecialPrice;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The toolbar is a nested binding of type CommonToolbarViewBindingBinding, so its own views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAfterCost;

  @NonNull
  public final AppCompatTextView tvBeforeCost;

  @NonNull
  public final AppCompatTextView tvDiscountPercent;

  @NonNull
  public final AppCompatTextView tvKeepSubscription;

  @NonNull
  public final AppCompatTextView tvLblPerYear;

  @NonNull
  public final AppCompatTextView tvLblPrice;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, or null if none was
   * set.
   */
  @Bindable
  protected SpecialDiscountViewModel mViewModel;

  /**
   * Each view is stored exactly as passed; several parameters share the AppCompatTextView and
   * ConstraintLayout types, so swapping two of them in the subclass's call would still compile but
   * bind the wrong views.
   */
  public FragmentSpecialDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelAnyway, AppCompatButton btnTakeTheOffer,
      AppCompatCheckBox checkboxIAgree, AppCompatImageView imgArmorShield,
      AppCompatTextView lblExclusiveOffer, AppCompatTextView lblStayProtected,
      ConstraintLayout lytExclusiveOffer, ConstraintLayout lytSpecialPrice, ScrollView scrollView,
      CommonToolbarViewBindingBinding toolbar, AppCompatTextView tvAfterCost,
      AppCompatTextView tvBeforeCost, AppCompatTextView tvDiscountPercent,
      AppCompatTextView tvKeepSubscription, AppCompatTextView tvLblPerYear,
      AppCompatTextView tvLblPrice) {
    // The local field count goes to ViewDataBinding, which must be set up before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAnyway = btnCancelAnyway;
    this.btnTakeTheOffer = btnTakeTheOffer;
    this.checkboxIAgree = checkboxIAgree;
    this.imgArmorShield = imgArmorShield;
    this.lblExclusiveOffer = lblExclusiveOffer;
    this.lblStayProtected = lblStayProtected;
    this.lytExclusiveOffer = lytExclusiveOffer;
    this.lytSpecialPrice = lytSpecialPrice;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAfterCost = tvAfterCost;
    this.tvBeforeCost = tvBeforeCost;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvKeepSubscription = tvKeepSubscription;
    this.tvLblPerYear = tvLblPerYear;
    this.tvLblPrice = tvLblPrice;
  }

  public abstract void setViewModel(@Nullable SpecialDiscountViewModel viewModel);

  @Nullable
  public SpecialDiscountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; the non-deprecated ones pass the
   * default component into them.
   */
  @Deprecated
  @NonNull
  public static FragmentSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_special_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root in a view
   * hierarchy.
   */
  @NonNull
  public static FragmentSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_special_discount, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_special_discount and returns the binding for
   * it.
   */
  public static FragmentSpecialDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecialDiscountBinding)bind(component, view, R.layout.fragment_special_discount);
  }
}
