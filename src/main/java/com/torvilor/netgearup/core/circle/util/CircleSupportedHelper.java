/*
 * Decides whether the Smart Parental Control (SPC) tile and its features should be shown for the
 * current router. The verdict is cached for the session on RouterStatusModel and persisted per
 * serial number in LocalStorageModel. showCDILandSPCPerAppSession runs synchronous gates in order:
 * feature list, AP mode, cached verdict, CAM token, stored device ID, SSO product match and stored
 * Optimizely flag. When the flag is unknown, QuerySPCEnabledFromOptimizely falls back through PC
 * status and custom-profile lookups and ends in showSPCTile or cantShowSPCTile, which both mark
 * the shared static progress set. Collaborators come lazily from the app component unless injected
 * first through the setters.
 */
package com.torvilor.netgearup.core.circle.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.EpsbEventsHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.UpCloudEPSBModel;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.cam.CamWrapper;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 *   Check whether "Smart Parental Control"(SPC) feature is supported or not
 */
public class CircleSupportedHelper {

    /**
     * Used as the log tag and also passed as the source to the SSO-mismatch debug event.
     */
    public static final String CLASS_NAME = "CircleSupportedHelper";

    /**
     * The values "0" and "1" are the flag stored per serial number by setSPCEnabledFromOptimizely;
     * isSPCEnabledFromOptimizely compares the stored value against SPC_ENABLED.
     */
    public static final String SPC_DISABLED = "0";
    public static final String SPC_ENABLED = "1";

    /**
     * Starts out null despite the annotation; getCircleHelper fills it on first use unless
     * setCircleHelper was called earlier.
     */
    @NonNull
    public static CircleHelper circleHelper;

    @NonNull
    public static NavController navController;

    @NonNull
    public static EpsbEventsHelper epsbEventsHelper;

    /**
     * Passed to getPCStatus as the caller source, so PC status requests made during the Optimizely
     * fallback can be told apart.
     */
    public static final String PCSTATUS_SOURCE_OPTIMIZELY = "circleSupportedHelper_optimizely";

    /**
     * Only read and written through isCanShowSPCTile and setCanShowSPCTile; none of the decision
     * logic in this class consults it.
     */
    public static boolean canShowSPCTile = false;

    /**
     * Markers for asynchronous steps that have finished; a marker is present only once its step
     * has completed, not when its check passed.
     */
    public enum SPCCriteriaProgress {
        DEVICE_REG, //checking if DeviceID saved or not in local storage
        PRODUCT_REG, //checking if product is registered with the current SSO
        QUERY_OPTIMIZELY //checking if SPC is Enabled or not from Optimizely
    }

    /**
     * Shared static state for the whole process. This class adds only QUERY_OPTIMIZELY; DEVICE_REG
     * and PRODUCT_REG are only read here, through this set or through
     * getSpcCriteriaProgressEnumSet.
     */
    public static final Set<SPCCriteriaProgress> SPC_CRITERIA_PROGRESS_ENUM_SET = EnumSet.noneOf(SPCCriteriaProgress.class);

    /**
     * Throwing here keeps the class usable only through its static members.
     */
    public CircleSupportedHelper() {
        //must not initialize
        throw new UnsupportedOperationException();
    }

    /**
     * checking if "Smart Parental Control" feature is supported or not in current session
     *
     * @return boolean.
     */
    public static boolean showCDILandSPCPerAppSession(@Nullable RouterStatusModel routerStatusModel, @Nullable LocalStorageModel localStorageModel) {
        // A false return can mean "not supported" or "not decided yet". A true result comes only
        // from a cached true, the token-less TTD cache path, or every gate passing with the stored
        // Optimizely flag equal to "1".
        NtgrLogger.ntgrLog(CLASS_NAME, "Checking if the SPC tile/ SPC supported features needs to be shown or not", NtgrLogger.LogType.V);

        // Null models return false without caching anything, so a later call with real models
        // still evaluates fully.
        if (routerStatusModel == null || localStorageModel == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "passed params are null", NtgrLogger.LogType.V);
            return false;
        }

        //SPC supported from feature list
        if (!FeatureListHelper.checkSPCSupportedOnlyFromFeatureList(routerStatusModel)) {
            // The feature-list and AP-mode checks run before the cached verdict is read, so they
            // override even a cached true.
            NtgrLogger.ntgrLog(CLASS_NAME, "Circle v2 is not supported from GSFLXML", NtgrLogger.LogType.V);
            return false;
        }

        //SPC not Supported for AP devices
        if (ProductTypeUtils.isAPDeviceMode(routerStatusModel.getDeviceMode())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Circle v2 is not supported as the router is in AP mode", NtgrLogger.LogType.V);
            return false;
        }

        // The cache is a nullable Boolean: null means undecided. Once any branch sets it, every
        // later call returns it directly until it is reset.
        if (routerStatusModel.getSPCSupportedForCurrentSession() != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "SPC supported for current session: " + routerStatusModel.getSPCSupportedForCurrentSession(), NtgrLogger.LogType.V);
            return routerStatusModel.getSPCSupportedForCurrentSession();
        }

        if (TextUtils.isEmpty(CamWrapper.get().getAccessToken())) {
            //if PC subscription status is cached and the profile is not basic then show SPC tile
            if (routerStatusModel.getPcSubscriptionStatus() != null &&
                    !getCircleHelper().isBasicProfile()) {
                // With no CAM token, a cached PC subscription status plus a non-basic profile is
                // enough to mark SPC supported and report it as eligible.
                NtgrLogger.ntgrLog(CLASS_NAME, "CAM access token is empty but SPC is activated from TTD cache " +
                        "so showing SPC tile", NtgrLogger.LogType.V);
                routerStatusModel.setSPCSupportedForCurrentSession(true);
                sendSPCModelSupportCircleV2Event("supported_nosso_ttd_eligible");
                return true;
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "Circle v2 is not supported as the CAM access token is empty", NtgrLogger.LogType.V);
            // False is cached only when the SSO-mandate flag is known and false. If it is null or
            // true, the verdict stays undecided, so a call after sign-in can pass.
            if (GlobalModeSetting.getSsoMandateInProgress() != null && !GlobalModeSetting.getSsoMandateInProgress()) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle v2 is not supported as the CAM access token is empty, ssoMandateInProgress: " + GlobalModeSetting.getSsoMandateInProgress(), NtgrLogger.LogType.V);
                routerStatusModel.setSPCSupportedForCurrentSession(false);
                sendSPCModelSupportCircleV2Event("supported_hidden_nosso");
            }
            return false;
        }


        // The device ID lookup is keyed by both router serial and access token, so a different
        // sign-in finds no ID.
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        //check if DeviceID saved or not in local storage
        if (TextUtils.isEmpty(deviceId)) {
            // If device registration already finished without an ID, the answer is a final false.
            // Otherwise false is returned uncached so a retry after registration can succeed.
            if (SPC_CRITERIA_PROGRESS_ENUM_SET.contains(SPCCriteriaProgress.DEVICE_REG)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "NO deviceID found hence hiding PC tile for now", NtgrLogger.LogType.V);
                routerStatusModel.setSPCSupportedForCurrentSession(false);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "Device id is nil but device reg is not yet completed", NtgrLogger.LogType.V);
            }
            return false;
        }

        //checking if product is associated with current SSO or not in currentRouter
        if (checkProductRegWithCurrentSSO(routerStatusModel, localStorageModel)) {
            //checking if SPC is Enabled or not from Optimizely
            if (isSPCEnabledFromOptimizely(routerStatusModel, localStorageModel)) {
                // Reaching this point means the stored flag is already "1", so the Optimizely
                // debug event reports "cache" as its source.
                NtgrLogger.ntgrLog(CLASS_NAME, "All conditions satisfied for showing SPC tile", NtgrLogger.LogType.V);
                routerStatusModel.setSPCSupportedForCurrentSession(true);
                NtgrEventManager.sendSPCSupportDeviceRegDebug(true, "", "");
                NtgrEventManager.sendSPCSupportSSOMismatchDebug(localStorageModel.getRouterRegistered(), true, CLASS_NAME, UtilityMethods.getLineNum());
                NtgrEventManager.sendSPCSupportOptimizelyDebug("cache", true);
                return true;
            } else if (!SPC_CRITERIA_PROGRESS_ENUM_SET.contains(SPCCriteriaProgress.QUERY_OPTIMIZELY)) {
                // The flag is unknown and the Optimizely step has not finished, so the
                // asynchronous query starts and this call returns false. A positive result later
                // arrives through the dashboard tile update, not through this return value.
                NtgrLogger.ntgrLog(CLASS_NAME, "no info yet whether SPC is Enabled from Optimizely", NtgrLogger.LogType.V);
                QuerySPCEnabledFromOptimizely(routerStatusModel, localStorageModel);
                return false;
            } else {
                // The Optimizely step has finished but the stored flag is not "1" (for example
                // "0"), so hidden is cached.
                routerStatusModel.setSPCSupportedForCurrentSession(false);
                sendSPCModelSupportCircleV2Event("supported_hidden_optimizely");
                NtgrLogger.ntgrLog(CLASS_NAME, "SPC is disabled from Optimizely", NtgrLogger.LogType.V);
                return false;
            }

        } else if (SPC_CRITERIA_PROGRESS_ENUM_SET.contains(SPCCriteriaProgress.PRODUCT_REG)) {
            // Product registration has finished and does not match the signed-in account, which is
            // a final hide.
            NtgrLogger.ntgrLog(CLASS_NAME, "****** NO Product registered with the current SSO found hence hiding PC tile for now*********", NtgrLogger.LogType.V);
            routerStatusModel.setSPCSupportedForCurrentSession(false);
            sendSPCModelSupportCircleV2Event("supported_hidden_ssomismatch");
            return false;
        } else {
            // Product registration has not finished, so false is returned uncached.
            NtgrLogger.ntgrLog(CLASS_NAME, "no info yet whether product is registered with same account or not", NtgrLogger.LogType.V);
            return false;
        }
    }

    /**
     * The queried flag is set before the query runs, so the query runs only once per
     * RouterStatusModel while that flag stays true. If Optimizely says no, the check falls back to
     * the user's PC status and then to custom profiles.
     */
    public static void QuerySPCEnabledFromOptimizely(@NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "QuerySPCEnabledFromOptimizely-->" + "isSPCEnabledQueriedFrmOptmzly :" + routerStatusModel.isSPCEnabledQueriedFrmOptmzly());
        if (!routerStatusModel.isSPCEnabledQueriedFrmOptmzly()) {
            routerStatusModel.setSPCEnabledQueriedFrmOptmzly(true);
            boolean spcEnabled = OptimizelyHelper.isSPCEnabled(routerStatusModel.getSerialNumber());
            NtgrLogger.ntgrLog(CLASS_NAME, "QuerySPCEnabledFromOptimizely-->" + "spcEnabled from Optimizely :" + spcEnabled);
            if (spcEnabled) {
                NtgrEventManager.sendSPCSupportOptimizelyDebug("optimizely", true);
                showSPCTile(routerStatusModel, localStorageModel);
            } else {
                isUserAlreadySPCUser(routerStatusModel, localStorageModel);
            }
        }
    }

    //Pass if SPC is activated, expired or notactivated
    public static void isUserAlreadySPCUser(@NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        // Every PC status except notPurchased shows the tile. notPurchased shows it only when
        // isSPCStatusExpired reports expiry, and goes to the profile check otherwise. A request
        // failure also goes to the profile check.
        NtgrLogger.ntgrLog(CLASS_NAME, "isUserAlreadySPCUser");
        getCircleHelper().getPCStatus(PCSTATUS_SOURCE_OPTIMIZELY, true, new CircleHelper.CircleGetPCStatusCallback() {
            @Override
            public void failure() {
                NtgrLogger.ntgrLog(CLASS_NAME, "isUserAlreadySPCUser--> failure");
                doCustomProfilesExist(routerStatusModel, localStorageModel);
            }

            @Override
            public void notPurchased() {
                NtgrLogger.ntgrLog(CLASS_NAME, "isUserAlreadySPCUser--> notPurchased");
                // A user with no current purchase whose SPC status has expired still counts as an
                // existing SPC user.
                if (getCircleHelper().isSPCStatusExpired(routerStatusModel)) {
                    NtgrEventManager.sendSPCSupportOptimizelyDebug("pcStatus", true);
                    showSPCTile(routerStatusModel, localStorageModel);
                } else {
                    doCustomProfilesExist(routerStatusModel, localStorageModel);
                }
            }

            @Override
            public void notActivated() {
                NtgrLogger.ntgrLog(CLASS_NAME, "isUserAlreadySPCUser--> notActivated");
                NtgrEventManager.sendSPCSupportOptimizelyDebug("pcStatus", true);
                showSPCTile(routerStatusModel, localStorageModel);
            }

            @Override
            public void expired() {
                NtgrLogger.ntgrLog(CLASS_NAME, "isUserAlreadySPCUser--> expired");
                NtgrEventManager.sendSPCSupportOptimizelyDebug("pcStatus", true);
                showSPCTile(routerStatusModel, localStorageModel);
            }

            @Override
            public void activated() {
                NtgrLogger.ntgrLog(CLASS_NAME, "isUserAlreadySPCUser--> activated");
                NtgrEventManager.sendSPCSupportOptimizelyDebug("pcStatus", true);
                showSPCTile(routerStatusModel, localStorageModel);
            }

            @Override
            public void disabled() {
                NtgrLogger.ntgrLog(CLASS_NAME, "isUserAlreadySPCUser--> disabled");
                NtgrEventManager.sendSPCSupportOptimizelyDebug("pcStatus", true);
                showSPCTile(routerStatusModel, localStorageModel);
            }
        });
    }

    //Pass if profiles other than home or unmanaged exist
    public static void doCustomProfilesExist(@NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        // Custom profiles found here show the tile; none, or a failed fetch, hides it.
        NtgrLogger.ntgrLog(CLASS_NAME, "doCustomProfilesExist");
        getCircleHelper().getProfileList(true, new CircleHelper.CircleProfileListCallback() {
            @Override
            public void success(List<Profile> allProfileList) {
                NtgrLogger.ntgrLog(CLASS_NAME, "doCustomProfilesExist--> success");
                // The decision reads the profile list derived from routerStatusModel through
                // CDManagmentHelper, not the list passed to the callback.
                if (!CDManagmentHelper.getProfileLisWOHomeUnmanaged(routerStatusModel).isEmpty()) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "doCustomProfilesExist--> success--> custom profile exist");
                    NtgrEventManager.sendSPCSupportOptimizelyDebug("profileList", true);
                    showSPCTile(routerStatusModel, localStorageModel);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "doCustomProfilesExist--> success--> custom profile do not exist");
                    NtgrEventManager.sendSPCSupportOptimizelyDebug("profileList", false);
                    cantShowSPCTile(routerStatusModel, localStorageModel);
                }
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog(CLASS_NAME, "doCustomProfilesExist--> failure");
                NtgrEventManager.sendSPCSupportOptimizelyDebug("profileList", false);
                cantShowSPCTile(routerStatusModel, localStorageModel);
            }
        });
    }

    public static void showSPCTile(@Nullable RouterStatusModel routerStatusModel, @Nullable LocalStorageModel localStorageModel) {
        // Null models make this a no-op, so nothing is persisted or notified.
        NtgrLogger.ntgrLog(CLASS_NAME, "showSPCTile");
        if (routerStatusModel == null || localStorageModel == null) {
            return;
        }
        if (!SPC_CRITERIA_PROGRESS_ENUM_SET.contains(SPCCriteriaProgress.QUERY_OPTIMIZELY)) {
            // Marking QUERY_OPTIMIZELY makes the next showCDILandSPCPerAppSession call read the
            // stored flag instead of querying again.
            SPC_CRITERIA_PROGRESS_ENUM_SET.add(SPCCriteriaProgress.QUERY_OPTIMIZELY);
        }
        // The session cache is not set here. The next showCDILandSPCPerAppSession call reads this
        // stored "1" and caches true if the other gates still pass.
        localStorageModel.setSPCEnabledFromOptimizely(routerStatusModel.getSerialNumber(), SPC_ENABLED);

        // Notify UI to update Dashboard tile for showing SPC tile
        getNavController().updateDashboardTilesForShowingSPCTile(true);
    }

    public static void cantShowSPCTile(@Nullable RouterStatusModel routerStatusModel, @Nullable LocalStorageModel localStorageModel) {
        // Unlike showSPCTile, this caches false for the session and persists "0", so later calls
        // return false immediately.
        NtgrLogger.ntgrLog(CLASS_NAME, "cantShowSPCTile");
        if (routerStatusModel == null || localStorageModel == null) {
            return;
        }

        if (!SPC_CRITERIA_PROGRESS_ENUM_SET.contains(SPCCriteriaProgress.QUERY_OPTIMIZELY)) {
            SPC_CRITERIA_PROGRESS_ENUM_SET.add(SPCCriteriaProgress.QUERY_OPTIMIZELY);
        }
        routerStatusModel.setSPCSupportedForCurrentSession(false);
        localStorageModel.setSPCEnabledFromOptimizely(routerStatusModel.getSerialNumber(), SPC_DISABLED);
        sendSPCModelSupportCircleV2Event("supported_hidden_optimizely");
    }

    @NonNull
    public static CircleHelper getCircleHelper() {
        // Resolved once from the application's component and then reused; a CircleHelper set
        // earlier through setCircleHelper is never replaced.
        if (null == circleHelper) {
            setCircleHelper(((NetgearUpApp) NetgearUpApp.getContext()).getComponent().getCircleHelper());
        }
        return circleHelper;
    }

    public static void setCircleHelper(@NonNull CircleHelper object) {
        circleHelper = object;
    }

    @NonNull
    public static NavController getNavController() {
        // The same lazy pattern as getCircleHelper; NavController is used only to tell the
        // dashboard to show the SPC tile.
        if (null == navController) {
            setNavController(((NetgearUpApp) NetgearUpApp.getContext()).getComponent().getNavController());
        }
        return navController;
    }

    public static void setNavController(@NonNull NavController object) {
        navController = object;
    }

    @NonNull
    public static EpsbEventsHelper getEpsbEventsHelper() {
        // The same lazy pattern; this helper sends the EPSB events built in callEPSBForSPC.
        if (null == epsbEventsHelper) {
            setEpsbEventsHelper(((NetgearUpApp)NetgearUpApp.getContext()).getComponent().getEPSBEventsHelper());
        }
        return epsbEventsHelper;
    }

    public static void setEpsbEventsHelper(@NonNull EpsbEventsHelper object) {
        epsbEventsHelper = object;
    }

    // Checks if the router is registered and the product is registered with the current SSO account
    public static boolean checkProductRegWithCurrentSSO(@NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        // A match needs the router marked registered and a stored value equal, ignoring case, to
        // the PRODUCT_SSO_MATCHED enum name, stored per serial number and CAM Xid. An empty or
        // null value gives false.
        String productRegWithSSO = localStorageModel.getProductRegisteredWithSSO(routerStatusModel.getSerialNumber(), CamWrapper.get().getXid());
        NtgrLogger.ntgrLog(CLASS_NAME, "checkProductRegWithCurrentSSO, " + "routerRegistered: " + localStorageModel.getRouterRegistered()
                                       + ", productRegWithSSO: " + productRegWithSSO + ", serialNumber: " + routerStatusModel.getSerialNumber());
        return localStorageModel.getRouterRegistered() && !TextUtils.isEmpty(productRegWithSSO)
                && productRegWithSSO.equalsIgnoreCase(BillingSdkHandler.ProductRegisterWithSSO.PRODUCT_SSO_MATCHED.name());
    }

    public static boolean isSPCEnabledFromOptimizely(@NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        // Only the stored value "1" gives true; a missing, empty or "0" value gives false.
        // TextUtils.isEmpty treats null as empty.
        return !TextUtils.isEmpty(localStorageModel.getSPCEnabledFromOptimizely(routerStatusModel.getSerialNumber()))
                && SPC_ENABLED.equalsIgnoreCase(localStorageModel.getSPCEnabledFromOptimizely(routerStatusModel.getSerialNumber()));
    }

    public static boolean canSendSPCSupportEventForCifFailure(@NonNull RouterStatusModel routerStatusModel) {
        // Repeats the first gates of showCDILandSPCPerAppSession and adds a non-empty token check.
        // Unlike that method, it calls isEmpty directly on the returned token.
        return FeatureListHelper.checkSPCSupportedOnlyFromFeatureList(routerStatusModel) &&
                !ProductTypeUtils.isAPDeviceMode(routerStatusModel.getDeviceMode()) &&
                !CamWrapper.get().getAccessToken().isEmpty();
    }

    public static boolean isCanShowSPCTile() {
        // A plain static flag with no side effects; the setter does not trigger any tile update.
        return canShowSPCTile;
    }

    public static void setCanShowSPCTile(boolean canShowSPCTile) {
        CircleSupportedHelper.canShowSPCTile = canShowSPCTile;
    }

    public static void sendSPCModelSupportCircleV2Event(@NonNull String circleSupportStr) {
        // The analytics call returns the user-property map whose "id" is reused for the EPSB
        // event, so it has to run first.
        Map<String, Object> userPropGBEvent = NtgrEventManager.sendSPCModelSupportCircleV2Event(circleSupportStr);

        // EPSB call
        try {
            // Only UnsatisfiedLinkError is caught, so a failing native-library call is logged
            // instead of propagated; other throwables still escape.
            callEPSBForSPC(circleSupportStr, userPropGBEvent);
        } catch (UnsatisfiedLinkError e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "UnsatisfiedLinkError", e);
        }
    }

    public static void callEPSBForSPC(@NonNull String circleSupportStr, @NonNull Map<String, Object> userPropGBEvent) {
        NtgrLogger.ntgrLog(CLASS_NAME, "callEPSBForSPC");
        // Builds the common attribute map with "CHP", the key "model_supports_circlev2" and the
        // support string as its value, for example "supported_hidden_optimizely".
        Map<String, Object> userPropAttributesMap = EpsbEventsHelper.getCommonUserPropAttr("CHP", "model_supports_circlev2", circleSupportStr);

        // The id is overwritten with the analytics event id only when the common map already has
        // an "id" key.
        if (userPropAttributesMap.containsKey("id")) {
            userPropAttributesMap.put("id", userPropGBEvent.get("id"));
        }

        Map<String, Object> payloadMap = new HashMap<>();
        // The payload carries the same id whether or not the key was present above.
        payloadMap.put("id", userPropGBEvent.get("id"));
        userPropAttributesMap.put("payload", payloadMap);

        UpCloudEPSBModel upCloudEPSBModel = EpsbEventsHelper.createUpCloudEPSBModel(userPropAttributesMap);
        // Both outcomes are only logged; a failed send is not retried.
        getEpsbEventsHelper().sendUpCloudEPSBEvents(upCloudEPSBModel, new EpsbEventsHelper.EPSBEventCallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog(CLASS_NAME, "callEPSBForSPC, success");
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog(CLASS_NAME, "callEPSBForSPC, failure");
            }
        });
    }

    @NonNull
    public static Set<SPCCriteriaProgress> getSpcCriteriaProgressEnumSet() {
        // Returns the live shared set rather than a copy, so a caller adding DEVICE_REG or
        // PRODUCT_REG changes every later check in this class.
        return SPC_CRITERIA_PROGRESS_ENUM_SET;
    }
}
