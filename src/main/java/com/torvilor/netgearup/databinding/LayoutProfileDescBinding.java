/*
 * Gives typed access to the views of layout_profile_desc, plus one nested binding, and static ways
 * to inflate the layout or wrap an existing view tree. A concrete subclass finds each part and
 * passes it to the constructor, which stores it in a final field. The factories that take no
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, and all
 * of them delegate to ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class LayoutProfileDescBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etProfileName;

  @NonNull
  public final LinearLayout llProfilePic;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final ProgressBar pbUsageIndicator;

  /**
   * Unlike the other fields, this holds a binding object rather than a View. The views it covers
   * are reached through its own fields or its getRoot().
   */
  @NonNull
  public final CircleProfileLayoutBinding proficPic;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final RelativeLayout rlProfileName;

  @NonNull
  public final RelativeLayout rlProgressbar;

  @NonNull
  public final RelativeLayout rlValidationError;

  @NonNull
  public final TextInputLayout tilProfileName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLockIcon;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileTimeLimit;

  @NonNull
  public final TextView tvVaildationError;

  @NonNull
  public final TextView tvWhisperText;

  /**
   * Fifteen of the sixteen parameters are views, and several share the types RelativeLayout,
   * TextView or ProgressBar. Position alone decides which field each one fills, and nothing is
   * checked for null before it is stored.
   */
  public LayoutProfileDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etProfileName, LinearLayout llProfilePic, ProgressBar pbProfile,
      ProgressBar pbUsageIndicator, CircleProfileLayoutBinding proficPic, RelativeLayout rlPremium,
      RelativeLayout rlProfileName, RelativeLayout rlProgressbar, RelativeLayout rlValidationError,
      TextInputLayout tilProfileName, TextView tvInfo, TextView tvLockIcon, TextView tvProfileName,
      TextView tvProfileTimeLimit, TextView tvVaildationError, TextView tvWhisperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProfileName = etProfileName;
    this.llProfilePic = llProfilePic;
    this.pbProfile = pbProfile;
    this.pbUsageIndicator = pbUsageIndicator;
    this.proficPic = proficPic;
    this.rlPremium = rlPremium;
    this.rlProfileName = rlProfileName;
    this.rlProgressbar = rlProgressbar;
    this.rlValidationError = rlValidationError;
    this.tilProfileName = tilProfileName;
    this.tvInfo = tvInfo;
    this.tvLockIcon = tvLockIcon;
    this.tvProfileName = tvProfileName;
    this.tvProfileTimeLimit = tvProfileTimeLimit;
    this.tvVaildationError = tvVaildationError;
    this.tvWhisperText = tvWhisperText;
  }

  @NonNull
  public static LayoutProfileDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts a caller-chosen component; the three-argument inflate
    // routes here.
    return ViewDataBinding.<LayoutProfileDescBinding>inflateInternal(inflater, R.layout.layout_profile_desc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag make this overload independent of any parent.
    return ViewDataBinding.<LayoutProfileDescBinding>inflateInternal(inflater, R.layout.layout_profile_desc, null, false, component);
  }

  public static LayoutProfileDescBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_profile_desc instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is this class or a subclass of it.
    return (LayoutProfileDescBinding)bind(component, view, R.layout.layout_profile_desc);
  }
}
