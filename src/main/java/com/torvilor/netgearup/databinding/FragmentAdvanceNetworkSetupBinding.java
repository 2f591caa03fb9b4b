/*
 * Binds the fragment_advance_network_setup layout. It exposes three matching option groups, DHCP,
 * PPPoE and static IP, each made of a ConstraintLayout with a title, a description and an arrow.
 * It also exposes a retry button, header texts, a Flow helper, a nested toolbar binding and an
 * AdvanceNetworkSetupViewModel slot. A subclass must implement setViewModel to store the model and
 * schedule a rebind. The static factories follow the same path as the other bindings, ending in
 * ViewDataBinding calls keyed by this layout's id.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel;

public abstract class FragmentAdvanceNetworkSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetryWanDetection;

  @NonNull
  public final ImageView dhcpArrow;

  @NonNull
  public final TextView dhcpDescription;

  @NonNull
  public final TextView dhcpTitle;

  @NonNull
  public final ConstraintLayout dhcpView;

  @NonNull
  public final TextView header;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references instead of drawing
   * anything itself.
   */
  @NonNull
  public final Flow mainFlow;

  @NonNull
  public final ImageView pppoeArrow;

  @NonNull
  public final TextView pppoeDescription;

  @NonNull
  public final TextView pppoeTitle;

  @NonNull
  public final ConstraintLayout pppoeView;

  @NonNull
  public final ImageView staticIpArrow;

  @NonNull
  public final TextView staticIpDescription;

  @NonNull
  public final TextView staticIpTitle;

  @NonNull
  public final ConstraintLayout staticIpView;

  @NonNull
  public final TextView title;

  /**
   * A separate binding object for the included toolbar layout; its own views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  @Bindable
  protected AdvanceNetworkSetupViewModel mViewModel;

  /**
   * Arguments arrive in the order the subclass reads them from its scanned view array. The option
   * groups come in the order DHCP, PPPoE, static IP, each as arrow, description, title, view.
   */
  public FragmentAdvanceNetworkSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetryWanDetection, ImageView dhcpArrow,
      TextView dhcpDescription, TextView dhcpTitle, ConstraintLayout dhcpView, TextView header,
      Flow mainFlow, ImageView pppoeArrow, TextView pppoeDescription, TextView pppoeTitle,
      ConstraintLayout pppoeView, ImageView staticIpArrow, TextView staticIpDescription,
      TextView staticIpTitle, ConstraintLayout staticIpView, TextView title,
      CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryWanDetection = btnRetryWanDetection;
    this.dhcpArrow = dhcpArrow;
    this.dhcpDescription = dhcpDescription;
    this.dhcpTitle = dhcpTitle;
    this.dhcpView = dhcpView;
    this.header = header;
    this.mainFlow = mainFlow;
    this.pppoeArrow = pppoeArrow;
    this.pppoeDescription = pppoeDescription;
    this.pppoeTitle = pppoeTitle;
    this.pppoeView = pppoeView;
    this.staticIpArrow = staticIpArrow;
    this.staticIpDescription = staticIpDescription;
    this.staticIpTitle = staticIpTitle;
    this.staticIpView = staticIpView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Nullable
  public AdvanceNetworkSetupViewModel getViewModel() {
    // Returns null until setViewModel has been called, since the field starts at null.
    return mViewModel;
  }

  /**
   * Implementations are expected to store the model in mViewModel; passing null clears it.
   */
  public abstract void setViewModel(@Nullable AdvanceNetworkSetupViewModel viewModel);

  @NonNull
  public static FragmentAdvanceNetworkSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdvanceNetworkSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentAdvanceNetworkSetupBinding>inflateInternal(inflater, R.layout.fragment_advance_network_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvanceNetworkSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdvanceNetworkSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent layout parameters.
    return ViewDataBinding.<FragmentAdvanceNetworkSetupBinding>inflateInternal(inflater, R.layout.fragment_advance_network_setup, null, false, component);
  }

  public static FragmentAdvanceNetworkSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvanceNetworkSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the view's layout for the cast to hold.
    return (FragmentAdvanceNetworkSetupBinding)bind(component, view, R.layout.fragment_advance_network_setup);
  }
}
