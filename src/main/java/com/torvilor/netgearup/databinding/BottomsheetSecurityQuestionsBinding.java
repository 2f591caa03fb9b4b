/*
 * Gives typed access to the five views of the security questions bottom sheet and the ways to
 * obtain that binding. The inflate overloads build R.layout.bottomsheet_security_questions and
 * return its binding, while bind wraps a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart,
 * which calls into ViewDataBinding. The fields are final and are set once by the constructor that
 * a concrete subclass calls with views already cast.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

@SuppressWarnings("unused")
public abstract class BottomsheetSecurityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSecurityQuestions;

  @NonNull
  public final Button securityQuestionsButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views must
   * already be resolved from the inflated layout and are stored without checks.
   */
  public BottomsheetSecurityQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetContainer, ImageView ivClose,
      RecyclerView rvSecurityQuestions, Button securityQuestionsButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.ivClose = ivClose;
    this.rvSecurityQuestions = rvSecurityQuestions;
    this.securityQuestionsButton = securityQuestionsButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only to work out layout params, so a
    // null root yields a detached view with default params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout ID,
    // so the result's type depends on that ID.
    return ViewDataBinding.<BottomsheetSecurityQuestionsBinding>inflateInternal(inflater, R.layout.bottomsheet_security_questions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<BottomsheetSecurityQuestionsBinding>inflateInternal(inflater, R.layout.bottomsheet_security_questions, null, false, component);
  }

  /**
   * Expects the root view of bottomsheet_security_questions rather than an arbitrary child.
   */
  public static BottomsheetSecurityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSecurityQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID passed here matching this binding class.
    return (BottomsheetSecurityQuestionsBinding)bind(component, view, R.layout.bottomsheet_security_questions);
  }
}
