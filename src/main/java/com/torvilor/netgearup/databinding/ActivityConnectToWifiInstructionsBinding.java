/*
 * Holds typed references to the views of the activity_connect_to_wifi_instructions layout: a root
 * ConstraintLayout, three buttons, four text views and the included toolbar, which is held as its
 * own binding. It declares no bindable variables, so it carries view references only. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that single layout id and casts the result to this type.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityConnectToWifiInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final Button newSetupBtn;

  @NonNull
  public final Button remoteBtn;

  @NonNull
  public final CommonToolbarReskinBinding rlHeader;

  @NonNull
  public final TextView rrSubHeading;

  @NonNull
  public final TextView subHeading1;

  @NonNull
  public final Button tryAgainBtn;

  @NonNull
  public final AppCompatTextView tvStillHavingIssue;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * The nine views arrive already resolved and are stored unchanged; the argument order differs
   * from the slot order in the mapped array, so callers must pass them by position as declared
   * here.
   */
  public ActivityConnectToWifiInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, Button newSetupBtn, Button remoteBtn,
      CommonToolbarReskinBinding rlHeader, TextView rrSubHeading, TextView subHeading1,
      Button tryAgainBtn, AppCompatTextView tvStillHavingIssue, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.newSetupBtn = newSetupBtn;
    this.remoteBtn = remoteBtn;
    this.rlHeader = rlHeader;
    this.rrSubHeading = rrSubHeading;
    this.subHeading1 = subHeading1;
    this.tryAgainBtn = tryAgainBtn;
    this.tvStillHavingIssue = tvStillHavingIssue;
    this.tvTryAgain = tvTryAgain;
  }

  @NonNull
  public static ActivityConnectToWifiInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectToWifiInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectToWifiInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectToWifiInstructionsBinding>inflateInternal(inflater, R.layout.activity_connect_to_wifi_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConnectToWifiInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectToWifiInstructionsBinding>inflateInternal(inflater, R.layout.activity_connect_to_wifi_instructions, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityConnectToWifiInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectToWifiInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConnectToWifiInstructionsBinding)bind(component, view, R.layout.activity_connect_to_wifi_instructions);
  }
}
