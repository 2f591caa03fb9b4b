/*
 * Holds direct references to the nine views of the always-on dashboard row and offers static ways
 * to create or attach such a binding. The inflate overloads all end in inflateInternal with
 * R.layout.row_always_on_spc_dashboard; the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class RowAlwaysOnSpcDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final FrameLayout profileImageFrameLayout;

  @NonNull
  public final ProgressBar profileProgressbar;

  @NonNull
  public final RelativeLayout rlHomeAlwaysOn;

  @NonNull
  public final TextView tvPauseIcon;

  @NonNull
  public final TextView tvPauseLabel;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePic;

  @NonNull
  public final RelativeLayout viewDivider;

  /**
   * Called by the implementing subclass with views already taken from the inflated layout; the
   * local field count goes straight to ViewDataBinding.
   */
  public RowAlwaysOnSpcDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPause, FrameLayout profileImageFrameLayout,
      ProgressBar profileProgressbar, RelativeLayout rlHomeAlwaysOn, TextView tvPauseIcon,
      TextView tvPauseLabel, TextView tvProfileName, TextView tvProfilePic,
      RelativeLayout viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPause = llPause;
    this.profileImageFrameLayout = profileImageFrameLayout;
    this.profileProgressbar = profileProgressbar;
    this.rlHomeAlwaysOn = rlHomeAlwaysOn;
    this.tvPauseIcon = tvPauseIcon;
    this.tvPauseLabel = tvPauseLabel;
    this.tvProfileName = tvProfileName;
    this.tvProfilePic = tvProfilePic;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static RowAlwaysOnSpcDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAlwaysOnSpcDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return ViewDataBinding.<RowAlwaysOnSpcDashboardBinding>inflateInternal(inflater, R.layout.row_always_on_spc_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static RowAlwaysOnSpcDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAlwaysOnSpcDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and gets no parent layout params.
    return ViewDataBinding.<RowAlwaysOnSpcDashboardBinding>inflateInternal(inflater, R.layout.row_always_on_spc_dashboard, null, false, component);
  }

  public static RowAlwaysOnSpcDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAlwaysOnSpcDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of row_always_on_spc_dashboard; the result is cast to
    // this type.
    return (RowAlwaysOnSpcDashboardBinding)bind(component, view, R.layout.row_always_on_spc_dashboard);
  }
}
