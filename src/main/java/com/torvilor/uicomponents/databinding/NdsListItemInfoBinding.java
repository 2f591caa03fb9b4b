/*
 * Wraps the views of the nds_list_item_info layout and exposes its end icon, label and base
 * container as fields. The static inflate overloads build a new view tree, and bind wraps one that
 * already exists. All of them pass the nds_list_item_info layout id to ViewDataBinding, which
 * creates the concrete subclass. Overloads without a component use DataBindingUtil's default
 * component, and those taking a component are deprecated.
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

public abstract class NdsListItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final NDSIcon endIcon;

  @NonNull
  public final NDSBody labelText;

  @NonNull
  public final ConstraintLayout listItemBase;

  /**
   * Takes views already located and cast by the subclass, which passes 0 as the observed-field
   * count.
   */
  protected NdsListItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NDSIcon endIcon, NDSBody labelText, ConstraintLayout listItemBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.labelText = labelText;
    this.listItemBase = listItemBase;
  }

  @NonNull
  public static NdsListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only lends layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NdsListItemInfoBinding>inflateInternal(inflater, R.layout.nds_list_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static NdsListItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<NdsListItemInfoBinding>inflateInternal(inflater, R.layout.nds_list_item_info, null, false, component);
  }

  public static NdsListItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NdsListItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the nds_list_item_info layout id, so the cast fits only views from that layout.
    return (NdsListItemInfoBinding)bind(component, view, R.layout.nds_list_item_info);
  }
}
