/*
 * Binds the plug-in-satellite screen to a PlugInSatViewModel. From the view model's state LiveData
 * it sets the description text, the toolbar state and the devices info of two included animation
 * bindings, and it shows one of those animations depending on whether multiple satellites are
 * reported. The Continue button sends clicks to onPrimaryCtaClicked. Setters and change callbacks
 * OR bits into mDirtyFlags under the lock and then request a rebind; executeBindings takes a
 * snapshot of the bits, clears them, does the selected work and then runs the three included
 * bindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;

/**
 * Acts as the OnClickListener.Listener, so the Continue button's listener calls back into
 * _internalCallbackOnClick.
 */
public class FragmentPlugInSatelliteBindingImpl extends FragmentPlugInSatelliteBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root at 0, then the toolbar, two-satellite and one-satellite
        // includes at 3, 4 and 5, then barrier, guideline and title at 6 to 8; slots 1 and 2, cast
        // to description and Continue button in the constructor, come from mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin", "layout_2_satellites", "layout_1_satellite"},
            new int[] {3, 4, 5},
            new int[] {R.layout.common_toolbar_reskin, R.layout.layout_2_satellites, R.layout.layout_1_satellite});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback127;

    public FragmentPlugInSatelliteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPlugInSatelliteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed local fields, matching onFieldChange: 0 is the two-satellite
        // binding, 1 the toolbar, 2 the state LiveData and 3 the one-satellite binding. The
        // arguments follow the superclass order, so bindings[5] comes before bindings[4].
        super(bindingComponent, root, 4
            , (com.torvilor.netgearup.databinding.Layout1SatelliteBinding) bindings[5]
            , (com.torvilor.netgearup.databinding.Layout2SatellitesBinding) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[3]
            );
        // Both animation layouts become child bindings, so their changes reach onFieldChange and
        // they are run from executeBindings.
        setContainedBinding(this.animationPos1Sat);
        setContainedBinding(this.animationPos2Sat);
        this.btnContinue.setTag(null);
        this.description.setTag(null);
        this.mainLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback127 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x20 is set; 0x34 includes 0x20, so the next pass
                // recomputes every expression and also attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own flags, so each one is invalidated separately.
        toolbar.invalidateAll();
        animationPos2Sat.invalidateAll();
        animationPos1Sat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each include in turn; the first one
        // with work pending returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (animationPos2Sat.hasPendingBindings()) {
            return true;
        }
        if (animationPos1Sat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and it goes to setViewModel; any other id returns
        // false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel ViewModel) {
        // The field is set before bit 0x10, so the next pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three includes get the same owner, so any LiveData they observe follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        animationPos2Sat.setLifecycleOwner(lifecycleOwner);
        animationPos1Sat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch works on the slot number given at registration; an unknown slot returns false
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAnimationPos2Sat((com.torvilor.netgearup.databinding.Layout2SatellitesBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel.PlugInSatelliteState>) object, fieldId);
            case 3 :
                return onChangeAnimationPos1Sat((com.torvilor.netgearup.databinding.Layout1SatelliteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAnimationPos2Sat(com.torvilor.netgearup.databinding.Layout2SatellitesBinding AnimationPos2Sat, int fieldId) {
        // Bit 0x1 is outside 0x34, so a change in the two-satellite binding only leads to a pass
        // that re-runs the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Bit 0x2 is likewise outside 0x34, so this only causes the toolbar to be run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel.PlugInSatelliteState> ViewModelState, int fieldId) {
        // Bit 0x4 is inside 0x34, so a new state value re-reads the text, toolbar state, devices
        // info and both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAnimationPos1Sat(com.torvilor.netgearup.databinding.Layout1SatelliteBinding AnimationPos1Sat, int fieldId) {
        // Bit 0x8 is outside 0x34, so only the included bindings are run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel viewModel = mViewModel;
        int animationPos1SatVisibility = 0;
        int animationPos2SatVisibility = 0;
        boolean shouldShowLayout1SatAnimationVisible = false;
        // field currentViewModel.toolbarState
        com.torvilor.nhora.ui.ToolbarState currentViewModelToolbarState = null;
        // field currentViewModel.state.getValue().multipleSatellites
        boolean currentViewModelStateMultipleSatellites = false;
        // field currentViewModel.state
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel.PlugInSatelliteState> currentViewModelState = null;
        // field currentViewModel.state.getValue()
        com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel.PlugInSatelliteState currentViewModelStateGetValue = null;
        // field currentViewModel.state.getValue().devicesInfo
        com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo currentViewModelStateDevicesInfo = null;
        // field currentViewModel.state.getValue().descriptionText
        java.lang.String currentViewModelStateDescriptionText = null;
        boolean shouldShowLayout1SatAnimationVisible2 = false;

        // 0x34 is 0x4 | 0x10 | 0x20: the state value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read currentViewModel.state
                    currentViewModelState = viewModel.getState();
                }
                // Slot 2 is registered again on each pass; a null view model or state passes null,
                // and any earlier LiveData stops being observed.
                updateLiveDataRegistration(2, currentViewModelState);


                if (currentViewModelState != null) {
                    // read currentViewModel.state.getValue()
                    currentViewModelStateGetValue = currentViewModelState.getValue();
                }


                // When the view model, its state or the value is null, all four values keep their
                // defaults: null toolbar state, devices info and text, and false for
                // multipleSatellites.
                if (currentViewModelStateGetValue != null) {
                    // read currentViewModel.state.getValue().toolbarState
                    currentViewModelToolbarState = currentViewModelStateGetValue.getToolbarState();
                    // read currentViewModel.state.getValue().devicesInfo
                    currentViewModelStateDevicesInfo = currentViewModelStateGetValue.getDevicesInfo();
                    // read currentViewModel.state.getValue().descriptionText
                    currentViewModelStateDescriptionText = currentViewModelStateGetValue.getDescriptionText();
                    // read currentViewModel.state.getValue().multipleSatellites
                    currentViewModelStateMultipleSatellites = currentViewModelStateGetValue.getMultipleSatellites();
                }

            // shouldShowLayout1Sat = multipleSatellites ? false : true
            shouldShowLayout1SatAnimationVisible = !currentViewModelStateMultipleSatellites;
            if((dirtyFlags & 0x34L) != 0) {
                if(shouldShowLayout1SatAnimationVisible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // Example: when multipleSatellites is false, which includes the null-state
                // default, the one-satellite animation becomes VISIBLE and the two-satellite one
                // GONE; when it is true, both are reversed.
                shouldShowLayout1SatAnimationVisible2 = shouldShowLayout1SatAnimationVisible;
            // shouldShowLayout1Sat ? View.VISIBLE : View.GONE
            animationPos1SatVisibility = ((shouldShowLayout1SatAnimationVisible2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // shouldShowLayout1Sat ? View.GONE : View.VISIBLE
            animationPos2SatVisibility = ((shouldShowLayout1SatAnimationVisible2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full invalidate, because mCallback127 is final and
        // never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both animations get the same devices info whichever one is visible, so the hidden
            // one stays current as well.
            this.animationPos1Sat.getRoot().setVisibility(animationPos1SatVisibility);
            this.animationPos1Sat.setDevices(currentViewModelStateDevicesInfo);
            this.animationPos2Sat.getRoot().setVisibility(animationPos2SatVisibility);
            this.animationPos2Sat.setDevices(currentViewModelStateDevicesInfo);
            // The adapter skips the update when the text has not changed; a null description
            // leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, currentViewModelStateDescriptionText);
            this.toolbar.setToolbarState(currentViewModelToolbarState);
        }
        // The included bindings run on every pass, after this binding has handed them their new
        // values.
        executeBindingsOn(toolbar);
        executeBindingsOn(animationPos2Sat);
        executeBindingsOn(animationPos1Sat);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the Continue click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onPrimaryCtaClicked();
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): animationPos2Sat
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): animationPos1Sat
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flags 6, 8 (0x40L, 0x100L): single satellite
        flags 7, 9 (0x80L, 0x200L): multiple satellites
    flag mapping end*/
}
