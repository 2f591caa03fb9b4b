/*
 * Holds typed references to the views of the layout_n_plus_widget layout and offers static
 * factories that either inflate that layout or wrap a view tree that already exists. The class is
 * abstract: a concrete subclass finds each view in the inflated tree and passes it to the
 * constructor, which stores it in a final field so callers reach views without lookups by id.
 * Every factory ends in ViewDataBinding. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and then call their deprecated counterparts.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvilor.netgearup.R;

public abstract class LayoutNPlusWidgetBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat llArmorDataParent;

  @NonNull
  public final LinearLayoutCompat llArmorDevicesData;

  @NonNull
  public final LinearLayoutCompat llArmorThreatData;

  @NonNull
  public final TextView nPlusPrmyBottomCta;

  /**
   * Each ShimmerFrameLayout field has two TextView partners named after it, one ending in Shimmer
   * and one without. In the subclass's id table the layout always takes the lowest slot, the
   * Shimmer text the next and the plain text the one after, for example slots 9, 10 and 11 for the
   * device count.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTvDeviceCount;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTvNPlusTileBtmSubHeading;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTvNPlusTileSubHeading;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTvNPlusTileSupportText;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTvThreatCount;

  @NonNull
  public final TextView tvArrowRightBtm;

  @NonNull
  public final TextView tvArrowRightTop;

  @NonNull
  public final TextView tvCircleIcon;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceCountLabel;

  @NonNull
  public final TextView tvDeviceCountShimmer;

  @NonNull
  public final TextView tvNPlusTileBtmSubHeading;

  @NonNull
  public final TextView tvNPlusTileBtmSubHeadingShimmer;

  @NonNull
  public final TextView tvNPlusTileExtWrntyText;

  @NonNull
  public final TextView tvNPlusTileHeader;

  @NonNull
  public final TextView tvNPlusTileSubHeading;

  @NonNull
  public final TextView tvNPlusTileSubHeadingShimmer;

  @NonNull
  public final TextView tvNPlusTileSupportText;

  @NonNull
  public final TextView tvNPlusTileSupportTextShimmer;

  @NonNull
  public final TextView tvThreatCount;

  @NonNull
  public final TextView tvThreatCountLabel;

  @NonNull
  public final TextView tvThreatCountShimmer;

  @NonNull
  public final View viewSeparator;

  public LayoutNPlusWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayoutCompat llArmorDataParent, LinearLayoutCompat llArmorDevicesData,
      LinearLayoutCompat llArmorThreatData, TextView nPlusPrmyBottomCta,
      ShimmerFrameLayout shimmerFrameLayoutTvDeviceCount,
      ShimmerFrameLayout shimmerFrameLayoutTvNPlusTileBtmSubHeading,
      ShimmerFrameLayout shimmerFrameLayoutTvNPlusTileSubHeading,
      ShimmerFrameLayout shimmerFrameLayoutTvNPlusTileSupportText,
      ShimmerFrameLayout shimmerFrameLayoutTvThreatCount, TextView tvArrowRightBtm,
      TextView tvArrowRightTop, TextView tvCircleIcon, TextView tvDeviceCount,
      TextView tvDeviceCountLabel, TextView tvDeviceCountShimmer, TextView tvNPlusTileBtmSubHeading,
      TextView tvNPlusTileBtmSubHeadingShimmer, TextView tvNPlusTileExtWrntyText,
      TextView tvNPlusTileHeader, TextView tvNPlusTileSubHeading,
      TextView tvNPlusTileSubHeadingShimmer, TextView tvNPlusTileSupportText,
      TextView tvNPlusTileSupportTextShimmer, TextView tvThreatCount, TextView tvThreatCountLabel,
      TextView tvThreatCountShimmer, View viewSeparator) {
    // The base class receives the root and component first, and the view fields are assigned only
    // after it returns, so nothing in the base constructor can read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llArmorDataParent = llArmorDataParent;
    this.llArmorDevicesData = llArmorDevicesData;
    this.llArmorThreatData = llArmorThreatData;
    this.nPlusPrmyBottomCta = nPlusPrmyBottomCta;
    this.shimmerFrameLayoutTvDeviceCount = shimmerFrameLayoutTvDeviceCount;
    this.shimmerFrameLayoutTvNPlusTileBtmSubHeading = shimmerFrameLayoutTvNPlusTileBtmSubHeading;
    this.shimmerFrameLayoutTvNPlusTileSubHeading = shimmerFrameLayoutTvNPlusTileSubHeading;
    this.shimmerFrameLayoutTvNPlusTileSupportText = shimmerFrameLayoutTvNPlusTileSupportText;
    this.shimmerFrameLayoutTvThreatCount = shimmerFrameLayoutTvThreatCount;
    this.tvArrowRightBtm = tvArrowRightBtm;
    this.tvArrowRightTop = tvArrowRightTop;
    this.tvCircleIcon = tvCircleIcon;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceCountLabel = tvDeviceCountLabel;
    this.tvDeviceCountShimmer = tvDeviceCountShimmer;
    this.tvNPlusTileBtmSubHeading = tvNPlusTileBtmSubHeading;
    this.tvNPlusTileBtmSubHeadingShimmer = tvNPlusTileBtmSubHeadingShimmer;
    this.tvNPlusTileExtWrntyText = tvNPlusTileExtWrntyText;
    this.tvNPlusTileHeader = tvNPlusTileHeader;
    this.tvNPlusTileSubHeading = tvNPlusTileSubHeading;
    this.tvNPlusTileSubHeadingShimmer = tvNPlusTileSubHeadingShimmer;
    this.tvNPlusTileSupportText = tvNPlusTileSupportText;
    this.tvNPlusTileSupportTextShimmer = tvNPlusTileSupportTextShimmer;
    this.tvThreatCount = tvThreatCount;
    this.tvThreatCountLabel = tvThreatCountLabel;
    this.tvThreatCountShimmer = tvThreatCountShimmer;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static LayoutNPlusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller-chosen component; every other inflate variant reaches
   * this method or its parent-free counterpart below.
   */
  @Deprecated
  @NonNull
  public static LayoutNPlusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNPlusWidgetBinding>inflateInternal(inflater, R.layout.layout_n_plus_widget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutNPlusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNPlusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload independent of any parent.
    return ViewDataBinding.<LayoutNPlusWidgetBinding>inflateInternal(inflater, R.layout.layout_n_plus_widget, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_n_plus_widget instead of creating a new one.
   */
  public static LayoutNPlusWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNPlusWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method builds the binding registered for this layout id, and the cast assumes that
    // result is this class or a subclass of it.
    return (LayoutNPlusWidgetBinding)bind(component, view, R.layout.layout_n_plus_widget);
  }
}
