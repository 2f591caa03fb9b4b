/*
 * Describes the bindings of the nplus_support_fragment layout. Sixteen views are exposed as final
 * fields, and one bindable NplusSupportViewModel is held in mViewModel. The generated subclass
 * implements setViewModel and pushes the model's values into the views. Instances come only
 * through the static inflate or bind factories. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those resolve the
 * concrete binding for R.layout.nplus_support_fragment through ViewDataBinding. getViewModel
 * simply returns whatever the last setViewModel stored, and returns null before any call.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel;

public abstract class NplusSupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLearnMore;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final View phoneSeparator;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlPhoneParent;

  @NonNull
  public final RelativeLayout rlRouterInfo;

  @NonNull
  public final RelativeLayout rlSupportInfo;

  @NonNull
  public final RelativeLayout rlUrlParent;

  @NonNull
  public final TextView tvAskHelp;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvMarketingName;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlLabel;

  /**
   * Written only by the subclass's setViewModel, and read at bind time and on clicks. Null is
   * allowed and means no model is attached.
   */
  @Bindable
  protected NplusSupportViewModel mViewModel;

  /**
   * The field count reaches ViewDataBinding untouched. Each view parameter is stored in the field
   * of the same name, and the argument order must match the subclass's super call.
   */
  public NplusSupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLearnMore, ImageView ivRouter, View phoneSeparator,
      ProgressBar progressbar, RelativeLayout rlPhoneParent, RelativeLayout rlRouterInfo,
      RelativeLayout rlSupportInfo, RelativeLayout rlUrlParent, TextView tvAskHelp,
      TextView tvContactSupport, TextView tvMarketingName, TextView tvPhoneLabel,
      TextView tvPhoneNo, TextView tvSerialNo, TextView tvUrl, TextView tvUrlLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.ivRouter = ivRouter;
    this.phoneSeparator = phoneSeparator;
    this.progressbar = progressbar;
    this.rlPhoneParent = rlPhoneParent;
    this.rlRouterInfo = rlRouterInfo;
    this.rlSupportInfo = rlSupportInfo;
    this.rlUrlParent = rlUrlParent;
    this.tvAskHelp = tvAskHelp;
    this.tvContactSupport = tvContactSupport;
    this.tvMarketingName = tvMarketingName;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneNo = tvPhoneNo;
    this.tvSerialNo = tvSerialNo;
    this.tvUrl = tvUrl;
    this.tvUrlLabel = tvUrlLabel;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Otherwise
   * getViewModel and the bound views fall out of step.
   */
  public abstract void setViewModel(@Nullable NplusSupportViewModel viewModel);

  @Nullable
  public NplusSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NplusSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NplusSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the support fragment layout id. The attach
    // flag and root follow LayoutInflater's rules.
    return ViewDataBinding.<NplusSupportFragmentBinding>inflateInternal(inflater, R.layout.nplus_support_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NplusSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NplusSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and its layout params come
    // from no container.
    return ViewDataBinding.<NplusSupportFragmentBinding>inflateInternal(inflater, R.layout.nplus_support_fragment, null, false, component);
  }

  public static NplusSupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NplusSupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from nplus_support_fragment. The cast assumes the registered
    // binding for that layout id is this type.
    return (NplusSupportFragmentBinding)bind(component, view, R.layout.nplus_support_fragment);
  }
}
