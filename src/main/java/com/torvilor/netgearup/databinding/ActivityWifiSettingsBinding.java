/*
 * Gives typed access to the views of the activity_wifi_settings layout: each public final field
 * holds one view from that layout, set once in the constructor, so callers reach views without
 * lookups by id. The static inflate overloads build a new view tree from the layout and bind it,
 * and the bind overloads wrap a tree that already exists. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. The class
 * is abstract, and ActivityWifiSettingsBindingImpl is the concrete subclass that fills the fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class ActivityWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView enableWifi;

  @NonNull
  public final CheckBox enableWifiVal;

  @NonNull
  public final ConstraintLayout encryptionGuest;

  @NonNull
  public final ImageView imgScanbar;

  @NonNull
  public final ImageView imgWifiSettingShare;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ConstraintLayout layoutEnableWifi;

  @NonNull
  public final TextView networkNameError;

  @NonNull
  public final TextView networkPasswordError;

  @NonNull
  public final EditText passphrase2gVal;

  @NonNull
  public final ConstraintLayout qrImageView;

  @NonNull
  public final AppCompatButton save2g;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ConstraintLayout shareWifiLl;

  @NonNull
  public final EditText ssid2gVal;

  @NonNull
  public final TextInputLayout textInputLayoutWifiText;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a View,
   * so the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final CommonToolbarWifiSettingsBinding toolbar;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvMainWifiDesc;

  @NonNull
  public final TextView tvShareWifiWithQrCode;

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
   * Parameters follow the alphabetical order of the fields, and ActivityWifiSettingsBindingImpl
   * passes its bindings array entries by position in this same order, so adding, removing or
   * renaming a view means changing both constructors together. _localFieldCount is the number of
   * observed fields the parent tracks, which the subclass gives as 1 for the toolbar.
   */
  public ActivityWifiSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enableWifi, CheckBox enableWifiVal, ConstraintLayout encryptionGuest,
      ImageView imgScanbar, ImageView imgWifiSettingShare, TextInputLayout inputLayoutPassword,
      ConstraintLayout layoutEnableWifi, TextView networkNameError, TextView networkPasswordError,
      EditText passphrase2gVal, ConstraintLayout qrImageView, AppCompatButton save2g,
      ConstraintLayout settingLayout, TextView shareTv, ConstraintLayout shareWifiLl,
      EditText ssid2gVal, TextInputLayout textInputLayoutWifiText,
      CommonToolbarWifiSettingsBinding toolbar, TextView tvEncryption, TextView tvMainWifiDesc,
      TextView tvShareWifiWithQrCode, View view1, View view2, View view3, View viewThree,
      View viewTwo, TextView wifiEncryption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableWifi = enableWifi;
    this.enableWifiVal = enableWifiVal;
    this.encryptionGuest = encryptionGuest;
    this.imgScanbar = imgScanbar;
    this.imgWifiSettingShare = imgWifiSettingShare;
    this.inputLayoutPassword = inputLayoutPassword;
    this.layoutEnableWifi = layoutEnableWifi;
    this.networkNameError = networkNameError;
    this.networkPasswordError = networkPasswordError;
    this.passphrase2gVal = passphrase2gVal;
    this.qrImageView = qrImageView;
    this.save2g = save2g;
    this.settingLayout = settingLayout;
    this.shareTv = shareTv;
    this.shareWifiLl = shareWifiLl;
    this.ssid2gVal = ssid2gVal;
    this.textInputLayoutWifiText = textInputLayoutWifiText;
    this.toolbar = toolbar;
    this.tvEncryption = tvEncryption;
    this.tvMainWifiDesc = tvMainWifiDesc;
    this.tvShareWifiWithQrCode = tvShareWifiWithQrCode;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.wifiEncryption = wifiEncryption;
  }

  @NonNull
  public static ActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, LayoutInflater adds the new tree to root;
    // when root is given, the root element's layout attributes are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiSettingsBinding>inflateInternal(inflater, R.layout.activity_wifi_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has nothing to resolve the root element's layout_
    // attributes against, so it drops them, and the returned root is not attached to anything.
    return ViewDataBinding.<ActivityWifiSettingsBinding>inflateInternal(inflater, R.layout.activity_wifi_settings, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_wifi_settings layout; the layout id is
   * passed so the library creates the binding for this layout.
   */
  public static ActivityWifiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not an
    // ActivityWifiSettingsBinding.
    return (ActivityWifiSettingsBinding)bind(component, view, R.layout.activity_wifi_settings);
  }
}
