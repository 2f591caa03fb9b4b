/*
 * Ties the filter and sort bottom sheet layout to typed view fields. A static table gives each
 * view id a slot, mapBindings fills a 21-slot array from the inflated tree, and the second
 * constructor casts those slots into the parent's fields. The layout declares no variables and no
 * observed fields, so the rebind cycle only sets and clears mDirtyFlags: invalidateAll queues a
 * pass and executeBindings ends it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class LayoutFilterBottomsheetBindingImpl extends LayoutFilterBottomsheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 hold the views found by id, and slot 0 is kept for the root, so these 20
        // entries give the 21 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pick_layout, 1);
        sViewsWithIds.put(R.id.tv_cross_icon, 2);
        sViewsWithIds.put(R.id.tv_list_optons, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.rl_filter_layout, 5);
        sViewsWithIds.put(R.id.icon_filter_show_only, 6);
        sViewsWithIds.put(R.id.tv_filter_by, 7);
        sViewsWithIds.put(R.id.tv_reset, 8);
        sViewsWithIds.put(R.id.filter_by_separator, 9);
        sViewsWithIds.put(R.id.ll_filter_rec_parent, 10);
        sViewsWithIds.put(R.id.filter_recycler_view, 11);
        sViewsWithIds.put(R.id.sort_by_separator, 12);
        sViewsWithIds.put(R.id.ll_sort_parent, 13);
        sViewsWithIds.put(R.id.ll_sort_layout, 14);
        sViewsWithIds.put(R.id.icon_sort_show_only, 15);
        sViewsWithIds.put(R.id.tv_sort_by, 16);
        sViewsWithIds.put(R.id.sort_type_a_z, 17);
        sViewsWithIds.put(R.id.sort_type_z_a, 18);
        sViewsWithIds.put(R.id.sort_type_status, 19);
        sViewsWithIds.put(R.id.extraSpace, 20);
    }

    public LayoutFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and returns the array that the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Arguments follow the parent's
        // parameter order, not slot order: extraSpace (slot 20) comes first and the root
        // LinearLayout (slot 0) sixth, so a misplaced slot would fail its cast at runtime.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag the root carried for mapping; setRootTag then links this binding to root
        // so a later bind on that view finds it.
        this.llBottomSheetLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the invalidate-all bit.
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
        // Nothing is stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
