/*
 * Holds typed references to the views of the dashboard layout, two of which are bindings of
 * included layouts rather than views. It also gives static factories that inflate that layout or
 * attach to a view inflated from it. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins that pass the layout id to
 * ViewDataBinding. A concrete subclass fills the fields through the constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.CustomViewPager;

public abstract class ActivityNetgearPlusDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionbarTopLayout;

  /**
   * Child binding for the included bottom-sheet layout, whose own fields reach the views inside
   * it. The subclass shown forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ScoreActivityBottomSheetBinding inclBottomSheet;

  @NonNull
  public final TextView nplusBack;

  @NonNull
  public final ConstraintLayout nplusHeader;

  @NonNull
  public final ImageButton nplusHelp;

  /**
   * Child binding for the included tab layout, reached the same way as inclBottomSheet.
   */
  @NonNull
  public final CircleNplusTabLayoutBinding nplusInclTabLayout;

  @NonNull
  public final TextView nplusTitle;

  @NonNull
  public final CustomViewPager tabPager;

  /**
   * When the subclass shown builds this binding, _localFieldCount is 2, one observed field per
   * included binding. The references are final and set once.
   */
  public ActivityNetgearPlusDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionbarTopLayout,
      ScoreActivityBottomSheetBinding inclBottomSheet, TextView nplusBack,
      ConstraintLayout nplusHeader, ImageButton nplusHelp,
      CircleNplusTabLayoutBinding nplusInclTabLayout, TextView nplusTitle, CustomViewPager tabPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTopLayout = actionbarTopLayout;
    this.inclBottomSheet = inclBottomSheet;
    this.nplusBack = nplusBack;
    this.nplusHeader = nplusHeader;
    this.nplusHelp = nplusHelp;
    this.nplusInclTabLayout = nplusInclTabLayout;
    this.nplusTitle = nplusTitle;
    this.tabPager = tabPager;
  }

  @NonNull
  public static ActivityNetgearPlusDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityNetgearPlusDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters and the returned tree
    // has no parent.
    return ViewDataBinding.<ActivityNetgearPlusDashboardBinding>inflateInternal(inflater, R.layout.activity_netgear_plus_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetgearPlusDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityNetgearPlusDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false build the tree detached, so the caller adds getRoot() to the screen
    // itself.
    return ViewDataBinding.<ActivityNetgearPlusDashboardBinding>inflateInternal(inflater, R.layout.activity_netgear_plus_dashboard, null, false, component);
  }

  public static ActivityNetgearPlusDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNetgearPlusDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the view and this layout id to ViewDataBinding.bind and casts the result to this
    // type.
    return (ActivityNetgearPlusDashboardBinding)bind(component, view, R.layout.activity_netgear_plus_dashboard);
  }
}
