/*
 * Exposes the four views of the dialog_internet_not_detected layout as typed final fields and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated sibling, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class DialogInternetNotDetectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton tvPrimaryCta;

  @NonNull
  public final AppCompatTextView tvSecondaryCta;

  /**
   * The views arrive already resolved and are stored once. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  public DialogInternetNotDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView title, AppCompatButton tvPrimaryCta,
      AppCompatTextView tvSecondaryCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
    this.tvPrimaryCta = tvPrimaryCta;
    this.tvSecondaryCta = tvSecondaryCta;
  }

  @NonNull
  public static DialogInternetNotDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInternetNotDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater takes only layout parameters
    // from root and does not add the new view to it.
    return ViewDataBinding.<DialogInternetNotDetectedBinding>inflateInternal(inflater, R.layout.dialog_internet_not_detected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInternetNotDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInternetNotDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent and no parent-supplied layout
    // parameters until the caller attaches it.
    return ViewDataBinding.<DialogInternetNotDetectedBinding>inflateInternal(inflater, R.layout.dialog_internet_not_detected, null, false, component);
  }

  public static DialogInternetNotDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInternetNotDetectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout view belongs to, and the general
    // result is cast down to this class.
    return (DialogInternetNotDetectedBinding)bind(component, view, R.layout.dialog_internet_not_detected);
  }
}
