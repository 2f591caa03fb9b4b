package com.torvilor.netgearup.core.control;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_ADD_DEVICE_TO_PROFILE;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_CREATE_PROFILE;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_DELETE_PROFILE;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_GET_DEVICES_PROFILE;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_GET_PROFILE_LIST;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_UPDATE_PROFILE;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.requests.BstRequestModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.ProfileCreateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileListResponse;
import com.torvilor.netgearup.core.model.responses.ProfileUpdateResponse;
import com.torvilor.netgearup.core.model.vo.circle.ConnectedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <P>
 * This class is used to control the BST and Circle profile API requests and responses.
 * </P>
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Each request type owns a separate policy object, so the retry count spent by one operation
     * never reduces the retries left for another, even when they run at the same time.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyBSTToggle = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyCreateProfile = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateProfile = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeleteProfile = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetDeviceFromProfile = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAddDeviceToProfile = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCircleProfiles = new NtgKSOAPRetryPolicy(1, 500);

    public final AppRetrofit appRetrofit;
    protected final RetrofitResponseHandler retrofitResponseParser;

    /**
     * Budget restored on every profile-list response; unlike the other calls it is a field, so
     * subclasses can change how many retries getCircleProfiles gets back.
     */
    protected int getProfileListRetryCount = 1;

    /**
     * <P>
     * Calls the webservice API to toggle the BST status of a device and then calls #dispatchToggleBstResult(int, BaseResModel)
     * </P>
     *
     * @param bstRequestModel the bst request model
     * @param API_TYPE        the api type
     */
    public void hitToggleBst(@NonNull final BstRequestModel bstRequestModel,
                             @NonNull final UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            // The callback runs after this method returns, so every value it uses (request model,
            // API type) is captured as a final parameter and reused unchanged if the request is
            // retried.
            appRetrofit.getApiServices().toggleBstStatus(bstRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching toggleBstResponse" + response.body());
                    // Any response from the server, success or error, resets the retry budget, so
                    // a later failure of a new toggle starts again from one remaining retry
                    // instead of inheriting a spent count.
                    ntgKSOAPRetryPolicyBSTToggle.setRemainingRetries(1);
                    // A response with no body is always reported to the parser as status 400,
                    // whatever code the server sent, so an empty success is handled as an error
                    // and dispatchToggleBstResult is never called with a null body.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        // The result is only dispatched when the parser accepts the code; on a
                        // rejected code the parser alone reports the error, so callers see exactly
                        // one outcome per response. Unlike the profile calls, this passes the HTTP
                        // code rather than a status from the body.
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            dispatchToggleBstResult(response.code(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "ATTEMPT FAILED: /UpBackend/toggleBstStatus Attempt No. " + ntgKSOAPRetryPolicyBSTToggle.getRemainingRetries());
                    // With no context the failure is only logged and no error or retry reaches the
                    // caller. The request model and API type are handed over so the retry policy
                    // can reissue the same request.
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyBSTToggle, DeviceAPIController.this, bstRequestModel, t, API_TYPE, null);
                    }
                }
            });
        } else {
            // No network: report the error after a short delay
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }


    /**
     * Creates a Circle profile for the signed-in device. Headers carry the token and device id;
     * the outcome reaches listeners through dispatchCircleCreateProfileResult, the parser's error
     * path, or the delayed network error.
     */
    public void createCircleProfile(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final Profile profile) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().createProfile(profile, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<ProfileCreateResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileCreateResponse> call, @NonNull Response<ProfileCreateResponse> response) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching ProfileCreateResponse" + response.body());
                    ntgKSOAPRetryPolicyCreateProfile.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_CREATE_PROFILE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_CREATE_PROFILE)) {
                            // The profile calls dispatch the status field from the body rather
                            // than the HTTP code, so the body is checked for null first.
                            dispatchCircleCreateProfileResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileCreateResponse> call, @NonNull Throwable t) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "ATTEMPT FAILED: CreateProfile Attempt No. " + ntgKSOAPRetryPolicyCreateProfile.getRemainingRetries());
                    if (appContext != null) {
                        // The profile, token and device id are passed so a retry can rebuild this
                        // exact create request; unused slots are null.
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyCreateProfile, DeviceAPIController.this, null, t, CIRCLE_CREATE_PROFILE, null, profile, ssoToken, deviceId, null, null, false);
                    }
                }
            });

        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_CREATE_PROFILE), 2000L);
        }

    }

    /**
     * Same flow as createCircleProfile, but for an update; on success
     * dispatchCircleUpdateProfileResult receives the body's status.
     */
    public void updateCircleProfile(@NonNull final String ssoToken, @NonNull final String mDeviceId, @NonNull final Profile profile) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().updateProfile(profile, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, mDeviceId)).enqueue(new Callback<ProfileUpdateResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileUpdateResponse> call, @NonNull Response<ProfileUpdateResponse> response) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching ProfileUpdateResponse" + response.body());
                    ntgKSOAPRetryPolicyUpdateProfile.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_UPDATE_PROFILE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_UPDATE_PROFILE)) {
                            dispatchCircleUpdateProfileResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileUpdateResponse> call, @NonNull Throwable t) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "ATTEMPT FAILED: UpdateProfile Attempt No. " + ntgKSOAPRetryPolicyUpdateProfile.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyUpdateProfile, DeviceAPIController.this, null, t, CIRCLE_UPDATE_PROFILE, null, profile, ssoToken, mDeviceId, null, null, false);
                    }
                }
            });

        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_UPDATE_PROFILE), 2000L);
        }

    }

    /**
     * Deletes the profile with the given id; the id also goes to the retry policy so a retried
     * delete targets the same profile.
     */
    public void deleteCircleProfile(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileID) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().deleteProfile(profileID, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching DeleteProfile" + response.body());
                    ntgKSOAPRetryPolicyDeleteProfile.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_DELETE_PROFILE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_DELETE_PROFILE)) {
                            dispatchCircleDeleteProfileResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "ATTEMPT FAILED: DeleteProfile Attempt No. " + ntgKSOAPRetryPolicyDeleteProfile.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyDeleteProfile, DeviceAPIController.this, null, t, CIRCLE_DELETE_PROFILE, null, null, ssoToken, deviceId, profileID, null, false);
                    }
                }
            });

        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_DELETE_PROFILE), 2000L);
        }

    }

    /**
     * Fetches the devices attached to one profile. The body is a bare list with no status field,
     * so the HTTP code is what gets dispatched.
     */
    public void getDevicesFromCircleProfile(@NonNull final String ssoToken, @NonNull final String mDeviceId, @NonNull final String profileId) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getProfileConnectedDevices(profileId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, mDeviceId)).enqueue(new Callback<List<ConnectedDevice>>() {
                @Override
                public void onResponse(@NonNull Call<List<ConnectedDevice>> call, @NonNull Response<List<ConnectedDevice>> response) {
                    ntgKSOAPRetryPolicyGetDeviceFromProfile.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_DEVICES_PROFILE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_DEVICES_PROFILE)) {
                            // Logged only after the parser accepts the response, unlike the other
                            // calls, which log before the null check.
                            NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching getDevicesFromCircleProfile" + response.body());
                            dispatchCircleGetDevicesFromProfileResult(response.code(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<ConnectedDevice>> call, @NonNull Throwable t) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "ATTEMPT FAILED: getDevicesFromCircleProfile Attempt No. " + ntgKSOAPRetryPolicyGetDeviceFromProfile.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetDeviceFromProfile, DeviceAPIController.this, null, t, CIRCLE_GET_DEVICES_PROFILE, null, null, ssoToken, mDeviceId, profileId, null, false);
                    }
                }
            });

        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_GET_DEVICES_PROFILE), 2000L);
        }

    }

    /**
     * Adds the device with this MAC address to a profile. The profile id and MAC are stored on the
     * parser on every path (response, failure, no network) so its error handling can tell which
     * device and profile the outcome is about.
     */
    public void addDeviceToCircleProfile(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId, @NonNull final String macAddr) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().addProfileConnectedDevices(profileId, macAddr, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching addDeviceToCircleProfile responseBody: " + response.body() + ", macaddress: " + macAddr + ", profileid: " + profileId);
                    ntgKSOAPRetryPolicyAddDeviceToProfile.setRemainingRetries(1);
                    // Set before parsing, because parseRetrofitResponse may report an error for
                    // this request and needs these values at that point.
                    retrofitResponseParser.setProfileId(profileId);
                    retrofitResponseParser.setMacAddress(macAddr);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_ADD_DEVICE_TO_PROFILE);

                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_ADD_DEVICE_TO_PROFILE)) {
                            dispatchCircleAddDeviceToProfileResult(response.body().getStatus(), response.body(), profileId, macAddr);

                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "addDeviceToCircleProfile onFailure, macaddress: " + macAddr + ", profileid: " + profileId);
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "ATTEMPT FAILED: addDeviceToCircleProfile Attempt No. " + ntgKSOAPRetryPolicyAddDeviceToProfile.getRemainingRetries());
                    // Set again here because another add may have overwritten the shared parser
                    // fields while this request was in flight.
                    retrofitResponseParser.setProfileId(profileId);
                    retrofitResponseParser.setMacAddress(macAddr);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyAddDeviceToProfile, DeviceAPIController.this, null, t, CIRCLE_ADD_DEVICE_TO_PROFILE, null, null, ssoToken, deviceId, profileId, macAddr, false);
                    }
                }
            });

        } else {
            // The values are set inside the delayed task, not before posting it, so a second add
            // made during the 2000 ms wait cannot leave the wrong profile id or MAC attached to
            // this error.
            new Handler().postDelayed(() -> {
                retrofitResponseParser.setProfileId(profileId);
                retrofitResponseParser.setMacAddress(macAddr);
                NtgrLog.log(DeviceAPIController.class.getSimpleName(), "addDeviceToCircleProfile showNetworkErrorResponse, macaddress: " + macAddr + ", profileid: " + profileId);
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_ADD_DEVICE_TO_PROFILE);
            }, 2000L);
        }

    }

    /**
     * Loads the profile list for the signed-in device and dispatches the body's status with the
     * list.
     */
    public void getCircleProfiles(@NonNull final String ssoToken, @NonNull final String mDeviceId) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {

            appRetrofit.getApiServices().getProfilesList(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, mDeviceId)).enqueue(new Callback<ProfileListResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileListResponse> call, @NonNull Response<ProfileListResponse> response) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching getCircleProfiles" + response.body());
                    // Reset to getProfileListRetryCount rather than a fixed 1, so a changed field
                    // value applies from the next failure on.
                    ntgKSOAPRetryPolicyGetCircleProfiles.setRemainingRetries(getProfileListRetryCount);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_PROFILE_LIST);

                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_PROFILE_LIST)) {
                            dispatchCircleGetProfileListResult(response.body().getStatus(), response.body());

                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileListResponse> call, @NonNull Throwable t) {
                    NtgrLog.log(DeviceAPIController.class.getSimpleName(), "ATTEMPT FAILED: getCircleProfiles Attempt No. " + ntgKSOAPRetryPolicyGetCircleProfiles.getRemainingRetries());
                    if (appContext != null) {
                        // Only the token and device id are needed to repeat this request; the
                        // profile, profile id and MAC slots stay null.
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetCircleProfiles, DeviceAPIController.this, null, t, CIRCLE_GET_PROFILE_LIST, null, null, ssoToken, mDeviceId, null, null, false);
                    }
                }
            });

        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_GET_PROFILE_LIST), 2000L);
        }

    }

}
