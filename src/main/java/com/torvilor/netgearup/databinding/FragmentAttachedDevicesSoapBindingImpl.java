/*
 * Binds an AttachedDevicesSoapViewModel to the attached-devices layout. Its empty LiveData
 * switches between the device list and the not-found text, and its attachedDeviceUIState LiveData
 * supplies the list handed to the RecyclerView through AttachedDevicesSoapAdapterKt.setItems.
 * Setting the model or a LiveData change only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates just the affected views.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAttachedDevicesSoapBindingImpl extends FragmentAttachedDevicesSoapBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the three views in
        // slots 0 to 2 by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAttachedDevicesSoapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAttachedDevicesSoapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for attachedDeviceUIState and 1 for
        // empty, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.attachDevicesList.setTag(null);
        this.attachDevicesRecyclerView.setTag(null);
        this.dataNotFound.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass computes every value.
        invalidateAll();
    }

    /**
     * 0x8 is the all bit and lies inside both masks 0xd and 0xe, so every view is refreshed on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 31, the id setViewmodel notifies, is accepted. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            setViewmodel((com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, which is part of both 0xd and 0xe, so the next pass reads and re-registers
     * both LiveData from the new model. With null, empty counts as false: the list is shown, the
     * text is hidden and setItems receives null.
     */
    @Override
    public void setViewmodel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot 0 is the device list LiveData and slot 1 is the empty flag. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAttachedDeviceUIState((androidx.lifecycle.LiveData<java.util.List<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelAttachedDeviceUIState(androidx.lifecycle.LiveData<java.util.List<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel>> ViewmodelAttachedDeviceUIState, int fieldId) {
        // Only a whole-object change, which is how LiveData reports updates, marks flag 0x1.
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        if (fieldId == com.torvilor.netgearup.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0xd means attachedDeviceUIState, viewmodel or all; 0xe means empty, viewmodel or all. For
     * example, a change to empty alone (0x2) toggles visibility without sending the list again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEmpty = null;
        int viewmodelEmptyGetValueInt8Int2 = 0;
        com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.util.List<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel>> viewmodelAttachedDeviceUIState = null;
        java.lang.Boolean viewmodelEmptyGetValue = null;
        java.util.List<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel> viewmodelAttachedDeviceUIStateGetValue = null;
        int viewmodelEmptyGetValueInt8Int0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.attachedDeviceUIState
                            viewmodelAttachedDeviceUIState = viewmodel.getAttachedDeviceUIState();
                        }
                    // Runs even when the LiveData is null, so swapping or clearing the model stops
                    // observing the old list.
                    updateLiveDataRegistration(0, viewmodelAttachedDeviceUIState);


                        if (viewmodelAttachedDeviceUIState != null) {
                            // read viewmodel.attachedDeviceUIState.getValue()
                            viewmodelAttachedDeviceUIStateGetValue = viewmodelAttachedDeviceUIState.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if ((dirtyFlags & 0xeL) != 0) {
                            if (viewmodel != null) {
                                // read viewmodel.empty
                                viewmodelEmpty = viewmodel.getEmpty();
                            }
                        // Re-points slot 1 at the current empty LiveData before its value is read,
                        // for the same reason as slot 0.
                        updateLiveDataRegistration(1, viewmodelEmpty);


                            if (viewmodelEmpty != null) {
                                // read viewmodel.empty.getValue()
                                viewmodelEmptyGetValue = viewmodelEmpty.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.empty.getValue())
                            boolean viewmodelEmptyGetValueBoolean = false;
                            // safeUnbox maps a null value to false, so an unset empty flag shows
                            // the list and hides the text.
                            viewmodelEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewmodelEmptyGetValueBoolean) {
                                    dirtyFlags |= 0xa0L;
                            }
                            else {
                                    dirtyFlags |= 0x50L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.empty.getValue()) ? View.GONE : View.VISIBLE
                        viewmodelEmptyGetValueInt8Int0 = ((viewmodelEmptyGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.empty.getValue()) ? View.VISIBLE : View.GONE
                        viewmodelEmptyGetValueInt8Int2 = ((viewmodelEmptyGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
                    }
                }
        }
        // The two views always get opposite visibilities: empty true makes the RecyclerView GONE
        // and dataNotFound VISIBLE, and false does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.attachDevicesRecyclerView.setVisibility(viewmodelEmptyGetValueInt8Int0);
            this.dataNotFound.setVisibility(viewmodelEmptyGetValueInt8Int2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sends the current list to the RecyclerView through setItems. The list is null when
            // the model, the LiveData or its value is missing.
            com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapAdapterKt.setItems(this.attachDevicesRecyclerView, viewmodelAttachedDeviceUIStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.attachedDeviceUIState
        flag 1 (0x2L): viewmodel.empty
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): all
    flag mapping end*/
}
