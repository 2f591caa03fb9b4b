/*
 * Binds one attached-device row to a device UI model and a view model through the androidx data
 * binding library. Each setter stores its variable, sets a dirty bit and requests a rebind;
 * executeBindings later reads the device, picks drawables and a status tint, and pushes them into
 * the views. Bit 0x1 marks the device, 0x2 the view model and 0x4 a full refresh, while bits 0x8
 * to 0x40 only record branch choices within one binding pass. Two click listeners, source ids 1
 * and 2, lead into _internalCallbackOnClick, which reads the view model and device at click time.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.DeviceStatus;

public class ItemCircleDmDeviceListBindingImpl extends ItemCircleDmDeviceListBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 8, 9 and 10 of the
     * eleven-slot bindings array the first constructor builds.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connected_devices_type, 8);
        sViewsWithIds.put(R.id.view_details_arrow, 9);
        sViewsWithIds.put(R.id.dividerView, 10);
    }
    // Listeners for methods
    @Nullable
    public final View.OnClickListener mCallback94;
    /**
     * Built once in the constructor: 94 goes on behindViews with source id 1, and 95 goes on
     * container with source id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback95;
    // system generated dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Has the library walk the inflated tree into an array of slots 0 to 10 before the second
     * constructor casts each slot.
     */
    public ItemCircleDmDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must match the parent binding's constructor parameters; a
     * mismatch throws ClassCastException or wires the wrong view to a field.
     */
    public ItemCircleDmDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Clears the tag each bound view carried from the layout, once the view has been located.
        this.backgroundLayoutDevice.setTag(null);
        this.behindViews.setTag(null);
        this.connectedDeviceImage.setTag(null);
        this.connectedDevicesName.setTag(null);
        this.connectionStatusImg.setTag(null);
        this.container.setTag(null);
        this.ivPaused.setTag(null);
        this.onlineStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings fills every view and attaches both listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing them; because executeBindings tests mask 0x5,
     * this one bit refreshes both the device views and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one left only by setViewModel.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by the library's variable id: 9 is the device and 30 the view model. Any other id
     * changes nothing and returns false. A value of the wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDevice((com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilUIModel) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside mask 0x5 in executeBindings, so a new device rebinds the texts, images
     * and tint.
     */
    @Override
    public void setDevice(@Nullable com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilUIModel Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x2, so a new view model changes no view; it is read
     * only when a row is clicked.
     */
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is registered and there is no field
     * change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter called during this pass sets
     * fresh bits and schedules another rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String connectedDeviceImageText = null;
        android.graphics.drawable.Drawable accessBtnImg = null;
        boolean isBlocked = false;
        com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.DeviceStatus internetStatus = null;
        int deviceConnectionStatusImg = 0;
        android.graphics.drawable.Drawable connStatusImg = null;
        java.lang.String name = null;
        int textColorRes = 0;
        com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilUIModel device = mDevice;
        int colorFromRes = 0;
        int accessBtnImgResRes = 0;
        boolean isOnline = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null device every value keeps its default: the status and texts stay null
                // and both resource ids stay 0.
                if (device != null) {
                    // read device.internetStatus
                    internetStatus = device.getInternetStatus();
                    // read device.connectedDeviceImageText
                    connectedDeviceImageText = device.getConnectedDeviceImageText();
                    // read device.name
                    name = device.getName();
                    // read device.accessControlButtonImg
                    accessBtnImgResRes = device.getAccessControlButtonImg();
                    // read device.connectionStatusImg
                    deviceConnectionStatusImg = device.getConnectionStatusImg();
                }

                // A null status is not equal to BLOCKED, so a missing device counts as not
                // blocked.
                isBlocked = ((internetStatus) == (DeviceStatus.BLOCKED));

                if((dirtyFlags & 0x5L) != 0) {
                    if(isBlocked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), accessBtnImgResRes)
                accessBtnImg = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), accessBtnImgResRes);
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), deviceConnectionStatusImg)
                connStatusImg = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), deviceConnectionStatusImg);
        }

        // Runs only when this pass found the device not blocked. A blocked device skips the online
        // check and leaves colorFromRes at 0, which the blocked branch below never reads.
        if ((dirtyFlags & 0x20L) != 0) {

                isOnline = ((internetStatus) == (DeviceStatus.ONLINE));

                if((dirtyFlags & 0x20L) != 0) {
                    if(isOnline) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read isOnline ? @color/online_status_color : @color/offline_status_color
                colorFromRes = isOnline ? getColorFromResource(onlineStatus, R.color.online_status_color) : getColorFromResource(onlineStatus, R.color.offline_status_color);
        }
        // Traced through: BLOCKED gives the blocked color, ONLINE gives the online color, and any
        // other status, null included, gives the offline color.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isBlocked ? @color/blocked_status_color : (isOnline ? @color/online_status_color : @color/offline_status_color)
                textColorRes = isBlocked ? getColorFromResource(onlineStatus, R.color.blocked_status_color) : colorFromRes;
        }
        // The listeners never depend on bound values, so they are attached only on a full refresh
        // and not on every device change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.behindViews.setOnClickListener(mCallback94);
            this.container.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedDeviceImage, connectedDeviceImageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedDevicesName, name);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.connectionStatusImg, connStatusImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPaused, accessBtnImg);
            // setImageTintList exists only from API 21, so on older builds the status icon keeps
            // the tint from its layout.
            if (getBuildSdkInt() >= 21) {
                this.onlineStatus.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textColorRes));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the two listeners in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel viewModel = mViewModel;
                // device
                com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilUIModel device = mDevice;

                // Only the view model is null-checked; the device is passed as it stands, null
                // included.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.allowOrUnblockDevice(device);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null && device != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel viewModel = mViewModel;
                // device
                com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilUIModel device = mDevice;

                // Both must be non-null here because the device's MAC address is read before
                // openDevice is called.
                viewModelJavaLangObjectNull = ((viewModel) != (null)) && ((device) != (null));
                if (viewModelJavaLangObjectNull) {
                    // read device.macAddress
                    viewModel.openDevice(device.getMacAddress());
                }
                break;
            }
        }
    }

}
