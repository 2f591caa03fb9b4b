/*
 * One screen layout serves every LTE wizard step. The controller drives it by calling setContent
 * with a content object and a state, and the state alone decides whether the spinner or the
 * primary button is visible. onCreate restores the last content and state held in
 * wizardStatusModel, so a recreated screen shows the same step. The primary button either clears a
 * step's completed flag and asks the controller to run its progress check again, or closes the
 * screen.
 */
package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * <h>LteWizardActivity</h><br>
 * The screens of the LTE setup that LteWizardController shows through
 * NavController.showLteWizardContent: a spinner while the connection type is set and the SIM and
 * the LTE network are detected; Try again after a SIM or connection-type failure; Done once LTE
 * internet is up.
 */
public class LteWizardActivity extends BaseActivity {
    public static final String CLASS_NAME = "LteWizardActivity";

    /**
     * SIM_ERROR and SET_CONNECTION_TYPE_FAIL are the retry states handled by onPrimaryClicked; in
     * any other state a tap on the button closes the screen.
     */
    public enum LteWizardActivityState {
        SET_CONNECTION_TYPE, SET_CONNECTION_TYPE_FAIL, SIM_DETECTION, SIM_ERROR,
        LTE_DETECTION, LTE_DETECTION_SUCCESS
    }

    /**
     * Null until setContent runs. A null state does not count as working, so the button is shown
     * and a tap finishes the screen.
     */
    @Nullable
    protected LteWizardActivityState currentState;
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
        // Every LTE step hides the secondary button. Back opens the exit-wizard dialog instead of
        // leaving directly.
        findViewById(R.id.wizard_step_secondary).setVisibility(View.GONE);
        findViewById(R.id.wizard_step_back).setOnClickListener(v -> navController.showExitWizardAlertDialog(this));
        setContent(wizardStatusModel.currentWizardStepcontent, wizardStatusModel.currentLteWizardActivityState);
    }

    public void setContent(@Nullable WizardStepContent content, @Nullable LteWizardActivityState state) {
        NtgrLog.log(CLASS_NAME, "setContent: state = " + state);
        currentState = state;
        if (content != null) {
            titleView.setText(content.getTitle());
            descriptionView.setText(content.getDescription());
            // An image resource of 0 means no image, so the previous image stays; a null button
            // label likewise keeps the previous label.
            if (content.getImageResource() != 0) {
                imageView.setImageResource(content.getImageResource());
            }
            if (content.getPrimaryButtonLabel() != null) {
                primaryButton.setText(content.getPrimaryButtonLabel());
            }
        }
        // Example: LTE_DETECTION shows the spinner and hides the button; SIM_ERROR hides the
        // spinner and shows the button with the content's label.
        boolean working = state == LteWizardActivityState.SET_CONNECTION_TYPE
                || state == LteWizardActivityState.SIM_DETECTION || state == LteWizardActivityState.LTE_DETECTION;
        progressBar.setVisibility(working ? View.VISIBLE : View.GONE);
        primaryButton.setVisibility(working ? View.GONE : View.VISIBLE);
    }

    private void onPrimaryClicked() {
        if (currentState == LteWizardActivityState.SIM_ERROR) {
            // Clearing the completed flag makes the controller's progress check treat SIM
            // detection as not done, so that step runs again.
            wizardStatusModel.stepSimDetected.setCompleted(false);
            lteWizardController.checkLteWizardProgress();
        } else if (currentState == LteWizardActivityState.SET_CONNECTION_TYPE_FAIL) {
            wizardStatusModel.stepSetConnectionType.setCompleted(false);
            lteWizardController.checkLteWizardProgress();
        } else {
            finish();
        }
    }
}
