/*
 * Gives typed access to the views of the type-selection layout (buttons, plus and minus images, a
 * satellite row and text views) and carries one bindable value, a ToolbarState. The static methods
 * either inflate R.layout.activity_select_orbi_type or wrap an existing tree, yielding the
 * subclass the data-binding library pairs with that layout. The constructor stores the views it is
 * given. The subclass implements setToolbarState, and getToolbarState returns whatever is held in
 * mToolbarState.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class ActivitySelectOrbiTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNoSatellites;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final RelativeLayout rlSatellite;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for the included toolbar rather than a plain view.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSatellite;

  @Bindable
  protected ToolbarState mToolbarState;

  /**
   * Views are stored as passed; _localFieldCount sizes the base class's table of observed fields.
   */
  public ActivitySelectOrbiTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnNoSatellites, ImageView ivMinus,
      ImageView ivPlus, ImageView ivSatellite, RelativeLayout rlSatellite,
      ConstraintLayout rootLayout, CommonToolbarReskinBinding toolbar, TextView tvHeader,
      TextView tvHint, TextView tvSatellite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNoSatellites = btnNoSatellites;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivSatellite = ivSatellite;
    this.rlSatellite = rlSatellite;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
    this.tvSatellite = tvSatellite;
  }

  /**
   * The implementing subclass decides how a new value is stored and applied.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    return mToolbarState;
  }

  @NonNull
  public static ActivitySelectOrbiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectOrbiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding paired with this layout id.
    return (ActivitySelectOrbiTypeBinding)ViewDataBinding.<ActivitySelectOrbiTypeBinding>inflateInternal(inflater, R.layout.activity_select_orbi_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOrbiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectOrbiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectOrbiTypeBinding)ViewDataBinding.<ActivitySelectOrbiTypeBinding>inflateInternal(inflater, R.layout.activity_select_orbi_type, null, false, component);
  }

  /**
   * Binds views already inflated from this layout; nothing new is inflated.
   */
  public static ActivitySelectOrbiTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelectOrbiTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose this layout's binding for the view.
    return (ActivitySelectOrbiTypeBinding)bind(component, view, R.layout.activity_select_orbi_type);
  }
}
