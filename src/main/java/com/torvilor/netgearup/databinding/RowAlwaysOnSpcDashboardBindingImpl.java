/*
 * Concrete binding for the always-on dashboard row: it maps the layout's ten views into slots,
 * hands nine to the superclass and keeps the root RelativeLayout itself. The layout has no
 * variables, so executeBindings only takes and clears the dirty flag. The flag still lets
 * hasPendingBindings report the first pending bind.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class RowAlwaysOnSpcDashboardBindingImpl extends RowAlwaysOnSpcDashboardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives each view with an id a fixed slot; slot 0 belongs to the root, so these start at
        // 1, and the constructor reads the views back by the same numbers.
        sViewsWithIds.put(R.id.ll_pause, 1);
        sViewsWithIds.put(R.id.tv_pause_icon, 2);
        sViewsWithIds.put(R.id.tv_pause_label, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.rl_home_always_on, 5);
        sViewsWithIds.put(R.id.profile_image_frame_layout, 6);
        sViewsWithIds.put(R.id.profile_progressbar, 7);
        sViewsWithIds.put(R.id.tv_profile_pic, 8);
        sViewsWithIds.put(R.id.tv_profile_name, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RowAlwaysOnSpcDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowAlwaysOnSpcDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and requests a rebind, so a first pass runs even with no
        // variables.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
