/*
 * Sets up three separate HTTP stacks for the OC, BFF and OC subscription backends, each an OkHttp
 * client feeding a Retrofit instance feeding one service interface, all singletons. Named
 * qualifiers keep the three clients and three Retrofit instances apart, since Dagger would
 * otherwise see duplicate OkHttpClient and Retrofit bindings. Each client runs JWT validation,
 * then an access-token interceptor for its client type, then its own key and analytics
 * interceptors. Body logging is added only in debug builds, or in debug and beta builds for
 * subscriptions.
 */
package com.torvilor.nhora.data.network.oc.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.ValHelper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.NetworkResponseConverterFactory
import com.torvilor.nhora.data.network.oc.data.interceptor.BffApiKeyInterceptor
import com.torvilor.nhora.data.network.oc.data.interceptor.OcApiKeyInterceptor
import com.torvilor.nhora.data.network.oc.data.interceptor.OcSubscriptionApiKeyInterceptor
import com.torvilor.nhora.data.network.oc.data.local.WafTokenProvider
import com.torvilor.nhora.data.network.oc.data.local.WafTokenProviderImpl
import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices
import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices
import com.torvilor.nhora.data.network.oc.data.remote.OcSubscriptionApiServices
import com.torvilor.nhora.network.interceptor.AccessTokenInterceptor
import com.torvilor.nhora.network.interceptor.BffAnalyticsInterceptor
import com.torvilor.nhora.network.interceptor.JWTValidateInterceptor
import com.torvilor.nhora.network.interceptor.NetgearLoggingInterceptor
import com.torvilor.nhora.network.interceptor.OcSubscriptionAnalyticsInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private const val OC_OK_HTTP_CLIENT = "OcOkHttpClient"
    private const val BFF_OK_HTTP_CLIENT = "BffOkHttpClient"
    private const val OC_SUBSCRIPTION_OK_HTTP_CLIENT = "OcSubscriptionOkHttpClient"
    private const val OC_RETROFIT_INSTANCE = "OcRetrofitInstance"
    private const val BFF_RETROFIT_INSTANCE = "BffRetrofitInstance"
    private const val OC_SUBSCRIPTION_RETROFIT_INSTANCE = "OcSubscriptionRetrofitInstance"


    /**
     * Singleton, so every injection gets the same instance and the SDK setup in its constructor
     * runs only once.
     */
    @Provides
    @Singleton
    fun provideWafTokenProvider(
        @ApplicationContext context: Context
    ): WafTokenProvider = WafTokenProviderImpl(context)

    /**
     * Unscoped, so each request for it builds a new interceptor.
     */
    @Provides
    fun provideOcAPiKeyInterceptor(
        resourceProvider: ResourceProvider,
        awsWaf: WafTokenProvider
    ): OcApiKeyInterceptor {
        return OcApiKeyInterceptor(resourceProvider, awsWaf)
    }

    @Provides
    fun provideBffAPiKeyInterceptor(
        resourceProvider: ResourceProvider
    ): BffApiKeyInterceptor {
        return BffApiKeyInterceptor(resourceProvider)
    }

    @Provides
    fun provideNetgearLoggingInterceptor(): NetgearLoggingInterceptor {
        return NetgearLoggingInterceptor()
    }

    @Provides
    @Singleton
    @Named(OC_OK_HTTP_CLIENT)
    fun provideOcOkHttpClient(
        resourceProvider: ResourceProvider,
        awsWaf: WafTokenProvider,
        jwtValidateInterceptor: JWTValidateInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so JWT validation runs
        // first, then the access token, the key headers and logging. The body logger comes last
        // and sees the fully decorated request, while responses pass back through the interceptors
        // in reverse order.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(jwtValidateInterceptor)
        builder.addInterceptor(AccessTokenInterceptor(AccessTokenInterceptor.ClientType.OC))
        builder.readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
        // Called as a plain function rather than injected, so this client gets its own interceptor
        // instance, built from the singleton WAF provider passed in.
        builder.addInterceptor(provideOcAPiKeyInterceptor(resourceProvider, awsWaf))
            .addInterceptor(provideNetgearLoggingInterceptor())
        if (ProductTypeUtils.isDebug()) {
            // At BODY level this logger writes full headers and bodies for every call, tagged with
            // the client's name.
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                com.torvilor.logging.NtgrLog.log(
                    OC_OK_HTTP_CLIENT,
                    message
                )
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named(OC_RETROFIT_INSTANCE)
    fun provideOcRetrofit(
        @Named(OC_OK_HTTP_CLIENT) ocOkHttpClient: OkHttpClient
    ): Retrofit {
        // Converter factories are tried in order, so NetworkResponseConverterFactory gets the
        // first chance at each type and Gson handles the rest. Retrofit rejects at build time a
        // base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(ValHelper.getInstance().valGetAMU())
            .addConverterFactory(NetworkResponseConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(ocOkHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideOcAPIService(@Named(OC_RETROFIT_INSTANCE) retrofit: Retrofit): OcApiServices {
        // create returns a runtime proxy; because it is a singleton, one proxy serves the whole
        // app.
        return retrofit.create(OcApiServices::class.java)
    }

    @Provides
    @Singleton
    @Named(BFF_OK_HTTP_CLIENT)
    fun provideBffOkHttpClient(
        resourceProvider: ResourceProvider,
        jwtValidateInterceptor: JWTValidateInterceptor
    ): OkHttpClient {
        // Same ordering and timeouts as the OC client, but with the BFF access-token type, the BFF
        // key interceptor and an analytics interceptor ahead of logging. No WAF provider is
        // involved.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(jwtValidateInterceptor)
        builder.addInterceptor(AccessTokenInterceptor(AccessTokenInterceptor.ClientType.BFF))
        builder.readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
        builder.addInterceptor(provideBffAPiKeyInterceptor(resourceProvider))
            .addInterceptor(BffAnalyticsInterceptor())
            .addInterceptor(provideNetgearLoggingInterceptor())
        if (ProductTypeUtils.isDebug()) {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                com.torvilor.logging.NtgrLog.log(
                    BFF_OK_HTTP_CLIENT,
                    message
                )
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named(BFF_RETROFIT_INSTANCE)
    fun provideBffRetrofit(
        @Named(BFF_OK_HTTP_CLIENT) bffOkHttpClient: OkHttpClient
    ): Retrofit {
        // Shares the converter setup with the OC Retrofit; only the base URL and the client
        // differ.
        return Retrofit.Builder()
            .baseUrl(ValHelper.getInstance().valGetBffUrl())
            .addConverterFactory(NetworkResponseConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(bffOkHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideBffAPIService(@Named(BFF_RETROFIT_INSTANCE) retrofit: Retrofit): BffApiServices {
        return retrofit.create(BffApiServices::class.java)
    }

    /**
     * Takes no dependencies, unlike the other two key interceptors.
     */
    @Provides
    fun provideOcSubscriptionApiKeyInterceptor(): OcSubscriptionApiKeyInterceptor {
        return OcSubscriptionApiKeyInterceptor()
    }

    @Provides
    @Singleton
    @Named(OC_SUBSCRIPTION_OK_HTTP_CLIENT)
    fun provideOcSubscriptionOkHttpClient(
        jwtValidateInterceptor: JWTValidateInterceptor
    ): OkHttpClient {
        // This client has no separate logging interceptor after analytics, so request logging here
        // comes only from the body logger below.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(jwtValidateInterceptor)
        builder.addInterceptor(AccessTokenInterceptor(AccessTokenInterceptor.ClientType.OC_SUBSCRIPTION))
        builder.readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
        builder.addInterceptor(provideOcSubscriptionApiKeyInterceptor())
            .addInterceptor(OcSubscriptionAnalyticsInterceptor())
        // Unlike the other two clients, body logging here also runs in beta builds.
        if (ProductTypeUtils.isDebug() || ProductTypeUtils.isBeta()) {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                com.torvilor.logging.NtgrLog.log(
                    OC_SUBSCRIPTION_OK_HTTP_CLIENT,
                    message
                )
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named(OC_SUBSCRIPTION_RETROFIT_INSTANCE)
    fun provideOcSubscriptionRetrofit(
        @Named(OC_SUBSCRIPTION_OK_HTTP_CLIENT) ocSubscriptionOkHttpClient: OkHttpClient
    ): Retrofit {
        // Built the same way as the other two Retrofit instances, but pointed at
        // valGetOcSubscriptionUrl.
        return Retrofit.Builder()
            .baseUrl(ValHelper.getInstance().valGetOcSubscriptionUrl())
            .addConverterFactory(NetworkResponseConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(ocSubscriptionOkHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideOcSubscriptionAPIService(
        @Named(OC_SUBSCRIPTION_RETROFIT_INSTANCE) retrofit: Retrofit
    ): OcSubscriptionApiServices {
        return retrofit.create(OcSubscriptionApiServices::class.java)
    }

}
