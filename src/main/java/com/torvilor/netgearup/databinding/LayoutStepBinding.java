/*
 * Holds typed references to the nine views of the step layout. Static factories either inflate
 * that layout or attach to a view that is already inflated. Every factory ends in the library's
 * inflateInternal or bind with R.layout.layout_step, so the concrete subclass found for that id
 * performs the view lookup.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView ctaMain;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ConstraintLayout rlBody;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View view;

  /**
   * Only a concrete subclass calls this, passing views already pulled from the inflated layout.
   * _localFieldCount is the number of observed fields it tracks.
   */
  public LayoutStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cta, TextView ctaMain, LinearLayout llDetails, ConstraintLayout rlBody,
      TextView tvDescription, TextView tvHeader, TextView tvIcon, TextView tvSubtitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.ctaMain = ctaMain;
    this.llDetails = llDetails;
    this.rlBody = rlBody;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvIcon = tvIcon;
    this.tvSubtitle = tvSubtitle;
    this.view = view;
  }

  @NonNull
  public static LayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. The root supplies layout params, and
    // attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStepBinding>inflateInternal(inflater, R.layout.layout_step, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root view with no parent and no layout params from a
    // container.
    return ViewDataBinding.<LayoutStepBinding>inflateInternal(inflater, R.layout.layout_step, null, false, component);
  }

  public static LayoutStepBinding bind(@NonNull View view) {
    // The view must be the root of a layout_step inflation, because the lookup goes by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStepBinding)bind(component, view, R.layout.layout_step);
  }
}
