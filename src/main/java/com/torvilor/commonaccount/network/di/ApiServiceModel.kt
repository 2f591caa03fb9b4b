package com.torvilor.commonaccount.network.di

import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.network.ApiService
import com.torvilor.logging.NtgrLog
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceModel {
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(CommonAccountManager.getInstance().getBaseHybridUrl())
            .client(createdHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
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
