/*
 * Translates router WiFi data between raw response text, model objects and the band labels shown
 * to users. Three parsers cut a response string at a fixed marker and turn each piece after the
 * first into a VirtualNetwork, Vap or Radio; the Vap and Radio pieces are read as JSON. Radios and
 * VAPs are encoded as bit strings in which a '1' at index length minus n selects ID n, so the
 * rightmost character is ID 1. The label-to-bit and bit-to-label conversions compare against the
 * bandToShow values on the model's radios, which parseAllRadioString fills from getBandToShow.
 * Pending SSID and passphrase edits are written onto the per-band status objects held by
 * RouterStatusModel.
 */
package com.torvilor.netgearup.core.iot.utils;

import static com.torvilor.netgearup.core.utils.StringUtils.parseIntWithDefaultZero;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.iot.model.Radio;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultipleWiFiUtils {

    public static final int IOT_ENABLED = 1, IOT_DISABLED = 0;
    /**
     * Character that marks a selected radio or VAP in the bit strings; every scan below compares
     * against this exact char, so any other character, including '0' or a space, counts as
     * unselected.
     */
    public static final char BAND_SELECTED = '1';
    public static final String COMMA = ",";
    public static final String CLASS_NAME = "MultipleWiFiUtils";
    /**
     * Marker used to cut the virtual network response into one chunk per network; the text before
     * the first marker is dropped.
     */
    public static final String VIRTUAL_NETWORK = "anyType";

    // IOT virtual network values
    public static final String NETWORK = "NetworkID=", SUPPORTED = "Supported=",
            ENABLED = "Enabled=", NAME = "Name=", SUPPORTED_RADIO_LIST = "SupportedRadioList=",
            BRIDGE = "Bridge=", SMART_CONNECT_SUPPORTED = "SmartConnectSupported=", SMART_CONNECT_ENABLED = "SmartConnectEnabled=",
            VAP_S = "VAPs=", SCHEDULE = "Schedule=", WPS_ENABLED = "WPSEnabled=";

    //Iot VAP values
    public static final String VAPID = "VAPID=", SSID = "SSID=", PASSPHRASE = "Passphrase=",
            SUPPORTED_SECURITY_MODE = "SupportedSecurityMode=", CURRENT_SECURITY_MODE = "CurrentSecurityMode=",
            RADIOS = "Radios=", SSID_BROADCAST = "SSIDBroadcast=", USER_FACING = "UserFacing=", USER_SET_SCHEDULE = "UserSetSchedule=";


    //Iot Radio values
    public static final String BAND = "Band=", SUPPORTED_CHANNEL = "SupportedChannel=",
            SUPPORTED_BANDWIDTH = "SupportedBandwidth=", CURRENT_CHANNEL = "CurrentChannel=",
            CURRENT_BANDWIDTH = "CurrentBandwidth=", WMM_ENABLED = "WMMEnabled=", AX_SUPPORTED = "Supported11AX=", AX_ENABLE = "Enable11AX=";

    // radio id values
    public static final String RADIO_ID = "RadioID=";
    /**
     * Radio IDs double as bit positions counted from the right end of a radio bit string, so ID 1
     * is the last character; RADIO_ID_ALL (0) has no position and never sets a bit.
     */
    public static final int RADIO_ID_ALL = 0, RADIO_ID_2G = 1, RADIO_ID_5G = 2, RADIO_ID_6G = 3;

    // network id values
    public static final int NETWORK_ID_ALL = 0, NETWORK_ID_MAIN = 1,
            NETWORK_ID_GUEST = 2, NETWORK_ID_IOT = 3, NETWORK_ID_PRIORITY = 4;

    // vap id values
    public static final int VAP_ID_ALL = 0, VAP_ID_MAIN = 1,
            VAP_ID_GUEST = 2, VAP_ID_IOT = 3, VAP_ID_GUEST_4 = 4, VAP_ID_GUEST_5 = 5, VAP_ID_GUEST_6 = 6;
    /**
     * These share the numeric values of VAP_ID_GUEST and VAP_ID_IOT, so a switch on the value
     * cannot tell them apart.
     */
    public static final int VAP_ID_MAIN_2 = 2, VAP_ID_MAIN_3 = 3;

    // wifi type values
    public static final String WIFI_TYPE_ALL = "All", WIFI_TYPE_MAIN = "Main", WIFI_TYPE_GUEST = "Guest",
            WIFI_TYPE_IOT = "IoT", WIFI_TYPE_PRIORITY = "Priority";

    // encryption values
    public static final String ENCRYPTION_NONE = "None", ENCRYPTION_WPA2_PERSONAL = "WPA2-Personal",
            ENCRYPTION_WPA3_PERSONAL = "WPA3-Personal", ENCRYPTION_WPA2_WPA3_PERSONAL = "WPA2/WPA3-Personal";

    // Iot radio band bit string values
    public static final String BAND_2_4G_AND_5G_RADIO = "00000011";
    /**
     * Only the rightmost character is set, which is radio ID 1, the 2.4 GHz radio.
     */
    public static final String BAND_2_4G_RADIO = "00000001";
    /**
     * Only the second character from the right is set, which is radio ID 2.
     */
    public static final String BAND_2_5G_RADIO = "00000010";


    // position of bands in the 3 band string
    /**
     * Index for 2.4GHz radio
     */
    public static final int BAND_2_4G_INDEX = 0;
    /**
     * Index for 5GHz radio
     */
    public static final int BAND_5G_INDEX = 1;
    /**
     * Index for 2.4GHz and 5GHz radio
     */
    public static final int BAND_2_4G_AND_5G_INDEX = 2;

    @NonNull
    public static String[] IOT_ENCRYPTION_VALUES = {"WPA2-Personal", "WPA/WPA2-Personal"};

    /**
     * Eight-character all-clear bit string; the builders here copy it and set single characters to
     * '1', so every bit string they return is eight characters long.
     */
    public static final String DEFAULT_RADIO = "00000000";

    /**
     * parse string to vapnetworks list
     */
    @NonNull
    public static List<VirtualNetwork> parseAllVirtualNetworksString(@Nullable String virtualNetworks) {
        NtgrLogger.ntgrLog(CLASS_NAME, "parseAllVirtualNetworksString");
        List<VirtualNetwork> virtualNetworksList = new ArrayList<>();
        // A null response yields an empty list rather than null.
        if (virtualNetworks != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "parseAllVirtualNetworksString: virtualNetworks = " + virtualNetworks);
            // Splitting on the marker leaves the text before the first occurrence at index 0,
            // which holds no network, so the loop starts at 1; a string with no marker gives a
            // one-element array and an empty result.
            String[] vapNetworkArr = virtualNetworks.split(VIRTUAL_NETWORK);
            for (int i = 1; i < vapNetworkArr.length; i++) {

                VirtualNetwork virtualNetwork = new VirtualNetwork();

                // Every field is looked up within this chunk only, so a key that appears in
                // another network's chunk cannot leak into this one; numeric fields pass through
                // parseIntWithDefaultZero, text fields are stored as returned.
                virtualNetwork.setNetworkID(parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], NETWORK)));
                virtualNetwork.getSupported(parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], SUPPORTED)));
                virtualNetwork.setEnabled(parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], ENABLED)));
                virtualNetwork.setName(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], NAME));
                virtualNetwork.setSupportedRadioList(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], SUPPORTED_RADIO_LIST));
                virtualNetwork.setVAPs(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], VAP_S));
                virtualNetwork.setSmartConnectSupported(parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], SMART_CONNECT_SUPPORTED)));
                virtualNetwork.setSmartConnectEnabled(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], SMART_CONNECT_ENABLED));
                virtualNetwork.setBridge(parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], BRIDGE)));
                virtualNetwork.setSchedule(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], SCHEDULE));
                virtualNetwork.setWPSEnabled(parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(vapNetworkArr[i], WPS_ENABLED)));
                virtualNetworksList.add(virtualNetwork);
            }
        }
        return virtualNetworksList;
    }

    /**
     * parse string to vap list
     */
    @NonNull
    public static List<Vap> parseAllVapsString(@Nullable String vaps) {
        NtgrLogger.ntgrLog(CLASS_NAME, "parseAllVapsString");
        List<Vap> vapsArray = new ArrayList<>();
        if (vaps != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "parseAllVapsString: vaps length = " + vaps.length());
            try {
                // Each VAP follows an "anyType=" marker and is expected to be a JSON object; index
                // 0 is the text before the first marker and is skipped.
                String[] vapArr = vaps.split("anyType=");
                for (int i = 1; i < vapArr.length; i++) {
                    // A chunk that is not valid JSON throws here and the catch below ends the
                    // whole loop, so VAPs parsed before it are returned and every later one is
                    // lost.
                    JSONObject vapObj = new JSONObject(vapArr[i]);
                    Vap vap = new Vap();
                    // JSON keys are the prefix constants with '=' removed, e.g. "VAPID=" becomes
                    // "VAPID"; optString returns an empty string for a missing key, so a missing
                    // number reaches parseIntWithDefaultZero as empty text.
                    vap.setVapId(parseIntWithDefaultZero(vapObj.optString(VAPID.replace("=", ""))));
                    vap.setSupported(parseIntWithDefaultZero(vapObj.optString(SUPPORTED.replace("=", ""))));
                    vap.setEnabled(parseIntWithDefaultZero(vapObj.optString(ENABLED.replace("=", ""))));
                    vap.setSsid(vapObj.optString(SSID.replace("=", "")));
                    vap.setPassphrase(vapObj.optString(PASSPHRASE.replace("=", "")));

                    String securityModeString = vapObj.optString(SUPPORTED_SECURITY_MODE.replace("=", ""));
                    // Splitting a missing or empty mode string gives a list holding one empty
                    // string, not an empty list; "WPA2-Personal,WPA3-Personal" gives two entries.
                    String[] securityModes = securityModeString.split(COMMA);
                    // Copied into a new ArrayList because Arrays.asList returns a fixed-size list.
                    vap.setSupportedSecurityMode(new ArrayList<>(Arrays.asList(securityModes)));

                    vap.setCurrentSecurityMode(vapObj.optString(CURRENT_SECURITY_MODE.replace("=", "")));
                    // Kept as the raw radio bit string, e.g. "00000011"; the band methods below
                    // read the model's VAP radios in this form.
                    vap.setRadios(vapObj.optString(RADIOS.replace("=", "")));
                    vap.setSsidBroadcast(parseIntWithDefaultZero(vapObj.optString(SSID_BROADCAST.replace("=", ""))));
                    vap.setUserFacing(parseIntWithDefaultZero(vapObj.optString(USER_FACING.replace("=", ""))));
                    vap.setUserSetSchedule(vapObj.optString(USER_SET_SCHEDULE.replace("=", "")));
                    vapsArray.add(vap);
                }
            } catch (JSONException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "parseAllVapString: " + e.getMessage(), e);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "parseAllVapsString: vapsArray size = " + vapsArray.size());
        return vapsArray;
    }

    /**
     * parse string to radio list
     */
    @NonNull
    public static List<Radio> parseAllRadioString(@NonNull Context context, @Nullable String radios) {
        NtgrLogger.ntgrLog(CLASS_NAME, "parseAllRadioString: " + radios);
        List<Radio> radiosArray = new ArrayList<>();
        if (radios != null) {
            try {
                // Each radio object follows a "Radio=anyType" marker; as with the VAP parser,
                // index 0 is skipped and a bad chunk stops the loop while keeping the radios
                // already parsed.
                String[] radioArr = radios.split("Radio=anyType");
                NtgrLogger.ntgrLog(CLASS_NAME, "parseAllRadioString: radioArr = " + radioArr);
                for (int i = 1; i < radioArr.length; i++) {
                    JSONObject radioObj = new JSONObject(radioArr[i]);
                    Radio radio = new Radio();

                    String radioID = radioObj.optString(RADIO_ID.replace("=", ""));
                    radio.setRadioId(parseIntWithDefaultZero(radioID));
                    // The display label is fixed here from the numeric ID, e.g. ID 2 gives the 5
                    // GHz label and an unknown ID an empty string; the label-matching methods
                    // below compare against this value.
                    radio.setBandToShow(getBandToShow(context, parseIntWithDefaultZero(radioID)));

                    radio.setBand(radioObj.optString(BAND.replace("=", "")));
                    radio.setSupported(parseIntWithDefaultZero(radioObj.optString(SUPPORTED.replace("=", ""))));
                    radio.setEnabled(parseIntWithDefaultZero(radioObj.optString(ENABLED.replace("=", ""))));

                    String supportedChannel = radioObj.optString(SUPPORTED_CHANNEL.replace("=", ""));
                    // Same split rule as the security modes: an empty channel string still yields
                    // one empty entry.
                    String[] channels = supportedChannel.split(COMMA);
                    radio.setSupportedChannel(new ArrayList<>(Arrays.asList(channels)));

                    radio.setCurrentChannel(radioObj.optString(CURRENT_CHANNEL.replace("=", "")));

                    String supportedBandwidth = radioObj.optString(SUPPORTED_BANDWIDTH.replace("=", ""));
                    String[] bandwidths = supportedBandwidth.split(COMMA);
                    radio.setSupportedBandwidth(new ArrayList<>(Arrays.asList(bandwidths)));

                    radio.setCurrentBandwidth(radioObj.optString(CURRENT_BANDWIDTH.replace("=", "")));
                    radio.setWMMEnabled(parseIntWithDefaultZero(radioObj.optString(WMM_ENABLED.replace("=", ""))));
                    radio.setAxEnable(parseIntWithDefaultZero(radioObj.optString(AX_ENABLE.replace("=", ""))));
                    radio.setAxSupported(parseIntWithDefaultZero(radioObj.optString(AX_SUPPORTED.replace("=", ""))));
                    radiosArray.add(radio);
                }

            } catch (JSONException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "parseAllRadioString: " + e.getMessage(), e);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "parseAllRadioString: radiosArray = " + new Gson().toJson(radiosArray));
        return radiosArray;
    }

    /**
     * get band for which radio combination is supported for IoT
     */
    @NonNull
    public static List<String> getIoTBandsValuesToShow(@NonNull Context context,
                                                       @NonNull RouterStatusModel routerStatusModel) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getIoTBandsValuesToShow");
        List<String> bandList = new ArrayList<>();
        // With generic WiFi architecture 2.0 the labels follow the radios the router reports;
        // otherwise a fixed three-entry list is returned whose positions match BAND_2_4G_INDEX,
        // BAND_5G_INDEX and BAND_2_4G_AND_5G_INDEX.
        if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0)) {
            String supportedRadios;
            // The network's supported radio list wins when non-empty; the IoT VAP's radio bit
            // string is the fallback.
            if (routerStatusModel.getVirtualNetwork().getSupportedRadioList() != null && !routerStatusModel.getVirtualNetwork().getSupportedRadioList().isEmpty()) {
                supportedRadios = routerStatusModel.getVirtualNetwork().getSupportedRadioList();
            } else {
                supportedRadios = routerStatusModel.getVap().getRadios();
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "getIoTBandsValuesToShow: supportedRadios = " + supportedRadios);
            // A null fallback leaves the list empty, and callers receive that empty list.
            if (supportedRadios != null) {
                bandList = getBandListFromRadios(routerStatusModel, supportedRadios);
            }
        } else {
            bandList.add(context.getResources().getString(R.string.iot_wifi_settings_band_2g));
            bandList.add(context.getResources().getString(R.string.iot_wifi_settings_band_5g));
            bandList.add(context.getResources().getString(R.string.iot_wifi_settings_band_2g_5g));
        }
        NtgrLogger.ntgrLog("getIoTBandsValuesToShow: bandList: " + bandList);
        return bandList;
    }

    /**
     * get current band for specified router
     */
    @NonNull
    public static String getWiFiMultipleIoTBand(@NonNull Context context, @NonNull RouterStatusModel routerStatusModel) {
        String wiFiIoTBand;
        // Both branches return a display label; null is turned into an empty string so the result
        // can be shown directly.
        if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0)) {
            wiFiIoTBand = getWiFiIoTBandGenericWiFiArchSupport(context, routerStatusModel);
        } else {
            wiFiIoTBand = getWiFiIoTBand(context, routerStatusModel);
        }
        if (wiFiIoTBand == null) {
            return "";
        }
        return wiFiIoTBand;
    }

    /**
     * get current band for specified router from Generic Wifi Architecture
     */
    @NonNull
    public static String getWiFiIoTBandGenericWiFiArchSupport(@NonNull Context context, @NonNull RouterStatusModel routerStatusModel) {
        // The list is only checked for being empty here, not used to pick labels; an empty list
        // short-circuits to an empty result.
        List<String> list = getIoTBandsValuesToShow(context, routerStatusModel);
        if (list.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiIoTBandGenericWiFiArchSupport: band list is empty");
            return "";
        }

        List<String> selectedList = new ArrayList<>();
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiIoTBandGenericWiFiArchSupport: selectedList = " + selectedList + " list = " + list);
        // Without a pending radio string the result stays empty even when bands are available.
        if (!TextUtils.isEmpty(routerStatusModel.getVap().getPendingRadio())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiIoTBandGenericWiFiArchSupport: IoTVap pending radio = " + routerStatusModel.getVap().getPendingRadio());
            char[] radiosArr = routerStatusModel.getVap().getPendingRadio().toCharArray();
            // Scanning from the last character gives ascending radio IDs: for "00000101", i=7
            // gives ID 1 and i=5 gives ID 3, so the 2.4 GHz label comes before the 6 GHz label.
            for (int i = radiosArr.length - 1; i >= 0; i--) {
                if (BAND_SELECTED == radiosArr[i]) {
                    String bandToShow = routerStatusModel.getRadioById(radiosArr.length - i).getBandToShow();
                    // Null labels are skipped; an empty label is still added.
                    if (bandToShow != null) {
                        selectedList.add(bandToShow);
                    }
                }
            }
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiIoTBandGenericWiFiArchSupport: selectedListSize: = " + selectedList.size());
        // Labels are joined with a comma and a space; with no selected bits the result is an empty
        // string.
        String result = String.join(", ", selectedList);
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiIoTBandGenericWiFiArchSupport: result: = " + result);
        return result;
    }

    /**
     * get current band for specified router
     */
    @NonNull
    public static String getWiFiIoTBand(@NonNull Context context, @NonNull RouterStatusModel routerStatusModel) {
        String wiFiBand;
        // Default when no usable pending radio exists: the combined 2.4 GHz and 5 GHz label at
        // index 2.
        wiFiBand = getIoTBandsValuesToShow(context, routerStatusModel).get(BAND_2_4G_AND_5G_INDEX);
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiIoTBand: vap pending radio = " + routerStatusModel.getVap().getPendingRadio());
        if (!TextUtils.isEmpty(routerStatusModel.getVap().getPendingRadio())) {
            // Booleans are added in reverse character order, so entry 0 is radio ID 1 (2.4 GHz)
            // and entry 1 is radio ID 2 (5 GHz); for "00000010" the list starts false, true.
            List<Boolean> radioStrings = new ArrayList<>(routerStatusModel.getVap().getPendingRadio().length());
            char[] radiosArr = routerStatusModel.getVap().getPendingRadio().toCharArray();
            for (int i = radiosArr.length - 1; i >= 0; i--) {
                radioStrings.add(BAND_SELECTED == radiosArr[i]);
            }
            // Pending strings shorter than two characters leave the default in place.
            if (radioStrings.size() >= 2) {
                boolean wiFi24GEnabled = radioStrings.get(0);
                boolean wiFi5GEnabled = radioStrings.get(1);
                // Both bits set picks the combined label; otherwise a single set bit picks its
                // band; neither set keeps the default combined label.
                if ((radioStrings.get(BAND_2_4G_INDEX) && radioStrings.get(BAND_5G_INDEX))) {
                    wiFiBand = getIoTBandsValuesToShow(context, routerStatusModel).get(BAND_2_4G_AND_5G_INDEX);
                } else if (wiFi24GEnabled) {
                    wiFiBand = getIoTBandsValuesToShow(context, routerStatusModel).get(BAND_2_4G_INDEX);
                } else if (wiFi5GEnabled) {
                    wiFiBand = getIoTBandsValuesToShow(context, routerStatusModel).get(BAND_5G_INDEX);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }
        if (wiFiBand == null) {
            return "";
        }
        return wiFiBand;
    }

    /**
     * get radio bit string for the given band
     */
    @NonNull
    public static String getWiFiMultipleIoTBandRadio(@NonNull Context context, @NonNull RouterStatusModel routerStatusModel, @NonNull String band) {
        String radio;
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiMultipleIoTBandRadio: band = " + band);
        // Under generic architecture 2.0 the label is matched against the model's radios and may
        // map to any radio ID; otherwise only the three fixed labels are recognised.
        if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0)) {
            radio = getWiFiBand(routerStatusModel, band);
        } else if (band.equals(getIoTBandsValuesToShow(context, routerStatusModel).get(BAND_2_4G_INDEX))) {
            radio = BAND_2_4G_RADIO;
        } else if (band.equals(getIoTBandsValuesToShow(context, routerStatusModel).get(BAND_5G_INDEX))) {
            radio = BAND_2_5G_RADIO;
        } else {
            radio = BAND_2_4G_AND_5G_RADIO;
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiMultipleIoTBandRadio: radio = " + radio);
        return radio;
    }

    /**
     * get radio bit string for the given bands
     */
    @NonNull
    public static String getWiFiMultipleIoTBandRadio(@NonNull RouterStatusModel routerStatusModel, @NonNull List<String> selectedBandsList) {
        // Delegates to the list overload, which sets one bit per matched label in a single string.
        String radio = getWiFiBand(routerStatusModel, selectedBandsList);
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiMultipleIoTBandRadio: band = " + selectedBandsList);
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiMultipleIoTBandRadio: radio = " + radio);
        return radio;
    }

    @NonNull
    public static String getWiFiBand(@NonNull RouterStatusModel routerStatusModel, @NonNull List<String> selectedBandList) {
        // Starts from all zeros; each label equal to a radio's bandToShow sets that radio's
        // character, e.g. labels for IDs 1 and 3 give "00000101".
        String wiFiBand = DEFAULT_RADIO;
        StringBuilder newWiFiBandStringBuilder = new StringBuilder(wiFiBand);
        // Every radio carrying the label is matched, not just the first, and a label repeated in
        // the list sets the same bit again with no further effect.
        for (String str : selectedBandList) {
            for (Radio radio : routerStatusModel.getRadioList()) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiBand: radios = " + radio.getBandToShow() + " str = " + str);
                if (Objects.equals(radio.getBandToShow(), str)) {
                    char[] radiosArr = wiFiBand.toCharArray();
                    // Position is counted from the right: radio ID n sets index length minus n, so
                    // IDs outside 1 to 8 set nothing.
                    for (int i = radiosArr.length - 1; i >= 0; i--) {
                        if (radiosArr.length - i == radio.getRadioId()) {
                            newWiFiBandStringBuilder.setCharAt(i, '1');
                            // wiFiBand is refreshed after each set so the returned value carries
                            // every bit set so far.
                            wiFiBand = newWiFiBandStringBuilder.toString();
                            NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiBand: band radio = " + wiFiBand);
                            break;
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiBand: band = " + wiFiBand);
        return wiFiBand;
    }


    @NonNull
    public static String getWiFiBand(@NonNull RouterStatusModel routerStatusModel, @NonNull String selectedBand) {
        // Only the first radio whose label matches is used; no match returns all zeros.
        String wiFiBand = DEFAULT_RADIO;
        for (Radio radio : routerStatusModel.getRadioList()) {
            if (Objects.equals(radio.getBandToShow(), selectedBand)) {
                wiFiBand = getRadioString(wiFiBand, radio.getRadioId());
                break;
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiBand: band = " + wiFiBand);
        return wiFiBand;
    }

    @NonNull
    public static String getRadioString(@NonNull String wiFiBand, int radioID) {
        // The result is built from a fresh all-zero string, so bits already set in wiFiBand are
        // dropped and exactly one bit is set, e.g. ID 2 gives "00000010".
        StringBuilder newWiFiBandStringBuilder = new StringBuilder(DEFAULT_RADIO);
        // The input's length only decides where the bit lands; if radioID has no position in it,
        // the input is returned unchanged.
        char[] radiosArr = wiFiBand.toCharArray();
        for (int i = radiosArr.length - 1; i >= 0; i--) {
            if (radiosArr.length - i == radioID) {
                newWiFiBandStringBuilder.setCharAt(i, '1');
                wiFiBand = newWiFiBandStringBuilder.toString();
                break;
            }
        }
        return wiFiBand;
    }

    @NonNull
    public static List<String> getWiFiMultiplePriorityBand(@NonNull RouterStatusModel routerStatusModel) {
        String supportedRadios;
        // Same source order as the IoT band list: the priority network's supported radio list when
        // non-empty, else the priority VAP's radio bit string; this path has no feature-version
        // check.
        if (routerStatusModel.priorityVirtualNetwork.getSupportedRadioList() != null && !routerStatusModel.priorityVirtualNetwork.getSupportedRadioList().isEmpty()) {
            supportedRadios = routerStatusModel.priorityVirtualNetwork.getSupportedRadioList();
        } else {
            supportedRadios = routerStatusModel.getPriorityVap().getRadios();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiMultiplePriorityBand: supportedRadios = " + supportedRadios);
        List<String> bandList = new ArrayList<>();
        if (supportedRadios != null) {
            bandList = getBandListFromRadios(routerStatusModel, supportedRadios);
        }
        NtgrLogger.ntgrLog("getWiFiMultiplePriorityBand: bandList: " + bandList);
        return bandList;
    }

    @NonNull
    public static List<String> getBandListFromRadios(@NonNull RouterStatusModel routerStatusModel, @NonNull String supportedRadios) {
        List<String> bandList = new ArrayList<>();
        // TextUtils.isEmpty covers both null and empty, and either gives an empty list.
        if (!TextUtils.isEmpty(supportedRadios)) {
            List<Integer> radioList = new ArrayList<>(supportedRadios.length());
            char[] radiosArr = supportedRadios.toCharArray();
            // IDs are collected lowest first, so "00000110" yields [2, 3] and then the 5 GHz and 6
            // GHz labels in that order.
            for (int i = radiosArr.length - 1; i >= 0; i--) {
                if (BAND_SELECTED == radiosArr[i]) {
                    radioList.add(radiosArr.length - i);
                }
            }
            NtgrLogger.ntgrLog("getBandListFromRadios: radioList: " + radioList);
            int radio;
            for (Integer radioId : radioList) {
                radio = radioId;
                // Each entry is the bandToShow of the model's radio for that ID, added without the
                // null filtering the pending-radio readers apply.
                bandList.add(routerStatusModel.getRadioById(radio).getBandToShow());
            }
        }
        return bandList;
    }

    /**
     * get band to be displayed for specific radio Id
     */
    @NonNull
    public static String getBandToShow(@NonNull Context context, @NonNull int radioId) {
        String bandToShow;
        // Only IDs 1 to 3 have labels; 0 (all radios) and any other value give an empty string.
        switch (radioId) {
            case MultipleWiFiUtils.RADIO_ID_2G:
                bandToShow = context.getResources().getString(R.string.wifi_label_24);
                break;
            case MultipleWiFiUtils.RADIO_ID_5G:
                bandToShow = context.getResources().getString(R.string.wifi_label_5);
                break;
            case MultipleWiFiUtils.RADIO_ID_6G:
                bandToShow = context.getResources().getString(R.string.wifi_label_6G);
                break;
            default:
                bandToShow = "";
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getBandToShow: radioId = " + radioId + " bandToShow = " + bandToShow);
        return bandToShow;
    }

    /**
     * get current band for specified router
     */
    @NonNull
    public static String getPriorityWiFiBand(@NonNull RouterStatusModel routerStatusModel) {
        // An empty priority band list gives an empty string before any pending radio is read.
        if (getWiFiMultiplePriorityBand(routerStatusModel).isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getPriorityWiFiBand: band list is empty");
            return "";
        }

        // With no pending radio, the first supported band label is the result.
        StringBuilder wiFiBand = new StringBuilder(getWiFiMultiplePriorityBand(routerStatusModel).get(0));
        if (!TextUtils.isEmpty(routerStatusModel.getPriorityVap().getPendingRadio())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getPriorityWiFiBand: priorityVap pending radio = " + routerStatusModel.getPriorityVap().getPendingRadio());
            char[] radiosArr = routerStatusModel.getPriorityVap().getPendingRadio().toCharArray();
            // A pending radio string replaces the default entirely, so one with no '1' characters
            // yields an empty string.
            wiFiBand = new StringBuilder();
            // Labels are joined in ascending radio ID order with ", " between them, and null
            // labels are skipped.
            for (int i = radiosArr.length - 1; i >= 0; i--) {
                if (BAND_SELECTED == radiosArr[i]) {
                    String bandToShow = routerStatusModel.getRadioById(radiosArr.length - i).getBandToShow();
                    if (bandToShow != null) {
                        if (wiFiBand.length() == 0) {
                            wiFiBand = new StringBuilder(bandToShow);
                        } else {
                            wiFiBand.append(", ").append(routerStatusModel.getRadioById(radiosArr.length - i).getBandToShow());
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getPriorityWiFiBand: band = " + wiFiBand);
        return wiFiBand.toString();
    }

    /**
     * get Vap Id from bit string
     */
    public static int getVapIdByVaps(@NonNull String vaps) {
        NtgrLogger.ntgrLog("getVapIdByVaps: vaps = " + vaps);
        // VAP_ID_ALL (0) is returned for an empty string or one with no '1'.
        int vapId = MultipleWiFiUtils.VAP_ID_ALL;
        if (!TextUtils.isEmpty(vaps)) {
            char[] vapsArr = vaps.toCharArray();
            // The scan stops at the first '1' from the right, so only the lowest set ID is
            // returned: "00000110" gives 2.
            for (int i = vapsArr.length - 1; i >= 0; i--) {
                NtgrLogger.ntgrLog("getVapIdByVaps: vapsArr = " + vapsArr[i]);
                if (BAND_SELECTED == vapsArr[i]) {
                    vapId = vapsArr.length - i;
                    break;
                }
            }
        }
        return vapId;
    }

    /**
     * get supported radios list for bit string
     */
    @NonNull
    public static List<Integer> getSupportedRadioList(@NonNull String radios) {
        List<Integer> list = new ArrayList<>();
        // An empty string gives an empty list; IDs come out ascending, e.g. "00000101" gives [1,
        // 3].
        char[] radiosArr = radios.toCharArray();
        for (int i = radiosArr.length - 1; i >= 0; i--) {
            NtgrLogger.ntgrLog("getSupportedRadioList: radiosArr = " + radiosArr[i]);
            if (BAND_SELECTED == radiosArr[i]) {
                list.add(radiosArr.length - i);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedRadioList: list = " + list);
        return list;
    }

    /**
     * @param band            band
     * @param pendingSSID     pending SSID
     * @param pendingPassword pending Password
     */
    public static void updatePendingFields(@NonNull String band, @NonNull String pendingSSID, @NonNull String pendingPassword, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updatePendingFields: band = " + band);
        // The switch matches exact, case-sensitive English strings; any other text, including a
        // translated label, only logs.
        switch (band) {
            case "2.4 GHz Details":
                routerStatusModel.band2GStatus.setPendingNewSsid(pendingSSID);
                routerStatusModel.band2GStatus.setPendingNewPassPhrase(pendingPassword);
                break;
            case "5 GHz Details":
                // These band status objects may be null and are then left untouched with no error.
                if (routerStatusModel.band5GStatus != null) {
                    routerStatusModel.band5GStatus.setPendingNewSsid(pendingSSID);
                    routerStatusModel.band5GStatus.setPendingNewPassPhrase(pendingPassword);
                }
                break;
            case "5 GHz 1 Details":
                if (routerStatusModel.band5G1Status != null) {
                    routerStatusModel.band5G1Status.setPendingNewSsid(pendingSSID);
                    routerStatusModel.band5G1Status.setPendingNewPassPhrase(pendingPassword);
                }
                break;
            case "6 GHz Details":
                if (routerStatusModel.band6GStatus != null) {
                    routerStatusModel.band6GStatus.setPendingNewSsid(pendingSSID);
                    routerStatusModel.band6GStatus.setPendingNewPassPhrase(pendingPassword);
                }
                break;
            case "60 GHz Details":
                if (routerStatusModel.band60GStatus != null) {
                    routerStatusModel.band60GStatus.setPendingNewSsid(pendingSSID);
                    routerStatusModel.band60GStatus.setPendingNewPassPhrase(pendingPassword);
                }
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "updatePendingFields: default case called, no action available.");
                break;
        }
    }
}
