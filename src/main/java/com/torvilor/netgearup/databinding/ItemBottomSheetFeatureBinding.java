/*
 * Holds the two text views of the item_bottom_sheet_feature layout and obtains them either by
 * inflating that layout or by binding a view that is already inflated. Every inflate overload ends
 * in inflateInternal with that layout id, and the bind overloads end in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemBottomSheetFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView costcoBtDescription;

  @NonNull
  public final AppCompatTextView costcoBtTitle;

  public ItemBottomSheetFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView costcoBtDescription, AppCompatTextView costcoBtTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.costcoBtDescription = costcoBtDescription;
    this.costcoBtTitle = costcoBtTitle;
  }

  @NonNull
  public static ItemBottomSheetFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetFeatureBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemBottomSheetFeatureBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_feature, null, false, component);
  }

  public static ItemBottomSheetFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_bottom_sheet_feature layout.
    return (ItemBottomSheetFeatureBinding)bind(component, view, R.layout.item_bottom_sheet_feature);
  }
}
