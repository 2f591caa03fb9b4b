/*
 * Holds typed references to the views of the fragment_auto_connect_wifi layout, plus a bindable
 * AutoConnectWifiViewModel, and offers static factories that create such a binding. Each inflate
 * overload inflates the layout through ViewDataBinding.inflateInternal, and each bind overload
 * wraps a view that is already inflated. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and pass on to the longer ones. The view fields are final
 * and set once in the constructor, while the model lives in mViewModel and is written by the
 * abstract setViewModel that a subclass supplies.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel;

/**
 * Abstract because setViewModel has no body here, so only a subclass that supplies it can be
 * created.
 */
public abstract class FragmentAutoConnectWifiBinding extends ViewDataBinding {
  /**
   * Each view reference is final and marked non-null, so callers can use it without checks once
   * the constructor has run; it holds whatever view the constructor received for it.
   */
  @NonNull
  public final Button btnChooseNtw;

  @NonNull
  public final ConstraintLayout cardViewLayout;

  @NonNull
  public final ConstraintLayout clChooseWifi;

  @NonNull
  public final ConstraintLayout clWifiConnected;

  @NonNull
  public final Button copyPassword;

  @NonNull
  public final CardView cvChooseWifi;

  @NonNull
  public final CardView cvNetwork;

  @NonNull
  public final CardView cvWifiConnected;

  @NonNull
  public final ConstraintLayout networkLayout;

  @NonNull
  public final Button primaryCta;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvChooseWifiDesc;

  @NonNull
  public final AppCompatTextView tvChooseWifiDesc2;

  @NonNull
  public final AppCompatTextView tvChooseWifiTitle;

  @NonNull
  public final AppCompatTextView tvNetworkName;

  @NonNull
  public final TextView tvNetworkNameTitle;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final AppCompatTextView tvWifiConnectedTitle;

  @Bindable
  protected AutoConnectWifiViewModel mViewModel;

  /**
   * Receives every view already resolved from the layout; _localFieldCount tells the base class
   * how many observable fields this binding may track.
   */
  public FragmentAutoConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseNtw, ConstraintLayout cardViewLayout, ConstraintLayout clChooseWifi,
      ConstraintLayout clWifiConnected, Button copyPassword, CardView cvChooseWifi,
      CardView cvNetwork, CardView cvWifiConnected, ConstraintLayout networkLayout,
      Button primaryCta, Button secondaryBtn, AppCompatTextView title,
      AppCompatTextView tvChooseWifiDesc, AppCompatTextView tvChooseWifiDesc2,
      AppCompatTextView tvChooseWifiTitle, AppCompatTextView tvNetworkName, TextView tvNetworkNameTitle,
      AppCompatTextView tvSubHeading, AppCompatTextView tvWifiConnectedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseNtw = btnChooseNtw;
    this.cardViewLayout = cardViewLayout;
    this.clChooseWifi = clChooseWifi;
    this.clWifiConnected = clWifiConnected;
    this.copyPassword = copyPassword;
    this.cvChooseWifi = cvChooseWifi;
    this.cvNetwork = cvNetwork;
    this.cvWifiConnected = cvWifiConnected;
    this.networkLayout = networkLayout;
    this.primaryCta = primaryCta;
    this.secondaryBtn = secondaryBtn;
    this.title = title;
    this.tvChooseWifiDesc = tvChooseWifiDesc;
    this.tvChooseWifiDesc2 = tvChooseWifiDesc2;
    this.tvChooseWifiTitle = tvChooseWifiTitle;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkNameTitle = tvNetworkNameTitle;
    this.tvSubHeading = tvSubHeading;
    this.tvWifiConnectedTitle = tvWifiConnectedTitle;
  }

  /**
   * In FragmentAutoConnectWifiBindingImpl this stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AutoConnectWifiViewModel viewModel);

  /**
   * Returns null until setViewModel is given a model, and again after it is given null.
   */
  @Nullable
  public AutoConnectWifiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the parent for the inflated view and may be null; when attachToRoot is true the
   * view is added to root.
   */
  @NonNull
  public static FragmentAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed to inflateInternal unchanged, together with this layout id
   * and the attach settings.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoConnectWifiBinding>inflateInternal(inflater, R.layout.fragment_auto_connect_wifi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoConnectWifiBinding>inflateInternal(inflater, R.layout.fragment_auto_connect_wifi, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentAutoConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the base bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static FragmentAutoConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutoConnectWifiBinding)bind(component, view, R.layout.fragment_auto_connect_wifi);
  }
}
