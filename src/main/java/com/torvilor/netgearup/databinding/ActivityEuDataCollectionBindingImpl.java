/*
 * Builds the concrete binding for the EU data collection layout by mapping the inflated tree into
 * thirteen slots. Two of those slots hold nested bindings from included layouts. Both nested
 * bindings are handled as local fields 0 and 1, and a change to either one sets its own dirty bit.
 * executeBindings clears all bits, then runs the header's bindings before the bottom sheet's.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach both children in that same
 * order. Apart from its initializer, mDirtyFlags is touched only inside blocks synchronized on the
 * binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEuDataCollectionBindingImpl extends ActivityEuDataCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root, 1 is the header container, 2 and 3 are the
        // included bindings, and 4 to 12 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 contains the terms sheet include, which is bound into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"terms_conditions_bottom_sheet"},
            new int[] {3},
            new int[] {com.torvilor.netgearup.R.layout.terms_conditions_bottom_sheet});
        // The header container in slot 1 holds the app header include, bound into slot 2, so this
        // include sits one level below the root.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.layout_main, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view1, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.toggle_layout, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_allow_collection, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.img_allow_toggle, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view2, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_data_collect_desc, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_learn_more, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.eu_data_analytics, 12);
    }

    public ActivityEuDataCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityEuDataCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed nested bindings. Arguments follow the parent constructor's
        // order; for example, euDataAnalytics takes slot 12 from the eu_data_analytics entry.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The two views that have no entry in the id table, slots 0 and 1, get their layout tags
        // cleared once they are captured.
        this.wizardBackground.setTag(null);
        this.euDataCollectHeader.setTag(null);
        // Links each nested binding to this one as its containing binding.
        setContainedBinding(this.rootHeaderLayout);
        setContainedBinding(this.bottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for this binding's own state; each child is invalidated directly
                // on the lines that follow.
                mDirtyFlags = 0x4L;
        }
        rootHeaderLayout.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding makes the whole binding pending; the header is
        // checked before the sheet.
        if (rootHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootHeaderLayout.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 is the sheet; any other id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRootHeaderLayout((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheet((com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootHeaderLayout(com.torvilor.netgearup.databinding.CommonAppHeaderBinding RootHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2. After invalidateAll the flags go from 0x4 to 0x6, and a header
     * change would add 0x1 to make 0x7. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    public final boolean onChangeBottomSheet(com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change marked while the children run stays set for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The header is rebound before the bottom sheet.
        executeBindingsOn(rootHeaderLayout);
        executeBindingsOn(bottomSheet);
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootHeaderLayout
        flag 1 (0x2L): bottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
}
