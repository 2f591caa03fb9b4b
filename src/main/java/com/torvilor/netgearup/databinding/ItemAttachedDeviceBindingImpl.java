/*
 * Binds one attached-device row. An AttachedDeviceSoapUIModel supplies the name, the image text,
 * the status icon and its tint, and the access-switch drawable and visibility. Clicks on the row
 * and on the switch are passed to an AttachedDevicesSoapViewModel. Setters record each change as a
 * bit in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * updates only the affected views. Bit 0x1 marks the device, 0x2 the view model, and 0x4 a full
 * refresh that also attaches the click listeners.
 */
package com.torvilor.netgearup.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.DeviceStatus;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel;

public class ItemAttachedDeviceBindingImpl extends ItemAttachedDeviceBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves binding slot 6 for connected_devices_type; that view is handed to the base
        // class but never updated by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connected_devices_type, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for the access switch; it reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback74;
    /**
     * Listener for the row root; it reports source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback73;

    public ItemAttachedDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 must equal the highest slot index used (6) plus one, or mapBindings
        // has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAttachedDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; slot 0, the root layout, is kept separately as
        // mboundView0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.connectedDeviceImage.setTag(null);
        this.connectedDevicesName.setTag(null);
        this.connectionStatusImg.setTag(null);
        // The switch keeps the string tag "allow", while every other bound view has its tag
        // cleared.
        this.internetAccessSwitch.setTag("allow");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Queues the first binding pass, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value, so a full pass
                // is driven by bit 0x4 alone; the 0x5 masks in executeBindings treat it like a
                // device change.
                mDirtyFlags = 0x4L;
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
        // Recognises variable ids 9 and 30; any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (9 == variableId) {
            setDevice((com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDeviceSoapUIModel Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Requests a rebind instead of running one now, so several setter calls made before the
        // next pass merge into a single executeBindings.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads mViewModel while binding, so bit 0x2 only schedules a pass; the new
            // view model takes effect when a click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceStatus deviceInternetStatus = null;
        String deviceConnectedDeviceImageText = null;
        String deviceName = null;
        Drawable accessControlSwitchDrawable = null;
        Drawable connectionStatusDrawable = null;
        boolean isBlocked = false;
        boolean accessControlNotSupported = false;
        int accessSwitchVisibilityWhenSupported = 0;
        int deviceStatusColor = 0;
        int statusTint = 0;
        int accessSwitchVisibility = 0;
        AttachedDeviceSoapUIModel device = mDevice;

        // With a null device every local keeps its default: the status is null, so the row is
        // neither blocked nor online, and access control counts as unsupported.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean deviceIsAccessControlSupported = false;
                int deviceAccessControlSwitchImg = 0;
                int deviceConnectionStatusImg = 0;
                if (device != null) {
                    deviceInternetStatus = device.getInternetStatus();
                    deviceConnectedDeviceImageText = device.getConnectedDeviceImageText();
                    deviceAccessControlSwitchImg = device.getAccessControlSwitchImg();
                    deviceName = device.getName();
                    deviceIsAccessControlSupported = device.isAccessControlSupported();
                    deviceConnectionStatusImg = device.getConnectionStatusImg();
                }
                isBlocked = deviceInternetStatus == DeviceStatus.BLOCKED;
                accessControlSwitchDrawable = ContextCompat.getDrawable(getRoot().getContext(), deviceAccessControlSwitchImg);
                accessControlNotSupported = !deviceIsAccessControlSupported;
                connectionStatusDrawable = ContextCompat.getDrawable(getRoot().getContext(), deviceConnectionStatusImg);
            // Bits 0x100/0x80 (blocked or not) and 0x400/0x200 (unsupported or supported) are set
            // only in the local copy, to choose which branch values get computed below.
            if (isBlocked) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (accessControlNotSupported) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // The allow flag matters only when access control is supported. For example, supported
        // with shouldAllowAccessControl false gives INVISIBLE, while an unsupported device goes
        // straight to GONE.
        if ((dirtyFlags & 0x200L) != 0) {
                boolean deviceShouldAllowAccessControl = false;
                if (device != null) {
                    deviceShouldAllowAccessControl = device.getShouldAllowAccessControl();
                }
            if (deviceShouldAllowAccessControl) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                accessSwitchVisibilityWhenSupported = deviceShouldAllowAccessControl ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Runs only for devices that are not blocked. ONLINE gives online_status_color;
                // any other status, including null, gives offline_status_color.
                boolean isDeviceOnline = deviceInternetStatus == DeviceStatus.ONLINE;
            if (isDeviceOnline) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
                deviceStatusColor = getColorFromResource(onlineStatus, isDeviceOnline ? R.color.online_status_color : R.color.offline_status_color);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Blocked overrides everything: BLOCKED always tints with blocked_status_color,
                // and otherwise the online or offline colour chosen above is used.
                statusTint = isBlocked ? getColorFromResource(onlineStatus, R.color.blocked_status_color) : deviceStatusColor;
                accessSwitchVisibility = accessControlNotSupported ? View.GONE : accessSwitchVisibilityWhenSupported;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.connectedDeviceImage, deviceConnectedDeviceImageText);
            TextViewBindingAdapter.setText(this.connectedDevicesName, deviceName);
            ImageViewBindingAdapter.setImageDrawable(this.connectionStatusImg, connectionStatusDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.internetAccessSwitch, accessControlSwitchDrawable);
            this.internetAccessSwitch.setVisibility(accessSwitchVisibility);
            // setImageTintList exists only from API 21, so on older platforms the tint is left
            // unchanged.
            if (getBuildSdkInt() >= 21) {
                this.onlineStatus.setImageTintList(Converters.convertColorToColorStateList(statusTint));
            }
        }
        // Listeners are attached only on a full refresh; they read the current device and view
        // model when clicked, so a device change needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.internetAccessSwitch.setOnClickListener(mCallback74);
            this.mboundView0.setOnClickListener(mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AttachedDevicesSoapViewModel viewModel = mViewModel;
        // Copying both fields into locals keeps the whole click working on one consistent pair,
        // even if a setter runs at the same time.
        AttachedDeviceSoapUIModel device = mDevice;

        switch(sourceId) {
            case 2: {
                // The click is dropped while either the view model or the device is still null.
                if (viewModel != null && device != null) {
                    viewModel.allowOrUnblockDevice(device.getMacAddress(), device.getInternetAccessState());
                }
                break;
            }
            case 1: {
                if (viewModel != null && device != null) {
                    viewModel.openDevice(device.getMacAddress());
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
