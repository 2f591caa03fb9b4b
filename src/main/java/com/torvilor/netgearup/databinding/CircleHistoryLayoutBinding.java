/*
 * Exposes four EditText fields and two TextViews of the circle_history_layout layout, along with
 * static inflate and bind entry points. Every inflate overload reaches inflateInternal with that
 * layout resource, and bind wraps a view that was already inflated. The views reach this class
 * only through the constructor, from a subclass that finds them in the inflated tree.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class CircleHistoryLayoutBinding extends ViewDataBinding {
  /**
   * The fields are final and marked non-null, so a caller can read them right after inflate
   * without checks.
   */
  @NonNull
  public final EditText etCircleMaxRecords;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etProfileId;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView getHistoryStatusResp;

  @NonNull
  public final TextView sendHistoryStatus;

  /**
   * Takes four EditTexts and then two TextViews in one list of parameters. Because so many share a
   * type, a swapped argument compiles and only shows up at run time as a field holding the wrong
   * view.
   */
  public CircleHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCircleMaxRecords, EditText etDay, EditText etProfileId, EditText etTime,
      TextView getHistoryStatusResp, TextView sendHistoryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCircleMaxRecords = etCircleMaxRecords;
    this.etDay = etDay;
    this.etProfileId = etProfileId;
    this.etTime = etTime;
    this.getHistoryStatusResp = getHistoryStatusResp;
    this.sendHistoryStatus = sendHistoryStatus;
  }

  @NonNull
  public static CircleHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which makes this the common entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleHistoryLayoutBinding>inflateInternal(inflater, R.layout.circle_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<CircleHistoryLayoutBinding>inflateInternal(inflater, R.layout.circle_history_layout, null, false, component);
  }

  public static CircleHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of circle_history_layout.
    return (CircleHistoryLayoutBinding)bind(component, view, R.layout.circle_history_layout);
  }
}
