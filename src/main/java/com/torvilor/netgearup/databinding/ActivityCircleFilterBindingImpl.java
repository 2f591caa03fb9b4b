/*
 * Binds the circle filter screen, whose root RelativeLayout holds one include, the common app
 * header, plus five views looked up by id. mapBindings fills a seven-slot array, and the
 * constructor casts each slot into the parent's fields. The header is the only observed field, so
 * one dirty bit tracks it and a second bit marks a full invalidation. Rebinding passes only
 * through to the header.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleFilterBindingImpl extends ActivityCircleFilterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the header, and 2 to 6 the views mapped by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header is included under the root at slot 0 and placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] { com.torvilor.netgearup.R.layout.common_app_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.filter_profile_name, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.filter_select, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.filter_list, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.ll_button_layout, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_save, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCircleFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCircleFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the header, is observed, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        setContainedBinding(this.circleHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit here because 0x1 is taken by the header; the
                // bindings with two includes use 0x4 for this.
                mDirtyFlags = 0x2L;
        }
        circleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the flags are 0, the binding still reports pending work if the header has its
        // own.
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only fieldId 0 from the header sets 0x1; any other id returns false.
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
            // The flags are cleared first, so a change reported during the header's rebind sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(circleHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing it, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
