/*
 * Binds a learn-more sheet under a FrameLayout root, made up of AppCompat text and image views, a
 * LinearLayoutCompat and a RecyclerView. mapBindings places the five id-tagged views into slots 1
 * to 5 of a six-entry array, which the second constructor casts for the parent. Afterwards the
 * binding only tracks a dirty bit. invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears it without writing any view.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_costco_learn_more: the views are found by id.
 */
public class LayoutCostcoLearnMoreBindingImpl extends LayoutCostcoLearnMoreBinding  {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds each view id with its slot in the array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // armor_tmc_title takes slot 1 as an AppCompatTextView. The LinearLayoutCompat takes slot
        // 2 and the RecyclerView takes slot 3.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.armor_tmc_title, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.bottom_sheet_learn_more, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rv_costco_bottom_sheet, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tmg_costco_learn_more, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_learn_more_close, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutCostcoLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one root slot plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutCostcoLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, which is no longer needed after mapping.
        this.mboundView0.setTag(null);
        // Registers this binding as the root view's binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, and it maps to no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true without storing, because there are no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset share one lock, so invalidateAll cannot slip in between them.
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
