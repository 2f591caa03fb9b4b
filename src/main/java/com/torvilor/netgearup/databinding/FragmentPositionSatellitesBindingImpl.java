/*
 * Implements the position-satellites binding. It maps the inflated views into fields, tracks
 * changed inputs in the mDirtyFlags bitmask, and on each rebind sends the view model's toolbar
 * state to the included toolbar binding and wires primaryCta to the view model. setViewModel, a
 * change to the state LiveData reported through onFieldChange, or invalidateAll each set bits and
 * request a rebind, and executeBindings consumes them. Here local field 0 is the toolbar and 1 is
 * the state LiveData, so the state bit is 0x2 and the recompute mask is 0xe, unlike the
 * physically-setup binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPositionSatellitesBindingImpl extends FragmentPositionSatellitesBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 primaryCta, 2 the included toolbar, and 3 to 12 the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar layout sits directly under the root, and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.image, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.one_satellite_map, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.router_icon, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.router_ripple, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.satellite_icon, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.first_satellite_ripple, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.satellite_icon_two, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.second_satellite_ripple, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public FragmentPositionSatellitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-element array in one pass over the view tree, using the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPositionSatellitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the toolbar binding (0) and the state LiveData
        // (1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (com.torvilor.netgearup.core.view.components.RippleBackground) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.torvilor.netgearup.core.view.components.RippleBackground) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.torvilor.netgearup.core.view.components.RippleBackground) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // primaryCta has no id entry above, so it is located by tag, and the tag is cleared once
        // it has been mapped.
        this.primaryCta.setTag(null);
        // Makes the toolbar binding's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root, so a later bind of the same view returns this instance.
        setRootTag(root);
        // Created once with source id 1. It reads mViewModel when clicked, so it stays valid
        // across view model changes.
        mCallback137 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass, because both masks in executeBindings include
                // it. The toolbar keeps its own flags and is invalidated separately.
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
        // Pending work in the toolbar binding also makes this binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38, the view model, is accepted. Other ids return false and change nothing, and
        // a value of another type throws ClassCastException.
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Signals a change of the bindable view model property. Views update at the next
        // executeBindings, not here.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's own LiveData bindings observe with the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match updateLiveDataRegistration(1, ...) below. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel.PositionSatellitesState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is outside mask 0xe, so on its own it does not
        // reread the state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel.PositionSatellitesState> ViewModelState, int fieldId) {
        // Only field id 0 marks the state dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock as the setters, so bits set during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel ViewModel = mViewModel;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbar = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel.PositionSatellitesState> viewModelState = null;
        com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel.PositionSatellitesState viewModelStateGetValue = null;

        // 0xe covers state (0x2), view model (0x4) and full invalidation (0x8). For example, a
        // LiveData change gives 0x2 & 0xe = 0x2 and rereads the toolbar state, while a
        // toolbar-only change gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.state
                    viewModelState = ViewModel.getState();
                }
                // Moves the observer in slot 1 to the current state LiveData. When the view model
                // is null it passes null and stops observing the previous LiveData.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // If the view model, its LiveData or the current value is null, the toolbar
                // receives null state.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbar = viewModelStateGetValue.getToolbarState();
                }
        }
        // Attached only on full invalidation, because the listener looks up the view model on each
        // click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryCta.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbar);
        }
        // The toolbar's pending bindings run on every pass, so toolbar-only changes are applied
        // even when neither mask matches.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is not checked, since only one callback, id 1, exists. If the view model is null
     * the click is ignored; otherwise onPrimaryCtaClicked runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPrimaryCtaClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.onPrimaryCtaClicked()
    flag mapping end*/
}
