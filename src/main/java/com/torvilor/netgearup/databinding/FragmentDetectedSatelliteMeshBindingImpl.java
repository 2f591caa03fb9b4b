/*
 * Binds a fragment layout's title, description, found-satellites text and two buttons to the state
 * LiveData of a detected-satellite-mesh view model, and sends the two button clicks back to that
 * model. Setters and change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads the model's current state and pushes its strings
 * and toolbar state into the views and the included toolbar binding. The toolbar binding is kept
 * in step for invalidation, pending checks, lifecycle owner and execution, and click listeners are
 * attached on a pass that follows invalidateAll.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDetectedSatelliteMeshBindingImpl extends FragmentDetectedSatelliteMeshBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has eleven binding slots. The root is slot 0, the included toolbar goes in
        // slot 6, and views known only by id take slots 7 to 10. The casts in the constructor show
        // that the bound views use slots 1 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {6},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.space, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.center_space, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_satellite_found, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetectedSatelliteMeshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eleven-slot array, which the
        // three-argument constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDetectedSatelliteMeshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the ids handled in
        // onFieldChange: 0 for the toolbar and 1 for the state LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are held in fields.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvNumberOfFoundSatellites.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are assigned, because the 0x8 flag it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which overrides the all-ones initial
                // field value. 0x8 alone falls inside the 0xe mask and also selects the listener
                // block, so the next pass binds everything.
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
        // Only variable id 30 is recognised and routed to setViewModel. Any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel ViewModel) {
        // The model is stored before flag 0x4 is raised, so the pass requested below reads the new
        // model. A null model makes that pass drop the state observation and write null values to
        // the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so that its LiveData observations follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration: 0 is the toolbar and 1 is the
        // state LiveData registered in executeBindings. Returning true asks for a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel.DetectedSatelliteState>) object, fieldId);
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
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel.DetectedSatelliteState> ViewModelState, int fieldId) {
        // Field id 0 means the LiveData value changed. It raises 0x2, which lies inside the 0xe
        // mask, so every state field is read again.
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being set raises fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel.DetectedSatelliteState> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel.DetectedSatelliteState viewModelStateValue = null;
        java.lang.String viewModelStateValueDetectedSatelliteText = null;
        java.lang.String viewModelStateValueSecondaryBtnText = null;
        java.lang.String viewModelStateValuePrimaryBtnText = null;
        java.lang.String viewModelStateValueDescription = null;
        java.lang.String viewModelStateValueTitle = null;

        // Mask 0xe covers the state (0x2), the model (0x4) and full invalidation (0x8), but not
        // the toolbar bit 0x1. For example, flags 0x4 after setViewModel give 0x4 & 0xe = 0x4, so
        // the state is read and the views are set. Flags of 0x1 alone give 0, so only the
        // toolbar's own bindings run at the end.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when viewModelState is null, so replacing or clearing the model moves
                // the slot-1 observer off the old LiveData. Later value changes come back through
                // onChangeViewModelState.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no model, no LiveData or no current value, every string and the toolbar
                // state stay null and are still written to the views below.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().detectedSatelliteText
                    viewModelStateValueDetectedSatelliteText = viewModelStateValue.getDetectedSatelliteText();
                    // read viewModel.state.getValue().secondaryBtnText
                    viewModelStateValueSecondaryBtnText = viewModelStateValue.getSecondaryBtnText();
                    // read viewModel.state.getValue().primaryBtnText
                    viewModelStateValuePrimaryBtnText = viewModelStateValue.getPrimaryBtnText();
                    // read viewModel.state.getValue().description
                    viewModelStateValueDescription = viewModelStateValue.getDescription();
                    // read viewModel.state.getValue().toolbarState
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                    // read viewModel.state.getValue().title
                    viewModelStateValueTitle = viewModelStateValue.getTitle();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelStateValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, viewModelStateValuePrimaryBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, viewModelStateValueSecondaryBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateValueTitle);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfFoundSatellites, viewModelStateValueDetectedSatelliteText);
        }
        // Listeners are set only on passes that include 0x8, after invalidateAll, because the
        // callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryBtn.setOnClickListener(mCallback1);
            this.secondaryBtn.setOnClickListener(mCallback2);
        }
        // Runs the included toolbar's pending bindings in the same pass, after any toolbar state
        // update above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click uses whatever model is current. With no
        // model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryBtnClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.BaseDetectedSatelliteMeshViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryBtnClicked();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
