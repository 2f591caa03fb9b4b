/*
 * Declares the binding class for the fragment_camera_qrscan layout, exposing its single image view
 * and static helpers that either inflate that layout or wrap an already inflated view, all
 * delegating to ViewDataBinding with DataBindingUtil's default component unless one is passed.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class FragmentCameraQrscanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePermission;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  public FragmentCameraQrscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePermission = imagePermission;
  }

  @NonNull
  public static FragmentCameraQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentCameraQrscanBinding>inflateInternal(inflater, R.layout.fragment_camera_qrscan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentCameraQrscanBinding>inflateInternal(inflater, R.layout.fragment_camera_qrscan, null, false, component);
  }

  public static FragmentCameraQrscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraQrscanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_camera_qrscan.
    return (FragmentCameraQrscanBinding)bind(component, view, R.layout.fragment_camera_qrscan);
  }
}
