/*
 * Keeps the priority Wi-Fi screen in sync with PriorityWiFiSettingsViewModel in both directions.
 * The view model's ObservableField and LiveData properties are registered in numbered slots; when
 * one changes, onFieldChange sets a bit in mDirtyFlags and a rebind is requested. executeBindings
 * then snapshots and clears the flags, re-reads only the expressions whose mask matches, and
 * pushes the values into views and the included toolbar binding. In the other direction, the
 * checkbox's inverse listener writes its state back into keepWifiEnable, and the click and
 * checked-change callbacks pass a source id that the two _internalCallback methods map to view
 * model calls. After construction, mDirtyFlags is only read or written inside synchronized(this).
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

/**
 * Implementing both Listener interfaces lets each callback object call back into this instance
 * with its source id, so one method per event type can route every view.
 */
public class FragmentPriorityWifiSettingsBindingImpl extends FragmentPriorityWifiSettingsBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener, com.torvilor.netgearup.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 22 binding slots; the include entry on the root (index 0) places the toolbar
        // layout's binding at slot 10, which the constructor later reads as the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_wifi_settings_view_binding"},
            new int[] {10},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_wifi_settings_view_binding});
        // Views that carry an id but no binding expression get fixed slots 11 to 21 here, so
        // mapBindings can put them in the array that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.tv_enable_priority_wifi, 15);
        sViewsWithIds.put(R.id.view_two, 16);
        sViewsWithIds.put(R.id.tv_priority_wifi_desc, 17);
        sViewsWithIds.put(R.id.view_three, 18);
        sViewsWithIds.put(R.id.text_input_layout_wifi_text, 19);
        sViewsWithIds.put(R.id.input_layout_priority_wifi_settings_password, 20);
        sViewsWithIds.put(R.id.view_one, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback89;
    /**
     * Source ids per callback: mCallback85 is 2, 86 is 3, 87 is 4, 88 is 5 and 89 is 6;
     * _internalCallbackOnClick switches on these numbers.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback87;
    @Nullable
    public final android.view.View.OnClickListener mCallback86;
    /**
     * The only checked-change callback, with source id 1; it is combined with the inverse listener
     * below on the same checkbox.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback84;
    @Nullable
    public final android.view.View.OnClickListener mCallback88;
    @Nullable
    public final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener cbEnabledPriorityandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles cbEnabledPriority and copies the new checked state into
        // keepWifiEnable. If the view model or that LiveData is null, the toggle stays on screen
        // but is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.keepWifiEnable.getValue()
            //         is viewModel.keepWifiEnable.setValue(cbEnabledPriority.isChecked())
            // expression viewModel.keepWifiEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepWifiEnable = null;
            // expression viewModel
            com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
            // cbEnabledPriority.isChecked()
            boolean cbEnabledPriorityIsChecked = false;

            // read cbEnabledPriority.isChecked()
            cbEnabledPriorityIsChecked = cbEnabledPriority.isChecked();
            if ((viewModel) != (null)) {
                // read viewModel.keepWifiEnable
                viewModelKeepWifiEnable = viewModel.getKeepWifiEnable();
                if (viewModelKeepWifiEnable != null) {
                    // The write notifies the LiveData observer, which sets flag 0x8 and rebinds
                    // setChecked with the same value; the setChecked adapter compares against the
                    // current state first, so this does not loop.
                    viewModelKeepWifiEnable.setValue(cbEnabledPriorityIsChecked);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentPriorityWifiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 22 entries, using tags
        // and the two static tables to decide where each view goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentPriorityWifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 reserves observable slots 0 to 5, matching the cases in onFieldChange; the
        // array indices then pick each view, for example bindings[9] is the save button and
        // bindings[10] is the toolbar binding.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[4]
            , (android.widget.ScrollView) bindings[14]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry them.
        this.btnSavePriority.setTag(null);
        this.cbEnabledPriority.setTag(null);
        this.constraintLayout.setTag(null);
        this.keyPriorityVal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ssidPriorityVal.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests raised by
        // the toolbar are run through this binding.
        setContainedBinding(this.toolbar);
        this.tvPrioritySecurityMethod.setTag(null);
        this.tvPriorityWifiSettingsBands.setTag(null);
        this.tvSecurity.setTag(null);
        this.tvWifiBands.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback89 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 6);
        mCallback87 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.torvilor.netgearup.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback88 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and requests the first bind; no view shows view model data
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x80 is part of every mask that executeBindings tests
                // (0xfd, 0xc1, 0xc4, 0xc8, 0xd0, 0xe0, 0x80), so one bit is enough to recompute
                // everything.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is refreshed fully as well, so it does not keep stale values after
        // a full invalidation.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local flag is set or if the toolbar binding reports pending
        // work of its own.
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
        // 30 is the variable id this binding uses for the view model; any other id returns false
        // so the caller knows the variable was not taken.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view model mask (0xc1, 0xc4, 0xc8, 0xd0, 0xe0) but not in 0x80,
            // so a new view model has all its properties re-read and re-registered without
            // re-attaching the listeners.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that its view model property changed, using the same
        // id 30.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData inside the toolbar binding is observed under the
        // same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the caller to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassphrase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel.PriorityWiFiUIState>) object, fieldId);
            case 3 :
                return onChangeViewModelKeepWifiEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPriorityEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassphrase(androidx.databinding.ObservableField<java.lang.String> ViewModelPassphrase, int fieldId) {
        // Field id 0 is the change notice that covers the whole value, which is the notice
        // ObservableField.set and LiveData updates both produce; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks that executeBindings tests, so a toolbar change recomputes
     * nothing here and only leads to executeBindingsOn(toolbar) at the end.
     */
    public final boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel.PriorityWiFiUIState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelKeepWifiEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepWifiEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsid(androidx.databinding.ObservableField<java.lang.String> ViewModelSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPriorityEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPriorityEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassphraseGet = null;
        java.lang.String viewModelSsidGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassphrase = null;
        androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel.PriorityWiFiUIState> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepWifiEnable = null;
        java.lang.Boolean viewModelKeepWifiEnableGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSsid = null;
        com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPriorityEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKeepWifiEnableGetValue = false;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        java.lang.Boolean viewModelIsPriorityEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPriorityEnableGetValue = false;
        com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel.PriorityWiFiUIState viewModelStateGetValue = null;

        // 0xfd covers every bit except the toolbar's 0x2 and gates all reads from the view model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 is passphrase (0x1), view model (0x40) and full refresh (0x80); a
            // passphrase-only change has dirtyFlags 0x1, which enters here but fails 0xc4, 0xc8,
            // 0xd0 and 0xe0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.passphrase
                    viewModelPassphrase = null;
                if ((viewModel) != (null)) {
                    // read viewModel.passphrase
                    viewModelPassphrase = viewModel.getPassphrase();
                }
                // Swaps the object watched in slot 0 to the current passphrase field, dropping the
                // old one; a null view model leaves nothing watched there.
                updateRegistration(0, viewModelPassphrase);


                if (viewModelPassphrase != null) {
                    // read viewModel.passphrase.get()
                    viewModelPassphraseGet = viewModelPassphrase.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.state
                    viewModelState = null;
                if ((viewModel) != (null)) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // LiveData registration uses the binding's lifecycle owner, so without one the
                // state is read once here but later changes are not delivered.
                updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // A null view model, state LiveData or state value leaves
                // viewModelStateToolbarState null, and that null is still passed to
                // setToolbarState.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.keepWifiEnable
                    viewModelKeepWifiEnable = null;
                if ((viewModel) != (null)) {
                    // read viewModel.keepWifiEnable
                    viewModelKeepWifiEnable = viewModel.getKeepWifiEnable();
                }
                updateLiveDataRegistration(3, viewModelKeepWifiEnable);


                if (viewModelKeepWifiEnable != null) {
                    // read viewModel.keepWifiEnable.getValue()
                    viewModelKeepWifiEnableGetValue = viewModelKeepWifiEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keepWifiEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelKeepWifiEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeepWifiEnableGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.ssid
                    viewModelSsid = null;
                if ((viewModel) != (null)) {
                    // read viewModel.ssid
                    viewModelSsid = viewModel.getSsid();
                }
                updateRegistration(4, viewModelSsid);


                if (viewModelSsid != null) {
                    // read viewModel.ssid.get()
                    viewModelSsidGet = viewModelSsid.get();
                }
            }
            // 0xe0 is isPriorityEnable (0x20), view model and full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.isPriorityEnable
                    viewModelIsPriorityEnable = null;
                if ((viewModel) != (null)) {
                    // read viewModel.isPriorityEnable
                    viewModelIsPriorityEnable = viewModel.isPriorityEnable();
                }
                updateLiveDataRegistration(5, viewModelIsPriorityEnable);


                if (viewModelIsPriorityEnable != null) {
                    // read viewModel.isPriorityEnable.getValue()
                    viewModelIsPriorityEnableGetValue = viewModelIsPriorityEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPriorityEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPriorityEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPriorityEnableGetValue);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The save button is enabled only when isPriorityEnable holds true; null or a missing
            // view model disables it.
            this.btnSavePriority.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPriorityEnableGetValue);
        }
        // Listeners are attached only on a full refresh; they read mViewModel when an event fires,
        // so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSavePriority.setOnClickListener(mCallback89);
            // Installs one checked-change listener that calls both mCallback84 and the inverse
            // listener, so one toggle reaches onCheckedChange and also writes keepWifiEnable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEnabledPriority, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback84, (androidx.databinding.InverseBindingListener)cbEnabledPriorityandroidCheckedAttrChanged);
            this.tvPrioritySecurityMethod.setOnClickListener(mCallback85);
            this.tvPriorityWifiSettingsBands.setOnClickListener(mCallback87);
            this.tvSecurity.setOnClickListener(mCallback86);
            this.tvWifiBands.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEnabledPriority, androidxDatabindingViewDataBindingSafeUnboxViewModelKeepWifiEnableGetValue);
            // The same keepWifiEnable value drives both the checkbox and showView on
            // constraintLayout, so the two always follow one value.
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.constraintLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelKeepWifiEnableGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The text adapter skips text equal to what is already shown, so a rebind does not
            // reset the cursor while the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyPriorityVal, viewModelPassphraseGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidPriorityVal, viewModelSsidGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs before executeBindingsOn below, so the toolbar binds the new state in this same
            // pass.
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Runs the toolbar's pending bindings last, after it has received any new state from this
        // pass.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is not checked because 1 is the only checked-change source; only the new checked
     * state is passed to the view model.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the event is dropped, but the checkbox itself still changes state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckedChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as 6 save button, 2 tvPrioritySecurityMethod, 3 tvSecurity, 4
        // tvPriorityWifiSettingsBands and 5 tvWifiBands; ids 4 and 5 call the same band handler, 2
        // and 3 the same security handler, and any other id does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Save is forwarded even when the button shows a value from a previous view
                    // model, because the button's enabled state is the only thing gating clicks.
                    viewModel.handleSaveBtnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The band label click (id 4) goes to the same method as the band value click
                    // (id 5).
                    viewModel.observerBandBtnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The security label click (id 3) goes to the same method as the security
                    // method click (id 2).
                    viewModel.observeSecurityClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same band handler as case 4, so the two views give the same result.
                    viewModel.observerBandBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same security handler as case 3, so the two views give the same result.
                    viewModel.observeSecurityClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.passphrase
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.keepWifiEnable
        flag 4 (0x10L): viewModel.ssid
        flag 5 (0x20L): viewModel.isPriorityEnable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
