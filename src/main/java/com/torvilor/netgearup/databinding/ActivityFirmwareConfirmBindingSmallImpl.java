/*
 * Binds the smaller variant of the firmware confirmation layout, which has only eleven view slots
 * and no router images, barrier, top spacer or slider container. The flow matches the larger
 * variant: mapBindings fills the slots from the static tables, and the constructor passes null for
 * the five views this variant lacks. The constructor also keeps the root ConstraintLayout in a
 * field of its own and registers the toolbar as the one observed child. Dirty bits, pending checks
 * and rebinds then run through mDirtyFlags and the included toolbar binding in the same way.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFirmwareConfirmBindingSmallImpl extends ActivityFirmwareConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, with the root in slot 0 and the included common_toolbar_reskin
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // Only nine ids are mapped here, into slots 2 to 10, so the slot numbers differ from the
        // larger variant; for example, current_fw_version sits in slot 5 rather than 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_status_head, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_status_description, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.current_fw_version_label, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.current_fw_version, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_new_version_available, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.new_fw_version, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.bottom_guideline, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_primary_button, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_secondary_button, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFirmwareConfirmBindingSmallImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFirmwareConfirmBindingSmallImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls fill ivRouter, ivRouterBottomGlow, rlSliderDetails, topGuidelineBarrier and
        // topMinHeight, which are the fields the base class marks @Nullable.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (android.widget.TextView) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.Barrier) null
            , (android.widget.Space) null
            , (android.widget.TextView) bindings[6]
            );
        // The root is kept in mboundView0 instead of being passed as rlSliderDetails, so that base
        // field stays null in this variant.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes its bindings rerun on the next pass, not just
        // this binding's.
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
        // A pending change inside the toolbar counts as pending here even when this binding's own
        // flags are 0.
        if (rlHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar's bindings observe with the same lifecycle.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs only the toolbar's bindings, because this variant binds no expressions of its own.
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
