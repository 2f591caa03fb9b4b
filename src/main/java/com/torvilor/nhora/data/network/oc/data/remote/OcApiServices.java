/*
 * Retrofit interface for case, contract, product and article calls, all declared as suspend
 * functions whose result is a Retrofit Response around a NetworkResponse. Most methods pass the
 * token in the accessToken header and POST to fixed relative paths resolved against the client's
 * base URL. getArticles and getSupportCases differ from this pattern, as noted on them.
 */
package com.torvilor.nhora.data.network.oc.data.remote;

import com.torvilor.nhora.armor.data.models.productSupport.CasesList;
import com.torvilor.nhora.armor.data.models.productSupport.ContractList;
import com.torvilor.nhora.armor.data.models.productSupport.ProductInfo;
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportRequestModel;
import com.torvilor.nhora.armor.data.models.resources.ArticleResponseModel;
import com.torvilor.nhora.armor.data.models.support.CloseCaseRequestModel;
import com.torvilor.nhora.armor.data.models.support.CloseCaseResponseModel;
import com.torvilor.nhora.armor.data.models.support.SupportCreateCaseRequestModel;
import com.torvilor.nhora.armor.data.models.support.SupportCreateCaseResponseModel;
import com.torvilor.nhora.data.network.oc.core.NetworkResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OcApiServices {
    @POST("ocCloseCase_MFA")
    Object closeCase(@Header("accessToken") @NotNull String accessToken, @Body @NotNull CloseCaseRequestModel closeCaseRequestModel, @NotNull Continuation<? super Response<NetworkResponse<CloseCaseResponseModel>>> continuation);

    @POST("ocCaseCreate_MFA")
    Object createCase(@Header("accessToken") @NotNull String accessToken, @Body @NotNull SupportCreateCaseRequestModel supportCreateCaseRequestModel, @NotNull Continuation<? super Response<NetworkResponse<SupportCreateCaseResponseModel>>> continuation);

    @GET
    Object getArticles(@Url @NotNull String url, @Query("prodsku") @NotNull String prodSku, @Query("prodskulevel") int prodSkuLevel, @Query("articlescount") int articlesCount, @Query("dayscount") int daysCount, @Query("lang") @NotNull String lang, @Query("showMostViewed") boolean showMostViewed, @NotNull Continuation<? super Response<NetworkResponse<ArticleResponseModel>>> continuation);

    @POST("ocCustomerGetContracts_MFA")
    Object getContracts(@Header("accessToken") @NotNull String accessToken, @NotNull Continuation<? super Response<NetworkResponse<ContractList>>> continuation);

    @POST("ocCustomerGetProducts_MFA")
    Object getProducts(@Header("accessToken") @NotNull String accessToken, @Body @NotNull ProductSupportRequestModel productSupportRequestModel, @NotNull Continuation<? super Response<NetworkResponse<List<ProductInfo>>>> continuation);

    /**
     * Unlike the other calls here, the token goes into the query string as accessToken rather than
     * into a header.
     */
    @POST("ocCustomerGetCases_MFA")
    Object getSupportCases(@Query("accessToken") @NotNull String accessToken, @NotNull Continuation<? super Response<NetworkResponse<CasesList>>> continuation);
}
