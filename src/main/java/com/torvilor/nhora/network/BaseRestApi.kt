package com.torvilor.nhora.network

import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import retrofit2.Retrofit

/**
 * This class holds information related to rest API calls.
 */
open class BaseRestApi {
    companion object {
        const val CS_TIME_SECONDS = 10

        @JvmStatic
        val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        @JvmStatic
        val READ_TIMEOUT = "READ_TIMEOUT"
        @JvmStatic
        val DOWNLOAD_PIC = "DOWNLOAD_PIC"
        @JvmStatic
        val UPLOAD_PIC = "UPLOAD_PIC"
    }

    /**
     * Get the current Retrofit configuration.
     * @param url The base URL to use when building this Retrofit instance.
     * @return Retrofit instance returned
     */
    fun getRetrofitCurrentSetting(url: String): Retrofit {
        // Every Retrofit instance from this method uses the fixed CS_TIME_SECONDS timeout of 10
        // seconds, whatever the base URL.
        return ChpRetrofitUtil.getRetrofit(url, true, true, CS_TIME_SECONDS.toLong())
    }

}
