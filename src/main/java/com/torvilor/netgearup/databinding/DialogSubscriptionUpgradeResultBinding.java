/*
 * Exposes the done button, close and result icons, and the title and body texts of the
 * dialog_subscription_upgrade_result layout. Callers obtain an instance through inflate, for a
 * fresh view tree, or bind, for one already inflated. Component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass this layout id to
 * ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class DialogSubscriptionUpgradeResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView icResult;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The five views are assigned once. Their parameter order (button, close icon, result icon,
   * body, title) is what a constructing subclass must follow.
   */
  public DialogSubscriptionUpgradeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, AppCompatImageView icClose, AppCompatImageView icResult,
      AppCompatTextView tvBody, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.icClose = icClose;
    this.icResult = icResult;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSubscriptionUpgradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionUpgradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the view remains
    // detached.
    return ViewDataBinding.<DialogSubscriptionUpgradeResultBinding>inflateInternal(inflater, R.layout.dialog_subscription_upgrade_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionUpgradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionUpgradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root whose layout parameters the caller must supply.
    return ViewDataBinding.<DialogSubscriptionUpgradeResultBinding>inflateInternal(inflater, R.layout.dialog_subscription_upgrade_result, null, false, component);
  }

  public static DialogSubscriptionUpgradeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionUpgradeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The subscription-upgrade layout id directs the lookup, and the returned binding is cast to
    // this abstract type.
    return (DialogSubscriptionUpgradeResultBinding)bind(component, view, R.layout.dialog_subscription_upgrade_result);
  }
}
