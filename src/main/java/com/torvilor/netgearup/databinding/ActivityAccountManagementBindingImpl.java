/*
 * Binds the account-management layout, which has a root RelativeLayout, a ListView and an included
 * header binding, and declares no variables of its own. The static tables tell mapBindings which
 * array slot each view lands in, and the constructor hands those slots to the superclass and
 * registers the header as a contained binding. mDirtyFlags records pending work under the instance
 * lock: invalidateAll and onChangeTopHeader set bits, and executeBindings clears them.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reach into the
 * header, so the two bindings stay in step.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityAccountManagementBindingImpl extends ActivityAccountManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three slots: the root at 0, the included header at 1 and the ListView at 2,
        // which matches the casts in the three-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"common_app_header"},
            new int[]{1},
            new int[]{R.layout.common_app_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_account_mgmt, 2);
    }
    /**
     * Starts with every bit set, so work is pending from the start; the constructor's
     * invalidateAll then narrows it to 0x2L.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must equal the slot count used by sIncludes, or mapBindings returns an array
        // too short for bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityAccountManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header is local field id 0, which is
        // routed by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            );
        this.securityScreen.setTag(null);
        // Registering the header is what lets its changes reach onFieldChange and lets
        // executeBindingsOn run it.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit with no field behind it, so a rebind is always scheduled even
                // though the header is the only observed field.
                mDirtyFlags = 0x2L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding has dirty bits or when the header still has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding TopHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the header bit and returns true to ask for a
                        // rebind; any other id returns false and changes nothing.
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
            // Flags are cleared before the header runs, so a change that arrives during the run
            // sets a bit again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }
    // flag mapping
        // flag 0 (0x1L): topHeader
        // flag 1 (0x2L): null
}
