/*
 * Walks the user through a three-step power-cycle instruction screen, with per-step text and
 * help-icon visibility taken from a feature-flag experiment whose defaults come from string
 * resources. The current step lives in the static rebootModemStep, which other code can preset
 * through setRebootModemStep. onCreate renders whatever step is stored there. The primary button
 * moves from step 1 to 2 to 3, and on step 3 hands off to the next wizard screen and finishes.
 * Back moves from step 3 to 2 to 1, and on step 1 leaves by one of several routes. Each transition
 * sends an analytics screen event named after its step.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.HelpOptionsCallback;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.HelpOptionsModel;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.databinding.ActivityRebootModemUpdatedBinding;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;

import java.util.ArrayList;
import java.util.List;

public class RebootModemActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Static and never reset in onCreate, so a new instance starts at whatever step was last
     * stored. After the step-3 hand-off it is still REBOOT_MODEM_STEP_3 unless a caller sets it
     * again.
     */
    public static RebootModemStep rebootModemStep = RebootModemStep.REBOOT_MODEM_STEP_1;
    private ActivityRebootModemUpdatedBinding activityRebootModemUpdatedBinding;
    private RebootModemExp rebootModemExp;
    /**
     * Filled from the "isFromV3" extra. When true, back on step 1 goes straight to the scanning
     * activity and skips every other back handling.
     */
    protected boolean isFromV3 = false;
    /**
     * Set once in onCreate from the product-type check. It picks the theme, the help body texts
     * and the step-1 back and step-3 continue routing.
     */
    private boolean isOrbi;

    public enum RebootModemStep {
        REBOOT_MODEM_STEP_1,
        REBOOT_MODEM_STEP_2,
        REBOOT_MODEM_STEP_3,
    }

    /**
     * Lets other code choose the step that the next onCreate will render.
     */
    public static void setRebootModemStep(RebootModemStep rebootModemStep) {
        RebootModemActivity.rebootModemStep = rebootModemStep;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the data-binding setContentView so that the layout inflates
        // with it.
        if (ProductTypeUtils.isOrbi()) {
            isOrbi = true;
            setTheme(R.style.OrbiAppTheme_NoTitle);
        }else{
            isOrbi = false;
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        activityRebootModemUpdatedBinding = DataBindingUtil.setContentView(this, R.layout.activity_reboot_modem_updated);
        // Keeps the display on while the user is away power-cycling hardware.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isFromV3 = getIntent().getBooleanExtra("isFromV3", false);
        // Initialize the views
        initViews();
        // Update the UI content
        updateScreenContents();
    }

    /**
     * Initializes the Views.
     * Sets up onClick listeners for all buttons on the screen.
     */
    private void initViews() {
        // initViews must run before updateScreenContents, since it creates rebootModemExp and
        // wires the three click listeners.
        NtgrLogger.ntgrLog("RebootModemActivity","initViews called");

        // Built here with the key "app_rebootmodem"; getRebootModemExp builds the same kind lazily
        // if this field is still null.
        rebootModemExp = new RebootModemExp("app_rebootmodem");

        // Header bar
        activityRebootModemUpdatedBinding.headerLayout.crossBtn.setText(R.string.help_icon);
        // Set icomoon type face font
        activityRebootModemUpdatedBinding.headerLayout.backBtn.setTypeface(StringUtils.getIcomoonTtfTypeface(this));
        activityRebootModemUpdatedBinding.headerLayout.crossBtn.setTypeface(StringUtils.getIcomoonTtfTypeface(this));
        activityRebootModemUpdatedBinding.headerLayout.crossBtn.setOnClickListener(this);
        activityRebootModemUpdatedBinding.headerLayout.backBtn.setOnClickListener(this);
        // Bottom Button
        activityRebootModemUpdatedBinding.btnPrimary.setOnClickListener(this);

        setUpUI();
        // Stores, on connectivityController, the SSID the phone is joined to when this screen
        // opens.
        connectivityController.setSsidBeforeRebootInstr(NetworkUtils.getCurrentSsid());
    }

    private void setUpUI() {
        // color
        activityRebootModemUpdatedBinding.headerLayout.rootHeaderLayout.setBackgroundColor( ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) :getResources().getColor(R.color.netgear_black));

    }

    /**
     * Updates the screen content by setting icon images,
     * header text and description text according to {@link RebootModemStep}
     */
    private void updateScreenContents() {
        NtgrLogger.ntgrLog("RebootModemActivity", "updateScreenContents : RebootModemModel = " + getRebootModemExp()
         .toString() + " rebootModemStep = " + rebootModemStep);

        // Each step sets the header title, help-icon visibility, header, body text, image
        // (reboot_step1 to reboot_step3) and button label from that step's experiment fields. A
        // step outside the three leaves the screen unchanged and sends no event.
        switch (rebootModemStep) {

            case REBOOT_MODEM_STEP_1:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle",
                        "started" );
                // Update header, icons, description text
                activityRebootModemUpdatedBinding.headerLayout.title.setText(getRebootModemExp().headerBarTitleStep1);
                // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift
                // between steps.
                activityRebootModemUpdatedBinding.headerLayout.crossBtn.setVisibility(getRebootModemExp().showHelpStep1 ? View.VISIBLE : View.INVISIBLE);

                activityRebootModemUpdatedBinding.body.tvHeader.setText(getRebootModemExp().headerStep1);
                activityRebootModemUpdatedBinding.body.tvBody.setText(getRebootModemExp().bodyTextStep1);
                activityRebootModemUpdatedBinding.body.imagePermission.setImageResource(R.drawable.reboot_step1);
                activityRebootModemUpdatedBinding.btnPrimary.setText(getRebootModemExp().primaryCTAStep1);
                break;

            case REBOOT_MODEM_STEP_2:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle2",
                        "started" );
                // Update header, icons, description text
                activityRebootModemUpdatedBinding.headerLayout.title.setText(getRebootModemExp().headerBarTitleStep2);
                activityRebootModemUpdatedBinding.headerLayout.crossBtn.setVisibility(getRebootModemExp().showHelpStep2 ? View.VISIBLE : View.INVISIBLE);

                activityRebootModemUpdatedBinding.body.tvHeader.setText(getRebootModemExp().headerStep2);
                activityRebootModemUpdatedBinding.body.tvBody.setText(getRebootModemExp().bodyTextStep2);
                activityRebootModemUpdatedBinding.body.imagePermission.setImageResource(R.drawable.reboot_step2);
                activityRebootModemUpdatedBinding.btnPrimary.setText(getRebootModemExp().primaryCTAStep2);
                break;

            case REBOOT_MODEM_STEP_3:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle3",
                        "started" );
                // Update header, icons, description text
                activityRebootModemUpdatedBinding.headerLayout.title.setText(getRebootModemExp().headerBarTitleStep3);
                activityRebootModemUpdatedBinding.headerLayout.crossBtn.setVisibility(getRebootModemExp().showHelpStep3 ? View.VISIBLE : View.INVISIBLE);

                activityRebootModemUpdatedBinding.body.tvHeader.setText(getRebootModemExp().headerStep3);
                activityRebootModemUpdatedBinding.body.tvBody.setText(getRebootModemExp().bodyTextStep3);
                activityRebootModemUpdatedBinding.body.imagePermission.setImageResource(R.drawable.reboot_step3);
                activityRebootModemUpdatedBinding.btnPrimary.setText(getRebootModemExp().primaryCTAStep3);
                break;

            default:
                break;
        }
    }

    /**
     * RebootModem Feature flag & variable implementations
     */
    private class RebootModemExp extends OptimizelyExp {
        /**
         * The flags start false, so the help icon stays INVISIBLE unless the enabled feature turns
         * a step's flag on.
         */
        private boolean showHelpStep1 = false, showHelpStep2 = false, showHelpStep3 = false;
        /**
         * Field initializers run before the constructor body and call the activity's getString, so
         * an instance can only be built once the activity has its resources, as it is in initViews
         * after super.onCreate.
         */
        private String headerBarTitleStep1 = getString(R.string.reboot_modem_headerbar_title),
                headerBarTitleStep2 = getString(R.string.reboot_modem_headerbar_title),
                headerBarTitleStep3 = getString(R.string.reboot_modem_headerbar_title),
                headerStep1 = getString(R.string.reboot_modem_step1_header),
                headerStep2 = getString(R.string.reboot_modem_step2_header),
                headerStep3 = getString(R.string.reboot_modem_step3_header),
                bodyTextStep1 = getString(R.string.reboot_modem_step1_body_text),
                bodyTextStep2 = getString(R.string.reboot_modem_step2_body_text),
                bodyTextStep3 = getString(R.string.reboot_modem_step3_body_text),
                primaryCTAStep1 = getString(R.string.continue_label),
                primaryCTAStep2 = getString(R.string.continue_label),
                primaryCTAStep3 = getString(R.string.continue_label);

        public RebootModemExp(String expKey) {
            super(expKey);
            // When the feature is off, the resource defaults and the false flags stay as they are.
            // When it is on, each string goes through updateValue with its current default as the
            // second argument, while each boolean is assigned straight from
            // getFeatureVariableBoolean.
            if(OptimizelyHelper.isRebootModemFeatureEnabled()) {
                // Header bar
                headerBarTitleStep1 = updateValue(getFeatureVariableString
                        ("Step_1_Headerbartitle"), headerBarTitleStep1);
                headerBarTitleStep2 = updateValue(getFeatureVariableString
                        ("Step_2_Headerbartitle"), headerBarTitleStep2);
                headerBarTitleStep3 = updateValue(getFeatureVariableString
                        ("Step_3_Headerbartitle"), headerBarTitleStep3);
                // Header
                headerStep1 = updateValue(getFeatureVariableString
                        ("Step_1_Header"), headerStep1);
                headerStep2 = updateValue(getFeatureVariableString
                        ("Step_2_Header"), headerStep2);
                headerStep3 = updateValue(getFeatureVariableString
                        ("Step_3_Header"), headerStep3);
                // Body Text
                bodyTextStep1 = updateValue(getFeatureVariableString
                        ("Step_1_Bodytext"), bodyTextStep1);
                bodyTextStep2 = updateValue(getFeatureVariableString
                        ("Step_2_Bodytext"), bodyTextStep2);
                bodyTextStep3 = updateValue(getFeatureVariableString
                        ("Step_3_Bodytext"), bodyTextStep3);
                // Primary CTA
                primaryCTAStep1 = updateValue(getFeatureVariableString
                        ("Step_1_PrimaryCTA"), primaryCTAStep1);
                primaryCTAStep2 = updateValue(getFeatureVariableString
                        ("Step_2_PrimaryCTA"), primaryCTAStep2);
                primaryCTAStep3 = updateValue(getFeatureVariableString
                        ("Step_3_PrimaryCTA"), primaryCTAStep3);
                // Show Help
                showHelpStep1 = getFeatureVariableBoolean
                        ("Step_1_ShowHelp");
                showHelpStep2 = getFeatureVariableBoolean
                        ("Step_2_ShowHelp");
                showHelpStep3 = getFeatureVariableBoolean
                        ("Step_3_ShowHelp");
            }
        }
    }

    /**
     * Creates the experiment on first use if initViews has not done so, so updateScreenContents
     * never reads a null field.
     */
    private RebootModemExp getRebootModemExp(){
        if(rebootModemExp == null){
            rebootModemExp = new RebootModemExp("app_rebootmodem");
        }
        return rebootModemExp;
    }

    @Override
    public void onClick(View v) {

        // Only the three listeners registered in initViews reach here, and any other id is just
        // logged.
        switch (v.getId()) {

            case R.id.back_btn:
                onBackPressed();
                break;

            case R.id.cross_btn:
                helpCTAClicked();
                break;

            // btnPrimary is the button registered for this path, so it reaches primaryCTAClicked
            // only when its id is nextButton.
            case R.id.nextButton:
                primaryCTAClicked();
                break;

            default:
                NtgrLogger.ntgrLog("RebootModemActivity", "onClick: default case called, no action available.");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back on step 1 leaves the screen, while back on steps 2 and 3 stays on this activity and
        // re-renders one step earlier.
        switch (rebootModemStep) {
            case REBOOT_MODEM_STEP_1:
                // The return skips the back event and the default back handling below.
                if (isFromV3) {
                    navController.openScaningActivity(false, "Orbi", true);
                    return;
                }
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle",
                        "cta_back" );
                // This branch runs when isOrbi is true or the slider selection is MESH.
                if (isOrbi || SliderHelper.getSliderHelperProductSelected().equals(SliderHelper.SliderHelperProductSelected.MESH)) {
                    // The scanned model is used only when the scan succeeded and gave a non-empty
                    // name. For example, scanSuccesful true with a scanned model of "" falls back
                    // to routerStatusModel.model.
                    String model = routerStatusModel.scanSuccesful && !routerStatusModel.getScannedModel().isEmpty() ? routerStatusModel.getScannedModel() : routerStatusModel.model;
                    // A model containing "CB", or a cable selection, shows the exit dialog and
                    // returns without closing this screen.
                    if (model.contains("CB") || routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
                        navController.showExitWizardAlertDialog(this);
                        return;
                    }
                    // The flag is cleared before the scanning activity is reopened, and execution
                    // then continues to super.onBackPressed, which closes this screen.
                    if (routerStatusModel.scanSuccesful && orbiWizardController.isHandlingScanningResults()) {
                        orbiWizardController.setHandlingScanningResults(false);
                        navController.openScaningActivity(false, "Orbi");
                    }

                }
                super.onBackPressed();
                break;
            case REBOOT_MODEM_STEP_2:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle2",
                        "cta_back" );
                // Only the static step changes here, so the same instance shows step 1 again.
                rebootModemStep = RebootModemStep.REBOOT_MODEM_STEP_1;
                updateScreenContents();
                break;
            case REBOOT_MODEM_STEP_3:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle3",
                        "cta_back" );
                rebootModemStep = RebootModemStep.REBOOT_MODEM_STEP_2;
                updateScreenContents();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the {@link R.id#nextButton} button
     */
    private void primaryCTAClicked() {

        // A step outside the three does nothing, so the button has no effect until a valid step is
        // set.
        switch (rebootModemStep) {

            case REBOOT_MODEM_STEP_1:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle",
                        "cta_next" );
                rebootModemStep = RebootModemStep.REBOOT_MODEM_STEP_2;
                updateScreenContents();
                break;

            case REBOOT_MODEM_STEP_2:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle2",
                        "cta_next" );
                rebootModemStep = RebootModemStep.REBOOT_MODEM_STEP_3;
                updateScreenContents();
                break;

            case REBOOT_MODEM_STEP_3:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle3",
                        "cta_next" );
                // This extra experiment event is tracked only on the final step.
                OptimizelyHelper.trackEvent("CTA_RebootModemStep3_Next");
                // Routing order: the isOrbi or MESH case comes first, then the connect-router
                // feature flag, and only if both fail the routerWizardController continuation.
                if (isOrbi || SliderHelper.getSliderHelperProductSelected().equals(SliderHelper.SliderHelperProductSelected.MESH)) {
                    // show Connect Orbi Screen
                    orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
                } else if (OptimizelyHelper.isConnectRouterFeatureEnabled()) {
                    navController.showConnectRouter();
                }else{
                    routerWizardController.rebootModemContinue();
                }
                // Finishes after every one of the three hand-offs, leaving the static step at
                // STEP_3.
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Help CTA is clicked
     */
    private void helpCTAClicked() {

        // Only the analytics event depends on the step, and the bottom sheet is shown for every
        // step, including one outside the three.
        switch (rebootModemStep) {
            case REBOOT_MODEM_STEP_1:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle",
                        "cta_help" );
                break;
            case REBOOT_MODEM_STEP_2:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle2",
                        "cta_help" );
                break;
            case REBOOT_MODEM_STEP_3:
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_PowerCycle3",
                        "cta_help" );
                break;
            default:
                break;
        }
        // Show help Options
        showBottomSheetHelpOptions(getString(R.string.reboot_modem_headerbar_title), getHelpOptionsList(), true, new HelpOptionsCallback(){

            @Override
            public void onHelpOptionCTAClicked(int position) {
                // The chosen position is only logged; choosing an option just closes the dialog.
                NtgrLogger.ntgrLog("RebootModemActivity", "onHelpOptionCTAClicked : position = " + position);
                // cancel the help option dialog first
                cancelHelpOptionsDialog();
            }

            @Override
            public void onHelpOptionReportAnIssueCTAClicked() {
                NtgrLogger.ntgrLog("RebootModemActivity", "onHelpOptionReportAnIssueCTAClicked");
                // cancel the help option dialog first
                cancelHelpOptionsDialog();
                // The dialog is closed before the report is sent, so the report flow starts once
                // the sheet is gone.
                sendInstaBugReport();
            }
        });

    }

    /**
     * Update help options
     */
    private List<HelpOptionsModel> getHelpOptionsList() {
        // Built fresh on each help tap from the current step. Steps 1 and 2 share four options,
        // and step 3 has two.
        List<HelpOptionsModel> mList = new ArrayList<>();
        // Update help options
        switch (rebootModemStep) {
            case REBOOT_MODEM_STEP_1:
            case REBOOT_MODEM_STEP_2:
                mList.add(new HelpOptionsModel(getString(R.string.reboot_modem_step1_2_help_option1),
                        getString(R.string.reboot_modem_step1_2_help_body1), false, ""));
                mList.add(new HelpOptionsModel(getString(R.string.reboot_modem_step1_2_help_option2),
                        getString(isOrbi ? R.string.reboot_modem_step1_2_help_body2_orbi :
                                R.string.reboot_modem_step1_2_help_body2_nh), false, ""));
                mList.add(new HelpOptionsModel(getString(R.string.reboot_modem_step1_2_help_option3),
                        getString(R.string.reboot_modem_step1_2_help_body3), false, ""));
                mList.add(new HelpOptionsModel(getString(R.string.reboot_modem_step1_2_help_option4),
                        getString(R.string.reboot_modem_step1_2_help_body4), false, ""));
                break;
            case REBOOT_MODEM_STEP_3:
                mList.add(new HelpOptionsModel(getString(R.string.reboot_modem_step3_help_option1),
                        getString(isOrbi ? R.string.reboot_modem_step3_help_body1_orbi :
                                R.string.reboot_modem_step3_help_body1_nh), false, ""));
                mList.add(new HelpOptionsModel(getString(R.string.reboot_modem_step3_help_option2),
                        getString(R.string.reboot_modem_step3_help_body2), false, ""));
            break;
            default:
                break;
        }
        // Update report an issue
        mList.add(new HelpOptionsModel());
        return mList;
    }

    /**
     * The host detection indicator is not shown on this screen, so nothing is done here.
     */
    @Override
    protected void showDetectionIndicatorForResume() {
    }

}
