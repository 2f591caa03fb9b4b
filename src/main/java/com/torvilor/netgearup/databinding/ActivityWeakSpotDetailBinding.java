/*
 * Holds typed references to the views of the activity_weak_spot_detail layout, including two
 * RecyclerViews and a CoordinatorLayout root. It also provides static factories to inflate that
 * layout or wrap an existing view of it. Inflation goes through inflateInternal and wrapping
 * through ViewDataBinding.bind, both using R.layout.activity_weak_spot_detail, with the result
 * cast to this abstract type. The constructor takes every view already resolved and keeps it in a
 * final field, so callers reach views through these fields instead of findViewById.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ActivityWeakSpotDetailBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor. The declared type, such as
   * AppCompatTextView or ConstraintLayout, is what callers may rely on without casting.
   */
  @NonNull
  public final ConstraintLayout actionbarTopLayout;

  /**
   * blockedThreatRv and weakspotList are separate RecyclerViews. Each needs its own adapter and
   * layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView blockedThreatRv;

  @NonNull
  public final AppCompatTextView netgearLogo;

  @NonNull
  public final AppCompatTextView nighthawkBack;

  @NonNull
  public final AppCompatImageButton nighthawkHelp;

  @NonNull
  public final ConstraintLayout rlLastscannedParent;

  @NonNull
  public final ConstraintLayout rlScan;

  @NonNull
  public final ConstraintLayout rlScanParent;

  @NonNull
  public final ConstraintLayout rlScanningProgress;

  @NonNull
  public final AppCompatTextView scanBtn;

  @NonNull
  public final AppCompatTextView tvLastScanned;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvNoWeakspotInd;

  @NonNull
  public final AppCompatTextView tvVulnDetected;

  @NonNull
  public final AppCompatTextView tvVulnScanDesc;

  @NonNull
  public final AppCompatTextView tvVulnScanHeading;

  @NonNull
  public final AppCompatTextView tvVulnScanInfo;

  @NonNull
  public final AppCompatTextView tvVulnScanLabel;

  @NonNull
  public final RecyclerView weakspotList;

  /**
   * weakspotParent is the layout's root view, filled from slot 0 of the mapped array, so getRoot()
   * and this field refer to the same view.
   */
  @NonNull
  public final CoordinatorLayout weakspotParent;

  /**
   * Many arguments share the AppCompatTextView type, so their order must match the field list
   * exactly. A reordered list would compile and silently swap views.
   */
  public ActivityWeakSpotDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionbarTopLayout, RecyclerView blockedThreatRv,
      AppCompatTextView netgearLogo, AppCompatTextView nighthawkBack,
      AppCompatImageButton nighthawkHelp, ConstraintLayout rlLastscannedParent,
      ConstraintLayout rlScan, ConstraintLayout rlScanParent, ConstraintLayout rlScanningProgress,
      AppCompatTextView scanBtn, AppCompatTextView tvLastScanned, AppCompatTextView tvLearnMore,
      AppCompatTextView tvNoWeakspotInd, AppCompatTextView tvVulnDetected,
      AppCompatTextView tvVulnScanDesc, AppCompatTextView tvVulnScanHeading,
      AppCompatTextView tvVulnScanInfo, AppCompatTextView tvVulnScanLabel,
      RecyclerView weakspotList, CoordinatorLayout weakspotParent) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTopLayout = actionbarTopLayout;
    this.blockedThreatRv = blockedThreatRv;
    this.netgearLogo = netgearLogo;
    this.nighthawkBack = nighthawkBack;
    this.nighthawkHelp = nighthawkHelp;
    this.rlLastscannedParent = rlLastscannedParent;
    this.rlScan = rlScan;
    this.rlScanParent = rlScanParent;
    this.rlScanningProgress = rlScanningProgress;
    this.scanBtn = scanBtn;
    this.tvLastScanned = tvLastScanned;
    this.tvLearnMore = tvLearnMore;
    this.tvNoWeakspotInd = tvNoWeakspotInd;
    this.tvVulnDetected = tvVulnDetected;
    this.tvVulnScanDesc = tvVulnScanDesc;
    this.tvVulnScanHeading = tvVulnScanHeading;
    this.tvVulnScanInfo = tvVulnScanInfo;
    this.tvVulnScanLabel = tvVulnScanLabel;
    this.weakspotList = weakspotList;
    this.weakspotParent = weakspotParent;
  }

  @NonNull
  public static ActivityWeakSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeakSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy. The cast throws ClassCastException if the layout resolves to another binding
    // class.
    return (ActivityWeakSpotDetailBinding)inflateInternal(inflater, R.layout.activity_weak_spot_detail, null, false, component);
  }

  @NonNull
  public static ActivityWeakSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeakSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return (ActivityWeakSpotDetailBinding)inflateInternal(inflater, R.layout.activity_weak_spot_detail, root, attachToRoot, component);
  }

  public static ActivityWeakSpotDetailBinding bind(@NonNull View view) {
    // Does not inflate: view must already be the root of an activity_weak_spot_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeakSpotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is chosen by the layout id, so passing a view from another layout leads to a
    // wrong or failed cast.
    return (ActivityWeakSpotDetailBinding)bind(component, view, R.layout.activity_weak_spot_detail);
  }
}
