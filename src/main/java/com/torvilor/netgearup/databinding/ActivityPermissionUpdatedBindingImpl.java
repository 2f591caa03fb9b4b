/*
 * Fills the permission screen's view fields from a ten-slot array and keeps the included header
 * binding in step with this one. sIncludes tells mapBindings to place a binding for the
 * common_app_header include in slot 1, under the root in slot 0. sViewsWithIds puts the remaining
 * views with ids in slots 2 to 9. The header is registered as local field 0, so its changes set
 * bit 0x1 here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * forward to the header.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityPermissionUpdatedBindingImpl extends ActivityPermissionUpdatedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the bindings array length. setIncludes(0, ...) says the include sits
        // directly inside the view in slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {1},
            new int[] {com.torvilor.netgearup.R.layout.common_app_header});
        // These ids start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_view_pager, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_body, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btn_secondary, 8);
        sViewsWithIds.put(R.id.btn_primary, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPermissionUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPermissionUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for permissionHeader, matching the switch in
        // onFieldChange. The casts follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header as a child of this binding. This must come after super, which assigns
        // permissionHeader.
        setContainedBinding(this.permissionHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, kept apart from the header bit 0x1. Either bit keeps
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind also covers its views.
        permissionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so anyone waiting on this binding
        // also waits for the header.
        if (permissionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        permissionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding PermissionHeader, int fieldId) {
        // field id 0 signals that all properties changed
        if (fieldId == 0) {
            // Example: flags at 0x0 become 0x1, and returning true tells the caller a rebind is
            // needed. A specific property id instead returns false and changes nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock first. Then the header's own pending bindings are run.
        executeBindingsOn(permissionHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionHeader
    flag mapping end*/
}
