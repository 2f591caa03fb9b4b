/*
 * Declares begin, end and cancel calls keyed by transition name, with overloads that leave out the
 * name or the type.
 */
package com.torvilor.commonaccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TransitionTracker classifies the app's transitions into 3 types; initial, cached and D-Sync.
 * Transitions are kept apart by their transition name.
 */
public interface TransitionTrackerCam {

    public void begin();

    public void begin(@NotNull String transitionName, @NotNull TransitionTypeCam type);

    public void begin(@NotNull String transitionName);

    public void end(@NotNull String transitionName);

    public void end(@NotNull String transitionName, @NotNull TransitionTypeCam type);

    public void cancelPendingTransition();

    void cancelPendingTransition(@Nullable String transitionName);

    /**
     * Each type carries a lowercase string form: initial, cached or dsync.
     */
    enum TransitionTypeCam {
        INITIAL("initial"),
        CACHED("cached"),
        DSYNC("dsync");


        @NotNull
        private final String asString;


        /**
         * The argument becomes the value that getAsString returns.
         */
        private TransitionTypeCam(String transitionName) {
            this.asString = transitionName;
        }

        @NotNull
        public final String getAsString() {
            return this.asString;
        }

    }
}
