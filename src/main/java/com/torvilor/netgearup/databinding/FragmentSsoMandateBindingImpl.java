/*
 * Binds the single sign-on mandate screen to its view model: the root layout, a continue button
 * and an included reskinned toolbar. Setting the view model, a change of the view model's state
 * LiveData or a change of the toolbar binding each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes all the bits at once and pushes the state's toolbar state
 * into the toolbar. A click on the continue button comes back through _internalCallbackOnClick and
 * reaches the view model's primary action.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSsoMandateBindingImpl extends FragmentSsoMandateBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 0 is the root layout, which pulls in the common toolbar
        // layout as slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views found by id land in slots 3 to 7; slot 1, the continue button, is found through
        // its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.wifi_image, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guideline, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.title, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.description, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback135;
    // state
    public long mDirtyFlags = -1L;
    public FragmentSsoMandateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSsoMandateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: slot 0 is the included toolbar binding and slot
        // 1 is the view model's state LiveData, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags used to find the button and the root, so they are only used while the
        // layout is mapped.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.qrEducationToolbar);
        setRootTag(root);
        // listeners
        mCallback135 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it falls inside the 0xe mask in executeBindings, so one
                // full pass still reads the state and sets the click listener.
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
        // Bindings are still pending while the included toolbar has work left, even if this
        // binding's own flags are clear.
        if (qrEducationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the view model variable; any other id is refused, and false reports that it was
        // not applied.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 30 before requesting the rebind that will read the new
        // model's state.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeQrEducationToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding QrEducationToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed object changed, so the matching dirty bit is
            // set; other field ids are ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass marks a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueToolbarState = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when the view model is null: it moves the slot 1 observer to the
                // current state LiveData, or drops it when there is none.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // Any null along view model, state and value leaves the toolbar state null, and
                // that null is still passed to the toolbar.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().toolbarState
                    viewModelStateGetValueToolbarState = viewModelStateGetValue.getToolbarState();
                }
        }
        // The listener only needs setting on a full invalidate, since it never depends on the view
        // model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.qrEducationToolbar.setToolbarState(viewModelStateGetValueToolbarState);
        }
        // Runs the toolbar's own pending bindings last, after its toolbar state has been set.
        executeBindingsOn(qrEducationToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPrimaryCtaClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): qrEducationToolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
