/*
 * Binds the promotional result screen's views from a nine-slot array and passes all binding work
 * to one included learn-more layout. The static tables tell mapBindings where each view goes. Slot
 * 0 is the scroll view root and slot 1 is the constraint layout that holds the include in slot 2.
 * Slots 3 to 8 are views found by id. No expressions are bound here, so executeBindings only
 * clears the dirty mask and runs the included binding; invalidation, pending checks and the
 * lifecycle owner are all passed to that binding as well.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPromotionalResultBindingImpl extends ActivityPromotionalResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the slot count passed to mapBindings. The include entry says the
        // layout found in slot 1 holds one included layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"service_promo_learn_more_layout"},
            new int[] {2},
            new int[] {com.torvilor.netgearup.R.layout.service_promo_learn_more_layout});
        // Views that have an id but no binding tag get their slot from this map. For example,
        // tv_header goes to slot 3 and btn_secondary_promotion to slot 8, which matches the casts
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_header, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_description, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rv_orbi_services, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.cl_bottom_layout, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_primary_promotion, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_secondary_promotion, 8);
    }

    public ActivityPromotionalResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPromotionalResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the included binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (com.torvilor.netgearup.databinding.ServicePromoLearnMoreLayoutBinding) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Registers the included binding as a child, so its changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.armorLayout);
        // Clears the tags that mapBindings read, so these views are not taken as binding roots
        // later; setRootTag then marks the root with this binding.
        this.constraintLayout.setTag(null);
        this.scrollViewMain.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it, rather than ORing it in, also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        armorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here, because executeBindings is
        // what runs it.
        if (armorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        armorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArmorLayout((com.torvilor.netgearup.databinding.ServicePromoLearnMoreLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the include sets bit 0x1 and returns true, which asks for a rebind; any
     * other field id returns false.
     */
    public final boolean onChangeArmorLayout(com.torvilor.netgearup.databinding.ServicePromoLearnMoreLayoutBinding ArmorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock before the include runs, so a change flagged during
            // that run stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(armorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): armorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
