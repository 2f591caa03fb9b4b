/*
 * Holds typed references to a row LinearLayout and its two TextViews from the survey question item
 * layout. Static factories inflate the layout or wrap an existing view. Every path ends in the
 * library's inflateInternal or bind with the same layout id, so the object returned is the
 * concrete subclass for that layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutSurveyQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSurveyQuestionRow;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvCtaOption;

  /**
   * Only a concrete subclass calls this, with the three views already found. The final fields are
   * fixed after this call.
   */
  public LayoutSurveyQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clSurveyQuestionRow, TextView tvCheckbox,
      TextView tvCtaOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSurveyQuestionRow = clSurveyQuestionRow;
    this.tvCheckbox = tvCheckbox;
    this.tvCtaOption = tvCtaOption;
  }

  @NonNull
  public static LayoutSurveyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the row pick up that parent's layout params. attachToRoot should be
    // false when a RecyclerView or similar container adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSurveyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSurveyQuestionItemBinding>inflateInternal(inflater, R.layout.layout_survey_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSurveyQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSurveyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned detached.
    return ViewDataBinding.<LayoutSurveyQuestionItemBinding>inflateInternal(inflater, R.layout.layout_survey_question_item, null, false, component);
  }

  public static LayoutSurveyQuestionItemBinding bind(@NonNull View view) {
    // Fails unless the view is the root of a layout_survey_question_item inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSurveyQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSurveyQuestionItemBinding)bind(component, view, R.layout.layout_survey_question_item);
  }
}
