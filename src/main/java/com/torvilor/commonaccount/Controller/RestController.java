/*
 * Declares the account service's HTTP endpoints as nested Retrofit interfaces, each holding a
 * single method, plus a three-way callback type for reporting results. A caller turns an interface
 * into a working client through a Retrofit instance; relative paths such as "ocAuth_MFA" resolve
 * against that instance's base URL, and the returned Call runs only when executed or enqueued.
 * Most calls carry the user's accessToken as a URL query parameter. Two endpoints send a session
 * token header instead, and a few need neither. Responses are parsed into model classes, except
 * where a raw ResponseBody is returned for the caller to read and close.
 */
package com.torvilor.commonaccount.Controller;

import com.torvilor.commonaccount.Model.CheckEmailUsageModel.CheckEmailUsageResponse;
import com.torvilor.commonaccount.Model.CreateAriaAccountDTO;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.CreateCHPServiceResponse;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.SubscriptionModel;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.commonaccount.Model.GetPurchaseDateBySN.CAM_GettingPurchaseDateBySNResponse;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.OneCloudCustomerGetAllContracts.OCCustomerGetAllContractsResponse;
import com.torvilor.commonaccount.Model.OneCloudSession.OneCloudSessionResponse;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.commonaccount.Model.ProductSearch.ProductSearchResponse;
import com.torvilor.commonaccount.Model.ProfilePicture.ProfilePictureResponse;
import com.torvilor.commonaccount.Model.ServerDowntimeModel.RedisCacheValuesModel;
import com.torvilor.commonaccount.Model.UserAccount.CountryDetectionModel;
import com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse;

import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * All the API services will be defined here
 */
@SuppressWarnings("unused")
public class RestController {
    
    /**
     * Callback a caller can use to split the outcome of a request into three cases: a parsed typed
     * result, a thrown error such as a network failure, or an error reported as a text message.
     */
    public interface MethodsCallback<T> {
        /**
         * Receives the parsed result, typed by T so one callback shape fits every response model
         * below.
         */
        void success(T response);
        
        /**
         * Receives the Throwable raised when the request itself could not complete, as distinct
         * from a message-level error.
         */
        void failure(Throwable throwable);
        
        /**
         * Receives a plain text error, letting a caller report a message without wrapping it in an
         * exception.
         */
        void error(String message);
    }
    
    /**
     * Form-encoded POST: the serial number goes in the request body, and no token or header is
     * sent.
     */
    public interface GetPurchaseDateBySN {
        /**
         * Get the product purchase date
         *
         * @param serialNumber product serial number
         * @return {@link CAM_GettingPurchaseDateBySNResponse}
         */
        @FormUrlEncoded
        @POST("ocGetPurchaseDateBySN")
        Call<CAM_GettingPurchaseDateBySNResponse> getProductPurchaseDate(
                @Field("serialNumber") String serialNumber
        );
        
    }
    
    /**
     * Pure GET with all four values as query parameters. A null argument makes Retrofit omit that
     * parameter, so the server sees it as absent rather than empty.
     */
    public interface CustomerGetAllContracts {
        
        /**
         * Get all contracts of the given type.
         *
         * @param accessToken
         * @param serialNumber
         * @param contactType
         * @param langISO
         * @return {@link OCCustomerGetAllContractsResponse}
         */
        @GET("ocCustomerGetAllContracts_MFA")
        Call<OCCustomerGetAllContractsResponse> ocCustomerGetAllContracts(
                @Query("accessToken") String accessToken,
                @Query("serial_number") String serialNumber,
                @Query("type") String contactType,
                @Query("langISO") String langISO
        
        );
    }
    
    
    /**
     * Returns a raw ResponseBody instead of a model, so the caller parses the contract list itself
     * and must close the body to free the connection. The form field name is "Serial_Number",
     * capitalised unlike the "serialNumber" field used elsewhere.
     */
    public interface FetchPurchaseContracts {
        
        /**
         * Get a list of all purchased contracts.
         *
         * @param serialNumber product serial number
         * @return {@link ResponseBody}
         */
        
        @FormUrlEncoded
        @POST("ocFetchPurchaseContracts_v2")
        Call<ResponseBody> FetchPurchasedContracts(
                @Field("Serial_Number") String serialNumber
        );
        
    }
    
    /**
     * POST with no body at all; the access token travels only in the query string.
     */
    public interface CustomerGetContractMFA {
        
        /**
         * Get a list of a user's contracts
         *
         * @param accessToken
         * @return {@link CustomerGetContractMFAResponse}
         */
        
        @POST("ocCustomerGetContracts_MFA")
        Call<CustomerGetContractMFAResponse> ocCustomerGetContract(
                @Query("accessToken") String accessToken
        );
        
        
    }
    
    /**
     * Mixes a query token with a JSON-style body. The WeakHashMap is serialized by the converter
     * the Retrofit instance was built with, and a null map throws when the call is created.
     */
    public interface CustomerGetProductList_MFA {
        
        /**
         * Get a list of a user's products
         *
         * @param accessToken
         * @param data
         * @return {@link GetProductListResponse}
         */
        
        @POST("ocCustomerGetProducts_MFA")
        Call<GetProductListResponse> getCustomerProductList_MFA(
                @Query("accessToken") String accessToken,
                @Body WeakHashMap<Object, Object> data
        );
    }
    
    /**
     * The whole subscription request is a single model object sent as the body, with no token or
     * query parameters.
     */
    public interface createCHPService {
        
        /**
         * Create a CHP service
         *
         * @param subscriptionModel
         * @return {@link CreateCHPServiceResponse}
         */
        
        @POST("ocCreateCHPService")
        Call<CreateCHPServiceResponse> ocCreateCHPService(
                @Body SubscriptionModel subscriptionModel
        );
    }
    
    /**
     * The token is a query parameter while the nine product fields go in the form body. A null
     * field value is skipped rather than sent as an empty string. Note the capitalised
     * "SubscriptionType" field name, which differs from the camelCase of its neighbours.
     */
    public interface ProductRegister {
        
        /**
         * Register a product
         *
         * @param accessToken
         * @param xcloudid
         * @param serialNumber
         * @param dateOfPurchase
         * @param countryPurchased
         * @param source
         * @param purchaseFrom
         * @param devTypeId
         * @param subscriptionType
         * @return {@link ProductRegistrationResponse}
         */
        
        @FormUrlEncoded
        @POST("ocProductRegister_MFA")
        Call<ProductRegistrationResponse> ProductRegister(
                @Query("accessToken") String accessToken,
                @Field("xcloudid") String xcloudid,
                @Field("serialNumber") String serialNumber,
                @Field("dateOfPurchase") String dateOfPurchase,
                @Field("countryPurchased") String countryPurchased,
                @Field("source") String source,
                @Field("purchaseFrom") String purchaseFrom,
                @Field("devTypeId") String devTypeId,
                @Field("SubscriptionType") String subscriptionType);
        
    }
    
    /**
     * Authenticates through the "x-dreamfactory-session-token" header rather than an accessToken
     * query. A null header value is left off the request.
     */
    public interface RegistrationSearchBySerialNumber {
        
        /**
         * Search the product registration by serial number
         *
         * @param sessionToken
         * @param serialNumber
         * @return {@link ProductSearchResponse}
         */
        
        @FormUrlEncoded
        @POST("ocRegistrationSearchBySerialNumber_JWT")
        Call<ProductSearchResponse> registrationSearchBySerialNumber(
                @Header("x-dreamfactory-session-token") String sessionToken,
                @Field("serialNumber") String serialNumber);
        
    }
    
    
    /**
     * All values, the access token included, go in the form body. Retrofit renders the int and
     * boolean parameters with their string form, for example 3 becomes "3" and true becomes
     * "true".
     */
    public interface getBuyPlan {
        
        /**
         * Buy a plan
         *
         * @param buyPlan access token
         * @param serialNumber
         * @param category_id_list
         * @param plan_type
         * @param source_app
         * @param coupon_cd
         * @param isFromSDK
         * @return {@link ResponseBody}
         */
        
        @FormUrlEncoded
        @POST("buyPlan_BLSDKAPP")
        Call<ResponseBody> ocGetBuyPlan(
                @Field("access_token") String buyPlan,
                @Field("serialNumber") String serialNumber,
                @Field("category_id_list") int category_id_list,
                @Field("plan_type") String plan_type,
                @Field("source_app") String source_app,
                @Field("coupon_cd") String coupon_cd,
                @Field("isFromSDK") boolean isFromSDK
        );
        
    }
    
    
    /**
     * Version is a primitive int, so it is always sent. For example, version 2 produces
     * "version=2", while lang and view drop out of the URL when null.
     */
    public interface PrivacyPolicy_MFA {
        /**
         * Get the Privacy policy as per language
         *
         * @param lang
         * @param view
         * @param version
         * @return {@link OneCloudResponse}
         */
        @GET("ocGetPrivacyPolicy")
        Call<OneCloudResponse> GetPrivacyPolicy(
                @Query("lang") String lang,
                @Query("view") String view,
                @Query("version") int version
        );
    }
    
    /**
     * Parameterless GET, so the server decides the location from the request itself, such as the
     * caller's address.
     */
    public interface updateCountry {
        
        /**
         * Detecting the User location
         *
         * @return {@link CountryDetectionModel}
         */
        
        @GET("ocGetLocation_MFA")
        Call<CountryDetectionModel> getUserLocation();
    }
    
    
    public interface ServiceStatus {
        
        /**
         * Get the service status from the given url
         *
         * @return {@link RedisCacheValuesModel}
         */
        
        @GET
        Call<RedisCacheValuesModel> getServiceStatus(@Url String url);
    }
    
    /**
     * Shares the ProfilePictureResponse model with the delete and update interfaces below, so one
     * parser handles all three results.
     */
    public interface GetUserProfilePicture {
        
        /**
         * Get the User Profile Picture
         *
         * @param accessToken
         * @return {@link ProfilePictureResponse}
         */
        
        @GET("ocGetUserProfilePicture_MFA")
        Call<ProfilePictureResponse> GetUserProfilePicture(@Query("accessToken") String accessToken);
    }
    
    /**
     * Uses HTTP DELETE with the token as its only input; no picture identifier is sent, so the
     * target is whatever the token identifies.
     */
    public interface DeleteUserProfilePicture {
        
        /**
         * Delete the User Profile Picture
         *
         * @param accessToken
         * @return {@link ProfilePictureResponse}
         */
        
        @DELETE("ocDeleteUserprofilepicture_MFA")
        Call<ProfilePictureResponse> DeleteUserProfilePicture(@Query("accessToken") String accessToken);
    }
    
    /**
     * Sends only the access token in a GET, so no image data travels in this request.
     */
    public interface UpdateUserProfilePicture {
        
        /**
         * Update the Profile Picture
         *
         * @param accessToken
         * @return {@link ProfilePictureResponse}
         */
        
        @GET("ocUpdateUserProfilePicture_MFA")
        Call<ProfilePictureResponse> UpdateUserProfilePicture(@Query("accessToken") String accessToken);
    }
    
    /**
     * The profile is returned as the shared OneCloudResponse model rather than a dedicated type,
     * so callers read profile fields from that general envelope.
     */
    public interface UserProfile {
        
        /**
         * Get the User Profile
         *
         * @param accessToken
         * @return {@link OneCloudResponse}
         */
        
        @GET("ocGetUserProfile_MFA_GDPR")
        Call<OneCloudResponse> UserProfile(@Query("accessToken") String accessToken);
    }
    
    /**
     * Login request: email and password go in the form-encoded body rather than the URL, so they
     * do not appear in the query string.
     */
    public interface Auth_MFA {
        
        /**
         * Authenticate with email and password
         *
         * @param email,password
         * @return {@link OneCloudResponse}
         */
        @FormUrlEncoded
        @POST("ocAuth_MFA")
        Call<OneCloudResponse> Auth_MFA(@Field("email") String email,
                                        @Field("password") String password);
    }
    
    /**
     * Needs no token, because the user is not signed in at this point; the email and source
     * identify the request.
     */
    public interface ForgotPassword {
        
        /**
         * Forget Password
         *
         * @param email ,source
         * @return {@link OneCloudResponse}
         */
        @FormUrlEncoded
        @POST("ocRequestPasswordReset_MFA")
        Call<OneCloudResponse> ForgotPassword(
                @Field("email") String email,
                @Field("source") String source);
    }
    
    
    /**
     * Unlike the form-based calls, the password data travels as a serialized map body next to the
     * query token, so the map keys must match what the server expects.
     */
    public interface ChangePassword {
        
        /**
         * Change Password
         *
         * @param accessToken
         * @param data
         * @return {@link OneCloudResponse}
         */
        
        @POST("ocChangePassword_MFA")
        Call<OneCloudResponse> ChangePassword(
                @Query("accessToken") String accessToken,
                @Body WeakHashMap<Object, Object> data);
    }
    
    /**
     * The session token header is placed first and the map body second. A null map throws at call
     * creation, while a null header is simply omitted.
     */
    public interface Register_MFA {
        
        /**
         * Create New User Account
         *
         * @param data         WeakHashMap with all the registered user information
         * @param sessionToken session token
         * @return {@link OneCloudResponse}
         */
        
        @POST("ocRegister_MFA_GDPR")
        Call<OneCloudResponse> Register_MFA(@Header("x-dreamfactory-session-token") String sessionToken, @Body WeakHashMap<Object, Object> data);
    }
    
    /**
     * Single-method check of whether an access token is still accepted.
     */
    public interface ValidateToken {
        /**
         * The result arrives in the general OneCloudResponse envelope, so validity must be read
         * from its fields rather than from a dedicated type.
         */
        @GET("ocAccessTokenValidate_MFA")
        Call<OneCloudResponse> ValidateToken(@Query("accessToken") String accessToken);
    }
    
    /**
     * PUT replaces the profile with the serialized map, whereas the PATCH interface below sends
     * only the one field it changes.
     */
    public interface UpdateUserProfile {
        /**
         * Update the User Profile
         *
         * @param accessToken
         * @param userProfileInfo
         * @return {@link OneCloudResponse}
         */
        @PUT("ocUpdateUserProfile_MFA_GDPR")
        Call<OneCloudResponse> UpdateUserProfile(
                @Query("accessToken") String accessToken,
                @Body WeakHashMap<Object, Object> userProfileInfo
        );
        
    }
    
    /**
     * Same path as the full update but with PATCH and a single form field, so only the language
     * value is sent.
     */
    public interface UpdateUserProfilePartially {
        /**
         * Update the User Profile language
         *
         * @param accessToken
         * @param language
         * @return {@link OneCloudResponse}
         */
        @FormUrlEncoded
        @PATCH("ocUpdateUserProfile_MFA_GDPR")
        Call<OneCloudResponse> UpdateUserProfilePartially(
                @Query("accessToken") String accessToken,
                @Field("language") String language
        );
        
    }
    
    /**
     * GET with only the token; the server works out which address to confirm from the account the
     * token belongs to.
     */
    public interface RequestEmailConfirmation {
        
        /**
         * Request Email confirmation
         *
         * @param accessToken
         * @return {@link OneCloudResponse}
         */
        @GET("ocRequestEmailConfirmation_MFA")
        Call<OneCloudResponse> RequestEmailConfirmation(@Query("accessToken") String accessToken);
    }
    
    /**
     * Token and application id go in the query while the password and new email travel in the form
     * body. The factor type and data carry the second factor for the change.
     */
    public interface ChangeEmail {
        
        /**
         * Change the Registered Email Id with new one
         *
         * @param accessToken
         * @return {@link OneCloudResponse}
         */
        @FormUrlEncoded
        @POST("ocChangeEmailCAM_MFA")
        Call<OneCloudResponse> ChangeEmail(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId,
                @Field("currentPassword") String currentPassword,
                @Field("newEmail") String newEmail,
                @Field("factorType") String factorType,
                @Field("factorData") String factorData);
    }
    
    /**
     * Unauthenticated form POST, so it can be called before an account exists, for example during
     * registration.
     */
    public interface CheckEmailUsage {
        
        /**
         * Check if the user email id is already registered or not
         *
         * @param email
         * @return {@link CheckEmailUsageResponse}
         */
        @FormUrlEncoded
        @POST("ocCheckEmailUsage")
        Call<CheckEmailUsageResponse> CheckEmailUsage(@Field("email") String email);
    }
    
    /**
     * Reachability probe: a raw ResponseBody is returned because only success or failure matters,
     * and the caller should close the body.
     */
    public interface CheckOCAPIIfReachable {
        
        /**
         * Check if the CAM servers are reachable or not
         *
         * @return {@link ResponseBody}
         */
        @GET("ocIsReachable")
        Call<ResponseBody> checkIfInternetIsAvailable();
    }
    
    /**
     * First half of a two-step MFA sign-in whose second half is Finish2FAauth_MFA.
     */
    public interface Start2FAauth_MFA {
        
        
        /**
         * The token and application id go in the query, and the factor details go as a serialized
         * map body; the MfaResponse result is what the caller carries into the finishing call.
         */
        @POST("ocStart2FAauth_MFA")
        Call<MfaResponse> Start2FAauth_MFA(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId,
                @Body WeakHashMap<Object, Object> obj);
        
    }
    
    /**
     * Completes the sign-in begun by Start2FAauth_MFA.
     */
    public interface Finish2FAauth_MFA {
        
        
        /**
         * Sends the OTP or mobile payload together with the factor auth code from the start step.
         * Any null field is skipped, so only the factor actually used needs a value.
         */
        @FormUrlEncoded
        @POST("ocFinish2FAauth_MFA")
        Call<OneCloudResponse> Finish2FAauth_MFA(@Query("accessToken") String accessToken, @Field("otp") String otp,
                                                 @Field("mobilePayload") String mobilePayload,
                                                 @Field("factorAuthCode") String factorAuthCode);
    }
    
    /**
     * Creates an account from a DTO body and returns raw bytes for the caller to parse.
     */
    public interface createCommonAriaAccount {
        
        
        /**
         * The token and app source are query parameters and the CreateAriaAccountDTO is the body;
         * the ResponseBody must be closed after reading.
         */
        @POST("ocCreateCommonAriaAccount")
        Call<ResponseBody> createCommonAriaAccount(@Query("accessToken") String accessToken,
                                                   @Query("appSource") String appSource, @Body CreateAriaAccountDTO obj);
        
    }
    
    /**
     * Begins pairing a new factor; FinishPairingFactor_MFA completes it.
     */
    public interface StartPairingFactor_MFA {
        
        
        /**
         * Factor type and data are form fields, while the token and application id stay in the
         * query, following the pattern of the other MFA calls.
         */
        @FormUrlEncoded
        @POST("ocStartPairingFactor_MFA")
        Call<MfaResponse> StartPairingFactor_MFA(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId,
                @Field("factorType") String factorType,
                @Field("factorData") String factorData
        );
        
        
    }
    
    /**
     * Second step of factor pairing.
     */
    public interface FinishPairingFactor_MFA {
        
        
        /**
         * The OTP plus the pairing code from the start step confirm the factor. Both are form
         * fields and the token is a query parameter.
         */
        @FormUrlEncoded
        @POST("ocFinishPairingFactor_MFA")
        Call<MfaResponse> FinishPairingFactor_MFA(
                @Query("accessToken") String accessToken,
                @Field("otp") String otp,
                @Field("factorPairingCode") String factorPairingCode
        );
        
        
    }
    
    /**
     * Read-only listing of the factors registered for this token and application.
     */
    public interface GetFactors_MFA {
        
        
        /**
         * GET, so both identifiers appear in the URL and nothing is sent in a body.
         */
        @GET("ocGetFactors_MFA")
        Call<MfaResponse> GetFactors_MFA(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId
        );
        
        
    }
    
    /**
     * Differs from its MFA siblings: every value, the access token and application id included, is
     * sent in the form body under snake_case names, and nothing goes in the query string.
     */
    public interface PairTrustedUnpairFactor_MFA {
        
        
        /**
         * The field keys are snake_case, such as "factor_type" and "old_email_factor_id", whereas
         * the neighbouring MFA calls use camelCase.
         */
        @FormUrlEncoded
        @POST("ocPairTrustedUnpairFactor_MFA")
        Call<MfaResponse> PairTrustedUnpairFactor_MFA(
                @Field("factor_type") String factorType,
                @Field("new_email_factor_data") String new_email_factor_data,
                @Field("access_token") String applicationId,
                @Field("application_id") String application_id,
                @Field("old_email_factor_id") String old_email_factor_id
        );
        
        
    }
    
    /**
     * Looks up the identifier of a factor from its type and data.
     */
    public interface GetFactorId_MFA {
        
        
        /**
         * The factor type and data are form fields, and the returned MfaResponse carries the
         * identifier that SetPrimary_MFA and UnpairFactor_MFA take as factorId.
         */
        @FormUrlEncoded
        @POST("ocGetFactorId_MFA")
        Call<MfaResponse> GetFactorId_MFA(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId,
                @Field("factorType") String factorType,
                @Field("factorData") String factorData
        );
        
        
    }
    
    /**
     * Switches MFA on or off through an integer flag.
     */
    public interface EnableFactor_MFA {
        
        
        /**
         * mfa is a boxed Integer, so passing null leaves the field out of the form instead of
         * sending zero.
         */
        @FormUrlEncoded
        @POST("ocEnableFactor_MFA")
        Call<MfaResponse> EnableFactor_MFA(
                @Query("accessToken") String accessToken,
                @Field("mfa") Integer mfa
        );
        
        
    }
    
    /**
     * Marks one factor as primary, identified by the factorId returned from other MFA calls.
     */
    public interface SetPrimary_MFA {
        
        
        /**
         * The token is a query parameter and factorId is the single form field.
         */
        @FormUrlEncoded
        @POST("ocSetPrimary_MFA")
        Call<MfaResponse> SetPrimary_MFA(
                @Query("accessToken") String accessToken,
                @Field("factorId") String factorId
        );
        
        
    }
    
    /**
     * Finishes a pairing by factor id and email address, with the MFA flag sent alongside.
     */
    public interface FinishPairingPSE {
        
        
        /**
         * Sends four form fields under query-carried credentials; mfa is a boxed Integer and drops
         * out of the form when null.
         */
        @FormUrlEncoded
        @POST("ocFinishPairingPSE_MFA")
        Call<MfaResponse> FinishPairingPSE_MFA(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId,
                @Field("mfa") Integer mfa,
                @Field("factorType") String factorType,
                @Field("factorId") String factorId,
                @Field("email") String email
        );
        
        
    }
    
    /**
     * Pairing finish that carries full factor details, including role and nickname, instead of a
     * factor id.
     */
    public interface FinishPairingCAM_MFA {
        
        
        /**
         * The method name matches the one in FinishPairingFactor_MFA, but it belongs to a
         * different interface and path, so the caller chooses the endpoint through the interface
         * it builds.
         */
        @FormUrlEncoded
        @POST("ocFinishPairingCAM_MFA")
        Call<MfaResponse> FinishPairingFactor_MFA(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId,
                @Field("mfa") Integer mfa,
                @Field("factorType") String factorType,
                @Field("factorData") String factorData,
                @Field("factorRole") String factorRole,
                @Field("email") String email,
                @Field("factorNickname") String factorNickname
        );
        
        
    }
    
    /**
     * Removes a factor by its id.
     */
    public interface UnpairFactor_MFA {
        
        
        /**
         * The token is in the query and factorId in the form body. A null factorId is skipped,
         * leaving a form with no fields.
         */
        @FormUrlEncoded
        @POST("ocUnpairFactor_MFA")
        Call<MfaResponse> UnpairFactor_MFA(
                @Query("accessToken") String accessToken,
                @Field("factorId") String factorId
        );
        
        
    }
    
    /**
     * Records when the user denied an MFA prompt, along with a reminder count.
     */
    public interface UpdateDeniedTimestamp_MFA {
        
        
        /**
         * mfaReminders is a query parameter while the timestamp is a form field, so the two values
         * travel in different parts of the request.
         */
        @FormUrlEncoded
        @POST("ocUpdateDeniedTimestamp_MFA")
        Call<MfaResponse> UpdateDeniedTimestamp_MFA(
                @Query("accessToken") String accessToken,
                @Query("mfaReminders") Integer mfaReminders,
                @Field("mfaDeniedTimestamp") String mfaDeniedTimestamp
        );
        
        
    }
    
    /**
     * Pairs a trusted factor using the same query and form layout as StartPairingFactor_MFA.
     */
    public interface PairTrusted_MFA {
        
        
        /**
         * Its parameters match StartPairingFactor_MFA, but the path differs, so the two requests
         * reach separate server operations.
         */
        @FormUrlEncoded
        @POST("ocPairTrusted_MFA")
        Call<MfaResponse> PairTrusted_MFA(
                @Query("accessToken") String accessToken,
                @Query("applicationId") String applicationId,
                @Field("factorType") String factorType,
                @Field("factorData") String factorData
        );
        
        
    }
    
    /**
     * Renames a factor and sets its role.
     */
    public interface UpdatefactorNickName {
        
        
        /**
         * Uses a form-encoded PUT, with factorId in the query and the nickname and role in the
         * body.
         */
        @FormUrlEncoded
        @PUT("ocUpdateFactorNickname_MFA")
        Call<MfaResponse> UpdatefactorNickName(
                @Query("accessToken") String accessToken,
                @Query("factorId") String factorId,
                @Field("factorNickname") String factorNickname,
                @Field("factorRole") String factorRole
        );
        
        
    }
    
    
    /**
     * Completes a password reset using the code the user received, so no access token is needed.
     */
    public interface ResetPasswordMFA {
        
        
        /**
         * confirmEmail is a boxed Boolean query parameter that appears as "true" or "false", or is
         * omitted when null.
         */
        @FormUrlEncoded
        @POST("ocResetPassword_MFA")
        Call<OneCloudResponse> ResetPassword_MFA(@Query("confirmEmail") Boolean confirmEmail,
                                                 @Field("passwordResetCode") String passwordResetCode,
                                                 @Field("newPassword") String newPassword);
        
    }
    
    /**
     * Unauthenticated lookup of user details by serial number, returned as raw bytes.
     */
    public interface UserDetailsFromSerialNumber {
        
        
        /**
         * The parameter is sent as the snake_case query "serial_number", and the ResponseBody must
         * be read and closed by the caller.
         */
        @GET("ocGetUserDetailsFromSerialNumber_MFA")
        Call<ResponseBody> ocGetUserDetailsFromSerialNumber_MFA(@Query("serial_number") String serial_number);
        
    }
    
    /**
     * Session login at "user/session", the only path here without the "oc" prefix.
     */
    public interface OneCloudSession {
        
        /**
         * Email, password and duration are form fields. A null duration is left out of the form,
         * so the server decides the session length.
         */
        @FormUrlEncoded
        @POST("user/session")
        Call<OneCloudSessionResponse>
        getUserSession(@Field("email") String email, @Field("password") String password, @Field("duration") Integer duration);
        
    }
    
}
