/*
 * Keeps the QR-education screen's views in step with a ScanQREducationViewModel and sends its two
 * button clicks back to that model. The constructor maps the inflated layout into an eight-slot
 * array, attaches the included toolbar binding, creates the click callbacks and marks everything
 * dirty. setViewModel and the observers set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits to decide what to refresh. The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package com.torvilor.netgearup.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentQrEducationBindingImpl extends FragmentQrEducationBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots, indices 0 to 7, matching the count given to mapBindings; the root layout in
        // slot 0 includes the toolbar layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[]{"common_toolbar_reskin"},
            new int[]{3},
            new int[]{R.layout.common_toolbar_reskin});
        // Views that have ids but no expressions go to slots 4 to 7; slots 0, 1 and 2 (root and
        // the two buttons) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productOverview, 4);
        sViewsWithIds.put(R.id.qr_education_text_header, 5);
        sViewsWithIds.put(R.id.qr_education_image, 6);
        sViewsWithIds.put(R.id.qr_education_text_body, 7);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;

    public FragmentQrEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentQrEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the included toolbar and 1 is the
        // view model's state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[3]
            );
        this.btnEnableCameraScan.setTag(null);
        this.btnManual.setTag(null);
        this.qrEducationBackground.setTag(null);
        setContainedBinding(this.qrEducationToolbar);
        setRootTag(root);
        // The id given to each callback is the sourceId that _internalCallbackOnClick switches on:
        // 2 for the manual button, 1 for the camera-scan button.
        mCallback45 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created, because the 0x8 pass in executeBindings attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with just 0x8, which still
                // passes both the 0x8 and the 0xe checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        qrEducationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included toolbar still has dirty
        // bits.
        if (qrEducationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and it is cast to ScanQREducationViewModel; any other
        // id returns false and leaves this binding unchanged.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.qr.education.ScanQREducationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.qr.education.ScanQREducationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside 0xe, so the next pass rereads the new model's state and moves
            // the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle as
        // this binding.
        qrEducationToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQrEducationToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeQrEducationToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding QrEducationToolbar, int fieldId) {
        // Only fieldId 0 counts; the 0x1 bit lies outside 0xe, so the next pass skips the state
        // read and only runs the toolbar's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState toolbarState = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new state value, a new view model, or a full invalidate. After
        // invalidateAll, for example, 0x8 & 0xe is 8, so the state is read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering under local field 1 even when viewModelState is null drops an
                // observer left on a previous model's LiveData.
                updateLiveDataRegistration(1, viewModelState);


                // A null model, state or state value leaves toolbarState null, and that null is
                // still handed to the toolbar below.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = viewModelState.getValue();


                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getToolbarState()
                        toolbarState = viewModelStateGetValue.getToolbarState();
                    }
                }
        }
        // Listeners are set only on a full invalidate, since the callbacks do not change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnEnableCameraScan.setOnClickListener(mCallback44);
            this.btnManual.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.qrEducationToolbar.setToolbarState(toolbarState);
        }
        // Runs the included toolbar's pending bindings whether or not any of this binding's own
        // bits were set.
        executeBindingsOn(qrEducationToolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // The model is read once into a local; if it is null the click does nothing.
                com.torvilor.nhora.onboarding.qr.education.ScanQREducationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectManually();
                }
                break;
            }
            case 1: {
                com.torvilor.nhora.onboarding.qr.education.ScanQREducationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enableCameraScan();
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll reduces this to 0x8 before any
     * binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrEducationToolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
