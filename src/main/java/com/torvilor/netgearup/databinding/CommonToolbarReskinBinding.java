/*
 * Declares the binding for the common_toolbar_reskin layout, which has a toolbar container, a
 * back-arrow view and a help view. It also holds a bindable ToolbarState. Setting that state goes
 * through the abstract setToolbarState, and CommonToolbarReskinBindingImpl implements it by
 * copying the state's click listeners and visibility flags onto the two button views. Static
 * factories either inflate the layout or bind an existing view, and any missing component argument
 * is replaced by the default.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class CommonToolbarReskinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Both buttons are AppCompatTextView here, and the concrete binding sets their listeners and
   * visibility from the state.
   */
  @NonNull
  public final AppCompatTextView toolbarBackArrow;

  @NonNull
  public final AppCompatTextView toolbarHelp;

  /**
   * Only the concrete binding writes this field, in its setter, before it marks the binding dirty.
   */
  @Bindable
  protected ToolbarState mToolbarState;

  public CommonToolbarReskinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbar, AppCompatTextView toolbarBackArrow, AppCompatTextView toolbarHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarHelp = toolbarHelp;
  }

  /**
   * A null argument is accepted; in CommonToolbarReskinBindingImpl it clears both button listeners
   * and passes false visibility.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    // Returns the stored state without any binding work, so it can be null before the first set.
    return mToolbarState;
  }

  @NonNull
  public static CommonToolbarReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarReskinBinding>inflateInternal(inflater, R.layout.common_toolbar_reskin, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarReskinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached root, which the caller must attach.
    return ViewDataBinding.<CommonToolbarReskinBinding>inflateInternal(inflater, R.layout.common_toolbar_reskin, null, false, component);
  }

  public static CommonToolbarReskinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarReskinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from common_toolbar_reskin, because the binding is found by that layout
    // id and then cast.
    return (CommonToolbarReskinBinding)bind(component, view, R.layout.common_toolbar_reskin);
  }
}
