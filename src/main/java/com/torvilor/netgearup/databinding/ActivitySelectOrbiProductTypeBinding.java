/*
 * Gives typed access to the views of the product-type selection layout, where three options each
 * pair a container, a logo image and a label. Callers get an instance either by inflating
 * R.layout.activity_select_orbi_product_type through the static inflate methods or by wrapping an
 * already inflated tree with bind. The library supplies the concrete subclass, whose constructor
 * hands every view to this one. The top toolbar arrives as its own nested binding, rlTop, not as a
 * plain view.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivitySelectOrbiProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitySelectOrbiProductType;

  @NonNull
  public final ImageView ivCableLogo;

  @NonNull
  public final ImageView ivLteLogo;

  @NonNull
  public final ImageView ivWifiLogo;

  @NonNull
  public final TextView orbiWizardStatusHead;

  /**
   * The LinearLayouts rlWifiOrbi, rlCableOrbi and rlLteOrbi hold the three option rows; the
   * matching iv and tv fields hold each row's image and text.
   */
  @NonNull
  public final LinearLayout rlCableOrbi;

  @NonNull
  public final LinearLayout rlLteOrbi;

  /**
   * Despite the rl prefix, this is the included toolbar's binding, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final CommonToolbarReskinBinding rlTop;

  @NonNull
  public final LinearLayout rlWifiOrbi;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCableOrbi;

  @NonNull
  public final TextView tvLteOrbi;

  @NonNull
  public final TextView tvWifiOrbi;

  /**
   * Plain View references; nothing in this class sets behavior on them.
   */
  @NonNull
  public final View viewTop2;

  @NonNull
  public final View viewTop3;

  /**
   * Parameters are stored one to one; _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  public ActivitySelectOrbiProductTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activitySelectOrbiProductType, ImageView ivCableLogo,
      ImageView ivLteLogo, ImageView ivWifiLogo, TextView orbiWizardStatusHead,
      LinearLayout rlCableOrbi, LinearLayout rlLteOrbi, CommonToolbarReskinBinding rlTop,
      LinearLayout rlWifiOrbi, ScrollView scrollView2, TextView tvCableOrbi, TextView tvLteOrbi,
      TextView tvWifiOrbi, View viewTop2, View viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectOrbiProductType = activitySelectOrbiProductType;
    this.ivCableLogo = ivCableLogo;
    this.ivLteLogo = ivLteLogo;
    this.ivWifiLogo = ivWifiLogo;
    this.orbiWizardStatusHead = orbiWizardStatusHead;
    this.rlCableOrbi = rlCableOrbi;
    this.rlLteOrbi = rlLteOrbi;
    this.rlTop = rlTop;
    this.rlWifiOrbi = rlWifiOrbi;
    this.scrollView2 = scrollView2;
    this.tvCableOrbi = tvCableOrbi;
    this.tvLteOrbi = tvLteOrbi;
    this.tvWifiOrbi = tvWifiOrbi;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static ActivitySelectOrbiProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectOrbiProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal returns the binding paired with the given layout
    // id.
    return (ActivitySelectOrbiProductTypeBinding)ViewDataBinding.<ActivitySelectOrbiProductTypeBinding>inflateInternal(inflater, R.layout.activity_select_orbi_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOrbiProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectOrbiProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectOrbiProductTypeBinding)ViewDataBinding.<ActivitySelectOrbiProductTypeBinding>inflateInternal(inflater, R.layout.activity_select_orbi_product_type, null, false, component);
  }

  /**
   * Wraps existing views from this layout without inflating anything new.
   */
  public static ActivitySelectOrbiProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelectOrbiProductTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library selects this layout's binding for the view.
    return (ActivitySelectOrbiProductTypeBinding)bind(component, view, R.layout.activity_select_orbi_product_type);
  }
}
