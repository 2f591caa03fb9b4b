/*
 * Decides whether Glassbox analytics run, based on the router's RA opt-in setting and whether the
 * user's account country is in the EU. getRaEnableIfEuCountry asks the router for its RA status
 * only when the router supports RA opt-in/opt-out and the user is in an EU country; the reply
 * arrives in getEnableStatus. setRaEnableOnCountryChange turns RA on at the router when the user
 * leaves account management after moving from a stored old country to a non-EU one; a successful
 * reply arrives in setEnableStatus. Every path that applies a decision goes through setRaOptInOut
 * or reStartAnalyticsRaNotSupported, which both set the static NtgrEventManager.isEuDataOptEnabled
 * flag.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.clarisite.mobile.Glassbox;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.startup.StartupTasksViewModel;

import javax.inject.Inject;

public class EuDataHandler implements DeviceAPIController.EuDataCallBackHandler {

    private static final String CLASS_NAME = "EuDataHandler";
    public static final String EU_DATA_SOAP_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.EuDataHandler";
    /**
     * Compared against the router's raEnable value in setRaOptInOut, where only 1 counts as opt-in
     * and any other value, including RA_DISABLE, counts as opt-out.
     */
    private static final int RA_ENABLE = 1;
    public static final int RA_DISABLE = 0;

    @NonNull
    private final Context appContext;

    @NonNull
    private final DeviceAPIController deviceAPIController;

    @NonNull
    private final NavController navController;
    @NonNull
    private final RouterStatusModel routerStatusModel;
    private final LocalStorageModel localStorageModel;


    /**
     * The handler is not registered with DeviceAPIController here; each request registers it just
     * before sending and each reply unregisters it.
     */
    @Inject
    public EuDataHandler(@NonNull Context applicationContext,
                         @NonNull DeviceAPIController deviceAPIController,
                         @NonNull NavController navController,
                         @NonNull RouterStatusModel routerStatusModel,
                         @NonNull LocalStorageModel localStorageModel) {
        this.appContext = applicationContext;
        this.deviceAPIController = deviceAPIController;
        this.navController = navController;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
    }

    public void getRaEnableIfEuCountry() {
        NtgrLog.log(CLASS_NAME, "showEuDataScreenIfReq() isEuCountry() " + CamWrapper.get().isEuCountry()
                + " RaOptinOutputSupported " + routerStatusModel.getFeatureList().getRaOptinOutputSupported());
        // Both conditions must hold; if the router lacks RA support or the user is outside the EU,
        // no router request is made.
        if(FeatureListHelper.isRaOptinOutputSupported(routerStatusModel.getFeatureList().getRaOptinOutputSupported()) && CamWrapper.get().isEuCountry()) {
            // Ask the router for its RA opt-in status
            deviceAPIController.registerEuDataCallBackHandler(this, EU_DATA_SOAP_CALLBACK_KEY);
            // The reply comes back asynchronously through getEnableStatus.
            deviceAPIController.getRaEnableStatus();
        } else {
            reStartAnalyticsRaNotSupported(); // RA not supported or not an EU country: analytics stay enabled
        }
    }

    public void setRaEnableOnCountryChange() {

        // The flag is cleared on the next line, so this check runs once per exit from account
        // management.
        if (navController.isEnterAccountMgmt()){
            NtgrLog.log(CLASS_NAME, "setRaEnableOnCountryChange() enterAccountMgmt");
            navController.setEnterAccountMgmt(false);
            if(FeatureListHelper.isRaOptinOutputSupported(routerStatusModel.getFeatureList().getRaOptinOutputSupported())
                    && isCountryChange()) {
                NtgrLog.log(CLASS_NAME, "setRaEnableOnCountryChange() country changed from EU to non EU");
                deviceAPIController.registerEuDataCallBackHandler(this, EU_DATA_SOAP_CALLBACK_KEY);
                deviceAPIController.setRaEnableStatus(RA_ENABLE);
            }
            // Runs whether or not the RA request was sent, as long as the account-management flag
            // was set.
            CamWrapper.get().clearOldCountry();
        }
    }

    private boolean isCountryChange() {
        NtgrLog.log(CLASS_NAME, "isCountryChange() old country " + CamWrapper.get().getOldCountry()
        + " new Country " + CamWrapper.get().userCountryName()+ " isEuCountry " + CamWrapper.get().isEuCountry() );

        // True only if an old country was stored, differs from the current one ignoring case, and
        // the current one is not in the EU; for example old "Germany", new "Canada", non-EU gives
        // true, while "germany" against "Germany" or an empty old country gives false.
        return !TextUtils.isEmpty(CamWrapper.get().getOldCountry()) && !CamWrapper.get().getOldCountry().equalsIgnoreCase(CamWrapper.get().userCountryName())
                && !CamWrapper.get().isEuCountry();
    }

    /**
     * Re-enables analytics when the router does not support RA opt-in/opt-out
     * or the user is not in an EU country.
     */
    private void reStartAnalyticsRaNotSupported() {
        NtgrLog.log(CLASS_NAME, "reStartAnalyticsRaNotSupported()");
        // Clear the analytics opt-out flag
        GlassboxWrapper.get().saveDataAnalyticsOptOut(false, appContext);
        NtgrEventManager.isEuDataOptEnabled = true;
    }

    @Override
    public void getEnableStatus(boolean isSoapSuccess, @NonNull String responseCode, int raEnable) {
        NtgrLog.log(CLASS_NAME, "getEnableStatus() responseCode " + responseCode + " success " + isSoapSuccess + " enableRa " + raEnable);
        // Unregistering first means no further EU-data replies reach this handler until the next
        // request registers it again.
        deviceAPIController.unRegisterEuDataCallBackHandler(EU_DATA_SOAP_CALLBACK_KEY);

        // Applies the router's reported value directly; isSoapSuccess and responseCode are only
        // logged.
        setRaOptInOut(raEnable, appContext, localStorageModel);
    }

    @Override
    public void setEnableStatus(boolean isSoapSuccess, @NonNull String responseCode) {
        NtgrLog.log(CLASS_NAME, "setEnableStatus() success " + isSoapSuccess + " responseCode " + responseCode);
        deviceAPIController.unRegisterEuDataCallBackHandler(EU_DATA_SOAP_CALLBACK_KEY);

        // Only a successful set turns analytics on locally; on failure local state is left as it
        // was.
        if(isSoapSuccess) {
            setRaOptInOut(RA_ENABLE, appContext, localStorageModel);
        }
    }

    /**
     * Static so it can be called without a handler instance; the context must be the NetgearUpApp
     * instance, because the opt-in branch casts it and a different Context type would throw
     * ClassCastException.
     */
    public static void setRaOptInOut(int raEnable, @NonNull Context applicationContext, @Nullable LocalStorageModel localStorageModel) {

        if(raEnable == RA_ENABLE) {
            // Opt in: clear the opt-out flag and start Glassbox
            GlassboxWrapper.get().saveDataAnalyticsOptOut(false, applicationContext);
            NtgrEventManager.isEuDataOptEnabled = true;
            NtgrEventManager.analyticOptinOptoutEvent("true");

            StartupTasksViewModel.Companion.create((NetgearUpApp)applicationContext).initGlassbox();
        } else  {
            // Opt out: save the opt-out flag
            GlassboxWrapper.get().saveDataAnalyticsOptOut(true, applicationContext);
            NtgrEventManager.analyticOptinOptoutEvent("false");

            // Flush the current Glassbox session, then stop the SDK
            NtgrEventManager.isEuDataOptEnabled = false;
            // Both callbacks stop Glassbox, so the SDK stops whether or not the flush succeeds.
            GlassboxWrapper.get().flushAllGlassboxSession(new Glassbox.ActionCallback() {

                @Override
                public void onSuccess() {
                    NtgrLog.log(CLASS_NAME, "flushAllGlassboxSession: Flush Glassbox session successfully");
                    Glassbox.stop();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    NtgrLog.log(CLASS_NAME, "flushAllGlassboxSession: Flush Glassbox session failure. throwable: " + throwable);
                    Glassbox.stop();
                }
            });
        }
    }
}
