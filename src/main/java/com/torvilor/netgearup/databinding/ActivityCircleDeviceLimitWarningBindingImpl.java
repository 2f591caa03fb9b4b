/*
 * Wires the device-limit warning screen's root RelativeLayout to its two included layouts, the
 * common app header and the no-devices fragment, and passes each binding life-cycle call on to
 * both. The static tables tell mapBindings how large the view array is and where each include
 * sits, and the constructors then pull typed entries out of that array. A long of dirty bits
 * records which include reported a change. executeBindings clears those bits and then rebinds the
 * header and the fragment, in that order.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleDeviceLimitWarningBindingImpl extends ActivityCircleDeviceLimitWarningBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 is the binding array length: slot 0 is the root, and slots 1 and 2 are the two
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 puts both includes under the root; the three arrays are parallel, so
        // common_app_header goes to slot 1 with its layout id and the fragment goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header", "fragment_circle_um_no_devices"},
            new int[] {1, 2},
            new int[] { com.torvilor.netgearup.R.layout.common_app_header,
                            com.torvilor.netgearup.R.layout.fragment_circle_um_no_devices});
        // Null because no view besides the root and the includes needs a field of its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCircleDeviceLimitWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCircleDeviceLimitWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, which matches the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[1]
            , (com.torvilor.netgearup.databinding.FragmentCircleUmNoDevicesBinding) bindings[2]
            );
        setContainedBinding(this.circleHeader);
        setContainedBinding(this.deviceLimitWarningLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; 0x4 is the full-invalidation bit, while
                // 0x1 marks a fragment change and 0x2 a header change.
                mDirtyFlags = 0x4L;
        }
        circleHeader.invalidateAll();
        deviceLimitWarningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are 0, it still reports pending work if either include
        // has its own.
        if (circleHeader.hasPendingBindings()) {
            return true;
        }
        if (deviceLimitWarningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circleHeader.setLifecycleOwner(lifecycleOwner);
        deviceLimitWarningLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the no-devices fragment and 1 is the header; any other id returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceLimitWarningLayout((com.torvilor.netgearup.databinding.FragmentCircleUmNoDevicesBinding) object, fieldId);
            case 1 :
                return onChangeCircleHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDeviceLimitWarningLayout(com.torvilor.netgearup.databinding.FragmentCircleUmNoDevicesBinding DeviceLimitWarningLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCircleHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding CircleHeader, int fieldId) {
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
            // The flags are cleared before the includes run, so a change they report during this
            // pass sets bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(circleHeader);
        executeBindingsOn(deviceLimitWarningLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
