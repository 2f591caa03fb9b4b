/*
 * Gives typed access to the views of fragment_add_app_to_usage_app: a save button, an image, a
 * text label, two plain Views and a NumberPicker. Static factories inflate the layout or bind to
 * an existing view. The shorter overloads supply DataBindingUtil's default component and call the
 * longer ones, which pass this layout's id to ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class FragmentAddAppToUsageAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final View gray2;

  @NonNull
  public final View gray3;

  /**
   * A NumberPicker, so callers read its current value and set its range through the platform
   * widget's API.
   */
  @NonNull
  public final NumberPicker timeSpinner;

  @NonNull
  public final TextView tvAppName;

  /**
   * The subclass supplies every view after scanning the layout, and the final fields fix them for
   * the binding's lifetime.
   */
  public FragmentAddAppToUsageAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView defaultImg, View gray2, View gray3,
      NumberPicker timeSpinner, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.defaultImg = defaultImg;
    this.gray2 = gray2;
    this.gray3 = gray3;
    this.timeSpinner = timeSpinner;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static FragmentAddAppToUsageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAppToUsageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the inflated root; if attachToRoot is true, that root is also
    // added to root.
    return ViewDataBinding.<FragmentAddAppToUsageAppBinding>inflateInternal(inflater, R.layout.fragment_add_app_to_usage_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAppToUsageAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAppToUsageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentAddAppToUsageAppBinding>inflateInternal(inflater, R.layout.fragment_add_app_to_usage_app, null, false, component);
  }

  public static FragmentAddAppToUsageAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAppToUsageAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching the view's layout.
    return (FragmentAddAppToUsageAppBinding)bind(component, view, R.layout.fragment_add_app_to_usage_app);
  }
}
