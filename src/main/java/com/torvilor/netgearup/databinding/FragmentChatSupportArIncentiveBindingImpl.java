/*
 * Binds the chat-support AR-incentive layout to its view model by feeding the toolbar state from
 * the model's state LiveData into the included toolbar binding. setViewModel, LiveData changes and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings swaps those
 * bits out under the lock and re-reads the state when the state, model or invalidate bit is set.
 * It runs the toolbar's own bindings on every pass. The chatbot container is located by id but
 * never written here.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatSupportArIncentiveBindingImpl extends FragmentChatSupportArIncentiveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, 1 the toolbar include, and 2 the chatbot container
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.chatbotContainer, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatSupportArIncentiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 3-slot array the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentChatSupportArIncentiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, numbered as onFieldChange dispatches them: 0 for the state LiveData
        // and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings computes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x8 lies inside the 0xd mask, so the state is re-read
                // anyway.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags and needs invalidating separately.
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
        // Also pending when only the toolbar has unexecuted changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 exists here; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch the new model's state and re-register the
            // observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner; LiveData observed here only reports changes while an
        // owner is set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (state) sets 0x1 and slot 1 (toolbar) sets 0x2; true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel.ChatSupportARIncentiveState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel.ChatSupportARIncentiveState> ViewModelState, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; other field ids are ignored.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together, so changes during this pass are kept for the
            // next.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel.ChatSupportARIncentiveState> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel viewModel = mViewModel;
        com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel.ChatSupportARIncentiveState viewModelStateValue = null;

        // 0xd combines state (0x1), view model (0x4) and invalidate (0x8); a toolbar-only change
        // (0x2) is left to executeBindingsOn.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even with a null LiveData, so the observer on a previous model's state is
                // dropped.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // No model, no LiveData or a null value leaves the toolbar state null, which is
                // then passed to the toolbar as is.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().toolbarState
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Executes the include's pending bindings on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
