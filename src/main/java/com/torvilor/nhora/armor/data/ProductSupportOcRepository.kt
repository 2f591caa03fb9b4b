/*
 * Collects product support data by fetching product info, contracts and support cases in parallel
 * with the current access token, then combining them into one result. getProductSupportDetails
 * starts the three fetches as async children. Each fetch wraps its call in safeApiCall and passes
 * the outcome to handleApiResponse. That method unwraps a success, turns other errors into null,
 * and throws TokenExpiredException for the token-expired code. The exception surfaces at await and
 * becomes an error result carrying that code.
 */
package com.torvilor.nhora.armor.data

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.data.exception.TokenExpiredException
import com.torvilor.nhora.armor.data.models.productSupport.Cases
import com.torvilor.nhora.armor.data.models.productSupport.Contract
import com.torvilor.nhora.armor.data.models.productSupport.ProductInfo
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportData
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportRequestModel
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

@Singleton
class ProductSupportOcRepository @Inject constructor(
    private val ocApiService: OcApiServices,
) {

    companion object {
        private const val TAG = "ProductSupportOcRepository"
        /**
         * Used for both code fields of the generic error when the cause is anything other than
         * token expiry.
         */
        private const val UNDEFINED_ERROR = -1
        /**
         * Compared against the error field of a failed response to decide whether to abort the
         * whole request.
         */
        private const val ERROR_ACCESS_TOKEN_EXPIRED = 9025
    }

    suspend fun getProductSupportDetails(
        model: ProductSupportRequestModel,
    ): Result<ServerError, ProductSupportData> {
        // supervisorScope keeps one failing child from cancelling its siblings, rethrows its
        // exception at await for the catch blocks, and waits for the remaining children before
        // returning.
        return supervisorScope {
            try {
                val productInfo = async { getProductInfo(model) }
                val contracts = async { getContractDetails() }
                val cases = async { getSupportCases() }

                // The awaits run in order, so if productInfo throws, the later results are never
                // read.
                val productInfoResult   = productInfo.await()
                val contractsResult     = contracts.await()
                val casesResult         = cases.await()

                Result.Success(ProductSupportData(productInfoResult, contractsResult, casesResult))
            } catch (e: TokenExpiredException) {
                NtgrLog.log(TAG, "getProductSupportDetails -> Exception ${e.message} Error Code : ${e.errorCode}")
                Result.Error(ServerError(e.errorCode, e.errorCode, e.message))
            } catch (e: Exception) {
                // Any other exception, including one rethrown from a child, gives error code -1
                // and a fixed message.
                Result.Error(ServerError(UNDEFINED_ERROR, UNDEFINED_ERROR, "Failed to get product support details"))
            }
        }
    }

    private suspend fun getProductInfo(model: ProductSupportRequestModel): ProductInfo? {
        val response = safeApiCall { ocApiService.getProducts(CamWrapper.get().accessToken, model) }
        // return matching product info based on the serial number
        return handleApiResponse(response)?.first { it.serialNumber == model.serialNumber }
            ?: run {
                NtgrLog.log(TAG, "Failed to get product info")
                null
            }
    }

    private suspend fun getContractDetails(): List<Contract> {
        val response = safeApiCall { ocApiService.getContracts(CamWrapper.get().accessToken) }
        // A non-token error or failure becomes an empty list, so the overall result can still be
        // Success.
        return handleApiResponse(response)?.contracts ?: emptyList()
    }

    private suspend fun getSupportCases(): List<Cases> {
        val response = safeApiCall { ocApiService.getSupportCases(CamWrapper.get().accessToken) }
        return handleApiResponse(response)?.cases ?: emptyList()
    }

    private suspend fun <V> handleApiResponse(response: Result<ServerError, V>): V? {
        return when (response) {
            is Result.Success -> {
                response.value
            }

            is Result.Error -> {
                // For example, error 9025 throws, which ends the combined request; any other code
                // is logged and yields null.
                if (ERROR_ACCESS_TOKEN_EXPIRED == response.value.error) {
                    NtgrLog.log(
                        TAG,
                        "handleApiResponse -> Throw Access Token expired Exception "
                    )
                    throw TokenExpiredException(
                        ERROR_ACCESS_TOKEN_EXPIRED,
                        "Access Token Expired"
                    )
                } else {
                    NtgrLog.log(TAG, "handleApiResponse -> Access Token is valid failure due to other reasons")
                }
                null
            }

            // A failure returns null without logging.
            Result.Failure -> null
        }
    }
}
