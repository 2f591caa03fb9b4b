/*
 * Binds a four-slot layout whose root ConstraintLayout holds an included common_app_header, and
 * keeps that header as its single observed child. The constructor maps the slots, clears the
 * root's tag, registers the header and marks itself dirty. invalidateAll, onFieldChange and
 * executeBindings then share mDirtyFlags under the object's lock. Each passes its work on to
 * screenHeader, since no expressions of this layout are evaluated here.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class ActivityDebugSatDefferalBindingImpl extends ActivityDebugSatDefferalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; it contains the include whose binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {R.layout.common_app_header});
        // Only the LinearLayout (slot 2) and the separator (slot 3) are found by id. Slot 0 is
        // found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pos_sat, 2);
        sViewsWithIds.put(R.id.seaparator_1, 3);
    }

    public ActivityDebugSatDefferalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the IncludedLayouts size; mapBindings fills an Object[4] indexed as above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDebugSatDefferalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers screenHeader alone, as field 0. The casts follow the
        // superclass parameter order, so slot 2 comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Resets the tag used to locate slot 0.
        this.parentLayout.setTag(null);
        setContainedBinding(this.screenHeader);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag; the header is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        screenHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the header is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (screenHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding and needs the same owner passed on.
        screenHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from any id other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding ScreenHeader, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets flag 0. For example, after construction 0x2 | 0x1 gives 0x3, and
            // executeBindings resets it to 0.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so changes made during its rebind set new
            // flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(screenHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
