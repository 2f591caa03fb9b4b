/*
 * Binds the views of layout fragment_circle_setting to typed fields. The static inflate and bind
 * methods hand a layout id to the data binding library, which builds the concrete subclass and
 * passes it the found views. The constructor then stores each view in the field of the same name.
 * The rows are content level, bed time, time limit and off time, each made of an icon, name,
 * subtitle, setup text and arrow, plus four separator views, a delete text and a continue button.
 * Every field is final and marked non-null, so callers read the views directly without lookups or
 * null checks.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class FragmentCircleSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bedTimeIcon;

  @NonNull
  public final TextView bedTimeName;

  @NonNull
  public final TextView bedTimeSetup;

  @NonNull
  public final TextView bedTimeSubtitle;

  @NonNull
  public final ImageView bedtimeArrowRight;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView contentIcon;

  @NonNull
  public final ImageView contentLevelArrowRight;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentSetUp;

  @NonNull
  public final TextView contentTypeSubtitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView downtimeArrowRight;

  @NonNull
  public final LinearLayout llBedTime;

  @NonNull
  public final LinearLayout llContentLevel;

  @NonNull
  public final LinearLayout llOfftime;

  @NonNull
  public final LinearLayout llTimeLimit;

  @NonNull
  public final TextView offTimeIcon;

  @NonNull
  public final TextView offtimeName;

  @NonNull
  public final TextView offtimeSetup;

  @NonNull
  public final TextView offtimeSubtitle;

  @NonNull
  public final TextView timeLimitIcon;

  @NonNull
  public final TextView timeLimitName;

  @NonNull
  public final TextView timeLimitSubtitle;

  @NonNull
  public final TextView timeSetup;

  @NonNull
  public final ImageView timelimitArrowRight;

  @NonNull
  public final View viewSep1;

  @NonNull
  public final View viewSep2;

  @NonNull
  public final View viewSep3;

  @NonNull
  public final View viewSep4;

  /**
   * The subclass passes the views in this exact parameter order, so adding or reordering a
   * parameter means changing that call too.
   */
  public FragmentCircleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bedTimeIcon, TextView bedTimeName, TextView bedTimeSetup, TextView bedTimeSubtitle,
      ImageView bedtimeArrowRight, Button btnContinue, TextView contentIcon,
      ImageView contentLevelArrowRight, TextView contentName, TextView contentSetUp,
      TextView contentTypeSubtitle, TextView delete, ImageView downtimeArrowRight,
      LinearLayout llBedTime, LinearLayout llContentLevel, LinearLayout llOfftime,
      LinearLayout llTimeLimit, TextView offTimeIcon, TextView offtimeName, TextView offtimeSetup,
      TextView offtimeSubtitle, TextView timeLimitIcon, TextView timeLimitName,
      TextView timeLimitSubtitle, TextView timeSetup, ImageView timelimitArrowRight, View viewSep1,
      View viewSep2, View viewSep3, View viewSep4) {
    // The parent must be set up first; it keeps the root view and binding component and sizes the
    // tracking for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedTimeIcon = bedTimeIcon;
    this.bedTimeName = bedTimeName;
    this.bedTimeSetup = bedTimeSetup;
    this.bedTimeSubtitle = bedTimeSubtitle;
    this.bedtimeArrowRight = bedtimeArrowRight;
    this.btnContinue = btnContinue;
    this.contentIcon = contentIcon;
    this.contentLevelArrowRight = contentLevelArrowRight;
    this.contentName = contentName;
    this.contentSetUp = contentSetUp;
    this.contentTypeSubtitle = contentTypeSubtitle;
    this.delete = delete;
    this.downtimeArrowRight = downtimeArrowRight;
    this.llBedTime = llBedTime;
    this.llContentLevel = llContentLevel;
    this.llOfftime = llOfftime;
    this.llTimeLimit = llTimeLimit;
    this.offTimeIcon = offTimeIcon;
    this.offtimeName = offtimeName;
    this.offtimeSetup = offtimeSetup;
    this.offtimeSubtitle = offtimeSubtitle;
    this.timeLimitIcon = timeLimitIcon;
    this.timeLimitName = timeLimitName;
    this.timeLimitSubtitle = timeLimitSubtitle;
    this.timeSetup = timeSetup;
    this.timelimitArrowRight = timelimitArrowRight;
    this.viewSep1 = viewSep1;
    this.viewSep2 = viewSep2;
    this.viewSep3 = viewSep3;
    this.viewSep4 = viewSep4;
  }

  /**
   * Uses the library's default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCircleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_circle_setting and returns the binding that the library
   * creates for that layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentCircleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleSettingBinding>inflateInternal(inflater, R.layout.fragment_circle_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root attributes are not resolved against a container.
   * Suits a fragment that returns the view from its own creation callback.
   */
  @NonNull
  public static FragmentCircleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what the no-parent overload needs: nothing is attached, and there
    // is no parent to resolve layout parameters against.
    return ViewDataBinding.<FragmentCircleSettingBinding>inflateInternal(inflater, R.layout.fragment_circle_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_circle_setting, such as a fragment's existing
   * root view.
   */
  public static FragmentCircleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (FragmentCircleSettingBinding)bind(component, view, R.layout.fragment_circle_setting);
  }
}
