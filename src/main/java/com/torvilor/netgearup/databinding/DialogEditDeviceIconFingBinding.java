/*
 * Declares typed references to the views of the device-icon edit dialog layout, plus static entry
 * points that inflate or bind that layout. Every inflate and bind overload ends in ViewDataBinding
 * using R.layout.dialog_edit_device_icon_fing; the non-deprecated ones pass DataBindingUtil's
 * default component. A concrete subclass hands the views to the constructor, so each field is
 * final and set once there. titleHeader is a nested binding for an included header rather than a
 * plain view.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.CustomRecyclerView;

public abstract class DialogEditDeviceIconFingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout lnrBtnXfinityUser;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomRecyclerView rvDeviceTypeGroup;

  @NonNull
  public final View shadow;

  @NonNull
  public final Spinner spDeviceTypeGroup;

  @NonNull
  public final CommonAppHeaderBinding titleHeader;

  /**
   * _localFieldCount is the number of observed slots the base class keeps; the subclass passes 1
   * so the header can take slot 0.
   */
  public DialogEditDeviceIconFingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, LinearLayout lnrBtnXfinityUser,
      ConstraintLayout rootLayout, CustomRecyclerView rvDeviceTypeGroup, View shadow,
      Spinner spDeviceTypeGroup, CommonAppHeaderBinding titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.lnrBtnXfinityUser = lnrBtnXfinityUser;
    this.rootLayout = rootLayout;
    this.rvDeviceTypeGroup = rvDeviceTypeGroup;
    this.shadow = shadow;
    this.spDeviceTypeGroup = spDeviceTypeGroup;
    this.titleHeader = titleHeader;
  }

  @NonNull
  public static DialogEditDeviceIconFingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogEditDeviceIconFingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, though root can still
    // shape its layout params.
    return ViewDataBinding.<DialogEditDeviceIconFingBinding>inflateInternal(inflater, R.layout.dialog_edit_device_icon_fing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditDeviceIconFingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogEditDeviceIconFingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditDeviceIconFingBinding>inflateInternal(inflater, R.layout.dialog_edit_device_icon_fing, null, false, component);
  }

  public static DialogEditDeviceIconFingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogEditDeviceIconFingBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the layout id, which is cast to this type.
    return (DialogEditDeviceIconFingBinding)bind(component, view, R.layout.dialog_edit_device_icon_fing);
  }
}
