/*
 * Concrete binding for the router-updated layout: it maps four views, pushes mToolbarState into
 * the included toolbar binding and runs both included bindings' own passes. A change arrives
 * through setToolbarState or through onFieldChange from either included binding, and each sets a
 * bit in mDirtyFlags. executeBindings snapshots and clears those bits under the lock, then acts on
 * them. The constructor must end with invalidateAll so that the first pass pushes the state.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivityConnectRouterUpdatedBindingImpl extends ActivityConnectRouterUpdatedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the toolbar and body layouts included inside slot
        // 0, and 3 is the button found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_reskin", "layout_value_header_image_body"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar_reskin,
                R.layout.layout_value_header_image_body});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_primary, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityConnectRouterUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityConnectRouterUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: ids 0 and 1, the header and body bindings that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutValueHeaderImageBodyBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) bindings[1]
            );
        setContainedBinding(this.body);
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the dirty flags and the child bindings start from
        // a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the single full-refresh bit 0x8 replaces the all-ones
                // initial value, and in executeBindings 0x8 & 0xc is nonzero, so the toolbar state
                // is pushed.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding holds any dirty bit or when either included binding reports
        // pending work of its own.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (28 == variableId) {
            setToolbarState((com.torvilor.nhora.ui.ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarState(@Nullable com.torvilor.nhora.ui.ToolbarState ToolbarState) {
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            // Bit 0x4 marks the state as changed, so the next executeBindings passes it to
            // headerLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.torvilor.netgearup.databinding.CommonToolbarReskinBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torvilor.netgearup.databinding.LayoutValueHeaderImageBodyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderLayout(com.torvilor.netgearup.databinding.CommonToolbarReskinBinding HeaderLayout, int fieldId) {
        // Only field id 0 of the child counts. Bit 0x1 is never tested in executeBindings, so its
        // only effect is to keep hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBody(com.torvilor.netgearup.databinding.LayoutValueHeaderImageBodyBinding Body, int fieldId) {
        // Like the header case, but with bit 0x2, which executeBindings also never tests.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, inside the lock: a bit set while this pass runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.ui.ToolbarState toolbarState = mToolbarState;

        // 0xc covers 0x4 (state set) and 0x8 (full refresh). After only onChangeBody the flags are
        // 0x2, and 0x2 & 0xc is 0, so the toolbar is not set again, yet both children still run
        // their own passes below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerLayout.setToolbarState(toolbarState);
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(body);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): body
        flag 2 (0x4L): toolbarState
        flag 3 (0x8L): null
    flag mapping end*/
}
