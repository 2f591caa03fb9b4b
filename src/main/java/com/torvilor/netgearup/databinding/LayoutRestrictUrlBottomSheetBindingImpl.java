/*
 * Concrete binding for the restrict-URL bottom sheet. sViewsWithIds maps seven view ids to slots 1
 * through 7, mapBindings fills an 8-slot array from the root, and the constructor passes those
 * slots to the parent as typed views. No layout is included and no field is observed. The
 * dirty-flag methods therefore track a single catch-all bit, and executeBindings has nothing to
 * apply beyond clearing it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class LayoutRestrictUrlBottomSheetBindingImpl extends LayoutRestrictUrlBottomSheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_pick_layout, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.icon_cross, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_done, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.til_url, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.et_url, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.extraSpace, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutRestrictUrlBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 covers slot 0 for mboundView0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutRestrictUrlBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can answer false for every call.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from its all-ones start value to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; hasPendingBindings then reports false
            // until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
