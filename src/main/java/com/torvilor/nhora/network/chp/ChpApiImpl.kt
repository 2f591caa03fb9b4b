/*
 * Wraps a Retrofit ChpApi so each endpoint becomes a suspend function that returns a Result of
 * Error or one extracted value. Each function switches to the dispatcher's io context, calls one
 * endpoint inside tryWithErrorWrapper, and passes the response to handleResult with a lambda that
 * picks out the value to return. The companion object lazily builds one shared instance under a
 * lock. That build adds header, analytics and optional body-logging interceptors to an OkHttp
 * client and gives Retrofit two converter factories. Callers obtain the instance through get().
 */
package com.torvilor.nhora.network.chp

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.StaticHeaderInterceptor
import com.torvilor.nhora.network.UpCloudAnalyticsInterceptor
import com.torvilor.nhora.network.chp.model.Configuration
import com.torvilor.nhora.network.chp.model.RegisterForPushNotificationRequest
import com.torvilor.nhora.network.tryWithErrorWrapper
import com.torvilor.nhora.util.DispatcherWrapper
import com.torvilor.nhora.util.DispatcherWrapperImpl
import com.torvilor.nhora.util.Result
import kotlinx.coroutines.withContext
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API and dispatcher are constructor arguments, so tests can pass fakes while get() supplies
 * the production pair.
 */
class ChpApiImpl (
    private val api: ChpApi,
    private val dispatcher: DispatcherWrapper
) {
    suspend fun setUserData(
        ssoToken: String,
        userId: String,
        email: String
    ): Result<Error, AccessId> = withContext(dispatcher.io) {
        // The lambda given to handleResult maps the response to an AccessId holding its accountId.
        tryWithErrorWrapper {
            handleResult(api.setUserData(request = SetUserDataRequest(ssoToken, userId, email)
            )) {
                AccessId(it.accountId)
            }
        }
    }

    suspend fun getRegisterForPushNotification(
        ssoToken: String,
        pushToken: String,
    ): Result<Error, Unit> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            // The empty lambda yields Unit, so callers learn only whether the call succeeded or
            // failed.
            handleResult(api.registerForPushNotification(request = RegisterForPushNotificationRequest(ssoToken, pushToken))) {}
        }
    }

    suspend fun getCheck(
        serialNumber: String
    ): Result<Error, String> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            // The serial number is sent as the deviceId parameter, and the result is the
            // response's deviceType string.
            handleResult(api.getCheck(deviceId = serialNumber)) {
                it.deviceType
            }
        }
    }

    suspend fun getCapabilities(
        ssoToken: String,
        serialNo: String
    ): Result<Error, GetCapabilitiesResponse> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            // The SSO token is sent as the accountId parameter, and the response object is
            // returned as it is.
            handleResult(api.getCapabilities(accountId = ssoToken, serialNo = serialNo)) {
                it
            }
        }
    }

    suspend fun addRegistration(
        ssoToken: String,
        serialNo: String,
        deviceName: String,
        reasonToCall: String
    ): Result<Error, Int> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            handleResult(
                api.addRegistration(
                    request = DeviceRegistrationRequest(
                        ssoToken,
                        serialNo,
                        deviceName,
                        reasonToCall
                    )
                )
            ) {
                // The Int result is the nested device id, the value the configuration calls below
                // take as deviceId.
                it.deviceInfo.deviceId
            }
        }
    }

    suspend fun postRemoteConfiguration(
        pushAllowed: Boolean,
        configuration: Configuration,
        ssoToken: String,
        deviceId: Int
    ): Result<Error, Unit> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            // pushAllowed and configuration go into the request body, while the device id and SSO
            // token are passed as separate parameters.
            handleResult(
                api.postRemoteConfiguration(
                    deviceId = deviceId,
                    accountId = ssoToken,
                    request = SetRemoteConfigurationRequest(
                        pushAllowed = pushAllowed,
                        configuration = configuration
                    )
                )
            ) {}
        }
    }

    suspend fun getRemoteConfiguration(
        ssoToken: String,
        deviceId: Int
    ): Result<Error, Unit> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            // Any response content is discarded here, so only success or failure reaches the
            // caller.
            handleResult(
                api.getRemoteConfiguration(
                    deviceId = deviceId,
                    accountId = ssoToken
                )
            ) {}
        }
    }

    suspend fun getRemoteConfigurationStatus(
        ssoToken: String,
        deviceId: Int
    ): Result<Error, Int> = withContext(dispatcher.io) {
        tryWithErrorWrapper {
            handleResult(
                api.getRemoteConfigurationStatus(
                    deviceId = deviceId,
                    accountId = ssoToken
                )
            ) {
                // The status is read three levels deep, from configurationRequest through
                // configStatus.
                it.configurationRequest.configStatus.status
            }
        }
    }

    companion object {
        /**
         * The field is a public var, so tests can set it, and get() then returns that object
         * instead of building one.
         */
        @VisibleForTesting
        var instance: ChpApiImpl? = null
        /**
         * Used as the log tag for the HTTP logging interceptor's output.
         */
        val tag: String? = ChpApiImpl::class.java.simpleName
        fun get(): ChpApiImpl {
            // Locking on the companion object means that concurrent first callers build only one
            // client and one instance.
            synchronized(this) {
                var inst = instance
                if (inst === null) {
                    val okHttpClient = ChpRetrofitUtil.getBaseHttpClient()
                        .newBuilder()
                        .apply {
                            // The explicit indices insert these interceptors ahead of any already
                            // in the base client, in the order static header, analytics, then
                            // Content-Type.
                            interceptors().add(0, StaticHeaderInterceptor(ChpRetrofitUtil.dreamFactoryHeader))
                            interceptors().add(1, UpCloudAnalyticsInterceptor())
                            interceptors().add(2, StaticHeaderInterceptor(mapOf(
                                "Content-Type" to "application/json"
                            )))

                            // Body-level logging is added at index 3 only when enabled, and it
                            // sends headers and bodies to NtgrLogger.
                            if (ChpRetrofitUtil.isLoggingEnabled) {
                                interceptors().add(3, HttpLoggingInterceptor { msg ->
                                    NtgrLogger.ntgrLog(
                                        tag, msg
                                    )
                                }
                                    .apply {
                                        level = HttpLoggingInterceptor.Level.BODY
                                    })
                            }
                        }
                        .build()

                    val retrofit = Retrofit
                        .Builder()
                        .baseUrl(ChpRetrofitUtil.getHost())
                        .client(okHttpClient)
                        .addConverterFactory(NetworkResponseConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()

                    inst =
                        ChpApiImpl(retrofit.create(ChpApi::class.java), DispatcherWrapperImpl())
                    // Caching the instance makes later calls skip building the client.
                    instance = inst
                }
                return inst
            }
        }
    }
}
