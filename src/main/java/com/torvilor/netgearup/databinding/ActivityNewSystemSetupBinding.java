/*
 * Holds typed references to the views of the activity_new_system_setup layout, including a child
 * binding for an included toolbar. It gives static factories that inflate that layout or attach to
 * a view inflated from it. The non-deprecated factories add DataBindingUtil.getDefaultComponent()
 * and forward to deprecated twins that pass the layout id to ViewDataBinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ActivityNewSystemSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final Button newSystemSetupBtn;

  /**
   * Binding of the included common_toolbar_reskin layout, not a view. The subclass shown observes
   * it as its single local field.
   */
  @NonNull
  public final CommonToolbarReskinBinding toolbar;

  /**
   * The references are final and set once. _localFieldCount is 1 when the subclass shown builds
   * this binding.
   */
  public ActivityNewSystemSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descTv, TextView headingTv, ConstraintLayout mainParent,
      Button newSystemSetupBtn, CommonToolbarReskinBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.mainParent = mainParent;
    this.newSystemSetupBtn = newSystemSetupBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters and the tree has no
    // parent.
    return ViewDataBinding.<ActivityNewSystemSetupBinding>inflateInternal(inflater, R.layout.activity_new_system_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityNewSystemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false build the tree detached, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityNewSystemSetupBinding>inflateInternal(inflater, R.layout.activity_new_system_setup, null, false, component);
  }

  public static ActivityNewSystemSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNewSystemSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout id to ViewDataBinding.bind and casts the result.
    return (ActivityNewSystemSetupBinding)bind(component, view, R.layout.activity_new_system_setup);
  }
}
