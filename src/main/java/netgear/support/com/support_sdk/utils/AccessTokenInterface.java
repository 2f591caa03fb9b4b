/*
 * Lets the integrating app hand the SDK an access token asynchronously through a Kotlin coroutine
 * Continuation.
 */
package netgear.support.com.support_sdk.utils;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccessTokenInterface {
    @Nullable
    Object getAccessToken(@NotNull Continuation<? super String> continuation);
}
