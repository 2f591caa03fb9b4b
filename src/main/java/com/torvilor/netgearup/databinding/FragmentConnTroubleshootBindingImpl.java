/*
 * Binds the connection-troubleshooting layout to a ConnectionIssuesListViewModel. Five of its
 * eight TextViews are shown or hidden from the view model's state LiveData, and all eight send
 * clicks to matching view-model handlers. The included toolbar binding receives the state's
 * ToolbarState. Setters and change callbacks record what changed as bits in mDirtyFlags under the
 * instance lock and ask for a rebind, and executeBindings later takes and clears those bits and
 * updates only the groups whose inputs changed. The eight click listeners share this object and
 * each carries a source id that _internalCallbackOnClick switches on.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentConnTroubleshootBindingImpl extends FragmentConnTroubleshootBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: view slot 9 of the 11 slots holds the
     * common_toolbar_reskin binding, included under root slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only tv_still_having_issue is located through this id table, into slot 10; the other slots
     * come from the layout's binding markers and the include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {9},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_still_having_issue, 10);
    }
    /**
     * Each listener field wraps this binding with a fixed source id and is attached in
     * executeBindings; for example mCallback50 has id 5, is set on tvApMode, and a click on it
     * ends in onApModeClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback46;
    @Nullable
    public final View.OnClickListener mCallback47;
    @Nullable
    public final View.OnClickListener mCallback48;
    @Nullable
    public final View.OnClickListener mCallback49;
    @Nullable
    public final View.OnClickListener mCallback50;
    @Nullable
    public final View.OnClickListener mCallback51;
    @Nullable
    public final View.OnClickListener mCallback52;
    @Nullable
    public final View.OnClickListener mCallback53;

    /**
     * Maps the inflated view tree into 11 slots, then hands the array to the constructor below,
     * which casts each slot to its view type.
     */
    public FragmentConnTroubleshootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentConnTroubleshootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar binding and id 1 is
        // the view model's state LiveData, matching the cases in onFieldChange. Slot 10 is passed
        // to the parent but gets no tag clearing, listener or visibility here.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.bottomSheetLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvApMode.setTag(null);
        this.tvBridgeMode.setTag(null);
        this.tvGuestNetwork.setTag(null);
        this.tvLte.setTag(null);
        this.tvOrbiProSxrRouter.setTag(null);
        this.tvResetExtender.setTag(null);
        this.tvVpnConnected.setTag(null);
        this.tvWifiOff.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 8);
        mCallback51 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 6);
        // Runs after all eight listeners exist, so the first pass, which carries bit 0x8, attaches
        // non-null listeners. It also replaces the all-ones initial value of mDirtyFlags with 0x8.
        // Apart from that field initializer, every read and write of mDirtyFlags in this class
        // holds the instance lock.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any other pending bits. Because 0x8 & 0xe is
                // nonzero, the next pass still re-reads the state and also reattaches all eight
                // listeners.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Work that is waiting only in the included toolbar also counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged, and the false result tells the
            // caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so the pass that sees the bit reads the new
        // view model.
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
        // Passing the same owner to the toolbar lets its LiveData bindings follow the same
        // lifecycle as this one's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The result is true only when a known local field reported fieldId 0 and a dirty bit was
        // set. An unknown localFieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel.ConnectionTroubleshootingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask. A toolbar change on its own therefore
                    // skips both view blocks in executeBindings and only reaches
                    // executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel.ConnectionTroubleshootingState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside the 0xe mask, so a new state value causes every field to
                    // be re-read and refreshes the five visibilities and the toolbar state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means bits set by another thread during
        // this pass stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its LiveData or the LiveData's value is null.
        // In that case every flag stays false, each of the five views becomes GONE, and the
        // toolbar gets a null state.
        boolean viewModelStateWiFiOffVisible = false;
        boolean viewModelStateVpnVisible = false;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel.ConnectionTroubleshootingState> viewModelState = null;
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel.ConnectionTroubleshootingState viewModelStateValue = null;
        int viewModelStateWiFiOffVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelStateOrbiProVisible = false;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel viewModel = mViewModel;
        boolean viewModelStateLteVisible = false;
        boolean viewModelStateResetExtenderVisible = false;
        int viewModelStateVpnVisibleViewVISIBLEViewGONE = 0;
        int viewModelStateLteVisibleViewVISIBLEViewGONE = 0;
        int viewModelStateOrbiProVisibleViewVISIBLEViewGONE = 0;
        int viewModelStateResetExtenderVisibleViewVISIBLEViewGONE = 0;

        // Mask 0xe covers bits 0x2, 0x4 and 0x8. For example, setViewModel alone gives 0x4: the
        // state is re-read and the visibilities are applied, but 0x4 & 0x8 is zero, so the
        // listeners are not set again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registration runs even when viewModelState is null, so the observed field with
                // id 1 follows the current view model. A later change of its value lands in
                // onChangeViewModelState.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read viewModel.state.value.orbiProVisible
                    viewModelStateOrbiProVisible = viewModelStateValue.isOrbiProVisible();
                    // read viewModel.state.value.lteVisible
                    viewModelStateLteVisible = viewModelStateValue.isLteVisible();
                    // read viewModel.state.value.vpnVisible
                    viewModelStateVpnVisible = viewModelStateValue.isVpnVisible();
                    // read viewModel.state.value.resetExtenderVisible
                    viewModelStateResetExtenderVisible = viewModelStateValue.isResetExtenderVisible();
                    // read viewModel.state.value.toolbarState
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                    // read viewModel.state.value.wiFiOffVisible
                    viewModelStateWiFiOffVisible = viewModelStateValue.isWiFiOffVisible();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateOrbiProVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateLteVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateVpnVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateResetExtenderVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateWiFiOffVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Each flag maps to VISIBLE when true and GONE when false, so a hidden row takes
                // no layout space.
                viewModelStateWiFiOffVisibleViewVISIBLEViewGONE = ((viewModelStateWiFiOffVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStateVpnVisibleViewVISIBLEViewGONE = ((viewModelStateVpnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStateLteVisibleViewVISIBLEViewGONE = ((viewModelStateLteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStateOrbiProVisibleViewVISIBLEViewGONE = ((viewModelStateOrbiProVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStateResetExtenderVisibleViewVISIBLEViewGONE = ((viewModelStateResetExtenderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbarState);
            // tvApMode, tvBridgeMode and tvGuestNetwork get no visibility from the state and keep
            // whatever the layout gives them.
            this.tvLte.setVisibility(viewModelStateLteVisibleViewVISIBLEViewGONE);
            this.tvOrbiProSxrRouter.setVisibility(viewModelStateOrbiProVisibleViewVISIBLEViewGONE);
            this.tvResetExtender.setVisibility(viewModelStateResetExtenderVisibleViewVISIBLEViewGONE);
            this.tvVpnConnected.setVisibility(viewModelStateVpnVisibleViewVISIBLEViewGONE);
            this.tvWifiOff.setVisibility(viewModelStateWiFiOffVisibleViewVISIBLEViewGONE);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full rebind with bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvApMode.setOnClickListener(mCallback50);
            this.tvBridgeMode.setOnClickListener(mCallback51);
            this.tvGuestNetwork.setOnClickListener(mCallback49);
            this.tvLte.setOnClickListener(mCallback48);
            this.tvOrbiProSxrRouter.setOnClickListener(mCallback53);
            this.tvResetExtender.setOnClickListener(mCallback47);
            this.tvVpnConnected.setOnClickListener(mCallback46);
            this.tvWifiOff.setOnClickListener(mCallback52);
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending work is handled
        // together with this binding's.
        executeBindingsOn(toolbar);
    }
    /**
     * Receives clicks from all eight listener objects, and sourceId picks the handler. For
     * example, id 2 comes from mCallback47 on tvResetExtender and calls onResetExtenderClick. With
     * no view model set, or an id outside 1 to 8, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGuestNetworkClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResetExtenderClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWifiOffClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onApModeClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLteClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVpnClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrbiProSxrRouterClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBridgeModeClicked();
                }
                break;
            }
        }
    }

    // dirty flag bits: 0x1 toolbar, 0x2 viewModel.state, 0x4 viewModel, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
