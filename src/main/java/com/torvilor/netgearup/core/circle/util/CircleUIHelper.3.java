package com.torvilor.netgearup.core.circle.util;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.LayoutProfileDescBinding;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CircleUIHelper {

    // Minutes for each entry of the last built reward time list, index 0 being "no reward".
    // Entries go up in steps of 15 minutes, the last one is the maximum reward.
    @NonNull
    public static List<Integer> rewardTimeMinutes = new ArrayList<>();

    @NonNull
    public static List<String> getRewardTimeList(@NonNull final TimeLimit profileSelectedTimeLimit,
                                                 @NonNull final List<TimeLimit> timeLimitTodayLists,
                                                 @Nullable final TimeLimit globalTimeLimit,
                                                 @NonNull final RouterStatusModel routerStatusModel,
                                                 @NonNull final Profile profile,
                                                 @NonNull final Map<String, TimeLimitReward> bufferRewardMap
    ) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList:" + profileSelectedTimeLimit.getCategory());

        List<String> rewardTimeList;

        List<TimeLimitReward> todayRewards = getTodayApplicableTimeLimitRewards(profile);

        if (profileSelectedTimeLimit.getCategory().equals("T")) {
            // Global category is selected
            int globalLowerBound = getGlobalChildMaxTimeLimit(todayRewards, timeLimitTodayLists, bufferRewardMap);
            Integer selectedMinutes = profileSelectedTimeLimit.getMinutes();
            int minutesOrZero = selectedMinutes != null ? selectedMinutes : 0;
            if (globalLowerBound > minutesOrZero) {
                // The global limit must stay at least as high as the largest child limit plus its
                // reward, so the list starts at globalLowerBound - minutes. Example: minutes 120,
                // lower bound 180, list runs from 60 up to 600.
                rewardTimeList = getRewardTimeList(720 - minutesOrZero, globalLowerBound - minutesOrZero);
                NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: globalLowerBound > categoryTimeLimit.getMinutes()");
            } else {
                // Rewards may raise the total day to at most 720 minutes, so the largest offer is
                // 720 minus the limit already set; a limit of 720 or more leaves only "no reward".
                rewardTimeList = getRewardTimeList(720 - minutesOrZero);
                NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: globalLowerBound <= categoryTimeLimit.getMinutes()");
            }
        } else {
            // Child/parent category is selected
            String selectedCategoryId = profileSelectedTimeLimit.getCategory();
            Category parentOfSelectedCategory = getParentCategory(routerStatusModel.getPcCategoryList(), selectedCategoryId);
            if (parentOfSelectedCategory != null) {
                // Selected category is a child category
                String parentId = parentOfSelectedCategory.getId();
                // A parent with no id is looked up under the empty string rather than null, so the
                // lookup never receives null.
                TimeLimit parentCategoryTimeLimit = getTimeLimitForCategory(parentId == null ? "" : parentId, timeLimitTodayLists);
                if (parentCategoryTimeLimit != null) {
                    // Parent category has time limit
                    rewardTimeList = getRewardListFromParent(parentCategoryTimeLimit, getParentCategoryReward(todayRewards, parentCategoryTimeLimit), profileSelectedTimeLimit, bufferRewardMap, 0);
                    NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: parentCategoryTimeLimit available" + parentCategoryTimeLimit.getCategory());
                } else if (globalTimeLimit != null) {
                    // Parent category has no time limit
                    rewardTimeList = getRewardListFromParent(globalTimeLimit, getGlobalTimeLimitReward(todayRewards), profileSelectedTimeLimit, bufferRewardMap, 0);
                    NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: globalTimeLimit available");
                } else {
                    // Parent category has no time limit and no global time limit
                    Integer selectedMinutes = profileSelectedTimeLimit.getMinutes();
                    rewardTimeList = getRewardTimeList(720 - (selectedMinutes != null ? selectedMinutes : 0));
                    NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: globalTimeLimit not available");
                }
            } else {
                // Selected category is a parent category
                int lowerBound = getChildMaxTimeLimit(todayRewards, timeLimitTodayLists, getChildCategoryList(routerStatusModel.getPcCategoryList(), profileSelectedTimeLimit.getCategory()), bufferRewardMap);
                Integer selectedMinutes = profileSelectedTimeLimit.getMinutes();
                int minutesOrZero = selectedMinutes != null ? selectedMinutes : 0;
                if (lowerBound > minutesOrZero) {
                    // Lower bound is greater than the categoryTimeLimit
                    if (globalTimeLimit != null) {
                        // Lower bound is greater than the categoryTimeLimit and global time limit is available
                        rewardTimeList = getRewardListFromParent(globalTimeLimit, getGlobalTimeLimitReward(todayRewards), profileSelectedTimeLimit, bufferRewardMap, lowerBound - profileSelectedTimeLimit.getMinutes());
                        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: lowerBound > categoryTimeLimit and global time limit is available");
                    } else {
                        // Lower bound is greater than the categoryTimeLimit and global time limit is not available
                        rewardTimeList = getRewardTimeList(720 - minutesOrZero, lowerBound - minutesOrZero);
                        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList:  lowerBound > categoryTimeLimit and global time limit is not available");
                    }
                } else {
                    // Lower bound is less than or equal to the categoryTimeLimit
                    if (globalTimeLimit != null) {
                        // Lower bound is less than or equal to the categoryTimeLimit and global time limit is available
                        rewardTimeList = getRewardListFromParent(globalTimeLimit, getGlobalTimeLimitReward(todayRewards), profileSelectedTimeLimit, bufferRewardMap, 0);
                        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList:lowerBound <= categoryTimeLimit and globalTimeLimit  is available");
                    } else {
                        // Lower bound is less than or equal to the categoryTimeLimit and global time limit is not available
                        rewardTimeList = getRewardTimeList(720 - minutesOrZero);
                        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: lowerBound <= categoryTimeLimit and globalTimeLimit  is not available");
                    }
                }
            }
        }
        return rewardTimeList;
    }

    /**
     * Calculates the reward time list from the parent category time limit.
     *
     * @param categoryTimeLimit time limit of the parent category.
     * @param timeLimitReward   of the parent category.
     * @param timeLimit         of the child category.
     * @param bufferRewardMap   Map of category id and reward time.
     * @param lowerBound        minimum reward, 0 when there is none.
     * @return List of reward time string {@link String }, which will be shown in the spinner.
     */
    @NonNull
    public static List<String> getRewardListFromParent(@Nullable final TimeLimit categoryTimeLimit, @Nullable TimeLimitReward timeLimitReward, @NonNull final TimeLimit timeLimit, @NonNull final Map<String, TimeLimitReward> bufferRewardMap, int lowerBound) {
        // Both stay 0 when no parent limit is given, so the total is just the negated child
        // minutes and the list ends up as "no reward" only.
        int totalTimeLimit = 0, bufferReward = 0;
        if (categoryTimeLimit != null) {
            totalTimeLimit = getTimeLimit(categoryTimeLimit);
            bufferReward = getBufferRewardTime(categoryTimeLimit.getCategory(), bufferRewardMap);
            // A buffered reward for this category already counts through bufferReward, so the
            // stored reward is added only when no buffer entry exists; otherwise it would be
            // counted twice.
            if (timeLimitReward != null && !bufferRewardMap.containsKey(categoryTimeLimit.getCategory())) {
                totalTimeLimit = getTotalTime(timeLimitReward, categoryTimeLimit);
            }
        }
        Integer childMinutes = timeLimit.getMinutes();
        // Room left for a reward: parent limit plus pending buffer reward minus what the child
        // already has. Example: 180 + 30 - 60 gives 150.
        int total = totalTimeLimit + bufferReward - (childMinutes != null ? childMinutes : 0);
        if (lowerBound == 0) {
            return getRewardTimeList(total);
        }
        return getRewardTimeList(total, lowerBound);
    }

    /**
     * Builds the spinner entries for rewards up to maxReward and, as a side effect, replaces
     * rewardTimeMinutes so position i in both lists refers to the same minutes. Callers must read
     * the minutes after this call and before the next one.
     */
    @NonNull
    public static List<String> getRewardTimeList(final int maxReward) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList maxReward " + maxReward);

        ArrayList<String> rewardTimeList = new ArrayList<>();
        // A new list is assigned instead of clearing the old one, so a list already handed out by
        // getRewardTimeMinutes keeps its old entries.
        rewardTimeMinutes = new ArrayList<Integer>();

        Context context = NetgearUpApp.getContext();
        AndroidResourceProvider androidResourceProvider = new AndroidResourceProvider(context);

        //adding default value as no reward
        rewardTimeList.add(context.getString(R.string.no_reward));
        rewardTimeMinutes.add(0);

        // Example: maxReward 50 gives 0, 15, 30, 45, 50. A value that is an exact multiple repeats
        // itself at the end: 45 gives 0, 15, 30, 45, 45, because the loop stops while 15 are still
        // left and the maximum is then appended.
        if (maxReward > 15) {
            NtgrLogger.ntgrLog("CircleUIHelper", "maxReward");
            int time = 1;
            int timeUsed = maxReward;
            while (timeUsed > 15) {
                rewardTimeList.add(DateUtils.getHourMinuteFromMinutes(15L * time, androidResourceProvider));
                rewardTimeMinutes.add(15 * time);
                time = time + 1;
                timeUsed = (timeUsed - 15);
            }
            rewardTimeList.add(DateUtils.getHourMinuteFromMinutes(maxReward, androidResourceProvider));
            rewardTimeMinutes.add(maxReward);
        } else if (maxReward > 0) {
            rewardTimeList.add(DateUtils.getHourMinuteFromMinutes(maxReward, androidResourceProvider));
            rewardTimeMinutes.add(maxReward);
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
        }

        return rewardTimeList;
    }

    @NonNull
    public static List<Integer> getRewardTimeMinutes() {
        return rewardTimeMinutes;
    }

    public static @NonNull List<FlexOffTime> getDowntimeList(@NonNull List<FlexOffTime> flexOffTime) {
        List<FlexOffTime> result = new ArrayList<>();
        for (FlexOffTime flexTime : flexOffTime) {
            // Anything that is not a bedtime entry counts as downtime. getType() is called on each
            // entry, so entries here must have a type; getBedTimeList compares the other way round
            // and tolerates a null type.
            if (flexTime.getType().equals("bedtime_weekday") || flexTime.getType().equals("bedtime_weekend")) continue;
            result.add(flexTime);
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getOffTimeList" + " returning -> " + result);
        return result;
    }

    public static @NonNull List<FlexOffTime> getBedTimeList(@Nullable List<FlexOffTime> flexOffTime) {
        List<FlexOffTime> result = new ArrayList<>();

        if (flexOffTime != null) {
            for (FlexOffTime flexTime : flexOffTime) {
                if (!"bedtime_weekday".equals(flexTime.getType()) && !"bedtime_weekend".equals(flexTime.getType()))
                    continue;
                result.add(flexTime);
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getBedTimeList" + " returning -> " + result);
        return result;
    }

    public static @NonNull List<TimeLimit> getGlobalTimeLimitList(@Nullable List<TimeLimit> timeLimit) {
        List<TimeLimit> result = new ArrayList<>();
        if (timeLimit != null) {
            for (TimeLimit timeLim : timeLimit)
                if (timeLim.getCategory().equals("T")) result.add(timeLim);
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getGlobalTimeLimitList" + " returning -> " + result);
        return result;
    }

    public static @NonNull List<TimeLimit> getTimeLimitListByDay(@Nullable List<TimeLimit> timeLimitTodayLists, @Nullable String todayTypeOfDay) {
        List<TimeLimit> result = new ArrayList<>();
        if (timeLimitTodayLists != null && todayTypeOfDay != null) {
            for (TimeLimit todayTimeLimit : timeLimitTodayLists) {
                // The global "T" entry is left out, so the result holds only category limits for
                // the given type of day.
                if (!todayTimeLimit.getCategory().equals("T") && todayTimeLimit.getDays().contains(todayTypeOfDay)) {
                    result.add(todayTimeLimit);
                }
            }
            NtgrLogger.ntgrLog("CircleUIHelper", "getTimeLimitListByDay" + " returning -> " + todayTypeOfDay + "; " + result);
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "getTimeLimitListByDay -> timeLimitList/typeOfDay is null");
        }
        return result;
    }

    public static int getRewardMinuteSelected(int selectedPosition) {
        // Position 0 is the "no reward" entry
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected: " + selectedPosition);
        // Position 0 and positions outside the last built list both give 0 minutes, so a stale
        // position never throws.
        if (selectedPosition < 1 || selectedPosition >= rewardTimeMinutes.size()) {
            return 0;
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected minutes are " + String.valueOf(rewardTimeMinutes.get(selectedPosition)));
        return rewardTimeMinutes.get(selectedPosition);
    }

    /**
     * Unlike the one-argument version, position 0 is read from the given list, which normally
     * holds 0 there anyway.
     */
    public static int getRewardMinuteSelected(int selectedPosition, @NonNull List<Integer> rewardTimeMinutes) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected: " + selectedPosition);
        if (selectedPosition < 0 || selectedPosition >= rewardTimeMinutes.size()) {
            return 0;
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected minutes are " + String.valueOf(rewardTimeMinutes.get(selectedPosition)));
        return rewardTimeMinutes.get(selectedPosition);
    }

    @Nullable
    public static Profile getProfileUsingProfileId(@Nullable RouterStatusModel routerStatusModelLocal, @NonNull String profileId) {
        Profile rc = null;
        NtgrLogger.ntgrLog("CircleUIHelper", "getProfileUsingProfileId profile id:" + profileId);

        if (routerStatusModelLocal == null) {
            return rc;
        }

        for (Profile profile : routerStatusModelLocal.getPcProfileList()) {
            // The first matching profile wins; null entries in the list are skipped.
            if (profile != null && profile.getId().equals(profileId)) {
                rc = profile;
                break;
            }
        }
        return rc;
    }

    @NonNull
    public static String getCircleUsageFormattedTime(@Nullable Activity activity, @NonNull String sUsageTime) {
        // Without an activity no string resources can be read, so a fixed "0m" is returned.
        if (activity == null) return "0m";

        final int ONE_HOUR_IN_MINUTES = 60;
        int minutes = 0, hours = 0;
        String sMinutes = "0";

        try {
            // Empty or non-numeric input leaves minutes at 0, and a negative value is treated as 0
            // as well. Example: "135" gives 2 hours and "15".
            if (!org.apache.commons.lang3.StringUtils.isEmpty(sUsageTime))
                minutes = Integer.parseInt(sUsageTime);
        } catch (NumberFormatException nfe) {
            NtgrLogger.ntgrLog("CircleUIHelper", "getCircleUsageFormattedTime's time was not an integer");
        }

        if (minutes > 0) {
            if (minutes >= ONE_HOUR_IN_MINUTES) {
                hours = minutes / ONE_HOUR_IN_MINUTES;
            }

            minutes = minutes % ONE_HOUR_IN_MINUTES;
            sMinutes = String.format(Locale.US, "%02d", minutes);
        }

        return (hours > 0) ? activity.getString(R.string.circle_usage_time_hh_mm, String.valueOf(hours), sMinutes) : activity.getString(R.string.circle_usage_time_mm, sMinutes);
    }

    /**
     *
     * @param activity context used for translations and localizations
     * @param proficDesc contains the Circle Profile Page's UI components
     * @param timeLimit is the selected kid's profile time limit data
     * @param profile is the selected kid's profile
     */
    public static void updateUsageData(@NonNull final BaseActivity activity, @Nullable LayoutProfileDescBinding proficDesc, @Nullable TimeLimit timeLimit, @Nullable Profile profile) {

        boolean hasUsageCategoryData = false;
        NtgrLogger.ntgrLog("CircleUIHelper", "updateUsageData timelimit minutes: " + getTimeLimit(timeLimit));
        NtgrLogger.ntgrLog("CircleUIHelper", "updateUsageData timelimit minutes: " + getTimeLimit(timeLimit));

        if (proficDesc != null) {
            proficDesc.rlProgressbar.setVisibility(View.VISIBLE);

            proficDesc.pbUsageIndicator.setVisibility(View.INVISIBLE);
            proficDesc.tvProfileTimeLimit.setVisibility(View.VISIBLE);//Usage and timelimit  will be made visible by default. Later, if any issues exist, it will be made invisible
            proficDesc.pbProfile.setVisibility(View.VISIBLE);

            proficDesc.rlPremium.setVisibility(View.VISIBLE);
            proficDesc.tvProfileTimeLimit.setVisibility(View.VISIBLE); // Stripe and usage-timelimit will be made visible by default. Later, if any issues exist, it will be made invisible
            proficDesc.tvInfo.setVisibility(View.VISIBLE);

            int allowedTime = 0;
            CircleUsageCategoryResponse circleUsageCategoryResponse = null;

            //If there is no profile. Then, time limit and used time will be reset to 00:00
            if (profile != null) {
                setUsageWhisperText(activity, proficDesc, profile);

                if (timeLimit != null && timeLimit.isEnabled()) {
                    Integer limitMinutes = timeLimit.getMinutes();
                    // The allowed time is the limit plus any reward granted today, so the progress
                    // bar maximum includes the reward.
                    allowedTime = (limitMinutes != null ? limitMinutes : 0) + getRewardMinutesIfProvided(timeLimit, profile);
                } else {
                    // No enabled time limit: the whole day is allowed
                    allowedTime = 1440;
                }

                circleUsageCategoryResponse = profile.getCircleUsageCategoryResponse();
            }

            proficDesc.pbProfile.setMax(allowedTime);
            NtgrLogger.ntgrLog("CircleUIHelper", "updateUsageData--> totalTimeLimitMinutes: " + allowedTime);

            int hoursAllowedTime = allowedTime / 60;
            int minutesAllowedTime = allowedTime % 60;

            // Only the first report is read, and only its "T" entry, the total usage for today. An
            // empty report list fails on get(0) before the null check on that entry.
            if (circleUsageCategoryResponse != null && circleUsageCategoryResponse.getCategoriesUsage() != null && circleUsageCategoryResponse.getCategoriesUsage().getReportList() != null && circleUsageCategoryResponse.getCategoriesUsage().getReportList().get(0) != null && ((CircleUsageCategoryResponse.Report) circleUsageCategoryResponse.getCategoriesUsage().getReportList().get(0)).getData() != null) {
                Map<String, String> dataMap = ((CircleUsageCategoryResponse.Report) circleUsageCategoryResponse.getCategoriesUsage().getReportList().get(0)).getData();
                if (dataMap != null) {
                    final String usageOfToday = dataMap.get("T");

                    int totalUsed = StringUtils.parseInt(usageOfToday, 0);

                    int hoursUsageTime = totalUsed / 60;
                    int minutesUsageTime = totalUsed % 60;

                    setUsageWithTimeLimit(activity, proficDesc.tvProfileTimeLimit, String.format(Locale.getDefault(), "%02d:%02d", hoursUsageTime, minutesUsageTime), String.format(Locale.getDefault(), "%02d:%02d", hoursAllowedTime, minutesAllowedTime));
                    // Usage above the allowed time simply fills the bar, since the maximum is
                    // allowedTime.
                    proficDesc.pbProfile.setProgress(StringUtils.parseInt(usageOfToday, 0));
                    hasUsageCategoryData = true;
                }
            }

            // Validation incase there was any error on the server side. then show time as 0 or if no profile assigned then also show 00:00
            if (!hasUsageCategoryData) {
                setUsageWithTimeLimit(activity, proficDesc.tvProfileTimeLimit, "00:00", String.format(Locale.getDefault(), "%02d:%02d", hoursAllowedTime, minutesAllowedTime));
                proficDesc.pbProfile.setProgress(0);
            }
        }
    }

    public static void setUsageWithTimeLimit(@NonNull BaseActivity activity, @NonNull final TextView usageTimeLimit, @NonNull String usage, @NonNull String timeLimit) {
        //setting color for usage and timelimit
        if (ProductTypeUtils.isOrbi()) {
            usageTimeLimit.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            usageTimeLimit.setTextColor(activity.getResources().getColor(R.color.colorDark));
        }

        // The "%X" form of the color int begins with two alpha digits; substring(2) drops them to
        // leave the six RGB digits for the HTML font tag.
        usageTimeLimit.setText(Html.fromHtml(usage + String.format("<font color=\"#%s\">", String.format("%X", activity.getResources().getColor(R.color.gray5)).substring(2)) + " / " + timeLimit + "</font>"));
    }

    /**
     * Fills the basic layout (illustration, texts and bottom button), hides the header stripe
     * when requested and hides the premium layout.
     */
    public static void setBasicLayoutInfo(@NonNull BasicLayoutInfoDataClass basicLayoutInfoDataClass) {

        if (basicLayoutInfoDataClass.getActivity() != null) {
            if (basicLayoutInfoDataClass.getLlBasicLayout() != null) {
                basicLayoutInfoDataClass.getLlBasicLayout().setVisibility(View.VISIBLE);
                (basicLayoutInfoDataClass.getIllustrationView().getLayoutParams()).height = (((BaseActivity) basicLayoutInfoDataClass.getActivity()).getScreenHeight() / 4);
                basicLayoutInfoDataClass.getIllustrationView().requestLayout();
                basicLayoutInfoDataClass.getIllustrationView().setImageDrawable(ContextCompat.getDrawable(basicLayoutInfoDataClass.getActivity(), basicLayoutInfoDataClass.getIllustrationImage()));

                basicLayoutInfoDataClass.getTvHeader().setText(basicLayoutInfoDataClass.getStrHeader());
                basicLayoutInfoDataClass.getTvSubscriptionRequired().setText(basicLayoutInfoDataClass.getStrSubscriptionRequired());
                basicLayoutInfoDataClass.getTvHeaderBelowImage().setText(basicLayoutInfoDataClass.getStrHeaderBelowImage());
                basicLayoutInfoDataClass.getTvMessage().setText(basicLayoutInfoDataClass.getStrMessage());
                basicLayoutInfoDataClass.getTvBottomButton().setText(basicLayoutInfoDataClass.getStrBottomButton());

                if (ProductTypeUtils.isOrbi()) {
                    basicLayoutInfoDataClass.getTvBottomButton().setTextColor(basicLayoutInfoDataClass.getActivity().getResources().getColor(R.color.orbi_blue));
                }
            }
            // The header texts are cleared along with the hidden stripe, so no old text shows if
            // the stripe appears again later.
            if (basicLayoutInfoDataClass.getLlHeaderStripe() != null && basicLayoutInfoDataClass.getHideStripeLayout()) {
                basicLayoutInfoDataClass.getLlHeaderStripe().setVisibility(View.GONE);
                basicLayoutInfoDataClass.getTvHeader().setText("");
                basicLayoutInfoDataClass.getTvSubscriptionRequired().setText("");

            }
            if (basicLayoutInfoDataClass.getLlPremiumLayout() != null) {
                basicLayoutInfoDataClass.getLlPremiumLayout().setVisibility(View.GONE);
            }
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "basicInformation caller activity null");
        }
    }
}
