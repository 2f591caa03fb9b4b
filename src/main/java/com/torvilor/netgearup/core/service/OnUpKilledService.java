package com.torvilor.netgearup.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceSOAPLogin;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * Watches for the app being removed from the recent tasks while it holds a local SOAP session with
 * a router whose login method is older than 2.0, and then logs out of the router, so that the next
 * start can log in again (the logout workaround of {@code GlobalModeSetting}).
 */
public class OnUpKilledService extends Service {
    public static final String CLASS_NAME = "OnUpKilledService";
    public static final int SOAP_PORT = 80;
    public static final int LOGOUT_TIMEOUT = 5000;

    public static void startOnKilledService(@NonNull Context context, @NonNull LocalStorageModel localStorageModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startOnKilledService");
        context.startService(new Intent(context, OnUpKilledService.class));
    }

    public static void stopOnKilledService(@NonNull Context context) {
        context.stopService(new Intent(context, OnUpKilledService.class));
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(@Nullable Intent rootIntent) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onTaskRemoved: logging out of the router");
        RouterDeviceSOAPLogin.startActionSOAPLogout(getApplicationContext(), SOAP_PORT, LOGOUT_TIMEOUT);
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        return null;
    }
}
