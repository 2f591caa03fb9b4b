/*
 * Implements the shielded threat binding. mapBindings spreads the inflated layout over ten slots,
 * and the constructor casts them into the base fields. The two included layouts, the tab layout
 * and the bottom sheet, are tracked as local fields 0 and 1, and dirty flags record changes from
 * either one. Invalidation, pending checks, lifecycle owner and execution are forwarded to both,
 * tab layout first. setVariable routes the two variables by id to setters that only store the
 * reference, so setting one marks no dirty bit and requests no rebind.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityShieldedThreatBindingImpl extends ActivityShieldedThreatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots, indexes 0 to 9: the root at 0, the LinearLayout at 1, the includes at 2 and
        // 3, and the id'd views at 4 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both includes sit under slot 1, the LinearLayout, not the root; the bottom sheet goes to
        // slot 3.
        // The tab layout goes to slot 2, within the same parent as the bottom sheet.
        sIncludes.setIncludes(1,
                new String[]{"circle_profile_tab_layout", "score_activity_bottom_sheet"},
                new int[]{2, 3},
                new int[]{R.layout.circle_profile_tab_layout, R.layout.score_activity_bottom_sheet});
        // Id'd views with no expressions take fixed slots 4 to 9, which the second constructor
        // reads by the same indexes, for example threats_pager at 9 becomes threatsPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_top_layout, 4);
        sViewsWithIds.put(R.id.netgearLogo_header, 5);
        sViewsWithIds.put(R.id.nighthawk_back, 6);
        sViewsWithIds.put(R.id.nighthawk_help, 7);
        sViewsWithIds.put(R.id.swipe_message_tv, 8);
        sViewsWithIds.put(R.id.threats_pager, 9);
    }

    // views
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityShieldedThreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 10, filled according to the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityShieldedThreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // the root in slot 0 becomes shieldedParent.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[4]
                , (com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding) bindings[3]
                , (com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageButton) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.torvilor.netgearup.core.view.components.CustomViewPager) bindings[9]
        );
        // Registers this binding as the container of each included binding.
        setContainedBinding(this.inclBottomSheet);
        setContainedBinding(this.inclTabLayout);
        // Slot 1 is the LinearLayout that hosts both includes; it is bound because of them and is
        // kept here because the base class has no field for it.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shieldedParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // bind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is flag 4, the catch-all bit; both includes are invalidated as well so their
            // bindings rerun.
            mDirtyFlags = 0x10L;
        }
        inclTabLayout.invalidateAll();
        inclBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, and the tab layout is checked
        // first.
        if (inclTabLayout.hasPendingBindings()) {
            return true;
        }
        if (inclBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 goes to setShieldedAct and id 24 to setShieldedThreatDevices; any other id returns
        // false so the caller knows it was not accepted.
        if (22 == variableId) {
            setShieldedAct((com.torvilor.netgearup.core.view.armormodule.tilesdetail.ShieldedThreatActivity) variable);
        } else if (24 == variableId) {
            setShieldedThreatDevices((com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShieldedAct(@Nullable com.torvilor.netgearup.core.view.armormodule.tilesdetail.ShieldedThreatActivity ShieldedAct) {
        // Only stores the reference; no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mShieldedAct = ShieldedAct;
    }

    @Override
    public void setShieldedThreatDevices(@Nullable com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail ShieldedThreatDevices) {
        // Same as setShieldedAct: the value is stored for the getter and nothing else changes.
        this.mShieldedThreatDevices = ShieldedThreatDevices;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner, tab layout first.
        inclTabLayout.setLifecycleOwner(lifecycleOwner);
        inclBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tab layout and local field 1 the bottom sheet; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeInclTabLayout((com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding) object, fieldId);
            case 1:
                return onChangeInclBottomSheet((com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclTabLayout(com.torvilor.netgearup.databinding.CircleProfileTabLayoutBinding InclTabLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the tab layout sets bit 0x1, and returning true tells the
                    // runtime to rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInclBottomSheet(com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBinding InclBottomSheet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the bottom sheet sets bit 0x2, kept apart from the tab
                    // layout's bit.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so changes made during
            // execution set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the tab layout's bindings before the bottom sheet's.
        executeBindingsOn(inclTabLayout);
        executeBindingsOn(inclBottomSheet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inclTabLayout
        flag 1 (0x2L): inclBottomSheet
        flag 4 (0x10L): null
    flag mapping end*/
}
