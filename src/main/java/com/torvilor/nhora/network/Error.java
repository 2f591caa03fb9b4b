package com.torvilor.nhora.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Error {
    int getStatus();
    @NotNull String getMessage();
    /**
     * Nullable because not every error carries a data payload; callers must handle its absence.
     */
    @Nullable String getData();
    int getCode();
    int getType();
}
