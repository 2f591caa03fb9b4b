/*
 * Holds typed references to the views of the activity_sso_instruction layout: three buttons, two
 * text views, an image and an included header. The inflate overloads create the layout, and the
 * bind overloads attach to an existing root view. Each path reaches a ViewDataBinding helper that
 * constructs the concrete subclass. The short overloads fill in the DataBindingUtil default
 * component, so only the deprecated overloads accept a caller's own component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivitySsoInstructionBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContractedSupport;

  @NonNull
  public final Button btnSignInAboveAccount;

  @NonNull
  public final Button btnUseCurrentAct;

  @NonNull
  public final TextView deviceRegisterDesc;

  @NonNull
  public final TextView deviceRegisterHead;

  @NonNull
  public final ImageView imageSsoMismatch;

  /**
   * Nested binding for the included common header; its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final CommonAppHeaderBinding ssoMismatchHeader;

  /**
   * Stores views the subclass has already found. _localFieldCount sizes the base class's
   * observable slots; the subclass shown passes one, for the header include.
   */
  public ActivitySsoInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContractedSupport, Button btnSignInAboveAccount,
      Button btnUseCurrentAct, TextView deviceRegisterDesc, TextView deviceRegisterHead,
      ImageView imageSsoMismatch, CommonAppHeaderBinding ssoMismatchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContractedSupport = btnContractedSupport;
    this.btnSignInAboveAccount = btnSignInAboveAccount;
    this.btnUseCurrentAct = btnUseCurrentAct;
    this.deviceRegisterDesc = deviceRegisterDesc;
    this.deviceRegisterHead = deviceRegisterHead;
    this.imageSsoMismatch = imageSsoMismatch;
    this.ssoMismatchHeader = ssoMismatchHeader;
  }

  @NonNull
  public static ActivitySsoInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySsoInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; the view is not added to it.
    return ViewDataBinding.<ActivitySsoInstructionBinding>inflateInternal(inflater, R.layout.activity_sso_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySsoInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySsoInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view has default layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySsoInstructionBinding>inflateInternal(inflater, R.layout.activity_sso_instruction, null, false, component);
  }

  public static ActivitySsoInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySsoInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sso_instruction, because the helper resolves the
    // binding by that layout id before this cast.
    return (ActivitySsoInstructionBinding)bind(component, view, R.layout.activity_sso_instruction);
  }
}
