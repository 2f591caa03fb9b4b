/*
 * Typed handle for the activity_touch_id_enable layout: two ConstraintLayout helpers (a barrier
 * and a guideline), an image, a title, a description and two buttons. Instances come from the
 * inflate overloads, which load the layout, or from bind, which wraps a view that is already
 * inflated. Both routes go through the data binding library, using the default component unless
 * one is passed in. The class holds only final view references, set once in the constructor, and
 * no bindable variables.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityTouchIdEnableBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers that draw nothing; they appear
   * here because they carry ids in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnMaybelater;

  @NonNull
  public final Button btnYesEnable;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView pushEduImage;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, and the subclass
   * fills each from its array slot. A reordered argument list would put the wrong view into a
   * field of the same type, such as swapping the two buttons or the two text views.
   */
  public ActivityTouchIdEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnMaybelater, Button btnYesEnable, TextView description,
      Guideline guideline, ImageView pushEduImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnMaybelater = btnMaybelater;
    this.btnYesEnable = btnYesEnable;
    this.description = description;
    this.guideline = guideline;
    this.pushEduImage = pushEduImage;
    this.title = title;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the root; with true, the
   * root is also added to parent.
   */
  @NonNull
  public static ActivityTouchIdEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTouchIdEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTouchIdEnableBinding>inflateInternal(inflater, R.layout.activity_touch_id_enable, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTouchIdEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTouchIdEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTouchIdEnableBinding>inflateInternal(inflater, R.layout.activity_touch_id_enable, null, false, component);
  }

  /**
   * Reuses the views of an existing root; the cast in the overload below assumes that view was
   * inflated from activity_touch_id_enable.
   */
  public static ActivityTouchIdEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTouchIdEnableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTouchIdEnableBinding)bind(component, view, R.layout.activity_touch_id_enable);
  }
}
