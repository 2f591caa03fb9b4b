/*
 * Binds the PPPoE network setup layout to a PPOENetworkSetupViewModel in both directions. The
 * constructor takes the view array from mapBindings and creates two click listeners and two
 * text-change listeners, each numbered to match a case in _internalCallbackOnClick or
 * _internalCallbackOnTextChanged. It then marks everything dirty. Observed LiveData and
 * setViewModel set bits in mDirtyFlags under a lock. executeBindings snapshots and clears those
 * bits, re-reads only the view-model values whose bits are set, and writes them to the apply
 * button, the username field, the error label and the included toolbar binding. Typing, button
 * clicks and changes to the error label's text flow back into the view model.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * The class implements both callback Listener interfaces so that the listener objects built in the
 * constructor can call back into this binding, passing the number they were created with.
 */
public class FragmentPppoeNetworkBindingImpl extends FragmentPppoeNetworkBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener, com.torvilor.netgearup.generated.callback.OnTextChanged.Listener {

    /**
     * Describes the one included layout: the include that sits inside the view at index 0 is
     * stored at index 6 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indexes 7 to 11 for the views that are found by id rather
     * than by a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the bindings-array size: indexes 0 to 5 hold tagged views, 6 holds the toolbar
        // include and 7 to 11 hold the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {6},
            new int[] {R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.text_input_layout_username, 10);
        sViewsWithIds.put(R.id.text_input_layout_password, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cancel-button click listener, number 3, which ends in handleCancelBtnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback92;
    /**
     * Username text-change listener, number 1, which ends in updateUsernameText.
     */
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback90;
    /**
     * Apply-button click listener, number 4, which ends in handleApplyBtnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback93;
    /**
     * Password text-change listener, number 2, which ends in updatePasswordText.
     */
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback91;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener usernameErrorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the usernameError label's text changes, once executeBindings has attached
        // it under flag 0x20, and copies that text back into viewModel.showUsernameError. If there
        // is no view model, or its LiveData is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.showUsernameError.getValue()
            //         is viewModel.showUsernameError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameError);
            // localize variables for thread safety
            // viewModel
            com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showUsernameError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowUsernameError = null;
            // viewModel.showUsernameError.setValue((java.lang.String) callbackArg_0)
            boolean viewModelShowUsernameErrorJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShowUsernameError = viewModel.getShowUsernameError();

                viewModelShowUsernameErrorJavaLangObjectNull = (viewModelShowUsernameError) != (null);
                if (viewModelShowUsernameErrorJavaLangObjectNull) {




                    // The observer registered as local field 0 then reports this new value to
                    // onFieldChange, which marks bit 0x1 for the next pass.
                    viewModelShowUsernameError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPppoeNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 12-slot array using sIncludes
        // and sViewsWithIds; the second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPppoeNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, numbered 0 to 3 in onFieldChange. Slots 5 and
        // 4 are the apply and cancel buttons, 3 and 1 are the password and username edit texts, 2
        // is the error label and 6 is the toolbar binding.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for mapping, now that each view is held in a
        // field.
        this.btnApply.setTag(null);
        this.buttonCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdittext.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.usernameEdittext.setTag(null);
        this.usernameError.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback92 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 1);
        mCallback93 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 2);
        // Runs last, so the four listeners exist before the first binding pass attaches them under
        // flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Every mask tested in executeBindings
                // (0x3d, 0x34, 0x20, 0x38, 0x31) contains 0x20, so this one bit forces every view
                // to be rebound and every listener to be attached.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, because its own binding applies its values in
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Otherwise the answer depends on the toolbar
            // binding, which is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only variable id accepted, and setViewModel notifies under that same id. Any
        // other id leaves the binding unchanged and returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x31, 0x34 and 0x38, so a new view model causes all three
            // LiveData values to be re-read and their observers to be re-registered on the new
            // instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the toolbar binding as well, so that its LiveData observers follow
        // the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the numbers passed to updateLiveDataRegistration in executeBindings,
        // and 1 is the toolbar. Each handler only sets its dirty bit, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUsernameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEnableApplyButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel.PPOENetworkSetupWifiState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowUsernameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowUsernameError, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // schedules nothing.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Bit 0x2 is in none of executeBindings' masks, so a change to the toolbar alone re-reads
        // no view-model value and is applied through executeBindingsOn.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnableApplyButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableApplyButton, int fieldId) {
        // Bit 0x4 drives the read of enableApplyButton and the apply button's enabled state.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel.PPOENetworkSetupWifiState> ViewModelState, int fieldId) {
        // Bit 0x8 drives the read of state, which feeds both the toolbar state and the username
        // text.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a change that arrives while the
        // views are being written sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowUsernameErrorJavaLangStringIsEmpty = false;
        java.lang.String viewModelUserNameText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShowUsernameError = null;
        java.lang.String viewModelShowUsernameErrorGetValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel.PPOENetworkSetupWifiState> viewModelState = null;
        ToolbarState viewModelStateGetValueToolbarState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableApplyButton = null;
        com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel viewModel = mViewModel;
        boolean viewModelShowUsernameErrorJavaLangStringIsEmptyJavaLangObjectNull = false;
        boolean viewModelEnableApplyButtonGetValueJavaLangObjectNull = false;
        java.lang.Boolean viewModelEnableApplyButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableApplyButtonGetValue = false;
        com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel.PPOENetworkSetupWifiState viewModelStateGetValue = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelStateJavaLangObjectNull = false;
        com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel.PPOENetworkSetupWifiState stateValue = null;
        java.lang.String stateValueUserNameText = null;


        // 0x3d covers every bit except the toolbar's 0x2, so a change to the toolbar alone skips
        // all view-model reads.
        if ((dirtyFlags & 0x3dL) != 0) {



                // Error label section: runs for bit 0x1 (showUsernameError), 0x10 (view model) or
                // 0x20 (all).
                if ((dirtyFlags & 0x31L) != 0) {


                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if(viewModelJavaLangObjectNull) {
                        viewModelShowUsernameError = viewModel.getShowUsernameError();
                    }
                    // Ties local field 0 to this LiveData, so its later changes reach
                    // onFieldChange as field 0; this call also runs when the view model is null.
                    updateLiveDataRegistration(0, viewModelShowUsernameError);


                    if((viewModelShowUsernameError) != null) {
                        viewModelShowUsernameErrorGetValue = viewModelShowUsernameError.getValue();
                    }

                        // Visibility is the negation of isEmpty. With "" isEmpty is true and the
                        // label gets false; with "Invalid" it gets true. A null value skips
                        // isEmpty and leaves it false, so the label is passed true with null text.
                        if((viewModelShowUsernameErrorGetValue) != null) {
                            // read viewModel.showUsernameError.getValue().isEmpty()
                            viewModelShowUsernameErrorJavaLangStringIsEmpty = viewModelShowUsernameErrorGetValue.isEmpty();
                        }
                        // read !viewModel.showUsernameError.getValue().isEmpty()
                        viewModelShowUsernameErrorJavaLangStringIsEmptyJavaLangObjectNull = !viewModelShowUsernameErrorJavaLangStringIsEmpty;
                }
                // Apply-button section: runs for bit 0x4, 0x10 or 0x20.
                if ((dirtyFlags & 0x34L) != 0) {


                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if(viewModelJavaLangObjectNull) {
                        viewModelEnableApplyButton = viewModel.getEnableApplyButton();
                    }
                    updateLiveDataRegistration(2, viewModelEnableApplyButton);


                    if((viewModelEnableApplyButton) != null) {
                        viewModelEnableApplyButtonGetValue = viewModelEnableApplyButton.getValue();
                    }

                        // read viewModel.enableApplyButton.getValue() != null
                        viewModelEnableApplyButtonGetValueJavaLangObjectNull = (viewModelEnableApplyButtonGetValue) != (null);
                        // A null Boolean leaves the flag false, so the apply button stays disabled
                        // until the view model supplies true.
                        if(viewModelEnableApplyButtonGetValueJavaLangObjectNull) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableApplyButton.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxViewModelEnableApplyButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableApplyButtonGetValue);
                        }
                }
                // Toolbar and username section: runs for bit 0x8, 0x10 or 0x20, and both values
                // come from one state object.
                if ((dirtyFlags & 0x38L) != 0) {


                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if(viewModelJavaLangObjectNull) {
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(3, viewModelState);


                    if((viewModelState) != null) {
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                    // read viewModel.state.getValue() != null
                    viewModelStateJavaLangObjectNull = (viewModelStateGetValue) != (null);
                    // With a null state, the toolbar state and the username text both stay null
                    // and are still pushed to the views below.
                    if(viewModelStateJavaLangObjectNull) {




                        stateValue = viewModelStateGetValue;

                        viewModelUserNameText = stateValue.getUserNameText();
                        stateValueUserNameText = viewModelUserNameText;
                        if(stateValue != null) {
                            // read viewModel.state.getValue().toolbarState
                            viewModelStateGetValueToolbarState = stateValue.getToolbarState();
                        }
                    }
                }
        }
        // The view writes reuse the same masks as the reads, so a view is only touched in a pass
        // that re-read the value it shows.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnApply.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableApplyButtonGetValue);
        }
        // Bit 0x20 is set only by invalidateAll, so the listeners and text watchers are attached
        // on the first pass and after each full invalidation, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnApply.setOnClickListener(mCallback93);
            this.buttonCancel.setOnClickListener(mCallback92);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback91, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback90, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The error label's watcher carries only the inverse listener, which writes the
            // label's text back to showUsernameError; the two edit-text watchers carry only
            // onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)usernameErrorandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
            // The username field is filled from state, and the user's later edits go back through
            // mCallback90 to updateUsernameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdittext, stateValueUserNameText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.usernameError, viewModelShowUsernameErrorJavaLangStringIsEmptyJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, viewModelShowUsernameErrorGetValue);
        }
        // Runs the toolbar binding's own pending work after its toolbarState was set above, so the
        // new state takes effect in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel viewModel = mViewModel;
        // sourceId is the number each OnClickListener was built with: 3 for the cancel button and
        // 4 for the apply button. A click with no view model set is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleCancelBtnClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleApplyBtnClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel viewModel = mViewModel;
        // viewModel.updatePasswordText(java.lang.String.valueOf(callbackArg_0))
        java.lang.String viewModelUpdatePasswordTextJavaLangStringCallbackArg0 = null;
        // viewModel.updateUsernameText(java.lang.String.valueOf(callbackArg_0))
        java.lang.String viewModelUpdateUsernameTextJavaLangStringCallbackArg0 = null;
        // viewModel != null
        boolean viewModelUpdateUsernameTextJavaLangStringCallbackArg0JavaLangObjectNull = false;



        // 1 comes from the username field and 2 from the password field. The text is turned into a
        // String with String.valueOf and passed to the view model, or dropped when no view model
        // is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelUpdateUsernameTextJavaLangStringCallbackArg0JavaLangObjectNull = (viewModel) != (null);
                if (viewModelUpdateUsernameTextJavaLangStringCallbackArg0JavaLangObjectNull) {



                    viewModelUpdateUsernameTextJavaLangStringCallbackArg0 = java.lang.String.valueOf(callbackArg_0);

                    viewModel.updateUsernameText(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelUpdatePasswordTextJavaLangStringCallbackArg0 = java.lang.String.valueOf(callbackArg_0);

                    viewModel.updatePasswordText(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showUsernameError
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.enableApplyButton
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
