/*
 * Posts a tray notification for an incoming push. getInstance keeps one shared sender bound to the
 * application context, so holding the sender does not keep an Activity alive. sendNotification
 * first makes sure the channel exists. It then builds an Intent to LauncherActivity with the deep
 * link as its data and the push type, deep link and device name as extras, and wraps it in a
 * PendingIntent keyed by an id taken from the timestamp.
 */
package com.torvilor.netgearup.core.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.IntentUtils;

/**
 * Shows a received push as a local notification in the tray; tapping it opens the launcher with
 * the push's deep link, which the screen router dispatches.
 */
public class NotificationSender {

    private static NotificationSender instance;
    private final Context context;

    private NotificationSender(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NotificationSender getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationSender(context);
        }
        return instance;
    }

    public void sendNotification(String title, String text, String deepLink, String timestamp,
                                 String pushType, String deviceName) {
        String channelId = context.getPackageName();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O onward. Creating a channel whose id already
            // exists adds no second channel, so this can run for every push.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Default Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, LauncherActivity.class);
        if (deepLink != null && !deepLink.isEmpty()) {
            intent.setData(Uri.parse(deepLink));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("PUSHTYPE", pushType);
        intent.putExtra("DEEPLINK", deepLink);
        intent.putExtra("DEVICENAME", deviceName);
        // timestamp must be a decimal long; any other value throws NumberFormatException here,
        // before anything is posted.
        long when = Long.parseLong(timestamp);
        // The cast keeps only the low 32 bits, so 4294967297 becomes 1. Two pushes that map to the
        // same id replace each other in the tray and share one PendingIntent request code, and
        // FLAG_UPDATE_CURRENT then swaps in the newer extras.
        int notificationId = (int) when;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(R.mipmap.ic_launcher_trans)
                .setWhen(when)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intent,
                        IntentUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
        notificationManager.notify(notificationId, builder.build());
    }
}
