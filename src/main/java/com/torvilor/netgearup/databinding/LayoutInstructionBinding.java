/*
 * Declares the instruction screen's handles: an intro TextView and seven nested LayoutStepBinding
 * objects, one per included step row, each exposing that row's own views. Static factories inflate
 * R.layout.layout_instruction or bind an existing view of it, and the shorter overloads pass
 * DataBindingUtil's default component to the deprecated variants.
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

/**
 * The steps are bindings rather than views, so a step's contents are reached through that step's
 * own fields.
 */
public abstract class LayoutInstructionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStepBinding step1;

  @NonNull
  public final LayoutStepBinding step2;

  @NonNull
  public final LayoutStepBinding step3;

  @NonNull
  public final LayoutStepBinding step4;

  @NonNull
  public final LayoutStepBinding step5;

  @NonNull
  public final LayoutStepBinding step6;

  @NonNull
  public final LayoutStepBinding step7;

  @NonNull
  public final TextView tvIntro;

  /**
   * Takes the steps in order, step1 to step7, then tvIntro, and stores all eight unchanged.
   */
  public LayoutInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStepBinding step1, LayoutStepBinding step2, LayoutStepBinding step3,
      LayoutStepBinding step4, LayoutStepBinding step5, LayoutStepBinding step6,
      LayoutStepBinding step7, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.tvIntro = tvIntro;
  }

  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated screen is added to root or returned unattached.
    return ViewDataBinding.<LayoutInstructionBinding>inflateInternal(inflater, R.layout.layout_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply to the root.
    return ViewDataBinding.<LayoutInstructionBinding>inflateInternal(inflater, R.layout.layout_instruction, null, false, component);
  }

  public static LayoutInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of layout_instruction.
    return (LayoutInstructionBinding)bind(component, view, R.layout.layout_instruction);
  }
}
