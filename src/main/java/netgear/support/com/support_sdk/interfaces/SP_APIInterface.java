/*
 * Declares the support backend's HTTP endpoints for Retrofit, which generates the implementation
 * from these annotations. Each method POSTs to the relative path in its @POST value, resolved
 * against the base URL of the Retrofit instance that builds it. It returns an unexecuted Call, and
 * that instance's converter turns the response body into the named response type. Most calls send
 * a JSON request body and pass the token as an accessToken query parameter. Nothing goes over the
 * network until the caller runs execute() or enqueue() on the Call.
 */
package netgear.support.com.support_sdk.interfaces;

import com.google.gson.JsonObject;

import netgear.support.com.support_sdk.beans.SP_GetCaseUpdateCommentResponse;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailResponse;
import netgear.support.com.support_sdk.beans.Sp_GetCloseCaseResponse;
import netgear.support.com.support_sdk.beans.Sp_RMAResponse;
import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.response.Sp_DeRegisterResponse;
import netgear.support.com.support_sdk.response.Sp_DetectSerialPrefixResponse;
import netgear.support.com.support_sdk.response.Sp_GetCasesListResponse;
import netgear.support.com.support_sdk.response.Sp_GetContractsResponse;
import netgear.support.com.support_sdk.response.Sp_GetProductResponse;
import netgear.support.com.support_sdk.response.Sp_ProductregisterResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SP_APIInterface {

    @POST("ocProductRegister_MFA")
    Call<Sp_ProductregisterResponse> registerProduct(@Body JsonObject jsonObject, @Query("accessToken") String accessToken);

    @POST("ocDetectSerialPrefix_SAPP_MFA")
    Call<Sp_DetectSerialPrefixResponse> getSerialPrefix(@Body JsonObject jsonObject, @Query("accessToken") String accessToken);

    @POST("ocCustomerGetProducts_MFA")
    Call<Sp_GetProductResponse> getProductList(@Body JSONObject jsonObject, @Query("accessToken") String access_token);

    @POST("ocProductRegisterDeactivate_MFA")
    Call<Sp_DeRegisterResponse> deRegisterProduct(@Body JsonObject jsonObject, @Query("accessToken") String accessToken);

    /**
     * Sends no request body, so the access token in the query string is the only input.
     */
    @POST("ocCustomerGetContracts_MFA")
    Call<Sp_GetContractsResponse> getContractsList(@Query("accessToken") String accessToken);

    @POST("ocCaseCreate_MFA")
    Call<Sp_CreateCaseResponse> createCase(@Body JsonObject jsonObject, @Query("accessToken") String accessToken);

    @POST("ocCustomerGetRMAs_MFA")
    Call<Sp_RMAResponse> getRMA(@Body JsonObject jsonObject, @Query("accessToken") String accessToken);

    @POST("ocCustomerGetCases_MFA")
    Call<Sp_GetCasesListResponse> getCasesList(@Body JsonObject jsonObject, @Query("accessToken") String accessToken);

    /**
     * Neither this call nor getCaseUpdateComment adds an accessToken query parameter, so only the
     * JSON body reaches the server.
     */
    @POST("ocCustomerGetCaseDetails")
    Call<Sp_CaseDetailResponse> getCaseDetails(@Body JsonObject jsonObject);

    @POST("ocCaseUpdateComment ")
    Call<SP_GetCaseUpdateCommentResponse> getCaseUpdateComment(@Body JsonObject jsonObject);

    @POST("ocClosecase_MFA ")
    Call<Sp_GetCloseCaseResponse> getCloseCase(@Body JsonObject jsonObject, @Query("accessToken") String accessToken);
}
