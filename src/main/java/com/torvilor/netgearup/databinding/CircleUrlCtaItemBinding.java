/*
 * Exposes the ConstraintLayout row and the four TextViews of the circle_url_cta_item layout, with
 * static inflate and bind entry points. The inflate overloads converge on inflateInternal with
 * that layout resource, and bind wraps an already inflated view. The views are supplied once,
 * through the constructor, by a subclass that locates them by id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class CircleUrlCtaItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUrlRow;

  @NonNull
  public final TextView tvCtaIcon;

  @NonNull
  public final TextView tvCtaOption;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRadio;

  /**
   * After the row come four TextViews, in alphabetical order of field name: tvCtaIcon,
   * tvCtaOption, tvDesc, tvRadio. A subclass must keep that order, because a swap is not caught at
   * compile time.
   */
  public CircleUrlCtaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUrlRow, TextView tvCtaIcon, TextView tvCtaOption, TextView tvDesc,
      TextView tvRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUrlRow = clUrlRow;
    this.tvCtaIcon = tvCtaIcon;
    this.tvCtaOption = tvCtaOption;
    this.tvDesc = tvDesc;
    this.tvRadio = tvRadio;
  }

  @NonNull
  public static CircleUrlCtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to list rows: pass the parent with attachToRoot false, and the root gets the parent's
    // layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleUrlCtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, and the component arrives as an Object.
    return ViewDataBinding.<CircleUrlCtaItemBinding>inflateInternal(inflater, R.layout.circle_url_cta_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleUrlCtaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleUrlCtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place the root in a container.
    return ViewDataBinding.<CircleUrlCtaItemBinding>inflateInternal(inflater, R.layout.circle_url_cta_item, null, false, component);
  }

  public static CircleUrlCtaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleUrlCtaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of circle_url_cta_item.
    return (CircleUrlCtaItemBinding)bind(component, view, R.layout.circle_url_cta_item);
  }
}
