/*
 * Binds a splash screen's view model state to a single text view that shows the application
 * version and controls its visibility. setViewModel and the state LiveData's change callback set
 * bits in mDirtyFlags. executeBindings takes those bits, clears them, re-observes the state and
 * applies the version text and visibility.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The one id-only view, the logo image, gets index 2 after the root
        // at 0 and the version text at 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_logo_image, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // long
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the state LiveData, id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplicationVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is part of the 0x7 mask, so the next
                // executeBindings rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the viewModel variable id. Any other id returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.startup.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.startup.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so executeBindings re-observes its state LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed field. Any other id returns false.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.startup.SplashViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.startup.SplashViewModel.State> ViewModelState, int fieldId) {
        // Only a change of the LiveData's value, fieldId 0, sets flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        boolean viewModelStateShowVersion = false;
        androidx.lifecycle.LiveData viewModelState = null;
        java.lang.String viewModelStateVersion = null;
        // read viewModel.state.getValue()
        com.torvilor.nhora.startup.SplashViewModel.State viewModelStateGetValue = null;

        // 0x7 covers all three bits, so any pending flag runs the whole read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Observes the current state under id 0. Later value changes return through
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = (com.torvilor.nhora.startup.SplashViewModel.State) viewModelState.getValue();
            }


            // With a null view model or state value, the version stays null and showVersion stays
            // false.
            if (viewModelStateGetValue != null) {
                // read viewModel.state.getValue().getShowVersion()
                viewModelStateShowVersion = viewModelStateGetValue.getShowVersion();
                // read viewModel.state.getValue().getVersion()
                viewModelStateVersion = viewModelStateGetValue.getVersion();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplicationVersion, viewModelStateVersion);
            // The visibility follows the showVersion flag. With no state, it gets false.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setIsVisible(this.tvApplicationVersion, viewModelStateShowVersion);
        }
    }
}
