/*
 * Typed holder for the views of the activity_circle_cddetail layout. Three included layouts, the
 * header, the bottom sheet and the profile-picture block, are held as their own bindings, and
 * every other field is a plain view of the declared class. The constructor only stores references
 * that a concrete subclass has already found in the inflated tree. Every static inflate and bind
 * factory resolves to R.layout.activity_circle_cddetail and passes
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCircleCddetailBinding extends ViewDataBinding {
  /**
   * A NestedScrollView, a different class and a different view from the ScrollView held in
   * scrollview.
   */
  @NonNull
  public final NestedScrollView bottomSheetLayout;

  /**
   * Binding of an included header layout, the same type that ActivityCircleCdBinding uses; reach
   * its views through this object.
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  /**
   * Included layout kept as its own binding; its views are fields of that binding, not of this
   * class.
   */
  @NonNull
  public final ActivityConnectedDeviceBottomsheetBinding includeBottomsheet;

  /**
   * Declared as a TextView, as are ivKidsArrowRight, ivNotificationArrow and ivProfileArrowRight,
   * so ImageView methods such as setImageResource are not available on them, and a cast to
   * ImageView throws.
   */
  @NonNull
  public final TextView ivArrowRight;

  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final ImageView ivKidsApp;

  @NonNull
  public final ImageView ivKidsAppIcon;

  @NonNull
  public final TextView ivKidsArrowRight;

  @NonNull
  public final ImageView ivLocalProtection;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView ivNotificationArrow;

  @NonNull
  public final TextView ivProfileArrowRight;

  @NonNull
  public final ImageView ivProtection;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final LinearLayout llKidsApp;

  @NonNull
  public final LinearLayout llLocalProtection;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llProfilePic;

  /**
   * Third included layout, a CircleProfileLayoutBinding, separate from the CircleImageView in
   * profileImageAssigned.
   */
  @NonNull
  public final CircleProfileLayoutBinding proficPic;

  /**
   * CircleImageView is an ImageView subclass from the hdodenhof library that draws its image
   * cropped to a circle.
   */
  @NonNull
  public final CircleImageView profileImageAssigned;

  /**
   * Each rl field is a RelativeLayout container; setting one to View.GONE hides its whole subtree
   * at once.
   */
  @NonNull
  public final RelativeLayout rlArmorRightArrow;

  @NonNull
  public final RelativeLayout rlConnection;

  @NonNull
  public final RelativeLayout rlDeviceContainer;

  @NonNull
  public final RelativeLayout rlDeviceSummary;

  @NonNull
  public final RelativeLayout rlKidsApp;

  @NonNull
  public final RelativeLayout rlKidsLocation;

  @NonNull
  public final RelativeLayout rlLocalProtection;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlMytimeRightArrow;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlProfileIcon;

  @NonNull
  public final RelativeLayout rlSecurityKidsIcon;

  /**
   * A ConstraintLayout held by id like the other views; whether it is also the view returned by
   * getRoot() is not fixed by this class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvArmorSetup;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvConnectionTypeLabel;

  @NonNull
  public final TextView tvCurrentLoc;

  @NonNull
  public final TextView tvCurrentLocLabel;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSummary;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvIpAddressLabel;

  @NonNull
  public final TextView tvKidsApp;

  @NonNull
  public final TextView tvKidsAppLabel;

  @NonNull
  public final TextView tvKidsSetup;

  @NonNull
  public final TextView tvLinkRate;

  @NonNull
  public final TextView tvLinkRateLabel;

  @NonNull
  public final TextView tvLocalProtection;

  @NonNull
  public final TextView tvLocalProtectionLabel;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMacAddressLabel;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationLabel;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProfileIcon;

  @NonNull
  public final TextView tvProfileLabel;

  /**
   * Declared as a TextView despite its name, so text and TextView styling calls compile on it.
   */
  @NonNull
  public final TextView viewConnectionDivider;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * Many neighbours share a type (TextView, RelativeLayout, LinearLayout, ImageView), so a
   * subclass that passes two of them swapped still compiles but stores the wrong view in each
   * field. _localFieldCount sizes the base class's table of observed fields.
   */
  public ActivityCircleCddetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView bottomSheetLayout,
      CommonAppHeaderBinding circleHeader,
      ActivityConnectedDeviceBottomsheetBinding includeBottomsheet, TextView ivArrowRight,
      ImageView ivConnection, ImageView ivKidsApp, ImageView ivKidsAppIcon,
      TextView ivKidsArrowRight, ImageView ivLocalProtection, ImageView ivLocation,
      ImageView ivNotification, TextView ivNotificationArrow, TextView ivProfileArrowRight,
      ImageView ivProtection, LinearLayout llConnection, LinearLayout llKidsApp,
      LinearLayout llLocalProtection, LinearLayout llNotification, LinearLayout llProfile,
      LinearLayout llProfilePic, CircleProfileLayoutBinding proficPic,
      CircleImageView profileImageAssigned, RelativeLayout rlArmorRightArrow,
      RelativeLayout rlConnection, RelativeLayout rlDeviceContainer,
      RelativeLayout rlDeviceSummary, RelativeLayout rlKidsApp, RelativeLayout rlKidsLocation,
      RelativeLayout rlLocalProtection, RelativeLayout rlMainLayout,
      RelativeLayout rlMytimeRightArrow, RelativeLayout rlNotification, RelativeLayout rlProfile,
      RelativeLayout rlProfileIcon, RelativeLayout rlSecurityKidsIcon,
      ConstraintLayout rootLayout, ScrollView scrollview, TextView tvArmorSetup,
      TextView tvConnection, TextView tvConnectionTypeLabel, TextView tvCurrentLoc,
      TextView tvCurrentLocLabel, TextView tvDeleteDevice, TextView tvDeviceName,
      TextView tvDeviceSummary, TextView tvDeviceType, TextView tvIpAddress,
      TextView tvIpAddressLabel, TextView tvKidsApp, TextView tvKidsAppLabel,
      TextView tvKidsSetup, TextView tvLinkRate, TextView tvLinkRateLabel,
      TextView tvLocalProtection, TextView tvLocalProtectionLabel, TextView tvMacAddress,
      TextView tvMacAddressLabel, TextView tvNotification, TextView tvNotificationLabel,
      TextView tvProfile, TextView tvProfileIcon, TextView tvProfileLabel,
      TextView viewConnectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.circleHeader = circleHeader;
    this.includeBottomsheet = includeBottomsheet;
    this.ivArrowRight = ivArrowRight;
    this.ivConnection = ivConnection;
    this.ivKidsApp = ivKidsApp;
    this.ivKidsAppIcon = ivKidsAppIcon;
    this.ivKidsArrowRight = ivKidsArrowRight;
    this.ivLocalProtection = ivLocalProtection;
    this.ivLocation = ivLocation;
    this.ivNotification = ivNotification;
    this.ivNotificationArrow = ivNotificationArrow;
    this.ivProfileArrowRight = ivProfileArrowRight;
    this.ivProtection = ivProtection;
    this.llConnection = llConnection;
    this.llKidsApp = llKidsApp;
    this.llLocalProtection = llLocalProtection;
    this.llNotification = llNotification;
    this.llProfile = llProfile;
    this.llProfilePic = llProfilePic;
    this.proficPic = proficPic;
    this.profileImageAssigned = profileImageAssigned;
    this.rlArmorRightArrow = rlArmorRightArrow;
    this.rlConnection = rlConnection;
    this.rlDeviceContainer = rlDeviceContainer;
    this.rlDeviceSummary = rlDeviceSummary;
    this.rlKidsApp = rlKidsApp;
    this.rlKidsLocation = rlKidsLocation;
    this.rlLocalProtection = rlLocalProtection;
    this.rlMainLayout = rlMainLayout;
    this.rlMytimeRightArrow = rlMytimeRightArrow;
    this.rlNotification = rlNotification;
    this.rlProfile = rlProfile;
    this.rlProfileIcon = rlProfileIcon;
    this.rlSecurityKidsIcon = rlSecurityKidsIcon;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.tvArmorSetup = tvArmorSetup;
    this.tvConnection = tvConnection;
    this.tvConnectionTypeLabel = tvConnectionTypeLabel;
    this.tvCurrentLoc = tvCurrentLoc;
    this.tvCurrentLocLabel = tvCurrentLocLabel;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSummary = tvDeviceSummary;
    this.tvDeviceType = tvDeviceType;
    this.tvIpAddress = tvIpAddress;
    this.tvIpAddressLabel = tvIpAddressLabel;
    this.tvKidsApp = tvKidsApp;
    this.tvKidsAppLabel = tvKidsAppLabel;
    this.tvKidsSetup = tvKidsSetup;
    this.tvLinkRate = tvLinkRate;
    this.tvLinkRateLabel = tvLinkRateLabel;
    this.tvLocalProtection = tvLocalProtection;
    this.tvLocalProtectionLabel = tvLocalProtectionLabel;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressLabel = tvMacAddressLabel;
    this.tvNotification = tvNotification;
    this.tvNotificationLabel = tvNotificationLabel;
    this.tvProfile = tvProfile;
    this.tvProfileIcon = tvProfileIcon;
    this.tvProfileLabel = tvProfileLabel;
    this.viewConnectionDivider = viewConnectionDivider;
  }

  /**
   * Returns the binding, not the parent, even when attachToRoot is true and the view is added to
   * root.
   */
  @NonNull
  public static ActivityCircleCddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component straight to inflateInternal with this layout's resource id; the
   * non-deprecated overloads reach here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleCddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleCddetailBinding>inflateInternal(inflater, R.layout.activity_circle_cddetail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityCircleCddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleCddetailBinding>inflateInternal(inflater, R.layout.activity_circle_cddetail, null, false, component);
  }

  /**
   * For a view already inflated from activity_circle_cddetail; the binding is looked up with the
   * default component.
   */
  public static ActivityCircleCddetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleCddetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, so this cast holds only for
    // views of this layout.
    return (ActivityCircleCddetailBinding)bind(component, view, R.layout.activity_circle_cddetail);
  }
}
