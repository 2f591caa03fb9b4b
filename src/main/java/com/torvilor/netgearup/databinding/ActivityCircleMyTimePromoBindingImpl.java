/*
 * Implements the circle promo binding. The static block records where the two included layouts and
 * three id'd views sit in a six-slot array, mapBindings fills that array from the root, and the
 * private constructor hands the slots to the parent fields. The layout has no variables, so
 * binding work only passes rebinds down to the header and body children. mDirtyFlags, guarded by
 * synchronized(this), tracks pending work: invalidateAll and child changes set bits,
 * hasPendingBindings reads them together with the children, and executeBindings clears them.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class ActivityCircleMyTimePromoBindingImpl extends ActivityCircleMyTimePromoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 and 2 are the header and body includes, both placed under
        // slot 0, and slots 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header", "layout_value_image_header_body"},
            new int[] {1, 2},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header,
                com.torvilor.netgearup.R.layout.layout_value_image_header_body});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.btn_secondary, 4);
        sViewsWithIds.put(R.id.btn_primary, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCircleMyTimePromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCircleMyTimePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means field 0 is headerLayout and field 1 is body, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutValueImageHeaderBodyBinding) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.body);
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which stands for the whole layout, and replaces any older
                // bits. Both children are then invalidated so they rebind too.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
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
        // Pending work in either child counts as pending here; for example, a parent with no flags
        // but a dirty body still returns true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torvilor.netgearup.databinding.LayoutValueImageHeaderBodyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.torvilor.netgearup.databinding.CommonAppHeaderBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(com.torvilor.netgearup.databinding.LayoutValueImageHeaderBodyBinding Body, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the child
            // passes sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(body);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
