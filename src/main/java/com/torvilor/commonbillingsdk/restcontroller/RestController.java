/*
 * Declares the Retrofit service for the billing backend, plus a generic callback through which
 * results are passed back. Each PaymentVerify method maps to one relative endpoint path. That path
 * is resolved against the base URL of the Retrofit instance that creates the service. Each method
 * returns a Call that does nothing until the caller executes or enqueues it.
 */
package com.torvilor.commonbillingsdk.restcontroller;

import com.torvilor.commonbillingsdk.model.AutoRenewAppliedDiscountResponseModel;
import com.torvilor.commonbillingsdk.model.BillingPurchaseStatusModel;
import com.torvilor.commonbillingsdk.model.BillingUpdateAutoRenewContractModel;
import com.torvilor.commonbillingsdk.model.ContractsDetailModel;
import com.torvilor.commonbillingsdk.model.GetProductResponse;
import com.torvilor.commonbillingsdk.model.PurchaseDateBySN;
import com.torvilor.commonbillingsdk.model.PurchaseStatus;
import com.torvilor.commonbillingsdk.model.VerifyProductContract;

import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RestController {

    /**
     * Reports one of three outcomes: a parsed response, a thrown error, or an error described by a
     * message string and a code string.
     */
    public interface MethodsCallback<T> {
        void success(T response);
        void failure(Throwable throwable);
        void onError(String message,String code);
    }

    public interface PaymentVerify {
        @GET("ocIsReachable")
        Call<ResponseBody> checkIfInternetIsAvailable();

        /**
         * Most calls send the token as the accessToken query parameter, with the request data as a
         * map serialized into the body by Retrofit's converter.
         */
        @POST("ocCustomerGetProducts_MFA")
        Call<GetProductResponse> getProductList(@Query("accessToken") String accessToken, @Body WeakHashMap<Object, Object> serialNoMap);

        @POST("ocVerifyProductContract_MFA")
        Call<VerifyProductContract> verifyProductContract(@Query("accessToken") String accessToken, @Body WeakHashMap<Object, Object> serialNoMap);

        @POST("ocVerifyPurchase")
        Call<PurchaseStatus> paymentReceiptVerify(@Query("accessToken") String accessToken, @Body WeakHashMap<Object, Object> serialNoMap);

        /**
         * Takes no access token, only the body map.
         */
        @POST("ocGetPurchaseDateBySN")
        Call<PurchaseDateBySN> getProductPurchaseDate(@Body WeakHashMap<Object, Object> serialNoMap);

        /**
         * Sends its token in an access_token header rather than as a query parameter.
         */
        @POST("renew-discount")
        Call<AutoRenewAppliedDiscountResponseModel> updateRenewDiscount(@Header("access_token") String key, @Body WeakHashMap<Object, Object> serialNoMap);

        @POST("ocPurchaseStatus")
        Call<BillingPurchaseStatusModel> getPurchaseStatus(@Query("accessToken") String accessToken, @Body WeakHashMap<Object, Object> serialNoMap);

        /**
         * A GET request carrying only the token, with no request body.
         */
        @GET("ocCustomerGetContracts_MFA")
        Call<ContractsDetailModel> getExistingContractsDetail(@Query("accessToken") String accessToken);

        @POST("ocModifyAutoRenew_BillingSDK")
        Call<BillingUpdateAutoRenewContractModel> updateAutoRenewContract(@Query("accessToken") String accessToken, @Body WeakHashMap<Object, Object> serialNoMap);

    }

}
