package com.torvilor.commonbillingsdk.restcontroller;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Kotlin suspend function seen from Java. The call may return the token directly or a coroutine
 * suspension marker.
 */
public interface AccessTokenInterface {
    /**
     * Returns the access token as a String through the coroutine continuation.
     */
    @Nullable Object getAccessToken(@NotNull Continuation<? super String> continuation);

}
