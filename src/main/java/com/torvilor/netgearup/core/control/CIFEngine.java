/*
 * Runs an account-and-device setup sequence as a state machine. It fetches the Firebase push
 * token, makes sure a user record exists on the backend, then registers the router and the app's
 * push token, and finally reports one CIFResponseModel to the registered callbacks. startCIFEngine
 * moves the engine out of CIFS_CLOSED and starts a thread. From then on each setCIFCurrentState
 * call runs goToNextState, which starts the work for the new state; steps that wait on the network
 * resume when DeviceAPIController calls the response methods on this object. Device and push
 * registration run side by side, each tracked by an ApiSubStates value, and the run closes only
 * after both reach FINISH. Account id, device id and push token are saved in LocalStorageModel so
 * later runs skip finished steps, and the last outcome written to cifResponseModel is what
 * stopCIFEngine delivers.
 */
package com.torvilor.netgearup.core.control;

import static com.torvilor.netgearup.core.control.CIFEngine.ApiSubStates.FINISH;
import static com.torvilor.netgearup.core.control.CIFEngine.ApiSubStates.INPROGRESS;
import static com.torvilor.netgearup.core.control.CIFEngine.ApiSubStates.START;
import static com.torvilor.netgearup.core.control.CIFEngine.CIFState.CIFS_CLOSED;
import static com.torvilor.netgearup.core.control.CIFEngine.CIFState.CIFS_DEVICE_PUSH_REGISTRATION_FINISH;
import static com.torvilor.netgearup.core.control.CIFEngine.CIFState.CIFS_DEVICE_PUSH_REGISTRATION_START;
import static com.torvilor.netgearup.core.control.CIFEngine.CIFState.CIFS_OPEN;
import static com.torvilor.netgearup.core.control.CIFEngine.CIFState.CIFS_SETUSERDATA_FINISH;
import static com.torvilor.netgearup.core.control.CIFEngine.CIFState.CIFS_SETUSERDATA_START;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.ArmorAutoActivationCallback;
import com.torvilor.netgearup.core.callback_interfaces.CommonCIFmoduleCallback;
import com.torvilor.netgearup.core.model.CIFResponseModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.CifCommonModuleActivity;
import com.torvilor.nhora.cam.CamWrapper;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

@SuppressWarnings({"WeakerAccess"})
public class CIFEngine implements DeviceAPIController.CoreIntegrationCallbackHandler {
    public static final String CLASS_NAME = "CIFEngine";
    // Starts CLOSED, the only state in which startCIFEngine begins a new run; stopCIFEngine leaves
    // it CLOSED so the next run can start.
    public CIFState currentCIFState = CIFState.CIFS_CLOSED;
    // Both start at FINISH. doCriteriaChecks sets each one to START or FINISH for the run, and
    // only device registration passes through INPROGRESS while its call is pending. The run can
    // close only when both are FINISH.
    public ApiSubStates deviceREgistrationSubState = FINISH, registerForPushSubState = FINISH;
    public final Context appContext;
    public final DeviceAPIController deviceAPIController;
    public final LocalStorageModel localStorageModel;
    public final RouterStatusModel routerStatusModel;
    public CIFResponseModel cifResponseModel;
    // When true, a run opens even if CIF is disabled for the router, and device registration is
    // skipped; stopCIFEngine resets it to false after each run.
    public boolean isPushRegistrationFromOnboarding;

    @Nullable
    public ArmorAutoActivationCallback armorAutoActivationCallback = null;

    @Nullable
    public CommonCIFmoduleCallback commonCIFmoduleCallback = null;

    @NonNull
    public String reasonToCall = "";
    // Holds the call last stored through setBeanCall; cancelApiRequest cancels it.
    @Nullable
    public Call<BaseResponseModel> beanCall = null;
    // Filled by the Firebase token fetch, compared with the stored token in doCriteriaChecks, sent
    // by hitRegisterForPushNotification and saved on success; stopCIFEngine clears it back to
    // empty.
    public String currentAppPushToken = "";

    // Defined different states
    public enum CIFState {
        CIFS_OPEN,                                  // 1
        CIFS_SETUSERDATA_START,                     // 2
        CIFS_SETUSERDATA_FINISH,                    // 3
        CIFS_DEVICE_PUSH_REGISTRATION_START,        // 4
        CIFS_DEVICE_PUSH_REGISTRATION_FINISH,       // 5
        CIFS_CLOSED                                 // 6
    }

    // Progress of each of the two parallel registrations that are started from
    // CIFS_DEVICE_PUSH_REGISTRATION_START.
    public enum ApiSubStates {
        START,
        INPROGRESS,
        FINISH
    }

    // Names written into cifResponseModel as the missing parameter when a step cannot start.
    // UNKNOWN_ERROR is used when the caller's check failed but the helper finds no individual
    // field empty.
    public enum CIFAPIErrorCodeMessage {
        SSO_TOKEN,
        SERIAL_NO,
        DEVICE_TYPE,
        FIRMWARE_VERSION,
        DEVICE_NAME,
        MODEL_NUMBER,
        USER_ID,
        EMAIL,
        GET_USER_INFO,
        UNKNOWN_ERROR
    }

    // Only stores the injected dependencies; nothing runs until startCIFEngine.
    @Inject
    public CIFEngine(@NonNull Context appContext, @NonNull DeviceAPIController deviceAPIController,
                     @NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        this.appContext = appContext;
        this.deviceAPIController = deviceAPIController;
        this.localStorageModel = localStorageModel;
        this.routerStatusModel = routerStatusModel;
    }

    // Response code 1 is success: the returned account id is saved under the current access token,
    // language and time zone, which lets checkCriteriaForsetUserData skip this API on later runs,
    // and the run moves on to doCriteriaChecks. Any other code records SET_USERDATA_FAILED with
    // the server's error code, message and email and closes the run, so device and push
    // registration are never attempted.
    @Override
    public void setUserDataResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        if (responseCode == 1) {
            NtgrLog.log(CLASS_NAME, "setUserData succeed in CIF " + "status is " + responseCode);
            localStorageModel.setAccountId(baseResponseModel.getAccountId(),
                    CamWrapper.get().getAccessToken(),
                    UtilityMethods.getCurrentLanguage(),
                    DateUtils.getTimeZone(),
                    DateUtils.getTimeZoneName());
            setCIFCurrentState(CIFS_SETUSERDATA_FINISH);
        } else {
            setCifResponse(CifCommonModuleActivity.CommonCIFState.SET_USERDATA_FAILED, false, baseResponseModel.getErrorCode(), baseResponseModel.getMessage(), "", baseResponseModel.getEmail(), "setUserData");
            NtgrLog.log(CLASS_NAME, "setUserData failed in CIF " + "status is " + responseCode);
            setCIFCurrentState(CIFS_CLOSED);
        }
    }

    // Code 1, or a failure carrying error 8067, counts as success; other failures record
    // DEVICE_REGISTRATION_FAILED but do not close the run yet. In every case the device sub-state
    // becomes FINISH, and the engine advances only if push registration is already FINISH.
    // Otherwise registerForPushNotificationResponse advances it when that response arrives, so
    // whichever response comes last closes the run.
    @Override
    public void registerDeviceResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        if (responseCode == 1) {
            NtgrLog.log(CLASS_NAME, "deviceRegistration succeed in CIF " + "status is " + responseCode);
            handleDeviceRegistrationSuccessResponse(baseResponseModel);
        } else {
            if (baseResponseModel.getErrorCode() == 8067) { // consider this device adding or registration as success as same account as registered.
                NtgrLog.log(CLASS_NAME, "deviceRegistration succeed in CIF for with error device_already_associated_same_account ");
                handleDeviceRegistrationSuccessResponse(baseResponseModel);
            } else {
                setCifResponse(CifCommonModuleActivity.CommonCIFState.DEVICE_REGISTRATION_FAILED, false, baseResponseModel.getErrorCode(), baseResponseModel.getMessage(), "", baseResponseModel.getEmail(), "deviceRegistration");
                NtgrLog.log(CLASS_NAME, "deviceRegistration failed in CIF " + "status is " + responseCode);
            }
        }
        setDeviceRegistrationCurrentState(FINISH);
        if (registerForPushSubState == FINISH) {
            setCIFCurrentState(CIFS_DEVICE_PUSH_REGISTRATION_FINISH);
        }
    }

    // Saves the returned device id through the controller and records CIF_SUCCESS with that id.
    // -111 is the error code this class passes whenever no server error code applies.
    // getDeviceInfo() must be non-null, and that includes the 8067 case.
    public final void handleDeviceRegistrationSuccessResponse(@NonNull BaseResponseModel baseResponseModel) {
        deviceAPIController.updateDeviceIdAndSPCStatus(baseResponseModel);
        setCifResponse(CifCommonModuleActivity.CommonCIFState.CIF_SUCCESS, true, -111, "", baseResponseModel.getDeviceInfo().getDeviceId(), "", "deviceRegistration");
    }

    // A push failure is only logged and leaves cifResponseModel untouched, so a run whose device
    // step succeeded still reports success. On code 1 the token that was sent is stored under the
    // access token, so doCriteriaChecks finds it equal on the next run and skips this call.
    @Override
    public void registerForPushNotificationResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        if (responseCode == 1) {
            NtgrLog.log(CLASS_NAME, "registerForPushNotification succeed in CIF " + "status is " + responseCode + currentAppPushToken);
            localStorageModel.setPushToken(currentAppPushToken, CamWrapper.get().getAccessToken());
        } else {
            NtgrLog.log(CLASS_NAME, "registerForPushNotification failed in CIF " + "status is " + responseCode);
        }
        setRegisterForPushCurrentState(FINISH);
        if (deviceREgistrationSubState == FINISH) {
            setCIFCurrentState(CIFS_DEVICE_PUSH_REGISTRATION_FINISH);
        }
    }

    // synchronized covers only this check-and-open step. Because the state is marked OPEN before
    // the thread starts, a concurrent caller sees a run in progress. The response model is
    // replaced only while CLOSED, so a call that arrives mid-run keeps the current results.
    public synchronized void startCIFEngine(@NonNull String source, @NonNull String reasonToCall) {
        this.reasonToCall = reasonToCall;
        NtgrLog.log(CLASS_NAME, "reasonToCall " + reasonToCall);
        if (currentCIFState == CIFS_CLOSED) {
            cifResponseModel = new CIFResponseModel();
        }
        // A run starts only while the engine is CLOSED, so a second call during a run is ignored
        // except that it still overwrites reasonToCall.
        if ((FeatureListHelper.isCIFEnabled(routerStatusModel) || isPushRegistrationFromOnboarding) &&
                currentCIFState == CIFS_CLOSED) {
            currentCIFState = CIFS_OPEN;
            // handleRun and the first steps, including the access token check, run off the
            // caller's thread.
            new Thread(() -> handleRun(source)).start();
        }
    }

    /**
     * method will open the cifengine if an access token is available, otherwise closes it
     *
     * @param source caller of the cifengine
     */
    public final void handleRun(String source) {
        // Without a token no API can be called, so the run ends here with NO_SSO_TOKEN, and the
        // close step reports that to the callbacks.
        if (CamWrapper.get().getAccessToken().isEmpty()) {
            cifResponseModel.setMissingParameter(CIFAPIErrorCodeMessage.SSO_TOKEN.name());
            NtgrLog.log(CLASS_NAME, "startCIFEngine missing parameter = " + CIFAPIErrorCodeMessage.SSO_TOKEN.name());
            setCifResponse(CifCommonModuleActivity.CommonCIFState.NO_SSO_TOKEN, false, -111, "", "", "", "NoAPICall");
            setCIFCurrentState(CIFS_CLOSED);
        } else {
            NtgrLog.log(CLASS_NAME, "Strating CIFEngine " + " source is :" + source);
            // The state is already OPEN from startCIFEngine; setting it again is what triggers
            // goToNextState and the token fetch.
            setCIFCurrentState(CIFS_OPEN);
        }
    }

    /**
     * method will change the cifengine current state
     *
     * @param cifState cif state
     */
    public final void setCIFCurrentState(CIFState cifState) {
        currentCIFState = cifState;
        // Each state change runs the next step immediately on the same thread. Transitions
        // therefore chain through nested calls until a step waits on a Firebase or network
        // callback.
        goToNextState();
    }

    /**
     * method will change device registration current state
     */
    public final void setDeviceRegistrationCurrentState(ApiSubStates apiSubStates) {
        // Only records the value and, unlike setCIFCurrentState, does not advance the engine.
        // Callers check the other sub-state and call setCIFCurrentState themselves.
        deviceREgistrationSubState = apiSubStates;
    }

    /**
     * method will change the registerForPushNotification current state
     *
     * @param apiSubStates state to set
     */
    public final void setRegisterForPushCurrentState(ApiSubStates apiSubStates) {
        registerForPushSubState = apiSubStates;
    }

    /**
     * method will fetch the current push token and calls checkCriteriaForsetUserData method
     */
    public final void getCurrentPushToken() {
        NtgrLog.log(CLASS_NAME, "getCurrentPushToken()");
        // The listeners are attached without an executor, so the Play services task runs them on
        // the main thread. Success, failure and cancellation all continue to
        // checkCriteriaForsetUserData, so a failed fetch does not stop the run; it only leaves
        // currentAppPushToken unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    NtgrLog.log(CLASS_NAME, "getCurrentPushToken onSuccess");
                    currentAppPushToken = token;
                    checkCriteriaForsetUserData();
                })
                .addOnFailureListener(e -> {
                    NtgrLog.log(CLASS_NAME, "onFailure mobile token not fetched reason:" + e.getLocalizedMessage() + "::::" + e.getMessage());
                    checkCriteriaForsetUserData();
                })
                .addOnCanceledListener(() -> {
                    NtgrLog.log(CLASS_NAME, "mobile token not fetched reason: request cancelled");
                    checkCriteriaForsetUserData();
                });
    }

    /**
     * method will check the criteria to call setUserData api for CIF
     */
    public final void checkCriteriaForsetUserData() {
        NtgrLog.log(CLASS_NAME, "checkCriteriaForsetUserData");
        // Looks up the account id with the same four values it was saved under in
        // setUserDataResponse.
        String accountId = localStorageModel.getAccountId(CamWrapper.get().getAccessToken(), UtilityMethods.getCurrentLanguage(), DateUtils.getTimeZone(), DateUtils.getTimeZoneName());
        // A null or blank id means the user record must be created first; any other id skips
        // straight to the registration checks.
        if (accountId == null || accountId.trim().isEmpty()) {
            setCIFCurrentState(CIFS_SETUSERDATA_START);
        } else {
            setCIFCurrentState(CIFS_SETUSERDATA_FINISH);
        }
    }

    /**
     * method will hit the setUserData API for CIF
     */
    public final void hitSetUserData() {
        NtgrLog.log(CLASS_NAME, "hitting hitSetUserDataForCIF ");
        Data userInfo = CamWrapper.get().getUserInfo();
        // A null user info is reported as GET_USER_INFO. Otherwise user id, email and token must
        // all be non-blank before the API is called.
        if (userInfo != null) {
            String userId = userInfo.getId(), emailId = userInfo.getEmail(), accessToken = CamWrapper.get().getAccessToken();
            if (userId == null || userId.trim().isEmpty() || emailId == null || emailId.trim().isEmpty() || accessToken.isEmpty() || accessToken.trim().isEmpty()) {
                // The helper names the first blank field, checking in the order user id, email,
                // token.
                String missingParameter = getSetUserDataAPIMissingParameter(userId, emailId, accessToken);
                NtgrLog.log(CLASS_NAME, "startCIFEngine missing parameter = " + missingParameter);
                cifResponseModel.setMissingParameter(missingParameter);
                // Validation failures use -111 and a localized generic message, then close the
                // run.
                setCifResponse(CifCommonModuleActivity.CommonCIFState.SET_USERDATA_FAILED, false, -111, appContext.getString(R.string.unknownErrorUPBackend), "", "", "setUserData");
                setCIFCurrentState(CIFS_CLOSED);
                NtgrLog.log(CLASS_NAME, "Not hitting setUser as data not valid");
            } else {
                // Registers this engine as the controller's handler before the call; stopCIFEngine
                // unregisters it at the end of the run.
                registerCoreIntegrationCallbackHandler();
                deviceAPIController.hitSetUserDataApi(emailId, userId, accessToken, null, this);
            }
        } else {
            String missingParameter = CIFAPIErrorCodeMessage.GET_USER_INFO.name();
            NtgrLog.log(CLASS_NAME, "startCIFEngine missing parameter = " + missingParameter);
            cifResponseModel.setMissingParameter(missingParameter);
            setCifResponse(CifCommonModuleActivity.CommonCIFState.SET_USERDATA_FAILED, false, -111, appContext.getString(R.string.unknownErrorUPBackend), "", "", "setUserData");
            setCIFCurrentState(CIFS_CLOSED);
            NtgrLog.log(CLASS_NAME, "Not hitting setUser as userinfo is null");
        }
    }

    /**
     * method will check the criteria to call device registration api for CIF
     */
    public final void doCriteriaChecks() {
        NtgrLog.log(CLASS_NAME, "doCriteriaChecks");
        // The stored device id is keyed by the router's serial number and the access token.
        String deviceId = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
        if ((deviceId != null && !deviceId.isEmpty()) || isPushRegistrationFromOnboarding) { // no need to call device registration API if CIF engine called from onboarding
            NtgrLog.log(CLASS_NAME, "doCriteriaChecks : No need to call device registration api while CIF called from onboarding, isPushRegistrationFromOnboarding = " + isPushRegistrationFromOnboarding + " Or Device Id exist = " + deviceId);
            // In the onboarding case deviceId may be null or empty, and the success response
            // carries that value as it is.
            setCifResponse(CifCommonModuleActivity.CommonCIFState.CIF_SUCCESS, true, -111, "", deviceId, "", "deviceRegistration");
            setDeviceRegistrationCurrentState(FINISH);
        } else {
            setDeviceRegistrationCurrentState(START);
        }
        String accessToken = CamWrapper.get().getAccessToken();
        String pushToken = localStorageModel.getPushToken(accessToken);
        // Push registration is skipped only when a non-empty stored token equals the token just
        // fetched. If the fetch failed, currentAppPushToken is empty, so it never matches and
        // registration starts.
        if (pushToken != null && !pushToken.isEmpty() && pushToken.equals(currentAppPushToken)) {
            NtgrLog.log(CLASS_NAME, "PUSH TOKEN IS SAME " + pushToken);
            setRegisterForPushCurrentState(FINISH);
        } else {
            setRegisterForPushCurrentState(START);
        }
        // The START state then calls the API for each sub-state that is START.
        setCIFCurrentState(CIFS_DEVICE_PUSH_REGISTRATION_START);
    }

    /**
     * method will hit the register device API for CIF
     */
    public final void hitDeviceRegistration() {
        // serialNumber is null-checked, but deviceClass, modelName, model and firmwareVersion must
        // be non-null because isEmpty is called on them directly. A serial containing a dot, such
        // as "A.1", is rejected like an empty one.
        if (routerStatusModel.serialNumber == null || routerStatusModel.serialNumber.isEmpty() || routerStatusModel.serialNumber.contains(".") ||
                routerStatusModel.deviceClass.isEmpty() || routerStatusModel.modelName.isEmpty() ||
                routerStatusModel.model.isEmpty() || routerStatusModel.firmwareVersion.isEmpty() ||
                CamWrapper.get().getAccessToken().isEmpty()) {
            // modelName is passed as the device name and model as the model number. The helper
            // checks fields in its own order, so with both firmware version and model name empty
            // it reports FIRMWARE_VERSION.
            String missingParameter = getDeviceRegistrationAPIMissingParameter(routerStatusModel.serialNumber, routerStatusModel.deviceClass, routerStatusModel.firmwareVersion,
                    routerStatusModel.modelName, CamWrapper.get().getAccessToken(), routerStatusModel.model);
            cifResponseModel.setMissingParameter(missingParameter);
            NtgrLog.log(CLASS_NAME, "startCIFEngine missing parameter = " + missingParameter);
            setCifResponse(CifCommonModuleActivity.CommonCIFState.DEVICE_REGISTRATION_FAILED, false, -111, appContext.getString(R.string.unknownErrorUPBackend), "", "", "deviceRegistration");
            NtgrLog.log(CLASS_NAME, "DEVICE_REGISTRATION_FAILED -> Data not available for deviceRegistration. Current Data: ");
            NtgrLog.log(CLASS_NAME, "DEVICE_REGISTRATION_FAILED -> SerialNum:   " + routerStatusModel.getSerialNumber());
            NtgrLog.log(CLASS_NAME, "DEVICE_REGISTRATION_FAILED -> DeviceClass: " + routerStatusModel.deviceClass);
            NtgrLog.log(CLASS_NAME, "DEVICE_REGISTRATION_FAILED -> Model:       " + routerStatusModel.getModel());
            NtgrLog.log(CLASS_NAME, "DEVICE_REGISTRATION_FAILED -> firmwareVer: " + routerStatusModel.getFirmwareVersion());
            NtgrLog.log(CLASS_NAME, "DEVICE_REGISTRATION_FAILED -> modelName: " + routerStatusModel.getModelName());
            // A local failure finishes the device sub-state at once, as registerDeviceResponse
            // does. If push registration was skipped, this closes the run before goToNextState
            // reaches its push check.
            setDeviceRegistrationCurrentState(FINISH);
            if (registerForPushSubState == FINISH) {
                setCIFCurrentState(CIFS_DEVICE_PUSH_REGISTRATION_FINISH);
            }
        } else {
            registerCoreIntegrationCallbackHandler();
            // INPROGRESS keeps the push response from advancing the engine while this call is
            // pending.
            setDeviceRegistrationCurrentState(INPROGRESS);
            NtgrLog.log(CLASS_NAME, "hitting DeviceRegistration ");
            deviceAPIController.hitDeviceRegistrationApi(routerStatusModel.serialNumber, routerStatusModel.deviceClass,
                    routerStatusModel.firmwareVersion, routerStatusModel.modelName, CamWrapper.get().getAccessToken(),
                    routerStatusModel.model, null, this, reasonToCall);
        }
    }

    /**
     * method will hit the registerForPushNotification api for CIF
     */
    public final void hitRegisterForPushNotification() {
        NtgrLog.log(CLASS_NAME, "hitting registerForPushNotificatioin ");
        registerCoreIntegrationCallbackHandler();
        // The push sub-state stays START while this call is pending; only the response handler
        // sets it to FINISH.
        deviceAPIController.hitregisterForPushNotification(CamWrapper.get().getAccessToken(), currentAppPushToken, "ANDROID", null, this);
    }

    /**
     * method will stop the cifengine and send failed or success callback if registered
     */
    public void stopCIFEngine() {
        // Reached from goToNextState on every entry into CLOSED, whether the run succeeded, failed
        // or was cancelled. It does not change currentCIFState, which is already CLOSED, so the
        // next startCIFEngine call can begin a new run.
        NtgrLog.log(CLASS_NAME, "stoping cifengine " + "status is ::" + cifResponseModel.isStatus());
        // The auto-activation callback is one-shot: it receives the stored device id and the
        // response, then is cleared. The common callback stays registered until
        // unRegisterCIFmoduleCallback is called.
        if (armorAutoActivationCallback != null) {
            armorAutoActivationCallback.getCIFCallBack(localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken()), cifResponseModel);
            armorAutoActivationCallback = null;
        }
        if (commonCIFmoduleCallback != null) {
            commonCIFmoduleCallback.getCifResponse(cifResponseModel);
        }
        deviceAPIController.unRegisterCoreIntegrationCallbackHandler();
        // Clearing these means the next run fetches a fresh token. It also needs CIF to be enabled
        // for the router unless the onboarding flag is set again.
        currentAppPushToken = "";
        isPushRegistrationFromOnboarding = false;
    }

    public final void registerCoreIntegrationCallbackHandler() {
        deviceAPIController.registerCoreIntegrationCallbackHandler(this);
    }

    public void setBeanCall(@NonNull Call<BaseResponseModel> beanCall) {
        this.beanCall = beanCall;
    }

    /**
     * method will cancel the APi call in progress
     */
    public void cancelApiRequest() {
        if (beanCall != null) {
            beanCall.cancel();
        }
        // Closing right after the cancel runs stopCIFEngine at once, so callbacks receive whatever
        // cifResponseModel holds at that moment.
        setCIFCurrentState(CIFS_CLOSED);
    }

    /**
     * method will move the state based on current state of cifengine
     */
    public final void goToNextState() {
        switch (currentCIFState) {
            case CIFS_OPEN:
                getCurrentPushToken();
                break;
            case CIFS_SETUSERDATA_START:
                hitSetUserData();
                break;
            case CIFS_SETUSERDATA_FINISH:
                doCriteriaChecks();
                break;
            case CIFS_DEVICE_PUSH_REGISTRATION_START:
                // Device registration is started before push registration. If neither sub-state is
                // START, both registrations were already done, so the run passes straight through
                // FINISH to CLOSED.
                if (deviceREgistrationSubState == START || registerForPushSubState == START) {
                    if (deviceREgistrationSubState == START) {
                        hitDeviceRegistration();
                    }
                    if (registerForPushSubState == START) {
                        hitRegisterForPushNotification();
                    }
                } else {
                    setRegisterForPushCurrentState(FINISH);
                    setDeviceRegistrationCurrentState(FINISH);
                    setCIFCurrentState(CIFS_DEVICE_PUSH_REGISTRATION_FINISH);
                }
                break;
            case CIFS_DEVICE_PUSH_REGISTRATION_FINISH:
                // Entered once for each finishing registration. Only the entry after both are
                // FINISH closes the run; an earlier entry returns and waits for the other
                // response.
                if (deviceREgistrationSubState == FINISH && registerForPushSubState == FINISH) {
                    setCIFCurrentState(CIFS_CLOSED);
                }
                break;
            case CIFS_CLOSED:
            // Any state not listed is treated like CLOSED and ends the run.
            default:
                stopCIFEngine();
                break;
        }
    }

    // Replaced on each call and cleared by stopCIFEngine after one delivery, so it reports on the
    // first run that closes after it is set.
    public void setAutoActivationCallback(@Nullable ArmorAutoActivationCallback armorAutoActivationCallback){
        this.armorAutoActivationCallback = armorAutoActivationCallback;
    }

    /**
     * Method will register the common callback.
     * @param commonCIFmoduleCallback callback that receives the cif response
     */
    public void registerCIFmoduleCallback(@NonNull CommonCIFmoduleCallback commonCIFmoduleCallback){
        this.commonCIFmoduleCallback = commonCIFmoduleCallback;
    }

    /**
     * Method will removes the common callback.
     */
    public void unRegisterCIFmoduleCallback(){
        commonCIFmoduleCallback = null;
    }

    // Overwrites each of these fields of cifResponseModel, so only the last call in a run is
    // reported. For example, a stored device id found in doCriteriaChecks records CIF_SUCCESS, and
    // a later local device registration failure replaces it. missingParameter is set separately
    // and is not touched here.
    public final void setCifResponse(CifCommonModuleActivity.CommonCIFState failReason, boolean status, int errorCode, String errorMessage, String deviceId, String emailId, String failedApiName){
        NtgrLog.log(CLASS_NAME, "setCifResponse : " +
                "CifCommonModuleActivity.CommonCIFState = " + failReason +
                " success = " + status +
                " errorCode = " + errorCode +
                " errorMessage = " + errorMessage +
                " deviceId = " + deviceId +
                " emailId = " + emailId +
                " failedApiName = " + failedApiName);

        cifResponseModel.setFailReason(failReason);
        cifResponseModel.setStatus(status);
        cifResponseModel.setErrorCode(errorCode);
        cifResponseModel.setErrorMessage(errorMessage);
        cifResponseModel.setDeviceId(deviceId);
        cifResponseModel.setEmail(emailId);
        cifResponseModel.setFailedApiName(failedApiName);
    }

    // True from the moment startCIFEngine marks the run OPEN until it closes.
    public boolean isCifInProgress(){
        return !(currentCIFState == CIFState.CIFS_CLOSED);
    }

    // Returns the first failing field, checking user id, then email, then token. A token of only
    // spaces fails the caller's trim check but is not empty to StringUtils.isEmpty, so it yields
    // UNKNOWN_ERROR.
    @NonNull
    public final String getSetUserDataAPIMissingParameter(@Nullable String userId, @Nullable String emailId, @Nullable String accessToken) {
        String missingParameter;
        NtgrLog.log(CLASS_NAME, "getSetUserDataAPIMissingParameter : userId = " + userId + " emailId = " + emailId + " accessToken present = " + !StringUtils.isEmpty(accessToken));
        if (userId == null || userId.trim().isEmpty()) {
            missingParameter = CIFAPIErrorCodeMessage.USER_ID.name();
        } else if (emailId == null || emailId.trim().isEmpty()) {
            missingParameter = CIFAPIErrorCodeMessage.EMAIL.name();
        } else if (StringUtils.isEmpty(accessToken)) {
            missingParameter = CIFAPIErrorCodeMessage.SSO_TOKEN.name();
        } else {
            missingParameter = CIFAPIErrorCodeMessage.UNKNOWN_ERROR.name();
        }
        NtgrLog.log(CLASS_NAME, "getSetUserDataAPIMissingParameter : missing parameter = " + missingParameter);
        return missingParameter;
    }

    // Checks serial, device type, firmware, device name, token and model number in that order and
    // returns the first failure; a serial containing a dot counts as missing. If every argument is
    // non-empty, it returns UNKNOWN_ERROR.
    @NonNull
    public final String getDeviceRegistrationAPIMissingParameter(@Nullable String serialNo, @Nullable String deviceType, @Nullable String firmwareVersion, @Nullable String deviceName, @NonNull String ssoToken, @Nullable String modelNo) {
        String missingParameter;
        NtgrLog.log(CLASS_NAME, "getDeviceRegistrationAPIMissingParameter : serialNo = " + serialNo + " deviceType = " + deviceType + " firmwareVersion = " + firmwareVersion + " deviceName = " + deviceName + " ssoToken present = " + !StringUtils.isEmpty(ssoToken) + " modelNo = " + modelNo);
        if (StringUtils.isEmpty(serialNo) || serialNo.contains(".")) {
            missingParameter = CIFAPIErrorCodeMessage.SERIAL_NO.name();
        } else if (StringUtils.isEmpty(deviceType)) {
            missingParameter = CIFAPIErrorCodeMessage.DEVICE_TYPE.name();
        } else if (StringUtils.isEmpty(firmwareVersion)) {
            missingParameter = CIFAPIErrorCodeMessage.FIRMWARE_VERSION.name();
        } else if (StringUtils.isEmpty(deviceName)) {
            missingParameter = CIFAPIErrorCodeMessage.DEVICE_NAME.name();
        } else if (StringUtils.isEmpty(ssoToken)) {
            missingParameter = CIFAPIErrorCodeMessage.SSO_TOKEN.name();
        } else if (StringUtils.isEmpty(modelNo)) {
            missingParameter = CIFAPIErrorCodeMessage.MODEL_NUMBER.name();
        } else {
            missingParameter = CIFAPIErrorCodeMessage.UNKNOWN_ERROR.name();
        }
        NtgrLog.log(CLASS_NAME, "getDeviceRegistrationAPIMissingParameter : missing parameter = " + missingParameter);
        return missingParameter;
    }

    // Read when startCIFEngine decides whether to open a run and again in doCriteriaChecks;
    // stopCIFEngine resets it to false at the end of each run.
    public void setPushRegistrationFromOnboarding(boolean pushRegistrationFromOnboarding) {
        NtgrLog.log(CLASS_NAME, "setPushRegistrationFromOnboarding : pushRegistrationFromOnboarding = " + pushRegistrationFromOnboarding);
        this.isPushRegistrationFromOnboarding = pushRegistrationFromOnboarding;
    }
}
