/*
 * Declares the typed binding for the router actions bottom sheet layout: four non-null view
 * fields, a bindable view model slot, and static factories for inflating or binding that layout.
 * Each factory passes the layout resource to the library, using the default component where the
 * caller gives none. The generated subclass supplies the views and the click handling.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogViewModel;

public abstract class BottomsheetRouterActionsBinding extends ViewDataBinding {

    /**
     * Container for the LTE firmware row; the subclass fills it from an id-only slot and binds
     * nothing to it.
     */
    @NonNull
    public final LinearLayout llCheckLteFw;
    /**
     * The subclass attaches a click listener here that calls onCheckUpdateCtaClicked.
     */
    @NonNull
    public final AppCompatTextView tvCheckFirmware;
    @NonNull
    public final AppCompatTextView tvCheckLteFirmware;
    /**
     * The subclass attaches a click listener here that calls onRootRouterCtaClicked.
     */
    @NonNull
    public final AppCompatTextView tvReboot;

    /**
     * Set only through the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected RouterActionsBottomSheetDialogViewModel mViewModel;

    /**
     * The root LinearLayout is not a parameter; the subclass keeps it in its own field.
     */
    public BottomsheetRouterActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCheckLteFw, AppCompatTextView tvCheckFirmware, AppCompatTextView tvCheckLteFirmware,
        AppCompatTextView tvReboot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCheckLteFw = llCheckLteFw;
        this.tvCheckFirmware = tvCheckFirmware;
        this.tvCheckLteFirmware = tvCheckLteFirmware;
        this.tvReboot = tvReboot;
    }

    public abstract void setViewModel(@Nullable RouterActionsBottomSheetDialogViewModel viewModel);

    @Nullable
    public RouterActionsBottomSheetDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomsheetRouterActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetRouterActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and with attachToRoot true the sheet is also added to
        // it.
        return ViewDataBinding.<BottomsheetRouterActionsBinding>inflateInternal(inflater, R.layout.bottomsheet_router_actions, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetRouterActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetRouterActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent.
        return ViewDataBinding.<BottomsheetRouterActionsBinding>inflateInternal(inflater, R.layout.bottomsheet_router_actions, null, false, component);
    }

    public static BottomsheetRouterActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetRouterActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for view.
        return (BottomsheetRouterActionsBinding)bind(component, view, R.layout.bottomsheet_router_actions);
    }
}
