/*
 * Implements the shield threat detail binding by mapping the inflated layout into eleven slots and
 * handing them to the base class fields. Slot 0 is the root ConstraintLayout, slot 1 the included
 * toolbar binding, and slots 2 to 10 the id'd text views and buttons. No variables or expressions
 * are bound here, so the dirty flags only record changes in the toolbar binding. Invalidation,
 * pending checks, lifecycle owner and execution are forwarded to that toolbar.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

 public class ActivityShieldThreatDetailBindingImpl extends ActivityShieldThreatDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indexes 0 to 10, matching the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout included directly under the root (slot 0) is created as a nested
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_no_shadow"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_no_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the second constructor; for example
        // btn_learn_more at 10 ends up as btnLearnMore.
        sViewsWithIds.put(R.id.tv_threat_title, 2);
        sViewsWithIds.put(R.id.tv_no_action_required, 3);
        sViewsWithIds.put(R.id.tv_threat_label, 4);
        sViewsWithIds.put(R.id.tv_threat_time, 5);
        sViewsWithIds.put(R.id.tv_threat_device, 6);
        sViewsWithIds.put(R.id.tv_threat_body, 7);
        sViewsWithIds.put(R.id.btn_keep_blocked, 8);
        sViewsWithIds.put(R.id.btn_unblock, 9);
        sViewsWithIds.put(R.id.btn_learn_more, 10);
    }

    public ActivityShieldThreatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityShieldThreatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: the three buttons
        // come from slots 8, 10 and 9, and the root in slot 0 becomes shieldedParent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvilor.netgearup.databinding.CommonToolbarNoShadowBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.shieldedParent.setTag(null);
        // Makes this binding the container of the toolbar binding before the first invalidate.
        setContainedBinding(this.threatDetailHeader);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its bindings rerun along with this one.
        threatDetailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, even when this binding's
        // flags are 0.
        if (threatDetailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar observes with the same lifecycle.
        threatDetailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other local field id returns false.
                return onChangeThreatDetailHeader((com.torvilor.netgearup.databinding.CommonToolbarNoShadowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThreatDetailHeader(com.torvilor.netgearup.databinding.CommonToolbarNoShadowBinding ThreatDetailHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1, and returning true signals that a rebind is
                        // required.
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
            // Cleared under the lock first, so changes arriving while the toolbar executes mark
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(threatDetailHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist here, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threatDetailHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
