/*
 * Declares the typed binding for the physical-setup help bottom sheet layout: five non-null view
 * fields, a bindable view model slot, and static factories that inflate that layout or bind an
 * existing view. Each factory ends in the library's inflateInternal or bind with this layout
 * resource, and passes the default component when the caller gives none. The generated subclass
 * fills the fields and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.help.PhysicalSetupHelpBottomSheetViewModel;

public abstract class BottomsheetPhysicalSetupHelpBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomSheetContainer;
    @NonNull
    public final RelativeLayout rlHelpOptionsBottomSheetHeader;
    @NonNull
    public final RecyclerView rvHelpOptions;
    @NonNull
    public final TextView tvHelpOptionsClose;
    @NonNull
    public final TextView tvHelpOptionsTitle;

    /**
     * Written only by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected PhysicalSetupHelpBottomSheetViewModel mViewModel;

    /**
     * The subclass passes the views already cast from its bindings array; _localFieldCount is the
     * number of observed fields it tracks.
     */
    public BottomsheetPhysicalSetupHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSheetContainer, RelativeLayout rlHelpOptionsBottomSheetHeader,
        RecyclerView rvHelpOptions, TextView tvHelpOptionsClose, TextView tvHelpOptionsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContainer = bottomSheetContainer;
        this.rlHelpOptionsBottomSheetHeader = rlHelpOptionsBottomSheetHeader;
        this.rvHelpOptions = rvHelpOptions;
        this.tvHelpOptionsClose = tvHelpOptionsClose;
        this.tvHelpOptionsTitle = tvHelpOptionsTitle;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PhysicalSetupHelpBottomSheetViewModel viewModel);

    @Nullable
    public PhysicalSetupHelpBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomsheetPhysicalSetupHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetPhysicalSetupHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and with attachToRoot true the sheet is also added to
        // it.
        return ViewDataBinding.<BottomsheetPhysicalSetupHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_physical_setup_help, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetPhysicalSetupHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetPhysicalSetupHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no layout params come from one.
        return ViewDataBinding.<BottomsheetPhysicalSetupHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_physical_setup_help, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static BottomsheetPhysicalSetupHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetPhysicalSetupHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view.
        return (BottomsheetPhysicalSetupHelpBinding)bind(component, view, R.layout.bottomsheet_physical_setup_help);
    }
}
