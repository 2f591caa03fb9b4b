/*
 * Service that tracks how many of its instances are alive in a static counter. On Android O and
 * later it can promote itself to the foreground with a default or supplied notification. On bind
 * it returns a binder holding a weak reference to itself.
 */
package com.bd.android.shared.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bd.android.shared.R;
import com.bd.android.shared.notifications.NotificationsUtils;

public class ForegroundService extends Service {
    /**
     * Counts instances created and not yet destroyed: it rises in onCreate and falls in onDestroy.
     */
    private static int mCountForegroundServices = 0;

    private final ServiceBinder<ForegroundService> mServiceBinder = new ServiceBinder<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mCountForegroundServices++;
    }

    /**
     * Does nothing below Android O; on O and later, startForeground must follow
     * startForegroundService promptly, and here it uses fixed id 9999 with the shared default
     * notification.
     */
    public void forceForeground(Intent foregroundService) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, foregroundService);

            //back compat with service.startForeground()
            Notification notification = NotificationsUtils.getForegroundServicesNotification(this,
                    R.color.notification_icon_color).build();
            startForeground(9999, notification);
        }
    }

    /**
     * Same as the other overload, except the caller supplies the notification builder.
     */
    public void forceForeground(Intent foregroundService, NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, foregroundService);

            //back compat with service.startForeground()
            startForeground(9999, builder.build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCountForegroundServices--;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Stores this instance in the binder first, so clients can reach it through getService.
        mServiceBinder.onBind(ForegroundService.this);
        return mServiceBinder;
    }

    public static int getCountInstances() {
        return mCountForegroundServices;
    }
}
