/*
 * Declares typed, non-null view references for the bed-time settings layout, along with the static
 * entry points that inflate or bind it. Every field is final and is set once by the constructor,
 * whose long positional parameter list a concrete subclass fills from its mapped view array. The
 * inflate and bind overloads delegate to ViewDataBinding, which builds the binding for
 * R.layout.activity_circle_bed_time_settings. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.CircleButton;
import com.torvilor.netgearup.core.view.components.CustomIntervalTimePicker;

/**
 * Abstract because mapping views and running bindings are done by the concrete class; this type
 * only exposes the fields and the factories.
 */
public abstract class ActivityCircleBedTimeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bedTimeProfileName;

  @NonNull
  public final TextView bedTimeSelect;

  /**
   * Fourteen CircleButton fields follow: seven day buttons without a suffix and seven matching
   * ones ending in Weekend.
   */
  @NonNull
  public final CircleButton btnFri;

  @NonNull
  public final CircleButton btnFriWeekend;

  @NonNull
  public final CircleButton btnMon;

  @NonNull
  public final CircleButton btnMonWeekend;

  @NonNull
  public final CircleButton btnSat;

  @NonNull
  public final CircleButton btnSatWeekend;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CircleButton btnSun;

  @NonNull
  public final CircleButton btnSunWeekend;

  @NonNull
  public final CircleButton btnThurs;

  @NonNull
  public final CircleButton btnThursWeekend;

  @NonNull
  public final CircleButton btnTues;

  @NonNull
  public final CircleButton btnTuesWeekend;

  @NonNull
  public final CircleButton btnWed;

  @NonNull
  public final CircleButton btnWedWeekend;

  /**
   * Not a view but the binding of the included header layout. The concrete class registers it as a
   * contained binding and forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  /**
   * By name, the two checkboxes split into a weekday set and a weekend set, matching the naming of
   * the buttons, rows, labels and pickers below.
   */
  @NonNull
  public final AppCompatCheckBox enableWeekDaysBedTime;

  @NonNull
  public final AppCompatCheckBox enableWeekendsBedTime;

  @NonNull
  public final ImageView imgBedTimeArrowRight;

  @NonNull
  public final ImageView imgEndBedTimeWeekendArrowRight;

  @NonNull
  public final ImageView imgIcArrowRight;

  @NonNull
  public final ImageView imgStartBedTimeWeekendArrowRight;

  /**
   * Ten LinearLayout rows; the concrete class supplies each one from its own slot in the mapped
   * array, not in the order declared here.
   */
  @NonNull
  public final LinearLayout llEndBedTime;

  @NonNull
  public final LinearLayout llEndBedTimeWeekend;

  @NonNull
  public final LinearLayout llSchDays;

  @NonNull
  public final LinearLayout llStartBedTime;

  @NonNull
  public final LinearLayout llStartBedTimeWeekend;

  @NonNull
  public final LinearLayout llWeekDays;

  @NonNull
  public final LinearLayout llWeekDaysEndTime;

  @NonNull
  public final LinearLayout llWeekDaysStartTime;

  @NonNull
  public final LinearLayout llWeekendEndTime;

  @NonNull
  public final LinearLayout llWeekendStartTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCircleBedTimeWeekdaysSetting;

  @NonNull
  public final TextView tvCircleBedTimeWeekendsSetting;

  @NonNull
  public final TextView tvCircleWeekdaysBedTimeFrom;

  @NonNull
  public final TextView tvCircleWeekdaysBedTimeTo;

  @NonNull
  public final TextView tvCircleWeekendsBedTimeFrom;

  @NonNull
  public final TextView tvCircleWeekendsBedTimeTo;

  @NonNull
  public final TextView tvEndBedTime;

  @NonNull
  public final TextView tvEndBedTimeWeekend;

  @NonNull
  public final TextView tvStartBedTime;

  @NonNull
  public final TextView tvStartBedTimeWeekend;

  /**
   * Four CustomIntervalTimePicker fields give a start and an end picker for each of the two
   * groups. Two names end in Spinner and two in Time, although all four share one type.
   */
  @NonNull
  public final CustomIntervalTimePicker weekDaysEndTime;

  @NonNull
  public final CustomIntervalTimePicker weekDaysStartSpinner;

  @NonNull
  public final CustomIntervalTimePicker weekendEndTime;

  @NonNull
  public final CustomIntervalTimePicker weekendStartSpinner;

  /**
   * Parameters arrive by position, in the same alphabetical order as the fields. Adding or
   * removing a view means changing this list and the caller's argument order together, because a
   * swapped position that still type-checks, such as two TextViews, would bind the wrong view.
   */
  public ActivityCircleBedTimeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bedTimeProfileName, TextView bedTimeSelect, CircleButton btnFri,
      CircleButton btnFriWeekend, CircleButton btnMon, CircleButton btnMonWeekend,
      CircleButton btnSat, CircleButton btnSatWeekend, Button btnSave, CircleButton btnSun,
      CircleButton btnSunWeekend, CircleButton btnThurs, CircleButton btnThursWeekend,
      CircleButton btnTues, CircleButton btnTuesWeekend, CircleButton btnWed,
      CircleButton btnWedWeekend, CommonAppHeaderBinding circleHeader,
      AppCompatCheckBox enableWeekDaysBedTime, AppCompatCheckBox enableWeekendsBedTime,
      ImageView imgBedTimeArrowRight, ImageView imgEndBedTimeWeekendArrowRight,
      ImageView imgIcArrowRight, ImageView imgStartBedTimeWeekendArrowRight,
      LinearLayout llEndBedTime, LinearLayout llEndBedTimeWeekend, LinearLayout llSchDays,
      LinearLayout llStartBedTime, LinearLayout llStartBedTimeWeekend, LinearLayout llWeekDays,
      LinearLayout llWeekDaysEndTime, LinearLayout llWeekDaysStartTime,
      LinearLayout llWeekendEndTime, LinearLayout llWeekendStartTime, ScrollView scrollView,
      TextView tvCircleBedTimeWeekdaysSetting, TextView tvCircleBedTimeWeekendsSetting,
      TextView tvCircleWeekdaysBedTimeFrom, TextView tvCircleWeekdaysBedTimeTo,
      TextView tvCircleWeekendsBedTimeFrom, TextView tvCircleWeekendsBedTimeTo, TextView tvEndBedTime,
      TextView tvEndBedTimeWeekend, TextView tvStartBedTime, TextView tvStartBedTimeWeekend,
      CustomIntervalTimePicker weekDaysEndTime, CustomIntervalTimePicker weekDaysStartSpinner,
      CustomIntervalTimePicker weekendEndTime, CustomIntervalTimePicker weekendStartSpinner) {
    // The superclass is set up first. _localFieldCount sizes its table of observed fields, and the
    // concrete class passes 1 for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedTimeProfileName = bedTimeProfileName;
    this.bedTimeSelect = bedTimeSelect;
    this.btnFri = btnFri;
    this.btnFriWeekend = btnFriWeekend;
    this.btnMon = btnMon;
    this.btnMonWeekend = btnMonWeekend;
    this.btnSat = btnSat;
    this.btnSatWeekend = btnSatWeekend;
    this.btnSave = btnSave;
    this.btnSun = btnSun;
    this.btnSunWeekend = btnSunWeekend;
    this.btnThurs = btnThurs;
    this.btnThursWeekend = btnThursWeekend;
    this.btnTues = btnTues;
    this.btnTuesWeekend = btnTuesWeekend;
    this.btnWed = btnWed;
    this.btnWedWeekend = btnWedWeekend;
    this.circleHeader = circleHeader;
    this.enableWeekDaysBedTime = enableWeekDaysBedTime;
    this.enableWeekendsBedTime = enableWeekendsBedTime;
    this.imgBedTimeArrowRight = imgBedTimeArrowRight;
    this.imgEndBedTimeWeekendArrowRight = imgEndBedTimeWeekendArrowRight;
    this.imgIcArrowRight = imgIcArrowRight;
    this.imgStartBedTimeWeekendArrowRight = imgStartBedTimeWeekendArrowRight;
    this.llEndBedTime = llEndBedTime;
    this.llEndBedTimeWeekend = llEndBedTimeWeekend;
    this.llSchDays = llSchDays;
    this.llStartBedTime = llStartBedTime;
    this.llStartBedTimeWeekend = llStartBedTimeWeekend;
    this.llWeekDays = llWeekDays;
    this.llWeekDaysEndTime = llWeekDaysEndTime;
    this.llWeekDaysStartTime = llWeekDaysStartTime;
    this.llWeekendEndTime = llWeekendEndTime;
    this.llWeekendStartTime = llWeekendStartTime;
    this.scrollView = scrollView;
    this.tvCircleBedTimeWeekdaysSetting = tvCircleBedTimeWeekdaysSetting;
    this.tvCircleBedTimeWeekendsSetting = tvCircleBedTimeWeekendsSetting;
    this.tvCircleWeekdaysBedTimeFrom = tvCircleWeekdaysBedTimeFrom;
    this.tvCircleWeekdaysBedTimeTo = tvCircleWeekdaysBedTimeTo;
    this.tvCircleWeekendsBedTimeFrom = tvCircleWeekendsBedTimeFrom;
    this.tvCircleWeekendsBedTimeTo = tvCircleWeekendsBedTimeTo;
    this.tvEndBedTime = tvEndBedTime;
    this.tvEndBedTimeWeekend = tvEndBedTimeWeekend;
    this.tvStartBedTime = tvStartBedTime;
    this.tvStartBedTimeWeekend = tvStartBedTimeWeekend;
    this.weekDaysEndTime = weekDaysEndTime;
    this.weekDaysStartSpinner = weekDaysStartSpinner;
    this.weekendEndTime = weekendEndTime;
    this.weekendStartSpinner = weekendStartSpinner;
  }

  /**
   * Inflates into the given parent using the default component; with attachToRoot false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityCircleBedTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleBedTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_circle_bed_time_settings and returns the binding
    // that data binding maps to that layout id.
    return ViewDataBinding.<ActivityCircleBedTimeSettingsBinding>inflateInternal(inflater, R.layout.activity_circle_bed_time_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ActivityCircleBedTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleBedTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleBedTimeSettingsBinding>inflateInternal(inflater, R.layout.activity_circle_bed_time_settings, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, again using the default
   * component.
   */
  public static ActivityCircleBedTimeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleBedTimeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout; the layout id passed along is
    // what selects the binding class.
    return (ActivityCircleBedTimeSettingsBinding)bind(component, view, R.layout.activity_circle_bed_time_settings);
  }
}
