/*
 * Builds the concrete binding for the EU data opt-in layout from an eight-slot map, with no
 * included layouts and nothing observed. Its only bound value is the header text, which
 * executeBindings writes when bit 0x1 is set. invalidateAll sets that bit, so the constructor's
 * call makes the first bind fill the header. Flags are read and cleared together inside one
 * synchronized block.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityEuDataOptBindingImpl extends ActivityEuDataOptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so the table is null and mapBindings works from the id
        // table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.wifi_image, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.barrier, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.guideline, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.eu_data_desc, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_allow, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_skip, 7);
    }

    public ActivityEuDataOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 is the header text, both found without ids; slots 2 to 7
        // come from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityEuDataOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Both views captured by tag rather than id have their tags cleared.
        this.euDataHead.setTag(null);
        this.wizardBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it makes the next bind rewrite the header
                // text.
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
        // With no observed objects, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so an invalidation after this
            // point sets bits afresh for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // app_name is passed as the format argument of eu_data_opt_header, and both are
            // resolved through the header view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.euDataHead, euDataHead.getResources().getString(R.string.eu_data_opt_header,euDataHead.getResources().getString(R.string.app_name)));
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
