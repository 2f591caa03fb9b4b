/*
 * Builds the concrete binding for the activity_error layout. It maps the inflated tree into eight
 * slots and hands them to the parent constructor in field order. Only the nested toolbar binding
 * is watched: a change to it sets a dirty bit. executeBindings clears the bits and forwards the
 * rebind to the toolbar, because this binding writes no view values of its own. Reads and writes
 * of mDirtyFlags inside methods are synchronized on the binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root container, 1 is the included toolbar, and 2 to 7
        // are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 contains the common_toolbar_reskin include, and that include's
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.error_title, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.error_image_label, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.error_description, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.error_primary_button, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.error_secondary_button, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.error_tertiary_button, 7);
    }

    public ActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[8] from the include and id tables; the
        // other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // errorDescription takes slot 4 because error_description maps to 4 above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            );
        // Clears the tag the root carried from the layout, now that the root is captured in its
        // field.
        this.container.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.rlHeader);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with a single invalidation and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for this binding itself; the toolbar is invalidated directly on
                // the next line, not through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        rlHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts too, so the answer covers the whole tree.
        if (rlHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar binding observes under the same lifecycle.
        rlHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlHeader((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. For example, flags at 0x2 after invalidateAll become 0x3. Any
     * other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeRlHeader(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding RlHeader, int fieldId) {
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
            // Flags are cleared before the toolbar runs, so a change marked during the toolbar's
            // pass stays set for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlHeader);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
