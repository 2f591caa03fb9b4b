/*
 * Turns a list of blocked-threat records into swipeable RecyclerView rows, each showing a time, an
 * optional date header, the blocked URL and the device the threat was found on. The constructor
 * first flags which rows begin a new day, and onBindViewHolder reads that flag together with the
 * device map and router model to fill each row. A left swipe pins a row so the panel behind it
 * stays revealed, while a canceled swipe unpins it. Starting any swipe or replacing the list
 * clears every pin and rebinds all rows. The pinned flag is stored on the ShieldedThreatDetail
 * items themselves, so the list and the swipe actions share that state, and subclasses decide what
 * tapping the revealed panel does.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedObject;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ShieldedThreatRowBinding;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Blocked Threat list adapter
 */
public abstract class ShieldedThreatAdapter extends RecyclerView.Adapter<ShieldedThreatAdapter.ShieldedThreatViewHolder>
        implements SwipeableItemAdapter<ShieldedThreatAdapter.ShieldedThreatViewHolder> {

    /**
     * Not final because updateList swaps in a new list; the inner swipe actions read whichever
     * list is current when they run.
     */
    protected @NonNull List<ShieldedThreatDetail> shieldedThreatDetails;
    public final Activity activity;
    public final RouterStatusModel routerStatusModel;
    public final String boxDeviceId;
    /**
     * Negative because a left swipe is expressed as a negative fraction of the item width; it
     * serves both as the maximum left swipe and as the resting slide amount of pinned rows.
     */
    public final float swipeWidth;
    public final boolean fromMostBlockedThreat;
    /**
     * One-shot flag consumed by onSetSwipeBackground: the next non-neutral background request
     * hides the panel behind the row and resets this to false.
     */
    public boolean isFromAddToUnBlocked = false;
    /**
     * Keyed by each threat's getDeviceId value; a missing key just means no device name from this
     * map.
     */
    public final Map<String, DeviceList> filteredDeviceList;
    /**
     * Compared case-insensitively with "threat_group_list"; that value suppresses every date
     * header.
     */
    public final String fromActivity;

    public ShieldedThreatAdapter(@NonNull Activity activity,  @NonNull List<ShieldedThreatDetail> shieldedThreatDetails,
                                 @NonNull Map<String, DeviceList> filteredDeviceList, boolean fromMostBlockedThreat, @NonNull final RouterStatusModel routerStatusModel, @Nullable String boxDeviceId, @NonNull String fromActivity) {
        this.activity = activity;
        this.shieldedThreatDetails = shieldedThreatDetails;
        this.filteredDeviceList = filteredDeviceList;
        this.fromMostBlockedThreat = fromMostBlockedThreat;
        this.routerStatusModel = routerStatusModel;
        this.boxDeviceId = boxDeviceId;
        this.fromActivity = fromActivity;
        // Must run before any binding because onBindViewHolder reads shouldShowLabel; it writes
        // the flag onto the caller's own item objects.
        setShowLabel();
        // getItemId returns the position, so an id identifies a slot in the list rather than a
        // particular threat.
        setHasStableIds(true);
        // tablets use a smaller swipe amount than phones
        swipeWidth = activity.getResources().getBoolean(R.bool.isTablet) ? -0.2f : -0.25f;
    }

    /**
     * Example: rows dated day 1, day 1, day 2 give true, false, true. Dates are compared after
     * medium locale formatting, so two times on the same formatted day match. If either neighbour
     * has a null date both strings stay empty and equal, so that row gets false.
     */
    public final void setShowLabel() {
        if (shieldedThreatDetails.size() > 0) {
            shieldedThreatDetails.get(0).setShouldShowLabel(true);
            for (int i = 1; i < shieldedThreatDetails.size(); i++) {
                String date1 = "";
                String date2 = "";
                if (shieldedThreatDetails.get(i - 1).getDate() != null
                        && shieldedThreatDetails.get(i).getDate() != null) {
                    date1 = DateUtils.getDateLocaleMedium(DateUtils.getDateFromUTCFormat(shieldedThreatDetails.get(i - 1).getDate()));
                    date2 = DateUtils.getDateLocaleMedium(DateUtils.getDateFromUTCFormat(shieldedThreatDetails.get(i).getDate()));
                }
                // Each row is compared with the row before it; when the dates differ, this row
                // gets the label.
                shieldedThreatDetails.get(i).setShouldShowLabel(!date1.equals(date2));
            }
        }
    }

    @NonNull
    @Override
    public ShieldedThreatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ShieldedThreatRowBinding shieldedThreatRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shielded_threat_row, parent, false);
        return new ShieldedThreatViewHolder(shieldedThreatRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShieldedThreatViewHolder shieldedThreatViewHolder, final int position) {
        shieldedThreatViewHolder.shieldedThreatRowBinding.setShieldedThreatDetail(shieldedThreatDetails.get(position));
        shieldedThreatViewHolder.shieldedThreatRowBinding.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE); // avoid first divider

        String deviceName = "";
        // The device line appears only in the normal list; the most-blocked view always hides it.
        if (!fromMostBlockedThreat){
            shieldedThreatViewHolder.shieldedThreatRowBinding.deviceInfo.setVisibility(View.VISIBLE);
            DeviceList deviceItem = filteredDeviceList.get(shieldedThreatDetails.get(position).getDeviceId());
            AttachedDevice attachedDevice = null;
            // Only the first MAC is used, to look up the device currently attached to the router.
            if (deviceItem != null && deviceItem.getMacs() != null && !deviceItem.getMacs().isEmpty() && deviceItem.getMacs().get(0) != null) {
                attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(deviceItem.getMacs().get(0), routerStatusModel);
            }
            // Name preference: the attached device's non-empty name, then the map entry's display
            // name, otherwise empty, which hides the device line below.
            if (attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getName())) {
                deviceName = attachedDevice.getName();
            } else if (deviceItem != null) {
                deviceName = deviceItem.getDisplayName();
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
            if (!TextUtils.isEmpty(deviceName)) {
                String text = activity.getResources().getString(R.string.found_on, deviceName);
                shieldedThreatViewHolder.shieldedThreatRowBinding.deviceInfo.setText(text);
                shieldedThreatViewHolder.shieldedThreatRowBinding.deviceInfo.setVisibility(View.VISIBLE);
            } else {
                shieldedThreatViewHolder.shieldedThreatRowBinding.deviceInfo.setVisibility(View.GONE);
            }
        }else{
            shieldedThreatViewHolder.shieldedThreatRowBinding.deviceInfo.setVisibility(View.GONE);
        }

        String rate = "";
        String time = "";
        Date d = null;
        // With a null date, the time and header text both stay empty strings and d stays null, so
        // the "today" check is skipped.
        String date = shieldedThreatDetails.get(position).getDate();
        if (date != null) {
            d = DateUtils.getDateFromUTCFormat(date);
            rate = DateUtils.getDateLocaleMedium(d);
            time = DateUtils.getTimeLocaleShort(d);
        }
        shieldedThreatViewHolder.shieldedThreatRowBinding.riskTime.setText(time.toUpperCase(Locale.getDefault()));

        NtgrLog.log("ShieldedThreatAdapter", "shieldedThreatDetails size: " + shieldedThreatDetails.size() + ", position " + position + ", date " + rate + ", shouldShowLabel " + shieldedThreatDetails.get(position).isShouldShowLabel() + "act comparison " + "threat_group_list".equalsIgnoreCase(fromActivity));
        // The header shows only on rows flagged as starting a new day and never when opened from
        // the threat group list.
        if (!shieldedThreatDetails.get(position).isShouldShowLabel() || "threat_group_list".equalsIgnoreCase(fromActivity)) {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskDate.setVisibility(View.GONE);
        } else {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskDate.setVisibility(View.VISIBLE);
        }
        // The "today" text replaces the formatted date only; whether the header is visible was
        // already decided above.
        if (d != null && DateUtils.isToday(d)) {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskDate.setText(activity.getString(R.string.today));
        } else {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskDate.setText(rate);
        }

        ShieldedObject shieldedObject = shieldedThreatDetails.get(position).getObject();
        // The URL line is hidden when there is no object or its blocked URL is empty.
        if (shieldedObject == null || TextUtils.isEmpty(shieldedObject.getBlockedUrl())) {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskUrl.setVisibility(View.GONE);
        } else {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskUrl.setVisibility(View.VISIBLE);
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskUrl.setText(shieldedObject.getBlockedUrl());
        }
        // The bottom divider appears only under the last row.
        if(position == getItemCount() - 1){
            shieldedThreatViewHolder.shieldedThreatRowBinding.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            shieldedThreatViewHolder.shieldedThreatRowBinding.dividerBottom.setVisibility(View.GONE);
        }
        // set swipe info
        if (!fromMostBlockedThreat) {
            // Pinned rows are drawn already slid by swipeWidth so their panel stays open after a
            // rebind; unpinned rows slide 0. Most-blocked rows get no swipe amounts here.
            shieldedThreatViewHolder.setMaxLeftSwipeAmount(swipeWidth);
            shieldedThreatViewHolder.setSwipeItemHorizontalSlideAmount(shieldedThreatDetails.get(position).isPinned() ? swipeWidth : 0.0f);
        }
        shieldedThreatViewHolder.shieldedThreatRowBinding.rlBehindViews.setBackgroundColor(activity.getResources().getColor(R.color.threat_blocked));
        // The lambda captures the position at bind time, and that is the index passed to the
        // subclass.
        shieldedThreatViewHolder.shieldedThreatRowBinding.rlBehindViews.setOnClickListener(
                view -> clickedOnBlockedUnblocked(position));

        // Copied into an effectively final local so the click lambda can pass the resolved name to
        // the details screen.
        final String finalDeviceName = deviceName;
        shieldedThreatViewHolder.shieldedThreatRowBinding.urlDetails.setOnClickListener(view -> {
            // clicked on threats details.
            if (activity instanceof BaseActivity && !fromMostBlockedThreat) {
                NtgrEventManager.armorLandingCTAEvent("viewthreatsdetail", routerStatusModel.getSerialNumber());
                ShieldedThreatDetail threatDetail = shieldedThreatDetails.get(position);
                ((BaseActivity) activity).navController.showShieldedDevicesDetailsAct(activity,
                        threatDetail, boxDeviceId, fromActivity, finalDeviceName);
            }
        });

        // The risk icon is hidden for threats whose appId ArmorUtils reports as blocked by the
        // agent.
        if (ArmorUtils.isThreatBlockedByBDAgent(shieldedThreatDetails.get(position).getAppId())) {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskIcon.setVisibility(View.GONE);
        } else {
            shieldedThreatViewHolder.shieldedThreatRowBinding.riskIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return shieldedThreatDetails.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the stable id.
        return position;
    }

    /*
     * When item swipe started.
     */
    @Override
    public void onSwipeItemStarted(@NonNull ShieldedThreatViewHolder holder, int position) {
        // update UI for swipe
        updateBlockedThreatsSwipe();
    }

    @Override
    public void onSetSwipeBackground(@NonNull ShieldedThreatViewHolder holder, int position, int type) {
        // The neutral background hides the panel; any other type shows it unless the one-shot
        // isFromAddToUnBlocked flag is set.
        if (type == RecyclerViewSwipeManager.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
            holder.shieldedThreatRowBinding.rlBehindViews.setVisibility(View.GONE);
        } else {
            if (isFromAddToUnBlocked) {
                holder.shieldedThreatRowBinding.rlBehindViews.setVisibility(View.GONE);
                // resetting value
                isFromAddToUnBlocked = false;
            } else {
                holder.shieldedThreatRowBinding.rlBehindViews.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int onGetSwipeReactionType(@NonNull ShieldedThreatViewHolder holder, int position, int x, int y) {
        // Every row reports left-only swiping, whatever fromMostBlockedThreat is.
        return RecyclerViewSwipeManager.REACTION_CAN_SWIPE_LEFT;
    }

    @Nullable
    @Override
    public SwipeResultAction onSwipeItem(@NonNull ShieldedThreatViewHolder holder, int position, int result) {
        SwipeResultAction action;
        switch (result) {
            // A left swipe pins the row; a cancel or any other result unpins it when the position
            // is valid, and null means the library does nothing further.
            case RecyclerViewSwipeManager.RESULT_SWIPED_LEFT:
                action = new SwipeLeftResultAction(this, position);
                break;
            case RecyclerViewSwipeManager.RESULT_CANCELED:
            default:
                if (position != RecyclerView.NO_POSITION) {
                    action = new UnpinResultAction(this, position);
                } else {
                    action = null;
                }
                break;
        }

        return action;
    }

    /**
     * Only the flags change here; the caller must rebind for the rows to slide back.
     */
    public final void setAllShieldThreatsListPinnedFalse() {
        for (ShieldedThreatDetail m : shieldedThreatDetails)
            m.setPinned(false);
    }

    /**
     * update list.
     * @param shieldedThreatDetails list
     */
    public void updateList(@NonNull List<ShieldedThreatDetail> shieldedThreatDetails) {
        // Labels are not recalculated here, so the new items keep whatever shouldShowLabel they
        // already carry.
        this.shieldedThreatDetails = shieldedThreatDetails;
        updateBlockedThreatsSwipe();
    }

    public void updateBlockedThreatsSwipe() {
        // Pins are cleared before the full rebind so every row is redrawn with a slide amount of
        // 0.
        setAllShieldThreatsListPinnedFalse();
        notifyDataSetChanged();
    }

    /**
     * click on blocked unblocked.
     * @param position pos of the threat
     */
    public abstract void clickedOnBlockedUnblocked(int position);

    /**
     * Unpin result class.
     */
    public class UnpinResultAction extends SwipeResultActionDefault {

        /**
         * Inner non-static class, so it reads the outer adapter's current list directly; this
         * reference is only used for the change notification.
         */
        public final ShieldedThreatAdapter shieldedThreatAdapter;
        public final int position;

        public UnpinResultAction(ShieldedThreatAdapter shieldedThreatAdapter, int position) {
            this.position = position;
            this.shieldedThreatAdapter = shieldedThreatAdapter;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();
            // Uses the position captured when the swipe ended, indexing the list as it is when the
            // action runs.
            ShieldedThreatDetail item = shieldedThreatDetails.get(position);
            // Only a pinned item changes, so unpinning an already unpinned row causes no extra
            // rebind.
            if (item.isPinned()) {
                item.setPinned(false);
                shieldedThreatAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * MoveToSwipedDirection for swipe left.
     */
    public class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        public final ShieldedThreatAdapter shieldedThreatAdapter;
        public final int position;

        public SwipeLeftResultAction(ShieldedThreatAdapter shieldedThreatAdapter, int position) {
            this.position = position;
            this.shieldedThreatAdapter = shieldedThreatAdapter;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();
            // The pin is set after the row has moved to the swiped direction; the rebind then
            // keeps it slid by swipeWidth.
            ShieldedThreatDetail item = shieldedThreatDetails.get(position);

            // Notifies only on a real change from unpinned to pinned.
            if (!item.isPinned()) {
                item.setPinned(true);
                shieldedThreatAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Holder for UI elements.
     */
    public static class ShieldedThreatViewHolder extends AbstractSwipeableItemViewHolder {
        protected final @NonNull ShieldedThreatRowBinding shieldedThreatRowBinding;

        public ShieldedThreatViewHolder(@NonNull final ShieldedThreatRowBinding shieldedThreatRowBinding) {
            super(shieldedThreatRowBinding.getRoot());
            this.shieldedThreatRowBinding = shieldedThreatRowBinding;
        }

        @Override
        @NonNull
        public View getSwipeableContainerView() {
            // Only the URL details view slides; the panel behind it stays in place and is revealed
            // by the swipe.
            return shieldedThreatRowBinding.urlDetails;
        }
    }

}
