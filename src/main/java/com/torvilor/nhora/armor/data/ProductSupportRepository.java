/*
 * Declares the suspending product-support lookup: a ProductSupportRequestModel goes in and a
 * Result with either a ServerError or ProductSupportData comes back.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportData;
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportRequestModel;
import com.torvilor.nhora.data.network.oc.core.Result;
import com.torvilor.nhora.data.network.oc.core.ServerError;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductSupportRepository {
    /**
     * The Continuation receives the Result when the call completes; the returned Object may
     * instead be the coroutine suspension marker.
     */
    Object getProductSupportDetails(
            @NotNull
            ProductSupportRequestModel productSupportRequest,
            @NotNull
            Continuation<? super Result<ServerError, ProductSupportData>> continuation);
}
