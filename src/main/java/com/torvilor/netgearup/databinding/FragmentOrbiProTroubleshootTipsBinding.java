/*
 * Declares the views of the fragment_orbi_pro_troubleshoot_tips layout — a bottom-sheet container,
 * a settings button, title and description texts, and an included toolbar binding — plus a
 * bindable view model field whose setter is left abstract. The inflate and bind overloads pass
 * this layout id to the ViewDataBinding base. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel;

public abstract class FragmentOrbiProTroubleshootTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * Protected so that the subclass's setViewModel can store it. getViewModel returns it, or null
   * when none is set.
   */
  @Bindable
  protected ConnectionTroubleshootingTipViewModel mViewModel;

  public FragmentOrbiProTroubleshootTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetLayout, Button btnSettings,
      TextView description, TextView title, CommonToolbarReskinBinding toolbar) {
    // The base class uses _localFieldCount to size its observer tracking for the fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnSettings = btnSettings;
    this.description = description;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind, so views update on the next
   * binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable ConnectionTroubleshootingTipViewModel viewModel);

  @Nullable
  public ConnectionTroubleshootingTipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrbiProTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrbiProTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentOrbiProTroubleshootTipsBinding>inflateInternal(inflater, R.layout.fragment_orbi_pro_troubleshoot_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrbiProTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrbiProTroubleshootTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentOrbiProTroubleshootTipsBinding>inflateInternal(inflater, R.layout.fragment_orbi_pro_troubleshoot_tips, null, false, component);
  }

  public static FragmentOrbiProTroubleshootTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrbiProTroubleshootTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this class.
    return (FragmentOrbiProTroubleshootTipsBinding)bind(component, view, R.layout.fragment_orbi_pro_troubleshoot_tips);
  }
}
