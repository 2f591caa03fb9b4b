/*
 * Receives the results of voice-control device API calls and passes each one on to navController,
 * the navigation controller inherited from BaseHandler. Callbacks reach this object only after
 * registerVoiceOrbiCallBackHandler has run, and they stop after
 * unRegisterVoiceOrbiCallBackHandler, since both use the same key. The setter-result callbacks
 * first close the progress dialog and then forward the outcome. The code-challenge callback does
 * the same. The two status queries forward their data without closing any dialog.
 */
package com.torvilor.netgearup.orbi.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.control.VoiceControlStatusResult;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.router.control.RouterWizardController;

import java.util.ArrayList;

public class VoiceOrbiHandler extends BaseHandler implements DeviceAPIController.VoiceOrbiCallbackHandler {
    /**
     * deviceAPIController stores this handler under this key, and removes it by the same key. Both
     * calls must use this constant, or the removal will not match the registration.
     */
    public static final String VOICE_ORBI_CALLBACK_KEY = "com.torvilor.netgearup.orbi.handler.VoiceSatelliteHandler";

    /**
     * Only the collaborators that BaseHandler takes are passed to super. The deviceAPIController
     * and navController fields used below come from BaseHandler.
     */
    public VoiceOrbiHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler, @NonNull ConnectivityController connectivityController,
                            @NonNull Context appContext, @NonNull UpController upController, @NonNull DeviceAPIController deviceAPIController,
                            @NonNull NavController navController, @NonNull RouterStatusModel routerStatusModel,
                            @NonNull RouterWizardController routerWizardController, @NonNull ContentModel contentModel,
                            @NonNull LocalStorageModel localStorageModel) {
        super(appContext, applicationLifecycleHandler, connectivityController,
                localStorageModel, deviceAPIController, navController, routerStatusModel, upController);
    }

    /**
     * register callback handler for voice orbi
     */
    public void registerVoiceOrbiCallBackHandler() {
        // Registers this instance as the callback handler, so later results from
        // deviceAPIController arrive at the override methods below.
        deviceAPIController.registerVoiceOrbiCallBackHandler(VoiceOrbiHandler.this, VOICE_ORBI_CALLBACK_KEY);
    }

    /**
     * un-register callback handler for voice orbi
     */
    public void unRegisterVoiceOrbiCallBackHandler() {
        // Removal goes by key alone, so the handler instance is not needed here.
        deviceAPIController.unRegisterVoiceOrbiCallBackHandler(VOICE_ORBI_CALLBACK_KEY);
    }

    @Override
    public void getVoiceControlAllResults(boolean status, @NonNull final String responseCode,
                                           @NonNull final ArrayList<Satellite> satelliteVoiceArray) {
        // Forwards only the status flag and the response code. No progress dialog is cancelled on
        // this path.
        navController.getVoiceControlAllResult(status, responseCode);
    }

    @Override
    public void getVoiceControlStatusResults(boolean status, @NonNull final String responseCode, double AvsSupport,
                                             int AvsRegStatus, @NonNull String productId, @NonNull String serialNumber,
                                             @NonNull String avsCodeChallenge, int maxVolume, int currentVolume,
                                             int muteMic, int muteSpeaker, int avsServiceStatus,
                                             @NonNull CustomEQ currentCustomEQ, int currentEQPreset, @NonNull TriggerLanguage currentTriggerLang,
                                             @NonNull CustomEQ customEQRange, @NonNull ArrayList<TriggerLanguage> languagesArr,
                                             @NonNull String lwaServiceID, int requestSoundStart, int requestSoundEnd) {
        // Packs the twenty callback arguments into a single VoiceControlStatusResult, in the order
        // they were received. A change to the callback's parameters needs the same change to this
        // constructor call, with the order kept.
        navController.getVoiceControlStatusResult(new VoiceControlStatusResult(status, responseCode, AvsSupport, AvsRegStatus, productId,
                serialNumber, avsCodeChallenge, maxVolume, currentVolume, muteMic, muteSpeaker, avsServiceStatus, currentCustomEQ,
                currentEQPreset, currentTriggerLang, customEQRange, languagesArr, lwaServiceID, requestSoundStart, requestSoundEnd));
    }

    @Override
    public void setVoiceControlVolumeResults(boolean status) {
        // Closes the progress dialog before the result is forwarded. Each handler from here on
        // repeats this cancel-then-forward order.
        navController.cancelProgressDialog();
        navController.setVoiceControlVolumeResults(status);
    }

    @Override
    public void setVoiceControlMuteMicResults(boolean status) {

    }

    @Override
    public void setVoiceControlMuteSpeakerResults(boolean status) {

    }

    @Override
    public void setAvsAuthDataResults(boolean status, @NonNull String responseCode) {
        navController.cancelProgressDialog();
        // Forwards the status and response code of the AVS auth-data request.
        navController.setAvsAuthDataResult(status, responseCode);
    }

    @Override
    public void setVoiceControlEQResults(boolean status, @NonNull String responseCode) {
        navController.cancelProgressDialog();
        // Forwards the status and response code of the equalizer change.
        navController.setVoiceControlEQResults(status, responseCode);
    }

    @Override
    public void setVoiceControlTriggerLangResults(boolean status, @NonNull String responseCode) {
        navController.cancelProgressDialog();
        // Forwards the status and response code of the trigger-language change.
        navController.setVoiceControlTriggerLangResults(status, responseCode);
    }

    @Override
    public void setVoiceControlLogOffResults(boolean status, @NonNull String responseCode) {
        navController.cancelProgressDialog();
        // Forwards the status and response code of the log-off request.
        navController.setVoiceControlLogOffResults(status, responseCode);
    }

    @Override
    public void getAvsCodeChallengeResult(boolean status, @NonNull String responseCode, @NonNull String productId, @NonNull String serialNumber, @NonNull String avsCodeChallenge) {
        navController.cancelProgressDialog();
        // Beyond status and response code, this passes on the product ID, serial number and code
        // challenge received with the result.
        navController.getAvsCodeChallengeResult(status, responseCode, productId, serialNumber, avsCodeChallenge);
    }

    @Override
    public void setVoiceControlRequestSoundStartResults(boolean status, @NonNull String responseCode) {
        navController.cancelProgressDialog();
        // Forwards the result of the request-sound-start setting, with its response code.
        navController.setVoiceControlRequestSoundStartResults(status, responseCode);
    }

    @Override
    public void setVoiceControlRequestSoundEndResults(boolean status, @NonNull String responseCode) {
        navController.cancelProgressDialog();
        // Forwards the result of the request-sound-end setting, the counterpart of the start
        // handler above.
        navController.setVoiceControlRequestSoundEndResults(status, responseCode);
    }
}
