/*
 * Holds typed references to the five views of the confirmation layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. Because the class is abstract, any object
 * returned is a subclass instance. Callers read the public final view fields; nothing here holds
 * data variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class FragmentCostcoConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final Button costcoDone;

  @NonNull
  public final TextView tvCcDescription;

  @NonNull
  public final TextView tvCcSubtitle;

  @NonNull
  public final TextView tvCcTitle;

  /**
   * Stores views that a subclass has already looked up. The component, root and count of observed
   * local fields go unchanged to ViewDataBinding.
   */
  public FragmentCostcoConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, Button costcoDone, TextView tvCcDescription, TextView tvCcSubtitle,
      TextView tvCcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.costcoDone = costcoDone;
    this.tvCcDescription = tvCcDescription;
    this.tvCcSubtitle = tvCcSubtitle;
    this.tvCcTitle = tvCcTitle;
  }

  @NonNull
  public static FragmentCostcoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning for root and attachToRoot: with true the new view is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCostcoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_costco_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCostcoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back detached, and the caller must
    // add it somewhere.
    return ViewDataBinding.<FragmentCostcoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_costco_confirmation, null, false, component);
  }

  public static FragmentCostcoConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCostcoConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_costco_confirmation, because that resource id goes to
    // ViewDataBinding.bind and the result is cast to this type.
    return (FragmentCostcoConfirmationBinding)bind(component, view, R.layout.fragment_costco_confirmation);
  }
}
