/*
 * Binds the detected-satellite screen to a DetectedSatelliteViewModel. From the view model's state
 * LiveData it sets the found-satellites count text, the toolbar state, the text of
 * buttonSatelliteTryAgain and the visibility of buttonSatelliteNext. It also forwards both
 * buttons' clicks to the view model. Changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and updates just the affected views.
 * The included toolbar binding shares the lifecycle owner and is invalidated and executed with
 * this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvilor.nhora.ui.ToolbarState;

public class FragmentDetectedSatelliteBindingImpl extends FragmentDetectedSatelliteBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the toolbar include sits under the root, and its binding fills slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Slots 5 to 7 are found by id. Slots 1 to 3 are the count text and the two buttons, whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_satellite_found, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback133;
    @Nullable
    public final android.view.View.OnClickListener mCallback132;

    public FragmentDetectedSatelliteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDetectedSatelliteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: buttonSatelliteNext is slot 3,
        // buttonSatelliteTryAgain is slot 2 and tvNumberOfFoundSatellites is slot 1. Two local
        // fields are observed: the toolbar (0) and the state LiveData (1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.buttonSatelliteNext.setTag(null);
        this.buttonSatelliteTryAgain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvNumberOfFoundSatellites.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // The ids 2 and 1 become the sourceId in _internalCallbackOnClick. mCallback133 (2) is
        // attached to buttonSatelliteNext and mCallback132 (1) to buttonSatelliteTryAgain.
        mCallback132 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xe state mask, so this single bit makes the next pass redo
                // both the listeners and every state-driven view.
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
        // A pending toolbar bind keeps this binding pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 goes to setViewModel; any other id returns false without changing
        // anything.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel ViewModel) {
        // Null is accepted: the next bind falls back to defaults, and clicks then do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData observation tied to the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the state LiveData. An unknown id, or a non-zero
        // fieldId in either handler, reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel.DetectedSatelliteState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel.DetectedSatelliteState> ViewModelState, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock: updates that arrive during this pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateIsTryAgainVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel.DetectedSatelliteState> ViewModelState = null;
        java.lang.String viewModelStatePrimaryButtonText = null;
        int viewModelStateDetectedSatellite = 0;
        boolean viewModelStateIsTryAgainVisible = false;
        int viewModelStateTotalSatellites = 0;
        ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel.DetectedSatelliteState viewModelStateValue = null;
        com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel viewModel = mViewModel;

        java.lang.String androidxDatabindingViewDataBindingViewModelStateDetectedSatelliteVal5 = null;

        // Everything in this block is recomputed when the view model, its state or the first-bind
        // bit is dirty. For example, with 2 detected and 3 total satellites, the count text is
        // satellite_count_online formatted with the arguments 2 and 3; with no state, it is
        // formatted with 0 and 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    ViewModelState = viewModel.getState();
                }
                // Observes the current state LiveData as local field 1, replacing the previous
                // registration. A null view model or a null state leaves nothing observed.
                updateLiveDataRegistration(1, ViewModelState);


                if (ViewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = ViewModelState.getValue();
                }


                // If the view model, its state or the state value is null, the defaults stay:
                // counts of 0, a false try-again flag, null button text and a null toolbar state.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getPrimaryButtonText()
                    viewModelStatePrimaryButtonText = viewModelStateValue.getPrimaryButtonText();
                    // read viewModel.state.getValue().isTryAgainVisible()
                    viewModelStateIsTryAgainVisible = viewModelStateValue.isTryAgainVisible();
                    // read viewModel.state.getValue().getDetectedSatellite()
                    viewModelStateDetectedSatellite = viewModelStateValue.getDetectedSatellite();
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                    // read viewModel.state.getValue().getTotalSatellites()
                    viewModelStateTotalSatellites = viewModelStateValue.getTotalSatellites();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateIsTryAgainVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.state.getValue().isTryAgainVisible() ? View.VISIBLE : View.GONE
                viewModelStateIsTryAgainVisibleViewVISIBLEViewGONE = ((viewModelStateIsTryAgainVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read @string/satellite_count_online
                androidxDatabindingViewDataBindingViewModelStateDetectedSatelliteVal5 = this.tvNumberOfFoundSatellites.getResources().getString(com.torvilor.netgearup.R.string.satellite_count_online, viewModelStateDetectedSatellite, viewModelStateTotalSatellites);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the first bind or after invalidateAll. They read
            // mViewModel at click time, so a later view model needs no reattachment.
            this.buttonSatelliteNext.setOnClickListener(mCallback133);
            this.buttonSatelliteTryAgain.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // buttonSatelliteNext is VISIBLE only when the state's isTryAgainVisible is true and
            // is GONE otherwise; buttonSatelliteTryAgain gets the primary button text.
            this.buttonSatelliteNext.setVisibility(viewModelStateIsTryAgainVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSatelliteTryAgain, viewModelStatePrimaryButtonText);
            // When no state value is available, a null toolbar state is passed on.
            this.toolbar.setToolbarState(viewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfFoundSatellites, androidxDatabindingViewDataBindingViewModelStateDetectedSatelliteVal5);
        }
        // The toolbar's own pending bindings run after the state has been pushed into it.
        executeBindingsOn(toolbar);
    }
    // callback 1: primary button action, callback 2: set up later
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel viewModel = mViewModel;
        // Source 1 is buttonSatelliteTryAgain and source 2 is buttonSatelliteNext, both using a
        // local copy of mViewModel. With no view model, or with any other id, nothing happens.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onPrimaryButtonClicked();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onSetUpLaterClicked();
                }
                break;
        }
    }
    // dirty flags: 0x1 toolbar, 0x2 viewModel.state, 0x4 viewModel, 0x8 static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
