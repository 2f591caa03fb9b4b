/*
 * Supplies the working binding for the category-usage layout: static tables tell mapBindings where
 * the included graph sits, and the constructor wires the root LinearLayout and the include. The
 * overrides keep a dirty bitmask in step with the include: bit 0x1 marks a change reported by the
 * include and bit 0x2 marks a full invalidation. executeBindings clears both bits and forwards the
 * pass to the include. Invalidation, pending checks and the lifecycle owner all cascade to
 * inclUsage, so callers deal only with this outer binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentCircleCategoryUsageBindingImpl extends FragmentCircleCategoryUsageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in total: index 0 is the root LinearLayout, and the include declared inside it
        // is placed at index 1, matching the count of 2 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_circle_usage_graph"},
            new int[] {1},
            new int[] {R.layout.layout_circle_usage_graph});
        // No view outside the include is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCircleCategoryUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCircleCategoryUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding local field 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.torvilor.netgearup.databinding.LayoutCircleUsageGraphBinding) bindings[1]
            );
        setContainedBinding(this.inclUsage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because a full invalidation covers any pending
                // include change; for example, 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        inclUsage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked only once the own flags are zero, so work still pending inside
        // the include counts as pending here too.
        if (inclUsage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        inclUsage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclUsage((com.torvilor.netgearup.databinding.LayoutCircleUsageGraphBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclUsage(com.torvilor.netgearup.databinding.LayoutCircleUsageGraphBinding InclUsage, int fieldId) {
        // Only a whole-binding notification (BR._all) sets bit 0x1 and returns true; any other
        // field id leaves the flags untouched and returns false.
        if (fieldId == com.torvilor.netgearup.BR._all) {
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
            // Flags are cleared before the include runs, so an invalidation that arrives during
            // the include's pass leaves a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(inclUsage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclUsage
        flag 1 (0x2L): null
    flag mapping end*/
}
