/*
 * Shows the threat type of the bound ShieldedThreatDetail in riskName. Setting the detail, either
 * directly or through setVariable with id 23, stores it, raises dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock. If bit 0x1 or the
 * invalidate bit 0x2 is set, it reads getThreatType and writes the result to the view. Every read
 * and write of mDirtyFlags in these methods is synchronized on the binding.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ShieldedThreatRowBindingImpl extends ShieldedThreatRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are views that have ids only. Slot 1 is left for riskName, the one view
        // this row writes to, which mapBindings finds by its tag. Slot 0 is the root, which gives
        // the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 2);
        sViewsWithIds.put(R.id.risk_date, 3);
        sViewsWithIds.put(R.id.rl_behind_views, 4);
        sViewsWithIds.put(R.id.add_blocked_unblocked, 5);
        sViewsWithIds.put(R.id.url_details, 6);
        sViewsWithIds.put(R.id.risk_time, 7);
        sViewsWithIds.put(R.id.risk_icon, 8);
        sViewsWithIds.put(R.id.risk_url, 9);
        sViewsWithIds.put(R.id.device_info, 10);
        sViewsWithIds.put(R.id.divider_bottom, 11);
    }
    /**
     * The row's root view, kept here because the parent class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ShieldedThreatRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ShieldedThreatRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Slot 0 is the layout root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on riskName, the two views found by tag, before
        // setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.riskName.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x2. That is enough for the first executeBindings to write
        // riskName, even before any detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 23 matches the id the setter passes to notifyPropertyChanged. For any other id nothing
        // is stored and false is returned, telling the caller the variable does not belong to this
        // layout.
        if (23 == variableId) {
            setShieldedThreatDetail((com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShieldedThreatDetail(@Nullable com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail ShieldedThreatDetail) {
        this.mShieldedThreatDetail = ShieldedThreatDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter call that arrives during the
            // update raises a fresh bit and gets its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail shieldedThreatDetail = mShieldedThreatDetail;
        java.lang.String shieldedThreatDetailThreatType = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2.
        // After a set they include 0x1. Either way the text is recomputed; with flags at 0,
        // riskName is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shieldedThreatDetail != null) {
                    // read shieldedThreatDetail.threatType
                    shieldedThreatDetailThreatType = shieldedThreatDetail.getThreatType();
                }
        }
        // Because of the null check above, a missing detail writes null text instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riskName, shieldedThreatDetailThreatType);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a ShieldedThreatDetail are not
        // picked up. Only a new setter call refreshes the row.
        return false;
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shieldedThreatDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
