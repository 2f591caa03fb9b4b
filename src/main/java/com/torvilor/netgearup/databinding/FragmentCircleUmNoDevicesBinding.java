/*
 * Binds layout fragment_circle_um_no_devices to typed, final fields: an illustration image, a
 * ScrollView and three texts. The static inflate methods inflate that layout through the data
 * binding library, and bind wraps a tree that is already inflated. In both cases the library
 * builds the concrete binding and passes the found views to the constructor, which stores them.
 * The class holds no other state and defines no binding logic of its own.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class FragmentCircleUmNoDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final ScrollView svNoDevices;

  @NonNull
  public final TextView tvAlwaysOnDesc;

  @NonNull
  public final TextView tvAlwaysOnHeading;

  @NonNull
  public final TextView tvSetup;

  /**
   * The parameters arrive in declaration order from the concrete subclass, and each is stored once
   * in its final field.
   */
  public FragmentCircleUmNoDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView illustrationImage, ScrollView svNoDevices,
      TextView tvAlwaysOnDesc, TextView tvAlwaysOnHeading, TextView tvSetup) {
    // Must come first; the parent keeps the root and component and sets up tracking for
    // _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationImage = illustrationImage;
    this.svNoDevices = svNoDevices;
    this.tvAlwaysOnDesc = tvAlwaysOnDesc;
    this.tvAlwaysOnHeading = tvAlwaysOnHeading;
    this.tvSetup = tvSetup;
  }

  @NonNull
  public static FragmentCircleUmNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and is not changed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUmNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_circle_um_no_devices is what picks the concrete binding that is
    // returned.
    return ViewDataBinding.<FragmentCircleUmNoDevicesBinding>inflateInternal(inflater, R.layout.fragment_circle_um_no_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUmNoDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree stays detached and its root layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleUmNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give the detached, no-parent inflation.
    return ViewDataBinding.<FragmentCircleUmNoDevicesBinding>inflateInternal(inflater, R.layout.fragment_circle_um_no_devices, null, false, component);
  }

  public static FragmentCircleUmNoDevicesBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_circle_um_no_devices.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUmNoDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library looks up the binding type from this layout id.
    return (FragmentCircleUmNoDevicesBinding)bind(component, view, R.layout.fragment_circle_um_no_devices);
  }
}
