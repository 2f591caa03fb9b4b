/*
 * Binds the learn-more promo layout to typed view references and has no data variables. The static
 * table maps twelve view ids to slots in the array that mapBindings fills, and the second
 * constructor casts those slots into the parent class's fields. Its dirty-flag state has one bit.
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * updating any view.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ServicePromoLearnMoreLayoutBindingImpl extends ServicePromoLearnMoreLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest, 12, sets the array size of 13 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.center_layout, 2);
        sViewsWithIds.put(R.id.tv_cross, 3);
        sViewsWithIds.put(R.id.img_center, 4);
        sViewsWithIds.put(R.id.tv_learn_more_header, 5);
        sViewsWithIds.put(R.id.tv_learn_more_description, 6);
        sViewsWithIds.put(R.id.rv_learn_more, 7);
        sViewsWithIds.put(R.id.tv_disclaimer, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.btn_primary, 10);
        sViewsWithIds.put(R.id.btn_secondary, 11);
        sViewsWithIds.put(R.id.border_line, 12);
    }

    public ServicePromoLearnMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ServicePromoLearnMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slot 0 is the root and is cast to
        // ScrollView, so the layout's root must be a ScrollView or this cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the root's tag so that setRootTag can then link the root view to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, so any nonzero value means a full
                // rebind is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change can ever call for a
        // rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to read, so running the bindings only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, so
     * invalidateAll replaces the value with 0x1 before any rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
