/*
 * Loads the bundled json/config.json asset into the shared ConfigModel and then notifies a caller.
 * updateAndReadSettingsFile stores the callback and runs readSettingsFile synchronously. That
 * method reads the asset text through readJsonFileFromStorage and builds a SupportedRouter for
 * every entry in the devices array. It then copies the top-level timing values into ConfigModel,
 * assigns both router lists and invokes the callback. The callback runs whether or not the file
 * was found or parsed, so listeners must cope with empty router lists and unchanged timing values.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;
import android.content.res.AssetManager;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Config controller
 */
public class ConfigController {

    /**
     * The App Context
     */
    Context appContext;

    /**
     * The Config model
     */
    ConfigModel configModel;

    /**
     * Constructor
     *
     * @param context             The App Context
     * @param connectivityControl The Connectivity Control
     * @param configModel         The Config Model
     * @param constantsModel      The Constants Model
     */
    @Inject
    public ConfigController(Context context, ConnectivityController connectivityControl, ConfigModel configModel, ContentModel constantsModel) {
        // The context is kept for opening assets, and the config model is the object every parse
        // result is written into.
        appContext = context;
        this.configModel = configModel;
    }

    /**
     * Update and Parse settings file
     */
    public void updateAndReadSettingsFile(ConfigLoadedCallBack callback) {
        // The callback must be stored before reading, because readSettingsFile calls it
        // unconditionally at its end; it also replaces any callback from an earlier call.
        configLoadedCallBack = callback;
        readSettingsFile();
    }

    /**
     * The call back for load config model data from file
     */
    private ConfigLoadedCallBack configLoadedCallBack;

    /**
     * The Config file parser
     */
    private void readSettingsFile() {

        // A missing or unreadable asset yields an empty string, which skips all parsing below and
        // leaves both router lists empty.
        String jsonFile = readJsonFileFromStorage("json/config.json");
        ArrayList<SupportedRouter> supportedRouters = new ArrayList<>();
        ArrayList<SupportedRouter> allSupportedRouters = new ArrayList<>();
        if (!"".equals(jsonFile)) {
            try {
                // Text that is not a JSON object, for example a file holding only a newline,
                // throws here and is handled by the catch below.
                JSONObject jsonObject = new JSONObject(jsonFile);

                // Without a devices key no routers are built, but the top-level values are still
                // read.
                if (jsonObject.has("devices")) {

                    JSONArray deviceArray = jsonObject.getJSONArray("devices");

                    SupportedRouter supportedRouter;

                    // Each entry becomes a fresh SupportedRouter; a non-object entry makes
                    // getJSONObject throw and stops the loop.
                    for (int i = 0; i < deviceArray.length(); i++) {

                        JSONObject device = deviceArray.getJSONObject(i);

                        String model = device.optString("model", "");
                        String marketingName = device.optString("marketingName", "");
                        String firmwareVersion = device.optString("firmwareVersion", "");
                        String deviceClass = device.optString("deviceClass", "");
                        String appSupported = device.optString("appSupported", "");
                        int bands2G = device.optInt("2GBands", 0);
                        int bands5G = device.optInt("5GBands", 0);
                        int bands6G = device.optInt("6GBands",0);
                        int bands60G = device.optInt("60GBands",0);
                        int SOAPPort = device.optInt("SOAPPort", 80);
                        String speedTestMinVer = device.optString("speedtestMinVer", "0.0.0.0");
                        String tribandMinVer = device.optString("tribandMinVer", "0.0.0.0");
                        String guestWiFiMinVer = device.optString("5GguestMinVer", "0.0.0.0");
                        String aclMinVer = device.optString("aclBlockMinVer", "0.0.0.0");
                        String pnpMinVer = device.optString("smartConnMinVer", "0.0.0.0");
                        String soapLoginMinVer = device.optString("soapLoginMinVer", "0.0.0.0");
                        String manualUpdateMinVer = device.optString("FwUpdtMinVer", "0.0.0.0");
                        String trafficMeterCfgMinVer = device.optString("trafficMtrCfgMinVer", "0.0.0.0");
                        String trafficMeterMinVer = device.optString("trafficMtrMinVer", "0.0.0.0");
                        String editSatMinVer = device.optString("editSatNameMinVer", "0.0.0.0");
                        String guestWiFiTimerMinVer = device.optString("guestTimerMinVer", "0.0.0.0");
                        String scheduleMinVer = device.optString("scheduleMinVer", "9.9.9.9");
                        String topologyMinVer = device.optString("topologyMinVer", "9.9.9.9");
                        String armorMinVer = device.optString("armorMinVer", "0.0.0.0");
                        String remoteMinVer = device.optString("remoteMinVer", "0.0.0.0");
                        String cifMinVer = device.optString("CifMinVer", "0.0.0.0");
                        String proSuppMinVer = device.optString("proSuppMinVer", "0.0.0.0");
                        String mandFwUpdtVer = device.optString("mandFwUpdtVer", "0.0.0.0");
                        String guestWiFiMinVerNew = device.optString("GuestWifiMinVer", "0.0.0.0");
                        // optInt without a default returns 0 for a missing or non-numeric key, so
                        // an absent value stays 0; otherwise it is scaled by 1000, e.g. 30 becomes
                        // 30000.
                        int fwUpdtReco = device.optInt("fwUpdtRecovery") * 1000;
                        int restartDelay = device.optInt("restartWifiDelay") * 1000;
                        // LTESupport is required: getBoolean throws JSONException if it is
                        // missing, which ends the device loop and skips every top-level value
                        // below.
                        boolean LTESupport = device.getBoolean("LTESupport");
                        int checkNewFWDur = device.optInt("checkNewFWDuration") * 1000;
                        String wpa3MinVer = device.optString("wpa3wpa2MinVer", "0.0.0.0");
                        int fwUpdateApiTimeout = device.optInt("fwUpdtApiTimeout") * 1000;
                        String armorCFG = device.optString("armorCfg", "boxlight");

                        supportedRouter = new SupportedRouter(model,
                                marketingName,
                                firmwareVersion,
                                bands2G,
                                bands5G,
                                bands6G,
                                bands60G,
                                SOAPPort,
                                deviceClass,
                                speedTestMinVer,
                                tribandMinVer,
                                guestWiFiMinVer,
                                aclMinVer,
                                pnpMinVer,
                                soapLoginMinVer,
                                manualUpdateMinVer,
                                trafficMeterCfgMinVer,
                                editSatMinVer,
                                guestWiFiTimerMinVer,
                                scheduleMinVer,
                                topologyMinVer,
                                trafficMeterMinVer,
                                armorMinVer,
                                remoteMinVer,
                                cifMinVer,
                                proSuppMinVer,
                                mandFwUpdtVer,
                                appSupported,
                                guestWiFiMinVerNew,
                                fwUpdtReco,
                                restartDelay,
                                LTESupport,
                                checkNewFWDur,
                                wpa3MinVer,
                                fwUpdateApiTimeout,
                                armorCFG);

                        // Every parsed router goes into allSupportedRouters, but only those that
                        // ProductTypeUtils accepts for this build, based on model and
                        // appSupported, also go into supportedRouters.
                        if (ProductTypeUtils.checkCurrentBuildWithAppSupported(model, appSupported)) {
                            supportedRouters.add(supportedRouter);
                        }

                        allSupportedRouters.add(supportedRouter);
                    }
                }
                // These top-level keys are required, and the first missing one throws, leaving
                // that field and all later ones at their previous values. Most are multiplied by
                // 1000, e.g. 5 is stored as 5000; in int arithmetic a value above 2147483 would
                // overflow.
                configModel.soapRequestTimeout = jsonObject.getInt("soapRequestTimeout") * 1000;
                configModel.checkFirmwareUpdateTimeout = jsonObject.getInt("checkFirmwareUpdateTimeout") * 1000;
                configModel.myNetgearTimeout = jsonObject.getInt("myNetgearTimeout") * 1000;
                configModel.checkInternetTimeout = jsonObject.getInt("checkInternetTimeout") * 1000;
                configModel.factoryResetDelay = jsonObject.getInt("factoryResetDelay") * 1000;
                configModel.wifiDetectionFailedTimeout = jsonObject.getInt("wifiDetectionFailedTimeout") * 1000;
                configModel.setPPPoEDelay = jsonObject.getInt("setPPPoEDelay") * 1000;
                configModel.setDHCPDelay = jsonObject.getInt("setDHCPDelay") * 1000;
                configModel.setStaticIPDelay = jsonObject.getInt("setStaticIPDelay") * 1000;
                configModel.pollingIntervalTime = jsonObject.getInt("pollingIntervalTime") * 1000;
                configModel.ooklaSpeedTestDelay = jsonObject.getInt("ooklaSpeedTestDelay") * 1000;
                configModel.emailConfirmationDelay = jsonObject.getInt("emailConfirmationDelay") * 1000;
                configModel.showInstructionTimeout = jsonObject.getInt("showInstructionTimeout") * 1000;
                configModel.orbiCheckFirmWareDelay = jsonObject.getInt("orbiCheckFirmWareDelay") * 1000;
                configModel.setPPtpDelay = jsonObject.getInt("setPPtpDelay") * 1000;
                configModel.appReviewScreenDelay = jsonObject.getInt("appReviewScreenDelay") * 1000;
                // Stored as read, without scaling.
                configModel.TermsAndConditionVersion = jsonObject.getInt("TermsAndConditionVersion");
                configModel.orbiAddSatelliteDelay = jsonObject.getInt("orbiAddSatelliteDelay") * 1000;
                configModel.orbiOnBoardingSatelliteDelay = jsonObject.getInt("orbiOnBoardingSatelliteDelay") * 1000;
                configModel.internetCheckVlanDetectAndApplyByIDDelay = jsonObject.getInt("internetCheckVlanDetectAndApplyByIDDelay") * 1000;
                configModel.internetCheckVlanDetectAndApplyByIDDelayRetry = jsonObject.getInt("internetCheckVlanDetectAndApplyByIDDelayRetry") * 1000;
                configModel.rebootDelay = jsonObject.getInt("rebootDelay") * 1000;
                // getLong is used here, so the multiplication is done in long arithmetic.
                configModel.resetPollingDelay = jsonObject.getLong("resetPollingDelay") * 1000;
                configModel.finishPullToRefreshLoaderForceFully = jsonObject.getLong("finishPullToRefreshLoaderForceFully") * 1000;
                configModel.lwaTimeout = jsonObject.getInt("lwaTimeout") * 1000;
                configModel.autoConnectionTimeout = jsonObject.getInt("autoConnectionTimeout") * 1000;

                configModel.getVoiceControlStatusPollingInterval = jsonObject.getInt("getVoiceControlStatusPollingInterval") * 1000;
                configModel.setCurrentSatelliteAPIDelay = jsonObject.getInt("setCurrentSatelliteAPIDelay") * 1000;
                // Unlike the neighbouring intervals, this value is stored without scaling.
                configModel.getCheckVoiceOrbiPopUpCancelInterval = jsonObject.getInt("getCheckVoiceOrbiPopUpCancelInterval");
                configModel.getAllSatelliteVersion = jsonObject.getString("getAllSatelliteVersion");
                // Reads its own key, falling back to the voice-control polling interval when
                // absent.
                configModel.getLocationPollingInterval = jsonObject.optInt("getLocationPollingInterval", jsonObject.getInt("getVoiceControlStatusPollingInterval")) * 1000;
                configModel.setBlankStateWaitTime = jsonObject.getInt("setBlankStateWaitTime") * 1000;

            } catch (JSONException e) {
                // A parse error is only logged; execution continues, so the router lists gathered
                // so far are still stored and the callback still runs.
                e.printStackTrace();
            }
        }

        // The lists are assigned after the try block, so a failure partway through the devices
        // array stores only the routers parsed before it.
        configModel.supportedRouters = supportedRouters;
        configModel.allSupportedRouters = allSupportedRouters;

        // points to callback, after config is read
        configLoadedCallBack.configLoadedCallBack();
    }

    /**
     * Read the Config file from asset
     *
     * @return The Config file
     */
    public String readJsonFileFromStorage(String fileName) {
        // Opens the file from the app's assets, not from device storage, and decodes it as UTF-8.
        AssetManager assetManager = appContext.getAssets();
        // try-with-resources closes the reader, and the asset stream it wraps, on both the normal
        // and the error path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "UTF-8"))) {

            // StringBuilder - Optimized way for String Concatenation
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            do {
                line = reader.readLine();
                if (line != null) {
                    // Each line, including the last, gets a trailing newline; an empty file
                    // therefore returns an empty string, the same result as a missing file.
                    stringBuilder.append(line).append("\n");
                }
            } while (line != null);
            return stringBuilder.toString();

        } catch (FileNotFoundException e) {
            // FileNotFoundException and UnsupportedEncodingException are subclasses of
            // IOException, and every read failure maps to an empty string.
            return "";

        } catch (UnsupportedEncodingException e1) {
            return "";

        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Interface for Callback functions for loading config model data from file
     */
    public interface ConfigLoadedCallBack {
        /**
         * Called once per updateAndReadSettingsFile, on the same thread, after ConfigModel has
         * been updated.
         */
        public void configLoadedCallBack();
    }
}
