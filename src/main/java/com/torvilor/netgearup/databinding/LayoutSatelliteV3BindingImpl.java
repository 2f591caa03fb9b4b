/*
 * Fills the satellite device layout from a DeviceInfo. setDevice stores the object and raises a
 * dirty bit, and executeBindings later reads the device's name and image and writes them into
 * routerText and routerImage. The long mDirtyFlags carries two bits, 0x1 for a new device and 0x2
 * for invalidate-all, and both are read and cleared under the same lock.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class LayoutSatelliteV3BindingImpl extends LayoutSatelliteV3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two views without expressions are listed; routerImage and routerText sit in slots 1
     * and 2 and are found through their layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.router_background, 3);
        sViewsWithIds.put(R.id.router_ring, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSatelliteV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutSatelliteV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags the expression views carried once they have been collected.
        this.routerImage.setTag(null);
        this.routerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with the invalidate bit; a pending 0x1 bit is dropped,
                // which loses nothing because 0x2 alone makes executeBindings rerun everything.
                mDirtyFlags = 0x2L;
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
        // 9 is the id of the "device" variable
        if (9 == variableId) {
            setDevice((com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo Device) {
        this.mDevice = Device;
        synchronized(this) {
            // OR keeps an invalidate bit that may already be set, so a pending full refresh is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setDevice arriving during the
            // update sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.wifi.positionsatellites.DeviceInfo device = mDevice;
        java.lang.String deviceDeviceName = null;
        int deviceDeviceImage = 0;

        // Mask 0x3 covers both bits; after construction, for example, the flags are 0x2, and 0x2 &
        // 0x3 is 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device the name stays null and the image stays 0, and those defaults
                // are still written to the views below.
                if (device != null) {
                    // read Device.deviceName
                    deviceDeviceName = device.getDeviceName();
                    // read Device.deviceImage
                    deviceDeviceImage = device.getDeviceImage();
                }

            com.torvilor.nhora.ui.util.DataBindingExtensions.setTrimmedBitmapImage(this.routerImage, deviceDeviceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routerText, deviceDeviceName);
        }
    }
}
