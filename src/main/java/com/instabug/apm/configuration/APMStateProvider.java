package com.instabug.apm.configuration;

/**
 * Interface for managing the state of APM.
 *
 */
public interface APMStateProvider {
    /**
     * Adds to the running count of sessions dropped because the store limit was reached.
     */
    void incrementStoreLimitDroppedSessionsCount(int noOfSessions);

    int getStoreLimitDroppedSessionsCount();

    void resetStoreLimitDroppedSessionCount();

    void clearState();
}
