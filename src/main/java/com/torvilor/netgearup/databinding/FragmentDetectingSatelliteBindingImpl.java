/*
 * Binds a detecting-satellite layout's description and progress bar to the state LiveData of a
 * DetectingSatelliteViewModel, and passes that state's toolbar state to an included toolbar
 * binding. Setters and change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, reads the current state, formats the description from a string
 * resource with the wait time, and sets the progress bar's maximum and position. The title and
 * images are located by id but never bound, and no click callbacks exist.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentDetectingSatelliteBindingImpl extends FragmentDetectingSatelliteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has nine slots: the root is 0, the bound views are 1 and 2, the included
        // toolbar is 3, and the id-only views take 4 to 8 in the order put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.top_min_height, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.top_guideline_barrier, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.router, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.routerBottomGlow, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetectingSatelliteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array, which the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentDetectingSatelliteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the toolbar and 1 for the state LiveData, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Space) bindings[5]
            );
        // Only the root and the bound views have their tags cleared, since those tags served
        // mapBindings in locating them.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flag 0x8 over the all-ones field value, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xe mask used in executeBindings, so this flag alone forces
                // the state to be read again.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id returns false and leaves mViewModel as it
        // is.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel ViewModel) {
        // Stored before flag 0x4 is raised so that the requested pass reads the new model. A null
        // model leaves the state unobserved and the views at default values.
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
        // Gives the included toolbar the same lifecycle owner, so its LiveData observations follow
        // the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar and 1 is the state LiveData registered in executeBindings. In each
        // handler, only field id 0 raises a flag.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel.DetectingSatelliteState>) object, fieldId);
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
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel.DetectingSatelliteState> ViewModelState, int fieldId) {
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
            // Taking a snapshot of the flags and clearing them under the lock lets changes that
            // arrive during the pass raise flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel.DetectingSatelliteState> viewModelState = null;
        java.lang.String viewModelStateWaitTimeString = null;
        java.lang.String descriptionText = null;
        com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel.DetectingSatelliteState viewModelStateValue = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        int viewModelStateProgress = 0;
        int viewModelStateMaxProgress = 0;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering even a null LiveData drops the observer from a previous model's
                // state.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // Without a current state value, the wait time stays null and progress and max
                // stay 0, so the bar is set to 0 of 0. The description is still formatted, with a
                // null wait-time argument.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().waitTimeString
                    viewModelStateWaitTimeString = viewModelStateValue.getWaitTimeString();
                    // read viewModel.state.getValue().progress
                    viewModelStateProgress = viewModelStateValue.getProgress();
                    // read viewModel.state.getValue().maxProgress
                    viewModelStateMaxProgress = viewModelStateValue.getMaxProgress();
                    // read viewModel.state.getValue().toolbarState
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                }


                // read @string/detecting_satellites_description formatted with the wait time
                descriptionText = description.getResources().getString(R.string.detecting_satellites_description, viewModelStateWaitTimeString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, going from max 100 to max 200 with progress 150, setting progress first
            // would store 100.
            this.progressBar.setMax(viewModelStateMaxProgress);
            this.progressBar.setProgress(viewModelStateProgress);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's own pending bindings in this pass. A change flagged only as 0x1
        // reaches the toolbar views solely through this call.
        executeBindingsOn(toolbar);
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
