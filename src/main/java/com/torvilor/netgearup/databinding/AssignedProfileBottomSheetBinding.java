/*
 * Holds typed references to the views of the assigned_profile_bottom_sheet layout, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. The constructor only stores the views it is given. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.assigned_profile_bottom_sheet, so the object returned is a concrete subclass that the
 * data binding library picks. The shorter overloads pass DataBindingUtil.getDefaultComponent() as
 * the component argument.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class AssignedProfileBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bsAssignProfile;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final TextView ivCross;

  @NonNull
  public final RelativeLayout rootHeaderLayout;

  @NonNull
  public final RecyclerView rvAssignProfileList;

  @NonNull
  public final TextView tvAssignTo;

  @NonNull
  public final TextView tvSave;

  /**
   * The views arrive already located, in a fixed order. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  public AssignedProfileBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bsAssignProfile, View extraSpace, TextView ivCross,
      RelativeLayout rootHeaderLayout, RecyclerView rvAssignProfileList, TextView tvAssignTo,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsAssignProfile = bsAssignProfile;
    this.extraSpace = extraSpace;
    this.ivCross = ivCross;
    this.rootHeaderLayout = rootHeaderLayout;
    this.rvAssignProfileList = rvAssignProfileList;
    this.tvAssignTo = tvAssignTo;
    this.tvSave = tvSave;
  }

  /**
   * root gives the inflated layout its layout parameters, and it becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static AssignedProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignedProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignedProfileBottomSheetBinding>inflateInternal(inflater, R.layout.assigned_profile_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static AssignedProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignedProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssignedProfileBottomSheetBinding>inflateInternal(inflater, R.layout.assigned_profile_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static AssignedProfileBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignedProfileBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssignedProfileBottomSheetBinding)bind(component, view, R.layout.assigned_profile_bottom_sheet);
  }
}
