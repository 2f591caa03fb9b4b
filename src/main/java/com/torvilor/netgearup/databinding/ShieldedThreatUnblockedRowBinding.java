/*
 * Holds typed references to the eight views of the unblocked-threat row layout, along with the
 * bindable ShieldedThreatListRuleDetails. Its static factories either inflate
 * R.layout.shielded_threat_unblocked_row or attach to an existing view. The inflate overloads all
 * end in inflateInternal and the bind overloads in the library's bind call, using the default
 * component when none is given. The subclass supplies the setter and the code that fills the
 * views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatListRuleDetails;

public abstract class ShieldedThreatUnblockedRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBlockedUnblocked;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView riskDate;

  @NonNull
  public final TextView riskName;

  @NonNull
  public final TextView riskUrl;

  @NonNull
  public final RelativeLayout rlBehindViews;

  @NonNull
  public final ConstraintLayout urlDetails;

  @Bindable
  protected ShieldedThreatListRuleDetails mShieldedThreatListRuleDetails;

  /**
   * Takes views already found and cast by the subclass from its bindings array; _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  public ShieldedThreatUnblockedRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBlockedUnblocked, View dividerBottom, View dividerView,
      TextView riskDate, TextView riskName, TextView riskUrl, RelativeLayout rlBehindViews,
      ConstraintLayout urlDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlockedUnblocked = addBlockedUnblocked;
    this.dividerBottom = dividerBottom;
    this.dividerView = dividerView;
    this.riskDate = riskDate;
    this.riskName = riskName;
    this.riskUrl = riskUrl;
    this.rlBehindViews = rlBehindViews;
    this.urlDetails = urlDetails;
  }

  /**
   * Left abstract because a set must also mark the value dirty and schedule a rebind, which is
   * work for the subclass.
   */
  public abstract void setShieldedThreatListRuleDetails(
      @Nullable ShieldedThreatListRuleDetails shieldedThreatListRuleDetails);

  @Nullable
  public ShieldedThreatListRuleDetails getShieldedThreatListRuleDetails() {
    return mShieldedThreatListRuleDetails;
  }

  @NonNull
  public static ShieldedThreatUnblockedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent provides layout parameters whether or not
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShieldedThreatUnblockedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths pass this layout id, so the returned binding always wraps a
    // shielded_threat_unblocked_row view.
    return ViewDataBinding.<ShieldedThreatUnblockedRowBinding>inflateInternal(inflater, R.layout.shielded_threat_unblocked_row, root, attachToRoot, component);
  }

  @NonNull
  public static ShieldedThreatUnblockedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShieldedThreatUnblockedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShieldedThreatUnblockedRowBinding>inflateInternal(inflater, R.layout.shielded_threat_unblocked_row, null, false, component);
  }

  public static ShieldedThreatUnblockedRowBinding bind(@NonNull View view) {
    // Use this on a view already inflated from shielded_threat_unblocked_row, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShieldedThreatUnblockedRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from this layout.
    return (ShieldedThreatUnblockedRowBinding)bind(component, view, R.layout.shielded_threat_unblocked_row);
  }
}
