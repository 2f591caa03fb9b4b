/*
 * Shows either the not-found text or the device RecyclerView, based on the view model's empty
 * LiveData. setViewmodel and changes to that LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-points the single observer at the current
 * LiveData and sets the two visibilities as opposites.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDeviceListCdilBindingImpl extends FragmentDeviceListCdilBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no expression-free views, so mapBindings finds all three views
        // (slots 0 to 2) through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentDeviceListCdilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDeviceListCdilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the empty LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.attachDevicesList.setTag(null);
        this.dataNotFound.setTag(null);
        this.deviceListRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside mask 0x7, so the first pass sets both visibilities.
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
        // Variable id 31 sets the view model; any other id returns false and changes nothing.
        if (31 == variableId) {
            setViewmodel((com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7, so a new view model recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty.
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
            // Copying and zeroing under the lock keeps a change that arrives mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel viewmodel = mViewmodel;
        int dataNotFoundAndroidVisibilityViewmodelEmptyGetValueViewVISIBLEViewGONE = 0;
        int deviceListRecyclerViewAndroidVisibilityViewmodelEmptyGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEmpty = null;
        boolean viewmodelEmptyGetValue = false;

        // 0x7 = empty changed (0x1) | new view model (0x2) | full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.empty
                    viewmodelEmpty = viewmodel.getEmpty();
                }
                // Points observer slot 0 at the current LiveData, which is null when no view model
                // is set.
                updateLiveDataRegistration(0, viewmodelEmpty);


                // safeUnbox maps a null Boolean to false; so with no view model or no value the
                // list shows and the text hides. With empty true, dataNotFound is VISIBLE and the
                // RecyclerView is GONE.
                if (viewmodelEmpty != null) {
                    // read viewmodel.empty.getValue()
                    viewmodelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmpty.getValue());
                }
            // Records which side of the choice was taken in the local copy of the flags (0x50 for
            // true, 0x28 for false).
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEmptyGetValue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
                dataNotFoundAndroidVisibilityViewmodelEmptyGetValueViewVISIBLEViewGONE = ((viewmodelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
            deviceListRecyclerViewAndroidVisibilityViewmodelEmptyGetValueViewGONEViewVISIBLE = ((!viewmodelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views change together, so exactly one of them is VISIBLE after each pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.dataNotFound.setVisibility(dataNotFoundAndroidVisibilityViewmodelEmptyGetValueViewVISIBLEViewGONE);
            this.deviceListRecyclerView.setVisibility(deviceListRecyclerViewAndroidVisibilityViewmodelEmptyGetValueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.empty
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
