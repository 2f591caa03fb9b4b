package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.AddTimeLimitToUsageAppsAdapter;
import com.torvilor.netgearup.databinding.ActivityAddTimeLimitToUsageAppBinding;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <h>CircleAddTmeLimitToAppsActivity</h><br>
 * Sets the daily time limit of one app ("appId") of the managed profile, opened from the usage
 * platforms list: a weekday page and, when the profile keeps a weekend apart, a weekend page
 * (CircleAddTimeLimitToAppUsageFragment). A save goes to CircleWizardController with the global
 * limits, which the fragment has the user turn on first when they are off.
 */
public class CircleAddTmeLimitToAppsActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleAddTmeLimitToAppsActivity";

    protected ActivityAddTimeLimitToUsageAppBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_time_limit_to_usage_app);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        boolean hasWeekend = !StringUtils.isEmpty(getDays(false));
        binding.weekPager.setAdapter(new AddTimeLimitToUsageAppsAdapter(this, getSupportFragmentManager(), hasWeekend));
        binding.inclTabLayout.tabLayout.setupWithViewPager(binding.weekPager);
        binding.inclTabLayout.tabParent.setVisibility(hasWeekend ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public String getAppId() {
        return getIntent().getStringExtra("appId");
    }

    /**
     * The days field of the limits edited on a page: "weekdays", or "weekend" when the profile
     * keeps a weekend apart, else empty.
     */
    @NonNull
    public String getDays(boolean isWeekday) {
        if (isWeekday) {
            return "weekdays";
        }
        Profile profile = circleWizardController.getManagedProfile();
        return profile == null || StringUtils.isEmpty(profile.getWeekend()) ? "" : "weekend";
    }

    @NonNull
    public List<TimeLimit> getTimeLimits(boolean isWeekday) {
        return CircleUIHelper.getTimeLimitList(circleWizardController.getManagedProfile(), isWeekday, true);
    }

    /** The app's own limit on the page's days, or null when it has none. */
    @Nullable
    public TimeLimit getUsedAppTimeLimit(boolean isWeekday) {
        String appId = getAppId();
        for (TimeLimit timeLimit : getTimeLimits(isWeekday)) {
            if (appId != null && appId.equals(timeLimit.getCategory())) {
                return timeLimit;
            }
        }
        return null;
    }

    public void saveTimeLimit(boolean isWeekday, @NonNull TimeLimit timeLimit) {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null) {
            NtgrLog.log(CLASS_NAME, "saveTimeLimit: no managed profile");
            return;
        }
        NtgrLog.log(CLASS_NAME, "saveTimeLimit: isWeekday = " + isWeekday + " minutes = " + timeLimit.getMinutes());
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleWizardController.saveTimeLimitFromAppUsage(timeLimit, circleWizardController.getGlobalTimeLimit("weekdays"),
                circleWizardController.getGlobalTimeLimit("weekend"), profile);
    }
}
