/*
 * Shows one extender wizard step at a time from the content, step and state held in
 * wizardStatusModel, and can be refreshed through setContent. The state decides what the screen
 * allows. In the five working states the spinner replaces the primary button. Otherwise the button
 * finishes the wizard, starts SSO login, or marks the step done or failed and asks the controller
 * for the next step. The activity registers on navController in onResume and clears that entry in
 * onDestroy only if it still points here.
 */
package com.torvilor.netgearup.extender.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * <h>ExtenderWizardActivity</h><br>
 * The screens of the extender setup that ExtenderWizardController shows through
 * NavController.showExtenderWizardContent: each shows its step content. While the wizard works
 * (connecting, detecting, firmware) a spinner runs; otherwise Next completes the step and the
 * controller picks the next one, a failure offers a retry, and the last step ends the wizard.
 */
public class ExtenderWizardActivity extends BaseActivity {
    public static final String CLASS_NAME = "ExtenderWizardActivity";

    /**
     * Only FINISHED, SSO_MANDATE, the two failure states and the five working states are treated
     * specially here; the others count as ordinary steps.
     */
    public enum ExtenderWizardActivityState {
        POSITION_EXTENDER, PLUGIN_EXTENDER, AUTO_CONNECT, AUTO_CONNECT_SUCCESS, DETECTION,
        EXTENDER_FOUND, EXTENDER_NOT_FOUND, LETS_CONNECT_TO_ROUTER, SSO_MANDATE,
        FIRMWARE_CHECK, FIRMWARE_DOWNLOAD, FIRMWARE_INSTALL, FIRMWARE_SUCCESS,
        FIRMWARE_UPDATE_FAIL, FIRMWARE_UP_TO_DATE, FINISHED
    }

    @Nullable
    protected ExtenderWizardActivityState currentState;
    @Nullable
    protected WizardStep currentWizardStep;
    protected TextView titleView, descriptionView, primaryButton;
    protected ImageView imageView;
    protected ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard_step);
        titleView = findViewById(R.id.wizard_step_title);
        descriptionView = findViewById(R.id.wizard_step_description);
        imageView = findViewById(R.id.wizard_step_image);
        progressBar = findViewById(R.id.wizard_step_progress);
        primaryButton = findViewById(R.id.wizard_step_primary);
        primaryButton.setOnClickListener(v -> onPrimaryClicked());
        // The secondary button is never used on this screen.
        findViewById(R.id.wizard_step_secondary).setVisibility(View.GONE);
        // Back does not leave directly; it asks through the exit-wizard dialog.
        findViewById(R.id.wizard_step_back).setOnClickListener(v -> navController.showExitWizardAlertDialog(this));
        // The first screen comes from the state the controller left on wizardStatusModel before
        // opening this activity.
        setContent(wizardStatusModel.currentWizardStepcontent, wizardStatusModel.currentStep,
                wizardStatusModel.currentExtenderWizardActivityState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume so the controller updates whichever wizard screen is in front.
        navController.currentExtenderWizardActivity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only cleared if still registered, so it does not remove a newer instance.
        if (navController.currentExtenderWizardActivity == this) {
            navController.currentExtenderWizardActivity = null;
        }
    }

    public void setContent(@Nullable WizardStepContent content, @Nullable WizardStep step, @Nullable ExtenderWizardActivityState state) {
        NtgrLog.log(CLASS_NAME, "setContent: state = " + state);
        currentState = state;
        currentWizardStep = step;
        // With null content the previous texts stay; a zero image or a null label also leaves the
        // old image or label in place.
        if (content != null) {
            titleView.setText(content.getTitle());
            descriptionView.setText(content.getDescription());
            if (content.getImageResource() != 0) {
                imageView.setImageResource(content.getImageResource());
            }
            if (content.getPrimaryButtonLabel() != null) {
                primaryButton.setText(content.getPrimaryButtonLabel());
            }
        }
        // A null state counts as not working. For example, FIRMWARE_DOWNLOAD shows the spinner and
        // hides the button, while FIRMWARE_SUCCESS does the reverse.
        boolean working = state != null && isWorking(state);
        progressBar.setVisibility(working ? View.VISIBLE : View.GONE);
        primaryButton.setVisibility(working ? View.GONE : View.VISIBLE);
    }

    /**
     * Five states: auto connect, detection, firmware check, download and install.
     */
    private static boolean isWorking(@NonNull ExtenderWizardActivityState state) {
        return state == ExtenderWizardActivityState.AUTO_CONNECT || state == ExtenderWizardActivityState.DETECTION
                || state == ExtenderWizardActivityState.FIRMWARE_CHECK || state == ExtenderWizardActivityState.FIRMWARE_DOWNLOAD
                || state == ExtenderWizardActivityState.FIRMWARE_INSTALL;
    }

    private void onPrimaryClicked() {
        // FINISHED ends the wizard with true and closes this screen without touching the step.
        if (currentState == ExtenderWizardActivityState.FINISHED) {
            extenderWizardController.exitWizard(true);
            finish();
            return;
        }
        if (currentState == ExtenderWizardActivityState.SSO_MANDATE) {
            // The step is not marked here; progress continues after login.
            navController.startSsoLogin(true);
            return;
        }
        // A failed step is tried again; any other step is done.
        boolean failed = currentState == ExtenderWizardActivityState.EXTENDER_NOT_FOUND
                || currentState == ExtenderWizardActivityState.FIRMWARE_UPDATE_FAIL;
        // For example, EXTENDER_NOT_FOUND sets the step's completed flag to false. The controller
        // is asked for progress even when there is no step.
        if (currentWizardStep != null) {
            currentWizardStep.setCompleted(!failed);
        }
        extenderWizardController.checkExtenderWizardProgress();
    }
}
