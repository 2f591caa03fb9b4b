/*
 * Holds typed references to the nine views of the activity_notification layout and gives static
 * factories that inflate that layout or attach to a view inflated from it. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and forward to deprecated twins that pass
 * the layout id to ViewDataBinding. A concrete subclass supplies the views through the
 * constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconClose;

  @NonNull
  public final ImageView imgNotificationBlack;

  @NonNull
  public final RecyclerView listNotificationNew;

  @NonNull
  public final TextView notificationEmpty;

  @NonNull
  public final RelativeLayout notificationLayoutEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvNotificationsTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast; view2 is the same.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The nine references are final and set once. _localFieldCount goes to ViewDataBinding to size
   * its table of observed fields.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconClose, ImageView imgNotificationBlack,
      RecyclerView listNotificationNew, TextView notificationEmpty,
      RelativeLayout notificationLayoutEmpty, RelativeLayout rlTop, TextView tvNotificationsTitle,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.imgNotificationBlack = imgNotificationBlack;
    this.listNotificationNew = listNotificationNew;
    this.notificationEmpty = notificationEmpty;
    this.notificationLayoutEmpty = notificationLayoutEmpty;
    this.rlTop = rlTop;
    this.tvNotificationsTitle = tvNotificationsTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters and the returned tree
    // has no parent.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false build the tree detached, so the caller adds getRoot() to the screen
    // itself.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Wraps an already inflated activity_notification root in this binding, using the default
   * component.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout id to ViewDataBinding.bind and casts the general result to
    // this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
