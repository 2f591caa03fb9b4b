/*
 * Typed view holder for layout_sharelink_instruction_row, exposing its two TextViews,
 * tvDescription and tvIcon, with no bindable variables. Every inflate and bind overload resolves
 * that single layout id through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that take it. Callers fill the text
 * views directly through the public fields.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class LayoutSharelinkInstructionRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIcon;

  /**
   * Stores the two view references once; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected LayoutSharelinkInstructionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvIcon = tvIcon;
  }

  /**
   * Uses root for layout params; when attachToRoot is false the returned root view still needs to
   * be added by the caller.
   */
  @NonNull
  public static LayoutSharelinkInstructionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutSharelinkInstructionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_sharelink_instruction_row and returns the binding
    // typed to this class.
    return ViewDataBinding.<LayoutSharelinkInstructionRowBinding>inflateInternal(inflater, R.layout.layout_sharelink_instruction_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharelinkInstructionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply the root element's layout params from a parent,
    // so the caller sets them when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutSharelinkInstructionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSharelinkInstructionRowBinding>inflateInternal(inflater, R.layout.layout_sharelink_instruction_row, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static LayoutSharelinkInstructionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSharelinkInstructionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast fails if the view came from
    // another layout.
    return (LayoutSharelinkInstructionRowBinding)bind(component, view, R.layout.layout_sharelink_instruction_row);
  }
}
