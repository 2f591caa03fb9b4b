/*
 * Static helpers for the router security subscription module. They cover plan and expiry checks,
 * recommendation cards, matching connected devices to SDK devices, threat and notification
 * lookups, and a few dialogs and share-link flows. State is shared through public static fields
 * and plain HashMaps with no synchronization. createArmorActiveDeviceMap fills the maps that
 * getActiveDevices, getArmorDevice and the scan counters read later, and createNotificationMap
 * must run before getNotificationForEventId. Recommendation cards flow from getRecommendationList
 * through moveRecommendationCardToTop, and a dismissed card stays hidden for 90 days through
 * deleteRecommendation and checkDataForDeleteRecommendation.
 */
package com.torvilor.netgearup.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.ThreatRequests;
import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.analytics.storage.AnalyticsItem;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.DeleteRecommedationModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.anti_theft.SecurityOptions;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedObject;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.notification.ArmorPushMetaData;
import com.torvilor.netgearup.core.model.vo.notification.Notification;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.NetworkScanResult;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.NetworkScanSummary;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.NwScanVulnerabilitisModel;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.ConnectedDeviceDetailActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.SettingsSelectionActivity;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDKInterface;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit.ScoreType;
import com.torvilor.nhora.armor.data.ArmorSubscription;
import com.torvilor.nhora.armor.data.ArmorSubscriptionKt;
import com.torvilor.nhora.armor.data.ArmorUtilsKt;
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceSubscriptionStatus;
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.json.JSONObject;

/**
 * Holds only static members; the public constructor throws, so instances are never created.
 */
public class ArmorUtils {

    public static final String CLASS_NAME = "ArmorUtils";
    public static final String BD_APP_URL = "https://armor-install.example";
    public static final String ARMOR_SUPPORT_DEFAULT_PHONE = "+1(555)555-0100";
    /**
     * 86,400 s × 1,000 = 86,400,000 ms, which fits in an int. The field is long, so multiplying it
     * by a day count, as isNotificationLessThanDays and isArmorPurchaseRecently do, runs in long
     * arithmetic.
     */
    public static final long DAYS_1_IN_MILLI_SEC = 86400 * 1000;
    public static final int DEFAULT_ARMOR_EXPIRY_DAYS = -1111111;
    /**
     * Delay after which showUpdatingArmorAlert posts the alert dialog on the overview or device
     * detail screens.
     */
    public static final long UI_DELAY_ARMOR_UPDATE = 500L;
    /**
     * Created lazily by getArmorInterNationalPhoneExp; read it through that getter so it is not
     * null at the point of use.
     */
    public static ArmorUtils.ArmorInterNationalPhoneExp armorInterNationalPhoneExp;

    /**
     * Retention windows used by purgeNotifications: threat notifications are kept 60 days and
     * vulnerability notifications 7 days. All other notifications are never purged.
     */
    public static final int NOTIFICATION_CUTOFF_DAYS_THREATS = 60;
    public static final int NOTIFICATION_CUTOFF_DAYS_VUL = 7;
    /**
     * shouldCallGetThreatAPIForMinCount asks for more threats only while fewer than this many are
     * loaded.
     */
    public static final int MINIMUM_THREAT_COUNT_FOR_PAGINATION = 10;

    /**
     * Records, per recommendation type, whether its shown event was sent. The map is process-wide
     * and unsynchronized, and absent keys read as not sent.
     */
    public static final Map<String, Boolean> ARMOR_RECOMMENDATION_SHOWN_MAP = new HashMap<>();
    //ENUMS
    public enum UploadScoreType {
        UPLOAD_SCORE_INITIALISE,
        UPLOAD_SCORE_DISABLED,
        UPLOAD_SCORE_ENABLED
    }

    /**
     * getSecurityOptionsList builds one entry per constant in this same order, and leaves out LOCK
     * when the lock option is not requested.
     */
    public enum SecurityOptionsType {
        LOCATION,
        SOUND,
        LOCK,
        ERASE,
        MESSAGE
    }

    /**
     * Service names compared with the router's service name by isProdBoxBasic and isArmorPro.
     */
    public static final String ARMOR_BASIC = "armor-basic";
    public static final String ARMOR_LIGHT = "armor-light";
    public static final String ARMOR_PRO = "armor-pro";

    public static final String ARMOR_AUTO_RENEW_OFF = "off";
    public static final String ARMOR_AUTO_RENEW_ON = "on";
    public static final String ARMOR_AUTO_RENEW_FALSE = "False";
    public static final String ARMOR_AUTO_RENEW_TRUE = "True";
    public static final String ARMOR_STATUS_EXPIRED = "expired";


    public static final int THREAT_DETAILS_REQUEST = 101;
    public static final int NO_OF_MILLISEC = 1000;
    public static final int NO_OF_HOURS = 24;
    public static final int NO_OF_MIN = 60;
    public static final int NO_OF_SEC = 60;

    /**
     * Device id of the router in the SDK device list. Only getRouterDevice writes it, on a MAC
     * match, and it stays empty until then.
     */
    @NonNull
    public static String routerDeviceId = "";
    public static boolean allowUpdatingList = false;

    /**
     * Value returned by the no-argument getBoxAppId. isProdBoxBasic treats APP_ID_BOXSE here as
     * basic when the service name does not say ARMOR_BASIC.
     */
    @NonNull
    public static ThreatRequests.BOXAPPIDS boxAppId = ThreatRequests.BOXAPPIDS.APP_ID_BOXLIGHT;

    @NonNull
    public static String getArmorPortalWebViewModeForOrbi() {
        return "webvieworbi";
    }

    public static boolean isAllowUpdatingList() {
        return allowUpdatingList;
    }

    public static void setAllowUpdatingList(boolean allowUpdatingList) {
        ArmorUtils.allowUpdatingList = allowUpdatingList;
    }

    @NonNull
    public static ThreatRequests.BOXAPPIDS getBoxAppId() {
        return boxAppId;
    }

    public static void setBoxAppId(@NonNull ThreatRequests.BOXAPPIDS boxAppId) {
        ArmorUtils.boxAppId = boxAppId;
    }

    /**
     * Throws on every call, so the class cannot be instantiated; use the static members.
     */
    public ArmorUtils() {
        throw new UnsupportedOperationException();
    }

    //This method will give the truth value if armor is expiring within next 30 days.
    public static boolean isArmorExpirationWithIn30Days(long expiryDateTime) {
        long currTimeInMillSec = new DateTime().getMillis();  // its current time
        //This is 30 days from now and time is set to last second of the day.
        long maxDateFromNow = new DateTime().plusDays(30).
                withTime(23, 59, 59, 999).getMillis();
        NtgrLog.log(CLASS_NAME, "expiryDateTime: " + expiryDateTime + " maxDateFromNow: " + maxDateFromNow +
                " currTimeInMillSec: " + currTimeInMillSec);
        NtgrLog.log(CLASS_NAME, "Expiry date is less than 30 days from now : " + (expiryDateTime <= maxDateFromNow));
        // Both bounds are inclusive. Example: at 10:00 today the upper bound is the last
        // millisecond of the day 30 days ahead. An expiry at 20:00 that day counts, one a day
        // later does not, and one already past returns false.
        return (expiryDateTime <= maxDateFromNow && expiryDateTime >= currTimeInMillSec);
    }

    public static boolean isNativeArmorEnable(double currentFwVersion, @Nullable String productModel) {
        // Delegates to the feature list check, where the firmware version and the model decide
        // support.
        return FeatureListHelper.isLantaViaSupported(currentFwVersion, productModel);
    }

    /**
     * Maps a recommendation card's score type name to an analytics CTA event and, for most types,
     * a settings screen. A null activity does nothing at all, so no event is sent either.
     */
    public static void armorRecommendationNav(@NonNull String scoreType, @Nullable BaseActivity baseActivity, @NonNull final String source, @NonNull Boolean isShowNewSecurityDashboard) {
        if (baseActivity == null) {
            return;
        }
        // Each branch compares against ScoreType.name(), so the string must match the enum
        // constant exactly, case included. An unknown string reaches the final branch and only
        // logs.
        if (scoreType.equals(ScoreType.ST_LOCAL_PROTECTION.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("unprotecteddevices", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.navigateToUnprotectedList(source, false);
        } else if (scoreType.equals(ScoreType.ST_LATEST_FW.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("fwupdt", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.firmwareUpdateHandler.checkFWThenShowUpdate(baseActivity);
        } else if (scoreType.equals(ScoreType.ST_WIFI_2_4_G_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("wifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            // When newSmartConnectEnable is "1", openWifiSettingActivityWithSmartCondition is used
            // instead of the per-band 2.4 GHz screen.
            if (baseActivity.routerStatusModel.newSmartConnectEnable.equals("1")) {
                baseActivity.navController.openWifiSettingActivityWithSmartCondition();
            } else {
                baseActivity.navController.openWiFiSettingsScreen("2.4 GHz Details");
            }
        } else if (scoreType.equals(ScoreType.ST_WIFI_5G_1_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("wifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            // When getSupports5G() is 1, the first 5 GHz band opens "5 GHz Details"; any other
            // value opens "5 GHz 1 Details". The ST_WIFI_5G_2 types always open "5 GHz Details".
            if (baseActivity.routerStatusModel.getSupports5G() == 1) {
                baseActivity.navController.openWiFiSettingsScreen("5 GHz Details");
            } else {
                baseActivity.navController.openWiFiSettingsScreen("5 GHz 1 Details");
            }
        } else if (scoreType.equals(ScoreType.ST_WIFI_5G_2_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("wifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openWiFiSettingsScreen("5 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_WIFI_6G_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("wifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openWiFiSettingsScreen("6 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_GUEST_2_4_G_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("guestwifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_GUEST_5G_1_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("guestwifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            // Same split for guest bands: getSupports5GGuest() of 1 selects "Guest 5 GHz Details",
            // and any other value selects "Guest 5 GHz 1 Details".
            if (baseActivity.routerStatusModel.getSupports5GGuest() == 1) {
                baseActivity.navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details");
            } else {
                baseActivity.navController.openGuestWiFiSettingsScreen("Guest 5 GHz 1 Details");

            }
        } else if (scoreType.equals(ScoreType.ST_GUEST_5G_2_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("guestwifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_GUEST_6G_ENCR.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("guestwifiunprotected", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openGuestWiFiSettingsScreen("Guest 6 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_WIFI_2_4_G_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            if (baseActivity.routerStatusModel.newSmartConnectEnable.equals("1")) {
                baseActivity.navController.openWifiSettingActivityWithSmartCondition();
            } else {
                baseActivity.navController.openWiFiSettingsScreen("2.4 GHz Details");
            }
        } else if (scoreType.equals(ScoreType.ST_WIFI_5G_1_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            if (baseActivity.routerStatusModel.getSupports5G() == 1) {
                baseActivity.navController.openWiFiSettingsScreen("5 GHz Details");
            } else {
                baseActivity.navController.openWiFiSettingsScreen("5 GHz 1 Details");
            }
        } else if (scoreType.equals(ScoreType.ST_WIFI_5G_2_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openWiFiSettingsScreen("5 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_WIFI_6G_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openWiFiSettingsScreen("6 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_GUEST_2_4_G_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakguestwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_GUEST_5G_1_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakguestwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            if (baseActivity.routerStatusModel.getSupports5GGuest() == 1) {
                baseActivity.navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details");
            } else {
                baseActivity.navController.openGuestWiFiSettingsScreen("Guest 5 GHz 1 Details");
            }
        } else if (scoreType.equals(ScoreType.ST_GUEST_5G_2_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakguestwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openGuestWiFiSettingsScreen("Guest 5 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_GUEST_6G_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakguestwifipwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.openGuestWiFiSettingsScreen("Guest 6 GHz Details");
        } else if (scoreType.equals(ScoreType.ST_ADMIN_PWD.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("weakadminpwd", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
        } else if (scoreType.equals(ScoreType.ST_2FA_ENABLED.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("2faoff", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
        } else if (scoreType.equals(ScoreType.ST_PUSH_ENABLED.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("notificationsoff", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.showNotificationSetting(baseActivity);

        } else if (scoreType.equals(ScoreType.ST_REMOTE_MANAGEMENT.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("remoteoff", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.showRemoteActivity();

        } else if (scoreType.equals(ScoreType.ST_GUEST_WIFI_ENABLED.name()) || scoreType.equals(ScoreType.ST_GUEST_WIFI_5G_1_ENABLED.name()) ||
                scoreType.equals(ScoreType.ST_GUEST_WIFI_5G_2_ENABLED.name()) || scoreType.equals(ScoreType.ST_GUEST_WIFI_6G_ENABLED.name())) {

            //if the product is Orbi or the router is in mesh mode then just directly open
            //the guest wifi setting screen
            if (ProductTypeUtils.isOrbi() || ProductTypeUtils.isRouterInMeshMode(baseActivity.routerStatusModel)) {
                baseActivity.navController.openGuestWiFiSettingsScreen("Guest 2.4 GHz Details");
            } else if (ProductTypeUtils.isNighthawk()) {
                baseActivity.navController.openWiFiTypeSelectionScreen(true);
            } else {
                NtgrLog.log(CLASS_NAME, "No action required");
            }
        } else if (scoreType.equals(ScoreType.ST_CIRCLE_ENABLED.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("parentaloff", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
            baseActivity.navController.showParentalControlSettingsScreen();

        } else if (scoreType.equals(ScoreType.ST_ARMOR_ENABLED.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("armoroff", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
        } else if (scoreType.equals(ScoreType.ST_BLOCKED_THREATS.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("threats", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
        } else if (scoreType.equals(ScoreType.ST_VULNERABLE_DEVICES.name())) {
            NtgrEventManager.armorRecommendationCTAEvent("vulernabilties", "card", baseActivity.routerStatusModel.getSerialNumber(), isShowNewSecurityDashboard);
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }
    }

    //Returns true if the BD status in the response is 1
    public static boolean isArmorEnabled(@Nullable BaseResponseModel baseResponseModel) {
        // A null response counts as disabled, and any BD status other than 1 also returns false.
        if (baseResponseModel == null) {
            return false;
        } else if (baseResponseModel.getBDStatus() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Math.round rounds half up: 72.5 becomes 73 and 72.49 becomes 72.
     */
    public static int getRoundedScore(float score) {
        return Math.round(score);
    }

    /**
     * Stores the current time first, then stores the value passed as size as the last native
     * score.
     */
    public static void saveLocallyLastUploadedScore(@NonNull final LocalStorageModel localStorageModel, int size) {
        localStorageModel.saveLastNativeScoreDate(System.currentTimeMillis());
        localStorageModel.saveLastNativeScore(size);
    }

    @NonNull
    public static String getBDPortalUrl() {
        String url = ArmorHandlerImpl.getInstance().getBDPortalUrl();
        NtgrLog.log(CLASS_NAME, "getBDPortalUrl:: URL: "+ url);
        return url;
    }

    public static boolean isProdBoxBasic(@Nullable RouterStatusModel routerBoxEnabled) {
        NtgrLog.log(CLASS_NAME, "isProdBoxBasic ");
        // Checks the service name first. When it is missing, empty or another plan, the result
        // falls back to whether the static boxAppId is APP_ID_BOXSE. Example: a service name equal
        // to ARMOR_PRO with boxAppId APP_ID_BOXSE still returns true.
        if (routerBoxEnabled != null && routerBoxEnabled.getBaseResponseModel() != null && !TextUtils.isEmpty(routerBoxEnabled.getBaseResponseModel().getServiceName()) && routerBoxEnabled.getBaseResponseModel().getServiceName() != null && routerBoxEnabled.getBaseResponseModel().getServiceName().equals(ARMOR_BASIC)) {
            return true;
        } else {
            return getBoxAppId() == ThreatRequests.BOXAPPIDS.APP_ID_BOXSE;
        }
    }

    public static boolean isArmorPro(@Nullable RouterStatusModel routerBoxEnabled) {
        NtgrLog.log(CLASS_NAME, "isArmorPro");
        // True only when the service name equals ARMOR_PRO exactly; unlike isProdBoxBasic there is
        // no box app id fallback.
        if (routerBoxEnabled != null && routerBoxEnabled.getBaseResponseModel() != null && !TextUtils.isEmpty(routerBoxEnabled.getBaseResponseModel().getServiceName()) && routerBoxEnabled.getBaseResponseModel().getServiceName() != null && routerBoxEnabled.getBaseResponseModel().getServiceName().equals(ARMOR_PRO)) {
            return true;
        } else {
            return false;
        }
    }

    //Shows the updating alert when a paid plan was purchased today, or earlier while the plan is not about to expire
    public static boolean updatingArmorAlertIfReq(@NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel,
                                                  @NonNull NavController navController) {
        ArmorSubscription subscriptionContract = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        // An expired subscription returns false before any date is read, so no status change or
        // alert happens.
        if(subscriptionContract != null && subscriptionContract.getSubscriptionStatus().equals(DeviceSubscriptionStatus.ARMOR_STATUS_EXPIRED)){
            return false;
        }

        final String purchasedDate = BillingSdkHandler.getArmorPaidPlanPurchasedDate(routerStatusModel);
        String expiryDate = BillingSdkHandler.getArmorExpiryDate(routerStatusModel);
        NtgrLog.log(CLASS_NAME, "updatingArmorAlertIfReq() purchasedDate " + purchasedDate);

        // Branch order matters: a purchase dated today wins over the past-purchase branch. Both
        // branches set armor status 7 before showing the alert. An empty purchase date skips both
        // branches and returns false.
        if (!purchasedDate.isEmpty() && DateUtils.isToday(DateUtils.getDateFromString(purchasedDate))) {
            routerStatusModel.setArmorCurrentStatus(7);//Update Armor Status to updating
            NtgrEventManager.armorBillingEvent("UpdatingStatus",
                    routerStatusModel.getSerialNumber());
            showUpdatingArmorAlert(activity, activity.getString(R.string.armor_purchsed_day_one), navController);
            return true;
        } else if (!purchasedDate.isEmpty() && DateUtils.isPastPurchaseDate(DateUtils.getDateFromString(purchasedDate)) && !isArmorGoingToExpiry(expiryDate)) {
            routerStatusModel.setArmorCurrentStatus(7);//Update Armor Status to updating
            NtgrEventManager.armorBillingEvent("UpdatingStatus24+",
                    routerStatusModel.getSerialNumber());
            showUpdatingArmorAlert(activity, getPhoneNoFromOptimizely(activity), navController);
            return true;
        }
        return false;
    }

    @NonNull
    public static String getPhoneNoFromOptimizely(@NonNull Activity activity) {
        NtgrLog.log(CLASS_NAME, " isArmorInternationalEnabled " + OptimizelyHelper.isArmorInternationalEnabled() +
                " phoneNumber " + getArmorInterNationalPhoneExp().phoneNumber);
        //if phoneNumber is not empty then set it in place of ARMOR_SUPPORT_DEFAULT_PHONE
        if (!getArmorInterNationalPhoneExp().phoneNumber.isEmpty()) {
            return activity.getString(R.string.armor_purchsed_days_2orMore, activity.getString(R.string.armor_status_arm_pymt_exp))
                    .replace(ARMOR_SUPPORT_DEFAULT_PHONE, getArmorInterNationalPhoneExp().phoneNumber);
        }
        return activity.getString(R.string.armor_purchsed_days_2orMore, activity.getString(R.string.armor_status_arm_pymt_exp));
    }

    // Shows the updating alert on overview or device detail screens, or opens BD settings from the settings screen
    public static void showUpdatingArmorAlert(@Nullable final Activity context, @NonNull final String errorMessage, @NonNull final NavController navController) {
        // Only the overview and device detail screens get the delayed dialog. The settings screen
        // closes the loader and opens the settings activity with 0 at once. Any other activity, or
        // null, only logs, since instanceof is false for null.
        if (context instanceof OverviewActivity || context instanceof ConnectedDeviceDetailActivity) {
            NtgrLog.log(CLASS_NAME, "showUpdatingArmorAlert() OverviewActivity() instance then show updating alert");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. The dialog appears after
            // UI_DELAY_ARMOR_UPDATE (500 ms).
            new Handler().postDelayed(() -> navController.showAlertDialog(context, errorMessage), UI_DELAY_ARMOR_UPDATE);
        } else if (context instanceof SettingsSelectionActivity) {
            NtgrLog.log(CLASS_NAME, "showUpdatingArmorAlert() SettingsSelectionActivity() instance then goto BD setting screen");
            navController.finishBdLoaderActivity();
            navController.showBdSettingActivity(0);
        } else {
            NtgrLog.log(CLASS_NAME, "showUpdatingArmorAlert() Ananoymous Activity");
        }
    }


    //Returns true if a plan was purchased, armor status is expired or updating and the plan is not about to expire
    public static boolean isUpdatingArmor(@Nullable String purchasedDate, @NonNull RouterStatusModel routerStatusModel, @Nullable String expiryDate) {
        // Example: a purchase date of yesterday, status 2 and an expiry 90 days away returns true.
        // The same inputs with status 0, or with an expiry 10 days away, return false.
        return ((purchasedDate != null && !purchasedDate.isEmpty()) && (DateUtils.isPastPurchaseDate(DateUtils.getDateFromString(purchasedDate)) || DateUtils.isToday(DateUtils.getDateFromString(purchasedDate))) &&
                        (routerStatusModel.getArmorCurrentStatus() == 2 || routerStatusModel.getArmorCurrentStatus() == 7) &&
                        !isArmorGoingToExpiry(expiryDate));
    }

    public static boolean isArmorBillingEnabled(@NonNull String serialNumber) {
        // The flag is looked up by the router serial number.
        NtgrLog.log(CLASS_NAME, "isArmorBillingEnabled Optimizely flag " + OptimizelyHelper.isNativeArmorBillingEnabled(serialNumber));
        return OptimizelyHelper.isNativeArmorBillingEnabled(serialNumber);
    }

    //Returns true if the Armor expiry date falls within the next 30 days
    public static boolean isArmorGoingToExpiry(@Nullable String expiryDate) {
        // A null or empty date returns false without parsing. Otherwise the parsed time goes
        // through isArmorExpirationWithIn30Days, so an expiry already past also returns false.
        return (expiryDate != null && !expiryDate.isEmpty() && isArmorExpirationWithIn30Days(DateUtils.getDateFromString(expiryDate).getTime()));
    }

    @NonNull
    public static ArmorInterNationalPhoneExp getArmorInterNationalPhoneExp() {
        // Built once on the first call and reused afterwards. The experiment values are read only
        // in the constructor, so later flag changes are not seen unless the public field is
        // reassigned.
        if (armorInterNationalPhoneExp == null) {
            armorInterNationalPhoneExp = new ArmorInterNationalPhoneExp("app_armorinternational");
        }
        return armorInterNationalPhoneExp;
    }

    public static void resetArmorStatusAndClearDeviceId(@NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "resetArmorStatusAndClearDeviceId");
        routerStatusModel.setArmorStatusToDefault();
        localStorageModel.clearDeviceId();
    }

    @NonNull
    public static String getSupportPhoneNo() {
        // Returns the fixed default; the experiment number is applied only by
        // getPhoneNoFromOptimizely.
        return ARMOR_SUPPORT_DEFAULT_PHONE;
    }

    /**
     * Normalizes a subscription status code against the expiry time. Examples: (0, yesterday)
     * gives 2. (0, 0) gives 0, because an unknown expiry is not treated as expired. (2, any) gives
     * 0 when LantaViaHandler reports a purchase after expiry. (7, any) is returned as 7.
     */
    public static int getCorrectArmorStatus(int subStatus, long expiryDate) {
        NtgrLog.log(CLASS_NAME, "getCorrectArmorStatus subStatus :" + subStatus + ": expiryDate :" + expiryDate);
        switch (subStatus) {
            case 0:
                if (isArmorActuallyExpired(expiryDate)) {
                    return 2;
                } else {
                    return 0;
                }
            default:
                if (subStatus == 2 && LantaViaHandler.isArmorPurchasedAfterExpired()) {
                    return 0;
                }
                break;
        }
        return subStatus;
    }

    public static boolean isArmorActuallyExpired(long expiryDate) {
        // Zero or negative means no expiry is known, which counts as not expired. The comparison
        // is strict, so an expiry equal to the current time is not yet expired.
        if (expiryDate <= 0) {
            NtgrLog.log(CLASS_NAME, "isArmorActuallyExpired expiry date not available expiryDate <= 0");
            return false;
        } else if (expiryDate < System.currentTimeMillis()) {
            NtgrLog.log(CLASS_NAME, "isArmorActuallyExpired -> yes: expiry date is " + new Date(expiryDate));

            return true;
        } else {
            NtgrLog.log(CLASS_NAME, "isArmorActuallyExpired -> No than return false");
            return false;
        }
    }

    @NonNull
    public static ThreatRequests.BOXAPPIDS getBoxAppId(@Nullable RouterStatusModel routerStatusModel) {
        // A case-insensitive match on "boxlight" selects APP_ID_BOXLIGHT. Any other config, a null
        // config or a null model gives APP_ID_BOXSE. This overload does not read or change the
        // static boxAppId.
        if (routerStatusModel != null && routerStatusModel.getArmorCfg() != null) {
            NtgrLog.log(CLASS_NAME, "getBoxAppId -> : ArmorCgf = " + routerStatusModel.getArmorCfg());
            return (routerStatusModel.getArmorCfg().equalsIgnoreCase("boxlight")) ? ThreatRequests.BOXAPPIDS.APP_ID_BOXLIGHT : ThreatRequests.BOXAPPIDS.APP_ID_BOXSE;
        }
        return ThreatRequests.BOXAPPIDS.APP_ID_BOXSE;
    }

    public static void sendArmorRecommendationShownEvent(@Nullable String type, @NonNull BaseActivity baseActivity) {
        NtgrLog.log(CLASS_NAME, "sendArmorRecommendationShownEvent: type is :" + type);
        // A type that maps to an empty string sends nothing. This method neither checks nor
        // updates ARMOR_RECOMMENDATION_SHOWN_MAP, so callers must handle repeats.
        final String recommendationType = getRecommendationTypeForGBEvent(type);
        if (!TextUtils.isEmpty(recommendationType)) {
            NtgrEventManager.armorRecommendationShownEvent(recommendationType, baseActivity.routerStatusModel.getSerialNumber());
        }
    }


    public static void setArmorRecommendationShownEventSent(@NonNull String recommendationType, boolean isEventSent) {
        // Overwrites any earlier value for the type; storing false makes
        // isArmorRecommendationShownEventSent report false again.
        ARMOR_RECOMMENDATION_SHOWN_MAP.put(recommendationType, isEventSent);
    }

    public static boolean isArmorRecommendationShownEventSent(@Nullable String recommendationType) {
        Boolean isEventID = ARMOR_RECOMMENDATION_SHOWN_MAP.get(recommendationType);
        NtgrLog.log(CLASS_NAME, "isArmorRecommendationShownEventSent :" + recommendationType + " : value :" + isEventID);
        // Boolean.TRUE.equals turns a missing entry, or a lookup with a null key, into false.
        return Boolean.TRUE.equals(isEventID);
    }

    @NonNull
    public static String getBdAppUrl() {
        return ArmorUtils.BD_APP_URL;
    }

    @NonNull
    public static List<SecurityScoreModel> getRecommendationList(@NonNull RouterStatusModel routerStatusModel, @NonNull DatabaseManager databaseManager) {
        NtgrLog.log(CLASS_NAME, "getRecommendationList");
        List<SecurityScoreModel> recommendationData = new ArrayList<>();
        // The remote management card is added only for an unclaimed router while the app is not in
        // remote mode.
        if (!routerStatusModel.isClaimed() && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            SecurityScoreModel recommendationModel = databaseManager.getDataFromArmorTable(ScoreType.ST_REMOTE_MANAGEMENT.name());
            if (recommendationModel != null) {
                recommendationData.add(recommendationModel);
            }
        }

        // The guest Wi-Fi card is added only when none of the four guest bands (2.4 GHz, 5 GHz, 5
        // GHz 1, 6 GHz) reports enabled. A null status counts as off.
        boolean isGuestWiFiOn = false;
        if (routerStatusModel.getGuestStatus() != null && routerStatusModel.getGuestStatus().getEnabled()) {
            isGuestWiFiOn = true;
        }
        if (!isGuestWiFiOn && routerStatusModel.getGuest5GStatus() != null && routerStatusModel.getGuest5GStatus().getEnabled()) {
            isGuestWiFiOn = true;
        }
        if (!isGuestWiFiOn && routerStatusModel.getGuest5G1Status() != null && routerStatusModel.getGuest5G1Status().getEnabled()) {
            isGuestWiFiOn = true;
        }
        if (!isGuestWiFiOn && routerStatusModel.getGuest6GStatus() != null && routerStatusModel.getGuest6GStatus().getEnabled()) {
            isGuestWiFiOn = true;
        }
        if (!isGuestWiFiOn) {
            SecurityScoreModel recommendationModel = databaseManager.getDataFromArmorTable(ScoreType.ST_GUEST_WIFI_ENABLED.name());
            if (recommendationModel != null) {
                recommendationData.add(recommendationModel);
            }
        }

        // The remaining cards come from the database query, then the push and local protection
        // cards move to the front. Example: [remote, guest, push] becomes [push, remote, guest].
        recommendationData.addAll(databaseManager.getDataWhereInclueZeroAndProrityNEZero());
        return moveRecommendationCardToTop(recommendationData);
    }

    @NonNull
    public static List<SecurityScoreModel> moveRecommendationCardToTop(@Nullable List<SecurityScoreModel> riskSecurityData){
        NtgrLog.log(CLASS_NAME, "moveRecommendationCardToTop()");
        // Null gives a new empty list, and a single card is returned as the same list. An empty
        // list falls through and yields a new empty list.
        if(riskSecurityData == null) {
            NtgrLog.log(CLASS_NAME, "moveRecommendationCardToTop received data is null");
            return new ArrayList<>();
        } else if (riskSecurityData.size() == 1) {
            NtgrLog.log(CLASS_NAME, " moveRecommendationCardToTop: No need to sort as there is only one card in recommendations.");
            return riskSecurityData;
        }

        List<SecurityScoreModel> recommendationDataFinal = new ArrayList<>();
        SecurityScoreModel pushModel = null, localModel = null;

        // Matched cards are removed from the caller's list. i is stepped back so the element that
        // shifts into slot i is not skipped. If two push cards occur, both are removed and only
        // the later one is kept.
        for (int i = 0; i < riskSecurityData.size(); i++) {
            NtgrLog.log(CLASS_NAME, " moveRecommendationCardToTop-> " + riskSecurityData.get(i).getType() + " size is: " + riskSecurityData.size());
            if(ScoreType.ST_PUSH_ENABLED.name().equals(riskSecurityData.get(i).getType()) ) {
                NtgrLog.log(CLASS_NAME, " moveRecommendationCardToTop-> ST_PUSH_ENABLED type found at position = " +i);
                pushModel = riskSecurityData.get(i);
                riskSecurityData.remove(i);
                i--;
            } else if(ScoreType.ST_LOCAL_PROTECTION.name().equals(riskSecurityData.get(i).getType())) {
                NtgrLog.log(CLASS_NAME, " moveRecommendationCardToTop-> ST_LOCAL_PROTECTION type found at position = " +i);
                localModel = riskSecurityData.get(i);
                riskSecurityData.remove(i);
                i--;
            } else {
                NtgrLog.log(CLASS_NAME, "moveRecommendationCardToTop: No action required");
            }
        }
        // Example: [A, PUSH, B, LOCAL] gives [PUSH, LOCAL, A, B]; the other cards keep their
        // relative order.
        if (pushModel != null) {
            recommendationDataFinal.add(pushModel);
        }

        if (localModel != null) {
            recommendationDataFinal.add(localModel);
        }

        recommendationDataFinal.addAll(riskSecurityData);
        return recommendationDataFinal;
    }

    public static void getLinkToShareAndProceed(@Nullable final String mMacAddress, @NonNull BaseActivity instance, @NonNull NativeArmorSDK nativeArmorSDK, @NonNull NavController navController) {
        NtgrLog.log(CLASS_NAME, "getLinkToShare");
        // Shows a please-wait indicator while the SDK fetches a link. Either outcome opens the
        // share instructions for the given MAC, and an error falls back to the static install URL.
        nativeArmorSDK.getLinkFromBDSDK(instance, true, instance.getString(R.string.please_wait), new NativeArmorSDKInterface() {
            @Override
            public void onSuccess(@NonNull Object result) {
                NtgrLog.log(CLASS_NAME, "getLinkToShare -> onSuccess");
                NtgrEventManager.sendDebugLog("IsMagicLinkAvailable", String.valueOf(true));
                // The raw SDK result goes through CDManagmentHelper.parseAndReturnLink before it
                // is shared.
                navController.showShareBDAppLinkInstructions(mMacAddress, CDManagmentHelper.parseAndReturnLink(result.toString()));
            }

            @Override
            public void onError(@NonNull DataError dataError) {
                NtgrLog.log(CLASS_NAME, "getLinkToShare -> onError");
                NtgrEventManager.sendDebugLog("IsMagicLinkAvailable", String.valueOf(false), dataError.getCloudErrorId());
                navController.showShareBDAppLinkInstructions(mMacAddress, getBdAppUrl());
            }
        });
    }

    @NonNull
    public static ShieldedThreatDetail findAndReturnThreatObject(@Nullable List<ShieldedThreatDetail> list, @Nullable ShieldedThreatDetail shieldedThreat) {
        NtgrLog.log(CLASS_NAME, "findAndReturnThreatObject ");
        // Never returns null: missing inputs, or no match, give a new empty ShieldedThreatDetail.
        if (shieldedThreat == null || list == null) {
            NtgrLog.log(CLASS_NAME, "findAndReturnThreatObject data passed is null ");
            return new ShieldedThreatDetail();
        }
        NtgrLog.log(CLASS_NAME, "findAndReturnThreatObject :appId:" + shieldedThreat.getAppId() + " :type:" + shieldedThreat.getThreatType() + " :objectType:" + shieldedThreat.getObjectType() + " :subType:" + shieldedThreat.getThreatSubType());
        for (ShieldedThreatDetail threat : list) {
            // Matches on threat type, object type and sub type, each ignoring case. The app id is
            // logged but not compared. The first match in list order wins.
            if (threat.getThreatType().equalsIgnoreCase(shieldedThreat.getThreatType()) &&
                    threat.getObjectType().equalsIgnoreCase(shieldedThreat.getObjectType()) &&
                    threat.getThreatSubType().equalsIgnoreCase(shieldedThreat.getThreatSubType())
            ) {
                NtgrLog.log(CLASS_NAME, "findAndReturnThreatObject data matched ");
                return threat;
            }
        }
        NtgrLog.log(CLASS_NAME, "findAndReturnThreatObject data not matched ");
        return new ShieldedThreatDetail();
    }

    public static void deleteRecommendation(@Nullable List<SecurityScoreModel> list,
                                            @Nullable SecurityScoreModel securityScoreModel,
                                            @Nullable DatabaseManager dbInstance,
                                            @NonNull String serialNumber) {
        NtgrLog.log(CLASS_NAME, "deleteRecommendation");
        // All four inputs must be present for any database work. The list filtering at the end
        // still runs whenever the list is non-null.
        if (list != null && securityScoreModel != null && dbInstance != null && !TextUtils.isEmpty(serialNumber)) {
            DeleteRecommedationModel recommedationModel = dbInstance.getRecommendationDataFromQuery(securityScoreModel.getType(),
                    serialNumber);
            // An existing dismissal record is only checked for age here. Within 90 days nothing
            // changes; an older record is deleted so the card can show again.
            if (recommedationModel != null && recommedationModel.isValidData()) {
                DateTime startTime = DateTime.parse(recommedationModel.getDatetime());
                DateTime endTime = DateTime.now();
                // Days.daysBetween counts whole days between local date-times. A record 90 days
                // and 23 hours old counts as 90 and is kept.
                int noOfDays = Days.daysBetween(startTime.toLocalDateTime(), endTime.toLocalDateTime()).getDays();

                if (noOfDays <= 90) {
                    NtgrLog.log(CLASS_NAME, " deleteRecommendation -> Issue this data should not exists" +
                            " Criteria:" + recommedationModel.getType());
                } else {
                    dbInstance.deleteDeleteRecommendationData(recommedationModel);
                }

            } else {
                // First dismissal: the delete event is sent when the type has an event name. Then
                // a record is stored, stamped with the current time in the ISO form that
                // DateTime.toString() produces and DateTime.parse reads back.
                String recommendationNameForGbEvent = getRecommendationTypeForGBEvent(securityScoreModel.getType());
                if(!TextUtils.isEmpty(recommendationNameForGbEvent)) {
                    NtgrEventManager.armorRecommendationDeleteEvent(recommendationNameForGbEvent,
                            serialNumber);
                }
                dbInstance.insertDataInDeleteRecommendationTable(new DeleteRecommedationModel(
                        securityScoreModel.getType(),
                        serialNumber,
                        DateTime.now().toString()
                )
                );
            }
        }
        // A fresh record is 0 days old, so this filtering removes the card just dismissed from the
        // list in place.
        if (list != null) {
            checkDataForDeleteRecommendation(list, dbInstance, serialNumber);
        } else {
            NtgrLog.log(CLASS_NAME, "deleteRecommendation -> securityScoreModelList is null");
        }
    }

    public static void checkDataForDeleteRecommendation(@Nullable List<SecurityScoreModel> list, @Nullable DatabaseManager dbInstance, @Nullable String serialNo) {
        NtgrLog.log(CLASS_NAME, "checkDataForDeleteRecommendation");
        // Removes in place, through the iterator, every card whose dismissal record is 90 days old
        // or younger. Older records are deleted and their cards stay, and cards with no valid
        // record are untouched.
        if (list == null || dbInstance == null || TextUtils.isEmpty(serialNo)) {
            NtgrLog.log(CLASS_NAME, "checkDataForDeleteRecommendation-> some data is null");
            return;
        }
        Iterator<SecurityScoreModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            SecurityScoreModel securityScoreModel = iterator.next();
            DeleteRecommedationModel recommedationModel = dbInstance.getRecommendationDataFromQuery(securityScoreModel.getType(),
                    serialNo);
            if (recommedationModel != null && recommedationModel.isValidData()) {
                DateTime startTime = DateTime.parse(recommedationModel.getDatetime());
                DateTime endTime = DateTime.now();
                int noOfDays = Days.daysBetween(startTime.toLocalDateTime(), endTime.toLocalDateTime()).getDays();
                if (noOfDays <= 90) {
                    iterator.remove();
                } else {
                    dbInstance.deleteDeleteRecommendationData(recommedationModel);
                }
            }
        }
    }

    @NonNull
    public static String getRecommendationTypeForGBEvent(@Nullable String type) {
        String recommendationType;

        // Groups score types into analytics names; the four bands of each Wi-Fi, guest, password
        // and guest-enabled family share one name. Any type that valueOfScoreType resolves outside
        // these cases gives an empty string, which callers treat as no event.
        switch (SecurityScoreInit.ScoreType.valueOfScoreType(type)) {
            case ST_LOCAL_PROTECTION:
                recommendationType = "unprotecteddevices";
                break;

            case ST_LATEST_FW:
                recommendationType = "fwupdt";
                break;

            case ST_WIFI_2_4_G_ENCR:
            case ST_WIFI_5G_1_ENCR:
            case ST_WIFI_5G_2_ENCR:
            case ST_WIFI_6G_ENCR:
                recommendationType = "wifiunprotected";
                break;

            case ST_GUEST_2_4_G_ENCR:
            case ST_GUEST_5G_1_ENCR:
            case ST_GUEST_5G_2_ENCR:
            case ST_GUEST_6G_ENCR:
                recommendationType = "guestwifiunprotected";
                break;

            case ST_WIFI_2_4_G_PWD:
            case ST_WIFI_5G_1_PWD:
            case ST_WIFI_5G_2_PWD:
            case ST_WIFI_6G_PWD:
                recommendationType = "weakwifipwd";
                break;

            case ST_GUEST_2_4_G_PWD:
            case ST_GUEST_5G_1_PWD:
            case ST_GUEST_5G_2_PWD:
            case ST_GUEST_6G_PWD:
                recommendationType = "weakguestwifipwd";
                break;

            case ST_ADMIN_PWD:
                recommendationType = "weakadminpwd";
                break;

            case ST_2FA_ENABLED:
                recommendationType = "2faoff";
                break;

            case ST_PUSH_ENABLED:
                recommendationType = "notificationsoff";
                break;

            case ST_REMOTE_MANAGEMENT:
                recommendationType = "remoteoff";
                break;

            case ST_CIRCLE_ENABLED:
                recommendationType = "parentaloff";
                break;

            case ST_ARMOR_ENABLED:
                recommendationType = "armoroff";
                break;

            case ST_BLOCKED_THREATS:
                recommendationType = "threats";
                break;

            case ST_VULNERABLE_DEVICES:
                recommendationType = "vulernabilties";
                break;

            case ST_GUEST_WIFI_ENABLED:
            case ST_GUEST_WIFI_5G_1_ENABLED:
            case ST_GUEST_WIFI_5G_2_ENABLED:
            case ST_GUEST_WIFI_6G_ENABLED:
                recommendationType = "guestwifioff";
                break;

            default:
                recommendationType = "";
        }
        NtgrLog.log(CLASS_NAME, "getRecommendationTypeForGBEvent -> Recommendation Type found for GB event is:" + recommendationType);
        return recommendationType;
    }

    /**
     * Maps a device id to its uppercase active MAC. createArmorActiveDeviceMap fills it;
     * getActiveDevices and getArmorActiveDeviceMacMap read it.
     */
    @NonNull
    public static Map<String, String> armorActiveDeviceMacMap = new HashMap<>();
    /**
     * Set of uppercase MACs of connected devices, with every value an empty string. Both
     * createArmorActiveDeviceMap and getArmorActiveDevices rebuild it, so a call to one replaces
     * the set the other built.
     */
    @NonNull
    public static Map<String, String> attachedDeviceMap = new HashMap<>();
    /**
     * Maps a device id to its SDK device for every non-null device that has an id, whether or not
     * its MAC matched.
     */
    @NonNull
    public static Map<String, DeviceList> armorDevicesMap = new HashMap<>();

    public static void createArmorActiveDeviceMap(@NonNull List<AttachedDevice> attachedDevices, @NonNull List<DeviceList> armorDeviceList, @Nullable String routerMac) {
        NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap:  attachedDevices.size " + attachedDevices.size() + "   armorDeviceList : " + armorDeviceList.size());
        // All three maps are cleared first, so if either input list is empty they stay empty after
        // the call.
        attachedDeviceMap.clear();
        armorActiveDeviceMacMap.clear();
        armorDevicesMap.clear();

        if (!attachedDevices.isEmpty() && !armorDeviceList.isEmpty()) {

            for (AttachedDevice attachedDevice : attachedDevices) {
                NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap: attachedDevice " + attachedDevice);
                if (!attachedDeviceMap.containsKey(attachedDevice.getMacAddress())) {
                    // Keys are uppercased with Locale.ROOT, so lookups do not depend on the device
                    // locale or the case of the MAC.
                    attachedDeviceMap.put(attachedDevice.getMacAddress().toUpperCase(Locale.ROOT), "");
                }
            }

            NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap: after update attachedDeviceMap keys " + attachedDeviceMap.keySet());
            NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap: attachedDeviceMap values " + attachedDeviceMap.values());

            for (DeviceList deviceList : armorDeviceList) {
                final boolean isMacValid = deviceList != null && isValidMac(deviceList);
                if(isMacValid) {
                    NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap: deviceList mac " + deviceList.getMacs().get(0) + " device id " + deviceList.getDeviceId());
                    NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap: deviceList macs size  " + deviceList.getMacs().size() + " device name " + deviceList.getDisplayName());
                    // Only the first MAC of an SDK device is compared. A device whose first MAC is
                    // not connected is still added when that MAC equals routerMac ignoring case,
                    // so the router itself counts as active.
                    if (attachedDeviceMap.containsKey(deviceList.getMacs().get(0).toUpperCase(Locale.ROOT))) {
                        armorActiveDeviceMacMap.put(deviceList.getDeviceId(), deviceList.getMacs().get(0).toUpperCase(Locale.ROOT));
                        NtgrLog.log("createArmorActiveDeviceMap", "device added with mac " + deviceList.getMacs().get(0) + ":: and deviceId:" + deviceList.getDeviceId());
                    } else if (!TextUtils.isEmpty(routerMac) && routerMac.equalsIgnoreCase(deviceList.getMacs().get(0))) {
                        NtgrLog.log("createArmorActiveDeviceMap", "router added ");
                        armorActiveDeviceMacMap.put(deviceList.getDeviceId(), deviceList.getMacs().get(0).toUpperCase(Locale.ROOT));
                    } else {
                        NtgrLog.log(CLASS_NAME, "No action required device mac " + deviceList.getMacs());
                    }
                } else {
                    NtgrLog.log(CLASS_NAME, "mac is not valid for : " + deviceList);
                }
                // This runs for every device, including ones without a valid MAC, so
                // armorDevicesMap can hold more entries than the active map.
                if (deviceList != null && deviceList.getDeviceId() != null) {
                    armorDevicesMap.put(deviceList.getDeviceId(), deviceList);
                }
            }
        }

        NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap armor Active Device Mac Map size: " + armorActiveDeviceMacMap.size() + " armor Active Device Mac Map key = " + armorActiveDeviceMacMap.keySet());
        NtgrLog.log(CLASS_NAME, "createArmorActiveDeviceMap  armor Devices Map size : " + armorDevicesMap.size() + "  armor Devices Map key " + armorDevicesMap.keySet());
    }

    @NonNull
    public static List<DeviceList> getArmorActiveDevices(@NonNull List<AttachedDevice> attachedDevices, @NonNull List<DeviceList> bdDevices, @Nullable String routerMac){
        NtgrLog.log(CLASS_NAME, "getArmorActiveDevices: " + "attachedDevices: " + attachedDevices.size() + ", bdDevices: " + bdDevices.size());
        // Rebuilds the shared attachedDeviceMap but leaves the other two maps alone; the result
        // list is new on every call.
        attachedDeviceMap.clear();
        List<DeviceList> armorDeviceList = new ArrayList<>();

        if (!attachedDevices.isEmpty() && !bdDevices.isEmpty()) {
            for (AttachedDevice attachedDevice: attachedDevices) {
                NtgrLog.log(CLASS_NAME, "getArmorActiveDevices: attachedDevice " + attachedDevice);
                if (!attachedDeviceMap.containsKey(attachedDevice.getMacAddress().toUpperCase(Locale.ROOT))) {
                    attachedDeviceMap.put(attachedDevice.getMacAddress().toUpperCase(Locale.ROOT), "");
                }
            }
            for (DeviceList deviceList: bdDevices) {
                final boolean isMacValid = deviceList != null && isValidMac(deviceList);
                if(isMacValid) {
                    // Unlike createArmorActiveDeviceMap, any of the device's MACs can match here
                    // through getActiveMac. The router check still uses only the first MAC.
                    final String mac = getActiveMac(deviceList);
                    if (!TextUtils.isEmpty(mac)) {
                        armorDeviceList.add(deviceList);
                        NtgrLog.log("getArmorActiveDevices", "device added with mac " + mac + ":: and deviceId:" + deviceList.getDeviceId());
                    } else if (!TextUtils.isEmpty(routerMac) && routerMac.toUpperCase(Locale.ROOT).equals(deviceList.getMacs().get(0).toUpperCase(Locale.ROOT))) {
                        NtgrLog.log("getArmorActiveDevices", "router added ");
                        armorDeviceList.add(deviceList);
                    } else {
                        NtgrLog.log(CLASS_NAME, "No action required");
                    }
                } else {
                    NtgrLog.log(CLASS_NAME, "mac is not valid for :" + (deviceList != null && deviceList.getDisplayName() != null ? deviceList.getDisplayName() : "devicle is null"));
                }
            }
        }
        return armorDeviceList;
    }

    @NonNull
    public static String getActiveMac(@NonNull DeviceList deviceList) {
        // Returns, in its original case, the first MAC found in attachedDeviceMap, or an empty
        // string. It depends on that map being built beforehand.
        for(String mac : deviceList.getMacs()) {
            if(attachedDeviceMap.containsKey(mac.toUpperCase(Locale.ROOT))) {
                return mac;
            }
        }
        return "";
    }

    public static boolean isValidMac(@NonNull DeviceList deviceList){
        List<String> macList = deviceList.getMacs();
        NtgrLog.log(CLASS_NAME, "isValidMac: macs =  "+ macList);
        // Valid means the list exists and its first entry is non-empty; later entries are not
        // checked.
        return (macList != null && !macList.isEmpty() &&
                !org.apache.commons.lang3.StringUtils.isEmpty(macList.get(0)));
    }

    @NonNull
    public static Map<String, String> getArmorActiveDeviceMacMap() {
        return armorActiveDeviceMacMap;
    }

    @NonNull
    public static NwScanVulnerabilitisModel getNwScanVulnerabilitiesModel(@NonNull String result) {
        NtgrLog.log(CLASS_NAME, "NwScanVulnerabilitisModel: response is: " + result);

        final NwScanVulnerabilitisModel networkScanResultModel = new NwScanVulnerabilitisModel();
        try {
            JSONObject mJsonObject = new JSONObject(result);
            // A payload with a top-level "result" key is parsed as the full envelope. A bare
            // result is parsed and wrapped with id 1 and jsonrpc "2.0". Invalid JSON or a Gson
            // failure is logged and the empty model is returned.
            if (mJsonObject.has("result")) {
                return new Gson().fromJson(result, NwScanVulnerabilitisModel.class);
            } else {
                final NetworkScanResult networkScanResult = new Gson().fromJson(result, NetworkScanResult.class);
                networkScanResultModel.setId(1);
                networkScanResultModel.setJsonrpc("2.0");
                networkScanResultModel.setResult(networkScanResult);
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "NwScanVulnerabilitisModel -> exception in parsing", e);
        }
        return networkScanResultModel;
    }

    @NonNull
    public static DeviceList getRouterDevice(@NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "getRouterDevice called " +
                "routerStatusModel.lanMacAddress = "+ routerStatusModel.lanMacAddress);

        if(routerStatusModel.lanMacAddress != null) {
            NtgrLog.log(CLASS_NAME, "getRouterDevice "+" routerStatusModel.lanMacAddress " + routerStatusModel.lanMacAddress);
        }
        if (routerStatusModel.getNativeArmorSdkDeviceList() != null) {
            NtgrLog.log(CLASS_NAME, "getRouterDevice routerStatusModel.getNativeArmorSdkDeviceList() size " + routerStatusModel.getNativeArmorSdkDeviceList().size());
        }

        // lanMacAddress is compared after colons are stripped from the SDK MAC, so it is expected
        // without separators. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", which matches
        // "aabbccddeeff" ignoring case.
        if(routerStatusModel.lanMacAddress != null
                && !routerStatusModel.lanMacAddress.equals("")
                && routerStatusModel.getNativeArmorSdkDeviceList() != null) {

            NtgrLog.log(CLASS_NAME, "getRouterDevice getNativeArmorSdkDeviceList "
                    + routerStatusModel.getNativeArmorSdkDeviceList() +
                    "\n routerStatusModel.lanMacAddress  = " + routerStatusModel.lanMacAddress);
            for (DeviceList deviceInfo : routerStatusModel.getNativeArmorSdkDeviceList()) {

                if (deviceInfo.getMacs() != null && !deviceInfo.getMacs().isEmpty()) {
                    String macAddress = deviceInfo.getMacs().get(0);
                    NtgrLog.log(CLASS_NAME, "macAddress.replace(\":\", \"\") " + macAddress.replace(":", "") +
                            "   and routerStatusModel.lanMacAddress "+ routerStatusModel.lanMacAddress);
                    if(macAddress.replace(":","").equalsIgnoreCase(routerStatusModel.lanMacAddress)) {
                        NtgrLog.log(CLASS_NAME, "getRouterDevice : Returning device id = " + deviceInfo.getDeviceId() + " macAddress " + macAddress + " device type  " + deviceInfo.getDeviceType());
                        // On a match the router device id is cached in the static field; a miss
                        // leaves that field unchanged.
                        routerDeviceId = deviceInfo.getDeviceId();
                        return deviceInfo;
                    } else {
                        NtgrLog.log(CLASS_NAME, "getRouterDevice : macAddress " + macAddress + " device type  " + deviceInfo.getDeviceType());
                    }
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "getRouterDevice : Either device is list is empty or no MAC address matched.");

        return new DeviceList();
    }

    public static void checkRouterIdInitialized(@NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "checkRouterIdInitialized  before update routerDeviceId =  " + routerDeviceId);
        // Calls getRouterDevice only for its side effect of setting routerDeviceId. Nothing
        // happens when an id is already cached.
        if (TextUtils.isEmpty(routerDeviceId)) {
            final DeviceList routerDevice = getRouterDevice(routerStatusModel);
            NtgrLog.log(CLASS_NAME, "checkRouterIdInitialized  routerDeviceId =  " + routerDevice.getDeviceId());
        }
    }

    public static void setDeviceScannedAndVulnerabilityCount(@NonNull final RouterStatusModel routerStatusModel,
                                                                        @NonNull final Map<String, String> armorActiveDeviceMacMap) {
        NtgrLog.log(CLASS_NAME, "setDeviceScannedAndVulnerabilityCount");
        int totalVulnerabilityCount = 0;
        List<DeviceList> scannedDevices = new ArrayList<>();
        // Nothing is written to the model unless a non-empty scan summary exists, so earlier
        // counts stay in place.
        if (routerStatusModel.getNwScanVulnerabilitisModel() != null
                && routerStatusModel.getNwScanVulnerabilitisModel().getResult() != null
                && routerStatusModel.getNwScanVulnerabilitisModel().getResult().getSummary() != null
                && !routerStatusModel.getNwScanVulnerabilitisModel().getResult().getSummary().isEmpty()) {

            for (NetworkScanSummary summary : routerStatusModel.getNwScanVulnerabilitisModel().getResult().getSummary()) {
                // Summaries are keyed by device id and counted only for devices in the active map.
                // Example: two active devices with 3 and 2 summary entries and one inactive device
                // with 4 give a count of 5 and two scanned devices.
                if (armorActiveDeviceMacMap.containsKey(summary.getDeviceId())) {
                    NtgrLog.log(CLASS_NAME, "setDeviceScannedAndVulnerabilityCount scanned device found in active devices: for mac: " + armorActiveDeviceMacMap.get(summary.getDeviceId()));
                    final DeviceList deviceList = getBDSDKDevice(summary.getDeviceId(), routerStatusModel.getNativeArmorSdkDeviceList());
                    // If the id is missing from the SDK list, an empty DeviceList is added, so the
                    // scanned count still includes that device.
                    scannedDevices.add(deviceList);
                    if (summary.getDeviceSummary() != null) {
                        totalVulnerabilityCount = totalVulnerabilityCount + summary.getDeviceSummary().size();
                    }
                }
            }

            routerStatusModel.setScannedDevices(scannedDevices);
            routerStatusModel.setVulnerabilityCount(totalVulnerabilityCount);
        }
        NtgrLog.log(CLASS_NAME, "setDeviceScannedAndVulnerabilityCount: count is:"
                + routerStatusModel.getScannedDevices().size() + ": total vulnerability count is: " + routerStatusModel.getVulnerabilityCount());
    }

    public static int getVulnerabilityCount(@Nullable List<DeviceList> activeDevices) {
        int totalVulnerabilityCount = 0;
        if (activeDevices != null && !activeDevices.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "getVulnerabilityCount : activeDeviceList size is: " + activeDevices.size());
            for (DeviceList deviceList : activeDevices) {
                if (deviceList.getProtectionStatus() != null) {
                    // Only positive vulnerability counts are added, and devices without a
                    // protection status are skipped. Example: 2, 0 and 3 sum to 5.
                    if (deviceList.getProtectionStatus().getVulnerabilities() > 0) {
                        totalVulnerabilityCount = totalVulnerabilityCount + deviceList.getProtectionStatus().getVulnerabilities();
                    }
                }
            }
            NtgrLog.log(CLASS_NAME, "getVulnerabilityCount : vulnerabilityCount size is: " + totalVulnerabilityCount);
            return totalVulnerabilityCount;
        } else {
            NtgrLog.log(CLASS_NAME, "getVulnerabilityCount : activeDeviceList is either null or empty");
            return 0;
        }
    }

    @NonNull
    public static DeviceList getBDSDKDevice(@Nullable String deviceId, @Nullable List<DeviceList> nativeArmorSdkDeviceList) {
        NtgrLog.log(CLASS_NAME, "DeviceList");
        if (deviceId == null || nativeArmorSdkDeviceList == null) {
            NtgrLog.log(CLASS_NAME, "DeviceList -> passed data is null");
            return new DeviceList();
        }
        for (DeviceList device : nativeArmorSdkDeviceList) {
            // Device ids are compared ignoring case. The first match wins, and no match gives an
            // empty DeviceList.
            if (device.getDeviceId().equalsIgnoreCase(deviceId)) {
                return device;
            }
        }
        return new DeviceList();
    }

    @NonNull
    public static List<DeviceList> getActiveDevices(@Nullable List<DeviceList> list, @NonNull RouterStatusModel routerStatusModel) {
        List<DeviceList> activeDeviceList = new ArrayList<>();
        // A null list gives an empty result without reading the map.
        if (list == null) {
            NtgrLog.log(CLASS_NAME, "getActiveDevices passed data is null");
            return activeDeviceList;
        }

        NtgrLog.log(CLASS_NAME, "getActiveDevices" + armorActiveDeviceMacMap.size());
        for (DeviceList deviceObj : list) {
            NtgrLog.log(CLASS_NAME, "getActiveDevices passed data is" + deviceObj.getDisplayName() + "::" + armorActiveDeviceMacMap.get(deviceObj.getDeviceId()) + ":   deviceId :" + deviceObj.getDeviceId());
            // Keeps only devices whose id is in armorActiveDeviceMacMap, so
            // createArmorActiveDeviceMap must run first. Each kept device is changed to hold the
            // connected-device entry returned by CDManagmentHelper.isPresentInCDIL.
            if (armorActiveDeviceMacMap.containsKey(deviceObj.getDeviceId())) {
                NtgrLog.log(CLASS_NAME, "getActiveDevices device found in active devices");
                final AttachedDevice attachedDevice = CDManagmentHelper.isPresentInCDIL(deviceObj.getMacs(), routerStatusModel);

                deviceObj.setAttachedDevice(attachedDevice);
                activeDeviceList.add(deviceObj);
            }
        }
        return activeDeviceList;
    }

    public static void saveDataAndSendEvent(@NonNull String type, @NonNull String result, @NonNull String task, @NonNull String deviceId, @NonNull String timeStamp, @NonNull String scanStatus, @Nullable Boolean addInDB, @NonNull DatabaseManager dbInstance) {
        NtgrLog.log(CLASS_NAME, "sendBDScanEvent: deviceId : " + deviceId +
                ": addInDB : " + addInDB + " : task : " + task + " : type : " + type);
        // Null leaves the database untouched, true saves the scan record and false removes it. The
        // event is sent in all three cases.
        if (addInDB != null) {
            if (Boolean.TRUE.equals(addInDB)) {
                dbInstance.saveBDScanData(type, deviceId, timeStamp);
            } else {
                dbInstance.removeBDScanData(type, deviceId);
            }
        }
        NtgrEventManager.sendBDScanEvent(type, result, task, deviceId, scanStatus);
    }

    @Nullable
    public static DeviceList getArmorDevice(@Nullable String deviceId) {
        DeviceList armorDevice = null;
        // An empty or unknown id gives null.
        if (!TextUtils.isEmpty(deviceId) && armorDevicesMap.containsKey(deviceId)) {
            armorDevice = armorDevicesMap.get(deviceId);
        }
        NtgrLog.log(CLASS_NAME, "getArmorDevice is: " + armorDevice + " from " + armorDevicesMap.size());
        return armorDevice;
    }

    @NonNull
    public static Map<String, DeviceList> getArmorDevicesMap() {
        return armorDevicesMap;
    }

    @NonNull
    public static Map<String, Notification> notificationHashMap = new HashMap<>();

    /**
     * Keyed by event id, so a later notification with the same id replaces the earlier one. A null
     * or empty list leaves the map empty.
     */
    public static void createNotificationMap(@Nullable List<Notification> notificationList) {
        notificationHashMap.clear();
        if (notificationList != null && !notificationList.isEmpty()) {
            for (Notification notification : notificationList) {
                notificationHashMap.put(notification.getEventId(), notification);
            }
        }
        NtgrLog.log(CLASS_NAME, "createNotificationMap  " + notificationHashMap);
    }

    @Nullable
    public static Notification getNotificationForEventId(@Nullable String eventId) {
        NtgrLog.log(CLASS_NAME, "getNotificationForEventId " + eventId + " " + notificationHashMap.size());
        return notificationHashMap.get(eventId);
    }

    /**
     * Running threat count that drives the pagination checks below.
     */
    public static int totalThreats = 0;

    @Nullable
    public static String getDeepLinkThreatId(@Nullable Notification notification, @NonNull final String eventId) {
        NtgrLog.log(CLASS_NAME, "getDeepLinkThreatId");
        String threatId = "";
        // Returns the threat id only when eventId equals the notification's event id ignoring case
        // and the metadata has a data block. Any other case gives an empty string.
        if (notification != null && !org.apache.commons.lang3.StringUtils.isEmpty(eventId) && eventId.equalsIgnoreCase(notification.getEventId())) {
            ArmorPushMetaData data = getArmorPushMetaData(notification);
            if (data != null && data.getData() != null) {
                threatId = data.getData().getThreatId();
            }
        }
        NtgrLog.log(CLASS_NAME, "getDeepLinkThreatId : eventId " + eventId + " threatId " + threatId);
        return threatId;
    }

    @Nullable
    public static String getDeepLinkThreatGroupId(@Nullable Notification notification, @NonNull final String eventId) {
        NtgrLog.log(CLASS_NAME, "getDeepLinkThreatGroupId");
        String threatGroupId = "";
        // Same checks as getDeepLinkThreatId, returning the threat group id instead.
        if (notification != null && !org.apache.commons.lang3.StringUtils.isEmpty(eventId) && eventId.equalsIgnoreCase(notification.getEventId())) {
            ArmorPushMetaData data = getArmorPushMetaData(notification);
            if (data != null && data.getData() != null) {
                threatGroupId = data.getData().getThreatGroupId();
            }
        }
        NtgrLog.log(CLASS_NAME, "getDeepLinkThreatGroupId : eventId " + eventId + " threatGroupId " + threatGroupId);
        return threatGroupId;
    }

    @Nullable
    public static ArmorPushMetaData getArmorPushMetaData(@Nullable final Notification notification) {
        NtgrLog.log(CLASS_NAME, "getArmorPushMetaData");
        // The metadata is JSON parsed with Gson, and a result without its data block gives null.
        // Malformed JSON is not caught here, so Gson's parse exception reaches the caller.
        if (notification == null || org.apache.commons.lang3.StringUtils.isEmpty(notification.getMetaData())) {
            return null;
        }
        final String metaDataString = notification.getMetaData();
        NtgrLog.log(CLASS_NAME, "getArmorPushMetaData->Meta data is:" + metaDataString);
        if (!TextUtils.isEmpty(metaDataString)) {
            final ArmorPushMetaData data = new Gson().fromJson(metaDataString, ArmorPushMetaData.class);
            if (data.getData() != null) {
                return data;
            }
        }
        return null;
    }

    @Nullable
    public static String getDeviceIdForPush(@Nullable Notification notification, @Nullable final String eventId) {
        NtgrLog.log(CLASS_NAME, "getDeviceIdForPush");
        String deviceId = "";
        // Same matching rule as the deep-link getters; gives the device id from the metadata or an
        // empty string.
        if (notification != null && !org.apache.commons.lang3.StringUtils.isEmpty(eventId) && eventId.equalsIgnoreCase(notification.getEventId())) {
            ArmorPushMetaData data = getArmorPushMetaData(notification);
            if (data != null && data.getData() != null) {
                deviceId = data.getData().getDeviceId();
            }
        }
        NtgrLog.log(CLASS_NAME, "getDeviceIdForPush : eventId " + eventId + " deviceId " + deviceId);
        return deviceId;
    }


    /**
     * Placeholder tokens that can appear in stretch copy text; getDynamicParamValueMap maps each
     * token it finds to a value.
     */
    private static final String DEVICE_ID_KEY = "@device_id";
    private static final String BLOCKED_URL_KEY = "@blocked_url";
    private static final String SRC_IP_KEY = "@src_ip";
    private static final String DST_IP_KEY = "@dst_ip";

    @NonNull
    public static Map<String, String> getDynamicParamValueMap(@NonNull final String stretchCopy, @Nullable final ShieldedThreatDetail threatDetail, @Nullable String deviceName) {
        NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap " + stretchCopy);
        Map<String, String> map = new HashMap<>();
        // Example: the copy "Blocked @blocked_url on @device_id" gives {@blocked_url: the object's
        // blocked URL, @device_id: deviceName}. Tokens absent from the copy get no entry. An empty
        // copy or a null threat gives an empty map.
        if (TextUtils.isEmpty(stretchCopy) || threatDetail == null) {
            NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap params are not valid");
            return map;
        }
        NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap ");
        ShieldedObject shieldedObject = threatDetail.getObject();
        // A missing object is replaced by an empty one, so the URL and IP values come from its
        // defaults.
        if(shieldedObject == null) {
            NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap: shieldedObject is null");
            shieldedObject = new ShieldedObject();
        }

        if (stretchCopy.contains(BLOCKED_URL_KEY)) {
            map.put(BLOCKED_URL_KEY, shieldedObject.getBlockedUrl());
            NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap: blockerURL key found");
        }

        if (stretchCopy.contains(DEVICE_ID_KEY)) {
            NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap: deviceIdKey key found");
            map.put(DEVICE_ID_KEY, deviceName);
        }

        if (stretchCopy.contains(SRC_IP_KEY)) {
            NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap: srcIPKey key found");
            map.put(SRC_IP_KEY, shieldedObject.getSrcIp());
        }

        if (stretchCopy.contains(DST_IP_KEY)) {
            NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap: dstIPKey key found");
            map.put(DST_IP_KEY, shieldedObject.getDstIp());
        }

        NtgrLog.log(CLASS_NAME, "getDynamicParamValueMap: map size is:"+map.size());
        return map;
    }

    @NonNull
    public static ArmorSubscription getArmorContractForOptimizely(@NonNull RouterStatusModel routerStatusModel) {
        // Uses the subscription already on the model when present. Otherwise it requests the
        // subscription state, and the callback stores that state on the model.
        final ArmorSubscription subscriptionsObj = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        if (subscriptionsObj != null) {
            NtgrLog.log(CLASS_NAME, "getArmorStatusForOptimizely() getSubscriptions()");
            return subscriptionsObj;
        }
        NtgrLog.log(CLASS_NAME, "getArmorStatusForOptimizely() getSubscriptions() calling API");

        //calling API if Armor subscription response has not been updated in RouterStatusModel.
        SubscriptionStateResultProviderImpl.getInstance().callGetSubscriptionState((resultState)-> {
            if (resultState != null) {
                routerStatusModel.setSubscriptionStateResponse(resultState.getSubscriptionStateResultList());
            }
        });

        // Reads the model again. This read sees the new state only if the callback has already
        // run; otherwise the not-found contract is returned, and a later call picks up the stored
        // state.
        final ArmorSubscription subContract = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        if (subContract == null) {
            return ArmorSubscriptionKt.getNotFoundArmorContract();
        }
        return subContract;
    }

    @NonNull
    public static String getThreatDeviceName(@Nullable List<DeviceList> nativeArmorSdkDeviceList, @Nullable ShieldedThreatDetail threat,
                                             @NonNull RouterStatusModel routerStatusModel) {
        if (nativeArmorSdkDeviceList == null || threat == null) {
            return "";
        }
        DeviceList currentDevice = null;

        // Finds the first SDK device whose id equals the threat's device id ignoring case.
        for (int innerIndex = 0; innerIndex < nativeArmorSdkDeviceList.size(); innerIndex++) {
            if (threat.getDeviceId().equalsIgnoreCase(nativeArmorSdkDeviceList.get(innerIndex).getDeviceId())) {
                currentDevice = nativeArmorSdkDeviceList.get(innerIndex);
                NtgrLog.log(CLASS_NAME, "deviceId " +nativeArmorSdkDeviceList.get(innerIndex).getDeviceId());
                break;
            }
        }


        //IF device found match
        AttachedDevice attachedDevice = null;
        if (currentDevice != null) {
            if(currentDevice.getMacs() != null && !currentDevice.getMacs().isEmpty() && currentDevice.getMacs().get(0) != null){
                NtgrLog.log(CLASS_NAME, "mac " + currentDevice.getMacs().get(0));
                attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(currentDevice.getMacs().get(0), routerStatusModel);
            }
        }


        // Name priority: the connected-device name found by the device's first MAC, then the SDK
        // display name, then an empty string.
        if (attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getName())) {
            return attachedDevice.getName();
        } else if(currentDevice != null && !currentDevice.getDisplayName().isEmpty()) {
            return currentDevice.getDisplayName();
        }
        return "";
    }

    @Nullable
    public static ShieldedThreatDetail getThreatAvailable(@Nullable List<ShieldedThreatDetail> list, @Nullable String threatId) {
        if (list == null || list.isEmpty() || TextUtils.isEmpty(threatId)) {
            NtgrLog.log(CLASS_NAME, "getThreatAvailable: " + "no list available from getThreatsInfo BD api or threat id is empty");
            return null;
        }
        NtgrLog.log(CLASS_NAME, "getThreatAvailable: list = " + list + " threatId = " + threatId);
        for (ShieldedThreatDetail threat : list) {
            // Threats with empty ids are skipped. The matched threat's id field is overwritten
            // with the requested id, so the returned object is changed in place.
            if (TextUtils.isEmpty(threat.getThreatId())) {
                continue;
            }
            if (threat.getThreatId().equalsIgnoreCase(threatId)) {
                threat.setId(threatId);
                return threat;
            }
        }
        return null;
    }

    @NonNull
    public static List<Notification> purgeNotifications(@NonNull Context context, @Nullable List<Notification> notificationList) {
        // Always returns a new list; the input list itself is not changed.
        List<Notification> finalNotificationList = new ArrayList<>();
        if (notificationList != null && !notificationList.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "purgeNotifications: notification list size before purge = " + notificationList.size());
            long noOfDays;
            // Each notification's link sets its window: goto=threatList keeps it 60 days,
            // goto=vulnList 7 days, and anything else forever. Expired notifications are deleted
            // from the database by their time value and left out of the result.
            for (Notification notification : notificationList) {
                noOfDays = 0;
                if(isThreatNotification(notification.getNavDetail())) {
                    noOfDays = NOTIFICATION_CUTOFF_DAYS_THREATS;
                } else if (isVulnerabilityNotification(notification.getNavDetail())) {
                    noOfDays = NOTIFICATION_CUTOFF_DAYS_VUL;
                }

                // Example: a vulnerability notification 8 days old is deleted while one 6 days old
                // is kept, and a threat notification 59 days old is kept.
                if(noOfDays == 0 || shouldAddToList(notification, noOfDays)) {
                    finalNotificationList.add(notification);
                } else {
                    DatabaseManager.getInstance(context).deleteNotification(notification.getTime());
                }
            }

            NtgrLog.log(CLASS_NAME, "purgeNotifications: notification list size after purge = " + finalNotificationList.size());
            return finalNotificationList;
        } else {
            NtgrLog.log(CLASS_NAME, "purgeNotifications: notification list is empty or null");
            return finalNotificationList;
        }
    }

    public static boolean isThreatNotification(final String deepLink) {
        NtgrLog.log(CLASS_NAME, "isThreatNotification: deepLink = " + deepLink);

        String goTo = getNotificationType(deepLink);
        if(TextUtils.isEmpty(goTo)) {
            NtgrLog.log(CLASS_NAME, "isThreatNotification: goTo is null");
            return false;
        }
        // An empty or missing goto value returns false before the comparison, which is
        // case-sensitive.
        return "threatList".equals(goTo);
    }

    public static boolean isVulnerabilityNotification(final String deepLink) {
        NtgrLog.log(CLASS_NAME, "isVulnerabilityNotification: deepLink = " + deepLink);

        String goTo = getNotificationType(deepLink);
        if(TextUtils.isEmpty(goTo)) {
            NtgrLog.log(CLASS_NAME, "isVulnerabilityNotification: goTo is null");
            return false;
        }
        return "vulnList".equals(goTo);
    }

    public static String getNotificationType(final String deepLink) {
        NtgrLog.log(CLASS_NAME, "getNotificationType: deepLink = " + deepLink);
        if(TextUtils.isEmpty(deepLink)) {
            return "";
        }

        // Reads the goto query parameter; a link without that parameter gives null.
        // Uri.getQueryParameter throws for opaque URIs that have no hierarchical part.
        Uri uri = Uri.parse(deepLink);
        String goTo = uri.getQueryParameter("goto");
        NtgrLog.log(CLASS_NAME, "getNotificationType: goTo = " + goTo);
        return goTo;
    }

    public static boolean shouldAddToList(@NonNull Notification notification, long days) {
        // Delegates the age test to isNotificationLessThanDays with the notification's time
        // string.
        if(isNotificationLessThanDays(notification.getTime(), days)) {
            NtgrLog.log(CLASS_NAME, "shouldAddToList: valid notification = " +  notification.getNavDetail());
            return true;
        }
        NtgrLog.log(CLASS_NAME, "shouldAddToList: purged notification = " +  notification.getNavDetail());
        return false;
    }

    public static boolean isNotificationLessThanDays(String updateTime, long days) {
        // The time is a millisecond string, parsed with 0 as the fallback. Example: 7 days gives
        // 604,800,000 ms, so a notification is kept until exactly 7 days after its time. When the
        // parse yields 0, the window ends 7 days after the epoch, so the notification counts as
        // old.
        long startTime = StringUtils.parseLong(updateTime, 0L);
        long noOfDaysInMil = days * DAYS_1_IN_MILLI_SEC;
        return System.currentTimeMillis() < (startTime + noOfDaysInMil);
    }

    public static int getTotalThreats() {
        return totalThreats;
    }

    public static void setTotalThreats(int threatCount) {
        totalThreats = threatCount;
    }

    public static boolean shouldCallGetThreatAPI() {
        // True at each multiple of 100 from 100 upward: 100 and 200 give true, while 0, 99 and 150
        // give false.
        return (totalThreats >= 100) && (totalThreats % 100 == 0);
    }

    public static boolean shouldCallGetThreatAPIForMinCount(@Nullable final List<ShieldedThreatDetail> shieldedThreatDetailsList) {
        // Adds the condition that the list is non-null and holds fewer than 10 threats.
        return shouldCallGetThreatAPI() &&
                (shieldedThreatDetailsList != null) &&
                (shieldedThreatDetailsList.size() < MINIMUM_THREAT_COUNT_FOR_PAGINATION) ;
    }

    // Returns true if the Armor purchase was done within 60 days
    public static boolean isArmorPurchaseRecently(@NonNull RouterStatusModel routerStatusModel) {
        long purchaseDate = getArmorPurchaseDate(routerStatusModel);
        boolean isPurchaseWithin2Months = true;

        // A purchase date of 0 (no subscription, see getArmorPurchaseDate) counts as recent.
        // Otherwise the window is 60 × 86,400,000 = 5,184,000,000 ms from the purchase date, and
        // reaching that bound makes the purchase not recent.
        if (purchaseDate != 0 && DateUtils.getTimeStamp() >= (purchaseDate + (60 * DAYS_1_IN_MILLI_SEC))) {
            isPurchaseWithin2Months = false;
        }

        NtgrLog.log(CLASS_NAME, "isArmorPurchaseRecently: " + isPurchaseWithin2Months);
        return isPurchaseWithin2Months;
    }

    public static long getArmorPurchaseDate(@NonNull RouterStatusModel routerStatusModel) {
        long purchaseDate = 0;

        ArmorSubscription armorSubscriptionObj = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        if (armorSubscriptionObj != null) {
            // DateUtils parses the purchase date in yyyy-MM-dd form; 0 is returned when the model
            // has no subscription.
            purchaseDate = DateUtils.getDateFormattedToLocale(armorSubscriptionObj.getPurchaseDate(), "yyyy-MM-dd");
            NtgrLog.log(CLASS_NAME, "getArmorPurchaseDate: getPurchaseDate() " + armorSubscriptionObj.getPurchaseDate());
        }

        NtgrLog.log(CLASS_NAME, "getArmorPurchaseDate: purchaseDate = " + purchaseDate);
        return purchaseDate;
    }

    public static boolean isEligibleForThreatPagination(@Nullable final DeviceList armorDevice,
                                                        final boolean isMoreThreatsLoading,
                                                        final int newState) {

        // Requires a threat total that is a multiple of 100, no single device given, no load in
        // progress, and a list that has stopped scrolling (SCROLL_STATE_IDLE).
        return (ArmorUtils.shouldCallGetThreatAPI() &&
                armorDevice == null &&
                !isMoreThreatsLoading &&
                newState == RecyclerView.SCROLL_STATE_IDLE);
    }

    public static void showArmorThreatVulErrorPopup(@NonNull final Activity activity, @Nullable String title, @Nullable String message, @Nullable String ctaText, final boolean isFromList, @NonNull final NavController navController) {
        NtgrLog.log(CLASS_NAME, "showArmorThreatVulErrorPopup");
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null parent, so the root layout params of the layout are not applied.
        final View layoutView = activity.getLayoutInflater().inflate(R.layout.dialog_armor_threat_vul_layout, null);
        builder.setTitle("");
        builder.setView(layoutView);

        TextView tvTitle = layoutView.findViewById(R.id.tv_title);
        TextView tvMessage = layoutView.findViewById(R.id.tv_message);
        TextView tvOk = layoutView.findViewById(R.id.tv_ok_cta);

        tvTitle.setText(title);
        tvMessage.setText(message);
        tvOk.setText(ctaText);

        final AlertDialog dialog = builder.create();
        // The OK button opens the shielded device list unless the popup came from that list. It
        // then dismisses only while the dialog is showing and the activity is not finishing.
        tvOk.setOnClickListener(v -> {
            if (!isFromList) {
                navController.showShieldedDevicesListAct("armor_security", "", null);
            }

            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        });

        // The dialog cannot be cancelled by back or by outside taps, so the OK button is the only
        // way to close it. requireNonNull throws if the dialog has no window when the transparent
        // background is set.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Skipped when the activity is already finishing.
        if(!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @NonNull
    public static List<SecurityOptions> getSecurityOptionsList(@Nullable final Context context, final boolean shouldShowLock) {
        List<SecurityOptions> securityOptionsList = new ArrayList<>();
        if(context == null) {
            NtgrLog.log(CLASS_NAME, "getSecurityOptionsList context is null");
            return securityOptionsList;
        }

        String title = context.getString(R.string.current_location);
        Drawable imageDrawable = ResourcesCompat
                .getDrawable(context.getResources(),R.drawable.icon_location, context.getTheme());
        Objects.requireNonNull(imageDrawable);
        SecurityOptions securityOptions = getSecurityOption(title, imageDrawable, SecurityOptionsType.LOCATION);
        securityOptionsList.add(securityOptions);

        title = context.getString(R.string.play_sound);
        imageDrawable = ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_play_sound, context.getTheme());
        Objects.requireNonNull(imageDrawable);
        securityOptions = getSecurityOption(title, imageDrawable, SecurityOptionsType.SOUND);
        securityOptionsList.add(securityOptions);

        if(shouldShowLock) {
            title = context.getString(R.string.lock);
            imageDrawable = ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_lock, context.getTheme());
            Objects.requireNonNull(imageDrawable);
            securityOptions = getSecurityOption(title, imageDrawable, SecurityOptionsType.LOCK);
            securityOptionsList.add(securityOptions);
        }

        title = context.getString(R.string.erase);
        imageDrawable = ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_erase, context.getTheme());
        Objects.requireNonNull(imageDrawable);
        securityOptions = getSecurityOption(title, imageDrawable, SecurityOptionsType.ERASE);
        securityOptionsList.add(securityOptions);

        title = context.getString(R.string.message);
        imageDrawable = ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_message, context.getTheme());
        Objects.requireNonNull(imageDrawable);
        securityOptions = getSecurityOption(title, imageDrawable, SecurityOptionsType.MESSAGE);
        securityOptionsList.add(securityOptions);
        return securityOptionsList;
    }

    // Returns true when the threat was blocked by the BD agent on the router box
    public static boolean isThreatBlockedByBDAgent(@Nullable String appId) {
        // True only for the two box app id strings, compared exactly; null or empty gives false.
        return !TextUtils.isEmpty(appId) && ("com.torvilor.boxlight".equals(appId) || "com.torvilor.boxse".equals(appId));
    }

    @NonNull
    public static SecurityOptions getSecurityOption(@NonNull String title, @NonNull Drawable imageDrawable, @NonNull SecurityOptionsType securityOptionsType) {
        return new SecurityOptions(title, imageDrawable, securityOptionsType);
    }

    public static void updateCHPAppEventsForRouterOnboard(@Nullable List<AnalyticsItem> analyticsItemList) {

        if (analyticsItemList != null && !analyticsItemList.isEmpty()) {

            // Stops at the first item whose data contains ROUTER_ONBOARD and clears the stored
            // flag once; later items are not examined. The application context must be a
            // NetgearUpApp for the cast to succeed.
            for (AnalyticsItem analyticsItem : analyticsItemList) {
                if (!TextUtils.isEmpty(analyticsItem.getData()) && analyticsItem.getData().contains("ROUTER_ONBOARD")) {
                    NtgrLog.log(CLASS_NAME, "updateCHPAppEventsForRouterOnboard: analyticsItem = " + analyticsItem);
                    ((NetgearUpApp) NetgearUpApp.getContext())
                            .getComponent()
                            .getLocalStorageModel()
                            .saveShouldCallRouterOnboardCHPAppEvent(false);
                    break;
                }
            }
        } else {
            NtgrLog.log(CLASS_NAME, "updateCHPAppEventsForRouterOnboard: analyticsItemList is null or empty");
        }
    }

    public static void getLinkToShareForUnprotectedDevices(boolean isAdminMac, @NonNull BaseActivity instance, @NonNull NativeArmorSDK nativeArmorSDK, @NonNull NavController navController) {
        NtgrLog.log(CLASS_NAME, "getLinkToShareForUnprotectedDevices");
        // Same flow as getLinkToShareAndProceed, but the link goes to
        // navController.shareInformation along with the isAdminMac flag; an error falls back to
        // the static install URL.
        nativeArmorSDK.getLinkFromBDSDK(instance, true, instance.getString(R.string.please_wait), new NativeArmorSDKInterface() {
            @Override
            public void onSuccess(@NonNull Object result) {
                NtgrLog.log(CLASS_NAME, "getLinkToShareForUnprotectedDevices -> onSuccess");
                NtgrEventManager.sendDebugLog("IsMagicLinkAvailable", String.valueOf(true));
                navController.shareInformation(instance, CDManagmentHelper.parseAndReturnLink(result.toString()), isAdminMac);
            }

            @Override
            public void onError(@NonNull DataError dataError) {
                NtgrLog.log(CLASS_NAME, "getLinkToShareForUnprotectedDevices -> onError");
                NtgrEventManager.sendDebugLog("IsMagicLinkAvailable", String.valueOf(false), dataError.getCloudErrorId());
                navController.shareInformation(instance, ArmorUtils.getBdAppUrl(), isAdminMac);
            }
        });
    }

    public static boolean isArmorReportDeepLink(@Nullable String deepLink) {
        NtgrLog.log(CLASS_NAME, "isArmorReportDeepLink deepLink = " + deepLink);
        boolean isArmorReportNotification = false;
        // Any link containing "armorReport" matches, which covers "armorReportForTrial" as well.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(deepLink) &&
                (deepLink.contains("armorReport") || deepLink.contains("armorReportForTrial"))) {
            isArmorReportNotification = true;
        }
        NtgrLog.log(CLASS_NAME, "isArmorReportDeepLink isArmorReport = " + isArmorReportNotification);
        return isArmorReportNotification;
    }

    public static boolean isArmorReportDeepLinkNotification(@Nullable List<Notification> notificationList) {
        NtgrLog.log(CLASS_NAME, "isArmorReportDeepLinkNotification notificationList = " + notificationList);
        boolean isArmorReportNotification = false;
        // Stops at the first notification whose link matches; a null or empty list gives false.
        if (notificationList != null && !notificationList.isEmpty()) {
            for (Notification notification: notificationList) {
                final String deepLink = notification.getNavDetail();
                if (isArmorReportDeepLink(deepLink)) {
                    isArmorReportNotification = true;
                    break;
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "isArmorReportDeepLinkNotification isArmorReportNotification = " + isArmorReportNotification);
        return isArmorReportNotification;
    }

    @NonNull
    public static String getArmorReportDeepLinkNotification(@NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "getArmorReportDeepLinkNotification notificationList = " + routerStatusModel.getNotificationList());
        // Reloads and purges from the database first, which also replaces the model's list. It
        // then returns the first report link, or an empty string.
        final List<Notification> notificationList = ArmorUtils.getNotificationListFromDB(routerStatusModel);
        String armorReportDeepLink = "";
        if (!notificationList.isEmpty()) {
            for (Notification notification: notificationList) {
                final String deepLink = notification.getNavDetail();
                if (isArmorReportDeepLink(deepLink)) {
                    armorReportDeepLink = deepLink;
                    break;
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "getArmorReportDeepLinkNotification armorReportDeepLink = " + armorReportDeepLink);
        return armorReportDeepLink;
    }

    @NonNull
    public static String getHardwareBundle() {
        NtgrLog.log(CLASS_NAME, "getHardwareBundle");
        // The result depends only on the handler singleton's hardware bundle flag.
        return ArmorHandlerImpl.getInstance().isHwBundle() ? "hwbundle" : "nonhwbundle";
    }

    public static List<Notification> getNotificationListFromDB(@NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "getNotificationListFromDB");
        // Loading purges expired entries and deletes them from the database. The model's list is
        // cleared and refilled in place, and that same live list is returned.
        List<Notification> notificationList = DatabaseManager.getInstance(NetgearUpApp.getContext()).getNotifications();
        notificationList = purgeNotifications(NetgearUpApp.getContext(), notificationList);
        routerStatusModel.getNotificationList().clear();
        routerStatusModel.getNotificationList().addAll(notificationList);
        NtgrLog.log(CLASS_NAME, "getNotificationListFromDB: routerStatusModel.getNotificationList() = " + routerStatusModel.getNotificationList());
        return routerStatusModel.getNotificationList();
    }

    /**
     * Experiment wrapper for the international support number; its values are fixed at
     * construction.
     */
    public static class ArmorInterNationalPhoneExp extends OptimizelyExp {
        public String phoneNumber = "";
        public boolean isFeatureEnabled = false;

        public ArmorInterNationalPhoneExp(String key) {
            super(key);
            // The phone variable is read only when the feature flag is on. Otherwise phoneNumber
            // stays empty, and getPhoneNoFromOptimizely keeps the default number. updateValue
            // receives the current empty value as its second argument.
            isFeatureEnabled = OptimizelyHelper.isArmorInternationalEnabled();
            if (isFeatureEnabled) {
                phoneNumber = updateValue(getFeatureVariableString("Phone_Number"), phoneNumber);
            }
        }
    }
}
