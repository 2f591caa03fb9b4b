/*
 * Shows a remind-me-later promo popup for the parental controls trial, reusing the layout, binding
 * and helpers of SPCTrialConfirmationActivity. onCreate sets the analytics source, runs the parent
 * setup, marks the promo popup as shown on routerStatusModel, logs screen events and fills the
 * views from a lazily built experiment object. Each experiment field starts from a string resource
 * and may be replaced by an Optimizely feature variable in its constructor. The secondary button
 * records the tap for the current router, tracks events, schedules a local notification and closes
 * the screen.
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

/**
 * <pre>
 * This activity is trial remind me later pop up screen specifics.
 *
 * </pre>
 */
public class SPCRMLTrialPopUpActivity extends SPCTrialConfirmationActivity {

    public static final String CLASS_NAME = "SPCRMLTrialPopUpActivity";
    /**
     * Null until the first getSPCRMLTrialPopupExp call builds it; later calls reuse the same
     * instance, so its values are fixed at that point.
     */
    public SPCRMLTrialPopupExp spcRMLTrialPopupExp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the parent's onCreate
        // runs.
        source = "trial_rml_promo_popup";
        super.onCreate(savedInstanceState);
        // Set on every creation, including a recreation with a saved state, because
        // savedInstanceState is not checked here.
        routerStatusModel.setSPCPromoPopupShown(true);

        NtgrEventManager.sendScreenEventWithResult("Screen_TrialPromoPopup_RML", "started");
        OptimizelyHelper.trackEvent("EVENT_SPCServicePromo");
        // Runs after super.onCreate because it writes into activitySpcTrialConfirmationBinding
        // views.
        setSPCRMLTrialPromoPopupContent();

        // setOnClickListener replaces any listener already on the secondary button, so a click
        // runs only this handler.
        activitySpcTrialConfirmationBinding.secondaryBtn.setOnClickListener(v -> {
            // Stored together with the router serial number, so the tapped flag is recorded for
            // this router.
            localStorageModel.saveSPCTrialRMLTapped(true, routerStatusModel.getSerialNumber());
            NtgrEventManager.sendScreenEventWithResult("Screen_TrialPromoPopup_RML", "cta_remindmelater");
            OptimizelyHelper.trackEvent("CTA_SpcTrialPromoPopup_RML_RemindMeLater");
            OptimizelyHelper.trackEvent("EVENT_SPCService_RemindMeLater");
            // The notification is scheduled before finish, and the activity is then closed.
            scheduleLocalNotification();
            SPCRMLTrialPopUpActivity.this.finish();
        });
    }

    /** Lazily creates the SPC trial RML optimizely experiment. */
    public final SPCRMLTrialPopupExp getSPCRMLTrialPopupExp() {
        // The first call reads routerStatusModel's current popup type inside the constructor, so a
        // type change after that does not alter the cached values.
        if (spcRMLTrialPopupExp == null)
            spcRMLTrialPopupExp = new SPCRMLTrialPopupExp("app_spctrialpromopopup_rml");

        return spcRMLTrialPopupExp;
    }

    /**
     * <p>Sets the configured optimizely SPC trial popup exp values. if not configured above default values will be set to views.</p>
     */
    public final void setSPCRMLTrialPromoPopupContent() {
        NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent");
        // Each empty or null value leaves the view as the layout and parent set it; non-empty
        // values overwrite it.
        if (!TextUtils.isEmpty(getSPCRMLTrialPopupExp().header)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->header available");
            setView(activitySpcTrialConfirmationBinding.body.tvHeader, getSPCRMLTrialPopupExp().header);
        }

        if(!TextUtils.isEmpty(getSPCRMLTrialPopupExp().body)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->body available");
            setView(activitySpcTrialConfirmationBinding.body.tvIntro, getSPCRMLTrialPopupExp().body);
            // The gray4 text colour is applied only together with a non-empty body.
            activitySpcTrialConfirmationBinding.body.tvIntro.setTextColor(getResources().getColor(R.color.gray4));
        }

        // A value-prop row is made visible only when both its header and icon are non-empty; its
        // description is always hidden, so the row shows just the icon and header. For example, an
        // empty header2 skips the second block and leaves rlBody2 untouched.
        if (!TextUtils.isEmpty(getSPCRMLTrialPopupExp().header1) && !TextUtils.isEmpty(getSPCRMLTrialPopupExp().icon1)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->value prop1 header and icon are available");
            makeViewVisible(activitySpcTrialConfirmationBinding.body.rlBody1);
            setView(activitySpcTrialConfirmationBinding.body.tvIcon1, getSPCRMLTrialPopupExp().icon1);
            setView(activitySpcTrialConfirmationBinding.body.tvHeader1, getSPCRMLTrialPopupExp().header1);
            makeViewGone(activitySpcTrialConfirmationBinding.body.tvDescription1);
        }

        if (!TextUtils.isEmpty(getSPCRMLTrialPopupExp().header2) && !TextUtils.isEmpty(getSPCRMLTrialPopupExp().icon2)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->value prop2 header and icon are available");
            makeViewVisible(activitySpcTrialConfirmationBinding.body.rlBody2);
            setView(activitySpcTrialConfirmationBinding.body.tvIcon2, getSPCRMLTrialPopupExp().icon2);
            setView(activitySpcTrialConfirmationBinding.body.tvHeader2, getSPCRMLTrialPopupExp().header2);
            makeViewGone(activitySpcTrialConfirmationBinding.body.tvDescription2);
        }

        if (!TextUtils.isEmpty(getSPCRMLTrialPopupExp().header3) && !TextUtils.isEmpty(getSPCRMLTrialPopupExp().icon3)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->value prop3 header and icon are available");
            makeViewVisible(activitySpcTrialConfirmationBinding.body.rlBody3);
            setView(activitySpcTrialConfirmationBinding.body.tvIcon3, getSPCRMLTrialPopupExp().icon3);
            setView(activitySpcTrialConfirmationBinding.body.tvHeader3, getSPCRMLTrialPopupExp().header3);
            makeViewGone(activitySpcTrialConfirmationBinding.body.tvDescription3);
        }

        // The primary, secondary and disclaimer texts follow the same rule: each is replaced only
        // when its value is non-empty.
        if (!TextUtils.isEmpty(getSPCRMLTrialPopupExp().primaryCTA)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->primary CTA available: " + getSPCRMLTrialPopupExp().primaryCTA);
            setView(activitySpcTrialConfirmationBinding.primaryBtn, getSPCRMLTrialPopupExp().primaryCTA);
        }

        if (!TextUtils.isEmpty(getSPCRMLTrialPopupExp().secondaryCTA)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->secondary CTA available: " + getSPCRMLTrialPopupExp().secondaryCTA);
            setView(activitySpcTrialConfirmationBinding.secondaryBtn, getSPCRMLTrialPopupExp().secondaryCTA);
        }

        if (!TextUtils.isEmpty(getSPCRMLTrialPopupExp().disclaimer)) {
            NtgrLogger.ntgrLog("SPCRMLTrialPopUpActivity", "setSPCRMLTrialPromoPopupContent-->disclaimer available: " + getSPCRMLTrialPopupExp().disclaimer);
            setView(activitySpcTrialConfirmationBinding.tvDesclaimer, getSPCRMLTrialPopupExp().disclaimer);
        }
    }

    /**
     * SPC Trial RML optimizely experiment initialization.<br>
     * Configured values override the defaults only for the START_TRIAL_SCREEN_C popup type.
     */
    public class SPCRMLTrialPopupExp extends OptimizelyExp {

        /**
         * Defaults come from string resources through the enclosing activity, since this is an
         * inner class. Java runs these field initializers after super(expKey) and before the
         * constructor body, so the body's updateValue calls receive these defaults.
         */
        public String header = getString(R.string.smart_parental_controls), body = getString(R.string.trial_conf_rml_screen_body), icon1 = getString(R.string.right_tick_icon), header1 = getString(R.string.trial_conf_rml_screen_value_prop_header1), icon2 = getString(R.string.right_tick_icon), header2 = getString(R.string.trial_conf_rml_screen_value_prop_header2),
                icon3 = getString(R.string.right_tick_icon), header3 = getString(R.string.trial_conf_rml_screen_value_prop_header3), primaryCTA = getString(R.string.trial_conf_rml_screen_primary_cta),
                secondaryCTA = getString(R.string.trial_conf_rml_screen_secondary_cta), disclaimer = getString(R.string.trial_conf_rml_screen_disclaimer);

        public SPCRMLTrialPopupExp(String expKey) {
            super(expKey);
            // For every other popup type, and when the type is null, all fields keep their
            // resource defaults.
            if (routerStatusModel.getCurrentPromoPopupType() != null && routerStatusModel.getCurrentPromoPopupType() == RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_C) {
                // The icon is the updateValue result for the Icon1 variable and its default,
                // passed through UtilityMethods.getUniCode. When getUniCode returns null, the
                // unconverted default icon1 is kept. The same pattern repeats for icon2 and icon3.
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                header1 = updateValue(getFeatureVariableString("Header1"), header1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                header2 = updateValue(getFeatureVariableString("Header2"), header2);
                icon3 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) : icon3;
                header3 = updateValue(getFeatureVariableString("Header3"), header3);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);

                // Each field is updated on its own, so the order of these assignments does not
                // change the result.
                header = updateValue(getFeatureVariableString("Header"), header);
                body = updateValue(getFeatureVariableString("Body"), body);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA"), secondaryCTA);
                disclaimer = updateValue(getFeatureVariableString("Disclaimer"), disclaimer);
            }
        }
    }


}
