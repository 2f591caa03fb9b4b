/*
 * Wires the views of activity_value_prop_base into ActivityValuePropBaseBinding and keeps its
 * included header and body bindings rebinding with it. The constructor receives a ten-slot array
 * from mapBindings, casts the slots into the superclass fields, registers both includes as
 * contained bindings and invalidates them. The header is included directly in the root. The body
 * is included inside the RelativeLayout in slot 1. One lock-guarded bit mask records pending work:
 * 0x1 for the header, 0x2 for the body and 0x4 for a full invalidation. With no layout variables,
 * executeBindings only clears the mask and executes the two included bindings.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityValuePropBaseBindingImpl extends ActivityValuePropBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the main RelativeLayout, 2 the header, 3 the body, and 4 to
        // 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is the slot of the parent view. Here the header sits in the root,
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        // The body is included inside the view in slot 1, the main RelativeLayout, not in the
        // root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_value_prop"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.layout_value_prop});
        // Slots 4 to 9 must match the casts in the constructor. For example, the primary button is
        // slot 8 and the secondary button slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.ll_bottom_view, 5);
        sViewsWithIds.put(R.id.secondary_btn, 6);
        sViewsWithIds.put(R.id.secondary_btn_wo_border, 7);
        sViewsWithIds.put(R.id.primary_btn, 8);
        sViewsWithIds.put(R.id.tv_desclaimer, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityValuePropBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityValuePropBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count for the two included bindings: field 0 is the header and
        // field 1 is the body. The cast order follows the superclass parameters, not slot order.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutValuePropBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.body);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The main layout has no entry in the id map and is reached through its binding tag.
        // Clearing the tag after mapping stops it from being matched again.
        this.rlMainView.setTag(null);
        setContainedBinding(this.rootHeaderLayout);
        // Storing this binding on the root lets a later bind call on this view reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier header or body bits in favour of the
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        rootHeaderLayout.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first, then each included binding. Any one of them pending
            // makes the answer true.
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

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so that observers inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rootHeaderLayout.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootHeaderLayout((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torvilor.netgearup.databinding.LayoutValuePropBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootHeaderLayout(com.torvilor.netgearup.databinding.CommonAppHeaderBinding RootHeaderLayout, int fieldId) {
        // Only field id 0 counts as a change here. Any other id returns false and leaves the mask
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBody(com.torvilor.netgearup.databinding.LayoutValuePropBinding Body, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before executing means a change raised during execution sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootHeaderLayout);
        executeBindingsOn(body);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootHeaderLayout
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
