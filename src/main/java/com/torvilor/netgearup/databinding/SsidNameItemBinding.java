/*
 * Binds the ssid_name_item layout. It holds the layout's dot image and name text view, and keeps
 * the SSID name string that is bound to them. The static inflate overloads build the view tree and
 * its binding in one step, and use the default binding component when the caller passes none. bind
 * wraps a view that was already inflated from this layout. The subclass implements setSsidName,
 * which stores the name and schedules the text update.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class SsidNameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDot;

  @NonNull
  public final TextView tvSsidName;

  @Bindable
  protected String mSsidName;

  public SsidNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDot, TextView tvSsidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDot = icDot;
    this.tvSsidName = tvSsidName;
  }

  public abstract void setSsidName(@Nullable String SsidName);

  @Nullable
  public String getSsidName() {
    return mSsidName;
  }

  @NonNull
  public static SsidNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and hands off to the deprecated
    // four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsidNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ssid_name_item against root, adds the tree to root only
    // when attachToRoot is true, and returns the binding for that tree.
    return ViewDataBinding.<SsidNameItemBinding>inflateInternal(inflater, R.layout.ssid_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static SsidNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsidNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller gets a detached tree that it must add
    // to a container itself.
    return ViewDataBinding.<SsidNameItemBinding>inflateInternal(inflater, R.layout.ssid_name_item, null, false, component);
  }

  public static SsidNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsidNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the ssid_name_item layout id, so view should be that layout's root
    // for this cast to hold.
    return (SsidNameItemBinding)bind(component, view, R.layout.ssid_name_item);
  }
}
