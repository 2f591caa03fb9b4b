/*
 * Binds the views of activity_value_prop_base_new to ActivityValuePropBaseNewBinding, including a
 * confetti view, and drives its included header and body bindings. mapBindings fills a ten-slot
 * array from the view tree, and the constructor casts those slots into the superclass fields,
 * registers the two includes and invalidates all. The header is included in the root and the body
 * inside the RelativeLayout in slot 1. A lock-guarded long mask tracks dirty state: 0x1 for the
 * header, 0x2 for the body and 0x4 for a full invalidation. executeBindings resets the mask and
 * delegates to the included bindings, since the layout defines no variables.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityValuePropBaseNewBindingImpl extends ActivityValuePropBaseNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the main RelativeLayout, 2 the header, 3 the body, and 4 to
        // 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header hangs off slot 0, the root, and is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {R.layout.common_app_header});
        // The body is placed inside the view in slot 1 and stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_value_prop_new"},
            new int[] {3},
            new int[] {R.layout.layout_value_prop_new});
        // This map puts the primary button at 6 and the secondary button at 8, the reverse of the
        // sibling layout, so the casts below must follow this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_konfetti, 4);
        sViewsWithIds.put(R.id.ll_bottom_view, 5);
        sViewsWithIds.put(R.id.primary_btn, 6);
        sViewsWithIds.put(R.id.secondary_btn_wo_border, 7);
        sViewsWithIds.put(R.id.secondary_btn, 8);
        sViewsWithIds.put(R.id.tv_desclaimer, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityValuePropBaseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityValuePropBaseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: 0 is the header and 1 is the body, matching the cases in
        // onFieldChange. The confetti view comes from slot 4.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutValuePropNewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[4]
            );
        setContainedBinding(this.body);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RelativeLayout is found through its binding tag rather than an id, and the tag is
        // cleared once mapping is done.
        this.rlMainView.setTag(null);
        setContainedBinding(this.rootHeaderLayout);
        // Keeping this binding on the root lets a later bind call on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit overwrites any earlier header or body bits instead of
                // being ORed in.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before the rebind request, so one pass covers this binding
        // and both children.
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

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootHeaderLayout.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id falls through to false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeRootHeaderLayout((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torvilor.netgearup.databinding.LayoutValuePropNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootHeaderLayout(com.torvilor.netgearup.databinding.CommonAppHeaderBinding RootHeaderLayout, int fieldId) {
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
    public final boolean onChangeBody(com.torvilor.netgearup.databinding.LayoutValuePropNewBinding Body, int fieldId) {
        // Only field id 0, a whole-object change, sets the body bit. Other field ids return false.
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
            // The mask is reset before the includes execute, so a change raised during execution
            // sets a fresh bit and is picked up by the next pass.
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
