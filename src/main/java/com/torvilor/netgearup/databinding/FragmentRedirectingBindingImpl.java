/*
 * Shows the redirecting screen by copying a description text and a toolbar state from
 * RedirectingViewModel's state LiveData into the views. setViewModel, state changes and toolbar
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those
 * bits. The included toolbar is invalidated, checked and executed together with this binding.
 * There are no click callbacks here, so flag 0x8 only forces the first full read.
 */
package com.torvilor.netgearup.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentRedirectingBindingImpl extends FragmentRedirectingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots; the root in slot 0 includes the toolbar layout into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[]{"common_toolbar_reskin"},
            new int[]{2},
            new int[]{R.layout.common_toolbar_reskin});
        // Slots 3 to 7 hold views with ids but no expressions; slot 1 (the description) and slot 0
        // (the root) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.router_glow, 4);
        sViewsWithIds.put(R.id.router, 5);
        sViewsWithIds.put(R.id.router_bottom_glow, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRedirectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRedirectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed local fields: 0 is the included toolbar and 1 is the state LiveData, as the
        // cases in onFieldChange expect.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[2]
            );
        this.description.setTag(null);
        // The parent class has no field for the root layout, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which passes the 0xe check, so the first pass reads the
                // description and toolbar state.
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
        // Pending bindings in the included toolbar also count as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and it is cast to RedirectingViewModel; any other id
        // returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xe, so the next pass reads the new model's state and moves the
            // observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel.RedirectingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // A toolbar change sets 0x1, which lies outside 0xe, so the description and toolbar state
        // are not reread for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel.RedirectingState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new state value sets 0x2, so the next pass pushes its description and
                    // toolbar state.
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
            // Copying and clearing under the lock keeps changes made during the pass as fresh bits
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel viewModel = mViewModel;
        java.lang.String viewModelStateGetValueDescription = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel.RedirectingState> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueToolbarState = null;
        com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel.RedirectingState viewModelStateGetValue = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering even when viewModelState is null removes any observer still attached
                // to an earlier model's LiveData.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // A null model, state or state value leaves both results null, and those nulls are
                // still applied to the views below.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getDescription()
                    viewModelStateGetValueDescription = viewModelStateGetValue.getDescription();
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateGetValueToolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        // Both views update on any of 0x2, 0x4 or 0x8; after setViewModel, for example, the flags
        // hold 0x4, and 0x4 & 0xe is 4.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelStateGetValueDescription);
            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
        }
        // Runs the toolbar's own pending bindings on every pass, even when only its 0x1 bit was
        // set.
        executeBindingsOn(toolbar);
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
