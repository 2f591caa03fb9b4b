/*
 * Moves the circle device row's views out of the mapBindings array into the base class fields and
 * keeps the dirty flag protocol, but binds no data: executeBindings only clears the flag and
 * setVariable stores nothing. Every child view is located through sViewsWithIds, which fixes the
 * slot each one lands in.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ListItemCircleDeviceBindingImpl extends ListItemCircleDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an index in the bindings array, and the constructor must read the same
        // index, for example device_type_separator at 1 becomes deviceTypeSeparator.
        sViewsWithIds.put(R.id.device_type_separator, 1);
        sViewsWithIds.put(R.id.ll_device_list, 2);
        sViewsWithIds.put(R.id.device_online_icon, 3);
        sViewsWithIds.put(R.id.connected_device_image, 4);
        sViewsWithIds.put(R.id.ll_device_status, 5);
        sViewsWithIds.put(R.id.device_name_circle, 6);
        sViewsWithIds.put(R.id.device_type_circle, 7);
        sViewsWithIds.put(R.id.checkmark, 8);
        sViewsWithIds.put(R.id.view_sep, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ListItemCircleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine listed ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout; a mismatch throws ClassCastException
     * during construction.
     */
    public ListItemCircleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for invalidate-all; there are no variable bits.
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
        // Accepts any id and value and returns true without storing or applying anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to write; clearing the flag makes hasPendingBindings return
        // false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
