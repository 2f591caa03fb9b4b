/*
 * Declares the views of the join-network layout and the view model it binds. It also offers static
 * inflate and bind entry points, all of which resolve to the fragment_join_network layout. The
 * subclass does the binding work through setViewModel and executeBindings; this class only stores
 * what its constructor receives.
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
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel;

public abstract class FragmentJoinNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView joinNetworkImage;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the binding pass; it
   * stays null until a view model is set.
   */
  @Bindable
  protected JoinNetworkViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already located in the inflated layout.
   */
  public FragmentJoinNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnContinue, TextView description, Guideline guideline,
      ImageView joinNetworkImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnContinue = btnContinue;
    this.description = description;
    this.guideline = guideline;
    this.joinNetworkImage = joinNetworkImage;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable JoinNetworkViewModel viewModel);

  @Nullable
  public JoinNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJoinNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinNetworkBinding>inflateInternal(inflater, R.layout.fragment_join_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated detached and receives no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentJoinNetworkBinding>inflateInternal(inflater, R.layout.fragment_join_network, null, false, component);
  }

  public static FragmentJoinNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_join_network; the cast fails for a view of
    // another layout.
    return (FragmentJoinNetworkBinding)bind(component, view, R.layout.fragment_join_network);
  }
}
