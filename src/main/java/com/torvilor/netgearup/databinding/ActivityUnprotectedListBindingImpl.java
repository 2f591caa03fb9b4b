/*
 * Connects the views of an inflated layout to the fields of ActivityUnprotectedListBinding and
 * keeps its two included layouts, the app header and the tab layout, in step with it. The
 * constructor gets the view tree as a six-slot array, passes the slots to the superclass,
 * registers both included bindings and then invalidates everything. Dirty state is one bit mask
 * guarded by the instance lock. Bit 0 marks the tab layout, bit 1 the header, and bit 2 a full
 * invalidation. executeBindings clears the mask and only forwards the rebind to the included
 * bindings, because the layout has no variables of its own.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityUnprotectedListBindingImpl extends ActivityUnprotectedListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 hold the included layouts, and 3 to 5 hold the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel and attach to the view in slot 0. common_app_header lands
        // in slot 1 and circle_profile_tab_layout in slot 2, so reordering one array without the
        // others mixes up the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header", "circle_profile_tab_layout"},
            new int[] {1, 2},
            new int[] {R.layout.common_app_header,
                R.layout.circle_profile_tab_layout});
        // These slot numbers must match the indexes cast in the constructor: the logo goes to 3,
        // the device count to 4 and the pager to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bd_logo, 3);
        sViewsWithIds.put(R.id.tv_device_count, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUnprotectedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the IncludedLayouts size, or mapBindings produces an array that
        // is too short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUnprotectedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields observed, the two included bindings. onFieldChange
        // numbers them 0 for the tab layout and 1 for the header.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.torvilor.netgearup.core.view.components.NonSwipeableDynamicHeightViewPager) bindings[5]
            );
        // Makes this binding the container of the included binding, so the included binding's
        // rebind requests go through this one.
        setContainedBinding(this.includeTabLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.securityHeader);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the single full-invalidation
                // bit.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated before the rebind request, so a single pass
        // refreshes all three.
        securityHeader.invalidateAll();
        includeTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (securityHeader.hasPendingBindings()) {
            return true;
        }
        if (includeTabLayout.hasPendingBindings()) {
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
        securityHeader.setLifecycleOwner(lifecycleOwner);
        includeTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTabLayout((com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSecurityHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTabLayout(com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding IncludeTabLayout, int fieldId) {
        // Only field id 0, a change of the whole object, marks the bit. Other ids are ignored.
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
    private boolean onChangeSecurityHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding SecurityHeader, int fieldId) {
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
        // The mask is cleared before the included bindings execute, so a change that arrives
        // meanwhile sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(securityHeader);
        executeBindingsOn(includeTabLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTabLayout
        flag 1 (0x2L): securityHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
