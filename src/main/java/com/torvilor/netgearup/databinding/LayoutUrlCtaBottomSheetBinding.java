/*
 * Holds typed references to seven views of the URL CTA bottom sheet layout, including a
 * RecyclerView and a ConstraintLayout header. Static factories inflate that layout or wrap an
 * existing view. Every factory ends in the library's inflateInternal or bind with
 * R.layout.layout_url_cta_bottom_sheet. The field names match those in the usage time filter
 * binding, but their types differ.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class LayoutUrlCtaBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View extraSpace;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomSheetLayout;

  /**
   * Typed as ConstraintLayout here, while the usage time filter binding types the same name as
   * RelativeLayout. Code shared by both must go through a common type such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout llSelRewardHeader;

  /**
   * A RecyclerView shows no items until code outside this binding gives it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView llTimeFilter;

  @NonNull
  public final TextView txtSaveFilter;

  @NonNull
  public final TextView txtSelFilterHeader;

  /**
   * Only a concrete subclass calls this, with views already mapped from the layout; every
   * reference is final after this call.
   */
  public LayoutUrlCtaBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View extraSpace, View line, LinearLayout llBottomSheetLayout,
      ConstraintLayout llSelRewardHeader, RecyclerView llTimeFilter, TextView txtSaveFilter,
      TextView txtSelFilterHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraSpace = extraSpace;
    this.line = line;
    this.llBottomSheetLayout = llBottomSheetLayout;
    this.llSelRewardHeader = llSelRewardHeader;
    this.llTimeFilter = llTimeFilter;
    this.txtSaveFilter = txtSaveFilter;
    this.txtSelFilterHeader = txtSelFilterHeader;
  }

  @NonNull
  public static LayoutUrlCtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The root gives layout params, and
    // attachToRoot decides whether the sheet view is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUrlCtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUrlCtaBottomSheetBinding>inflateInternal(inflater, R.layout.layout_url_cta_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUrlCtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUrlCtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, so the caller attaches it.
    return ViewDataBinding.<LayoutUrlCtaBottomSheetBinding>inflateInternal(inflater, R.layout.layout_url_cta_bottom_sheet, null, false, component);
  }

  public static LayoutUrlCtaBottomSheetBinding bind(@NonNull View view) {
    // The view must come from this layout, because the lookup goes by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUrlCtaBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUrlCtaBottomSheetBinding)bind(component, view, R.layout.layout_url_cta_bottom_sheet);
  }
}
