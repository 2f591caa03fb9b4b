/*
 * Exposes typed, final references to the views of the layout_value_prop layout, plus static
 * factories to inflate it or bind an existing tree. The views include a page title, a logo and a
 * framed profile picture, a header with intro text, and three numbered groups. Each group has a
 * RelativeLayout body, a plain View, an icon text, a LinearLayout, a header text and a
 * description. Callers get an instance through inflate or bind, which resolve to a concrete
 * subclass via ViewDataBinding; that subclass finds each view and hands them all to the
 * constructor. Overloads without a component argument add DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutValuePropBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParentImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llHeader1;

  @NonNull
  public final LinearLayout llHeader2;

  @NonNull
  public final LinearLayout llHeader3;

  /**
   * A CircleImageView from the hdodenhof library rather than a platform widget, so both the layout
   * and this field depend on that library being on the classpath.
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
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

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
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewSpace;

  /**
   * Arguments follow the field names in alphabetical order, not the order of the views in the
   * layout. A subclass must pass the views in exactly this order: thirteen parameters are
   * TextViews, and the compiler would not catch two of them being swapped.
   */
  public LayoutValuePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParentImage, ImageView ivLogo, LinearLayout llHeader1, LinearLayout llHeader2,
      LinearLayout llHeader3, CircleImageView profileImage, FrameLayout profilePicFrameLayout,
      RelativeLayout rlBody1, RelativeLayout rlBody2, RelativeLayout rlBody3,
      TextView tvDescription1, TextView tvDescription2, TextView tvDescription3, TextView tvHeader,
      TextView tvHeader1, TextView tvHeader2, TextView tvHeader3, TextView tvIcon1,
      TextView tvIcon2, TextView tvIcon3, TextView tvIntro, TextView tvPageTitle,
      TextView tvProfilePic, View view1, View view2, View view3, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParentImage = flParentImage;
    this.ivLogo = ivLogo;
    this.llHeader1 = llHeader1;
    this.llHeader2 = llHeader2;
    this.llHeader3 = llHeader3;
    this.profileImage = profileImage;
    this.profilePicFrameLayout = profilePicFrameLayout;
    this.rlBody1 = rlBody1;
    this.rlBody2 = rlBody2;
    this.rlBody3 = rlBody3;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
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
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static LayoutValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view later; with true, the view is added to the parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the short overload and direct callers end here; the component may be null.
    return ViewDataBinding.<LayoutValuePropBinding>inflateInternal(inflater, R.layout.layout_value_prop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValuePropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutValuePropBinding>inflateInternal(inflater, R.layout.layout_value_prop, null, false, component);
  }

  public static LayoutValuePropBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, for example one found in an existing hierarchy,
    // instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutValuePropBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (LayoutValuePropBinding)bind(component, view, R.layout.layout_value_prop);
  }
}
