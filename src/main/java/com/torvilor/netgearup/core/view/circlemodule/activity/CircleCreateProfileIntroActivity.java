/*
 * Shows one of four intro screens in the profile-creation wizard and routes its button and back
 * presses. onCreate reads the wizard controller's intro mode, and initViews then picks the
 * content. A basic profile gets the basic intro. A premium profile gets the premium create-profile
 * intro, or, in profile-onboarding mode, a welcome screen chosen by whether the router's profile
 * list holds custom profiles. Each screen's texts come from an inner OptimizelyExp subclass, built
 * on first access from string resources and overridden by feature variables when its feature check
 * passes. Every content method ends in showRequiredButtons, and clicks and back presses send
 * tracking events and drive the wizard and navigation controllers.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.valuepropmodule.activity.ValuePropBaseActivityNew;

/**
 * Acts as the click listener for the primary button, the borderless secondary button and the
 * header back button; onClick tells them apart by view id.
 */
public class CircleCreateProfileIntroActivity extends ValuePropBaseActivityNew implements View.OnClickListener {

    /**
     * Log tag used by every NtgrLogger call in this class, including the ones made from the inner
     * experiment classes' constructors.
     */
    public static final String CLASS_NAME = "CircleCreateProfileIntroActivity";
    /**
     * Set once in onCreate from the controller. showRequiredButtons, the secondary-button branch
     * of onClick and onBackPressed all read this value instead of asking the controller again.
     */
    public CircleWizardController.INTROSCREENMODE currentMode;
    /**
     * These four experiment fields are null until their getter first runs; after that the getter
     * returns the same instance, unless the field is reset to null.
     */
    public PremiumCreatePofileIntro premiumCreatePofileIntroExp;
    public BasicCreatePofileIntro basicCreatePofileIntroExp;
    public PostActPremiumCustomProfilesIntro postActPremiumCustomProfilesIntro;
    public PostActPremiumNoProfileIntro postActPremiumNoProfileIntro;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initViews, because every content method ends in showRequiredButtons.
        // That method switches on currentMode, and switching on a null enum throws
        // NullPointerException.
        currentMode = circleWizardController.getIntroScreenMode();
        // Clears the controller's bitmap to upload each time this screen is created.
        circleWizardController.setBitmapToUpload(null);
        initViews();
        // Runs after the content is set. Like the content methods, it does nothing when the base
        // class binding is null.
        setOnClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with the navigation controller on every resume; the registration is removed
        // only in onDestroy.
        navController.registerCreateProfileIntroeActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unRegisterCreateProfileIntroeActivity(this);
    }

    public void initViews() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initViews ");

        /* Basic Profile Flow */
        if(circleHelper.isBasicProfile()) {
            setCreateProfileBasicIntroContent();
        } else {
            /*Premium Profile flow*/
            if (circleWizardController.isProfileOnboardingMode()) {
                /* SPC onboarding flow */

                circleWizardController.setCustomProfileCountBeforeActivation(circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).size());
                // Both a null profile list and a list for which circleHelper returns no custom
                // profiles lead to the no-profile welcome screen. Only that screen logs the
                // started screen event here.
                if (routerStatusModel.getPcProfileList() == null ||
                        circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).isEmpty()) {
                    NtgrEventManager.sendScreenEventWithResult("Screen_WelcomeToPremium_NoProfile", "started");
                    setWelcomeToPremiumNoProfileIntroContent();
                } else {
                    setWelcomeToPremiumCustomProfilesIntroContent();
                }
            } else {
                // Premium profile outside onboarding mode shows the plain premium create-profile
                // intro.
                setCreateProfilePremiumIntroContent();
            }
        }

    }


    private void setOnClickListener() {
        // When the binding is null, no listener is attached and none of the three buttons
        // responds.
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setOnClickListener ");
            activityValuePropBaseNewBinding.primaryBtn.setOnClickListener(this);
            activityValuePropBaseNewBinding.secondaryBtnWoBorder.setOnClickListener(this);
            activityValuePropBaseNewBinding.rootHeaderLayout.backBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();

        if (id == R.id.primary_btn) {

            // Here onboarding mode is asked of the controller at click time. The secondary-button
            // branch and onBackPressed use the mode captured in onCreate instead.
            if (circleWizardController.isProfileOnboardingMode()) {
                sendOnboardingPrimaryCTAEvent();
                // A non-null list with no custom profiles turns off the settings screen for the
                // create-profile flow that follows. A null list or one with custom profiles leaves
                // the flag as it was. onBackPressed sets the flag back to true.
                if (routerStatusModel.getPcProfileList() != null &&
                        circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).isEmpty()) {
                    circleWizardController.setShowSettingsScreenInCreateProfileFlow(false);
                }
                // The dialog shown here is cancelled in onStop.
                navController.showProgressDialog(this, getString(R.string.please_wait));
            } else {
                sendOptimizelySetUpEvent();
            }

            // Both branches advance the wizard. They differ only in the event sent and, in
            // onboarding, the settings flag and progress dialog.
            circleWizardController.welcomeNext();
        } else if (id == R.id.back_btn) {
            // The header back button takes the same path as the system back key, so its per-mode
            // behaviour is defined in onBackPressed.
            onBackPressed();
        } else if (id == R.id.secondary_btn_wo_border) {
            // This tracks nothing unless the controller is in onboarding mode with a non-null list
            // and no custom profiles; the method checks those conditions itself.
            sendOnboardingSecondaryCTAEvent();
            // In ONBOARDING the secondary button opens the dashboard, marks onboarding complete
            // and, if there are still no custom profiles, schedules a local notification alarm. In
            // other modes it only sends the skip event.
            if (currentMode == CircleWizardController.INTROSCREENMODE.ONBOARDING) {
                navController.navigateToSPCDashboard(circleWizardController);
                circleWizardController.createOnboardingComplete();

                // Enable death alarm if there is no custom profile created
                if (circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).isEmpty()) {
                    UtilityMethods.setCreateProfileAlarmForLocalNotification(this);
                }
            } else {
                sendOptimizelySkipEvent();
            }
            // Reached in every mode of the secondary branch: the wizard activity is closed and
            // this activity finishes.
            navController.closeCircleWizardActivity();
            finish();
        } else {
            // Any other view id is only logged.
            NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }

    }

    /* --------------------------------------------------------------------------------------------------------------------------
     * Premium Create Profile Intro Screen Implementation
     * --------------------------------------------------------------------------------------------------------------------------
     * */

    public final PremiumCreatePofileIntro getPremiumCreatePofileIntroExp() {
        // Built on first call with its experiment id and then cached. The feature check and
        // variable lookups therefore run only once, even though
        // setCreateProfilePremiumIntroContent reads twelve fields through this getter.
        if (premiumCreatePofileIntroExp == null) {
            premiumCreatePofileIntroExp = new PremiumCreatePofileIntro("app_spcpremiumprofileintro_v2");
        }
        return premiumCreatePofileIntroExp;
    }

    public final BasicCreatePofileIntro getBasicCreatePofileIntroExp() {
        // Same lazy pattern for the basic intro experiment, read only from
        // setCreateProfileBasicIntroContent.
        if (basicCreatePofileIntroExp == null) {
            basicCreatePofileIntroExp = new BasicCreatePofileIntro("app_spcbasicprofileintro_v2");
        }
        return basicCreatePofileIntroExp;
    }

    public final PostActPremiumCustomProfilesIntro getPostActPremiumCustomProfileIntroExp() {
        // Same lazy pattern for the onboarding welcome screen shown when custom profiles exist.
        if (postActPremiumCustomProfilesIntro == null) {
            postActPremiumCustomProfilesIntro = new PostActPremiumCustomProfilesIntro("app_spcwelcometopremium_existingprofiles");
        }
        return postActPremiumCustomProfilesIntro;
    }

    public final PostActPremiumNoProfileIntro getPostActPremiumNoProfileIntroExp() {
        // Same lazy pattern for the onboarding welcome screen shown when there are no custom
        // profiles.
        if (postActPremiumNoProfileIntro == null) {
            postActPremiumNoProfileIntro = new PostActPremiumNoProfileIntro("app_spcwelcometopremium_noprofiles_v2");
        }
        return postActPremiumNoProfileIntro;
    }

    /**
     * Fills the three-row premium layout: the header bar title, the page title, the intro text
     * restyled with a small gray text appearance, three icon and header rows, and both button
     * labels. It then sets button visibility for the current mode. It does nothing when the
     * binding is null.
     */
    public final void setCreateProfilePremiumIntroContent() {
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setCreateProfilePremiumIntroContent ");
            // The header background is updated with empty text; the real title is set separately a
            // few lines below.
            CircleUIHelper.updateHeaderBGColorWithText(this, activityValuePropBaseNewBinding.rootHeaderLayout, "");

            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody1);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody2);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody3);
            setView(activityValuePropBaseNewBinding.rootHeaderLayout.title, getPremiumCreatePofileIntroExp().pageHeader);
            setView(activityValuePropBaseNewBinding.body.tvPageTitle, getPremiumCreatePofileIntroExp().pageTitle);
            setView(activityValuePropBaseNewBinding.body.tvIntro, getPremiumCreatePofileIntroExp().pageDescriptoin);
            setStyle(this, activityValuePropBaseNewBinding.body.tvIntro, R.style.TextAppearance_reg_small_gray4);
            setView(activityValuePropBaseNewBinding.body.tvIcon1, getPremiumCreatePofileIntroExp().icon1);
            setView(activityValuePropBaseNewBinding.body.tvIcon2, getPremiumCreatePofileIntroExp().icon2);
            setView(activityValuePropBaseNewBinding.body.tvIcon3, getPremiumCreatePofileIntroExp().icon3);
            setView(activityValuePropBaseNewBinding.body.tvHeader1, getPremiumCreatePofileIntroExp().header1);
            setView(activityValuePropBaseNewBinding.body.tvHeader2, getPremiumCreatePofileIntroExp().header2);
            setView(activityValuePropBaseNewBinding.body.tvHeader3, getPremiumCreatePofileIntroExp().header3);
            setView(activityValuePropBaseNewBinding.primaryBtn, getPremiumCreatePofileIntroExp().primaryCTA);
            setView(activityValuePropBaseNewBinding.secondaryBtnWoBorder, getPremiumCreatePofileIntroExp().secondaryCTA);

            showRequiredButtons();
        }
    }

    /**
     * Java runs these field initializers after super(expId) returns and before the constructor
     * body. Every field therefore holds its resource default before any override is applied.
     */
    public class PremiumCreatePofileIntro extends OptimizelyExp {

        /**
         * Stays false when the feature check fails, and then every field keeps its resource
         * default.
         */
        public boolean isFeatureEnabled = false;
        public String pageHeader = getString(R.string.smart_parental_controls);
        public String pageTitle = getString(R.string.prem_create_profile_intro_screen_pageTitle);
        public String pageDescriptoin = getString(R.string.prem_create_profile_intro_screen_pageDesc);
        public String icon1 = getString(R.string.right_tick_icon);
        public String header1 = getString(R.string.prem_create_profile_intro_screen_value_prop_header1);
        public String icon2 = getString(R.string.right_tick_icon);
        public String header2 = getString(R.string.prem_create_profile_intro_screen_value_prop_header2);
        public String icon3 = getString(R.string.right_tick_icon);
        public String header3 = getString(R.string.prem_create_profile_intro_screen_value_prop_header3);
        public String primaryCTA = getString(R.string.prem_create_profile_intro_screen_prmy_btn_cta);
        public String secondaryCTA = getString(R.string.prem_create_profile_intro_screen_scndry_btn_cta);


        public PremiumCreatePofileIntro(String expId) {
            super(expId);

            // The feature check is made once per construction. When it is false, the screen shows
            // the resource texts unchanged.
            isFeatureEnabled = OptimizelyHelper.isCreatePremiumProfileFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME, "for "+expId+" optimizely feature enabled is: " + isFeatureEnabled);

            if(isFeatureEnabled) {
                // Each text field is replaced by the result of updateValue, given the named
                // feature variable and the field's current default.
                pageHeader = updateValue(getFeatureVariableString("HeaderBarTitle"), pageHeader);
                pageTitle = updateValue(getFeatureVariableString("Header"), pageTitle);
                pageDescriptoin = updateValue(getFeatureVariableString("Intro"), pageDescriptoin);
                // Each icon goes through UtilityMethods.getUniCode. A non-null result replaces the
                // field, and a null result keeps the previous value. The ternary repeats the whole
                // expression, so the lookup and conversion run twice.
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                header1 = updateValue(getFeatureVariableString("Header1"), header1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                header2 = updateValue(getFeatureVariableString("Header2"), header2);
                icon3 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) : icon3;
                header3 = updateValue(getFeatureVariableString("Header3"), header3);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA"), secondaryCTA);

            }
        }
    }

    /**
     * Built the same way as the premium intro, but with its own feature check and experiment id
     * and only two value rows, with no third icon or header.
     */
    public class BasicCreatePofileIntro extends OptimizelyExp {

        public boolean isFeatureEnabled = false;
        public String pageHeader = getString(R.string.smart_parental_controls);
        public String pageTitle = getString(R.string.basic_create_profile_intro_screen_pageTitle);
        /**
         * The description default reuses the premium description string resource.
         */
        public String pageDescriptoin = getString(R.string.prem_create_profile_intro_screen_pageDesc);
        public String icon1 = getString(R.string.right_tick_icon);
        public String header1 = getString(R.string.basic_create_profile_intro_screen_value_prop_header1);
        public String icon2 = getString(R.string.right_tick_icon);
        public String header2 = getString(R.string.basic_create_profile_intro_screen_value_prop_header2);
        public String primaryCTA = getString(R.string.basic_create_profile_intro_screen_prmy_btn_cta);
        public String secondaryCTA = getString(R.string.basic_create_profile_intro_screen_scndry_btn_cta);


        public BasicCreatePofileIntro(String expId) {
            super(expId);

            // This uses the basic feature check; when it is false, the basic resource texts are
            // used as they are.
            isFeatureEnabled = OptimizelyHelper.isCreateBasicProfileFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME, "for "+expId+" optimizely feature enabled is: " + isFeatureEnabled);

            if(isFeatureEnabled) {
                pageHeader = updateValue(getFeatureVariableString("HeaderBarTitle"), pageHeader);
                pageTitle = updateValue(getFeatureVariableString("Header"), pageTitle);
                pageDescriptoin = updateValue(getFeatureVariableString("Intro"), pageDescriptoin);
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                header1 = updateValue(getFeatureVariableString("Header1"), header1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                header2 = updateValue(getFeatureVariableString("Header2"), header2);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA"), secondaryCTA);
            }
        }
    }

    /* --------------------------------------------------------------------------------------------------------------------------
     * Post-Activation Intro Screen w/ Custom Profiles Implementation
     * --------------------------------------------------------------------------------------------------------------------------
     * */

    public class PostActPremiumCustomProfilesIntro extends OptimizelyExp {

        /**
         * Texts for the onboarding welcome screen shown when custom profiles exist. It has a
         * primary label only and no secondary label field.
         */
        public boolean isFeatureEnabled = false;
        public String pageHeader = getString(R.string.post_act_prem_custom_profile_intro_screen_header);
        public String pageIntro = getString(R.string.post_act_prem_custom_profile_intro_screen_pageIntro);

        public String icon1 = getString(R.string.right_tick_icon);
        public String header1 = getString(R.string.post_act_prem_custom_profile_intro_screen_value_prop_header1);

        public String icon2 = getString(R.string.right_tick_icon);
        public String header2 = getString(R.string.post_act_prem_custom_profile_intro_screen_value_prop_header2);

        public String icon3 = getString(R.string.right_tick_icon);
        public String header3 = getString(R.string.post_act_prem_custom_profile_intro_screen_value_prop_header3);

        public String primaryCTA = getString(R.string.continue_label);

        public PostActPremiumCustomProfilesIntro(String expId) {
            super(expId);

            isFeatureEnabled = OptimizelyHelper.isSPCWelPremiumExistingProfilesFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME, "for "+expId+" optimizely feature enabled is: " + isFeatureEnabled);

            if(isFeatureEnabled) {
                pageHeader = updateValue(getFeatureVariableString("HeaderBarTitle"), pageHeader);
                // The Header variable overrides pageIntro, which the content method puts in
                // tvHeader rather than tvPageTitle.
                pageIntro = updateValue(getFeatureVariableString("Header"), pageIntro);
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                header1 = updateValue(getFeatureVariableString("Header1"), header1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                header2 = updateValue(getFeatureVariableString("Header2"), header2);
                icon3 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) : icon3;
                header3 = updateValue(getFeatureVariableString("Header3"), header3);
                // Only the primary label can be overridden for this screen.
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);


            }
        }
    }


    /**
     * Differs from the create-profile screens: the intro text goes in tvHeader, a spacer and the
     * welcome image are shown, and only the primary button gets a label.
     */
    public final void setWelcomeToPremiumCustomProfilesIntroContent() {
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setWelcomeToPremiumCustomProfilesIntroContent ");
            CircleUIHelper.updateHeaderBGColorWithText(this, activityValuePropBaseNewBinding.rootHeaderLayout, "");

            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody1);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody2);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody3);
            setView(activityValuePropBaseNewBinding.rootHeaderLayout.title, getPostActPremiumCustomProfileIntroExp().pageHeader);
            setView(activityValuePropBaseNewBinding.body.tvHeader, getPostActPremiumCustomProfileIntroExp().pageIntro);
            makeViewVisible(activityValuePropBaseNewBinding.body.viewSpace);
            // Both welcome screens use the same drawable; only their texts differ.
            setImageDrawable(activityValuePropBaseNewBinding.body.ivLogo, this, R.drawable.il_image_wlcm_prm);
            setView(activityValuePropBaseNewBinding.body.tvIcon1, getPostActPremiumCustomProfileIntroExp().icon1);
            setView(activityValuePropBaseNewBinding.body.tvIcon2, getPostActPremiumCustomProfileIntroExp().icon2);
            setView(activityValuePropBaseNewBinding.body.tvIcon3, getPostActPremiumCustomProfileIntroExp().icon3);
            setView(activityValuePropBaseNewBinding.body.tvHeader1, getPostActPremiumCustomProfileIntroExp().header1);
            setView(activityValuePropBaseNewBinding.body.tvHeader2, getPostActPremiumCustomProfileIntroExp().header2);
            setView(activityValuePropBaseNewBinding.body.tvHeader3, getPostActPremiumCustomProfileIntroExp().header3);
            setView(activityValuePropBaseNewBinding.primaryBtn, getPostActPremiumCustomProfileIntroExp().primaryCTA);
            showRequiredButtons();
        }
    }

    /* --------------------------------------------------------------------------------------------------------------------------
     * Post-Activation Intro Screen w/ no custom profiles Implementation
     * --------------------------------------------------------------------------------------------------------------------------
     * */

    public class PostActPremiumNoProfileIntro extends OptimizelyExp {

        /**
         * Texts for the onboarding welcome screen shown when there are no custom profiles. Unlike
         * the custom-profiles variant, it has a secondary label, for the button that in ONBOARDING
         * mode finishes onboarding and may schedule the reminder alarm.
         */
        public boolean isFeatureEnabled = false;
        public String pageHeader = getString(R.string.post_act_prem_no_profile_intro_screen_header);
        public String pageIntro = getString(R.string.post_act_prem_no_profile_intro_screen_pageIntro);

        public String icon1 = getString(R.string.right_tick_icon);
        public String header1 = getString(R.string.post_act_prem_no_profile_intro_screen_value_prop_header1);

        public String icon2 = getString(R.string.right_tick_icon);
        public String header2 = getString(R.string.post_act_prem_no_profile_intro_screen_value_prop_header2);

        public String icon3 = getString(R.string.right_tick_icon);
        public String header3 = getString(R.string.post_act_prem_no_profile_intro_screen_value_prop_header3);

        public String primaryCTA = getString(R.string.continue_label);
        public String secondaryCTA = getString(R.string.post_act_prem_no_profile_intro_screen_scndry_btn_cta);

        public PostActPremiumNoProfileIntro(String expId) {
            super(expId);

            // This screen has its own feature check, separate from the existing-profiles welcome
            // screen.
            isFeatureEnabled = OptimizelyHelper.isSPCWelPremiumNoProfilesFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME, "for "+expId+" optimizely feature enabled is: " + isFeatureEnabled);

            if(isFeatureEnabled) {
                pageHeader = updateValue(getFeatureVariableString("HeaderBarTitle"), pageHeader);
                pageIntro = updateValue(getFeatureVariableString("Header"), pageIntro);
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                header1 = updateValue(getFeatureVariableString("Header1"), header1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                header2 = updateValue(getFeatureVariableString("Header2"), header2);
                icon3 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) != null ?
                        UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) : icon3;
                header3 = updateValue(getFeatureVariableString("Header3"), header3);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA"), secondaryCTA);
            }
        }
    }

    /**
     * Same layout steps as the custom-profiles welcome screen, plus the secondary button label.
     */
    public final void setWelcomeToPremiumNoProfileIntroContent() {
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setWelcomeToPremiumNoProfileIntroContent ");
            CircleUIHelper.updateHeaderBGColorWithText(this, activityValuePropBaseNewBinding.rootHeaderLayout, "");

            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody1);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody2);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody3);
            setView(activityValuePropBaseNewBinding.rootHeaderLayout.title, getPostActPremiumNoProfileIntroExp().pageHeader);
            setView(activityValuePropBaseNewBinding.body.tvHeader, getPostActPremiumNoProfileIntroExp().pageIntro);
            makeViewVisible(activityValuePropBaseNewBinding.body.viewSpace);
            setImageDrawable(activityValuePropBaseNewBinding.body.ivLogo, this, R.drawable.il_image_wlcm_prm);
            setView(activityValuePropBaseNewBinding.body.tvIcon1, getPostActPremiumNoProfileIntroExp().icon1);
            setView(activityValuePropBaseNewBinding.body.tvIcon2, getPostActPremiumNoProfileIntroExp().icon2);
            setView(activityValuePropBaseNewBinding.body.tvIcon3, getPostActPremiumNoProfileIntroExp().icon3);
            setView(activityValuePropBaseNewBinding.body.tvHeader1, getPostActPremiumNoProfileIntroExp().header1);
            setView(activityValuePropBaseNewBinding.body.tvHeader2, getPostActPremiumNoProfileIntroExp().header2);
            setView(activityValuePropBaseNewBinding.body.tvHeader3, getPostActPremiumNoProfileIntroExp().header3);
            setView(activityValuePropBaseNewBinding.primaryBtn, getPostActPremiumNoProfileIntroExp().primaryCTA);
            setView(activityValuePropBaseNewBinding.secondaryBtnWoBorder, getPostActPremiumNoProfileIntroExp().secondaryCTA);

            showRequiredButtons();
        }
    }


    /**
     * ADDPROFILE shows the back button and hides the secondary button. FIRSTTIME_SPCTILE puts the
     * cross_icon string on the back button and shows the secondary button. Any other mode,
     * ONBOARDING included, makes the back button invisible and leaves the secondary button as it
     * was.
     */
    public final void showRequiredButtons() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showRequiredButtons current Mode:" + currentMode);
        if (activityValuePropBaseNewBinding != null) {
            // Requires currentMode to be non-null; onCreate sets it before any content method
            // calls this.
            switch (currentMode) {
                case ADDPROFILE:
                    makeViewVisible(activityValuePropBaseNewBinding.rootHeaderLayout.backBtn);
                    makeViewGone(activityValuePropBaseNewBinding.secondaryBtnWoBorder);
                    break;
                case FIRSTTIME_SPCTILE:
                    setView(activityValuePropBaseNewBinding.rootHeaderLayout.backBtn, getString(R.string.cross_icon));
                    makeViewVisible(activityValuePropBaseNewBinding.secondaryBtnWoBorder);
                    break;
                default:
                    makeViewInvisible(activityValuePropBaseNewBinding.rootHeaderLayout.backBtn);
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Runs in every mode before anything else, restoring the settings-screen flag that an
        // onboarding primary press may have cleared.
        circleWizardController.setShowSettingsScreenInCreateProfileFlow(true);
        // The header back button is also invisible in ONBOARDING, so neither route leaves this
        // screen or sends an event in that mode.
        if (currentMode == CircleWizardController.INTROSCREENMODE.ONBOARDING) {
             /* Back key in onboarding flow will do nothing */
        } else {
            sendOptimizelySkipEvent();
            // FIRSTTIME_SPCTILE closes the profile list activity as well as the wizard; ADDPROFILE
            // and any other non-onboarding mode close only the wizard.
            if (currentMode == CircleWizardController.INTROSCREENMODE.FIRSTTIME_SPCTILE) {
                navController.closeCircleProfileListActivity();
                navController.closeCircleWizardActivity();
            } else {
                navController.closeCircleWizardActivity();
            }

            // Only reached outside ONBOARDING.
            finish();
        }

    }


    /**
     * The basic or premium setup event is chosen by asking circleHelper for the profile tier at
     * send time.
     */
    public final void sendOptimizelySetUpEvent() {
        if(circleHelper.isBasicProfile()) {
            OptimizelyHelper.trackEvent("CTA_SpcBasicProfileIntro_Setup");
        }else{
            OptimizelyHelper.trackEvent("CTA_SpcPremiumProfileIntro_Setup");
        }
    }

    public final void sendOnboardingPrimaryCTAEvent() {
        // Worked cases: a non-null list with no custom profiles sends the create-profile event
        // plus a cta_continue screen event. A list with custom profiles, or a null list, sends the
        // existing-profiles continue event.
        if (routerStatusModel.getPcProfileList() != null &&
                circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).isEmpty()) {
            OptimizelyHelper.trackEvent("CTA_SpcWelcomePremiumNoProfiles_CreateProfile");
            NtgrEventManager.sendScreenEventWithResult("Screen_WelcomeToPremium_NoProfile", "cta_continue");

        } else {
            OptimizelyHelper.trackEvent("CTA_SpcWelcomePremiumExistingProfiles_Continue");
        }
    }

    public final void sendOnboardingSecondaryCTAEvent() {
        // All three conditions must hold. For example, when isProfileOnboardingMode is false,
        // nothing is tracked here, whatever the profile list holds.
        if (circleWizardController.isProfileOnboardingMode() &&
                routerStatusModel.getPcProfileList() != null &&
                circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).isEmpty()) {

            OptimizelyHelper.trackEvent("CTA_SpcWelcomePremiumNoProfiles_RML");
            NtgrEventManager.sendScreenEventWithResult("Screen_WelcomeToPremium_NoProfile", "cta_remindmelater");

        }
    }

    /**
     * Used by the secondary button outside ONBOARDING and by every back press outside ONBOARDING.
     */
    public final void sendOptimizelySkipEvent() {
        if(circleHelper.isBasicProfile()) {
            OptimizelyHelper.trackEvent("CTA_SpcBasicProfileIntro_Skip");
        }else{
            OptimizelyHelper.trackEvent("CTA_SpcPremiumProfileIntro_Skip");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the progress dialog that the primary button shows in onboarding mode, so it is
        // dismissed whenever this activity stops.
        navController.cancelProgressDialog();
    }

    /* --------------------------------------------------------------------------------------------------------------------------
     * Basic Create Profile Intro Screen Implementation
     * --------------------------------------------------------------------------------------------------------------------------
     * */

    public final void setCreateProfileBasicIntroContent() {
        // The basic layout shows only rows one and two and sets two icon and header pairs.
        // Otherwise it follows the same steps as the premium create-profile content, including the
        // gray intro style and both button labels.
        if (activityValuePropBaseNewBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setCreateProfileBasicIntroContent ");
            CircleUIHelper.updateHeaderBGColorWithText(this, activityValuePropBaseNewBinding.rootHeaderLayout, "");

            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody1);
            makeViewVisible(activityValuePropBaseNewBinding.body.rlBody2);
            setView(activityValuePropBaseNewBinding.rootHeaderLayout.title, getBasicCreatePofileIntroExp().pageHeader);
            setView(activityValuePropBaseNewBinding.body.tvPageTitle, getBasicCreatePofileIntroExp().pageTitle);
            setView(activityValuePropBaseNewBinding.body.tvIntro, getBasicCreatePofileIntroExp().pageDescriptoin);
            setStyle(this, activityValuePropBaseNewBinding.body.tvIntro, R.style.TextAppearance_reg_small_gray4);
            setView(activityValuePropBaseNewBinding.body.tvIcon1, getBasicCreatePofileIntroExp().icon1);
            setView(activityValuePropBaseNewBinding.body.tvIcon2, getBasicCreatePofileIntroExp().icon2);
            setView(activityValuePropBaseNewBinding.body.tvHeader1, getBasicCreatePofileIntroExp().header1);
            setView(activityValuePropBaseNewBinding.body.tvHeader2, getBasicCreatePofileIntroExp().header2);
            setView(activityValuePropBaseNewBinding.primaryBtn, getBasicCreatePofileIntroExp().primaryCTA);
            setView(activityValuePropBaseNewBinding.secondaryBtnWoBorder, getBasicCreatePofileIntroExp().secondaryCTA);

            showRequiredButtons();
        }
    }

}
