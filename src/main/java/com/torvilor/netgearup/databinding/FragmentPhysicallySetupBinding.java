/*
 * Gives typed access to the views of the fragment_physically_setup layout and to the
 * PhysicallySetupViewModel bound to it. A caller gets an instance from one of the static inflate
 * or bind methods. Each of these ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the final view fields through the constructor and implements
 * setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.physicallysetup.PhysicallySetupViewModel;

public abstract class FragmentPhysicallySetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding object of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolbar;

  /**
   * Set only through setViewModel; it stays null until a view model is supplied, and getViewModel
   * then returns that null.
   */
  @Bindable
  protected PhysicallySetupViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * come from the bindings array built by mapBindings and are stored as given.
   */
  protected FragmentPhysicallySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, TextView description, ImageView image, TextView title,
      CommonToolbarViewBindingBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.description = description;
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind. Passing null clears the view model,
   * after which the bound views receive null state.
   */
  public abstract void setViewModel(@Nullable PhysicallySetupViewModel viewModel);

  @Nullable
  public PhysicallySetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhysicallySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhysicallySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (FragmentPhysicallySetupBinding)ViewDataBinding.<FragmentPhysicallySetupBinding>inflateInternal(inflater, R.layout.fragment_physically_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysicallySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhysicallySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left detached and gets no parent layout parameters.
    return (FragmentPhysicallySetupBinding)ViewDataBinding.<FragmentPhysicallySetupBinding>inflateInternal(inflater, R.layout.fragment_physically_setup, null, false, component);
  }

  public static FragmentPhysicallySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicallySetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (FragmentPhysicallySetupBinding)bind(component, view, R.layout.fragment_physically_setup);
  }
}
