/*
 * Exposes the views of layout activity_circle_off_time as final typed fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, so the data
 * binding library chooses and builds the concrete binding, not this class. The three-argument and
 * one-argument inflate and the one-argument bind pass DataBindingUtil's default component. The
 * deprecated overloads take the component explicitly. The constructor fills each field once and no
 * field is ever reassigned, so callers read the views directly after inflate or bind returns.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.CircleButton;
import com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker;

/**
 * Abstract and holds no binding logic; dirty tracking, invalidation and rebinding come from the
 * subclass and ViewDataBinding.
 */
public abstract class ActivityCircleOffTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CircleButton btnFri;

  @NonNull
  public final CircleButton btnMon;

  @NonNull
  public final CircleButton btnSat;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CircleButton btnSun;

  @NonNull
  public final CircleButton btnThurs;

  @NonNull
  public final CircleButton btnTues;

  @NonNull
  public final CircleButton btnWed;

  /**
   * Holds the binding of an included layout, not a View, so the header's own views are reached
   * through this object, and its root view through circleHeader.getRoot().
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final CustomIntervalTimePicker endTimeSpinner;

  @NonNull
  public final TextInputEditText firstEdit;

  @NonNull
  public final ImageView imgFromArrowRight;

  @NonNull
  public final ImageView imgToArrowRight;

  @NonNull
  public final TextInputLayout inputLayoutDowntimeName;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llEndTimeHolder;

  @NonNull
  public final LinearLayout llOffTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llStartTimeHolder;

  @NonNull
  public final LinearLayout llWeekDays;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomIntervalTimePicker startSpinner;

  @NonNull
  public final TextView tvCircleBedTimeTo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoAccessFrom;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView validationError;

  /**
   * Stores each argument in its field unchecked, so a subclass must pass views in exactly this
   * parameter order. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  public ActivityCircleOffTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, CircleButton btnFri, CircleButton btnMon, CircleButton btnSat,
      Button btnSave, CircleButton btnSun, CircleButton btnThurs, CircleButton btnTues,
      CircleButton btnWed, CommonAppHeaderBinding circleHeader,
      CustomIntervalTimePicker endTimeSpinner, TextInputEditText firstEdit,
      ImageView imgFromArrowRight, ImageView imgToArrowRight,
      TextInputLayout inputLayoutDowntimeName, LinearLayout llEndTime, LinearLayout llEndTimeHolder,
      LinearLayout llOffTime, LinearLayout llStartTime, LinearLayout llStartTimeHolder,
      LinearLayout llWeekDays, ScrollView scrollView, CustomIntervalTimePicker startSpinner,
      TextView tvCircleBedTimeTo, TextView tvEndTime, TextView tvNoAccessFrom,
      TextView tvStartTime, TextView validationError) {
    // Must run first, since Java requires it; ViewDataBinding records the component and the root
    // view here, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnSat = btnSat;
    this.btnSave = btnSave;
    this.btnSun = btnSun;
    this.btnThurs = btnThurs;
    this.btnTues = btnTues;
    this.btnWed = btnWed;
    this.circleHeader = circleHeader;
    this.endTimeSpinner = endTimeSpinner;
    this.firstEdit = firstEdit;
    this.imgFromArrowRight = imgFromArrowRight;
    this.imgToArrowRight = imgToArrowRight;
    this.inputLayoutDowntimeName = inputLayoutDowntimeName;
    this.llEndTime = llEndTime;
    this.llEndTimeHolder = llEndTimeHolder;
    this.llOffTime = llOffTime;
    this.llStartTime = llStartTime;
    this.llStartTimeHolder = llStartTimeHolder;
    this.llWeekDays = llWeekDays;
    this.scrollView = scrollView;
    this.startSpinner = startSpinner;
    this.tvCircleBedTimeTo = tvCircleBedTimeTo;
    this.tvEndTime = tvEndTime;
    this.tvNoAccessFrom = tvNoAccessFrom;
    this.tvStartTime = tvStartTime;
    this.validationError = validationError;
  }

  /**
   * Follows LayoutInflater rules: root only supplies layout params unless attachToRoot is true, in
   * which case the inflated view is added to root.
   */
  @NonNull
  public static ActivityCircleOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_circle_off_time through DataBindingUtil and
    // returns its binding; the generic argument fixes the return type.
    return ViewDataBinding.<ActivityCircleOffTimeBinding>inflateInternal(inflater, R.layout.activity_circle_off_time, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is left unattached and its root layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityCircleOffTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCircleOffTimeBinding>inflateInternal(inflater, R.layout.activity_circle_off_time, null, false, component);
  }

  /**
   * For a view already inflated from this layout by other means.
   */
  public static ActivityCircleOffTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleOffTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks the binding up by layout id and returns a
    // ViewDataBinding, hence the cast.
    return (ActivityCircleOffTimeBinding)bind(component, view, R.layout.activity_circle_off_time);
  }
}
