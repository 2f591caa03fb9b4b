/*
 * Connects the one-satellite map layout's views to the fields declared in its parent class. The
 * static id table tells mapBindings where each view goes in a 10-slot array, and the constructor
 * casts the views and forwards them. The remaining methods keep a dirty-flag word that, after its
 * all-bits-set start value, only receives the invalidate bit, because the layout has no variables
 * or expressions.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class LayoutSatellite11BindingImpl extends LayoutSatellite11Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from these ids; slot 0 holds the root, which is kept in mboundView0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orbi_wizard_anim, 1);
        sViewsWithIds.put(R.id.orbi_wizard_status_desc, 2);
        sViewsWithIds.put(R.id.one_satellite_map, 3);
        sViewsWithIds.put(R.id.satellite2, 4);
        sViewsWithIds.put(R.id.rl_orbi2, 5);
        sViewsWithIds.put(R.id.iv_orbi_2, 6);
        sViewsWithIds.put(R.id.satellite1, 7);
        sViewsWithIds.put(R.id.rl_orbi1, 8);
        sViewsWithIds.put(R.id.iv_orbi_1, 9);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutSatellite11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine entries in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutSatellite11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 9 (iv_orbi_1) goes first;
        // swapping two entries of the same type would compile but attach the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torvilor.netgearup.core.view.components.RippleBackground) bindings[7]
            , (com.torvilor.netgearup.core.view.components.RippleBackground) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate here, so executing only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
