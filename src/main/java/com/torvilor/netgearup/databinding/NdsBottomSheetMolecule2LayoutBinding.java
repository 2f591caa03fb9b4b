/*
 * Holds typed references to the views of the nds_bottom_sheet_molecule2_layout layout: two
 * LinearLayouts and three buttons, each assigned once by the constructor. It declares no binding
 * variables, so callers use it only to reach these views. The static inflate and bind factories
 * are the entry points. The non-deprecated overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones. Those pass the layout id to ViewDataBinding, which builds
 * the binding class for that layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class NdsBottomSheetMolecule2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetMolecule1;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final LinearLayout optionButtons;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments are stored unchanged, so they are exactly what the caller passes.
   */
  public NdsBottomSheetMolecule2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetMolecule1, Button btnNext, Button btnOkay,
      Button btnPrevious, LinearLayout optionButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetMolecule1 = bottomSheetMolecule1;
    this.btnNext = btnNext;
    this.btnOkay = btnOkay;
    this.btnPrevious = btnPrevious;
    this.optionButtons = optionButtons;
  }

  @NonNull
  public static NdsBottomSheetMolecule2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NdsBottomSheetMolecule2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag follows LayoutInflater: when true and root is non-null, the inflated tree is
    // added to root.
    return ViewDataBinding.<NdsBottomSheetMolecule2LayoutBinding>inflateInternal(inflater, R.layout.nds_bottom_sheet_molecule2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NdsBottomSheetMolecule2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NdsBottomSheetMolecule2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<NdsBottomSheetMolecule2LayoutBinding>inflateInternal(inflater, R.layout.nds_bottom_sheet_molecule2_layout, null, false, component);
  }

  public static NdsBottomSheetMolecule2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NdsBottomSheetMolecule2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (NdsBottomSheetMolecule2LayoutBinding)bind(component, view, R.layout.nds_bottom_sheet_molecule2_layout);
  }
}
