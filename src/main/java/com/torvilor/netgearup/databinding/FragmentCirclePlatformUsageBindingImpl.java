/*
 * Concrete binding for fragment_circle_platform_usage: a LinearLayout root holding one included
 * usage-graph layout, with no variables or expressions of its own. The constructor maps the view
 * tree into a two-slot array, stores the included binding and registers it as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state and then forward to inclUsage. mDirtyFlags is read and written under
 * synchronized(this). Its bit 0x1 records a change reported by the included binding, and bit 0x2
 * records a full invalidation.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCirclePlatformUsageBindingImpl extends FragmentCirclePlatformUsageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root LinearLayout and index 1 the included graph; the include
        // sits inside slot 0 and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_circle_usage_graph"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.layout_circle_usage_graph});
        // No view needs an id-to-slot entry, so no id map is supplied.
        sViewsWithIds = null;
    }
    
    
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCirclePlatformUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCirclePlatformUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed field, id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.torvilor.netgearup.databinding.LayoutCircleUsageGraphBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.inclUsage);
        setRootTag(root);
        // Ends construction by marking everything dirty, so the first binding pass is scheduled
        // right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        inclUsage.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the included binding is asked only when
            // this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclUsage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclUsage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclUsage((com.torvilor.netgearup.databinding.LayoutCircleUsageGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclUsage(com.torvilor.netgearup.databinding.LayoutCircleUsageGraphBinding InclUsage, int fieldId) {
        // Only fieldId 0 from the included binding sets bit 0x1, e.g. flags 0 become 0x1 and
        // hasPendingBindings turns true; other ids are ignored.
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
            // Flags are cleared before the child runs; with no own expressions, the only work is
            // flushing the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inclUsage);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so every id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclUsage
        flag 1 (0x2L): null
    flag mapping end*/
}
