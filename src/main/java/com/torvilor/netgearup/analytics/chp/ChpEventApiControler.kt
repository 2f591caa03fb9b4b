/*
 * Posts a JSON body of app events to the backend through Retrofit, with request headers built from
 * the caller's access token.
 */
package com.torvilor.netgearup.analytics.chp

import com.google.gson.JsonObject
import com.torvilor.netgearup.core.model.responses.BaseResModel
import com.torvilor.netgearup.core.rest_services.AppRetrofit
import com.torvilor.netgearup.core.rest_services.RetrofitHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
import retrofit2.Response

class ChpEventApiControler {

    private var appRetrofit: AppRetrofit = AppRetrofit()

    /**
     * Uses execute(), so it blocks the calling thread and must not run on the Android main thread;
     * network failures surface as an IOException.
     */
    fun sendAppEvents(accessToken: String, json: JsonObject): Response<BaseResModel> {
        NtgrLogger.ntgrLog(ChpEventApiControler::class.simpleName, "Glassbox event")
        return appRetrofit.getApiServices().sendAppEvents(
            json, RetrofitHelper.getEnhancedUpBackEndHeaders(
                accessToken
            )
        ).execute()
    }
}
