/*
 * Holds the mutable state of the setup wizards as one plain object: a WizardStep instance for each
 * step of each device flow, the login values in use, and the last stored state of each wizard
 * activity type. Dagger builds it through the @Inject constructor, which only stores the
 * ContentModel it receives. There are no methods and every field is public, so callers read and
 * write the fields directly, and any code holding the same instance sees those writes. Step fields
 * and currentStep start as new WizardStep objects, so they can be used without null checks. The
 * content, hint and activity-state fields start null until a caller assigns them.
 */
package com.torvilor.netgearup.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.HintScreenContent;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.view.WizardActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleWizardActivity;
import com.torvilor.netgearup.core.view.components.ProgressActivity;
import com.torvilor.netgearup.extender.view.ExtenderWizardActivity;
import com.torvilor.netgearup.lte.view.LteWizardActivity;
import com.torvilor.netgearup.orbi.view.CableOrbiWizardActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.view.CableRouterWizardActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;

import javax.inject.Inject;

/**
 * The class has no logic of its own. Progress through a flow lives in the WizardStep objects that
 * callers update, so a new step needs a new field here as well as the code that uses it.
 */
public class WizardStatusModel {

    public @NonNull WizardStep stepDetectRouter = new WizardStep();

    public @NonNull WizardStep  stepTermsAgreed = new WizardStep();

    public @NonNull WizardStep  stepAuthenticate = new WizardStep();

    public @NonNull WizardStep  stepCheckBlankState = new WizardStep();

    public @NonNull WizardStep  stepGetDeviceInfo = new WizardStep();

    public @NonNull WizardStep  stepGetSupportFeatureList = new WizardStep();

    public @NonNull WizardStep  stepConfigAPMode = new WizardStep();

    public @NonNull WizardStep  stepCheck5GSupported = new WizardStep();

    public @NonNull WizardStep  stepGatherWlanInfo = new WizardStep();

    public @NonNull WizardStep  stepGatherWLANCredentials = new WizardStep();

    public @NonNull WizardStep  stepGetSatellites = new WizardStep();

    public @NonNull WizardStep  stepCheckRouterInternet = new WizardStep();

    public @NonNull WizardStep  stepCheckRouterActive = new WizardStep();

    public @NonNull WizardStep  stepCheckFirmware = new WizardStep();

    public @NonNull WizardStep  stepUpdateFirmware = new WizardStep();

    public @NonNull WizardStep  stepPersonalize = new WizardStep();

    public @NonNull WizardStep stepShowUpdateAdminPasswordScreen = new WizardStep();

    public @NonNull WizardStep stepStartConfig = new WizardStep();

    public @NonNull WizardStep stepStartConfigAdmin = new WizardStep();

    public @NonNull WizardStep stepStartConfigWLAN = new WizardStep();

    public @NonNull WizardStep stepConfigWLAN = new WizardStep();

    public @NonNull WizardStep stepSetBlankState = new WizardStep();

    public @NonNull WizardStep  stepFinishConfig = new WizardStep();

    public @NonNull WizardStep stepFinishConfigAdmin = new WizardStep();

    public @NonNull WizardStep stepFinishConfigWLAN = new WizardStep();

    public @NonNull WizardStep stepFinishOrbiFlow = new WizardStep();

    public @NonNull WizardStep stepSsoMandateOrbiFlow = new WizardStep();

    public @NonNull WizardStep autoReconnectAfterPersonalization = new WizardStep();

    public @NonNull WizardStep  stepFinishSupportServiceDialog = new WizardStep();

    public @NonNull WizardStep stepFinishedCableRouter = new WizardStep();

    public @NonNull WizardStep stepSsoMandateCableRouter = new WizardStep();

    public @NonNull WizardStep stepSetBlankStateRBR850 = new WizardStep();

    public @NonNull WizardStep stepCheckRemoteClaimed = new WizardStep();

    public @NonNull WizardStep stepDetectRouterAgain = new WizardStep();

    public @NonNull WizardStep  stepFinished = new WizardStep();

    public @NonNull WizardStep  stepUpdateAdminPassword = new WizardStep();

    public @NonNull WizardStep  stepCheck60GSupported = new WizardStep();

    public @NonNull WizardStep  stepCheckTimeZone = new WizardStep();

    public @NonNull WizardStep  stepCheckCableStatus = new WizardStep();

    public @NonNull WizardStep  stepCheckCableFirmware = new WizardStep();

    public @NonNull WizardStep stepUpdateCableFirmware = new WizardStep();

    /**
     * Null until some caller assigns it, so readers must check before use, as with each
     * current...State field below.
     */
    @Nullable
    public WizardActivity.WizardActivityState currentWizardActivityState;

    public @NonNull String  username = "admin";
    public @NonNull String  password = "password";
    /**
     * The customer id also starts non-null, so it can be read without a null check.
     */
    public @NonNull String  myNetgearCustomerId = "";
    /**
     * Content of the step being shown. It is nullable and unset at construction, so callers check
     * it before use.
     */
    @Nullable public WizardStepContent currentWizardStepcontent;
    /**
     * currentStep starts as a separate new WizardStep, not as one of the step fields above. It
     * therefore refers to none of those objects until a caller assigns one.
     */
    public @NonNull WizardStep  currentStep = new WizardStep();
    /**
     * As a primitive it is false when the object is built, until a caller sets it.
     */
    public boolean currentRouterSupported;

    /**
     * Nullable like the step content above; nothing in this class assigns it.
     */
    @Nullable public HintScreenContent currentHintScreenContent;
    /**
     * Each wizard activity type has its own state slot. Storing the state of one flow therefore
     * never replaces the state of another.
     */
    @Nullable public RouterWizardActivity.RouterWizardActivityState currentRouterWizardActivityState;

    /**
     * False at construction; nothing in this class changes it.
     */
    public boolean networkPersonalizationSkipped;

    @Nullable public ProgressActivity.ProgressWizardActivityState currentProgressActivityState;

    @Nullable public ExtenderWizardActivity.ExtenderWizardActivityState currentExtenderWizardActivityState;


    /* orbi wizard steps*/
    public @NonNull WizardStep  stepPowerCycle = new WizardStep();

    /**
     * Steps under the header just above are grouped only by comment. The compiler sees them as
     * ordinary fields, each with its own WizardStep.
     */
    public @NonNull WizardStep  stepConnectOrbiEthernet = new WizardStep();

    public @NonNull WizardStep  stepConnectOrbiWifi = new WizardStep();

    public @NonNull WizardStep  stepPlaceSatellites = new WizardStep();

    public @NonNull WizardStep  stepDetectOrbi = new WizardStep();

    public @NonNull WizardStep  stepOrbiEthernetDetected = new WizardStep();

    public @NonNull WizardStep  stepOrbiInternetDetected = new WizardStep();

    /**
     * Named without the step prefix, but it is a step object like the others and is initialised
     * the same way.
     */
    public @NonNull WizardStep  newFirmwareCheck = new WizardStep();

    public @NonNull WizardStep  stepUpdateFirmwareOrbi = new WizardStep();

    public @NonNull WizardStep  stepOrbiApplyConfig = new WizardStep();

    public @NonNull WizardStep  stepUpdatingSettings = new WizardStep();

    public @NonNull WizardStep  finishOrbiSetUP = new WizardStep();

    public @NonNull WizardStep  stepOrbiActive = new WizardStep();

    public @NonNull WizardStep  firmwareUpToDate = new WizardStep();

/********************Cable Orbi Wizard Steps************************************/
    public @NonNull WizardStep  stepPlugInCoax = new WizardStep();

    /**
     * Steps under the cable header follow the same pattern: one non-null WizardStep per field.
     */
    public @NonNull WizardStep  stepComcastXfinity = new WizardStep();

    public @NonNull WizardStep  stepPlugInACAdapter = new WizardStep();

    public @NonNull WizardStep  stepCheckLEDs = new WizardStep();

    public @NonNull WizardStep  stepSelectProvider = new WizardStep();

    public @NonNull WizardStep  stepSelfActivation = new WizardStep();

    public @NonNull WizardStep  stepProviderNameSetup = new WizardStep();

    public @NonNull WizardStep  stepProviderNameSetupWONumber = new WizardStep();

    public @NonNull WizardStep  stepIsUserOnWiFi = new WizardStep();

    /**
     * A separate step object for reading serial and MAC data, so that stage can be tracked apart
     * from detection and authentication.
     */
    public @NonNull WizardStep  stepCableGetSerialMac = new WizardStep();

    public @NonNull WizardStep  stepGetVoiceSatelliteData = new WizardStep();

    public @NonNull WizardStep  stepPositionSatelliteCable = new WizardStep();

    public @NonNull WizardStep  stepDetectAndAuthenticate = new WizardStep();

    public @NonNull WizardStep  stepSetVoiceControlOOBLanguage = new WizardStep();


    /*********************Extender Wizard Steps**************************************/
    public @NonNull WizardStep  stepPositionExtender = new WizardStep();

    /**
     * Extender steps: each stage gets its own WizardStep so callers can update stages
     * independently.
     */
    public @NonNull WizardStep  stepPlugInExtender = new WizardStep();

    public @NonNull WizardStep  stepSsoMandateExtender = new WizardStep();

    public @NonNull WizardStep  stepDetectExtender = new WizardStep();

    public @NonNull WizardStep  stepExtenderFound = new WizardStep();

    public @NonNull WizardStep  stepExtenderNotFound = new WizardStep();

    /**********************************Extender Wizard Steps********************************************/
    public @NonNull WizardStep  stepGetWirelessRegion = new WizardStep();

    /**
     * A second group of step objects, listed under another extender header and initialised like
     * the rest.
     */
    public @NonNull WizardStep  stepFetchCountry = new WizardStep();

    public @NonNull WizardStep  stepLetsConnectToRouter = new WizardStep();

    public @NonNull WizardStep  stepScanNetworks = new WizardStep();

    public @NonNull WizardStep  stepShow2GNetworksList = new WizardStep();

    public @NonNull WizardStep  stepShow5GNetworksList = new WizardStep();

    public @NonNull WizardStep  stepShowPwdEnterScreen = new WizardStep();

    public @NonNull WizardStep  stepAutoConnectExt = new WizardStep();

    public @NonNull WizardStep  stepCreateAdmin = new WizardStep();

    public @NonNull WizardStep  stepExtenderApplyConfig = new WizardStep();

    //Steps Added for error occurred in Extender apply config
    public @NonNull WizardStep  stepExtenderApplyConfigError = new WizardStep();

    /**
     * Firmware check, up-to-date, download, install and success each have their own step object.
     * Each stage of the update can therefore be tracked on its own.
     */
    public @NonNull WizardStep  stepExtenderFirmwareCheck = new WizardStep();

    public @NonNull WizardStep  stepExtenderFirmwareUpToDate = new WizardStep();

    public @NonNull WizardStep  stepExtenderFirmwareDownload = new WizardStep();

    public @NonNull WizardStep  stepExtenderFirmwareInstall = new WizardStep();

    public @NonNull WizardStep  stepExtenderFirmwareSuccess = new WizardStep();

    public @NonNull WizardStep  stepAutoConnectDefaultSSIDExt = new WizardStep();

    public @NonNull WizardStep  stepVerifyPassword = new WizardStep();

    public @NonNull WizardStep  stepShowSecurityQuestionScreen = new WizardStep();

    /**
     * The AP and STA interface configuration steps are separate objects, so they are tracked one
     * at a time rather than as a single step.
     */
    public @NonNull WizardStep  stepConfigAPInterfaceExt = new WizardStep();

    public @NonNull WizardStep  stepConfigSTAInterfaceExt = new WizardStep();

    public @NonNull WizardStep  stepGetMDNSData = new WizardStep();

    /*********************CIRCLE WIZARD*********************/
    public @NonNull WizardStep  stepCircleWelcome = new WizardStep();
    /**
     * Circle wizard steps are declared without blank lines between them, but each still gets its
     * own WizardStep.
     */
    public @NonNull WizardStep  stepCircleGetProfiles = new WizardStep();
    public @NonNull WizardStep  stepCircleProfileName = new WizardStep();
    public @NonNull WizardStep  stepCircleEditProfileName = new WizardStep();
    public @NonNull WizardStep  stepCircleProfilePicture = new WizardStep();
    public @NonNull WizardStep  stepCircleDevices = new WizardStep();
    public @NonNull WizardStep  stepContentSelection = new WizardStep();
    public @NonNull WizardStep  stepSummary = new WizardStep();

    /*********************LTE Router Wizard*********************/
    public @NonNull WizardStep  stepInsertSim = new WizardStep();
    /**
     * LTE steps, including separate objects for SIM, PIN, PUK and APN problems, so each problem
     * state can be set on its own.
     */
    public @NonNull WizardStep  stepPlugPower = new WizardStep();
    public @NonNull WizardStep  stepLteWizard = new WizardStep();
    public @NonNull WizardStep  stepLteWizardSetConnType = new WizardStep();
    public @NonNull WizardStep  stepSetConnectionType = new WizardStep();
    public @NonNull WizardStep  stepSimDetected = new WizardStep();
    public @NonNull WizardStep  stepLteDetected = new WizardStep();
    public @NonNull WizardStep  stepSimError = new WizardStep();
    public @NonNull WizardStep  stepPinError = new WizardStep();
    public @NonNull WizardStep  stepPukError = new WizardStep();
    public @NonNull WizardStep  stepApnSetting = new WizardStep();
    public @NonNull WizardStep  stepFailToConnect = new WizardStep();

    /**
     * State slots for the remaining wizard activity types. All are nullable and start null.
     */
    @Nullable public OrbiWizardActivity.OrbiWizardActivityState currentOrbiWizardActivityState;
    @Nullable public CircleWizardActivity.CircleWizardActivityState currentCircleWizardActivityState;
    @Nullable public LteWizardActivity.LteWizardActivityState currentLteWizardActivityState;
    @Nullable public CableOrbiWizardActivity.CableOrbiWizardActivityState currentCableOrbiWizardActivityState;

    @Nullable public CableRouterWizardActivity.CableRouterWizardActivityState currentCableRouterWizardActivityState;

    /**
     * Neither annotated nor final, so callers may reassign it; the constructor sets it from the
     * injected value.
     */
    public ContentModel contentModel;

    /**
     * Dagger reaches this constructor through WizardStatusModel_Factory. The ContentModel argument
     * is expected to be non-null, per its annotation.
     */
    @Inject
    public WizardStatusModel(@NonNull ContentModel contentModel) {
        this.contentModel = contentModel;
    }
}
