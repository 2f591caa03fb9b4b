/*
 * Collects the twenty-one views of the filter bottom sheet layout: sort choices, the filter list,
 * labels, separators, icons, the done, reset and close texts, and their containers. Static inflate
 * overloads create the view tree, and bind attaches to one already inflated. Each overload without
 * a component supplies DataBindingUtil's default component and calls a deprecated variant that
 * passes this layout's id to ViewDataBinding. A concrete subclass finds the views and passes them
 * all to the constructor, after which the fields never change.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class LayoutFilterBottomsheetBinding extends ViewDataBinding {
  /**
   * extraSpace, filterBySeparator and sortBySeparator are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View extraSpace;

  @NonNull
  public final View filterBySeparator;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ImageView iconFilterShowOnly;

  @NonNull
  public final ImageView iconSortShowOnly;

  @NonNull
  public final LinearLayout llBottomSheetLayout;

  @NonNull
  public final LinearLayout llFilterRecParent;

  /**
   * Typed RelativeLayout, like llSortLayout and rlFilterLayout, so code using it works with the
   * declared type whatever the prefix of its name.
   */
  @NonNull
  public final RelativeLayout llPickLayout;

  @NonNull
  public final RelativeLayout llSortLayout;

  @NonNull
  public final LinearLayout llSortParent;

  @NonNull
  public final RelativeLayout rlFilterLayout;

  @NonNull
  public final View sortBySeparator;

  @NonNull
  public final TextView sortTypeAZ;

  @NonNull
  public final TextView sortTypeStatus;

  @NonNull
  public final TextView sortTypeZA;

  @NonNull
  public final TextView tvCrossIcon;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFilterBy;

  @NonNull
  public final TextView tvListOptons;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Twenty-one view arguments follow the three base arguments in alphabetical order of field name.
   * Nine of them are TextView, including the three sort options, so any change in order here or in
   * the caller compiles but stores views in the wrong fields.
   */
  public LayoutFilterBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View extraSpace, View filterBySeparator, RecyclerView filterRecyclerView,
      ImageView iconFilterShowOnly, ImageView iconSortShowOnly, LinearLayout llBottomSheetLayout,
      LinearLayout llFilterRecParent, RelativeLayout llPickLayout, RelativeLayout llSortLayout,
      LinearLayout llSortParent, RelativeLayout rlFilterLayout, View sortBySeparator,
      TextView sortTypeAZ, TextView sortTypeStatus, TextView sortTypeZA, TextView tvCrossIcon,
      TextView tvDone, TextView tvFilterBy, TextView tvListOptons, TextView tvReset,
      TextView tvSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraSpace = extraSpace;
    this.filterBySeparator = filterBySeparator;
    this.filterRecyclerView = filterRecyclerView;
    this.iconFilterShowOnly = iconFilterShowOnly;
    this.iconSortShowOnly = iconSortShowOnly;
    this.llBottomSheetLayout = llBottomSheetLayout;
    this.llFilterRecParent = llFilterRecParent;
    this.llPickLayout = llPickLayout;
    this.llSortLayout = llSortLayout;
    this.llSortParent = llSortParent;
    this.rlFilterLayout = rlFilterLayout;
    this.sortBySeparator = sortBySeparator;
    this.sortTypeAZ = sortTypeAZ;
    this.sortTypeStatus = sortTypeStatus;
    this.sortTypeZA = sortTypeZA;
    this.tvCrossIcon = tvCrossIcon;
    this.tvDone = tvDone;
    this.tvFilterBy = tvFilterBy;
    this.tvListOptons = tvListOptons;
    this.tvReset = tvReset;
    this.tvSortBy = tvSortBy;
  }

  @NonNull
  public static LayoutFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the sheet's view is added to root now; a non-null root with
    // false still supplies layout parameters.
    return ViewDataBinding.<LayoutFilterBottomsheetBinding>inflateInternal(inflater, R.layout.layout_filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false leave the inflated sheet without a parent, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<LayoutFilterBottomsheetBinding>inflateInternal(inflater, R.layout.layout_filter_bottomsheet, null, false, component);
  }

  public static LayoutFilterBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a root view already inflated from this layout by its id and casts
    // it to this type.
    return (LayoutFilterBottomsheetBinding)bind(component, view, R.layout.layout_filter_bottomsheet);
  }
}
