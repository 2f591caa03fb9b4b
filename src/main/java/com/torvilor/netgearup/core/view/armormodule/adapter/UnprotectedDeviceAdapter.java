/*
 * Lists router devices, either protected or unprotected depending on the deviceType string, in a
 * swipeable RecyclerView. Each row shows the device name, a type text, a device-type icon glyph
 * and a status dot, and the unprotected list also shows a share icon. The router's feature list
 * decides how the icon key is chosen and rendered. Support for CDIL and Circle v2 decides whether
 * online or blocked status comes from numeric cd flags or from a status string. Each item's pinned
 * flag keeps a row drawn open after a left swipe, and starting any swipe clears every pin.
 * Subclasses receive row taps, share taps and taps on the revealed delete area.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.List;

/**
 * Abstract so that subclasses handle the three tap callbacks declared below.
 */
public abstract class UnprotectedDeviceAdapter extends RecyclerView.Adapter<UnprotectedDeviceAdapter.UnprotectedDeviceViewHolder> implements
        SwipeableItemAdapter<UnprotectedDeviceAdapter.UnprotectedDeviceViewHolder> {

    /**
     * Its feature list is read on every bind to choose how the device-type icon is resolved.
     */
    public final RouterStatusModel routerStatusModel;
    @NonNull
    protected List<DeviceList> deviceLists;
    /**
     * Must be a BaseActivity, because onBindViewHolder casts it to that type to recolour the
     * status dot.
     */
    @NonNull
    protected Activity activity;
    /**
     * The initial value is always replaced in the constructor: -0.1 on tablets, -0.2 elsewhere.
     * The negative sign means rows open to the left.
     */
    public float swipeWidth = -0.2f;
    /**
     * Compared against ApiConstants.DeviceType enum names to decide whether the share icon shows.
     */
    public final String deviceType;
    public final LocalStorageModel localStorageModel;
    /**
     * Holds the most recently inflated row and is overwritten for each new holder.
     */
    @Nullable
    protected View view;

    public UnprotectedDeviceAdapter(@NonNull String deviceType, @NonNull List<DeviceList> deviceLists, @NonNull Activity activity,
                                    @NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        this.deviceLists = deviceLists;
        this.activity = activity;
        this.routerStatusModel = routerStatusModel;
        this.deviceType = deviceType;
        this.localStorageModel = localStorageModel;
        setHasStableIds(true);
        swipeWidth = activity.getResources().getBoolean(R.bool.isTablet) ? -0.1F : -0.2f;
    }

    @NonNull
    @Override
    public UnprotectedDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(activity).
                inflate(R.layout.unprotected_device_list_item, parent, false);
        UnprotectedDeviceViewHolder unprotectedDeviceViewHolder = new UnprotectedDeviceViewHolder(view);

        // The Nighthawk background is applied once per holder at creation, and because binding
        // never resets it, it carries over when the holder is recycled.
        if (ProductTypeUtils.isNighthawk()) {
            unprotectedDeviceViewHolder.rlContainer.setBackgroundColor(activity.getResources().getColor(R.color.nighthawk_bg_color));
        }

        return unprotectedDeviceViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final UnprotectedDeviceViewHolder unprotectedDeviceViewHolder, final int position) {

        DeviceList deviceList = deviceLists.get(position);
        // attachedDevice may be null, and every later step has a separate path that uses only the
        // DeviceList fields.
        AttachedDevice attachedDevice = deviceLists.get(position).getAttachedDevice();

        // Unprotected lists show the share icon and protected lists hide it. Any other type leaves
        // the icon as the layout or a previous bind set it.
        if (deviceType.equals(ApiConstants.DeviceType.FOR_UNPROTECTED_DEVICES.name())) {
            unprotectedDeviceViewHolder.shareIcon.setVisibility(View.VISIBLE);
        } else if (deviceType.equals(ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name())) {
            unprotectedDeviceViewHolder.shareIcon.setVisibility(View.GONE);
        } else {
            NtgrLogger.ntgrLog("No action required");
        }

        // The attached device's name takes precedence, and the list entry's display name is the
        // fallback when the device is missing or its name is empty.
        if (attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getName())) {
            unprotectedDeviceViewHolder.connectedDeviceName.setText(attachedDevice.getName());
        } else {
            unprotectedDeviceViewHolder.connectedDeviceName.setText(deviceList.getDisplayName());
        }

        // Key used for the icon lookup below. It stays empty when neither the attached device nor
        // the list entry has a type.
        String deviceBrand = "";
        if (attachedDevice != null) {
            // The type text comes from the helper, given the device's guest-connection status, the
            // target view and the cam_80_dp dimension converted to int pixels.
            unprotectedDeviceViewHolder.connectedDevicesType.setText
                    (CDManagmentHelper.getBrandWithType(activity, attachedDevice, CircleUIHelper.isConnectedToGuest(attachedDevice.getConnectionType()), unprotectedDeviceViewHolder.connectedDevicesType, (int) activity.getResources().getDimension(R.dimen.cam_80_dp)));

            if (!TextUtils.isEmpty(attachedDevice.getDeviceType())) {

                // With V3 icon support the key is a raw type: the device type when CDIL and Circle
                // v2 are supported, otherwise the attached device type. Without V3 support the key
                // is mapped through the newer-version name mapping.
                if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList()
                        .getSupportDeviceTypeIcon())) {
                    if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                        deviceBrand = attachedDevice.getDeviceType();
                    } else {
                        deviceBrand = attachedDevice.getAttachedDeviceType();
                    }
                } else {
                    deviceBrand = CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(activity, attachedDevice.getDeviceType());
                }
            } else if (deviceList.getDeviceType() != null) {
                deviceBrand = FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())
                        ? deviceList.getDeviceType() : CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(activity, deviceList.getDeviceType());
            }
        } else {
            // With no attached device, the type text is just the list entry's device type.
            unprotectedDeviceViewHolder.connectedDevicesType.setText(deviceList.getDeviceType());
            if (deviceList.getDeviceType() != null) {
                deviceBrand = FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())
                        ? deviceList.getDeviceType() : CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(activity, deviceList.getDeviceType());
            }
        }

        // The renderer must match how deviceBrand was built: V3 keys become a glyph from the Fing
        // icon font, which is set on the view first, while mapped keys go through the
        // newer-version image mapping.
        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList()
                .getSupportDeviceTypeIcon())) {
            DeviceTypeIconFingHelper.setTTFFileFing(activity, unprotectedDeviceViewHolder.connectedDeviceImage);
            unprotectedDeviceViewHolder.connectedDeviceImage.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(activity, deviceBrand));
        } else {
            unprotectedDeviceViewHolder.connectedDeviceImage.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(activity,
                    deviceBrand));
        }

        // For example, with CDIL and Circle v2 supported, cdStatus 1 and cdBlockedStatus 1 give an
        // online row with a blocked-colour dot and its type text replaced by the blocked label.
        // cdStatus 1 alone gives the online colour, and any other cdStatus gives offline.
        if (attachedDevice != null) {
            if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                if (attachedDevice.getCdStatus() == 1) {
                    unprotectedDeviceViewHolder.setOnline(true);
                    if (attachedDevice.getCdBlockedStatus() == 1) {
                        ((BaseActivity) activity).changeTheShape(unprotectedDeviceViewHolder.onlineStatus, R.color.blocked_status_color);
                        unprotectedDeviceViewHolder.connectedDevicesType.setText(R.string.blocked);
                    } else {
                        ((BaseActivity) activity).changeTheShape(unprotectedDeviceViewHolder.onlineStatus, R.color.online_status_color);
                    }
                } else {
                    unprotectedDeviceViewHolder.setOnline(false);
                    ((BaseActivity) activity).changeTheShape(unprotectedDeviceViewHolder.onlineStatus, R.color.offline_status_color);
                }
            } else {
                // Without that support only the status string matters: "Block" marks the row
                // offline with the blocked colour and label, and any other value marks it online.
                if (attachedDevice.getStatus().equals("Block")) {
                    unprotectedDeviceViewHolder.setOnline(false);
                    ((BaseActivity) activity).changeTheShape(unprotectedDeviceViewHolder.onlineStatus, R.color.blocked_status_color);
                    unprotectedDeviceViewHolder.connectedDevicesType.setText(R.string.blocked);
                }
                else {
                    unprotectedDeviceViewHolder.setOnline(true);
                    ((BaseActivity) activity).changeTheShape(unprotectedDeviceViewHolder.onlineStatus, R.color.online_status_color);
                }
            }
        } else {
            // A device with no attached record is shown offline with a gray dot.
            unprotectedDeviceViewHolder.setOnline(false);
            ((BaseActivity) activity).changeTheShape(unprotectedDeviceViewHolder.onlineStatus, R.color.gray3);
        }

        // These listeners look up the item at click time through getAdapterPosition.
        unprotectedDeviceViewHolder.unprotectedParentView.setOnClickListener(v ->
                clickOnUnprotectedParentView(deviceLists.get(unprotectedDeviceViewHolder.getAdapterPosition())));

        unprotectedDeviceViewHolder.shareIcon.setOnClickListener(v ->
                clickOnShareIcon(deviceLists.get(unprotectedDeviceViewHolder.getAdapterPosition())));

        unprotectedDeviceViewHolder.setMaxLeftSwipeAmount(swipeWidth);

        float swipeamt;

        // Pinned rows are rebound at swipeWidth so they stay open, and all other rows are rebound
        // closed at 0.
        swipeamt = deviceLists.get(position).isPinned() ? swipeWidth : 0f;

        unprotectedDeviceViewHolder.setSwipeItemHorizontalSlideAmount(swipeamt);

        // Depends on setOnline having been called earlier in this bind: gray behind online rows,
        // red behind offline or blocked ones.
        unprotectedDeviceViewHolder.rlBehindView.setBackgroundColor(unprotectedDeviceViewHolder.isOnline ? Color.GRAY
                : activity.getResources().getColor(R.color.pro_gaming_red));

        // The delete callback receives the position this row was bound at, together with its
        // holder.
        unprotectedDeviceViewHolder.rlBehindView.setOnClickListener(v ->
                clickOnDeleteIcon(position, unprotectedDeviceViewHolder));
    }

    @Override
    public int getItemCount() {
        return deviceLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onSwipeItemStarted(@NonNull UnprotectedDeviceViewHolder holder, int position) {
        // Clears every pin and rebinds all rows, so any open row closes when a new swipe starts.
        setAllDeviceListPinnedFalse();
        notifyDataSetChanged();
    }

    @Override
    public int onGetSwipeReactionType(@NonNull UnprotectedDeviceViewHolder holder, int position, int x, int y) {
        // Returns the same reaction type for every row, whatever the touch coordinates.
        return 2;
    }

    /**
     * Clears pins without notifying, so the caller must follow with a refresh.
     */
    private void setAllDeviceListPinnedFalse() {
        for (int i = 0; i < deviceLists.size(); i++) {
            deviceLists.get(i).setPinned(false);
        }
    }

    @Override
    public void onSetSwipeBackground(@NonNull UnprotectedDeviceViewHolder holder, int position, int type) {
        // type 0: neutral background, nothing behind the row is shown
        if (type == 0) {
            holder.rlBehindView.setVisibility(View.GONE);
        } else {
            // Unlike the threat adapter, this one has no one-shot flag, so every non-neutral
            // background shows the area behind the row.
            holder.rlBehindView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public SwipeResultAction onSwipeItem(@NonNull UnprotectedDeviceViewHolder holder, int position, int result) {
        // result 2: swiped left -- pin
        if (result == 2) {
            // Result 2 pins the row at this position and leaves it at the swiped offset.
            return new SwipeLeftResultAction(this, position);
        }
        // any other result -- unpin
        if (position != RecyclerView.NO_POSITION) {
            return new UnpinResultAction(this, position);
        }
        // null is returned when the position is NO_POSITION and the result is not 2.
        return null;
    }

    /**
     * Called when the revealed area behind a row is tapped, with that row's bound position and
     * holder.
     */
    public abstract void clickOnDeleteIcon(int position, @NonNull UnprotectedDeviceViewHolder holder);

    public abstract void clickOnShareIcon(@NonNull DeviceList deviceList);

    public abstract void clickOnUnprotectedParentView(@NonNull DeviceList deviceList);

    /**
     * A non-static inner class because the constructor reads the enclosing adapter's activity to
     * colour the divider.
     */
    public class UnprotectedDeviceViewHolder extends AbstractSwipeableItemViewHolder {

        protected final TextView connectedDeviceName, connectedDevicesType;
        protected final View onlineStatus, dividerView;
        protected final TextView connectedDeviceImage;
        protected final FrameLayout unprotectedParentView;
        protected final RelativeLayout rlBehindView;
        protected final ImageView shareIcon;
        protected final RelativeLayout rlContainer;
        /**
         * Set on every bind before the background colour behind the row is chosen from it.
         */
        protected boolean isOnline;

        public UnprotectedDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            connectedDeviceName = itemView.findViewById(R.id.connected_devices_name);
            connectedDevicesType = itemView.findViewById(R.id.connected_devices_type);
            dividerView = itemView.findViewById(R.id.dividerView);
            onlineStatus = itemView.findViewById(R.id.online_status);
            connectedDeviceImage = itemView.findViewById(R.id.connected_device_image);
            unprotectedParentView = itemView.findViewById(R.id.unprotected_parent_view);
            shareIcon = itemView.findViewById(R.id.share_icon);

            // On products other than Orbi the divider is painted white.
            if (!ProductTypeUtils.isOrbi()) {
                dividerView.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }

            rlBehindView = itemView.findViewById(R.id.behind_views);
            rlContainer = itemView.findViewById(R.id.rl_container);
        }

        public boolean isOnline() {
            return isOnline;
        }

        public void setOnline(boolean online) {
            isOnline = online;
        }

        @NonNull
        @Override
        public View getSwipeableContainerView() {
            // Only this container slides with the swipe, which uncovers the behind_views area.
            return rlContainer;
        }
    }

    /**
     * Lets the row slide back and unpins the item, rebinding it only if it was pinned.
     */
    public class UnpinResultAction extends SwipeResultActionDefault {

        public final int position;
        public final UnprotectedDeviceAdapter unprotectedDeviceAdapter;

        public UnpinResultAction(@NonNull UnprotectedDeviceAdapter unprotectedDeviceAdapter, int position) {
            this.position = position;
            this.unprotectedDeviceAdapter = unprotectedDeviceAdapter;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();

            // Reads the item through the adapter reference given at construction, at the position
            // captured when the swipe ended.
            DeviceList deviceList = unprotectedDeviceAdapter.deviceLists.get(position);

            if (deviceList.isPinned()) {
                deviceList.setPinned(false);
                // need to notify the item change to play the unpin animation
                unprotectedDeviceAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Leaves the row at its swiped offset and pins the item, so later rebinds keep it open at
     * swipeWidth.
     */
    public class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        public final int position;
        public final UnprotectedDeviceAdapter unprotectedDeviceAdapter;

        public SwipeLeftResultAction(@NonNull UnprotectedDeviceAdapter unprotectedDeviceAdapter, int position) {
            this.position = position;
            this.unprotectedDeviceAdapter = unprotectedDeviceAdapter;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();

            // Reads the enclosing adapter's list directly rather than going through the stored
            // adapter reference.
            DeviceList deviceList = deviceLists.get(position);

            if (!deviceList.isPinned()) {
                deviceList.setPinned(true);
                // need to notify the item change to play the pin animation
                unprotectedDeviceAdapter.notifyItemChanged(position);
            }
        }
    }

}
