/*
 * Exposes the views of the fragment_push_education layout as final fields and carries the
 * PushEducationViewModel that feeds them. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout id, so the object
 * returned is the concrete binding for that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). After creation, a caller supplies the view model
 * through setViewModel, which a subclass implements.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationViewModel;

public abstract class FragmentPushEducationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAllowPush;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView pushEduImage;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setViewModel and read there when bindings run. It is null until a view
   * model is set, so getViewModel can return null.
   */
  @Bindable
  protected PushEducationViewModel mViewModel;

  public FragmentPushEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnAllowPush, Button btnLater, TextView description,
      Guideline guideline, ImageView pushEduImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAllowPush = btnAllowPush;
    this.btnLater = btnLater;
    this.description = description;
    this.guideline = guideline;
    this.pushEduImage = pushEduImage;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel and mark the bindings stale so the views are
   * refreshed. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PushEducationViewModel viewModel);

  @Nullable
  public PushEducationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPushEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
    // when false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPushEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushEducationBinding>inflateInternal(inflater, R.layout.fragment_push_education, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPushEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushEducationBinding>inflateInternal(inflater, R.layout.fragment_push_education, null, false, component);
  }

  public static FragmentPushEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPushEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_push_education, because that layout id
    // is what is passed to the library's bind.
    return (FragmentPushEducationBinding)bind(component, view, R.layout.fragment_push_education);
  }
}
