/*
 * Binds a layout of sixteen mapped views, with one included common_app_header binding as its only
 * observed child. The constructor fills the slots through mapBindings, passes them to the
 * superclass, clears the tags used for lookup, registers the header and marks everything dirty.
 * After that, invalidateAll, onFieldChange and executeBindings share mDirtyFlags under the
 * object's lock. Each of them forwards its work to screenHeader, because executeBindings evaluates
 * no expressions of its own.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityDebugNetgearplusBindingImpl extends ActivityDebugNetgearplusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, the same size later passed to mapBindings. Slot 1, the ConstraintLayout,
        // holds an include of common_app_header, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] {R.layout.common_app_header});
        // Maps view ids to slots 3 through 15. Slots 0 and 1 have no entry here, so mapBindings
        // finds them by their view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lL_netgear_plus_eligibility, 3);
        sViewsWithIds.put(R.id.tv_netgear_plus_eligibility, 4);
        sViewsWithIds.put(R.id.seaparator_1, 5);
        sViewsWithIds.put(R.id.lL_netgear_pluse_value_prop, 6);
        sViewsWithIds.put(R.id.seaparator_3, 7);
        sViewsWithIds.put(R.id.lL_netgear_plus_learn_more, 8);
        sViewsWithIds.put(R.id.seaparator_4, 9);
        sViewsWithIds.put(R.id.lL_netgear_pluse_widget_trial, 10);
        sViewsWithIds.put(R.id.seaparator_5, 11);
        sViewsWithIds.put(R.id.lL_netgear_pluse_widget_subscribed, 12);
        sViewsWithIds.put(R.id.seaparator_6, 13);
        sViewsWithIds.put(R.id.lL_netgear_pluse_support_tab, 14);
        sViewsWithIds.put(R.id.seaparator_7, 15);
    }

    public ActivityDebugNetgearplusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[16] in which each slot holds the view or
        // included binding assigned in the static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityDebugNetgearplusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only screenHeader, as localFieldId 0. The
        // casts follow the superclass parameter order, not slot order; for example, slot 4 (the
        // TextView) comes last. Changing the layout means updating both the id map and this list
        // together.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 and 1 were reached through their tags, so the tags are reset to null once
        // mapping is done.
        this.frameLayout.setTag(null);
        this.parentLayout.setTag(null);
        // Registers the header as a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.screenHeader);
        // Stores this binding on root, so a later bind or lookup on that view returns it.
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll replaces
        // it with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-binding flag in the mapping below. Assigning rather
                // than OR-ing drops any earlier flag 0.
                mDirtyFlags = 0x2L;
        }
        // Forces the header dirty as well, so it redoes all of its bindings when executeBindingsOn
        // runs.
        screenHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's flags are non-zero or the header still has work. For
        // example, 0x2 right after construction gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (screenHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header keeps its own owner, so it must receive the same one explicitly.
        screenHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed. Any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScreenHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding ScreenHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0: after invalidateAll's 0x2 the
            // flags become 0x3. Other field ids return false.
            case com.torvilor.netgearup.BR._all: {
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
            // Flags are cleared before the header runs, so a change that arrives during
            // executeBindingsOn sets a fresh flag that survives.
            mDirtyFlags = 0;
        }
        // No expressions of this layout are evaluated; the only work is running the header's
        // pending bindings.
        executeBindingsOn(screenHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
