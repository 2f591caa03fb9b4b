package com.instabug.apm.configuration;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Provides handling of any configuration item that is received from the server or cached when the APM SDK is initialized to
 * take a suitable action or default to another value.
 *
 */
public interface ConfigurationHandler {
    /**
     * Handles the configurations coming from the server.
     *
     * @param jsonObject the APM configuration received from the server as a JSON
     */
    void handleConfigurations(@Nullable JSONObject jsonObject);


    /**
     * Resets the SDK configurations. Also sets the default values when they exist.
     */
    void reset();
}
