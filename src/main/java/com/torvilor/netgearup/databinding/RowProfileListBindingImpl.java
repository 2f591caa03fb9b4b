/*
 * Connects the profile list row's views and its included layout_profile_desc to the fields of
 * RowProfileListBinding through a twelve-slot map. Slot 0 is the root RelativeLayout, which the
 * base class has no field for, so this class keeps it as mboundView0. Slot 1 is llProfileDesc,
 * which hosts the include whose binding lands in slot 2, and the ids fill slots 3 to 11. The
 * included binding is registered as a child and observed as field 0, and invalidation, pending
 * checks, lifecycle owner and execution are forwarded to it. mDirtyFlags, guarded by this, records
 * what still needs a rebind.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class RowProfileListBindingImpl extends RowProfileListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1, llProfileDesc, contains the include, and its
        // LayoutProfileDescBinding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_desc"},
            new int[] {2},
            new int[] {R.layout.layout_profile_desc});
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.tv_reward_label goes to slot 11 and is passed to the base constructor as
        // tvRewardLabel.
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.ll_pause_rewards, 4);
        sViewsWithIds.put(R.id.ll_pause, 5);
        sViewsWithIds.put(R.id.tv_pause_icon, 6);
        sViewsWithIds.put(R.id.tv_pause_label, 7);
        sViewsWithIds.put(R.id.view_divider1, 8);
        sViewsWithIds.put(R.id.ll_reward, 9);
        sViewsWithIds.put(R.id.tv_reward_icon, 10);
        sViewsWithIds.put(R.id.tv_reward_label, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RowProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches the IncludedLayouts size, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RowProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field id 0, which onFieldChange maps to proficDesc.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torvilor.netgearup.databinding.LayoutProfileDescBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 1 is not in sViewsWithIds, so mapBindings found this view by tag. The tag is
        // cleared now that a field holds the view.
        this.llProfileDesc.setTag(null);
        // Assigned here rather than through the super call because only this class declares the
        // field. Being final, it must be set before the constructor ends.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of proficDesc, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.proficDesc);
        setRootTag(root);
        // This runs after setContainedBinding because it also invalidates proficDesc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. Bit 0x1 comes from onChangeProficDesc.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so the scheduled pass refreshes the description layout.
        proficDesc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A description layout with unapplied work keeps the row pending even when this row's
        // flags are 0.
        if (proficDesc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes LiveData with the same owner as the row.
        proficDesc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProficDesc((com.torvilor.netgearup.databinding.LayoutProfileDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProficDesc(com.torvilor.netgearup.databinding.LayoutProfileDescBinding ProficDesc, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any pending bit from invalidateAll. Returning true asks
                    // ViewDataBinding to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property of proficDesc do not mark this row dirty.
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
            // The flags are cleared under the lock before the child runs, so a change reported
            // during that run is kept.
            mDirtyFlags = 0;
        }
        // The row binds no expressions itself. Its only work is applying proficDesc's pending
        // bindings.
        executeBindingsOn(proficDesc);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
