/*
 * Concrete binding that locates the views of activity_threat_group_list, wires the two included
 * layouts as child bindings and keeps a bitmask of pending work in mDirtyFlags. The constructor
 * maps the view tree into an array, hands the typed entries to the parent class and then calls
 * invalidateAll. invalidateAll marks this binding and both children dirty and requests a rebind. A
 * change reported by a child sets that child's bit through onFieldChange, and executeBindings
 * clears the mask and then flushes the header before the list. The binding holds no variables of
 * its own, so each rebind only forwards work to the children.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class ActivityThreatGroupListBindingImpl extends ActivityThreatGroupListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 and 2 are the header and threat list
        // includes, and 3 is the bottom button. The include entry sits on slot 0 because both
        // layouts are included directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header", "fragment_threats_blocked_unblocked"},
            new int[] {1, 2},
            new int[] {R.layout.common_app_header,
                R.layout.fragment_threats_blocked_unblocked});
        sViewsWithIds = new SparseIntArray();
        // The button is found by its id and stored in slot 3, which the constructor casts to
        // Button.
        sViewsWithIds.put(R.id.bottom_cta, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityThreatGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityThreatGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is header and index 1 is
        // threatListLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (com.torvilor.netgearup.databinding.FragmentThreatsBlockedUnblockedBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding before invalidateAll runs, since invalidateAll already
        // calls into both children.
        setContainedBinding(this.header);
        setContainedBinding(this.threatListLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own flag, while 0x1 and 0x2 are kept for header and
                // list changes. A full invalidate therefore sets only its own bit and invalidates
                // the children directly.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        threatListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each child, so a pending change anywhere under
            // this screen counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (threatListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        threatListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to the constructor: 0 for header and 1 for
        // threatListLayout. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeThreatListLayout((com.torvilor.netgearup.databinding.FragmentThreatsBlockedUnblockedBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty. For example, a call with
        // BR._all turns a mask of 0 into 0x1 and returns true, while any other field id leaves the
        // mask unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThreatListLayout(com.torvilor.netgearup.databinding.FragmentThreatsBlockedUnblockedBinding ThreatListLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared under the lock before the children run. A change reported while they
        // execute then sets a fresh bit instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(threatListLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
