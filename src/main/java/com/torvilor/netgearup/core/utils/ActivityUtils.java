/*
 * Gathers static helpers that Android activities call for window chrome, device state and
 * deep-link routing. Small utilities hide the soft keyboard, tint the status bar, read display
 * size, check fingerprint readiness, and start a service only while the app's process is in the
 * foreground, otherwise running the caller's BroadcastReceiver directly. Deep-link handling
 * centres on a shared, mutable DeepLinkStatus: checkDeepLink consumes some pending keys at once,
 * openDeepLinkDashboard routes the rest and usually resets the status, and
 * handleDeepLinkNotificationView turns a tapped notification's URI into status fields plus
 * NavController calls, with setButtonText labelling the matching button. UTM tracking text flows
 * from getUtmJsonString, which falls back to getUtmJsonStringFromPayload, through checkUtmData
 * into updateUtmData and finally NtgrEventManager.
 */
package com.torvilor.netgearup.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.core.model.vo.notification.Notification;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.NotificationDetailViewActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.ArmorSurveyHandler;
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCreditCardActivity;
import com.torvilor.nhora.analytics.AnalyticsImpl;
import com.torvilor.nhora.armor.ArmorUtilsKt;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.subscriptionUpgrade.data.events.MarketingPNPreferenceEvent;
import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel;
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel;
import com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl;
import com.torvilor.nhora.subscriptionUpgrade.domain.result.SubscriptionUpgradeResult;

import org.apache.commons.lang3.StringUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The type Android activity utils.
 */
@SuppressWarnings({"unused", "RedundantSuppression", "UnnecessaryModifier"})
public class ActivityUtils {

    // Log tag passed as the first argument to every logging call in this class.
    public static final String CLASS_NAME = "ActivityUtils";

    // Every member is static, so construction is refused by throwing UnsupportedOperationException
    // even though the constructor is public.
    public ActivityUtils() {
        throw new UnsupportedOperationException();
    }

    // A null context is logged and ignored; otherwise the InputMethodManager system service is
    // asked to hide the keyboard, but only while it reports that it is accepting text, so an
    // already closed keyboard leads to no hide call at all.
    public static void hideKeyboard(@Nullable Context mContext) {
        if (mContext == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "hideKeyboard called with a null context");
            return;
        }
        try {
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                if (manager.isAcceptingText()) {
                    // The cast to Activity and the getCurrentFocus lookup assume an Activity with
                    // a focused view; a plain context or no focused view makes this line throw,
                    // which the surrounding catch logs and swallows.
                    manager.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "hideKeyboard Exception ", e);
        }
    }

    /***
     * method to change system bar text color
     * order true -> black color
     * order false -> gray color
     *
     * @param mActivity the mActivity to change the color of status bar icon
     * @param order     to change icon color
     */
    public static void statusBarColor(@NonNull Activity mActivity, boolean order) {
            // True does not touch the system UI visibility flags and only paints the bar
            // dark_gray; false delegates to makeStatusBarIconColorGray, which also switches the
            // bar to its light style with dark icons.
            if (order) {
                Window window = mActivity.getWindow();
                // The window must have FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for setStatusBarColor to
                // show, which is why the flag is added before the color in both this method and
                // makeStatusBarIconColorGray.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(mActivity.getResources().getColor(R.color.dark_gray));

            } else {
                //make status bar icon color gray
                makeStatusBarIconColorGray(mActivity);
            }
    }


    /***
     * method to change the system bar color to gray
     *
     * @param mActivity the mActivity to change the color of status bar icon
     *
     */
    public static void makeStatusBarIconColorGray(@NonNull Activity mActivity) {
        // setSystemUiVisibility replaces the decor view's whole flag set with this single
        // light-status-bar flag, then the bar itself is painted gray1.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mActivity.getColor(R.color.gray1));
    }

    /**
     * get the screen height
     *
     * @param appContext  the context of activity
     * @return the display screen height in pixels
     */
    public static int getDisplayScreenHeight(@NonNull final Context appContext) {
        // Reads the default display's height in pixels through the deprecated Display.getHeight;
        // the context must supply a WindowManager service for this cast and call to work.
        final WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        //noinspection deprecation
        return windowManager.getDefaultDisplay().getHeight();
    }

    /**
     * This method can be use to detect if app is running in foreground or not.
     *
     * @param context the context of activity
     *
     * @return boolean value of app running status
     */
    public static boolean isAppInForeground(@NonNull final Context context) {
        // Scans the running app processes for the first one whose name equals this package name
        // and reports true only if its importance is IMPORTANCE_FOREGROUND. A null or empty
        // process list, or no process with that exact name, yields false, so a process running
        // under a custom name is never matched.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        if (runningProcesses == null || runningProcesses.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isAppInForeground -> false", NtgrLogger.LogType.V);
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            // Returns on the first name match, so only one entry is judged; any importance other
            // than IMPORTANCE_FOREGROUND, such as IMPORTANCE_VISIBLE or IMPORTANCE_SERVICE, yields
            // false.
            if (processInfo.processName.equals(context.getPackageName())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "isAppInForeground -> " + (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
                return processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "isAppInForeground -> false", NtgrLogger.LogType.V);
        return false;
    }


    /**
     * Start the service
     *
     * @param context the context of activity
     * @param mBroadcastReceiver the broadcast
     * @param serviceIntent the intent of service
     *
     */
    public static void startService(@NonNull final Context context, @NonNull final BroadcastReceiver mBroadcastReceiver, @NonNull final Intent serviceIntent) {
        // The receiver doubles as the completion path: in the foreground the service is started,
        // otherwise, or if starting it throws, onReceive is called directly so the caller's
        // follow-up logic still runs without the service.
        try {
            if (ActivityUtils.isAppInForeground(context)) {
                context.startService(serviceIntent);

                NtgrLogger.ntgrLog(CLASS_NAME, "mStartService -> started", NtgrLogger.LogType.V);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "mStartService -> app in bg", NtgrLogger.LogType.V);
                // The receiver gets a fresh Intent with no action or extras here, so nothing in it
                // distinguishes this fallback from any other empty call.
                mBroadcastReceiver.onReceive(context, new Intent());
            }
        } catch (Exception exception) {
            // Platform versions that restrict background service starts throw
            // IllegalStateException from startService; any exception here is logged and routed to
            // the same receiver fallback as the background case.
            NtgrLogger.ntgrLog(CLASS_NAME, "mStartService -> Exception" + exception.getMessage(), exception);
            mBroadcastReceiver.onReceive(context, new Intent());
        }
    }

    /**
     * Start the Wifi Info service
     *
     * @param context the context of activity
     * @param mBroadcastReceiver the broadcast
     * @param serviceIntent the intent of service
     *
     */
    public static void startWifiInfoService(@NonNull final Context context, @NonNull final BroadcastReceiver mBroadcastReceiver, @NonNull final Intent serviceIntent) {
        // Unlike startService above, a background app gets neither a service start nor a receiver
        // call here; the receiver is invoked only when starting the service throws.
        try {
            if (ActivityUtils.isAppInForeground(context)) {
                context.startService(serviceIntent);
                NtgrLogger.ntgrLog(CLASS_NAME, "startWifiInfoService -> started", NtgrLogger.LogType.V);
            }
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "startWifiInfoService -> Exception" + exception.getMessage(), exception);
            mBroadcastReceiver.onReceive(context, new Intent());
        }
    }

    @SuppressLint("RestrictedApi")
    public static boolean isFingerPrintAvailable(@NonNull final Context mContext){
        // All three checks must pass: USE_FINGERPRINT is granted, fingerprint hardware is present,
        // and at least one fingerprint is enrolled. The && chain stops at the first false, so the
        // hardware is never queried when the permission is missing.
        return ((ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) &&
                FingerprintManagerCompat.from(mContext).isHardwareDetected() &&
                FingerprintManagerCompat.from(mContext).hasEnrolledFingerprints());
    }

    public static void checkDeepLink(@NonNull final Activity activity, @NonNull final DeepLinkStatus deepLinkStatus, @NonNull NavController mNavController, @NonNull RouterStatusModel mRouterStatusModel, @NonNull LantaViaHandler lantaViaHandler) {
        // Runs only when a deep link is pending. Circle, parental and the five notification-list
        // keys are consumed here by clearing the status before navigating; the marketing and
        // subscription keys are only logged and keep the status set, as does threatList on a
        // router that passes the native check, and any unlisted key falls through the switch with
        // no action.
        if(deepLinkStatus.getDeepLinkStatus()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkDeepLink()..."+deepLinkStatus.getDeepLinkCurrentScreen());

            // The current-screen key must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (deepLinkStatus.getDeepLinkCurrentScreen())
            {
                case "marketingPNPreference":
                    NtgrLog.log(CLASS_NAME,"checkDeepLink() marketing PN preference deeplink");
                    break;
                case "subscriptionUpgrade":
                    NtgrLog.log(CLASS_NAME, "checkDeepLink() subscription upgrade deeplink "+deepLinkStatus.getDeepLink());
                    break;
                case "subscriptionUpgradeNative":
                    NtgrLog.log(CLASS_NAME, "checkDeepLink() subscription upgrade native deeplink "+deepLinkStatus.getDeepLink());
                    break;
                case "threatList":
                    // Only a router without native support is handled here: the pending link is
                    // cleared and handleSecurityDeepLink receives the not-supported message and
                    // the value 100, while a supported router keeps the link pending.
                    if(!(ArmorUtils.isNativeArmorEnable(mRouterStatusModel.getFeatureList().getLantaVia(), mRouterStatusModel.getDeviceMode()))){
                        deepLinkStatus.setDeepLinkStatus(false);
                        mNavController.handleSecurityDeepLink(activity, lantaViaHandler, activity.getString(R.string.router_not_supported_for_deeplink_msg), 100);
                    }
                    break;
                case "circle":
                case "parental":
                    deepLinkStatus.setDeepLinkStatus(false);
                    mNavController.openCirlceApp(activity);
                    break;
                case "fwUpdateAvailable":
                case "fwUpdateSuccess":
                case "fwUpdateFailure":
                // These five keys share one outcome: the pending link is cleared and the
                // notification activity opens instead of a key-specific screen.
                case "billingProSupport":
                case "addOnsSupport":
                    deepLinkStatus.setDeepLinkStatus(false);
                    mNavController.openNotificationActivity();
                    break;
            }
        } else if (deepLinkStatus.getOpenNotification()) {
            mNavController.openNotificationActivity();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkDeepLink -> No action required");
        }
    }


    public static void handleSubscriptionUpgradeDeeplink(@NonNull final BaseActivity mActivity, @NonNull final DeepLinkStatus deepLinkStatus, RouterStatusModel routerStatusModel) {
        // The stored deep link must be non-null, since Uri.parse throws on null input.
        Uri parsedDeepLink = Uri.parse(deepLinkStatus.getDeepLink());
        String serviceName = parsedDeepLink.getQueryParameter("serviceName");
        String serviceVariant = parsedDeepLink.getQueryParameter("serviceVariant");
        NtgrLog.log(CLASS_NAME, "handleSubscriptionUpgradeDeeplink serviceName "+serviceName+" serviceVariant = "+serviceVariant);
        // A missing query parameter becomes an empty string, so a link with serviceName=S and no
        // serviceVariant sends S and an empty variant along with the router serial number.
        serviceName = ( serviceName == null ) ? "" : serviceName;
        serviceVariant = ( serviceVariant == null ) ? "" : serviceVariant;
        // Call subscription upgrade API
        SubscriptionUpgradeRequestModel subscriptionUpgradeRequestModel = new SubscriptionUpgradeRequestModel(routerStatusModel.getSerialNumber(), serviceName, serviceVariant);
        // The status is reset before the asynchronous call starts, so the reset does not depend on
        // the callback ever running.
        mActivity.resetDeepLinkStatus();
        SubscriptionUpgradeApiCallInterfaceImpl.getInstance().callSubscriptionUpgradeApiCall(subscriptionUpgradeRequestModel, (SubscriptionUpgradeResult.Success subscriptionUpgradeResult) -> {
                NtgrLog.log(CLASS_NAME, "handleSubscriptionUpgradeDeeplink subscriptionUpgradeResult "+subscriptionUpgradeResult);
                // The callback is typed for a Success result; a null result is treated as failure
                // and shows the error dialog, while a non-null one passes its response to the
                // success dialog.
                if(subscriptionUpgradeResult != null){
                    //Show success dialog
                    SubscriptionUpgradeApiCallInterfaceImpl.getInstance().showSuccessDialog(subscriptionUpgradeResult.getSubscriptionUpgradeResponse());
                } else {
                    //Show error dialog
                    SubscriptionUpgradeApiCallInterfaceImpl.getInstance().showErrorDialog();
                }
        });
    }

    public static void handleNotificationPreferencesDeeplink(@NonNull final BaseActivity mActivity, @NonNull NavController mNavController) {
        //set an event for marketing PN opted
        AnalyticsImpl.getInstance().track(new MarketingPNPreferenceEvent("cta_allow"));
        NotificationPreferenceModel notificationPreferencesRequestModel = new NotificationPreferenceModel(true);
        mActivity.resetDeepLinkStatus();
        mNavController.showProgressDialog(mActivity, "");
        SubscriptionUpgradeApiCallInterfaceImpl.getInstance().callNotificationPreferencesApi(notificationPreferencesRequestModel);
    }

    /**
     * method to set the button text for notification detail view
     *
     * @param mCurrentNotification  to set the view of button
     * @param mNotiDetailLaunchBtn button reference to show or hide
     */
    public static void setButtonText(@NonNull final Notification mCurrentNotification, @NonNull Button mNotiDetailLaunchBtn) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setButtonText::deeplink is;  ");
        // A null or empty navigation link hides the button; after that a missing or empty goto
        // parameter, or a goto that matches none of the checks below, also hides it, and any other
        // goto shows it with a label picked by substring match.
        String deeplink = mCurrentNotification.getNavDetail();
        if (deeplink == null || deeplink.isEmpty()) {
            mNotiDetailLaunchBtn.setVisibility(View.GONE);
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "setButtonText deeplink is" + deeplink);
        Uri uri = Uri.parse(deeplink);

        String goTo = uri.getQueryParameter("goto");
        // The id parameter is read only for logging and has no effect on the button.
        String id = uri.getQueryParameter("id");
        if (id != null){
            NtgrLogger.ntgrLog(CLASS_NAME, "setButtonText id:"+id);
        }
        if (goTo == null || TextUtils.isEmpty(goTo)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setButtonText go to is null");
            mNotiDetailLaunchBtn.setVisibility(View.GONE);
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "setButtonText goTo:" + goTo);
        mNotiDetailLaunchBtn.setVisibility(View.VISIBLE);

        // Checks use contains and run top to bottom, so order decides overlaps: securityEpp must
        // be tested before security, or goto=securityEpp would get the generic security label, and
        // a goto of spcCreateProfileReminder matches spcCreateProfile and gets the create_profile
        // label.
        if (goTo.contains("billingProSupport") ||
                goTo.contains("billingArmor") ||
                goTo.contains("billingSPC")) {
                mNotiDetailLaunchBtn.setText(R.string.non_bd_push_detail_view_button_label);
        }

        else if (goTo.contains("deviceDetails")) {
            mNotiDetailLaunchBtn.setText(R.string.see_detial_btn_text);
        }
        else if (goTo.contains("securityEpp")) {
            mNotiDetailLaunchBtn.setText(R.string.go_to_lantavia_security);
        }

         else if (goTo.contains("security")) {
                mNotiDetailLaunchBtn.setText(R.string.goto_armor_security_btn_text);
         }

         else if (goTo.contains("vulnList")) {
                mNotiDetailLaunchBtn.setText(R.string.goto_armor_vulnerablities_btn_text);
         }
         else if (goTo.contains("threatList")) {
                mNotiDetailLaunchBtn.setText(R.string.goto_armor_blocked_threat_btn_text);
         }
         else if (goTo.contains("armorReport") ||
                    goTo.contains("armorReportForTrial") ) {
                mNotiDetailLaunchBtn.setText(R.string.goto_armor_report_btn_text);
         }
         else if (goTo.contains("spcDashboard")) {
                mNotiDetailLaunchBtn.setText(R.string.spc_dashboard_btn_text);
         }
         else if (goTo.contains("profileDefault")) {
                mNotiDetailLaunchBtn.setText(R.string.profile_usage_btn_text);
         }
         else if (goTo.contains("profileUsage")) {
                mNotiDetailLaunchBtn.setText(R.string.profile_usage_btn_text);
         }
         else if (goTo.contains("deviceList")) {
                mNotiDetailLaunchBtn.setText(R.string.device_list_btn_text);
         }
         else if (goTo.contains("spcStartTrial")) {
                mNotiDetailLaunchBtn.setText(R.string.active_smart_parental_controle);
         }
         else if (goTo.contains("spcCreateProfile")) {
                mNotiDetailLaunchBtn.setText(R.string.create_profile);
         }
         else if (goTo.contains("enterSpeedTest")){
                mNotiDetailLaunchBtn.setText(R.string.go_to_speed_test);
         }
         else if (goTo.contains("enterWifiGuestSettings")){
                mNotiDetailLaunchBtn.setText(R.string.go_to_guest_wifi);
         }
         else {
                 // A goto with no matching substring hides the button again after it was made
                 // visible above, so only recognised targets ever leave it shown.
                 mNotiDetailLaunchBtn.setVisibility(View.GONE);
        }
    }

    /**
     * method to handle the deep link open for which screen
     *
     * @param mNavController for navigation.
     */
    @SuppressWarnings("JavaDoc")
    public static void openDeepLinkDashboard(@NonNull final Activity activity, @NonNull final OverviewActivity overviewActivity, @NonNull final DeepLinkStatus deepLinkStatus, @NonNull NavController mNavController, @NonNull LantaViaHandler lantaViaHandler, @NonNull RouterStatusModel mRouterStatusModel, @NonNull CIFEngine mCIFEngine, @NonNull LocalStorageModel localStorageModel) {
        // The activity must be a BaseActivity or this cast throws ClassCastException;
        // overviewActivity is passed separately for the billing and circle calls that need that
        // type.
        BaseActivity mActivity = (BaseActivity) activity;
        NtgrLogger.ntgrLog(CLASS_NAME,  "Inside openDeepLinkActivity, deeplink key: "+ deepLinkStatus.getDeepLinkCurrentScreen());
        // The key must be non-null for the String switch. Most keys reset the status before
        // navigating; the security group, deviceDetails, billingArmor, billingSPC, the profile and
        // create-profile keys, deviceList and spcTrialReminder leave it set, while spcStartTrial
        // and spcDashboard reset it only after their handler returns. An unknown key is reset and
        // logged.
        final String mCurrentScreen = deepLinkStatus.getDeepLinkCurrentScreen();
        switch (mCurrentScreen) {
            case "billingProSupport":
                mActivity.resetDeepLinkStatus();
                overviewActivity.startBillingSDK(OverviewActivity.ADDONSPROSUPPORT.PROSUPPORT);
                break;
            case "enterWifiGuestSettings":
                mActivity.resetDeepLinkStatus();
                mNavController.openGuestWiFiScreen(mRouterStatusModel.getDeviceClass());
                break;
            case "enterSpeedTest":
                mActivity.resetDeepLinkStatus();
                mNavController.startSpeedTestActivity();
                break;
            case "addOnsSupport":
                mActivity.resetDeepLinkStatus();
                overviewActivity.startBillingSDK(OverviewActivity.ADDONSPROSUPPORT.MY_SUBSCRIPTIONS);
                break;
            case "deviceDetails":
                // The survey check runs before the device-details navigation, using the stored
                // push type, event id, notification id and survey-shown flag; handleNDNDeepLink
                // then gets the stored current id with "deeplink" as the source and true as its
                // last argument.
                ArmorSurveyHandler.checkIfArmorSurveyNeeded(mActivity, deepLinkStatus.getDeepLinkCurrentScreen(),deepLinkStatus.getPushType(),deepLinkStatus.getEventId(),deepLinkStatus.getNotificationId(), localStorageModel.isArmorSurveyShownFlag());
                mNavController.handleNDNDeepLink(deepLinkStatus.getDeepLinkCurrentId(), mRouterStatusModel, "deviceDetails", "deeplink", localStorageModel, true);
                break;
            case "security":
            case "securityEpp":
            case "vulnList":
            case "armorReport":
            case "armorReportForTrial":
            case "threatList":
                // Any running CIF session is stopped before the security handler runs, and the
                // pending status is not reset for this group.
                mNavController.stopCIFIfstarted(mCIFEngine);
                mNavController.handleSecurityDeepLink(activity, lantaViaHandler, activity.getString(R.string.router_not_supported_for_deeplink_msg), 100);
                // The event key prefers the report key derived from the router model and falls
                // back to the current screen key when that is empty; the notification event is
                // sent only when the report-link check accepts the chosen key.
                String deeplinkKey = ArmorUtils.getArmorReportDeepLinkNotification(mRouterStatusModel);
                if(StringUtils.isEmpty(deeplinkKey)){
                    deeplinkKey = deepLinkStatus.getDeepLinkCurrentScreen();
                }
                if(ArmorUtils.isArmorReportDeepLink(deeplinkKey)) {
                    NtgrEventManager.sendArmorReportNotificationEvent("NotificationCTA", ArmorUtils.getHardwareBundle(), "System",deeplinkKey);
                }
                break;
            case "billingArmor":
                NtgrEventManager.setArmorBillingSource("notification");
                overviewActivity.startBillingSDK(OverviewActivity.ADDONSPROSUPPORT.ARMOR_BILLING);
                break;
            case "circle":
            case "parental":
                mActivity.resetDeepLinkStatus();
                mNavController.handleParentalControlDeepLink(activity, activity.getString(R.string.security_not_sprtd));
                break;
            case "spcStartTrial":
                mNavController.handleSPCTrialDeeplink(overviewActivity, mRouterStatusModel, localStorageModel);
                overviewActivity.resetDeepLinkStatus();
                break;
            case "billingSPC":
                mNavController.startBillingForSPC(overviewActivity, mRouterStatusModel);
                break;
            case "profileUsage":
            case "profileDefault":
                mNavController.handleCircleDeepLink(overviewActivity, mRouterStatusModel, overviewActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                break;
            case "spcCreateProfileReminder":
                NtgrLogger.ntgrLog(CLASS_NAME, "openDeepLinkDashboard : SPC_CREATE_PROFILE_LN_KEY");
                NtgrEventManager.setNotificationCTA("PC","","","spcCreateProfileReminder","System");
                mNavController.handleCircleDeepLink(overviewActivity, mRouterStatusModel, overviewActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                break;
            case "spcCreateProfile":
                NtgrLogger.ntgrLog(CLASS_NAME, "openDeepLinkDashboard : SPC_CREATE_PROFILE");
                mNavController.handleCircleDeepLink(overviewActivity, mRouterStatusModel, overviewActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                break;
            case "deviceList":
                mNavController.openDeviceList();
                break;
            case "spcDashboard":
                // The flag on the shared router model is set before handleCircleDeepLink runs, and
                // the status is reset only after that call returns.
                mRouterStatusModel.isFromSPCDeeplink = true;
                mNavController.handleCircleDeepLink(overviewActivity, mRouterStatusModel, overviewActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                overviewActivity.resetDeepLinkStatus();
                break;
            case "fwUpdateSuccess":
            case "fwUpdateFailure":
                mActivity.resetDeepLinkStatus();
                mNavController.handlerFwUPdateSuccesFailDeepLink(activity,deepLinkStatus);
                break;
            case "fwUpdateAvailable":
                // An available-update key needs no screen of its own here; the status is simply
                // cleared.
                mActivity.resetDeepLinkStatus();
                break;
            case "marketingPNPreference":
                NtgrLog.log(CLASS_NAME, "openDeepLinkDashboard() marketing PN preference deeplink");
                // Both delegated handlers below reset the deep link status themselves before
                // starting their API calls.
                handleNotificationPreferencesDeeplink(mActivity,mNavController);
                break;
            case "subscriptionUpgrade":
                NtgrLog.log(CLASS_NAME, "openDeepLinkDashboard() subscription upgrade deeplink");
                handleSubscriptionUpgradeDeeplink(mActivity,deepLinkStatus, mRouterStatusModel);
                break;
            case "spcTrialReminder":
                // The promo-popup flag on the router model is set before the trial notification
                // handler runs, and the pending status stays set.
                mRouterStatusModel.setSPCPromoPopupShown(true);
                mNavController.handleSPCTrialNotificationDeepLink(activity,mRouterStatusModel, localStorageModel);
                break;
            case "subscriptionUpgradeNative":
                mNavController.showSubscriptionUpgradeScreen();
                mActivity.resetDeepLinkStatus();
                NtgrLog.log(CLASS_NAME, "openDeepLinkDashboard() subscription upgrade native deeplink "+deepLinkStatus.getDeepLink());

                break;
            default:
                mActivity.resetDeepLinkStatus();
                NtgrLogger.ntgrLog(CLASS_NAME, "Deeplink received is unexpected");
        }
    }


    /**
     * method to handle the deep link notification view launch button
     *
     * @param deeplink : deeplink that this notifications comes with
     */
    public static void handleDeepLinkNotificationView(@Nullable final String deeplink
            , @NonNull NavController mNavController, @NonNull RouterStatusModel mRouterStatusModel
            , @NonNull NotificationDetailViewActivity mActivity, @NonNull DeepLinkStatus deepLinkStatus, @Nullable LocalStorageModel localStorageModel) {
        // The link's eventID and the link itself are copied into the shared status and its source
        // is set to "BellIcon" before goto is checked, so these fields change even when goto is
        // missing and the method returns early. Known goto values either prime the status and hand
        // off to the activity, or call NavController directly; any other goto is passed on whole.
        NtgrLogger.ntgrLog(CLASS_NAME, "handleDeepLinkNotificationView");
        if (deeplink == null || deeplink.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleDeepLinkNotificationView no deeplink found");
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "handleDeepLinkNotificationView deeplink is" + deeplink);
        Uri uri = Uri.parse(deeplink);

        String goTo = uri.getQueryParameter("goto");
        String id = uri.getQueryParameter("id");
        String endPointEventID = uri.getQueryParameter("eventID");
        // eventID and the link overwrite earlier values only when non-empty, so a link without
        // eventID keeps the status's previous event id.
        if (!StringUtils.isEmpty(endPointEventID))  deepLinkStatus.setEventId(endPointEventID);
        if (!StringUtils.isEmpty(deeplink))  deepLinkStatus.setDeepLink(deeplink);
        deepLinkStatus.setFrom("BellIcon");
        NtgrLogger.ntgrLog(CLASS_NAME, "handleDeepLinkNotificationView goTo:" + goTo);
        if (id != null){
            NtgrLogger.ntgrLog(CLASS_NAME, "handleDeepLinkNotificationView id:"+id);
        }
        if (goTo == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "go to is null");
            return;
        }
        String mPromoCode = uri.getQueryParameter("promo");
        if (mPromoCode != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleDeepLinkNotificationView promoCode:" + mPromoCode + "::");
        }
        switch (goTo) {
            case "vulnList":
                // For this and most security keys the status is primed only when the router
                // supports the native feature; the activity hand-off then runs either way, so an
                // unsupported router reaches the activity with no new pending screen.
                if(ArmorUtils.isNativeArmorEnable(mRouterStatusModel.getFeatureList().getLantaVia(), mRouterStatusModel.getDeviceMode())){
                    deepLinkStatus.setDeepLinkStatus(true);
                    deepLinkStatus.setDeepLinkCurrentScreen("vulnList");
                }
                mActivity.openNetgearCentral();
                break;
            case "security":
                // security, unlike its neighbours, is primed without the native support check.
                deepLinkStatus.setDeepLinkStatus(true);
                deepLinkStatus.setDeepLinkCurrentScreen("security");
                mActivity.openNetgearCentral();
                break;
            case "threatList":
                if(ArmorUtils.isNativeArmorEnable(mRouterStatusModel.getFeatureList().getLantaVia(), mRouterStatusModel.getDeviceMode())){
                    deepLinkStatus.setDeepLinkStatus(true);
                    if (!StringUtils.isEmpty(endPointEventID))  deepLinkStatus.setEventId(endPointEventID);
                    deepLinkStatus.setDeepLinkCurrentScreen("threatList");
                }
                mActivity.openNetgearCentral();
                break;
            case "armorReport":
                if(ArmorUtils.isNativeArmorEnable(mRouterStatusModel.getFeatureList().getLantaVia(), mRouterStatusModel.getDeviceMode())){
                    deepLinkStatus.setDeepLinkStatus(true);
                    deepLinkStatus.setDeepLinkCurrentScreen("armorReport");
                }
                mActivity.openNetgearCentral();
                break;
            case "armorReportForTrial":
                if(ArmorUtils.isNativeArmorEnable(mRouterStatusModel.getFeatureList().getLantaVia(), mRouterStatusModel.getDeviceMode())){
                    deepLinkStatus.setDeepLinkStatus(true);
                    deepLinkStatus.setDeepLinkCurrentScreen("armorReportForTrial");
                }
                mActivity.openNetgearCentral();
                break;
            case "securityEpp":
                if(ArmorUtils.isNativeArmorEnable(mRouterStatusModel.getFeatureList().getLantaVia(), mRouterStatusModel.getDeviceMode())){
                    deepLinkStatus.setDeepLinkStatus(true);
                    deepLinkStatus.setDeepLinkCurrentScreen("securityEpp");
                }
                mActivity.openNetgearCentral();
                break;
            case "deviceDetails":
                // Direct device-details navigation needs both native support and a non-null id; if
                // either is missing the method falls back to the same activity hand-off as the
                // security keys, without priming the status.
                if(ArmorUtils.isNativeArmorEnable(mRouterStatusModel.getFeatureList().getLantaVia(), mRouterStatusModel.getDeviceMode()) && id != null){
                    deepLinkStatus.setDeepLinkStatus(true);
                    deepLinkStatus.setDeepLinkCurrentScreen("deviceDetails");
                    mNavController.handleNDNDeepLink(id, mRouterStatusModel, "deviceDetails", "notification",localStorageModel, false);
                } else {
                    mActivity.openNetgearCentral();
                }
                break;
            case "billingArmor":
                // Registers the activity for CAM SDK events, stores the screen, the promo code
                // (empty when the promo parameter is absent) and the extension read from the URI,
                // and hands the primed status to NavController before billing starts.
                CamWrapper.get().getCAM().setCamSDKEvents(mActivity);
                deepLinkStatus.setDeepLinkStatus(true);
                deepLinkStatus.setDeepLinkCurrentScreen("billingArmor");
                deepLinkStatus.setDeepLinkPromoCode((mPromoCode == null ? "" : mPromoCode));
                deepLinkStatus.setPromoCodeExt(ArmorUtilsKt.getArmorPromoCodeExt(uri));
                NtgrEventManager.setArmorBillingSource("notification");
                mNavController.setDeepLinkStatus(deepLinkStatus);
                mNavController.startBillingForDeeplinkNotiForArmor(mActivity);
                break;
            case "billingProSupport":
                CamWrapper.get().getCAM().setCamSDKEvents(mActivity);
                mNavController.startBillingForDeeplinkNotiForProSupport(mActivity, mRouterStatusModel, "12");
                break;
            case "billingSPC":
                // Unlike billingArmor, no CAM registration and no NavController status hand-off
                // happen before SPC billing starts.
                deepLinkStatus.setDeepLinkStatus(true);
                deepLinkStatus.setDeepLinkCurrentScreen("billingSPC");
                deepLinkStatus.setDeepLinkPromoCode((mPromoCode == null ? "" : mPromoCode));
                mNavController.startBillingForSPC(mActivity, mRouterStatusModel);
                break;
            case "spcStartTrial":
                mNavController.handleSPCTrialDeeplink(mActivity, mRouterStatusModel, localStorageModel);
                break;
            case "profileUsage":
                deepLinkStatus.setDeepLinkStatus(true);
                deepLinkStatus.setDeepLinkCurrentScreen("profileUsage");
                // The id is stored as is, so it is null when the link has no id parameter.
                deepLinkStatus.setDeepLinkCurrentId(id);
                mNavController.handleCircleDeepLink(mActivity, mRouterStatusModel, mActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                break;
            case "profileDefault":
                deepLinkStatus.setDeepLinkStatus(true);
                deepLinkStatus.setDeepLinkCurrentScreen("profileDefault");
                deepLinkStatus.setDeepLinkCurrentId(id);
                mNavController.handleCircleDeepLink(mActivity, mRouterStatusModel,mActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                break;
            case "spcCreateProfile":
                deepLinkStatus.setDeepLinkStatus(true);
                deepLinkStatus.setDeepLinkCurrentScreen("spcCreateProfile");
                mNavController.handleCircleDeepLink(mActivity, mRouterStatusModel,mActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                break;
            case "spcDashboard":
                mNavController.handleCircleDeepLink(mActivity, mRouterStatusModel, mActivity.getString(R.string.router_not_supported_for_circle_deeplink_msg), 100, localStorageModel);
                break;
            case "deviceList":
                mNavController.openDeviceList();
                break;
            case "enterSpeedTest":
                mNavController.startSpeedTestActivity();
                break;
            case "enterWifiGuestSettings":
                mNavController.openGuestWiFiScreen(mRouterStatusModel.getDeviceClass());
                break;
            default:
                // Unknown goto values pass the full original link, not just goto, to
                // showPushDeeplink together with the application context.
                mNavController.showPushDeeplink(mActivity.getApplicationContext(),deeplink);
                break;
        }
    }
    /**
     * This method is start the two fa activity after the router selection task are complete
     *
     * @param mRouterStatusModel to other router info in bundle
     */
    public static void show2faAuthenticationScreen(@Nullable RouterStatusModel mRouterStatusModel){
        // Runs only when a saved bundle exists. The PUSHID entry is removed from that same bundle
        // object before launching, and the field is then set to null so a second call does nothing
        // until a new bundle is stored.
        if (mRouterStatusModel != null && mRouterStatusModel.twoFANotiBundle != null){
            Bundle mTwoFANotiBundle = mRouterStatusModel.twoFANotiBundle;
            mTwoFANotiBundle.remove("PUSHID");
            CamWrapper.get().getCAM().launchAuthenticationActivity(mRouterStatusModel.twoFANotiBundle);
            mRouterStatusModel.twoFANotiBundle = null;
        }
    }
    /**
     * get deleteButton x ratio on screen,scal it with screen width and X pointer position for qr scan activity
     *
     * @param mContext to get window size
     *
     */
    public static float getDeleteButtonScreenRatio(@Nullable Context mContext){
        // Divides the scan image dimension in pixels by the display width in pixels; for example
        // 270 px on a 1080 px wide screen gives 0.25, and a null context returns 0.
        float deleteX = 0F;
        if (mContext != null) {
            Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            deleteX = mContext.getResources().getDimension(R.dimen.qr_scan_image_dimen)/ display.getWidth();
        }
        return deleteX;
    }

    @NonNull
    public static String getUtmJsonString(@Nullable String deepLink){
        String utmJson = "";
        // Takes the decoded value of the first query parameter whose name contains the uppercase
        // text UTM; the match is case-sensitive, so utm_source is skipped while UTM or myUTMdata
        // would match.
        if(!StringUtils.isEmpty(deepLink)) {
            Uri uri = Uri.parse(deepLink);
            Set<String> dataStrings = uri.getQueryParameterNames();
            for (String key : dataStrings) {
                if (!StringUtils.isEmpty(key) && key.contains("UTM")) {
                    utmJson = uri.getQueryParameter(key);
                    break;
                }
            }
        }
        // When no parameter matched or its value was empty, the raw link is scanned for a UTM=
        // marker instead; a null or empty link also lands here and yields an empty result.
        if(StringUtils.isEmpty(utmJson)) {
            utmJson = getUtmJsonStringFromPayload(deepLink);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, " getUtmJsonString utm is " + utmJson+" of url "+deepLink);
        // Both branches leave a non-null string, so the result is never null, only possibly empty.
        return utmJson.trim();
    }

    @NonNull
    public static String getUtmJsonStringFromPayload(@Nullable String deepLink){
        String utmJson = "";
        if(!StringUtils.isEmpty(deepLink)) {
            try {
                // The whole link is percent-decoded first, so an encoded UTM%3D marker is also
                // found. Example: x?UTM=%7B%22a%22%3A%221%22%7D decodes to x?UTM={"a":"1"} and
                // yields {"a":"1"}.
                String decodedUrl = URLDecoder.decode(deepLink, "UTF-8");
                String delimiter = "UTM=";
                // split takes a regular expression, but UTM= has no special characters so it
                // matches literally; the piece after the first marker up to any second one is
                // kept, and a link ending in UTM= drops its trailing empty piece and gives an
                // empty result.
                String[] temp = decodedUrl.split(delimiter);
                if(temp.length >= 2){
                    utmJson = temp[1];
                }
            } catch (UnsupportedEncodingException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, " getUtmJsonString Exception is " + e+ " from url "+deepLink);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, " getUtmJsonString utm is " + utmJson+" of url "+deepLink);
        return utmJson.trim();
    }

    // Chains extraction and parsing: only a non-empty extracted value reaches updateUtmData, so a
    // link without UTM data never calls into NtgrEventManager.
    public static void checkUtmData(@Nullable String deepLink){
        if(!StringUtils.isEmpty(deepLink)){
            String json = ActivityUtils.getUtmJsonString(deepLink);
            if(!StringUtils.isEmpty(json)){
                ActivityUtils.updateUtmData(json);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, " checkUtmData deepLink is " + deepLink);
    }

    // Despite its parameter name, the input here is the extracted UTM JSON text, not a link.
    public static void updateUtmData(@Nullable String deepLink){
        if(!StringUtils.isEmpty(deepLink)){
            // The value is parsed as a flat JSON object of string keys to string values. Malformed
            // JSON, or a value that is not such an object, is logged and leaves map null.
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            HashMap<String, String> map = null;
            try {
                map = gson.fromJson(deepLink,type);
            } catch (JsonSyntaxException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, " updateUtmData Exception is " + e+ " for "+deepLink);
            }
            // Only a non-empty map is passed on, so an empty object {} or a failed parse never
            // reaches NtgrEventManager.
            if(map!= null && map.size() > 0){
                NtgrEventManager.setUtmValue(map);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, " updateUtmData deepLink is " + deepLink);
    }

    public static boolean isArmorDeepLink(@Nullable String deepLink, @Nullable String pushType){
        // A null or empty link is never a match. deviceDetails counts, compared
        // case-insensitively, only with push type BD, also case-insensitive; the other three keys
        // must match exactly, so (DEVICEDETAILS, bd) is true while (Security, BD) and
        // (deviceDetails, null) are false.
        boolean isArmorDeepLink = false;
        if(!StringUtils.isEmpty(deepLink)){
            List<String> armorDeepLink = Arrays.asList("security", "vulnList", "threatList");
            if(deepLink.equalsIgnoreCase("deviceDetails") && "BD".equalsIgnoreCase(pushType)){
                isArmorDeepLink = true;
            } else {
                isArmorDeepLink = armorDeepLink.contains(deepLink);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, " isArmorDeepLink deepLink  " + deepLink+" "+pushType+" "+isArmorDeepLink);
        return isArmorDeepLink;
    }

    public static boolean checkIfArmorSurveyNeeded(@NonNull String deepLink, @Nullable String pushType, boolean isArmorSurveyShownFlag){
        boolean isSurveyLogicApply = false;
        // The survey is needed only when it has not been shown and the link qualifies; the &&
        // short-circuit skips the link check, and its log line, whenever the shown flag is true.
        if(!isArmorSurveyShownFlag && isArmorDeepLink(deepLink, pushType)){
            isSurveyLogicApply = true;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, " isArmorSurveyNeeded deepLink  " + deepLink + " " + pushType + " " + isSurveyLogicApply);
        return isSurveyLogicApply;
    }

    public static void setTheme(@Nullable CostcoCreditCardActivity costcoCreditCardActivity) {
        // A null activity is ignored. As with any Activity.setTheme call, this must run before the
        // activity creates its views for the style to apply; the product-type check picks between
        // the two no-title styles.
        if(costcoCreditCardActivity == null){
            return;
        }
        if(ProductTypeUtils.isOrbi()){
            costcoCreditCardActivity.setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            costcoCreditCardActivity.setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
    }

}
