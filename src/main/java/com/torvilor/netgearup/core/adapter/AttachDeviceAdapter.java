/*
 * Binds a list of AttachedDevice records into RecyclerView rows. Each row shows the device name,
 * addresses, connection band, link rate, signal, access point and a block/allow switch. The
 * adapter also hosts two dialogs: band information, and an editor for the device's name and icon.
 * onBindViewHolder runs three steps in order: it wires the click handlers, then commonCode fills
 * the row and sets the shared connectionType field, then newSupportConnectedDeviceLayout draws
 * band headers and icons from that field and from connectionTypeTemp, which the row bound before
 * left behind. Row actions go to the hosting ConnectedDevicesActivity or SatelliteInfoActivity,
 * and the edit dialog and its inner GridImageAdapter share deviceTypePosition, which the grid
 * writes and the save handler converts and sends.
 */
package com.torvilor.netgearup.core.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.ConnectedDevicesActivity;
import com.torvilor.netgearup.orbi.view.SatelliteInfoActivity;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The context must be a BaseActivity, since binding and name validation cast it. Block and edit
 * actions only take effect when the context is one of the two activity types checked in the click
 * handlers.
 */
public class AttachDeviceAdapter extends RecyclerView.Adapter<AttachDeviceAdapter.DeviceHolder>{

    private Context context;
    /**
     * The same list object the caller passed in, not a copy. Positions in it are adapter
     * positions, and expand state is written back into its elements.
     */
    public List<AttachedDevice> attachedDeviceList = new ArrayList<>();
    private RouterStatusModel routerStatusModel;
    private DeviceAPIController deviceAPIController;
    /**
     * Icon value chosen in the edit grid: a 0-based grid index for V2 and older, or an icon id for
     * V3. handleSaveBtnClick converts it before sending.
     */
    private String deviceTypePosition;

    /**
     * Connection type of the last row that drew a band header; setBandVisibility compares each
     * newly bound row against it.
     */
    public String connectionTypeTemp = "";
    /**
     * Localized connection labels; index 0 is used for wired and index 1 for wireless.
     */
    private List<String> connectionTypes = new ArrayList<>();
    /**
     * Positions whose views have already received generated ids and re-anchored layout rules in
     * assignUniqueIds.
     */
    private ArrayList<Integer> uniqueIdList = new ArrayList<>();
    private String netgearProductSerialNumber = "";
    private boolean isFromAttachedDeviceActivity;

    /**
     * This phone's own MAC, used to hide the block switch on its own row.
     */
    private String currentDeviceMacAddress;
    /**
     * Error label of the most recently opened edit dialog. It stays null until a dialog is opened,
     * which validateEditDeviceName checks.
     */
    private TextView deviceNameValidTv;
    /**
     * Device whose edit dialog is open; on save it is passed to ConnectedDevicesActivity.
     */
    private AttachedDevice mEditedDevice = null;
    /**
     * Band info dialog, built on first use and reused afterwards.
     */
    private Dialog alertDialogBandsType =  null;
    /**
     * Declared as an inner, non-static class so its constructor can read the adapter's context for
     * the product-specific label.
     */
    class DeviceHolder extends RecyclerView.ViewHolder {
        private TextView deviceName,editDevice,ipAddress,macAddress,connType,deviceType,linkRate,signalText,expandImage,tvConnOrbi;
        private ImageView  signalStrength,toggleBtn,infoAboutBand;
        private LinearLayout exapndedLayout,centerLayout,rlDeviceType,rlLinkRate,rlConnOrbi,bandHeaderLayout,backgroundLayouConnectedDevice;
        private RelativeLayout closedLayout,expandImageLayout;
        private TextView tvBandType, tvDeviceNameType,tvPauseResume,tvConnOrbiLabel,tvAbbreviationType;
        private View viewBand;
        DeviceHolder(View view) {
            super(view);
            deviceName = (TextView) view.findViewById(R.id.device_name);
            editDevice = (TextView) view.findViewById(R.id.edit_device_name);
            toggleBtn = (ImageView) view.findViewById(R.id.block_unblock_switch);
            ipAddress = (TextView) view.findViewById(R.id.ip_address);
            macAddress = (TextView) view.findViewById(R.id.mac_address);
            connType = (TextView) view.findViewById(R.id.conn_type);
            deviceType = (TextView) view.findViewById(R.id.device_type);
            linkRate = (TextView) view.findViewById(R.id.link_rate);
            signalStrength = (ImageView) view.findViewById(R.id.singal_image);
            signalText = (TextView) view.findViewById(R.id.signal_text);
            expandImage = (TextView) view.findViewById(R.id.expande_image);
            exapndedLayout = (LinearLayout) view.findViewById(R.id.exapnded_layout);
            centerLayout = (LinearLayout) view.findViewById(R.id.centreLayout);
            closedLayout = (RelativeLayout) view.findViewById(R.id.closed_layout);
            expandImageLayout = (RelativeLayout) view.findViewById(R.id.exapnd_image_layout);
            rlDeviceType = (LinearLayout) view.findViewById(R.id.rl_device_type);
            rlLinkRate = (LinearLayout) view.findViewById(R.id.rl_link_rate);
            rlConnOrbi = (LinearLayout) view.findViewById(R.id.rl_conn_orbi);
            tvConnOrbi = (TextView) view.findViewById(R.id.tv_conn_orbi);
            tvBandType = (TextView) view.findViewById(R.id.connectionType);
            viewBand = view.findViewById(R.id.bandView);
            tvDeviceNameType = (TextView) view.findViewById(R.id.device_type_name);
            tvPauseResume = (TextView) view.findViewById(R.id.tv_block_allow_label);
            tvConnOrbiLabel= (TextView) view.findViewById(R.id.tv_conn_orbi_label);
            tvAbbreviationType = (TextView) view.findViewById(R.id.abbreviation_circle);
            bandHeaderLayout = (LinearLayout) view.findViewById(R.id.band_header);
            infoAboutBand  = (ImageView) view.findViewById(R.id.info_about_band);
            backgroundLayouConnectedDevice =(LinearLayout)view.findViewById(R.id.background_layout_device);
            // For the product line that ProductTypeUtils detects here, the access point label
            // reads as a connected router.
            if(ProductTypeUtils.isNighthawk()) {
                tvConnOrbiLabel.setText(context.getString(R.string.connected_router));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // IDs equal positions, matching the stable-ids flag set in initValues.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public AttachDeviceAdapter(Context context, List<AttachedDevice> attachedDeviceList, RouterStatusModel routerStatusModel, DeviceAPIController deviceAPIController, boolean isFromAttachedDeviceActivity) {
        // Keeps references to the caller's list and model. initValues reads the model's serial
        // number straight away, so routerStatusModel must not be null.
        this.context = context;
        this.attachedDeviceList = attachedDeviceList;
        this.routerStatusModel = routerStatusModel;
        this.deviceAPIController = deviceAPIController;
        this.isFromAttachedDeviceActivity = isFromAttachedDeviceActivity;
        initValues();
    }


    /**
     * Called from the constructor, before the adapter can be attached, which is when
     * setHasStableIds may still be called.
     */
    private void initValues() {
        setHasStableIds(true);
        // Loaded here and reloaded in getConnectionTypeFromResource if fewer than 8 labels were
        // loaded.
        connectionTypes = Arrays.asList(context.getResources().getStringArray(R.array.array_connection_type));
        // The serial number keys the expand state saved in handleExpandImageClick.
        netgearProductSerialNumber = routerStatusModel.serialNumber;
        // Android M and later read the wlan0 interface directly; earlier versions ask WifiManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            currentDeviceMacAddress = getMacAddress();
        } else {
            currentDeviceMacAddress = getCurrentDeviceMacAddress();
        }
    }


    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_connected_devices, null, false);
        return new DeviceHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final DeviceHolder holder, int position) {
        // Order matters. commonCode sets connectionType, which newSupportConnectedDeviceLayout
        // reads, and that later step may hide the switch or the band header that earlier steps
        // showed.
        manageClickOnRowView(holder,position);
        commonCode(holder, position);
        newSupportConnectedDeviceLayout(holder,position);
    }

    @SuppressLint("SetTextI18n")
    private void commonCode(DeviceHolder holder, int position) {
        holder.deviceName.setText(attachedDeviceList.get(position).getName());
        holder.ipAddress.setText(attachedDeviceList.get(position).getIpAddress());
        holder.macAddress.setText(attachedDeviceList.get(position).getMacAddress());

        // From the connected devices screen, raw wired or wireless values are replaced by
        // localized labels; elsewhere the raw value is kept. In both cases an empty connection
        // type falls back to getType().
        if (isFromAttachedDeviceActivity) {
            if (attachedDeviceList.get(position).getConnectionType() != null && !attachedDeviceList.get(position).getConnectionType().isEmpty()) {
                // Stored in a field rather than a local because setBandVisibility reads it for the
                // same row.
                connectionType = getConnectionTypeFromResource(attachedDeviceList.get(position).getConnectionType());
            } else {
                connectionType = getConnectionTypeFromResource(attachedDeviceList.get(position).getType());
            }
        } else {
            if (attachedDeviceList.get(position).getConnectionType() != null && !attachedDeviceList.get(position).getConnectionType().isEmpty()) {
                connectionType = attachedDeviceList.get(position).getConnectionType();
            } else {
                connectionType = attachedDeviceList.get(position).getType();
            }
        }

        // A null or empty type shows the unknown label. The later comparisons also accept a
        // null type.
        String connTypeText = connectionType !=null && !connectionType.isEmpty() ? routerStatusModel.getLocalizedConnectionType(connectionType, context) : context.getString(R.string.unknown_device);
        holder.connType.setText(connTypeText);

        // Extenders never show the device type row; other products show it only when a type is
        // present.
        if (ProductTypeUtils.isExtender(routerStatusModel)) {
            holder.rlDeviceType.setVisibility(View.GONE);
        } else {
            if (attachedDeviceList.get(position).getDeviceType() != null && !attachedDeviceList.get(position).getDeviceType().isEmpty()) {
                holder.deviceType.setText(attachedDeviceList.get(position).getDeviceType());
                holder.rlDeviceType.setVisibility(View.VISIBLE);
            } else {
                holder.rlDeviceType.setVisibility(View.GONE);
            }
        }

        // The row is hidden for a null, empty or "0" rate. For example, "866" is shown through the
        // Mbps format string.
        if (attachedDeviceList.get(position).getLinkRate() != null && !attachedDeviceList.get(position).getLinkRate().isEmpty()
                && !attachedDeviceList.get(position).getLinkRate().equals("0")) {
            holder.linkRate.setText(context.getString(R.string.data_unit_mbps, attachedDeviceList.get(position).getLinkRate()));
            holder.rlLinkRate.setVisibility(View.VISIBLE);
        } else {
            holder.rlLinkRate.setVisibility(View.GONE);
        }

        // The connected access point row appears only for device classes containing the product
        // string from resources. It shows the router or satellite name if one matches, else the
        // raw AP MAC, and is hidden when neither exists.
        if(routerStatusModel.deviceClass.contains(context.getString(R.string.PRODUCT_ORBI))) {
            holder.rlConnOrbi.setVisibility(View.VISIBLE);
            String orbiSatelliteName = getOrbiSatelliteName(attachedDeviceList.get(position).getConnAPMAC());
            if(orbiSatelliteName != null && !orbiSatelliteName.isEmpty()) {
                holder.tvConnOrbi.setText(orbiSatelliteName);
            } else if(attachedDeviceList.get(position).getConnAPMAC() != null && !attachedDeviceList.get(position).getConnAPMAC().isEmpty()){
                holder.tvConnOrbi.setText(attachedDeviceList.get(position).getConnAPMAC());
            } else {
                holder.rlConnOrbi.setVisibility(View.GONE);
            }
        } else {
            holder.rlConnOrbi.setVisibility(View.GONE);
        }

        // Starts at 0, so a failed parse leaves the lowest signal bar.
        int signalStrengthInt = 0;
        String signalStrengthStr = attachedDeviceList.get(position).getSignalStrength();

        try {
            signalStrengthInt = StringUtils.parseInt(signalStrengthStr,0);
        } catch (Exception e) {
            NtgrLogger.ntgrLog("AttachDeviceAdapter", "Unexpected signal strength format. Recieved: " + attachedDeviceList.get(position).getSignalStrength(), e);
        }

        // With access control off (0 or below), the switch is disabled and grey whatever the
        // device status is.
        if (routerStatusModel.getAccessControl() <= 0) {
            holder.toggleBtn.setEnabled(false);
            holder.toggleBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.switch_on_grey));
        } else {
            holder.toggleBtn.setEnabled(true);
            // Any status other than Allow or Block keeps whatever drawable the view already had
            // and is only logged.
            if (attachedDeviceList.get(position).getStatus().equalsIgnoreCase("Allow")) {
                holder.toggleBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.switch_on));
            } else if (attachedDeviceList.get(position).getStatus().equalsIgnoreCase("Block")) {
                holder.toggleBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.switch_off));
            } else {
                NtgrLogger.ntgrLog("AttachDeviceAdapter", "Device Connection type is not wired & not wireless Device is : "+attachedDeviceList.get(position).getMacAddress()+" and connection type is :"+connectionType);
            }
        }

        // INVISIBLE keeps the switch's space so the row does not shift.
        // newSupportConnectedDeviceLayout can still set it to GONE afterwards.
        if (attachedDeviceList.get(position).getMacAddress().equalsIgnoreCase(currentDeviceMacAddress)) {
            holder.toggleBtn.setVisibility(View.INVISIBLE);
        } else {
            holder.toggleBtn.setVisibility(View.VISIBLE);
        }

        // Only the word wired, in any case, counts as wired. Everything else, null included, is
        // treated as wireless and gets a bar icon.
        if ("wired".equalsIgnoreCase(connectionType)) {
            holder.signalText.setVisibility(View.GONE);
            holder.signalStrength.setImageDrawable(context.getResources().getDrawable(R.drawable.connected_device_wired));
        } else {
            holder.signalText.setVisibility(View.GONE);
            holder.signalStrength.setVisibility(View.VISIBLE);

            // Thresholds: 61 and up is high, 31 to 60 is mid, 30 and below is low. For example, 45
            // gives mid and 30 gives low.
            if (signalStrengthInt > 60) {
                holder.signalStrength.setImageDrawable(context.getResources().getDrawable(R.drawable.signal_high));
            } else if (signalStrengthInt > 30) {
                holder.signalStrength.setImageDrawable(context.getResources().getDrawable(R.drawable.signal_mid)); // mid
            } else {
                holder.signalStrength.setImageDrawable(context.getResources().getDrawable(R.drawable.signal_low)); //low
            }
        }

        // The edit link shows when the feature is supported inside either device activity.
        // Otherwise it still shows for every product except extenders.
        boolean isEditDeviceSupport = FeatureListHelper.isEditDeviceSupported(routerStatusModel.getFeatureList().getEditDeviceSupport());
        if((isEditDeviceSupport)&&((context instanceof ConnectedDevicesActivity) || (context instanceof SatelliteInfoActivity))) {
            holder.editDevice.setVisibility(View.VISIBLE);
        } else {
            if (ProductTypeUtils.isExtender(routerStatusModel)) {
                holder.editDevice.setVisibility(View.GONE);
            } else {
                holder.editDevice.setVisibility(View.VISIBLE);
            }
        }

        if(ProductTypeUtils.isNighthawk()) {
            holder.backgroundLayouConnectedDevice.setBackgroundColor(context.getResources().getColor(R.color.nighthawk_bg_color));
        }
        // Fresh generated ids are set on every bind, then the once-per-position ids and layout
        // rules are applied.
        setDynamicIDAutomation(holder);
        assignUniqueIds(holder,position);
    }

    private void newSupportConnectedDeviceLayout(DeviceHolder holder, int position) {
        // Runs first so the sort-mode block at the end of this method can override its header
        // choices.
        setBandVisibility(holder, position);
        // The icon font and glyph depend on the router's device type icon version: V3 first, then
        // V2, else the oldest mapping.
        if(FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            NtgrLogger.ntgrLog("AttachDeviceAdapter","newSupportConnectedDeviceLayout: isDeviceTypeV3Supported = true");
            DeviceTypeIconFingHelper.setTTFFileFing(context,holder.expandImage);
            holder.expandImage.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(context,attachedDeviceList.get(position).getAttachedDeviceType()));
        } else if(FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            holder.expandImage.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(context,attachedDeviceList.get(position).getAttachedDeviceType()));
        } else {
            holder.expandImage.setText(CDManagmentHelper.getDeviceTypeToImage(context,attachedDeviceList.get(position).getAttachedDeviceType()));
        }

        // Expand state comes from the model flag, so a rebind shows whatever the last tap on this
        // device set.
        if(attachedDeviceList.get(position).getIsExpanded()==1) {
            holder.exapndedLayout.setVisibility(View.VISIBLE);
        } else {
            holder.exapndedLayout.setVisibility(View.GONE);
        }
        if (ProductTypeUtils.isExtender(routerStatusModel)) {
            holder.tvDeviceNameType.setVisibility(View.GONE);
        } else {
            holder.tvDeviceNameType.setVisibility(View.VISIBLE);
            holder.tvDeviceNameType.setText(attachedDeviceList.get(position).getDeviceType());
        }
        holder.expandImage.setTextColor(ContextCompat.getColor(context, R.color.white));

        // Runs after the icon glyph is set so it can swap the icon for initials.
        setAbbreviationImage(holder, position);

        holder.infoAboutBand.setOnClickListener(e -> showBandInfo());

        // The switch is removed entirely on extenders, or when the firmware is below the ACL block
        // minimum or the version check gives no answer. Boolean.TRUE.equals treats a null result
        // as not supported.
        if(!Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.aclBlockMinVer)) ||
                ProductTypeUtils.isExtender(routerStatusModel)){
            holder.toggleBtn.setVisibility(View.GONE);
        }
        // Unless the sort type is 2, the connected devices screen shows one header on the first
        // row only. That header has the pause label but no band name or info icon, and it replaces
        // the per-band headers set earlier.
        if((((BaseActivity) context).localStorageModel.getConnDevicesSortType() != 2) && isFromAttachedDeviceActivity) {
            holder.bandHeaderLayout.setVisibility(View.GONE);
            if(position == 0) {
                holder.bandHeaderLayout.setVisibility(View.VISIBLE);
                holder.tvPauseResume.setVisibility(View.VISIBLE);
                holder.infoAboutBand.setVisibility(View.GONE);
                holder.tvBandType.setVisibility(View.GONE);
            } else {
                holder.bandHeaderLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A header is drawn for position 0 and wherever the type differs, ignoring case, from
     * connectionTypeTemp. For example, types wired, wired, 5GHz give headers at positions 0 and 2.
     * These groups come out this way only when rows are bound in list order.
     */
    private void setBandVisibility(DeviceHolder holder,int position) {
        if((position != 0) && connectionTypeTemp.equalsIgnoreCase(connectionType) ) {
            holder.tvBandType.setVisibility(View.GONE);
            holder.viewBand.setVisibility(View.GONE);
            holder.tvPauseResume.setVisibility(View.GONE);
            holder.bandHeaderLayout.setVisibility(View.GONE);
        } else {
            // Null becomes empty so the next equalsIgnoreCase call always has a non-null receiver.
            connectionTypeTemp = connectionType != null ? connectionType : "";
            holder.tvBandType.setText(connectionType);
            holder.tvBandType.setVisibility(View.VISIBLE);
            holder.viewBand.setVisibility(View.VISIBLE);
            holder.infoAboutBand.setVisibility(View.VISIBLE);
            if(position == 0) {
                holder.tvPauseResume.setVisibility(View.VISIBLE);
            } else {
                holder.tvPauseResume.setVisibility(View.GONE);
            }

            holder.bandHeaderLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The dialog is built once on the first tap and cached. Later taps reuse it and only show it
     * when it is not already visible.
     */
    private void showBandInfo() {
        if(alertDialogBandsType == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            builder.setTitle("");
            builder.setCancelable(true);
            final View content = inflater.inflate(R.layout.dialog_band_info, null);
            builder.setView(content);
            alertDialogBandsType = builder.create();
            TextView tvOkButton =(TextView)content.findViewById(R.id.tv_ok_button);
            TextView learnMoreView =(TextView)content.findViewById(R.id.connected_device_learn_more);
            if(ProductTypeUtils.isOrbi()) {
                tvOkButton.setBackground(context.getResources().getDrawable(R.drawable.button_bg_gradient_orbi));
            }
            tvOkButton.setOnClickListener(v -> alertDialogBandsType.dismiss());
            // Opens the help article in a browser through an ACTION_VIEW intent started from the
            // adapter's context.
            learnMoreView.setOnClickListener(view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kb.torvilor.com/29396/what-is-the-difference-between-2-4-GHz-and-5GHz"));
                context.startActivity(browserIntent);
            });

        }
        if(alertDialogBandsType!=null && !alertDialogBandsType.isShowing()) {
            alertDialogBandsType.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setAbbreviationImage(DeviceHolder holder,int position) {
        // The abbreviation replaces the icon only for devices whose type equals the localized
        // unknown label.
        if(position < attachedDeviceList.size() && context.getString(R.string.unknown_device).equalsIgnoreCase(attachedDeviceList.get(position).getDeviceType())) {

            String abbreviationDeviceName = "";
            // Uses two initials from the first two words, else the first two characters. For
            // example, "Living Room TV" gives "LR" and "Laptop" gives "La".
            if(attachedDeviceList.get(position).getName()!= null && attachedDeviceList.get(position).getName().length()>= 2) {
                if (attachedDeviceList.get(position).getName().trim().contains(" ")) {
                    String strWithoutExtraSpaces = StringUtils.removeExtraSpace(attachedDeviceList.get(position).getName().trim(), " ");
                    if (!TextUtils.isEmpty(strWithoutExtraSpaces)) {
                        String[] fLetterOfDeviceNameSplitArray = strWithoutExtraSpaces.split(" ");
                        if (fLetterOfDeviceNameSplitArray.length > 1 &&
                                fLetterOfDeviceNameSplitArray[0] != null && fLetterOfDeviceNameSplitArray[0].length() > 0 &&
                                fLetterOfDeviceNameSplitArray[1] != null && fLetterOfDeviceNameSplitArray[1].length() > 0) {
                            abbreviationDeviceName = abbreviationDeviceName + (fLetterOfDeviceNameSplitArray[0].charAt(0)) + (fLetterOfDeviceNameSplitArray[1].charAt(0));
                        } else {
                            abbreviationDeviceName = attachedDeviceList.get(position).getName().trim().substring(0, 2);
                        }
                    } else {
                        abbreviationDeviceName = attachedDeviceList.get(position).getName().trim().substring(0, 2);
                    }
                } else {
                    // With no inner space, the first two characters of the untrimmed name are
                    // used.
                    abbreviationDeviceName = attachedDeviceList.get(position).getName().substring(0, 2);
                }
            } else {
                // A null name or one shorter than two characters is shown unchanged.
                abbreviationDeviceName = attachedDeviceList.get(position).getName();
            }
            holder.tvAbbreviationType.setText(abbreviationDeviceName);
            holder.tvAbbreviationType.setVisibility(View.VISIBLE);
            holder.expandImage.setVisibility(View.GONE);
        } else {
            holder.tvAbbreviationType.setVisibility(View.GONE);
            holder.expandImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These views get new ids on every bind; expandImageLayout and centerLayout get theirs only in
     * assignUniqueIds.
     */
    private void setDynamicIDAutomation(DeviceHolder holder) {
        holder.expandImage.setId(View.generateViewId());
        holder.deviceName.setId(View.generateViewId());
        holder.signalStrength.setId(View.generateViewId());
        holder.toggleBtn.setId(View.generateViewId());
        holder.ipAddress.setId(View.generateViewId());
        holder.macAddress.setId(View.generateViewId());
    }

    /**
     * Checks the router itself first, reformatting its LAN MAC into colon-separated pairs before a
     * case-insensitive comparison. Then it searches satellites by MAC, ignoring case. It returns
     * null when nothing matches, and the caller then falls back to the raw MAC.
     */
    private String getOrbiSatelliteName(String ConnAPMAC) {
        String orbiSatelliteName = null;
        if (routerStatusModel.lanMacAddress != null && !routerStatusModel.lanMacAddress.isEmpty()
                && getFormatteMacAddres(routerStatusModel.lanMacAddress).equalsIgnoreCase(ConnAPMAC)
                && !TextUtils.isEmpty(routerStatusModel.deviceName)) {
            orbiSatelliteName = routerStatusModel.deviceName;
        }

        if (orbiSatelliteName == null) {
            // Satellites are scanned only when both the satellite list and ConnAPMAC are
            // non-empty.
            if (routerStatusModel.currentSatellites != null && !routerStatusModel.currentSatellites.isEmpty()
                    && ConnAPMAC != null && !ConnAPMAC.isEmpty()) {
                for (int i = 0; i < routerStatusModel.currentSatellites.size(); i++) {
                    if (((Satellite) routerStatusModel.getCurrentSatellites().get(i)).getMacAddress().equalsIgnoreCase(ConnAPMAC)) {
                        orbiSatelliteName = routerStatusModel.currentSatellites.get(i).getDeviceName();
                        break;
                    }
                }
            }
        }
        return orbiSatelliteName;
    }

    /**
     * Runs once per position. It gives the views generated ids, then re-adds the RIGHT_OF and
     * BELOW rules using the new ids, because RelativeLayout rules refer to views by id and would
     * otherwise keep the ids from the XML.
     */
    private void assignUniqueIds(DeviceHolder holder, int position) {
        if(!uniqueIdList.contains(position)) {
            uniqueIdList.add(position);
            holder.deviceName.setId(View.generateViewId());
            holder.exapndedLayout.setId(View.generateViewId());
            holder.expandImage.setId(View.generateViewId());
            holder.expandImageLayout.setId(View.generateViewId());
            holder.ipAddress.setId(View.generateViewId());
            holder.macAddress.setId(View.generateViewId());
            holder.signalStrength.setId(View.generateViewId());
            holder.toggleBtn.setId(View.generateViewId());
            holder.centerLayout.setId(View.generateViewId());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.centerLayout.getLayoutParams();
            params.addRule(RelativeLayout.RIGHT_OF, holder.expandImageLayout.getId());
            holder.centerLayout.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.exapndedLayout.getLayoutParams();
            params1.addRule(RelativeLayout.BELOW, holder.closedLayout.getId());
            holder.exapndedLayout.setLayoutParams(params1);
        }
    }

    /**
     * The listeners capture the position at bind time, and each bind replaces them.
     */
    private void manageClickOnRowView(final DeviceHolder holder, final int position) {

        holder.toggleBtn.setOnClickListener(view -> handleToggleBtnClick(position));

        holder.expandImageLayout.setOnClickListener(view -> handleExpandImageClick(holder, position));

        holder.editDevice.setOnClickListener(view -> handleEditDeviceClick(position));
    }

    private void handleToggleBtnClick(int position) {
        // Stops the controller's update task before handing the request to the hosting activity.
        deviceAPIController.stopUpdateTask();
        mSelectedDevice = attachedDeviceList.get(position);
        // Allow status passes true to hitBlockUnblockApi; any other status passes false.
        if (attachedDeviceList.get(position).getStatus().equalsIgnoreCase("Allow")) {
            if (context instanceof ConnectedDevicesActivity) {
                ((ConnectedDevicesActivity) context).hitBlockUnblockApi(true, attachedDeviceList.get(position).getMacAddress(),mSelectedDevice);
            } else if (context instanceof SatelliteInfoActivity) {
                ((SatelliteInfoActivity) context).hitBlockUnblockApi(true, attachedDeviceList.get(position).getMacAddress(),mSelectedDevice);
            } else {
                NtgrLogger.ntgrLog("AttachDeviceAdapter"," No action required");
            }
        } else {
            if (context instanceof ConnectedDevicesActivity) {
                ((ConnectedDevicesActivity) context).hitBlockUnblockApi(false, attachedDeviceList.get(position).getMacAddress(),mSelectedDevice);
            } else if (context instanceof SatelliteInfoActivity) {
                ((SatelliteInfoActivity) context).hitBlockUnblockApi(false, attachedDeviceList.get(position).getMacAddress(),mSelectedDevice);
            } else {
                NtgrLogger.ntgrLog("AttachDeviceAdapter",  " No action required");
            }

        }
    }

    /**
     * Flips the flag between 0 and 1 and saves it under the router serial number. It changes only
     * this row's view and does not notify the adapter.
     */
    private void handleExpandImageClick(DeviceHolder holder, int position) {
        AttachedDevice device = attachedDeviceList.get(position);
        if(device.getIsExpanded() == 1){
            device.setIsExpanded(0);
            DatabaseManager.getInstance(context).setDeviceStatusExpended(netgearProductSerialNumber,device);
            holder.exapndedLayout.setVisibility(View.GONE);
        } else {
            device.setIsExpanded(1);
            DatabaseManager.getInstance(context).setDeviceStatusExpended(netgearProductSerialNumber,device);
            holder.exapndedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog preselects the grid cell that matches the device's current type.
     */
    private void handleEditDeviceClick(int position) {
        mEditedDevice = attachedDeviceList.get(position);
        String deviceName = attachedDeviceList.get(position).getName();
        String macAddress = attachedDeviceList.get(position).getMacAddress();
        String deviceType  =attachedDeviceList.get(position).getDeviceType();

        int mDefaultSelectedImageDevice;
        if(FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            NtgrLogger.ntgrLog("AttachDeviceAdapter","onClick: isDeviceTypeV3Supported = true");
            // The +1 here cancels the shared -1 below, so the V3 helper's position is used as it
            // stands.
            mDefaultSelectedImageDevice = StringUtils.parseInt(DeviceTypeIconFingHelper.getDeviceTypeIconPositionFing(DeviceTypeIconFingHelper.getDeviceTypeIconIdFing(deviceType)))+1;
        } else if(FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            mDefaultSelectedImageDevice = StringUtils.parseInt(CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(context,deviceType));
        } else {
            mDefaultSelectedImageDevice = StringUtils.parseInt(CDManagmentHelper.mapDeviceNameToDeviceType(context,deviceType));
        }
        // For example, a V2 mapping of 3 selects grid cell 2.
        mDefaultSelectedImageDevice = mDefaultSelectedImageDevice - 1; // -1 for grid selected position its start with 0.

        showEditIconAndName(deviceName,macAddress,mDefaultSelectedImageDevice);
    }

    @Override
    public int getItemCount() {
        return attachedDeviceList.size();
    }

    /**
     * Set by commonCode for the row being bound and read by setBandVisibility within the same
     * bind.
     */
    private String connectionType = "";
    private AttachedDevice mSelectedDevice = null;
    private String getConnectionTypeFromResource(String connectionType) {
        // Reloads the labels when fewer than 8 were loaded, before indexes 0 and 1 are read.
        if (connectionTypes.size() < 8) {
            connectionTypes = Arrays.asList(context.getResources().getStringArray(R.array.array_connection_type));
        }
        if ("wired".equalsIgnoreCase(connectionType)) {
            return connectionTypes.get(0);
        } else if (connectionType != null && connectionType.toLowerCase().contains("wireless")) {
            return connectionTypes.get(1);
        } else {
            return connectionType;
        }

    }
    /**
     * Takes the first interface named wlan0 and prints each byte as two upper-case hex digits
     * joined by colons. A negative byte prints as its unsigned value, so bytes 0x1A and -1 give
     * "1A:FF". Returns empty when wlan0 has no hardware address, and the fixed fallback string
     * when no wlan0 exists or a caught exception occurs.
     */
    private String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                // Drops the trailing colon left by the loop.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (SocketException ex) {
            NtgrLogger.ntgrLog("AttachDeviceAdapter", "Inside SocketException catch block " + ex.getMessage(), ex);
        } catch (StringIndexOutOfBoundsException e) {
            NtgrLogger.ntgrLog("AttachDeviceAdapter", "Inside StringIndexOutOfBoundsException catch block " + e.getMessage(), e);
        }

        return "02:00:00:00:00:00";
    }


    private String getCurrentDeviceMacAddress(){
        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // On older releases the address comes from the current Wi-Fi connection info.
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        return wifiInf.getMacAddress();
    }

    /**
     * Inserts a colon between each pair of characters, so "a1b2c3" gives "a1:b2:c3". An even
     * length is expected; an odd length makes the last substring call throw.
     */
    private String getFormatteMacAddres(String macAddres){
        String mFinalConnAPMAC="";
        mFinalConnAPMAC = new StringBuilder(macAddres.substring(0, 2)).toString();
        for (int k = 2; k < macAddres.length(); k += 2) {
            mFinalConnAPMAC = mFinalConnAPMAC + (":" + macAddres.substring(k, k + 2));
        }
        return mFinalConnAPMAC;
    }

    /**
     * Builds a fresh dialog on each tap. The grid highlights mDefaultSelectedImageDevice, and the
     * save button validates and sends.
     */
    private void showEditIconAndName(final String deviceName, final String macAddress, int mDefaultSelectedImageDevice) {

        final Dialog dialog = new Dialog(context,R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_edit_device_icon);
        GridView gridview = (GridView) dialog.findViewById(R.id.gridview);
        final EditText etDeviceName = (EditText) dialog.findViewById(R.id.et_device_name);
        Button okButton = dialog.findViewById(R.id.save_button_device);
        Button cancelButton = dialog.findViewById(R.id.cancel_button_device);
        // Stored in the field so the text watcher and the save handler can show errors on this
        // dialog.
        deviceNameValidTv = dialog.findViewById(R.id.device_name_error);
        RelativeLayout rootLayout = dialog.findViewById(R.id.root_layout);
        etDeviceName.setText(deviceName);
        etDeviceName.setSelection(etDeviceName.getText().length());

        // Validates on every keystroke so the error label follows the text. The watcher is added
        // after setText, so the prefilled name is not validated until the user edits or saves.
        etDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                validateEditDeviceName(etDeviceName);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        if(ProductTypeUtils.isNighthawk()) {
            okButton.setBackgroundColor(context.getResources().getColor(R.color.insight));
            okButton.setTextColor(context.getResources().getColor(R.color.white));
            rootLayout.setBackgroundColor(context.getResources().getColor(R.color.nighthawk_bg_color));
        }

        final int finalCurrentPosition = mDefaultSelectedImageDevice;
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        okButton.setOnClickListener(v -> handleSaveBtnClick(macAddress,dialog,etDeviceName));

        // The grid receives the preselected cell index.
        gridview.setAdapter(new GridImageAdapter(context, finalCurrentPosition));
        dialog.show();
    }

    /**
     * V3 already holds the icon id and sends it as is. V2 turns the 0-based grid value back into
     * a 1-based index. Other cases use the helper's conversion. The dialog stays open while the
     * name is invalid.
     */
    private void handleSaveBtnClick(String macAddress, Dialog dialog, EditText etDeviceName) {
        ValidatorResult result = validateEditDeviceName(etDeviceName);
        if (result.valid) {
            if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLogger.ntgrLog("AttachDeviceAdapter", "handleSaveBtnClick: isDeviceTypeV3Supported = true");
            } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                // For example, grid cell "2" is sent as "3".
                int actualPos = StringUtils.parseIntWithDefaultZero(deviceTypePosition) + 1;
                deviceTypePosition = String.valueOf(actualPos);
            } else {
                deviceTypePosition = CDManagmentHelper.getActualPositionSendToServerOlderVersion(deviceTypePosition);
            }
            // Only ConnectedDevicesActivity also receives the edited device object.
            if (context instanceof ConnectedDevicesActivity) {
                ((ConnectedDevicesActivity) context).updateEditDeviceAPI(etDeviceName.getEditableText().toString(), macAddress, deviceTypePosition,mEditedDevice);
            } else if (context instanceof SatelliteInfoActivity) {
                ((SatelliteInfoActivity) context).updateEditDeviceAPI(etDeviceName.getEditableText().toString(), macAddress, deviceTypePosition);
            } else {
                NtgrLogger.ntgrLog("AttachDeviceAdapter", " No action required");
            }
            dialog.dismiss();
        } else {
            showErrorMessage(deviceNameValidTv, result);
        }
    }

    /**
     * Trims the text before validating, and updates the error label only once a dialog has set it.
     * The context must be a BaseActivity.
     */
    private ValidatorResult validateEditDeviceName(EditText etDeviceName) {
        String deviceName = etDeviceName.getText().toString().trim();
        ValidatorResult result = ((BaseActivity) context).validator.validateDeviceName(deviceName,routerStatusModel);
        if (deviceNameValidTv != null) {
            showErrorMessage(deviceNameValidTv, result);
        }
        return result;
    }

    /**
     * The error text is always set, but the label is visible only when the result is invalid.
     */
    private void showErrorMessage(TextView deviceNameErrorMsgTextView, ValidatorResult validatorResult) {
        deviceNameErrorMsgTextView.setText(validatorResult.error);
        deviceNameErrorMsgTextView.setVisibility((validatorResult.valid) ? View.GONE : View.VISIBLE);
    }


    /**
     * Grid of selectable icons for the edit dialog. Its selection is written into the outer
     * deviceTypePosition, which the save handler reads.
     */
    public class GridImageAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        private Context mContext;
        /**
         * The highlighted cell; it starts at the device's current type and changes on tap.
         */
        private int currentSelectedItemPosition;

        public GridImageAdapter(Context mContext, int position) {
            this.mInflater = LayoutInflater.from(mContext);
            this.mContext = mContext;
            this.currentSelectedItemPosition = position;
        }

        @Override
        public int getCount() {
            // The count follows the same icon version choice as the glyph lookup in getView, so
            // every position indexes within the matching array.
            int length;
            if(FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLogger.ntgrLog("AttachDeviceAdapter","getCount: isDeviceTypeV3Supported = true");
                length = CDManagmentHelper.getConnectedDeviceImagesFing().length;
            } else if(FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                length = CDManagmentHelper.getConnectedDeviceImages().length;
            } else {
                length = CDManagmentHelper.getConnectedDeviceImagesOlderVersion().length;
            }
            return length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        class ViewHolder {
            TextView icon;
            ImageView selectedImage;
            RelativeLayout relativeLayoutShowBackground;
            LinearLayout gridLayout;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are looked up once per inflated cell and kept in the tag for reuse.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.grid_image, null);
                holder = new ViewHolder();
                holder.icon = (TextView) convertView.findViewById(R.id.connected_device_image);
                holder.selectedImage = (ImageView) convertView.findViewById(R.id.selected_image);
                holder.relativeLayoutShowBackground = (RelativeLayout) convertView.findViewById(R.id.grid_image);
                holder.gridLayout = (LinearLayout) convertView.findViewById(R.id.image_grid_layout);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if(ProductTypeUtils.isNighthawk()) {
                holder.gridLayout.setBackgroundColor(context.getResources().getColor(R.color.nighthawk_bg_color));
            }

            // updateSelectedDeviceIcon reads currentSelectedItemPosition, so each drawn cell
            // rewrites deviceTypePosition with the current selection. The save handler therefore
            // has a value even if the user never taps.
            updateSelectedDeviceIcon(position);

            if (position == currentSelectedItemPosition) {

                holder.relativeLayoutShowBackground.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_corner_white_bg));
                holder.selectedImage.setVisibility(View.VISIBLE);
                holder.icon.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                holder.relativeLayoutShowBackground.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                holder.icon.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.selectedImage.setVisibility(View.GONE);
            }

            // A tap moves the selection and redraws the grid so only the new cell is highlighted.
            holder.relativeLayoutShowBackground.setOnClickListener(v -> {

                currentSelectedItemPosition = position;
                updateSelectedDeviceIcon(position);
                notifyDataSetChanged();
            });

            if(FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                NtgrLogger.ntgrLog("AttachDeviceAdapter","getView: isDeviceTypeV3Supported = true");
                DeviceTypeIconFingHelper.setTTFFileFing(context,holder.icon);
                holder.icon.setText(CDManagmentHelper.getConnectedDeviceImagesFing()[position]);
            } else if(FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                holder.icon.setText(CDManagmentHelper.getConnectedDeviceImages()[position]);
            } else {
                holder.icon.setText(CDManagmentHelper.getConnectedDeviceImagesOlderVersion()[position]);
            }
            return convertView;
        }

        /**
         * V3 converts the grid index to an icon id through the helper; other versions keep the
         * index as text.
         */
        private void updateSelectedDeviceIcon(int position)
        {
            if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
                deviceTypePosition = DeviceTypeIconFingHelper.getDeviceTypeIconIdFromPositionFing(""+currentSelectedItemPosition);
            } else {
                deviceTypePosition = ""+currentSelectedItemPosition;
            }
        }
    }
}
