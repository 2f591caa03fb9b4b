/*
 * Concrete binding for fragment_position_sat that locates the views, tracks changes in the
 * mDirtyFlags bitmask and pushes view-model state into the views. The constructor maps the
 * inflated tree into an 11-slot array: slot 0 is the root, slots 1–3 are tagged views, slots 4–6
 * are included layouts and slots 7–10 are views found by id. setViewModel, changes to the observed
 * state LiveData and changes in the included bindings each set a bit and request a rebind.
 * executeBindings then copies and clears the mask under the lock, and writes only the groups whose
 * bits are set. The two button listeners route through _internalCallbackOnClick by source id to
 * the view model's primary and secondary handlers.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentPositionSatBindingImpl extends FragmentPositionSatBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array that mapBindings fills; it must match the highest
        // slot used (10) plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The includes are children of slot 0, the root. Toolbar, two-satellite and one-satellite
        // bindings land in slots 4, 5 and 6, which the constructor casts in that order.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin", "layout_2_satellites", "layout_1_satellite"},
            new int[] {4, 5, 6},
            new int[] {R.layout.common_toolbar_reskin, R.layout.layout_2_satellites, R.layout.layout_1_satellite});
        // Views with an id but no binding expression, located by id into slots 7–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.bottom_margin, 10);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback82;
    /**
     * Built with source id 1 and attached to btnPluggedIn, so a tap calls onPrimaryCtaClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback83;

    public FragmentPositionSatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPositionSatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field slots match onFieldChange cases 0–3: toolbar, view-model state,
        // two-satellite binding and one-satellite binding.
        super(bindingComponent, root, 4
            , (com.torvilor.netgearup.databinding.Layout1SatelliteBinding) bindings[6]
            , (com.torvilor.netgearup.databinding.Layout2SatellitesBinding) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.Space) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[4]
            );
        // Registers the included binding as a child of this one, so changes and rebinds in it
        // reach this parent.
        setContainedBinding(this.animationPos1Sat);
        setContainedBinding(this.animationPos2Sat);
        // Clears the tags mapBindings used to find these views, so the views keep no stale tag.
        this.btnLater.setTag(null);
        this.btnPluggedIn.setTag(null);
        this.description.setTag(null);
        this.mainLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Associates the root with this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback82 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough for a full pass, because both the
                // 0x32 and the 0x20 checks in executeBindings include it.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too; otherwise their own expressions would not rerun.
        toolbar.invalidateAll();
        animationPos2Sat.invalidateAll();
        animationPos1Sat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or any included binding still has work.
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
        // 30 is the id of the viewModel variable. For example, setVariable(30, vm) calls
        // setViewModel and returns true; any other id returns false and stores nothing.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind it triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each included binding lets their LiveData observations follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        animationPos2Sat.setLifecycleOwner(lifecycleOwner);
        animationPos1Sat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its dirty bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8. Only field id 0
        // marks dirty; any other returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel.PositionSatState>) object, fieldId);
            case 2 :
                return onChangeAnimationPos2Sat((com.torvilor.netgearup.databinding.Layout2SatellitesBinding) object, fieldId);
            case 3 :
                return onChangeAnimationPos1Sat((com.torvilor.netgearup.databinding.Layout1SatelliteBinding) object, fieldId);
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
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel.PositionSatState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimationPos2Sat(com.torvilor.netgearup.databinding.Layout2SatellitesBinding AnimationPos2Sat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimationPos1Sat(com.torvilor.netgearup.databinding.Layout1SatelliteBinding AnimationPos1Sat, int fieldId) {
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
        // The mask is snapshotted and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateDescriptionText = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel viewModel = mViewModel;
        int viewModelStateMultipleSatellitesViewVISIBLEViewGONE = 0;
        int viewModelStateMultipleSatellitesView2GONEView2VISIBLE = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel.PositionSatState> viewModelState = null;
        com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel.PositionSatState viewModelStateValue = null;
        boolean viewModelStateMultipleSatellites = false;
        com.torvilor.nhora.onboarding.wifi.positionsatellites.DevicesInfo viewModelStateDevicesInfo = null;

        // 0x32 is 0x20, 0x10 and 0x02 combined: a full invalidate, a new viewModel or a new state
        // value. For example, a LiveData update sets 0x2, and 0x2 & 0x32 is non-zero.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Observes the state LiveData in slot 1, so its updates come back through
                // onFieldChange case 1. With a null model, null is passed here.
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.getState().getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no state value, multipleSatellites stays false and devices, toolbar state
                // and description stay null, so the one-satellite view shows with empty data.
                if (viewModelStateValue != null) {
                    // read viewModelState.value.devicesInfo
                    viewModelStateDevicesInfo = viewModelStateValue.getDevicesInfo();
                    // read viewModelState.value.multipleSatellites
                    viewModelStateMultipleSatellites = viewModelStateValue.getMultipleSatellites();
                    // read viewModelState.value.toolbarState
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                    // read viewModelState.value.descriptionText
                    viewModelStateDescriptionText = viewModelStateValue.getDescriptionText();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelStateMultipleSatellites) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


                // read viewModelState.value.multipleSatellites ? View.GONE : View.VISIBLE
                viewModelStateMultipleSatellitesViewVISIBLEViewGONE = ((viewModelStateMultipleSatellites) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModelState.value.multipleSatellites ? View.VISIBLE : View.GONE
                viewModelStateMultipleSatellitesView2GONEView2VISIBLE = ((viewModelStateMultipleSatellites) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With multipleSatellites true, the one-satellite root is GONE and the two-satellite
            // root is VISIBLE; false gives the reverse. Both receive the same devices info.
            this.animationPos1Sat.getRoot().setVisibility(viewModelStateMultipleSatellitesViewVISIBLEViewGONE);
            this.animationPos1Sat.setDevices(viewModelStateDevicesInfo);
            this.animationPos2Sat.getRoot().setVisibility(viewModelStateMultipleSatellitesView2GONEView2VISIBLE);
            this.animationPos2Sat.setDevices(viewModelStateDevicesInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelStateDescriptionText);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Listeners never change, so they are attached only on a full pass (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLater.setOnClickListener(mCallback83);
            this.btnPluggedIn.setOnClickListener(mCallback82);
        }
        // Included bindings run after this one has pushed devices and toolbar state into them, so
        // they render the values just set.
        executeBindingsOn(toolbar);
        executeBindingsOn(animationPos2Sat);
        executeBindingsOn(animationPos1Sat);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is btnPluggedIn and source 2 is btnLater; with no view model set, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
        }
    }
    /**
     * All bits start set so the first pass binds everything; every read and write happens inside
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): animationPos2Sat
        flag 3 (0x8L): animationPos1Sat
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
