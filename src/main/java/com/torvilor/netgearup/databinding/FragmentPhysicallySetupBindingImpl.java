/*
 * Implements the binding for the physically-setup screen. It locates the views, keeps a bitmask of
 * which inputs changed, and on each rebind pushes the view model's toolbar state into the included
 * toolbar binding and wires the continue button to the view model. setViewModel, a LiveData change
 * reported through onFieldChange, or invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only what they cover. The
 * toolbar binding is contained in this one, so its invalidation, pending state, lifecycle owner
 * and execution follow this binding's.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPhysicallySetupBindingImpl extends FragmentPhysicallySetupBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots: 0 is the root, 1 the continue button, 2 the included
        // toolbar, and 3 to 5 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included directly under the root (index 0), and its binding goes
        // into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.image, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public FragmentPhysicallySetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a six-element array using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhysicallySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[2]
            );
        // The button has no entry in sViewsWithIds, so it is located by tag, and the tag is
        // cleared once it has been mapped.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // One listener with source id 1 forwards clicks to _internalCallbackOnClick. Because it
        // reads mViewModel on each click, it is created once and not rebuilt when the view model
        // changes.
        mCallback127 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // reads the toolbar state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every check in executeBindings includes 0x8, so all
                // bindings recompute. The toolbar keeps its own flags and is invalidated
                // separately.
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
        // A pending change in the included toolbar also counts, even when this binding has no
        // dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id this binding uses for the view model, the same one passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // applied, and a value of the wrong type throws ClassCastException.
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.physicallysetup.PhysicallySetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.physicallysetup.PhysicallySetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable view model property. The rebind is only scheduled, so
        // the views update on the next executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, because LiveData registrations only observe while a
        // lifecycle owner is set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's state LiveData and 1 is the toolbar binding. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        // Only field id 0 marks the state dirty. Other property ids from the same source are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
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
            // Takes and clears the bits under the lock, so changes that arrive during this pass
            // set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel ViewModel = mViewModel;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbar = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;

        // 0xd covers state (0x1), view model (0x4) and full invalidation (0x8). For example, flags
        // 0x2 give 0x2 & 0xd == 0 and skip this block, while a state change 0x1 gives 0x1 and
        // rereads the state.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.state
                    viewModelState = ViewModel.getState();
                }
                // Observes the current state LiveData in slot 0, replacing any earlier one. With a
                // null view model it passes null, so value changes in the old LiveData no longer
                // trigger rebinds.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // Any null link in the view model, its LiveData or the value leaves the toolbar
                // state null, and that null is still pushed to the toolbar.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbar = viewModelStateGetValue.getToolbarState();
                }
        }
        // The click listener is set only on full invalidation, because it reads the view model at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbar);
        }
        // Runs the toolbar's own pending bindings on every pass, including passes triggered only
        // by bit 0x2.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is not checked because this binding creates a single callback, id 1. If the view
     * model is null at click time, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilor.nhora.onboarding.cob.physicallysetup.PhysicallySetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.onContinueClick()
    flag mapping end*/
}
