/*
 * Drives the QR auto-connect screen from a QRAutoConnectViewModel. The header text, router image
 * and toolbar state come from the current value of the model's state LiveData, and the continue
 * button forwards clicks to onPrimaryCtaClicked. A change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes a copy of the bits, re-reads the state when any of 0x2, 0x4 or 0x8
 * is set, and then runs the included toolbar binding on every pass. The toolbar binding is kept in
 * step by forwarding invalidateAll, hasPendingBindings and setLifecycleOwner to it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentQrAutoConnectBindingImpl extends FragmentQrAutoConnectBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. Slot 0, the root, contains an include of common_toolbar_reskin
        // whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {4},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views with ids but no expressions go to slots 5 to 8. Slots 0 to 3 are tagged views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.guideline_center, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.iv_pointer, 8);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback102;

    public FragmentQrAutoConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentQrAutoConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which match the toolbar and state cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btnContinue.setTag(null);
        this.ivRouter.setTag(null);
        this.rootLayout.setTag(null);
        // Registers toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 and invalidates the toolbar, so the first pass binds the listener, the
        // state-derived views and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: it is part of the 0xe mask, so a full invalidate both
                // reattaches the click listener and re-reads the state.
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
        // Pending work in the toolbar also counts as pending here, because executeBindings runs it
        // too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar binding observe its own LiveData under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel.QRAutoConnectState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside the 0xe mask, so executeBindings then
        // leaves this screen's views alone and only runs the toolbar's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel.QRAutoConnectState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which lies in the 0xe mask, so the next pass re-reads
                    // state.getValue() and rewrites the header, image and toolbar state.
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
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        java.lang.String viewModelStateHeaderText = null;
        com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel.QRAutoConnectState> viewModelState = null;
        int viewModelStateDeviceImage = 0;
        com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel.QRAutoConnectState viewModelStateGetValue = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Re-registers local field 1 on every pass, so the observer follows whichever
                // LiveData the current view model returns and drops the old one when the model
                // changes. A null argument leaves nothing observed.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.getState().getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // Without a state value the header stays null, the image id stays 0 and the
                // toolbar state stays null. These defaults are still applied below.
                if (viewModelStateGetValue != null) {
                    // read viewModel.getState().getValue().headerText
                    viewModelStateHeaderText = viewModelStateGetValue.getHeaderText();
                    // read viewModel.getState().getValue().deviceImage
                    viewModelStateDeviceImage = viewModelStateGetValue.getDeviceImage();
                    // read viewModel.getState().getValue().toolbarState
                    viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapImage(this.ivRouter, viewModelStateDeviceImage);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, viewModelStateHeaderText);
        }
        // Runs after setToolbarState, so the toolbar's pending bindings, including that state,
        // execute in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback102, created with id 1, is the only listener
        // this binding makes. The model is read at click time, so clicks before setViewModel do
        // nothing.
        com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
