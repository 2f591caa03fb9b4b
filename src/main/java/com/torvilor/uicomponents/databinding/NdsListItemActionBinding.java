/*
 * Wraps the views of the nds_list_item_action layout in one typed object. Each inflate overload
 * builds a new view tree, and bind wraps a view tree that already exists. Both pass that layout id
 * to the ViewDataBinding helpers, which choose the concrete subclass. The four public fields then
 * give direct access to the end icon, label, base container and next icon. Overloads without a
 * component argument pass DataBindingUtil's default component, and the overloads that take one are
 * deprecated.
 */
package com.torvilor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.icon.NDSIcon;
import com.torvilor.uicomponents.text.NDSBody;

public abstract class NdsListItemActionBinding extends ViewDataBinding {
  @NonNull
  public final NDSIcon endIcon;

  @NonNull
  public final NDSBody labelText;

  @NonNull
  public final ConstraintLayout listItemBase;

  @NonNull
  public final NDSIcon nextIcon;

  /**
   * Receives views that the subclass has already located and cast. The int goes to ViewDataBinding
   * as the count of observed local fields, and the subclass passes 0.
   */
  protected NdsListItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NDSIcon endIcon, NDSBody labelText, ConstraintLayout listItemBase, NDSIcon nextIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.labelText = labelText;
    this.listItemBase = listItemBase;
    this.nextIcon = nextIcon;
  }

  @NonNull
  public static NdsListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rule: root only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NdsListItemActionBinding>inflateInternal(inflater, R.layout.nds_list_item_action, root, attachToRoot, component);
  }

  @NonNull
  public static NdsListItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<NdsListItemActionBinding>inflateInternal(inflater, R.layout.nds_list_item_action, null, false, component);
  }

  public static NdsListItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NdsListItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from nds_list_item_action, because the lookup is
    // keyed by that layout id.
    return (NdsListItemActionBinding)bind(component, view, R.layout.nds_list_item_action);
  }
}
