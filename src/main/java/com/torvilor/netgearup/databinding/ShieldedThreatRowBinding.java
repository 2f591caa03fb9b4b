/*
 * Holds typed references to the eleven views of the shielded-threat row layout, along with the
 * bindable ShieldedThreatDetail. Its static factories either inflate R.layout.shielded_threat_row
 * or attach to a view that is already inflated. Every inflate overload ends in inflateInternal and
 * every bind overload ends in the library's bind call; when the caller gives no component, the
 * default one is used. The subclass supplies the setter and the code that moves the detail into
 * the views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;

public abstract class ShieldedThreatRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBlockedUnblocked;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView riskDate;

  @NonNull
  public final ImageView riskIcon;

  @NonNull
  public final TextView riskName;

  @NonNull
  public final TextView riskTime;

  @NonNull
  public final TextView riskUrl;

  @NonNull
  public final RelativeLayout rlBehindViews;

  @NonNull
  public final ConstraintLayout urlDetails;

  @Bindable
  protected ShieldedThreatDetail mShieldedThreatDetail;

  /**
   * Only stores views the caller has already found and cast, as the subclass does from its
   * bindings array. _localFieldCount tells the base class how many observable fields to track.
   */
  public ShieldedThreatRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBlockedUnblocked, TextView deviceInfo, View dividerBottom, View dividerView,
      TextView riskDate, ImageView riskIcon, TextView riskName, TextView riskTime,
      TextView riskUrl, RelativeLayout rlBehindViews, ConstraintLayout urlDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlockedUnblocked = addBlockedUnblocked;
    this.deviceInfo = deviceInfo;
    this.dividerBottom = dividerBottom;
    this.dividerView = dividerView;
    this.riskDate = riskDate;
    this.riskIcon = riskIcon;
    this.riskName = riskName;
    this.riskTime = riskTime;
    this.riskUrl = riskUrl;
    this.rlBehindViews = rlBehindViews;
    this.urlDetails = urlDetails;
  }

  /**
   * Abstract because storing the value must also mark it dirty and request a rebind, which the
   * subclass does.
   */
  public abstract void setShieldedThreatDetail(@Nullable ShieldedThreatDetail shieldedThreatDetail);

  @Nullable
  public ShieldedThreatDetail getShieldedThreatDetail() {
    return mShieldedThreatDetail;
  }

  @NonNull
  public static ShieldedThreatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers need not supply one. The parent is used even
    // when attachToRoot is false, because LayoutInflater takes the root view's layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShieldedThreatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShieldedThreatRowBinding>inflateInternal(inflater, R.layout.shielded_threat_row, root, attachToRoot, component);
  }

  @NonNull
  public static ShieldedThreatRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShieldedThreatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ShieldedThreatRowBinding>inflateInternal(inflater, R.layout.shielded_threat_row, null, false, component);
  }

  public static ShieldedThreatRowBinding bind(@NonNull View view) {
    // Use this on a view already inflated from shielded_threat_row; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShieldedThreatRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout id.
    return (ShieldedThreatRowBinding)bind(component, view, R.layout.shielded_threat_row);
  }
}
