package com.instabug.apm.compose.compose_spans;

/**
 * Compose Spans Manager which is responsible for starting the manager,
 * notifying the Compose Spans when feature state changes and setting the enable/disable of the Compose Spans.
 */
public interface ComposeSpansManager {

    /**
     * Starts the manager.
     */
    void start();

    /**
     * called when the feature status has changed.
     */
    void onStateChanged();

    /**
     * enable/disable the compose spans
     */
    void setSDKEnabled(boolean isEnabled);
}
