/*
 * Hands out one cached Retrofit ApiService whose base URL comes from CommonAccountManager,
 * rebuilding it with a new logging OkHttpClient whenever that URL differs from the one it was
 * built for.
 */
package com.torvilor.commonaccount.network.di

import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.network.ApiService
import com.torvilor.logging.NtgrLog
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceModel {
    /**
     * Paired with service: this holds the URL that service was built against, and the synchronized
     * getter is the only code that reads or writes either of them.
     */
    private var builtFor: String? = null
    private var service: ApiService? = null

    // Built for the base hybrid URL that CommonAccountManager.initialize last set.
    val apiService: ApiService
        @Synchronized get() {
            val baseHybridUrl = CommonAccountManager.getInstance().getBaseHybridUrl()
            if (service == null || baseHybridUrl != builtFor) {
                service = Retrofit.Builder()
                    .baseUrl(baseHybridUrl)
                    .client(createdHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
                // This is set only after create succeeds, so a failing build leaves the old pair
                // in place and the next call tries again.
                builtFor = baseHybridUrl
            }
            return service!!
        }

    private fun createdHttpClient(): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .addInterceptor(
                HttpLoggingInterceptor { message -> NtgrLog.log("OkHttpClient", message) }
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            )
            .build()
}
