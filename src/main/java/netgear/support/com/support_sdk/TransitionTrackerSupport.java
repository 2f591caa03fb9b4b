/*
 * Contract for timing named transitions: begin starts one, optionally named and typed, end closes
 * one by name, and cancelPendingTransition drops a pending one. TransitionTypeSupport labels a
 * transition as initial, cached or dsync.
 */
package netgear.support.com.support_sdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransitionTrackerSupport {
    void begin();

    void begin(@NotNull String str);

    void begin(@NotNull String str, @NotNull TransitionTypeSupport transitionTypeSupport);

    void cancelPendingTransition();

    void cancelPendingTransition(@Nullable String str);

    void end(@NotNull String str);

    void end(@NotNull String str, @NotNull TransitionTypeSupport transitionTypeSupport);

    /**
     * Each constant carries a fixed lowercase label, returned by getAsString, for use where a
     * string form is needed instead of the enum name.
     */
    public enum TransitionTypeSupport {
        INITIAL("initial"),
        CACHED("cached"),
        DSYNC("dsync");
        
        @NotNull
        private final String asString;

        TransitionTypeSupport(String asString) {
            this.asString = asString;
        }

        @NotNull
        public final String getAsString() {
            return this.asString;
        }
    }
}
