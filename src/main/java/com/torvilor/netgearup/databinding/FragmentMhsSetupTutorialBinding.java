/*
 * Holds the views of the fragment_mhs_setup_tutorial layout, including a nested toolbar binding,
 * and the MhsSetUpTutorialViewModel it binds. It offers static inflate and bind methods, all of
 * which resolve to that layout. Setting the view model is left abstract for a subclass; this class
 * only stores the views its constructor receives.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel;

public abstract class FragmentMhsSetupTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgSub1;

  @NonNull
  public final AppCompatImageView imgSub2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is the binding of an included toolbar layout, not a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDis1;

  @NonNull
  public final AppCompatTextView tvDis2;

  @NonNull
  public final AppCompatTextView tvSubDis1;

  @NonNull
  public final AppCompatTextView tvSubDis2;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected MhsSetUpTutorialViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout, and _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  public FragmentMhsSetupTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, AppCompatImageView image,
      AppCompatImageView imgSub1, AppCompatImageView imgSub2, ScrollView scrollView,
      AppCompatTextView title, CommonToolbarViewBindingBinding toolbar, AppCompatTextView tvDis1,
      AppCompatTextView tvDis2, AppCompatTextView tvSubDis1, AppCompatTextView tvSubDis2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.image = image;
    this.imgSub1 = imgSub1;
    this.imgSub2 = imgSub2;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDis1 = tvDis1;
    this.tvDis2 = tvDis2;
    this.tvSubDis1 = tvSubDis1;
    this.tvSubDis2 = tvSubDis2;
  }

  public abstract void setViewModel(@Nullable MhsSetUpTutorialViewModel viewModel);

  @Nullable
  public MhsSetUpTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMhsSetupTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMhsSetupTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the detached variant below, and both use
    // fragment_mhs_setup_tutorial.
    return ViewDataBinding.<FragmentMhsSetupTutorialBinding>inflateInternal(inflater, R.layout.fragment_mhs_setup_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMhsSetupTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMhsSetupTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<FragmentMhsSetupTutorialBinding>inflateInternal(inflater, R.layout.fragment_mhs_setup_tutorial, null, false, component);
  }

  public static FragmentMhsSetupTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMhsSetupTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast fails if the view belongs to
    // another layout.
    return (FragmentMhsSetupTutorialBinding)bind(component, view, R.layout.fragment_mhs_setup_tutorial);
  }
}
