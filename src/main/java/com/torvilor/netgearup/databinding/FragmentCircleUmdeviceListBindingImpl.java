/*
 * Binds a device-list fragment layout whose FrameLayout root holds eight views by id: a button, a
 * plain divider view, a RelativeLayout, a RecyclerView, an image view and three text views. It has
 * no binding variables. The constructors gather the eight views into slots 1 to 8 of a bindings
 * array and pass them to the base class in that order, then call invalidateAll. invalidateAll sets
 * the single dirty flag and schedules a rebind, and executeBindings only takes and clears the
 * flag, leaving every view as the layout created it.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_circle_umdevice_list: the views are found by id.
 */
public class FragmentCircleUmdeviceListBindingImpl extends FragmentCircleUmdeviceListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight ids take slots 1 to 8, the same order as the casts in the second constructor;
        // slot 0 is the root.
        sViewsWithIds.put(com.torvilor.netgearup.R.id.btn_save, 1);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.divider_view, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rl_device_list, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.rv_always_on_device_list, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.spc_no_device_list_error, 5);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_always_on_device_list, 6);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_devices_desc, 7);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_no_device_found, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCircleUmdeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCircleUmdeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the divider at slot 2 is typed as a plain
        // View, and a view whose type differs from its cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the only flag, 0x1, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first rebind, because mDirtyFlags starts as all ones.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock shared with invalidateAll and
        // hasPendingBindings, so a flag set after the reset survives.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
