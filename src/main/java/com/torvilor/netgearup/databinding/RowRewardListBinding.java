/*
 * Gives typed access to the views of the row_reward_list layout: an arrow image, a divider View,
 * two LinearLayouts, a NumberPicker and two TextViews, each held in a final field. The class is
 * abstract, so callers get an instance only through the static inflate or bind methods. The short
 * overloads look up DataBindingUtil's default component and forward to their deprecated twins.
 * Those twins pass R.layout.row_reward_list to the ViewDataBinding base, which inflates the layout
 * or attaches to an existing view.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class RowRewardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowSelRewardRow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelRewardRow;

  @NonNull
  public final LinearLayout llTimeSpinner;

  @NonNull
  public final NumberPicker timeSpinner;

  @NonNull
  public final TextView txtBtnSelRewardHeader;

  @NonNull
  public final TextView txtSelRewardHeader;

  /**
   * Java requires the super call first, so the base class receives the component, root view and
   * local field count before the seven view references are stored, each exactly once.
   */
  public RowRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowSelRewardRow, View line, LinearLayout llSelRewardRow,
      LinearLayout llTimeSpinner, NumberPicker timeSpinner, TextView txtBtnSelRewardHeader,
      TextView txtSelRewardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowSelRewardRow = backArrowSelRewardRow;
    this.line = line;
    this.llSelRewardRow = llSelRewardRow;
    this.llTimeSpinner = llTimeSpinner;
    this.timeSpinner = timeSpinner;
    this.txtBtnSelRewardHeader = txtBtnSelRewardHeader;
    this.txtSelRewardHeader = txtSelRewardHeader;
  }

  @NonNull
  public static RowRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRewardListBinding>inflateInternal(inflater, R.layout.row_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have nothing to resolve
    // against and the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRewardListBinding>inflateInternal(inflater, R.layout.row_reward_list, null, false, component);
  }

  public static RowRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRewardListBinding)bind(component, view, R.layout.row_reward_list);
  }
}
