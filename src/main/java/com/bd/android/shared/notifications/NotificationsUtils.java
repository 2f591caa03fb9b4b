/*
 * Registers notification channels on API 26 and above, and builds and posts notifications through
 * NotificationCompat. createChannels registers seven channels and createBasicChannels a
 * four-channel subset. Their ids come from the CHANNELS constants, plus a foreground-service id
 * read from a string resource. Every show method builds through getBuilder and then posts with
 * NotificationManagerCompat.notify, so posting again with the same id replaces the earlier
 * notification. getForegroundServicesNotification returns a builder for that foreground channel
 * and leaves posting it to the caller.
 */
package com.bd.android.shared.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bd.android.shared.R;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsUtils {
    public static final String TAG = "NotificationsUtils";

    /**
     * Group key for the foreground-service notification. With GROUP_ALERT_SUMMARY only a group
     * summary would sound or vibrate, and this class builds no summary, so that notification posts
     * without alerting.
     */
    private static final String GROUP_FOREGROUND_TRICK = "GroupWithoutSummaryTrick";


    /**
     * Builds all seven channels and registers them in one createNotificationChannels call.
     * APP_STATE gets IMPORTANCE_HIGH. HIGH_PRIORITY gets IMPORTANCE_DEFAULT, one level lower
     * despite its name. The other five get IMPORTANCE_LOW. Registering an id that already exists
     * does not reset an importance the user has changed.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannels(Context context) {
        List<NotificationChannel> channels = new ArrayList<>();

        NotificationChannelHelper.warmUp();
        NotificationChannel appState = NotificationChannelFactory.createChannel(CHANNELS.APP_STATE_ID, context.getString(R.string.notif_cat_app_state), NotificationManager.IMPORTANCE_HIGH);
        appState.setDescription(context.getString(R.string.notif_cat_app_state_desc));
        channels.add(appState);

        NotificationChannelHelper.warmUp();
        NotificationChannel highPriority = NotificationChannelFactory.createChannel(CHANNELS.HIGH_PRIORITY_ID, context.getString(R.string.notif_cat_high_priority), NotificationManager.IMPORTANCE_DEFAULT);
        highPriority.setDescription(context.getString(R.string.notif_cat_high_priority_desc));
        channels.add(highPriority);

        NotificationChannelHelper.warmUp();
        NotificationChannel security = NotificationChannelFactory.createChannel(CHANNELS.SECURITY_ID, context.getString(R.string.notif_cat_security), NotificationManager.IMPORTANCE_LOW);
        security.setDescription(context.getString(R.string.notif_cat_security_desc));
        channels.add(security);

        NotificationChannelHelper.warmUp();
        NotificationChannel privacy = NotificationChannelFactory.createChannel(CHANNELS.PRIVACY_ID, context.getString(R.string.notif_cat_privacy), NotificationManager.IMPORTANCE_LOW);
        privacy.setDescription(context.getString(R.string.notif_cat_privacy_desc));
        channels.add(privacy);

        NotificationChannelHelper.warmUp();
        NotificationChannel featureActivation = NotificationChannelFactory.createChannel(CHANNELS.FEATURE_ACTIVATION_ID, context.getString(R.string.notif_cat_feature_activation), NotificationManager.IMPORTANCE_LOW);
        // Lights in red are enabled only on the feature activation and offers channels.
        featureActivation.enableLights(true);
        featureActivation.setLightColor(Color.RED);
        featureActivation.setDescription(context.getString(R.string.notif_cat_feature_activation_desc));
        channels.add(featureActivation);

        NotificationChannelHelper.warmUp();
        NotificationChannel offers = NotificationChannelFactory.createChannel(CHANNELS.OFFERS_ID, context.getString(R.string.notif_cat_offers), NotificationManager.IMPORTANCE_LOW);
        offers.enableLights(true);
        offers.setLightColor(Color.RED);
        offers.setDescription(context.getString(R.string.notif_cat_offers_desc));
        channels.add(offers);

        NotificationChannelHelper.warmUp();
        // The channel id comes from the FGND_SERVICES_ID resource, and
        // getForegroundServicesNotification reads the same resource, so the two always agree.
        NotificationChannel foreground = NotificationChannelFactory.createChannel(context.getString(R.string.FGND_SERVICES_ID), context.getString(R.string.notif_cat_foreground_services), NotificationManager.IMPORTANCE_LOW);
        // The {app_name_long} token in the description is replaced by the app's long name.
        String desc = context.getString(R.string.notif_cat_foreground_services_desc).replace("{app_name_long}", context.getString(R.string.app_name_long));
        foreground.setDescription(desc);
        // Badges are turned off only for the foreground-service channel.
        foreground.setShowBadge(false);
        channels.add(foreground);

        // If the manager is null, nothing is registered and the call returns quietly.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannels(channels);
        }

    }

    /**
     * Registers only app state, high priority, security and foreground services, with the same
     * settings as createChannels. Calling createChannels later adds privacy, feature activation
     * and offers without removing any channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createBasicChannels(@NonNull Context context) {
        List<NotificationChannel> channels = new ArrayList<>();

        NotificationChannelHelper.warmUp();
        NotificationChannel appState = NotificationChannelFactory.createChannel(CHANNELS.APP_STATE_ID, context.getString(R.string.notif_cat_app_state), NotificationManager.IMPORTANCE_HIGH);
        appState.setDescription(context.getString(R.string.notif_cat_app_state_desc));
        channels.add(appState);

        NotificationChannelHelper.warmUp();
        NotificationChannel highPriority = NotificationChannelFactory.createChannel(CHANNELS.HIGH_PRIORITY_ID, context.getString(R.string.notif_cat_high_priority), NotificationManager.IMPORTANCE_DEFAULT);
        highPriority.setDescription(context.getString(R.string.notif_cat_high_priority_desc));
        channels.add(highPriority);

        NotificationChannelHelper.warmUp();
        NotificationChannel security = NotificationChannelFactory.createChannel(CHANNELS.SECURITY_ID, context.getString(R.string.notif_cat_security), NotificationManager.IMPORTANCE_LOW);
        security.setDescription(context.getString(R.string.notif_cat_security_desc));
        channels.add(security);

        NotificationChannelHelper.warmUp();
        NotificationChannel foreground = NotificationChannelFactory.createChannel(context.getString(R.string.FGND_SERVICES_ID), context.getString(R.string.notif_cat_foreground_services), NotificationManager.IMPORTANCE_LOW);
        String desc = context.getString(R.string.notif_cat_foreground_services_desc).replace("{app_name_long}", context.getString(R.string.app_name_long));
        foreground.setDescription(desc);
        foreground.setShowBadge(false);
        channels.add(foreground);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannels(channels);
        }

    }

    /**
     * Shared builder for the show methods. The text is set both as content and as BigTextStyle, so
     * it can expand past one line. The cancelable flag maps to auto-cancel, so a tap dismisses the
     * notification.
     */
    private static NotificationCompat.Builder getBuilder(@NonNull Context context, @NonNull String channelId, @NonNull String title, @NonNull String text,
                                                         int smallIcon, int colorId, boolean cancelable, boolean ongoing, boolean showOnLockScreen,
                                                         @Nullable PendingIntent clickIntent, @Nullable PendingIntent deleteIntent) {
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId);
        notification
                .setContentText(text)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(smallIcon)
                .setAutoCancel(cancelable)
                .setOngoing(ongoing);
        // Colour is applied only when colorId is nonzero and the IS_NOTIF_COLORIZED resource is
        // true, so passing 0 always skips it.
        if (colorId != 0 && context.getResources().getBoolean(R.bool.IS_NOTIF_COLORIZED)) {
            notification.setColor(ContextCompat.getColor(context, colorId));
        }
        if (clickIntent != null) {
            notification.setContentIntent(clickIntent);
        } else {
            // With no click intent, an empty Intent is wrapped in an immutable activity
            // PendingIntent with request code 0, so every notification posted this way carries the
            // same kind of placeholder content intent.
            notification.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        }
        if (deleteIntent != null) {
            notification.setDeleteIntent(deleteIntent);
        }
        // Public visibility shows the full content on the lock screen; otherwise the builder's
        // default visibility applies.
        if (showOnLockScreen) {
            notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        return notification;
    }

    /**
     * Returned unposted for the caller to use. Secret visibility hides it on the lock screen, and
     * setShowWhen(false) drops the timestamp. colorId follows the same zero and resource rule as
     * getBuilder.
     */
    public static NotificationCompat.Builder getForegroundServicesNotification(Context context, int colorId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.FGND_SERVICES_ID));
        String text = context.getString(R.string.notification_fg_service_content);
        // The launch intent can be null, in which case no content intent is set.
        final Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (notificationIntent != null) {
            // SINGLE_TOP with CLEAR_TOP brings back an existing instance of the launch activity
            // instead of stacking a new one.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // FLAG_UPDATE_CURRENT makes a matching PendingIntent with request code 0 take this
        // intent's extras. FLAG_IMMUTABLE is required for PendingIntents from API 31.
        PendingIntent contentIntent = notificationIntent != null ? PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : null;
        builder
                .setContentTitle(context.getString(R.string.notification_fg_service_title).replace("{company_name}", context.getString(R.string.company_name)))
                .setContentText(text)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(R.drawable.notification_app_logo)
                .setShowWhen(false)
                .setContentIntent(contentIntent);

        // Joins the summary-less group explained at GROUP_FOREGROUND_TRICK.
        builder.setGroup(GROUP_FOREGROUND_TRICK);
        builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);

        if (colorId != 0 && context.getResources().getBoolean(R.bool.IS_NOTIF_COLORIZED)) {
            builder.setColor(ContextCompat.getColor(context, colorId));
        }
        return builder;
    }

    /**
     * Posts at the builder's default priority, without lock-screen or full-screen handling beyond
     * what getBuilder sets.
     */
    public static void showNotification(@NonNull Context context, @NonNull String channelId, int notificationId, @NonNull String title, @NonNull String text, int smallIcon,
                                        int colorId, boolean cancelable, boolean ongoing, boolean showOnLockScreen,
                                        @Nullable PendingIntent clickIntent, @Nullable PendingIntent deleteIntent) {
        final NotificationCompat.Builder builder = getBuilder(context, channelId, title, text, smallIcon, colorId, cancelable, ongoing, showOnLockScreen, clickIntent, deleteIntent);
        NotificationManagerCompat.from(context)
                .notify(notificationId, builder.build());
    }

    /**
     * The same as the overload above when highPriority is false.
     */
    public static void showNotification(@NonNull Context context, @NonNull String channelId, int notificationId, @NonNull String title, @NonNull String text, int smallIcon,
                                        int colorId, boolean cancelable, boolean ongoing, boolean showOnLockScreen,
                                        @Nullable PendingIntent clickIntent, @Nullable PendingIntent deleteIntent, boolean highPriority) {
        final NotificationCompat.Builder builder = getBuilder(context, channelId, title, text, smallIcon, colorId, cancelable, ongoing, showOnLockScreen, clickIntent, deleteIntent);
        if (highPriority) {
            // From API 24 PRIORITY_HIGH is used as priority, below it PRIORITY_MAX.
            builder.setPriority((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_MAX);
            // Uses clickIntent as the full-screen intent with the heads-up flag. From API 26 the
            // channel importance, not setPriority, decides how the notification alerts.
            builder.setFullScreenIntent(clickIntent, true);
        }
        NotificationManagerCompat.from(context)
                .notify(notificationId, builder.build());
    }

    /**
     * Progress notifications are ongoing only below API 26, have no delete intent and are never
     * public on the lock screen.
     */
    public static void showProgressNotification(@NonNull Context context, @NonNull String channelId, int notificationId, @NonNull String title, @NonNull String text,
                                                @NonNull String contentInfo, int smallIcon, int colorId, boolean cancelable,
                                                @Nullable PendingIntent clickIntent, int maxProgress, int progress, boolean indeterminate) {
        final NotificationCompat.Builder builder =
                getBuilder(context, channelId,
                        title, text, smallIcon,
                        colorId, cancelable, Build.VERSION.SDK_INT < Build.VERSION_CODES.O,
                        false, clickIntent, null);
        // Example: maxProgress 100 and progress 40 show a 40% bar. With indeterminate true both
        // values are ignored, and setProgress(0, 0, false) removes the bar.
        builder.setProgress(maxProgress, progress, indeterminate);
        builder.setContentInfo(contentInfo);
        NotificationManagerCompat.from(context)
                .notify(notificationId, builder.build());

    }

    /**
     * Adds each action in array order; a null array adds none. Lock-screen visibility is always
     * left at the default.
     */
    public static void showNotificationWithActionButtons(@NonNull Context context, @NonNull String channelId, int notificationId, @NonNull String title, @NonNull String text,
                                                         int smallIcon, int colorId, boolean cancelable, boolean ongoing,
                                                         @Nullable PendingIntent clickIntent, @Nullable NotificationCompat.Action[] actions,
                                                         @Nullable PendingIntent deleteIntent) {
        final NotificationCompat.Builder builder = getBuilder(context, channelId, title, text, smallIcon, colorId, cancelable, ongoing, false, clickIntent, deleteIntent);
        if (actions != null) {
            for (NotificationCompat.Action action : actions) {
                builder.addAction(action);
            }
        }
        NotificationManagerCompat.from(context)
                .notify(notificationId, builder.build());
    }

    /**
     * Channel ids used by createChannels and the show methods. Changing a value creates a new
     * channel and leaves the old one registered on devices that already have it.
     */
    public static final class CHANNELS {
        public static final String APP_STATE_ID = "APP_STATE";
        public static final String HIGH_PRIORITY_ID = "HIGH_PRIORITY";
        public static final String SECURITY_ID = "SECURITY";
        public static final String PRIVACY_ID = "PRIVACY";
        public static final String FEATURE_ACTIVATION_ID = "FEATURE_ACTIVATION";
        public static final String OFFERS_ID = "OFFERS";

    }
}
