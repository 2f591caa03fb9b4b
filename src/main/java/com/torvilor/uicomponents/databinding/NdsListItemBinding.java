/*
 * Wraps the views of the nds_list_item layout: a start icon, three text styles and their
 * LinearLayout. Static inflate overloads build a new tree, and bind wraps an existing one. All of
 * them pass the nds_list_item layout id to ViewDataBinding, which picks the concrete subclass. The
 * action and info bindings hold one of these for their included list item. Variants without a
 * component use DataBindingUtil's default component, and the ones taking a component are
 * deprecated.
 */
package com.torvilor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.icon.NDSIcon;
import com.torvilor.uicomponents.text.NDSBody;
import com.torvilor.uicomponents.text.NDSBodySmall;
import com.torvilor.uicomponents.text.NDSHeadline;

public abstract class NdsListItemBinding extends ViewDataBinding {
  @NonNull
  public final NDSHeadline primaryText;

  @NonNull
  public final NDSBody secondaryText;

  @NonNull
  public final NDSIcon startIcon;

  @NonNull
  public final NDSBodySmall tertiaryText;

  @NonNull
  public final LinearLayout text;

  /**
   * Views arrive already located and cast by the subclass. The int is the observed-field count,
   * and the subclass passes 0.
   */
  protected NdsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NDSHeadline primaryText, NDSBody secondaryText, NDSIcon startIcon, NDSBodySmall tertiaryText,
      LinearLayout text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.startIcon = startIcon;
    this.tertiaryText = tertiaryText;
    this.text = text;
  }

  @NonNull
  public static NdsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NdsListItemBinding>inflateInternal(inflater, R.layout.nds_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NdsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<NdsListItemBinding>inflateInternal(inflater, R.layout.nds_list_item, null, false, component);
  }

  public static NdsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NdsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by the nds_list_item layout id, so the cast holds only for a view built from that
    // layout.
    return (NdsListItemBinding)bind(component, view, R.layout.nds_list_item);
  }
}
