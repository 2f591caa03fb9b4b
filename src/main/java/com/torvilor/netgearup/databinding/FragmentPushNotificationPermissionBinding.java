/*
 * Abstract binding for the push-notification permission fragment. It exposes a continue button,
 * description and header text views, an image view and an included toolbar binding, plus a
 * PushNotificationPermissionViewModel variable whose setter is left abstract. The static inflate
 * and bind methods all target the fragment_push_notification_permission layout. The overloads
 * without a component use DataBindingUtil's default component, and the component-taking overloads
 * are deprecated.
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
import com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel;

public abstract class FragmentPushNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final ImageView notifiedImageView;

  /**
   * This is the included toolbar layout's binding, so the toolbar's views are reached through it
   * rather than directly.
   */
  @NonNull
  public final CommonToolbarViewBindingBinding toolBar;

  /**
   * Null until setViewModel is called. getViewModel returns exactly what was stored.
   */
  @Bindable
  protected PushNotificationPermissionViewModel mViewModel;

  /**
   * The constructor only stores the views the subclass passes, in parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPushNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton continueButton, TextView descriptionTextView,
      TextView headerView, ImageView notifiedImageView, CommonToolbarViewBindingBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.headerView = headerView;
    this.notifiedImageView = notifiedImageView;
    this.toolBar = toolBar;
  }

  @Nullable
  public PushNotificationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: how the view model is stored and when the views update is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable PushNotificationPermissionViewModel viewModel);

  @NonNull
  public static FragmentPushNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPushNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_push_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentPushNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_push_notification_permission, null, false, component);
  }

  public static FragmentPushNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root came from fragment_push_notification_permission, the layout
    // id that bind uses.
    return (FragmentPushNotificationPermissionBinding)bind(component, view, R.layout.fragment_push_notification_permission);
  }
}
