/*
 * Exposes the views of the dialog_wizard_help layout: three numbered headline and text blocks, two
 * blur views, dividers and several action texts. It offers the same inflate and bind entry points
 * as the other bindings here. A concrete subclass fills every field once in its constructor, from
 * the views found when the layout is scanned. The component-less overloads forward
 * DataBindingUtil's default component, so all paths share one pair of library calls keyed by
 * R.layout.dialog_wizard_help.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;

public abstract class DialogWizardHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView advanceBtn;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * Only dividers 1 and 3 are exposed, since the layout gives no other divider an id.
   */
  @NonNull
  public final View dialogDivider1;

  @NonNull
  public final View dialogDivider3;

  /**
   * Typed as a plain View, so callers can only use View methods such as visibility and click
   * listeners without casting.
   */
  @NonNull
  public final View helpLink;

  /**
   * This is the outermost view of the layout, the one the binding's root refers to.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final OrbiBlurView orbiBlurView;

  /**
   * The numbered views form three groups: block N holds headline N and text N, for N from 1 to 3.
   */
  @NonNull
  public final LinearLayout orbiWizardHelpBlock1;

  @NonNull
  public final LinearLayout orbiWizardHelpBlock2;

  @NonNull
  public final LinearLayout orbiWizardHelpBlock3;

  @NonNull
  public final TextView orbiWizardHelpHeadline1;

  @NonNull
  public final TextView orbiWizardHelpHeadline2;

  @NonNull
  public final TextView orbiWizardHelpHeadline3;

  @NonNull
  public final TextView orbiWizardHelpText1;

  @NonNull
  public final TextView orbiWizardHelpText2;

  @NonNull
  public final TextView orbiWizardHelpText3;

  @NonNull
  public final RouterBlurView routerBlurView;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView tryAgainBtn;

  @NonNull
  public final TextView tryAgainBtn2;

  @NonNull
  public final TextView tvLteAdvBtn;

  /**
   * Parameter order must match the subclass's call, which takes each argument from a fixed slot of
   * the scanned view array. Two same-typed parameters swapped here would still compile but point
   * fields at the wrong views.
   */
  public DialogWizardHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advanceBtn, LinearLayout bottomButtonLayout, View dialogDivider1,
      View dialogDivider3, View helpLink, RelativeLayout layoutBackground,
      LinearLayout llBottomLayout, OrbiBlurView orbiBlurView, LinearLayout orbiWizardHelpBlock1,
      LinearLayout orbiWizardHelpBlock2, LinearLayout orbiWizardHelpBlock3,
      TextView orbiWizardHelpHeadline1, TextView orbiWizardHelpHeadline2,
      TextView orbiWizardHelpHeadline3, TextView orbiWizardHelpText1, TextView orbiWizardHelpText2,
      TextView orbiWizardHelpText3, RouterBlurView routerBlurView, TextView textViewClose,
      TextView tryAgainBtn, TextView tryAgainBtn2, TextView tvLteAdvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceBtn = advanceBtn;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogDivider1 = dialogDivider1;
    this.dialogDivider3 = dialogDivider3;
    this.helpLink = helpLink;
    this.layoutBackground = layoutBackground;
    this.llBottomLayout = llBottomLayout;
    this.orbiBlurView = orbiBlurView;
    this.orbiWizardHelpBlock1 = orbiWizardHelpBlock1;
    this.orbiWizardHelpBlock2 = orbiWizardHelpBlock2;
    this.orbiWizardHelpBlock3 = orbiWizardHelpBlock3;
    this.orbiWizardHelpHeadline1 = orbiWizardHelpHeadline1;
    this.orbiWizardHelpHeadline2 = orbiWizardHelpHeadline2;
    this.orbiWizardHelpHeadline3 = orbiWizardHelpHeadline3;
    this.orbiWizardHelpText1 = orbiWizardHelpText1;
    this.orbiWizardHelpText2 = orbiWizardHelpText2;
    this.orbiWizardHelpText3 = orbiWizardHelpText3;
    this.routerBlurView = routerBlurView;
    this.textViewClose = textViewClose;
    this.tryAgainBtn = tryAgainBtn;
    this.tryAgainBtn2 = tryAgainBtn2;
    this.tvLteAdvBtn = tvLteAdvBtn;
  }

  @NonNull
  public static DialogWizardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWizardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogWizardHelpBinding>inflateInternal(inflater, R.layout.dialog_wizard_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWizardHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWizardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DialogWizardHelpBinding>inflateInternal(inflater, R.layout.dialog_wizard_help, null, false, component);
  }

  public static DialogWizardHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWizardHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_wizard_help; the layout id is what the
    // library matches against.
    return (DialogWizardHelpBinding)bind(component, view, R.layout.dialog_wizard_help);
  }
}
