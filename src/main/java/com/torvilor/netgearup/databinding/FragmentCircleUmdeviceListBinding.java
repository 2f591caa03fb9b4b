/*
 * Binds layout fragment_circle_umdevice_list to typed, final fields. These are a save button, a
 * divider, a relative layout, a RecyclerView, an error image and three texts. The static inflate
 * methods and bind give the layout id to the data binding library, which creates the concrete
 * binding with the found views. The constructor stores those views unchanged. Callers fill the
 * RecyclerView and switch views between the list and the no-device image and text, because this
 * class sets no adapter or visibility.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class FragmentCircleUmdeviceListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rlDeviceList;

  @NonNull
  public final RecyclerView rvAlwaysOnDeviceList;

  @NonNull
  public final ImageView spcNoDeviceListError;

  @NonNull
  public final TextView tvAlwaysOnDeviceList;

  @NonNull
  public final TextView tvDevicesDesc;

  @NonNull
  public final TextView tvNoDeviceFound;

  /**
   * Views are taken in parameter order from the concrete subclass. Changing the order or the types
   * here needs a matching change there.
   */
  public FragmentCircleUmdeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, View dividerView, RelativeLayout rlDeviceList,
      RecyclerView rvAlwaysOnDeviceList, ImageView spcNoDeviceListError,
      TextView tvAlwaysOnDeviceList, TextView tvDevicesDesc, TextView tvNoDeviceFound) {
    // Runs first so the parent holds the root and component before any field is set.
    // _localFieldCount gives the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dividerView = dividerView;
    this.rlDeviceList = rlDeviceList;
    this.rvAlwaysOnDeviceList = rvAlwaysOnDeviceList;
    this.spcNoDeviceListError = spcNoDeviceListError;
    this.tvAlwaysOnDeviceList = tvAlwaysOnDeviceList;
    this.tvDevicesDesc = tvDevicesDesc;
    this.tvNoDeviceFound = tvNoDeviceFound;
  }

  @NonNull
  public static FragmentCircleUmdeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the tree to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUmdeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_circle_umdevice_list and returns the binding the library creates for that
    // layout id.
    return ViewDataBinding.<FragmentCircleUmdeviceListBinding>inflateInternal(inflater, R.layout.fragment_circle_umdevice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUmdeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent for layout parameters, for callers that attach it
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUmdeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are the values the detached overload needs.
    return ViewDataBinding.<FragmentCircleUmdeviceListBinding>inflateInternal(inflater, R.layout.fragment_circle_umdevice_list, null, false, component);
  }

  public static FragmentCircleUmdeviceListBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_circle_umdevice_list instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUmdeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library picking this type from the layout id.
    return (FragmentCircleUmdeviceListBinding)bind(component, view, R.layout.fragment_circle_umdevice_list);
  }
}
