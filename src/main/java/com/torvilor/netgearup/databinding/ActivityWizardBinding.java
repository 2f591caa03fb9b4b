/*
 * Gives typed access to the views of the activity_wizard layout through public final fields, one
 * for the root and one for each view with an id, all set once by the constructor. Static inflate
 * overloads create the view tree from the layout, and bind overloads attach to a tree that already
 * exists. The overloads without a component argument supply DataBindingUtil's default component.
 * ActivityWizardBindingImpl is the concrete subclass that provides the views.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvilor.netgearup.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityWizardBinding extends ViewDataBinding {
  @NonNull
  public final WebView animationWeb;

  @NonNull
  public final ImageView bgDetectingImage;

  @NonNull
  public final LottieAnimationView detectingAnimationImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn itself.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView netgearLogoImage;

  /**
   * Despite the Txt suffix this field is an ImageView, so it shows an image rather than text.
   */
  @NonNull
  public final ImageView netgearNameTxt;

  @NonNull
  public final TextView networkLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ContentLoadingProgressBar briefly delays showing and hiding, so short operations do not flash
   * the bar on screen.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBarDeterminate;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView showIntersectionToUser;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvApplicationVersion;

  @NonNull
  public final GifImageView wizardAnimation;

  /**
   * The layout's root view, which the subclass fills from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout wizardBackground;

  @NonNull
  public final TextView wizardImageLabel;

  @NonNull
  public final Button wizardPrimaryButton;

  @NonNull
  public final Button wizardSecondaryButton;

  @NonNull
  public final TextView wizardStatusDescription;

  @NonNull
  public final TextView wizardStatusHead;

  /**
   * Parameter order is the alphabetical order of the fields and must match the positional
   * arguments in ActivityWizardBindingImpl. The subclass passes 0 for _localFieldCount because
   * nothing in this layout is observed.
   */
  public ActivityWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView animationWeb, ImageView bgDetectingImage, LottieAnimationView detectingAnimationImage,
      FragmentContainerView fragmentContainer, Guideline guidelineTop, ImageView netgearLogoImage,
      ImageView netgearNameTxt, TextView networkLabel, ProgressBar progressBar,
      ContentLoadingProgressBar progressBarDeterminate, TextView progressPercent,
      TextView showIntersectionToUser, ImageView splashLogo, TextView statusText,
      TextView tvApplicationVersion, GifImageView wizardAnimation, CoordinatorLayout wizardBackground,
      TextView wizardImageLabel, Button wizardPrimaryButton, Button wizardSecondaryButton,
      TextView wizardStatusDescription, TextView wizardStatusHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationWeb = animationWeb;
    this.bgDetectingImage = bgDetectingImage;
    this.detectingAnimationImage = detectingAnimationImage;
    this.fragmentContainer = fragmentContainer;
    this.guidelineTop = guidelineTop;
    this.netgearLogoImage = netgearLogoImage;
    this.netgearNameTxt = netgearNameTxt;
    this.networkLabel = networkLabel;
    this.progressBar = progressBar;
    this.progressBarDeterminate = progressBarDeterminate;
    this.progressPercent = progressPercent;
    this.showIntersectionToUser = showIntersectionToUser;
    this.splashLogo = splashLogo;
    this.statusText = statusText;
    this.tvApplicationVersion = tvApplicationVersion;
    this.wizardAnimation = wizardAnimation;
    this.wizardBackground = wizardBackground;
    this.wizardImageLabel = wizardImageLabel;
    this.wizardPrimaryButton = wizardPrimaryButton;
    this.wizardSecondaryButton = wizardSecondaryButton;
    this.wizardStatusDescription = wizardStatusDescription;
    this.wizardStatusHead = wizardStatusHead;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true with a non-null root also adds the
    // new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWizardBinding>inflateInternal(inflater, R.layout.activity_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied, and the returned root
    // is not attached to anything.
    return ViewDataBinding.<ActivityWizardBinding>inflateInternal(inflater, R.layout.activity_wizard, null, false, component);
  }

  public static ActivityWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast expects
    // that result to be an ActivityWizardBinding.
    return (ActivityWizardBinding)bind(component, view, R.layout.activity_wizard);
  }
}
