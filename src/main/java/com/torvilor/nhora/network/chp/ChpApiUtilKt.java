package com.torvilor.nhora.network.chp;

import com.torvilor.nhora.network.ApiUtilKt;
import com.torvilor.nhora.util.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChpApiUtilKt {
    /**
     * MAX_API_RETRY_NUMBER, SERVER_ERROR_RETRY_NUMBER, API_RETRY_TIME and SERVER_ERROR_RETRY_TIME
     * are not read anywhere in this class.
     */
    private static final int MAX_API_RETRY_NUMBER = 1;
    private static final int SERVER_ERROR_RETRY_NUMBER = 2;
    private static final long API_RETRY_TIME = 500L;
    private static final long SERVER_ERROR_RETRY_TIME = 10000L;

    @Nullable
    public static final <R> Object chpCallWithRetry(@NotNull Function1<? super Continuation<? super Result<? extends com.torvilor.nhora.network.Error, ? extends R>>, ? extends Object> call, @NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, ? extends R>> continuation) {
        return ApiUtilKt.callWithRetry(call, new ChpErrorHandling(), continuation);
    }
}
