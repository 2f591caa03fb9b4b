/*
 * Binds the rewards bottom sheet layout's views to fields and has no data to push into them. The
 * static table gives each view with an id a slot in the array that mapBindings fills, and the
 * second constructor hands those slots to the parent class. After its all-bits-set start value,
 * the dirty-flag word only ever receives the 0x1 bit from invalidateAll, and executeBindings
 * simply clears it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class LayoutRewardsBtmsheetBindingImpl extends LayoutRewardsBtmsheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is left for the root
     * view, so the 21 entries here fill slots 1 through 21.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rewards_header, 1);
        sViewsWithIds.put(R.id.tv_sheet_header, 2);
        sViewsWithIds.put(R.id.ll_rewards_time_limits, 3);
        sViewsWithIds.put(R.id.tv_time_limit, 4);
        sViewsWithIds.put(R.id.txt_time_limit, 5);
        sViewsWithIds.put(R.id.arrow_time_limit, 6);
        sViewsWithIds.put(R.id.ll_rewards_off_time, 7);
        sViewsWithIds.put(R.id.img_off_time, 8);
        sViewsWithIds.put(R.id.txt_off_time, 9);
        sViewsWithIds.put(R.id.arrow_off_time, 10);
        sViewsWithIds.put(R.id.ll_rewards_bed_time, 11);
        sViewsWithIds.put(R.id.img_bed_time, 12);
        sViewsWithIds.put(R.id.txt_bed_time, 13);
        sViewsWithIds.put(R.id.arrow_bed_time, 14);
        sViewsWithIds.put(R.id.ll_sel_reward, 15);
        sViewsWithIds.put(R.id.ll_sel_reward_header, 16);
        sViewsWithIds.put(R.id.back_arrow_sel_reward_header, 17);
        sViewsWithIds.put(R.id.txt_sel_reward_header, 18);
        sViewsWithIds.put(R.id.txt_btn_sel_reward_header, 19);
        sViewsWithIds.put(R.id.sel_reward_recycler_view, 20);
        sViewsWithIds.put(R.id.extraSpace, 21);
    }
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutRewardsBtmsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 is one root slot plus the 21 entries in sViewsWithIds; a slot number past this
        // size would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction throws a
     * ClassCastException; the argument order follows the parent constructor's parameters, not the
     * slot numbers. The 0 passed first means no observable fields are tracked.
     */
    public LayoutRewardsBtmsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tag that the layout placed on the root once the view has been
        // collected.
        this.llBottomSheetLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock so it cannot interleave with executeBindings clearing it
        // from another thread.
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
        // No observable objects are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions in this layout, running the bindings only resets the flags, after
        // which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
