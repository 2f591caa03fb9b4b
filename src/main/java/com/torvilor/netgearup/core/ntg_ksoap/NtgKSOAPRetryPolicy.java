/*
 * Counts down a fixed number of retries and pauses the calling thread between them. A caller
 * checks shouldRetry; each retryAfterDelay spends one retry, increases attemptCount and sleeps for
 * retryDelay ms. With the defaults, that is one retry after 500 ms, and shouldRetry turns false
 * after the first retryAfterDelay. retryForAuthFailure waits for the same delay but spends
 * nothing.
 */
package com.torvilor.netgearup.core.ntg_ksoap;

import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * NtgKSOAPRetryPolicy
 * <p>
 * Simple Retry policy.
 * </p>
 */
public class NtgKSOAPRetryPolicy {

    public static final String CLASS_NAME = "NtgKSOAPRetryPolicy";

    public static final int DEFAULT_ATTEMPT_LIMIT = 1;

    public static final int DEFAULT_RETRY_DELAY = 500;

    public int retryDelay;

    public int attemptLimit;

    public int attemptCount;
    /**
     * Starts at attemptLimit and changes only through retryAfterDelay or setRemainingRetries;
     * calling setAttemptLimit after construction leaves it unchanged.
     */
    public int remainingRetries;

    public NtgKSOAPRetryPolicy() {
        this(DEFAULT_ATTEMPT_LIMIT, DEFAULT_RETRY_DELAY);
    }

    public NtgKSOAPRetryPolicy(int attemptLimit) {
        this(attemptLimit, DEFAULT_RETRY_DELAY);
    }

    public NtgKSOAPRetryPolicy(int attemptLimit, int retryDelay) {
        this.attemptLimit = attemptLimit;
        this.retryDelay = retryDelay;

        this.remainingRetries = attemptLimit;
        this.attemptCount = 0;
    }

    public boolean shouldRetry() {
        // A limit of zero or below means there are no retries at all; for example, a limit of 2
        // allows two retryAfterDelay calls before this turns false.
        return this.remainingRetries > 0;
    }

    public int getRemainingRetries() {
        return this.remainingRetries;
    }

    public void setRemainingRetries(int remainingRetries) {
        this.remainingRetries = remainingRetries;
    }

    public int getAttemptCount() {
        return this.attemptCount;
    }

    /**
     * set retryDelay  in milliseconds
     * @param retryDelay
     */
    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public void setAttemptLimit(int attemptLimit) {
        this.attemptLimit = attemptLimit;
    }

    /**
     * Uses up one retry and sleeps retryDelay ms on the calling thread. An interrupt is logged and
     * the interrupt flag is restored.
     */
    public void retryAfterDelay() {
        // Counters are updated before sleeping, so an interrupted sleep still counts as a used
        // retry.
        this.remainingRetries -= 1;
        this.attemptCount++;

        try {
            Thread.sleep(retryDelay);
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "retryAfterDelay -> Exception" + exception.getMessage(), exception);
            if (exception instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }
    /**
     * Sleeps for retryDelay without touching remainingRetries or attemptCount, so this wait does
     * not count against the limit.
     */
    public void retryForAuthFailure() {
        try {

            Thread.sleep(retryDelay);
        } catch (InterruptedException exception) {
            NtgrLogger.ntgrLog(CLASS_NAME,"retryForAuthFailure () InterruptedException");
            Thread.currentThread().interrupt();
        }
    }
}
