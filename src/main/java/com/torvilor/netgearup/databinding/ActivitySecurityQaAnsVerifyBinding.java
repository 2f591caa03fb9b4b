/*
 * Defines the typed view holder for the activity_security_qa_ans_verify layout. It exposes two
 * question spinners, two answer fields with their input layouts, per-field error texts, a submit
 * button, a loading view and an included app header as final fields. There is no bindable
 * variable, so users of this class work with the views directly. The static inflate and bind
 * factories hand the same layout resource to ViewDataBinding, which returns the concrete subclass
 * that resolves and stores these views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

/**
 * Has no variables and no abstract setters, so subclasses only resolve views and manage the
 * included header.
 */
public abstract class ActivitySecurityQaAnsVerifyBinding extends ViewDataBinding {
  /**
   * Error texts sit beside each spinner and answer field, which lets every input show its own
   * message.
   */
  @NonNull public final TextView answer1Error;

  @NonNull public final TextView answer2Error;

  @NonNull public final TextInputLayout inputLayout1;

  @NonNull public final TextInputLayout inputLayout2;

  @NonNull public final TextView loadingMessage;

  @NonNull public final LinearLayout loadingView;

  @NonNull public final TextView question1Error;

  @NonNull public final TextView question2Error;

  /**
   * The answers are read from these EditTexts, since nothing is data-bound to them.
   */
  @NonNull public final EditText securityAnswer1;

  @NonNull public final EditText securityAnswer2;

  @NonNull public final TextView securityDescription;

  /**
   * The question choices come from whatever adapter callers attach to these spinners, because this
   * binding sets none.
   */
  @NonNull public final Spinner securityQuestion1;

  @NonNull public final Spinner securityQuestion2;

  @NonNull public final LinearLayout securityQuestions;

  @NonNull public final Button securityQuestionsButton;

  @NonNull public final RelativeLayout securityQuestionsTitle;

  @NonNull public final RelativeLayout securityScreen;

  @NonNull public final TextView securityTitle;

  @NonNull public final TextView textView;

  @NonNull public final TextView textView2;

  /**
   * Holds a nested binding for the included header, so the header keeps its own lifecycle and
   * dirty state.
   */
  @NonNull public final CommonAppHeaderBinding topHeader;

  /**
   * Stores views the subclass has already resolved. _localFieldCount tells the base class how many
   * observable slots it must track.
   */
  public ActivitySecurityQaAnsVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answer1Error, TextView answer2Error,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextView loadingMessage,
      LinearLayout loadingView, TextView question1Error, TextView question2Error,
      EditText securityAnswer1, EditText securityAnswer2, TextView securityDescription,
      Spinner securityQuestion1, Spinner securityQuestion2, LinearLayout securityQuestions,
      Button securityQuestionsButton, RelativeLayout securityQuestionsTitle,
      RelativeLayout securityScreen, TextView securityTitle, TextView textView, TextView textView2,
      CommonAppHeaderBinding topHeader) {
    // Must run before any field is assigned, as Java requires the superclass constructor first.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1Error = answer1Error;
    this.answer2Error = answer2Error;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.loadingMessage = loadingMessage;
    this.loadingView = loadingView;
    this.question1Error = question1Error;
    this.question2Error = question2Error;
    this.securityAnswer1 = securityAnswer1;
    this.securityAnswer2 = securityAnswer2;
    this.securityDescription = securityDescription;
    this.securityQuestion1 = securityQuestion1;
    this.securityQuestion2 = securityQuestion2;
    this.securityQuestions = securityQuestions;
    this.securityQuestionsButton = securityQuestionsButton;
    this.securityQuestionsTitle = securityQuestionsTitle;
    this.securityScreen = securityScreen;
    this.securityTitle = securityTitle;
    this.textView = textView;
    this.textView2 = textView2;
    this.topHeader = topHeader;
  }

  @NonNull
  public static ActivitySecurityQaAnsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQaAnsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The inflated tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySecurityQaAnsVerifyBinding>inflateInternal(inflater, R.layout.activity_security_qa_ans_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityQaAnsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, for callers that attach it themselves, such as through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQaAnsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means there is no parent from which to take root layout params.
    return ViewDataBinding.<ActivitySecurityQaAnsVerifyBinding>inflateInternal(inflater, R.layout.activity_security_qa_ans_verify, null, false, component);
  }

  public static ActivitySecurityQaAnsVerifyBinding bind(@NonNull View view) {
    // Used when the layout has already been inflated elsewhere and only the typed view references
    // are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityQaAnsVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from activity_security_qa_ans_verify.
    return (ActivitySecurityQaAnsVerifyBinding)bind(component, view, R.layout.activity_security_qa_ans_verify);
  }
}
