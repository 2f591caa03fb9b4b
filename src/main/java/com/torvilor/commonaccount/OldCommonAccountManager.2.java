package com.torvilor.commonaccount;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.CheckEmailUsageModel.CheckEmailUsageResponse;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.OneCloudSession.OneCloudSessionResponse;
import com.torvilor.commonaccount.Model.ProfilePicture.ProfilePictureResponse;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Handles multi-factor authentication factor updates and the calls that go through the OneCloud REST service.
public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, ComponentCallbacks2, Application.ActivityLifecycleCallbacks, NetgearBillingManager.CommonBillingHandler {


    private Context appContext;

    private OnUpdatedFactorsListener onUpdatedFactorsListener;
    PreferenceManager preferenceManager;

    private Integer dreamfactory_session_duration;
    private String dreamfactory_session_password, dreamfactory_session_email;

    /**
     * Called after stored MFA factors change, whether they were filled in or cleared, so screens
     * can reload from preferences.
     */
    public static interface OnUpdatedFactorsListener {
        void onUpdatedFactors();
    }

    /**
     * Applies an MfaResponse that was already fetched. Only a 200 meta code with data changes
     * stored state. An empty or null item list clears the display factors, and the listener is
     * told in both cases. A null response, meta or code does nothing, and the dialog is not
     * hidden.
     */
    public void updateMfaFactors(final MfaResponse response) {
        if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
            if (response.getMeta().getCode().equals(200) && response.getData() != null) {
                if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                    // The cast needs getItems() to really be an ArrayList; any other List type
                    // throws ClassCastException here. Example: items [EMAIL, SMS] give login
                    // sections built from both, while display sections are built from [SMS] alone.
                    ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                    // This is saved before the EMAIL factor is removed below, so the login list
                    // keeps every factor, EMAIL included. If the two steps are reordered, login
                    // loses the EMAIL option.
                    preferenceManager.saveMfaFactorsOfLogin(mfaResponses);

                    for (Item item : response.getData().getItems()) {
                        if (item.getFactorType().equals("EMAIL")) {
                            preferenceManager.setEmailFactorId(item.getFactorId());
                            // Removing from the list inside the for-each loop works only because
                            // break follows at once. Without the break, the iterator's next step
                            // would throw ConcurrentModificationException. Only the first EMAIL
                            // factor is taken out; any later ones stay in the display list.
                            response.getData().getItems().remove(item);
                            break;
                        }
                    }

                    // Runs after the removal, so the display sections hold every factor except the
                    // first EMAIL one. Its id is kept apart through setEmailFactorId.
                    ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaDisplayResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                    preferenceManager.saveMfaFactors(mfaDisplayResponses);

                    // The listener is called only after both lists are saved, so it reads the
                    // updated preferences. It is never called for non-200 codes or for errors.
                    if (onUpdatedFactorsListener != null) {
                        onUpdatedFactorsListener.onUpdatedFactors();
                    }
                } else {
                    // Only the display factors are cleared here; the login factors saved earlier
                    // stay as they are.
                    preferenceManager.saveMfaFactors(null);
                    if (onUpdatedFactorsListener != null) {
                        onUpdatedFactorsListener.onUpdatedFactors();
                    }
                }
            } else {
                Util.hideProgressDialog();
            }

            Util.hideProgressDialog();
        }
    }

    /**
     * Fetches the factors with the stored session token and stores both lists the same way as the
     * method taking an MfaResponse, plus the MFA GUI flag. When show is false no dialog is opened,
     * but every exit path still calls Util.hideProgressDialog().
     */
    public void updateMfaFactors(final Activity activity, boolean show) {
        String sessionToken = preferenceManager.getToken();
        try {
            if (show) {
                Util.showProgressDialog(activity, activity.getResources().getString(R.string.cam_loading), false);
            }

            getFactorsMfaUsingOneCloud(sessionToken, new RestController.MethodsCallback<MfaResponse>() {
                @Override
                public void success(MfaResponse response) {
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                        if (response.getMeta().getCode().equals(200) && response.getData() != null) {
                            if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                                Util.showLog("OldCommonAccountManager", "success: mfa Response");

                                ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                                if (response.getData() != null) {
                                    if (response.getData().getMfaState() != null) {
                                        // The comparison ignores case, so "limited" also turns the
                                        // MFA GUI on. No path here ever sets the flag back to
                                        // false; other states leave it as it was.
                                        if (response.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                                            preferenceManager.setMFAGUIEnabled(true);
                                        }
                                    }
                                }
                                preferenceManager.saveMfaFactorsOfLogin(mfaResponses);

                                for (Item item : response.getData().getItems()) {
                                    if (item.getFactorType().equals("EMAIL")) {
                                        preferenceManager.setEmailFactorId(item.getFactorId());
                                        // Same rule as in the other update method: remove only
                                        // right before break, or the loop fails on its next
                                        // iteration. The order stays the same too: login list
                                        // first with all factors, display list after without
                                        // EMAIL.
                                        response.getData().getItems().remove(item);
                                        break;
                                    }
                                }

                                ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaDisplayResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                                preferenceManager.saveMfaFactors(mfaDisplayResponses);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            } else {
                                preferenceManager.saveMfaFactors(null);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            }
                        } else {
                            Util.hideProgressDialog();
                        }
                    }
                    Util.hideProgressDialog();
                }

                @Override
                public void error(String message) {
                    Util.hideProgressDialog();
                }

                @Override
                public void failure(Throwable t) {
                    Util.showLog("OldCommonAccountManager", "failure: mfa Response");
                    Util.hideProgressDialog();
                }
            });
        } catch (Exception e) {
            Util.hideProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Login variant. The dialog is hidden first, before any parsing. Items go through
     * Util.addSectioWhileLogin, and only the login list is stored. EMAIL is not removed, and the
     * display factors are left alone.
     */
    public void updateMfaFactorsFromLogin(final Activity activity, boolean show) {
        String sessionToken = preferenceManager.getToken();
        try {
            if (show) {
                Util.showProgressDialog(activity, activity.getResources().getString(R.string.cam_loading), false);
            }

            getFactorsMfaUsingOneCloud(sessionToken, new RestController.MethodsCallback<MfaResponse>() {

                @Override
                public void success(MfaResponse response) {
                    Util.hideProgressDialog();
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                        if (response.getMeta().getCode().equals(200) && response.getData() != null) {
                            if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                                if (response.getData() != null) {
                                    if (response.getData().getMfaState() != null) {
                                        if (response.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                                            preferenceManager.setMFAGUIEnabled(true);
                                        }
                                    }
                                }
                                ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaResponses = Util.addSectioWhileLogin(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                                preferenceManager.saveMfaFactorsOfLogin(mfaResponses);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            } else {
                                // An empty or null list clears the login factors here, while the
                                // other update methods clear the display factors instead.
                                preferenceManager.saveMfaFactorsOfLogin(null);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            }
                        } else {
                            Util.hideProgressDialog();
                        }
                    }
                }

                public void error(String message) {
                    Util.hideProgressDialog();
                }

                public void failure(Throwable t) {
                    Util.hideProgressDialog();
                }
            });
        } catch (Exception e) {
            Util.hideProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * The session request sends the stored email, password and duration fields, so they have to be
     * set before this is called; otherwise nulls are sent. Unlike the other calls, the callback is
     * not null-checked on the response path.
     */
    public void getOneCloudSessionUsingOneCloud(final RestController.MethodsCallback<OneCloudSessionResponse> callback) {
        final RestController.OneCloudSession apiService = RetrofitSingleton.getInstance("user/session", null).create(RestController.OneCloudSession.class);
        Call<OneCloudSessionResponse> call = apiService.getUserSession(dreamfactory_session_email, dreamfactory_session_password, dreamfactory_session_duration);
        call.enqueue(new Callback<OneCloudSessionResponse>() {
            @Override
            public void onResponse(Call<OneCloudSessionResponse> call, Response<OneCloudSessionResponse> response) {
                // Retrofit fills body() only for successful responses and errorBody() only
                // otherwise. Normally only one of the two branches runs, so the callback gets
                // either success or error, not both.
                if (response.body() != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null) {
                    try {
                        // string() reads the error stream to its end, so the error body can be
                        // parsed only once per response.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            // When there is no "message" field, or the body is unreadable or not
                            // JSON, error is called with an empty string. Callers must treat "" as
                            // an error with no text.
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
            public void onFailure(Call<OneCloudSessionResponse> call, Throwable t) {
                // Network or conversion failures go to failure, not error. That lets callers tell
                // transport problems apart from server-reported errors.
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Change the Password for the account of the given token.
     */
    public void changePasswordUsingOneCloud(String newhubApp, final String currentPassword, final String newPassword, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ChangePassword apiService = RetrofitSingleton.getInstance("ocChangePassword_MFA", null).create(RestController.ChangePassword.class);
        // The keys are string literals, which stay strongly reachable, so the WeakHashMap keeps
        // both entries while the request is built.
        WeakHashMap<Object, Object> map = new WeakHashMap<Object, Object>();
        map.put("currentPassword", currentPassword);
        map.put("newPassword", newPassword);
        Call<OneCloudResponse> call = apiService.ChangePassword(newhubApp, map);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
     * Change the Email Address for a bearer token account.
     */
    public void changeEmailUsingOneCloud(String newhubApp, String newEmail, String currentPassword, String challenge, String otp, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ChangeEmail apiService = RetrofitSingleton.getInstance("ocChangeEmailCAM_MFA", null).create(RestController.ChangeEmail.class);
        // getApplicationId() is sent with the new email, the current password, the challenge and
        // the otp, so the server can check the MFA step in the same request.
        Call<OneCloudResponse> call = apiService.ChangeEmail(newhubApp, getApplicationId(), newEmail, currentPassword, challenge, otp);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
     * Submit a request for a password reset based on the email address provided.
     */
    public void forgotPasswordUsingOneCloud(String email, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ForgotPassword apiService = RetrofitSingleton.getInstance("ocRequestPasswordReset_MFA", null).create(RestController.ForgotPassword.class);
        // "eStore" is always sent as the second argument, whatever the caller does.
        Call<OneCloudResponse> call = apiService.ForgotPassword(email, "eStore");
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
     * A Boolean is used here where the other calls take a String first argument. The bearer token
     * must come from the reset flow, not from the stored session.
     */
    public void resetPasswordUsingOneCloud(Boolean newhubApp, String bearerToken, String new_password, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ResetPasswordMFA apiService = RetrofitSingleton.getInstance("ocResetPassword_MFA", null).create(RestController.ResetPasswordMFA.class);
        Call<OneCloudResponse> call = apiService.ResetPassword_MFA(newhubApp, bearerToken, new_password);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
     * The result for an empty or malformed address comes from the server, which reports it through
     * error with its message.
     */
    public void ocCheckEmailUsage(String emailAddress, final RestController.MethodsCallback<CheckEmailUsageResponse> callback) {
        RestController.CheckEmailUsage apiService = RetrofitSingleton.getInstance("ocCheckEmailUsage", null).create(RestController.CheckEmailUsage.class);
        Call<CheckEmailUsageResponse> call = apiService.CheckEmailUsage(emailAddress);
        call.enqueue(new Callback<CheckEmailUsageResponse>() {
            @Override
            public void onResponse(Call<CheckEmailUsageResponse> call, Response<CheckEmailUsageResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
            public void onFailure(Call<CheckEmailUsageResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Requests the user's profile information.
     */
    public void getUserProfileUsingOneCloud(String session_token, final RestController.MethodsCallback<OneCloudResponse> callback) {
        // The caller supplies the session token; nothing here falls back to
        // preferenceManager.getToken().
        RestController.UserProfile apiService = RetrofitSingleton.getInstance("ocGetUserProfile_MFA_GDPR", null).create(RestController.UserProfile.class);
        Call<OneCloudResponse> call = apiService.UserProfile(session_token);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
     * Same handling of responses as the other calls. Only the response type differs.
     */
    public void getUserProfilePictureUsingOneCloud(String token, final RestController.MethodsCallback<ProfilePictureResponse> callback) {
        RestController.GetUserProfilePicture apiService = RetrofitSingleton.getInstance("ocGetUserProfilePicture_MFA", null).create(RestController.GetUserProfilePicture.class);
        Call<ProfilePictureResponse> call = apiService.GetUserProfilePicture(token);
        call.enqueue(new Callback<ProfilePictureResponse>() {
            @Override
            public void onResponse(Call<ProfilePictureResponse> call, Response<ProfilePictureResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
     * Asks the server to send a confirmation email to the address given.
     */
    public void requestEmailConfirmationUsingOneCloud(String email, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.RequestEmailConfirmation apiService = RetrofitSingleton.getInstance("ocRequestEmailConfirmation_MFA", null).create(RestController.RequestEmailConfirmation.class);
        Call<OneCloudResponse> call = apiService.RequestEmailConfirmation(email);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
     * Update the user profile with the user information provided. A partial update (patch).
     */
    public void updateUserProfilePartiallyUsingOneCloud(String session_token, String jsonObject, final RestController.MethodsCallback<OneCloudResponse> callback) {

        RestController.UpdateUserProfilePartially apiService = RetrofitSingleton.getInstance("ocUpdateUserProfile_MFA_GDPR", null).create(RestController.UpdateUserProfilePartially.class);
        Call<OneCloudResponse> call = apiService.UpdateUserProfilePartially(session_token, jsonObject);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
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
}
