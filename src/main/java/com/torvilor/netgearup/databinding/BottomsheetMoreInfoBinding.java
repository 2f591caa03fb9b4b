/*
 * Holds typed references to the views of the more-info bottom sheet, including a RecyclerView,
 * plus one bindable view model whose setter is left to a subclass. The getter returns the stored
 * field. Every static inflate and bind entry point targets R.layout.bottomsheet_more_info. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo.MoreInfoBottomSheetViewModel;

public abstract class BottomsheetMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final Button okBtn;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvMoreInfo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMoreInfoTitle;

  /**
   * Protected so that a subclass setter can write it. getViewModel returns it as-is, and it is
   * null until a view model is set.
   */
  @Bindable
  protected MoreInfoBottomSheetViewModel mViewModel;

  /**
   * A subclass passes views it has already found in the inflated tree, and _localFieldCount tells
   * the base class how many observed fields to track.
   */
  public BottomsheetMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetContainer, Button okBtn, RecyclerView rvMoreInfo, TextView tvClose,
      TextView tvMoreInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.okBtn = okBtn;
    this.rvMoreInfo = rvMoreInfo;
    this.tvClose = tvClose;
    this.tvMoreInfoTitle = tvMoreInfoTitle;
  }

  /**
   * Abstract, so the concrete binding decides how setting the view model marks views for a rebind.
   */
  public abstract void setViewModel(@Nullable MoreInfoBottomSheetViewModel viewModel);

  @Nullable
  public MoreInfoBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies the layout parameters, and attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.<BottomsheetMoreInfoBinding>inflateInternal(inflater, R.layout.bottomsheet_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view, and the caller must attach the
    // root.
    return ViewDataBinding.<BottomsheetMoreInfoBinding>inflateInternal(inflater, R.layout.bottomsheet_more_info, null, false, component);
  }

  public static BottomsheetMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the given view, and the cast depends on that
    // lookup returning this type.
    return (BottomsheetMoreInfoBinding)bind(component, view, R.layout.bottomsheet_more_info);
  }
}
