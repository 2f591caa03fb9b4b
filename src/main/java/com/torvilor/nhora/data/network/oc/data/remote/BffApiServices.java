/*
 * Retrofit declaration of three backend endpoints, written as Kotlin suspend functions. The
 * trailing Continuation parameter is how a suspend function appears from Java, and the call
 * resumes with a Retrofit Response wrapping a NetworkResponse payload. Each endpoint receives the
 * caller's token in an access_token header, spelled differently from the accessToken header used
 * by OcApiServices.
 */
package com.torvilor.nhora.data.network.oc.data.remote;

import com.torvilor.nhora.arincentive.data.models.AROptionsRequestModel;
import com.torvilor.nhora.arincentive.data.models.AROptionsResponseModel;
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportData;
import com.torvilor.nhora.data.network.oc.core.NetworkResponse;
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchAPIRequestModel;
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BffApiServices {
    @POST("checkSsoMismatch")
    Object checkSSOMismatch(@Header("access_token") @NotNull String accessToken, @Body @NotNull CheckSSOMismatchAPIRequestModel checkSSOMismatchAPIRequestModel, @NotNull Continuation<? super Response<NetworkResponse<List<CheckSSOMismatchModel>>>> continuation);

    @POST("getAutoRenewalOptions")
    Object getAutoRenewalOptions(@Header("access_token") @NotNull String accessToken, @Body @NotNull AROptionsRequestModel request, @NotNull Continuation<? super Response<NetworkResponse<AROptionsResponseModel>>> continuation);

    /**
     * Because a GET carries no body, the serial number travels as a serialNumber query parameter,
     * which Retrofit URL-encodes.
     */
    @GET("getProductSupportDetails")
    Object getProductSupport(@Header("access_token") @NotNull String accessToken, @Query("serialNumber") @NotNull String serialNumber, @NotNull Continuation<? super Response<NetworkResponse<ProductSupportData>>> continuation);
}
