/*
 * Concrete binding for activity_unprotected_detail that locates seven views, treats the included
 * bottom sheet as an observed child and stores one variable. The constructor maps the tree, passes
 * the typed entries up, links the child and tags the root with this binding. It then calls
 * invalidateAll, which sets this binding's own bit, invalidates the child and schedules a rebind.
 * A whole-object change from the child sets bit 0x1 through onFieldChange, and executeBindings
 * clears the mask and runs the child's pending work.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class ActivityUnprotectedDetailBindingImpl extends ActivityUnprotectedDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included bottom sheet, and 2 to 6 are the views
        // found by the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"score_activity_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.score_activity_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_top_layout, 2);
        sViewsWithIds.put(R.id.nighthawk_back, 3);
        sViewsWithIds.put(R.id.netgearLogo_header, 4);
        sViewsWithIds.put(R.id.unprotected_device_list, 5);
        sViewsWithIds.put(R.id.tv_no_unprotected_device, 6);
    }

    public ActivityUnprotectedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityUnprotectedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for layBottom, the only case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.layBottom);
        // The root doubles as unprotectedParent, so its tag is cleared through that field after
        // mapBindings has read it.
        this.unprotectedParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag, kept apart from 0x1, which marks a change in the
                // bottom sheet.
                mDirtyFlags = 0x4L;
        }
        layBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; its value is cast to UnprotectedDetailActivity, and an
        // object of another type throws ClassCastException at that cast. Any other id returns
        // false.
        if (29 == variableId) {
            setUnprotecteddev((com.torvilor.netgearup.core.view.armormodule.tilesdetail.UnprotectedDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnprotecteddev(@Nullable com.torvilor.netgearup.core.view.armormodule.tilesdetail.UnprotectedDetailActivity Unprotecteddev) {
        this.mUnprotecteddev = Unprotecteddev;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the child shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayBottom((com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayBottom(com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding LayBottom, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true; any narrower field id leaves the
        // mask alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared under the lock before the child runs. A change arriving during the
        // child's pass then sets a new bit instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layBottom);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
