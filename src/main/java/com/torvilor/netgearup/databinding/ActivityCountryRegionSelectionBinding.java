/*
 * Abstract binding for the country or region selection screen. It exposes the next button, the
 * header and instruction text, the list and the included toolbar binding, plus one bindable
 * toolbar state. The subclass implements setToolbarState to store the value and schedule its
 * hand-off to the toolbar, while the getter here reads the stored field. The static inflate and
 * bind overloads route to the library with this screen's layout resource, using the default
 * component when none is passed.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public abstract class ActivityCountryRegionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * Binding of the included toolbar layout, not a view; its state is driven from this binding's
   * toolbarState.
   */
  @NonNull
  public final CommonToolbarReskinBinding headerLayout;

  @NonNull
  public final TextView instructionHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected ToolbarState mToolbarState;

  public ActivityCountryRegionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CommonToolbarReskinBinding headerLayout,
      TextView instructionHead, RecyclerView recyclerView, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.headerLayout = headerLayout;
    this.instructionHead = instructionHead;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
  }

  /**
   * Implemented by the subclass, so that assigning the state also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setToolbarState(@Nullable ToolbarState toolbarState);

  @Nullable
  public ToolbarState getToolbarState() {
    return mToolbarState;
  }

  @NonNull
  public static ActivityCountryRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<ActivityCountryRegionSelectionBinding>inflateInternal(inflater, R.layout.activity_country_region_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityCountryRegionSelectionBinding>inflateInternal(inflater, R.layout.activity_country_region_selection, null, false, component);
  }

  public static ActivityCountryRegionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryRegionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes that view came from this layout.
    return (ActivityCountryRegionSelectionBinding)bind(component, view, R.layout.activity_country_region_selection);
  }
}
