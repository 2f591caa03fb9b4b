/*
 * Exposes the views of the help options bottom sheet layout: its attachment container, header,
 * options list, and close and title texts. It also provides factories that inflate that layout or
 * bind to a root view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and defer to the deprecated forms, which call
 * ViewDataBinding with this layout's id. The views reach the final fields only through the
 * constructor, which a concrete subclass calls after finding them in the tree.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

public abstract class LayoutBottomsheetHelpOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetAttachment;

  @NonNull
  public final RelativeLayout rlHelpOptionsBottomSheetHeader;

  @NonNull
  public final RecyclerView rvHelpOptions;

  @NonNull
  public final TextView tvHelpOptionsClose;

  @NonNull
  public final TextView tvHelpOptionsTitle;

  /**
   * Arguments are positional and follow the alphabetical order of the field names. The two
   * TextView parameters sit side by side, so swapping them in the caller would still compile but
   * would store the close and title views in each other's fields.
   */
  public LayoutBottomsheetHelpOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetAttachment,
      RelativeLayout rlHelpOptionsBottomSheetHeader, RecyclerView rvHelpOptions,
      TextView tvHelpOptionsClose, TextView tvHelpOptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAttachment = bottomSheetAttachment;
    this.rlHelpOptionsBottomSheetHeader = rlHelpOptionsBottomSheetHeader;
    this.rvHelpOptions = rvHelpOptions;
    this.tvHelpOptionsClose = tvHelpOptionsClose;
    this.tvHelpOptionsTitle = tvHelpOptionsTitle;
  }

  @NonNull
  public static LayoutBottomsheetHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomsheetHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetHelpOptionsBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_help_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomsheetHelpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomsheetHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view has no parent during inflation, so layout parameters
    // on the layout's root element are not resolved against one; the caller attaches the returned
    // root itself.
    return ViewDataBinding.<LayoutBottomsheetHelpOptionsBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_help_options, null, false, component);
  }

  public static LayoutBottomsheetHelpOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetHelpOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomsheetHelpOptionsBinding)bind(component, view, R.layout.layout_bottomsheet_help_options);
  }
}
