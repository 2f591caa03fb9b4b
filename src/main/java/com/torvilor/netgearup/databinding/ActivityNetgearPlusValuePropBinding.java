/*
 * Gives typed access to the views of the activity_netgear_plus_value_prop layout. These are a
 * close button, a header bar title and a page title, a feature RecyclerView, and a bottom
 * call-to-action row with its text, arrow and two buttons. Every field is final and set once by
 * the protected constructor from views the subclass has already found. The static inflate and bind
 * overloads are the entry points. Each overload lacking a component argument supplies the default
 * data-binding component and forwards to the overload that takes one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ActivityNetgearPlusValuePropBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionModeCloseButton;

  @NonNull
  public final AppCompatTextView arrowRight;

  @NonNull
  public final AppCompatTextView btnBottomCtaCheckoutOrbiPremier;

  @NonNull
  public final AppCompatTextView btnBottomCtaRemindMeLatter;

  /**
   * Row that holds the bottom call-to-action. Its label and arrow are exposed separately as
   * nPlustValuePropFeatureListBottomActionText and arrowRight.
   */
  @NonNull
  public final LinearLayoutCompat nPlusValuePropFeatureListBottomCtaAction;

  @NonNull
  public final AppCompatTextView nPlustValuePropFeatureListBottomActionText;

  @NonNull
  public final AppCompatTextView netgearPlusValuePropHeaderBarTitle;

  @NonNull
  public final AppCompatTextView netgearPlusValuePropTitle;

  /**
   * Only the view is exposed; nothing in this binding fills its content.
   */
  @NonNull
  public final RecyclerView rvValuePropFeatures;

  /**
   * Parameters follow the field order and are stored unchanged; _localFieldCount goes to the base
   * class.
   */
  protected ActivityNetgearPlusValuePropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionModeCloseButton, AppCompatTextView arrowRight,
      AppCompatTextView btnBottomCtaCheckoutOrbiPremier, AppCompatTextView btnBottomCtaRemindMeLatter,
      LinearLayoutCompat nPlusValuePropFeatureListBottomCtaAction,
      AppCompatTextView nPlustValuePropFeatureListBottomActionText,
      AppCompatTextView netgearPlusValuePropHeaderBarTitle,
      AppCompatTextView netgearPlusValuePropTitle, RecyclerView rvValuePropFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionModeCloseButton = actionModeCloseButton;
    this.arrowRight = arrowRight;
    this.btnBottomCtaCheckoutOrbiPremier = btnBottomCtaCheckoutOrbiPremier;
    this.btnBottomCtaRemindMeLatter = btnBottomCtaRemindMeLatter;
    this.nPlusValuePropFeatureListBottomCtaAction = nPlusValuePropFeatureListBottomCtaAction;
    this.nPlustValuePropFeatureListBottomActionText = nPlustValuePropFeatureListBottomActionText;
    this.netgearPlusValuePropHeaderBarTitle = netgearPlusValuePropHeaderBarTitle;
    this.netgearPlusValuePropTitle = netgearPlusValuePropTitle;
    this.rvValuePropFeatures = rvValuePropFeatures;
  }

  @NonNull
  public static ActivityNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only resolves
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetgearPlusValuePropBinding>inflateInternal(inflater, R.layout.activity_netgear_plus_value_prop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetgearPlusValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetgearPlusValuePropBinding>inflateInternal(inflater, R.layout.activity_netgear_plus_value_prop, null, false, component);
  }

  public static ActivityNetgearPlusValuePropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetgearPlusValuePropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ActivityNetgearPlusValuePropBinding)bind(component, view, R.layout.activity_netgear_plus_value_prop);
  }
}
