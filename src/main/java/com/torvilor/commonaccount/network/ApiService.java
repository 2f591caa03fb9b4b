/*
 * Retrofit declaration of four GET endpoints written as suspend functions, so Retrofit completes
 * each Continuation with a Response whose body is a NetworkResponse around a data class. Header
 * annotations send parameters as the Authorization, User-Agent and appkey headers. Each path
 * starts with a slash, so Retrofit resolves it from the base URL's host and drops any path the
 * base URL carries.
 */
package com.torvilor.commonaccount.network;

import com.torvilor.commonaccount.accessToken.dataclass.AccessTokenDataClass;
import com.torvilor.commonaccount.accessToken.dataclass.ClaimDeviceTokenDataClass;
import com.torvilor.commonaccount.accessToken.dataclass.LogoutUserDataClass;
import com.torvilor.commonaccount.accessToken.dataclass.OAuthAccessTokenDataClass;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Retrofit sends each header value exactly as passed, so any scheme prefix on the
     * authorization value must already be in the string.
     */
    @GET("/api/getAccessToken")
    @Nullable
    Object getAccessToken(@Header("Authorization") @NotNull String authorization,@Header("User-Agent") @NotNull String userAgent, @Header("appkey") @NotNull String appKey, @NotNull Continuation<? super Response<NetworkResponse<AccessTokenDataClass>>> continuation);

    /**
     * Sends the client id as the appkey header.
     */
    @GET("/api/logoutUser")
    @Nullable
    Object logoutUser(@Header("Authorization") @NotNull String authorization,@Header("appkey") @NotNull String appKey, @NotNull Continuation<? super Response<NetworkResponse<LogoutUserDataClass>>> continuation);

    @GET("/api/claimDeviceToken")
    @Nullable
    Object getClaimDeviceToken(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<NetworkResponse<ClaimDeviceTokenDataClass>>> continuation);


    /**
     * The code is added to the query string, URL-encoded by Retrofit; no headers are declared for
     * this call.
     */
    @GET("/api/oauth/token")
    @Nullable
    Object getOauthToken(@Query("code") @NotNull String code, @NotNull Continuation<? super Response<NetworkResponse<OAuthAccessTokenDataClass>>> continuation);

}
