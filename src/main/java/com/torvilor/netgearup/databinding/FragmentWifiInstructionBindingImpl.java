/*
 * Binds the Wi-Fi instruction screen. It maps the inflated views into fields, fills three text
 * views with fixed string resources, feeds the included toolbar the toolbar state read from the
 * view model's state LiveData, and sends continue-button taps to the view model. Each change sets
 * a bit in mDirtyFlags and asks for a rebind: 0x1 for the toolbar, 0x2 for the state LiveData, 0x4
 * for the view model and 0x8 for a full refresh. executeBindings then takes and clears those bits
 * and redoes only the updates whose bits are set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWifiInstructionBindingImpl extends FragmentWifiInstructionBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root layout at slot 0 includes common_toolbar_reskin, and that layout's binding is
        // stored in slot 4 of the 16-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views that have ids but no expressions get fixed slots 5 to 15, which the second
        // constructor unpacks by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.wifi_image, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guideline, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_one, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_wifi_settings_button_label, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_two, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_connect_to_ntw, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_connect_ntw_desc, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_three, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_return_app_desc, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click callback in this binding, created with source id 1 and attached to btnContinue
     * only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback105;

    public FragmentWifiInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentWifiInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 to 3 are views with expressions, slot 4 is the toolbar
        // binding and slots 5 to 15 are id-only views. The 2 matches the local field ids 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindingsOn then drive it from here.
        setContainedBinding(this.qrEducationToolbar);
        this.tvReturnApp.setTag(null);
        this.tvWifiSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every mapped view and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x8 instead of ORing it in. That one bit passes
                // both the 0xe and the 0x8 checks in executeBindings, so the next pass rewrites
                // every view.
                mDirtyFlags = 0x8L;
        }
        qrEducationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar also counts as pending here.
        if (qrEducationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and any other id returns false. A non-null object of
        // the wrong type throws ClassCastException on the cast.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with the flags at 0x4, the 0xe check passes and the toolbar state is
            // refreshed, but the 0x8 check fails, so the fixed texts and the listener are left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qrEducationToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar and 1 is the state LiveData registered in
        // executeBindings. Each handler reacts only to field id 0, sets its bit and returns true;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQrEducationToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrEducationToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding QrEducationToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;

        // Every step of viewModel.state.value.toolbarState is null-checked. A missing view model,
        // LiveData or value leaves the state null, and that null is still passed to the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registers local field 1 on each run, so replacing the view model moves
                // observation to the new LiveData.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback105);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, this.btnContinue.getResources().getString(com.torvilor.netgearup.R.string.next));
            // Both description strings take the app_name string as their format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnApp, this.tvReturnApp.getResources().getString(com.torvilor.netgearup.R.string.return_to_the_app, this.tvReturnApp.getResources().getString(com.torvilor.netgearup.R.string.app_name)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiSettings, this.tvWifiSettings.getResources().getString(com.torvilor.netgearup.R.string.go_to_wifi_setting_desc, this.tvWifiSettings.getResources().getString(com.torvilor.netgearup.R.string.app_name)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.qrEducationToolbar.setToolbarState(viewModelStateToolbarState);
        }
        executeBindingsOn(qrEducationToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Taps are ignored while no view model is set. sourceId is not checked because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
