/*
 * Gives typed access to a weak spot row's three views: divider, description and header. The
 * inflate overloads inflate R.layout.weak_spot_adapter through ViewDataBinding, and bind attaches
 * to a view that is already inflated. The overloads without a component use the DataBindingUtil
 * default component and delegate to the deprecated overloads that take one.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * Binding for one weak spot row: a header, its description and a divider.
 */
public abstract class WeakSpotAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView weakDescription;

  @NonNull
  public final TextView weakHeader;

  /**
   * Subclasses pass views already found in the layout; the fields are final, so they cannot be
   * swapped after construction.
   */
  protected WeakSpotAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView weakDescription, TextView weakHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.weakDescription = weakDescription;
    this.weakHeader = weakHeader;
  }

  @NonNull
  public static WeakSpotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeakSpotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is not added to root, but root still supplies the layout
    // params.
    return ViewDataBinding.<WeakSpotAdapterBinding>inflateInternal(inflater, R.layout.weak_spot_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static WeakSpotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeakSpotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row itself.
    return ViewDataBinding.<WeakSpotAdapterBinding>inflateInternal(inflater, R.layout.weak_spot_adapter, null, false, component);
  }

  public static WeakSpotAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeakSpotAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given is weak_spot_adapter.
    return (WeakSpotAdapterBinding)bind(component, view, R.layout.weak_spot_adapter);
  }
}
