/*
 * Shows a promotional popup for a trial, reusing the layout and setup of
 * SPCTrialConfirmationActivity. onCreate sets the screen's source before the parent runs, records
 * that the popup was shown, sends analytics and fills the layout from a lazily built
 * SPCTrialPromoPopupExp. That object starts from string-resource defaults and replaces them with
 * Optimizely feature variables only when the router model's current popup type is
 * START_TRIAL_SCREEN_A. The secondary button is then rewired into a remind-me-later action that
 * stores the tap, schedules a local notification and closes the popup.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;

public class SPCTrialPromoPopupActivity extends SPCTrialConfirmationActivity {

    public static final String CLASS_NAME = "SPCTrialPromoPopupActivity";

    /**
     * Null until getSPCTrialPromoPopupExp() first runs, then reused for the life of this activity
     * instance.
     */
    public SPCTrialPromoPopupExp spcTrialPromoPopupExp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so that anything the parent reads from source during its
        // own setup already sees the popup's value.
        source = "trial_promo_popup";
        super.onCreate(savedInstanceState);

        // The shown flag is set on the in-memory router model and also saved to local storage
        // keyed by the router serial number, so it is tracked per router.
        routerStatusModel.setSPCPromoPopupShown(true);
        localStorageModel.saveSPCPromoScreenAShown(true, routerStatusModel.getSerialNumber());

        // Screen event and Optimizely event mark the popup's start; the remind-me-later path below
        // sends its own pair.
        NtgrEventManager.sendScreenEventWithResult("Screen_TrialPromoPopup", "started");
        OptimizelyHelper.trackEvent("EVENT_SPCServicePromo");

        //set all feature contents from optimizely
        setSPCTrialPromoPopupContent();

        // The binding comes from the parent; if it is null no listener is attached and the content
        // setter also skips every view.
        if (activitySpcTrialConfirmationBinding != null){
            // Setting a click listener replaces any listener the parent attached to this button,
            // so this code decides the secondary button's behaviour.
            activitySpcTrialConfirmationBinding.secondaryBtn.setOnClickListener(view -> {
                // Stored per serial number, like the shown flag above, before the notification is
                // scheduled and the activity finishes.
                localStorageModel.saveSPCTrialRMLTapped(true, routerStatusModel.getSerialNumber());

                NtgrEventManager.sendScreenEventWithResult("Screen_TrialPromoPopup", "cta_remindmelater");
                OptimizelyHelper.trackEvent("CTA_SpcPromoPopup_V3_RemindMeLater");
                OptimizelyHelper.trackEvent("EVENT_SPCService_RemindMeLater");

                scheduleLocalNotification();
                // Closes the popup after the notification is scheduled, so the user returns to the
                // previous screen.
                finish();
            });
        }
    }

    /**
     * Builds the experiment object on first call; its constructor reads routerStatusModel, which
     * onCreate already uses right after super.onCreate, so calls must come after the parent's
     * setup.
     */
    public final SPCTrialPromoPopupExp getSPCTrialPromoPopupExp() {
        if(spcTrialPromoPopupExp == null) {
            spcTrialPromoPopupExp = new SPCTrialPromoPopupExp("app_spcpromopopup_v3");
        }

        return spcTrialPromoPopupExp;
    }

    /**
     * Each block writes a value only when it is non-empty and the binding exists, so an empty
     * value leaves whatever the layout already shows.
     */
    public final void setSPCTrialPromoPopupContent() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent");
        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().header) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->header available");
            setView(activitySpcTrialConfirmationBinding.body.tvHeader, getSPCTrialPromoPopupExp().header);
        }

        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().body) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->body available");
            setView(activitySpcTrialConfirmationBinding.body.tvIntro, getSPCTrialPromoPopupExp().body);
            // Body text colour is forced to gray4 only when body text is applied; otherwise the
            // layout's colour stays.
            activitySpcTrialConfirmationBinding.body.tvIntro.setTextColor(getResources().getColor(R.color.gray4));
        }

        // A value-prop row is made visible only when both its header and its icon are non-empty;
        // if either is empty the row's visibility is left unchanged.
        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().header1) && !TextUtils.isEmpty(getSPCTrialPromoPopupExp().icon1) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->value prop1 header and icon are available");
            makeViewVisible(activitySpcTrialConfirmationBinding.body.rlBody1);
            setView(activitySpcTrialConfirmationBinding.body.tvIcon1, getSPCTrialPromoPopupExp().icon1);
            setView(activitySpcTrialConfirmationBinding.body.tvHeader1, getSPCTrialPromoPopupExp().header1);
            // The description view is hidden even though the experiment reads a Description1
            // variable, so that value is never displayed.
            makeViewGone(activitySpcTrialConfirmationBinding.body.tvDescription1);//no need to set description text
        }

        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().header2) && !TextUtils.isEmpty(getSPCTrialPromoPopupExp().icon2) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->value prop2 header and icon are available");
            makeViewVisible(activitySpcTrialConfirmationBinding.body.rlBody2);
            setView(activitySpcTrialConfirmationBinding.body.tvIcon2, getSPCTrialPromoPopupExp().icon2);
            setView(activitySpcTrialConfirmationBinding.body.tvHeader2, getSPCTrialPromoPopupExp().header2);
            makeViewGone(activitySpcTrialConfirmationBinding.body.tvDescription2);//no need to set description text
        }

        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().header3) && !TextUtils.isEmpty(getSPCTrialPromoPopupExp().icon3) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->value prop3 header and icon are available");
            makeViewVisible(activitySpcTrialConfirmationBinding.body.rlBody3);
            setView(activitySpcTrialConfirmationBinding.body.tvIcon3, getSPCTrialPromoPopupExp().icon3);
            setView(activitySpcTrialConfirmationBinding.body.tvHeader3, getSPCTrialPromoPopupExp().header3);
            makeViewGone(activitySpcTrialConfirmationBinding.body.tvDescription3); //no need to set description text
        }

        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().primaryCTA) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->primary CTA available: " + getSPCTrialPromoPopupExp().primaryCTA);
            // Only the primary button's label changes here; its click handling stays as the parent
            // set it.
            setView(activitySpcTrialConfirmationBinding.primaryBtn, getSPCTrialPromoPopupExp().primaryCTA);
        }

        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().secondaryCTA) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->secondary CTA available: " + getSPCTrialPromoPopupExp().secondaryCTA);
            setView(activitySpcTrialConfirmationBinding.secondaryBtn, getSPCTrialPromoPopupExp().secondaryCTA);
        }

        if (!TextUtils.isEmpty(getSPCTrialPromoPopupExp().disclaimer) && activitySpcTrialConfirmationBinding != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSPCTrialPromoPopupContent-->disclaimer available: " + getSPCTrialPromoPopupExp().disclaimer);
            setView(activitySpcTrialConfirmationBinding.tvDesclaimer, getSPCTrialPromoPopupExp().disclaimer);
        }
    }

    /**
     * This class includes all SPCTrialPromoPopup related feature flags
     */
    public class SPCTrialPromoPopupExp extends OptimizelyExp {
        /**
         * Field initializers run after super(expKey) and before the constructor body, so these
         * resource defaults are in place when the constructor passes them to updateValue as
         * current values.
         */
        public String header = SPCTrialPromoPopupActivity.this.getString(R.string.smart_parental_controls);
        public String body = SPCTrialPromoPopupActivity.this.getString(R.string.trial_conf_promo_popup_body) ;

        // value prop1
        public String icon1 = SPCTrialPromoPopupActivity.this.getString(R.string.right_tick_icon);
        public String header1 = SPCTrialPromoPopupActivity.this.getString(R.string.trial_conf_promo_popup_value_prop_header1);
        /**
         * Descriptions default to empty strings and have no resource fallback.
         */
        public String description1 = "";

        // value prop2
        public String icon2 = SPCTrialPromoPopupActivity.this.getString(R.string.right_tick_icon);
        public String header2 = SPCTrialPromoPopupActivity.this.getString(R.string.trial_conf_promo_popup_value_prop_header2);
        public String description2 = "";

        // value prop3
        public String icon3 = SPCTrialPromoPopupActivity.this.getString(R.string.right_tick_icon);
        public String header3 = SPCTrialPromoPopupActivity.this.getString(R.string.trial_conf_promo_popup_value_prop_header3);
        public String description3 = "";

        // cta's
        public String primaryCTA = SPCTrialPromoPopupActivity.this.getString(R.string.trial_conf_promo_popup_primary_cta);
        public String secondaryCTA = SPCTrialPromoPopupActivity.this.getString(R.string.trial_conf_promo_popup_secondary_cta);

        //disclaimer
        public String disclaimer = SPCTrialPromoPopupActivity.this.getString(R.string.trial_conf_promo_popup_disclaimer);

        /**
         * Builds the experiment for expKey and keeps the resource defaults unless the popup type
         * check below passes.
         */
        public SPCTrialPromoPopupExp(String expKey) {
            super(expKey);

            //set all values if Screen-A
            if(SPCTrialPromoPopupActivity.this.routerStatusModel.getCurrentPromoPopupType() != null && SPCTrialPromoPopupActivity.this.routerStatusModel.getCurrentPromoPopupType() == RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_A) {
                // The Icon1 variable and current icon go through updateValue, and the result is
                // converted by UtilityMethods.getUniCode; if that returns null the previous icon1
                // stays. The same expression is evaluated twice, once for the null test and once
                // for the assignment.
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                header1 = updateValue(getFeatureVariableString("Header1"), header1);
                description1 = updateValue(getFeatureVariableString("Description1"), description1);

                // Same icon handling as Icon1, applied to the second value-prop icon.
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                header2 = updateValue(getFeatureVariableString("Header2"), header2);
                description2 = updateValue(getFeatureVariableString("Description2"), description2);

                // Same icon handling as Icon1, applied to the third value-prop icon.
                icon3 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) != null? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) : icon3;
                header3 = updateValue(getFeatureVariableString("Header3"), header3);
                description3 = updateValue(getFeatureVariableString("Description3"), description3);

                // Text variables are assigned whatever updateValue returns for the feature value
                // and current default, with no getUniCode step or null fallback as the icons have.
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);
                header = updateValue(getFeatureVariableString("Header"), header);
                body = updateValue(getFeatureVariableString("Body"), body);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA"), secondaryCTA);
                // Disclaimer is the last override; after the constructor returns,
                // setSPCTrialPromoPopupContent reads these fields through the cached instance.
                disclaimer = updateValue(getFeatureVariableString("Disclaimer"), disclaimer);
            }
        }
    }
}
