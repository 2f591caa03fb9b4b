/*
 * Holds the view references for the satellite-positioning help layout, fragment_pos_sat_help, and
 * offers static factories to inflate it or bind to a view already inflated. It declares no
 * view-model variable or setter, so it only exposes views: two blur views, a help block with its
 * headline and text, a divider and a close label. Every factory passes through the ViewDataBinding
 * inflateInternal or bind helpers, using the default binding component unless a component is
 * given.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;

public abstract class FragmentPosSatHelpBinding extends ViewDataBinding {
  @NonNull
  public final View dialogDivider1;

  @NonNull
  public final OrbiBlurView orbiBlurView;

  @NonNull
  public final LinearLayout orbiWizardHelpBlock1;

  @NonNull
  public final TextView orbiWizardHelpHeadline1;

  @NonNull
  public final TextView orbiWizardHelpText1;

  @NonNull
  public final RouterBlurView routerBlurView;

  @NonNull
  public final TextView textViewClose;

  /**
   * The views are ones a subclass has already found; _localFieldCount is the number of observable
   * objects that subclass tracks.
   */
  public FragmentPosSatHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogDivider1, OrbiBlurView orbiBlurView, LinearLayout orbiWizardHelpBlock1,
      TextView orbiWizardHelpHeadline1, TextView orbiWizardHelpText1, RouterBlurView routerBlurView,
      TextView textViewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDivider1 = dialogDivider1;
    this.orbiBlurView = orbiBlurView;
    this.orbiWizardHelpBlock1 = orbiWizardHelpBlock1;
    this.orbiWizardHelpHeadline1 = orbiWizardHelpHeadline1;
    this.orbiWizardHelpText1 = orbiWizardHelpText1;
    this.routerBlurView = routerBlurView;
    this.textViewClose = textViewClose;
  }

  @NonNull
  public static FragmentPosSatHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosSatHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosSatHelpBinding>inflateInternal(inflater, R.layout.fragment_pos_sat_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPosSatHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosSatHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPosSatHelpBinding>inflateInternal(inflater, R.layout.fragment_pos_sat_help, null, false, component);
  }

  public static FragmentPosSatHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosSatHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_pos_sat_help layout.
    return (FragmentPosSatHelpBinding)bind(component, view, R.layout.fragment_pos_sat_help);
  }
}
