/*
 * Wraps the views of the welcome_example_activity layout, exposing a title, body text, icon and
 * two buttons as public fields. The inflate overloads build a new tree, and bind wraps an existing
 * one. All of them go through ViewDataBinding with this layout id, which yields the concrete
 * subclass. Overloads without a component fall back to DataBindingUtil's default component, and
 * the others are deprecated.
 */
package com.torvilor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.button.NDSPrimaryButton;
import com.torvilor.uicomponents.button.NDSSecondaryButton;
import com.torvilor.uicomponents.icon.NDSIcon;
import com.torvilor.uicomponents.text.NDSBody;
import com.torvilor.uicomponents.text.NDSTitle1;

public abstract class WelcomeExampleActivityBinding extends ViewDataBinding {
  /**
   * Each field has the same name as its type. In expressions inside this class the simple name
   * means the field, while in type positions it still means the class.
   */
  @NonNull
  public final NDSBody NDSBody;

  @NonNull
  public final NDSIcon NDSIcon;

  @NonNull
  public final NDSPrimaryButton NDSPrimaryButton;

  @NonNull
  public final NDSSecondaryButton NDSSecondaryButton;

  @NonNull
  public final NDSTitle1 NDSTitle1;

  /**
   * In the body, the parameters shadow the fields, so this. is needed on each assignment. Without
   * it, each parameter would just be assigned to itself.
   */
  protected WelcomeExampleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NDSBody NDSBody, NDSIcon NDSIcon, NDSPrimaryButton NDSPrimaryButton,
      NDSSecondaryButton NDSSecondaryButton, NDSTitle1 NDSTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NDSBody = NDSBody;
    this.NDSIcon = NDSIcon;
    this.NDSPrimaryButton = NDSPrimaryButton;
    this.NDSSecondaryButton = NDSSecondaryButton;
    this.NDSTitle1 = NDSTitle1;
  }

  @NonNull
  public static WelcomeExampleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeExampleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeExampleActivityBinding>inflateInternal(inflater, R.layout.welcome_example_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeExampleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeExampleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, for example so it can be handed to an
    // activity's setContentView.
    return ViewDataBinding.<WelcomeExampleActivityBinding>inflateInternal(inflater, R.layout.welcome_example_activity, null, false, component);
  }

  public static WelcomeExampleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeExampleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from welcome_example_activity, since the lookup uses that
    // layout id.
    return (WelcomeExampleActivityBinding)bind(component, view, R.layout.welcome_example_activity);
  }
}
