/*
 * Holds typed references to the five views of the profile-tabs education layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding with R.layout.layout_profile_tabs_education_screen. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutProfileTabsEducationScreenBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout llBottomSheetLayout;

  @NonNull
  public final TextView tabCta;

  @NonNull
  public final TextView tabDesc;

  @NonNull
  public final TextView tabHeader;

  @NonNull
  public final ImageView tabImage;

  /**
   * Only assigns the views it is given; the base constructor keeps the component, the root and the
   * count of observed local fields.
   */
  public LayoutProfileTabsEducationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llBottomSheetLayout, TextView tabCta, TextView tabDesc,
      TextView tabHeader, ImageView tabImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomSheetLayout = llBottomSheetLayout;
    this.tabCta = tabCta;
    this.tabDesc = tabDesc;
    this.tabHeader = tabHeader;
    this.tabImage = tabImage;
  }

  @NonNull
  public static LayoutProfileTabsEducationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form supplies the default component and hands off to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileTabsEducationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileTabsEducationScreenBinding>inflateInternal(inflater, R.layout.layout_profile_tabs_education_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileTabsEducationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileTabsEducationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and attachToRoot is fixed at false.
    return ViewDataBinding.<LayoutProfileTabsEducationScreenBinding>inflateInternal(inflater, R.layout.layout_profile_tabs_education_screen, null, false, component);
  }

  public static LayoutProfileTabsEducationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileTabsEducationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view was inflated from
    // layout_profile_tabs_education_screen.
    return (LayoutProfileTabsEducationScreenBinding)bind(component, view, R.layout.layout_profile_tabs_education_screen);
  }
}
