/*
 * Gives typed access to the sixteen views of the profile picture options sheet and the ways to
 * obtain that binding. The sheet has a header row with a close icon and heading, then three option
 * rows (photo, existing, delete), each with an icon text view, a label and a following separator.
 * The inflate overloads build R.layout.choose_profile_pic_option_btm_sheet; bind wraps a view
 * already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component and delegate to their deprecated counterparts.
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

@SuppressWarnings("unused")
public abstract class ChooseProfilePicOptionBtmSheetBinding extends ViewDataBinding {
  /**
   * Root container of the sheet, passed first by the subclass.
   */
  @NonNull
  public final LinearLayout bsAssignProfile;

  @NonNull
  public final RelativeLayout rlOptionDelete;

  @NonNull
  public final RelativeLayout rlOptionExisting;

  @NonNull
  public final RelativeLayout rlOptionPhoto;

  /**
   * Header row that holds tvCrossIcon and tvChoosePicHeading.
   */
  @NonNull
  public final RelativeLayout rootHeaderLayout;

  /**
   * The three separators follow the photo, existing and delete rows in that order.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * Icon text view for the photo row; tvExistingIcon and tvDeleteIcon play the same role for the
   * other two rows.
   */
  @NonNull
  public final TextView tvCameraIcon;

  @NonNull
  public final TextView tvChoosePicHeading;

  @NonNull
  public final TextView tvCrossIcon;

  @NonNull
  public final TextView tvDeleteIcon;

  @NonNull
  public final TextView tvExistingIcon;

  @NonNull
  public final TextView tvOptionDelete;

  @NonNull
  public final TextView tvOptionExisting;

  @NonNull
  public final TextView tvOptionPhoto;

  /**
   * Parameters follow the field names in alphabetical order, not the on-screen order, so a
   * subclass must pass each view to the parameter of the same name; a swap of two views of the
   * same type would still compile but bind the wrong view.
   */
  public ChooseProfilePicOptionBtmSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bsAssignProfile, RelativeLayout rlOptionDelete,
      RelativeLayout rlOptionExisting, RelativeLayout rlOptionPhoto, RelativeLayout rootHeaderLayout,
      View separator1, View separator2, View separator3, TextView tvCameraIcon,
      TextView tvChoosePicHeading, TextView tvCrossIcon, TextView tvDeleteIcon,
      TextView tvExistingIcon, TextView tvOptionDelete, TextView tvOptionExisting,
      TextView tvOptionPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsAssignProfile = bsAssignProfile;
    this.rlOptionDelete = rlOptionDelete;
    this.rlOptionExisting = rlOptionExisting;
    this.rlOptionPhoto = rlOptionPhoto;
    this.rootHeaderLayout = rootHeaderLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.tvCameraIcon = tvCameraIcon;
    this.tvChoosePicHeading = tvChoosePicHeading;
    this.tvCrossIcon = tvCrossIcon;
    this.tvDeleteIcon = tvDeleteIcon;
    this.tvExistingIcon = tvExistingIcon;
    this.tvOptionDelete = tvOptionDelete;
    this.tvOptionExisting = tvOptionExisting;
    this.tvOptionPhoto = tvOptionPhoto;
  }

  @NonNull
  public static ChooseProfilePicOptionBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and null gives default params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseProfilePicOptionBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding maps to this layout ID.
    return ViewDataBinding.<ChooseProfilePicOptionBtmSheetBinding>inflateInternal(inflater, R.layout.choose_profile_pic_option_btm_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseProfilePicOptionBtmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseProfilePicOptionBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the view itself.
    return ViewDataBinding.<ChooseProfilePicOptionBtmSheetBinding>inflateInternal(inflater, R.layout.choose_profile_pic_option_btm_sheet, null, false, component);
  }

  /**
   * The view must be the root of choose_profile_pic_option_btm_sheet.
   */
  public static ChooseProfilePicOptionBtmSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseProfilePicOptionBtmSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout ID given here belongs to this binding.
    return (ChooseProfilePicOptionBtmSheetBinding)bind(component, view, R.layout.choose_profile_pic_option_btm_sheet);
  }
}
