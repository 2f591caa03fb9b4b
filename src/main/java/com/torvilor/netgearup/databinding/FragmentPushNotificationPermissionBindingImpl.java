/*
 * Binds the push-notification permission screen and keeps its included toolbar in step with the
 * view model's state LiveData. It maps six views from the root, one of which is the included
 * toolbar binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads viewModel.state
 * when a relevant bit is set, and passes its toolbar state to the toolbar before running the
 * toolbar's own pending work. The toolbar also shares this binding's lifecycle owner and counts
 * toward hasPendingBindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class FragmentPushNotificationPermissionBindingImpl extends FragmentPushNotificationPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the toolbar layout it includes goes to slot 1; the 6 matches the
        // binding count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_view_binding});
        // The views with ids take slots 2 to 5, which the private constructor reads back by index
        // and casts to each view's type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.notifiedImageView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPushNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPushNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the state LiveData and slot 1
        // for the toolbar binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings reads the view model state even
        // if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x8; that bit is inside the 0xd
                // mask, so a full pass still rereads the state.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, so a caller that waits for a
        // settled layout also waits for the toolbar.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask (0x4 & 0xd = 0x4), so the next executeBindings reads
            // state from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed by the included toolbar follows the same lifecycle
        // as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the state LiveData registered in
        // executeBindings, 1 for the toolbar. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel.State>) object, fieldId);
            case 1 :
                return onChangeToolBar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel.State> ViewModelState, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the state dirty; any other
        // field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd mask, so a toolbar change does not reread the
                    // view model state; the toolbar's own updates run through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel.State> viewModelState = null;
        com.torvilor.nhora.onboarding.notification.PushNotificationPermissionViewModel.State viewModelStateValue = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves the state, its value and the toolbar state null at each
                // step, and that null is still passed to the toolbar.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering on every pass moves slot 0 to the current view model's LiveData, so
                // later values posted there set bit 0x1 through onChangeViewModelState.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs even when the computed state is null, so the toolbar is cleared instead of
            // keeping the old view model's state.
            this.toolBar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's pending bindings right after its state is set, whether or not this
        // binding had dirty bits.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
