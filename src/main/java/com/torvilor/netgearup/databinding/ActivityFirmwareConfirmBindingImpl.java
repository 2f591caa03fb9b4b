/*
 * Binds the larger variant of the firmware confirmation layout, where all fifteen view slots
 * exist, and forwards change tracking and rebinding to the included toolbar binding. The static
 * tables tell mapBindings which slot each view goes into. The three-argument constructor then
 * casts those slots into the base class fields, registers the toolbar as its only observed child
 * and marks everything dirty. After that, a change reported by the toolbar sets a bit in
 * mDirtyFlags and hasPendingBindings reports it. executeBindings then clears the bits and runs the
 * toolbar's own pending bindings, because this layout binds no expressions of its own.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFirmwareConfirmBindingImpl extends ActivityFirmwareConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the slot count passed to mapBindings, and slot 0, the root,
        // includes common_toolbar_reskin into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Views with ids take slots 2 to 14, and the constructor's indexes must follow them; for
        // example, firmware_primary_button lands in slot 13 and becomes firmwarePrimaryButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_status_head, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_status_description, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.top_min_height, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.top_guideline_barrier, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_router, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_router_bottom_glow, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.current_fw_version_label, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.current_fw_version, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_new_version_available, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.new_fw_version, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.bottom_guideline, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_primary_button, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_secondary_button, 14);
    }

    public ActivityFirmwareConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityFirmwareConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the toolbar as local field 0, which is why onFieldChange handles only id 0.
        setContainedBinding(this.rlHeader);
        // Clears the plain tag on the root before setRootTag stores this binding on the root view.
        this.rlSliderDetails.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the binding is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the second entry of the flag mapping, and any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        rlHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlHeader((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlHeader(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding RlHeader, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, so after executeBindings has cleared the flags to 0 they read
                    // 1 and hasPendingBindings turns true again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags alone and report no change, so no rebind is requested
        // for them.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar is rebound, so a change reported during
            // that rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
