package com.torvilor.nhora.data.network.chp;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is nullable, so callers must handle a partially filled error; code is untyped
 * Object.
 */
public interface Error {

    @Nullable
    public abstract Object getCode();

    @Nullable
    public abstract String getData();

    @Nullable
    public abstract Integer getStatus();

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract Integer getType();
}
