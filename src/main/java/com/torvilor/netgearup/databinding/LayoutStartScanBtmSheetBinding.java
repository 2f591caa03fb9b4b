/*
 * Declares typed handles for the views of the start-scan bottom sheet layout and the static ways
 * to obtain them. The inflate methods build the tree from R.layout.layout_start_scan_btm_sheet
 * through the parent's inflateInternal, and bind wraps a tree that already exists. Both fall back
 * to DataBindingUtil's default binding component when none is supplied. No variables are declared,
 * so the class only exposes views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutStartScanBtmSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetLayout;

  @NonNull
  public final TextView deviceIcon;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final RelativeLayout rlScanDevicesParent;

  @NonNull
  public final RelativeLayout rlScanNwParent;

  @NonNull
  public final TextView scanHeader;

  @NonNull
  public final TextView scanIcon;

  @NonNull
  public final View separaterView1;

  @NonNull
  public final View separaterView2;

  @NonNull
  public final View separaterView3;

  @NonNull
  public final TextView startScanBtn;

  @NonNull
  public final TextView tvScanDevices;

  @NonNull
  public final TextView tvScanSpecificDevices;

  /**
   * Each view argument is stored as given; the subclass decides which array slot each one comes
   * from, and this parameter order fixes the order in which it must pass them.
   */
  public LayoutStartScanBtmSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetLayout, TextView deviceIcon,
      View extraSpace, TextView rightArrow, RelativeLayout rlScanDevicesParent,
      RelativeLayout rlScanNwParent, TextView scanHeader, TextView scanIcon, View separaterView1,
      View separaterView2, View separaterView3, TextView startScanBtn, TextView tvScanDevices,
      TextView tvScanSpecificDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetLayout = clBottomSheetLayout;
    this.deviceIcon = deviceIcon;
    this.extraSpace = extraSpace;
    this.rightArrow = rightArrow;
    this.rlScanDevicesParent = rlScanDevicesParent;
    this.rlScanNwParent = rlScanNwParent;
    this.scanHeader = scanHeader;
    this.scanIcon = scanIcon;
    this.separaterView1 = separaterView1;
    this.separaterView2 = separaterView2;
    this.separaterView3 = separaterView3;
    this.startScanBtn = startScanBtn;
    this.tvScanDevices = tvScanDevices;
    this.tvScanSpecificDevices = tvScanSpecificDevices;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the inflated views to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static LayoutStartScanBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStartScanBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and component to the parent, which returns a binding of this type.
    return ViewDataBinding.<LayoutStartScanBtmSheetBinding>inflateInternal(inflater, R.layout.layout_start_scan_btm_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters from a container yet.
   */
  @NonNull
  public static LayoutStartScanBtmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStartScanBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStartScanBtmSheetBinding>inflateInternal(inflater, R.layout.layout_start_scan_btm_sheet, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_start_scan_btm_sheet, since the
   * result is cast to this type.
   */
  public static LayoutStartScanBtmSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartScanBtmSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStartScanBtmSheetBinding)bind(component, view, R.layout.layout_start_scan_btm_sheet);
  }
}
