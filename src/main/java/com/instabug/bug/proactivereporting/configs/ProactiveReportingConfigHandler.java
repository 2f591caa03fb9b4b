/*
 * Contract for consuming the proactive reporting configuration, which may arrive as a null JSON
 * object.
 */
package com.instabug.bug.proactivereporting.configs;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface ProactiveReportingConfigHandler {
    void handle(@Nullable JSONObject proactiveReportingConfig);
}
