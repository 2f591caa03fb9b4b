/*
 * Binds the common_toolbar_no_shadow layout, which has a toolbar container, a back-arrow text view
 * and a title text view. It also carries one bindable ToolbarState variable. The getter reads the
 * protected field directly, while the setter is abstract and left to the concrete binding, which
 * decides how the state reaches the views. Instances come from the inflate overloads, which go
 * through ViewDataBinding.inflateInternal, or from bind on a view that is already inflated.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class CommonToolbarNoShadowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stays null until setToolbarState is called. Subclasses write it, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected ToolbarState mToolbarState;

  public CommonToolbarNoShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbar, TextView toolbarBackArrow, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, and a null argument is
   * allowed.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    // Returns whatever was last stored, including null, and triggers no binding work.
    return mToolbarState;
  }

  @NonNull
  public static CommonToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarNoShadowBinding>inflateInternal(inflater, R.layout.common_toolbar_no_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, and the toolbar views inside it are reachable
    // only through the fields of the returned binding.
    return ViewDataBinding.<CommonToolbarNoShadowBinding>inflateInternal(inflater, R.layout.common_toolbar_no_shadow, null, false, component);
  }

  public static CommonToolbarNoShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarNoShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from common_toolbar_no_shadow, because the runtime looks
    // the binding up by that id before this cast.
    return (CommonToolbarNoShadowBinding)bind(component, view, R.layout.common_toolbar_no_shadow);
  }
}
