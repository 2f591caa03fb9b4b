/*
 * Resolves a composite session id for a serializable termination snapshot. The id stored on the
 * snapshot wins when present; otherwise one is built from the running v3 session and the app
 * token.
 */
package com.instabug.terminations;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.v3Session.IBGInMemorySession;
import com.instabug.library.model.v3Session.IBGSessionMapper;
import com.instabug.library.settings.SettingsManager;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TerminationSnapshot extends Serializable {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @Nullable
    String getSessionCompositeId();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {
        }

        @Nullable
        public final String getCompositeSessionId(@Nullable TerminationSnapshot snapshot) {
            // Stays null, and is returned as null, when the snapshot has no id and either the
            // running session or the app token is missing.
            String sessionCompositeId = null;
            if (snapshot != null) {
                sessionCompositeId = snapshot.getSessionCompositeId();
                if (sessionCompositeId != null) {
                    return sessionCompositeId;
                }
            }
            IBGInMemorySession runningV3Session = InstabugCore.getRunningV3Session();
            // Both values are read fresh on each call, so the fallback uses whatever session is
            // running at call time.
            String appToken = SettingsManager.getInstance().getAppToken();
            if (runningV3Session != null && appToken != null) {
                sessionCompositeId = IBGSessionMapper.INSTANCE.getCompositeSessionId(runningV3Session, appToken);
            }
            return sessionCompositeId;
        }
    }
}
