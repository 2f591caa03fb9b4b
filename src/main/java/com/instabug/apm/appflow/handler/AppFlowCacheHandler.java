/*
 * Declares storage operations for app flows and their attributes, with flows looked up by name and
 * most calls scoped to a session id string. Inserts and attribute additions return a long;
 * updates, trims, drops and counts return an int; reads return a non-null list. The interface
 * fixes no call order, so any required sequence comes from the implementations and their callers.
 */
package com.instabug.apm.appflow.handler;

import com.instabug.apm.appflow.model.AppFlowCacheModel;
import com.instabug.apm.appflow.model.AppFlowInsertionCacheModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppFlowCacheHandler {

    long insert(@NotNull AppFlowInsertionCacheModel insertionCacheModel);

    int end(@NotNull String appFlowName, long endTimestamp, @NotNull String sessionId);

    int endWithReason(@NotNull String appFlowName, int endReason, @NotNull String sessionId);

    int endActiveFlowsWithEndReason(@NotNull String sessionId, int endReason);

    /**
     * The background argument is a nullable Boolean, so null is a third case apart from true and
     * false; implementations decide what null selects.
     */
    int setActiveFlowsEndReason(int endReason, @Nullable Boolean background, @NotNull String sessionId);

    int setActiveFlowsCoreSessionId(@NotNull String coreSessionId, @NotNull String tempSessionId);

    int setActiveFlowsBackgroundState(boolean isBackground, @NotNull String sessionId);

    /**
     * These two trims differ in scope: the first works on every session except the given one, the
     * second only on the given session.
     */
    int trimByStoreLimitExcludingSession(@NotNull String excludedSessionId, int maxAppFlows);

    int trimByRequestLimitForSession(@NotNull String sessionId, int requestLimit);

    int dropDanglingFLowsExcludingAppLaunch(@NotNull String currentSessionId);

    int migrateActiveFlows(@NotNull String tempSessionId, @NotNull String newSessionId);


    int getCount(@NotNull String appFlowName);

    @NotNull List<AppFlowCacheModel> retrieve(@NotNull String sessionId);

    // attributes
    long addAttribute(@NotNull String appFlowName, @NotNull String key, @NotNull String value,
                      @NotNull String sessionId);

    int getAttributeCount(@NotNull String flowName, @NotNull String key);

    int updateAttributeValue(@NotNull String appFlowName, @NotNull String attributeKey, @NotNull String attributeValue,
                             @NotNull String sessionId);

    int removeAttribute(@NotNull String appFlowName, @NotNull String attributeKey, @NotNull String sessionId);

    void clear();

    @NotNull
    List<String> filterUnReadyCoreSessionIds(@NotNull List<String> coreSessionIds,
                                             @NotNull String tempSessionId);
}
