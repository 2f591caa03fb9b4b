/*
 * Declares four token and logout operations in the Java form of Kotlin suspend functions. Each
 * takes its arguments plus a Continuation and returns Object, which is either the finished value
 * or the coroutine suspension marker. Every outcome arrives as a Result wrapping one data class.
 */
package com.torvilor.commonaccount.network;

import com.torvilor.commonaccount.accessToken.dataclass.AccessTokenDataClass;
import com.torvilor.commonaccount.accessToken.dataclass.ClaimDeviceTokenDataClass;
import com.torvilor.commonaccount.accessToken.dataclass.LogoutUserDataClass;
import com.torvilor.commonaccount.accessToken.dataclass.OAuthAccessTokenDataClass;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiClass {

    @Nullable
    Object getAccessToken(@NotNull String refreshToken, @NotNull String userAgent, @NotNull String appKey, @NotNull Continuation<? super Result<AccessTokenDataClass>> continuation);

    @Nullable
    Object logoutUser(@NotNull String refreshToken, @NotNull String clientId, @NotNull Continuation<? super Result<LogoutUserDataClass>> continuation);

    /**
     * Takes only the access token; no user agent or app key is sent for this call.
     */
    @Nullable
    Object getClaimDeviceToken( @NotNull String accessToken, @NotNull Continuation<? super Result<ClaimDeviceTokenDataClass>> continuation);

    /**
     * Takes only the authorization code; ApiService.getOauthToken declares an endpoint that sends
     * such a code as a query parameter.
     */
    @Nullable
    Object getOAuthToken(@NotNull String code, @NotNull Continuation<? super Result<OAuthAccessTokenDataClass>> continuation);

}
