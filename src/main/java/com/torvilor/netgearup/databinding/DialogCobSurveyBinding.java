/*
 * Exposes the views of the dialog_cob_survey layout. These are five rating radio buttons in a
 * RadioGroup, a comments text field with its wrapper, a close image, title and description texts,
 * and a submit button. The binding also carries two bindable variables, a SurveyDialogViewModel
 * and a ScreenNameKt. A caller inflates or binds the layout and then passes values through
 * setViewModel and setCta. The subclass turns those values into view state and click handling.
 * Overloads without a component use DataBindingUtil's default component and delegate to deprecated
 * variants that call ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.analytics.ScreenNameKt;
import com.torvilor.nhora.survey.SurveyDialogViewModel;

public abstract class DialogCobSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextInputLayout commentsEditText;

  @NonNull
  public final TextInputEditText commentsInputEditText;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton extremelyDelighted;

  @NonNull
  public final RadioButton extremelyFrustrated;

  @NonNull
  public final RadioButton satisfied;

  @NonNull
  public final RadioButton somewhatDelighted;

  @NonNull
  public final RadioButton somewhatFrustrated;

  @NonNull
  public final RadioGroup surveyRadioGroup;

  @NonNull
  public final TextView title;

  /**
   * This is the survey model the layout reads from. It stays null until a setViewModel
   * implementation stores it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SurveyDialogViewModel mViewModel;

  /**
   * This is the second bindable variable. It is held the same way as mViewModel and returned by
   * getCta.
   */
  @Bindable
  protected ScreenNameKt mCta;

  public DialogCobSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, TextView comments, TextInputLayout commentsEditText,
      TextInputEditText commentsInputEditText, ImageView crossBtn, TextView description,
      RadioButton extremelyDelighted, RadioButton extremelyFrustrated, RadioButton satisfied,
      RadioButton somewhatDelighted, RadioButton somewhatFrustrated, RadioGroup surveyRadioGroup,
      TextView title) {
    // The base class records the component, the root and the observed-field count first. Then the
    // thirteen located views are stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.comments = comments;
    this.commentsEditText = commentsEditText;
    this.commentsInputEditText = commentsInputEditText;
    this.crossBtn = crossBtn;
    this.description = description;
    this.extremelyDelighted = extremelyDelighted;
    this.extremelyFrustrated = extremelyFrustrated;
    this.satisfied = satisfied;
    this.somewhatDelighted = somewhatDelighted;
    this.somewhatFrustrated = somewhatFrustrated;
    this.surveyRadioGroup = surveyRadioGroup;
    this.title = title;
  }

  /**
   * Implementations take null to clear the model. The layout has to cope with an absent model in
   * that case.
   */
  public abstract void setViewModel(@Nullable SurveyDialogViewModel viewModel);

  @Nullable
  public SurveyDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The value is stored for getCta. Whether a change updates any view depends on the implementing
   * subclass.
   */
  public abstract void setCta(@Nullable ScreenNameKt cta);

  @Nullable
  public ScreenNameKt getCta() {
    return mCta;
  }

  @NonNull
  public static DialogCobSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. The root provides layout parameters, and it becomes
    // the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCobSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass R.layout.dialog_cob_survey, which ties this binding
    // type to that layout.
    return ViewDataBinding.<DialogCobSurveyBinding>inflateInternal(inflater, R.layout.dialog_cob_survey, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCobSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCobSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached survey view tree that has no parent
    // layout parameters.
    return ViewDataBinding.<DialogCobSurveyBinding>inflateInternal(inflater, R.layout.dialog_cob_survey, null, false, component);
  }

  public static DialogCobSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCobSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated dialog_cob_survey layout.
    return (DialogCobSurveyBinding)bind(component, view, R.layout.dialog_cob_survey);
  }
}
