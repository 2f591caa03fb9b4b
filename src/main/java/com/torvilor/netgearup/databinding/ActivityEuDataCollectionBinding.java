/*
 * Holds typed references to the views of the activity_eu_data_collection layout. Two of them are
 * nested bindings: bottomSheet for the terms sheet and rootHeaderLayout for the app header. All
 * the static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_eu_data_collection, and they cast the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor only
 * stores what it receives, so the subclass chooses which mapped slot fills each field.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityEuDataCollectionBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the sheet's own views are reached through it.
   */
  @NonNull
  public final TermsConditionsBottomSheetBinding bottomSheet;

  @NonNull
  public final TextView euDataAnalytics;

  @NonNull
  public final RelativeLayout euDataCollectHeader;

  @NonNull
  public final ImageView imgAllowToggle;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * This is also a nested binding. The subclass watches it together with bottomSheet, which is why
   * it passes a local field count of 2.
   */
  @NonNull
  public final CommonAppHeaderBinding rootHeaderLayout;

  @NonNull
  public final RelativeLayout toggleLayout;

  @NonNull
  public final TextView tvAllowCollection;

  @NonNull
  public final TextView tvDataCollectDesc;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final CoordinatorLayout wizardBackground;

  public ActivityEuDataCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TermsConditionsBottomSheetBinding bottomSheet, TextView euDataAnalytics,
      RelativeLayout euDataCollectHeader, ImageView imgAllowToggle, RelativeLayout layoutMain,
      CommonAppHeaderBinding rootHeaderLayout, RelativeLayout toggleLayout,
      TextView tvAllowCollection, TextView tvDataCollectDesc, TextView tvLearnMore, View view1,
      View view2, CoordinatorLayout wizardBackground) {
    // _localFieldCount goes to the base class, which tracks that many observed objects; the
    // subclass passes 2, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.euDataAnalytics = euDataAnalytics;
    this.euDataCollectHeader = euDataCollectHeader;
    this.imgAllowToggle = imgAllowToggle;
    this.layoutMain = layoutMain;
    this.rootHeaderLayout = rootHeaderLayout;
    this.toggleLayout = toggleLayout;
    this.tvAllowCollection = tvAllowCollection;
    this.tvDataCollectDesc = tvDataCollectDesc;
    this.tvLearnMore = tvLearnMore;
    this.view1 = view1;
    this.view2 = view2;
    this.wizardBackground = wizardBackground;
  }

  @NonNull
  public static ActivityEuDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, Boolean)
   * For use by Data Binding Library
   */
  @Deprecated
  @NonNull
  public static ActivityEuDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and the layout id fixes the
    // type the cast expects.
    return (ActivityEuDataCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eu_data_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEuDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)
   * For use by Data Binding Library
   */
  @Deprecated
  @NonNull
  public static ActivityEuDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must place.
    return (ActivityEuDataCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eu_data_collection, null, false, component);
  }

  public static ActivityEuDataCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)
   * For use by Data Binding Library
   */
  @Deprecated
  public static ActivityEuDataCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree instead of inflating again.
    return (ActivityEuDataCollectionBinding)ViewDataBinding.bind(component, view, R.layout.activity_eu_data_collection);
  }
}
