/*
 * Represents product support detail loading as success with data, loading, or error.
 */
package com.torvilor.nhora.armor.ui.support_tab.productSupport

import com.torvilor.nhora.armor.domain.entities.ProductSupportDetails

sealed class ProductSupportDetailResult {
    data class Success(val productSupportData: ProductSupportDetails) : ProductSupportDetailResult()
    object Loading : ProductSupportDetailResult()
    /**
     * Message is nullable, so callers must handle null.
     */
    data class Error(val message: String?) : ProductSupportDetailResult()
}
