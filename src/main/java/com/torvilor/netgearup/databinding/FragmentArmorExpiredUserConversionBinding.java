/*
 * Declares the typed holder for the fragment_armor_expired_user_conversion layout. Fifteen final
 * fields give direct access to its views: the root ConstraintLayout bottomSheetParent, three
 * RecyclerViews, the heading, description, message and price texts, the main image, the feature
 * layout, the card around the bottom button, the button itself and the close text. No bindable
 * variable is declared, so this binding writes nothing into these views; they are exposed for
 * direct use. Static inflate overloads create the views from the layout id, and bind overloads
 * wrap an already inflated tree. The non-deprecated overloads forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentArmorExpiredUserConversionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView armorExpiredMainImage;

  @NonNull
  public final LinearLayoutCompat armorFeatureLayout;

  @NonNull
  public final RecyclerView armorFeatureList;

  @NonNull
  public final AppCompatTextView armorFeatureTitle;

  @NonNull
  public final RecyclerView averageArmorDataList;

  @NonNull
  public final CardView bottomButtonLayout;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final RecyclerView defaultArmorDataList;

  @NonNull
  public final AppCompatTextView discountMsg;

  @NonNull
  public final AppCompatTextView expiredDescription;

  @NonNull
  public final AppCompatTextView expiredHeading;

  @NonNull
  public final AppCompatTextView expiredRedMsg;

  @NonNull
  public final AppCompatTextView finalPrice;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatTextView tvExpiredClose;

  /**
   * Parameter order is fixed. The subclass passes its mapped views positionally, so reordering
   * parameters here silently assigns the wrong views unless the casts there are changed to match.
   */
  public FragmentArmorExpiredUserConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView armorExpiredMainImage,
      LinearLayoutCompat armorFeatureLayout, RecyclerView armorFeatureList,
      AppCompatTextView armorFeatureTitle, RecyclerView averageArmorDataList,
      CardView bottomButtonLayout, ConstraintLayout bottomSheetParent,
      RecyclerView defaultArmorDataList, AppCompatTextView discountMsg,
      AppCompatTextView expiredDescription, AppCompatTextView expiredHeading,
      AppCompatTextView expiredRedMsg, AppCompatTextView finalPrice, AppCompatButton primaryButton,
      AppCompatTextView tvExpiredClose) {
    // The subclass passes 0 here because there are no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.armorExpiredMainImage = armorExpiredMainImage;
    this.armorFeatureLayout = armorFeatureLayout;
    this.armorFeatureList = armorFeatureList;
    this.armorFeatureTitle = armorFeatureTitle;
    this.averageArmorDataList = averageArmorDataList;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomSheetParent = bottomSheetParent;
    this.defaultArmorDataList = defaultArmorDataList;
    this.discountMsg = discountMsg;
    this.expiredDescription = expiredDescription;
    this.expiredHeading = expiredHeading;
    this.expiredRedMsg = expiredRedMsg;
    this.finalPrice = finalPrice;
    this.primaryButton = primaryButton;
    this.tvExpiredClose = tvExpiredClose;
  }

  @NonNull
  public static FragmentArmorExpiredUserConversionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArmorExpiredUserConversionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // registered for this layout.
    return ViewDataBinding.<FragmentArmorExpiredUserConversionBinding>inflateInternal(inflater, R.layout.fragment_armor_expired_user_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArmorExpiredUserConversionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArmorExpiredUserConversionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the returned root has no parent layout params
    // yet.
    return ViewDataBinding.<FragmentArmorExpiredUserConversionBinding>inflateInternal(inflater, R.layout.fragment_armor_expired_user_conversion, null, false, component);
  }

  public static FragmentArmorExpiredUserConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArmorExpiredUserConversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view tree inflated from this layout, cast to this type.
    return (FragmentArmorExpiredUserConversionBinding)bind(component, view, R.layout.fragment_armor_expired_user_conversion);
  }
}
