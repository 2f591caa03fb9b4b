/*
 * Holds typed references to a ConstraintLayout, a Button and two TextViews from the threat detail
 * learn-more layout. Static factories inflate it or wrap a view that already exists. All of them
 * end in the library's inflateInternal or bind with
 * R.layout.layout_threat_detail_learnmore_btm_sht, so one layout id ties each path to the same
 * concrete subclass.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutThreatDetailLearnmoreBtmShtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetLayout;

  /**
   * Typed as Button, unlike the TextViews, so click and enabled state come straight from the
   * widget API.
   */
  @NonNull
  public final Button primaryCta;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only a concrete subclass calls this. It passes the four views it mapped from the layout, and
   * _localFieldCount says how many observed fields it tracks.
   */
  public LayoutThreatDetailLearnmoreBtmShtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetLayout, Button primaryCta,
      TextView tvDesc, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetLayout = clBottomSheetLayout;
    this.primaryCta = primaryCta;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutThreatDetailLearnmoreBtmShtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. The root gives layout params, and
    // attachToRoot chooses whether the view is added to it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThreatDetailLearnmoreBtmShtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutThreatDetailLearnmoreBtmShtBinding>inflateInternal(inflater, R.layout.layout_threat_detail_learnmore_btm_sht, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThreatDetailLearnmoreBtmShtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThreatDetailLearnmoreBtmShtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutThreatDetailLearnmoreBtmShtBinding>inflateInternal(inflater, R.layout.layout_threat_detail_learnmore_btm_sht, null, false, component);
  }

  public static LayoutThreatDetailLearnmoreBtmShtBinding bind(@NonNull View view) {
    // Accepts only a view inflated from this same layout, because the lookup goes by its layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThreatDetailLearnmoreBtmShtBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutThreatDetailLearnmoreBtmShtBinding)bind(component, view, R.layout.layout_threat_detail_learnmore_btm_sht);
  }
}
