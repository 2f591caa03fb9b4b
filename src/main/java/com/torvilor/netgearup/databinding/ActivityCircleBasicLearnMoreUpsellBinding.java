/*
 * Holds typed references to the views of the layout
 * R.layout.activity_circle_basic_learn_more_upsell: an included header, an illustration with a
 * caption, an info message and a clickable text in a bottom bar. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass
 * fills the final fields once in its constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * Callers get instances only through the static inflate and bind methods.
 */
public abstract class ActivityCircleBasicLearnMoreUpsellBinding extends ViewDataBinding {
  /**
   * This is the binding of an included header layout, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final CommonAppHeaderBinding circleHeader;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvActivateSpcButton;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvNameBelowImage;

  /**
   * Three TextView parameters are next to each other, so a subclass must pass them in exactly this
   * order.
   */
  public ActivityCircleBasicLearnMoreUpsellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppHeaderBinding circleHeader, ImageView illustrationImage,
      LinearLayout llBottomView, ScrollView scrollView, TextView tvActivateSpcButton,
      TextView tvInfoMessage, TextView tvNameBelowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeader = circleHeader;
    this.illustrationImage = illustrationImage;
    this.llBottomView = llBottomView;
    this.scrollView = scrollView;
    this.tvActivateSpcButton = tvActivateSpcButton;
    this.tvInfoMessage = tvInfoMessage;
    this.tvNameBelowImage = tvNameBelowImage;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static ActivityCircleBasicLearnMoreUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleBasicLearnMoreUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCircleBasicLearnMoreUpsellBinding>inflateInternal(inflater, R.layout.activity_circle_basic_learn_more_upsell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ActivityCircleBasicLearnMoreUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleBasicLearnMoreUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree detached for the caller to attach through getRoot().
    return ViewDataBinding.<ActivityCircleBasicLearnMoreUpsellBinding>inflateInternal(inflater, R.layout.activity_circle_basic_learn_more_upsell, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout.
   */
  public static ActivityCircleBasicLearnMoreUpsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleBasicLearnMoreUpsellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is made by this layout's id.
    return (ActivityCircleBasicLearnMoreUpsellBinding)bind(component, view, R.layout.activity_circle_basic_learn_more_upsell);
  }
}
