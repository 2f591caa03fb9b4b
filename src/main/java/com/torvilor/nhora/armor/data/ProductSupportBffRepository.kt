/*
 * Requests product support details for a serial number from BffApiServices, attaching the access
 * token from CamWrapper as a bearer credential and returning a Result of ServerError or
 * ProductSupportData.
 */
package com.torvilor.nhora.armor.data

import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportData
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportRequestModel
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductSupportBffRepository @Inject constructor(private val apiService: BffApiServices) {

    suspend fun getProductSupportDetails(model: ProductSupportRequestModel): Result<ServerError, ProductSupportData> {
        return safeApiCall {
            // The token is read inside the safeApiCall block on every request, so each call uses
            // whatever token CamWrapper holds at that moment.
            val bearerToken = "Bearer ${CamWrapper.get().accessToken}"
            apiService.getProductSupport(bearerToken, model.serialNumber)
        }
    }
}
