/*
 * Holds typed references to the views of the about-screen layout, R.layout.activity_about, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin passes the
 * layout id to ViewDataBinding, which returns the binding for that layout. The constructor is the
 * only place the fields are set, so a subclass must locate every view before calling it.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout aboutBg;

  @NonNull
  public final TextView aboutFwVersion;

  @NonNull
  public final TextView aboutSerialNumber;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final ConstraintLayout appVersionLayout;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ConstraintLayout firmwareVersionLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Not a View but a nested binding for the included terms-and-conditions sheet, so the sheet's
   * own views are reached through this object's fields.
   */
  @NonNull
  public final TermsConditionsBottomSheetBinding inclBottomSheet;

  @NonNull
  public final TextView labelAboutTitle;

  @NonNull
  public final TextView modelNumber;

  @NonNull
  public final ConstraintLayout modelNumberLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout serialNumberLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAboutFwVersion;

  @NonNull
  public final TextView tvAboutSerialNumber;

  @NonNull
  public final TextView tvAnalyticsPrivacyNotice;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvOpenSource;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsConditions;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout aboutBg, TextView aboutFwVersion, TextView aboutSerialNumber,
      TextView aboutVersion, ConstraintLayout appVersionLayout, TextView closeTv,
      ConstraintLayout firmwareVersionLayout, RelativeLayout headerLayout,
      TermsConditionsBottomSheetBinding inclBottomSheet, TextView labelAboutTitle,
      TextView modelNumber, ConstraintLayout modelNumberLayout, ScrollView scrollView,
      ConstraintLayout serialNumberLayout, Space space, TextView tvAboutFwVersion,
      TextView tvAboutSerialNumber, TextView tvAnalyticsPrivacyNotice, TextView tvAppVersion,
      TextView tvCopyRight, TextView tvModelNumber, TextView tvOpenSource, TextView tvPrivacyPolicy,
      TextView tvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBg = aboutBg;
    this.aboutFwVersion = aboutFwVersion;
    this.aboutSerialNumber = aboutSerialNumber;
    this.aboutVersion = aboutVersion;
    this.appVersionLayout = appVersionLayout;
    this.closeTv = closeTv;
    this.firmwareVersionLayout = firmwareVersionLayout;
    this.headerLayout = headerLayout;
    this.inclBottomSheet = inclBottomSheet;
    this.labelAboutTitle = labelAboutTitle;
    this.modelNumber = modelNumber;
    this.modelNumberLayout = modelNumberLayout;
    this.scrollView = scrollView;
    this.serialNumberLayout = serialNumberLayout;
    this.space = space;
    this.tvAboutFwVersion = tvAboutFwVersion;
    this.tvAboutSerialNumber = tvAboutSerialNumber;
    this.tvAnalyticsPrivacyNotice = tvAnalyticsPrivacyNotice;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyRight = tvCopyRight;
    this.tvModelNumber = tvModelNumber;
    this.tvOpenSource = tvOpenSource;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout params for the returned root view, and the caller must add it to the
    // hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as passing null and false, so the caller must
    // attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // The view must be the root of an activity_about layout, because the layout id given below is
    // what selects the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that activity_about maps to a subclass of this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
