/*
 * Declares the Retrofit endpoints for remote configuration, registration, push registration, user
 * data, check and capability calls. Each one is a suspend function that returns the raw Retrofit
 * Response wrapping a NetworkResponse body, so callers inspect the HTTP status and the body
 * themselves. Identity values such as ssoToken, deviceId and serialNumber travel in headers rather
 * than in the path.
 */
package com.torvilor.nhora.network.chp.cob

import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import com.torvilor.nhora.network.chp.NetworkResponse
import com.torvilor.nhora.network.chp.cob.model.RegisterForPushNotificationRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every url parameter defaults to host plus path, so callers usually leave it out. The v1 paths
 * build the host with getHost(true), and the two unversioned paths call getHost() with no
 * argument.
 */
interface ChpApi {
    //region v1 APIs
    @POST
    suspend fun postRemoteConfiguration(
        @Url url: String? = ChpRetrofitUtil.getHost(true) + "v1/cob/remote-configuration",
        @Header("ssoToken") ssoToken: String,
        @Header("deviceId") deviceId: Int,
        @Body request: SetRemoteConfigurationRequest
    ): Response<NetworkResponse<SetRemoteConfigurationResponse>>

    /**
     * Reads from the same path that the POST above writes to, and parses the same response type.
     */
    @GET
    suspend fun getRemoteConfiguration(
        @Url url: String? = ChpRetrofitUtil.getHost(true) + "v1/cob/remote-configuration",
        @Header("ssoToken") ssoToken: String,
        @Header("deviceId") deviceId: Int
    ): Response<NetworkResponse<SetRemoteConfigurationResponse>>

    @GET
    suspend fun getRemoteConfigurationStatus(
        @Url url: String? = ChpRetrofitUtil.getHost(true) + "v1/cob/remote-configuration-status",
        @Header("ssoToken") ssoToken: String,
        @Header("deviceId") deviceId: Int
    ): Response<NetworkResponse<RemoteConfigurationStatusResponse>>
    //endregion

    //region v1 APIs
    @POST
    suspend fun addRegistration(
        @Url url: String? = ChpRetrofitUtil.getHost(true) + "v1/registration",
        @Body request: DeviceRegistrationRequest
    ): Response<NetworkResponse<DeviceRegistrationResponse>>
    //endregion


    @POST
    suspend fun registerForPushNotification(
        @Url url: String? = ChpRetrofitUtil.getHost() + "registerForPushNotification",
        @Body request: RegisterForPushNotificationRequest
    ): Response<NetworkResponse<Unit>>

    @POST
    suspend fun setUserData(
        @Url url: String? = ChpRetrofitUtil.getHost() + "setUserData",
        @Body request: SetUserDataRequest
    ): Response<NetworkResponse<SetUserDataResponse>>

    /**
     * Sends only the serial number with no ssoToken, unlike getCapabilities.
     */
    @GET
    suspend fun getCheck(
        @Url url: String? = ChpRetrofitUtil.getHost(true) + "v1/check",
        @Header("serialNumber") serialNumber: String
    ): Response<NetworkResponse<CheckResponse>>

    /**
     * Needs both the sso token header and the serial number header.
     */
    @GET
    suspend fun getCapabilities(
        @Url url: String? = ChpRetrofitUtil.getHost(true) + "v1/capabilities",
        @Header("ssoToken") ssoToken: String,
        @Header("serialNumber") serialNumber: String
    ): Response<NetworkResponse<GetCapabilitiesResponse>>
}
