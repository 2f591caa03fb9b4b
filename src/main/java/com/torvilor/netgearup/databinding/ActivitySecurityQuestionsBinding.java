/*
 * Binds the security-questions screen layout to typed view references, so callers reach each view
 * through a final field instead of looking it up by id. The static inflate methods build the view
 * tree from R.layout.activity_security_questions, while bind wraps a tree that already exists.
 * Either way, the object returned is the concrete subclass the data-binding library pairs with
 * that layout. The constructor only stores the views that subclass hands it, and the toolbar is
 * held as its own nested binding rather than as a plain view.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class ActivitySecurityQuestionsBinding extends ViewDataBinding {
  /**
   * Error text for the first answer; answer2Error serves the second, and the same 1/2 pairing runs
   * through the input layouts, edit texts and question labels below.
   */
  @NonNull
  public final TextView answer1Error;

  @NonNull
  public final TextView answer2Error;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextView resetDescription;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText securityAnswer1;

  @NonNull
  public final TextInputEditText securityAnswer2;

  @NonNull
  public final TextView securityPwdHeading;

  @NonNull
  public final TextView securityQuestion1;

  @NonNull
  public final TextView securityQuestion2;

  @NonNull
  public final Button securityQuestionsButton;

  @NonNull
  public final ConstraintLayout securityScreen;

  /**
   * Binding of the included toolbar layout, not a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount is the
   * number of observable slots the base class tracks for change callbacks.
   */
  public ActivitySecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer1Error, TextView answer2Error, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextView resetDescription, ScrollView scrollView,
      TextInputEditText securityAnswer1, TextInputEditText securityAnswer2,
      TextView securityPwdHeading, TextView securityQuestion1, TextView securityQuestion2,
      Button securityQuestionsButton, ConstraintLayout securityScreen,
      CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1Error = answer1Error;
    this.answer2Error = answer2Error;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.resetDescription = resetDescription;
    this.scrollView = scrollView;
    this.securityAnswer1 = securityAnswer1;
    this.securityAnswer2 = securityAnswer2;
    this.securityPwdHeading = securityPwdHeading;
    this.securityQuestion1 = securityQuestion1;
    this.securityQuestion2 = securityQuestion2;
    this.securityQuestionsButton = securityQuestionsButton;
    this.securityScreen = securityScreen;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding attached to its root,
    // so the cast holds only for this layout.
    return (ActivitySecurityQuestionsBinding)ViewDataBinding.<ActivitySecurityQuestionsBinding>inflateInternal(inflater, R.layout.activity_security_questions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivitySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means layout parameters declared on the root element are not resolved
    // against any parent.
    return (ActivitySecurityQuestionsBinding)ViewDataBinding.<ActivitySecurityQuestionsBinding>inflateInternal(inflater, R.layout.activity_security_questions, null, false, component);
  }

  /**
   * For a view tree already inflated from the security-questions layout; no new views are created.
   */
  public static ActivitySecurityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySecurityQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given root view.
    return (ActivitySecurityQuestionsBinding)bind(component, view, R.layout.activity_security_questions);
  }
}
