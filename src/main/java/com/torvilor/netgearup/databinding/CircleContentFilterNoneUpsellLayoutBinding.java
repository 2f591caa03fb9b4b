/*
 * Gives typed access to the four views of the content filter upsell layout and the ways to obtain
 * that binding: a LinearLayout container holding a heading, a description and a change filter text
 * view. The inflate overloads build R.layout.circle_content_filter_none_upsell_layout and return
 * its binding; bind wraps a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * into ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

@SuppressWarnings("unused")
public abstract class CircleContentFilterNoneUpsellLayoutBinding extends ViewDataBinding {
  /**
   * Container for the three text views and the view the subclass passes first.
   */
  @NonNull
  public final LinearLayout inclContentFilterNoneLayout;

  /**
   * A text view for a changing-filter action; any click handling is attached by callers.
   */
  @NonNull
  public final TextView tvChangeFilter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  /**
   * The views arrive already cast, and _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public CircleContentFilterNoneUpsellLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inclContentFilterNoneLayout, TextView tvChangeFilter,
      TextView tvDesc, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclContentFilterNoneLayout = inclContentFilterNoneLayout;
    this.tvChangeFilter = tvChangeFilter;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static CircleContentFilterNoneUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout params; null gives default params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleContentFilterNoneUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding selects the binding class registered for this layout ID.
    return ViewDataBinding.<CircleContentFilterNoneUpsellLayoutBinding>inflateInternal(inflater, R.layout.circle_content_filter_none_upsell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleContentFilterNoneUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleContentFilterNoneUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it.
    return ViewDataBinding.<CircleContentFilterNoneUpsellLayoutBinding>inflateInternal(inflater, R.layout.circle_content_filter_none_upsell_layout, null, false, component);
  }

  /**
   * Expects the root view of circle_content_filter_none_upsell_layout.
   */
  public static CircleContentFilterNoneUpsellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleContentFilterNoneUpsellLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only while this layout ID maps to this binding class.
    return (CircleContentFilterNoneUpsellLayoutBinding)bind(component, view, R.layout.circle_content_filter_none_upsell_layout);
  }
}
