/*
 * Binds a layout of two RelativeLayouts, two RecyclerViews, two TextViews and an ImageButton, all
 * found by id. There are no variables or expressions, so after construction the binding only
 * tracks whether a rebind is pending. That word is set to 0x1 by invalidateAll, which the
 * constructor calls last, and cleared by executeBindings, both under the instance lock.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_most_block_threat_detail: the views are found by id.
 */
public class ActivityMostBlockThreatDetailBindingImpl extends ActivityMostBlockThreatDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills, and slot 0 is left for the root.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.actionbar_top_layout, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.blocked_threat_rv, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.most_block_threat_parent, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.netgear_logo, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.nighthawk_back, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.nighthawk_help, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.shielded_device_list, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityMostBlockThreatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMostBlockThreatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 7 are both RecyclerViews and are passed in that order, because the parent
        // receives its views by position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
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
        // A nonzero value means work is pending. After construction the value is 0x1, so this
        // returns true until executeBindings runs.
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
        // No observed fields are registered, so no field change can trigger a rebind.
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
