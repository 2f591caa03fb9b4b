/*
 * Holds the typed binding for the activity_endpoint layout: a final reference to each view in it
 * and three bindable variables, a ChpRetrofitUtil, a DebugMenuActivity and a DebugMenuViewModel.
 * The static inflate and bind factories create a concrete subclass through ViewDataBinding.
 * Callers then assign the three variables through setters that the subclass implements. The
 * getters only return the protected fields those setters store, so they read null until a variable
 * has been set.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.nhora.debugMenu.DebugMenuActivity;
import com.torvilor.nhora.debugMenu.DebugMenuViewModel;
import com.torvilor.nhora.network.chp.ChpRetrofitUtil;
import com.torvilor.nhora.ui.customviews.NtgrTextInputEditText;

public abstract class ActivityEndpointBinding extends ViewDataBinding {
    @NonNull
    public final TextView appManualConnect;
    @NonNull
    public final TextView appSatDefer;
    @NonNull
    public final TextView armorNewDashboard;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextView;
    @NonNull
    public final CheckBox cbAppManualConnect;
    @NonNull
    public final CheckBox cbAppSatDefer;
    @NonNull
    public final CheckBox cbEnableArmorPlus;
    @NonNull
    public final CheckBox cbEnableNewArmor;
    @NonNull
    public final CheckBox cbIgnoreFwUpdate;
    @NonNull
    public final CheckBox cbIgnoreStatusEvent;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider3;
    @NonNull
    public final CheckBox enableSoapProtocolHttp;
    @NonNull
    public final TextView ignoreFwUpdate;
    @NonNull
    public final TextView ignoreStatusEvent;
    @NonNull
    public final NtgrTextInputEditText inputPostDelay;
    @NonNull
    public final TextInputLayout launchNhScreen;
    @NonNull
    public final TextView legacyOptimizelyFlag;
    @NonNull
    public final AppCompatAutoCompleteTextView nhScreens;
    @NonNull
    public final AppCompatAutoCompleteTextView orbiScreens;
    @NonNull
    public final TextView postDelay;
    @NonNull
    public final TextView remoteTitle;
    @NonNull
    public final TextInputLayout selectOrbiScreen;
    @NonNull
    public final TextView soapProtocol;
    @NonNull
    public final ConstraintLayout subArmorDashboard;
    @NonNull
    public final ConstraintLayout subLegacyOptimizelyOptions;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvArmorNewDashboard;
    @NonNull
    public final TextView tvArmorPlusHeader;
    /**
     * Set only through the subclass setter, which also marks this variable for rebinding; writing
     * the field directly would skip that step and leave the views stale.
     */
    @Bindable
    protected ChpRetrofitUtil mChpUtil;
    @Bindable
    protected DebugMenuActivity mActivity;
    @Bindable
    protected DebugMenuViewModel mViewModel;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each view
     * passed in. The subclass passes 0 as the local field count, because none of the bound values
     * are observed fields.
     */
    public ActivityEndpointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appManualConnect, TextView appSatDefer, TextView armorNewDashboard,
        AppCompatAutoCompleteTextView autoCompleteTextView, CheckBox cbAppManualConnect,
        CheckBox cbAppSatDefer, CheckBox cbEnableArmorPlus, CheckBox cbEnableNewArmor,
        CheckBox cbIgnoreFwUpdate, CheckBox cbIgnoreStatusEvent, View divider, View divider3,
        CheckBox enableSoapProtocolHttp, TextView ignoreFwUpdate, TextView ignoreStatusEvent,
        NtgrTextInputEditText inputPostDelay, TextInputLayout launchNhScreen,
        TextView legacyOptimizelyFlag, AppCompatAutoCompleteTextView nhScreens,
        AppCompatAutoCompleteTextView orbiScreens, TextView postDelay, TextView remoteTitle,
        TextInputLayout selectOrbiScreen, TextView soapProtocol,
        ConstraintLayout subArmorDashboard, ConstraintLayout subLegacyOptimizelyOptions,
        TextInputLayout textInputLayout, TextView title, TextView tvArmorNewDashboard,
        TextView tvArmorPlusHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appManualConnect = appManualConnect;
        this.appSatDefer = appSatDefer;
        this.armorNewDashboard = armorNewDashboard;
        this.autoCompleteTextView = autoCompleteTextView;
        this.cbAppManualConnect = cbAppManualConnect;
        this.cbAppSatDefer = cbAppSatDefer;
        this.cbEnableArmorPlus = cbEnableArmorPlus;
        this.cbEnableNewArmor = cbEnableNewArmor;
        this.cbIgnoreFwUpdate = cbIgnoreFwUpdate;
        this.cbIgnoreStatusEvent = cbIgnoreStatusEvent;
        this.divider = divider;
        this.divider3 = divider3;
        this.enableSoapProtocolHttp = enableSoapProtocolHttp;
        this.ignoreFwUpdate = ignoreFwUpdate;
        this.ignoreStatusEvent = ignoreStatusEvent;
        this.inputPostDelay = inputPostDelay;
        this.launchNhScreen = launchNhScreen;
        this.legacyOptimizelyFlag = legacyOptimizelyFlag;
        this.nhScreens = nhScreens;
        this.orbiScreens = orbiScreens;
        this.postDelay = postDelay;
        this.remoteTitle = remoteTitle;
        this.selectOrbiScreen = selectOrbiScreen;
        this.soapProtocol = soapProtocol;
        this.subArmorDashboard = subArmorDashboard;
        this.subLegacyOptimizelyOptions = subLegacyOptimizelyOptions;
        this.textInputLayout = textInputLayout;
        this.title = title;
        this.tvArmorNewDashboard = tvArmorNewDashboard;
        this.tvArmorPlusHeader = tvArmorPlusHeader;
    }

    /**
     * Implementations store the value, mark it for rebinding and request a rebind; a null value is
     * allowed and reaches the views on the next pass.
     */
    public abstract void setChpUtil(@Nullable ChpRetrofitUtil chpUtil);

    @Nullable
    public ChpRetrofitUtil getChpUtil() {
        return mChpUtil;
    }

    /**
     * Like setChpUtil, null is allowed here; a null activity also makes the event callbacks that
     * target the activity do nothing.
     */
    public abstract void setActivity(@Nullable DebugMenuActivity activity);

    @Nullable
    public DebugMenuActivity getActivity() {
        return mActivity;
    }

    /**
     * A null view model is allowed; the screen pickers then get null lists and the visibility
     * falls back to the view model's false case.
     */
    public abstract void setViewModel(@Nullable DebugMenuViewModel viewModel);

    @Nullable
    public DebugMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component, so custom adapters come from whatever
     * DataBindingUtil has registered.
     */
    @NonNull
    public static ActivityEndpointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEndpointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Links this binding to R.layout.activity_endpoint; inflateInternal inflates that layout
        // and returns its binding cast to this type. When attachToRoot is false, root is used only
        // for layout parameters.
        return ViewDataBinding.<ActivityEndpointBinding>inflateInternal(inflater, R.layout.activity_endpoint, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root view is left detached and any parent layout
     * parameters are not applied.
     */
    @NonNull
    public static ActivityEndpointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEndpointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEndpointBinding>inflateInternal(inflater, R.layout.activity_endpoint, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component, for example a view that
     * setContentView created from the same layout.
     */
    public static ActivityEndpointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEndpointBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding.bind helper looks up or creates the binding for the given layout id,
        // and the result is cast to this class.
        return (ActivityEndpointBinding)bind(component, view, R.layout.activity_endpoint);
    }
}
