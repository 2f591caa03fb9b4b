/*
 * Connects the profile filter row to its fields through a three-slot map. Slot 0 is the root
 * container, slot 1 is the binding of the included circle_profile_layout, and slot 2 is the name
 * text. The root itself holds the include, so the include's host index in sIncludes is 0. The
 * class keeps the included binding in step by forwarding invalidation, pending checks, lifecycle
 * owner and execution to it, and it watches that binding as observed field 0.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class RowFilterItemProfileBindingImpl extends RowFilterItemProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Example: setIncludes(0, …, {1}, …) puts the binding of the include found under slot 0
        // into slot 1, which the constructor casts to CircleProfileLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"circle_profile_layout"},
            new int[] {1},
            new int[] {R.layout.circle_profile_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_name, 2);
    }

    public RowFilterItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must equal the IncludedLayouts size, that is, the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowFilterItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed-field slot that onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CircleProfileLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // llContainer is the root in slot 0 and was found by tag, so that tag is cleared here.
        this.llContainer.setTag(null);
        // Links proficPic to this parent so its rebind requests are routed here.
        setContainedBinding(this.proficPic);
        setRootTag(root);
        // This runs after setContainedBinding because it also invalidates proficPic.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. 0x1 is set only by onChangeProficPic.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the single scheduled pass also
        // refreshes the included layout.
        proficPic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps the row pending even when mDirtyFlags is 0.
        if (proficPic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner for any LiveData it observes.
        proficPic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProficPic((com.torvilor.netgearup.databinding.CircleProfileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProficPic(com.torvilor.netgearup.databinding.CircleProfileLayoutBinding ProficPic, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing in 0x1 keeps any other set bit. Returning true makes ViewDataBinding
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the child runs, so a change raised during that run is
            // recorded again.
            mDirtyFlags = 0;
        }
        // The row binds no expressions itself, so its only work is the included layout's pending
        // bindings.
        executeBindingsOn(proficPic);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
