/*
 * Declares per-session storing and reading of experiments plus clearing of all of them; the
 * getter's result may be null.
 */
package com.instabug.apm.handler.experiment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExperimentHandler {

    @Nullable
    List<String> getSessionExperimentsAsync(@NotNull String sessionId);

    void storeExperimentsAsync(@NotNull String sessionId);

    void clearAllExperimentsAsync();
}
