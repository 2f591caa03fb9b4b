/*
 * Keeps direct references to the seven views of the restrict-URL bottom sheet, among them a
 * TextInputLayout, a TextInputEditText and a view typed only as View. The static inflate overloads
 * and the bind methods all reach ViewDataBinding with R.layout.layout_restrict_url_bottom_sheet.
 * LayoutRestrictUrlBottomSheetBindingImpl supplies the concrete views from its bindings array.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;

public abstract class LayoutRestrictUrlBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etUrl;

  /**
   * Typed as plain View, so the layout may put any view class in this slot without breaking the
   * cast.
   */
  @NonNull
  public final View extraSpace;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final RelativeLayout llPickLayout;

  @NonNull
  public final TextInputLayout tilUrl;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeader;

  /**
   * Receives the views in the order LayoutRestrictUrlBottomSheetBindingImpl casts them from its
   * array, so the two lists must stay in step; several views share a type, so a swap would still
   * compile.
   */
  public LayoutRestrictUrlBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etUrl, View extraSpace, ImageView iconCross,
      RelativeLayout llPickLayout, TextInputLayout tilUrl, TextView tvDone, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrl = etUrl;
    this.extraSpace = extraSpace;
    this.iconCross = iconCross;
    this.llPickLayout = llPickLayout;
    this.tilUrl = tilUrl;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutRestrictUrlBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated four-argument version it calls does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRestrictUrlBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRestrictUrlBottomSheetBinding>inflateInternal(inflater, R.layout.layout_restrict_url_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRestrictUrlBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRestrictUrlBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, which leaves placing the sheet's root to the caller.
    return ViewDataBinding.<LayoutRestrictUrlBottomSheetBinding>inflateInternal(inflater, R.layout.layout_restrict_url_bottom_sheet, null, false, component);
  }

  public static LayoutRestrictUrlBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRestrictUrlBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from the restrict-URL layout.
    return (LayoutRestrictUrlBottomSheetBinding)bind(component, view, R.layout.layout_restrict_url_bottom_sheet);
  }
}
