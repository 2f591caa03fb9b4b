/*
 * Holds typed references to the views of the activity_comcast_xfinity layout and provides static
 * factories that inflate it or attach to an already inflated copy. Every field is a plain view,
 * including comcastHeader, which is a RelativeLayout rather than a nested binding. The factories
 * pass R.layout.activity_comcast_xfinity to inflateInternal or the base bind and cast what comes
 * back. The constructor just stores the views a subclass supplies.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityComcastXfinityBinding extends ViewDataBinding {
  @NonNull
  public final TextView areXfinityUser;

  @NonNull
  public final TextView areXfinityUserDes;

  @NonNull
  public final TextView btnCompletedActivation;

  @NonNull
  public final TextView btnInstallOpen;

  @NonNull
  public final TextView btnUseAnotherProvider;

  @NonNull
  public final TextView btnUseXfinity;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout comcastHeader;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final LinearLayout lnrAreXfinityUser;

  @NonNull
  public final LinearLayout lnrBtnAreXfinityUser;

  @NonNull
  public final LinearLayout lnrBtnXfinityUser;

  @NonNull
  public final LinearLayout lnrXfinityUser;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  @NonNull
  public final TextView xfinityCustomerDes;

  @NonNull
  public final TextView xfinityCustomerHead;

  @NonNull
  public final TextView xfinityInstall;

  @NonNull
  public final TextView xfinityLaunch;

  @NonNull
  public final TextView xfinityReturnTo;

  /**
   * Fourteen parameters are TextViews, so swapping two of them still compiles but wires text to
   * the wrong view. Note that txtThree comes before txtTwo in the order.
   */
  public ActivityComcastXfinityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areXfinityUser, TextView areXfinityUserDes,
      TextView btnCompletedActivation, TextView btnInstallOpen, TextView btnUseAnotherProvider,
      TextView btnUseXfinity, ImageButton buttonBack, RelativeLayout comcastHeader,
      ImageView headerLogo, LinearLayout lnrAreXfinityUser, LinearLayout lnrBtnAreXfinityUser,
      LinearLayout lnrBtnXfinityUser, LinearLayout lnrXfinityUser, TextView txtOne, TextView txtThree,
      TextView txtTwo, TextView xfinityCustomerDes, TextView xfinityCustomerHead,
      TextView xfinityInstall, TextView xfinityLaunch, TextView xfinityReturnTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areXfinityUser = areXfinityUser;
    this.areXfinityUserDes = areXfinityUserDes;
    this.btnCompletedActivation = btnCompletedActivation;
    this.btnInstallOpen = btnInstallOpen;
    this.btnUseAnotherProvider = btnUseAnotherProvider;
    this.btnUseXfinity = btnUseXfinity;
    this.buttonBack = buttonBack;
    this.comcastHeader = comcastHeader;
    this.headerLogo = headerLogo;
    this.lnrAreXfinityUser = lnrAreXfinityUser;
    this.lnrBtnAreXfinityUser = lnrBtnAreXfinityUser;
    this.lnrBtnXfinityUser = lnrBtnXfinityUser;
    this.lnrXfinityUser = lnrXfinityUser;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.xfinityCustomerDes = xfinityCustomerDes;
    this.xfinityCustomerHead = xfinityCustomerHead;
    this.xfinityInstall = xfinityInstall;
    this.xfinityLaunch = xfinityLaunch;
    this.xfinityReturnTo = xfinityReturnTo;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and receives the tree only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityComcastXfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the attached and the detached paths end in inflateInternal with this layout id; component
   * is passed through to the created binding.
   */
  @Deprecated
  @NonNull
  public static ActivityComcastXfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComcastXfinityBinding>inflateInternal(inflater, R.layout.activity_comcast_xfinity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and has no container layout parameters.
   */
  @NonNull
  public static ActivityComcastXfinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComcastXfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComcastXfinityBinding>inflateInternal(inflater, R.layout.activity_comcast_xfinity, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_comcast_xfinity tree; the default component is
   * used.
   */
  public static ActivityComcastXfinityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast, so it must be the binding made for activity_comcast_xfinity.
   */
  @Deprecated
  public static ActivityComcastXfinityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComcastXfinityBinding)bind(component, view, R.layout.activity_comcast_xfinity);
  }
}
