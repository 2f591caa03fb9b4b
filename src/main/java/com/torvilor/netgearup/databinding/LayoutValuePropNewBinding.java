/*
 * Gives typed access to the views of the layout_value_prop_new layout, with static factories that
 * inflate it or attach to a tree already inflated from it. Compared with LayoutValuePropBinding,
 * it keeps the page title, logo, profile picture, intro and the three numbered body containers
 * with their icon and header texts. It has no description texts, numbered LinearLayouts or
 * numbered plain views. Overloads without a component argument forward with DataBindingUtil's
 * default component to the overloads that take one, and these call ViewDataBinding with the layout
 * id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutValuePropNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParentImage;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A CircleImageView from the hdodenhof library, so this field ties the binding to that library
   * rather than to a platform widget.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout profilePicFrameLayout;

  @NonNull
  public final RelativeLayout rlBody1;

  @NonNull
  public final RelativeLayout rlBody2;

  @NonNull
  public final RelativeLayout rlBody3;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final TextView tvIcon3;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvProfilePic;

  @NonNull
  public final View viewSpace;

  /**
   * Parameters follow the field names in alphabetical order. A subclass must keep that order
   * exactly, because the ten TextView, three RelativeLayout and two FrameLayout parameters are
   * each interchangeable to the compiler.
   */
  public LayoutValuePropNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParentImage, ImageView ivLogo, CircleImageView profileImage,
      FrameLayout profilePicFrameLayout, RelativeLayout rlBody1, RelativeLayout rlBody2,
      RelativeLayout rlBody3, TextView tvHeader, TextView tvHeader1, TextView tvHeader2,
      TextView tvHeader3, TextView tvIcon1, TextView tvIcon2, TextView tvIcon3, TextView tvIntro,
      TextView tvPageTitle, TextView tvProfilePic, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParentImage = flParentImage;
    this.ivLogo = ivLogo;
    this.profileImage = profileImage;
    this.profilePicFrameLayout = profilePicFrameLayout;
    this.rlBody1 = rlBody1;
    this.rlBody2 = rlBody2;
    this.rlBody3 = rlBody3;
    this.tvHeader = tvHeader;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIntro = tvIntro;
    this.tvPageTitle = tvPageTitle;
    this.tvProfilePic = tvProfilePic;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static LayoutValuePropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot means the parent only lends layout parameters and the caller attaches
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValuePropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutValuePropNewBinding>inflateInternal(inflater, R.layout.layout_value_prop_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValuePropNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValuePropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutValuePropNewBinding>inflateInternal(inflater, R.layout.layout_value_prop_new, null, false, component);
  }

  public static LayoutValuePropNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_value_prop_new instead of creating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutValuePropNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is typed as the base class, so it is cast here.
    return (LayoutValuePropNewBinding)bind(component, view, R.layout.layout_value_prop_new);
  }
}
