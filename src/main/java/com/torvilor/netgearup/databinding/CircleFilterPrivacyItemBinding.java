/*
 * Gives typed access to the nine views of the privacy filter list item and the ways to obtain that
 * binding. The row has a title, an arrow, a checkbox toggle and a divider line, plus a description
 * container with its own text and line. The inflate overloads build
 * R.layout.circle_filter_privacy_item and return its binding; bind wraps a view already inflated
 * from it. Overloads without a component supply DataBindingUtil's default component and delegate
 * to their deprecated counterparts.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

@SuppressWarnings("unused")
public abstract class CircleFilterPrivacyItemBinding extends ViewDataBinding {
  /**
   * Arrow image; the code shown gives no click handling or rotation.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds descText and descLine, so hiding this container hides both.
   */
  @NonNull
  public final RelativeLayout descContainer;

  @NonNull
  public final View descLine;

  @NonNull
  public final TextView descText;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * An AppCompatCheckBox, so its checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final AppCompatCheckBox toggle;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass each view to
   * the parameter of the same name; two same-type views, such as descLine and line, can be swapped
   * without a compile error.
   */
  public CircleFilterPrivacyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ConstraintLayout container,
      RelativeLayout descContainer, View descLine, TextView descText, FrameLayout flContainer,
      View line, TextView title, AppCompatCheckBox toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.descContainer = descContainer;
    this.descLine = descLine;
    this.descText = descText;
    this.flContainer = flContainer;
    this.line = line;
    this.title = title;
    this.toggle = toggle;
  }

  @NonNull
  public static CircleFilterPrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, so a null root gives default
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleFilterPrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding maps to this layout ID.
    return ViewDataBinding.<CircleFilterPrivacyItemBinding>inflateInternal(inflater, R.layout.circle_filter_privacy_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleFilterPrivacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleFilterPrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the view, for example from an adapter.
    return ViewDataBinding.<CircleFilterPrivacyItemBinding>inflateInternal(inflater, R.layout.circle_filter_privacy_item, null, false, component);
  }

  /**
   * The view must be the root of circle_filter_privacy_item.
   */
  public static CircleFilterPrivacyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleFilterPrivacyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID matching this binding class.
    return (CircleFilterPrivacyItemBinding)bind(component, view, R.layout.circle_filter_privacy_item);
  }
}
