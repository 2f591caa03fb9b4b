/*
 * Binds the terms-and-conditions layout to a TermsConditionsViewModel. The agree button's enabled
 * state follows the view model's state LiveData, and checkbox changes and button clicks are passed
 * on to the view model. Setting the view model, a state change and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits and updates only what
 * they cover. Listeners are installed only on the full invalidation the constructor triggers, and
 * they read mViewModel when the event happens, so swapping the view model needs no rewiring.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing both listener interfaces lets this binding be handed to the two callback wrappers
 * created in the constructor as their listener.
 */
public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding implements com.torvilor.netgearup.generated.callback.OnCheckedChangeListener.Listener, com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that carry no binding expression fixed slots 3 to 9 of the bindings array;
        // slots 0 to 2 hold the root, checkbox and button that the constructor and executeBindings
        // use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guideline_top, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.netgear_logo_image, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.splash_logo, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_terms_conditions, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_terms_conditions, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_analytics_privacy, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_armor_trail, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public FragmentTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers slots 0 through 9: three bound views plus the seven ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local field id 0, which executeBindings uses
        // for the view model's state LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once the views are resolved into fields, so they no longer act as
        // binding markers.
        this.btnAgree.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvilor.netgearup.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback4 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4 so the first executeBindings installs the listeners as well as the enabled
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 passes both the 0x7 and 0x4
                // tests in executeBindings, so it alone forces a full rebind.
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
        // 30 is the id of the viewModel variable; any other id leaves everything unchanged and
        // returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.startup.terms.TermsConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.startup.terms.TermsConditionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read the state and the enabled state but does not
            // reinstall listeners, since those look up mViewModel at event time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.startup.terms.TermsConditionsViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.startup.terms.TermsConditionsViewModel.State> ViewModelState, int fieldId) {
        // Only fieldId 0 marks flag 0x1; returning true tells the base class the change needs a
        // rebind, while false ignores it.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flag set while this pass runs
            // survives and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateContinueEnabled = false;
        androidx.lifecycle.LiveData<com.torvilor.nhora.startup.terms.TermsConditionsViewModel.State> viewModelState = null;
        com.torvilor.nhora.startup.terms.TermsConditionsViewModel viewModel = mViewModel;
        com.torvilor.nhora.startup.terms.TermsConditionsViewModel.State viewModelStateGetValue = null;

        // Any of the three flags re-reads the chain viewModel.state.value.continueEnabled, and a
        // null at any link leaves it false, which disables the button. For example, a state update
        // alone gives dirtyFlags 0x1: it passes this test but not the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering local field 0 on each pass moves the observation to the current view
                // model's LiveData. A null argument drops the observation.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getContinueEnabled()
                    viewModelStateContinueEnabled = viewModelStateGetValue.getContinueEnabled();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnAgree.setEnabled(viewModelStateContinueEnabled);
        }
        // Only invalidateAll sets 0x4, so listeners are attached once after construction and are
        // not re-attached on later state or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAgree.setOnClickListener(mCallback4);
            // With a null InverseBindingListener, only the one-way checked-change callback is
            // installed, and the checkbox state is not written back through the binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermsConditions, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.startup.terms.TermsConditionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An event that arrives before a view model is set, or after it is cleared, is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the checkbox's new checked state.
            viewModel.onCheckChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.startup.terms.TermsConditionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click with no view model set does nothing.
            viewModel.onAcceptClicked();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
