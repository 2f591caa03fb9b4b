package com.torvilor.nhora.data.network.oc.core;

import org.jetbrains.annotations.NotNull;

/**
 * Extension-style helpers for wrapping a plain value as a Result; toError goes through
 * Result.Companion.error, while toSuccess builds Result.Success directly.
 */
public final class ResultKt {
    @NotNull
    public static final <T> Result toError(T t) {
        return Result.Companion.error(t);
    }

    @NotNull
    public static final <T> Result toSuccess(T t) {
        return new Result.Success<>(t);
    }
}
