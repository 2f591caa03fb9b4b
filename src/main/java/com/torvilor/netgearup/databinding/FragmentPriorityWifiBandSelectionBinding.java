/*
 * Declares the view fields and the view-model slot of the priority Wi-Fi band selection binding,
 * along with the static entry points that inflate or bind its layout. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_priority_wifi_band_selection, using the
 * default component when none is given. setViewModel is left to the concrete subclass.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel;

public abstract class FragmentPriorityWifiBandSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPriorityWifiBands;

  @NonNull
  public final CommonToolbarWifiSettingsViewBindingBinding toolbar;

  @NonNull
  public final View viewHeading;

  @NonNull
  public final View viewTop;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected PriorityWiFiBandSelectionViewModel mViewModel;

  public FragmentPriorityWifiBandSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewPriorityWifiBands,
      CommonToolbarWifiSettingsViewBindingBinding toolbar, View viewHeading, View viewTop) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPriorityWifiBands = recyclerViewPriorityWifiBands;
    this.toolbar = toolbar;
    this.viewHeading = viewHeading;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable PriorityWiFiBandSelectionViewModel viewModel);

  @Nullable
  public PriorityWiFiBandSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPriorityWifiBandSelectionBinding>inflateInternal(inflater, R.layout.fragment_priority_wifi_band_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriorityWifiBandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view has not been added to
    // any container.
    return ViewDataBinding.<FragmentPriorityWifiBandSelectionBinding>inflateInternal(inflater, R.layout.fragment_priority_wifi_band_selection, null, false, component);
  }

  public static FragmentPriorityWifiBandSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriorityWifiBandSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout, and casts the result to this type.
    return (FragmentPriorityWifiBandSelectionBinding)bind(component, view, R.layout.fragment_priority_wifi_band_selection);
  }
}
