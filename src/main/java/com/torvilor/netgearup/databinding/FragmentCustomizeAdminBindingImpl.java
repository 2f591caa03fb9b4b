/*
 * Binds a layout holding a continue button, a remember-me checkbox, a password field and an
 * included toolbar to a view model, a shared view model and a state object. Setters store a
 * variable and set a dirty bit. executeBindings then reads only the expressions whose bits are set
 * and pushes the results into the views. LiveData read during that pass is observed, and
 * onFieldChange turns each change into another bit and another pass. User actions flow the other
 * way: click, checked and editor-action callbacks call the view model, and two inverse listeners
 * copy the checkbox state and password text back into its MutableLiveData.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvilor.netgearup.R;

/**
 * Implementing the three listener interfaces lets each callback object built in the constructor
 * call back into one of the _internalCallback methods below, together with its source id.
 */
public class FragmentCustomizeAdminBindingImpl extends FragmentCustomizeAdminBinding implements com.torvilor.netgearup.generated.callback.OnCheckedChangeListener.Listener, com.torvilor.netgearup.generated.callback.OnEditorActionListener.Listener, com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Declares the single include: the root at slot 0 contains the toolbar binding, which is
     * placed at slot 4 of the 9-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions are mapped to slots 5 through 8, so mapBindings
     * can still hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {4},
            new int[] {R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.remember_me_tv, 7);
        sViewsWithIds.put(R.id.input_layout_password, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback94;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentCustomizeAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 9-slot array from the include and id
        // tables before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizeAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching dirty flags 0 through 4. Each cast
        // assumes the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so the views are free for
        // ordinary tags afterwards.
        this.btnContinue.setTag(null);
        this.checkboxRememberMe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setupPassword.setTag(null);
        // Registers the included toolbar so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback94 = new com.torvilor.netgearup.generated.callback.OnCheckedChangeListener(this, 2);
        // The second argument is the source id passed back to the handlers: 1 for click, 2 for
        // checked, 3 for editor action. The handlers ignore it because each listener type has a
        // single source.
        mCallback95 = new com.torvilor.netgearup.generated.callback.OnEditorActionListener(this, 3);
        mCallback93 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag, so the first pass attaches the listeners and evaluates every
        // expression.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed. 0x100 alone is enough because every mask tested in
     * executeBindings includes 0x100, so the next pass recomputes everything. The toolbar is
     * invalidated as well so that its own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then asks the toolbar, whose pending work
     * executeBindings also runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id using the mapping noted below. An unknown id returns false so
     * the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: sharedViewModel, 33: state, 38: viewModel
        if (26 == variableId) {
            setSharedViewModel((com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel) variable);
        }
        else if (33 == variableId) {
            setState((com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores its value and sets its own bit: sharedViewModel 0x20, state
     * 0x40, viewModel 0x80. It then notifies the property id and requests a rebind. The bit is
     * what makes executeBindings reread the field.
     */
    @Override
    public void setSharedViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar so that LiveData in both bindings is observed under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for its local id. Ids 1 to 4 are the LiveData registered in
     * executeBindings through updateLiveDataRegistration, and id 0 is the toolbar. An unknown id
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelOnKeyboardOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelKeepMeLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAdminPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true to request a rebind; any other field id is
     * ignored. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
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
    private boolean onChangeSharedViewModelOnKeyboardOpen(androidx.lifecycle.LiveData<java.lang.Boolean> SharedViewModelOnKeyboardOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepMeLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepMeLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdminPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the bits and clears them under the lock, so a change that arrives during the pass
     * sets fresh bits for another pass instead of being lost. Each mask is an expression's bit
     * plus the bits of everything it reads. For example, 0x124 is 0x100 (full rebind) | 0x20
     * (sharedViewModel) | 0x4 (its onKeyboardOpen LiveData).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so a setter running at the same time cannot swap a value
        // between a null check and its use.
        com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel sharedViewModel = mSharedViewModel;
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState state = mState;
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelKeepMeLoggedInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepMeLoggedIn = null;
        java.lang.String viewModelAdminPwdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelOnKeyboardOpen = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAdminPwd = null;
        int viewModelGoButtonId = 0;
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueToolbarState = null;
        java.lang.Boolean sharedViewModelOnKeyboardOpenGetValue = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;

        boolean notSharedViewModelOnKeyboardOpen = false;
        boolean stateGetAdminBtnEnabled = false;

        if ((dirtyFlags & 0x124L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.onKeyboardOpen
                    sharedViewModelOnKeyboardOpen = sharedViewModel.getOnKeyboardOpen();
                }
                // Re-points the field-2 observer at the current LiveData. A null here, meaning no
                // shared view model, drops the earlier registration, and the value stays null.
                updateLiveDataRegistration(2, sharedViewModelOnKeyboardOpen);


                // safeUnbox turns null into false. So with no shared view model or no value yet,
                // the negation is true and the continue button is shown; a true value hides it.
                if (sharedViewModelOnKeyboardOpen != null) {
                    // read sharedViewModel.onKeyboardOpen.getValue()
                    sharedViewModelOnKeyboardOpenGetValue = sharedViewModelOnKeyboardOpen.getValue();
                }


                // read !sharedViewModel.onKeyboardOpen.getValue()
                notSharedViewModelOnKeyboardOpen = !safeUnbox(sharedViewModelOnKeyboardOpenGetValue);
        }
        // 0x140 is state or full rebind. With a null state, the enabled value stays false and the
        // button is disabled.
        if ((dirtyFlags & 0x140L) != 0) {



                if (state != null) {
                    // read state.getAdminBtnEnabled()
                    stateGetAdminBtnEnabled = state.getAdminBtnEnabled();
                }
        }
        // 0x19a gathers every bit that depends on the view model (0x100, 0x80, 0x10, 0x8, 0x2), so
        // this outer test skips all four inner blocks when none applies.
        if ((dirtyFlags & 0x19aL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registered as field 1, so a new state value sets 0x2 and reruns only the
                    // toolbar-state branch.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // The toolbar state stays null when the view model, its LiveData or the
                    // current value is missing.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().toolbarState
                        viewModelStateGetValueToolbarState = viewModelStateGetValue.getToolbarState();
                    }
            }
            // goButtonId is read plainly, not observed. It is refreshed only when the view model
            // is replaced or on a full rebind, and it stays 0 without a view model.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goButtonId
                        viewModelGoButtonId = viewModel.getGoButtonId();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keepMeLoggedIn
                        viewModelKeepMeLoggedIn = viewModel.getKeepMeLoggedIn();
                    }
                    // Field 3: a new keepMeLoggedIn value sets 0x8.
                    updateLiveDataRegistration(3, viewModelKeepMeLoggedIn);


                    if (viewModelKeepMeLoggedIn != null) {
                        // read viewModel.keepMeLoggedIn.getValue()
                        viewModelKeepMeLoggedInGetValue = viewModelKeepMeLoggedIn.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adminPwd
                        viewModelAdminPwd = viewModel.getAdminPwd();
                    }
                    // Field 4: a new adminPwd value sets 0x10.
                    updateLiveDataRegistration(4, viewModelAdminPwd);


                    if (viewModelAdminPwd != null) {
                        // read viewModel.adminPwd.getValue()
                        viewModelAdminPwdGetValue = viewModelAdminPwd.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x124L) != 0) {

                com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.btnContinue, notSharedViewModelOnKeyboardOpen);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.btnContinue.setEnabled(stateGetAdminBtnEnabled);
        }
        // Listeners are attached only on a full rebind, since they never change. The checked
        // listener and the text watcher also carry the inverse listeners, so user edits flow back
        // into the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnContinue.setOnClickListener(mCallback93);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRememberMe, mCallback94, checkboxRememberMeandroidCheckedAttrChanged);
            this.setupPassword.setOnEditorActionListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.setupPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setupPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null keepMeLoggedIn value unboxes to false and unchecks the box. setChecked skips
            // the write when the checkbox already matches, which stops the inverse listener's own
            // update from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRememberMe, androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeepMeLoggedInGetValue));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setImeActionLabel(this.setupPassword, viewModelGoButtonId);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // After an inverse update the LiveData holds the same text, and setText leaves the
            // field alone when the text already matches, so the cursor and typing are not
            // disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setupPassword, viewModelAdminPwdGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
        }
        // Runs the toolbar's pending bindings within this pass, after its state was set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the checked change is ignored. Otherwise the new checked state is
        // passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCheckChanged(callbackArg_1);
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        boolean viewModelOnGoClickedCallbackArg_1AndroidFalse = false;
        // viewModel
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Returns the view model's answer so the text view knows whether the action id was
        // consumed. Without a view model it returns false, and default editor-action handling
        // proceeds.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnGoClickedCallbackArg_1AndroidFalse = viewModel.onGoClicked(callbackArg_1);
        }
        return viewModelOnGoClickedCallbackArg_1AndroidFalse;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click on the continue button does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClick();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxRememberMeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into keepMeLoggedIn, skipping the write if the view model or
        // its LiveData is null. The write triggers field 3, whose rebind calls setChecked with the
        // same value, which is a no-op.
        @Override
        public void onChange() {
            // Inverse of viewModel.keepMeLoggedIn.getValue()
            boolean callbackArg_0 = checkboxRememberMe.isChecked();
            // localize variables for thread safety
            // viewModel Nullable
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
            // viewModel.keepMeLoggedIn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepMeLoggedIn = null;
            // viewModel.keepMeLoggedIn != null
            boolean viewModelKeepMeLoggedInJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeepMeLoggedIn = viewModel.getKeepMeLoggedIn();

                viewModelKeepMeLoggedInJavaLangObjectNull = (viewModelKeepMeLoggedIn) != (null);
                if (viewModelKeepMeLoggedInJavaLangObjectNull) {




                    viewModelKeepMeLoggedIn.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * On each text change, copies the field's text as a String into adminPwd with the same null
     * guards. The resulting rebind finds matching text and does not rewrite the field.
     */
    private InverseBindingListener setupPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.adminPwd.getValue()
            //         is viewModel.adminPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(setupPassword);
            // localize variables for thread safety
            // viewModel.adminPwd != null
            boolean viewModelAdminPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.adminPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAdminPwd = null;
            // viewModel Nullable
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdminPwd = viewModel.getAdminPwd();

                viewModelAdminPwdJavaLangObjectNull = (viewModelAdminPwd) != (null);
                if (viewModelAdminPwdJavaLangObjectNull) {




                    viewModelAdminPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): sharedViewModel.onKeyboardOpen
        flag 3 (0x8L): viewModel.keepMeLoggedIn
        flag 4 (0x10L): viewModel.adminPwd
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): state
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
