/*
 * Posts a GetConnectedDevicesRequest, by default to getConnectedDevices under the ChpRetrofitUtil
 * host. Declaring the reply as NetworkResponse lets the converter factory split it into success or
 * failure.
 */
package com.torvilor.nhora.network.chp.cdil

import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import com.torvilor.nhora.network.chp.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CdilService {

    @POST
    suspend fun getConnectedDevices(@Url url: String? = ChpRetrofitUtil.getHost() + "getConnectedDevices",
                                  @Body request: GetConnectedDevicesRequest): Response<NetworkResponse<GetConnectedDevicesResponse>>

}
