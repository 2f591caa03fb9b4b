/*
 * Binds activity_advanced_config: a root RelativeLayout, fourteen views found by id and an
 * included toolbar binding, with no variables of its own. mapBindings places each view in a
 * sixteen-slot array using the static tables, and the constructor passes the slots to the
 * superclass in its parameter order. The toolbar is the only observed field. mDirtyFlags holds its
 * bit plus one bit with no field behind it, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach into the toolbar.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityAdvancedConfigBindingImpl extends ActivityAdvancedConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots are the root at 0, the toolbar at 1 and the fourteen id-mapped views
        // at 2 through 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[]{"common_toolbar_reskin"},
            new int[]{1},
            new int[]{R.layout.common_toolbar_reskin});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, not the constructor's parameter order; for example,
        // heading_pppoe sits in slot 9, but bindings[9] is passed first because it becomes
        // headingPppoe.
        sViewsWithIds.put(R.id.pppoe_heading, 2);
        sViewsWithIds.put(R.id.pppoe_txt_info, 3);
        sViewsWithIds.put(R.id.staticIpLayout, 4);
        sViewsWithIds.put(R.id.heading_static_ip, 5);
        sViewsWithIds.put(R.id.static_ip_txt, 6);
        sViewsWithIds.put(R.id.static_ip_arrow, 7);
        sViewsWithIds.put(R.id.pppopeLaoyout, 8);
        sViewsWithIds.put(R.id.heading_pppoe, 9);
        sViewsWithIds.put(R.id.pppoe_txt, 10);
        sViewsWithIds.put(R.id.pppoe_arrow, 11);
        sViewsWithIds.put(R.id.pptpLayout, 12);
        sViewsWithIds.put(R.id.heading_pptp, 13);
        sViewsWithIds.put(R.id.pptp_txt, 14);
        sViewsWithIds.put(R.id.pptp_ip_arrow, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2L.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAdvancedConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAdvancedConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            );
        // The root has no field in the base class, so it is kept here; its layout tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar lets its changes reach onFieldChange and lets executeBindingsOn
        // run it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit with no field behind it, so a rebind is scheduled after the
                // toolbar is invalidated.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding has dirty bits or the toolbar still has bindings
        // to run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the toolbar bit and asks for a rebind; any other id returns false.
     */
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding Toolbar, int fieldId) {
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
            // Flags are cleared before the toolbar runs, so changes that arrive during the run set
            // a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }
    // flag mapping
        // flag 0 (0x1L): toolbar
        // flag 1 (0x2L): null
}
