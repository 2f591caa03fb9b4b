/*
 * Holds typed references to the checklist layout's views and the bindable ChecklistViewModel. The
 * views include a Lottie animation view, several status icons, text views and the included toolbar
 * binding. A subclass supplies these views through the constructor and implements setViewModel,
 * while getViewModel only returns the value stored in mViewModel. The static inflate and bind
 * overloads all end in ViewDataBinding calls with the fragment_checklist layout id. When no
 * component is passed, they use DataBindingUtil's default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel;

public abstract class FragmentChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checklistBackground;

  @NonNull
  public final TextView checklistTextBody;

  @NonNull
  public final TextView checklistTextHeader;

  @NonNull
  public final CommonToolbarViewBindingBinding checklistToolbar;

  @NonNull
  public final ConstraintLayout clChecklist;

  @NonNull
  public final LottieAnimationView detectingAnimationImage;

  @NonNull
  public final ImageView internetCheck;

  @NonNull
  public final ImageView ivCapabilities;

  @NonNull
  public final ImageView ivConfiguration;

  @NonNull
  public final ImageView ivInternetConnection;

  @NonNull
  public final ImageView ivRegistering;

  @NonNull
  public final TextView tvAllDone;

  /**
   * Null until a view model is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ChecklistViewModel mViewModel;

  /**
   * The views must be passed in parameter order. Several share a type (six ImageViews, three
   * TextViews), so a swapped argument would still compile but point a field at the wrong view.
   */
  protected FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checklistBackground, TextView checklistTextBody, TextView checklistTextHeader,
      CommonToolbarViewBindingBinding checklistToolbar, ConstraintLayout clChecklist,
      LottieAnimationView detectingAnimationImage, ImageView internetCheck, ImageView ivCapabilities,
      ImageView ivConfiguration, ImageView ivInternetConnection, ImageView ivRegistering,
      TextView tvAllDone) {
    // The local field count goes straight to the base class, which sizes its table of observed
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistBackground = checklistBackground;
    this.checklistTextBody = checklistTextBody;
    this.checklistTextHeader = checklistTextHeader;
    this.checklistToolbar = checklistToolbar;
    this.clChecklist = clChecklist;
    this.detectingAnimationImage = detectingAnimationImage;
    this.internetCheck = internetCheck;
    this.ivCapabilities = ivCapabilities;
    this.ivConfiguration = ivConfiguration;
    this.ivInternetConnection = ivInternetConnection;
    this.ivRegistering = ivRegistering;
    this.tvAllDone = tvAllDone;
  }

  public abstract void setViewModel(@Nullable ChecklistViewModel viewModel);

  @Nullable
  public ChecklistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // root is added to it.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the root itself.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_checklist.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
