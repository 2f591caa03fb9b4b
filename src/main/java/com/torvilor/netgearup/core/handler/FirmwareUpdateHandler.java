/*
 * Drives a router firmware update from the availability check to the result after reboot. A caller
 * passes a FWUpdateAvailableCallback to checkFWUpdateAvailable. The handler registers itself with
 * DeviceAPIController, whose firmwareCheckResults reply is turned into one callback method and a
 * new static fwApiStatus. Once the user accepts, userAcceptFirmwareUpdate sends the update.
 * updateFirmwareResult then posts a delayed runnable that either shows success or requests router
 * info, checked later in getSerialResult. Two static countdown timers separately track how long a
 * firmware check may still run and how long a check prompt has been up.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.service.routersoap.firmware.OrbiFirmwareSoapService;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.ProgressActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.ui.ScreenRoutingActivity;

import javax.inject.Inject;

/*
 * Controls the firmware update flow:
 *
 * FW availability api calling, checking
 * FW update api calling,
 * Reboot handling (failure and success) after the update
 *
 */
public class FirmwareUpdateHandler extends BaseHandler implements DeviceAPIController.FirmwareUpdateCallbackHandler {

    /**
     * Tag passed to NtgrLogger and NtgrEventManager in every log call of this class.
     */
    public static final String CLASS_NAME = "FirmwareUpdateHandler";

    /**
     * Seconds left on fwCheckCountDownTimer as of its last tick; static, so all instances and
     * static helpers share it, and any value above zero counts as a check still running.
     */
    protected static float fwCheckPendingTime;
    /**
     * Milliseconds elapsed since startFWCheckPromptTimer began, as of its last tick; reset to zero
     * only when that timer starts, not when it is cancelled.
     */
    protected static float fwCheckPromptTotalTime;
    public static CountDownTimer fwCheckCountDownTimer; //Timer used for timeout on checking fw update
    public static CountDownTimer fwCheckPromptCountDownTimer; //Timer used for check prompt

    /**
     * Set together with newFirmwareVersion only through setFirmwareVersions, once a check finds an
     * update; updateFirmwareResult uses both to remove notifications that name this pair of
     * versions.
     */
    public String currentFirmwareVersion = "";
    public String newFirmwareVersion = "";

    /**
     * Set by validateFirmwareVersion so that the next getSerialResult compares the reported
     * firmware; cleared after that single comparison, so other router-info replies are ignored.
     */
    public boolean validateFWVersion = false;

    // Key under which this handler registers its firmware update callbacks
    public static final String FWUPDATE_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.FirmwareUpdateHandler";

    /**
     * Supplies the screen content objects handed to NavController for each step of the flow.
     */
    @NonNull protected final ContentModel contentModel;

    @NonNull
    public final ConnectivityController connectivityController;

    /**
     * Shared by all instances; checkFWUpdateAvailable sends a new check only from NONE or
     * FAILED_002, so IN_PROGRESS, SUCCESS and FAILED block repeat checks until something sets it
     * back to NONE.
     */
    public static FWApiStatus fwApiStatus = FWApiStatus.NONE;
    /**
     * Handler and runnable for the pending post-reboot step, kept so restartWithDelay can remove
     * an earlier pending step before posting a new one.
     */
    public Handler delayHandler;
    public Runnable delayedRunnable;
    /**
     * Receiver of the current check's outcome, replaced on each call that passes the status gate;
     * firmwareCheckResults and both checkUpgradeInformation methods report through it.
     */
    public FWUpdateAvailableCallback fWUpdateAvailableCallback;

    /**
     * Injected; the shared collaborators go to BaseHandler, and connectivityController and
     * contentModel are also kept here for use by this class.
     */
    @Inject
    public FirmwareUpdateHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                                 @NonNull Context appContext,
                                 @NonNull UpController upController,
                                 @NonNull DeviceAPIController deviceAPIController,
                                 @NonNull NavController navController,
                                 @NonNull ConnectivityController connectivityController,
                                 @NonNull ContentModel contentModel,
                                 @NonNull RouterStatusModel routerStatusModel,
                                 @NonNull LocalStorageModel localStorageModel) {
        super(appContext,
                applicationLifecycleHandler,
                connectivityController,
                localStorageModel,
                deviceAPIController,
                navController,
                routerStatusModel,
                upController);
        this.connectivityController = connectivityController;
        this.contentModel = contentModel;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void resumeAppAfterLeaving() {

    }


    /**
     * register firmware update callbacks
     */
    public final void registerFirmwareUpdateHandlerCallbacks() {
        // Makes this object the receiver of DeviceAPIController's firmware callbacks under
        // FWUPDATE_HANDLER_CALLBACK_KEY until the matching unregister call.
        deviceAPIController.registerFirmwareUpdateCallBackHandler(this, FWUPDATE_HANDLER_CALLBACK_KEY);
    }

    /**
     * unregister firmware update callbacks
     */
    public final void unRegisterFirmwareUpdateHandlerCallbacks() {
        deviceAPIController.unRegisterFirmwareUpdateCallBackHandler(FWUPDATE_HANDLER_CALLBACK_KEY);
    }


    /**
     * Starts a countdown of totalTime milliseconds that ticks every second and publishes the
     * remaining whole-plus-fraction seconds into fwCheckPendingTime.
     */
    public static void startFWCheckTimer(long totalTime) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startFWCheckTimer : totalTime = " + totalTime);
        fwCheckCountDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example 125000 ms left gives 125.0 seconds; float division keeps any
                // fraction.
                fwCheckPendingTime = millisUntilFinished / 1000.0F;
            }

            @Override
            public void onFinish() {
                NtgrLogger.ntgrLog(CLASS_NAME, "startFWCheckTimer : onFinish");
                // Zero marks the check window as over for isFWCheckInProgress.
                fwCheckPendingTime = 0;
            }
        }.start();
    }

    /**
     * Stops the countdown and zeroes the pending seconds, so isFWCheckInProgress reports false
     * immediately.
     */
    public static void cancelFWCheckTimer() {
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelFWCheckTimer");
        if (fwCheckCountDownTimer != null) {
            fwCheckCountDownTimer.cancel();
            fwCheckCountDownTimer = null;
        }
        fwCheckPendingTime = 0;
    }

    public static int getFWCheckPendingTimeInMinute() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getFWCheckPendingTimeInMinute : fwCheckPendingTime = " + fwCheckPendingTime);
        float timeInSecond = fwCheckPendingTime;
        // Rounds up so any partial minute counts: 61 seconds gives ceil(1.0167) = 2, 60 gives 1,
        // and 0 gives 0.
        int pendingTimeInMinute = (int) Math.ceil(timeInSecond / 60);
        NtgrLogger.ntgrLog(CLASS_NAME, "getFWCheckPendingTimeInMinute : pendingTimeInMinute = " + pendingTimeInMinute);
        return pendingTimeInMinute;
    }

    public static boolean isFWCheckInProgress() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isFWCheckInProgress : fwCheckPendingTime = " + fwCheckPendingTime);
        return fwCheckPendingTime > 0;
    }

    /**
     * Overwrites the shared pending value read in seconds by isFWCheckInProgress and
     * getFWCheckPendingTimeInMinute; a running fwCheckCountDownTimer replaces it again on its next
     * tick.
     */
    public static void updateFwCheckPendingTime(int pendingTime) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateFwCheckPendingTime : pendingTime = " + pendingTime);
        fwCheckPendingTime = pendingTime;
    }

    /** check for FW check prompt **/
    public static void startFWCheckPromptTimer(long totalTime) {
        // Counts elapsed rather than remaining time: the value is reset to zero, then each
        // one-second tick stores totalTime minus the milliseconds left.
        NtgrLogger.ntgrLog(CLASS_NAME, "startFWCheckPromptTimer : totalTime = " + totalTime);
        fwCheckPromptTotalTime = 0;
        fwCheckPromptCountDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With totalTime 30000 and 27000 ms left this stores 3000; it never reaches
                // totalTime because onFinish does not update it.
                fwCheckPromptTotalTime = ((float)totalTime - millisUntilFinished);
            }

            @Override
            public void onFinish() {
                NtgrLogger.ntgrLog(CLASS_NAME, "startFWCheckPromptTimer : onFinish");
            }
        }.start();
    }

    /**
     * Stops the prompt timer but leaves fwCheckPromptTotalTime at its last elapsed value.
     */
    public static void cancelFWCheckPromptTimer() {
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelFWCheckPromptTimer");
        if (fwCheckPromptCountDownTimer != null) {
            fwCheckPromptCountDownTimer.cancel();
            fwCheckPromptCountDownTimer = null;
        }
    }

    /**
     * Returns the elapsed milliseconds recorded by the prompt timer's ticks, not the time
     * remaining.
     */
    public static float getFWCheckPromptPendingTime() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getFWCheckPromptPendingTime : fwCheckPromptTotalTime = " + fwCheckPromptTotalTime);
        return fwCheckPromptTotalTime;
    }


    /**
     * Takes the wizard model from the activity and delegates to the two-argument overload.
     */
    public void checkFWThenShowUpdate(@NonNull final BaseActivity activity) {
        final WizardStatusModel wizardStatusModel = activity.wizardStatusModel;
        checkFWThenShowUpdate(activity, wizardStatusModel);
    }

    public void checkFWThenShowUpdate(@NonNull final ScreenRoutingActivity activity,
                                      @NonNull final WizardStatusModel wizardStatusModel) {
        // Shows the checking-firmware progress screen before any result. An available update
        // closes it and shows the prompt. An up-to-date or failed result replaces the progress
        // content in place, and an unsupported device just closes it.
        NtgrLogger.ntgrLog(CLASS_NAME, "checkFWThenShowUpdate");
        navController.showProgressWizardContent(contentModel.checkForNewFirmWareContent, wizardStatusModel.stepOrbiApplyConfig, ProgressActivity.ProgressWizardActivityState.CHECKING_FIRMWARE);
        // This overload resets fwApiStatus to NONE first, so the check is never blocked by an
        // earlier status.
        checkFWUpdateAvailable(new FWUpdateAvailableCallback() {
            @Override
            public void fWUpdateAvailable() {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkFWThenShowUpdate -> fWUpdateAvailable()");
                navController.finishProgressactivity();
                FirmwareUpdateHandler.this.showUpdatePrompt(activity);
            }

            @Override
            public void fWUpdateUpToDate() {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkFWThenShowUpdate -> fWUpdateUpToDate()");
                navController.showProgressWizardContent(contentModel.orbiFirmwareUpToDate, wizardStatusModel.stepOrbiApplyConfig, ProgressActivity.ProgressWizardActivityState.FIRMWARE_UP_TO_DATE);
            }

            @Override
            public void checkingFWFailed() {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkFWThenShowUpdate -> checkingFWFailed()");
                navController.showProgressWizardContent(contentModel.checkingFirmwareFailedContent, wizardStatusModel.stepOrbiApplyConfig, ProgressActivity.ProgressWizardActivityState.CHECK_FIRMWARE_FAIL);
            }

            @Override
            public void fWUpdateNotSupported() {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkFWThenShowUpdate -> fWUpdateNotSupported()");
                navController.finishProgressactivity();
            }
        });
    }

    /**
     * method to check FW update is available
     *
     * @param fWUpdateAvailableCallback callback notified with the result of the check
     */
    public void checkFWUpdateAvailable(@NonNull FWUpdateAvailableCallback fWUpdateAvailableCallback) {
        //Reset status to NONE so the check API is sent; it is then set to IN_PROGRESS so that the API will not be called again
        fwApiStatus = FWApiStatus.NONE;
        // Passing false marks the request as not coming from the dashboard.
        checkFWUpdateAvailable(false, fWUpdateAvailableCallback);
    }

    /**
     * Lets a later checkFWUpdateAvailable(boolean, ...) call send a new check after a SUCCESS or
     * FAILED result.
     */
    public void resetFwApiStatus() {
        fwApiStatus = FWApiStatus.NONE;
    }

    /**
     * method to check FW update is available
     *
     * @param fWUpdateAvailableCallback callback notified with the result of the check
     */
    public void checkFWUpdateAvailable(boolean isFromDashboard, @NonNull FWUpdateAvailableCallback fWUpdateAvailableCallback) {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkFWUpdateAvailable(), fwApiStatus: " + fwApiStatus.name());
        // Only NONE or FAILED_002 start a check; in any other state the call returns silently and
        // the given callback is neither stored nor called.
        if (fwApiStatus == FWApiStatus.FAILED_002 || fwApiStatus == FWApiStatus.NONE) {
            // Marked IN_PROGRESS before sending, so a second call made before the result arrives
            // is ignored.
            fwApiStatus = FWApiStatus.IN_PROGRESS;
            this.fWUpdateAvailableCallback = fWUpdateAvailableCallback;
            // Registered before the request goes out, so the result callback can reach this
            // object.
            registerFirmwareUpdateHandlerCallbacks();
            if (ProductTypeUtils.isOrbiDeviceClass(this.routerStatusModel)) {

                // Both branches require the running firmware to be at least fwUpdtMinVer, and
                // Boolean.TRUE.equals treats a null comparison result as false. This branch also
                // declines while OrbiFirmwareSoapService already has a check running, and reports
                // not supported in that case too.
                if (Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.fwUpdtMinVer))
                        && !OrbiFirmwareSoapService.isOrbiCheckFwapiInProgress()) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sending Orbi Check FW API");
                    deviceAPIController.sendCheckNewOrbiFirmware(true, isFromDashboard);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "FWUpdateNotSupported()");
                    // Here fwApiStatus stays IN_PROGRESS and the callbacks stay registered, so
                    // further calls to this overload are ignored until the status is reset.
                    fWUpdateAvailableCallback.fWUpdateNotSupported();
                }
            } else {

                if (Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.fwUpdtMinVer))) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sending Router Check FW API");
                    deviceAPIController.sendCheckNewRouterFirmware(true);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "FWUpdateNotSupported()");
                    fWUpdateAvailableCallback.fWUpdateNotSupported();
                }

            }

        }
    }

    /**
     * callback method with the result of firmware checking.
     *
     * @param available   true if the firmware check succeeded
     * @param currentFW   Current firmware version of the router
     * @param newfw       Latest firmware Version to be installed.
     * @param versionInfo firmware version info
     */
    @Override
    public void firmwareCheckResults(boolean available, @NonNull String currentFW, @NonNull String newfw, @NonNull String versionInfo, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "firmwareCheckResults() " + available + ", " + currentFW + ", " + newfw + ", " + versionInfo + ", " + responseCode);
        //temporary storing
        routerStatusModel.upgradeInformation = new UpgradeInformation(false, true, routerStatusModel.serialNumber, currentFW, newfw);

        // Every branch below unregisters the callbacks once the result has been handled.
        UpdateScoreFactory instance = null;
        // The device class string picks the result rules: for the first case the response code
        // matters, for every other class only the available flag does.
        switch (routerStatusModel.getDeviceClass()) {
            case "Orbi":
                instance = UpdateScoreFactory.getInstance(appContext);
                instance.setOrbiFWResponseCode(responseCode);
                // available true checks every parsed entry; code 001 or 1 with available false
                // checks only the first entry. Code 002 stores FAILED_002 so a new check is
                // allowed, and any other code stores FAILED, which blocks new checks until reset.
                if (available) {
                    checkUpgradeInformationEntireArray(currentFW, newfw, versionInfo);
                    fwApiStatus = FWApiStatus.SUCCESS;
                    unRegisterFirmwareUpdateHandlerCallbacks();
                } else if (responseCode.equals("001") || responseCode.equals("1")) {
                    checkUpgradeInformationFirstElement(currentFW, newfw, versionInfo);
                    fwApiStatus = FWApiStatus.SUCCESS;
                    unRegisterFirmwareUpdateHandlerCallbacks();
                } else if (responseCode.equals("002")) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkingFWFailed() with response code 002");
                    fwApiStatus = FWApiStatus.FAILED_002;
                    // Drops the placeholder upgrade record built at the top of this method.
                    routerStatusModel.upgradeInformation = null;
                    fWUpdateAvailableCallback.checkingFWFailed();
                    unRegisterFirmwareUpdateHandlerCallbacks();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkingFWFailed()");
                    fwApiStatus = FWApiStatus.FAILED;
                    fWUpdateAvailableCallback.checkingFWFailed();
                    unRegisterFirmwareUpdateHandlerCallbacks();
                }
                break;
             default:
                instance = UpdateScoreFactory.getInstance(appContext);
                instance.setNhFWResponseCode(responseCode);
                // For other classes the status becomes SUCCESS even when available is false, so
                // later checks are blocked until reset; the callback still receives
                // checkingFWFailed.
                fwApiStatus = FWApiStatus.SUCCESS;
                if (available) {
                    checkUpgradeInformationEntireArray(currentFW, newfw, versionInfo);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkingFWFailed()");
                    fWUpdateAvailableCallback.checkingFWFailed();
                }
                unRegisterFirmwareUpdateHandlerCallbacks();
                break;
        }
    }

    /**
     * Stores the versions later read by updateFirmwareResult and getSerialResult.
     */
    public final void setFirmwareVersions(String currentFW, String newfw){
        this.currentFirmwareVersion = currentFW;
        this.newFirmwareVersion = newfw;
    }

    // Callback for when user declines firmware update when one is available
    public void userDeclineFirmwareUpdate() {
        // Drops the firmware callbacks and resumes device polling, logging the resume through
        // NtgrEventManager first.
        unRegisterFirmwareUpdateHandlerCallbacks();
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
        deviceAPIController.resumePolling();
    }

    // Callback for when user accepts firmware update when one is available
    public void userAcceptFirmwareUpdate() {
        // Polling stops and all handlers are cleared before this one re-registers, so only this
        // handler receives the update result.
        deviceAPIController.stopUpdateTask();
        deviceAPIController.unRegisterAllCallbackHandlers();
        registerFirmwareUpdateHandlerCallbacks();

        // The first case shows the updating screen in DETECTING state; every other class shows the
        // download screen and state, then sends the router update request.
        switch (routerStatusModel.getDeviceClass()) {
            case "Orbi":
                navController.showOrbiWizardContent(contentModel.updatingFirmwareContentOrbi,
                        OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
                deviceAPIController.sendUpdateFWOrbi();
                break;
            default:
                navController.showRouterWizardContent(contentModel.downloadFirmware);
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_DOWNLOAD);
                deviceAPIController.sendUpdateRouterFWDbg();
                break;
        }
    }

    /**
     * callback method with the result of the firmware update.
     *
     * @param rebootTime estimated calculated from downloading & installing firmware.
     * @param updated    if firmware successfully downloaded or not.
     */
    @Override
    public void updateFirmwareResult(boolean updated, @NonNull String rebootTime) {

        if (updated) {
            // The model's firmware becomes the new version with its region removed, before the
            // stored firmware details are cleared.
            routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(newFirmwareVersion);
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);
            waitForFirmwareInstallAndReboot(rebootTime);
            // Removes notifications whose description names both the old and the new version; i--
            // after a removal re-reads the index that now holds the next item, so adjacent matches
            // are not skipped.
            for (int i = 0; i < routerStatusModel.getNotificationList().size(); i++) {
                String notification = routerStatusModel.getNotificationList().get(i).getDescription();
                if (notification.contains(currentFirmwareVersion) && notification.contains(newFirmwareVersion)) {
                    routerStatusModel.getNotificationList().remove(i);
                    i--;
                }
            }
        } else {
            // In remote mode a failed result still waits out the reboot, then validates the
            // version through getRouterInfo instead of showing the problem screen at once.
            if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                //we have to wait for reboot to check firmware in remote mode
                waitForFirmwareInstallAndReboot(rebootTime,true);
            } else {
                firmwareCheckOrUpdateProblem();

            }
        }
    }

    /**
     * Unregisters, then shows the check-failed dashboard state that fits the device class.
     */
    public final void firmwareCheckOrUpdateProblem() {
        unRegisterFirmwareUpdateHandlerCallbacks();
        if (routerStatusModel.getDeviceClass().equals("Orbi"))
            navController.showOrbiWizardContent(contentModel.checkingFirmwareFailedContent,
                    OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_FAIL_DASHBOARD);
        else
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_FAIL_DASHBOARD);
    }

    /**
     * Path for a successful update: showSuccess runs once the delay ends.
     */
    private void waitForFirmwareInstallAndReboot(String rebootTime) {
        waitForFirmwareInstallAndReboot(rebootTime,false);
    }

    /**
     * Shows the install/reboot screen and schedules the post-reboot step.
     *
     * @param rebootTime         estimated reboot time reported for the update
     * @param remoteUpdateFailed true to validate the firmware version after the delay instead of showing success
     */
    public final void waitForFirmwareInstallAndReboot(String rebootTime,boolean remoteUpdateFailed) {
        // upgrade information status reset
        routerStatusModel.upgradeInformation = null;

        // The progress bar length comes from the model's maximum recovery time for the reported
        // reboot time.
        contentModel.installFirmwareStep.setProgressDuration(routerStatusModel.getFwUpdateRecoveryMaxTime(rebootTime));
        // Router, Ext and unlisted classes get the same install state; only the third case shows
        // the rebooting content instead.
        switch (routerStatusModel.getDeviceClass()) {
            case "Router":
            case "Ext":
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_INSTALL);
                break;
            case "Orbi":
                navController.showOrbiWizardContent(contentModel.rebootingOrbiContent, OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
                break;
            default:
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_INSTALL);
        }
        // Used as milliseconds, since Handler.postDelayed takes its delay in milliseconds.
        final int recoveryRebootTime = routerStatusModel.getRestartDelayDiff(rebootTime);
        restartWithDelay(recoveryRebootTime,remoteUpdateFailed);
    }

    public final void restartWithDelay(final int timeDelay,boolean remoteUpdateFailed) {
        // Removing the earlier runnable keeps at most one post-reboot step pending from this
        // handler.
        if (delayHandler != null && delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        delayHandler = new Handler();
        // true runs validateFirmwareVersion after the delay; false runs showSuccess.
        delayedRunnable = (remoteUpdateFailed ? () -> validateFirmwareVersion() : () -> showSuccess());

        delayHandler.postDelayed(delayedRunnable, timeDelay);
    }

    /**
     * shows firmware check prompt
     */
    public void showUpdatePrompt(@NonNull ScreenRoutingActivity activity) {

        // Devices for which isOrbiDeviceClass holds and whose firmware is below fwUpdtMinVer go to
        // the web interface workaround screen; all others get the dashboard confirmation with
        // false.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel) && !Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.fwUpdtMinVer))) {
            navController.showUpdateFwFromWebUIWorkaround(activity);
        } else {
            navController.showFirmwareConfirmationFromDashboard(false);
        }

    }

    //firmware update success after checkfirmware and dashboard update
    public final void showSuccess() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showSuccess");

        // Clears every callback handler before showing the success state.
        unRegisterFirmwareUpdateHandlerCallbacks();
        deviceAPIController.unRegisterAllCallbackHandlers();
        switch (routerStatusModel.getDeviceClass()) {
            case "Orbi":
                navController.showOrbiWizardContent(contentModel.updatingFirmwareSuccesfulContent, OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_SUCCESS);
                break;
            case "Router":
            case "CableRouter":
            case "Ext":
            default:
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.FIRMWARE_SUCCESS_DASHBOARD);
                break;
        }
        //set up connectivity controller properties needed when we try to autoconnect
        connectivityController.setCheckFWStatusForAppSee(true);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.DASHBOARD_FWUPDT);
    }

    //request router info to check whether the new firmware version is running
    public final void validateFirmwareVersion() {
        NtgrLogger.ntgrLog(CLASS_NAME, "validateFirmwareVersion");
        // Set before the request so the reply handled in getSerialResult is treated as a
        // validation.
        validateFWVersion = true;
        deviceAPIController.getRouterInfo(false);
    }

    @Override
    public void getSerialResult(boolean wasSuccess, @NonNull String serialNumber, @NonNull String firmware) {
        // Success needs the reply to succeed and the reported firmware to equal newFirmwareVersion
        // after removeFWRegion, the same form updateFirmwareResult stores into
        // routerStatusModel.firmware.
        if (validateFWVersion) {
            //validating only if firmware is equal and updated else show dashboard update
            if (wasSuccess && RouterVersionHelper.removeFWRegion(newFirmwareVersion).equals(firmware)) {
                //success with current firmware being newfirmware.
                showSuccess();
            } else {
                //we need to show firmware check screen with update button.
                firmwareCheckOrUpdateProblem();
            }
            // Cleared after one comparison, so later router-info replies do not repeat it.
            validateFWVersion = false;
        }
    }

    public void userDoneFWUpdtComplete() {
        // Reconnects to the router and shows the network search screen once the user finishes.
        NtgrLogger.ntgrLog(CLASS_NAME, "showSearchingNetwork called");
        connectToRouter();
        navController.showSearchingNetwork();
    }

    //checks every element of the parsed upgrade information for an available update
    public final void checkUpgradeInformationEntireArray(String currentFW, String newfw, String versionInfo) {
        // Parses versionInfo into the model's list before asking whether any entry has an update;
        // the version pair is stored only when one is found.
        routerStatusModel.upgradeInformationArrayList = navController.parseUpgradeInformationString(versionInfo);
        if (routerStatusModel.isFirmwareUpdateAvailableEntireArray()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "fWUpdateAvailable()");
            setFirmwareVersions(currentFW, newfw);
            fWUpdateAvailableCallback.fWUpdateAvailable();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "fWUpToDate()");
            fWUpdateAvailableCallback.fWUpdateUpToDate();
        }
    }

    public final void checkUpgradeInformationFirstElement(String currentFW, String newfw, String versionInfo) {
        // Like checkUpgradeInformationEntireArray, but consults only the first parsed entry and
        // reports checkingFWFailed rather than up-to-date when that entry has no update.
        routerStatusModel.upgradeInformationArrayList = navController.parseUpgradeInformationString(versionInfo);
        if (routerStatusModel.isFirmwareUpdateAvailableFirstElement()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "fWUpdateAvailable()");
            setFirmwareVersions(currentFW, newfw);
            fWUpdateAvailableCallback.fWUpdateAvailable();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkingFWFailed()");
            fWUpdateAvailableCallback.checkingFWFailed();
        }
    }


    /**
     * Receives the outcome of one check; at most one of these methods runs per handled result.
     */
    public interface FWUpdateAvailableCallback {
        void fWUpdateAvailable();

        void fWUpdateUpToDate();

        void fWUpdateNotSupported();

        void checkingFWFailed();
    }

    @Nullable
    public String getNewFirmwareVersion() {
        // Holds whatever setFirmwareVersions last stored, initially empty.
        return newFirmwareVersion;
    }

    public void updateFwData() {
        // Clears both the single upgrade record and the parsed list; clear is called on the list
        // directly, so the list must already exist.
        routerStatusModel.upgradeInformation = null;
        routerStatusModel.upgradeInformationArrayList.clear();
    }

    /**
     * NONE and FAILED_002 allow a new check; IN_PROGRESS, SUCCESS and FAILED block it.
     */
    public enum FWApiStatus {
        NONE,
        IN_PROGRESS,
        SUCCESS,
        FAILED,
        FAILED_002
    }
}
