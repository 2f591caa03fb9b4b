/*
 * Declares the views of the fragment_wifi_instruction layout and the WiFiInstructionViewModel
 * variable they bind to, leaving setViewModel to a concrete subclass. The constructor only stores
 * the views it is given, including the qrEducationToolbar included binding. The static inflate and
 * bind helpers create or attach a binding for that layout, with the overloads lacking a component
 * passing the default data binding component on. getViewModel returns whatever was last stored in
 * mViewModel, which may be null.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionViewModel;

public abstract class FragmentWifiInstructionBinding extends ViewDataBinding {
    /**
     * Barrier and Guideline are ConstraintLayout helpers that draw nothing; they are kept so code
     * can reach them like the other views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Guideline guideline;

    /**
     * Binding of the included toolbar layout rather than a view; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final CommonToolbarReskinBinding qrEducationToolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvConnectNtwDesc;

    @NonNull
    public final TextView tvConnectToNtw;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvReturnApp;

    @NonNull
    public final TextView tvReturnAppDesc;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvWifiSettings;

    @NonNull
    public final TextView tvWifiSettingsButtonLabel;

    @NonNull
    public final ImageView wifiImage;

    @Bindable
    protected WiFiInstructionViewModel mViewModel;

    /**
     * The views arrive already found, in this parameter order, and are only assigned here;
     * _localFieldCount goes to the base class.
     */
    public FragmentWifiInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, Button btnContinue, Guideline guideline, CommonToolbarReskinBinding qrEducationToolbar,
            TextView title, TextView tvConnectNtwDesc, TextView tvConnectToNtw, TextView tvOne, TextView tvReturnApp,
            TextView tvReturnAppDesc, TextView tvThree, TextView tvTwo, TextView tvWifiSettings,
            TextView tvWifiSettingsButtonLabel, ImageView wifiImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnContinue = btnContinue;
        this.guideline = guideline;
        this.qrEducationToolbar = qrEducationToolbar;
        this.title = title;
        this.tvConnectNtwDesc = tvConnectNtwDesc;
        this.tvConnectToNtw = tvConnectToNtw;
        this.tvOne = tvOne;
        this.tvReturnApp = tvReturnApp;
        this.tvReturnAppDesc = tvReturnAppDesc;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvWifiSettings = tvWifiSettings;
        this.tvWifiSettingsButtonLabel = tvWifiSettingsButtonLabel;
        this.wifiImage = wifiImage;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setViewModel(@Nullable WiFiInstructionViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public WiFiInstructionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWifiInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWifiInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentWifiInstructionBinding>inflateInternal(inflater, R.layout.fragment_wifi_instruction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWifiInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWifiInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root view gets no parent layout parameters.
        return ViewDataBinding.<FragmentWifiInstructionBinding>inflateInternal(inflater, R.layout.fragment_wifi_instruction, null, false, component);
    }

    public static FragmentWifiInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWifiInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under the fragment_wifi_instruction layout id, so the
        // view must come from that layout.
        return (FragmentWifiInstructionBinding)bind(component, view, R.layout.fragment_wifi_instruction);
    }
}
