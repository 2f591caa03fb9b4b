/*
 * Maps the setup menu's views and two included bindings, a header and a body, and keeps both in
 * step with this binding. Through onFieldChange, changes in the header set bit 0x1 and changes in
 * the body set bit 0x2; invalidateAll sets 0x4. With no expressions of its own, executeBindings
 * just clears the flags and runs the header's, then the body's, pending bindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ActivitySetupMenuBindingImpl extends ActivitySetupMenuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes hang from the root in slot 0: common_app_header goes into slot 1 and
        // layout_value_image_header_body into slot 2, out of 6 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header", "layout_value_image_header_body"},
            new int[] {1, 2},
            new int[] {R.layout.common_app_header, R.layout.layout_value_image_header_body});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.btn_secondary, 4);
        sViewsWithIds.put(R.id.btn_primary, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivitySetupMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySetupMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one field per included binding; the switch in onFieldChange
        // uses 0 for the header and 1 for the body.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutValueImageHeaderBodyBinding) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Links both included bindings to this one as its children.
        setContainedBinding(this.body);
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, then invalidates each include, since each include
                // keeps its state in its own binding.
                mDirtyFlags = 0x4L;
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
        // Returns true at the first binding with pending work, checking this one, then the header,
        // then the body.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field: 0 goes to the header and 1 to the body; any other ID
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torvilor.netgearup.databinding.LayoutValueImageHeaderBodyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderLayout(com.torvilor.netgearup.databinding.CommonAppHeaderBinding HeaderLayout, int fieldId) {
        // Only field ID 0 sets the header bit; other IDs return false, so no change is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBody(com.torvilor.netgearup.databinding.LayoutValueImageHeaderBodyBinding Body, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared without being read, because no view in this binding depends on a
            // particular bit.
            mDirtyFlags = 0;
        }
        // The header runs before the body, and each does only its own pending work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(body);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
