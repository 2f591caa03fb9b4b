/*
 * Declares typed fields for the activity_share_link_instructions layout, including a RecyclerView
 * and the binding of an included header, plus static helpers to inflate or bind it. Overloads
 * without a component pass the default component on. Every path ends in inflateInternal or bind
 * with this layout's resource ID.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ActivityShareLinkInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShareLink;

  @NonNull
  public final ImageView ivBdLogo;

  /**
   * List for the instruction items; this binding exposes it but sets no adapter.
   */
  @NonNull
  public final RecyclerView rvInstructionList;

  /**
   * Holds the binding of an included header layout of type CommonAppHeaderBinding, not a view.
   */
  @NonNull
  public final CommonAppHeaderBinding securityHeader;

  /**
   * Stores the views a subclass supplies, in fixed parameter order; the base class receives the
   * local field count.
   */
  public ActivityShareLinkInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShareLink, ImageView ivBdLogo,
      RecyclerView rvInstructionList, CommonAppHeaderBinding securityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareLink = btnShareLink;
    this.ivBdLogo = ivBdLogo;
    this.rvInstructionList = rvInstructionList;
    this.securityHeader = securityHeader;
  }

  @NonNull
  public static ActivityShareLinkInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareLinkInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityShareLinkInstructionsBinding>inflateInternal(inflater, R.layout.activity_share_link_instructions, null, false, component);
  }

  @NonNull
  public static ActivityShareLinkInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareLinkInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareLinkInstructionsBinding>inflateInternal(inflater, R.layout.activity_share_link_instructions, root, attachToRoot, component);
  }

  public static ActivityShareLinkInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareLinkInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is this layout's root; the layout ID selects which binding the base
    // method builds.
    return (ActivityShareLinkInstructionsBinding)bind(component, view, R.layout.activity_share_link_instructions);
  }
}
