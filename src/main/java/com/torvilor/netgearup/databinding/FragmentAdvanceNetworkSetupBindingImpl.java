/*
 * Binds the advanced network setup screen's views to an AdvanceNetworkSetupViewModel. It wires
 * four click targets (the DHCP, static IP and PPPoE rows and the retry WAN detection button) to
 * view-model handlers, and pushes the toolbar state from the view model's state LiveData into an
 * included toolbar binding. setViewModel, invalidateAll and the LiveData observer record changes
 * as bits in mDirtyFlags. executeBindings then takes and clears those bits under a lock and
 * redraws only the groups whose bits were set. Clicks go through numbered callback objects into
 * _internalCallbackOnClick, which dispatches on the number.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdvanceNetworkSetupBindingImpl extends FragmentAdvanceNetworkSetupBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, one per bound view; the included toolbar layout is attached under the
        // root view (slot 0), and its binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_reskin"}, new int[]{5}, new int[]{com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Maps layout ids to slots 6 to 17 for views that have an id but no binding expression, so
        // mapBindings can find them without tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.header, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.dhcp_title, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.dhcp_description, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.dhcp_arrow, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.static_ip_title, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.static_ip_description, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.static_ip_arrow, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.pppoe_title, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.pppoe_description, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.pppoe_arrow, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.main_flow, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback79;
    @Nullable
    public final android.view.View.OnClickListener mCallback80;
    @Nullable
    public final android.view.View.OnClickListener mCallback78;
    @Nullable
    public final android.view.View.OnClickListener mCallback81;

    public FragmentAdvanceNetworkSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-element array indexed by the
        // slot numbers above; slots 1 to 4 are the tagged views that carry expressions or
        // listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAdvanceNetworkSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is the toolbar binding and local field
        // 1 is the view model's state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[5]
            );
        // Clears the tags that were used to locate bound views during mapping, leaving the views'
        // tags free.
        this.btnRetryWanDetection.setTag(null);
        this.dhcpView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pppoeView.setTag(null);
        this.staticIpView.setTag(null);
        // Registers the toolbar as a child binding so it is tracked and rebound together with this
        // one.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with bit 3 only and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone gives a full bind because the 0xe mask in executeBindings includes
                // bit 3, so the state is re-read as well; the toolbar is invalidated separately
                // just below.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the nested toolbar binding still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 30 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not set.
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel ViewModel) {
        // Setting bit 2 makes the next executeBindings re-read the state from the new view model
        // and re-register the LiveData observer; a null view model makes that pass push a null
        // toolbar state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's own LiveData expressions are observed under the same
        // lifecycle; without an owner, LiveData values are read at bind time but not observed.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes: localFieldId is the registration slot, and
        // fieldId 0 means the whole object changed. A true return makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel.AdvanceNetworkSetupWifiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is not in any mask tested in executeBindings; it only forces a rebind
                    // pass, during which executeBindingsOn updates the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel.AdvanceNetworkSetupWifiState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 falls in the 0xe mask, so the next bind reads the new state value and
                    // pushes its toolbar state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the bind set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseViewModel.State ViewModelStateGetValue = null;
        androidx.lifecycle.LiveData ViewModelState = null;
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        com.torvilor.nhora.ui.ToolbarState ViewModelStateToolbarState = null;

        // 0xe is bits 1, 2 and 3: a state change, a new view model, or a full invalidation.
        // Example: a state update sets 0x2, and 0x2 & 0xe is nonzero, so this block runs while the
        // listener block (0x8 only) is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    ViewModelState = viewModel.getState();
                }
                // Moves the slot 1 observer onto the current LiveData, or drops it when the view
                // model or its state is null.
                updateLiveDataRegistration(1, ViewModelState);


                if (ViewModelState != null) {
                    // read viewModel.state.value
                    ViewModelStateGetValue = (com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel.AdvanceNetworkSetupWifiState) ViewModelState.getValue();
                }


                // If the view model, the LiveData or its value is null, the toolbar state stays
                // null and is passed to the toolbar as null.
                if (ViewModelStateGetValue != null) {
                    // read viewModel.state.value.toolbarState
                    ViewModelStateToolbarState = ViewModelStateGetValue.getToolbarState();
                }
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRetryWanDetection.setOnClickListener(mCallback81);
            this.dhcpView.setOnClickListener(mCallback78);
            this.pppoeView.setOnClickListener(mCallback80);
            this.staticIpView.setOnClickListener(mCallback79);
        }
        // Uses the same mask as the read block, so the toolbar state is written only in a pass
        // where it was just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarState(ViewModelStateToolbarState);
        }
        // Runs the toolbar's pending bindings after its new state has been set.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click before a view model is set, or
        // after it is cleared, does nothing.
        switch(sourceId) {
            case 2: {
                com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleStaticIPClick();
                }
                break;
            }
            case 3: {
                com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handlePPOEClick();
                }
                break;
            }
            case 1: {
                com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleDHCPClick();
                }
                break;
            }
            case 4: {
                com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleRetryWanDetection();
                }
                break;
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
}
