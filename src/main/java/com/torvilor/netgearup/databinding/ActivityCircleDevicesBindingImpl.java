/*
 * Binds the circle devices screen: a root RelativeLayout holds the header include, an inner
 * LinearLayout holds the device-list include, and two further views are found by id. mapBindings
 * fills a six-slot array from the static tables, and the constructor casts each slot into the
 * field the abstract parent declares. Both includes are registered as contained bindings, so their
 * changes reach onFieldChange. Dirty bits in one long track which include changed; executeBindings
 * clears them and then rebinds the header and the device list.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleDevicesBindingImpl extends ActivityCircleDevicesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the inner LinearLayout, 2 the header, 3 the device
        // list, 4 the swipe layout and 5 the empty-state text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The first argument picks the parent view by its slot, so the header sits inside the root
        // at slot 0 and takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header"},
            new int[] {2},
            new int[] { com.torvilor.netgearup.R.layout.common_app_header});
        // The device list is included inside the LinearLayout at slot 1 and takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_circle_umdevice_list"},
            new int[] {3},
            new int[] { com.torvilor.netgearup.R.layout.fragment_circle_umdevice_list});
        // Maps view ids to slots for the two views that come from no include, here slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_no_devices_found, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityCircleDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCircleDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the abstract constructor's parameter order; 2 is the number of
        // observed includes.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            , (com.torvilor.netgearup.databinding.FragmentCircleUmdeviceListBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.circleHeader);
        setContainedBinding(this.layoutDeviceList);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, sitting above 0x1 for the header and 0x2 for
                // the device list.
                mDirtyFlags = 0x4L;
        }
        circleHeader.invalidateAll();
        layoutDeviceList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutDeviceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
        layoutDeviceList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is the header and 1 is the device list, so their bits are 0x1 and 0x2
        // in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDeviceList((com.torvilor.netgearup.databinding.FragmentCircleUmdeviceListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // For example, a header change starting from flags 0 leaves 0x1, and
                    // hasPendingBindings then reports the binding as pending.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutDeviceList(com.torvilor.netgearup.databinding.FragmentCircleUmdeviceListBinding LayoutDeviceList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change they report during the
            // pass marks a fresh rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(circleHeader);
        executeBindingsOn(layoutDeviceList);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
