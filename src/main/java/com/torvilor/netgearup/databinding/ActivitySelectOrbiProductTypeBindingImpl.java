/*
 * Concrete binding for the product-type layout: it finds each view once, keeps a dirty-bit record
 * of pending work, and forwards invalidation, rebinding and lifecycle to the nested toolbar
 * binding rlTop. Construction calls mapBindings with the include table and the id table to fill a
 * 15-slot array, then casts each slot into the parent's fields. Every access to mDirtyFlags is
 * synchronized on this. invalidateAll and toolbar change callbacks set bits, hasPendingBindings
 * reads them, and executeBindings clears them and then binds the toolbar.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectOrbiProductTypeBindingImpl extends ActivitySelectOrbiProductTypeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 15 covers the root at 0, the toolbar at 1 and the id-mapped views at 2
        // through 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the slot-0 root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_toolbar_reskin});
        // For example, iv_cable_logo maps to slot 9, and the constructor casts bindings[9] to
        // ImageView for ivCableLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.scrollView2, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.orbi_wizard_status_head, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_wifi_orbi, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_wifi_logo, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_wifi_orbi, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_top_2, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_cable_orbi, 8);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_cable_logo, 9);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_cable_orbi, 10);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.view_top_3, 11);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_lte_orbi, 12);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.iv_lte_logo, 13);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_lte_orbi, 14);
    }
    /**
     * Every bit is set before construction finishes; invalidateAll then replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectOrbiProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySelectOrbiProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, rlTop at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Removes the tag that let mapBindings find the root view.
        this.activitySelectOrbiProductType.setTag(null);
        // Makes this binding rlTop's container, so the toolbar's rebind requests go through it.
        setContainedBinding(this.rlTop);
        // Tags the root with this binding so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending toolbar bit with the full-refresh flag.
                mDirtyFlags = 0x2L;
        }
        // The child's dirty state is separate and has to be reset on the toolbar itself.
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending here even when the local flags are zero.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only tracked field; any other id falls through to false.
                return onChangeRlTop((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRlTop(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding RlTop, int fieldId) {
        // 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Single-property changes are ignored; only fieldId 0 sets the rlTop bit and asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the toolbar binds sets a new bit that
            // survives.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(rlTop);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variable fields, every id is reported as set even though the value is discarded.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
