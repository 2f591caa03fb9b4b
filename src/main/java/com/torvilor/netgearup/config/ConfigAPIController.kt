/*
 * Fetches the mobile config from the backend synchronously, sending a fixed string argument, the
 * app ID and the caller's current config version, authorized with CamWrapper's access token.
 */
package com.torvilor.netgearup.config

import com.torvilor.netgearup.config.model.ConfigResponse
import com.torvilor.netgearup.core.rest_services.AppRetrofit
import com.torvilor.netgearup.core.rest_services.RetrofitHelper
import com.torvilor.nhora.cam.CamWrapper
import retrofit2.Response

class ConfigAPIController {
    private var appRetrofit: AppRetrofit = AppRetrofit()

    fun getConfig(appID: String, configVersion: Int): Response<ConfigResponse> {
        val accessToken = CamWrapper.get().accessToken
        return appRetrofit.getApiServices().apiGetMobileConfig(
            "2.50.0.5135", appID, configVersion, RetrofitHelper.getEnhancedUpBackEndHeaders(
                accessToken
            )
        ).execute()
    }
}
