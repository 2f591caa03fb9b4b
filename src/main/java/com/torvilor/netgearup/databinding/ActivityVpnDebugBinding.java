/*
 * Holds typed references to the views of the activity_vpn_debug layout and provides static
 * factories that either inflate that layout or wrap a view already showing it. Every inflate
 * overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind, both
 * keyed by R.layout.activity_vpn_debug. The result is cast to this abstract type. The constructor
 * receives each view already looked up and stores it in a final field, so the references never
 * change for the life of the binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityVpnDebugBinding extends ViewDataBinding {
  /**
   * SCROLLERID and scrollview are two separate ScrollView instances, filled from different slots
   * of the mapped view array.
   */
  @NonNull
  public final ScrollView SCROLLERID;

  @NonNull
  public final CheckBox cbCountryConnect;

  @NonNull
  public final EditText etCountryConnect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llQuickConnect;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The declared type decides which API is available here, and it is LinearLayout despite the rl
   * prefix.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlGetCountryList;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlVpnActivate;

  @NonNull
  public final RelativeLayout rlVpnConnect;

  @NonNull
  public final RelativeLayout rlVpnCountryConnect;

  @NonNull
  public final RelativeLayout rlVpnDisconnect;

  @NonNull
  public final RelativeLayout rlVpnGetStatus;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvEnterSimPin;

  @NonNull
  public final TextView tvEnterSimPuk;

  @NonNull
  public final TextView tvVpnActivate;

  @NonNull
  public final TextView tvVpnConnect;

  @NonNull
  public final TextView tvVpnGetStatus;

  @NonNull
  public final TextView tvVpnResponse;

  @NonNull
  public final TextView tvVpnResponseLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Several arguments share a type, so a
   * reordered argument list would still compile but would store the wrong view in a field.
   */
  public ActivityVpnDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView SCROLLERID, CheckBox cbCountryConnect, EditText etCountryConnect,
      ImageView ivBack, LinearLayout llQuickConnect, RelativeLayout rlBottom,
      LinearLayout rlContent, RelativeLayout rlGetCountryList, RelativeLayout rlHeader,
      RelativeLayout rlVpnActivate, RelativeLayout rlVpnConnect,
      RelativeLayout rlVpnCountryConnect, RelativeLayout rlVpnDisconnect,
      RelativeLayout rlVpnGetStatus, ScrollView scrollview, TextView tvEnterSimPin,
      TextView tvEnterSimPuk, TextView tvVpnActivate, TextView tvVpnConnect,
      TextView tvVpnGetStatus, TextView tvVpnResponse, TextView tvVpnResponseLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SCROLLERID = SCROLLERID;
    this.cbCountryConnect = cbCountryConnect;
    this.etCountryConnect = etCountryConnect;
    this.ivBack = ivBack;
    this.llQuickConnect = llQuickConnect;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlGetCountryList = rlGetCountryList;
    this.rlHeader = rlHeader;
    this.rlVpnActivate = rlVpnActivate;
    this.rlVpnConnect = rlVpnConnect;
    this.rlVpnCountryConnect = rlVpnCountryConnect;
    this.rlVpnDisconnect = rlVpnDisconnect;
    this.rlVpnGetStatus = rlVpnGetStatus;
    this.scrollview = scrollview;
    this.tvEnterSimPin = tvEnterSimPin;
    this.tvEnterSimPuk = tvEnterSimPuk;
    this.tvVpnActivate = tvVpnActivate;
    this.tvVpnConnect = tvVpnConnect;
    this.tvVpnGetStatus = tvVpnGetStatus;
    this.tvVpnResponse = tvVpnResponse;
    this.tvVpnResponseLabel = tvVpnResponseLabel;
  }

  @NonNull
  public static ActivityVpnDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVpnDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a hierarchy
    // itself. The cast throws ClassCastException if the layout resolves to a different binding
    // class.
    return (ActivityVpnDebugBinding)inflateInternal(inflater, R.layout.activity_vpn_debug, null, false, component);
  }

  @NonNull
  public static ActivityVpnDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVpnDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other overloads, so all inflate paths yield the same view
    // set.
    return (ActivityVpnDebugBinding)inflateInternal(inflater, R.layout.activity_vpn_debug, root, attachToRoot, component);
  }

  public static ActivityVpnDebugBinding bind(@NonNull View view) {
    // Does not inflate anything: view must be the root of an already inflated activity_vpn_debug
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVpnDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binder by layout id. The cast fails if that id maps to
    // another binding type.
    return (ActivityVpnDebugBinding)bind(component, view, R.layout.activity_vpn_debug);
  }
}
