/*
 * Shows the managed profile's time limits on one or two pager pages: page 0 for weekdays, and page
 * 1 for the weekend when the profile has weekend days. onResume and updateTimeLimits refresh the
 * global row from the controller. updateTimeLimits also tells each category fragment held by the
 * fragment manager to reload its page. The category fragments call showSpinnerBottomSheet, which
 * reads the current page to decide the days of the limit it saves.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleTimeLimitCategoryFragment;
import com.torvilor.netgearup.databinding.ActivityCircleTimeLimitListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <h>CircleTimeLimitListActivity</h><br>
 * The time limits of the managed profile: the switch turns its global limit on or off, the
 * global row opens the daily online time (CircleTimeLimitActivity), and the category and app
 * limits of the weekdays and, when the profile keeps a weekend apart, of the weekend are listed in
 * CircleTimeLimitCategoryFragment, whose rows pick a limit here. Each change is saved through
 * CircleWizardController, whose answer comes back through NavController.updateTimelimitResponse.
 */
public class CircleTimeLimitListActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleTimeLimitListActivity";
    /**
     * This is the page index of the weekdays list; any other page is the weekend.
     */
    private static final int WEEKDAY_PAGE = 0;

    protected ActivityCircleTimeLimitListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_time_limit_list);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        Profile profile = circleWizardController.getManagedProfile();
        // hasWeekend is read once in onCreate, so the page count and tab bar do not follow weekend
        // changes made while the screen stays open.
        boolean hasWeekend = profile != null && !StringUtils.isEmpty(profile.getWeekend());
        binding.profileName.setText(profile == null ? "" : profile.getName());
        binding.categoriesPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets its own fragment instance, told only whether it lists weekdays.
                return CircleTimeLimitCategoryFragment.newInstance(position == WEEKDAY_PAGE);
            }

            @Override
            public int getCount() {
                // Without weekend days only the weekdays page exists, and the tab bar is hidden
                // below.
                return hasWeekend ? 2 : 1;
            }

            @NonNull
            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == WEEKDAY_PAGE ? R.string.circle_bed_time_weekdays_setting : R.string.circle_bed_time_weekends_setting);
            }
        });
        binding.inclTabLayout.tabLayout.setupWithViewPager(binding.categoriesPager);
        binding.inclTabLayout.tabParent.setVisibility(hasWeekend ? View.VISIBLE : View.GONE);
        binding.llTimeLimitDetail.setOnClickListener(v -> startActivity(new Intent(this, CircleTimeLimitActivity.class)));
        // At click time the switch shows its new state, and that state is sent together with both
        // current global limits read from the controller.
        binding.globalTimeLimit.setOnClickListener(v -> {
            Profile managedProfile = circleWizardController.getManagedProfile();
            if (managedProfile != null) {
                navController.showProgressDialog(this, getString(R.string.please_wait));
                circleWizardController.topTimeLimitChanged(binding.globalTimeLimit.isChecked(), circleWizardController.getGlobalTimeLimit("weekdays"),
                        circleWizardController.getGlobalTimeLimit("weekend"), managedProfile, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showGlobalTimeLimit();
    }

    private void showGlobalTimeLimit() {
        TimeLimit weekdayLimit = circleWizardController.getGlobalTimeLimit("weekdays");
        // A limit with no minute count is shown as 0.
        int minutes = weekdayLimit.getMinutes() == null ? 0 : weekdayLimit.getMinutes();
        binding.tvTimeLimits.setText(CircleUIHelper.getTimeLimitLabel(this, minutes));
        // The switch and the disabled note follow the weekday global limit only.
        binding.globalTimeLimit.setChecked(weekdayLimit.isEnabled());
        binding.llDisableLayout.setVisibility(weekdayLimit.isEnabled() ? View.GONE : View.VISIBLE);
    }

    /** Shows the limits of the managed profile again after a save. */
    public void updateTimeLimits() {
        showGlobalTimeLimit();
        // Only fragments currently held by the manager are refreshed, and each reloads its own
        // page's days.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CircleTimeLimitCategoryFragment) {
                ((CircleTimeLimitCategoryFragment) fragment).updateData(((CircleTimeLimitCategoryFragment) fragment).isWeekday);
            }
        }
    }

    /**
     * Offers the limits that fit under the category's parent and the global limit on the shown
     * page's days, and saves the one picked for the category or app.
     */
    public void showSpinnerBottomSheet(@NonNull FilterState category, @NonNull String timeLimitId, int minutes, boolean isPlatform) {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null || category.getId() == null) {
            NtgrLog.log(CLASS_NAME, "showSpinnerBottomSheet: no managed profile or category");
            return;
        }
        // The open page decides the days: page 0 saves a "weekdays" limit, and any other page
        // saves a "weekend" one.
        boolean isWeekday = binding.categoriesPager.getCurrentItem() == WEEKDAY_PAGE;
        String days = isWeekday ? "weekdays" : "weekend";
        // When the router has no category list, an empty one is used.
        List<Category> categories = routerStatusModel.getPcCategoryList() == null ? new ArrayList<>() : routerStatusModel.getPcCategoryList();
        List<String> labels = CircleUIHelper.generateTimeList(this, category.getId(), days, categories,
                CircleUIHelper.getTimeLimitList(profile, isWeekday, true), routerStatusModel, false);
        // labels and minuteList are read as parallel lists: the label at index i stands for the
        // minute value at index i.
        List<Integer> minuteList = new ArrayList<>(CircleUIHelper.getTimeLimitsWithLowerBound());
        NtgrLog.log(CLASS_NAME, "showSpinnerBottomSheet: " + category.getId() + " platform = " + isPlatform);
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(labels.toArray(new String[0]), minuteList.indexOf(minutes), (dialog, which) -> {
                    dialog.dismiss();
                    // Only the picked limit is sent, as a one-element list carrying the existing
                    // limit id, the category and the page's days.
                    TimeLimit timeLimit = new TimeLimit().id(timeLimitId).category(category.getId()).days(days)
                            .minutes(CircleUIHelper.getRewardMinuteSelected(which, minuteList));
                    navController.showProgressDialog(this, getString(R.string.please_wait));
                    circleWizardController.saveCategoryTimeLimit(Collections.singletonList(timeLimit), profile);
                })
                .show();
    }
}
