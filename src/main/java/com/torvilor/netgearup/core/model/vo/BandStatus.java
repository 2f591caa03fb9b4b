/*
 * Holds the settings of one WiFi band, together with SSID and passphrase edits not yet applied,
 * and works out which encryption modes the band may offer for a given router model. The full
 * constructor and getEncryptionValuesToShow both rerun getSupportedEncryptionModes, which
 * overwrites the shared encryptionValues list. getListWiFiSettingsSelection turns that list into
 * display values, and getEncryptionPosition finds the current mode's index in it by key. Pending
 * SSID and passphrase edits sit in separate fields until pendingChangesComplete copies them into
 * the live ones. Static helpers pick default mode keys for a router or band without needing an
 * instance.
 */
package com.torvilor.netgearup.core.model.vo;

import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers Spinner's android:selectedItemPosition as a two-way binding attribute, so a layout can
 * both show a spinner's selected index and write it back.
 */
@InverseBindingMethods({
        @InverseBindingMethod(type = Spinner.class, attribute = "android:selectedItemPosition")
})
public class BandStatus extends BaseObservable {

    private static final String CLASS_NAME = "BandStatus";
    private String status;
    @Nullable
    private String ssid;
    private String region;
    private String channel;
    private String wirelessMode;
    private String basicEncryptionModes;
    private String wepAuthType;
    private String paEncryptionModes;
    private String wlanMACAddress;
    // Starts as an empty string because getPassphrase calls equals on it.
    private String passphrase = "";
    private String type = "";
    @NonNull
    private String signalStrength = "";
    private boolean isSelected = false;
    @NonNull
    private String operationMode = "";
    private String securityMode = "";

    // pendingChangesComplete copies these two into ssid and passphrase and does not clear them
    // afterwards.
    @Nullable
    private String pendingNewPassPhrase = "";
    @Nullable
    private String pendingNewSsid = "";
    // These indexes are only stored and returned as set; no method in this class derives them from
    // the channel or encryption data.
    private int pendingChannelPosition = 0;
    private int pendingEncryptionPosition = 0;
    private int channelPosition = 0;

    private int encryptionPosition = 0;
    private String[] availableChannel;
    private String enable;
    private String ssidBroadcast;
    // Both building constructors set -1; only setNetworkID or the copy constructor give it another
    // value.
    private int networkID;

    // Fallback list, kept whenever none of the checks in getSupportedEncryptionModes matches. It
    // is a mutable ArrayList, and the copy constructor shares this same list object.
    @NonNull
    private List<WifiSettingHelper.Encryption> encryptionValues = new ArrayList<>(
            Arrays.asList(WifiSettingHelper.Encryption.NONE_STR,
                    WifiSettingHelper.Encryption.WPA2_PSK_STR,
                    WifiSettingHelper.Encryption.WPA_WPA2_PSK_STR));

    // Every text field starts empty rather than null; networkID starts at -1, and the fields
    // initialised at their declaration keep those defaults.
    public BandStatus() {

        enable = "";
        ssidBroadcast = "";
        status = "";
        ssid = "";
        region = "";
        channel = "";
        wirelessMode = "";
        basicEncryptionModes = "";
        wepAuthType = "";
        paEncryptionModes = "";
        wlanMACAddress = "";
        networkID = -1;
    }

    // Stores the band's raw values, then fills encryptionValues for wifiBand. isWPA3Configured is
    // passed in as the WPA3 flag here, whereas getEncryptionValuesToShow reads that flag from the
    // model's feature list.
    public BandStatus(@NonNull RouterStatusModel model,
                      @NonNull String enable,
                      @NonNull String ssidBroadcast,
                      @NonNull String status,
                      @NonNull String ssid,
                      @NonNull String region,
                      @NonNull String channel,
                      @NonNull String wirelessMode,
                      @NonNull String basicEncryptionModes,
                      @NonNull String wepAuthType,
                      @NonNull String paEncryptionModes,
                      @NonNull String wlanMACAddress,
                      boolean isWPA3Configured, @NonNull String wifiBand) {

        this.enable = enable;
        this.ssidBroadcast = ssidBroadcast;
        this.status = status;
        this.ssid = ssid;
        this.region = region;
        this.channel = channel;
        this.wirelessMode = wirelessMode;
        this.basicEncryptionModes = basicEncryptionModes;
        this.wepAuthType = wepAuthType;
        this.paEncryptionModes = paEncryptionModes;
        this.wlanMACAddress = wlanMACAddress;

        getSupportedEncryptionModes(model, wifiBand, isWPA3Configured);
        networkID = -1;
    }

    // Copies the stored settings, the encryption list reference and position, the passphrase, the
    // security mode and the network id. Pending edits, channel positions, available channels,
    // type, signal strength, operation mode and selection keep their field defaults.
    public BandStatus(@NonNull BandStatus status) {

        this.enable = status.enable;
        this.ssidBroadcast = status.ssidBroadcast;
        this.status = status.status;
        this.ssid = status.ssid;
        this.region = status.region;
        this.channel = status.channel;
        this.wirelessMode = status.wirelessMode;
        this.basicEncryptionModes = status.basicEncryptionModes;
        this.wepAuthType = status.wepAuthType;
        this.paEncryptionModes = status.paEncryptionModes;
        this.wlanMACAddress = status.wlanMACAddress;
        // Shares the list object, so later edits to one instance's list show in the other until
        // either instance reassigns encryptionValues.
        this.encryptionValues = status.encryptionValues;
        this.encryptionPosition = status.encryptionPosition;
        this.passphrase = status.passphrase;
        this.securityMode = status.securityMode;
        this.networkID = status.networkID;
    }


    // Returns the key of the default mode by checking, in order, MR90 models, 6E support, new
    // non-6E products and the WPA3 feature flag. For example, a router matching none of the first
    // three but reporting WPA3 support gets "WPA2-Personal"; a router matching none of the four
    // gets "WPA2-PSK".
    @NonNull
    public static String getSupportedDefaultEncryptionMode(@NonNull RouterStatusModel model) {

        double wpa3Flg = model.getFeatureList().getWpa3Encryption();

        if (ProductTypeUtils.isMR90(model.getModel())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedDefaultEncryptionMode, isMR90: " + true);
            return WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR.getKey();
        } else if (model.is6ESupport()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedDefaultEncryptionMode, is6ESupport: " + true);
            return WifiSettingHelper.Encryption.SECURITY_WPA2_PSK_WPA3_PERSONAL.getKey();
        } else if (ProductTypeUtils.isNewNon6EProducts(model.getModelName())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedDefaultEncryptionMode, isNewNon6EProducts: " + true);
            return WifiSettingHelper.Encryption.WPA2_PERSONAL_STR.getKey();
        } else if (FeatureListHelper.isWPA3Supported(wpa3Flg)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedDefaultEncryptionMode, isWPA3Supported: " + true);
            return "WPA2-Personal";
        }
        return "WPA2-PSK";
    }

    // Uses the band's basic encryption mode as stored, untrimmed, unless it is null or equals
    // "None" after trimming and ignoring case; in those cases the result is "WPA2-PSK". For
    // example, " none " gives "WPA2-PSK", while "WPA2-PSK " is returned with its trailing space.
    @NonNull
    public static String getOnboardingEncryptionMode(@NonNull BandStatus wl) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getOnboardingEncryptionMode, getBasicEncryptionModes: " + wl.getBasicEncryptionModes() +
                ", getWPAEncryptionMode: " + wl.getPaEncryptionModes());
        String mode = "WPA2-PSK";

        if ((wl.getBasicEncryptionModes() != null)) {
            if ((wl.getBasicEncryptionModes().trim()).equalsIgnoreCase("None")) {
            } else {
                mode = wl.getBasicEncryptionModes();
            }
        }
        return mode;
    }

    @NonNull
    public static String getWiFi6DefaultEncryptionMode() {
        return "WPA3-Personal";
    }

    // The WPA2/WPA3 mixed mode is appended only when the firmware version is at least the model's
    // minimum for it. A null comparison result counts as not met, and the list then has four
    // entries.
    @NonNull
    private static ArrayList<WifiSettingHelper.Encryption> getWPA3EncryptionTypeValues(@NonNull RouterStatusModel model) {
        Boolean result = RouterVersionHelper.isVersionStringEqualOrGreater(model.getFirmware(), model.getWpa3wpa2MinVer());
        if (Boolean.TRUE.equals(result)) {
            return new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.NONE_STR,
                    WifiSettingHelper.Encryption.WPA2_PERSONAL_STR,
                    WifiSettingHelper.Encryption.WPA3_PERSONAL_STR,
                    WifiSettingHelper.Encryption.WPA_WPA2_PERSONAL_STR,
                    WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR));
        }
        return new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.NONE_STR,
                WifiSettingHelper.Encryption.WPA2_PERSONAL_STR,
                WifiSettingHelper.Encryption.WPA3_PERSONAL_STR,
                WifiSettingHelper.Encryption.WPA_WPA2_PERSONAL_STR));
    }

    // Offers only the two WPA3-based choices, with no open network entry.
    @NonNull
    private static ArrayList<WifiSettingHelper.Encryption> get6EEncryptionTypeValues() {
        return new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.SECURITY_WPA2_PSK_WPA3_PERSONAL,
                WifiSettingHelper.Encryption.SECURITY_WPA3_PERSONAL));
    }

    // Maps each mode to its display text via getValue, keeping list order; null entries are logged
    // and skipped. getEncryptionPosition, by contrast, matches modes by getKey.
    @NonNull
    private static List<String> getListWiFiSettingsSelection(@NonNull List<WifiSettingHelper.Encryption> encryptionValues) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getListWiFiSettingsSelection, encryptionValues: " + encryptionValues);
        List<String> list = new ArrayList<>();
        for (WifiSettingHelper.Encryption encryption : encryptionValues) {
            if (encryption != null) {
                list.add(encryption.getValue());
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "getListWiFiSettingsSelection: encryption is null");
            }
        }
        return list;
    }

    // Recomputes encryptionValues for the band as a side effect, taking the WPA3 flag from the
    // router's feature list, and then returns the display values. A later getEncryptionPosition
    // call works on this same list.
    @NonNull
    public List<String> getEncryptionValuesToShow(@Nullable String bandType, @NonNull RouterStatusModel model) {
        NtgrLogger.ntgrLog(CLASS_NAME, "Wifi band: " + bandType);

        getSupportedEncryptionModes(model, bandType, FeatureListHelper.isWPA3Supported(model.getFeatureList().getWpa3Encryption()));

        return getListWiFiSettingsSelection(encryptionValues);
    }

    /**
     * Picks the encryption modes offered for this band; the first matching check wins,
     * so the order of the checks matters.
     */
    private void getSupportedEncryptionModes(@NonNull RouterStatusModel model, @Nullable String bandType, boolean isWPA3Supported) {
        // A router that fully supports the VAP query gets its own reported security list, whatever
        // the band.
        if (FeatureListHelper.isGetVapFullySupported(model)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, isGetVapFullySupported: " + true);
            encryptionValues = model.getMainVap().getSupportedSecurityModeList();
        } else if (ProductTypeUtils.isRSFamily(model.getModel())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, RSFamily Old API: " + true);
            // RS family routers get the WPA3-only list for the band labelled "6 GHz Details"; any
            // other label, or null, gets the list that depends on smart connect.
            if (bandType != null && bandType.equals("6 GHz Details")) {
                encryptionValues = getRSFamilyEncryptionTypeValues6G();
            } else {
                encryptionValues = getRSFamilyEncryptionTypeValues(model);
            }
        } else if (ProductTypeUtils.isMR90(model.getModelName())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, isMR90: " + true);
            encryptionValues = getMR90EncryptionTypeValues();
        } else if (model.is6ESupport()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, is6ESupport: " + true);
            encryptionValues = get6EEncryptionTypeValues();
        } else if (ProductTypeUtils.isNewNon6EProducts(model.getModelName())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, isNewNon6EProducts: " + true);
            encryptionValues = getNewNon6EEncryptionTypeValues();
        } else if ("6 GHz Details".equals(bandType)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, bandType 6G: " + true);
            encryptionValues = get6GHzEncryptionValues();
        } else if (Boolean.TRUE.equals(isWPA3Supported)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, isWPA3Supported: " + true);
            encryptionValues = getWPA3EncryptionTypeValues(model);
        }
        // If no branch matched, encryptionValues still holds its previous list, which on a fresh
        // instance is the three-entry default.
        NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes, encryptionValues: " + encryptionValues.toString());
    }

    // If the pending fields still hold their "" defaults, this sets both ssid and passphrase to
    // empty, so the pending values must be set before the call.
    public void pendingChangesComplete() {
        this.ssid = getPendingNewSsid();
        this.passphrase = getPendingNewPassPhrase();
    }

    // True only when the stored text is exactly "1"; "0", "" and any other value give false.
    // getEnableString returns the raw text.
    public boolean getEnable() {
        return enable.equals("1");
    }

    @NonNull
    public String getEnableString() {
        return enable;
    }

    public void setEnable(@NonNull String enable) {
        this.enable = enable;
    }

    @Nullable
    public String getSsidBroadcast() {
        return ssidBroadcast;
    }

    public void setSsidBroadcast(@Nullable String ssidBroadcast) {
        this.ssidBroadcast = ssidBroadcast;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Nullable
    public String getSsid() {
        return ssid;
    }

    public void setSsid(@Nullable final String ssid) {
        this.ssid = ssid;
    }

    @Nullable
    public String getRegion() {
        return region;
    }

    public void setRegion(@Nullable String region) {
        this.region = region;
    }

    @Nullable
    public String getChannel() {
        return channel;
    }

    public void setChannel(@Nullable String channel) {
        this.channel = channel;
    }

    @Nullable
    public String getWirelessMode() {
        return wirelessMode;
    }

    public void setWirelessMode(@Nullable String wirelessMode) {
        this.wirelessMode = wirelessMode;
    }

    @Nullable
    public String getBasicEncryptionModes() {
        return basicEncryptionModes;
    }

    public void setBasicEncryptionModes(@Nullable String basicEncryptionModes) {
        this.basicEncryptionModes = basicEncryptionModes;
    }

    @Nullable
    public String getWepAuthType() {
        return wepAuthType;
    }

    public void setWepAuthType(@Nullable String wepAuthType) {
        this.wepAuthType = wepAuthType;
    }

    @Nullable
    public String getPaEncryptionModes() {
        return paEncryptionModes;
    }

    public void setPaEncryptionModes(@Nullable String paEncryptionModes) {
        this.paEncryptionModes = paEncryptionModes;
    }

    @Nullable
    public String getWlanMACAddress() {
        return wlanMACAddress;
    }

    public void setWlanMACAddress(@Nullable String wlanMACAddress) {
        this.wlanMACAddress = wlanMACAddress;
    }

    // The exact text "anyType{}" is reported as an empty passphrase; any other value is returned
    // unchanged.
    @NonNull
    public String getPassphrase() {
        if (!passphrase.equals("anyType{}")) {
            return passphrase;
        } else {
            return "";
        }
    }

    public void setPassphrase(@NonNull String passphrase) {
        this.passphrase = passphrase;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public String getPendingNewPassPhrase() {
        return pendingNewPassPhrase;
    }

    public void setPendingNewPassPhrase(@Nullable String pendingNewPassPhrase) {

        this.pendingNewPassPhrase = pendingNewPassPhrase;
    }

    @Nullable
    public String getPendingNewSsid() {
        return pendingNewSsid;
    }

    public void setPendingNewSsid(@Nullable String pendingNewSsid) {
        this.pendingNewSsid = pendingNewSsid;
    }

    @Nullable
    public String[] getAvailableChannel() {
        return availableChannel;
    }

    public void setAvailableChannel(@Nullable String[] availableChannel) {
        this.availableChannel = availableChannel;
    }

    @NonNull
    public List<WifiSettingHelper.Encryption> getEncryptionValues() {
        return encryptionValues;
    }

    // Reads encryptionValues as it stands, so it must run after that list has been filled for the
    // band. It returns the index whose key equals paEncryptionModes, or the model's default index
    // when nothing matches.
    public int getEncryptionPosition(@NonNull RouterStatusModel model) {
        List<WifiSettingHelper.Encryption> encryptionList = getEncryptionValues();
        NtgrLogger.ntgrLog(CLASS_NAME, "getEncryptionPosition, getEncryptionValues: " + encryptionList + ", getPaEncryptionModes: " + getPaEncryptionModes());
        // "Mixed WPA" maps to the WPA/WPA2 mixed entry of the list, or to the default position if
        // the list has none.
        if ("Mixed WPA".equals(this.getPaEncryptionModes())) {
            int mixedPosition = encryptionList.indexOf(WifiSettingHelper.Encryption.WPA_WPA2_PSK_STR);
            if (mixedPosition < 0) {
                // For example, the four-entry WPA3 list has no PSK mixed entry, so the search
                // falls back to the Personal mixed entry and returns 3.
                mixedPosition = encryptionList.indexOf(WifiSettingHelper.Encryption.WPA_WPA2_PERSONAL_STR);
            }
            return mixedPosition >= 0 ? mixedPosition : getDefaultEncryptionPosition(model, encryptionList);
        }

        // Null entries are skipped, and the first key match wins.
        for (int i = 0; i < encryptionList.size(); i++) {
            if ((encryptionList.get(i) != null) && encryptionList.get(i).getKey().equals(this.getPaEncryptionModes())) {
                return i;
            }
        }
        return getDefaultEncryptionPosition(model, encryptionList);
    }

    // For example, the five-entry RS list gives 4, the two-entry smart-connect list gives 1, and
    // the one-entry 6 GHz list gives 0. Every other model gets 0.
    public int getDefaultEncryptionPosition(@NonNull RouterStatusModel model, @NonNull List<WifiSettingHelper.Encryption> encryptionValuesList) {
        if (ProductTypeUtils.isRSFamily(model.getModel()) && encryptionValuesList.size() > 1) {
            return encryptionValuesList.size() - 1;
        }
        return 0;
    }

    // Only stored; getEncryptionPosition(model) computes its answer without reading this field.
    public void setEncryptionPosition(int encryptionPosition) {
        this.encryptionPosition = encryptionPosition;
    }

    @Nullable
    public String getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(@Nullable String securityMode) {
        this.securityMode = securityMode;
    }

    public void setPendingEncryptionPosition(int pendingEncryptionPosition) {
        this.pendingEncryptionPosition = pendingEncryptionPosition;
    }

    // Default 6 GHz list for routers outside the model-specific checks, offering open or WPA3
    // only. It is public and non-static and builds a new list on each call.
    @NonNull
    public List<WifiSettingHelper.Encryption> get6GHzEncryptionValues() {
        return new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.NONE_STR,
                WifiSettingHelper.Encryption.WPA3_PERSONAL_STR));
    }

    public int getNetworkID() {
        return networkID;
    }

    public void setNetworkID(int networkID) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setNetworkID: networkID = " + networkID);
        this.networkID = networkID;
    }

    // New non-6E products get three WPA2/WPA3 choices with no open entry.
    @NonNull
    private ArrayList<WifiSettingHelper.Encryption> getNewNon6EEncryptionTypeValues() {
        return new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.WPA2_PERSONAL_STR,
                WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR,
                WifiSettingHelper.Encryption.WPA3_PERSONAL_STR));
    }

    @NonNull
    public static List<WifiSettingHelper.Encryption> getRSFamilyEncryptionTypeValues(@NonNull RouterStatusModel routerStatusModel) {

        // When newSmartConnectEnable is exactly "1", only the two WPA3-based modes are offered;
        // otherwise five are offered, including the open option.
        if (routerStatusModel.newSmartConnectEnable.equals("1")) {
            return new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.WPA3_PERSONAL_STR,
                    WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR));
        } else {
            return new ArrayList<>(Arrays.asList(WifiSettingHelper.Encryption.NONE_STR,
                    WifiSettingHelper.Encryption.WPA2_PERSONAL_STR,
                    WifiSettingHelper.Encryption.WPA_WPA2_PERSONAL_STR,
                    WifiSettingHelper.Encryption.WPA3_PERSONAL_STR,
                    WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR));
        }
    }

    @NonNull
    public static List<WifiSettingHelper.Encryption> getRSFamilyEncryptionTypeValues6G() {
        // Wrapped in an ArrayList so the caller gets a modifiable list, which the singleton list
        // itself is not.
        return new ArrayList<>(Collections.singletonList(WifiSettingHelper.Encryption.WPA3_PERSONAL_STR));
    }

    @NonNull
    private ArrayList<WifiSettingHelper.Encryption> getMR90EncryptionTypeValues() {
        return new ArrayList<>(Collections.singletonList(WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR));
    }

    // The given list replaces the one used by getEncryptionPosition and the display mapping until
    // getSupportedEncryptionModes runs again.
    public void setEncryptionValues(@Nullable List<WifiSettingHelper.Encryption> encryptionValues) {
        this.encryptionValues = encryptionValues;
    }

    @NonNull
    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(@NonNull String operationMode) {
        this.operationMode = operationMode;
    }

    @NonNull
    public String getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(@NonNull String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getPendingEncryptionPosition() {
        return pendingEncryptionPosition;
    }

    public int getPendingChannelPosition() {
        return pendingChannelPosition;
    }

    public void setPendingChannelPosition(int newChannelPosition) {
        this.pendingChannelPosition = newChannelPosition;
    }

    public int getChannelPosition() {
        return channelPosition;
    }

    public void setChannelPosition(int channelPosition) {
        this.channelPosition = channelPosition;
    }
}
