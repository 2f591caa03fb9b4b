/*
 * Builds the start-menu binding from an inflated tree and tracks pending work in one dirty-flag
 * word. With no layout variables, a binding pass only runs the included toolbar. invalidateAll and
 * onChangeRrHeader set bits. executeBindings clears them and then runs the toolbar.
 * hasPendingBindings reports true while this object or the toolbar has work left.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityStartMenuUpdatedBindingImpl extends ActivityStartMenuUpdatedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the toolbar include, and 2 to 9 are the views keyed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 contains the common_toolbar_reskin include, whose binding is stored
        // in slot 1 as rrHeader.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_reskin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.im_illustration, 3);
        // The Barrier is mapped like any other view; R.id.barrier maps to slot 4, which becomes
        // the barrier field.
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.tv_body, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.tv_setup_time, 7);
        sViewsWithIds.put(R.id.btn_primary, 8);
        sViewsWithIds.put(R.id.btn_secondary, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStartMenuUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling the ten-slot array that the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityStartMenuUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for rrHeader; the slot casts follow the parameter order, so
        // for example btnPrimary takes slot 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not in sViewsWithIds, so mapBindings locates it by its layout tag, which is
        // cleared here afterwards.
        this.mboundView0.setTag(null);
        setContainedBinding(this.rrHeader);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with only the invalidate bit, 0x2, and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any pending toolbar bit, because the toolbar is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        rrHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rrHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rrHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id returns false without marking
                // anything.
                return onChangeRrHeader((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRrHeader(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding RrHeader, int fieldId) {
        // Field id 0 means the whole toolbar binding changed; only then is bit 0x1 set and true
        // returned so a rebind is requested.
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
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised mid-pass is kept for
            // the following pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rrHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so each id is reported as accepted and nothing is kept.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rrHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
