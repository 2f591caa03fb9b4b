/*
 * Binding for the list_group_content_level layout, giving typed references to an arrow image, a
 * RelativeLayout container, a plain View, a title text and a tvNoOfSelection text. Static inflate
 * and bind factories create it. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

import com.torvilor.netgearup.R;

public abstract class ListGroupContentLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView tvNoOfSelection;

  /**
   * Reached only from a concrete subclass, since the class is abstract. The two TextView
   * arguments, listTitle then tvNoOfSelection, must not be swapped, because the compiler cannot
   * tell them apart.
   */
  public ListGroupContentLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RelativeLayout container, View line,
      TextView listTitle, TextView tvNoOfSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.line = line;
    this.listTitle = listTitle;
    this.tvNoOfSelection = tvNoOfSelection;
  }

  @NonNull
  public static ListGroupContentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout parameters but the caller adds the view;
    // with true, inflation adds it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListGroupContentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupContentLevelBinding>inflateInternal(inflater, R.layout.list_group_content_level, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupContentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListGroupContentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListGroupContentLevelBinding>inflateInternal(inflater, R.layout.list_group_content_level, null, false, component);
  }

  public static ListGroupContentLevelBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupContentLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ListGroupContentLevelBinding)bind(component, view, R.layout.list_group_content_level);
  }
}
