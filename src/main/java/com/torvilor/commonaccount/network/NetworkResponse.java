/*
 * Response wrapper that extends NtgrResponse and adds an optional payload.
 */
package com.torvilor.commonaccount.network;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("SpellCheckingInspection")
@StabilityInferred(parameters = 1)
public class NetworkResponse<T> extends NtgrResponse<T> {
    @Nullable
    private final T data;

    public NetworkResponse(@Nullable T data) {
        super();
        this.data = data;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    /**
     * Success depends only on data being non-null, so a response built with null data reports
     * failure whatever else the parent holds.
     */
    @Override
    public boolean isSuccessful() {
        return this.data != null;
    }

}
