/*
 * Builds the trial-confirmation binding from an inflated tree and tracks pending work in one
 * dirty-flag word. The layout declares no variables, so a binding pass only runs the header and
 * value-prop includes. invalidateAll and the onChange helpers set bits in mDirtyFlags.
 * executeBindings clears those bits and runs both includes. hasPendingBindings stays true while
 * this object or either include has work left.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivitySpcTrialConfirmationBindingImpl extends ActivitySpcTrialConfirmationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is rlMainView, 2 and 3 are the two includes, and 4 to 7
        // are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {R.layout.common_app_header});
        // The view in slot 1 holds the layout_value_prop include, whose binding lands in slot 3
        // and becomes body.
        sIncludes.setIncludes(1, 
            new String[] {"layout_value_prop"},
            new int[] {3},
            new int[] {R.layout.layout_value_prop});
        // Views located by id; for example, R.id.primary_btn maps to slot 6, which the constructor
        // below casts to a Button for primaryBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_view, 4);
        sViewsWithIds.put(R.id.tv_desclaimer, 5);
        sViewsWithIds.put(R.id.primary_btn, 6);
        sViewsWithIds.put(R.id.secondary_btn, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivitySpcTrialConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySpcTrialConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each include reported through onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutValuePropBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.body);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them by their layout tags;
        // those tags are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.rlMainView.setTag(null);
        setContainedBinding(this.rootHeaderLayout);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with only the invalidate bit and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any header or body bit is dropped; both
                // includes are invalidated just below anyway.
                mDirtyFlags = 0x4L;
        }
        rootHeaderLayout.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootHeaderLayout.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header and 1 is the body; any other id returns false and
                // marks nothing.
                return onChangeRootHeaderLayout((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torvilor.netgearup.databinding.LayoutValuePropBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootHeaderLayout(com.torvilor.netgearup.databinding.CommonAppHeaderBinding RootHeaderLayout, int fieldId) {
        // Field id 0 means the whole included binding changed; only then is bit 0x1 set and true
        // returned so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBody(com.torvilor.netgearup.databinding.LayoutValuePropBinding Body, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during this pass sets
            // a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootHeaderLayout);
        executeBindingsOn(body);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootHeaderLayout
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
