/*
 * Drives a multi-step wizard for creating, onboarding, upgrading and editing a profile, and saves
 * that profile's content filter, category filters, time limits, bedtimes and off times through
 * CircleHelper. Progress lives in the shared WizardStatusModel step flags: an initialize method
 * resets them for a MODE, the ...Next methods mark steps complete, and circleWizardProgress opens
 * the screen for the first incomplete step through NavController. managedProfile,
 * profileDeviceList and categoryArrayList hold the profile being built, and CircleHelper callbacks
 * write server replies back into managedProfile and into the router's profile list in
 * RouterStatusModel. Time limits are edited in memory by helper methods and then sent in one
 * updateTimeLimits call, while analytics events record starts, retries, successes and failures,
 * gated by wizardMode and isRetry.
 */
package com.torvilor.netgearup.core.circle.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.circle.util.ImageUtils;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CircleCategoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleTimeLimitActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleWizardActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.SortedMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds one wizard session's state; initialize and initializeUpgrade register this instance with
 * ApplicationLifecycleHandler before any step runs.
 */
public class CircleWizardController extends BaseWizardController {
    public static final String CLASS_NAME = "CircleWizardController";

    /**
     * Key passed with the connected-devices request in sendCircleConnectedDevicesAPI; its value is
     * the fully qualified class name.
     */
    public static final String GET_CDILDEVICES_CALLBACKKEY = "com.torvilor.netgearup.core.circle.control.CircleWizardController";

    /**
     * Chooses which step flags initializeWizardModel resets and which events fire: create events
     * go out only for CREATE and ONBOARDING, upgrade events only for ONBOARDING.
     */
    public enum MODE {
        CREATE,
        UPDATE,
        ONBOARDING,
        UPDATE_PROFILE_NAME,
        MYTIME_ONBOARDING,
        MYTIME_CREATE,
    }

    /**
     * One-shot listener for the onboarding flow; createOnboardingComplete and
     * createOnboardingSkipped each call it and then set it to null, so it fires at most once.
     */
    public interface OnboardingComplete {
        void complete();

        void skipped();
    }


    /**
     * Stored by setIntroScreenMode and read back through getIntroScreenMode; initializeOnboarding
     * sets ONBOARDING when the wizard actually runs.
     */
    public enum INTROSCREENMODE {
        NONE,
        ONBOARDING,
        ADDPROFILE,
        FIRSTTIME_SPCTILE,
    }

    /**
     * Mode to return to after a profile name edit: initializeUpdateWizardFlow saves the current
     * mode here before switching, and setModeAfterUpdateProfileName restores it.
     */
    public MODE wizardModeBeforeUpdateProfileName = MODE.UPDATE;

    @NonNull
    protected WizardStatusModel wizardStatusModel;

    @NonNull
    protected RouterStatusModel routerStatusModel;

    public CircleHelper circleHelper;

    @NonNull
    protected NavController navController;
    public ApplicationLifecycleHandler applicationLifecycleHandler;
    public INTROSCREENMODE introMode = INTROSCREENMODE.NONE;
    /**
     * Copied into stepCircleWelcome by initializeWizardModel for ONBOARDING and CREATE, so a false
     * value makes the intro screen the first step; openCreateProfileIntroScreen sets it true once
     * the intro opens.
     */
    public boolean welcomeShown = false;

    /**
     * Set by initializeUpgrade; showStepSummary passes it to openCircleProfile and then clears it,
     * and profileListNext and showStepSummary read it to choose their path.
     */
    public boolean upgrade = false;
    /**
     * When false, showStepSummary ends on the congrats screen instead of the profile settings
     * screen; initializeAddProfile clears it for non-basic profiles and profileListNext clears it
     * during onboarding without an upgrade.
     */
    public boolean showSettingsScreenInCreateProfileFlow = true;
    /**
     * The profile the wizard edits: initialize and profileListNext replace it with a new empty
     * Profile, the update and upgrade flows set an existing one, and successful server calls
     * overwrite it with the reply.
     */
    @Nullable
    protected Profile managedProfile = null;
    @Nullable
    public OnboardingComplete completionCallback = null;
    /**
     * Null until an initialize method or setWizardMode runs; every mode check and event method
     * below treats null as no mode and does nothing.
     */
    public MODE wizardMode;
    /**
     * Number of custom profiles recorded before activation; the first-profile check near the end
     * compares it with zero.
     */
    public int customProfileCountBeforeActivation = 0;
    /**
     * Devices picked for the profile; sent with both createProfile and updateProfile, and replaced
     * by a new empty list in clearDeviceList.
     */
    public ArrayList<AttachedDevice> profileDeviceList;
    /**
     * Working list of category filters: update and MyTime flows seed it from the profile,
     * addCategory and removeCategory edit it, and setCategoryListToProfile hands it to the managed
     * profile.
     */
    public ArrayList<CategoryFilterState> categoryArrayList;
    public TrackingController trackingController;
    /**
     * Picture chosen for the profile; sendCreateProfile uploads it after a successful create, and
     * uploadProfilePic sets it back to null whether the upload succeeds or fails.
     */
    @Nullable
    protected Bitmap bitmapToUpload;
    //SPC_Events
    protected @Nullable ArrayList<String> appSeeProfileErrorList;
    /**
     * Set true by the failed events so the next sendCreateProfile or sendUpdateProfile fires a
     * single startedRetry event; the other events and initializeWizardModel set it back to false.
     */
    public boolean isRetry;
    public Context appContext;

    /**
     * Built by dependency injection; the context is also kept as appContext for strings, resources
     * and toasts.
     */
    @Inject
    public CircleWizardController(@NonNull final Context context, @NonNull DeviceAPIController deviceAPIController,
                                  @NonNull NavController navController, @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                                  @NonNull TrackingController trackingController, @NonNull LocalStorageModel localStorageModel,
                                  @NonNull WizardStatusModel wizardStatusModel, @NonNull RouterStatusModel routerStatusModel,
                                  @NonNull CircleHelper circleHelper) {
        super(context);
        appContext = context;
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.trackingController = trackingController;
        this.wizardStatusModel = wizardStatusModel;
        this.routerStatusModel = routerStatusModel;
        this.circleHelper = circleHelper;
    }

    /**
     * Must be set before the profile is created for sendCreateProfile to save and upload the
     * picture.
     */
    public void setBitmapToUpload(@Nullable final Bitmap bitmap) {
        bitmapToUpload = bitmap;
    }

    /**
     * Starts onboarding and stores the callback that ends it. For a basic profile no wizard runs:
     * the activation, intro, congrats and device screens are closed and the skipped path fires at
     * once. Otherwise the intro mode is set, initialize(ONBOARDING) opens the first step, and only
     * then is the activation screen closed.
     */
    public void initializeOnboarding(@NonNull final OnboardingComplete onboardingComplete) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initialize -> Onboarding");
        // Reset so that initializeWizardModel leaves stepCircleWelcome incomplete and the intro
        // screen opens first.
        welcomeShown = false;
        completionCallback = onboardingComplete;

        if (circleHelper.isBasicProfile()) {
            navController.closeCircleActivationActivity();
            navController.closeCreateProfileIntroActivity();
            navController.closeCongratsActivity();
            navController.closeCircleDeviceActivity();
            createOnboardingSkipped();
        } else {
            setIntroScreenMode(INTROSCREENMODE.ONBOARDING);
            initialize(MODE.ONBOARDING);
            navController.closeCircleActivationActivity();
        }
    }

    /**
     * Starts the CREATE flow. needToShowWelcomeScreen true gives welcomeShown false, so
     * circleWizardProgress opens the intro first; false marks the welcome step done, and since
     * CREATE also marks the profile list step done, the flow starts at the profile name.
     */
    public void initializeAddProfile(final boolean needToShowWelcomeScreen) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initialize -> Add Profile");
        welcomeShown = !needToShowWelcomeScreen;

        // For a profile that is not basic, the create flow ends on the congrats screen instead of
        // profile settings.
        if (!circleHelper.isBasicProfile()) {
            setShowSettingsScreenInCreateProfileFlow(false);
        }

        initialize(MODE.CREATE);
        // Sent after initialize so wizardMode is already CREATE and the event is not skipped.
        sendSPCCreateStartedEvent();
    }

    /**
     * Reopens the wizard on an existing profile in one of the MyTime modes. The model is reset for
     * that mode before the profile is set; both MyTime modes mark every step but the summary done,
     * so circleWizardProgress goes straight to showStepSummary.
     */
    public void initializeMyTimeFromOnboarding(@NonNull final Profile profile, @NonNull final MODE mode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initialize -> MyTime");
        wizardMode = mode;
        initializeWizardModel();
        setManagedProfile(profile);
        clearDeviceList();
        clearCategoryList();

        // The profile's category filters seed the working list; without them it stays empty.
        if (profile.getCategoryFilters() != null) {
            categoryArrayList.addAll(profile.getCategoryFilters());
        }

        circleWizardProgress();
    }

    /**
     * Opens an existing profile for UPDATE or UPDATE_PROFILE_NAME. An unmanaged profile in UPDATE
     * mode only opens the unmanaged devices screen and leaves all wizard state as it was.
     */
    public void initializeUpdateWizardFlow(@NonNull final Profile updateProfile, @NonNull final MODE wizardMode) {
        if (CDManagmentHelper.isUnmanagedProfile(updateProfile) && wizardMode.equals(MODE.UPDATE)) {
            navController.openCircleUnmanagedDevicesScreen();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "initializeUpdateWizardFlow -> Managed Profile to be updated: " + updateProfile.toString());
            // Saved before the switch so setModeAfterUpdateProfileName can return to it; for
            // UPDATE_PROFILE_NAME the reset that follows leaves only stepCircleEditProfileName
            // open, and for UPDATE only the summary.
            wizardModeBeforeUpdateProfileName = this.wizardMode;
            this.wizardMode = wizardMode;
            initializeWizardModel();
            setManagedProfile(updateProfile);
            clearDeviceList();
            clearCategoryList();

            if (updateProfile.getCategoryFilters() != null) {
                categoryArrayList.addAll(updateProfile.getCategoryFilters());
            }

            circleWizardProgress();
            NtgrLogger.ntgrLog(CLASS_NAME, "initializeUpdateWizardFlow -> MODE: " + this.wizardMode);
        }
    }

    /**
     * Starts the upgrade of an existing profile in ONBOARDING mode. Order matters:
     * initializeWizardModel resets every flag, then updateModelForBasicOrPremium and
     * updateModelForUpgrade mark steps done, so the run starts at the intro if it was not shown,
     * else at content selection, or at the summary for a basic profile.
     */
    public void initializeUpgrade(@NonNull final Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initializeUpgrade");
        applicationLifecycleHandler.registerWizardController(this);
        wizardMode = MODE.ONBOARDING;
        managedProfile = profile;
        clearDeviceList();
        clearCategoryList();
        initializeWizardModel();
        updateModelForBasicOrPremium();
        updateModelForUpgrade();
        // Set after the model is built and before progress so showStepSummary sees it and opens
        // the profile screen in upgrade form.
        upgrade = true;
        sendSPCUpgradeStartedEvent();
        circleWizardProgress();
    }

    /**
     * Common start for new flows: registers this controller, sets the mode, starts from an empty
     * Profile and empty device and category lists, resets the steps and opens the first incomplete
     * one.
     */
    public void initialize(@NonNull final MODE wizardMode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initialize");
        applicationLifecycleHandler.registerWizardController(this);
        this.wizardMode = wizardMode;
        managedProfile = new Profile();
        clearDeviceList();
        clearCategoryList();
        initializeWizardModel();
        circleWizardProgress();

    }

    /**
     * Resets every step flag for wizardMode and clears isRetry; with a null mode only isRetry
     * changes. ONBOARDING and CREATE differ only in the profile list step, which CREATE marks
     * done. The update and MyTime modes leave only the summary open, and UPDATE_PROFILE_NAME
     * leaves only the name edit open. stepCircleEditProfileName is true in every other mode, so it
     * never holds up those flows.
     */
    public final void initializeWizardModel() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initializeWizardModel -> wizardMode: " + this.wizardMode);
        isRetry = false;

        if (this.wizardMode == null) {
            return;
        }

        switch (wizardMode) {
            case ONBOARDING:
                // welcomeShown false makes the intro the first step; true lets the flow start at
                // fetching profiles.
                wizardStatusModel.stepCircleWelcome.setCompleted(welcomeShown);
                wizardStatusModel.stepCircleGetProfiles.setCompleted(false);
                wizardStatusModel.stepCircleProfileName.setCompleted(false);
                wizardStatusModel.stepCircleProfilePicture.setCompleted(false);
                wizardStatusModel.stepCircleDevices.setCompleted(false);
                wizardStatusModel.stepContentSelection.setCompleted(false);
                wizardStatusModel.stepSummary.setCompleted(false);
                wizardStatusModel.stepCircleEditProfileName.setCompleted(true);
                break;
            case CREATE:
                wizardStatusModel.stepCircleWelcome.setCompleted(welcomeShown);
                wizardStatusModel.stepCircleGetProfiles.setCompleted(true);
                wizardStatusModel.stepCircleProfileName.setCompleted(false);
                wizardStatusModel.stepCircleProfilePicture.setCompleted(false);
                wizardStatusModel.stepCircleDevices.setCompleted(false);
                wizardStatusModel.stepContentSelection.setCompleted(false);
                wizardStatusModel.stepSummary.setCompleted(false);
                wizardStatusModel.stepCircleEditProfileName.setCompleted(true);
                break;
            case UPDATE:
            case MYTIME_ONBOARDING:
            case MYTIME_CREATE:
                wizardStatusModel.stepCircleWelcome.setCompleted(true);
                wizardStatusModel.stepCircleGetProfiles.setCompleted(true);
                wizardStatusModel.stepCircleProfileName.setCompleted(true);
                wizardStatusModel.stepCircleProfilePicture.setCompleted(true);
                wizardStatusModel.stepCircleDevices.setCompleted(true);
                wizardStatusModel.stepContentSelection.setCompleted(true);
                wizardStatusModel.stepSummary.setCompleted(false);
                wizardStatusModel.stepCircleEditProfileName.setCompleted(true);
                break;
            case UPDATE_PROFILE_NAME:
                wizardStatusModel.stepCircleWelcome.setCompleted(true);
                wizardStatusModel.stepCircleGetProfiles.setCompleted(true);
                wizardStatusModel.stepCircleProfileName.setCompleted(true);
                wizardStatusModel.stepCircleProfilePicture.setCompleted(true);
                wizardStatusModel.stepCircleDevices.setCompleted(true);
                wizardStatusModel.stepContentSelection.setCompleted(true);
                wizardStatusModel.stepSummary.setCompleted(true);
                wizardStatusModel.stepCircleEditProfileName.setCompleted(false);
                break;
            default:
                break;
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "initializeWizardModel mode: " + wizardMode);
    }

    /**
     * A basic profile skips content selection by marking that step done; for other profiles the
     * flags are left untouched.
     */
    public final void updateModelForBasicOrPremium() {
        if (circleHelper.isBasicProfile()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateModelForBasicOrPremium BASIC FLOW");
            wizardStatusModel.stepContentSelection.setCompleted(true);
        }
    }

    /**
     * Marks the profile list, name, picture and devices steps done, since an upgraded profile
     * already has them.
     */
    public final void updateModelForUpgrade() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateModelForUpgrade");
        wizardStatusModel.stepCircleGetProfiles.setCompleted(true);
        wizardStatusModel.stepCircleProfileName.setCompleted(true);
        wizardStatusModel.stepCircleProfilePicture.setCompleted(true);
        wizardStatusModel.stepCircleDevices.setCompleted(true);
    }

    /**
     * Opens the screen for the first step whose flag is not TRUE, in fixed order: welcome, profile
     * list, name, devices, content selection, summary, name edit. A null flag counts as incomplete
     * because Boolean.TRUE.equals is used. Example: in CREATE with welcomeShown true, welcome and
     * profile list are done, so showCircleProfileName runs. When every checked flag is TRUE
     * nothing opens and only a log line is written.
     */
    public void circleWizardProgress() {
        NtgrLogger.ntgrLog(CLASS_NAME, "circleWizardProgress");

        if (!(Boolean.TRUE.equals(wizardStatusModel.stepCircleWelcome.isCompleted()))) {
            trackingController.trackWizardProgress("stepCircleWelcome");
            openCreateProfileIntroScreen();
        } else if (!(Boolean.TRUE.equals(wizardStatusModel.stepCircleGetProfiles.isCompleted()))) {
            trackingController.trackWizardProgress("stepCircleGetProfiles");
            showAndGetProfileList();
        } else if (!(Boolean.TRUE.equals(wizardStatusModel.stepCircleProfileName.isCompleted()))) {
            trackingController.trackWizardProgress("stepCircleProfileName");
            showCircleProfileName();
        } else if (!(Boolean.TRUE.equals(wizardStatusModel.stepCircleDevices.isCompleted()))) {
            trackingController.trackWizardProgress("stepCircleDevices");
            showCircleDevices();
        } else if (!(Boolean.TRUE.equals(wizardStatusModel.stepContentSelection.isCompleted()))) {
            trackingController.trackWizardProgress("stepContentSelection");
            showContentSelection();
        } else if (!(Boolean.TRUE.equals(wizardStatusModel.stepSummary.isCompleted()))) {
            trackingController.trackWizardProgress("stepSummary");
            showStepSummary();
        } else if (!(Boolean.TRUE.equals(wizardStatusModel.stepCircleEditProfileName.isCompleted()))) {
            trackingController.trackWizardProgress("stepCircleEditProfileName");
            showEditCircleProfileName();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }


    }

    /**
     * Sets welcomeShown after opening so a later reset in ONBOARDING or CREATE treats the intro as
     * seen.
     */
    public final void openCreateProfileIntroScreen() {
        NtgrLogger.ntgrLog(CLASS_NAME, "openCreateProfileIntroScreen");
        navController.openSPCCreateProfileIntroActivity();
        welcomeShown = true;
    }

    /**
     * Closes the congrats and intro screens before showing the profile list as wizard content.
     */
    public final void showCircleProfiles() {
        navController.closeCongratsActivity();
        navController.closeCreateProfileIntroActivity();

        navController.showCircleWizardContent(wizardStatusModel.stepCircleGetProfiles, CircleWizardActivity.CircleWizardActivityState.PROFILE_LIST);
    }

    public final void showCircleProfileName() {
        navController.showCircleWizardContent(wizardStatusModel.stepCircleProfileName, CircleWizardActivity.CircleWizardActivityState.PROFILE_NAME);
    }

    public final void showEditCircleProfileName() {
        navController.showCircleWizardContent(wizardStatusModel.stepCircleEditProfileName, CircleWizardActivity.CircleWizardActivityState.EDIT_PROFILE_NAME);
    }

    public final void showCircleDevices() {
        navController.openCircleDevicesScreen(true);
    }

    /**
     * Dismisses any progress dialog still showing before the filter screen opens.
     */
    public final void showContentSelection() {
        navController.cancelProgressDialog();
        navController.openCircleFilterScreen();
    }

    /**
     * Closes the module's settings screens; the profile screen stays open when the mode is
     * UPDATE_PROFILE_NAME or null, so a name edit returns to it.
     */
    public void clearActivities() {
        navController.closeCircleFilterActivity();
        navController.closeOffTimeActivity();
        navController.closeCircleOffTimeListActivity();
        navController.closeCircleBedTimeSettingActivity();
        navController.closeCircleTimeLimitActivity();
        navController.closeCircleTimeLimitListActivity();
        navController.closeCircleContentLevelActivity();
        navController.closeCircleDeviceActivity();
        navController.closeCircleMyTimePromoActivity();

        if (wizardMode != null && wizardMode != MODE.UPDATE_PROFILE_NAME) {
            navController.closeCircleProfileActivity();
        }
    }

    /**
     * Closes the wizard and settings screens, then picks the end screen. The congrats screen opens
     * when the settings flag is false, or when a basic profile finishes a create, onboarding or
     * MyTime run that is not an upgrade. Otherwise the profile screen opens, told whether the
     * profile is new and whether this is an upgrade, and the upgrade flag is cleared. Example: an
     * upgrade run with the flag still true calls openCircleProfile(true, true) and then sets
     * upgrade to false.
     */
    public final void showStepSummary() {
        navController.closeCircleFilterActivity();
        navController.closeCircleWizardActivity();
        navController.closeOffTimeActivity();
        navController.closeCircleOffTimeListActivity();
        navController.closeCircleBedTimeSettingActivity();
        navController.closeCircleTimeLimitActivity();
        navController.closeCircleTimeLimitListActivity();
        navController.closeCircleContentLevelActivity();
        if (showSettingsScreenInCreateProfileFlow) {
            if ((isProfileCreateMode() || isProfileOnboardingMode() || isProfileMyTimeMode()) && circleHelper.isBasicProfile() && !upgrade) {
                navController.openSPCCongratsActivity(false);
            } else {
                navController.closeCircleDeviceActivity();
                navController.openCircleProfile(isProfileCreateMode() || isProfileOnboardingMode(), upgrade);
                upgrade = false;
            }
        } else {
            navController.closeCircleDeviceActivity();
            navController.openSPCCongratsActivity(false);
        }
    }

    /**
     * Shows the profile list step and makes sure profiles and devices are loaded. When a basic
     * profile already has cached custom profiles and attached devices, the list is shown at once
     * and the fetch is told not to reopen it. Otherwise the fetch is told to open the list when
     * data arrives.
     */
    public void showAndGetProfileList() {


        // Runs first so a basic profile's content selection step is already done before any later
        // step is reached.
        updateModelForBasicOrPremium();

        List<Profile> mProfileList = circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList());
        List<AttachedDevice> attachedDevices = routerStatusModel.getAttachedDevices();


        if (!mProfileList.isEmpty() && attachedDevices != null && !attachedDevices.isEmpty() && circleHelper.isBasicProfile()) {
            showCircleProfiles();
            sendGetProfileListAPI(false);
        } else {
            NavController controller = this.navController;

            // The dialog and list are shown only when a wizard activity exists to host them; the
            // fetch runs either way.
            if (controller.currentCircleWizardActivity != null) {
                controller.showProgressDialog(controller.currentCircleWizardActivity, appContext.getString(R.string.please_wait));
                showCircleProfiles();
            }
            sendGetProfileListAPI(true);
        }
    }

    /**
     * Marks the intro as seen and moves on to the next incomplete step.
     */
    public void welcomeNext() {
        wizardStatusModel.stepCircleWelcome.setCompleted(true);
        circleWizardProgress();
    }

    /**
     * Starts a new profile from the list screen. initializeWizardModel resets every flag for the
     * mode, so welcome and profile list are forced done afterwards and the run lands on the name
     * step.
     */
    public void profileListNext() {
        //Need to make a new clean profile.
        managedProfile = new Profile();
        initializeWizardModel();
        clearDeviceList();
        updateModelForBasicOrPremium();
        sendSPCCreateStartedEvent();
        wizardStatusModel.stepCircleWelcome.setCompleted(true);
        wizardStatusModel.stepCircleGetProfiles.setCompleted(true);

        // During onboarding without an upgrade the flow ends on congrats instead of profile
        // settings.
        if (isProfileOnboardingMode() && !upgrade) {
            showSettingsScreenInCreateProfileFlow = false;
        }

        circleWizardProgress();
    }

    public void profileNameNext() {
        wizardStatusModel.stepCircleProfileName.setCompleted(true);
        circleWizardProgress();
    }

    /**
     * circleWizardProgress does not read the picture flag, so the next screen follows from the
     * remaining steps.
     */
    public void profilePictureNext() {
        wizardStatusModel.stepCircleProfilePicture.setCompleted(true);
        circleWizardProgress();
    }

    /**
     * For a basic profile the devices step is the last one: the profile is created right away and
     * the create callback advances the wizard. For other profiles the step is marked done and
     * progress moves on to content selection.
     */
    public void devicesNext() {
        NtgrLogger.ntgrLog(CLASS_NAME, "devicesNext, isBasicProfile :" + circleHelper.isBasicProfile());
        if (circleHelper.isBasicProfile()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "devicesNext -> Basic Flow creating profile");
            if (managedProfile != null) {
                sendCreateProfile(managedProfile);
            }
        } else {
            wizardStatusModel.stepCircleDevices.setCompleted(true);
            circleWizardProgress();
        }
    }


    /**
     * Turns the chosen level label into a filter id, stores it with the description on the given
     * profile, applies defaults and then saves. The label is compared with the localized
     * R.array.age entries by position: index 0 gives Kid, 1 Teen, 2 Adult, 3 None, and a label
     * matching none is kept as it is. An update is sent when the managed profile has a non-empty
     * id, otherwise a create. With a null profile nothing is saved.
     */
    public void contentSelectionNext(@NonNull String level, @NonNull String description, @Nullable Profile profile) {
        final Filter profileFilter = new Filter();

        // Indexes 0 to 3 are read, so this array needs at least four entries.
        String[] filters = appContext.getResources().getStringArray(R.array.age);

        if (level.equals(filters[0])) {
            level = "Kid";
        } else if (level.equals(filters[1])) {
            level = "Teen";
        } else if (level.equals(filters[2])) {
            level = "Adult";
        } else if (level.equals(filters[3])) {
            level = "None";
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        profileFilter.setId(level);
        profileFilter.setDescription(description);
        if (profile != null) {
            setProfileFilter(profileFilter, profile);

            NtgrLogger.ntgrLog(CLASS_NAME, "contentSelectionNext profileFilter id: " + getProfileFilter().getId());
            NtgrLogger.ntgrLog(CLASS_NAME, "contentSelectionNext profileFilter desc: " + getProfileFilter().getDescription());

            // Runs after the filter is set because, outside create mode, setDefaultValues acts on
            // the filter id.
            setDefaultValues(profile);

            if (getManagedProfile() != null && !getManagedProfile().getId().isEmpty()) {
                sendUpdateProfile(profile);
            } else {
                sendCreateProfile(profile);
            }
        }
    }

    @Nullable
    public Profile getManagedProfile() {
        return managedProfile;
    }


    public void setManagedProfile(@Nullable Profile profile) {
        this.managedProfile = profile;
    }

    /**
     * Returns false and changes nothing for a null or empty name; otherwise sets it on the managed
     * profile when one exists and always passes it to the profile detail screen.
     */
    public boolean setProfileName(@Nullable String profileName) {
        if (profileName == null || profileName.isEmpty()) {
            return false;
        }

        if (managedProfile != null) {
            managedProfile.setName(profileName);
        }

        navController.updateProfileNameOnProfileDetail(profileName);
        return true;
    }

    /**
     * Falls back to the localized default profile label when no profile is managed.
     */
    @NonNull
    public String getProfileName() {
        if (managedProfile != null) {
            return managedProfile.getName();
        }

        return appContext.getString(R.string.profile);
    }

    /**
     * Applies mode-based defaults to the given profile. In CREATE mode the weekend field is
     * emptied, meaning no separate weekend limits. In every other mode a filter id of None removes
     * the category T limits, which getGlobalTimeLimit treats as global, and all bedtimes. A null
     * profile is ignored.
     */
    public void setDefaultValues(@Nullable Profile managedProfile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setDefaultValues isCreateProfile: " + isProfileCreateMode());
        if (managedProfile == null) {
            return;
        }

        if (managedProfile.getFilter() != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setDefaultValues -> FILTER DEFAULTS FOR: " + managedProfile.getFilter().getId());
        }

        if (isProfileCreateMode()) {
            // Blank weekend field means no separate weekend limits
            managedProfile.setWeekend("");
        } else {
            if ("None".equals(managedProfile.getFilter().getId())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setDefaultValues -> removing bedtime and global time limit for None");
                removeGlobalLimits(managedProfile);
                removeBedtimes(managedProfile);
            }
        }
    }


    public final void setProfileFilter(@NonNull Filter filter, @Nullable Profile managedProfile) {
        if (managedProfile != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setProfileFilter -> Filter: " + filter.toString());
            managedProfile.setFilter(filter);
        }
    }

    /**
     * Returns a new empty Filter when none is set, so callers never get null, but changes to that
     * Filter are not attached to any profile.
     */
    @NonNull
    public Filter getProfileFilter() {
        if (managedProfile != null && managedProfile.getFilter() != null) {
            return managedProfile.getFilter();
        }

        return new Filter();
    }

    /**
     * With no managed profile or no list, a new empty list is returned that belongs to no profile.
     */
    @NonNull
    public List<FlexOffTime> getProfileFlexOffTime() {
        if (managedProfile != null && managedProfile.getFlexOffTimes() != null) {
            return managedProfile.getFlexOffTimes();
        }

        return new ArrayList<>();
    }

    /**
     * Same fallback as getProfileFlexOffTime: a new empty list when there is no profile or no
     * list.
     */
    @NonNull
    public List<TimeLimit> getTimeLimits() {
        if (managedProfile != null && managedProfile.getTimeLimits() != null) {
            return managedProfile.getTimeLimits();
        }

        return new ArrayList<>();
    }

    /**
     * Empty string when no profile is managed; otherwise whatever the profile's weekend field
     * holds.
     */
    @NonNull
    public String getWeekend() {
        if (managedProfile == null) {
            return "";
        }

        return managedProfile.getWeekend();
    }

    /**
     * Assigns a new list instead of clearing, so a list handed out earlier by getProfileDeviceList
     * keeps its entries.
     */
    public final void clearDeviceList() {
        profileDeviceList = new ArrayList<>();
    }

    /**
     * No duplicate check; the same device can be added twice and is then sent twice.
     */
    public void addDevice(@NonNull final AttachedDevice device) {
        profileDeviceList.add(device);
    }

    /**
     * Removes one entry that matches by equals; a device not in the list is ignored.
     */
    public void removeDevice(@NonNull final AttachedDevice device) {
        profileDeviceList.remove(device);
    }

    /**
     * Keeps off times and bedtimes whose days do not start with N, the prefix the time limit
     * methods here use to mark an entry disabled. Null entries are skipped. The result is a new
     * list, so removing from it leaves the profile unchanged.
     */
    @NonNull
    public List<FlexOffTime> getEnabledOfftimeBedtimeList() {
        List<FlexOffTime> modifiedOffTimes = new ArrayList<>();
        List<FlexOffTime> flexOffTimes = getProfileFlexOffTime();
        for (FlexOffTime flexOffTime : flexOffTimes) {
            if (flexOffTime != null) {
                if (!flexOffTime.getDays().startsWith("N")) {
                    modifiedOffTimes.add(flexOffTime);
                }
            }
        }
        return modifiedOffTimes;
    }

    /**
     * Creates the list on first use so it never returns null.
     */
    @NonNull
    public List<AttachedDevice> getProfileDeviceList() {
        if (profileDeviceList == null) {
            clearDeviceList();
        }

        return profileDeviceList;
    }

    public final void clearCategoryList() {
        categoryArrayList = new ArrayList<>();
    }

    /**
     * Adds a category entry with state Off; names are not checked for duplicates.
     */
    public void addCategory(@NonNull final String name) {
        CategoryFilterState category = new CategoryFilterState();
        category.setCategory(name);
        category.setState("Off");
        categoryArrayList.add(category);
    }

    /**
     * Removes every entry whose category equals the name, using the iterator so removal during the
     * loop is allowed; entries with a null category are kept.
     */
    public void removeCategory(@NonNull final String name) {
        Iterator<CategoryFilterState> iterator = categoryArrayList.iterator();
        while (iterator.hasNext()) {
            CategoryFilterState category = iterator.next();
            if (category.getCategory() != null && category.getCategory().equals(name)) {
                iterator.remove();
            }
        }
    }

    /**
     * Has no effect when no profile is managed.
     */
    public void setCategoryListToProfile() {
        if (managedProfile != null) {
            managedProfile.setCategoryFilters(categoryArrayList);
        }
    }

    /**
     * Prefers the managed profile's own filters, falling back to the working list when there is no
     * profile or it has none.
     */
    @Nullable
    public List<CategoryFilterState> getCategoryList() {
        if (managedProfile == null) {
            return categoryArrayList;
        }

        return managedProfile.getCategoryFilters() != null ? managedProfile.getCategoryFilters() : categoryArrayList;
    }

    /**
     * Returns a new TimeLimit built from the first category T limit whose days contain daysType.
     * Because contains is used, weekdays also matches a disabled Nweekdays entry. When none is
     * found a limit with 0 minutes and category T is built; its days are set to weekdays, or to
     * weekend only when the profile has a non-empty weekend field, and otherwise stay unset.
     */
    @NonNull
    public TimeLimit getGlobalTimeLimit(@NonNull String daysType) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getGlobalTimeLimit");
        if (managedProfile != null && managedProfile.getTimeLimits() != null) {
            List<TimeLimit> limits = managedProfile.getTimeLimits();
            for (TimeLimit limit : limits) {
                if (limit.getDays() != null && "T".equals(limit.getCategory())) {
                    if (limit.getDays().contains(daysType)) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "getGlobalTimeLimit -> " + limit.toString());
                        return new TimeLimit(limit);
                    }
                }
            }
        }
        TimeLimit newLimit = new TimeLimit();
        newLimit.setMinutes(0);
        newLimit.setCategory("T");
        if ("weekdays".equals(daysType)) {
            newLimit.setDays("weekdays");
        } else if ("weekend".equals(daysType)) {
            if (managedProfile != null && !StringUtils.isEmpty(managedProfile.getWeekend())) {
                newLimit.setDays("weekend");
            } else {
                //If weekendFieldMissing , don't show weekend Limit
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "getGlobalTimeLimit -> not found building new: " + newLimit.toString());
        return newLimit;
    }

    /**
     * Removes null entries and every category T limit from the profile's list in place, whatever
     * their days; other categories stay.
     */
    public final void removeGlobalLimits(@Nullable Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "removeGlobalLimits ");
        if (profile != null && profile.getTimeLimits() != null) {
            ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();
            while (limitListIterator.hasNext()) {
                TimeLimit limit = limitListIterator.next();
                if (limit == null) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "removeGlobalLimits-->removing null timelimit");
                    limitListIterator.remove();
                } else if ("T".equals(limit.getCategory())) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "removeGlobalLimits-->removing lobaltimelimit");
                    limitListIterator.remove();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }
    }

    /**
     * Disables limits of one day type by prefixing N to their days. Only entries whose days equal
     * daysType exactly change, so weekend becomes Nweekend while an existing Nweekend is left
     * alone. Every category is affected, global ones included, and null entries are removed on the
     * way.
     */
    public final void setNDisablePrefixToAllCategoryAndApps(@NonNull String daysType, @Nullable Profile profile) {


        NtgrLogger.ntgrLog(CLASS_NAME, "setNDisablePrefixToAllCategoryAndApps");
        if (profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return;
        }
        ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();

        while (limitListIterator.hasNext()) {
            TimeLimit limit = limitListIterator.next();


            if (limit == null) {
                limitListIterator.remove();
            } else {
                if (limit.getDays().equals(daysType) && !limit.getDays().contains("N")) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setNDisablePrefixToAllCategoryAndApps " + daysType + " " + limit.getCategory());
                    limit.setDays("N" + limit.getDays());
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }
    }

    /**
     * Re-enables limits of one day type: entries whose days start with N and contain daysType lose
     * their first N. Example: Nweekdays with daysType weekdays becomes weekdays. Null entries are
     * removed.
     */
    public final void removePrefixToAllCategoryAndApps(@NonNull String daysType, @Nullable Profile profile) {


        NtgrLogger.ntgrLog(CLASS_NAME, "removePrefixToAllCategoryAndApps");
        if (profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return;
        }
        ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();

        while (limitListIterator.hasNext()) {
            TimeLimit limit = limitListIterator.next();


            if (limit == null) {
                limitListIterator.remove();
            } else {
                if (limit.getDays().contains(daysType) && limit.getDays().startsWith("N")) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "removePrefixToAllCategoryAndApps  " + daysType + " " + limit.getCategory());
                    limit.setDays(limit.getDays().replaceFirst("N", ""));
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }
    }

    /**
     * Removes only the first entry with the same category whose days contain the new limit's days,
     * then stops; ids are not compared. Example: a new T limit for weekend removes an existing T
     * entry with days Nweekend.
     */
    public void removeTimeLimitIfExist(@NonNull TimeLimit newTimeLimit, @Nullable Profile profile) {
        if (profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return;
        }

        ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();
        // Iterate new list and find existing instance
        while (limitListIterator.hasNext()) {
            TimeLimit existingLimit = limitListIterator.next();

            if (newTimeLimit.getCategory() != null && existingLimit.getCategory() != null && existingLimit.getCategory().equals(newTimeLimit.getCategory()) && existingLimit.getDays().contains(newTimeLimit.getDays())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "removeTimeLimitIfExist -> " + newTimeLimit.getCategory());
                limitListIterator.remove();
                return;
            }
        }
    }

    /**
     * Decides whether a limit missing from the profile should be appended. A null minutes value is
     * never added. It is left out only when it is a category T limit with 0 minutes and days
     * exactly equal to daysType, matching setTimeLimit, which removes such entries. Examples: T,
     * 0, weekdays gives false; T, 0, Nweekdays gives true; T, 30, weekdays gives true.
     */
    public final boolean ifTimeLimitNeedToAdd(@NonNull TimeLimit timeLimit, @NonNull String daysType) {
        if (timeLimit.getMinutes() == null) {
            return false;
        }
        if (!"T".equals(timeLimit.getCategory()) || timeLimit.getMinutes() != 0 || !daysType.equals(timeLimit.getDays())) {
            return true;
        }
        return false;
    }

    /**
     * Collects the managed profile's bedtime_weekday and bedtime_weekend entries into a new list;
     * updateBedtimeAndTimeLimit sends this list.
     */
    @NonNull
    public final List<FlexOffTime> getBedTimes() {
        List<FlexOffTime> bedTimes = new ArrayList<>();

        if (managedProfile != null && managedProfile.getFlexOffTimes() != null) {
            for (FlexOffTime flexOffTime : managedProfile.getFlexOffTimes()) {
                if ("bedtime_weekday".equals(flexOffTime.getType()) || "bedtime_weekend".equals(flexOffTime.getType())) {
                    bedTimes.add(flexOffTime);
                }
            }
        }

        return bedTimes;
    }

    /**
     * Removes both bedtime types from the profile's own list and keeps all other off times.
     */
    public final void removeBedtimes(@Nullable Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "removeBedtimes");
        if (profile != null && profile.getFlexOffTimes() != null) {
            Iterator<FlexOffTime> limitIterator = profile.getFlexOffTimes().iterator();
            while (limitIterator.hasNext()) {
                FlexOffTime flexOffTime = limitIterator.next();
                if ("bedtime_weekday".equals(flexOffTime.getType()) || "bedtime_weekend".equals(flexOffTime.getType())) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "removeBedtimes -> Removing: " + flexOffTime.toString());
                    limitIterator.remove();
                }
            }
        }
    }

    /**
     * Writes the global weekday and weekend limits into the profile's list. Each category T entry
     * whose days contain weekdays is replaced by weekDayTL, or removed when its days are exactly
     * weekdays and weekDayTL has 0 minutes; weekend entries are handled the same way with
     * weekEndTL. An Nweekdays entry is replaced even when weekDayTL has 0 minutes. A day type with
     * no entry is appended only when ifTimeLimitNeedToAdd allows. A null profile changes nothing.
     */
    public final void setTimeLimit(final @NonNull TimeLimit weekDayTL, final @NonNull TimeLimit weekEndTL, @Nullable Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit " + weekDayTL + " " + weekEndTL);
        if (profile == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> profile is null");
            return;
        }
        boolean isManagedDeviceWeekdayTimeLimit = false;
        boolean isManagedDeviceWeekendTimeLimit = false;


        if (profile.getTimeLimits() != null && !profile.getTimeLimits().isEmpty()) {
            ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();

            while (limitListIterator.hasNext()) {
                TimeLimit limit = limitListIterator.next();
                // Null days or category are read as empty strings so the contains and equals
                // checks below do not fail on them.
                String days = (limit.getDays() != null) ? limit.getDays() : "";
                String category = (limit.getCategory() != null) ? limit.getCategory() : "";
                if (days.contains("weekdays") && "T".equals(category)) {
                    if ("weekdays".equals(days) && weekDayTL.getMinutes() != null && weekDayTL.getMinutes() == 0) {
                        limitListIterator.remove();
                        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekday time limit removed " + weekDayTL);
                    } else {
                        limitListIterator.set(weekDayTL);
                        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekday time limit updated " + weekDayTL);
                    }
                    isManagedDeviceWeekdayTimeLimit = true;
                } else if (days.contains("weekend") && "T".equals(category)) {
                    if ("weekend".equals(days) && weekEndTL.getMinutes() != null && weekEndTL.getMinutes() == 0) {
                        limitListIterator.remove();
                        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekend time limit removed " + weekEndTL);
                    } else {
                        limitListIterator.set(weekEndTL);
                        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekend time limit updated " + weekEndTL);
                    }
                    isManagedDeviceWeekendTimeLimit = true;
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }

            // add time limits not found in original list
            if (!isManagedDeviceWeekdayTimeLimit && ifTimeLimitNeedToAdd(weekDayTL, "weekdays")) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekday time limit added " + weekDayTL);
                profile.addTimeLimitsItem(weekDayTL);
            }
            if (!isManagedDeviceWeekendTimeLimit && ifTimeLimitNeedToAdd(weekEndTL, "weekend")) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekend time limit added " + weekEndTL);
                profile.addTimeLimitsItem(weekEndTL);
            }
        } else {
            // No limit found, add both.
            if (ifTimeLimitNeedToAdd(weekDayTL, "weekdays")) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekday time limit added " + weekDayTL);
                profile.addTimeLimitsItem(weekDayTL);
            }
            if (ifTimeLimitNeedToAdd(weekEndTL, "weekend")) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimit -> Weekend time limit added " + weekEndTL);
                profile.addTimeLimitsItem(weekEndTL);
            }
        }
    }

    /**
     * Upserts one limit: the first entry with equal id and category whose days contain the new
     * days is replaced and the method returns; otherwise the limit is appended, which also happens
     * when the list is null or empty.
     */
    public final void setTimeLimitCategory(final @NonNull TimeLimit category, @Nullable Profile profile) {
        if (profile == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimitCategory -> profile is null ");
            return;
        }
        if (profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimitCategory -> " + category.getCategory() + " time limit added");
            profile.addTimeLimitsItem(category);

        } else {
            ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();
            while (limitListIterator.hasNext()) {
                TimeLimit limit = limitListIterator.next();

                if (limit.getDays() != null && limit.getCategory() != null && limit.getId().equals(category.getId())
                        && limit.getCategory().equals(category.getCategory()) && limit.getDays().contains(category.getDays())) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimitCategory -> " + category.getCategory() + "time limit updated");
                    limitListIterator.set(category);

                    return;
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeLimitCategory -> " + category.getCategory() + " time limit added");
            // Limit was not found above so add it now
            profile.addTimeLimitsItem(category);
        }
    }

    /**
     * Replaces the profile's whole off time list, bedtimes included; callers pass the list the
     * server returned.
     */
    public void setOffTimes(@NonNull List<FlexOffTime> flexOffTimes, @Nullable Profile profile) {
        if (profile != null) {
            profile.setFlexOffTimes(flexOffTimes);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "setOffTimes profile is null");
        }
    }

    /**
     * Applies each non-null category limit in memory, removing those set to 0 minutes and
     * upserting the rest, then sends the profile's whole list in one updateTimeLimits call that
     * keeps the screen open.
     */
    public void saveCategoryTimeLimit(final @NonNull List<TimeLimit> categories, final @NonNull Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveCategoryTimeLimit");

        for (TimeLimit limit : categories) {
            if (limit != null) {
                if (limit.getMinutes() != null && limit.getMinutes() == 0) {
                    removeTimeLimitIfExist(limit, profile);
                } else {
                    setTimeLimitCategory(limit, profile);
                }
            }
        }

        updateTimeLimits(false, profile, false);
    }

    /**
     * Saves a global limit pair and one category or app limit from the usage screen. A global
     * limit that is not enabled first re-enables that day type's N-prefixed entries and is itself
     * reset to the plain day name. The pair is written only when both are given; the single limit
     * is removed at 0 minutes and upserted otherwise. One updateTimeLimits call then sends
     * everything.
     */
    public void saveTimeLimitFromAppUsage(@Nullable final TimeLimit timeLimit, @Nullable final TimeLimit weekDayTL,
                                          @Nullable final TimeLimit weekEndTL, @NonNull final Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveTimeLimit");

        if (weekDayTL != null && !weekDayTL.isEnabled()) {
            removePrefixToAllCategoryAndApps("weekdays", profile);
            weekDayTL.setDays("weekdays");
        }
        if (weekEndTL != null && !weekEndTL.isEnabled()) {
            removePrefixToAllCategoryAndApps("weekend", profile);
            weekEndTL.setDays("weekend");
        }

        if (weekDayTL != null && weekEndTL != null) {
            setTimeLimit(weekDayTL, weekEndTL, profile);
        }

        if (timeLimit != null) {
            if (timeLimit.getMinutes() != null && timeLimit.getMinutes() == 0) {
                removeTimeLimitIfExist(timeLimit, profile);

            } else {
                setTimeLimitCategory(timeLimit, profile);

            }

        }

        updateTimeLimits(false, profile, false);
    }


    /**
     * Handles the global time limit switch. On with removeTimeLimit zeroes both globals and, for
     * each day type whose global is not enabled, deletes that type's N-prefixed entries; on
     * without removal strips the N prefix from all entries. Off prefixes the globals with N and
     * disables every plain weekend and weekdays entry, though the weekend global keeps plain
     * weekend when the profile has no weekend field. Both globals are then merged by setTimeLimit
     * and sent.
     */
    public void topTimeLimitChanged(boolean enabled, @NonNull TimeLimit weekDayTL, @NonNull final TimeLimit weekEndTL, @NonNull Profile profile, boolean removeTimeLimit) {
        NtgrLogger.ntgrLog(CLASS_NAME, "topTimeLimitChanged " + removeTimeLimit + " " + enabled);


        if (enabled) {
            if (removeTimeLimit) {
                weekDayTL.setMinutes(0);
                weekEndTL.setMinutes(0);
                if (!Boolean.TRUE.equals(weekDayTL.isEnabled())) {
                    removeDisabledCategoryAndAppsTimeLimit("weekdays", profile);
                }
                if (!Boolean.TRUE.equals(weekEndTL.isEnabled())) {
                    removeDisabledCategoryAndAppsTimeLimit("weekend", profile);
                }
            } else {
                removePrefixToAllCategoryAndApps("weekdays", profile);
                removePrefixToAllCategoryAndApps("weekend", profile);
            }
            // Set after the prefix work so the globals leave this branch enabled.
            weekDayTL.setDays("weekdays");
            weekEndTL.setDays("weekend");
        } else {
            weekDayTL.setDays("N" + "weekdays");
            if (!(StringUtils.isEmpty(profile.getWeekend()))) {
                weekEndTL.setDays("N" + "weekend");
            } else {
                ///If weekend field not present, weekend limits should not be shown on UI
                weekEndTL.setDays("weekend");
            }
            setNDisablePrefixToAllCategoryAndApps("weekend", profile);
            setNDisablePrefixToAllCategoryAndApps("weekdays", profile);
        }
        setTimeLimit(weekDayTL, weekEndTL, profile);
        updateTimeLimits(false, profile, false);
    }

    /**
     * Saves the global limits when the time limit screen closes, using the last action to adjust
     * the weekend; with no action nothing is saved. WEEKEND_DELETED zeroes the weekend global,
     * removes every entry whose days contain weekend and empties the weekend field.
     * WEEKDAYS_COPIED makes the weekend global a weekday copy with no id and adds weekend copies
     * of the category limits. DAYS_TIME_CHANGED with an empty weekend field zeroes the weekend
     * global. The pair is then merged and sent, closing the screen on success.
     */
    public void saveTimeLimit(final @NonNull TimeLimit weekDayTL, @Nullable TimeLimit weekEndTL,
                              final @NonNull String weekEnd, final @NonNull Profile profile, @Nullable final CircleTimeLimitActivity.ApiAction lastApiActionPerformed) {


        //Now merge both Weekday and weekend time limit into profile.
        // If both timeLimit and valued zero then remove it from Profile.
        NtgrLogger.ntgrLog(CLASS_NAME, "saveTimeLimit " + weekEnd + " " + lastApiActionPerformed);

        if (lastApiActionPerformed != null) {
            String newWeekendField = weekEnd;

            if (lastApiActionPerformed == CircleTimeLimitActivity.ApiAction.WEEKEND_DELETED) {
                if (weekEndTL != null) {
                    weekEndTL.setDays("weekend");
                    weekEndTL.setMinutes(0);
                }
                removeWeekendCategoryAndAppsTimeLimit("weekend", profile);
                newWeekendField = "";
            } else if (lastApiActionPerformed == CircleTimeLimitActivity.ApiAction.WEEKDAYS_COPIED) {
                // Built from weekDayTL here because copyWeekdaysTimeLimitToWeekends skips category
                // T, so the global weekend limit comes only from this copy.
                weekEndTL = new TimeLimit(weekDayTL);
                weekEndTL.setDays("weekend");
                weekEndTL.setId("");
                copyWeekdaysTimeLimitToWeekends(profile);
            } else if (lastApiActionPerformed == CircleTimeLimitActivity.ApiAction.DAYS_TIME_CHANGED && StringUtils.isEmpty(newWeekendField) && weekEndTL != null) {
                weekEndTL.setDays("weekend");
                weekEndTL.setMinutes(0);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }

            if (weekEndTL != null) {
                setTimeLimit(weekDayTL, weekEndTL, profile);
            }

            // Stored before the send so updateTimeLimits passes the new weekend field along with
            // the list.
            profile.setWeekend(newWeekendField);
            updateTimeLimits(true, profile, false);
        }
    }

    /**
     * Removes every entry whose days contain daysType, enabled or N-prefixed, global or not, plus
     * any null entries. An empty daysType, null profile or empty list is a no-op.
     */
    public final void removeWeekendCategoryAndAppsTimeLimit(@NonNull String daysType, @Nullable Profile profile) {


        NtgrLogger.ntgrLog(CLASS_NAME, "removeDisabledCategoryAndAppsTimeLimit " + daysType);
        if (StringUtils.isEmpty(daysType) || profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return;
        }
        ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();

        while (limitListIterator.hasNext()) {
            TimeLimit limit = limitListIterator.next();
            if (limit == null) {
                limitListIterator.remove();
            } else {
                if (limit.getDays().contains(daysType)) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "removeDisabledCategoryAndAppsTimeLimit  " + daysType + " " + limit.getCategory());
                    limitListIterator.remove();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }

    }

    /**
     * Builds a new list holding a weekend copy, with only days, minutes and category set, of each
     * limit whose category is non-empty and not T, followed by all original entries, and sets it
     * on the profile. Example: [T weekdays 60, games weekdays 30] becomes [games weekend 30, T
     * weekdays 60, games weekdays 30]. Null entries are skipped when copying but stay among the
     * originals.
     */
    public final void copyWeekdaysTimeLimitToWeekends(@Nullable Profile profile) {


        NtgrLogger.ntgrLog(CLASS_NAME, "copyWeekdaysTimeLimitToWeekends  called ");
        if (profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return;
        }

        List<TimeLimit> timeLimits = profile.getTimeLimits();
        NtgrLogger.ntgrLog(CLASS_NAME, "copyWeekdaysTimeLimitToWeekends  existing " + timeLimits.size());
        ArrayList<TimeLimit> weekendArray = new ArrayList<>();
        for (TimeLimit limit : timeLimits) {
            if (limit == null) {
                continue;
            } else {
                if (!StringUtils.isEmpty(limit.getCategory()) && !"T".equals(limit.getCategory())) {
                    TimeLimit weekendLimit = new TimeLimit();
                    weekendLimit.setDays("weekend");
                    weekendLimit.setMinutes(limit.getMinutes());
                    weekendLimit.setCategory(limit.getCategory());
                    weekendArray.add(weekendLimit);
                    NtgrLogger.ntgrLog(CLASS_NAME, "copyWeekdaysTimeLimitToWeekends  " + limit.getCategory() + " " + limit.getMinutes());
                }
            }
        }
        // Copies come first and the originals keep their order after them.
        weekendArray.addAll(timeLimits);
        NtgrLogger.ntgrLog(CLASS_NAME, "copyWeekdaysTimeLimitToWeekends  update " + timeLimits.size());
        profile.setTimeLimits(weekendArray);


    }

    /**
     * Like removeWeekendCategoryAndAppsTimeLimit but deletes only N-prefixed entries, for example
     * Nweekend for daysType weekend, and keeps enabled ones.
     */
    public final void removeDisabledCategoryAndAppsTimeLimit(@NonNull String daysType, @Nullable Profile profile) {


        NtgrLogger.ntgrLog(CLASS_NAME, "removeDisabledCategoryAndAppsTimeLimit " + daysType);
        if (StringUtils.isEmpty(daysType) || profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return;
        }
        ListIterator<TimeLimit> limitListIterator = profile.getTimeLimits().listIterator();

        while (limitListIterator.hasNext()) {
            TimeLimit limit = limitListIterator.next();
            if (limit == null) {
                limitListIterator.remove();
            } else {
                if (limit.getDays().contains(daysType) && limit.getDays().startsWith("N")) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "removeDisabledCategoryAndAppsTimeLimit  " + daysType + " " + limit.getCategory());
                    limitListIterator.remove();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }

    }

    /**
     * Sends the profile's weekend field and time limit list through CircleHelper; a null profile
     * or list sends nothing. On success the returned list and the weekend field go into
     * managedProfile, not the passed profile, the router's list is refreshed and the devices and
     * content steps are marked done. closeScreen chooses between leaving the settings screens and
     * refreshing the time limit screen. isBedTimeSeperateAPICall suppresses the failure toast when
     * this call follows a bedtime save.
     */
    public void updateTimeLimits(final boolean closeScreen, final @Nullable Profile profile, final boolean isBedTimeSeperateAPICall) {
        if (profile == null || profile.getTimeLimits() == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, " updateTimeLimits failure -> profile is null");
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "updateTimeLimits");
        profile.logProfile("CircleWizardController updateTimeLimits " + CircleUIHelper.getTimeLimitsSize(profile.getTimeLimits()));
        circleHelper.setTimeLimits(profile.getId(), profile.getWeekend(), profile.getTimeLimits(), new CircleHelper.CircleSetTimeLimitsCallback() {
            @Override
            public void success(@Nullable List<TimeLimit> timeLimits) {
                NtgrLogger.ntgrLog(CLASS_NAME, "updateTimeLimits -> success " + CircleUIHelper.getTimeLimitsSize(profile.getTimeLimits()));


                if (managedProfile != null) {
                    managedProfile.setTimeLimits(timeLimits);
                    managedProfile.setWeekend(profile.getWeekend());
                }

                updateProfileList();
                wizardStatusModel.stepCircleDevices.setCompleted(true);
                wizardStatusModel.stepContentSelection.setCompleted(true);

                // The progress dialog is shared with the other update calls;
                // cancelUpdateProfileProgressDialog decides whether it closes now.
                cancelUpdateProfileProgressDialog(ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS);

                if (closeScreen) {
                    navController.navigateCircleScreensAfterUpdate(CircleWizardController.this);
                } else {
                    navController.updateTimelimitResponse();
                }
            }

            @Override
            public void failure(@Nullable String msg, int errCode) {
                NtgrLogger.ntgrLog(CLASS_NAME, " updateTimeLimits failure -> Code: " + errCode + ", Msg: " + msg);
                // Recorded so the next profile event reports this failed call.
                updateAppSeeErrorList("timeLimits_post", errCode);
                cancelUpdateProfileProgressDialog(ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS);
                if (!isBedTimeSeperateAPICall) {
                    Toast.makeText(appContext, UtilityMethods.getLocalizedUpBackendError(errCode, appContext), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Saves with tearDown true, so a successful save leaves the settings screens.
     */
    public void saveCustomOffTime(final @NonNull FlexOffTime flexOffTime, final @NonNull Profile profile) {
        saveCustomOffTime(flexOffTime, true, profile);
    }

    /**
     * Adds or replaces one custom off time and sends the resulting list. Only entries of type
     * offtime are sent, each as a new FlexOffTime; the one whose id equals the new entry's id is
     * replaced, and when none matches the new entry is appended. The list is read from the given
     * profile, but it is sent for managedProfile's id and the reply is stored in managedProfile.
     * tearDown true leaves the screens on success; false only closes the progress dialog.
     */
    public void saveCustomOffTime(final @NonNull FlexOffTime flexOffTime, final boolean tearDown, final @NonNull Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveCustomOffTime");

        boolean found = false;
        List<FlexOffTime> newOfftimes = new ArrayList<>();

        List<FlexOffTime> flexOffTimes = profile.getFlexOffTimes();
        if (flexOffTimes != null) {
            for (FlexOffTime off : profile.getFlexOffTimes()) {
                // Bedtime entries are not copied into this list.
                if ("offtime".equals(off.getType())) {
                    if (off.getId() != null && off.getId().equals(flexOffTime.getId())) {
                        off = flexOffTime;
                        found = true;
                    }

                    newOfftimes.add(new FlexOffTime(off));
                }
            }
        }

        if (!found) {
            newOfftimes.add(flexOffTime);
        }

        if (managedProfile != null) {
            managedProfile.logProfile("CircleWizardController saveCustomOffTime");
        }
        circleHelper.setOffTimes(managedProfile.getId(), newOfftimes, new CircleHelper.CircleSetOffTimesCallback() {
            @Override
            public void success(@Nullable List<FlexOffTime> flexOffTimes) {
                if (flexOffTimes != null) {
                    setOffTimes(flexOffTimes, managedProfile);
                }

                updateProfileList();

                if (tearDown) {
                    wizardStatusModel.stepCircleDevices.setCompleted(true);
                    wizardStatusModel.stepContentSelection.setCompleted(true);
                    navController.navigateCircleScreensAfterUpdate(CircleWizardController.this);
                } else {
                    navController.cancelProgressDialog();
                }

                NtgrLogger.ntgrLog(CLASS_NAME, " saveCustomOffTime success");
            }

            @Override
            public void failure(@Nullable String msg, int errCode) {
                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog(CLASS_NAME, " saveCustomOffTime failure -> Code: " + errCode + ", Msg: " + msg);
                Toast.makeText(appContext, UtilityMethods.getLocalizedUpBackendError(errCode, appContext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the weekday and weekend bedtimes; on success the returned off times are stored, the
     * router's list is refreshed and the settings screens are left. A bedtime is left out when its
     * days are exactly N, or when they start with N and its start equals its end; any other
     * bedtime is sent, disabled ones included.
     */
    public void saveBedTime(final @NonNull FlexOffTime weekDayOffTime, final @NonNull FlexOffTime weekEndOffTime) {
        NtgrLogger.ntgrLog(CLASS_NAME, "saveBedTime");

        List<FlexOffTime> flexOffTimes = new ArrayList<>();

        if (!(weekDayOffTime.getDays().equals("N")) && !(weekDayOffTime.getDays().startsWith("N") && weekDayOffTime.getStart().equals(weekDayOffTime.getEnd()))) {
            //Disabled bedtimes with equal start and end times are not sent.
            flexOffTimes.add(weekDayOffTime);
        }
        if (!(weekEndOffTime.getDays().equals("N")) && !(weekEndOffTime.getDays().startsWith("N") && weekEndOffTime.getStart().equals(weekEndOffTime.getEnd()))) {
            //Disabled bedtimes with equal start and end times are not sent.
            flexOffTimes.add(weekEndOffTime);
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "*****" + "saveBedTime -> flexOffTimes send to API:       " + flexOffTimes);
        if (managedProfile != null) {
            managedProfile.logProfile("CircleWizardController saveBedTime");
        }
        circleHelper.setBedTimes(managedProfile.getId(), flexOffTimes, new CircleHelper.CircleSetOffTimesCallback() {
            @Override
            public void success(@Nullable List<FlexOffTime> flexOffTimes) {
                if (flexOffTimes != null) {
                    setOffTimes(flexOffTimes, managedProfile);
                }

                updateProfileList();

                wizardStatusModel.stepCircleDevices.setCompleted(true);
                wizardStatusModel.stepContentSelection.setCompleted(true);
                navController.navigateCircleScreensAfterUpdate(CircleWizardController.this);

                NtgrLogger.ntgrLog(CLASS_NAME, " saveBedTime success");


            }

            @Override
            public void failure(@Nullable String msg, int errCode) {
                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog(CLASS_NAME, " saveBedTime failure -> Code: " + errCode + ", Msg: " + msg);
                Toast.makeText(appContext, UtilityMethods.getLocalizedUpBackendError(errCode, appContext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends every offtime entry except the one with the given id, each as a new object; entries
     * with a null id are dropped too, and bedtimes are not included. Nothing is sent without a
     * managed profile. Success and failure are handled as in saveCustomOffTime.
     */
    public void deleteCustomOffTime(final @NonNull FlexOffTime flexOffTime, final boolean tearDown, final @NonNull Profile profile) {

        NtgrLogger.ntgrLog(CLASS_NAME, "deleteCustomOffTime :: offtimeType " + flexOffTime.getType() + ": offtime id : " + flexOffTime.getId());
        List<FlexOffTime> newOfftimes = new ArrayList<>();

        List<FlexOffTime> flexOffTimes = profile.getFlexOffTimes();
        if (flexOffTimes != null) {
            for (FlexOffTime off : profile.getFlexOffTimes()) {
                if ("offtime".equals(off.getType())) {
                    if (off.getId() != null && !off.getId().equals(flexOffTime.getId())) {
                        newOfftimes.add(new FlexOffTime(off));
                    }
                }
            }
        }

        if (managedProfile != null) {
            circleHelper.setOffTimes(managedProfile.getId(), newOfftimes, new CircleHelper.CircleSetOffTimesCallback() {
                @Override
                public void success(@Nullable List<FlexOffTime> flexOffTimes) {
                    if (flexOffTimes != null) {
                        setOffTimes(flexOffTimes, managedProfile);
                    }

                    updateProfileList();

                    if (tearDown) {
                        wizardStatusModel.stepCircleDevices.setCompleted(true);
                        wizardStatusModel.stepContentSelection.setCompleted(true);
                        navController.navigateCircleScreensAfterUpdate(CircleWizardController.this);
                    } else {
                        navController.cancelProgressDialog();
                    }

                    NtgrLogger.ntgrLog(CLASS_NAME, " deleteCustomOffTime success");
                }

                @Override
                public void failure(@Nullable String msg, int errCode) {
                    navController.cancelProgressDialog();
                    NtgrLogger.ntgrLog(CLASS_NAME, " deleteCustomOffTime failure -> Code: " + errCode + ", Msg: " + msg);
                    Toast.makeText(appContext, UtilityMethods.getLocalizedUpBackendError(errCode, appContext), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Fetches profiles only when the router's cached list is null or empty, then continues with
     * connected devices. If the profile fetch fails, the device step is skipped and the UI is
     * built from whatever is cached.
     */
    public final void sendGetProfileListAPI(final boolean openListScreen) {
        if (routerStatusModel.getPcProfileList() == null || routerStatusModel.getPcProfileList().isEmpty()) {
            circleHelper.getProfileList(new CircleHelper.CircleProfileListCallback() {
                @Override
                public void success(@Nullable final List<Profile> newProfileList) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendGetProfileListAPI success");
                    sendCircleConnectedDevicesAPI(openListScreen);

                }

                @Override
                public void failure() {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendGetProfileListAPI fail");
                    navController.cancelProgressDialog();
                    updateProfileListUI(openListScreen);
                }
            });
        } else {
            sendCircleConnectedDevicesAPI(openListScreen);
        }
    }

    /**
     * Uses the device list already held by the router model when it is non-empty, otherwise
     * fetches it. After success or failure alike the dialog closes and updateProfileListUI runs,
     * so the flow goes on even when the fetch fails.
     */
    public void sendCircleConnectedDevicesAPI(final boolean openListScreen) {
        NtgrLogger.ntgrLog(CLASS_NAME, "sendCircleConnectedDevicesAPI");

        if (CDManagmentHelper.isNonEmptyDeviceListFromCDIL(routerStatusModel)) {
            //Get list from CDIL.
            navController.cancelProgressDialog();
            updateProfileListUI(openListScreen);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendCircleConnectedDevicesAPI getCircleConnectedDevices API call");
            circleHelper.getCircleConnectedDevices(GET_CDILDEVICES_CALLBACKKEY, new CircleHelper.GetCircleConnectedDeviceCallback() {
                @Override
                public void success() {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendCircleConnectedDevicesAPI success");
                    navController.cancelProgressDialog();
                    updateProfileListUI(openListScreen);
                }

                @Override
                public void failure(@NonNull String err, int errCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendCircleConnectedDevicesAPI failure");
                    navController.cancelProgressDialog();
                    updateProfileListUI(openListScreen);
                }
            });
        }

    }

    /**
     * With no custom profiles the list step is marked done and the wizard moves past it. Otherwise
     * the list is refreshed, and the list screen is opened only when openListScreen is true.
     */
    public void updateProfileListUI(boolean openListScreen) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateProfileListUI");
        ArrayList<Profile> mProfileList = new ArrayList<>(circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()));

        if (mProfileList.isEmpty()) {
            wizardStatusModel.stepCircleGetProfiles.setCompleted(true);
            circleWizardProgress();
        } else {
            if (openListScreen) {
                navController.setCurrentProfileArrayList(mProfileList);
                showCircleProfiles();
            }
            navController.updateCircleProfileList(mProfileList);
        }
    }

    /**
     * Creates the profile with the picked devices. On success the dialog closes, the devices and
     * content steps are marked done, the returned profile becomes managedProfile and is appended
     * to the router's list, a picked picture is saved and uploaded, and the wizard advances. The
     * result's error list is stored before the success event so that event reports savedError when
     * it is non-empty. On failure a toast shows and the failed event arms a retry.
     */
    public final void sendCreateProfile(@NonNull final Profile profile) {
        if (managedProfile != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, " sendCreateProfile" + managedProfile.getName());
        }
        profile.logProfile("CircleWizardController" + "sendCreateProfile");
        // Fires only when the previous attempt failed, since isRetry gates it.
        sendSPCCreateStartedRetryEvent();
        circleHelper.createProfile(profile, this.profileDeviceList, new CircleHelper.CircleProfileCallback() {
            @Override
            public void success(@Nullable Profile profile, @NonNull List<String> upcloudErrorApis) {


                navController.cancelProgressDialog();
                wizardStatusModel.stepCircleDevices.setCompleted(true);
                wizardStatusModel.stepContentSelection.setCompleted(true);

                setManagedProfile(profile);
                // Appended so later counts of custom profiles, such as the first-profile check,
                // include the new one.
                routerStatusModel.getPcProfileList().add(profile);

                if (bitmapToUpload != null && profile != null) {
                    if (getManagedProfile() != null) {
                        // Set to the current time in milliseconds before the local save; a
                        // successful upload overwrites it with the server's value and a failed one
                        // clears it.
                        getManagedProfile().setProfilePicModifiedAt(String.valueOf(System.currentTimeMillis()));
                        ImageUtils.saveCircleProfileImageToProfile(bitmapToUpload, getManagedProfile());
                    }
                    uploadProfilePic(profile);
                }

                circleWizardProgress();
                appSeeProfileErrorList = new ArrayList<>(upcloudErrorApis);
                sendSPCCreateSuccessEvent();
                sendOptimizelyWTPNoProfileCreateSuccessEvent();
                NtgrLogger.ntgrLog(CLASS_NAME, " sendCreateProfile success");

            }

            @Override
            public void failure(int apiErrorCode, @Nullable String msg, @NonNull List<String> upcloudErrorApis) {

                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog(CLASS_NAME, " sendCreateProfile failure");
                Toast.makeText(appContext, UtilityMethods.getLocalizedUpBackendError(apiErrorCode, appContext), Toast.LENGTH_SHORT).show();
                appSeeProfileErrorList = new ArrayList<>(upcloudErrorApis);
                sendSPCCreateFailedEvent();
            }
        });
    }

    /**
     * Does nothing without a picked bitmap. On success the server's modification time goes into
     * the given profile and the image is stored locally under the router serial number; on failure
     * the managed profile's picture and time are cleared. storeProfileImage reads bitmapToUpload
     * before it is set to null, so those two lines must stay in that order.
     */
    public void uploadProfilePic(@NonNull final Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, "uploadProfilePic : profile name: " + profile.getName());
        if (bitmapToUpload != null) {
            circleHelper.sendUploadProfilePicAPI(profile.getId(), bitmapToUpload, new CircleHelper.CircleUploadProfilePicCallback() {
                @Override
                public void success(@NonNull UploadPicResponse uploadPicResponse) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendUploadProfilePicAPI success");
                    profile.setProfilePicModifiedAt(uploadPicResponse.getProfilePicModifiedAt());
                    ImageUtils.storeProfileImage(appContext, bitmapToUpload, profile, routerStatusModel.getSerialNumber());
                    bitmapToUpload = null;
                }

                @Override
                public void failure(@Nullable String msg, int errCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendUploadProfilePicAPI failed-> error Code:" + errCode);
                    if (managedProfile != null) {
                        managedProfile.setProfilePicModifiedAt("");
                        managedProfile.setCircleProfileImage(null);
                    }
                    bitmapToUpload = null;
                }
            });
        }
    }

    /**
     * Updates the profile and then saves its parts in follow-up calls: the reply becomes
     * managedProfile, defaults are reapplied, the category and platform filter saves start, and
     * the bedtime save runs and then sends the time limits. Each of those reports through
     * cancelUpdateProfileProgressDialog, which closes the dialog only once none of the other
     * callbacks is still set. On failure the dialog closes at once, a toast shows and the upgrade
     * failed event arms a retry.
     */
    public final void sendUpdateProfile(@NonNull Profile profile) {
        NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfile");
        profile.logProfile("CircleWizardController sendUpdateProfile");
        sendSPCUpgradeStartedRetryEvent();
        circleHelper.updateProfile(profile, this.profileDeviceList, new CircleHelper.CircleProfileCallback() {
            @Override
            public void success(@NonNull Profile profile, @NonNull List<String> upcloudErrorApis) {

                setManagedProfile(profile);
                // Reapplied to the returned profile, so in non-create modes a None filter drops
                // global limits and bedtimes before the follow-up calls send them.
                setDefaultValues(managedProfile);


                // Stored before the follow-up calls start so their failures are appended to this
                // list.
                appSeeProfileErrorList = new ArrayList<>(upcloudErrorApis);
                updatePlatformAndCategoryFilterList();
                updateBedtimeAndTimeLimit();

                NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfile success");
            }

            @Override
            public void failure(int apiErrorCode, @Nullable String msg, @NonNull List<String> upcloudErrorApis) {

                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfile failure");
                Toast.makeText(appContext, UtilityMethods.getLocalizedUpBackendError(apiErrorCode, appContext), Toast.LENGTH_SHORT).show();
                sendSPCUpgradeFailedEvent();
            }
        });
    }


    /**
     * Sends the managed profile, which carries the edited name, under a please-wait dialog. On
     * success the name is taken from the reply and copied into the router's list with the paused
     * state; on failure the old name is restored and an alert shows. Both paths mark the edit step
     * done and return to the mode saved before the edit.
     */
    public void sendUpdateProfileName(@NonNull final BaseActivity baseActivity, @NonNull final String oldName) {
        NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfileName" + oldName);
        navController.showProgressDialog(baseActivity, baseActivity.getString(R.string.please_wait));
        if (managedProfile != null) {
            circleHelper.updateProfile(managedProfile, this.profileDeviceList, new CircleHelper.CircleProfileCallback() {
                @Override
                public void success(@NonNull Profile profile, @NonNull List<String> upcloudErrorApis) {
                    navController.cancelProgressDialog();
                    setProfileName(profile.getName());
                    updateDataInGlobalProfileList(profile, Boolean.TRUE.equals(profile.isPaused()));
                    NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfileName success profile.getName: " + profile.getName());

                    wizardStatusModel.stepCircleEditProfileName.setCompleted(true);
                    setModeAfterUpdateProfileName();
                    navController.closeCircleWizardActivity();
                }

                @Override
                public void failure(int apiErrorCode, @Nullable String msg, @NonNull List<String> upcloudErrorApis) {

                    navController.cancelProgressDialog();
                    setProfileName(oldName);
                    NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfileName failure");
                    wizardStatusModel.stepCircleEditProfileName.setCompleted(true);
                    setModeAfterUpdateProfileName();
                    navController.showAlertForUpCloud(baseActivity, apiErrorCode);
                }
            });
        }
    }


    /**
     * Updates name and paused state on the first router profile with the same id; other fields
     * stay, and no match changes nothing.
     */
    public void updateDataInGlobalProfileList(@NonNull Profile profile, boolean isPaused) {
        for (int i = 0; i < routerStatusModel.getPcProfileList().size(); i++) {
            if (routerStatusModel.getPcProfileList().get(i).getId().equals(profile.getId())) {
                routerStatusModel.getPcProfileList().get(i).setName(profile.getName());
                routerStatusModel.getPcProfileList().get(i).setPaused(isPaused);
                break;
            }
        }
    }


    /**
     * Sends the managed profile's bedtimes, then the time limits in either outcome. The time limit
     * call gets a new Profile built from managedProfile, closes the screens on success and is
     * flagged as following the bedtime call so its failure shows no toast. A bedtime failure is
     * added to the error list first.
     */
    public void updateBedtimeAndTimeLimit() {
        NtgrLogger.ntgrLog(CLASS_NAME, " updateBedtime");
        if (managedProfile != null) {
            managedProfile.logProfile("CircleWizardController updateBedtime");
            circleHelper.setBedTimes(managedProfile.getId(), getBedTimes(), new CircleHelper.CircleSetOffTimesCallback() {
                @Override
                public void success(@Nullable List<FlexOffTime> flexOffTimes) {
                    NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfile ->  updateBedtime -> success");
                    if (flexOffTimes != null) {
                        setOffTimes(flexOffTimes, managedProfile);
                    }

                    updateTimeLimits(true, new Profile(managedProfile), true);
                }

                @Override
                public void failure(@Nullable String msg, int errCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, " sendUpdateProfile -> updateBedtime -> failure: ErrorCode: " + errCode + " Message: " + msg);
                    updateAppSeeErrorList("bedTimes_post", errCode);
                    updateTimeLimits(true, new Profile(managedProfile), true);
                }
            });
        }
    }


    /**
     * Starts the category and platform filter saves independently; each runs only when the profile
     * has that list. Failures are added to the error list, and successes and failures alike report
     * to cancelUpdateProfileProgressDialog with their own API id.
     */
    public void updatePlatformAndCategoryFilterList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updatePlatformAndCategoryFilterList");
        if (managedProfile != null && managedProfile.getCategoryFilters() != null) {
            circleHelper.saveCircleCategoryFilterList(managedProfile.getId(), managedProfile.getCategoryFilters(), new CircleHelper.CircleSaveCategoryFilterListCallback() {
                @Override
                public void success() {
                    cancelUpdateProfileProgressDialog(ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST);
                    NtgrLogger.ntgrLog(CLASS_NAME, " saveCircleCategoryFilterList success");
                }

                @Override
                public void failure(int errCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, " saveCircleCategoryFilterList failure -> Code: " + errCode);
                    updateAppSeeErrorList("saveCategoryFilters_post", errCode);
                    cancelUpdateProfileProgressDialog(ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST);
                }
            });
        }

        if (managedProfile != null && managedProfile.getPlatformFilters() != null) {
            circleHelper.saveCirclePlatformFilterList(managedProfile.getId(), managedProfile.getPlatformFilters(), new CircleHelper.CircleSavePlatformFilterListCallback() {
                @Override
                public void success() {
                    cancelUpdateProfileProgressDialog(ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST);
                    NtgrLogger.ntgrLog(CLASS_NAME, " saveCirclePlatformFilterList success");
                }

                @Override
                public void failure(int errCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, " saveCirclePlatformFilterList failure -> Code: " + errCode);
                    updateAppSeeErrorList("savePlatformFilters_post", errCode);
                    cancelUpdateProfileProgressDialog(ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST);
                }
            });
        }
    }


    /**
     * Closes the shared progress dialog once for a batch of parallel saves. For platform, category
     * or time limit results it returns early while any other call's callback held by CircleHelper
     * is non-null, so the dialog stays until the last one reports. A null or any other API id
     * closes it at once. Each close also sends the upgrade success event, which fires only in
     * ONBOARDING mode.
     */
    public void cancelUpdateProfileProgressDialog(@Nullable ApiConstants.UpCloudApi upCloudApi) {
        if (upCloudApi != null) {
            switch (upCloudApi) {
                case SAVE_PLATFORM_LIST:
                    if (circleHelper.getCircleSaveCategoryFilterListCallback() != null || circleHelper.getCircleSetOffTimesCallback() != null || circleHelper.getCircleSetTimeLimitsCallback() != null) {
                        return;
                    }
                    break;
                case SAVE_CATEGORY_LIST:
                    if (circleHelper.getCircleSavePlatformFilterListCallback() != null || circleHelper.getCircleSetOffTimesCallback() != null || circleHelper.getCircleSetTimeLimitsCallback() != null) {
                        return;
                    }
                    break;
                case CIRCLE_SET_TIME_LIMITS:
                    if (circleHelper.getCircleSavePlatformFilterListCallback() != null || circleHelper.getCircleSaveCategoryFilterListCallback() != null || circleHelper.getCircleSetOffTimesCallback() != null) {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        navController.cancelProgressDialog();
        sendSPCUpgradeSuccessEvent();
    }

    /**
     * Replaces each entry in the router's profile list that has the managed profile's id with the
     * managed profile object itself, so both lists refer to one instance.
     */
    public void updateProfileList() {
        ListIterator<Profile> limitListIterator = routerStatusModel.getPcProfileList().listIterator();
        while (limitListIterator.hasNext()) {
            Profile profile = limitListIterator.next();
            if (managedProfile != null && managedProfile.getId().equals(profile.getId())) {
                limitListIterator.set(managedProfile);
                NtgrLogger.ntgrLog(CLASS_NAME, "updateProfileList -> profile is updated");
            }
        }
    }

    //Called when onboarding is completes.
    public void createOnboardingComplete() {
        NtgrLogger.ntgrLog(CLASS_NAME, "createOnboardingComplete");
        if (completionCallback != null) {
            completionCallback.complete();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "createOnboardingComplete -> completionCallback is null");
        }
        // Cleared after the call so the listener fires once; a later complete or skip only logs.
        completionCallback = null;
    }

    //Called when onboarding is skipped
    public void createOnboardingSkipped() {
        NtgrLogger.ntgrLog(CLASS_NAME, "createOnboardingSkipped");

        sendSPCSkippedEvent();

        if (completionCallback != null) {
            completionCallback.skipped();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "createOnboardingSkipped -> completionCallback is null");
        }
        completionCallback = null;
    }

    /**
     * Each mode check below returns false while wizardMode is null.
     */
    public boolean isProfileOnboardingMode() {
        return (wizardMode != null && wizardMode.equals(MODE.ONBOARDING));
    }

    public boolean isProfileCreateMode() {
        return (wizardMode != null && wizardMode.equals(MODE.CREATE));
    }

    public boolean isProfileUpdateMode() {
        return (wizardMode != null && wizardMode.equals(MODE.UPDATE));
    }

    public boolean isProfileMyTimeOnboardingMode() {
        return (wizardMode != null && wizardMode.equals(MODE.MYTIME_ONBOARDING));
    }

    public boolean isProfileMyTimeCreateMode() {
        return (wizardMode != null && wizardMode.equals(MODE.MYTIME_CREATE));
    }

    public boolean isProfileMyTimeMode() {
        return (isProfileMyTimeCreateMode() || isProfileMyTimeOnboardingMode());
    }

    /**
     * Adds, updates or deletes the custom filter for one site. The first entry whose site equals
     * deviceUrl, ignoring case, gets the new state, or is removed when delete is true, and the
     * method returns. With no match a new entry is added unless delete is true. A missing list
     * starts empty; a null profile or empty URL changes nothing.
     */
    public void updateCustomFilterList(@NonNull String deviceUrl, @NonNull String state, boolean delete) {
        if (managedProfile == null || StringUtils.isEmpty(deviceUrl)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilterList update ->  null profile ");
            return;
        }
        List<CustomFilterState> customFilters = managedProfile.getCustomFilters();
        if (customFilters == null) {
            customFilters = new ArrayList<>();
        }
        if (!customFilters.isEmpty()) {
            Iterator<CustomFilterState> iterator = customFilters.iterator();
            while (iterator.hasNext()) {
                CustomFilterState filterState = iterator.next();
                if (filterState != null && deviceUrl.equalsIgnoreCase(filterState.getSite())) {
                    if (delete) {
                        iterator.remove();
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilterList deleted " + deviceUrl + " " + state + customFilters.size());
                    } else {
                        filterState.setState(state);
                        NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilterList updated " + deviceUrl + " " + state + customFilters.size());
                    }
                    managedProfile.setCustomFilters(customFilters);
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilterList " + deviceUrl + " " + state + " " + customFilters.size());
                    return;
                }
            }
        }
        if (!delete) {
            customFilters.add(new CustomFilterState(deviceUrl, state));
            NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilterList added " + deviceUrl + " " + state + " " + customFilters.size());
        }
        managedProfile.setCustomFilters(customFilters);
        NtgrLogger.ntgrLog(CLASS_NAME, "updateCustomFilterList " + deviceUrl + " " + state + " " + customFilters.size());
    }

    /**
     * Caches history on the managed profile: VISITED_HISTORY goes to the visited map, any other
     * fragment type to the restricted map.
     */
    public void updateHistoryData(@NonNull Map<String, List<CircleHistoryData>> mProvider,
                                  @NonNull CircleSwipeBaseFragment.CircleProfileFragmentType CircleProfileFragmentType) {
        if (managedProfile != null) {
            if (CircleProfileFragmentType == CircleSwipeBaseFragment.CircleProfileFragmentType.VISITED_HISTORY) {
                managedProfile.setVisitedHistoryData(mProvider);
            } else {
                managedProfile.setRestrictedHistoryData(mProvider);
            }
        }
    }

    /**
     * Caches both usage maps on the managed profile even when the fetch failed, but stamps the
     * current time only after a successful fetch with a known period: WEEKLY and MONTHLY have
     * their own stamps, and any other period sets the daily one.
     */
    public void updateCircleUsageData(@NonNull SortedMap<String, List<CircleAppUsageData>> appUsageDataMAP,
                                      @NonNull SortedMap<String, List<CircleCategoryData>> mCategoryDataMAP,
                                      @Nullable CircleUsageFragment.UsageFilterType UsageFilterType, boolean isApiFailed) {
        if (managedProfile != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateCircleUsageData  " + isApiFailed);

            managedProfile.setCircleAppsUsageData(appUsageDataMAP);
            managedProfile.setCircleCategoryDataHashMap(mCategoryDataMAP);
            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
            if (UsageFilterType != null && !isApiFailed) {
                switch (UsageFilterType) {
                    case WEEKLY:
                        managedProfile.setUsageDataWeeklyTimeStamp(timestamp);
                        break;
                    case MONTHLY:
                        managedProfile.setUsageDataMonthlyTimeStamp(timestamp);
                        break;
                    default:
                        managedProfile.setUsageDataDailyTimeStamp(timestamp);
                }
            }
        }
    }

    /**************  Profile events Start  ******************/

    public final void sendSPCCreateStartedEvent() {
        // Create events go out only in ONBOARDING or CREATE; each one starts a new empty error
        // list and clears isRetry so a new attempt starts clean.
        if (wizardMode == null) {
            return;
        }
        if (wizardMode.equals(MODE.ONBOARDING) || wizardMode.equals(MODE.CREATE)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCCreateStartedEvent");
            NtgrEventManager.setSpcProfileCreate("startedNew", null, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            isRetry = false;
        }
    }

    public final void sendSPCCreateStartedRetryEvent() {
        // Only after a failed create: sendSPCCreateFailedEvent sets isRetry, so this fires once
        // per failure.
        if (!isRetry) {
            return;
        }
        if (wizardMode == null) {
            return;
        }

        if (wizardMode.equals(MODE.ONBOARDING) || wizardMode.equals(MODE.CREATE)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCCreateStartedRetryEvent");
            NtgrEventManager.setSpcProfileCreate("startedRetry", null, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            isRetry = false;
        }
    }

    public void sendSPCCreateSuccessEvent() {
        if (wizardMode == null) {
            return;
        }
        if (wizardMode.equals(MODE.ONBOARDING) || wizardMode.equals(MODE.CREATE)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCCreateSuccessEvent");
            // Reports savedError when the result listed failed calls and savedSuccess otherwise,
            // with the list attached.
            NtgrEventManager.setSpcProfileCreate((appSeeProfileErrorList != null && !appSeeProfileErrorList.isEmpty()) ? "savedError" : "savedSuccess", appSeeProfileErrorList, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            isRetry = false;
        }
    }

    public void sendSPCCreateFailedEvent() {
        if (wizardMode == null) {
            return;
        }
        if (wizardMode.equals(MODE.ONBOARDING) || wizardMode.equals(MODE.CREATE)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCCreateFailedEvent");
            NtgrEventManager.setSpcProfileCreate("failed", appSeeProfileErrorList, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            // Arms sendSPCCreateStartedRetryEvent for the next sendCreateProfile.
            isRetry = true;
        }
    }

    public final void sendSPCUpgradeStartedEvent() {
        if (wizardMode == null) {
            return;
        }
        // Upgrade events are limited to ONBOARDING, the mode initializeUpgrade sets.
        if (wizardMode.equals(MODE.ONBOARDING)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCUpgradeStartedEvent");
            NtgrEventManager.setSpcProfileCreate("startedUpgrade", null, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            isRetry = false;
        }
    }

    public final void sendSPCUpgradeStartedRetryEvent() {
        // Only after a failed update: sendSPCUpgradeFailedEvent sets isRetry, so the next
        // sendUpdateProfile fires this once.
        if (!isRetry) {
            return;
        }

        if (wizardMode == null) {
            return;
        }

        if (wizardMode.equals(MODE.ONBOARDING)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCUpgradeStartedRetryEvent");
            NtgrEventManager.setSpcProfileCreate("startedRetry", null, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            isRetry = false;
        }
    }

    public final void sendSPCUpgradeSuccessEvent() {
        if (wizardMode == null) {
            return;
        }
        if (wizardMode.equals(MODE.ONBOARDING)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCUpgradeSuccessEvent");
            // Reached from cancelUpdateProfileProgressDialog, so the list includes any follow-up
            // save failures recorded before the dialog closed.
            NtgrEventManager.setSpcProfileCreate((appSeeProfileErrorList != null && !appSeeProfileErrorList.isEmpty()) ? "savedError" : "savedSuccess", appSeeProfileErrorList, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            isRetry = false;
        }
    }

    public void sendSPCUpgradeFailedEvent() {
        if (wizardMode == null) {
            return;
        }
        if (wizardMode.equals(MODE.ONBOARDING)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCUpgradeFailedEvent");
            NtgrEventManager.setSpcProfileCreate("failed", appSeeProfileErrorList, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            // Arms sendSPCUpgradeStartedRetryEvent for the next sendUpdateProfile.
            isRetry = true;
        }
    }

    public final void sendSPCSkippedEvent() {
        if (wizardMode == null) {
            return;
        }
        // This event fires for ONBOARDING and CREATE modes.
        if (wizardMode.equals(MODE.ONBOARDING) || (wizardMode.equals(MODE.CREATE))) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSPCSkippedEvent");
            NtgrEventManager.setSpcProfileCreate("exited", null, routerStatusModel.getSerialNumber());
            resetAppSeeProfileErrorList();
            isRetry = false;
        }
    }


    //Optimizely event
    public void sendOptimizelyWTPNoProfileCreateSuccessEvent() {
        // Fires only for the first custom profile made during onboarding: none before activation
        // and exactly one in the router's list now, which holds once sendCreateProfile has
        // appended the new one.
        if (isProfileOnboardingMode() && customProfileCountBeforeActivation == 0 && circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).size() == 1) {
            OptimizelyHelper.trackEvent("App_SpcWelcomeToPremium_NoProfiles_v2_ProfileCreated");
        }
    }


    /**
     * Appends key, underscore and code to the error list; for example timeLimits_post with 500
     * gives timeLimits_post_500. Nothing is added while the list is still null, before any event
     * or result has set it.
     */
    public void updateAppSeeErrorList(@NonNull String key, int errorCode) {
        if (appSeeProfileErrorList != null) {
            appSeeProfileErrorList.add(key + "_" + errorCode);
        }
    }

    /**
     * Assigns a new empty list instead of clearing, so a list already passed to an event keeps its
     * entries.
     */
    public final void resetAppSeeProfileErrorList() {
        appSeeProfileErrorList = new ArrayList<>();
    }

    /**************  Profile events End  ******************/

    public void setModeAfterUpdateProfileName() {
        // Restores the mode saved before the name edit and reopens the summary step, so the next
        // progress in that mode ends on the summary.
        wizardMode = wizardModeBeforeUpdateProfileName;
        wizardStatusModel.stepSummary.setCompleted(false);
    }

    @NonNull
    public INTROSCREENMODE getIntroScreenMode() {
        return introMode;
    }

    public void setIntroScreenMode(@NonNull INTROSCREENMODE introMode) {
        this.introMode = introMode;
    }

    public boolean isShowSettingsScreenInCreateProfileFlow() {
        return showSettingsScreenInCreateProfileFlow;
    }

    public void setShowSettingsScreenInCreateProfileFlow(boolean showSettingsScreenInCreateProfileFlow) {
        this.showSettingsScreenInCreateProfileFlow = showSettingsScreenInCreateProfileFlow;
    }

    /**
     * Changes only the mode; the step flags keep their values until initializeWizardModel runs.
     */
    public void setWizardMode(@NonNull MODE wizardMode) {
        this.wizardMode = wizardMode;
    }


    public int getCustomProfileCountBeforeActivation() {
        return customProfileCountBeforeActivation;
    }

    public void setCustomProfileCountBeforeActivation(int customProfileCountBeforeActivation) {
        this.customProfileCountBeforeActivation = customProfileCountBeforeActivation;
    }


}
