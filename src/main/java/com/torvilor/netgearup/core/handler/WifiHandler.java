/*
 * Drives Wi-Fi setting changes for each radio band and guest network, and copies device readings
 * into the shared RouterStatusModel. A user action stores its intent in currMethod and the pending
 * fields, then either sends the set request at once or calls sendStartConfig. The start-config
 * result arrives in startConfigResults, which sends the request that currMethod names. The
 * matching config...Results callback then writes the pending values into the model, calls
 * sendFinishConfig and clears the pending state. Get...Results callbacks first compare incoming
 * band, guest and passphrase data with the model and tell registered WiFiDataChangeListener
 * objects about any difference, and only then update the model.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.core.view.components.ProgressActivity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Implements the device API's wifi callback interface, so the overridden ...Results methods below
 * receive what deviceAPIController reports. The request side and the reply side are tied together
 * by inherited state, namely currMethod and isWiFiUpdating, and by the pending fields declared in
 * this class.
 */
public class WifiHandler extends BaseHandler implements DeviceAPIController.WifiCallbackHandler {
    /**
     * Tag passed to NtgrLogger and to NtgrEventManager.sendSSIDDebug so that entries from this
     * class can be told apart.
     */
    public static final String CLASS_NAME = "WifiHandler";

    /**
     * Key under which registerWifiHandlerCallbacks hands this handler to deviceAPIController.
     * unRegisterWifiHandlerCallbacks removes by the same key, so both methods must use this one
     * constant for the removal to undo the registration.
     */
    public final static String WIFI_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.WifiHandler";

    // Constants used in many methods
    public final static String SET_2G_CREDENTIALS="save2GCredentials";
    /**
     * The save methods store these values in currMethod, and startConfigResults uses them as case
     * labels. Java rejects duplicate string case labels, so each value must stay distinct from
     * every other currMethod value matched in that switch.
     */
    public final static String SET_5G_CREDENTIALS="save5GCredentials";
    public final static String SET_5G1_CREDENTIALS="save5G1Credentials";
    public final static String SET_6G_CREDENTIALS="save6GCredentials";
    public final static String SET_60G_CREDENTIALS="save60GCredentials";

    public final static String SET_2G_NO_SECURITY_CREDENTIALS="save2GNoSecurtyCredentials";
    public final static String SET_5G1_NO_SECURITY_CREDENTIALS="saveG1NoSecurtyCredentials";
    public final static String SET_5G_NO_SECURITY_CREDENTIALS="save5GNoSecurtyCredentials";
    public final static String SET_6G_NO_SECURITY_CREDENTIALS="save6GNoSecurtyCredentials";
    public final static String SET_60G_NO_SECURITY_CREDENTIALS="save60GNoSecurtyCredentials";

    /**
     * Enable and disable markers come in one pair per band. startConfigResults turns an ENABLE_
     * marker into the flag "1" and a DISABLE_ marker into "0" for that band's sendSet...Enable
     * request.
     */
    public final static String ENABLE_2G_AP="enable2G";
    public final static String ENABLE_5G_AP="enable5G";
    public final static String ENABLE_5G1_AP="enable5G1";
    public final static String ENABLE_6G_AP="enable6G";
    public final static String ENABLE_60G_AP="enable60G";
    public final static String DISABLE_2G_AP="disable2G";
    public final static String DISABLE_5G_AP="disable5G";
    public final static String DISABLE_5G1_AP="disable5G1";
    public final static String DISABLE_6G_AP="disable6G";
    public final static String DISABLE_60G_AP="disable60G";

    /**
     * Marks a pending smart connect change. startConfigResults then sends smartConnectValue, which
     * onChangeSmartConnectType stored just before it opened the session.
     */
    public final static String SET_SMART_CONNECT_CHANGE="setSmartConnectChange";


    // Guest related constants
    public final static String SET_2G_GUEST_CREDENTIALS="saveGuestSSID";
    /**
     * Each guest marker carries the on/off choice and also stands for an update of the guest
     * settings. startConfigResults passes "1" or "0" first, followed by pendingSSID,
     * pendingPassphrase, pendingEncryption and pendingTimeEnable.
     */
    public final static String SET_2G_GUEST_ENABLE_UPDATE="enable2GGuestUpdate";
    public final static String SET_2G_GUEST_DISABLE_UPDATE="disable2GGuestUpdate";
    public final static String SET_5G_GUEST_CREDENTIALS="save5GGuestSSID";
    public final static String SET_5G_GUEST_ENABLE_UPDATE="enable5GGuestUpdate";
    public final static String SET_5G_GUEST_DISABLE_UPDATE="disable5GGuestUpdate";
    public final static String SET_5G1_GUEST_CREDENTIALS="save5G1GuestSSID";
    public final static String SET_5G1_GUEST_ENABLE_UPDATE="enable5G1GuestUpdate";
    public final static String SET_5G1_GUEST_DISABLE_UPDATE="disable5G1GuestUpdate";
    /**
     * The 6 GHz guest pair leads startConfigResults to sendSet6GGuestEnableUpdate.
     * configGuest6GEnable2Results is the callback here that writes the matching model fields.
     */
    public final static String SET_6G_GUEST_ENABLE_UPDATE="enable6GGuestUpdate";
    public final static String SET_6G_GUEST_DISABLE_UPDATE="disable6GGuestUpdate";

    /**
     * Receives the differences between freshly read device data and the model. When the
     * get...Results callbacks in this class invoke the handle...Change methods, they do so before
     * overwriting routerStatusModel. An implementation that reads the model inside a callback
     * therefore still sees the previous values.
     */
    public interface WiFiDataChangeListener {

        /**
         * Band callbacks receive the whole incoming BandStatus as reported. Its security string
         * has not yet passed through securityMethod, which converts it only for the copy kept in
         * the model.
         */
        void onBand2GChange(@NonNull BandStatus newBand2g);
        void onBand5GChange(@NonNull BandStatus newBand5g);
        void onBand5G1Change(@NonNull BandStatus newBand5g1);
        void onBand6GChange(@NonNull BandStatus newBand6g);
        void onBand60GChange(@NonNull BandStatus newBand60g);
        /**
         * Guest callbacks receive the incoming GuestStatus object unchanged. They fire only when
         * GuestStatus.equals reports a difference from the stored guest status, or when no guest
         * status is stored yet.
         */
        void onGuest2GChange(@NonNull GuestStatus newGuest2g);
        void onGuest5GChange(@NonNull GuestStatus newGuest5g);
        void onGuest5G1Change(@NonNull GuestStatus newGuest5g1);
        void onGuest6GChange(@NonNull GuestStatus newGuest6g);

        /**
         * Passphrase callbacks receive the passphrase string from a credentials reading. They fire
         * only when that string differs, by String.equals, from the passphrase the band currently
         * stores.
         */
        void onBand2GPassphraseChange(@NonNull String newBand2gPassphrase);
        void onBand5GPassphraseChange(@NonNull String newBand5gPassphrase);
        void onBand60GPassphraseChange(@NonNull String newBand60gPassphrase);
        void onBand5G1PassphraseChange(@NonNull String newBand5g1Passphrase);
        void onBand6GPassphraseChange(@NonNull String newBand6gPassphrase);
        /**
         * Enable callbacks receive the guest enable string exactly as the device returned it.
         * handleGuestEnableChange compares it with getEnabledString before calling.
         */
        void onGuest5GEnableChange(@NonNull String enable);
        void onGuest5G1EnableChange(@NonNull String enable);
        void onGuest2GEnableChange(@NonNull String enable);
    }

    // Constants for detecting change in data
    public final static String BAND_2G_CHANGE_EVENT = "BAND_2G_CHANGE_EVENT";
    /**
     * Keys for handleChangeEvent. Each key selects which model band to compare against and which
     * onBand...Change method fires; an unknown key only writes a log entry.
     */
    public final static String BAND_5G_CHANGE_EVENT = "BAND_5G_CHANGE_EVENT";
    public final static String BAND_60G_CHANGE_EVENT = "BAND_60G_CHANGE_EVENT";
    public final static String BAND_5G1_CHANGE_EVENT = "BAND_5G1_CHANGE_EVENT";
    public final static String BAND_6G_CHANGE_EVENT = "BAND_6G_CHANGE_EVENT";

    /**
     * Keys for handleGuestChangeEvent, one for each guest network. The get...GuestInfoResults
     * callbacks pass them in.
     */
    public final static String GUEST_2G_CHANGE_EVENT = "GUEST_2G_CHANGE_EVENT";
    public final static String GUEST_5G_CHANGE_EVENT = "GUEST_5G_CHANGE_EVENT";
    public final static String GUEST_5G1_CHANGE_EVENT = "GUEST_5G1_CHANGE_EVENT";
    public final static String GUEST_6G_CHANGE_EVENT = "GUEST_6G_CHANGE_EVENT";

    /**
     * Keys for handleCredChangeEvent. The get...CredsResults callbacks pass them with the
     * passphrase just read from the device.
     */
    public final static String BAND_60G_CRED_CHANGE_EVENT = "BAND_60G_CRED_CHANGE_EVENT";
    public final static String BAND_2G_CRED_CHANGE_EVENT = "BAND_2G_CRED_CHANGE_EVENT";
    public final static String BAND_5G_CRED_CHANGE_EVENT = "BAND_5G_CRED_CHANGE_EVENT";
    public final static String BAND_5G1_CRED_CHANGE_EVENT = "BAND_5G1_CRED_CHANGE_EVENT";
    public final static String BAND_6G_CRED_CHANGE_EVENT = "BAND_6G_CRED_CHANGE_EVENT";
    /**
     * Keys for handleGuestEnableChange, which compares the device's guest enable string with the
     * one stored in the model.
     */
    public final static String GUEST_5G_ENABLE_CHANGE_EVENT = "GUEST_5G_ENABLE_CHANGE_EVENT";
    public final static String GUEST_5G1_ENABLE_CHANGE_EVENT = "GUEST_5G1_ENABLE_CHANGE_EVENT";
    public final static String GUEST_6G_ENABLE_CHANGE_EVENT = "GUEST_6G_ENABLE_CHANGE_EVENT";
    public final static String GUEST_2G_ENABLE_CHANGE_EVENT = "GUEST_2G_ENABLE_CHANGE_EVENT";


    /**
     * Read only in the failure branch of startConfigResults, where it supplies the step shown
     * together with the error content.
     */
    @NonNull
    public final WizardStatusModel wizardStatusModel;
    /**
     * Supplies the error content that startConfigResults shows when a config session fails to
     * start.
     */
    @NonNull
    public final ContentModel contentModel;
    /**
     * Listeners keyed by a caller-chosen name. A ConcurrentHashMap lets registration change while
     * a handle... loop is iterating values(); such a loop may or may not see a listener added
     * midway. The map rejects null keys and null values.
     */
    @NonNull
    public final ConcurrentMap<String, WiFiDataChangeListener> wiFiDataChangeListenerHashMap = new ConcurrentHashMap<>();

    // Variables to hold temporary data
    public String pendingSSID = "", pendingPassphrase = "", pendingChannel = "", pendingEncryption = "", pendingTimeEnable = "";
    /**
     * Holds the value from onChangeSmartConnectType until startConfigResults sends it and
     * setEnableSmartConnectResult copies it into the model. clearTempVariables leaves it
     * unchanged.
     */
    public String smartConnectValue = "";
    /**
     * Index into the band's encryption value list, as chosen in the UI. The config...Results
     * callbacks read it again to look up the key to store, so it must still index a valid entry
     * when the reply arrives. clearTempVariables resets it to 0.
     */
    public int pendingEncryptionPosition = 0;
    /**
     * One flag shared by the band toggles and the guest toggles, read by the
     * config...EnableResults and configGuest...Results callbacks to choose between "1" and "0". A
     * second toggle made before the first reply overwrites it, and clearTempVariables never resets
     * it.
     */
    public boolean enable;

    /**
     * Passes the shared controllers and models up to BaseHandler and keeps the two models that
     * only this class reads. Registration with deviceAPIController happens in
     * registerWifiHandlerCallbacks, not here.
     */
    public WifiHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler, @NonNull Context context, @NonNull ConnectivityController connectivityController, @NonNull UpController upController, @NonNull DeviceAPIController deviceAPIController, @NonNull NavController navController, @NonNull RouterStatusModel routerStatusModel, @NonNull ContentModel contentModel, @NonNull WizardStatusModel wizardStatusModel, @NonNull LocalStorageModel localStorageModel) {
        super(context, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController, navController, routerStatusModel, upController);

        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
    }

    /**
     * Registers a listener to be notified when bands change
     *
     * @param fromObject The object that is being registered for updates
     * @param wiFiDataChangeListener A listener for callbacks
     */
    public void registerWiFiDataChangeListener(@NonNull String fromObject, @NonNull WiFiDataChangeListener wiFiDataChangeListener){
        // The key serves only as an identity. Registering again with the same fromObject replaces
        // the earlier listener, so each caller name holds at most one listener.
        wiFiDataChangeListenerHashMap.put(fromObject, wiFiDataChangeListener);
    }

    /**
     * Unregisters a listener for updates
     *
     * @param fromObject The object that is being unregistered
     */
    public void unRegisterWiFiDataChangeListener(@NonNull String fromObject){
        // Removing a key that is not present leaves the map unchanged, so a second unregister has
        // no effect.
        wiFiDataChangeListenerHashMap.remove(fromObject);
    }

    /**
     * Registers for updates in the device API controller
     *
     */
    public void registerWifiHandlerCallbacks(){
        // Registers under WIFI_HANDLER_CALLBACK_KEY. resumeAppAfterLeaving calls this again before
        // it asks for a new config session after a change was left at the STARTED state.
        deviceAPIController.registerwifiCallBackHandler(this,WIFI_HANDLER_CALLBACK_KEY);
    }

    /**
     * Unregisters for device API callbacks
     *
     */
    public void unRegisterWifiHandlerCallbacks() {
        // Removes by key alone, so whatever handler is registered under WIFI_HANDLER_CALLBACK_KEY
        // is dropped.
        deviceAPIController.unRegisterWifiCallBackHandler(WIFI_HANDLER_CALLBACK_KEY);
    }

    /**
     * Called when the save button is clicked on the landing page for 2g info
     *
     * @param pendingNewSsid SSID to be set
     * @param pendingNewPassPhrase pendingNewPassPhrase to be set
     * @param pendingChannelPosition channel position (unused)
     * @param pendingEncryptionPosition pendingEncryptionPosition to be set
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave2g(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingChannelPosition, int pendingEncryptionPosition, boolean isEnabled){
        // currMethod is set before any request goes out. If startConfigResults runs after
        // sendStartConfig below, its switch needs this value to know which request to send.
        currMethod = SET_2G_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;
        // The 2 GHz path takes the channel already stored in the band status and ignores the
        // channel position argument. The 5 GHz and later paths resolve the channel through
        // WifiSettingHelper.getChannelId instead.
        pendingChannel = routerStatusModel.getBand2GStatus().getChannel();

        // Looks up the chosen entry in the band's encryption list and converts its key with
        // securityMethodValue into the string the device receives. Example: position 1 selects the
        // second entry; on a router with is6ESupport but without full VAP support, a key equal to
        // SECURITY_WPA3_PERSONAL becomes WPA3_PERSONAL_STR. A position outside the list fails
        // here, before any request is sent.
        pendingEncryption = securityMethodValue(routerStatusModel.getBand2GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        // The index itself is kept as well, because config2GResults writes it into both the
        // pending and the current encryption position of the band.
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        // With isEnabled false the send is deferred: sendStartConfig is issued, and
        // startConfigResults later sends the same sendSet2G call from the pending fields. With
        // isEnabled true the request goes out now without a start step, and config2GResults still
        // calls sendFinishConfig.
        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            // Region and wireless mode are not saved as pending values. They are read from the
            // model each time a request is built, so both the direct path and the deferred path
            // use whatever the model holds at that moment.
            deviceAPIController.sendSet2G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                        routerStatusModel.getBand2GStatus().getRegion(), routerStatusModel.getBand2GStatus().getWirelessMode());
        }
    }

    /**
     * Event called when user clicks on 5g save button on the landing page for 5g info
     *
     * @param pendingNewSsid new SSID to be set
     * @param pendingNewPassPhrase new passphrase to be set
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave5g(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingEncryptionPosition, boolean isEnabled) {
        // Follows the same deferred-or-direct flow as onClickSave2g. config5gResults handles the
        // result, and it may chain a 5G1 request with the same pending values.
        currMethod = SET_5G_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;

        // The channel comes from WifiSettingHelper.getChannelId, selected by this band label. The
        // 5G no-security save uses the same label, so both paths resolve the same channel.
        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz Details");
        pendingEncryption = securityMethodValue(routerStatusModel.getBand5GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet5G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                        routerStatusModel.getBand5GStatus().getRegion(), routerStatusModel.getBand5GStatus().getWirelessMode());
        }
    }

    /**
     * Event called when user clicks "Save" button on the landing page for 5g1 info
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingEncryptionPosition encryption type
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave5g1(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingEncryptionPosition, boolean isEnabled) {
        // Same flow for the 5G1 band. config5g1Results handles the result and then finishes the
        // config.
        currMethod = SET_5G1_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;

        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz 1 Details");

        pendingEncryption = securityMethodValue(routerStatusModel.getBand5G1Status().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet5G1(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                        routerStatusModel.getBand5G1Status().getRegion(), routerStatusModel.getBand5G1Status().getWirelessMode());
        }
    }

    /**
     * Event called when user clicks "Save" button on landing page for 6g info
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingChannelPosition channel position (unused)
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave6g(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingChannelPosition, int pendingEncryptionPosition, boolean isEnabled) {
        // Same flow for 6 GHz. Like the 2 and 5 GHz requests, sendSet6G carries the model's region
        // and wireless mode.
        currMethod = SET_6G_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;
        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "6 GHz Details");

        pendingEncryption = securityMethodValue(routerStatusModel.getBand6GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet6G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                        routerStatusModel.getBand6GStatus().getRegion(), routerStatusModel.getBand6GStatus().getWirelessMode());
        }
    }

    /**
     * Event called when user clicks "Save" button on landing page for 60g info
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingChannelPosition channel position (unused)
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave60g(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingChannelPosition, int pendingEncryptionPosition, boolean isEnabled) {
        // Same flow, except that sendSet60G takes only the SSID, passphrase, channel and
        // encryption, with no region or wireless mode.
        currMethod = SET_60G_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;

        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "60 GHz Details");

        pendingEncryption = securityMethodValue(routerStatusModel.getBand60GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet60G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption);
        }
    }

    /**
     * Event called when user clicks save button on landing page for 2g no security fragment
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingChannelPosition channel position (unused)
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave2gNoSecurity(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingChannelPosition, int pendingEncryptionPosition, boolean isEnabled) {
        // The passphrase and encryption are still computed and stored although sendSet2GNoSecurity
        // carries neither. config2GNoSecurityResults later writes pendingPassphrase and the
        // encryption position into the model.
        currMethod = SET_2G_NO_SECURITY_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;
        pendingChannel = routerStatusModel.getBand2GStatus().getChannel();
        // The encryption lookup runs on this open-network path too, so an out-of-range position
        // fails here just as it does in the secured save.
        pendingEncryption = securityMethodValue(routerStatusModel.getBand2GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            // An open network sends only the SSID, channel, region and wireless mode.
            deviceAPIController.sendSet2GNoSecurity(pendingSSID, pendingChannel,
                        routerStatusModel.getBand2GStatus().getRegion(), routerStatusModel.getBand2GStatus().getWirelessMode());
        }
    }

    /**
     * Converts a security string reported by the device into the app's encryption key, which the
     * get...InfoResults callbacks store in the band status. Null or empty input gives an empty
     * string. The cases are tried in order: models for which isRSFamily holds without generic
     * Wi-Fi architecture support, then routers with is6ESupport but without full VAP support, then
     * all others.
     */
    @NonNull
    public String securityMethod(@Nullable String securityFromDevice) {
        NtgrLogger.ntgrLog(CLASS_NAME, "securityMethod: security = "+securityFromDevice +", is6ESupported: "+routerStatusModel.is6ESupport());
        if (TextUtils.isEmpty(securityFromDevice)) {
            return "";
        }

        boolean genericWiFiArchSupport = FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2f);
        // A model that takes this branch returns from the general lookup immediately, so the
        // is6ESupport branch below never applies to it.
        if (ProductTypeUtils.isRSFamily(routerStatusModel.getModel()) && !genericWiFiArchSupport) {
            NtgrLogger.ntgrLog(CLASS_NAME, "securityMethod: is RSFamily Old API");
            return WifiSettingHelper.Encryption.getParticularEncryption(securityFromDevice).getKey();
        }

        // A two-way choice. A value equal to the WPA3_PERSONAL_STR key maps to
        // SECURITY_WPA3_PERSONAL, and any other non-empty value maps to
        // SECURITY_WPA2_PSK_WPA3_PERSONAL.
        if (routerStatusModel.is6ESupport() && !FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
            if (WifiSettingHelper.Encryption.WPA3_PERSONAL_STR.getKey().equals(securityFromDevice)) {
                return WifiSettingHelper.Encryption.SECURITY_WPA3_PERSONAL.getKey();
            } else {
                return WifiSettingHelper.Encryption.SECURITY_WPA2_PSK_WPA3_PERSONAL.getKey();
            }
        }

        return WifiSettingHelper.Encryption.getParticularEncryption(securityFromDevice).getKey();
    }

    /**
     * The reverse direction of securityMethod: turns an app encryption key into the value the save
     * methods send. It uses the same guards in the same order. On the is6ESupport path,
     * SECURITY_WPA3_PERSONAL goes out as WPA3_PERSONAL_STR, and securityMethod maps it back to
     * SECURITY_WPA3_PERSONAL, so the two methods need to change together.
     */
    public final String securityMethodValue(String pendingEncryptionValue) {
        NtgrLogger.ntgrLog(CLASS_NAME, "securityMethodValue: security = "+pendingEncryptionValue +", is6ESupported: "+routerStatusModel.is6ESupport());
        if (TextUtils.isEmpty(pendingEncryptionValue)) {
            return "";
        }

        if (ProductTypeUtils.isRSFamily(routerStatusModel.getModel()) && !FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2f)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "is RSFamily Old API");

            return WifiSettingHelper.Encryption.getParticularEncryption(pendingEncryptionValue).getKey();
        }

        // Only two values can leave this branch: WPA3_PERSONAL_STR for SECURITY_WPA3_PERSONAL, and
        // WPA2_WPA3_PERSONAL_STR for every other key.
        if (routerStatusModel.is6ESupport() && !FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
            if (WifiSettingHelper.Encryption.SECURITY_WPA3_PERSONAL.getKey().equals(pendingEncryptionValue)) {
                return WifiSettingHelper.Encryption.WPA3_PERSONAL_STR.getKey();
            } else {
                return WifiSettingHelper.Encryption.WPA2_WPA3_PERSONAL_STR.getKey();
            }
        }

        return WifiSettingHelper.Encryption.getParticularEncryption(pendingEncryptionValue).getKey();
    }

    /**
     * Called when you switch on the smart connect toggle.
     *
     * @param newSmartConnectEnableValue whether smart connect is now enabled or not
     */
    public void onChangeSmartConnectType(@NonNull String newSmartConnectEnableValue){
        // Always goes through a config session. Unlike the save methods, this has no direct send
        // path.
        currMethod = SET_SMART_CONNECT_CHANGE;
        smartConnectValue = newSmartConnectEnableValue;

        deviceAPIController.sendStartConfig();
    }

    /**
     * User clicked save button on landing page for no security 5g fragment
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave5gNoSecurity(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingEncryptionPosition, boolean isEnabled) {
        // Deferred or direct, like onClickSave5g. When ProductTypeUtils.isExtender holds and
        // supports5G equals 2, the result handler chains an open 5G1 request with the same SSID
        // and channel.
        currMethod = SET_5G_NO_SECURITY_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;
        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz Details");

        pendingEncryption = securityMethodValue(routerStatusModel.getBand5GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet5GNoSecurity(pendingSSID, pendingChannel,
                        routerStatusModel.getBand5GStatus().getRegion(), routerStatusModel.getBand5GStatus().getWirelessMode());
        }
    }

    /**
     * User clicked save button on landing page for no security 5g1 fragment
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave5g1NoSecurity(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingEncryptionPosition, boolean isEnabled) {
        // Same pattern for the 5G1 band. config5G1NoSecurityResults stores the values and finishes
        // the config.
        currMethod = SET_5G1_NO_SECURITY_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;
        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "5 GHz 1 Details");
        pendingEncryption = securityMethodValue(routerStatusModel.getBand5G1Status().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet5G1NoSecurity(pendingSSID, pendingChannel,
                        routerStatusModel.getBand5G1Status().getRegion(), routerStatusModel.getBand5G1Status().getWirelessMode());
        }
    }

    /**
     * User clicked save button on landing page for no security 6g fragment
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingChannelPosition channel position (unused)
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave6gNoSecurity(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingChannelPosition, int pendingEncryptionPosition, boolean isEnabled) {
        // Same pattern for 6 GHz. The open request carries the model's region and wireless mode.
        currMethod = SET_6G_NO_SECURITY_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;
        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "6 GHz Details");
        pendingEncryption = securityMethodValue(routerStatusModel.getBand6GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet6GNoSecurity(pendingSSID, pendingChannel, routerStatusModel.getBand6GStatus().getRegion(), routerStatusModel.getBand6GStatus().getWirelessMode());
        }
    }

    /**
     * User clicked save button on landing page for no security 60g fragment
     *
     * @param pendingNewSsid pending new SSID
     * @param pendingNewPassPhrase pending new passphrase
     * @param pendingChannelPosition channel position (unused)
     * @param pendingEncryptionPosition encryption position
     * @param isEnabled if true the settings are sent directly, otherwise a config session is started first
     */
    public void onClickSave60gNoSecurity(@NonNull String pendingNewSsid, @NonNull String pendingNewPassPhrase, int pendingChannelPosition, int pendingEncryptionPosition, boolean isEnabled) {
        // sendSet60GNoSecurity takes only the SSID and the channel.
        currMethod = SET_60G_NO_SECURITY_CREDENTIALS;
        pendingSSID = pendingNewSsid;
        pendingPassphrase = pendingNewPassPhrase;
        pendingChannel = WifiSettingHelper.getChannelId(routerStatusModel, "60 GHz Details");

        pendingEncryption = securityMethodValue(routerStatusModel.getBand60GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
        this.pendingEncryptionPosition = pendingEncryptionPosition;

        if (!isEnabled) {
            deviceAPIController.sendStartConfig();
        } else {
            deviceAPIController.sendSet60GNoSecurity(pendingSSID, pendingChannel);
        }
    }

    /**
     * Enables or disables 2g AP and calls the api
     *
     * @param enabled whether the ap should be enabled
     */
    public void enableOrDisable2G(boolean enabled) {
        // Only the marker and the shared enable flag are stored here. The request goes out from
        // startConfigResults once the session starts, and config2GEnableResults reads enable again
        // to decide what the model gets.
        if (enabled) {
            currMethod = ENABLE_2G_AP;
        } else {
            currMethod = DISABLE_2G_AP;
        }

        this.enable = enabled;
        deviceAPIController.sendStartConfig();
    }

    /**
     * Enables or disables 5g AP and calls the api
     *
     * @param enabled whether the ap should be enabled
     */
    public void enableOrDisable5G(boolean enabled) {
        // When ProductTypeUtils.isExtender holds and supports5G equals 2, config5GEnableResults
        // sends the same value to the 5G1 band, using the enable flag set here.
        if (enabled) {
            currMethod = ENABLE_5G_AP;
        } else {
            currMethod = DISABLE_5G_AP;
        }

        this.enable = enabled;
        deviceAPIController.sendStartConfig();
    }

    /**
     * Enables or disables 5g1 AP and calls the api
     *
     * @param enabled whether the ap should be enabled
     */
    public void enableOrDisable5G1(boolean enabled) {
        // Same two-step path for the 5G1 band. config5G1EnableResults reads the flag set here.
        if (enabled) {
            currMethod = ENABLE_5G1_AP;
        } else {
            currMethod = DISABLE_5G1_AP;
        }

        this.enable = enabled;
        deviceAPIController.sendStartConfig();
    }

    /**
     * Enables or disables 6g AP and calls the api
     *
     * @param enabled whether the ap should be enabled
     */
    public void enableOrDisable6G(boolean enabled) {
        // Same two-step path for 6 GHz, ending in config6GEnableResults.
        if (enabled) {
            currMethod = ENABLE_6G_AP;
        } else {
            currMethod = DISABLE_6G_AP;
        }

        this.enable = enabled;
        deviceAPIController.sendStartConfig();
    }

    /**
     * Enables or disables 60g AP and calls the api
     *
     * @param enabled whether the ap should be enabled
     */
    public void enableOrDisable60G(boolean enabled) {
        // Same two-step path for 60 GHz, ending in config60GEnableResults.
        if (enabled) {
            currMethod = ENABLE_60G_AP;
        } else {
            currMethod = DISABLE_60G_AP;
        }

        this.enable = enabled;
        deviceAPIController.sendStartConfig();
    }

    /**
     * Enables or disables 2g guest and calls the api. Updates guest information too
     *
     * @param enabled whether the ap should be enabled
     * @param newSsid new SSID to be set
     * @param newPassphrase new passphrase to be set
     * @param newEncryption new encryption to be set
     * @param newUserSchedule new guesttime to be set
     */
    public void enableOrDisableAndUpdateGuest(boolean enabled, @NonNull String newSsid, @NonNull String newPassphrase, @NonNull String newEncryption, @NonNull String newUserSchedule){
        // The on/off choice and the new guest settings travel in one combined request.
        // pendingTimeEnable holds the schedule, which configGuest2GEnable2Results writes only if
        // it is non-empty.
        if (enabled) {
            currMethod = SET_2G_GUEST_ENABLE_UPDATE;
        } else {
            currMethod = SET_2G_GUEST_DISABLE_UPDATE;
        }

        // Disabling still stores the new SSID, passphrase, encryption and schedule, and
        // startConfigResults still sends them; only the flag differs.
        this.enable = enabled;
        pendingSSID = newSsid;
        pendingPassphrase = newPassphrase;
        // The encryption string is stored as given, without the securityMethodValue conversion
        // that the band save methods apply.
        pendingEncryption = newEncryption;
        pendingTimeEnable = newUserSchedule;

        deviceAPIController.sendStartConfig();
    }

    /**
     * Enables or disables 5g guest and calls the api. Updates guest information too
     *
     * @param enabled whether the ap should be enabled
     * @param newSsid new SSID to be set
     * @param newPassphrase new passphrase to be set
     * @param newEncryption new encryption to be set
     * @param newUserSchedule new guesttime to be set
     */
    public void enableOrDisableAndUpdate5GGuest(boolean enabled, @NonNull String newSsid, @NonNull String newPassphrase, @NonNull String newEncryption, @NonNull String newUserSchedule) {
        // Same combined flow for the 5 GHz guest, routed to sendSet5GGuestEnableUpdate.
        if (enabled) {
            currMethod = SET_5G_GUEST_ENABLE_UPDATE;
        } else {
            currMethod = SET_5G_GUEST_DISABLE_UPDATE;
        }

        this.enable = enabled;
        pendingSSID = newSsid;
        pendingPassphrase = newPassphrase;
        pendingEncryption = newEncryption;
        pendingTimeEnable = newUserSchedule;

        deviceAPIController.sendStartConfig();
    }

    /**
     * Enables or disables 5g1 guest and calls the api. Updates guest information too
     *
     * @param enabled whether the ap should be enabled
     * @param newSsid new SSID to be set
     * @param newPassphrase new passphrase to be set
     * @param newEncryption new encryption to be set
     * @param newUserSchedule new guesttime to be set
     */
    public void enableOrDisableAndUpdate5G1Guest(boolean enabled, @NonNull String newSsid, @NonNull String newPassphrase, @NonNull String newEncryption, @NonNull String newUserSchedule) {
        // Same combined flow for the 5G1 guest, routed to sendSet5G1GuestEnableUpdate.
        if (enabled) {
            currMethod = SET_5G1_GUEST_ENABLE_UPDATE;
        } else {
            currMethod = SET_5G1_GUEST_DISABLE_UPDATE;
        }

        this.enable = enabled;
        pendingSSID = newSsid;
        pendingPassphrase = newPassphrase;
        pendingEncryption = newEncryption;
        pendingTimeEnable = newUserSchedule;

        deviceAPIController.sendStartConfig();

    }

    /**
     * Enables or disables 6g guest and calls the api. Updates guest information too
     *
     * @param enabled whether the ap should be enabled
     * @param newSsid new SSID to be set
     * @param newPassphrase new passphrase to be set
     * @param newEncryption new encryption to be set
     * @param newUserSchedule new guesttime to be set
     */
    public void enableOrDisableAndUpdate6GGuest(boolean enabled, @NonNull String newSsid, @NonNull String newPassphrase, @NonNull String newEncryption, @NonNull String newUserSchedule) {
        // Same combined flow for the 6 GHz guest, routed to sendSet6GGuestEnableUpdate.
        if (enabled) {
            currMethod = SET_6G_GUEST_ENABLE_UPDATE;
        } else {
            currMethod = SET_6G_GUEST_DISABLE_UPDATE;
        }

        this.enable = enabled;
        pendingSSID = newSsid;
        pendingPassphrase = newPassphrase;
        pendingEncryption = newEncryption;
        pendingTimeEnable = newUserSchedule;

        deviceAPIController.sendStartConfig();
    }

    /**
     * Second step of every deferred change. The success flag says whether the config session
     * opened, and the switch on currMethod then sends the stored request. Example: after
     * enableOrDisable5G(false), currMethod is DISABLE_5G_AP, so success leads to
     * sendSet5GEnable("0") and later to config5GEnableResults.
     */
    @Override
    public void startConfigResults(boolean success) {
        NtgrLogger.ntgrLog(getClass().getSimpleName(), "--->startConfigResults::" + success);

        // Both calls run before the success check, so they also happen when the session failed to
        // start.
        applicationLifecycleHandler.registerWizardController(this);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.DASHBOARD_CONFIG);

        if (success) {
            // STARTED means a session is open but no config callback has moved the state on yet.
            // resumeAppAfterLeaving tests for it, and the config...Results callbacks set
            // IN_PROGRESS.
            isWiFiUpdating = WiFiUpdateStatus.STARTED;
            switch (currMethod) {
                // Request arguments come from the pending fields captured by the click handler.
                // Region and wireless mode are read from the model at this point.
                case SET_2G_CREDENTIALS:
                    deviceAPIController.sendSet2G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                            routerStatusModel.getBand2GStatus().getRegion(), routerStatusModel.getBand2GStatus().getWirelessMode());
                    break;
                case SET_5G_CREDENTIALS:
                    deviceAPIController.sendSet5G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                            routerStatusModel.getBand5GStatus().getRegion(), routerStatusModel.getBand5GStatus().getWirelessMode());
                    break;
                case SET_5G1_CREDENTIALS:
                    deviceAPIController.sendSet5G1(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                            routerStatusModel.getBand5G1Status().getRegion(), routerStatusModel.getBand5G1Status().getWirelessMode());
                    break;
                case SET_6G_CREDENTIALS:
                    deviceAPIController.sendSet6G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                            routerStatusModel.getBand6GStatus().getRegion(), routerStatusModel.getBand6GStatus().getWirelessMode());
                    break;
                case SET_60G_CREDENTIALS:
                    deviceAPIController.sendSet60G(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption);
                    break;
                case SET_2G_NO_SECURITY_CREDENTIALS:
                    deviceAPIController.sendSet2GNoSecurity(pendingSSID, pendingChannel,
                            routerStatusModel.getBand2GStatus().getRegion(), routerStatusModel.getBand2GStatus().getWirelessMode());
                    break;
                case SET_5G_NO_SECURITY_CREDENTIALS:
                    deviceAPIController.sendSet5GNoSecurity(pendingSSID, pendingChannel,
                            routerStatusModel.getBand5GStatus().getRegion(), routerStatusModel.getBand5GStatus().getWirelessMode());
                    break;
                case SET_5G1_NO_SECURITY_CREDENTIALS:
                    deviceAPIController.sendSet5G1NoSecurity(pendingSSID, pendingChannel,
                            routerStatusModel.getBand5G1Status().getRegion(), routerStatusModel.getBand5G1Status().getWirelessMode());
                    break;
                case SET_6G_NO_SECURITY_CREDENTIALS:
                    deviceAPIController.sendSet6GNoSecurity(pendingSSID, pendingChannel,
                            routerStatusModel.getBand6GStatus().getRegion(), routerStatusModel.getBand6GStatus().getWirelessMode());
                    break;
                case SET_60G_NO_SECURITY_CREDENTIALS:
                    deviceAPIController.sendSet60GNoSecurity(pendingSSID, pendingChannel);
                    break;
                // smartConnectValue is sent exactly as onChangeSmartConnectType received it.
                case SET_SMART_CONNECT_CHANGE:
                    deviceAPIController.sendSetEnableSmartConnect(smartConnectValue);
                    break;
                // The enable requests send the strings "1" and "0". The config...EnableResults
                // callbacks write the same strings into the model.
                case ENABLE_2G_AP:
                    deviceAPIController.sendSet2GEnable("1");
                    break;
                case DISABLE_2G_AP:
                    deviceAPIController.sendSet2GEnable("0");
                    break;
                case ENABLE_5G_AP:
                    deviceAPIController.sendSet5GEnable("1");
                    break;
                case DISABLE_5G_AP:
                    deviceAPIController.sendSet5GEnable("0");
                    break;
                case ENABLE_5G1_AP:
                    deviceAPIController.sendSet5G1Enable("1");
                    break;
                case DISABLE_5G1_AP:
                    deviceAPIController.sendSet5G1Enable("0");
                    break;
                case ENABLE_6G_AP:
                    deviceAPIController.sendSet6GEnable("1");
                    break;
                case DISABLE_6G_AP:
                    deviceAPIController.sendSet6GEnable("0");
                    break;
                case ENABLE_60G_AP:
                    deviceAPIController.sendSet60GEnable("1");
                    break;
                case DISABLE_60G_AP:
                    deviceAPIController.sendSet60GEnable("0");
                    break;
                // Guest requests pass the flag first and then the stored guest settings. The 2 GHz
                // guest uses sendSetGuestEnableUpdate, which has no band in its name.
                case SET_2G_GUEST_ENABLE_UPDATE:
                    deviceAPIController.sendSetGuestEnableUpdate("1", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                case SET_2G_GUEST_DISABLE_UPDATE:
                    deviceAPIController.sendSetGuestEnableUpdate("0", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                case SET_5G_GUEST_ENABLE_UPDATE:
                    deviceAPIController.sendSet5GGuestEnableUpdate("1", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                case SET_5G_GUEST_DISABLE_UPDATE:
                    deviceAPIController.sendSet5GGuestEnableUpdate("0", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                case SET_5G1_GUEST_ENABLE_UPDATE:
                    deviceAPIController.sendSet5G1GuestEnableUpdate("1", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                case SET_5G1_GUEST_DISABLE_UPDATE:
                    deviceAPIController.sendSet5G1GuestEnableUpdate("0", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                case SET_6G_GUEST_ENABLE_UPDATE:
                    deviceAPIController.sendSet6GGuestEnableUpdate("1", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                case SET_6G_GUEST_DISABLE_UPDATE:
                    deviceAPIController.sendSet6GGuestEnableUpdate("0", pendingSSID, pendingPassphrase, pendingEncryption, pendingTimeEnable);
                    break;
                // Reached when currMethod holds a value with no case, such as the empty string
                // that clearTempVariables leaves. Only a log entry is written and no request is
                // sent.
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "startConfigResults: default case called, no action available.");
                    break;
            }
        }
        else {

            // A failed start shows the progress wizard in its APPLYING_CONFIG_ERROR state.
            // currMethod and the pending fields are kept, not cleared.
            navController.showProgressWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, ProgressActivity.ProgressWizardActivityState.APPLYING_CONFIG_ERROR);
        }
    }

    /**
     * The one path every failure branch here uses to show a toast through navController.
     */
    private void showErrorToast() {
        navController.showErrorToast();
    }

    /**
     * Resets the per-change state after a result, so a later startConfigResults falls into the
     * default case. smartConnectValue, pendingTimeEnable and enable keep their values.
     */
    public final void clearTempVariables() {
        currMethod = "";
        pendingSSID = "";
        pendingPassphrase = "";
        pendingChannel = "";
        pendingEncryption = "";
        pendingEncryptionPosition = 0;
    }

    /**
     * Result of the 2 GHz set, whether it was sent directly or after startConfigResults. On
     * success the pending SSID, passphrase and encryption position go into both the current and
     * the pending fields of the band. The SSID and passphrase are then passed to
     * connectivityController.addCredentials, and the int it returns is stored as the band's
     * network ID.
     */
    @Override
    public void config2GResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand2GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand2GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand2GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand2GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand2GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand2GStatus().setEncryptionPosition(pendingEncryptionPosition);
            // The key is read from the band's encryption list as it stands now, at the index
            // chosen at click time.
            routerStatusModel.getBand2GStatus().setPaEncryptionModes(routerStatusModel.getBand2GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand2GStatus().getPendingNewSsid());

            // When the product-type check holds, the 5 GHz slot is pointed at the same BandStatus
            // object as 2 GHz. Any later write through either getter then changes both bands.
            if (ProductTypeUtils.isOrbi()) {
                routerStatusModel.band5GStatus = routerStatusModel.getBand2GStatus();
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand5GStatus().getPendingNewSsid());
            }
            // Here sendFinishConfig runs before addCredentials; config5gResults does the two in
            // the opposite order.
            deviceAPIController.sendFinishConfig();

            int services = connectivityController.addCredentials(routerStatusModel.getBand2GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand2GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand2GStatus().setNetworkID(services);

        } else {
            showErrorToast();
        }
        // Cleared on success and on failure alike, so a retry has to start again from a click
        // handler.
        clearTempVariables();
    }

    /**
     * Works like config2GResults, with one extra case. When ProductTypeUtils.isExtender holds and
     * supports5G equals 2, the same pending values are sent to the 5G1 band and the pending state
     * is left for config5g1Results, which finishes and clears. In every other case this method
     * finishes the config and clears the state itself.
     */
    @Override
    public void config5gResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand5GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand5GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand5GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand5GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand5GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5GStatus().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5GStatus().setPaEncryptionModes(routerStatusModel.getBand5GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());

            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand5GStatus().getPendingNewSsid());

            // When the product-type check holds, the 2 GHz slot is made to share this object,
            // mirroring what config2GResults does.
            if (ProductTypeUtils.isOrbi()) {
                routerStatusModel.band2GStatus = routerStatusModel.getBand5GStatus();
                NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand2GStatus().getPendingNewSsid());

            }

            int services = connectivityController.addCredentials(routerStatusModel.getBand5GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand5GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand5GStatus().setNetworkID(services);

            // The pending fields are still set at this point because clearTempVariables has not
            // run on this path. The chained 5G1 request therefore repeats the SSID, passphrase,
            // channel and encryption chosen for 5 GHz.
            if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.supports5G == 2) {//dual band extender

                deviceAPIController.sendSet5G1(pendingSSID, pendingPassphrase, pendingChannel, pendingEncryption,
                        routerStatusModel.band5G1Status.getRegion(), routerStatusModel.getBand5G1Status().getWirelessMode());

            } else {
                deviceAPIController.sendFinishConfig();
                clearTempVariables();
            }

        } else {
            // The failure branch clears explicitly, because the success branch clears only on its
            // non-chained path.
            showErrorToast();
            clearTempVariables();
        }
    }

    /**
     * Ends both a direct 5G1 save and the request chained from config5gResults. In the chained
     * case it writes the 5 GHz values into the 5G1 band and calls sendFinishConfig once for the
     * whole change.
     */
    @Override
    public void config5g1Results(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand5G1Status().setSsid(pendingSSID);
            routerStatusModel.getBand5G1Status().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand5G1Status().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand5G1Status().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand5G1Status().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5G1Status().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5G1Status().setPaEncryptionModes(routerStatusModel.getBand5G1Status().getEncryptionValues().get(pendingEncryptionPosition).getKey());

            // addCredentials runs again with the 5G1 SSID and passphrase, so this band gets its
            // own network ID even when the values match 5 GHz.
            int services = connectivityController.addCredentials(routerStatusModel.getBand5G1Status().getPendingNewSsid(),
                    routerStatusModel.getBand5G1Status().getPendingNewPassPhrase());
            routerStatusModel.getBand5G1Status().setNetworkID(services);
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Same model update for 6 GHz. The encryption key is looked up in the 6 GHz list at the stored
     * position.
     */
    @Override
    public void config6gResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand6GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand6GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand6GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand6GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand6GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand6GStatus().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand6GStatus().setPaEncryptionModes(routerStatusModel.getBand6GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());

            NtgrEventManager.sendSSIDDebug("Call6GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand6GStatus().getPendingNewSsid());
            int services = connectivityController.addCredentials(routerStatusModel.getBand6GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand6GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand6GStatus().setNetworkID(services);
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Same pattern for 60 GHz, without the debug SSID event that the 2, 5 and 6 GHz handlers send.
     */
    @Override
    public void config60gResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand60GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand60GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand60GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand60GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand60GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand60GStatus().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand60GStatus().setPaEncryptionModes(routerStatusModel.getBand60GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
            int services = connectivityController.addCredentials(routerStatusModel.getBand60GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand60GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand60GStatus().setNetworkID(services);
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Stores the device count only on success; a failed check keeps the previous supports5G.
     * config5gResults, config5GEnableResults and config5GNoSecurityResults compare this value with
     * 2 to decide whether to chain a 5G1 request.
     */
    @Override
    public void check5GSupportedResults(boolean success, int wifiDeviceNumber) {
        if (success) {
            routerStatusModel.supports5G = wifiDeviceNumber;
        }
    }

    /**
     * Same rule for the 60 GHz count: a failure keeps the old value.
     */
    @Override
    public void check60GSupportedResults(boolean success, int wifiDeviceNumber) {
            if (success) {
                routerStatusModel.supports60G = wifiDeviceNumber;
            }
    }

    /**
     * Merges a fresh 2 GHz reading into the model. The change check runs first, while the model
     * still holds the old values; run afterwards, it would compare against data just copied in. An
     * existing BandStatus is updated field by field, so fields the reading does not set, such as a
     * pending SSID, survive. With no stored band, the incoming object is adopted whole.
     */
    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus) {

        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "get2gInfoResults, newBandStatus.getPaEncryptionModes: "+bandStatus.getPaEncryptionModes());
            handleChangeEvent(BAND_2G_CHANGE_EVENT, bandStatus);
            if (null != routerStatusModel.getBand2GStatus()) {
                routerStatusModel.getBand2GStatus().setSsid(bandStatus.getSsid());
                routerStatusModel.getBand2GStatus().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand2GStatus().setEnable(bandStatus.getEnableString());
                routerStatusModel.getBand2GStatus().setRegion(bandStatus.getRegion());
                routerStatusModel.getBand2GStatus().setChannel(bandStatus.getChannel());
                routerStatusModel.getBand2GStatus().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand2GStatus().setWirelessMode(bandStatus.getWirelessMode());
                // The device's security string is converted by securityMethod before it is stored.
                // Listeners were given the unconverted object above.
                routerStatusModel.getBand2GStatus().setPaEncryptionModes(securityMethod(bandStatus.getPaEncryptionModes()));
                routerStatusModel.getBand2GStatus().setWlanMACAddress(bandStatus.getWlanMACAddress());

                // Seeds the pending SSID only when it is empty, so an edit already in progress
                // keeps its value.
                if (TextUtils.isEmpty(routerStatusModel.getBand2GStatus().getPendingNewSsid())) {
                    routerStatusModel.getBand2GStatus().setPendingNewSsid(bandStatus.getSsid());
                }
            } else {
                // This branch skips the securityMethod conversion, so the model keeps the device's
                // security string as received.
                routerStatusModel.band2GStatus = bandStatus;
                NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand2GStatus().getPendingNewSsid());
            }

            // Runs on both branches. The position is computed by the incoming object against
            // routerStatusModel.
            routerStatusModel.getBand2GStatus().setEncryptionValues(bandStatus.getEncryptionValues());
            routerStatusModel.getBand2GStatus().setEncryptionPosition(bandStatus.getEncryptionPosition(routerStatusModel));
            NtgrLogger.ntgrLog(CLASS_NAME, "get2gInfoResults, routerStatusModel.band2GStatus.getPaEncryptionModes: "+routerStatusModel.getBand2GStatus().getPaEncryptionModes());

        }
    }

    /**
     * Same merge as get2gInfoResults, except that the pending SSID is not seeded from the reading.
     */
    @Override
    public void get5gInfoResults(boolean success, @NonNull BandStatus bandStatus) {

        if (success) {
            handleChangeEvent(BAND_5G_CHANGE_EVENT, bandStatus);

            if (null != routerStatusModel.getBand5GStatus()) {
                routerStatusModel.getBand5GStatus().setSsid(bandStatus.getSsid());
                routerStatusModel.getBand5GStatus().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand5GStatus().setEnable(bandStatus.getEnableString());
                routerStatusModel.getBand5GStatus().setRegion(bandStatus.getRegion());
                routerStatusModel.getBand5GStatus().setChannel(bandStatus.getChannel());
                routerStatusModel.getBand5GStatus().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand5GStatus().setWirelessMode(bandStatus.getWirelessMode());
                routerStatusModel.getBand5GStatus().setPaEncryptionModes(securityMethod(bandStatus.getPaEncryptionModes()));
                routerStatusModel.getBand5GStatus().setWlanMACAddress(bandStatus.getWlanMACAddress());

            } else {
                routerStatusModel.band5GStatus = bandStatus;
                NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand5GStatus().getPendingNewSsid());
            }
            routerStatusModel.getBand5GStatus().setEncryptionValues(bandStatus.getEncryptionValues());
            routerStatusModel.getBand5GStatus().setEncryptionPosition(bandStatus.getEncryptionPosition(routerStatusModel));
        }
    }

    /**
     * Same merge for the 5G1 band. The incoming object is adopted when no 5G1 status exists yet.
     */
    @Override
    public void get5g1InfoResults(boolean success, @NonNull BandStatus bandStatus) {

        if (success) {
            handleChangeEvent(BAND_5G1_CHANGE_EVENT, bandStatus);

            if (null != routerStatusModel.getBand5G1Status()) {
                routerStatusModel.getBand5G1Status().setSsid(bandStatus.getSsid());
                routerStatusModel.getBand5G1Status().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand5G1Status().setEnable(bandStatus.getEnableString());
                routerStatusModel.getBand5G1Status().setRegion(bandStatus.getRegion());
                routerStatusModel.getBand5G1Status().setChannel(bandStatus.getChannel());
                routerStatusModel.getBand5G1Status().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand5G1Status().setWirelessMode(bandStatus.getWirelessMode());
                routerStatusModel.getBand5G1Status().setPaEncryptionModes(securityMethod(bandStatus.getPaEncryptionModes()));
                routerStatusModel.getBand5G1Status().setWlanMACAddress(bandStatus.getWlanMACAddress());

            } else {
                routerStatusModel.band5G1Status = bandStatus;
            }

            routerStatusModel.getBand5G1Status().setEncryptionValues(bandStatus.getEncryptionValues());
            routerStatusModel.getBand5G1Status().setEncryptionPosition(bandStatus.getEncryptionPosition(routerStatusModel));

        }
    }

    /**
     * Copies the SSID, enable string, region, channel, status, wireless mode and converted
     * security into an existing 6 GHz status, then recomputes the position from the incoming
     * object.
     */
    @Override
    public void get6gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            handleChangeEvent(BAND_6G_CHANGE_EVENT, bandStatus);
            if (null != routerStatusModel.getBand6GStatus()) {
                routerStatusModel.getBand6GStatus().setSsid(bandStatus.getSsid());
                routerStatusModel.getBand6GStatus().setEnable(bandStatus.getEnableString());
                routerStatusModel.getBand6GStatus().setRegion(bandStatus.getRegion());
                routerStatusModel.getBand6GStatus().setChannel(bandStatus.getChannel());
                routerStatusModel.getBand6GStatus().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand6GStatus().setWirelessMode(bandStatus.getWirelessMode());
                routerStatusModel.getBand6GStatus().setPaEncryptionModes(securityMethod(bandStatus.getPaEncryptionModes()));
            } else {
                routerStatusModel.band6GStatus = bandStatus;
            }
            routerStatusModel.getBand6GStatus().setEncryptionPosition(bandStatus.getEncryptionPosition(routerStatusModel));
        }
    }

    /**
     * Same field set and order as the 6 GHz merge, applied to the 60 GHz status.
     */
    @Override
    public void get60gInfoResults(boolean success, @NonNull BandStatus bandStatus) {
        if (success) {
            handleChangeEvent(BAND_60G_CHANGE_EVENT,bandStatus);
            if (null != routerStatusModel.getBand60GStatus()) {
                routerStatusModel.getBand60GStatus().setSsid(bandStatus.getSsid());
                routerStatusModel.getBand60GStatus().setEnable(bandStatus.getEnableString());
                routerStatusModel.getBand60GStatus().setRegion(bandStatus.getRegion());
                routerStatusModel.getBand60GStatus().setChannel(bandStatus.getChannel());
                routerStatusModel.getBand60GStatus().setStatus(bandStatus.getStatus());
                routerStatusModel.getBand60GStatus().setWirelessMode(bandStatus.getWirelessMode());
                routerStatusModel.getBand60GStatus().setPaEncryptionModes(securityMethod(bandStatus.getPaEncryptionModes()));
            } else {
                routerStatusModel.band60GStatus = bandStatus;
            }

            routerStatusModel.getBand60GStatus().setEncryptionPosition(bandStatus.getEncryptionPosition(routerStatusModel));
        }
    }

    /**
     * Merges the 2 GHz guest reading after listeners are told of any difference. The pending SSID
     * is always overwritten with the device value, unlike the band merge, which keeps an existing
     * pending SSID.
     */
    @Override
    public void getGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {

        if (success) {
            handleGuestChangeEvent(GUEST_2G_CHANGE_EVENT, guestStatus);

            if (null != routerStatusModel.getGuestStatus()) {
                routerStatusModel.getGuestStatus().setSsid(guestStatus.getSsid());
                routerStatusModel.getGuestStatus().setPendingNewSsid(guestStatus.getSsid());
                routerStatusModel.getGuestStatus().setKey(guestStatus.getKey());
                routerStatusModel.getGuestStatus().setPendingKey(guestStatus.getPendingKey());
                routerStatusModel.getGuestStatus().setEncryption(guestStatus.getEncryption());
                routerStatusModel.getGuestStatus().setEncryptionValues(guestStatus.getEncryptionValues());
                routerStatusModel.getGuestStatus().setEncryptionPosition(guestStatus.getEncryptionPosition());
                routerStatusModel.getGuestStatus().setPendingEncryption(guestStatus.getEncryption());
                // Guest time and schedule are replaced only by non-empty values. A reading that
                // leaves them blank keeps what the model already holds.
                if (null != guestStatus.getGuestTime() && !guestStatus.getGuestTime().isEmpty()) {
                    routerStatusModel.getGuestStatus().setGuestTime(guestStatus.getGuestTime());
                }
                if (null != guestStatus.getUserSetSchedule() && !guestStatus.getUserSetSchedule().isEmpty()) {
                    routerStatusModel.getGuestStatus().setUserSetSchedule(guestStatus.getUserSetSchedule());
                }

            } else {
                // First reading: the incoming GuestStatus becomes the model's object.
                routerStatusModel.guestStatus = guestStatus;
            }

        }
    }

    /**
     * Same guest merge for 5 GHz, including the rule that keeps a stored time and schedule when
     * the new ones are blank.
     */
    @Override
    public void get5GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {

        if (success) {

            handleGuestChangeEvent(GUEST_5G_CHANGE_EVENT, guestStatus);
            if (null != routerStatusModel.getGuest5GStatus()) {
                routerStatusModel.getGuest5GStatus().setSsid(guestStatus.getSsid());
                routerStatusModel.getGuest5GStatus().setPendingNewSsid(guestStatus.getSsid());
                routerStatusModel.getGuest5GStatus().setKey(guestStatus.getKey());
                routerStatusModel.getGuest5GStatus().setPendingKey(guestStatus.getPendingKey());
                routerStatusModel.getGuest5GStatus().setEncryption(guestStatus.getEncryption());
                routerStatusModel.getGuest5GStatus().setEncryptionValues(guestStatus.getEncryptionValues());
                routerStatusModel.getGuest5GStatus().setEncryptionPosition(guestStatus.getEncryptionPosition());
                routerStatusModel.getGuest5GStatus().setPendingEncryption(guestStatus.getEncryption());
                if (null != guestStatus.getGuestTime() && !guestStatus.getGuestTime().isEmpty()) {
                    routerStatusModel.getGuest5GStatus().setGuestTime(guestStatus.getGuestTime());
                }
                if (null != guestStatus.getUserSetSchedule() && !guestStatus.getUserSetSchedule().isEmpty()) {
                    routerStatusModel.getGuest5GStatus().setUserSetSchedule(guestStatus.getUserSetSchedule());
                }
            } else {
                routerStatusModel.guest5GStatus = guestStatus;
            }
        }
    }

    /**
     * Same guest merge for the 5G1 guest network.
     */
    @Override
    public void get5G1GuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {


        if (success) {
            handleGuestChangeEvent(GUEST_5G1_CHANGE_EVENT, guestStatus);
            if (null != routerStatusModel.getGuest5G1Status()) {
                routerStatusModel.getGuest5G1Status().setSsid(guestStatus.getSsid());
                routerStatusModel.getGuest5G1Status().setPendingNewSsid(guestStatus.getSsid());
                routerStatusModel.getGuest5G1Status().setKey(guestStatus.getKey());
                routerStatusModel.getGuest5G1Status().setPendingKey(guestStatus.getPendingKey());
                routerStatusModel.getGuest5G1Status().setEncryption(guestStatus.getEncryption());
                routerStatusModel.getGuest5G1Status().setEncryptionValues(guestStatus.getEncryptionValues());
                routerStatusModel.getGuest5G1Status().setEncryptionPosition(guestStatus.getEncryptionPosition());
                routerStatusModel.getGuest5G1Status().setPendingEncryption(guestStatus.getEncryption());
                if (null != guestStatus.getGuestTime() && !guestStatus.getGuestTime().isEmpty()) {
                    routerStatusModel.getGuest5G1Status().setGuestTime(guestStatus.getGuestTime());
                }
                if (null != guestStatus.getUserSetSchedule() && !guestStatus.getUserSetSchedule().isEmpty()) {
                    routerStatusModel.getGuest5G1Status().setUserSetSchedule(guestStatus.getUserSetSchedule());
                }

            } else {
                routerStatusModel.guest5G1Status = guestStatus;
            }
        }

    }

    /**
     * Same guest merge for the 6 GHz guest network.
     */
    @Override
    public void get6GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {

        if (success) {
            handleGuestChangeEvent(GUEST_6G_CHANGE_EVENT, guestStatus);
            if (null != routerStatusModel.getGuest6GStatus()) {
                routerStatusModel.getGuest6GStatus().setSsid(guestStatus.getSsid());
                routerStatusModel.getGuest6GStatus().setPendingNewSsid(guestStatus.getSsid());
                routerStatusModel.getGuest6GStatus().setKey(guestStatus.getKey());
                routerStatusModel.getGuest6GStatus().setPendingKey(guestStatus.getPendingKey());
                routerStatusModel.getGuest6GStatus().setEncryption(guestStatus.getEncryption());
                routerStatusModel.getGuest6GStatus().setEncryptionValues(guestStatus.getEncryptionValues());
                routerStatusModel.getGuest6GStatus().setEncryptionPosition(guestStatus.getEncryptionPosition());
                routerStatusModel.getGuest6GStatus().setPendingEncryption(guestStatus.getEncryption());
                if (null != guestStatus.getGuestTime() && !guestStatus.getGuestTime().isEmpty()) {
                    routerStatusModel.getGuest6GStatus().setGuestTime(guestStatus.getGuestTime());
                }
                if (null != guestStatus.getUserSetSchedule() && !guestStatus.getUserSetSchedule().isEmpty()) {
                    routerStatusModel.getGuest6GStatus().setUserSetSchedule(guestStatus.getUserSetSchedule());
                }

            } else {
                routerStatusModel.guest6GStatus = guestStatus;
            }
        }
    }

    /**
     * Skipped entirely when no 2 GHz band status exists yet, which also keeps
     * handleCredChangeEvent from reading a missing band. Listeners are told before setPassphrase,
     * so the comparison uses the old passphrase. The pending passphrase is seeded only when it is
     * empty.
     */
    @Override
    public void get2GCredsResults(boolean success, @NonNull String pendingPassphrase) {

        if (success && routerStatusModel.getBand2GStatus() != null) {
            handleCredChangeEvent(BAND_2G_CRED_CHANGE_EVENT, pendingPassphrase);
            routerStatusModel.getBand2GStatus().setPassphrase(pendingPassphrase);
            if (TextUtils.isEmpty(routerStatusModel.getBand2GStatus().getPendingNewPassPhrase())) {
                routerStatusModel.getBand2GStatus().setPendingNewPassPhrase(pendingPassphrase);
            }
        }

    }

    /**
     * Same guard and order as for 2 GHz, but the pending passphrase is left alone.
     */
    @Override
    public void get5GCredsResults(boolean success, @NonNull String pendingPassphrase) {
        if (success && routerStatusModel.getBand5GStatus() != null) {
            handleCredChangeEvent(BAND_5G_CRED_CHANGE_EVENT, pendingPassphrase);

            routerStatusModel.getBand5GStatus().setPassphrase(pendingPassphrase);
        }
    }

    /**
     * Same guard and order for 60 GHz. Only the stored passphrase changes.
     */
    @Override
    public void get60GCredsResults(boolean success, @NonNull String pendingPassphrase) {
        if (success && routerStatusModel.getBand60GStatus() != null) {
            handleCredChangeEvent(BAND_60G_CRED_CHANGE_EVENT, pendingPassphrase);
            routerStatusModel.getBand60GStatus().setPassphrase(pendingPassphrase);
        }
    }

    /**
     * Same guard and order for the 5G1 band.
     */
    @Override
    public void get5G1CredsResults(boolean success, @NonNull String pendingPassphrase) {
        if (success && routerStatusModel.getBand5G1Status() != null) {
            handleCredChangeEvent(BAND_5G1_CRED_CHANGE_EVENT, pendingPassphrase);
            routerStatusModel.getBand5G1Status().setPassphrase(pendingPassphrase);
        }
    }

    /**
     * Same guard and order for 6 GHz.
     */
    @Override
    public void get6GCredsResults(boolean success, @NonNull String pendingPassphrase) {
        if (success && routerStatusModel.getBand6GStatus() != null) {
            handleCredChangeEvent(BAND_6G_CRED_CHANGE_EVENT, pendingPassphrase);
            routerStatusModel.getBand6GStatus().setPassphrase(pendingPassphrase);
        }
    }

    /**
     * Stored only when the call succeeded and the band already exists. A channel list that arrives
     * before the band info is dropped.
     */
    @Override
    public void get2GAvailableChannelResults(boolean success, @NonNull String[] channelStrings) {
        if (success) {
            if (null != routerStatusModel.getBand2GStatus()) {
                routerStatusModel.getBand2GStatus().setAvailableChannel(channelStrings);
            }
        }
    }

    /**
     * Same rule for 5 GHz: the list is discarded while getBand5GStatus returns null.
     */
    @Override
    public void get5GAvailableChannelResults(boolean success, @NonNull String[] channelStrings) {
        if (success) {
            if (null != routerStatusModel.getBand5GStatus()) {
                routerStatusModel.getBand5GStatus().setAvailableChannel(channelStrings);
            }
        }
    }

    @Override
    public void get60GAvailableChannelResults(boolean success, @NonNull String[] channelStrings) {
        if (success) {
            if (null != routerStatusModel.getBand60GStatus()) {
                routerStatusModel.getBand60GStatus().setAvailableChannel(channelStrings);
            }
        }
    }

    @Override
    public void get5G1AvailableChannelResults(boolean success, @NonNull String[] channelStrings) {
        if (success) {
            if (null != routerStatusModel.getBand5G1Status()) {
                routerStatusModel.getBand5G1Status().setAvailableChannel(channelStrings);
            }
        }
    }

    /**
     * The shared enable flag decides whether "1" or "0" is stored, so it must still hold the value
     * from enableOrDisable2G. On success this calls navController.sendSSidPswdChangeApiForMainWifi
     * rather than sendFinishConfig, and the pending state is not cleared.
     */
    @Override
    public void config2GEnableResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getBand2GStatus().setEnable("1");
            } else {
                routerStatusModel.getBand2GStatus().setEnable("0");
            }
            navController.sendSSidPswdChangeApiForMainWifi();
        } else {
            showErrorToast();
        }

    }

    /**
     * When ProductTypeUtils.isExtender holds and supports5G equals 2, success chains
     * sendSet5G1Enable with the same value and leaves the navController call to
     * config5G1EnableResults. Otherwise navController is called right here.
     */
    @Override
    public void config5GEnableResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getBand5GStatus().setEnable("1");
            } else {
                routerStatusModel.getBand5GStatus().setEnable("0");
            }
            if (ProductTypeUtils.isExtender(routerStatusModel) &&
                    routerStatusModel.supports5G == 2) {//dual band extender
                if (enable) {
                    deviceAPIController.sendSet5G1Enable("1");
                } else {
                    deviceAPIController.sendSet5G1Enable("0");
                }
            } else {
                navController.sendSSidPswdChangeApiForMainWifi();
            }
        } else {
            showErrorToast();
        }


    }

    /**
     * Ends both direct 5G1 toggles and the chain from config5GEnableResults, reading the same
     * enable flag.
     */
    @Override
    public void config5G1EnableResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getBand5G1Status().setEnable("1");
            } else {
                routerStatusModel.getBand5G1Status().setEnable("0");
            }
            navController.sendSSidPswdChangeApiForMainWifi();
        } else {
            showErrorToast();
        }
    }

    /**
     * Same handling for 6 GHz: the enable flag picks "1" or "0", then navController is called.
     */
    @Override
    public void config6GEnableResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getBand6GStatus().setEnable("1");
            } else {
                routerStatusModel.getBand6GStatus().setEnable("0");
            }
            navController.sendSSidPswdChangeApiForMainWifi();
        } else {
            showErrorToast();
        }
    }

    /**
     * Same handling for 60 GHz.
     */
    @Override
    public void config60GEnableResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getBand60GStatus().setEnable("1");
            } else {
                routerStatusModel.getBand60GStatus().setEnable("0");
            }
            navController.sendSSidPswdChangeApiForMainWifi();
        } else {
            showErrorToast();
        }
    }

    /**
     * The null check keeps handleGuestEnableChange, which reads the model's enabled string, away
     * from a missing guest status. Example: the model holds "0" and the device reports "1", so
     * listeners get onGuest2GEnableChange("1") and the model is then set to "1"; a second
     * identical reading fires nothing.
     */
    @Override
    public void getGuestEnableResults(boolean success, @NonNull String newEnableResult) {
        if (success && routerStatusModel.getGuestStatus() != null) {
            handleGuestEnableChange(GUEST_2G_ENABLE_CHANGE_EVENT, newEnableResult);
            routerStatusModel.getGuestStatus().setEnabled(newEnableResult);
        }
    }

    /**
     * Same guard and order for the 5 GHz guest.
     */
    @Override
    public void get5GGuestEnableResults(boolean success, @NonNull String newEnableResult) {
        if (success && routerStatusModel.getGuest5GStatus() != null) {
            handleGuestEnableChange(GUEST_5G_ENABLE_CHANGE_EVENT, newEnableResult);
            routerStatusModel.getGuest5GStatus().setEnabled(newEnableResult);
        }
    }

    @Override
    public void get5G1GuestEnableResults(boolean success, @NonNull String newEnableResult) {
        if (success && routerStatusModel.getGuest5G1Status() != null) {
            handleGuestEnableChange(GUEST_5G1_ENABLE_CHANGE_EVENT, newEnableResult);
            routerStatusModel.getGuest5G1Status().setEnabled(newEnableResult);
        }
    }

    /**
     * Same guard and order for the 6 GHz guest.
     */
    @Override
    public void get6GGuestEnableResults(boolean success, @NonNull String newEnableResult) {
        if (success && routerStatusModel.getGuest6GStatus() != null) {
            handleGuestEnableChange(GUEST_6G_ENABLE_CHANGE_EVENT, newEnableResult);
            routerStatusModel.getGuest6GStatus().setEnabled(newEnableResult);
        }
    }

    /**
     * When enabling, the pending guest settings become both the current and the pending values in
     * the model. When disabling, only the enabled flag is written, and the settings that were sent
     * are not stored. Success finishes the config, and the pending state is cleared either way.
     */
    @Override
    public void configGuest2GEnable2Results(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getGuestStatus().setEnabled("1");
                routerStatusModel.getGuestStatus().setKey(pendingPassphrase);
                routerStatusModel.getGuestStatus().setSsid(pendingSSID);
                routerStatusModel.getGuestStatus().setPendingKey(pendingPassphrase);
                routerStatusModel.getGuestStatus().setPendingNewSsid(pendingSSID);
                routerStatusModel.getGuestStatus().setEncryption(pendingEncryption);
                routerStatusModel.getGuestStatus().setEncryptionPosition(pendingEncryptionPosition);
                routerStatusModel.getGuestStatus().setPendingEncryption(pendingEncryption);
                routerStatusModel.getGuestStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
                // A blank schedule keeps the one already stored.
                if (null != pendingTimeEnable && !pendingTimeEnable.isEmpty()) {
                    routerStatusModel.getGuestStatus().setUserSetSchedule(pendingTimeEnable);
                }
            } else {
                // Disabling writes "0" only, so the model keeps the previous SSID, key and
                // encryption.
                routerStatusModel.getGuestStatus().setEnabled("0");
            }

            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Same enable-or-disable update for the 5 GHz guest.
     */
    @Override
    public void configGuest5GEnable2Results(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getGuest5GStatus().setEnabled("1");
                routerStatusModel.getGuest5GStatus().setKey(pendingPassphrase);
                routerStatusModel.getGuest5GStatus().setSsid(pendingSSID);
                routerStatusModel.getGuest5GStatus().setPendingKey(pendingPassphrase);
                routerStatusModel.getGuest5GStatus().setPendingNewSsid(pendingSSID);
                routerStatusModel.getGuest5GStatus().setEncryption(pendingEncryption);
                routerStatusModel.getGuest5GStatus().setEncryptionPosition(pendingEncryptionPosition);
                routerStatusModel.getGuest5GStatus().setPendingEncryption(pendingEncryption);
                routerStatusModel.getGuest5GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
                if (null != pendingTimeEnable && !pendingTimeEnable.isEmpty()) {
                    routerStatusModel.getGuest5GStatus().setUserSetSchedule(pendingTimeEnable);
                }
            } else {
                routerStatusModel.getGuest5GStatus().setEnabled("0");
            }
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Same enable-or-disable update for the 5G1 guest.
     */
    @Override
    public void configGuest5G1Enable2Results(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getGuest5G1Status().setEnabled("1");
                routerStatusModel.getGuest5G1Status().setKey(pendingPassphrase);
                routerStatusModel.getGuest5G1Status().setSsid(pendingSSID);
                routerStatusModel.getGuest5G1Status().setPendingKey(pendingPassphrase);
                routerStatusModel.getGuest5G1Status().setPendingNewSsid(pendingSSID);
                routerStatusModel.getGuest5G1Status().setEncryption(pendingEncryption);
                routerStatusModel.getGuest5G1Status().setEncryptionPosition(pendingEncryptionPosition);
                routerStatusModel.getGuest5G1Status().setPendingEncryption(pendingEncryption);
                routerStatusModel.getGuest5G1Status().setPendingEncryptionPosition(pendingEncryptionPosition);
                if (null != pendingTimeEnable && !pendingTimeEnable.isEmpty()) {
                    routerStatusModel.getGuest5G1Status().setUserSetSchedule(pendingTimeEnable);
                }
            } else {
                routerStatusModel.getGuest5G1Status().setEnabled("0");
            }
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Same enable-or-disable update for the 6 GHz guest.
     */
    @Override
    public void configGuest6GEnable2Results(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            if (enable) {
                routerStatusModel.getGuest6GStatus().setEnabled("1");
                routerStatusModel.getGuest6GStatus().setKey(pendingPassphrase);
                routerStatusModel.getGuest6GStatus().setSsid(pendingSSID);
                routerStatusModel.getGuest6GStatus().setPendingKey(pendingPassphrase);
                routerStatusModel.getGuest6GStatus().setPendingNewSsid(pendingSSID);
                routerStatusModel.getGuest6GStatus().setEncryption(pendingEncryption);
                routerStatusModel.getGuest6GStatus().setEncryptionPosition(pendingEncryptionPosition);
                routerStatusModel.getGuest6GStatus().setPendingEncryption(pendingEncryption);
                routerStatusModel.getGuest6GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
                if (null != pendingTimeEnable && !pendingTimeEnable.isEmpty()) {
                    routerStatusModel.getGuest6GStatus().setUserSetSchedule(pendingTimeEnable);
                }
            } else {
                routerStatusModel.getGuest6GStatus().setEnabled("0");
            }
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Writes the same model fields as config2GResults, including pendingPassphrase, but without
     * the shared-object step for the product-type check.
     */
    @Override
    public void config2GNoSecurityResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand2GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand2GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand2GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand2GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand2GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand2GStatus().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand2GStatus().setPaEncryptionModes(routerStatusModel.getBand2GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand2GStatus().getPendingNewSsid());
            deviceAPIController.sendFinishConfig();

            int services = connectivityController.addCredentials(routerStatusModel.getBand2GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand2GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand2GStatus().setNetworkID(services);

        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * When ProductTypeUtils.isExtender holds and supports5G equals 2, an open 5G1 request is
     * chained and the pending state is left for config5G1NoSecurityResults. Otherwise this method
     * finishes the config and clears the state itself.
     */
    @Override
    public void config5GNoSecurityResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand5GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand5GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand5GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand5GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand5GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5GStatus().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5GStatus().setPaEncryptionModes(routerStatusModel.getBand5GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME, UtilityMethods.getLineNum() , routerStatusModel.getBand5GStatus().getPendingNewSsid());
            int services = connectivityController.addCredentials(routerStatusModel.getBand5GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand5GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand5GStatus().setNetworkID(services);
            if (ProductTypeUtils.isExtender(routerStatusModel) &&
                    routerStatusModel.supports5G == 2) {//dual band extender

                deviceAPIController.sendSet5G1NoSecurity(pendingSSID, pendingChannel,
                        routerStatusModel.band5G1Status.getRegion(), routerStatusModel.getBand5G1Status().getWirelessMode());
            } else {
                deviceAPIController.sendFinishConfig();
                clearTempVariables();
            }

        } else {
            showErrorToast();
            clearTempVariables();
        }
    }

    /**
     * Ends both a direct open 5G1 save and the chain from config5GNoSecurityResults, then clears
     * the state on both outcomes.
     */
    @Override
    public void config5G1NoSecurityResults(boolean success) {
        NtgrLogger.ntgrLog("config5G1NoSecurityResults");
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand5G1Status().setSsid(pendingSSID);
            routerStatusModel.getBand5G1Status().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand5G1Status().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand5G1Status().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand5G1Status().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5G1Status().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand5G1Status().setPaEncryptionModes(routerStatusModel.getBand5G1Status().getEncryptionValues().get(pendingEncryptionPosition).getKey());

            int services = connectivityController.addCredentials(routerStatusModel.getBand5G1Status().getPendingNewSsid(),
                    routerStatusModel.getBand5G1Status().getPendingNewPassPhrase());
            routerStatusModel.getBand5G1Status().setNetworkID(services);
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Same open-network update for 6 GHz.
     */
    @Override
    public void config6GNoSecurityResults(boolean success) {
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand6GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand6GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand6GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand6GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand6GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand6GStatus().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand6GStatus().setPaEncryptionModes(routerStatusModel.getBand6GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());

            int services = connectivityController.addCredentials(routerStatusModel.getBand6GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand6GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand6GStatus().setNetworkID(services);
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * Same open-network update for 60 GHz.
     */
    @Override
    public void config60GNoSecurityResults(boolean success) {
        NtgrLogger.ntgrLog("config60GNoSecurityResults");
        if (success) {
            isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
            routerStatusModel.getBand60GStatus().setSsid(pendingSSID);
            routerStatusModel.getBand60GStatus().setPassphrase(pendingPassphrase);
            routerStatusModel.getBand60GStatus().setPendingNewSsid(pendingSSID);
            routerStatusModel.getBand60GStatus().setPendingNewPassPhrase(pendingPassphrase);
            routerStatusModel.getBand60GStatus().setPendingEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand60GStatus().setEncryptionPosition(pendingEncryptionPosition);
            routerStatusModel.getBand60GStatus().setPaEncryptionModes(routerStatusModel.getBand60GStatus().getEncryptionValues().get(pendingEncryptionPosition).getKey());
            int services = connectivityController.addCredentials(routerStatusModel.getBand60GStatus().getPendingNewSsid(),
                    routerStatusModel.getBand60GStatus().getPendingNewPassPhrase());
            routerStatusModel.getBand60GStatus().setNetworkID(services);
            deviceAPIController.sendFinishConfig();
        } else {
            showErrorToast();
        }
        clearTempVariables();
    }

    /**
     * IN_PROGRESS is set before the success check, so it changes on failure too. Example: after
     * onChangeSmartConnectType("1"), success stores "1" and failure stores "0". sendFinishConfig
     * is called in both cases.
     */
    @Override
    public void setEnableSmartConnectResult(boolean success) {
        isWiFiUpdating = WiFiUpdateStatus.IN_PROGRESS;
        if (success) {
            routerStatusModel.newSmartConnectEnable = smartConnectValue;
        } else {
            routerStatusModel.newSmartConnectEnable = "0";
        }
        deviceAPIController.sendFinishConfig();
    }

    /**
     * A failed read stores "0". navController receives the original success flag and string in
     * both cases, not the value that was stored.
     */
    @Override
    public void isSmartConnectionEnable(boolean success, @NonNull String smartConnectValueString) {
        if (success) {
            routerStatusModel.newSmartConnectEnable = smartConnectValueString;
        } else {
            routerStatusModel.newSmartConnectEnable = "0";
        }

        navController.updateSmartConnect(success, smartConnectValueString);
    }

    /**
     * Checks to see if withNewData is different than what is currently in routerStatusModel. If it is, notify all wifi listeners
     *
     * @param withChange Event key naming the band to compare to
     * @param withNewData The new data
     */
    public final void handleChangeEvent(@NonNull String withChange, @NonNull BandStatus withNewData) {
        // A missing model band counts as a change, so the first reading always notifies listeners;
        // otherwise BandStatus.equals decides. Each listener receives the incoming object itself.
        switch (withChange) {
            case BAND_2G_CHANGE_EVENT:
                BandStatus currentBand2gStatus = routerStatusModel.getBand2GStatus();
                // Example: when getBand2GStatus returns null, the first test is true and every
                // registered listener's onBand2GChange runs, whatever the new data contains.
                if ((currentBand2gStatus == null) || !withNewData.equals(currentBand2gStatus)) {
                    // The isEmpty test only saves creating an iterator, since a loop over an empty
                    // values() would do nothing anyway.
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand2GChange(withNewData);
                        }
                    }
                }
                break;

            case BAND_5G_CHANGE_EVENT:

                BandStatus currentBand5GStatus = routerStatusModel.getBand5GStatus();
                if ((currentBand5GStatus == null) || !withNewData.equals(currentBand5GStatus)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand5GChange(withNewData);
                        }
                    }
                }

                break;

            case BAND_60G_CHANGE_EVENT:

                BandStatus currentBand60GStatus = routerStatusModel.getBand60GStatus();
                if ((currentBand60GStatus == null) || !withNewData.equals(currentBand60GStatus)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand60GChange(withNewData);
                        }
                    }
                }

                break;
            case BAND_5G1_CHANGE_EVENT:

                BandStatus currentBand5G1Status = routerStatusModel.getBand5G1Status();
                if ((currentBand5G1Status == null) || !withNewData.equals(currentBand5G1Status)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand5G1Change(withNewData);
                        }
                    }
                }

                break;
            case BAND_6G_CHANGE_EVENT:

                BandStatus currentBand6GStatus = routerStatusModel.getBand6GStatus();
                if ((currentBand6GStatus == null) || !withNewData.equals(currentBand6GStatus)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand6GChange(withNewData);
                        }
                    }
                }

                break;
            // Unknown keys only write a log entry.
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "handleChangeEvent: default case called, no action available.");
        }
    }

    /**
     * Checks to see if withNewData is different than what is currently in routerStatusModel. If it is, notify all wifi listeners
     *
     * @param withChange Event key naming the guest band to compare to
     * @param withNewData The new data
     */
    public final void handleGuestChangeEvent(@NonNull String withChange, @NonNull GuestStatus withNewData) {
        // Same rule for guest networks, using GuestStatus.equals. A missing stored guest status
        // counts as a change.
        switch (withChange) {
            case GUEST_2G_CHANGE_EVENT:
                GuestStatus currentGuest2gStatus = routerStatusModel.getGuestStatus();
                if ((currentGuest2gStatus == null) || !withNewData.equals(currentGuest2gStatus)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onGuest2GChange(withNewData);
                        }
                    }
                }
                break;

            case GUEST_5G_CHANGE_EVENT:
                GuestStatus currentGuest5gStatus = routerStatusModel.getGuest5GStatus();
                if ((currentGuest5gStatus == null) || !withNewData.equals(currentGuest5gStatus)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onGuest5GChange(withNewData);
                        }
                    }
                }
                break;

            case GUEST_5G1_CHANGE_EVENT:
                GuestStatus currentGuest5g1Status = routerStatusModel.getGuest5G1Status();
                if ((currentGuest5g1Status == null) || !withNewData.equals(currentGuest5g1Status)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onGuest5G1Change(withNewData);
                        }
                    }
                }
                break;

            case GUEST_6G_CHANGE_EVENT:
                GuestStatus currentGuest6gStatus = routerStatusModel.getGuest6GStatus();
                if ((currentGuest6gStatus == null) || !withNewData.equals(currentGuest6gStatus)) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onGuest6GChange(withNewData);
                        }
                    }
                }
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "handleGuestChangeEvent: default case called, no action available.");

        }
    }

    /**
     * Checks to see if withNewEnable is different than routerStatusModel. If it is, notify all wifi listeners
     *
     * @param forBand Guest band to compare to
     * @param withNewEnable The new data
     */
    public final void handleGuestEnableChange(@NonNull String forBand, @NonNull String withNewEnable) {

        // There is no null test on the model object here, so callers check the guest status before
        // calling.
        switch (forBand) {
            case GUEST_2G_ENABLE_CHANGE_EVENT:

                // Comparison is plain String.equals with the stored enabled string, so any textual
                // difference counts as a change.
                if (!withNewEnable.equals(routerStatusModel.getGuestStatus().getEnabledString())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onGuest2GEnableChange(withNewEnable);
                        }
                    }
                }

                break;

            case GUEST_5G_ENABLE_CHANGE_EVENT:
                if (!withNewEnable.equals(routerStatusModel.getGuest5GStatus().getEnabledString())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onGuest5GEnableChange(withNewEnable);
                        }
                    }
                }

                break;

            case GUEST_5G1_ENABLE_CHANGE_EVENT:
                if (!withNewEnable.equals(routerStatusModel.getGuest5G1Status().getEnabledString())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onGuest5G1EnableChange(withNewEnable);
                        }
                    }
                }


                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "handleGuestEnableChange: default case called, no action available.");
        }
    }

    /**
     * Checks to see if withNewData is different than what is currently in routerStatusModel. If it is, notify all wifi listeners
     *
     * @param withChange Event key naming the band to compare to
     * @param withNewData The new data
     */
    public final void handleCredChangeEvent(@NonNull String withChange, @NonNull String withNewData) {
        // The band status is used without a null check; the get...CredsResults callers guard it.
        // String.equals against the stored passphrase means a difference only in letter case still
        // counts as a change.
        switch (withChange) {
            case BAND_2G_CRED_CHANGE_EVENT:
                if (!withNewData.equals(routerStatusModel.getBand2GStatus().getPassphrase())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand2GPassphraseChange(withNewData);
                        }
                    }
                }
                break;

            case BAND_5G_CRED_CHANGE_EVENT:
                if (!withNewData.equals(routerStatusModel.getBand5GStatus().getPassphrase())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand5GPassphraseChange(withNewData);
                        }
                    }
                }
                break;

            case BAND_60G_CRED_CHANGE_EVENT:
                if (!withNewData.equals(routerStatusModel.getBand60GStatus().getPassphrase())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand60GPassphraseChange(withNewData);
                        }
                    }
                }
                break;

            case BAND_5G1_CRED_CHANGE_EVENT:
                if (!withNewData.equals(routerStatusModel.getBand5G1Status().getPassphrase())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand5G1PassphraseChange(withNewData);
                        }
                    }
                }
                break;

            case BAND_6G_CRED_CHANGE_EVENT:
                if (!withNewData.equals(routerStatusModel.getBand6GStatus().getPassphrase())) {
                    if (!wiFiDataChangeListenerHashMap.isEmpty()) {
                        for (WiFiDataChangeListener wiFiDataChangeListener : wiFiDataChangeListenerHashMap.values()) {
                            wiFiDataChangeListener.onBand6GPassphraseChange(withNewData);
                        }
                    }
                }
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "handleCredChangeEvent: default case called, no action available.");
        }
    }

    @Override
    public void resumeAppAfterLeaving() {
        NtgrLogger.ntgrLog(CLASS_NAME, "resumeAppAfterLeaving", NtgrLogger.LogType.V);
        NtgrLogger.ntgrLog(CLASS_NAME, "resumeAppAfterLeaving: connection type = " + GlobalModeSetting.getMode() + " isWiFiUpdating = " + isWiFiUpdating);
        // STARTED means a session was opened but no config callback has moved the state on. The
        // handler then re-registers and asks for a new session, and the next startConfigResults
        // resends the request that currMethod and the pending fields still describe. Any other
        // state is passed to resumeAppAfterLeavingFromWiFiHandler.
        if (isWiFiUpdating == WiFiUpdateStatus.STARTED) {
            registerWifiHandlerCallbacks();
            deviceAPIController.sendStartConfig();
        } else {
            resumeAppAfterLeavingFromWiFiHandler();
        }
    }
}
