/*
 * Keeps the scan screen's views in step with a ScanQRCodeViewModel through a bit mask of dirty
 * flags. The constructor maps the inflated tree into a 13-slot array, hands those views to the
 * parent class, and wires the manual button's click listener. Setters and change callbacks from
 * the loader ObservableBoolean, the state LiveData and the nested toolbar binding only set bits
 * and request a rebind. Later, executeBindings reads the model once and pushes only the values
 * whose bits are set. Clicks come back through _internalCallbackOnClick with source id 1.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityScanQrcodeBindingImpl extends ActivityScanQrcodeBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tracks 13 binding slots in total. The included toolbar occupies slot 5 under the root at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {5},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views with ids take slots 6 to 12. Slots 1 to 4 hold tagged views without ids, which the
        // constructor reads from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr_education_text_header, 6);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 7);
        sViewsWithIds.put(R.id.body_view, 8);
        sViewsWithIds.put(R.id.layout_qr_first, 9);
        sViewsWithIds.put(R.id.qr_first_text, 10);
        sViewsWithIds.put(R.id.layout_qr_second, 11);
        sViewsWithIds.put(R.id.qr_second_text, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback70;

    public ActivityScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 13-entry array that the other
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the loader flag, 1 for the state LiveData
        // and 2 for the toolbar. Each array index must match the slot numbers above; for example,
        // bindings[8] is body_view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.journeyapps.barcodescanner.CompoundBarcodeView) bindings[7]
            );
        // Tags on these views only served to find them during mapping, so they are cleared once
        // the views are captured.
        this.btnManual.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.qrFirstImage.setTag(null);
        // Registers the included toolbar as a child, so its lifecycle and rebinds are tied to this
        // binding.
        setContainedBinding(this.qrScanToolbar);
        this.qrSecondImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to refresh everything, including attaching the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial flags with 0x10. That bit is
                // inside both masks 0x19 and 0x1a, so a full invalidate re-reads the loader flag
                // and the state.
                mDirtyFlags = 0x10L;
        }
        // Cascades to the nested toolbar, because its flags are kept separately.
        qrScanToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the nested toolbar has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrScanToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable. Any other id returns false, telling the caller
        // the variable is not handled here.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in both 0x19 and 0x1a, so a new model re-reads both the loader flag
            // and the state.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 30, the same id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData state is only observed while a lifecycle owner is set, so the nested
        // toolbar must receive the same owner.
        qrScanToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, and the toolbar's change callbacks arrive as slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel.ScanQrState>) object, fieldId);
            case 2 :
                return onChangeQrScanToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        // fieldId 0 means the whole observable changed. Other field ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel.ScanQrState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQrScanToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding QrScanToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateQrFirstImageInt = 0;
        boolean viewModelIsLoaderVisibleGet = false;
        int viewModelStateQrSecondImageInt = 0;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel.ScanQrState> viewModelState = null;
        com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel.ScanQrState viewModelStateValue = null;
        com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel viewModel = mViewModel;

        // 0x1b is the union of 0x19 and 0x1a. When only the toolbar bit 0x4 is set, no model
        // values are read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: setViewModel sets 0x8, and 0x8 & 0x19 = 0x8 is nonzero, so the loader
            // observable is fetched again from the new model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaderVisible()
                        viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                    }
                    // Runs even when the value is null, so the subscription to a previous model's
                    // observable is replaced or dropped.
                    updateRegistration(0, viewModelIsLoaderVisible);


                    if (viewModelIsLoaderVisible != null) {
                        // read viewModel.isLoaderVisible().get()
                        viewModelIsLoaderVisibleGet = viewModelIsLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                    }
                    // Same re-registration for the state LiveData, in slot 1.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.getState().getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // With no state value, the defaults stay in place: image ids 0 and a null
                    // toolbar state are pushed to the views.
                    if (viewModelStateValue != null) {
                        // read viewModel.getState().getValue().getQrFirstImage()
                        viewModelStateQrFirstImageInt = viewModelStateValue.getQrFirstImage();
                        // read viewModel.getState().getValue().getQrSecondImage()
                        viewModelStateQrSecondImageInt = viewModelStateValue.getQrSecondImage();
                        // read viewModel.getState().getValue().getToolbarState()
                        viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                    }
            }
        }
        // The listener is attached only on a full invalidate, since mCallback70 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnManual.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.mboundView4, viewModelIsLoaderVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The state feeds all three targets together, so the images and the toolbar change
            // under the same bit.
            this.qrFirstImage.setImageResource(viewModelStateQrFirstImageInt);
            this.qrScanToolbar.setToolbarState(viewModelStateToolbarState);
            this.qrSecondImage.setImageResource(viewModelStateQrSecondImageInt);
        }
        // Runs the nested toolbar's own pending bindings after this binding's values, including
        // the toolbar state, have been set.
        executeBindingsOn(qrScanToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel viewModel = mViewModel;



        // The model is read once into a local. A tap while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectManually();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoaderVisible
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): qrScanToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
