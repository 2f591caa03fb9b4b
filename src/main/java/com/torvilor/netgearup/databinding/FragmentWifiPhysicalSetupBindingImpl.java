/*
 * Binds the Wi-Fi physical setup screen. It fills the title, description and button text from the
 * view model's screen state, sets the image and toolbar state from the state LiveData, and sends
 * continue-button taps to the view model. Each change sets a bit in mDirtyFlags: 0x1 for the
 * toolbar, 0x2 for the state LiveData, 0x4 for the view model and 0x8 for a full refresh.
 * executeBindings takes and clears those bits and runs only the blocks whose masks match.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWifiPhysicalSetupBindingImpl extends FragmentWifiPhysicalSetupBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 5 of the 8-slot bindings array receives the included common_toolbar_reskin binding.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // The barrier and the empty space have ids but no expressions, and they get slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.empty_space, 7);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback128;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWifiPhysicalSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentWifiPhysicalSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 to 4 are title, image, description and btnContinue, slot 5
        // is the toolbar and slots 6 and 7 are the id-only views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[5]
            );
        this.btnContinue.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Ties the toolbar binding to this one, so the overrides below pass invalidation, pending
        // checks, lifecycle owner and execution on to it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback128 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x8 passes the 0xe, 0xc and 0x8 checks, so the next
                // pass refreshes everything.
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
        // Counts the included toolbar's pending work as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, and other ids return false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel ViewModel) {
        // Sets bit 0x4, which passes both the 0xe and 0xc checks, so the LiveData-driven views and
        // the screen-state views are both recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included toolbar the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the state LiveData. Only field id 0 sets a bit and
        // returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState>) object, fieldId);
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
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState> ViewModelState, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState viewModelScreenState = null;
        int viewModelStateImage = 0;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        java.lang.String viewModelScreenStateTitle = null;
        java.lang.String viewModelScreenStateDescription = null;
        int viewModelScreenStatePrimaryCtaTextId = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState> viewModelState = null;
        com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel.WiFiPhysicalSetupToolbarState viewModelStateGetValue = null;
        com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel viewModel = mViewModel;

        // The toolbar state and the image come from the state LiveData's current value. If the
        // view model, the LiveData or the value is null, they stay null and 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Keeps local field 1 observing the current view model's LiveData.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                    // read viewModel.state.getValue().getImage()
                    viewModelStateImage = viewModelStateGetValue.getImage();
                }
        }
        // Screen state is read only when the view model changes or on a full refresh. It is not
        // observed, so its title, description and button text id are re-read only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getScreenState()
                    viewModelScreenState = viewModel.getScreenState();
                }


                if (viewModelScreenState != null) {
                    // read viewModel.getScreenState().getTitle()
                    viewModelScreenStateTitle = viewModelScreenState.getTitle();
                    // read viewModel.getScreenState().getDescription()
                    viewModelScreenStateDescription = viewModelScreenState.getDescription();
                    // read viewModel.getScreenState().getPrimaryCtaTextId()
                    viewModelScreenStatePrimaryCtaTextId = viewModelScreenState.getPrimaryCtaTextId();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback128);
        }
        // Example: when the LiveData emits, onChangeViewModelState sets 0x2. 0x2 & 0xc is 0, so
        // this block is skipped, while 0x2 & 0xe is nonzero, so the image and toolbar are updated
        // below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnContinue.setText(viewModelScreenStatePrimaryCtaTextId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelScreenStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelScreenStateTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapImage(this.image, viewModelStateImage);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's bindings after its state has been set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Taps do nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
