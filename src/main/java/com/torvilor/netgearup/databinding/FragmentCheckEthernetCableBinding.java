/*
 * Declares the binding class for the fragment_check_ethernet_cable layout, exposing its check
 * button, image, description and title text views, a guideline and a bindable
 * CheckEthernetCableViewModel. The class is abstract, so a subclass supplies setViewModel. Callers
 * obtain instances through the static inflate and bind helpers, which build or wrap the view tree
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel;

public abstract class FragmentCheckEthernetCableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final AppCompatImageView checkEthernetCableImage;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A ConstraintLayout guideline, an invisible positioning aid exposed like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected CheckEthernetCableViewModel mViewModel;

  /**
   * Each view field is assigned once here from the views passed in; _localFieldCount is the number
   * of observed slots.
   */
  public FragmentCheckEthernetCableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheck, AppCompatImageView checkEthernetCableImage,
      AppCompatTextView description, Guideline guideline, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.checkEthernetCableImage = checkEthernetCableImage;
    this.description = description;
    this.guideline = guideline;
    this.title = title;
  }

  /**
   * Left to a subclass; getViewModel returns only what that implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable CheckEthernetCableViewModel viewModel);

  @Nullable
  public CheckEthernetCableViewModel getViewModel() {
    // Null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckEthernetCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckEthernetCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_check_ethernet_cable; attachToRoot true adds the view to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<FragmentCheckEthernetCableBinding>inflateInternal(inflater, R.layout.fragment_check_ethernet_cable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckEthernetCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckEthernetCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentCheckEthernetCableBinding>inflateInternal(inflater, R.layout.fragment_check_ethernet_cable, null, false, component);
  }

  public static FragmentCheckEthernetCableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckEthernetCableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_check_ethernet_cable.
    return (FragmentCheckEthernetCableBinding)bind(component, view, R.layout.fragment_check_ethernet_cable);
  }
}
