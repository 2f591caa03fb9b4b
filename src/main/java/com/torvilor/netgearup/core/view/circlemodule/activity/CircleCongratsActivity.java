/*
 * Shows the congratulations screen of the circle profile flow once a profile exists. It fills the
 * screen with either remote-configurable basic-profile texts or fixed premium texts, and plays a
 * confetti burst across the top edge. onCreate reads the upgrade flag, then initViews picks the
 * content and starts the confetti. The two button listeners route the user onward through the
 * wizard controller and the nav controller. The activity registers with the nav controller on each
 * resume, unregisters on destroy, and ignores the back key, so the buttons are the way out.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.valuepropmodule.activity.ValuePropBaseActivityNew;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class CircleCongratsActivity extends ValuePropBaseActivityNew {
    public static final String CLASS_NAME = "CircleCongratsActivity";
    /**
     * Intent extra key. When the extra is absent or the extras bundle is null,
     * isFromProfileUpgrade stays false.
     */
    public static final String IS_UPGRADE = "isUpgrade";

    /**
     * Picks the upgrade page title in populateData. It also sends a primary click to the
     * onboarding branch instead of the basic or premium routing.
     */
    public boolean isFromProfileUpgrade;
    /**
     * Written by the BasicProfileCreatedExp constructor, so it stays false until
     * getBasicProfileCreatedExp first builds the experiment.
     */
    protected boolean basicProfileCreatedFeatureEnabled = false;


    /* Particle Animation Configuration */
    public static final long PARTICLES_EMSSION_TIME = 5000L;
    public static final long PARTICLE_TIME_TO_LIVE = 2000L;
    public static final float PARTICLE_SPEED_MIN = 0.5f;
    public static final float PARTICLE_SPEED_MAX = 5f;
    public static final double PARTICLE_DIRECTION_START = 0.0;
    /**
     * Right end of the emitter line. initViews sets it to the screen width plus the zero start, so
     * on a 1080-pixel-wide screen particles spawn anywhere along x from 0 to 1080 at y 0.
     */
    public float particleEmissionEndX = 0.0f;
    public static final float PARTICLE_EMISSION_START_X = 0.0f;
    public static final float PARTICLE_EMISSION_END_Y = 0.0f;
    public static final float PARTICLE_MASS = 5f;
    public static final int PARTICLE_SIZE_DP = 6;

    public static final float PARTICLE_EMISSION_START_Y = 0.0f;
    public static final double PARTICLE_DIRECTION_END = 180.0;
    /**
     * With the 5000 ms emission time this streams about 100 × 5 = 500 particles. Each lives 2000
     * ms and heads between 0 and 180 degrees.
     */
    public static final int PARTICLES_PER_SECOND = 100;

    /**
     * Cached by getBasicProfileCreatedExp and null until the basic-profile content is first
     * requested.
     */
    public BasicProfileCreatedExp basicProfileCreatedExp;


    /**
     * The upgrade flag is read before initViews because populateData chooses the page title from
     * it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            isFromProfileUpgrade = intent.getBoolean(IS_UPGRADE);
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "isUpgrade: " + isFromProfileUpgrade);

        initViews();
        setClickListener();
    }

    /**
     * Registration repeats on every resume, but removal happens only in onDestroy, so the activity
     * stays registered while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        navController.registerCongratsActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the confetti when the activity leaves the foreground. Only initViews, which runs
        // from onCreate, makes it visible again, so the view stays hidden after a later resume.
        if (activityValuePropBaseNewBinding != null) {
            activityValuePropBaseNewBinding.viewKonfetti.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unRegisterCongratsActivity(this);
    }

    /**
     * Basic profiles get the experiment-driven two-row content and others get the fixed three-row
     * premium content. The emitter width must be set before startKonfetti so the posted animation
     * spans the screen.
     */
    public void initViews() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initViews : isbasic: " + circleHelper.isBasicProfile());
        if (circleHelper.isBasicProfile()) {
            setProfileCreatedBasicOptimizelyContent();
        } else {
            populateData();
        }
        particleEmissionEndX = getScreenWidth() + PARTICLE_EMISSION_START_X;

        if (activityValuePropBaseNewBinding != null) {
            activityValuePropBaseNewBinding.viewKonfetti.setVisibility(View.VISIBLE);
        }
        startKonfetti();
    }

    /**
     * Both listeners are attached only when the binding exists; without it the buttons do nothing.
     */
    private void setClickListener() {
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setClickListener  onboarding mode:"+circleWizardController.isProfileOnboardingMode());

            activityValuePropBaseNewBinding.primaryBtn.setOnClickListener(view -> {
                handlePrimaryBtnClick();
            });
            activityValuePropBaseNewBinding.secondaryBtnWoBorder.setOnClickListener(view -> {
                // In onboarding mode the secondary button advances to the next profile in the
                // list. Otherwise it restarts the add-profile flow with false.
                if (circleWizardController.isProfileOnboardingMode()) {
                    circleWizardController.profileListNext();
                } else {
                    circleWizardController.initializeAddProfile(false);
                }
            });
        }
    }

    /**
     * Handle the primary button click event based on user status.
     */
    private void handlePrimaryBtnClick() {
        // Settings screen not yet shown in the create profile flow and no custom profiles existed before activation
        if (!circleWizardController.isShowSettingsScreenInCreateProfileFlow() && (circleWizardController.isShowSettingsScreenInCreateProfileFlow() || circleWizardController.getCustomProfileCountBeforeActivation() <= 0 )) {
            // Reached only when the settings-screen flag is false and the pre-activation custom
            // profile count is zero or less. For example, flag false with count 0 lands here,
            // while count 2 or flag true goes to the else branch. After the dashboard opens, the
            // wizard, the intro and this screen are closed.
            navController.navigateToSPCDashboard(circleWizardController);
            circleWizardController.createOnboardingComplete();
            navController.closeCircleWizardActivity();
            navController.closeCreateProfileIntroActivity();
            navController.closeCongratsActivity();
        } else {
            // If the user is not in the profile onboarding mode or not upgrading their profile
            if (!circleWizardController.isProfileOnboardingMode() && !isFromProfileUpgrade) {
                if (circleHelper.isBasicProfile()) {
                    // The trial flag is a nullable Boolean, so the null check prevents an unboxing
                    // exception and treats null as no trial.
                    if (routerStatusModel.isSpcTrialAvailable() != null && routerStatusModel.isSpcTrialAvailable()) {
                        // Trial is available, navigate to the trial confirmation activity
                        NtgrLogger.ntgrLog(CLASS_NAME, "activityValuePropBaseNewBinding.primaryBtn --> click trial is available");

                        navController.closeCircleDeviceActivity();
                        navController.openSpcTrialConfirmationActivity("create_profile");
                        finish();
                    } else {
                        // Trial is not available, open the "Learn More" screen
                        navController.openLearnMoreScreen();
                        finish();
                    }
                } else {
                    // Not a basic profile: close the activities of the create profile flow
                    goToSource();
                }
            } else {
                // Profile onboarding mode or upgrading profile, initialize the CircleWizardController
                circleWizardController.initialize(CircleWizardController.MODE.ONBOARDING);

                // The activity is not finished here; the dialog stays up while the wizard runs in
                // onboarding mode.
                navController.showProgressDialog(this, getString(R.string.please_wait));
            }

            // Runs after every path of the else branch. Once set, a later primary click skips the
            // dashboard branch whatever the profile count.
            circleWizardController.setShowSettingsScreenInCreateProfileFlow(true);
        }

}

    /**
     * Closes the device, profile and intro screens of the flow together with this activity.
     */
    public final void goToSource() {
        navController.closeCircleDeviceActivity();
        navController.closeCircleProfileActivity();
        navController.closeCreateProfileIntroActivity();
        finish();
    }

    /**
     * Without the super call the default behaviour of finishing the activity never runs, so back
     * only logs.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onBackPressed");
    }

    /**
     * Shows all three body rows and the profile picture. Only the title depends on
     * isFromProfileUpgrade; the body texts and the Done and Create another labels are the same for
     * both.
     */
    public final void populateData() {
        if (activityValuePropBaseNewBinding != null) {
            //visibility
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody1);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody2);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody3);

            //header
            if (isFromProfileUpgrade) {
                setView(activityValuePropBaseNewBinding.body.tvPageTitle, getString(R.string.circle_congrats_screen_pageTitle_upgrade));
            } else{
                setView(activityValuePropBaseNewBinding.body.tvPageTitle, getString(R.string.circle_congrats_screen_pageTitle));
            }

            // Profile Picture
            setProfileData();

            //body
            setView(activityValuePropBaseNewBinding.body.tvIcon1, getString(R.string.right_tick_icon));
            setView(activityValuePropBaseNewBinding.body.tvIcon2, getString(R.string.right_tick_icon));
            setView(activityValuePropBaseNewBinding.body.tvIcon3, getString(R.string.right_tick_icon));

            setView(activityValuePropBaseNewBinding.body.tvHeader1, getString(R.string.circle_congrats_screen_value_prop_header1_premium));
            setView(activityValuePropBaseNewBinding.body.tvHeader2, getString(R.string.circle_congrats_screen_value_prop_header2_premium));

            //footer
            setView(activityValuePropBaseNewBinding.primaryBtn, getString(R.string.txt_done));
            setView(activityValuePropBaseNewBinding.secondaryBtnWoBorder, getString(R.string.create_another_profile));

            setView(activityValuePropBaseNewBinding.body.tvHeader3, getString(R.string.circle_congrats_screen_value_prop_header3_premium));
        }
    }

    /**
     * Lazily builds one experiment instance and reuses it, so the seven reads in
     * setProfileCreatedBasicOptimizelyContent construct it once. It must first be called after the
     * activity can load resources, because the field initializers call getString.
     */
    public final BasicProfileCreatedExp getBasicProfileCreatedExp() {
        if (basicProfileCreatedExp == null) {
            basicProfileCreatedExp = new BasicProfileCreatedExp("app_spcbasicprofilecreated_v2");
        }
        return basicProfileCreatedExp;
    }

    /**
     * Inner class whose defaults come from the outer activity's getString. Its constructor writes
     * the outer basicProfileCreatedFeatureEnabled field.
     */
    public class BasicProfileCreatedExp extends OptimizelyExp {
        public String pageTitle = getString(R.string.circle_congrats_screen_pageTitle);
        public String icon1 = getString(R.string.right_tick_icon);
        public String header1 = getString(R.string.circle_congrats_screen_value_prop_header1_basic);
        public String icon2 = getString(R.string.right_tick_icon);
        public String header2 = getString(R.string.circle_congrats_screen_value_prop_header2_basic);
        public String primaryCTA = getString(R.string.next);
        public String secondaryCTA = getString(R.string.create_another_profile);

        /**
         * Field defaults are assigned after super(key) returns and before this body runs, so each
         * updateValue call receives the local string resource as its fallback.
         */
        public BasicProfileCreatedExp(String key) {
            super(key);
            basicProfileCreatedFeatureEnabled = OptimizelyHelper.isSpcBasicProfileCreatedFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME, "for " + key + " optimizely feature enabled is: " + basicProfileCreatedFeatureEnabled);
            if (basicProfileCreatedFeatureEnabled) {
                pageTitle = updateValue(getFeatureVariableString("Header"), pageTitle);
                // The lookup and getUniCode conversion run twice, once for the null test and once
                // for the value. A null conversion keeps the default icon.
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                header1 = updateValue(getFeatureVariableString("Header1"), header1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                header2 = updateValue(getFeatureVariableString("Header2"), header2);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA"), secondaryCTA);
            }
        }
    }

    /**
     * Shows only the first two body rows, since the experiment defines just two icon and header
     * pairs.
     */
    public final void setProfileCreatedBasicOptimizelyContent() {
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setProfileCreatedBasicOptimizelyContent ");
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody1);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody2);

            setView(activityValuePropBaseNewBinding.body.tvPageTitle, getBasicProfileCreatedExp().pageTitle);
            setView(activityValuePropBaseNewBinding.body.tvIcon1, getBasicProfileCreatedExp().icon1);
            setView(activityValuePropBaseNewBinding.body.tvIcon2, getBasicProfileCreatedExp().icon2);
            setView(activityValuePropBaseNewBinding.body.tvHeader1, getBasicProfileCreatedExp().header1);
            setView(activityValuePropBaseNewBinding.body.tvHeader2, getBasicProfileCreatedExp().header2);
            setView(activityValuePropBaseNewBinding.primaryBtn, getBasicProfileCreatedExp().primaryCTA);
            setView(activityValuePropBaseNewBinding.secondaryBtnWoBorder, getBasicProfileCreatedExp().secondaryCTA);

            setProfileData();
        }
    }

    /**
     * The picture fetch runs even when the managed profile is null; only the name label is skipped
     * in that case.
     */
    public final void setProfileData() {
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setProfileData");
            makeViewVisible(activityValuePropBaseNewBinding.body.tvProfilePic);
            makeViewVisible(activityValuePropBaseNewBinding.body.profilePicFrameLayout);

            circleHelper.fetchAndShowProfilepic(getAppContext(), circleWizardController.getManagedProfile(), this, activityValuePropBaseNewBinding.body.tvProfilePic, activityValuePropBaseNewBinding.body.profileImage);
            if (circleWizardController.getManagedProfile() != null) {
                setView(activityValuePropBaseNewBinding.body.tvIntro, circleWizardController.getManagedProfile().getName());
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "setProfileData -> circleWizardController.getManagedProfile() is null");
            }
        }
    }

    public final void startKonfetti() {
        NtgrLogger.ntgrLog(CLASS_NAME, "startKonfetti");
        // The animation is posted to the main thread rather than run inline. startKonfetti must run
        // after particleEmissionEndX is set in initViews, or the emitter line has zero width.
        getWindow().getDecorView().post(this::handleConfettiAnimation);
    }

    /**
     * Builds the emitter with four colors, squares and circles of 6 dp and mass 5, and fade-out
     * enabled. The emitter is a line along the top edge from x 0 to particleEmissionEndX.
     */
    public final void handleConfettiAnimation() {
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "startKonfetti--> inside run" + activityValuePropBaseNewBinding.viewKonfetti.getWidth());
            activityValuePropBaseNewBinding.viewKonfetti.build()
                    .addColors(
                            ContextCompat.getColor(this, R.color.yellow),
                            ContextCompat.getColor(this, R.color.dark_blue),
                            ContextCompat.getColor(this, R.color.magenta),
                            ContextCompat.getColor(this, R.color.accent_orange)
                    )
                    .setDirection(PARTICLE_DIRECTION_START, PARTICLE_DIRECTION_END)
                    .setSpeed(PARTICLE_SPEED_MIN, PARTICLE_SPEED_MAX)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(PARTICLE_TIME_TO_LIVE)
                    .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                    .addSizes(new Size(PARTICLE_SIZE_DP, PARTICLE_MASS))
                    .setPosition(
                            PARTICLE_EMISSION_START_X, particleEmissionEndX, PARTICLE_EMISSION_START_Y, PARTICLE_EMISSION_END_Y
                    )
                    .streamFor(PARTICLES_PER_SECOND, PARTICLES_EMSSION_TIME);
        }
    }
}
