/*
 * Starts the Glassbox session-recording SDK with an app id and report URL from ValHelper, a
 * bundled configuration file, and offline and hybrid modes enabled. Once the SDK reports that a
 * session started, push-notification events saved in LocalStorageModel are replayed through
 * NtgrEventManager. The class also forwards custom events to Glassbox and, when an Optimizely
 * feature variable allows it, posts a flush of queued Glassbox events. One lazily created instance
 * is shared through get(), and glassboxInit stores the storage model that the session callback
 * later reads.
 */
package com.torvilor.netgearup.glassbox;

import android.content.Context;
import android.os.Handler;

import com.clarisite.mobile.Glassbox;
import com.clarisite.mobile.SessionCallback;
import com.clarisite.mobile.StartupSettings;
import com.clarisite.mobile.exceptions.GlassboxRecordingException;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.gcm.NotificationEventModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.utils.Constants;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;

import java.util.Map;

public class GlassboxIntegration {

    private static GlassboxIntegration instance = null;
    private LocalStorageModel localStorageModel;

    private GlassboxIntegration() {
        NtgrLogger.ntgrLog("GlassboxIntegration", "GlassboxIntegration instance created");
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * ensures two threads that both passed the first check create only one instance.
     */
    public static GlassboxIntegration get() {

        if (instance == null) {
            synchronized (GlassboxIntegration.class) {
                if (instance == null)
                    instance = new GlassboxIntegration();
            }
        }

        return instance;

    }


    /**
     * localStorageModel is stored before the callback is registered, so the replay in
     * onSessionStarted finds it set. A GlassboxRecordingException from start is only logged, so
     * the caller is not told that recording failed.
     */
    public final void glassboxInit(Context context, LocalStorageModel localStorageModel) {

        try {
            this.localStorageModel = localStorageModel;
            StartupSettings.StartupSettingsBuilder settingBuilder = StartupSettings.StartupSettingsBuilder.aSettingsBuilder();
            settingBuilder.withAppId(ValHelper.valGetGBK());
            settingBuilder.withReportUrl(ValHelper.valGetGBU());
            settingBuilder.withApplicationCtx(context);
            settingBuilder.configPath("glassbox/glassbox_configuration.json");
            settingBuilder.permitOfflineExecution();
            settingBuilder.hybridMode();
            Glassbox.setSessionCallback(sessionCallback);
            Glassbox.start(settingBuilder.build());
            NtgrLogger.ntgrLog("GlassboxIntegration", "glassboxInit -> No error");
        } catch (GlassboxRecordingException e) {
            NtgrLogger.ntgrLog("GlassboxIntegration", "glassboxInit -> Failed - GlassboxRecordingException: " + e.getMessage());
        }


    }

    /**
     * Only onSessionStarted does work beyond logging: it replays the saved notification events.
     */
    private final SessionCallback sessionCallback = new SessionCallback() {
        @Override
        public void onSessionInitialized() {
            NtgrLogger.ntgrLog("GlassboxIntegration", "onSessionInitialized");
        }

        @Override
        public void onSessionStarted(Map<String, Object> map) {
            NtgrLogger.ntgrLog("GlassboxIntegration", "onSessionStarted");
            sendSavedGGlassboxEvent();
        }

        @Override
        public void onSessionFailed(Throwable throwable) {
            NtgrLogger.ntgrLog("GlassboxIntegration", "onSessionFailed : throwable = " + throwable);
        }

        @Override
        public void onSessionWarning(String s) {
            NtgrLogger.ntgrLog("GlassboxIntegration", "onSessionWarning : s = " + s);
        }

        @Override
        public void onSessionExcluded(String s, Map<String, Object> map) {
            NtgrLogger.ntgrLog("GlassboxIntegration", "onSessionExcluded : s = " + s);
        }
    };

    /**
     * Each saved event of type NOTI_RECEIVED_EVENT is reported as received; every other type is
     * reported as read, with the same six fields passed in both cases. Nothing here removes
     * entries from the list.
     */
    private void sendSavedGGlassboxEvent() {
        for (NotificationEventModel model : localStorageModel.getPushNotificationEvent()) {
            if (model.getNotiEventType() == Constants.NotiEventType.NOTI_RECEIVED_EVENT) {
                NtgrEventManager.setNotificationReceived(model.getMsg(), model.getPushType(),
                        model.getDeeplink(), model.getSerialNumber(), model.getEventId(),
                        model.getNotificationId());
            } else {
                NtgrEventManager.setNotificationRead(model.getMsg(), model.getPushType(),
                        model.getDeeplink(), model.getSerialNumber(), model.getEventId(),
                        model.getNotificationId());
            }
        }
    }

    public final void glassboxSendEvent(String eventName, Map<String, Object> params) {
        Glassbox.reportCustomEvent(eventName, params);
    }

    /**
     * This overload is static, so it can be called without get(), unlike the map-based instance
     * method.
     */
    public static final void glassboxSendEvent(String eventName) {
        Glassbox.reportCustomEvent(eventName, "");
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the caller must run on a thread that
     * has one, such as the main thread. The flush then runs on a later turn of that thread's
     * message loop, not inside this call.
     */
    public static void flushAllGlassboxSession(final Glassbox.ActionCallback actionCallback) {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Glassbox.flushEvents(actionCallback);
            }
        });

    }

    /**
     * Returns true as soon as a flush has been posted, not when it has completed; success or
     * failure is only logged by the callback. Returns false when the flag is off.
     */
    public boolean checkOptimizelyExpAndGlassboxFlush() {

        if (getGlassboxFlushExp().glassboxFlush) {
            NtgrLogger.ntgrLog("GlassboxIntegration", "checkOptimizelyExpAndGlassboxFlush: Flush glassbox session started.");
            GlassboxIntegration.flushAllGlassboxSession(new Glassbox.ActionCallback() {
                @Override
                public void onSuccess() {
                    NtgrLogger.ntgrLog("GlassboxIntegration", "flushAllGlassboxSession: Flush Glassbox session successfully");
                }

                @Override
                public void onFailure(Throwable throwable) {
                    NtgrLogger.ntgrLog("GlassboxIntegration", "flushAllGlassboxSession: Flush Glassbox session failure. throwable: " + throwable);
                }
            });
            return true;
        }

        return false;
    }

    private GlassboxFlushExp glassboxFlushExp;

    /**
     * The experiment is built on the first call and then cached, so the feature check and variable
     * read in its constructor happen once per instance, and later flag changes are not seen.
     */
    public GlassboxFlushExp getGlassboxFlushExp() {
        if (glassboxFlushExp == null) {
            glassboxFlushExp = new GlassboxFlushExp("app_misc_v1");
        }
        return glassboxFlushExp;
    }

    /**
     * A non-static inner class, so each object belongs to a GlassboxIntegration instance.
     */
    public class GlassboxFlushExp extends OptimizelyExp {

        private boolean isFeatureEnabled = false;
        private boolean glassboxFlush = false;

        public GlassboxFlushExp(String expName) {
            super(expName);

            // check whether optimizely enabled or not
            isFeatureEnabled = OptimizelyHelper.isAppMiscFeatureEnabled();
            // glassboxFlush stays false unless the app-misc feature is enabled; only then is the
            // GlassboxFlush variable read.
            if (isFeatureEnabled) {
                glassboxFlush = getFeatureVariableBoolean("GlassboxFlush");
            }
        }

        public boolean getGlassboxFlush() {
            return glassboxFlush;
        }
    }

}
