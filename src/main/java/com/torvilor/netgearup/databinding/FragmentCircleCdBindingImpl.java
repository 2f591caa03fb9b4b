/*
 * Supplies the working binding for the connected-devices layout, which has ids but no includes and
 * no variables. The static id table gives mapBindings the slot for each view. The constructor then
 * hands those slots to the parent class as typed fields. With nothing to observe or compute, the
 * dirty bitmask uses a single bit, and executeBindings only clears it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentCircleCdBindingImpl extends FragmentCircleCdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 18 come from
        // here and slot 0 is the root, which gives the 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_layout_connected_device, 1);
        sViewsWithIds.put(R.id.data_not_found, 2);
        sViewsWithIds.put(R.id.rl_top_layout, 3);
        sViewsWithIds.put(R.id.device_count, 4);
        sViewsWithIds.put(R.id.tv_sort_type, 5);
        sViewsWithIds.put(R.id.fl_filter, 6);
        sViewsWithIds.put(R.id.icon_filter, 7);
        sViewsWithIds.put(R.id.sort_filter_applied, 8);
        sViewsWithIds.put(R.id.ll_tool_tip, 9);
        sViewsWithIds.put(R.id.tv_spc_icon, 10);
        sViewsWithIds.put(R.id.ll_mytime_text, 11);
        sViewsWithIds.put(R.id.tv_dev_tab_mytime, 12);
        sViewsWithIds.put(R.id.tv_dev_tab_mytime_desc, 13);
        sViewsWithIds.put(R.id.iv_cross, 14);
        sViewsWithIds.put(R.id.connectedList_swipe_refresh_layout, 15);
        sViewsWithIds.put(R.id.attach_device_recycler_view, 16);
        sViewsWithIds.put(R.id.tv_add_device, 17);
        sViewsWithIds.put(R.id.ll_mask, 18);
    }

    public FragmentCircleCdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentCircleCdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices come from the table above. For example, attach_device_recycler_view is
        // put at 16, so bindings[16] becomes the first argument, attachDeviceRecyclerView. The
        // root CoordinatorLayout at bindings[0] becomes background. The 0 is the local field
        // count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root's tag is cleared here; the views found by id keep their ids and tags.
        this.background.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x1. Any non-zero value makes hasPendingBindings return true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for a full invalidation, because no
                // field or include is tracked.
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
        // The switch has no cases because no local field ids exist, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the flags; there are no expressions to evaluate and no
        // includes to forward to.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
