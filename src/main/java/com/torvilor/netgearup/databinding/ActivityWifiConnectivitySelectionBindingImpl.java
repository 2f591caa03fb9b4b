/*
 * Binds the Wi-Fi network selection screen's views to three variables (an app name, a shared Wi-Fi
 * view model and the screen's own view model) and to an included toolbar binding. Each setter and
 * each LiveData callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, then recomputes only the outputs whose mask matches. The body
 * text depends on the app name, the header text on the shared model's customSsid LiveData, and the
 * toolbar state on the view model's state LiveData. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included toolbar, so the two bindings stay in step.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityWifiConnectivitySelectionBindingImpl extends ActivityWifiConnectivitySelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots matches the view count passed to mapBindings. Slot 0 (the root) hosts the
        // included toolbar layout, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // Views that carry an id but no binding expression are looked up by id into slots 4 to 7.
        // They are handed to the base class but never written during binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.available_network_heading, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.spinner, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.materialCardView, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.wifiSsidRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree into an 8-element array, then hands it to the private constructor
     * that casts each slot.
     */
    public ActivityWifiConnectivitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWifiConnectivitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: the toolbar include (0), viewModel.state
        // (1) and shareViewModel.customSsid (2), matching the ids routed in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBody.setTag(null);
        this.textHeader.setTag(null);
        // Registers the toolbar include so its changes report back through local field 0.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Forces a first full bind, so every output is set once before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: it is part of every mask in executeBindings (0x48,
                // 0x54, 0x62), so this single bit refreshes all three outputs.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately from this
        // binding.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen too.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (3 == variableId) {
            setAppName((String) variable);
        }
        else if (25 == variableId) {
            setShareViewModel((com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.wifi.setupwifi.WiFiConnectivitySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppName(@Nullable String AppName) {
        this.mAppName = AppName;
        synchronized(this) {
            // 0x8 on its own matches only the 0x48 mask, so changing the app name redraws just the
            // body text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 0x10 falls in the 0x54 mask, so the next pass re-reads customSsid from the new
            // model and re-registers its observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.wifi.setupwifi.WiFiConnectivitySelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls in the 0x62 mask, so the next pass re-reads viewModel.state and swaps
            // its observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle as
        // this screen.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 comes from setContainedBinding, while 1 and 2
        // come from updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.setupwifi.WiFiConnectivitySelectionViewModel.WifiConnectivitySelectionState>) object, fieldId);
            case 2 :
                return onChangeShareViewModelCustomSsid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding ToolbarView, int fieldId) {
        // fieldId 0 means the whole object changed. Any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.setupwifi.WiFiConnectivitySelectionViewModel.WifiConnectivitySelectionState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCustomSsid(androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelCustomSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appName = mAppName;
        com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel shareViewModel = mShareViewModel;
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        java.lang.String textBodyAndroidStringTryMovingCloserAppName = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        java.lang.String shareViewModelCustomSsidGetValue = null;
        java.lang.String textHeaderAndroidStringSelectToJoinYourNewNetworkShareViewModelCustomSsidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> shareViewModelCustomSsid = null;
        com.torvilor.nhora.onboarding.cob.wifi.setupwifi.WiFiConnectivitySelectionViewModel.WifiConnectivitySelectionState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.setupwifi.WiFiConnectivitySelectionViewModel.WifiConnectivitySelectionState> viewModelState = null;

        // Example: after only setAppName the flags are 0x8. 0x8 & 0x48 is nonzero while 0x8 & 0x54
        // and 0x8 & 0x62 are zero, so only this block and the body-text write run.
        if ((dirtyFlags & 0x48L) != 0) {



                    // read appName
                    textBodyAndroidStringTryMovingCloserAppName = textBody.getResources().getString(R.string.try_moving_closer, appName);
        }
        if ((dirtyFlags & 0x54L) != 0) {


                if (shareViewModel != null) {
                    // read shareViewModel.customSsid
                    shareViewModelCustomSsid = shareViewModel.getCustomSsid();
                }
                // This is called even when shareViewModel is null, so an observer on a previous
                // customSsid is dropped when the model is cleared or replaced.
                updateLiveDataRegistration(2, shareViewModelCustomSsid);


                // A null LiveData or null value still reaches the format call below, so the header
                // is rewritten whenever this block runs.
                if (shareViewModelCustomSsid != null) {
                    // read shareViewModel.customSsid.getValue()
                    shareViewModelCustomSsidGetValue = shareViewModelCustomSsid.getValue();
                }


                    // read R.string.select_to_join_your_new_network
                    textHeaderAndroidStringSelectToJoinYourNewNetworkShareViewModelCustomSsidGetValue = textHeader.getResources().getString(R.string.select_to_join_your_new_network, shareViewModelCustomSsidGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Slot 1 follows the same pattern: re-registering on each view model change moves
                // the observer to the new state LiveData.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // If state holds no value yet, the toolbar receives a null ToolbarState.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().toolbarState
                    viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, textBodyAndroidStringTryMovingCloserAppName);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, textHeaderAndroidStringSelectToJoinYourNewNetworkShareViewModelCustomSsidGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Pushing the state into the include marks it dirty. executeBindingsOn below then
            // applies it within the same pass.
            this.toolbarView.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's own pending bindings after this binding's writes, so the include is
        // flushed on every pass.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): shareViewModel.customSsid
        flag 3 (0x8L): appName
        flag 4 (0x10L): shareViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
