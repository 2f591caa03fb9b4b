/*
 * Declares the typed view fields and the view-model slot for the fragment_help layout;
 * FragmentHelpBindingImpl fills the fields from the inflated tree and implements setViewModel to
 * push a BaseTroubleshootingViewModel into the views. The static inflate and bind methods create
 * or wrap that layout and return it as this type, picking the implementation by layout id. The
 * toolbar field is itself the binding of an included layout rather than a plain view, so it has
 * its own views and state.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Barrier buttonHolder;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final AppCompatTextView explanationBottom;

  @NonNull
  public final AppCompatTextView explanationTop;

  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns whatever was last set, or
   * null before any call.
   */
  @Bindable
  protected BaseTroubleshootingViewModel mViewModel;

  /**
   * The subclass passes each view here after mapping the tree; the local field count tells the
   * base class how many observed fields it may register, and FragmentHelpBindingImpl passes 2.
   */
  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnPrimary, Barrier buttonHolder, Button buttonSecondary,
      Space emptySpace, AppCompatTextView explanationBottom, AppCompatTextView explanationTop,
      ConstraintLayout mainParent, AppCompatImageView primaryImage, AppCompatTextView title,
      CommonToolbarReskinBinding toolbar, AppCompatTextView tvDes, AppCompatTextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnPrimary = btnPrimary;
    this.buttonHolder = buttonHolder;
    this.buttonSecondary = buttonSecondary;
    this.emptySpace = emptySpace;
    this.explanationBottom = explanationBottom;
    this.explanationTop = explanationTop;
    this.mainParent = mainParent;
    this.primaryImage = primaryImage;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvSubHeading = tvSubHeading;
  }

  /**
   * Abstract so the implementation can mark its state dirty and schedule a rebind as well as
   * storing the model.
   */
  public abstract void setViewModel(
      @Nullable BaseTroubleshootingViewModel viewModel);

  @Nullable
  public BaseTroubleshootingViewModel getViewModel() {
    // Returns the stored reference without any rebind or side effect.
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_help and returns its binding; with attachToRoot true the new tree is added
    // to root, otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding; the cast holds only for a view that is the root
    // of a fragment_help tree.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
