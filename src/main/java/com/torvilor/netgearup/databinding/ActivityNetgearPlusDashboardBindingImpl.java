/*
 * Turns an inflated dashboard tree into a binding: mapBindings sorts the views into nine slots,
 * the constructor casts the slots into the inherited fields, and two included layouts become child
 * bindings. The binding has no variables or expressions of its own, so it keeps only dirty flags,
 * read and written under synchronized(this). It forwards invalidation, pending checks, lifecycle
 * and execution to both children.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityNetgearPlusDashboardBindingImpl extends ActivityNetgearPlusDashboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the nplusHeader container, 2 and 3 are the included
        // bindings, and 4 to 8 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include under the slot-0 view is inflated from score_activity_bottom_sheet and
        // stored in slot 3. The next call puts the include under slot 1 into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"score_activity_bottom_sheet"},
            new int[] {3},
            new int[] {R.layout.score_activity_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"circle_nplus_tab_layout"},
            new int[] {2},
            new int[] {R.layout.circle_nplus_tab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_top_layout, 4);
        sViewsWithIds.put(R.id.nplus_title, 5);
        sViewsWithIds.put(R.id.nplus_back, 6);
        sViewsWithIds.put(R.id.nplus_help, 7);
        sViewsWithIds.put(R.id.tab_pager, 8);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNetgearPlusDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityNetgearPlusDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1 in onFieldChange. Each cast
        // follows the slot plan; for example, slot 8 becomes tabPager and slot 1 becomes
        // nplusHeader.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (com.torvilor.netgearup.databinding.CircleNplusTabLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.torvilor.netgearup.core.view.components.CustomViewPager) bindings[8]
            );
        setContainedBinding(this.inclBottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and nplusHeader.
        this.mboundView0.setTag(null);
        this.nplusHeader.setTag(null);
        setContainedBinding(this.nplusInclTabLayout);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on it
        // returns this object.
        setRootTag(root);
        // Runs last because it touches both child bindings, which exist only once super has stored
        // them, and it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 2 set, so hasPendingBindings stays
                // true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        nplusInclTabLayout.invalidateAll();
        inclBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nplusInclTabLayout.hasPendingBindings()) {
            return true;
        }
        if (inclBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nplusInclTabLayout.setLifecycleOwner(lifecycleOwner);
        inclBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other id returns false, and ViewDataBinding then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNplusInclTabLayout((com.torvilor.netgearup.databinding.CircleNplusTabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclBottomSheet((com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNplusInclTabLayout(com.torvilor.netgearup.databinding.CircleNplusTabLayoutBinding NplusInclTabLayout, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // After invalidateAll, the flags go from 0x4 to 0x5. The true return makes
                        // ViewDataBinding request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeInclBottomSheet(com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding InclBottomSheet, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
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
            // The flags are cleared before the children run, so a flag set while they execute
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nplusInclTabLayout);
        executeBindingsOn(inclBottomSheet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nplusInclTabLayout
        flag 1 (0x2L): inclBottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
}
