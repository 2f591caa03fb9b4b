/*
 * Connects the views of a Wi-Fi setup form to a CustomizeViewModel, a CustomizeShareViewModel and
 * a CustomizeState, and keeps them in step in both directions. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads just the values whose bits are set, and pushes them
 * into the two edit texts, the two buttons and the included toolbar. Two inverse listeners copy
 * typed SSID and passphrase text back into the view model's MutableLiveData. Click and IME
 * callbacks reach the view model through source-id switches.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel;

/**
 * Implementing both callback Listener interfaces lets the callback objects built in the
 * constructor route their events back into _internalCallbackOnClick and
 * _internalCallbackOnEditorAction, tagged with a source id.
 */
public class SetupWifiLayoutBindingImpl extends SetupWifiLayoutBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener, com.torvilor.netgearup.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 11 slots, and the root (index 0) includes the toolbar layout,
        // whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_view_binding"},
            new int[] {5},
            new int[] {R.layout.common_toolbar_view_binding});
        // These views have ids but no expressions, so they get slots 6 to 10 and reach the base
        // class fields without being tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_wifi_title, 6);
        sViewsWithIds.put(R.id.create_wifi_body, 7);
        sViewsWithIds.put(R.id.ssid_text, 8);
        sViewsWithIds.put(R.id.password_text, 9);
        sViewsWithIds.put(R.id.copy_wifi_setting, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three callbacks carry source ids 3, 1 and 2; those ids are what the callback switches
     * below branch on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.passphrase
            java.lang.String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdittext);
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassphrase = viewModel.getPassphrase();
                if (viewModelPassphrase != null) {
                    viewModelPassphrase.setValue(passwordText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ssidEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.ssid
            java.lang.String ssidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssidEdittext);
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsid = viewModel.getSsid();
                if (viewModelSsid != null) {
                    viewModelSsid.setValue(ssidText);
                }
            }
        }
    };

    public SetupWifiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SetupWifiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange.
        // Array slot 1 is the SSID field, 2 the password field, 3 the continue button and 4 the
        // default button.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on these views by layout processing.
        this.mboundView0.setTag(null);
        this.passwordEdittext.setTag(null);
        this.setupNextButton.setTag(null);
        this.ssidEdittext.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.useDefaultButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.torvilor.netgearup.generated.callback.OnEditorActionListener(this, 1);
        mCallback48 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which is the one that attaches the listeners and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings contains 0x100 (for
                // example 0x130, 0x140, 0x181, 0x184, 0x188, 0x180), so this single bit makes
                // every branch run.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar gets its own full rebind as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the included toolbar still has work.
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
        // 26, 33 and 38 are generated variable ids; any other id returns false so callers can tell
        // the variable is not used by this layout.
        if (26 == variableId) {
            setSharedViewModel((com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel) variable);
        }
        else if (33 == variableId) {
            setState((CustomizeViewModel.CustomizeState) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x20 only feeds the 0x130 branch, so a new shared view model only re-evaluates
            // the next button's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setState(@Nullable CustomizeViewModel.CustomizeState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 only feeds the 0x140 branch, which sets whether the next button is enabled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x181, 0x184, 0x188, 0x180), so a new view
            // model re-reads the passphrase, state, SSID and go-button id.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, with 1 reserved for the
        // toolbar. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassphrase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
            case 3 :
                return onChangeViewModelSsid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelOnKeyboardOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassphrase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassphrase, int fieldId) {
        // fieldId 0 means the observed object as a whole changed; other property ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelOnKeyboardOpen(androidx.lifecycle.LiveData<java.lang.Boolean> SharedViewModelOnKeyboardOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change arriving while the
        // views are being set marks fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnKeyboardOpen0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelOnKeyboardOpen = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassphrase = null;
        java.lang.String viewModelPassphraseGetValue = null;
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel sharedViewModel = mSharedViewModel;
        boolean viewModelSetupButtonStateEnabled = false;
        CustomizeViewModel.CustomizeState state = mState;
        com.torvilor.nhora.ui.ToolbarState viewModelStateGetValueToolbarState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsid = null;
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        int viewModelGoButtonId = 0;
        java.lang.String viewModelSsidGetValue = null;

        // 0x1ff covers all nine flags, so this guards every read below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Registration slot 4 is redone on each pass so the observer follows a replaced
            // onKeyboardOpen LiveData; passing null drops the old observer.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (sharedViewModel != null) {
                        // read SharedViewModel.onKeyboardOpen
                        sharedViewModelOnKeyboardOpen = sharedViewModel.getOnKeyboardOpen();
                    }
                    updateLiveDataRegistration(4, sharedViewModelOnKeyboardOpen);


                    // safeUnbox turns a null Boolean into false. After the negation, showView gets
                    // true when the keyboard flag is false or missing, and false when it is true.
                    if (sharedViewModelOnKeyboardOpen != null) {
                        // read SharedViewModel.onKeyboardOpen.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOnKeyboardOpen0 = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelOnKeyboardOpen.getValue());
                    }


                    // read !SharedViewModel.onKeyboardOpen.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnKeyboardOpen0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelOnKeyboardOpen0;
            }

            if ((dirtyFlags & 0x140L) != 0) {



                    // With no state the button stays disabled, because the default false is kept.
                    if (state != null) {
                        // read state.wifiBtnEnabled
                        viewModelSetupButtonStateEnabled = state.getWifiBtnEnabled();
                    }
            }

            // 0x18d combines the full, viewModel, ssid, state and passphrase bits; it gates all
            // reads that start from the view model.
            if ((dirtyFlags & 0x18dL) != 0) {


                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.passphrase
                                viewModelPassphrase = viewModel.getPassphrase();
                            }
                            updateLiveDataRegistration(0, viewModelPassphrase);


                            if (viewModelPassphrase != null) {
                                // read viewModel.passphrase.getValue()
                                viewModelPassphraseGetValue = viewModelPassphrase.getValue();
                            }
                    }
                    // Each link of viewModel.state.getValue().toolbarState is null-checked; a
                    // break anywhere passes null to the toolbar.
                    if ((dirtyFlags & 0x184L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.state
                                viewModelState = viewModel.getState();
                            }
                            updateLiveDataRegistration(2, viewModelState);


                            if (viewModelState != null) {
                                // read viewModel.state.getValue()
                                viewModelStateGetValue = viewModelState.getValue();
                            }


                            if (viewModelStateGetValue != null) {
                                // read viewModel.state.getValue().toolbarState
                                viewModelStateGetValueToolbarState = viewModelStateGetValue.getToolbarState();
                            }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.ssid
                                viewModelSsid = viewModel.getSsid();
                            }
                            updateLiveDataRegistration(3, viewModelSsid);


                            if (viewModelSsid != null) {
                                // read viewModel.ssid.getValue()
                                viewModelSsidGetValue = viewModelSsid.getValue();
                            }
                    }
                    // goButtonId is a plain getter, not LiveData, so it has no observer and is
                    // re-read only on a full pass or a new view model; it stays 0 without one.
                    if ((dirtyFlags & 0x180L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.goButtonId
                                viewModelGoButtonId = viewModel.getGoButtonId();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setImeActionLabel(this.passwordEdittext, viewModelGoButtonId);
        }
        // Listeners and watchers never change, so they are attached only on the full pass
        // triggered by invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.passwordEdittext.setOnEditorActionListener(mCallback47);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdittextandroidTextAttrChanged);
            this.setupNextButton.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssidEdittextandroidTextAttrChanged);
            this.useDefaultButton.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to the current text, which stops a
            // loop with the inverse listener that wrote the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdittext, viewModelPassphraseGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.setupNextButton, androidxDatabindingViewDataBindingSafeUnboxViewModelOnKeyboardOpen0);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.setupNextButton.setEnabled(viewModelSetupButtonStateEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidEdittext, viewModelSsidGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.toolbar.setToolbarState(viewModelStateGetValueToolbarState);
        }
        // Runs the toolbar's pending bindings in this same pass, after its state was set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // Source 2 is the default button and source 3 the continue button; with no view model the
        // click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel

                    com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.populateDefaults();
                    }
                break;
            }
            case 3: {
                // viewModel

                    com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onContinueClick();
                    }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {



        // viewModel

        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onGoClicked(actionId)
        boolean viewModelOnGoClickedCallbackArg1 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_1 is the IME action id. The view model's boolean goes back to the
            // TextView as whether the action was handled; with no view model it returns false, so
            // normal handling continues.
            viewModelOnGoClickedCallbackArg1 = viewModel.onGoClicked(callbackArg_1);
            return viewModelOnGoClickedCallbackArg1;
        }
        else {
            return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passphrase
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.ssid
        flag 4 (0x10L): sharedViewModel.onKeyboardOpen
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): state
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
