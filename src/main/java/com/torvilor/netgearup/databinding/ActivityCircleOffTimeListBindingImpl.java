/*
 * A concrete binding for activity_circle_off_time_list built on an 8-slot array: the root
 * RelativeLayout in slot 0, the header binding in slot 1, and id-mapped views in slots 2 to 7. The
 * layout declares no variables, so each state method here also forwards to circleHeader.
 * mDirtyFlags, always touched under synchronized(this), records pending work: bit 0x1 for a header
 * change and 0x2 for a full invalidation.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleOffTimeListBindingImpl extends ActivityCircleOffTimeListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 0, the root itself, so the header binding lands in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        // Only slots 2 to 7 come from ids; slots 0 and 1 are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.off_time_profile_name, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.off_time_select, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.spacer, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.illustration_image, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.off_time_list, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_add_profile, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and fills the Object[8] that the next constructor
     * unpacks.
     */
    public ActivityCircleOffTimeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its parameter type. For example, offTimeList gets bindings[6] because
     * R.id.off_time_list maps to 6.
     */
    public ActivityCircleOffTimeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Rebind requests from the header are forwarded to this binding from now on.
        setContainedBinding(this.circleHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Here the bound RelativeLayout is the root, so this one clear covers the root view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags go from the all-ones initializer to 0x2, and a first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-invalidation bit 0x2, invalidates the header, then
     * schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        circleHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending either here or in the header binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is handled; any other id returns false, so no rebind
     * happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is BR._all; other header property ids return false.
     */
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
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

    /**
     * Flags are cleared before the header runs, so a change arriving meanwhile sets a new bit and
     * triggers another pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(circleHeader);
    }

    /**
     * Accepts every id and stores nothing, since this layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleHeader
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
