/*
 * Wraps the dialog_notification_preferences_result layout, whose only exposed view is the body
 * text. Factories either inflate the layout or bind an existing view, and the component-free
 * versions supply DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * overloads.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class DialogNotificationPreferencesResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBody;

  /**
   * Only the body view is stored. _localFieldCount is handed to ViewDataBinding, which uses it to
   * track observed fields.
   */
  public DialogNotificationPreferencesResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBody = tvBody;
  }

  @NonNull
  public static DialogNotificationPreferencesResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationPreferencesResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root contributes layout parameters only and the new view is not
    // added to it.
    return ViewDataBinding.<DialogNotificationPreferencesResultBinding>inflateInternal(inflater, R.layout.dialog_notification_preferences_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationPreferencesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationPreferencesResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a parentless root that the caller must place.
    return ViewDataBinding.<DialogNotificationPreferencesResultBinding>inflateInternal(inflater, R.layout.dialog_notification_preferences_result, null, false, component);
  }

  public static DialogNotificationPreferencesResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationPreferencesResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the notification-preferences layout id to get the binding for view, then narrows it to
    // this class with a cast.
    return (DialogNotificationPreferencesResultBinding)bind(component, view, R.layout.dialog_notification_preferences_result);
  }
}
