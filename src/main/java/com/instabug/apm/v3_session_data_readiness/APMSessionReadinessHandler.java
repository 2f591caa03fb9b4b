/*
 * Declares handling of a mutable map of session readiness keyed by string, plus a blocked-sessions
 * query.
 */
package com.instabug.apm.v3_session_data_readiness;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface APMSessionReadinessHandler {

    boolean getHasBlockedSessions();

    void handle(@NotNull Map<String, SessionReadiness> mutableSessionsMap);

}
