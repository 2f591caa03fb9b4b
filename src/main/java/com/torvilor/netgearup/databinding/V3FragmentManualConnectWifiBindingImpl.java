/*
 * setViewModel stores the model and raises a dirty bit. The next executeBindings reads the model's
 * state LiveData, observes it and pushes its toolbar state into the included toolbar binding, so
 * later emissions come back through onFieldChange and cause another pass. Each button's listener
 * carries a fixed source id back into _internalCallbackOnClick, which calls the model. The
 * lifecycle owner, invalidation and pending checks are forwarded to the toolbar binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds v3_fragment_manual_connect_wifi to its view model: the toolbar state comes from the view
 * model's state, and click source ids 1 and 2 route to the connected and Wi-Fi settings buttons.
 */
public class V3FragmentManualConnectWifiBindingImpl extends V3FragmentManualConnectWifiBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 matches the bindings array length. The include is declared under the root, slot 0,
        // and its binding fills slot 5, which is why sViewsWithIds skips 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_connected, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_wifi_setting, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_mainview, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_description1, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_description2, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_description3, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header1, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header2, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header3, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_icon1, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_icon2, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_icon3, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_intro, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view1, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view2, 18);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view3, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, so a click on the connected button reaches
     * _internalCallbackOnClick as id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public V3FragmentManualConnectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, eighteen mapped views and the included toolbar at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public V3FragmentManualConnectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the toolbar binding and 1 for the state
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It is the only bit that attaches the click
                // listeners, and it is also inside the 0xe mask that reloads the toolbar state.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since the toolbar is rebound inside
        // this binding's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.torvilor.netgearup.BR.viewModel == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed and falls inside the 0xe mask, so the
            // next pass rereads the state from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torvilor.netgearup.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData changes reach a binding only once it has a lifecycle owner, so the toolbar gets
        // the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel.ManualConnectWiFiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only a whole-object change raises 0x1. That bit is outside 0xe, so it reloads nothing
        // from the view model.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel.ManualConnectWiFiState> ViewModelState, int fieldId) {
        // A new LiveData value arrives as BR._all and raises 0x2. Because 0x2 is inside the 0xe
        // mask, the next pass pushes the new toolbar state.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel.ManualConnectWiFiState> viewModelState = null;
        com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel.ManualConnectWiFiState viewModelStateValue = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;

        // 0xe is 0x2 | 0x4 | 0x8: a state emission, a new view model or a full rebind. For
        // example, after setViewModel the word is 0x4, 0x4 & 0xe is nonzero, and the state is
        // reread.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when the state is null, which drops any previous observer. With a
                // LiveData, later emissions return through onFieldChange with local id 1.
                updateLiveDataRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                // A null model, LiveData or current value leaves the toolbar state null, and that
                // null is still passed to the toolbar below.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                }
        }
        // Listeners are attached only on a full rebind (0x8), so swapping view models does not
        // reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConnected.setOnClickListener(mCallback1);
            this.btnWifiSetting.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's own pending bindings now, after it has received the new state.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel viewModel = mViewModel;

        // A click before any view model is set does nothing.
        if (viewModel != null) {
            // Ids other than 1 and 2 match no case and do nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.onConnectedClicked();
                    break;
                }
                case 2: {
                    viewModel.onWifiSettingClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
