/*
 * Builds the SSO-instruction binding from an inflated tree and keeps one dirty-flag word for
 * pending work. No layout variables exist, so a binding pass only runs the included header.
 * invalidateAll and onChangeSsoMismatchHeader set bits, and executeBindings clears them and then
 * runs the header. hasPendingBindings is true while this object or the header still has work.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivitySsoInstructionBindingImpl extends ActivitySsoInstructionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 is the header include, and 2 to 7 are the
        // views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 contains the common_app_header include, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {R.layout.common_app_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_sso_mismatch, 2);
        sViewsWithIds.put(R.id.device_register_head, 3);
        sViewsWithIds.put(R.id.device_register_desc, 4);
        sViewsWithIds.put(R.id.btn_use_current_Act, 5);
        sViewsWithIds.put(R.id.btn_signIn_above_account, 6);
        // For example, R.id.btn_contracted_support maps to slot 7, which the constructor casts to
        // a Button for btnContractedSupport.
        sViewsWithIds.put(R.id.btn_contracted_support, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySsoInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySsoInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the single include; the slot casts below follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not in sViewsWithIds, so mapBindings finds it by its layout tag, which is
        // cleared here once found.
        this.mboundView0.setTag(null);
        setContainedBinding(this.ssoMismatchHeader);
        setRootTag(root);
        // Swaps the all-ones initial mDirtyFlags for only the invalidate bit, 0x2, and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending header bit; the header is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        ssoMismatchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ssoMismatchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ssoMismatchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists here; any other id returns false and marks nothing.
                return onChangeSsoMismatchHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSsoMismatchHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding SsoMismatchHeader, int fieldId) {
        // Field id 0 means the whole header binding changed; only then is bit 0x1 set and true
        // returned so a rebind is requested.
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
            // Cleared before the header runs, so a change raised during the pass marks the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ssoMismatchHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, since the layout declares no variables to store.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ssoMismatchHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
