/*
 * Exposes the single view of the band selection layout, a FragmentContainerView, along with the
 * static entry points for creating or attaching the binding. Every inflate overload ends in
 * inflateInternal with R.layout.activity_priority_wifi_band_selection. The overloads without a
 * component use DataBindingUtil's default one. bind wraps an already inflated root of that layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvilor.netgearup.R;

public abstract class ActivityPriorityWifiBandSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * fragmentContainer is assigned only here, from the view the subclass passes in.
   */
  public ActivityPriorityWifiBandSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged with the layout id.
    return ViewDataBinding.<ActivityPriorityWifiBandSelectionBinding>inflateInternal(inflater, R.layout.activity_priority_wifi_band_selection, root, attachToRoot, component);
  }

  /**
   * No parent is used, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ActivityPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriorityWifiBandSelectionBinding>inflateInternal(inflater, R.layout.activity_priority_wifi_band_selection, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_priority_wifi_band_selection layout.
   */
  public static ActivityPriorityWifiBandSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriorityWifiBandSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityPriorityWifiBandSelectionBinding)bind(component, view, R.layout.activity_priority_wifi_band_selection);
  }
}
