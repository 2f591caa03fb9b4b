/*
 * Configures the Airship push SDK as it starts up. createAirshipConfigOptions supplies keys,
 * environment and notification styling. Once the SDK reports ready, onAirshipReady enables
 * notifications on older Android versions, installs push and notification listeners, and unpauses
 * in-app automation. The listeners only log, except that opens are reported as handled according
 * to the static foreground and background flags kept by ApplicationLifecycleHandler.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

public class AirshipAutopilot extends Autopilot {

    public static final String CLASS_NAME = "AirshipAutopilot";
    public static final String FULL_SCREEN_LANDING_ACTION = "^p";
    public static final String FULL_SCREEN_LANDING_ACTION_TWO = "landing_page_action";

    @Override
    public void onAirshipReady(@NonNull UAirship airship) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onAirshipReady()");
        // Below API 33 there is no runtime notification permission, so user notifications are
        // switched on directly; on API 33 and later this call is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            airship.getPushManager().setUserNotificationsEnabled(true);
        }
        notificationListener(airship);
        InAppAutomation.shared().setPaused(false);
    }

    @Override
    @NonNull
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        NtgrLogger.ntgrLog(CLASS_NAME, "AirshipConfigOptions()");
        // The same ValHelper key and secret fill both the development and production slots, so
        // setInProduction(isProd()) only selects which identical pair the SDK reads.
        return new AirshipConfigOptions.Builder()

                .setDevelopmentAppKey(ValHelper.getInstance().valGetAirshipKey())
                .setDevelopmentAppSecret(ValHelper.getInstance().valGetAirshipSecret())
                .setProductionAppKey(ValHelper.getInstance().valGetAirshipKey())
                .setProductionAppSecret(ValHelper.getInstance().valGetAirshipSecret())
                .setInProduction(ProductTypeUtils.isProd())
                .setNotificationIcon(getNotificationIcon())
                .setNotificationAccentColor(getNotificationIconColor(context))
                .setNotificationChannel("NTGR Notification Channel")
                .build();
    }

    /**
     * Uses the same product-type check as getNotificationIconColor, so the icon and the accent
     * color always switch together.
     */
    public final int getNotificationIcon() {
        if(ProductTypeUtils.isOrbi()) {
            return R.drawable.ic_orbi_notification_white;
        }else{
            return R.mipmap.ic_launcher_trans;
        }
    }

    /**
     * ContextCompat.getColor resolves the color resource to an ARGB int through the given context,
     * which is why a context is needed here but not for the icon resource id.
     */
    public final int getNotificationIconColor(@NonNull final Context context) {
        if(ProductTypeUtils.isOrbi()) {
            return ContextCompat.getColor(context, R.color.orbi_blue);
        }else{
            return ContextCompat.getColor(context, R.color.nighthawk_blue);
        }
    }

    public final void notificationListener(@NonNull final UAirship airship) {
        airship.getPushManager().addPushListener((message, notificationPosted) -> NtgrLog.log(CLASS_NAME, "notificationListener,Notification received  :" + message));
        airship.getPushManager().setNotificationListener(new NotificationListener() {
            @Override
            public void onNotificationPosted(@NonNull NotificationInfo notificationInfo) {
                NtgrLog.log(CLASS_NAME, "onNotificationPosted,Notification Info  :" + notificationInfo);
            }

            @Override
            public boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo) {
                NtgrLog.log(CLASS_NAME, "onNotificationOpened,Notification Info  :" + notificationInfo);
                // Returns true once ApplicationLifecycleHandler has set either static flag, and
                // every later transition keeps one of them true; only while both still hold their
                // initial false does this return false, leaving the open to the SDK's default
                // handling.
                return ApplicationLifecycleHandler.isInForeground || ApplicationLifecycleHandler.isInBackground;
            }

            @Override
            public boolean onNotificationForegroundAction(@NonNull NotificationInfo notificationInfo, @NonNull NotificationActionButtonInfo actionButtonInfo) {
                NtgrLog.log(CLASS_NAME, "onNotificationForegroundAction,Notification Info  :" + notificationInfo);
                // Foreground button actions are always reported as handled.
                return true;
            }

            @Override
            public void onNotificationBackgroundAction(@NonNull NotificationInfo notificationInfo, @NonNull NotificationActionButtonInfo actionButtonInfo) {
                NtgrLog.log(CLASS_NAME, "onNotificationBackgroundAction,Notification Info  :" + notificationInfo);
            }

            @Override
            public void onNotificationDismissed(@NonNull NotificationInfo notificationInfo) {
                NtgrLog.log(CLASS_NAME, "onNotificationDismissed,Notification Info  :" + notificationInfo);
            }
        });
    }

}
