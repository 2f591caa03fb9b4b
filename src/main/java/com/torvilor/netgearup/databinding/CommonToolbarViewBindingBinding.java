/*
 * Declares the binding for the common_toolbar_view_binding layout, which has the fullest toolbar
 * variant here: a header logo, the toolbar container, back-arrow, help and title text views. It
 * adds one bindable ToolbarState, which the getter reads straight from the protected field, while
 * the abstract setter leaves it to the concrete binding to apply the state to the views. Instances
 * come from inflate overloads that end in ViewDataBinding.inflateInternal, or from bind on an
 * existing view. Overloads without a component use the default one.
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

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class CommonToolbarViewBindingBinding extends ViewDataBinding {
  /**
   * This is an ImageView rather than a text view; it is exposed for direct use by the caller.
   */
  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarBackArrow;

  @NonNull
  public final TextView toolbarHelp;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until a state is set, and only subclasses assign it.
   */
  @Bindable
  protected ToolbarState mToolbarState;

  /**
   * The five views are stored in the order given, and the concrete binding must pass them in the
   * matching parameter positions.
   */
  public CommonToolbarViewBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerLogo, ConstraintLayout toolbar,
      TextView toolbarBackArrow, TextView toolbarHelp, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLogo = headerLogo;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarHelp = toolbarHelp;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations decide which of the five views the state touches, and a null argument is
   * allowed.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    // Returns the last stored state, possibly null, without triggering a bind.
    return mToolbarState;
  }

  @NonNull
  public static CommonToolbarViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path yields a common_toolbar_view_binding tree.
    return ViewDataBinding.<CommonToolbarViewBindingBinding>inflateInternal(inflater, R.layout.common_toolbar_view_binding, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarViewBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must attach.
    return ViewDataBinding.<CommonToolbarViewBindingBinding>inflateInternal(inflater, R.layout.common_toolbar_view_binding, null, false, component);
  }

  public static CommonToolbarViewBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarViewBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from common_toolbar_view_binding, because the lookup uses
    // that id before the cast.
    return (CommonToolbarViewBindingBinding)bind(component, view, R.layout.common_toolbar_view_binding);
  }
}
