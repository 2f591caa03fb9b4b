/*
 * Builds the concrete binding for nds_list_item over an array of root views rather than a single
 * root. Five id'd views fill slots 1 to 5 of a six-entry array, and slot 0 holds the
 * ConstraintLayout. The constructor passes slots 1 to 5 to the parent's typed fields. The layout
 * has no variables or observed fields, so invalidation just sets one dirty bit and a rebind just
 * clears it.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;

public class NdsListItemBindingImpl extends NdsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no include table is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.primary_text goes to slot 3, which the constructor casts to
        // NDSHeadline for primaryText.
        sViewsWithIds.put(R.id.start_icon, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.primary_text, 3);
        sViewsWithIds.put(R.id.secondary_text, 4);
        sViewsWithIds.put(R.id.tertiary_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NdsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans each root into the same six-slot array before the private constructor
        // runs.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private NdsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, so the array must not be empty.
        super(bindingComponent, roots[0], 0
            , (com.torvilor.uicomponents.text.NDSHeadline) bindings[3]
            , (com.torvilor.uicomponents.text.NDSBody) bindings[4]
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[1]
            , (com.torvilor.uicomponents.text.NDSBodySmall) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 was found by its binding tag, which is cleared after mapping.
        this.mboundView0.setTag(null);
        // Tags each root view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 covers the whole layout. It is set under the lock that
                // executeBindings also takes.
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
        // No variables exist, so the arguments are ignored and true is returned on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound in this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
