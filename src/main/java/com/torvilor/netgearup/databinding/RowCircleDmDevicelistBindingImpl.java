/*
 * Connects a device-list row's views to its binding object. The static id table tells mapBindings
 * which view goes in which slot of a 14-slot array, and the three-argument constructor casts those
 * slots into the typed view fields of the parent class. The row has no layout variables and no
 * observed fields, so the binding holds views only. mDirtyFlags is the only state: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class RowCircleDmDevicelistBindingImpl extends RowCircleDmDevicelistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root view, and the ids below fill slots 1 to 13,
        // which is why mapBindings is given the size 14. For example, the view with id
        // R.id.iv_paused lands in slot 2 and is cast to ImageView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.behind_views, 1);
        sViewsWithIds.put(R.id.iv_paused, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.connected_device_layout, 4);
        sViewsWithIds.put(R.id.online_status, 5);
        sViewsWithIds.put(R.id.connected_device_image, 6);
        sViewsWithIds.put(R.id.connected_devices_name, 7);
        sViewsWithIds.put(R.id.connected_devices_type, 8);
        sViewsWithIds.put(R.id.tv_kids_setup, 9);
        sViewsWithIds.put(R.id.connectionStatusImg, 10);
        sViewsWithIds.put(R.id.internetAccessSwitch, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
        sViewsWithIds.put(R.id.status_separator_View, 13);
    }

    public RowCircleDmDevicelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array that the three-argument
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RowCircleDmDevicelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to handle. Each argument is a slot cast to the type expected at that id, so a
        // view of another type at that id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Slots that are absent from sViewsWithIds are found through the view's tag. That tag is
        // cleared once the view is held in a field.
        this.backgroundLayoutDevice.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // This runs last so that the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. During
                // construction it also overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After executeBindings the value is 0, so this
            // returns false.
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
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no change notification can reach this method.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
