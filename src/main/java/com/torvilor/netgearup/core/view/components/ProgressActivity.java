package com.torvilor.netgearup.core.view.components;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * <h>ProgressActivity</h><br>
 * The wait screen of the wizards and Wi-Fi settings while a configuration is applied or the
 * firmware is checked (NavController.showProgressWizardContent). It shows the step content that
 * the wizard status model holds; the error and result states offer a button that closes it.
 */
public class ProgressActivity extends BaseActivity {
    public static final String CLASS_NAME = "ProgressActivity";

    public enum ProgressWizardActivityState {
        APPLYING_CONFIG, APPLYING_CONFIG_ERROR,
        CHECKING_FIRMWARE, CHECK_FIRMWARE_FAIL, FIRMWARE_UP_TO_DATE
    }

    /** The state of the screen now showing; null when none shows. */
    @Nullable
    protected static ProgressWizardActivityState currentState;

    protected TextView titleView, descriptionView, primaryButton;
    protected ProgressBar progressBar;

    /** True while the new Wi-Fi settings are being applied (the phone then searches for the Wi-Fi). */
    public static boolean isSearchingWiFi() {
        NtgrLog.log(CLASS_NAME, " isSearchingWiFi : currentState = " + currentState);
        return ProgressWizardActivityState.APPLYING_CONFIG.equals(currentState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        titleView = findViewById(R.id.progress_title);
        descriptionView = findViewById(R.id.progress_description);
        progressBar = findViewById(R.id.progress_bar);
        primaryButton = findViewById(R.id.progress_primary_button);
        primaryButton.setOnClickListener(view -> finish());
        setContent(wizardStatusModel.currentWizardStepcontent, wizardStatusModel.currentProgressActivityState);
    }

    /** Shows the step content; the spinner runs while work goes on, the button closes a result. */
    public void setContent(@Nullable WizardStepContent content, @Nullable ProgressWizardActivityState state) {
        NtgrLog.log(CLASS_NAME, "setContent: state = " + state);
        currentState = state;
        if (content != null) {
            titleView.setText(content.getTitle());
            descriptionView.setText(content.getDescription());
            if (content.getPrimaryButtonLabel() != null) {
                primaryButton.setText(content.getPrimaryButtonLabel());
            }
        }
        boolean working = state == null || isWorking(state);
        progressBar.setVisibility(working ? View.VISIBLE : View.GONE);
        primaryButton.setVisibility(working ? View.GONE : View.VISIBLE);
    }

    private static boolean isWorking(@NonNull ProgressWizardActivityState state) {
        return state == ProgressWizardActivityState.APPLYING_CONFIG
                || state == ProgressWizardActivityState.CHECKING_FIRMWARE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentState = null;
    }
}
