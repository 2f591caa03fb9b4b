/*
 * Exposes the views of the fragment_qr_auto_connect layout as final fields and carries the
 * QRAutoConnectViewModel that drives them. One field, toolbar, is a nested
 * CommonToolbarReskinBinding for an included layout rather than a plain view. The static inflate
 * and bind overloads all resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A caller sets the model afterwards through setViewModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel;

public abstract class FragmentQrAutoConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final AppCompatImageView ivRouter;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a binding object, not a View, so its views are reached through its own fields. The
   * subclass keeps it in step by forwarding invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHint;

  /**
   * Null until setViewModel runs. The subclass reads it each time bindings execute and on every
   * click.
   */
  @Bindable
  protected QRAutoConnectViewModel mViewModel;

  public FragmentQrAutoConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Guideline guidelineCenter, ImageView ivPhone, ImageView ivPointer,
      AppCompatImageView ivRouter, ConstraintLayout rootLayout, CommonToolbarReskinBinding toolbar,
      TextView tvHeader, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.guidelineCenter = guidelineCenter;
    this.ivPhone = ivPhone;
    this.ivPointer = ivPointer;
    this.ivRouter = ivRouter;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and leaves the header,
   * image and toolbar state at their empty defaults.
   */
  public abstract void setViewModel(@Nullable QRAutoConnectViewModel viewModel);

  @Nullable
  public QRAutoConnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrAutoConnectBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentQrAutoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrAutoConnectBinding>inflateInternal(inflater, R.layout.fragment_qr_auto_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrAutoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentQrAutoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrAutoConnectBinding>inflateInternal(inflater, R.layout.fragment_qr_auto_connect, null, false, component);
  }

  public static FragmentQrAutoConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentQrAutoConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_qr_auto_connect, since the result is cast to
    // this binding type.
    return (FragmentQrAutoConnectBinding)bind(component, view, R.layout.fragment_qr_auto_connect);
  }
}
