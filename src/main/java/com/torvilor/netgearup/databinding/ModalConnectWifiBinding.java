/*
 * Gives typed access to the views of the modal_connect_wifi layout and holds the
 * ConnectToWiFiScreen shown in it. Callers inflate or bind through the static factories and then
 * call setScreen. The implementation fills the title and the primary button text from the screen's
 * state and routes clicks back to the screen. rvSteps is exposed for the caller to fill, since no
 * value is bound to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.ConnectToWiFiScreen;

public abstract class ModalConnectWifiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout modalConnectWifi;

  @NonNull
  public final Button primaryCta;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TextView title;

  /**
   * Last screen given to setScreen; null until then, and read again by the click handler at click
   * time.
   */
  @Bindable
  protected ConnectToWiFiScreen mScreen;

  public ModalConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout modalConnectWifi, Button primaryCta, RecyclerView rvSteps,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalConnectWifi = modalConnectWifi;
    this.primaryCta = primaryCta;
    this.rvSteps = rvSteps;
    this.title = title;
  }

  /**
   * Abstract so the subclass can store the screen and flag it dirty in one step; writing mScreen
   * alone would not update the views.
   */
  public abstract void setScreen(@Nullable ConnectToWiFiScreen screen);

  @Nullable
  public ConnectToWiFiScreen getScreen() {
    return mScreen;
  }

  @NonNull
  public static ModalConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModalConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the modal to root; false uses root only for layout parameters, if
    // root is not null.
    return ViewDataBinding.<ModalConnectWifiBinding>inflateInternal(inflater, R.layout.modal_connect_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ModalConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModalConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout parameters, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ModalConnectWifiBinding>inflateInternal(inflater, R.layout.modal_connect_wifi, null, false, component);
  }

  public static ModalConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ModalConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a modal_connect_wifi layout for the cast to hold.
    return (ModalConnectWifiBinding)bind(component, view, R.layout.modal_connect_wifi);
  }
}
