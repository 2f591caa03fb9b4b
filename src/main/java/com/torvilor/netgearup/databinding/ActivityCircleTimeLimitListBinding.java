/*
 * Holds typed references to the views of the activity_circle_time_limit_list layout and provides
 * static factories that either inflate that layout or attach to a copy that is already inflated.
 * Each factory ends in inflateInternal or the base bind with
 * R.layout.activity_circle_time_limit_list, so the object returned is the binding the data binding
 * library creates for that layout, cast to this type. The constructor only stores what a subclass
 * hands it. circleHeader and inclTabLayout are nested bindings for included layouts rather than
 * plain views, so their own views are reached through them.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvilor.netgearup.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCircleTimeLimitListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager categoriesPager;

  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final AppCompatCheckBox globalTimeLimit;

  @NonNull
  public final ImageView imgBilForwardArrowIcon;

  @NonNull
  public final ImageView imgIlImageTimeLimit;

  @NonNull
  public final CircleProfileTabLayoutBinding inclTabLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llDisableLayout;

  @NonNull
  public final LinearLayout llTimeLimitDetail;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RelativeLayout rlTimeLimitToggle;

  @NonNull
  public final TextView timeLimitDesc;

  @NonNull
  public final LinearLayout timeLimitHolder;

  @NonNull
  public final TextView timeLimitLabel;

  @NonNull
  public final TextView tvProfilePic;

  @NonNull
  public final TextView tvTimeLimitTitle;

  @NonNull
  public final TextView tvTimeLimits;

  @NonNull
  public final View viewLineBelowPager;

  /**
   * _localFieldCount goes to the base class as the number of observed children. Arguments must
   * follow the field order exactly: many share a type, so a swap still compiles but wires the
   * wrong view.
   */
  public ActivityCircleTimeLimitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager categoriesPager, CommonAppHeaderBinding circleHeader,
      AppCompatCheckBox globalTimeLimit, ImageView imgBilForwardArrowIcon,
      ImageView imgIlImageTimeLimit, CircleProfileTabLayoutBinding inclTabLayout, View line,
      View line2, LinearLayout llDisableLayout, LinearLayout llTimeLimitDetail,
      CircleImageView profileImage, TextView profileName, RelativeLayout rlTimeLimitToggle,
      TextView timeLimitDesc, LinearLayout timeLimitHolder, TextView timeLimitLabel,
      TextView tvProfilePic, TextView tvTimeLimitTitle, TextView tvTimeLimits,
      View viewLineBelowPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesPager = categoriesPager;
    this.circleHeader = circleHeader;
    this.globalTimeLimit = globalTimeLimit;
    this.imgBilForwardArrowIcon = imgBilForwardArrowIcon;
    this.imgIlImageTimeLimit = imgIlImageTimeLimit;
    this.inclTabLayout = inclTabLayout;
    this.line = line;
    this.line2 = line2;
    this.llDisableLayout = llDisableLayout;
    this.llTimeLimitDetail = llTimeLimitDetail;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.rlTimeLimitToggle = rlTimeLimitToggle;
    this.timeLimitDesc = timeLimitDesc;
    this.timeLimitHolder = timeLimitHolder;
    this.timeLimitLabel = timeLimitLabel;
    this.tvProfilePic = tvProfilePic;
    this.tvTimeLimitTitle = tvTimeLimitTitle;
    this.tvTimeLimits = tvTimeLimits;
    this.viewLineBelowPager = viewLineBelowPager;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and it receives the inflated tree
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCircleTimeLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the attached and the detached paths end in inflateInternal with this layout id, and
   * component is passed on to the created binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleTimeLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleTimeLimitListBinding>inflateInternal(inflater, R.layout.activity_circle_time_limit_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree stays detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCircleTimeLimitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleTimeLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleTimeLimitListBinding>inflateInternal(inflater, R.layout.activity_circle_time_limit_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_circle_time_limit_list tree; the default
   * component is used.
   */
  public static ActivityCircleTimeLimitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast, so the layout id here must stay the one this class is declared
   * for.
   */
  @Deprecated
  public static ActivityCircleTimeLimitListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCircleTimeLimitListBinding)bind(component, view, R.layout.activity_circle_time_limit_list);
  }
}
