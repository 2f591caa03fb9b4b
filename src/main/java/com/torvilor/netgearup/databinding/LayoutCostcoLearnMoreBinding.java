/*
 * Wraps the views of a learn-more bottom sheet layout as final non-null fields: a title, a close
 * text, an image, a list and the sheet container. Static inflate methods create the view tree from
 * the layout and return the binding, while bind attaches to a tree that already exists. The
 * variants without a component fetch DataBindingUtil's default component first. Because this class
 * is abstract, a concrete subclass hands the views in through the constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class LayoutCostcoLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView armorTmcTitle;

  @NonNull
  public final LinearLayoutCompat bottomSheetLearnMore;

  @NonNull
  public final RecyclerView rvCostcoBottomSheet;

  @NonNull
  public final AppCompatImageView tmgCostcoLearnMore;

  @NonNull
  public final AppCompatTextView tvLearnMoreClose;

  /**
   * The AppCompatTextView arguments armorTmcTitle and tvLearnMoreClose are not adjacent, but they
   * share a type, so the positional order here must stay in step with the caller or the two texts
   * would be swapped without a compile error.
   */
  public LayoutCostcoLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView armorTmcTitle, LinearLayoutCompat bottomSheetLearnMore,
      RecyclerView rvCostcoBottomSheet, AppCompatImageView tmgCostcoLearnMore,
      AppCompatTextView tvLearnMoreClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.armorTmcTitle = armorTmcTitle;
    this.bottomSheetLearnMore = bottomSheetLearnMore;
    this.rvCostcoBottomSheet = rvCostcoBottomSheet;
    this.tmgCostcoLearnMore = tmgCostcoLearnMore;
    this.tvLearnMoreClose = tvLearnMoreClose;
  }

  @NonNull
  public static LayoutCostcoLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCostcoLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; the caller only decides the parent and whether the inflated view is
    // added to it at once.
    return ViewDataBinding.<LayoutCostcoLearnMoreBinding>inflateInternal(inflater, R.layout.layout_costco_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCostcoLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCostcoLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view must be placed by the
    // caller before it can appear on screen.
    return ViewDataBinding.<LayoutCostcoLearnMoreBinding>inflateInternal(inflater, R.layout.layout_costco_learn_more, null, false, component);
  }

  public static LayoutCostcoLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCostcoLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCostcoLearnMoreBinding)bind(component, view, R.layout.layout_costco_learn_more);
  }
}
