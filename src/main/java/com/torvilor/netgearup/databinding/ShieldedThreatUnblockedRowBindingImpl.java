/*
 * Shows the threat type of the bound ShieldedThreatListRuleDetails in riskName. The setter, called
 * directly or through setVariable with id 25, stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. When bit 0x1 or the
 * invalidate bit 0x2 is present, it reads getThreatType and writes the result to riskName. All
 * access to mDirtyFlags in these methods is synchronized on the binding.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ShieldedThreatUnblockedRowBindingImpl extends ShieldedThreatUnblockedRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 hold views found by id. Slot 1 belongs to riskName, found by its tag, and
        // slot 0 to the root, which gives the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 2);
        sViewsWithIds.put(R.id.risk_date, 3);
        sViewsWithIds.put(R.id.rl_behind_views, 4);
        sViewsWithIds.put(R.id.add_blocked_unblocked, 5);
        sViewsWithIds.put(R.id.url_details, 6);
        sViewsWithIds.put(R.id.risk_url, 7);
        sViewsWithIds.put(R.id.dividerBottom, 8);
    }
    /**
     * The root LinearLayout, which the parent class does not expose.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ShieldedThreatUnblockedRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShieldedThreatUnblockedRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Slot 0 is the layout root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and riskName, the views located by tag, before setRootTag
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.riskName.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first rebind writes riskName even if no details were
        // ever set.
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
        // 25 is the same id the setter announces. Any other id stores nothing and returns false.
        if (25 == variableId) {
            setShieldedThreatListRuleDetails((com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatListRuleDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShieldedThreatListRuleDetails(@Nullable com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatListRuleDetails ShieldedThreatListRuleDetails) {
        this.mShieldedThreatListRuleDetails = ShieldedThreatListRuleDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a set made during the
            // update leaves a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatListRuleDetails shieldedThreatListRuleDetails = mShieldedThreatListRuleDetails;
        java.lang.String shieldedThreatListRuleDetailsThreatType = null;

        // Mask 0x3 matches either bit. Right after construction the flags are 0x2, giving 0x2 &
        // 0x3 = 2, and after a set they include 0x1; both cases recompute the text, while 0 skips
        // the update.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shieldedThreatListRuleDetails != null) {
                    // read shieldedThreatListRuleDetails.threatType
                    shieldedThreatListRuleDetailsThreatType = shieldedThreatListRuleDetails.getThreatType();
                }
        }
        // If the details are null, the value stays null and riskName gets null text instead of
        // throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riskName, shieldedThreatListRuleDetailsThreatType);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the details object do not refresh the row until
        // the setter is called again.
        return false;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shieldedThreatListRuleDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
