/*
 * Binds the detecting-satellites mesh screen: the root ConstraintLayout, a router image and an
 * included toolbar binding are taken from a nine-slot bindings array, and the view model's state
 * LiveData drives the hero image and the toolbar state. setViewModel, LiveData callbacks and
 * invalidateAll only raise bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the object lock and pushes values into the views. The included
 * toolbar keeps its own dirty state, so invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentDetectingSatellitesMeshBindingImpl extends FragmentDetectingSatellitesMeshBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the bindings array size; slot 0 is the root, which includes
        // common_toolbar_reskin, and that binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_reskin});
        // Views with ids get fixed slots 3 to 8; slot 1, the router image updated by
        // executeBindings, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.top_min_height, 5);
        sViewsWithIds.put(R.id.top_guideline_barrier, 6);
        sViewsWithIds.put(R.id.routerBottomGlow, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentDetectingSatellitesMeshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine-slot array that the other
        // constructor indexes by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentDetectingSatellitesMeshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the toolbar and 1 for
        // viewModel.state, matching the onFieldChange cases; each cast must agree with the slot
        // numbers set in the static block.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the router are cleared once both views are captured.
        this.mboundView0.setTag(null);
        this.router.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes values even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes the 0xe mask in executeBindings, so a full invalidate
                // rebinds the image and the toolbar state.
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
        // A clean parent still reports pending work when the included toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the viewModel variable
        if (30 == variableId) {
            // Any other id returns false, so callers can tell the variable does not belong to this
            // layout.
            setViewModel((com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 marks a new view model; its state LiveData is re-read and re-registered on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData observation follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the constructor count or to
        // updateLiveDataRegistration; true means the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel.DetectingSatelliteScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets flag 0x1; other ids return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel.DetectingSatelliteScreenState> ViewModelState, int fieldId) {
        // Same rule for the state LiveData, which sets flag 0x2.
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
            // Reading and clearing under the lock means a flag raised while views are being
            // updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel viewModel = mViewModel;
        com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel.DetectingSatelliteScreenState viewModelStateGetValue = null;
        int viewModelStateHeroImage = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel.DetectingSatelliteScreenState> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;

        // 0xe covers state, view model and full invalidate but not 0x1: a toolbar-only change
        // gives 0x1 & 0xe = 0, so only executeBindingsOn(toolbar) runs, while setViewModel gives
        // 0x4 & 0xe = 0x4 and the state is re-read.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getState()
                    androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel.DetectingSatelliteScreenState> viewModelState1 = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelState1 = viewModel.getState();
                    }

                    // Replaces the LiveData observed in slot 1 with the current one, or drops
                    // observation when the view model is null, so later value changes arrive
                    // through onFieldChange.
                    updateLiveDataRegistration(1, viewModelState1);

                    viewModelState = viewModelState1;

                    viewModelStateGetValue = viewModelState != null ? viewModelState.getValue() : null;

                    // With no view model or no state value, the hero image stays 0 and the toolbar
                    // state stays null, and both are still pushed to the views below.
                    if (viewModelStateGetValue != null) {
                        // read viewModelState.getValue().getHeroImage()
                        viewModelStateHeroImage = viewModelStateGetValue.getHeroImage();

                        // read viewModelState.getValue().getToolbarState()
                        viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapImage(this.router, viewModelStateHeroImage);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the included toolbar's own pending bindings after this binding has set its toolbar
        // state.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
