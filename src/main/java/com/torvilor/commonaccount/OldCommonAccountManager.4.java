package com.torvilor.commonaccount;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;
import com.torvilor.commonaccount.Activity.sso.SsoActivity;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.HybridScreen;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.logging.NtgrLog;

import java.io.IOException;
import java.util.WeakHashMap;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Facade for the account, MFA and privacy-policy calls. Every network method follows one contract:
 * a non-null body goes to success, a non-null error body goes to error with its "message" field or
 * "", and a transport failure goes to failure. A null callback turns each call into
 * fire-and-forget.
 */
public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler {
    private Context appContext;
    private OnUpdatedFactorsListener onUpdatedFactorsListener;
    PreferenceManager preferenceManager;

    public void setPrimaryMfaUsingOneCloud(String apiKey, String deviceId, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.SetPrimary_MFA ocSetPrimary_MFA_interface = RetrofitSingleton.
                getInstance("ocSetPrimary_MFA", null)
                .create(RestController.SetPrimary_MFA.class);
        // The device id is passed through unchanged. The server decides which factor becomes
        // primary.
        Call<MfaResponse> ocSetPrimary_MFA = ocSetPrimary_MFA_interface.SetPrimary_MFA(apiKey, deviceId);
        ocSetPrimary_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                // Retrofit sets body only for 2xx responses and errorBody only for the others. So
                // a response with a body reaches success, and one with an error body reaches
                // error.
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        // The error body can be read only once, so it is parsed in a single pass
                        // here. Bodies that are not JSON, or that fail to read, still produce
                        // callback.error("") and never leave the caller without an answer.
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void getFactorIdMfaUsingOneCloud(String apiKey, String paringCode, String nickname, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.GetFactorId_MFA ocGetFactorId_MFA_interface = RetrofitSingleton.
                getInstance("ocGetFactorId_MFA", null)
                .create(RestController.GetFactorId_MFA.class);
        // pingIdAppId is sent as the application id, so it must be set before this call. Otherwise
        // null is passed through.
        Call<MfaResponse> ocGetFactorId_MFA = ocGetFactorId_MFA_interface.GetFactorId_MFA(apiKey, pingIdAppId, paringCode, nickname);
        ocGetFactorId_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void updateNicknameFactorMfaUsingOneCloud(String apiKey, String factorId, String factorType, String nickname, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.UpdatefactorNickName ocUpdateFactorNickname_MFA_interface = RetrofitSingleton.
                getInstance("ocUpdateFactorNickname_MFA", null)
                .create(RestController.UpdatefactorNickName.class);
        // factorType is sent as given, without the SMS nickname handling used when pairing
        // finishes.
        Call<MfaResponse> ocUpdateFactorNickname_MFA = ocUpdateFactorNickname_MFA_interface.UpdatefactorNickName(apiKey, factorId, factorType, nickname);
        ocUpdateFactorNickname_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void pairTrustedMfaUsingOneCloud(String apiKey, String pairingCode, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.PairTrusted_MFA ocPairTrusted_MFA_interface = RetrofitSingleton.
                getInstance("ocPairTrusted_MFA", null)
                .create(RestController.PairTrusted_MFA.class);
        // The factor type is fixed to "EMAIL" for trusted pairing. The application id comes from
        // getApplicationId() rather than from the caller.
        Call<MfaResponse> ocPairTrusted_MFA = ocPairTrusted_MFA_interface.PairTrusted_MFA(apiKey, getApplicationId(), "EMAIL", pairingCode);
        ocPairTrusted_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }


    public void PairTrustedUnpairFactorMfaUsingOneCloud(String deviceid, String apiKey, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.PairTrustedUnpairFactor_MFA ocPairTrustedUnpairFactor_MFA_interface =
                RetrofitSingleton.getInstance("ocPairTrustedUnpairFactor_MFA", null).
                        create(RestController.PairTrustedUnpairFactor_MFA.class);
        // The email and access token are read at call time from the current session and the
        // CommonAccountManager singleton. An unpair started before login sends whatever values
        // those hold at that moment.
        Call<MfaResponse> ocPairTrustedUnpairFactor_MFA =
                ocPairTrustedUnpairFactor_MFA_interface.
                        PairTrustedUnpairFactor_MFA("EMAIL", getEmailId(), CommonAccountManager.getInstance().getAccessToken(), apiKey, deviceid);
        ocPairTrustedUnpairFactor_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }


    public void finish2FAauthMfaUsingOneCloud(String apiKey, String factorCode, String paringCode, String nickname, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.Finish2FAauth_MFA ocFinish2FAauth_MFA_interface = RetrofitSingleton.
                getInstance("ocFinish2FAauth_MFA", null)
                .create(RestController.Finish2FAauth_MFA.class);
        // Only this call and the privacy-policy and registration calls return OneCloudResponse.
        // The other MFA calls return MfaResponse.
        Call<OneCloudResponse> ocFinish2FAauth_MFA = ocFinish2FAauth_MFA_interface.Finish2FAauth_MFA(apiKey, factorCode, paringCode, nickname);
        ocFinish2FAauth_MFA.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void getPrivacyPolicyForLanguage(String countryCode, String languageCode, int version, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.PrivacyPolicy_MFA ocPrivacyPolicy_MFA_interface = RetrofitSingleton.
                getInstance("ocGetPrivacyPolicy", null)
                .create(RestController.PrivacyPolicy_MFA.class);
        // version is sent as a plain int. Zero or negative values are not filtered here.
        Call<OneCloudResponse> ocPrivacyPolicy_MFA = ocPrivacyPolicy_MFA_interface.GetPrivacyPolicy(countryCode, languageCode, version);
        ocPrivacyPolicy_MFA.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * security_token must be non-null. It is compared with "" before use, so null throws a
     * NullPointerException before any request is made.
     */
    public void registerMfaUsingOneCloud(String apiKey,
                                         String email,
                                         String password,
                                         String firstName,
                                         String lastName,
                                         String country,
                                         String preferredLanguage,
                                         String shareFlag,
                                         String source,
                                         String security_token,
                                         final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.Register_MFA ocRegister_MFA_interface = RetrofitSingleton.
                getInstance("ocRegister_MFA_GDPR", apiKey)
                .create(RestController.Register_MFA.class);
        WeakHashMap<Object, Object> map = new WeakHashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("country", country);
        map.put("language", preferredLanguage);
        map.put("receiveCommunications", shareFlag);
        map.put("source", source);
        // An empty token leaves the "security_token" key out of the request map entirely, so the
        // field is absent rather than sent blank.
        if (!security_token.equalsIgnoreCase("")) {
            map.put("security_token", security_token);
        }
        Call<OneCloudResponse> ocRegister_MFA = ocRegister_MFA_interface.Register_MFA(apiKey, map);
        // Registration reports results the same way as the other calls. A 2xx response without a
        // body triggers neither success nor error.
        ocRegister_MFA.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * This only logs. The push payload and bundle are not processed.
     */
    public void handlePushMessage(Context context, String s, Bundle bundle) {
        NtgrLog.log("OldCommonAccountManager", "startPairingFactorMfa: PingIdPushHelper.handlePushMessage()");
    }

    /**
     * The dialog is shown only when a current activity exists and is not finishing. Without this
     * check, the builder would attach to a dead window.
     */
    public void displayAlertDialog(String title, String message, String buttonText) {
        if (getCurrentActivity() != null && !getCurrentActivity().isFinishing()) {
            try{
                AlertDialog.Builder builder = new AlertDialog.Builder(getCurrentActivity());

                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(buttonText, (dialogInterface, which) -> dialogInterface.dismiss());

                Dialog dialog = builder.create();

                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    NtgrLog.log("OldCommonAccountManager", "displayAlertDialog : The application is in the background and therefore cannot display the dialog");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }catch (Throwable e){
                e.printStackTrace();
            }

        }
    }
    private OnUpdatedProfileListener onUpdatedProfileListener;
    private OnUpdatedProfilePictureListener onUpdatedProfilePictureListener;
    private OnUpdatedUserProfileListener onUpdatedUserProfileListener;
    private String pingIdAppId;
    public void setOnUpdatedProfileListener(OnUpdatedProfileListener onUpdatedProfileListener1) {
        onUpdatedProfileListener = onUpdatedProfileListener1;
    }

    public void setOnUpdatedProfilePictureListener(OnUpdatedProfilePictureListener onUpdatedProfilePictureListener1) {
        onUpdatedProfilePictureListener = onUpdatedProfilePictureListener1;
    }

    public void setOnUpdatedFactorsListener(OnUpdatedFactorsListener onUpdatedFactorsListener) {
            this.onUpdatedFactorsListener = onUpdatedFactorsListener;
    }

    public void setOnUpdatedUserProfileListener(OnUpdatedUserProfileListener onUpdatedUserProfileListener1) {
        onUpdatedUserProfileListener = onUpdatedUserProfileListener1;
    }

    /**
     * Kept for callers that still use it. It only logs and launches nothing.
     */
    @Deprecated
    public void launchAuthenticationActivity(Bundle bundle) {
        NtgrLog.log("OldCommonAccountManager", "launchAuthenticationActivity");
    }

    public interface OnUpdatedFactorsListener {
        void onUpdatedFactors();
    }

    public interface OnUpdatedProfilePictureListener {
        void onUpdatedProfilePicture();
    }

    public interface OnUpdatedProfileListener {
        void onUpdatedProfile();
    }

    public interface OnUpdatedUserProfileListener {
        void onUpdatedUserProfile();
    }

    /**
     * Returns null until preferenceManager has been assigned. Callers must handle a missing
     * profile.
     */
    public Data getUserInfo() {
        if (preferenceManager != null) {
            return preferenceManager.getUserInfo();
        }
        return null;
    }

    /**
     * Opens the hybrid SSO screen on the login page with account management enabled and support
     * and billing disabled.
     */
    public void openAccountManagementAfterLogin(){
        // With no appContext, nothing is launched and the call is a silent no-op.
        if(appContext != null) {
            Intent intent = new Intent(appContext, SsoActivity.class);
            intent.putExtra("hybridPage", HybridScreen.LOGIN.name());
            intent.putExtra("isOpenAccMgmt", true);
            intent.putExtra("isOpenSupport", false);
            intent.putExtra("isBillingOpened", false);
            // NEW_TASK is required because appContext is the application context, not an Activity.
            // CLEAR_TOP and REORDER_TO_FRONT reuse an existing SsoActivity instead of stacking a
            // second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            appContext.startActivity(intent);
        }
    }

    /**
     * This matches openAccountManagementAfterLogin except that it starts on the landing page.
     */
    private void openAccountManagementAfterLandingPage(){
        if(appContext != null) {
            Intent intent = new Intent(appContext, SsoActivity.class);
            intent.putExtra("hybridPage", HybridScreen.LANDING.name());
            intent.putExtra("isOpenAccMgmt", true);
            intent.putExtra("isOpenSupport", false);
            intent.putExtra("isBillingOpened", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            appContext.startActivity(intent);
        }
    }

    /**
     * timeStamp is sent as given. This method does not derive or check it.
     */
    public void updateDeniedTimestampMfaUsingOneCloud(String applicationKey, Integer timeStamp, String localDeviceID, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.UpdateDeniedTimestamp_MFA ocUpdateDeniedTimestamp_MFA_interface = RetrofitSingleton.
                getInstance("ocUpdateDeniedTimestamp_MFA", null)
                .create(RestController.UpdateDeniedTimestamp_MFA.class);
        Call<MfaResponse> ocUpdateDeniedTimestamp_MFA = ocUpdateDeniedTimestamp_MFA_interface.UpdateDeniedTimestamp_MFA(applicationKey, timeStamp, localDeviceID);
        ocUpdateDeniedTimestamp_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void finishPairingFactorCAMMfaUsingOneCloud(
            String accessToken,
            Integer code,
            String factorType,
            String pairingKey,
            String confirmationCode,
            String pairingName,
            String nickname,
            final RestController.MethodsCallback<MfaResponse> callback) {

        // SMS factors keep the nickname as given, others get it formatted
        String pairingNickname;
        if (factorType.equalsIgnoreCase("SMS")){
            pairingNickname = nickname;
        } else {
            // For non-SMS factors, the nickname goes through Util.getNickName. SMS keeps the raw
            // value because there it is the caller-supplied label as is.
            pairingNickname = Util.getNickName(nickname);
        }
        RestController.FinishPairingCAM_MFA ocFinishPairingFactor_MFA_interface = RetrofitSingleton.
                getInstance("ocFinishPairingCAM_MFA", null)
                .create(RestController.FinishPairingCAM_MFA.class);
        Call<MfaResponse> ocFinishPairingFactor_MFA = ocFinishPairingFactor_MFA_interface.FinishPairingFactor_MFA(accessToken,
                getApplicationId(), code, factorType,
                pairingKey, confirmationCode, pairingName, pairingNickname);
        ocFinishPairingFactor_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                // Success triggers a follow-up denied-timestamp update, which only happens when
                // the response carries a body.
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                    // The current timestamp string is taken after success is delivered. It records
                    // when pairing completed.
                    String userResponse = Util.getCurrentTimeStamp();
                    // The follow-up call is skipped when there is no access token. The pairing
                    // result itself has already been delivered.
                    if (accessToken != null) {
                        // Action 0 is passed with the access token as the application key. The
                        // outcome of this update is not reported to the caller.
                        donotReminderUserForMFA(accessToken, userResponse, 0);
                    }
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    /**
     * Sends the denied-timestamp update through the CommonAccountManager singleton, not this
     * instance. Every result is ignored, so a failure here never affects the pairing flow that
     * triggered it.
     */
    private void donotReminderUserForMFA(String localApplicationKey, String userResponse, int action) {
        // The int action is passed in the timestamp position and userResponse in the device-id
        // position of updateDeniedTimestampMfaUsingOneCloud.
        CommonAccountManager.getInstance().updateDeniedTimestampMfaUsingOneCloud(localApplicationKey, action, userResponse, new RestController.MethodsCallback<MfaResponse>() {
            @Override
            public void success(MfaResponse mfaResponse) {

            }

            @Override
            public void error(String message) {

            }

            @Override
            public void failure(Throwable throwable) {

            }
        });
    }

    /**
     * Unlike the CAM variant, this sends no pairing name or nickname. It also sends no
     * denied-timestamp update after success.
     */
    public void finishPairingFactorPSEMfaUsingOneCloud(
            String accessToken,
            Integer code,
            String factorType,
            String pairingKey,
            String confirmationCode,
            final RestController.MethodsCallback<MfaResponse> callback) {

        RestController.FinishPairingPSE ocFinishPairingFactor_MFA_interface = RetrofitSingleton.
                getInstance("ocFinishPairingPSE_MFA", null)
                .create(RestController.FinishPairingPSE.class);
        // The application id is added here from getApplicationId(), so callers supply only the
        // pairing values.
        Call<MfaResponse> ocFinishPairingFactor_MFA = ocFinishPairingFactor_MFA_interface.FinishPairingPSE_MFA(accessToken,
                getApplicationId(), code, factorType,
                pairingKey, confirmationCode);
        ocFinishPairingFactor_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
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
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

}
