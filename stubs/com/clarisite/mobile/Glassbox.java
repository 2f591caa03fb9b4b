// Stand-in for the Glassbox (Clarisite) session-recording SDK (no registry serves it). The
// recording service is not rebuilt: start() opens a local session that records nothing
// (events and views go nowhere); flushing succeeds at once and stop() ends the session.
package com.clarisite.mobile;

import android.view.View;

import com.clarisite.mobile.exceptions.GlassboxRecordingException;

import java.util.Collections;
import java.util.Map;

public final class Glassbox {

    public interface ActionCallback {
        void onSuccess();

        void onFailure(Throwable throwable);
    }

    private static volatile boolean started;
    private static volatile SessionCallback sessionCallback;

    private Glassbox() {
    }

    public static void setSessionCallback(SessionCallback callback) {
        sessionCallback = callback;
    }

    /** @throws GlassboxRecordingException without an application context or app id */
    public static void start(StartupSettings settings) throws GlassboxRecordingException {
        if (settings == null || settings.getAppId() == null) {
            throw new GlassboxRecordingException("missing startup settings");
        }
        started = true;
        SessionCallback callback = sessionCallback;
        if (callback != null) {
            callback.onSessionInitialized();
            callback.onSessionStarted(Collections.emptyMap());
        }
    }

    public static boolean isStarted() {
        return started;
    }

    public static void stop() {
        if (started) {
            started = false;
            SessionCallback callback = sessionCallback;
            if (callback != null) {
                callback.onSessionStopped();
            }
        }
    }

    public static void reportCustomEvent(String name, Map<String, Object> properties) {
    }

    public static void reportCustomEvent(String name, String properties) {
    }

    public static void flushEvents(ActionCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void trackView(View view) throws GlassboxRecordingException {
        if (!started) {
            throw new GlassboxRecordingException("no session");
        }
    }
}
