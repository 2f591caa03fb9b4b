/*
 * Holds references to the nine views of the assigned-profile row, including a CircleImageView from
 * the de.hdodenhof library for the profile image, and offers static factories to create or attach
 * such a binding. Every inflate overload reaches inflateInternal with
 * R.layout.row_assigned_profile. The bind overloads wrap a view already inflated from that layout,
 * and forms without a component argument use DataBindingUtil's default component.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowAssignedProfileBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View homeDivider;

  @NonNull
  public final TextView ivTick;

  @NonNull
  public final LinearLayout llProfileImage;

  @NonNull
  public final CircleImageView profileImageItem;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePic;

  /**
   * Each field is final and set once here from views the subclass extracted; divider, divider1 and
   * homeDivider are plain Views.
   */
  public RowAssignedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider1, View homeDivider, TextView ivTick, LinearLayout llProfileImage,
      CircleImageView profileImageItem, RelativeLayout rlProfile, TextView tvProfileName,
      TextView tvProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.homeDivider = homeDivider;
    this.ivTick = ivTick;
    this.llProfileImage = llProfileImage;
    this.profileImageItem = profileImageItem;
    this.rlProfile = rlProfile;
    this.tvProfileName = tvProfileName;
    this.tvProfilePic = tvProfilePic;
  }

  @NonNull
  public static RowAssignedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAssignedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; root also supplies its layout params.
    return ViewDataBinding.<RowAssignedProfileBinding>inflateInternal(inflater, R.layout.row_assigned_profile, root, attachToRoot, component);
  }

  @NonNull
  public static RowAssignedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAssignedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and gets no parent layout params.
    return ViewDataBinding.<RowAssignedProfileBinding>inflateInternal(inflater, R.layout.row_assigned_profile, null, false, component);
  }

  public static RowAssignedProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAssignedProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type; the view is expected to be the root of
    // row_assigned_profile.
    return (RowAssignedProfileBinding)bind(component, view, R.layout.row_assigned_profile);
  }
}
