/*
 * Implements the wifi settings binding: it maps the layout's views into the base fields, watches
 * observables on BaseWifiViewModel, and routes row clicks back to that model. Each change sets
 * bits in mDirtyFlags and requests a rebind; a change can be a new model via setViewmodel, a field
 * change reported through onFieldChange, or invalidateAll. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose inputs are dirty. Four click
 * listeners share one dispatcher, _internalCallbackOnClick, keyed by source ids 1 to 4. The
 * included toolbar binding in header is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

/**
 * Implements the Listener interface so that the four click listeners built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class BaseWifiSettingsBindingImpl extends BaseWifiSettingsBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 25 slots. The view in slot 0 includes the toolbar layout, and that
        // include is placed in slot 9, which the constructor casts to the header field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_wifi_settings_view_binding"},
            new int[] {9},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_wifi_settings_view_binding});
        // Views found by id get slots 10 to 24 so that mapBindings can fill bindings[] for them.
        // Slots 0 to 8 are views located by tag instead, and the constructor clears those tags
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.lyt_top, 11);
        sViewsWithIds.put(R.id.tv_lbl_wifi_network, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.tv_lbl_wifi_name, 14);
        sViewsWithIds.put(R.id.ic_right_arrow, 15);
        sViewsWithIds.put(R.id.view_two, 16);
        sViewsWithIds.put(R.id.wifi_other_networks, 17);
        sViewsWithIds.put(R.id.tv_lbl_other_networks, 18);
        sViewsWithIds.put(R.id.tv_lbl_priority_wifi, 19);
        sViewsWithIds.put(R.id.ic_arrow_priority, 20);
        sViewsWithIds.put(R.id.tv_lbl_iot_wifi, 21);
        sViewsWithIds.put(R.id.ic_arrow_iot, 22);
        sViewsWithIds.put(R.id.tv_lbl_guest_wifi, 23);
        sViewsWithIds.put(R.id.ic_arrow_guest, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no field in the base class; executeBindings writes the custom SSID string into it.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback carries the source id it was built with (mCallback26 is 1, 27 is 2, 28 is 3,
     * 29 is 4), and _internalCallbackOnClick switches on that id. They are attached to the rows
     * only when flag 0x40 is dirty.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks root and fills a 25-entry array using sIncludes and sViewsWithIds before
     * the three-argument constructor casts its entries.
     */
    public BaseWifiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 5 is the count of locally observed fields, matching localFieldIds 0 to 4 in
     * onFieldChange. Each bindings index cast here must match the slot that the static block and
     * the layout tags assign to that view.
     */
    public BaseWifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Tagged views have their layout tag cleared once they are located. setContainedBinding
        // links header as a child of this binding.
        this.guestWifiSettings.setTag(null);
        setContainedBinding(this.header);
        this.iotWifiSettings.setTag(null);
        this.mainWifiSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priorityWifiSettings.setTag(null);
        this.viewFive.setTag(null);
        this.viewFour.setTag(null);
        this.viewSix.setTag(null);
        // Stores this binding on the root view so that a later lookup by view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first binding pass attaches the click listeners and
        // reads every model value.
        invalidateAll();
    }

    /**
     * Assigning 0x40 alone is enough, because every mask in executeBindings contains 0x40. For
     * example, 0x40 & 0x61 = 0x40, which is non-zero, so each branch runs. header.invalidateAll
     * extends the full refresh to the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the header has pending bindings
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 31 is accepted, the same id setViewmodel announces. Any other id returns false so
     * the caller knows it was not applied. variable is cast unchecked, so an object of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewmodel((com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Forwarded to header so that both bindings use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 for IoT, 2 for priority, 3 for state and 4 for custom SSID, while 1 maps
     * to the header. A true result means a flag was set and a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsIotVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeader((com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelIsPriorityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelState((androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel.BaseWiFiToolbarState>) object, fieldId);
            case 4 :
                return onChangeViewmodelCustomSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the input dirty. Any other id returns false, so no rebind is scheduled.
     */
    public final boolean onChangeViewmodelIsIotVisible(androidx.databinding.ObservableBoolean ViewmodelIsIotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings includes 0x2, so this bit only makes hasPendingBindings report
     * true until the next pass clears it.
     */
    public final boolean onChangeHeader(com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelIsPriorityVisible(androidx.databinding.ObservableBoolean ViewmodelIsPriorityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the state LiveData emits. Flag 0x8 reruns the toolbar-state read and the header
     * update.
     */
    public final boolean onChangeViewmodelState(androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel.BaseWiFiToolbarState> ViewmodelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelCustomSsid(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so changes that arrive during this pass set
     * fresh bits for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or false. With a null model the rows are hidden, the toolbar
        // state is null and the SSID text is cleared.
        androidx.databinding.ObservableBoolean viewmodelIsIotVisible = null;
        java.lang.String viewmodelCustomSsid = null;
        @androidx.annotation.Nullable androidx.lifecycle.LiveData<com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel.BaseWiFiToolbarState> viewmodelState = null;
        boolean viewmodelIsPriorityVisibleGet = false;
        boolean viewmodelIsGuestVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomSsid1 = null;
        boolean viewmodelIsIotVisibleGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsPriorityVisible = null;
        com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel.BaseWiFiToolbarState viewmodelStateGetValue = null;
        com.torvilor.nhora.ui.ToolbarState viewmodelStateGetValueToolbarStateToolbarState = null;
        com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel viewmodel = mViewmodel;

        // 0x7d is the union of the read masks (0x61 | 0x64 | 0x68 | 0x70 = 0x7d). When only 0x2 is
        // dirty, all model reads are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is flag 0 (the IoT observable), flag 5 (the model) and flag 6 (everything). If
            // only the IoT observable changed, dirty is 0x1 and 0x1 & 0x61 is non-zero, so this
            // block runs while the priority block under 0x64 is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isIotVisible()
                        viewmodelIsIotVisible = viewmodel.isIotVisible();
                    }
                    // Runs even when the observable is null, so the listener on a previous model's
                    // observable is dropped. Later changes come back as localFieldId 0.
                    updateRegistration(0, viewmodelIsIotVisible);



                    if (viewmodelIsIotVisible != null) {
                        // read viewmodel.isIotVisible().get()
                        viewmodelIsIotVisibleGet = viewmodelIsIotVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPriorityVisible()
                        viewmodelIsPriorityVisible = viewmodel.isPriorityVisible();
                    }
                    updateRegistration(2, viewmodelIsPriorityVisible);



                    if (viewmodelIsPriorityVisible != null) {
                        // read viewmodel.isPriorityVisible().get()
                        viewmodelIsPriorityVisibleGet = viewmodelIsPriorityVisible.get();
                    }
            }
            // isGuestVisible yields a plain boolean, not an observable, so nothing is registered.
            // The guest row only updates when the model is replaced or everything is invalidated
            // (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isGuestVisible()
                        viewmodelIsGuestVisibleGet = viewmodel.isGuestVisible();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.state
                        viewmodelState = viewmodel.getState();
                    }
                    // The LiveData is observed through the lifecycle owner given to
                    // setLifecycleOwner, and its changes come back as localFieldId 3.
                    updateLiveDataRegistration(3, viewmodelState);


                    if (viewmodelState != null) {
                        // read viewmodel.state.getValue()
                        viewmodelStateGetValue = viewmodelState.getValue();
                    }


                    // If the LiveData holds no value yet, the header receives a null toolbar
                    // state.
                    if (viewmodelStateGetValue != null) {
                        // read viewmodel.state.getValue().toolbarState
                        viewmodelStateGetValueToolbarStateToolbarState = viewmodelStateGetValue.getToolbarState();
                    }
            }
            // Registered as slot 4, so any later set on customSsid comes back through
            // onChangeViewmodelCustomSsid.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.customSsid
                        viewmodelCustomSsid1 = viewmodel.getCustomSsid();
                    }
                    updateRegistration(4, viewmodelCustomSsid1);



                    if (viewmodelCustomSsid1 != null) {
                        // read viewmodel.customSsid.get()
                        viewmodelCustomSsid = viewmodelCustomSsid1.get();
                    }
            }
        }
        // Each write-back uses the same mask as its read, so a view is touched only when its input
        // is dirty.
        if ((dirtyFlags & 0x60L) != 0) {

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.guestWifiSettings, viewmodelIsGuestVisibleGet);
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.viewSix, viewmodelIsGuestVisibleGet);
        }
        // Listeners are attached only when 0x40 is dirty, which happens on the constructor's first
        // pass. They read mViewmodel at click time, so a new model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.guestWifiSettings.setOnClickListener(mCallback29);
            this.iotWifiSettings.setOnClickListener(mCallback28);
            this.mainWifiSettings.setOnClickListener(mCallback26);
            this.priorityWifiSettings.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the toolbar state into the included toolbar binding, which applies it when
            // executeBindingsOn runs below.
            header.setToolbarState(viewmodelStateGetValueToolbarStateToolbarState);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.iotWifiSettings, viewmodelIsIotVisibleGet);
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.viewFive, viewmodelIsIotVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged; a null
            // SSID leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCustomSsid);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.priorityWifiSettings, viewmodelIsPriorityVisibleGet);
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.viewFour, viewmodelIsPriorityVisibleGet);
        }
        // Runs the header's pending bindings inside this pass, so the toolbar state set above
        // appears together with the rest of the screen.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onMainWifiSettingsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPriorityWifiSettingsClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onIotWifiSettingsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onGuestWifiSettingsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isIotVisible
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel.isPriorityVisible
        flag 3 (0x8L): viewmodel.state
        flag 4 (0x10L): viewmodel.customSsid
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
