/*
 * Exposes the views of the connection troubleshooting layout, including a nested toolbar binding
 * and a set of issue text views, together with a bindable view model. Callers inflate or bind
 * through the static helpers, then hand over the model through setViewModel, which the concrete
 * binding defines. getViewModel returns the mViewModel field as it stands, so it stays null until
 * something assigns it.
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
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel;

public abstract class FragmentConnTroubleshootBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    /**
     * This is a binding of the nested toolbar layout rather than a view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final CommonToolbarReskinBinding toolbar;

    @NonNull
    public final TextView tvApMode;

    @NonNull
    public final TextView tvBridgeMode;

    @NonNull
    public final TextView tvGuestNetwork;

    @NonNull
    public final TextView tvLte;

    @NonNull
    public final TextView tvOrbiProSxrRouter;

    @NonNull
    public final TextView tvResetExtender;

    @NonNull
    public final TextView tvStillHavingIssue;

    @NonNull
    public final TextView tvVpnConnected;

    @NonNull
    public final TextView tvWifiOff;

    /**
     * Marked bindable so that expressions in the layout can observe it; it is null until assigned.
     */
    @Bindable
    protected ConnectionIssuesListViewModel mViewModel;

    /**
     * Keeps the views and the nested toolbar binding supplied after mapping; the count of observed
     * local fields goes straight to the base class.
     */
    public FragmentConnTroubleshootBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout bottomSheetLayout,
            CommonToolbarReskinBinding toolbar, TextView tvApMode, TextView tvBridgeMode,
            TextView tvGuestNetwork, TextView tvLte, TextView tvOrbiProSxrRouter,
            TextView tvResetExtender, TextView tvStillHavingIssue, TextView tvVpnConnected,
            TextView tvWifiOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.toolbar = toolbar;
        this.tvApMode = tvApMode;
        this.tvBridgeMode = tvBridgeMode;
        this.tvGuestNetwork = tvGuestNetwork;
        this.tvLte = tvLte;
        this.tvOrbiProSxrRouter = tvOrbiProSxrRouter;
        this.tvResetExtender = tvResetExtender;
        this.tvStillHavingIssue = tvStillHavingIssue;
        this.tvVpnConnected = tvVpnConnected;
        this.tvWifiOff = tvWifiOff;
    }

    /**
     * How the model is stored and applied is left to the concrete binding; null is accepted.
     */
    public abstract void setViewModel(@Nullable ConnectionIssuesListViewModel viewModel);

    @Nullable
    public ConnectionIssuesListViewModel getViewModel() {
        // Returns the field as it stands, which may be null.
        return mViewModel;
    }

    @NonNull
    public static FragmentConnTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConnTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_conn_troubleshoot with the given component; attachToRoot true adds the
        // view to root, while false only borrows root's layout parameters.
        return ViewDataBinding.<FragmentConnTroubleshootBinding>inflateInternal(inflater, R.layout.fragment_conn_troubleshoot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConnTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentConnTroubleshootBinding>inflateInternal(inflater, R.layout.fragment_conn_troubleshoot, null, false, component);
    }

    public static FragmentConnTroubleshootBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnTroubleshootBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Ties the view to this layout's id and casts the general result to this binding type.
        return (FragmentConnTroubleshootBinding)bind(component, view, R.layout.fragment_conn_troubleshoot);
    }
}
