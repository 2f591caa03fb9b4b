/*
 * Binds the priority Wi-Fi band selection layout to its view model, using one value from it: the
 * toolbar state inside viewModel.state, which is pushed into the included wifi-settings toolbar
 * binding. The constructor stores the root, the toolbar include and three id-only views from a
 * 5-slot array, then marks everything dirty. The view model and its state LiveData set bits in
 * mDirtyFlags. executeBindings snapshots and clears these bits, re-reads the state, updates the
 * toolbar and then lets the toolbar binding run its own pass. The recycler view and the two plain
 * views receive no bound values here.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

public class FragmentPriorityWifiBandSelectionBindingImpl extends FragmentPriorityWifiBandSelectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: index 0 is the root, 1 is the toolbar included inside it, and 2 to 4 are the
        // views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_wifi_settings_view_binding"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_wifi_settings_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.view_heading, 3);
        sViewsWithIds.put(R.id.recycler_view_priority_wifi_bands, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPriorityWifiBandSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array described by sIncludes and sViewsWithIds, and the
        // other constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPriorityWifiBandSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is viewModel.state and 1 is the toolbar, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first binding pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because the only view write tests mask 0xd, which
                // contains it.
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
        // Reports pending work from the toolbar binding even when this binding's own bits are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only accepted id; any other id leaves the binding unchanged and returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model causes its state to be re-read and
            // local field 0 to be re-tied to the new state LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding receives the same lifecycle owner for its LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel.PriorityWiFiBandSelectionState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel.PriorityWiFiBandSelectionState> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside mask 0xd, so a change to the toolbar alone re-reads no
                    // state and is applied through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under one lock, so a change arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel.PriorityWiFiBandSelectionState> viewModelState = null;
        com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel viewModel = mViewModel;
        com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel.PriorityWiFiBandSelectionState viewModelStateGetValue = null;
        boolean viewModelStateJavaLangObjectNull = false;
        boolean viewModelStateGetValueJavaLangObjectNull = false;
        com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel.PriorityWiFiBandSelectionState stateValue = null;
        ToolbarState viewModelStateGetValueToolbarState = null;


        // 0xd combines 0x1 (state), 0x4 (view model) and 0x8 (all). For example, flags equal to
        // 0x2 skip this block entirely.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.state
                viewModelState = null;
                // read viewModel != null
                viewModelStateJavaLangObjectNull = (viewModel) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState = viewModel.getState();
                }
                // Ties local field 0 to this LiveData so its updates arrive through
                // onChangeViewModelState; this also runs when the view model is null.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
                // read viewModel.state.getValue() != null
                viewModelStateGetValueJavaLangObjectNull = (viewModelStateGetValue) != (null);
                // A null state leaves the toolbar state null, and that null is still passed to the
                // toolbar below.
                if (viewModelStateGetValueJavaLangObjectNull) {




                    stateValue = viewModelStateGetValue;
                    if (stateValue != null) {
                        // read viewModel.state.getValue().toolbarState
                        viewModelStateGetValueToolbarState = stateValue.getToolbarState();
                    }
                }
        }
        // Uses the same mask as the read, so the toolbar is only given a value that was just
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
        }
        // Runs the toolbar binding's pending work after its state was set, so the change shows in
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
