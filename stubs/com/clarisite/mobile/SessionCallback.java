// Stand-in for the Glassbox (Clarisite) session-recording SDK (no registry serves it). The
// recording service is not rebuilt: told how the recording session goes.
package com.clarisite.mobile;

import java.util.Map;

public interface SessionCallback {

    void onSessionInitialized();

    void onSessionStarted(Map<String, Object> sessionInfo);

    void onSessionFailed(Throwable throwable);

    void onSessionWarning(String warning);

    void onSessionExcluded(String reason, Map<String, Object> sessionInfo);

    default void onSessionStopped() {
    }

    default void onConfigurationUpdated(Map<String, Object> configuration) {
    }
}
