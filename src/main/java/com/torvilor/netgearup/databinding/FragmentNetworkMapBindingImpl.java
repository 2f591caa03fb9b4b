/*
 * Drives the network map screen's toolbar from its view model. executeBindings follows viewModel →
 * state LiveData → toolbar state, hands that state to the included toolbar binding, and then runs
 * the toolbar's pending bindings. The toolbar binding is treated as a child: invalidation, pending
 * checks and the lifecycle owner are passed down to it. Dirty bits: 0x1 is the state value, 0x2
 * the toolbar, 0x4 viewModel, 0x8 full refresh.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class FragmentNetworkMapBindingImpl extends FragmentNetworkMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include inside the root view (slot 0) is bound as its own child binding and stored
        // at slot 1 of the 6-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"common_toolbar_view_binding"}
            , new int[] {1}
            , new int[] {R.layout.common_toolbar_view_binding});
        // Slots 2 to 5 are found by resource id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.networkMapWebview, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNetworkMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root, 1 the toolbar binding, and 2 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNetworkMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for the state LiveData, slot 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar to this binding as its parent, so a rebind the toolbar asks for is
        // handled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with 0x8, which passes the 0xd mask and forces
            // a full pass.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full refresh also redraws the included views.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is known here; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.topology.NetworkMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.topology.NetworkMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next pass re-reads the state from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar's own observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered by updateLiveDataRegistration(0, ...) in executeBindings; slot
            // 1 is the toolbar binding.
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.topology.NetworkMapViewModel.NetworkMapState>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.topology.NetworkMapViewModel.NetworkMapState> ViewModelState, int fieldId) {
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
                    // 0x2 is outside the 0xd mask (0x2 & 0xd = 0), so this bit alone does not
                    // re-read the state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change that arrives during the pass
        // start a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvilor.nhora.dashboard.topology.NetworkMapViewModel.NetworkMapState> viewModelState = null;
        com.torvilor.nhora.dashboard.topology.NetworkMapViewModel viewModel = mViewModel;
        com.torvilor.nhora.dashboard.topology.NetworkMapViewModel.NetworkMapState viewModelStateGetValue = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;

        // 0xd = 0x1 | 0x4 | 0x8. A toolbar-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Moves the observer to the current state LiveData, or drops it when the model is
            // null.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                viewModelStateGetValue = viewModelState.getValue();
            }

            // A null at any step passes a null toolbar state down to the toolbar.
            if (viewModelStateGetValue != null) {
                viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs on every pass, even when this binding had no relevant bits, so the toolbar applies
        // the state just given along with any pending change of its own.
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
