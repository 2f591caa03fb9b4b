/*
 * Connects the circle profile row's views and its included circle_profile_layout to the fields
 * declared by RowCircleDmProfileBinding. sIncludes tells mapBindings that the view in slot 1
 * contains an include whose binding goes into slot 2, and sViewsWithIds places the other ids in
 * slots 3 to 9. The row keeps the included binding in step by forwarding invalidation, pending
 * checks, lifecycle owner and execution to it, and it listens to that binding as observed field 0.
 * mDirtyFlags, guarded by this, is the state shared by those calls.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class RowCircleDmProfileBindingImpl extends RowCircleDmProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Example: the llProfilePic layout in slot 1 hosts the include, and the include's binding
        // is placed in slot 2, which the constructor casts to CircleProfileLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"circle_profile_layout"},
            new int[] {2},
            new int[] {R.layout.circle_profile_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_separator, 3);
        sViewsWithIds.put(R.id.behind_views, 4);
        sViewsWithIds.put(R.id.iv_paused, 5);
        sViewsWithIds.put(R.id.ll_container, 6);
        sViewsWithIds.put(R.id.profile_name, 7);
        sViewsWithIds.put(R.id.device_count, 8);
        sViewsWithIds.put(R.id.profile_button, 9);
    }

    public RowCircleDmProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowCircleDmProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as id 0 for
        // proficPic. Slot 0 is the root and becomes mainFrameLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CircleProfileLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found these two views by tag. The
        // tags are cleared once the views are held in fields.
        this.llProfilePic.setTag(null);
        this.mainFrameLayout.setTag(null);
        // Makes this binding the parent of proficPic, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.proficPic);
        setRootTag(root);
        // This must come after setContainedBinding, because invalidateAll also invalidates
        // proficPic.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. Bit 0x1 is the one onChangeProficPic adds when the included
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well, so the executeBindingsOn call in executeBindings has work
        // to do.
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
        // The row still reports pending work while the included binding has work of its own, even
        // when this row's flags are 0.
        if (proficPic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes LiveData with the same owner as the row.
        proficPic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, so any other id returns false.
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
                    // ORing in 0x1 keeps a pending 0x2 from invalidateAll. Returning true tells
                    // ViewDataBinding that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property of the child are not tracked.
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
            // The flags are cleared under the lock before the child runs. A change reported during
            // that run therefore sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // Applies the included layout's pending bindings. This row has no expressions of its own.
        executeBindingsOn(proficPic);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
