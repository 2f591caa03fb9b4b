/*
 * Picks one of two product support sources per request: when BffOcPathFlagUseCase returns true,
 * ProductSupportBffRepository serves it, otherwise ProductSupportOcRepository does; both return
 * the same Result type, so callers cannot tell which path answered.
 */
package com.torvilor.nhora.armor.data

import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportData
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportRequestModel
import com.torvilor.nhora.armor.domain.BffOcPathFlagUseCase
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductSupportRepositoryImpl @Inject constructor(
    private val bffOcPathFlagUseCase: BffOcPathFlagUseCase,
    private val bffRepository: ProductSupportBffRepository,
    private val ocRepository: ProductSupportOcRepository,
) : ProductSupportRepository {
    override suspend fun getProductSupportDetails(model: ProductSupportRequestModel): Result<ServerError, ProductSupportData> {
        // The flag is evaluated on each call, so a change takes effect on the next request without
        // recreating this singleton.
        return if (bffOcPathFlagUseCase()) {
            bffRepository.getProductSupportDetails(model)
        } else {
            ocRepository.getProductSupportDetails(model)
        }
    }
}
