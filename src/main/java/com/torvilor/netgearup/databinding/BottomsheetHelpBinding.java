/*
 * Holds references to the six views of the bottomsheet_help layout and exposes static factories
 * that inflate or bind it. The layout declares no bindable variables, so the class has only view
 * fields. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bottomsheet_help. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class BottomsheetHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CardView productOverview;

  @NonNull
  public final TextView qrEducationTextBody;

  @NonNull
  public final TextView qrEducationTextHeader;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned once here from the mapped view array and are final afterwards.
   */
  protected BottomsheetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContainer, TextView btnDone, CardView productOverview,
      TextView qrEducationTextBody, TextView qrEducationTextHeader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnDone = btnDone;
    this.productOverview = productOverview;
    this.qrEducationTextBody = qrEducationTextBody;
    this.qrEducationTextHeader = qrEducationTextHeader;
    this.title = title;
  }

  @NonNull
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_help, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached.
    return ViewDataBinding.<BottomsheetHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_help, null, false, component);
  }

  public static BottomsheetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from bottomsheet_help and casts the result to this type.
    return (BottomsheetHelpBinding)bind(component, view, R.layout.bottomsheet_help);
  }
}
