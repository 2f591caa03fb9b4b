package com.torvilor.commonaccount;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.text.TextUtils;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.commonaccount.Model.ProductSearch.ProductSearchResponse;
import com.torvilor.commonaccount.Model.ProfilePicture.ProfilePictureResponse;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;

import java.io.IOException;
import java.util.WeakHashMap;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler {

    private String pingIdAppId;

    /**
     * Method updates updateUser's Profile
     *
     * @param firstName     update firstName
     * @param lastName      update lastName
     * @param country       update country
     * @param city          update city
     * @param state         update state
     * @param address2      update address2
     * @param address1      update address
     * @param zipcode       update zipcode
     * @param language      update language
     * @param mail_program  update mail_program
     * @param callback      get the result.
     */
    public void updateUserProfileUsingOneCloud(String access_token, final String firstName, final String lastName,
                                               final String country, final String city, final String state, final String address2,
                                               final String address1, final String zipcode, final String language,
                                               final Integer mail_program,final String security_token, final RestController.MethodsCallback<OneCloudResponse> callback) {
        // Each call builds its service from a singleton keyed by this endpoint name; the second
        // argument is null here, while the serial number search passes the access token.
        RestController.UpdateUserProfile restService = RetrofitSingleton.getInstance("ocUpdateUserProfile_MFA_GDPR",null).create(RestController.UpdateUserProfile.class);
        // The map becomes the request body; keys must match the field names the server expects,
        // and "address1" is sent under the key "address".
        WeakHashMap<Object, Object> weakHashMap = new WeakHashMap<>();
        // Every trimmed field must be non-null or trim() throws before the request is sent;
        // language and mail_program are put as given and may be null.
        weakHashMap.put("firstName", firstName.trim());
        weakHashMap.put("lastName", lastName.trim());
        weakHashMap.put("country", country.trim());
        weakHashMap.put("city", city.trim());
        weakHashMap.put("state", state.trim());
        weakHashMap.put("address2", address2.trim());
        weakHashMap.put("address", address1.trim());
        weakHashMap.put("zipcode", zipcode.trim());
        weakHashMap.put("language", language);
        weakHashMap.put("mailProgram", mail_program);
        // An empty security_token is left out of the body entirely; a null token throws
        // NullPointerException here, so pass "" when there is none.
        if(security_token.equalsIgnoreCase("")) {
        }else{
            weakHashMap.put("security_token",security_token);
        }

        Call<OneCloudResponse> userOneCloudResponseCall = restService.UpdateUserProfile(access_token, weakHashMap);
        userOneCloudResponseCall.enqueue( new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                // Body and error body are checked independently, so a caller should expect exactly
                // one of success or error for a completed HTTP exchange and failure only for
                // transport errors.
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            // An empty string means the server gave no readable message; callers
                            // should show their own default text.
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Method updates updateUser's Profile picture in OneCloud
     *
     * @param access_token  user accesstoken
     *
     * @param callback      get the result.
     */
    public void updateUserProfilePictureUsingOneCloud(String access_token, final
    RestController.MethodsCallback<ProfilePictureResponse> callback) {
        // The token is passed per call rather than to the singleton, so one service instance
        // serves any user.
        RestController.UpdateUserProfilePicture restService = RetrofitSingleton.getInstance("ocUpdateUserProfilePicture_MFA",null).create(RestController.UpdateUserProfilePicture.class);


        Call<ProfilePictureResponse> userOneCloudResponseCall = restService.UpdateUserProfilePicture(access_token);
        userOneCloudResponseCall.enqueue(new Callback<ProfilePictureResponse>() {
            @Override
            public void onResponse(Call<ProfilePictureResponse> call, Response<ProfilePictureResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfilePictureResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }
    /**
     * Method delete updateUser's Profile picture in OneCloud
     *
     * @param access_token  user accesstoken
     *
     * @param callback      get the result.
     */
    public void deleteUserProfilePictureUsingOneCloud(String access_token, final
    RestController.MethodsCallback<ProfilePictureResponse> callback) {
        // Uses the same response type as the upload call, so a caller can share one handler for
        // both.
        RestController.DeleteUserProfilePicture restService = RetrofitSingleton.getInstance("ocDeleteUserprofilepicture_MFA",null).create(RestController.DeleteUserProfilePicture.class);


        Call<ProfilePictureResponse> userOneCloudResponseCall = restService.DeleteUserProfilePicture(access_token);
        userOneCloudResponseCall.enqueue(new Callback<ProfilePictureResponse>() {
            @Override
            public void onResponse(Call<ProfilePictureResponse> call, Response<ProfilePictureResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfilePictureResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @Deprecated Use {@link #productRegisterUsingOneCloud(String serialNumber, String productModel, String dateOfPurchase, String storeId, String receiptId, String key, RestController.MethodsCallback<ProductRegistrationResponse>)}
     */
    @Deprecated
    public void productRegisterUsingOneCloud(String access_token, String userId, String serialNumber, String model, String country, String purchaseDate, String storeId, String receiptId, String productKey, final RestController.MethodsCallback<ProductRegistrationResponse> callback) {

        RestController.ProductRegister restService = RetrofitSingleton.getInstance("ocProductRegister_MFA", null).create(RestController.ProductRegister.class);

        // Unlike the newer overload, this one passes every value through untrimmed and takes the
        // token, user id and country from the caller.
        Call<ProductRegistrationResponse> userOneCloudResponseCall = restService.ProductRegister(access_token, userId, serialNumber, model, country, purchaseDate, storeId, productKey, receiptId);
        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Started", null);
        userOneCloudResponseCall.enqueue(new Callback<ProductRegistrationResponse>() {
            @Override
            public void onResponse(Call<ProductRegistrationResponse> call, Response<ProductRegistrationResponse> response) {
                if (callback != null && response.body() != null && response.isSuccessful()) {
                    // success part
                    if(response.body().getMeta() != null && response.body().getMeta().getCode() != null){
                        // success is delivered whenever meta and its code are present, even when
                        // that code differs from Constants.SUCCESS_CODE; callers must inspect the
                        // meta code themselves, and only the Glassbox event below distinguishes
                        // the two outcomes.
                        callback.success(response.body());
                        if (response.body().getMeta().getCode().equals(Constants.SUCCESS_CODE))
                        {
                            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Success", null);
                        }else{
                            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                    "Http_Code : "+ response.body().getMeta().getCode().toString()
                                            + " OC_Error_Code : "+ response.body().getMeta().getError() + " OC_Error_Message : " + response.body().getMeta().getMessage());
                        }
                    } else {
                        callback.error("Something went wrong. Try again.");
                        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                    }
                } else {

                    if (callback != null) {
                        callback.error("Something went wrong. Try again.");
                    }
                    // The Failure event is recorded even when callback is null, so analytics still
                    // see the attempt.
                    Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                            " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                }
            }

            @Override
            public void onFailure(Call<ProductRegistrationResponse> call, Throwable t) {
                // The Failure event for a transport error is only logged when a callback exists;
                // with a null callback the failure leaves no Glassbox trace.
                if (callback != null) {
                    callback.failure(t);
                    Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure", t.getMessage());
                }
            }
        });
    }


    /**
     * Method production registration
     *
     * @param serialNumber Serial number of the device
     * @param model     Model number of the product
     * @param purchaseDate purchaseDate of the product
     * @param storeId   storeId of the shopping store
     * @param receiptId invoice number of the shopping
     * @param key       productKey of the product (optional)
     * @param callback  get the result.
     */
    public void productRegisterUsingOneCloud( String serialNumber, String model, String purchaseDate, String storeId, String receiptId, String key, final RestController.MethodsCallback<ProductRegistrationResponse> callback) {
        // Without user info there is no user id to send, so the request is not made and the caller
        // gets the generic error instead.
        if(CommonAccountManager.getInstance().getUserInfo() != null) {
            String userCountry = CommonAccountManager.getInstance().getUserInfo().getCountry();
            // An empty or null profile country falls back to "US" so the registration request
            // always carries a country value.
            if(TextUtils.isEmpty(userCountry)) {
                userCountry = "US";
            }

            RestController.ProductRegister restService = RetrofitSingleton.getInstance("ocProductRegister_MFA",null).create(RestController.ProductRegister.class);
            // serialNumber, model, purchaseDate, storeId, receiptId and key are trimmed, so none
            // may be null even though key is documented as optional; pass an empty string when
            // there is no key.
            Call<ProductRegistrationResponse> userOneCloudResponseCall = restService.ProductRegister(CommonAccountManager.getInstance().getAccessToken(), CommonAccountManager.getInstance().getUserInfo().getId(), serialNumber.trim(), model.trim(), userCountry, purchaseDate.trim(), storeId.trim(), key.trim(), receiptId.trim());
            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Started", null);
            userOneCloudResponseCall.enqueue( new Callback<ProductRegistrationResponse>() {
                @Override
                public void onResponse(Call<ProductRegistrationResponse> call, Response<ProductRegistrationResponse> response) {
                    // Any non-2xx status, a null body or a null callback falls through to the else
                    // branch, so the error body from the server is never parsed here, unlike the
                    // other calls in this class.
                    if (callback != null && response.body() != null && response.isSuccessful()) {
                        // success part
                        if(response.body().getMeta() != null && response.body().getMeta().getCode() != null){
                            callback.success(response.body());
                            if (response.body().getMeta().getCode().equals(Constants.SUCCESS_CODE))
                            {
                                Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Success", null);
                            }else{
                                Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                        "Http_Code : "+ response.body().getMeta().getCode().toString()
                                                + " OC_Error_Code : "+ response.body().getMeta().getError() + " OC_Error_Message : " + response.body().getMeta().getMessage());
                            }
                        } else {
                            callback.error("Something went wrong. Try again.");
                            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                    " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                        }
                    } else {
                        // error part

                        if (callback != null) {
                            callback.error("Something went wrong. Try again.");
                        }
                        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                    }
                }

                @Override
                public void onFailure(Call<ProductRegistrationResponse> call, Throwable t) {
                    // callback for failure
                    if (callback != null) {
                        callback.failure(t);
                        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure", t.getMessage());
                    }
                }
            });
        } else {
            if(callback != null){
                callback.error("Something went wrong. Try again.");
            }
        }
    }

    /**
     * Method check user's serialNumber available or not
     *
     * @param serialNumber serial number
     * @param access_token access token
     * @param callback     get the result.
     */
    public void registrationSearchBySerialNumberUsingOneCloud(String access_token ,String serialNumber, final RestController.MethodsCallback<ProductSearchResponse> callback) {

        // This endpoint name is the only one here that hands the access token to the singleton as
        // well as to the call itself.
        RestController.RegistrationSearchBySerialNumber restService = RetrofitSingleton.getInstance("ocRegistrationSearchBySerialNumber_JWT",access_token).create(RestController.RegistrationSearchBySerialNumber.class);

        Call<ProductSearchResponse> userOneCloudResponseCall = restService.registrationSearchBySerialNumber(access_token, serialNumber);
        userOneCloudResponseCall.enqueue(new Callback<ProductSearchResponse>() {
            @Override
            public void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductSearchResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Method Open and keep OC session alive while MFA flow.
     *
     * @param relaystate MFA relaystate string
     * @param code MFA auth code
     * @param callback     get the result.
     */
    public void authMfaUsingOneCloud(String relaystate ,String code, final RestController.MethodsCallback<OneCloudResponse> callback) {

        // No access token is sent; relaystate and code from the MFA flow are the only credentials
        // on this request.
        RestController.Auth_MFA restService = RetrofitSingleton.getInstance("ocAuth_MFA",null).create(RestController.Auth_MFA.class);
        Call<OneCloudResponse> userOneCloudResponseCall = restService.Auth_MFA(relaystate, code);
        userOneCloudResponseCall.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param factorType either PHONE (or) EMAIL
     * @param factorValue either phone Number (or) emailId
     * @param callback     get the result.
     */

    public void startPairingFactorMfaUsingOneCloud( String access_token, String factorType, String factorValue, final RestController.MethodsCallback<MfaResponse> callback) {

        RestController.StartPairingFactor_MFA restService = RetrofitSingleton.getInstance("ocStartPairingFactor_MFA",null).create(RestController.StartPairingFactor_MFA.class);
        // pingIdAppId is a field with no setter in this class; if it is never assigned, null is
        // sent as the app id.
        Call<MfaResponse> userOneCloudResponseCall = restService.StartPairingFactor_MFA(access_token, pingIdAppId,factorType, factorValue);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param pairingId start pairing pairId (MFA Endpoint)
     * @param otp otp received through email / sms ( PHONE (or) EMAIL )
     * @param callback     get the result.
     */


    public void finishPairingFactorMfaUsingOneCloud(String access_token,  String pairingId,  String otp, final RestController.MethodsCallback<MfaResponse> callback) {

        RestController.FinishPairingFactor_MFA restService = RetrofitSingleton.getInstance("ocFinishPairingFactor_MFA",null).create(RestController.FinishPairingFactor_MFA.class);
        // pairingId is the value returned by the start pairing call, and otp the code received
        // over the chosen factor.
        Call<MfaResponse> userOneCloudResponseCall = restService.FinishPairingFactor_MFA( access_token, pairingId,otp);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param callback     get the result.
     */

    public void getFactorsMfaUsingOneCloud(String access_token, final RestController.MethodsCallback<MfaResponse> callback) {

        RestController.GetFactors_MFA restService = RetrofitSingleton.getInstance("ocGetFactors_MFA",null).create(RestController.GetFactors_MFA.class);
        // Shares the same pingIdAppId field as starting a pairing, so both calls send the same app
        // id.
        Call<MfaResponse> userOneCloudResponseCall = restService.GetFactors_MFA(access_token, pingIdAppId);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param factorId trust locaiton id to unpair (MFA Endpoint)
     * @param callback     get the result.
     */


    public void unpairFactorMfaUsingOneCloud(String access_token, String factorId, final RestController.MethodsCallback<MfaResponse> callback) {

        RestController.UnpairFactor_MFA restService = RetrofitSingleton.getInstance("ocUnpairFactor_MFA",null).create(RestController.UnpairFactor_MFA.class);
        // factorId identifies the paired factor to remove, as returned by the factors list.
        Call<MfaResponse> userOneCloudResponseCall = restService.UnpairFactor_MFA(access_token, factorId);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param enableFlag flag to enable/disable auth from a spec query
     * @param callback     get the result.
     */


    public void enableFactorMfaUsingOneCloud( String access_token, Integer enableFlag, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.EnableFactor_MFA restService = RetrofitSingleton.getInstance("ocEnableFactor_MFA",null).create(RestController.EnableFactor_MFA.class);
        // enableFlag is sent as given; a null Integer is passed through to the request unchanged.
        Call<MfaResponse> userOneCloudResponseCall = restService.EnableFactor_MFA( access_token, enableFlag);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }


    /**
     * @param access_token
     * @param factorId deviceNumber (MFA Endpoint)
     * @param mobilePayload
     * @param callback     get the result.
     */


    public void start2FAauthMfaUsingOneCloud( String access_token, String factorId, String mobilePayload, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.Start2FAauth_MFA restService = RetrofitSingleton.getInstance("ocStart2FAauth_MFA",null).create(RestController.Start2FAauth_MFA.class);

        // Only factorId and mobilePayload go into the body; the app id travels separately from
        // getApplicationId(), not from pingIdAppId.
        WeakHashMap<Object, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("factorId", factorId);
        weakHashMap.put("mobilePayload", mobilePayload);

        Call<MfaResponse> userOneCloudResponseCall = restService.Start2FAauth_MFA( access_token, getApplicationId(), weakHashMap);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

}
