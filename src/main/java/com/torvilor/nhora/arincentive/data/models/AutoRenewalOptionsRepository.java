/*
 * Declares the suspending call that fetches auto-renewal options: it takes a request model and
 * delivers a Result holding either a ServerError or a response model.
 */
package com.torvilor.nhora.arincentive.data.models;

import com.torvilor.nhora.data.network.oc.core.Result;
import com.torvilor.nhora.data.network.oc.core.ServerError;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AutoRenewalOptionsRepository {
    /**
     * The Continuation receives the Result when the call completes, and the returned Object may be
     * the coroutine suspension marker instead of the value.
     */
    Object getAutoRenewalOptions(
            @NotNull
            AROptionsRequestModel requestModel,
            @NotNull
            Continuation<? super Result<ServerError, AROptionsResponseModel>> continuation);
}
