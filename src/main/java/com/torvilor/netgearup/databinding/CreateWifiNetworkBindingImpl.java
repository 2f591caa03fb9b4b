/*
 * Binds the create-Wi-Fi-network screen to a CreateWiFiNetworkViewModel in both directions. Model
 * changes arrive through onFieldChange, which sets one bit of mDirtyFlags for each observed field.
 * requestRebind later runs executeBindings, which reads and clears those bits and refreshes only
 * the views each bit covers. Edits flow back through the InverseBindingListener fields, which copy
 * view text into the model, and through the text-changed and click callbacks, which forward to
 * validateNetworkName, validatePassword and onContinueClick. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.ui.util.ViewExtensionsKt;

/**
 * Implements both callback Listener interfaces so the OnTextChanged and OnClickListener objects
 * built in the constructor can call back into _internalCallbackOnTextChanged and
 * _internalCallbackOnClick, passing the source id they were created with.
 */
public class CreateWifiNetworkBindingImpl extends CreateWifiNetworkBinding implements com.torvilor.netgearup.generated.callback.OnTextChanged.Listener, com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Describes the view tree to mapBindings: 13 binding slots, with slot 9 filled by an inflated
     * common_toolbar_reskin layout included under the root (layout index 0).
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped by id into slots 10 to 12, so the
     * constructor can still hand them to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 must equal the slot count passed to mapBindings in the constructor; indices 0 to 12
        // are exactly the positions the constructor reads from the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits under layout index 0, the root, and gets slot 9, which the constructor
        // casts to CommonToolbarReskinBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {9},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.ssid_text, 11);
        sViewsWithIds.put(R.id.password_text, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    /**
     * Click listener with source id 3, attached to createNetworkBtn; every click ends in
     * viewModel.onContinueClick when a model is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Text-changed callback with source id 2, attached to passwordEdittext;
     * _internalCallbackOnTextChanged routes id 2 to validatePassword.
     */
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener createNetworkBtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever createNetworkBtn's text changes and copies that text into the current UI
        // state object. The object is changed in place and setValue is never called, so LiveData
        // observers, this binding included, get no notice from this path. A null model, null state
        // or missing state value drops the edit silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.createCTAText
            //         is viewModel.getState().getValue().setCreateCTAText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createNetworkBtn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.LiveData viewModelState = null;
            // viewModel
            com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue()
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState viewModelStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateValue = (com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState) viewModelState.getValue();

                    if (viewModelStateValue != null) {
                        viewModelStateValue.setCreateCTAText(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write as the button listener, storing createWifiBody's text as the description
     * of the current state value.
     */
    public androidx.databinding.InverseBindingListener createWifiBodyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.description
            //         is viewModel.getState().getValue().setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createWifiBody);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue()
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState viewModelStateValue = null;
            // viewModel.state
            androidx.lifecycle.LiveData viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateValue = (com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState) viewModelState.getValue();

                    if (viewModelStateValue != null) {
                        viewModelStateValue.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write, storing createWifiTitle's text as the subtitle of the current state
     * value.
     */
    public androidx.databinding.InverseBindingListener createWifiTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.subTitle
            //         is viewModel.getState().getValue().setSubTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createWifiTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.LiveData viewModelState = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue()
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState viewModelStateValue = null;
            // viewModel
            com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateValue = (com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState) viewModelState.getValue();

                    if (viewModelStateValue != null) {
                        viewModelStateValue.setSubTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the edited password into the passphrase ObservableField. set notifies the observer
     * registered under local field 0, so bit 0x1 triggers a rebind of passwordEdittext;
     * TextViewBindingAdapter.setText returns early when the text already matches, which keeps the
     * round trip from looping.
     */
    public androidx.databinding.InverseBindingListener passwordEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passphrase
            //         is viewModel.getPassphrase().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdittext);
            // localize variables for thread safety
            // viewModel
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passphrase != null
            boolean viewModelPassphraseJavaLangObjectNull = false;
            // viewModel.passphrase
            androidx.databinding.ObservableField<java.lang.String> viewModelPassphrase = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassphrase = viewModel.getPassphrase();

                viewModelPassphraseJavaLangObjectNull = (viewModelPassphrase) != (null);
                if (viewModelPassphraseJavaLangObjectNull) {




                    viewModelPassphrase.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes passwordError's displayed text back into showPasswordError with setValue, which
     * LiveData allows only on the main thread; text watchers run there. The resulting bit 0x4
     * rebinds both the text and the visibility of passwordError from the new value.
     */
    public androidx.databinding.InverseBindingListener passwordErrorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showPasswordError
            //         is viewModel.getShowPasswordError().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordError);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel viewModel = mViewModel;
            // viewModel.showPasswordError != null
            boolean viewModelShowPasswordErrorJavaLangObjectNull = false;
            // viewModel.showPasswordError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowPasswordError = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowPasswordError = viewModel.getShowPasswordError();

                viewModelShowPasswordErrorJavaLangObjectNull = (viewModelShowPasswordError) != (null);
                if (viewModelShowPasswordErrorJavaLangObjectNull) {




                    viewModelShowPasswordError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the edited network name into the ssid ObservableField; the observer under local field
     * 6 sets bit 0x40, and the rebind of ssidEdittext is skipped by setText because the text is
     * unchanged.
     */
    public androidx.databinding.InverseBindingListener ssidEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ssid
            //         is viewModel.getSsid().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssidEdittext);
            // localize variables for thread safety
            // viewModel
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel viewModel = mViewModel;
            // viewModel.ssid != null
            boolean viewModelSsidJavaLangObjectNull = false;
            // viewModel.ssid
            androidx.databinding.ObservableField<java.lang.String> viewModelSsid = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSsid = viewModel.getSsid();

                viewModelSsidJavaLangObjectNull = (viewModelSsid) != (null);
                if (viewModelSsidJavaLangObjectNull) {




                    viewModelSsid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes ssidError's text into showNetworkNameError with setValue; the bit 0x20 that follows
     * refreshes ssidError's text and visibility.
     */
    public androidx.databinding.InverseBindingListener ssidErrorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showNetworkNameError
            //         is viewModel.getShowNetworkNameError().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssidError);
            // localize variables for thread safety
            // viewModel.showNetworkNameError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowNetworkNameError = null;
            // viewModel.showNetworkNameError != null
            boolean viewModelShowNetworkNameErrorJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowNetworkNameError = viewModel.getShowNetworkNameError();

                viewModelShowNetworkNameErrorJavaLangObjectNull = (viewModelShowNetworkNameError) != (null);
                if (viewModelShowNetworkNameErrorJavaLangObjectNull) {




                    viewModelShowNetworkNameError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same in-place write, storing tvCopyText's text in the current state value without notifying
     * observers.
     */
    public androidx.databinding.InverseBindingListener tvCopyTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.tvCopyText
            //         is viewModel.getState().getValue().setTvCopyText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCopyText);
            // localize variables for thread safety
            // viewModel.state.getValue()
            com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState viewModelStateValue = null;
            // viewModel
            com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.LiveData viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateValue = (com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState) viewModelState.getValue();

                    if (viewModelStateValue != null) {
                        viewModelStateValue.setTvCopyText(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Maps the inflated root into 13 slots using sIncludes and sViewsWithIds, then hands the array
     * to the constructor below.
     */
    public CreateWifiNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CreateWifiNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange. The
        // casts follow the superclass constructor's parameter order, and each index must match the
        // slot the layout mapped, for example 9 for the toolbar and 10 for the scroll view.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared because mapBindings located these views by them; setRootTag then stores
        // this binding on root so it can be found from the view.
        this.createNetworkBtn.setTag(null);
        this.createWifiBody.setTag(null);
        this.createWifiTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdittext.setTag(null);
        this.passwordError.setTag(null);
        this.ssidEdittext.setTag(null);
        this.ssidError.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.tvCopyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 1);
        // Source ids must match the cases in the callback handlers: 1 for mCallback6 on the SSID
        // field, 2 for the password field, 3 for the button click.
        mCallback8 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 2);
        // Called last so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x100. Every view block in
                // executeBindings tests a mask that contains 0x100, so the next pass rereads the
                // whole model, rewrites all views and reattaches all listeners.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or the toolbar has pending work; only
     * the own flags are read under the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only variable id accepted and is the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false so callers can tell the variable was
        // not taken here. The value is cast unchecked, so an object of another type throws
        // ClassCastException.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel ViewModel) {
        // Bit 0x80 is part of every model mask (0x181 to 0x1c0), so a new model causes all six
        // model fields to be reread and re-registered. Listeners are not reattached because 0x100
        // stays clear; they read mViewModel when they fire, so they follow the new model anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the toolbar too; the LiveData fields (state and both error
        // messages) are observed only once an owner is set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 passphrase, 1 state, 2 password error, 3 button enabled, 5
        // network-name error, 6 ssid; 4 is the toolbar. True means a rebind is needed; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassphrase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreateWiFiBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowNetworkNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPassphrase(androidx.databinding.ObservableField<java.lang.String> ViewModelPassphrase, int fieldId) {
        // fieldId 0 is the whole-object change id, the only one an ObservableField or LiveData
        // change reports here; only then is bit 0x1 set and true returned, and other property ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState> ViewModelState, int fieldId) {
        // Bit 0x2 drives the four state-derived texts and the toolbar state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowPasswordError, int fieldId) {
        // Bit 0x4 refreshes passwordError's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCreateWiFiBtnEnabled(androidx.databinding.ObservableBoolean ViewModelCreateWiFiBtnEnabled, int fieldId) {
        // Bit 0x8 drives only the enabled state of createNetworkBtn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
        // Sets bit 0x10; the toolbar's own views are refreshed by executeBindingsOn at the end of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowNetworkNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowNetworkNameError, int fieldId) {
        // Bit 0x20 refreshes ssidError's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSsid(androidx.databinding.ObservableField<java.lang.String> ViewModelSsid, int fieldId) {
        // Bit 0x40 rewrites ssidEdittext's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 passphrase, 0x2 state, 0x4 password error, 0x8 button enabled, 0x10 toolbar,
        // 0x20 network-name error, 0x40 ssid, 0x80 view model, 0x100 full refresh. Flags are
        // copied and cleared under the lock before any model read, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.passphrase
        androidx.databinding.ObservableField<java.lang.String> viewModelPassphrase = null;
        // viewModel.state
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState> viewModelState = null;
        // viewModel
        com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel viewModel = mViewModel;
        // viewModel.showPasswordError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowPasswordError = null;
        // viewModel.createWiFiBtnEnabled
        androidx.databinding.ObservableBoolean viewModelCreateWiFiBtnEnabled = null;
        // viewModel.state.description
        java.lang.String viewModelStateDescription = null;
        // viewModel.state.createCTAText
        java.lang.String viewModelStateCreateCTAText = null;
        // viewModel.state.subTitle
        java.lang.String viewModelStateSubTitle = null;
        // viewModel.state.toolbarState
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        // viewModel.state.tvCopyText
        java.lang.String viewModelStateTvCopyText = null;
        // viewModel.state.getValue()
        com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState viewModelStateValue = null;
        // viewModel.showNetworkNameError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowNetworkNameError = null;
        // viewModel.ssid
        androidx.databinding.ObservableField<java.lang.String> viewModelSsid = null;
        // viewModel.createWiFiBtnEnabled.get()
        boolean viewModelCreateWiFiBtnEnabledGet = false;
        // visibility passed to showView(passwordError, ...)
        boolean passwordErrorVisible = false;
        // visibility passed to showView(ssidError, ...)
        boolean ssidErrorVisible = false;
        // viewModel.passphrase.get()
        java.lang.String viewModelPassphraseGet = null;
        // viewModel.showPasswordError.getValue()
        java.lang.String viewModelShowPasswordErrorValue = null;
        // viewModel.showNetworkNameError.getValue()
        java.lang.String viewModelShowNetworkNameErrorValue = null;
        // viewModel.ssid.get()
        java.lang.String viewModelSsidGet = null;
        // viewModel.showNetworkNameError.getValue().isEmpty()
        boolean viewModelShowNetworkNameErrorValueIsEmpty = false;
        // viewModel.showPasswordError.getValue().isEmpty()
        boolean viewModelShowPasswordErrorValueIsEmpty = false;

        // 0x1ef is the union of every model mask; it leaves out only 0x10, so a toolbar-only
        // change skips all model reads here.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Worked case: a passphrase change sets 0x1; 0x1 & 0x181 is nonzero and every other
            // mask gives zero, so only this read runs and later only passwordEdittext's text is
            // set.
            if ((dirtyFlags & 0x181L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.passphrase
                        viewModelPassphrase = viewModel.getPassphrase();
                    }
                    // Registration runs even when viewModelPassphrase is null, which removes any
                    // observer left on the previous model's field; the same holds for the other
                    // registrations below.
                    updateRegistration(0, viewModelPassphrase);


                    if (viewModelPassphrase != null) {
                        // read viewModel.passphrase.get()
                        viewModelPassphraseGet = viewModelPassphrase.get();
                    }
            }
            // The state value is read once and all five of its properties come from that snapshot;
            // if the LiveData holds no value, every state text is set to null and the toolbar
            // receives a null state.
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // The LiveData form is used so the observer follows the lifecycle owner given
                    // in setLifecycleOwner.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }


                    if (viewModelStateValue != null) {
                        // read viewModel.state.subTitle
                        viewModelStateSubTitle = viewModelStateValue.getSubTitle();
                        // read viewModel.state.description
                        viewModelStateDescription = viewModelStateValue.getDescription();
                        // read viewModel.state.tvCopyText
                        viewModelStateTvCopyText = viewModelStateValue.getTvCopyText();
                        // read viewModel.state.toolbarState
                        viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                        // read viewModel.state.createCTAText
                        viewModelStateCreateCTAText = viewModelStateValue.getCreateCTAText();
                    }
            }
            // An empty message hides passwordError, and any non-empty message shows it and becomes
            // its text. Example: "" gives isEmpty true, so passwordErrorVisible is false.
            if ((dirtyFlags & 0x184L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showPasswordError
                        viewModelShowPasswordError = viewModel.getShowPasswordError();
                    }
                    updateLiveDataRegistration(2, viewModelShowPasswordError);


                    if (viewModelShowPasswordError != null) {
                        // read viewModel.showPasswordError.getValue()
                        viewModelShowPasswordErrorValue = viewModelShowPasswordError.getValue();
                    }


                    if (viewModelShowPasswordErrorValue != null) {
                        // read viewModel.showPasswordError.getValue().isEmpty()
                        viewModelShowPasswordErrorValueIsEmpty = viewModelShowPasswordErrorValue.isEmpty();
                    }

                    // an unset error value counts as non-empty
                    passwordErrorVisible = !viewModelShowPasswordErrorValueIsEmpty;
            }
            // A missing model or field leaves viewModelCreateWiFiBtnEnabledGet false, so the
            // button binds as disabled.
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.createWiFiBtnEnabled
                        viewModelCreateWiFiBtnEnabled = viewModel.getCreateWiFiBtnEnabled();
                    }
                    updateRegistration(3, viewModelCreateWiFiBtnEnabled);


                    if (viewModelCreateWiFiBtnEnabled != null) {
                        // read viewModel.createWiFiBtnEnabled.get()
                        viewModelCreateWiFiBtnEnabledGet = viewModelCreateWiFiBtnEnabled.get();
                    }
            }
            // Same rule as the password error, for showNetworkNameError and ssidError: "" hides
            // the view, any other message shows it.
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showNetworkNameError
                        viewModelShowNetworkNameError = viewModel.getShowNetworkNameError();
                    }
                    updateLiveDataRegistration(5, viewModelShowNetworkNameError);


                    if (viewModelShowNetworkNameError != null) {
                        // read viewModel.showNetworkNameError.getValue()
                        viewModelShowNetworkNameErrorValue = viewModelShowNetworkNameError.getValue();
                    }


                    if (viewModelShowNetworkNameErrorValue != null) {
                        // read viewModel.showNetworkNameError.getValue().isEmpty()
                        viewModelShowNetworkNameErrorValueIsEmpty = viewModelShowNetworkNameErrorValue.isEmpty();
                    }

                    // an unset error value counts as non-empty
                    ssidErrorVisible = !viewModelShowNetworkNameErrorValueIsEmpty;
            }
            // A missing model or field leaves viewModelSsidGet null, so ssidEdittext is cleared.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ssid
                        viewModelSsid = viewModel.getSsid();
                    }
                    updateRegistration(6, viewModelSsid);


                    if (viewModelSsid != null) {
                        // read viewModel.ssid.get()
                        viewModelSsidGet = viewModelSsid.get();
                    }
            }
        }
        // Listener wiring runs only on the full-refresh bit, that is after invalidateAll. The
        // callbacks and inverse listeners look up mViewModel when they fire, so a model swap needs
        // no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.createNetworkBtn.setOnClickListener(mCallback8);
            // createNetworkBtn gets both the click callback and an inverse text listener; the
            // plain text views also get inverse listeners, so their displayed text flows back into
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createNetworkBtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createNetworkBtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createWifiBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createWifiBodyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createWifiTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createWifiTitleandroidTextAttrChanged);
            // The password field pairs mCallback7, which calls validatePassword on each text
            // change, with the inverse listener that stores the text in passphrase.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordErrorandroidTextAttrChanged);
            // ssidEdittext likewise pairs mCallback6, which calls validateNetworkName, with the
            // inverse listener that stores the text in ssid.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssidEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssidErrorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCopyText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCopyTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The button's enabled state follows createWiFiBtnEnabled.
            this.createNetworkBtn.setEnabled(viewModelCreateWiFiBtnEnabledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A changed text here fires the inverse listener attached above, which writes the same
            // value back into the state object without notifying anyone, so the chain stops after
            // one step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createNetworkBtn, viewModelStateCreateCTAText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createWifiBody, viewModelStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createWifiTitle, viewModelStateSubTitle);
            // The toolbar receives its state here but applies it in its own executeBindings, which
            // executeBindingsOn triggers at the end.
            this.toolbar.setToolbarState(viewModelStateToolbarState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyText, viewModelStateTvCopyText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdittext, viewModelPassphraseGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Visibility and text come from the same showPasswordError read, so they always agree
            // within one pass.
            ViewExtensionsKt.showView(this.passwordError, passwordErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, viewModelShowPasswordErrorValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Text typed by the user comes back here through the ssid field; setText skips it when
            // unchanged, which keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidEdittext, viewModelSsidGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility and text both come from the same showNetworkNameError read.
            ViewExtensionsKt.showView(this.ssidError, ssidErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidError, viewModelShowNetworkNameErrorValue);
        }
        // Runs the toolbar's pending bindings after this binding's views, so the toolbar state set
        // above takes effect in the same pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel viewModel = mViewModel;



        // sourceId names the OnTextChanged object that fired: 1 is mCallback6 on ssidEdittext, 2
        // is mCallback7 on passwordEdittext. The current text, callbackArg_0, goes to the matching
        // validator as a String; the start, before and count arguments are not used, and with no
        // model the change is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validateNetworkName(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validatePassword(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one click source, id 3, exists, so sourceId is not checked; a click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
