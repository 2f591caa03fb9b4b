/*
 * Concrete binding for the about screen: static tables tell mapBindings where each view of the
 * layout goes in a 24-slot array, and the constructor casts those slots into the parent's fields.
 * The one dynamic piece is the included terms-and-conditions sheet. This binding registers the
 * sheet as a contained binding and forwards invalidation, lifecycle owner and pending-binding
 * checks to it. It also runs the sheet's bindings inside its own executeBindings. Every read and
 * write of mDirtyFlags here is inside synchronized(this), and the flags only record whether a
 * rebind is due, since the layout binds no variables.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: slot 0 is the root, slot 1 is the included sheet, and slots 2 to 23
        // are the views with ids listed below. setIncludes(0, ...) says the include sits directly
        // under the root, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"terms_conditions_bottom_sheet"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.terms_conditions_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to its slot in the bindings array; a view without an id in this table
        // gets no slot.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.header_layout, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.close_tv, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.label_about_title, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scroll_view, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.app_version_layout, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_app_version, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.about_version, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.firmware_version_layout, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_about_fw_version, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.about_fw_version, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.serial_number_layout, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_about_serial_number, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.about_serial_number, 14);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.model_number_layout, 15);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_model_number, 16);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.model_number, 17);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.space, 18);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_terms_conditions, 19);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_privacy_policy, 20);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_analytics_privacy_notice, 21);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_open_source, 22);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_copy_right, 23);
    }

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array, so the three-argument
        // constructor only reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the included sheet, at local field id 0
        // as handled in onFieldChange. Each cast must match the view's class in the layout. Slot
        // order differs from parameter order: for example, bindings[11] is about_fw_version (put
        // at 11 above) and fills aboutFwVersion, the second view argument.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the layout tag that mapping relied on; setRootTag then links this binding to root
        // so a later lookup on the same view finds it.
        this.aboutBg.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.inclBottomSheet);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending sheet bit 0x1 is replaced by the
                // full-invalidation bit 0x2, which still keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        inclBottomSheet.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a clean parent still reports pending work when
        // only the sheet is dirty.
        if (inclBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        inclBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0, the sheet, is registered; any other id falls through and
                // returns false.
                return onChangeInclBottomSheet((com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclBottomSheet(com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding InclBottomSheet, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                    // The OR keeps a pending full invalidation, and returning true tells the
                    // caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids from the sheet do not affect this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression in this layout reads the flags, so clearing them is the whole parent
            // step before the child runs.
            mDirtyFlags = 0;
        }
        // Flushes the sheet's pending bindings in the same pass.
        executeBindingsOn(inclBottomSheet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclBottomSheet
        flag 1 (0x2L): full invalidation
    flag mapping end*/
}
