/*
 * Binds a layout made of a RecyclerView, a RelativeLayout, three TextViews and two plain Views,
 * found by id, with no variables or expressions. Construction maps the views, passes them to the
 * parent by slot, tags the root with this binding and marks bit 0 dirty. hasPendingBindings and
 * executeBindings then read that same lock-guarded flag word.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_iot_wifi_bands_selection: the views are found by id.
 */
public class ActivityIotWifiBandsSelectionBindingImpl extends ActivityIotWifiBandsSelectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included binding layouts, so mapBindings is given none.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.recycler_view_iot_wifi_bands, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_top, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_back, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_heading, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_top, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.wifi6_support_wpa3_warning, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.wifi_head, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityIotWifiBandsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 7, so 8 entries are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityIotWifiBandsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are both plain Views, so swapping their ids in the table above would not
        // fail a cast but would hand the parent the wrong view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is locked because executeBindings reads and clears the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so any id is accepted and the value is thrown away.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags here is what turns hasPendingBindings back to false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
