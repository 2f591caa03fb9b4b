/*
 * Declares the views of the fragment_offer_accepted layout, its included toolbar binding and a
 * bindable view model field, and leaves setViewModel to a concrete subclass. The static inflate
 * and bind overloads pass the layout id and a binding component to the ViewDataBinding base. Those
 * without a component argument use DataBindingUtil's default component.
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
import com.torvilor.nhora.arincentive.OfferAcceptedViewModel;

public abstract class FragmentOfferAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivArmorOfferAcceptedImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView tvArmorOfferAcceptedSubTitle;

  @NonNull
  public final AppCompatTextView tvArmorOfferAcceptedTitle;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Protected so that the subclass's setViewModel can write it, while getViewModel reads it.
   */
  @Bindable
  protected OfferAcceptedViewModel mViewModel;

  public FragmentOfferAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatImageView ivArmorOfferAcceptedImage,
      ScrollView scrollView, CommonToolbarViewBindingBinding toolbar,
      AppCompatTextView tvArmorOfferAcceptedSubTitle, AppCompatTextView tvArmorOfferAcceptedTitle,
      AppCompatTextView tvSubHeading) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivArmorOfferAcceptedImage = ivArmorOfferAcceptedImage;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvArmorOfferAcceptedSubTitle = tvArmorOfferAcceptedSubTitle;
    this.tvArmorOfferAcceptedTitle = tvArmorOfferAcceptedTitle;
    this.tvSubHeading = tvSubHeading;
  }

  public abstract void setViewModel(@Nullable OfferAcceptedViewModel viewModel);

  @Nullable
  public OfferAcceptedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and is not the parent of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it, typed to this class.
    return ViewDataBinding.<FragmentOfferAcceptedBinding>inflateInternal(inflater, R.layout.fragment_offer_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentOfferAcceptedBinding>inflateInternal(inflater, R.layout.fragment_offer_accepted, null, false, component);
  }

  public static FragmentOfferAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and casts the result to this class.
    return (FragmentOfferAcceptedBinding)bind(component, view, R.layout.fragment_offer_accepted);
  }
}
