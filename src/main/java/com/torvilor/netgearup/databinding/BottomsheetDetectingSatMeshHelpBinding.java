/*
 * Declares the view references and the view-model variable for the detecting-satellite mesh help
 * bottom sheet, plus static factories that inflate or bind the bottomsheet_detecting_sat_mesh_help
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setViewModel and the dirty-flag rebinding.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.detectingSatelliteMeshHelp.DetectingSatMeshHelpBottomSheetViewModel;

public abstract class BottomsheetDetectingSatMeshHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final TextView tvBodyText1;

  @NonNull
  public final TextView tvBodyText2;

  @NonNull
  public final TextView tvBodyText3;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMoreInfoTitle;

  @Bindable
  protected DetectingSatMeshHelpBottomSheetViewModel mViewModel;

  /**
   * Views arrive already resolved from the mapped layout array. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected BottomsheetDetectingSatMeshHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetContainer, TextView tvBodyText1,
      TextView tvBodyText2, TextView tvBodyText3, TextView tvClose, TextView tvMoreInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.tvBodyText1 = tvBodyText1;
    this.tvBodyText2 = tvBodyText2;
    this.tvBodyText3 = tvBodyText3;
    this.tvClose = tvClose;
    this.tvMoreInfoTitle = tvMoreInfoTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable DetectingSatMeshHelpBottomSheetViewModel viewModel);

  @Nullable
  public DetectingSatMeshHelpBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetDetectingSatMeshHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDetectingSatMeshHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout parameters
    // and leaves attaching to the caller.
    return ViewDataBinding.<BottomsheetDetectingSatMeshHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_detecting_sat_mesh_help, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDetectingSatMeshHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDetectingSatMeshHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view itself.
    return ViewDataBinding.<BottomsheetDetectingSatMeshHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_detecting_sat_mesh_help, null, false, component);
  }

  public static BottomsheetDetectingSatMeshHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDetectingSatMeshHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (BottomsheetDetectingSatMeshHelpBinding)bind(component, view, R.layout.bottomsheet_detecting_sat_mesh_help);
  }
}
