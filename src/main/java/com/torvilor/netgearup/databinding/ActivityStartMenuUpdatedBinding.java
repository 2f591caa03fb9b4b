/*
 * Holds typed references to the views of the activity_start_menu_updated layout, including a
 * constraint Barrier, a Space and an included reskinned toolbar. The inflate overloads create that
 * layout, and the bind overloads wrap an existing root view. Every path calls a ViewDataBinding
 * helper that constructs the concrete subclass and passes its located views to the constructor.
 * The overloads without a component use the DataBindingUtil default.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityStartMenuUpdatedBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView imIllustration;

  /**
   * Nested binding for the included common_toolbar_reskin layout, not a plain view.
   */
  @NonNull
  public final CommonToolbarReskinBinding rrHeader;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSetupTime;

  /**
   * Stores views the subclass has already mapped. _localFieldCount sizes the base class's
   * observable slots; the subclass shown passes one, for rrHeader.
   */
  public ActivityStartMenuUpdatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btnPrimary, Button btnSecondary,
      ImageView imIllustration, CommonToolbarReskinBinding rrHeader, Space space, TextView tvBody,
      TextView tvHeader, TextView tvSetupTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imIllustration = imIllustration;
    this.rrHeader = rrHeader;
    this.space = space;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvSetupTime = tvSetupTime;
  }

  @NonNull
  public static ActivityStartMenuUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartMenuUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<ActivityStartMenuUpdatedBinding>inflateInternal(inflater, R.layout.activity_start_menu_updated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartMenuUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartMenuUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ActivityStartMenuUpdatedBinding>inflateInternal(inflater, R.layout.activity_start_menu_updated, null, false, component);
  }

  public static ActivityStartMenuUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartMenuUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the root of activity_start_menu_updated, since the helper finds the binding by that
    // layout id before this cast.
    return (ActivityStartMenuUpdatedBinding)bind(component, view, R.layout.activity_start_menu_updated);
  }
}
