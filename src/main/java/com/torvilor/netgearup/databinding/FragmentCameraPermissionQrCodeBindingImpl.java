/*
 * Binds the camera-permission layout to a CameraPermissionQRCodeViewModel. It reads the view
 * model's state LiveData and writes the description and sub-description texts and the toolbar
 * state. It shows either the continue button or the scan button, depending on permissionGranted,
 * and forwards the two button clicks to the view model. Change notifications, setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and redoes just the work they select. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCameraPermissionQrCodeBindingImpl extends FragmentCameraPermissionQrCodeBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the array mapBindings fills: index 0 is the root, 1 and 2 the text
        // views, 3 and 4 the buttons, 5 the toolbar include, and 6 to 8 views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_view_binding});
        // These views have an id but no binding expressions, so they are exposed as fields and
        // never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.image, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback136;
    @Nullable
    public final android.view.View.OnClickListener mCallback137;

    public FragmentCameraPermissionQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCameraPermissionQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots onFieldChange handles: slot 0 for the toolbar
        // binding and slot 1 for the state LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.btnContinue.setTag(null);
        this.btnScanQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvDis.setTag(null);
        this.tvSubDis.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; listener 136 (id 1) is
        // attached to btnContinue and 137 (id 2) to btnScanQrCode in executeBindings.
        mCallback137 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings, driven by bit 0x8,
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 alone falls inside both the 0xe recompute mask
                // and the listener mask, so no pending work is lost.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty flags and must be invalidated separately.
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
        // Also reports pending work when only the toolbar has unexecuted changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id routed to setViewModel; any other id returns false, telling the
        // caller this layout has no such variable.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read the state LiveData from the new view
            // model and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar; LiveData registered by data binding only
        // delivers changes while an owner is set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 the state LiveData; returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel.CameraPermissionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole object changed; the resulting bit 0x1 is not acted on in
        // executeBindings, since executeBindingsOn(toolbar) handles the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel.CameraPermissionState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside the 0xe mask, so a new LiveData value re-reads all texts,
                    // visibilities and the toolbar state.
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
            // Takes and resets the flags together, so changes arriving during this run set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateSubDescription = null;
        int viewModelGrantedPermission = 0;
        java.lang.String viewModelStateDescription = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel.CameraPermissionState> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        int scanQrCodeVisibility = 0;
        com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel viewModel = mViewModel;
        boolean viewModelStateGrantedPermission = false;
        com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel.CameraPermissionState viewModelStateValue = null;

        // 0xe combines the state (0x2), view-model (0x4) and full-invalidate (0x8) bits; a
        // toolbar-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called even when viewModelState is null, so replacing or clearing the view model
                // drops the observer on the old state in slot 1.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no view model, no LiveData or a null value, the texts and toolbar state
                // stay null and permissionGranted stays false.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().subDescription
                    viewModelStateSubDescription = viewModelStateValue.getSubDescription();
                    // read viewModel.state.getValue().description
                    viewModelStateDescription = viewModelStateValue.getDescription();
                    // read viewModel.state.getValue().toolbarState
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                    // read viewModel.state.getValue().permissionGranted
                    viewModelStateGrantedPermission = viewModelStateValue.getPermissionGranted();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateGrantedPermission) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read viewModel.state.getValue().permissionGranted ? 8 : 0
                viewModelGrantedPermission = ((viewModelStateGrantedPermission) ? (8) : (0));
                // read viewModel.state.getValue().permissionGranted ? 0 : 8
                scanQrCodeVisibility = ((viewModelStateGrantedPermission) ? (0) : (8));
        }
        // Bit 0x8 is only set by invalidateAll, which the constructor triggers, so the listeners
        // are attached then rather than on each state change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback136);
            this.btnScanQrCode.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnContinue.setVisibility(viewModelGrantedPermission);
            this.btnScanQrCode.setVisibility(scanQrCodeVisibility);
            // Pushes the state's toolbar model into the include; it is null when no state value
            // exists.
            this.toolbar.setToolbarState(viewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDis, viewModelStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubDis, viewModelStateSubDescription);
            this.tvSubDis.setVisibility(viewModelGrantedPermission);
        }
        // Runs the toolbar's own pending bindings on every pass, including toolbar-only changes
        // that set just 0x1.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel viewModel = mViewModel;



        // Ids come from the listeners built in the constructor: 1 is btnContinue and 2 is
        // btnScanQrCode.
        switch(sourceId) {
            case 1: {
                // localized boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made before a view model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            case 2: {
                // localized boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
