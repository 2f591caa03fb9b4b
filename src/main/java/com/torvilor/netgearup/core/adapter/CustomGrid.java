/*
 * Builds the dashboard's two-column tile grid from a list of tile keys and a snapshot of router
 * state held in RouterStatusModel and LocalStorageModel. getView inflates a fresh tile for each
 * position, stores that tile's info text view and loading placeholder in shared fields, then
 * switches on the key to set the label, icon, "new feature" dot and an info line or badge. The
 * setUp*, setLantaViaTile and get* helpers turn model values into display strings and write them
 * through setTileInfoData into those shared fields. manageTileBorder then hides or shows divider
 * lines from the tile's index.
 */
package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SpeedTestData;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TrafficMeterStatistics;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.components.ShimmerLayout;
import com.torvilor.nhora.armor.domain.ArmorTileState;
import com.torvilor.nhora.armor.domain.ArmorTileUseCase;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Adapter for the dashboard tile grid. Each entry of gridItems is a tile key such as
 * "wifi_settings"; getView picks the label, icon and info text from that key. Each call inflates
 * and binds a new tile; a recycled view is not reused.
 */
public class CustomGrid extends BaseAdapter{
    public Context mContext;
    @NonNull
    public final List<String> gridItems;
    /**
     * Router snapshot that every tile reads when getView runs; changes made to it later only show
     * once the grid asks for views again.
     */
    public RouterStatusModel routerStatusModel;
    public LocalStorageModel localStorageModel;

    public final static String CLASS_NAME = "CustomGrid";
    public static final int MAX_EXPITY_DAYS = 30;
    public static final int MB_COUNT_IN_GB = 1024;
    public static final int CIRCLE_DEFAULT_STATUS = -1;
    public static final int CIRCLE_DISABLED = 0;
    public static final int CIRCLE_ENABLED = 1;
    public boolean set = false;
    /**
     * These three fields are overwritten by each getView call with the views of the tile being
     * built, so the helpers that write through them must only run inside getView, after the
     * assignments.
     */
    public TextView tvTileInfo;
    public ShimmerLayout shimmerLayout;
    public LinearLayout llShimmerLayout;
    /**
     * Taken from the use case once in the constructor, so a state change after construction is not
     * seen. The tile title, by contrast, is read from armorTileUseCase on every getView call.
     */
    @Nullable public final ArmorTileState armorTileState;
    /**
     * Index order matters: getVoiceControlStatusResults uses a preset EQ number directly as the
     * index into this list, so preset 2 maps to the classical string and preset 5 to the rock
     * string.
     */
    @NonNull public ArrayList<String> eqList = new ArrayList<>();
    public ArmorTileUseCase armorTileUseCase;
    /**
     * Text shown on the network map tile when the router reports the network map feature; it can
     * be replaced later through setNetworkMapText.
     */
    public String networkMapText;
    public static final int MIN_EXPITY_DAYS = 0;

    /**
     * Adds the six EQ preset names in a fixed order after storing the models and the armor state
     * snapshot, so eqList indexes line up with the preset numbers the voice tile reads.
     */
    public CustomGrid(@NonNull Context mContext, @NonNull RouterStatusModel routerStatusModel, @NonNull List<String> gridItems,
                      @NonNull LocalStorageModel localStorageModel, @NonNull ArmorTileUseCase armorTileUseCase,
                      @NonNull String nmTileBubbleUpText) {
        NtgrLogger.ntgrLog(CLASS_NAME, "CustomGrid Constructor");
        this.mContext = mContext;
        this.gridItems = gridItems;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel=localStorageModel;
        this.armorTileState = armorTileUseCase.getState();
        this.armorTileUseCase = armorTileUseCase;
        this.networkMapText = nmTileBubbleUpText;
        eqList.add(mContext.getString(R.string.defaults));
        eqList.add(mContext.getString(R.string.custom));
        eqList.add(mContext.getString(R.string.classical));
        eqList.add(mContext.getString(R.string.jazz));
        eqList.add(mContext.getString(R.string.rb));
        eqList.add(mContext.getString(R.string.rock));
    }

    /**
     * One tile per key; null keys still count and get a tile with no content.
     */
    @Override
    public int getCount() {
        return gridItems.size();
    }

    @Override
    @NonNull
    public Object getItem(int position) {
        return gridItems.get(position);
    }

    /**
     * Uses the position as the id, so an id follows the position and not the key when the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * DataSetObservable throws IllegalStateException when asked to remove an observer that was
     * never registered or was already removed; that case is logged here instead of crashing the
     * caller.
     */
    @Override
    public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
        try {
            super.unregisterDataSetObserver(observer);
        } catch (IllegalStateException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, e.getLocalizedMessage(), e);
        }
    }

    /**
     * Builds the tile from scratch on every call. A non-null convertView is ignored and handled by
     * calling itself with null, so each tile starts from a freshly inflated layout with default
     * visibility. A position at or past the list size, or a null key, still returns a bordered
     * tile with no content.
     */
    @Override
    public @Nullable View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        View grid;
         TextView label;
         ImageView logo;
        TextView armorExpiryTV;
        TextView armorbadgeTileTxt;
        ConstraintLayout rltvArmorbadgeTile;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        NtgrLogger.ntgrLog(CLASS_NAME, "getView: position = " + position);
        if (convertView == null) {
            // Inflates with no parent, so the grid item gets no layout params from the GridView at
            // inflate time.
            grid = inflater.inflate(R.layout.grid_layout, null);
            label = grid.findViewById(R.id.overview_item_label);
            logo = grid.findViewById(R.id.overview_item_logo);
            ImageView imgNewFeature = grid.findViewById(R.id.img_tapped_status);
            ImageView imgUpload = grid.findViewById(R.id.img_upload);
            ImageView imgDownload = grid.findViewById(R.id.img_download);
            // These assignments must come before the switch because the helpers called inside it
            // write through the shared fields rather than through parameters.
            shimmerLayout = (ShimmerLayout) grid.findViewById(R.id.shimmer_layout);
            tvTileInfo = (TextView) grid.findViewById(R.id.item_info);
            TextView tvDownloadSpeed = (TextView)grid.findViewById(R.id.tv_download_speed);
            TextView tvUploadSpeed = (TextView)grid.findViewById(R.id.tv_upload_speed);
            llShimmerLayout = grid.findViewById(R.id.ll_simmer_layout);
            LinearLayout llInternetSpeed = grid.findViewById(R.id.ll_internet_speed);
            rltvArmorbadgeTile = grid.findViewById(R.id.rltv_armorbadgeTile);
            armorbadgeTileTxt = grid.findViewById(R.id.armorbadgeTileTxt);
            armorExpiryTV = grid.findViewById(R.id.armorexpiryDaysTxt);

            // The size check guards the recursive call and direct calls with out-of-range
            // positions; switching on a null String would throw NullPointerException.
            if(position < gridItems.size() && gridItems.get(position)!=null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getView: gridItems.get(position) = " + gridItems.get(position));
                switch (gridItems.get(position)) {
                    case "device_list":

                        // The dot is only considered when the helper reports combined support, so
                        // on other routers this tile never shows it.
                        if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                            showNewFeatureDotOnTile(imgNewFeature, localStorageModel.isDeviceManagerCircleV2Tapped());
                        }
                        label.setText(R.string.overview_device_list);
                        // After this call the grid, label and logo carry generated ids. Any later
                        // findViewById for their layout ids on this tile would no longer find
                        // them; views that keep their ids, such as the badge, can still be looked
                        // up.
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        if (routerStatusModel.isAttachedDevice()) {
                            // The count comes from getAttachedDevices, which prefers the SPC
                            // online count and falls back to the size of attachedDevices.
                            setTileInfoData(getAttachedDevices(), tvTileInfo, shimmerLayout, llShimmerLayout, true);
                        }
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "connected_devices_list":
                        label.setText(mContext.getString(R.string.cloud_connected_devices));
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "wifi_settings":
                        label.setText(R.string.overview_wifi_settings);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // Writes into tvTileInfo and shimmerLayout, which were set above for this
                        // tile.
                        setUpWifiSetting();
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "parental_control":
                        showNewFeatureDotOnTile(imgNewFeature, localStorageModel.isParentalControlTapped());
                        label.setText(R.string.overview_parental_control);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // When the flag is false, setTileInfoData is not called and the
                        // placeholder stays as inflated. When it is true but circleEnableStatus is
                        // neither 0 nor 1, the info is cleared to an empty string.
                        if (routerStatusModel.isCircleEnable()) {
                            setTileInfoData(getCircleEnabled(), tvTileInfo, shimmerLayout, llShimmerLayout, false);
                        }
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "parental_control_v2":
                        showNewFeatureDotOnTile(imgNewFeature, localStorageModel.isParentalControlV2Tapped());
                        label.setText(R.string.overview_parental_control);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // These lookups still work after setLogoAccordingToRouter because only the
                        // grid, label and logo had their ids replaced.
                        TextView badgeTxt = grid.findViewById(R.id.armorbadgeTileTxt);
                        ConstraintLayout armorbadgeTileRLV = grid.findViewById(R.id.rltv_armorbadgeTile);
                        setSPCTileStatus(armorbadgeTileRLV, badgeTxt);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "speed_test":
                        // The dot shows while isBstInitialized() is false.
                        showNewFeatureDotOnTile(imgNewFeature, localStorageModel.isBstInitialized());
                        label.setText(R.string.overview_speed_test);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // With stored results this hides the info text and placeholder and shows
                        // the speed row; otherwise the info is cleared.
                        setUpSpeedTestTile(llInternetSpeed, tvDownloadSpeed, tvUploadSpeed,
                                imgDownload, imgUpload);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "network_map":
                        label.setText(R.string.overview_network_map);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // Three cases. When the network map flag is set, the stored bubble text is
                        // shown. A non-extender that passes isOrbiDeviceClass gets no info call at
                        // all, so its placeholder stays visible. Every other device shows the
                        // extender count, or an empty string when there are no extenders.
                        if (routerStatusModel.isNetworkMap()) {
                            setTileInfoData(getNetworkMapText(), tvTileInfo, shimmerLayout, llShimmerLayout, true);
                        } else if (!ProductTypeUtils.isExtender(routerStatusModel) && ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                           NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
                        } else {
                            setTileInfoData(getNetworkMapForRouter(), tvTileInfo, shimmerLayout, llShimmerLayout, true);
                        }
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "support":
                        // Passing an empty string hides the placeholder and leaves the info line
                        // blank.
                        setTileInfoData("", tvTileInfo, shimmerLayout, llShimmerLayout, false);
                        label.setText(WordUtils.capitalizeFully(mContext.getString(R.string.overview_support)));
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "bit_defender":
                        showNewFeatureDotOnTile(imgNewFeature, localStorageModel.isLantaViaTapped());
                        // The label text comes from the use case title, not from a string
                        // resource, so it is set inside setLantaViaTile rather than here.
                        setLantaViaTile(label, armorTileUseCase.getTitle(), rltvArmorbadgeTile,
                                armorbadgeTileTxt, armorExpiryTV);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "guest_wifi":
                        label.setText(NetworkUtils.getGuestWiFiString(mContext.getResources().
                                        getString(R.string.overview_guest_wifi_setings), mContext.getResources().
                                        getString(R.string.overview_guest_wifi_setings_two),
                                routerStatusModel));
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);

                        // This check is a precondition for getGuestConnectionStatus, which reads
                        // guestStatus without a null check.
                        if (routerStatusModel.guestStatus != null &&
                                !TextUtils.isEmpty(routerStatusModel.guestStatus.getEnabledString())) {
                            setTileInfoData(getGuestConnectionStatus(), tvTileInfo, shimmerLayout, llShimmerLayout, false);
                        }
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "traffic_meter":
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // Also sets the label text, which is why this case has no setText of its
                        // own.
                        setUpTrafficMeeter(label);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "vpn":
                        label.setText(R.string.overview_vpn);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "outdoor_lights":
                        label.setText(R.string.overview_outdoor_satellites);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // The status string is passed as HTML, so markup in
                        // outdoorLEDLighteningStatus is rendered.
                        if (routerStatusModel.isLightingLEDSettingsAllSatellites()) {
                            setTileInfoData(routerStatusModel.outdoorLEDLighteningStatus, tvTileInfo,
                                    shimmerLayout, llShimmerLayout, true);
                        }
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "voice_orbi":
                        label.setText(R.string.overview_voice_controls);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        // For example, a first voice-capable satellite with preset 4 shows the rb
                        // string, while preset 0 or a missing voice control shows an empty line.
                        if (routerStatusModel.isVoiceOrbiStatus()) {
                            String voiceControlStatusResults = getVoiceControlStatusResults();
                            setTileInfoData(voiceControlStatusResults, tvTileInfo, shimmerLayout, llShimmerLayout, true);
                        }
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "wifi_analytics":
                        label.setText(R.string.wifi_analy_app_name);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "orbi_music":
                        label.setText(R.string.overview_orbi_music);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    case "best_buy":
                        label.setText(R.string.best_buy_tile_txt);
                        setLogoAccordingToRouter(gridItems.get(position), label, logo, grid);
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                    // An unknown key gets no label text and no icon call, so its views keep their
                    // layout ids.
                    default:
                        StringUtils.wrapLongWord("\u2013 ", label);
                        break;
                }
            }else{
                NtgrLogger.ntgrLog(CLASS_NAME, "getView: gridItems.get(position) position doesn't exist in the list");

            }
            // Runs for every tile, including the fallback for invalid positions, so the grid lines
            // stay continuous.
            manageTileBorder(grid, position);

        } else {
            // Recursion depth is one, because the inner call always takes the null branch.
            grid = getView(position, null, parent);
        }
        return grid;
    }

    /**
     * Chooses what the Wi-Fi tile shows. A router shows its 2.4 GHz SSID in quotes, or an empty
     * info line when there is no SSID. An extender shows its band only when isWifiSettingsExt is
     * true; otherwise the placeholder is left as is.
     */
    public final void setUpWifiSetting() {
        if (!ProductTypeUtils.isExtender(routerStatusModel)) {
            if (routerStatusModel.getBand2GStatus() != null && !TextUtils.isEmpty(routerStatusModel.getBand2GStatus().getSsid())) {
                setTileInfoData("\"" + routerStatusModel.getBand2GStatus().getSsid() + "\"", tvTileInfo, shimmerLayout, llShimmerLayout, false);
            } else {
                setTileInfoData("", tvTileInfo, shimmerLayout, llShimmerLayout, false);
            }
        } else {
            if (routerStatusModel.isWifiSettingsExt()) {
                setTileInfoData(getExtenderWifiSettingBand(), tvTileInfo, shimmerLayout, llShimmerLayout, false);
            }
        }
    }

    /**
     * Sets the label, then shows traffic info only when getTrafficMeter() is positive and the
     * firmware meets the minimum version. Boolean.TRUE.equals also treats a null version check
     * result as false.
     */
    public final void setUpTrafficMeeter(@NonNull TextView label) {
        label.setText(R.string.overview_traffic_meter);
        if (this.routerStatusModel.getTrafficMeter() > 0 &&
                Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(this.routerStatusModel.firmware, this.routerStatusModel.trafficMeterSupportMinVer))) {
            // A supported meter shows either the usage string or the off word; an unsupported one
            // leaves the placeholder untouched.
            if (this.routerStatusModel.isTrafficMeterStatus()) {
                setTileInfoData(getTrafficMeterStatus(), tvTileInfo, shimmerLayout, llShimmerLayout, true);
            } else {
                setTileInfoData(mContext.getString(R.string.word_off), tvTileInfo, shimmerLayout, llShimmerLayout, true);
            }

        }
    }

    /**
     * A status of -1, including when no armor state was captured, makes the badge INVISIBLE so it
     * keeps its space. Any other status shows the badge and fills it from the state. In every case
     * the info line is cleared and the label is set to the given title.
     */
    public final void setLantaViaTile(@NonNull TextView label, @NonNull String title,
                                    @NonNull ConstraintLayout rltvArmorbadgeTile, @NonNull TextView armorbadgeTileTxt,
                                    @NonNull TextView armorExpiryTV) {
        int armorTileStatus = armorTileState != null ? armorTileState.getStatus() : CIRCLE_DEFAULT_STATUS;
        if(armorTileStatus != CIRCLE_DEFAULT_STATUS){
            rltvArmorbadgeTile.setVisibility(View.VISIBLE);
            setArmorBadgeBanner(armorbadgeTileTxt, armorExpiryTV);
            // The placeholder is hidden here as well, because setTileInfoData only hides
            // llShimmerLayout, not shimmerLayout itself.
            shimmerLayout.setVisibility(View.GONE);
        }else{
            rltvArmorbadgeTile.setVisibility(View.INVISIBLE);
        }
        setTileInfoData("", tvTileInfo, shimmerLayout, llShimmerLayout, false);
        label.setText(title);
    }

    /**
     * Looks up stored results by the router serial number and shows the download and upload of the
     * first row, tinting both arrow icons gray4. With no rows, or a null result, the info line is
     * cleared instead and the speed row keeps its layout visibility.
     */
    public final void setUpSpeedTestTile(@NonNull LinearLayout llSpeedTest, @NonNull TextView tvDownload,
                                    @NonNull TextView tvUpload, @NonNull ImageView imgDownload,
                                    @NonNull ImageView imgUpload) {
        List<SpeedTestData> data =  DatabaseManager.getInstance(mContext)
                .getSpeedTestData(
                        routerStatusModel.serialNumber);
        if(data!=null && !data.isEmpty()){
            llSpeedTest.setVisibility(View.VISIBLE);

            tvDownload.setText(mContext.getString(R.string.data_unit_mbps, data.get(0).getDownload()));
            tvUpload.setText(mContext.getString(R.string.data_unit_mbps, data.get(0).getUpload()));
            // Both the info text and the placeholder are hidden so the speed row takes their
            // place.
            tvTileInfo.setVisibility(View.GONE);
            llShimmerLayout.setVisibility(View.GONE);
            imgUpload.setColorFilter(mContext.getResources().getColor(R.color.gray4));
            imgDownload.setColorFilter(mContext.getResources().getColor(R.color.gray4));
        }else{
            setTileInfoData("", tvTileInfo, shimmerLayout, llShimmerLayout, true);
        }
    }

    /**
     * Divider rules for a two-column grid, where position parity gives the column and positions 0
     * and 1 form the top row.
     */
    public final void manageTileBorder(@NonNull View grid, int position) {
        RelativeLayout marginVertical = (RelativeLayout) grid.findViewById(R.id.margin_vertical);
        RelativeLayout marginHorizontal = (RelativeLayout) grid.findViewById(R.id.margin_horizontal);
        RelativeLayout marginHorizontalBottom = (RelativeLayout) grid.findViewById(R.id.margin_horizontal_bottom);

        // odd positions form the right column and need no vertical line
        if ((position + 2) % 2 == 1) {
            marginVertical.setVisibility(View.GONE);
        }

        // if first row no need to draw line on the top
        if (position == 0 || position == 1) {
            marginHorizontal.setVisibility(View.GONE);
        }
        // if the last row holds a single element, draw the bottom line under the tile above its empty neighbour
        if(position==gridItems.size()-2 && gridItems.size()%2 ==1){
            marginHorizontalBottom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only ever shows the dot; hiding depends on the visibility the layout gives a freshly
     * inflated tile, so an already tapped tile simply never gets the call to show it.
     */
    public final void showNewFeatureDotOnTile(@NonNull ImageView imgNewFeatureTapped, final boolean isTileTapped) {
        if (!isTileTapped) {
            imgNewFeatureTapped.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the badge and expiry texts and their colours from armorTileState, resolving each
     * against the context. The expiry line is shown or removed from getExpiredVisible().
     */
    public final void setArmorBadgeBanner(@NonNull TextView armorBadgeTileTxt,
                              @NonNull TextView  armorExpiryTV) {
        // Logs 0 when there is no state, even though setLantaViaTile treats a missing state as
        // -1.
        NtgrLogger.ntgrLog(CLASS_NAME,"setArmorBadgeBanner armorTileStatus "+  (armorTileState != null ? armorTileState.getStatus() : 0));
        if (armorTileState != null) {
            armorBadgeTileTxt.setText(armorTileState.getTileText().resolve(mContext));
            armorBadgeTileTxt.setTextColor(armorTileState.getTileTextColor().resolve(mContext));
            armorExpiryTV.setText(armorTileState.getExpiryText().resolve(mContext));
            armorExpiryTV.setTextColor(armorTileState.getExpiryTextColor().resolve(mContext));

            if (armorTileState.getExpiredVisible()) {
                armorExpiryTV.setVisibility(View.VISIBLE);
            } else {
                armorExpiryTV.setVisibility(View.GONE);
            }
        }else{
          NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        }
    }

    /**
     * The parameter named position actually holds the tile key. Each case picks an icon by product
     * type; in the non-isNighthawk branch the label is also set to black. Some icons get a tint
     * instead of a colour change. Every call ends by giving the grid, label and logo fresh
     * generated ids.
     */
    public final void setLogoAccordingToRouter(@NonNull String position, @NonNull TextView label,
                                          @NonNull ImageView logo, @NonNull View grid) {

        switch (position) {
            // default shares the support case, so any key without its own case gets the support
            // icon.
            default:
            case "support":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_support_dashboard);
                } else {
                    logo.setImageResource(R.drawable.icon_support_dashboard_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "device_list":
            case "connected_devices_list":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_device_list);
                } else {
                    logo.setImageResource(R.drawable.icon_device_list_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "wifi_settings":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_wifi_settings);
                } else {
                    logo.setImageResource(R.drawable.icon_wifi_settings_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "parental_control":
            case "parental_control_v2":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_parental);
                } else {
                    logo.setImageResource(R.drawable.icon_parental_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "network_map":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_network_map_dashboard);
                    // The same drawable serves both branches; only the white tint on one side and
                    // the black label on the other tell them apart.
                    ImageViewCompat.setImageTintList(logo, ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
                } else {
                    logo.setImageResource(R.drawable.icon_network_map_dashboard);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "guest_wifi":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_guest);
                } else {
                    logo.setImageResource(R.drawable.icon_guest_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "traffic_meter":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_traffic);
                } else {
                    logo.setImageResource(R.drawable.icon_traffic_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "vpn":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_support_dashboard);
                } else {
                    logo.setImageResource(R.drawable.icon_support_dashboard_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "speed_test":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_speed_test);
                } else {
                    logo.setImageResource(R.drawable.icon_speed_test_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "bit_defender":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.bit_defender);
                } else {
                    logo.setImageResource(R.drawable.bit_defender);
                    ImageViewCompat.setImageTintList(logo, ColorStateList.valueOf(mContext.getResources().getColor(R.color.medium_light_blue)));
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "outdoor_lights":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_support_dashboard);
                } else {
                    logo.setImageResource(R.drawable.icon_outdoor_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "orbi_music":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_support_dashboard);
                } else {
                    logo.setImageResource(R.drawable.icon_orbi_music);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "wifi_analytics":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_wifi_analytics);
                    label.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                } else {
                    logo.setImageResource(R.drawable.icon_wifi_analytics_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "voice_orbi":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.icon_voice_nh);
                    label.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    logo.setImageResource(R.drawable.icon_voice_orbi);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
            case "best_buy":
                if (ProductTypeUtils.isNighthawk()) {
                    logo.setImageResource(R.drawable.bby_icon);
                    ImageViewCompat.setImageTintList(logo,
                            ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
                } else {
                    logo.setImageResource(R.drawable.bby_icon);
                    label.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                break;
        }
        // Generated ids make each tile's grid, label and logo ids unique across tiles, replacing
        // the ids shared from the layout.
        setViewDynamicId(grid);
        setViewDynamicId(label);
        setViewDynamicId(logo);
    }

    /**
     * View.generateViewId returns an id that will not clash with the ids generated for the other
     * tiles.
     */
    public final void setViewDynamicId(@NonNull final View view) {
            view.setId(View.generateViewId());
    }

    /**
     * When both placeholder views are given, the container is hidden and the text is set once from
     * HTML. It is then set again by the htmlParsingRequired branch, and that second call decides
     * what is shown. With a null tvInfo nothing changes.
     */
    public final void setTileInfoData(String data, @Nullable TextView tvInfo, @Nullable ShimmerLayout shimmerLayout, @Nullable LinearLayout linearLayout, boolean htmlParsingRequired) {
        if (tvInfo != null) {
            if(shimmerLayout!=null && linearLayout!=null) {
                linearLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(data)) {
                    data = "";
                }

                tvInfo.setText(StringUtils.fromHtml(data));
            }
            if(htmlParsingRequired) {
                tvInfo.setText(StringUtils.fromHtml(data));
            }else{
                tvInfo.setText(data);
            }
        }
    }
    /**
     * Returns the EQ name for the first satellite with getAvsSupport() at least 1.0; that
     * satellite alone decides the result, even when its preset is 0. When there are no satellites,
     * an extender with voice control uses its own preset. Every other case returns an empty
     * string.
     */
    public final String getVoiceControlStatusResults() {
        List<Satellite> satelliteList = routerStatusModel.currentSatellites;
        if (satelliteList != null && !satelliteList.isEmpty()) {
            for (Satellite temp : routerStatusModel.currentSatellites) {
                if (temp.getAvsSupport() >= 1.0) {
                    if (temp.getVoiceControl() != null && temp.getVoiceControl().getCurrentPresetEQ() > 0) {
                        return eqList.get(temp.getVoiceControl().getCurrentPresetEQ());
                    } else {
                        return "";
                    }
                }
            }
        } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null) {
            if (routerStatusModel.getVoiceControl().getCurrentPresetEQ() > 0) {
                return eqList.get(routerStatusModel.getVoiceControl().getCurrentPresetEQ());
            } else {
                return "";
            }
        } else {
               NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        }
        return "";
    }

    /**
     * Parses a traffic amount string. Text from the first "/" on is dropped and commas are
     * removed, so "1,536.5/..." becomes 1536.5. An empty result, including input that starts with
     * "/", gives 0.
     */
    public final float getValue(@NonNull String stringValue) {
        if (stringValue.contains("/")) {
            stringValue = stringValue.substring(0, stringValue.indexOf("/"));
        }
        stringValue = stringValue.replace(",", "");
        if (!(stringValue.length() > 0)) return 0f;

        return StringUtils.parseFloat(stringValue, 0);
    }

    /**
     * Maps circleEnableStatus to text: 1 gives the on string, 0 the off string, and any other
     * value, such as -1, an empty string.
     */
    public final String getCircleEnabled() {
        String circle = "";
        switch (routerStatusModel.getFeatureList().circleEnableStatus) {
            case CIRCLE_ENABLED:
                circle = mContext.getString(R.string.dashboard_tile_on);
                break;
            case CIRCLE_DISABLED:
                circle = mContext.getString(R.string.word_off);
                break;
        }
        return circle;
    }
    /**
     * Uses the first element of the SPC count helper when combined support is on and that element
     * is non-empty, parsing it as an int with zero as default. Otherwise it falls back to the size
     * of attachedDevices.
     */
    public final String getAttachedDevices(){
        if(FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel,localStorageModel)) {
            String info = CDManagmentHelper.getOnlineDeviceCountWithTimeStampForSPC(localStorageModel, routerStatusModel)[0];
            if (!TextUtils.isEmpty(info)) {
                return mContext.getString(R.string.dashboard_device_list_tile_info, StringUtils.parseIntWithDefaultZero(info));

            }
        }
        return mContext.getString(R.string.dashboard_device_list_tile_info, routerStatusModel.attachedDevices.size());
    }

    /**
     * Checks the guest bands in a fixed order, 2.4 GHz, 5 GHz, 5G1, then 6 GHz. The first one
     * whose enabled string is "1" gives its SSID in quotes. The 2.4 GHz status must be non-null,
     * which the guest_wifi case in getView checks first.
     */
    public final String getGuestConnectionStatus(){
        if(routerStatusModel.guestStatus.getEnabledString().equals("1")){
            return "\"" + routerStatusModel.guestStatus.getSsid() + "\"";

        }else if(routerStatusModel.guest5GStatus!=null && routerStatusModel.guest5GStatus.getEnabledString().equals("1")){
            return "\"" + routerStatusModel.guest5GStatus.getSsid() + "\"";
        }else if(routerStatusModel.guest5G1Status !=null && routerStatusModel.guest5G1Status.getEnabledString().equals("1")){
            return "\"" + routerStatusModel.guest5G1Status.getSsid() + "\"";
        }else if(routerStatusModel.guest6GStatus!=null && routerStatusModel.guest6GStatus.getEnabledString().equals("1")){
            return "\"" + routerStatusModel.guest6GStatus.getSsid() + "\"";
        }else {
            return mContext.getString(R.string.word_off);
        }
    }
    /**
     * Returns the off word when there are no statistics or the meter is disabled. Monthly download
     * and upload, parsed by getValue, are added together; a total of 0 gives an empty string.
     */
    public final String getTrafficMeterStatus(){
        TrafficMeterStatistics trafficMeterStatistics;
        String info = "";
        if (routerStatusModel.trafficMeterStatistics != null && routerStatusModel.trafficMeterEnabled) {
            float totalData = 0;
            trafficMeterStatistics = routerStatusModel.trafficMeterStatistics;
            totalData = getValue(trafficMeterStatistics.getMonthDownload()) + getValue(trafficMeterStatistics.getMonthUpload());
            if (totalData > 0) {
                // Example: 1536.5 MB plus 512 MB gives 2048.5 MB, which is about 2.0005 GB, so the
                // GB unit is used. Exactly 1024 MB gives 1.0, which fails the strict greater-than
                // test and is shown as 1024 in MB.
                float totalDataGB = totalData / (float) MB_COUNT_IN_GB;
                // The "*" in the template string is replaced by the rounded value, and the unit
                // string is appended after a space.
                if (totalDataGB > 1) {
                    info = mContext.getString(R.string.dashboard_traffic_meter_tile_info).replace("*",
                            StringUtils.roundOffTo2DecPlaces(totalDataGB)) + " " + mContext.getString(R.string.dashboard_traffic_meter_tile_unit_gb);
                } else {
                    info = mContext.getString(R.string.dashboard_traffic_meter_tile_info).replace("*",
                            StringUtils.roundOffTo2DecPlaces(totalData) + "") + " " + mContext.getString(R.string.dashboard_traffic_meter_tile_unit_mb);
                }

            }
        }else{
            info =  mContext.getString(R.string.word_off);
        }
        return info;

    }

    /**
     * Only changes the field; tiles already drawn keep the old text until getView runs again.
     */
    public void setNetworkMapText(@NonNull String nmText) {
        networkMapText = nmText;
    }

    @NonNull
    public String getNetworkMapText() {
        return networkMapText;
    }

    /**
     * Returns the extender count text when extServiceHashMap has entries; a null or empty map
     * gives an empty string.
     */
    public final String getNetworkMapForRouter() {
        String value ="";
            if (null != routerStatusModel.extServiceHashMap && routerStatusModel.extServiceHashMap.size() > 0) {
                return mContext.getString(R.string.dash_board_network_map_tile_info_extenders, routerStatusModel.extServiceHashMap.size());
            }
        return value;
    }
    @NonNull
    public final String getExtenderWifiSettingBand() {
        String result = "";
        if (ProductTypeUtils.isAPOrExtenderModeFound(routerStatusModel.getNew2GRadioModeExt())) {
            if (routerStatusModel.band2GStatus != null &&
                    !TextUtils.isEmpty(routerStatusModel.band2GStatus.getSsid())) {

                result = "\"" + routerStatusModel.band2GStatus.getSsid() + "\"";
            }

        } else if (ProductTypeUtils.isAPOrExtenderModeFound(routerStatusModel.getNew5GRadioModeExt())) {
            if (routerStatusModel.band5GStatus != null &&
                    !TextUtils.isEmpty(routerStatusModel.band5GStatus.getSsid())) {

                result = "\"" + routerStatusModel.band5GStatus.getSsid() + "\"";
            }

        } else if (ProductTypeUtils.isAPOrExtenderModeFound(routerStatusModel.getNew5G1RadioModeExt()) &&
                routerStatusModel.band5G1Status != null &&
                !TextUtils.isEmpty(routerStatusModel.band5G1Status.getSsid())) {

            result = "\"" + routerStatusModel.band5G1Status.getSsid() + "\"";
        }else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        return result;
    }

    /**
     * Always makes the badge visible, then sets its text and colour from the PC subscription.
     * Activation 1 gives the activated or off text depending on isCirclev2Enabled. Activation 0
     * with the BASIC plan and subscription status 2 or 3 gives the expired text. Activation 0 with
     * a non-empty profile list gives a profile count. Any other case leaves the badge text as
     * inflated.
     */
    public final void setSPCTileStatus( @NonNull ConstraintLayout rltvArmorBadgeTile,
                                   @NonNull TextView armorBadgeTileTxt){
        rltvArmorBadgeTile.setVisibility(View.VISIBLE);

        // The checks run in order, so a BASIC subscription with status 2 or 3 shows the expired
        // text even when profiles exist.
        if(routerStatusModel.getPcSubscriptionStatus()!=null){
            if(routerStatusModel.getPcSubscriptionStatus().getActivationStatus()==1
                    && routerStatusModel.getPcSubscriptionStatus().isCirclev2Enabled()){
                // circleV2 is activated + enabled
                NtgrLogger.ntgrLog(CLASS_NAME,"**** SPCBubble: CircleV2 is activated + enabled ****");
                armorBadgeTileTxt.setText(mContext.getString(R.string.activated));

                armorBadgeTileTxt.setTextColor(mContext.getResources().getColor(R.color.accent_green));
            }else if(routerStatusModel.getPcSubscriptionStatus().getActivationStatus()==1
                    && !routerStatusModel.getPcSubscriptionStatus().isCirclev2Enabled()){
                // circleV2 is activated + disabled
                NtgrLogger.ntgrLog(CLASS_NAME,"**** SPCBubble: CircleV2 is activated + disabled ****");
                armorBadgeTileTxt.setText(mContext.getString(R.string.armor_auto_activated_off));
                armorBadgeTileTxt.setTextColor(mContext.getResources().getColor(R.color.accent_red));
            }else if(routerStatusModel.getPcSubscriptionStatus().getActivationStatus()==0
                    && routerStatusModel.getPcSubscriptionStatus().getPlan().equals("BASIC")
                    && (routerStatusModel.getPcSubscriptionStatus().getSubscriptionStatus() ==2
                    || routerStatusModel.getPcSubscriptionStatus().getSubscriptionStatus() == 3)){
                //circlev2 is expired or cancelled
                NtgrLogger.ntgrLog(CLASS_NAME,"**** SPCBubble: CircleV2 is expired or cancelled, "+ routerStatusModel.getPcSubscriptionStatus().getSubscriptionStatus() +" ****");
                armorBadgeTileTxt.setText(mContext.getString(R.string.armor_auto_Expired));
                armorBadgeTileTxt.setTextColor(mContext.getResources().getColor(R.color.accent_red));
            }
            else if(routerStatusModel.getPcSubscriptionStatus().getActivationStatus()==0 && routerStatusModel.getPcProfileList()!=null && !routerStatusModel.getPcProfileList().isEmpty()){
                // circleV2 is not activated, yet some profile exists
                List<?> profileList = CDManagmentHelper.getProfileLisWOHomeUnmanaged(routerStatusModel);
                // Gray is set before the count check, so it applies to both the setup text and the
                // count texts.
                armorBadgeTileTxt.setTextColor(mContext.getResources().getColor(R.color.gray4));

                // The count comes from the helper's filtered list, not from getPcProfileList. An
                // unfiltered list that is non-empty can still filter down to zero and show the
                // setup prompt.
                if(profileList.isEmpty()){
                    //no profile
                    NtgrLogger.ntgrLog(CLASS_NAME,"**** SPCBubble: No user profiles ****");
                    armorBadgeTileTxt.setText(mContext.getString(R.string.spc_bubble_setup_profiles));
                }
                else{
                    //user profiles > 0
                    NtgrLogger.ntgrLog(CLASS_NAME,"**** SPCBubble: " + profileList.size() + " custom profiles ****");
                    // One profile uses its own singular string; two or more pass the size into the
                    // plural template.
                    if(profileList.size() == 1) {
                        //1 profile
                        armorBadgeTileTxt.setText(mContext.getString(R.string.spc_bubble_1_profile));
                    } else {
                        //more than 1 profile
                        armorBadgeTileTxt.setText(mContext.getString(R.string.spc_bubble_no_of_profiles, profileList.size()));
                    }
                }
            }
            else {
                //None
                NtgrLogger.ntgrLog(CLASS_NAME,"**** SPCBubble: None ****");
            }
        }
        else {
            //PcSubscriptionStatus model itself null
            NtgrLogger.ntgrLog(CLASS_NAME,"**** SPCBubble: None, PcSubscriptionStatus model null ****");
        }
    }
}
