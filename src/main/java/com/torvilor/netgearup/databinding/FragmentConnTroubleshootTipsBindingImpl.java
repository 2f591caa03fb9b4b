/*
 * Binds the troubleshooting-tip layout to a ConnectionTroubleshootingTipViewModel. The title,
 * description and settings-button visibility come from the view model's state LiveData, the
 * included toolbar gets the state's ToolbarState, and a click on the settings button calls
 * onSettingsClicked. Setters and change callbacks record changes as bits in mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits and updates only the groups whose
 * inputs changed, then runs the toolbar binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConnTroubleshootTipsBindingImpl extends FragmentConnTroubleshootTipsBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Slot 4 of the 5 view slots holds the included common_toolbar_reskin binding, under root slot
     * 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // With no id table, every slot is filled from the layout's binding markers and the
        // include.
        sViewsWithIds = null;
    }
    /**
     * The only click listener: source id 1, attached to btnSettings when a pass carries bit 0x8.
     */
    @Nullable
    public final View.OnClickListener mCallback67;

    public FragmentConnTroubleshootTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentConnTroubleshootTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the toolbar and id 1 is the state
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[4]
            );
        this.bottomSheetLayout.setTag(null);
        this.btnSettings.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback67 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback67 exists, so the first pass, which carries bit 0x8, attaches a
        // non-null listener. It also replaces the all-ones initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. Since 0x8 lies in the 0xe mask, the
                // next pass still re-reads the state and also sets the listener.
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
        // Work waiting only in the included toolbar also counts as pending.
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
            setViewModel((com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel ViewModel) {
        // Writing the field before setting bit 0x4 makes the next pass read this view model.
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
        // The toolbar shares the same lifecycle owner, so its LiveData bindings follow this
        // binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Other field ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so a toolbar change alone only reaches
                    // executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside the 0xe mask, so a new state value refreshes the title,
                    // description, button visibility and toolbar state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under one lock keeps bits set by another thread during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its LiveData or the value is null: null is
        // passed as the title and description, the button becomes GONE, and the toolbar gets a
        // null state.
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState> viewModelState = null;
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel viewModel = mViewModel;
        java.lang.String viewModelStateValueDescription = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateValueToolbarState = null;
        boolean viewModelStateValueBtnSettingsVisible = false;
        java.lang.String viewModelStateValueTitle = null;
        int viewModelStateValueBtnSettingsVisibleViewVISIBLEViewGONE = 0;
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel.ConnectionTroubleshootingState viewModelStateValue = null;

        // For example, setViewModel alone yields 0x4: the state is re-read and the text,
        // visibility and toolbar are updated, but 0x4 & 0x8 is zero, so the listener is not
        // attached again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registration runs even with a null LiveData, so observed field 1 tracks the
                // current view model's state, and its changes arrive in onChangeViewModelState.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read viewModel.state.value.description
                    viewModelStateValueDescription = viewModelStateValue.getDescription();
                    // read viewModel.state.value.toolbarState
                    viewModelStateValueToolbarState = viewModelStateValue.getToolbarState();
                    // read viewModel.state.value.title
                    viewModelStateValueTitle = viewModelStateValue.getTitle();
                    // read viewModel.state.value.settingsButtonVisible
                    viewModelStateValueBtnSettingsVisible = viewModelStateValue.isSettingsButtonVisible();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateValueBtnSettingsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // VISIBLE when the state asks for the button, otherwise GONE, so a hidden button
                // takes no space.
                viewModelStateValueBtnSettingsVisibleViewVISIBLEViewGONE = ((viewModelStateValueBtnSettingsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener object never changes after construction, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSettings.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnSettings.setVisibility(viewModelStateValueBtnSettingsVisibleViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelStateValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateValueTitle);
            this.toolbar.setToolbarState(viewModelStateValueToolbarState);
        }
        // Runs on every pass, so the toolbar's own pending work is handled together with this
        // binding's.
        executeBindingsOn(toolbar);
    }
    /**
     * Only one listener feeds this method, so sourceId is never checked. Any click calls
     * onSettingsClicked when a view model is set and does nothing otherwise.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSettingsClicked();
        }
    }
    // dirty flag bits: 0x1 toolbar, 0x2 viewModel.state, 0x4 viewModel, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
