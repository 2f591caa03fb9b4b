/*
 * Wraps a Retrofit service for the CHP endpoints in suspend functions that each switch to an I/O
 * dispatcher, make one call and return a Result holding either an Error or a mapped value. The
 * companion's get() lazily builds one shared instance. It sets up the OkHttp client with header,
 * analytics and optional logging interceptors, plus two converter factories. Each method builds a
 * request from its arguments and calls the service inside tryWithErrorWrapper; the lambda given to
 * handleResult picks the success value. reset() drops the cached instance so the next get() builds
 * a fresh one.
 */
package com.torvilor.nhora.network.chp.cob

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.core.DispatcherWrapper
import com.torvilor.nhora.core.DispatcherWrapperImpl
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import com.torvilor.nhora.network.chp.NetworkResponseConverterFactory
import com.torvilor.nhora.network.chp.cob.model.Configuration
import com.torvilor.nhora.network.chp.cob.model.RegisterForPushNotificationRequest
import com.torvilor.nhora.network.chp.handleResult
import com.torvilor.nhora.network.interceptor.StaticHeaderInterceptor
import com.torvilor.nhora.network.interceptor.UpCloudAnalyticsInterceptor
import com.torvilor.nhora.util.Result
import kotlinx.coroutines.withContext
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps the service and dispatcher it was given; because the constructor is internal, code outside
 * this module can obtain an instance only through get().
 */
@StabilityInferred(parameters = 1)
class ChpApiImpl
internal constructor(
    private val api: ChpApi,
    private val dispatcher: DispatcherWrapper
) {
    companion object {

        /**
         * Volatile makes an instance written under the lock visible to threads reading the
         * property directly; the setter is meant for tests, while reads stay public.
         */
        @Volatile
        var instance: ChpApiImpl? = null
            @VisibleForTesting set

        /**
         * Locking on the companion means concurrent first calls build only one instance, and later
         * calls return the cached one. The host is read only while building. Retrofit consults
         * converter factories in the order they were added, so NetworkResponseConverterFactory
         * gets the first chance before Gson.
         */
        fun get(): ChpApiImpl = synchronized(this) {
            instance ?: ChpApiImpl(
                Retrofit.Builder()
                    .baseUrl(ChpRetrofitUtil.getHost())
                    .client(
                        ChpRetrofitUtil.getBaseHttpClient().newBuilder()
                            .apply {
                                // Interceptors are inserted at fixed positions ahead of any existing ones
                                interceptors().add(0, StaticHeaderInterceptor(ChpRetrofitUtil.getDreamFactoryHeader()))
                                // The index order fixes the run order: the getDreamFactoryHeader
                                // headers come first, then analytics, then the JSON Content-Type
                                // header.
                                interceptors().add(1, UpCloudAnalyticsInterceptor())
                                interceptors().add(2, StaticHeaderInterceptor(mapOf("Content-Type" to "application/json")))
                                if (ChpRetrofitUtil.isLoggingEnabled()) {
                                    // At index 3, logging sees the request as passed on by the
                                    // three interceptors before it; BODY level sends full request
                                    // and response bodies to NtgrLogger.
                                    interceptors().add(3, HttpLoggingInterceptor { NtgrLogger.ntgrLog(TAG, it) }.apply { level = HttpLoggingInterceptor.Level.BODY })
                                }
                            }
                            .build()
                    )
                    .addConverterFactory(NetworkResponseConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ChpApi::class.java),
                DispatcherWrapperImpl()
            ).also { instance = it }
        }


        private const val TAG = "ChpApiImpl"

        /**
         * Clears the cache without taking the lock. The next get() then builds a new client and
         * service, picking up any changed host or logging setting.
         */
        fun reset() {
            instance = null
        }
    }

    // Sends the token, ids, email and optional time zone and locale in one request body, leaving
    // unset optionals null. On success the response's accountId is wrapped as an AccessId.
    suspend fun setUserData(
        ssoToken: SSOToken,
        userId: UserId,
        email: Email,
        timeZone: String? = null,
        timeZoneName: String? = null,
        locale: String? = null
    ): Result<com.torvilor.nhora.network.Error, AccessId> = withContext(dispatcher.io){
        tryWithErrorWrapper {
            api.setUserData(
                request = SetUserDataRequest(
                    ssoToken = ssoToken,
                    userId = userId,
                    email = email,
                    timeZone = timeZone,
                    timeZoneName = timeZoneName,
                    locale = locale
                )
            ).handleResult { AccessId(it.accountId) }
        }
    }

    // Pairs the SSO token with the device's push token in one request; the empty lambda makes
    // success carry Unit.
    suspend fun getRegisterForPushNotification(
        ssoToken: SSOToken,
        pushToken: String
    ): Result<com.torvilor.nhora.network.Error, Unit> = withContext(dispatcher.io){
        tryWithErrorWrapper {
            api.registerForPushNotification(
                request = RegisterForPushNotificationRequest(
                    ssoToken = ssoToken,
                    mobileToken = pushToken
                )
            ).handleResult { }
        }
    }

    // This is the only call here made without an SSO token; the response body itself becomes the
    // success value.
    suspend fun getCheck(
        serialNumber: String
    ) : Result<Error, CheckResponse> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            api.getCheck(serialNumber = serialNumber).handleResult {it}
        }
    }

    // The token is passed as its raw value, as a separate argument rather than inside a request
    // body.
    suspend fun getCapabilities(
        ssoToken : SSOToken,
        serialNo: String
    ) : Result<Error, GetCapabilitiesResponse> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            api.getCapabilities(
                ssoToken = ssoToken.value,
                serialNumber = serialNo
            ).handleResult { it }
        }
    }

    suspend fun addRegistration(
        ssoToken: SSOToken,
        serialNo : String,
        deviceName: String,
        reasonToCall: String
    ) : Result<Error, Int> = withContext(dispatcher.io) {
        // Only the nested deviceInfo.deviceId is kept; that Int is the deviceId the
        // remote-configuration calls take.
        tryWithErrorWrapper {
            api.addRegistration(
                request = DeviceRegistrationRequest(
                    ssoToken = ssoToken,
                    serialNo = serialNo,
                    deviceName = deviceName,
                    reasonToCall = reasonToCall
                )
            ).handleResult { it.deviceInfo.deviceId }
        }
    }

    // Sends pushAllowed with a Configuration that may be null for the given device; success yields
    // Unit.
    suspend fun postRemoteConfiguration(
        pushAllowed: Boolean,
        configuration: Configuration?,
        ssoToken: SSOToken,
        deviceId: Int
    ): Result<Error, Unit> = withContext(dispatcher.io){
        tryWithErrorWrapper {
            api.postRemoteConfiguration(
                ssoToken = ssoToken.value,
                deviceId = deviceId,
                request = SetRemoteConfigurationRequest(
                    pushAllowed = pushAllowed,
                    configuration = configuration
                )
            ).handleResult {  }
        }
    }

    suspend fun getRemoteConfiguration(
        ssoToken: SSOToken,
        deviceId: Int
    ): Result<Error, Unit> = withContext(dispatcher.io){
        // The empty lambda discards the response body, so callers learn only whether the call
        // succeeded or the Error.
        tryWithErrorWrapper {
            api.getRemoteConfiguration(
                ssoToken = ssoToken.value,
                deviceId = deviceId
            ).handleResult {  }
        }
    }

    suspend fun getRemoteConfigurationStatus(
        ssoToken: SSOToken,
        deviceId: Int
    ): Result<Error, Int> = withContext(dispatcher.io){
        tryWithErrorWrapper {
            api.getRemoteConfigurationStatus(
                ssoToken = ssoToken.value,
                deviceId = deviceId
            ).handleResult {
                // Reduces the nested response to the status Int inside configStatus.
                it.configurationRequest.configStatus.status
            }
        }
    }

}
