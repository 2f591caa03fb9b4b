/*
 * Moves the content level row's fifteen child views out of the mapBindings array into the base
 * class fields during construction, and binds no data. Only a one-bit dirty flag is kept: the
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * writing anything. The slot each view lands in is fixed by the id table in the static block, so
 * the constructor's indices must stay in step with it.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ListItemContentLevelBindingImpl extends ListItemContentLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table maps ids to slots 1 to 15 in this order, for example list_item at 1 becomes
        // listItem and status at 11 becomes status.
        sViewsWithIds.put(R.id.list_item, 1);
        sViewsWithIds.put(R.id.behind_views, 2);
        sViewsWithIds.put(R.id.option_a, 3);
        sViewsWithIds.put(R.id.tv_option_a, 4);
        sViewsWithIds.put(R.id.option_b, 5);
        sViewsWithIds.put(R.id.tv_option_b, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.default_img, 8);
        sViewsWithIds.put(R.id.expandedListItem, 9);
        sViewsWithIds.put(R.id.time_limit, 10);
        sViewsWithIds.put(R.id.status, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.desc_container, 13);
        sViewsWithIds.put(R.id.desc_text, 14);
        sViewsWithIds.put(R.id.desc_line, 15);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ListItemContentLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or construction throws
     * ClassCastException.
     */
    public ListItemContentLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the row's root; it is cast to RelativeLayout, so it must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for invalidate-all; there are no variable bits.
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
        // Accepts any id and value and returns true without storing or applying anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to write; clearing the flag makes hasPendingBindings return
        // false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
