/*
 * Declares the typed handle for the profile list row. It has fields for the pause and reward
 * areas, two dividers, the description container and the binding of the included profile
 * description layout. The static inflate overloads build the row from R.layout.row_profile_list,
 * and bind wraps a view already inflated from that layout. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.torvilor.netgearup.R;

@SuppressWarnings("unchecked")
public abstract class RowProfileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llPauseRewards;

  @NonNull
  public final LinearLayout llProfileDesc;

  @NonNull
  public final LinearLayout llReward;

  /**
   * This is a LayoutProfileDescBinding, not a View. The description views are inside it, and
   * llProfileDesc is the view that contains it.
   */
  @NonNull
  public final LayoutProfileDescBinding proficDesc;

  @NonNull
  public final TextView tvPauseIcon;

  @NonNull
  public final TextView tvPauseLabel;

  @NonNull
  public final TextView tvRewardIcon;

  @NonNull
  public final TextView tvRewardLabel;

  @NonNull
  public final RelativeLayout viewDivider;

  @NonNull
  public final TextView viewDivider1;

  /**
   * Called once by the subclass with views already cast from the mapped slots. _localFieldCount
   * sets how many observed fields ViewDataBinding tracks.
   */
  public RowProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPause, LinearLayout llPauseRewards, LinearLayout llProfileDesc,
      LinearLayout llReward, LayoutProfileDescBinding proficDesc, TextView tvPauseIcon,
      TextView tvPauseLabel, TextView tvRewardIcon, TextView tvRewardLabel,
      RelativeLayout viewDivider, TextView viewDivider1) {
    // The super call must come first. After it, each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPause = llPause;
    this.llPauseRewards = llPauseRewards;
    this.llProfileDesc = llProfileDesc;
    this.llReward = llReward;
    this.proficDesc = proficDesc;
    this.tvPauseIcon = tvPauseIcon;
    this.tvPauseLabel = tvPauseLabel;
    this.tvRewardIcon = tvRewardIcon;
    this.tvRewardLabel = tvRewardLabel;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static RowProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the row gets layout parameters from root but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is created and returned.
    return ViewDataBinding.<RowProfileListBinding>inflateInternal(inflater, R.layout.row_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the row's root view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProfileListBinding>inflateInternal(inflater, R.layout.row_profile_list, null, false, component);
  }

  public static RowProfileListBinding bind(@NonNull View view) {
    // The view must be the root of a row_profile_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and narrows it to this type.
    return (RowProfileListBinding)bind(component, view, R.layout.row_profile_list);
  }
}
