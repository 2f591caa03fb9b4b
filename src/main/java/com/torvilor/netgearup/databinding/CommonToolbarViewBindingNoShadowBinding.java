/*
 * Holds references to the views of the common_toolbar_view_binding_no_shadow layout (app bar,
 * logo, toolbar container, back arrow, help and title) along with a bindable ToolbarState. All
 * static inflate and bind overloads resolve to that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setToolbarState.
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

import com.google.android.material.appbar.AppBarLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class CommonToolbarViewBindingNoShadowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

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
   * Read through getToolbarState and written by the subclass's setter, so change notification
   * happens in one place.
   */
  @Bindable
  protected ToolbarState mToolbarState;

  /**
   * Views come from the mapped layout array. _localFieldCount tells the base class how many
   * observable fields the subclass registers.
   */
  protected CommonToolbarViewBindingNoShadowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView headerLogo, ConstraintLayout toolbar,
      TextView toolbarBackArrow, TextView toolbarHelp, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLogo = headerLogo;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarHelp = toolbarHelp;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the state and schedule a rebind. The annotation allows null.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    return mToolbarState;
  }

  @NonNull
  public static CommonToolbarViewBindingNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarViewBindingNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarViewBindingNoShadowBinding>inflateInternal(inflater, R.layout.common_toolbar_view_binding_no_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarViewBindingNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarViewBindingNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return ViewDataBinding.<CommonToolbarViewBindingNoShadowBinding>inflateInternal(inflater, R.layout.common_toolbar_view_binding_no_shadow, null, false, component);
  }

  public static CommonToolbarViewBindingNoShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarViewBindingNoShadowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (CommonToolbarViewBindingNoShadowBinding)bind(component, view, R.layout.common_toolbar_view_binding_no_shadow);
  }
}
