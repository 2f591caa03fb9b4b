/*
 * Connects an inflated layout to its views and does nothing else, since the layout has no
 * variables or expressions. One pass over the view tree fills an array with the root and seven
 * views found by id, and the second constructor hands them to the parent by slot. A dirty-flag
 * word guarded by the instance lock is set by invalidateAll and cleared by executeBindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_connected_device_bottomsheet: the views are found by id.
 */
public class ActivityConnectedDeviceBottomsheetBindingImpl extends ActivityConnectedDeviceBottomsheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots starting at 1, because slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.line_pick_height, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_pick_lay, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.protect_device_btn, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.protect_device_layout, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_bottomsheet_head_desc, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_still_having_issue, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_vpn_connected, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityConnectedDeviceBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots means seven mapped ids plus the root, so a new id added without a larger count
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityConnectedDeviceBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in sViewsWithIds; for example, slot 3 is
        // protect_device_btn, passed as a Button. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true right after construction, when the flags hold 0x1, and false once
        // executeBindings has zeroed them.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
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
