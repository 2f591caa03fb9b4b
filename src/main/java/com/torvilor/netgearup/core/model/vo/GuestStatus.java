/*
 * Holds one guest Wi-Fi network's settings as an observable data-binding model and works out which
 * security modes the settings screen may offer for it. The constructor and
 * getEncryptionValuesToShow both call getSupportedEncryptionModes, which replaces the shared
 * encryptionValues list according to router model, selected band, firmware and WPA3 support. The
 * selected encryption is stored as a key string, and the spinner position is derived from where
 * that key sits in encryptionValues. So the list must be chosen before positions are read or
 * written, or an index may point at the wrong entry. The pending fields hold separate values that
 * callers read and write directly.
 */
package com.torvilor.netgearup.core.model.vo;

import static com.torvilor.netgearup.core.utils.WifiSettingHelper.Encryption.NONE_STR;
import static com.torvilor.netgearup.core.utils.WifiSettingHelper.Encryption.WPA2_PERSONAL_STR;
import static com.torvilor.netgearup.core.utils.WifiSettingHelper.Encryption.WPA2_PSK_STR;
import static com.torvilor.netgearup.core.utils.WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR;
import static com.torvilor.netgearup.core.utils.WifiSettingHelper.Encryption.WPA3_PERSONAL_STR;
import static com.torvilor.netgearup.core.utils.WifiSettingHelper.Encryption.WPA_WPA2_PERSONAL_STR;
import static com.torvilor.netgearup.core.utils.WifiSettingHelper.Encryption.WPA_WPA2_PSK_STR;

import android.content.Context;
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
 * Registers an inverse binding for a Spinner's selectedItemPosition, so a layout can bind it
 * two-way to the encryptionPosition getter and setter pair below.
 */
@InverseBindingMethods(
        @InverseBindingMethod(
                type = Spinner.class,
                attribute = "android:selectedItemPosition"))
public class GuestStatus extends BaseObservable {

    private static final String CLASS_NAME = "GuestStatus";
    private String ssid = "";
    private String encryption = "";
    private String key = "";
    /**
     * Kept as a raw string; getEnabled treats only the exact value "1" as on.
     */
    private String enabled = "";
    /**
     * The pending values are plain storage: their setters do not call notifyChange, so bound views
     * are not refreshed when they change.
     */
    private String pendingNewSsid = "";
    private String pendingKey = "";
    private String pendingEncryption = "";
    private int pendingEncryptionPosition = 0;
    private int encryptionPosition = 0;
    private String guestTime = "";
    private String userSetSchedule = "";
    /**
     * Default option list, kept whenever getSupportedEncryptionModes finds no matching branch for
     * the router.
     */
    private List<WifiSettingHelper.Encryption> encryptionValues = new ArrayList<WifiSettingHelper.Encryption>(Arrays.asList(NONE_STR, WPA2_PSK_STR, WPA_WPA2_PSK_STR));
    public GuestStatus() {}


    /**
     * The enabled flag is not set here and stays an empty string, so getEnabled returns false
     * until setEnabled("1") is called.
     */
    public GuestStatus(@NonNull RouterStatusModel routerStatusModel,
                       @NonNull String ssid,
                       @NonNull String encryption,
                       @NonNull String key,
                       @NonNull String guestTime,
                       @NonNull String userSetSchedule,
                       boolean isWPA3Supported,
                       @NonNull String currentSelectedBand) {
        this.ssid = ssid;
        this.encryption = encryption;
        this.key = key;
        this.guestTime = guestTime;
        this.userSetSchedule = userSetSchedule;
        getSupportedEncryptionModes(routerStatusModel,currentSelectedBand,isWPA3Supported);
    }


    /**
     * Boolean.TRUE.equals turns a null comparison result into false, so an unknown version falls
     * back to the shorter list without the WPA2/WPA3 mixed mode.
     */
    private static @NonNull List<WifiSettingHelper.Encryption> getWPA3EncryptionTypeValues
            (@NonNull RouterStatusModel routerStatusModel){
        List<WifiSettingHelper.Encryption> wpa3SupportedEncryptions;

        if (Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater
                (routerStatusModel.getFirmware(), routerStatusModel.getWpa3wpa2MinVer()))) {
            wpa3SupportedEncryptions = getWPA3EncryptionValuesForSupportedFWVersion();

        } else {
            wpa3SupportedEncryptions = getWPA3EncryptionValuesForNonSuppFWVersion();

        }

        return wpa3SupportedEncryptions;
    }

    /**
     * Null entries are logged and skipped, so the returned list can be shorter than the input and
     * its indices then stop matching encryptionValues.
     */
    private static @NonNull List<String> getListWiFiSettingsSelection(@NonNull List<WifiSettingHelper.Encryption> encryptions) {
        List<String> wiFiSettingsEncryption = new ArrayList<>();
        for (WifiSettingHelper.Encryption encryption : encryptions){
            if (encryption != null) {
                wiFiSettingsEncryption.add(encryption.getValue());
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "getListWiFiSettingsSelection: encryption " +
                        "is null");
            }

        }
        return wiFiSettingsEncryption;
    }

    /**
     * Returns an empty list when any argument is null, and recomputes encryptionValues as a side
     * effect before mapping it to display values.
     */
    public @NonNull List<String> getEncryptionValuesToShow(@Nullable Context context,
                                                          @Nullable String currentSelectedBand,
                                                          @Nullable RouterStatusModel routerStatusModel) {


        List<String> encryptionValuesToShow = new ArrayList<>();

        NtgrLogger.ntgrLog(CLASS_NAME, "Guest Wifi band: " + currentSelectedBand);

        // The context is only checked for null and is not otherwise read.
        if(context != null && currentSelectedBand != null && routerStatusModel != null) {
            getSupportedEncryptionModes(routerStatusModel, currentSelectedBand,
            FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption()));

            encryptionValuesToShow = getListWiFiSettingsSelection(getEncryptionValues());
        }
        return encryptionValuesToShow;
    }

    /**
     * Branches are tried in order and the first match wins. For example, a non-RS router without
     * full VAP support, not MR90, without 6E and not a new non-6E product, on "Guest 5 GHz
     * Details" with WPA3 supported, reaches the firmware check in getWPA3EncryptionTypeValues. If
     * no branch matches, the previous list stays in place.
     */
    private void getSupportedEncryptionModes(@NonNull RouterStatusModel routerStatusModel, @NonNull String currentSelectedBand, @NonNull Boolean isWPA3Supported) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getSupportedEncryptionModes: bandType = " + currentSelectedBand + " isWPA3Supported = " + isWPA3Supported);
        if (ProductTypeUtils.isRSFamily(routerStatusModel.getModel())) {

            // On RS-family routers the 2.4 GHz and 5 GHz guest bands get the five-mode list; any
            // other band string gets WPA3 Personal alone.
            if("Guest 2.4 GHz Details".equals(currentSelectedBand) || "Guest 5 GHz Details".equals(currentSelectedBand)) {
                encryptionValues = getRS700EncryptionTypeValues();
            }
            else {
                encryptionValues     = new ArrayList<>(Collections.singletonList(WPA3_PERSONAL_STR));
            }

        } else {
        if (FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
           // Uses the router-reported list as returned, without building a new list here.
           encryptionValues = routerStatusModel.getGuestVap().getSupportedSecurityModeList();

        } else if (ProductTypeUtils.isMR90(routerStatusModel.getModelName())) {
           encryptionValues = getMR90EncryptionTypeValues();

        } else if (routerStatusModel.is6ESupport()) {
           encryptionValues = get6EEncryptionTypeValues();

        } else if (ProductTypeUtils.isNewNon6EProducts(routerStatusModel.getModelName())) {
           encryptionValues = getNewNon6EEncryptionTypeValues();

        } else if ("Guest 6 GHz Details".equals(currentSelectedBand)) {
           encryptionValues = get6GHzEncryptionValues();

        } else if (Boolean.TRUE.equals(isWPA3Supported)) {
           encryptionValues = getWPA3EncryptionTypeValues(routerStatusModel);
        }
        }
    }

    /**
     * Works on a copy of the array. List.remove(Object) drops only the first "WPA/WPA2-Personal"
     * entry, and a null input yields an empty array.
     */
    private @NonNull String[] removeWpa2Wpa3MixModeSecurityMethod(@Nullable String[] encryptionValues) {

        if(encryptionValues == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "removeWpa2Wpa3MixModeSecurityMethod: encryptionValues is null");
            return new String[0];
        }

        List<String> encryptions2ShowList = new ArrayList<>(Arrays.asList(encryptionValues));
        encryptions2ShowList.remove("WPA/WPA2-Personal");

        return encryptions2ShowList.toArray(new String[encryptions2ShowList.size()]);
    }

    public @NonNull String getSsid() {
        return ssid;
    }

    public void setSsid(@NonNull String ssid) {
        this.ssid = ssid;
        // notifyChange signals observers that all properties changed, so every bound field is
        // refreshed, not just the SSID.
        notifyChange();
    }

    public @NonNull String getEncryption() {
        return this.encryption;
    }


    public void setEncryption(@NonNull String encryption) {
        this.encryption = encryption;
        notifyChange();
    }

    public @NonNull String getKey() {
        // A key equal to the literal "anyType{}" is reported as empty, while the stored field
        // keeps that literal.
        if (key.equals("anyType{}")) {
            return "";
        }
        return this.key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
        notifyChange();
    }

    @Nullable
    public String getPendingNewSsid() {
        return pendingNewSsid;
    }

    public void setPendingNewSsid(@NonNull String pendingNewSsid) {
        this.pendingNewSsid = pendingNewSsid;
    }

    public boolean getEnabled() {
        return this.enabled.equals("1");
    }

    public @NonNull String getEnabledString() {
        return this.enabled;
    }

    public void setEnabled(@NonNull String enable) {
        // Unlike setSsid, this does not notify observers.
        this.enabled = enable;

    }

    @Nullable
    public String getPendingKey() {
        return pendingKey;
    }

    public void setPendingKey(@Nullable String pendingKey) {
        this.pendingKey = pendingKey;
    }

    public @NonNull List<WifiSettingHelper.Encryption> getEncryptionValues() {
        return encryptionValues;
    }

    /**
     * Replaces the list that every position lookup indexes into.
     */
    public void setEncryptionValues(@NonNull List<WifiSettingHelper.Encryption> encryptionValues) {
        this.encryptionValues = encryptionValues;
    }

    public @NonNull String getPendingEncryption() {
        return pendingEncryption;
    }

    public void setPendingEncryption(@NonNull String pendingEncryption) {
        this.pendingEncryption = pendingEncryption;
    }

    /**
     * "Mixed WPA" maps to the position of the WPA/WPA2 mixed entry in the active list, or 0 if the
     * list has none. Unknown values fall back to 0, the first entry.
     */
    public int getEncryptionPosition() {
        List<WifiSettingHelper.Encryption> values = getEncryptionValues();

        if (getEncryption().equals("Mixed WPA")) {
            // With the default list, "Mixed WPA" finds WPA_WPA2_PSK_STR at index 2; lists that
            // only have the Personal variant are searched for that one next.
            int mixedPosition = values.indexOf(WPA_WPA2_PSK_STR);
            if (mixedPosition < 0) {
                mixedPosition = values.indexOf(WPA_WPA2_PERSONAL_STR);
            }
            return Math.max(mixedPosition, 0);
        }
        // Compares each entry's key with exact case, skips null entries, and returns the first
        // match.
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) != null && values.get(i).getKey().equals(getEncryption())) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Out-of-range positions are ignored. A null entry updates the position but keeps the old
     * encryption key. No observer is notified here.
     */
    public void setEncryptionPosition(int encryptionPosition) {
        if ((encryptionPosition >= 0) && (encryptionPosition < encryptionValues.size())) {
            if (encryptionValues.get(encryptionPosition) != null) {
                // getEncryptionPosition derives its result from this key, not from the stored
                // position field.
                this.encryption = encryptionValues.get(encryptionPosition).getKey();
            }
            this.encryptionPosition = encryptionPosition;
        }
    }

    @Nullable
    public String getGuestTime() {
        return guestTime;
    }

    public void setGuestTime(@NonNull String guestTime) {
        this.guestTime = guestTime;
    }

    @Nullable
    public String getUserSetSchedule() {
        return userSetSchedule;
    }

    public void setUserSetSchedule(@NonNull String userSetSchedule) {
        this.userSetSchedule = userSetSchedule;
    }

    /**
     * Offered for the 6 GHz guest band on routers that reach that branch: open or WPA3 Personal
     * only.
     */
    public @NonNull List<WifiSettingHelper.Encryption> get6GHzEncryptionValues() {
        return new ArrayList<>(Arrays.asList(NONE_STR, WPA3_PERSONAL_STR));
    }

    /**
     * Same as the non-supported list below, plus WPA2/WPA3 Personal at the end.
     */
    public static @NonNull List<WifiSettingHelper.Encryption> getWPA3EncryptionValuesForSupportedFWVersion(){
        return new ArrayList<>(Arrays.asList(NONE_STR, WPA2_PERSONAL_STR, WPA3_PERSONAL_STR, WPA_WPA2_PERSONAL_STR, WPA2_WPA3_PERSONAL_STR));
    }

    public static @NonNull ArrayList<WifiSettingHelper.Encryption> getWPA3EncryptionValuesForNonSuppFWVersion(){
        return new ArrayList<>(Arrays.asList(NONE_STR, WPA2_PERSONAL_STR, WPA3_PERSONAL_STR, WPA_WPA2_PERSONAL_STR));
    }

    /**
     * Has no open (NONE) option, so a guest network on these routers always gets a security mode.
     */
    private static @NonNull ArrayList<WifiSettingHelper.Encryption> get6EEncryptionTypeValues() {
        return new ArrayList<>(Arrays.asList(WPA2_PERSONAL_STR, WPA2_WPA3_PERSONAL_STR, WPA3_PERSONAL_STR));
    }

    /**
     * Unlike the no-argument overload, this matches keys without regard to case and returns -1,
     * after logging, when nothing matches.
     */
    public int getEncryptionPosition(@NonNull String encryptionStringValue) {
        for (int i = 0; i < encryptionValues.size(); i++) {
            if (encryptionValues.get(i) != null && encryptionStringValue.equalsIgnoreCase(encryptionValues.get(i).getKey())) {
                return i;
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "Guest encryption " + encryptionStringValue + " not found in supported encryptionValues");
        return -1;
    }

    private @NonNull ArrayList<WifiSettingHelper.Encryption> getNewNon6EEncryptionTypeValues() {
        return new ArrayList<>(Arrays.asList(WPA2_PERSONAL_STR, WPA2_WPA3_PERSONAL_STR, WPA3_PERSONAL_STR));
    }

    /**
     * MR90 list: open plus three WPA2/WPA3 modes, without the WPA/WPA2 mixed mode.
     */
    private @NonNull ArrayList<WifiSettingHelper.Encryption> getMR90EncryptionTypeValues() {
        return new ArrayList<>(Arrays.asList(NONE_STR, WPA2_PERSONAL_STR, WPA2_WPA3_PERSONAL_STR, WPA3_PERSONAL_STR));
    }

    /**
     * RS-family 2.4 GHz and 5 GHz guest list; it is the only list here that offers every mode
     * apart from the PSK variants.
     */
    private @NonNull ArrayList<WifiSettingHelper.Encryption> getRS700EncryptionTypeValues() {
        return new ArrayList<>(Arrays.asList(NONE_STR, WPA2_PERSONAL_STR, WPA_WPA2_PERSONAL_STR, WPA3_PERSONAL_STR, WPA2_WPA3_PERSONAL_STR));
    }

    public int getPendingEncryptionPosition() {
        return pendingEncryptionPosition;
    }

    /**
     * Stored as given, with no range check against encryptionValues, unlike setEncryptionPosition.
     */
    public void setPendingEncryptionPosition(int pendingEncryptionPosition) {
        this.pendingEncryptionPosition = pendingEncryptionPosition;
    }
}
