/*
 * Gives typed access to the image and the two text views of the learn-more item layout. It creates
 * the binding either by inflating that layout or by binding a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, and every overload names the same layout resource.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemLearnMoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeader;

  /**
   * The subclass has already found and cast the views; _localFieldCount goes straight to the base
   * class.
   */
  protected ItemLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textBody, TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textBody = textBody;
    this.textHeader = textHeader;
  }

  @NonNull
  public static ItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as given, so with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemLearnMoreBinding>inflateInternal(inflater, R.layout.item_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned binding's root view to a
    // container.
    return ViewDataBinding.<ItemLearnMoreBinding>inflateInternal(inflater, R.layout.item_learn_more, null, false, component);
  }

  public static ItemLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_learn_more.
    return (ItemLearnMoreBinding)bind(component, view, R.layout.item_learn_more);
  }
}
