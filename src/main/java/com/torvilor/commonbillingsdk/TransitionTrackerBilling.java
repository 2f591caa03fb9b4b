package com.torvilor.commonbillingsdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Tracks the billing SDK's screen transitions for the host app, which hands in an implementation
 * (TransitionTrackerBillingWrapper passes each call on to the account tracker). Transitions are
 * kept apart by their name.
 */
public interface TransitionTrackerBilling {

    void begin();

    void begin(@NotNull String transitionName);

    void begin(@NotNull String transitionName, @NotNull TransitionTypeBilling type);

    void end(@NotNull String transitionName);

    void end(@NotNull String transitionName, @NotNull TransitionTypeBilling type);

    void cancelPendingTransition();

    void cancelPendingTransition(@Nullable String transitionName);

    /**
     * The same names as TransitionTrackerCam.TransitionTypeCam, which the wrapper maps by name.
     */
    enum TransitionTypeBilling {
        INITIAL,
        CACHED,
        DSYNC
    }
}
