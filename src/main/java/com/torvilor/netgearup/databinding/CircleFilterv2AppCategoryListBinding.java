/*
 * Declares the view fields of the circle_filterv2_app_category_list layout and the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with that layout resource, while bind
 * wraps a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default one. A subclass finds the views by id and hands them in through the constructor, and
 * every field is final, so the set of views is fixed once the object is built.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class CircleFilterv2AppCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout descContainer;

  @NonNull
  public final View descLine;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView parentCategoryName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in alphabetical order of field name, and a subclass must pass them in exactly
   * this order. Several parameters share a type, such as the two View lines, the two LinearLayouts
   * and the four TextViews, so a swapped argument still compiles and only shows up as the wrong
   * view in a field.
   */
  public CircleFilterv2AppCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, ConstraintLayout container,
      RelativeLayout descContainer, View descLine, TextView descText, LinearLayout flContainer,
      View line, LinearLayout llStatus, TextView parentCategoryName, TextView status,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields it must listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.container = container;
    this.descContainer = descContainer;
    this.descLine = descLine;
    this.descText = descText;
    this.flContainer = flContainer;
    this.line = line;
    this.llStatus = llStatus;
    this.parentCategoryName = parentCategoryName;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static CircleFilterv2AppCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual overload for a list row. For example, an adapter passes its parent with
    // attachToRoot false, so the root gets layout params from that parent without being added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleFilterv2AppCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here, and the layout resource fixed in this class decides
    // which tree is inflated.
    return ViewDataBinding.<CircleFilterv2AppCategoryListBinding>inflateInternal(inflater, R.layout.circle_filterv2_app_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static CircleFilterv2AppCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleFilterv2AppCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the XML root are not applied, and the view is
    // left detached for the caller to add.
    return ViewDataBinding.<CircleFilterv2AppCategoryListBinding>inflateInternal(inflater, R.layout.circle_filterv2_app_category_list, null, false, component);
  }

  public static CircleFilterv2AppCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleFilterv2AppCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this same layout.
    return (CircleFilterv2AppCategoryListBinding)bind(component, view, R.layout.circle_filterv2_app_category_list);
  }
}
