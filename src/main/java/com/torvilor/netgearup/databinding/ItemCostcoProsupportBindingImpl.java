/*
 * Exposes the views of a support card under a FrameLayout root: header, description and caption
 * TextViews, a ConstraintLayout background, a RecyclerView list and a CardView. No expressions are
 * bound, so callers fill text and set up the list through these references. The rebind cycle only
 * sets bit 0x1 and clears it again.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_costco_prosupport: the views are found by id.
 */
public class ItemCostcoProsupportBindingImpl extends ItemCostcoProsupportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six ids take slots 1 to 6 in the order armor_description, armor_header, item_background,
     * rv_costco_list, shadow_layout, tv_caption. The constructor's casts must follow the same
     * order.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.armor_description, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.armor_header, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.item_background, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rv_costco_list, 4);
        // shadow_layout is cast to CardView, so the layout must declare a CardView there.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.shadow_layout, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_caption, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Seven slots: the root plus six mapped views. This count has to grow with the id table.
     */
    public ItemCostcoProsupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A mismatch between any cast and the view class in the layout throws a ClassCastException
     * during construction.
     */
    public ItemCostcoProsupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, marks the layout for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so any id is reported as set and its value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable field is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock. With no expressions, no view is written.
     */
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
