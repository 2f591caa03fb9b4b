/*
 * Holds typed references to the views of the guest Wi-Fi settings layout and provides the static
 * calls that inflate that layout or bind an already inflated root view. The three-argument
 * inflate, the one-argument inflate and the one-argument bind each fill in DataBindingUtil's
 * default component and forward to a deprecated overload. That overload hands
 * R.layout.activity_guest_wifi_settings to the ViewDataBinding helpers. Every field is final, is
 * marked @NonNull and is assigned once by the constructor, which a concrete subclass calls with
 * the views it found.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class ActivityGuestWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView enableGuestWifi;

  @NonNull
  public final CheckBox enabledGuestVal;

  @NonNull
  public final ConstraintLayout encryptionGuest;

  @NonNull
  public final ImageView imgScanbar;

  @NonNull
  public final ImageView imgWifiSettingShare;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  /**
   * keyGuestVal and ssidGuestVal are EditText fields, so their current input is read through
   * getText on these references rather than through this binding.
   */
  @NonNull
  public final EditText keyGuestVal;

  @NonNull
  public final TextView networkNameError;

  @NonNull
  public final TextView networkPasswordError;

  @NonNull
  public final AppCompatButton saveGuest;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView securityMethod;

  @NonNull
  public final ConstraintLayout settingsParentLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ConstraintLayout shareWifiLl;

  @NonNull
  public final ConstraintLayout shareWifiQrLl;

  @NonNull
  public final EditText ssidGuestVal;

  @NonNull
  public final TextInputLayout textInputLayoutWifiText;

  @NonNull
  public final TextView timePeriod;

  @NonNull
  public final ConstraintLayout timePeriodLayout;

  @NonNull
  public final TextView timeperiodValueTv;

  /**
   * This is a nested binding for the included toolbar layout rather than a view, so its own views
   * are reached through its fields.
   */
  @NonNull
  public final CommonToolbarWifiSettingsBinding toolbar;

  @NonNull
  public final TextView tvGuestWifiDesc;

  @NonNull
  public final TextView tvShareWifiWithQrCode;

  /**
   * view1, view2, view3, viewThree and viewTwo are typed only as View, so nothing beyond the base
   * View methods is available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final TextView wifiEncryption;

  /**
   * The parameters follow the field order, sorted by name, and each is stored unchanged;
   * _localFieldCount goes to the base class, which uses it to count the observed objects it
   * tracks.
   */
  public ActivityGuestWifiSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enableGuestWifi, CheckBox enabledGuestVal,
      ConstraintLayout encryptionGuest, ImageView imgScanbar, ImageView imgWifiSettingShare,
      TextInputLayout inputLayoutPassword, EditText keyGuestVal, TextView networkNameError,
      TextView networkPasswordError, AppCompatButton saveGuest, ScrollView scrollView,
      TextView securityMethod, ConstraintLayout settingsParentLayout, TextView shareTv,
      ConstraintLayout shareWifiLl, ConstraintLayout shareWifiQrLl, EditText ssidGuestVal,
      TextInputLayout textInputLayoutWifiText, TextView timePeriod, ConstraintLayout timePeriodLayout,
      TextView timeperiodValueTv, CommonToolbarWifiSettingsBinding toolbar,
      TextView tvGuestWifiDesc, TextView tvShareWifiWithQrCode, View view1, View view2, View view3,
      View viewThree, View viewTwo, TextView wifiEncryption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableGuestWifi = enableGuestWifi;
    this.enabledGuestVal = enabledGuestVal;
    this.encryptionGuest = encryptionGuest;
    this.imgScanbar = imgScanbar;
    this.imgWifiSettingShare = imgWifiSettingShare;
    this.inputLayoutPassword = inputLayoutPassword;
    this.keyGuestVal = keyGuestVal;
    this.networkNameError = networkNameError;
    this.networkPasswordError = networkPasswordError;
    this.saveGuest = saveGuest;
    this.scrollView = scrollView;
    this.securityMethod = securityMethod;
    this.settingsParentLayout = settingsParentLayout;
    this.shareTv = shareTv;
    this.shareWifiLl = shareWifiLl;
    this.shareWifiQrLl = shareWifiQrLl;
    this.ssidGuestVal = ssidGuestVal;
    this.textInputLayoutWifiText = textInputLayoutWifiText;
    this.timePeriod = timePeriod;
    this.timePeriodLayout = timePeriodLayout;
    this.timeperiodValueTv = timeperiodValueTv;
    this.toolbar = toolbar;
    this.tvGuestWifiDesc = tvGuestWifiDesc;
    this.tvShareWifiWithQrCode = tvShareWifiWithQrCode;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.wifiEncryption = wifiEncryption;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, while false leaves it detached
   * and only uses root for its layout parameters.
   */
  @NonNull
  public static ActivityGuestWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads pass the same layout id to inflateInternal and differ only
   * in their parent and attach arguments; the parentless one uses null and false.
   */
  @Deprecated
  @NonNull
  public static ActivityGuestWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestWifiSettingsBinding>inflateInternal(inflater, R.layout.activity_guest_wifi_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * the caller attaches it.
   */
  @NonNull
  public static ActivityGuestWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestWifiSettingsBinding>inflateInternal(inflater, R.layout.activity_guest_wifi_settings, null, false, component);
  }

  /**
   * Expects the root view of activity_guest_wifi_settings, and the binding returned for that view
   * is cast to this type.
   */
  public static ActivityGuestWifiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestWifiSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuestWifiSettingsBinding)bind(component, view, R.layout.activity_guest_wifi_settings);
  }
}
