/*
 * Describes the binding for the onboarding_content layout. Its one field is the nested binding of
 * the included nds_bottom_sheet_molecule1_layout. The concrete subclass wires up and refreshes
 * that nested binding. The static factories either supply DataBindingUtil's default component or
 * take one directly. All of them end in ViewDataBinding calls keyed by
 * R.layout.onboarding_content.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class OnboardingContentBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. Its views are reached through it, and the parent cascades
   * invalidation and lifecycle to it.
   */
  @NonNull
  public final NdsBottomSheetMolecule1LayoutBinding molecule1;

  public OnboardingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NdsBottomSheetMolecule1LayoutBinding molecule1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.molecule1 = molecule1;
  }

  @NonNull
  public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingContentBinding>inflateInternal(inflater, R.layout.onboarding_content, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and the caller adds it to a container.
    return ViewDataBinding.<OnboardingContentBinding>inflateInternal(inflater, R.layout.onboarding_content, null, false, component);
  }

  public static OnboardingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from onboarding_content, since the cast assumes the binding
    // registered for that id.
    return (OnboardingContentBinding)bind(component, view, R.layout.onboarding_content);
  }
}
