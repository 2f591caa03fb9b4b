/*
 * Gives typed access to the six views of the nds_bottom_sheet_molecule1_layout layout: a header,
 * body and secondary line, an image, a link button and the enclosing linear layout. No bindable
 * variable is declared, so every view field is set once in the constructor and never reassigned.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads give the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * Abstract; a subclass supplies the slot lookup and rebind logic that fill these fields.
 */
public abstract class NdsBottomSheetMolecule1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetBody;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final LinearLayout bottomSheetMolecule1;

  @NonNull
  public final TextView bottomSheetSecondaryLine;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final Button linkButton;

  /**
   * The views arrive already located; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public NdsBottomSheetMolecule1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetBody, TextView bottomSheetHeader,
      LinearLayout bottomSheetMolecule1, TextView bottomSheetSecondaryLine, ImageView imgView,
      Button linkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBody = bottomSheetBody;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetMolecule1 = bottomSheetMolecule1;
    this.bottomSheetSecondaryLine = bottomSheetSecondaryLine;
    this.imgView = imgView;
    this.linkButton = linkButton;
  }

  @NonNull
  public static NdsBottomSheetMolecule1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NdsBottomSheetMolecule1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if not null, only provides layout parameters; when true
    // the inflated sheet is added to root.
    return ViewDataBinding.<NdsBottomSheetMolecule1LayoutBinding>inflateInternal(inflater, R.layout.nds_bottom_sheet_molecule1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NdsBottomSheetMolecule1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NdsBottomSheetMolecule1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller gets a detached view and must add it to a
    // hierarchy.
    return ViewDataBinding.<NdsBottomSheetMolecule1LayoutBinding>inflateInternal(inflater, R.layout.nds_bottom_sheet_molecule1_layout, null, false, component);
  }

  public static NdsBottomSheetMolecule1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static NdsBottomSheetMolecule1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a nds_bottom_sheet_molecule1_layout layout,
    // which bind maps to this binding type.
    return (NdsBottomSheetMolecule1LayoutBinding)bind(component, view, R.layout.nds_bottom_sheet_molecule1_layout);
  }
}
