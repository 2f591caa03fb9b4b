/*
 * Keeps the add-network screen in sync with two view models. Setters and observer callbacks set
 * bits in a dirty mask, and executeBindings clears that mask and pushes only the affected values
 * into the views. Each observed LiveData or ObservableBoolean is registered under a local field id
 * from 0 to 5, and onFieldChange maps that id to its own dirty bit. Listener objects built once in
 * the constructor route clicks and text edits back into the two _internalCallback methods, which
 * forward to the add-network view model when one is set. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

/**
 * Implements both callback listener interfaces, so this one object is the target of all three
 * listener instances built in the constructor.
 */
public class ActivityAddNetworkBindingImpl extends ActivityAddNetworkBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener, com.torvilor.netgearup.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the layout's views; slot 0 is the root, and the toolbar layout is
        // included into it at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {7},
            new int[] {R.layout.common_toolbar_view_binding});
        // Views that carry an id but no binding expression are matched by id to slots 8 through
        // 11, so they still reach the constructor as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.encryption_menu, 9);
        sViewsWithIds.put(R.id.input_layout_password, 10);
        sViewsWithIds.put(R.id.input_layout_ssid, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener and two text listeners; their source ids 3, 1 and 2 are what the callback
     * methods dispatch on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback134;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback135;

    public ActivityAddNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, ids 0 to 5 in onFieldChange; the bindings indexes
        // come from the slot layout above.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[7]
            );
        // Clears the tags that located each bound view; the views themselves are already held in
        // fields.
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        this.securityMethod.setTag(null);
        this.ssidEdittext.setTag(null);
        this.textBody.setTag(null);
        this.textHeader.setTag(null);
        // Registers the toolbar binding as contained in this one, so it is handled as part of this
        // binding rather than standalone.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // listeners
        mCallback136 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 1);
        mCallback135 = new com.torvilor.netgearup.generated.callback.OnTextChanged(this, 2);
        // Sets bit 7, the initial-binding bit, which every mask in executeBindings includes, so
        // the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x80 alone already selects every branch in executeBindings, so
            // other pending bits would add nothing.
            mDirtyFlags = 128L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included toolbar binding still has
            // its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two ids these setters also pass to notifyPropertyChanged; any other id
        // returns false to signal the variable does not belong to this layout.
        if (25 == variableId) {
            setShareViewModel((com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareViewModel(@Nullable com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 5 appears in both text masks, 0xa4 and 0xb0, so a new share model re-reads both
            // its password and SSID LiveData and rewrites the body and header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) forces re-reading of state, isEnable and isFieldVisible from the new
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar binding observe its own LiveData; without an
        // owner, LiveData-backed expressions are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateRegistration or updateLiveDataRegistration
        // in executeBindings; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel.WifiAddNetworkState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShareViewModelCustomPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarView((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 4 :
                return onChangeShareViewModelCustomSsid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFieldVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel.WifiAddNetworkState> ViewModelState, int fieldId) {
        // Only fieldId 0, the whole-value change, is acted on; any other id returns false and
        // schedules nothing. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.databinding.ObservableBoolean ViewModelIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCustomPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelCustomPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCustomSsid(androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelCustomSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFieldVisible(androidx.databinding.ObservableBoolean ViewModelIsFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 5 maps to bit 8 (0x100), not bit 5, which already belongs to
                    // shareViewModel in the flag mapping below.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> shareViewModelCustomPassword = null;
        java.lang.String shareViewModelCustomPasswordGetValue = null;
        boolean viewModelIsEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFieldVisible = null;
        boolean viewModelIsFieldVisibleGet = false;
        java.lang.String textBodyAndroidStringDescriptionJoinWifiTextBodyShareViewModelCustomPassword = null;
        com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel shareViewModel = mShareViewModel;
        com.torvilor.nhora.ui.ToolbarState state = null;
        androidx.lifecycle.LiveData<java.lang.String> shareViewModelCustomSsid = null;
        com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel viewModel = mViewModel;
        com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel.WifiAddNetworkState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel.WifiAddNetworkState> viewModelState = null;
        java.lang.String shareViewModelCustomSsidGetValue = null;
        java.lang.String textHeaderAndroidStringJoiningWifiTextHeaderShareViewModelCustomSsid = null;

        // 0xb4 is bits 2, 4, 5 and 7, the union of the two share-model masks, so this block is
        // skipped when only the add-network model changed.
        if ((dirtyFlags & 0xb4L) != 0) {

            // 0xa4 covers customPassword (bit 2), shareViewModel (bit 5) and initial binding (bit
            // 7). Example: a password change sets only 0x4, which passes this test but fails 0xb0,
            // so the body text is rebuilt and the header is left alone.
            if ((dirtyFlags & 0xa4L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.customPassword
                    shareViewModelCustomPassword = shareViewModel.getCustomPassword();
                }
                // Moves the observer for id 2 onto the current LiveData, dropping any earlier one;
                // a null value leaves nothing observed.
                updateLiveDataRegistration(2, shareViewModelCustomPassword);

                if (shareViewModelCustomPassword != null) {
                    // read shareViewModel.customPassword.getValue()
                    shareViewModelCustomPasswordGetValue = shareViewModelCustomPassword.getValue();
                }
                // The argument may be null when the share model, its LiveData or its current value
                // is missing; it is still passed to the format.
                textBodyAndroidStringDescriptionJoinWifiTextBodyShareViewModelCustomPassword = this.textBody.getResources().getString(R.string.description_join_wifi, shareViewModelCustomPasswordGetValue);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.customSsid
                    shareViewModelCustomSsid = shareViewModel.getCustomSsid();
                }
                updateLiveDataRegistration(4, shareViewModelCustomSsid);

                if (shareViewModelCustomSsid != null) {
                    // read shareViewModel.customSsid.getValue()
                    shareViewModelCustomSsidGetValue = shareViewModelCustomSsid.getValue();
                }
                textHeaderAndroidStringJoiningWifiTextHeaderShareViewModelCustomSsid = this.textHeader.getResources().getString(R.string.joining_wifi, shareViewModelCustomSsidGetValue);
            }
        }
        // 0xc3 is bits 0, 1, 6 and 7, the inputs for the toolbar state and the save button.
        if ((dirtyFlags & 0xc3L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
                // state stays null when the model, the LiveData or its value is missing, and that
                // null is what the toolbar receives below.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    state = viewModelStateGetValue.getToolbarState();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnable
                    viewModelIsEnable = viewModel.isEnable();
                }
                updateRegistration(1, viewModelIsEnable);

                // With no model or no ObservableBoolean the flag stays false, which disables the
                // save button below.
                if (viewModelIsEnable != null) {
                    // read viewModel.isEnable.get()
                    viewModelIsEnableGet = viewModelIsEnable.get();
                }
            }
        }
        // 0x1c0 = bits 6, 7 and 8: anything that feeds the password field's visibility.
        if ((dirtyFlags & 0x1c0L) != 0) {

            if (viewModel != null) {
                // read viewModel.isFieldVisible
                viewModelIsFieldVisible = viewModel.isFieldVisible();
            }
            updateRegistration(5, viewModelIsFieldVisible);

            // Defaults to false, which hides the password layout when no visibility source is
            // present.
            if (viewModelIsFieldVisible != null) {
                // read viewModel.isFieldVisible.get()
                viewModelIsFieldVisibleGet = viewModelIsFieldVisible.get();
            }
        }

        // Bit 7 is set by invalidateAll, so the text watchers, click listener and dropdown adapter
        // are attached on the first pass and again only after a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback134, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.save.setOnClickListener(mCallback136);
            // read R.array.wifi_encryption_list
            com.torvilor.nhora.ui.util.AdapterExtensionsKt.bindAdapter(this.securityMethod, this.securityMethod.getResources().getStringArray(R.array.wifi_encryption_list), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback135, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.save.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, textBodyAndroidStringDescriptionJoinWifiTextBodyShareViewModelCustomPassword);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, textHeaderAndroidStringJoiningWifiTextHeaderShareViewModelCustomSsid);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.toolbarView.setToolbarState(state);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // GONE rather than INVISIBLE, so the hidden password layout takes no space.
            this.inputLayoutPassword.setVisibility(viewModelIsFieldVisibleGet ? View.VISIBLE : View.GONE);
        }
        // Runs any pending bindings of the included toolbar after its state has been set above.
        executeBindingsOn(toolbarView);
    }

    /**
     * Only one click listener exists, so sourceId is not checked; the tap is dropped when no
     * add-network model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSave();
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Source id 1 is the password field's watcher and 2 the SSID field's; only the new text is
        // forwarded, and the start, before and count arguments are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.updatePasswordText(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.updateNetworkNameText(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x80
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.isEnable
        flag 2 (0x4L): shareViewModel.customPassword
        flag 3 (0x8L): toolbarView
        flag 4 (0x10L): shareViewModel.customSsid
        flag 5 (0x20L): shareViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isFieldVisible
    flag mapping end*/
}
