/*
 * Concrete binding for the credit card screen layout. The static tables tell mapBindings which
 * bound-view slots hold the two included layouts and the one id-tagged view. The constructor casts
 * those slots into the parent's fields and registers both included bindings as children. The
 * dirty-flag methods then pass invalidation, pending checks, the lifecycle owner and execution on
 * to those children. No layout variables exist here, so executeBindings only clears the flags and
 * runs the included bindings, and each shown access to mDirtyFlags after construction holds the
 * instance lock.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityCostcoCreditCardBindingImpl extends ActivityCostcoCreditCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 the inner linear layout, 2 and 3 the include roots,
        // and 4 the id-tagged view; this must match the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The bottom-sheet layout sits directly under the root view (slot 0), and its binding
        // lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"terms_conditions_bottom_sheet"},
            new int[] {3},
            new int[] {R.layout.terms_conditions_bottom_sheet});
        // The header layout sits inside the view in slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {R.layout.common_app_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps this id to slot 4, which the constructor passes to the parent as a RelativeLayout.
        sViewsWithIds.put(R.id.fragment_costco_credit_card, 4);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityCostcoCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill a five-slot array, then hands that array to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCostcoCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding) bindings[3]
            );
        // Makes the included bindings children of this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.costcoCreditCardHeader);
        setContainedBinding(this.inclBottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tag that mapBindings read from this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so binding the same view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidate-all bit (0x4) and drops any child bits, then
                // invalidates both included bindings before scheduling one rebind.
                mDirtyFlags = 0x4L;
        }
        costcoCreditCardHeader.invalidateAll();
        inclBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any own bit is set or either included binding still has work; the lock covers
        // only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (costcoCreditCardHeader.hasPendingBindings()) {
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
        this.costcoCreditCardHeader.setLifecycleOwner(lifecycleOwner);
        this.inclBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 the bottom sheet; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCostcoCreditCardHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInclBottomSheet((com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCostcoCreditCardHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CostcoCreditCardHeader, int fieldId) {
        // Field id 0 is the library's catch-all id, so only a whole-object change sets bit 0x1;
        // any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclBottomSheet(com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBinding InclBottomSheet, int fieldId) {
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
            // Clears the flags without reading them, since no expression here depends on them,
            // then brings both included bindings up to date in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(costcoCreditCardHeader);
        executeBindingsOn(inclBottomSheet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * All 64 bits are set at creation; the constructor's invalidateAll then narrows this to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): costcoCreditCardHeader
        flag 1 (0x2L): inclBottomSheet
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
