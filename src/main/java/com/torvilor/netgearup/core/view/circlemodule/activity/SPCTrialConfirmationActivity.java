package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.AlarmHelper;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivitySpcTrialConfirmationBinding;

/**
 * <h>SPCTrialConfirmationActivity</h><br>
 * Offers the Smart Parental Controls trial: the primary button starts it through the SPC billing,
 * the secondary one closes the offer. The promo pop-ups build on it (they set {@link #source}
 * before onCreate, fill the texts and make the secondary button remind later).
 */
public class SPCTrialConfirmationActivity extends BaseActivity {
    public static final String CLASS_NAME = "SPCTrialConfirmationActivity";
    private static final long REMIND_LATER_DELAY_MS = 24L * 60 * 60 * 1000;
    private static final int REMIND_LATER_ALARM_ID = 77;

    /** Which screen offered the trial (logged when the trial starts). */
    @NonNull
    protected String source = "trial_confirmation";

    @Nullable
    public ActivitySpcTrialConfirmationBinding activitySpcTrialConfirmationBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySpcTrialConfirmationBinding = DataBindingUtil.setContentView(this, R.layout.activity_spc_trial_confirmation);
        activitySpcTrialConfirmationBinding.primaryBtn.setOnClickListener(v -> {
            NtgrLog.log(CLASS_NAME, "start trial, source = " + source);
            navController.startBillingForSPC(this, routerStatusModel);
            finish();
        });
        activitySpcTrialConfirmationBinding.secondaryBtn.setOnClickListener(v -> finish());
    }

    /** Reminds the user of the trial by a local notification a day later. */
    public void scheduleLocalNotification() {
        NtgrLog.log(CLASS_NAME, "scheduleLocalNotification");
        AlarmHelper.setAlarmManagerForLocalNotification(this, CircleHelper.LocalNotificationType.REMIND_ME_LATER.getLocalNotificationType(),
                System.currentTimeMillis() + REMIND_LATER_DELAY_MS, REMIND_LATER_ALARM_ID, new Bundle());
    }
}
