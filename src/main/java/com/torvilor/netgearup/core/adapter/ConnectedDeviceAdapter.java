/*
 * Shows the router's attached devices as RecyclerView rows, each with a name, brand/type text, a
 * font-based type icon, a signal-strength image, a status dot and an internet-access switch image.
 * Binding takes one of two status paths: when FeatureListHelper reports CDIL and Circle v2 support
 * it reads the numeric cdStatus and cdBlockedStatus fields, otherwise it compares the text status
 * with "Block". The adapter holds the device list, the sort type and the filter map, and
 * recomputes isAccessAllow whenever the list is set. Clicks in a row go through the ViewHolder to
 * the owning AttachedDeviceFragment, which opens device details, band info or the internet toggle.
 */
package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.AttachedDeviceFragment;
import com.torvilor.nhora.util.SignalStrengthUtils;

import java.util.List;
import java.util.Map;

/**
 * Adapter for displaying connected devices in a RecyclerView.
 * Handles device filtering, sorting, and UI interactions such as internet access toggling.
 *
 */
public class ConnectedDeviceAdapter extends RecyclerView.Adapter<ConnectedDeviceAdapter.ViewHolder> {
    /**
     * Tag passed to NtgrLogger for the log lines of this adapter, including those written from the
     * ViewHolder.
     */
    public static  final String CLASS_NAME = "ConnectedDeviceAdapter";

    /**
     * Keyed by the connection-type value that CDManagmentHelper.getConnectionTypeFromResource
     * produces; the stored value is the MAC address of the row that shows the group header when
     * sorting by connection type ("2").
     */
    public final Map<String, String> mFilterConnectionTypes;
    @NonNull
    protected List<AttachedDevice> mCdlList;
    @NonNull
    protected Context mContext;
    /**
     * Scratch value rewritten on every bind and read later in the same bind; it holds no per-row
     * state and after scrolling keeps whatever the last bound row produced.
     */
    public String mConnectionType = "";
    /**
     * Compared case-insensitively with "2" in onBindViewHolder; any other value uses the
     * single-header layout on row 0.
     */
    @NonNull
    public String mSortType;
    @NonNull
    protected Fragment mFragment;

    // Helper to check if Circle V2 or Access control is supported
    public final RouterStatusModel mRouterStatusModel;
    /**
     * Passed with mRouterStatusModel to FeatureListHelper.isCDILAndCirclev2Supported to choose the
     * status path in onBindViewHolder.
     */
    public final LocalStorageModel mLocalStorageModel;
    /**
     * True when the list holds at least one device whose MAC differs from this phone's; only then
     * does row 0 show the header and the block/allow label.
     */
    public boolean isAccessAllow;

    /**
     * Constructor for ConnectedDeviceAdapter.
     *
     * @param cdlList               List of connected devices to display
     * @param sortType              Sorting type for the device list
     * @param filterConnectionType  Map of connection type filters
     * @param fragment              The fragment using this adapter
     * @param context               The context for resources and actions
     */
    public ConnectedDeviceAdapter(@NonNull List<AttachedDevice> cdlList, @NonNull String sortType,
                                  @NonNull Map<String, String> filterConnectionType,
                                  @NonNull Fragment fragment,
                                  @NonNull Context context,
                                  @NonNull RouterStatusModel routerStatusModel,
                                  @NonNull LocalStorageModel localStorageModel) {
        mCdlList = cdlList;
        mSortType = sortType;
        mFilterConnectionTypes = filterConnectionType;
        mFragment = fragment;
        mContext = context;
        mRouterStatusModel = routerStatusModel;
        mLocalStorageModel = localStorageModel;

        // Runs last because it reads mContext and the mCdlList field, both assigned above.
        checkAccessAllow(cdlList);
    }

    /**
     * Determines if access allow is enabled based on the current device and device list.
     * Checks if there is any device that is not the current device.
     *
     * @param cdlList List of connected devices
     */
    public final void checkAccessAllow(@NonNull List<AttachedDevice> cdlList) {
        // Reset first so a recomputation after a list change cannot keep a stale true. Example:
        // for [this phone, laptop] the loop reaches the laptop and sets true; for this phone
        // alone, or an empty list, it stays false.
        isAccessAllow = false;
        // The MAC is looked up from the parameter but the loop walks the mCdlList field, so
        // callers assign the field to the same list before calling, as the constructor and
        // setmCdlList do. String.equalsIgnoreCase returns false for a null argument, so a null MAC
        // here lets any device set the flag.
        final String currentDeviceMacAddress = CDManagmentHelper.getCurrentDeviceMacAddress(mContext, cdlList);

        for (AttachedDevice device : mCdlList) {
            if (!device.getMacAddress().equalsIgnoreCase(currentDeviceMacAddress)) {
                isAccessAllow = true;
                break;
            }
        }
    }

    /**
     * Inflates the view and creates a ViewHolder for the RecyclerView.
     */
    @NonNull
    @Override
    public ConnectedDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root element's layout_ attributes in the XML are not
        // turned into layout params; the layout manager supplies default ones when the row is
        // attached.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_connected_devices_tapping,null);
        return new ConnectedDeviceAdapter.ViewHolder(v);
    }

    /**
     * Binds a device item to the ViewHolder at the given position.
     * Sets device name, type, icon, connection type, and status indicators.
     */
    @Override
    public void onBindViewHolder(@NonNull ConnectedDeviceAdapter.ViewHolder holderCD, int position) {
        // Guards the list access below for a bind that arrives while the list is empty.
        if (mCdlList.isEmpty()) {
            return;
        }

        AttachedDevice currentDeviceInfo = mCdlList.get(position);

        // An empty name is shown as the "na" string; a non-empty name is used as is.
        holderCD.connectedDeviceName.setText(currentDeviceInfo.getName().equals("") ? mContext.getString(R.string.na) : currentDeviceInfo.getName());
        // getBrandWithType also receives the TextView and a width taken from the cam_90_dp
        // dimension, and a guest connection is flagged from the device's connection type.
        holderCD.connectedDeviceType.setText(CDManagmentHelper.getBrandWithType(
                mContext,
                currentDeviceInfo,
                CircleUIHelper.isConnectedToGuest(currentDeviceInfo.getConnectionType()),
                holderCD.connectedDeviceType,
                (int) mContext.getResources().getDimension(R.dimen.cam_90_dp)
        ));

        // Without access control support the switch is disabled and shown grey; the status
        // branches below may still set another switch image, and the block near the end hides the
        // switch in this case.
        if (!CDManagmentHelper.isAccessControlSupported(mRouterStatusModel)) {
            holderCD.internetAccessSwitch.setEnabled(false);
            holderCD.internetAccessSwitch.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.switch_on_grey)
            );
        } else {
            holderCD.internetAccessSwitch.setEnabled(true);
        }

        // CDIL path: cdStatus 1 means the device is online, and then cdBlockedStatus 1 means it is
        // blocked. Example: cdStatus 1 with cdBlockedStatus 0 gives the online colour and
        // switch_on; cdStatus 0 gives the offline colour and switch_off whatever the blocked
        // value.
        if (FeatureListHelper.isCDILAndCirclev2Supported(mRouterStatusModel, mLocalStorageModel)) {
            if (currentDeviceInfo.getCdStatus() == 1) {
                if (currentDeviceInfo.getCdBlockedStatus() == 1) {
                    // changeTheShape needs the BaseActivity hosting the fragment; when
                    // getActivity() is null the dot colour is left unchanged.
                    if (mFragment.getActivity() != null){
                      ((BaseActivity) mFragment.getActivity()).changeTheShape(holderCD.onlineStatus, R.color.blocked_status_color);
                    }

                    holderCD.internetAccessSwitch.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.switch_off));
                    // The brand/type text written above is replaced by the "blocked" text for
                    // blocked devices.
                    holderCD.connectedDeviceType.setText(R.string.blocked);

                } else {
                    if (mFragment.getActivity() != null){
                    ((BaseActivity) mFragment.getActivity()).changeTheShape(holderCD.onlineStatus, R.color.online_status_color);
                    }
                    holderCD.internetAccessSwitch.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.switch_on));
                }
            } else {
                if (mFragment.getActivity() != null){
                ((BaseActivity) mFragment.getActivity()).changeTheShape(holderCD.onlineStatus, R.color.offline_status_color);
                 }

                holderCD.internetAccessSwitch.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.switch_off));
            }

            // The icon id is derived per icon-support version from the feature list: V3 maps the
            // device type with the Fing helper, while V2 and older map the device name to a type,
            // pass it through StringUtils.parseInt and turn it back into a string.
            final String deviceTypeIconId;
            if (FeatureListHelper.isDeviceTypeV3Supported(mRouterStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onBindViewHolder: isDeviceTypeV3Supported = true");
                deviceTypeIconId = DeviceTypeIconFingHelper.getDeviceTypeIconIdFing(currentDeviceInfo.getDeviceType());
            }
            else if (FeatureListHelper.isDeviceTypeV2Supported(mRouterStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                deviceTypeIconId = String.valueOf(StringUtils.parseInt(CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(mContext, currentDeviceInfo.getDeviceType())));
            }
            else {
                deviceTypeIconId = String.valueOf(StringUtils.parseInt(CDManagmentHelper.mapDeviceNameToDeviceType(mContext, currentDeviceInfo.getDeviceType())));
            }

            // The same version check picks the matching renderer, so the id built above is read by
            // the helper of the same version; V3 also sets the Fing font on the TextView before
            // setting its text.
            if (FeatureListHelper.isDeviceTypeV3Supported(mRouterStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onBindViewHolder: isDeviceTypeV3Supported = true");
                DeviceTypeIconFingHelper.setTTFFileFing(mContext, holderCD.connectedDeviceImage);
                holderCD.connectedDeviceImage.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(mContext, deviceTypeIconId));
            }
            else if (FeatureListHelper.isDeviceTypeV2Supported(mRouterStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                holderCD.connectedDeviceImage.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(mContext, deviceTypeIconId));
            }
            else {
                holderCD.connectedDeviceImage.setText(CDManagmentHelper.getDeviceTypeToImage(mContext, deviceTypeIconId));
            }

            // Here an empty connection type resets mConnectionType to its initial empty value.
            if (!currentDeviceInfo.getConnectionType().isEmpty()) {
                mConnectionType = CDManagmentHelper.getConnectionTypeFromResource(currentDeviceInfo.getConnectionType(), mContext);
            } else {
                mConnectionType = "";
            }
        } else {

            // Non-CDIL path: only the exact text "Block" counts as blocked; every other status
            // value gets the online colour and switch_on.
            if (currentDeviceInfo.getStatus().equals("Block")) {
                if (mFragment.getActivity() != null){
                ((BaseActivity) mFragment.getActivity()).changeTheShape(holderCD.onlineStatus, R.color.blocked_status_color);}

                holderCD.internetAccessSwitch.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.switch_off));
                holderCD.connectedDeviceType.setText(R.string.blocked);
            } else {
                if (mFragment.getActivity() != null){
                    ((BaseActivity) mFragment.getActivity()).changeTheShape(holderCD.onlineStatus, R.color.online_status_color);}

                holderCD.internetAccessSwitch.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.switch_on));
            }
            // This path renders the icon straight from getAttachedDeviceType, with no id mapping
            // step.
            if (FeatureListHelper.isDeviceTypeV3Supported(mRouterStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onBindViewHolder: isDeviceTypeV3Supported = true");
                DeviceTypeIconFingHelper.setTTFFileFing(mContext, holderCD.connectedDeviceImage);
                holderCD.connectedDeviceImage.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(mContext,currentDeviceInfo.getAttachedDeviceType()));
            }
            else if (FeatureListHelper.isDeviceTypeV2Supported(mRouterStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                holderCD.connectedDeviceImage.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(mContext,currentDeviceInfo.getAttachedDeviceType()));
            }
            else{
                holderCD.connectedDeviceImage.setText(CDManagmentHelper.getDeviceTypeToImage(mContext,currentDeviceInfo.getAttachedDeviceType()));
            }
            // Unlike the CDIL path, an empty connection type falls back to the device's type
            // field.
            if (!currentDeviceInfo.getConnectionType().isEmpty()) {
                mConnectionType = CDManagmentHelper.getConnectionTypeFromResource(currentDeviceInfo.getConnectionType(), mContext);
            } else {
                mConnectionType = CDManagmentHelper.getConnectionTypeFromResource(currentDeviceInfo.getType(),mContext);
            }

        }

        // A device marked "wired" in either connectionType or type has its band info icon hidden.
        if (currentDeviceInfo.getConnectionType().equals("wired") || currentDeviceInfo.getType().equals("wired")) {
            holderCD.infoAboutBand.setVisibility(View.GONE);
        } else {
            holderCD.infoAboutBand.setVisibility(View.VISIBLE);
        }

        // SignalStrengthUtils returns a drawable resource id chosen from the signal strength and
        // both type fields; it is applied on both status paths.
        int signalStrengthRes = SignalStrengthUtils
                .getSignalStrengthNonCDIL(currentDeviceInfo.getSignalStrength(), currentDeviceInfo.getConnectionType(), currentDeviceInfo.getType());
        holderCD.connectionStatusImg.setImageDrawable(ContextCompat.getDrawable(mContext, signalStrengthRes));

        // Sort type "2" groups rows by connection type: each row shows its type label, and the
        // group header appears only on the row whose MAC equals the map entry for mConnectionType,
        // so this must run after mConnectionType is set above. Example: if the map holds this
        // row's MAC under its connection type the header shows; rows with another MAC, or with no
        // map entry, hide it.
        if (mSortType.equalsIgnoreCase("2")) {
            String connectionType = CDManagmentHelper.getConnectionTypeFromDevice(mConnectionType, mContext);

            holderCD.tvBandType.setVisibility(View.VISIBLE);
            holderCD.tvBandType.setText(connectionType);

            if (currentDeviceInfo.getMacAddress().equals(mFilterConnectionTypes.get(mConnectionType))) {
                holderCD.bandHeaderLayout.setVisibility(View.VISIBLE);
            } else {
                holderCD.bandHeaderLayout.setVisibility(View.GONE);
            }
        } else {
            // Other sort types show a single header on row 0, only when isAccessAllow; the band
            // text and info icon are then hidden, overriding the wired check above for that row.
            if (position == 0 && isAccessAllow) {
                holderCD.bandHeaderLayout.setVisibility(View.VISIBLE);
                holderCD.tvBandType.setVisibility(View.GONE);
                holderCD.infoAboutBand.setVisibility(View.GONE);
            } else {
                holderCD.bandHeaderLayout.setVisibility(View.GONE);
            }
        }

        // Looked up again on every bind; this phone's own row gets the switch INVISIBLE rather
        // than GONE, so the row keeps the switch's space.
        final String currentDeviceMacAddress = CDManagmentHelper.getCurrentDeviceMacAddress(mContext, mCdlList);
        if (currentDeviceInfo.getMacAddress().equalsIgnoreCase(currentDeviceMacAddress)) {
            holderCD.internetAccessSwitch.setVisibility(View.INVISIBLE);
        } else {
            holderCD.internetAccessSwitch.setVisibility(View.VISIBLE);
        }

        // The block/allow label follows the same row-0 rule as the single header.
        if (position == 0 && isAccessAllow) {
            holderCD.tvBlockAllowLabel.setVisibility(View.VISIBLE);
        } else {
            holderCD.tvBlockAllowLabel.setVisibility(View.GONE);
        }

        // Applied last so it overrides the switch and label visibility set above and replaces the
        // status dot, whatever colour was chosen, with the green circle drawable.
        if (!CDManagmentHelper.isAccessControlSupported(mRouterStatusModel)) {
            holderCD.internetAccessSwitch.setVisibility(View.GONE);
            holderCD.tvBlockAllowLabel.setVisibility(View.GONE);
            holderCD.onlineStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_shape_green));
        }

        // Extenders hide the brand/type line.
        if (ProductTypeUtils.isExtender(mRouterStatusModel)) {
            holderCD.connectedDeviceType.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the total number of items in the adapter.
     */
    @Override
    public int getItemCount() {
        // Count comes from the current list, which setmCdlList can replace.
        return mCdlList.size();
    }

    /**
     * Returns the list of connected devices.
     *
     * @return List of connected devices
     */
    @NonNull
    public List<AttachedDevice> getmCdlList() {
        // Returns the adapter's own list reference, the same list that click handling in the
        // ViewHolder indexes.
        return mCdlList;
    }

    /**
     * Sets the list of connected devices and updates access allow status.
     *
     * @param cdlList List of connected devices
     */
    public void setmCdlList(@NonNull List<AttachedDevice> cdlList) {
        // Assigned before checkAccessAllow because that loop reads the field. No change
        // notification is sent here, so visible rows redraw only after a separate notify call.
        mCdlList = cdlList;

        checkAccessAllow(cdlList);
    }

    /**
     * Sets the sorting type for the adapter.
     *
     * @param advanceSortList Sorting type
     */
    public void setmSortType(@NonNull String advanceSortList) {
        // Takes effect at the next bind; no change notification is sent here.
        mSortType = advanceSortList;
    }

    /**
     * ViewHolder class for connected device items.
     * Handles click events and UI references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * View references resolved once in the constructor and reused by onBindViewHolder on every
         * rebind of this holder.
         */
        public View onlineStatus;
        public TextView connectedDeviceName;
        protected final ImageView internetAccessSwitch;
        protected final LinearLayout bandHeaderLayout;
        public TextView connectedDeviceType;
        protected final RelativeLayout connectedDeviceLayout;
        public TextView connectedDeviceImage;
        public View dividerView;
        protected final TextView tvBlockAllowLabel;
        protected final ImageView connectionStatusImg;
        public TextView tvBandType;
        public ImageView infoAboutBand;

        /**
         * Constructor for ViewHolder.
         * Initializes views and sets click listeners.
         *
         * @param itemView The root view of the item
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            dividerView = itemView.findViewById(R.id.dividerView);
            connectedDeviceType = itemView.findViewById(R.id.connected_devices_type);
            onlineStatus = itemView.findViewById(R.id.online_status);
            connectedDeviceName = itemView.findViewById(R.id.connected_devices_name);
            connectedDeviceImage = itemView.findViewById(R.id.connected_device_image);
            bandHeaderLayout = itemView.findViewById(R.id.band_header);
            tvBandType = itemView.findViewById(R.id.connectionType);
            infoAboutBand = itemView.findViewById(R.id.info_about_band);
            connectedDeviceLayout = itemView.findViewById(R.id.connected_device_layout);
            connectionStatusImg = itemView.findViewById(R.id.connectionStatusImg);
            internetAccessSwitch = itemView.findViewById(R.id.internetAccessSwitch);
            tvBlockAllowLabel = itemView.findViewById(R.id.tv_block_allow_label);

            // All three targets share this holder as listener; onClick tells them apart by view
            // id.
            connectedDeviceLayout.setOnClickListener(this);
            internetAccessSwitch.setOnClickListener(this);
            infoAboutBand.setOnClickListener(this);

          // When ProductTypeUtils.isOrbi() is false the row gets the nighthawk background with a
          // white divider and white name and type text; this runs once per holder, not on each
          // bind.
          if (!ProductTypeUtils.isOrbi()) {
              itemView.setBackgroundColor(mContext.getResources()
                    .getColor(R.color.nighthawk_bg_color));
              dividerView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
              connectedDeviceName.setTextColor(mContext.getResources().getColor(R.color.white));
              connectedDeviceType.setTextColor(mContext.getResources().getColor(R.color.white));
          }
        }

        /**
         * Handles click events for device items.
         * Navigates to device details, band info, or toggles internet access.
         *
         * @param v The view that was clicked
         */
        @Override
        public void onClick(@NonNull View v) {
            // Dispatches on the clicked view's id; each branch reads adapter fields, which is why
            // ViewHolder is an inner class rather than a static one.
            int itemId = v.getId();
            if (itemId == R.id.info_about_band) {
                // Band info and detail navigation run only when the owning fragment is an
                // AttachedDeviceFragment; for any other fragment these clicks do nothing.
                if (mFragment instanceof AttachedDeviceFragment) {
                    ((AttachedDeviceFragment) mFragment).showBandInfo();
                }
            } else if (itemId == R.id.connected_device_layout) {
                if (mFragment instanceof AttachedDeviceFragment) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder has no bound position, for example during removal, and the index can
                    // also exceed a list replaced by setmCdlList; both cases show an error toast
                    // instead of indexing.
                    int adapterPosition = getBindingAdapterPosition();
                    if (adapterPosition >= 0 && adapterPosition < mCdlList.size()) {
                        ((AttachedDeviceFragment) mFragment).navigateToDetailView(mCdlList.get(adapterPosition));
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.error), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (itemId == R.id.internetAccessSwitch) {
                // Same range check as the details branch, but an out-of-range position only skips
                // the toggle.
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < mCdlList.size()) {
                    ((AttachedDeviceFragment) mFragment).handleInternetToggle(mCdlList.get(adapterPosition));
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
            }else
            {   NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");}
        }
    }

}
