package com.torvilor.nhora.network.soap;

import com.torvilor.nhora.network.ApiUtilKt;
import com.torvilor.nhora.util.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SoapApiUtilKt {
    private static final int MAX_API_RETRY_NUMBER = 1;
    private static final long API_RETRY_TIME = 500L;

    @Nullable
    public static final <R> Object soapCallWithRetry(@NotNull Function1<? super Continuation<? super Result<? extends com.torvilor.nhora.network.Error, ? extends R>>, ? extends Object> call, @NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, ? extends R>> continuation) {
        return ApiUtilKt.callWithRetry(call, new SoapErrorHandling(), continuation);
    }
}
