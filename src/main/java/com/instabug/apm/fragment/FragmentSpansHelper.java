package com.instabug.apm.fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Handles fragments lifecycle callbacks capture start and stop events on steps of navigation and session changes
 */
public interface FragmentSpansHelper {

    void startFragmentsLifecycleCapturing();

    void stopFragmentsLifecycleCapturing();

    void onFeatureDisabled();

    /**
     * Called with the new session id so captured fragment spans can be tied to that session.
     */
    void onNewSessionStarted(@NotNull String session);
}
