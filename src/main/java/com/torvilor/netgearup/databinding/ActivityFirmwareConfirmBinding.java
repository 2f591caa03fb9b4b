/*
 * Holds typed references to the views of the firmware confirmation layout and supplies the static
 * calls that inflate that layout or attach to an already inflated view. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload, which hands R.layout.activity_firmware_confirm to the ViewDataBinding
 * helpers. The fields are final and set once by the constructor, which a concrete subclass calls
 * with the views it located. The @Nullable fields are exactly the five views that the SmallImpl
 * subclass passes as null, so callers must check them before use.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torvilor.netgearup.R;

public abstract class ActivityFirmwareConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomGuideline;

  @NonNull
  public final TextView currentFwVersion;

  @NonNull
  public final TextView currentFwVersionLabel;

  @NonNull
  public final MaterialButton firmwarePrimaryButton;

  @NonNull
  public final MaterialButton firmwareSecondaryButton;

  @NonNull
  public final TextView firmwareStatusDescription;

  @NonNull
  public final TextView firmwareStatusHead;

  @Nullable
  public final ImageView ivRouter;

  @Nullable
  public final AppCompatImageView ivRouterBottomGlow;

  @NonNull
  public final TextView newFwVersion;

  /**
   * This is a nested binding for the included toolbar layout, not a view, so the toolbar's views
   * are reached through its own fields.
   */
  @NonNull
  public final CommonToolbarReskinBinding rlHeader;

  @Nullable
  public final ConstraintLayout rlSliderDetails;

  @Nullable
  public final Barrier topGuidelineBarrier;

  @Nullable
  public final Space topMinHeight;

  @NonNull
  public final TextView tvNewVersionAvailable;

  /**
   * The local field count tells the base class how many observed objects this binding tracks, and
   * both subclasses pass 1, for the included toolbar binding.
   */
  public ActivityFirmwareConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomGuideline, TextView currentFwVersion, TextView currentFwVersionLabel,
      MaterialButton firmwarePrimaryButton, MaterialButton firmwareSecondaryButton,
      TextView firmwareStatusDescription, TextView firmwareStatusHead, ImageView ivRouter,
      AppCompatImageView ivRouterBottomGlow, TextView newFwVersion, CommonToolbarReskinBinding rlHeader,
      ConstraintLayout rlSliderDetails, Barrier topGuidelineBarrier, Space topMinHeight,
      TextView tvNewVersionAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.currentFwVersion = currentFwVersion;
    this.currentFwVersionLabel = currentFwVersionLabel;
    this.firmwarePrimaryButton = firmwarePrimaryButton;
    this.firmwareSecondaryButton = firmwareSecondaryButton;
    this.firmwareStatusDescription = firmwareStatusDescription;
    this.firmwareStatusHead = firmwareStatusHead;
    this.ivRouter = ivRouter;
    this.ivRouterBottomGlow = ivRouterBottomGlow;
    this.newFwVersion = newFwVersion;
    this.rlHeader = rlHeader;
    this.rlSliderDetails = rlSliderDetails;
    this.topGuidelineBarrier = topGuidelineBarrier;
    this.topMinHeight = topMinHeight;
    this.tvNewVersionAvailable = tvNewVersionAvailable;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, while false only uses root to
   * build the layout parameters of the inflated view.
   */
  @NonNull
  public static ActivityFirmwareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirmwareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirmwareConfirmBinding>inflateInternal(inflater, R.layout.activity_firmware_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFirmwareConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirmwareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirmwareConfirmBinding>inflateInternal(inflater, R.layout.activity_firmware_confirm, null, false, component);
  }

  /**
   * Expects the root view of activity_firmware_confirm, and the binding returned for that view is
   * cast to this type.
   */
  public static ActivityFirmwareConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirmwareConfirmBinding)bind(component, view, R.layout.activity_firmware_confirm);
  }
}
