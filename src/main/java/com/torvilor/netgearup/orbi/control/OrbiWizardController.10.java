package com.torvilor.netgearup.orbi.control;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;

public class OrbiWizardController extends BaseWizardController
        implements
        DeviceAPIController.OrbiCallBackHandler,
        DeviceAPIController.ParentalControlCallbackHandler
{
    public NetgearUpApp netgearUpApp;
    public boolean setupInitiated;
    public boolean detectAgain = false;
    public boolean onBoarding = false;
    public boolean isRouterDetected = false;
    public boolean isDeferWiFIResetEnabled;
    protected boolean wifiDelayComplete = false;
    public boolean autoConnectionInProgress = false;
    // member variables
    @NonNull
    protected final NavController navController;
    public final Context appContext;
    public final LocalStorageModel localStorageModel;
    @NonNull
    protected final WizardStatusModel wizardStatusModel;
    public final RouterStatusModel routerStatusModel;
    @NonNull
    protected final ContentModel contentModel;

    @NonNull
    public final DeviceAPIController deviceAPIController;
    public boolean firmwareUpdateInProgress;
    @NonNull
    public final ApplicationLifecycleHandler applicationLifecycleHandler;
    public boolean needToCallWizardProgress;
    public boolean isDetectionFailCase;
    public boolean isRouterStatusModelClearedInOnboarding;
    public boolean getLeftApp() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "getLeftApp = " + leftApp);
        return leftApp;
    }

    public void setNeedToCallWizardProgress(boolean shouldCallWizardProgress) {
        needToCallWizardProgress = shouldCallWizardProgress;
    }


    public void launchAutoConnectAfterSatDefer() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "launchAutoConnectAfterSatDefer");
        // Auto-connect runs only after a successful scan that gave a usable SKU. The SKU must be
        // non-null, non-empty and free of "CB", or the model must be an Orbi with no model name.
        // Any other case falls back to the manual Wi-Fi connect instruction.
        if (routerStatusModel.scanSuccesful &&
                (((routerStatusModel.scannedSKU != null) &&
                        (!routerStatusModel.scannedSKU.isEmpty()) &&
                        (!routerStatusModel.scannedSKU.contains("CB"))) || routerStatusModel.isModelOfOrbiWithNoModelName)) {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "launchAutoConnectAfterSatDefer, call initialize");
            initialize(true, "");
        } else {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "launchAutoConnectAfterSatDefer, showInstruction");
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
        }
        // The satellites step is marked complete on both branches, so the wizard does not return
        // to it after the deferred satellite flow.
        wizardStatusModel.stepGetSatellites.setCompleted(true);
    }

    /**
     * Fetches the remote device list, then marks the remote claim step done and continues the wizard.
     */
    private void sendGetRemoteDevices() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices started");
        // All three outcomes mark the remote-claim step complete and resume progress on the UI
        // thread. A failed or SSO-failed lookup therefore never blocks the wizard.
        RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, getConfigModel(), new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
                NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices success");
                wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
                navController.checkOrbiWizardProgressRunUIThread(OrbiWizardController.this);
            }

            @Override
            public void failure() {
                NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices failed");
                wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
                navController.checkOrbiWizardProgressRunUIThread(OrbiWizardController.this);
            }

            @Override
            public void ssoFailure() {
                NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices SSO failed");
                wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
                navController.checkOrbiWizardProgressRunUIThread(OrbiWizardController.this);
            }
        });
    }

    /**
     * @return true if lteproduct flow selected and lte supports,
     * or, ethernetproduct flow selected and lte doesn't support
     */
    public boolean validateProductSelected(@NonNull DetectionResponse detectionResponse) {
        // True when the selected product type and the device's LTE support agree: an LTE or
        // LTE-LAN selection needs lteSupport, and any other selection needs lteSupport false. A
        // mismatch in either direction returns false.
        return ((!ProductTypeUtils.isLteProductTypeSelected(routerStatusModel) && !ProductTypeUtils.isLteLanSetupSelected(routerStatusModel)) || detectionResponse.lteSupport)
                && (ProductTypeUtils.isLteProductTypeSelected(routerStatusModel) || ProductTypeUtils.isLteLanSetupSelected(routerStatusModel) || !detectionResponse.lteSupport);
    }

    /**
     * Marks the detection as failed and shows the Wi-Fi connect instruction
     */
    public void showInstructionForFailureCases() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showInstructionForFailureCases()");
        setDetectionFailCase(true);
        showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
    }

    public boolean isDetectionFailCase() {
        return isDetectionFailCase;
    }

    public void setDetectionFailCase(boolean detectionFailCase) {
        isDetectionFailCase = detectionFailCase;
    }

    /**
     * Re-runs the ethernet setup: does the initialization steps, marks the early steps done
     * and calls checkOrbiWizardProgress
     */
    public void reRunEthSetup() {
        // This resets the controller state before the early steps are forced complete. If it ran
        // afterwards, initializeWizardModel could clear those completions again.
        settingInitializeVariables(true);

        // These steps are marked done so that checkOrbiWizardProgress skips detection,
        // authentication and device queries and resumes the ethernet setup from the later steps.
        wizardStatusModel.stepDetectRouter.setCompleted(true);
        wizardStatusModel.stepAuthenticate.setCompleted(true);
        wizardStatusModel.stepCheckBlankState.setCompleted(true);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
        wizardStatusModel.stepCheckTimeZone.setCompleted(true);
        wizardStatusModel.stepConfigAPMode.setCompleted(true);

        checkOrbiWizardProgress();
    }

    /**
     * LTE LAN setups get the LTE ethernet screen, and every other product type gets the standard
     * Orbi ethernet screen.
     */
    public final void showEducationScreen() {
        if (ProductTypeUtils.isLteLanSetupSelected(routerStatusModel)) {
            showConnectLteOrbiEthernet();
        } else {
            showConnectOrbiEthernet();
        }
    }

    /**
     * This resets the controller for a fresh run. shouldCollectReq drives both onBoarding and
     * initializeWizardModel.
     */
    public final void settingInitializeVariables(boolean shouldCollectReq) {
        // appContext is cast to NetgearUpApp, so this requires the application context to be that
        // class.
        netgearUpApp = (NetgearUpApp)appContext;
        // All handlers are dropped and the update task is stopped before re-registering, so
        // callbacks from an earlier run do not reach this controller. Afterwards only the parental
        // control handler is re-registered here.
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        deviceAPIController.registerParentalControlCallBackHandler(this, "com.torvilor.netgearup.router.control.ParentalControlController");
        // Registering with the lifecycle handler lets it track this controller, which relates to
        // the leftApp and temporarilyLeftApp flags reset below.
        applicationLifecycleHandler.registerWizardController(this);
        onBoarding = shouldCollectReq;
        isRouterDetected = false;
        setupInitiated = false;
        detectAgain = false;
        initializeWizardModel(shouldCollectReq);
        firmwareUpdateInProgress = false;
        temporarilyLeftApp = false;
        leftApp = false;
        wifiDelayComplete = false;
        autoConnectionInProgress = false;
        isRouterStatusModelClearedInOnboarding = false;
        setCheckEthernetCableVisible(false);
        setCheckInternetStatusVisible(false);
        setSSOMismatchFlowVisible(false);
    }

    /**
     * Show educational sliders.
     */
    private void showEducationalSliders() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showEducationalSliders");
        if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showEducationalSliders : starting Educational slider");
            String progressBarSubtitle = SliderHelper.getSliderProgressBarSubTitle(appContext, routerStatusModel);
            // The flow counts as an Orbi setup if either the reported satellite count or the
            // satellite list shows at least one satellite.
            boolean isOrbiSetup = routerStatusModel.getNumSatellites() > 0 || routerStatusModel.getAllSatellites().size() > 0;

            final SliderClassContentModel sliderFragmentContentModel = new SliderClassContentModel();
            sliderFragmentContentModel.setTitle(SliderHelper.getEducationalSliderTitle(appContext, routerStatusModel));
            sliderFragmentContentModel.setProgressBarVisible(true);
            // The slider progress bar runs for 300000 ms, which is 5 minutes.
            sliderFragmentContentModel.setProgressBarTime(300000);
            sliderFragmentContentModel.setProgressBarRunningSubtitleVisible(true);
            sliderFragmentContentModel.setProgressBarRunningSubtitle(progressBarSubtitle);
            sliderFragmentContentModel.setAutoScrollEnabled(true);
            sliderFragmentContentModel.setSliderFragmentContentModels(SliderHelper.getSliderFragmentsListOnboarding(appContext, routerStatusModel, isOrbiSetup));
            // The slider list may be null. In that case numFragments is left unset rather than
            // dereferencing it.
            if (sliderFragmentContentModel.getSliderFragmentContentModels() != null) {
                sliderFragmentContentModel.setNumFragments(sliderFragmentContentModel.getSliderFragmentContentModels().size());
            }
            sliderFragmentContentModel.setButtonVisibility(true);
            sliderFragmentContentModel.setButtonText(appContext.getString(R.string.continue_label));

            navController.showSliderScreen(sliderFragmentContentModel);
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork", "started");
        } else { // start user education old screen as usual
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showEducationalSliders : starting old searching screen");
            navController.showOrbiWizardContent(contentModel.orbiDetectRouterAgainContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTING_AGAIN);
        }
    }

    /**
     * Resets the detection steps and the given steps, then shows the detection fail screen.
     * @param steps steps related to the flow
     */
    public final void handleConnectionLost(WizardStep... steps) {
        // Completion of detection, authentication, device info and the feature list is cleared so
        // the next progress check repeats them after reconnecting. stepCheckBlankState is not
        // reset here.
        TransitionTracker.get().begin();
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);

        // Callers pass any flow-specific steps that must also be redone. Passing none resets only
        // the four common steps.
        for (WizardStep step : steps) {
            step.setCompleted(false);
        }

        // The detection fail screen is always shown with PD_ERROR_NOT_FOUND, whatever caused the
        // connection loss.
        navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
    }

    /**
     * Update the firmware check description based on the pending check time
     */
    @VisibleForTesting
    public void updateCheckForNewFirmwareDes() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(),
                "updateCheckForNewFirmwareDes");
        // Pending times of 1 to 4 minutes each get a matching message. Any other value, including
        // 0 or negative, gets the generic message without a duration.
        switch (FirmwareUpdateHandler.getFWCheckPendingTimeInMinute()) {
            case 1:
                // Each case picks router-worded text for Nighthawk and Orbi-worded text for all
                // other products.
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_1_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_1_mnt));
                break;
            case 2:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_2_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_2_mnt));
                break;
            case 3:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_3_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_3_mnt));
                break;
            case 4:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_4_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_4_mnt));
                break;
            default:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes));
                break;
        }
    }

    /**
     * Once the deferred Wi-Fi reset finishes, the remaining configuration steps are marked
     * complete and the reboot screen is shown. Auto-connect after the firmware update is then
     * started.
     */
    public void deferWiFiFlowDone() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "deferWiFiFlowDone");
        // This clears the deferred-reset flag first, so later checks of isDeferWiFIResetEnabled do
        // not re-enter the deferred flow.
        isDeferWiFIResetEnabled = false;
        wizardStatusModel.stepPersonalize.setCompleted(true);
        wizardStatusModel.stepStartConfig.setCompleted(true);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
        wizardStatusModel.stepFinishConfig.setCompleted(true);
        // The firmware update content is prepared here because it is the screen shown after the
        // reboot.
        contentModel.updatingFirmwareContentOrbi.setTitle(appContext.getString(R.string.updating_firmware));
        contentModel.updatingFirmwareContentOrbi.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_firmware_update) : appContext.getString(R.string.please_wait_while_orbi_firmware_update));
        navController.showOrbiWizardContent(contentModel.rebootingOrbiContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.REBOOT_ORBI);
        startAutoConnectAfterFwUpdate();
    }

    /**
     * This marks the country step done without triggering a progress check, unlike apsSkuNextStep.
     * The caller is responsible for advancing the wizard.
     */
    public void apsSkuNotSupports() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "apsSkuNotSupports");
        wizardStatusModel.stepFetchCountry.setCompleted(true);
    }

    public void apsSkuNextStep() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "apsSkuNextStep");
        wizardStatusModel.stepFetchCountry.setCompleted(true);
        checkOrbiWizardProgress();
    }

    @NonNull
    public ContentModel getContentModel() {
        return contentModel;
    }

    public void showOnboardingSurvey() {
        // This goes straight to the satellite positioning state through the legacy flow.
        navController.setOrbiStateAndContinueLegacyFlow(OrbiWizardActivity.OrbiWizardActivityState.POS_SATELLITE_SCREEN);
    }

    @NonNull
    public WizardStatusModel getWizardStatusModel() {
        return wizardStatusModel;
    }
}
