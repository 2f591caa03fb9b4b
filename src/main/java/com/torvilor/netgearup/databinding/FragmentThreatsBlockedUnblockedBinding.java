/*
 * Holds typed references to the progress bar, list, parent layout and empty-state text of the
 * fragment_threats_blocked_unblocked layout, and offers static factories that create this binding.
 * Each overload without a component delegates to one that takes DataBindingUtil's default
 * component. Those overloads call ViewDataBinding.inflateInternal or bind with the layout id. No
 * variable or setter is declared, so the binding exposes only views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentThreatsBlockedUnblockedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarThreats;

  @NonNull
  public final RecyclerView shieldedDeviceList;

  @NonNull
  public final RelativeLayout shieldedParent;

  @NonNull
  public final TextView tvNoShieldedThreat;

  public FragmentThreatsBlockedUnblockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarThreats, RecyclerView shieldedDeviceList,
      RelativeLayout shieldedParent, TextView tvNoShieldedThreat) {
    // The local field count is handed to the base class, which sizes its observable slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarThreats = progressBarThreats;
    this.shieldedDeviceList = shieldedDeviceList;
    this.shieldedParent = shieldedParent;
    this.tvNoShieldedThreat = tvNoShieldedThreat;
  }

  @NonNull
  public static FragmentThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what makes inflateInternal build this binding type for the inflated views.
    return ViewDataBinding.<FragmentThreatsBlockedUnblockedBinding>inflateInternal(inflater, R.layout.fragment_threats_blocked_unblocked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThreatsBlockedUnblockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view comes back detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentThreatsBlockedUnblockedBinding>inflateInternal(inflater, R.layout.fragment_threats_blocked_unblocked, null, false, component);
  }

  public static FragmentThreatsBlockedUnblockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreatsBlockedUnblockedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the lookup by layout id
    // producing this binding type.
    return (FragmentThreatsBlockedUnblockedBinding)bind(component, view, R.layout.fragment_threats_blocked_unblocked);
  }
}
