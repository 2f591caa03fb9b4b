/*
 * Declares the view references and the view model slot for the AR cancellation confirmation
 * layout, together with the static entry points that inflate or bind that layout. The constructor
 * only stores the views a subclass hands to it. The inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding for that layout. getViewModel returns
 * whatever the subclass's setViewModel last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel;

public abstract class FragmentArCancellationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackToDashboard;

  @NonNull
  public final ConstraintLayout btnCancelSubscription;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatImageView imgIllustration;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Binding of the included toolbar layout rather than a plain view; the subclass pushes toolbar
   * state into it.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAfterDiscountPrice;

  @NonNull
  public final AppCompatTextView txtBeforeDiscountPrice;

  @NonNull
  public final AppCompatTextView txtCta;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtHintAfterDiscountPrice;

  @NonNull
  public final AppCompatTextView txtHintBeforeDiscountPrice;

  @NonNull
  public final View viewStrikeThrough;

  @Bindable
  protected ArmorARCancellationConfirmationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's mapped slot array and are stored as given.
   */
  public FragmentArCancellationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBackToDashboard,
      ConstraintLayout btnCancelSubscription, AppCompatTextView contentTitle,
      AppCompatImageView imgIllustration, ScrollView scrollView,
      CommonToolbarViewBindingBinding toolbar, AppCompatTextView txtAfterDiscountPrice,
      AppCompatTextView txtBeforeDiscountPrice, AppCompatTextView txtCta,
      AppCompatTextView txtDescription, AppCompatTextView txtHintAfterDiscountPrice,
      AppCompatTextView txtHintBeforeDiscountPrice, View viewStrikeThrough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToDashboard = btnBackToDashboard;
    this.btnCancelSubscription = btnCancelSubscription;
    this.contentTitle = contentTitle;
    this.imgIllustration = imgIllustration;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtAfterDiscountPrice = txtAfterDiscountPrice;
    this.txtBeforeDiscountPrice = txtBeforeDiscountPrice;
    this.txtCta = txtCta;
    this.txtDescription = txtDescription;
    this.txtHintAfterDiscountPrice = txtHintAfterDiscountPrice;
    this.txtHintBeforeDiscountPrice = txtHintBeforeDiscountPrice;
    this.viewStrikeThrough = viewStrikeThrough;
  }

  public abstract void setViewModel(@Nullable ArmorARCancellationConfirmationViewModel viewModel);

  @Nullable
  public ArmorARCancellationConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArCancellationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_ar_cancellation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout parameters of the root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArCancellationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_ar_cancellation_confirmation, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout, and returns the binding that ViewDataBinding
   * finds or creates for it using the default component.
   */
  public static FragmentArCancellationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArCancellationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentArCancellationConfirmationBinding)bind(component, view, R.layout.fragment_ar_cancellation_confirmation);
  }
}
