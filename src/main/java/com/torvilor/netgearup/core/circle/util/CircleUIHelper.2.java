package com.torvilor.netgearup.core.circle.util;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileListActivity;
import com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CircleUIHelper {

    /**
     * update the internet pause status
     *
     * @param tvPause     : the textview to display status
     * @param activity    : parent activity
     * @param bannerBinding : network binding reference
     */
    public static void updatePCInternetStatus(@NonNull final TextView tvPause, @NonNull RouterStatusModel routerStatusModel, @NonNull BaseActivity activity, @NonNull LayoutNetworkPauseBannerBinding bannerBinding
    ) {
        updatePCInternetStatus(tvPause, routerStatusModel, activity,bannerBinding, false);
    }
    public static void updatePCInternetStatus(@NonNull final TextView tvPause, @NonNull RouterStatusModel routerStatusModel, @NonNull BaseActivity activity, @Nullable LayoutNetworkPauseBannerBinding bannerBinding, boolean hidePlayOnTop) {
        NtgrLogger.ntgrLog("CircleUIHelper", ":updatePCInternetStatus:" + routerStatusModel.getPcInternetStatus());

        switch (routerStatusModel.getPcInternetStatus()) {
            // -1 shows the pause icon dimmed and returns early, so the alpha reset and the
            // activation tint below are skipped for this state.
            case -1:
                tvPause.setText(Html.fromHtml(activity.getString(R.string.pause_icon)));
                tvPause.setAlpha(0.5f);
                updateSPCDashboardAllProfilePausedBanner(false, bannerBinding, routerStatusModel, activity);
                return;
            // 0 means the internet is paused, so the resume icon is shown along with the
            // all-paused banner.
            case 0:
                tvPause.setText(Html.fromHtml(activity.getString(R.string.resume_icon)));
                updateSPCDashboardAllProfilePausedBanner(true, bannerBinding,routerStatusModel, activity);
                break;
            default:
                tvPause.setText(Html.fromHtml(activity.getString(R.string.pause_icon)));
                updateSPCDashboardAllProfilePausedBanner(false, bannerBinding,routerStatusModel, activity);
                break;
        }
        // Restores full opacity for states 0 and others, which the -1 branch may have dimmed on an
        // earlier call.
        tvPause.setAlpha(1f);
        // When the control is shown on top, a non-activated subscription dims it to half opacity
        // while keeping the white text.
        if (!hidePlayOnTop) {
            if (routerStatusModel.getPcSubscriptionStatus() != null && routerStatusModel.getPcSubscriptionStatus().getActivationStatus() == 1) {
                NtgrLogger.ntgrLog("CircleUIHelper", ":updatePCInternetStatus: circle is activated");
                tvPause.setTextColor(activity.getResources().getColor(R.color.white));
                tvPause.setAlpha(1f);
            } else {
                NtgrLogger.ntgrLog("CircleUIHelper", ":updatePCInternetStatus: circle is not activated");
                tvPause.setTextColor(activity.getResources().getColor(R.color.white));
                tvPause.setAlpha(0.5f);
            }
        }
    }

    /**
     * update the SPC dashboard all profile paused banner
     * @param shouldShowBanner : if banner should be shown or not
     * @param bannerBinding : network binding reference
     * @param routerStatusModel : router status model
     * @param activity : parent activity
     * modular banner to show all profile paused on spc dashboard screen and List screen
     */
    public static void updateSPCDashboardAllProfilePausedBanner(boolean shouldShowBanner,@Nullable LayoutNetworkPauseBannerBinding bannerBinding, @NonNull RouterStatusModel routerStatusModel, @NonNull BaseActivity activity) {
        // A null binding means the screen has no banner, so nothing is updated.
        if (bannerBinding != null) {
            if (shouldShowBanner) {
                if (activity instanceof CircleProfileListActivity) {
                    bannerBinding.tvAllProfile.setText(activity.getString(R.string.all_profiles_paused));
                } else {
                    bannerBinding.tvAllProfile.setText(activity.getString(R.string.all_devices_paused));
                }

                // The banner becomes tappable only when the subscription is active and an
                // unmanaged profile exists; otherwise its arrow and extra text are hidden and taps
                // are disabled.
                if (routerStatusModel.getPcSubscriptionStatus() != null && routerStatusModel.getPcSubscriptionStatus().getActivationStatus() == 1 && CDManagmentHelper.isUnmanagedProfileExist(routerStatusModel)) {
                    bannerBinding.rlAllProfilePaused.setClickable(true);
                    bannerBinding.rlAllProfilePaused.setEnabled(true);
                    bannerBinding.tvPauseNtwAlwaysOnText.setVisibility(View.VISIBLE);
                    bannerBinding.ivPauseNtwRightArrow.setVisibility(View.VISIBLE);
                    // The extra text depends on whether the unmanaged profile already has devices.
                    if (!CDManagmentHelper.getUnmanagedProfileDeviceList(routerStatusModel).isEmpty()) {
                        bannerBinding.tvPauseNtwAlwaysOnText.setText(activity.getString(R.string.always_on_device_active));
                    } else {
                        bannerBinding.tvPauseNtwAlwaysOnText.setText(activity.getString(R.string.setup_always_on_device));
                    }
                } else {
                    bannerBinding.tvPauseNtwAlwaysOnText.setVisibility(View.GONE);
                    bannerBinding.ivPauseNtwRightArrow.setVisibility(View.GONE);
                    bannerBinding.rlAllProfilePaused.setClickable(false);
                    bannerBinding.rlAllProfilePaused.setEnabled(false);
                }
                bannerBinding.rlAllProfilePaused.setVisibility(View.VISIBLE);
            } else {
                bannerBinding.rlAllProfilePaused.setVisibility(View.GONE);
            }
        }
    }

    /**
     * update the profile object, when user changes internet status
     *
     * @param profileId     : profile id
     * @param updatedStatus : updated status
     */
    public static void updateProfileInternetStatus(@NonNull String profileId, boolean updatedStatus, @NonNull RouterStatusModel model) {
        NtgrLogger.ntgrLog("CircleUIHelper", ":updateProfileInternetStatus:" + profileId + ":" + updatedStatus);
        // Stops at the first matching id, so only one profile is changed if ids repeat; an unknown
        // id leaves the list untouched.
        for (int i = 0, pcProfileListSize = model.getPcProfileList().size(); i < pcProfileListSize; i++) {
            if (model.getPcProfileList().get(i).getId().equals(profileId)) {
                NtgrLogger.ntgrLog("CircleUIHelper", ":setting updated interent status to profile:" + profileId + ":" + updatedStatus);
                model.getPcProfileList().get(i).setPaused(updatedStatus);
                break;
            }
        }
    }

    /**
     * reset the internet status based on the response
     *
     * @param routerStatusModel : router status model
     */
    public static void resetPCInternetStatusBasedonResponse(@Nullable RouterStatusModel routerStatusModel) {
        if (routerStatusModel == null) return;
        NtgrLogger.ntgrLog("CircleUIHelper", "resetPCInternetStatusBasedonResponse"+routerStatusModel.getPcInternetStatus());
        // Collapses the status to a boolean: only 1 counts as true, so -1, 0 and any other value
        // are all stored as false.
        routerStatusModel.setPcInternetStatus(routerStatusModel.getPcInternetStatus() == 1);

    }


    public static void updateDeviceTypeImage(@NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel, @NonNull TextView deviceTypeImageView, @NonNull AttachedDevice attachedDevice) {
        // Chooses the icon source by supported icon version, newest first; only the newest path
        // picks which device type field to read, based on the CDIL and Circle v2 check.
        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            NtgrLogger.ntgrLog("CircleUIHelper", "updateDeviceTypeImage: isDeviceTypeV3Supported = true");
            // Casts the activity to BaseActivity, so callers must pass a BaseActivity when the
            // newest icon version is supported.
            String deviceType = FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, ((BaseActivity) activity).localStorageModel) ? attachedDevice.getDeviceType() : attachedDevice.getAttachedDeviceType();
            DeviceTypeIconFingHelper.setTTFFileFing(activity, deviceTypeImageView);
            deviceTypeImageView.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(activity, deviceType));
        } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            deviceTypeImageView.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(activity, CDManagmentHelper
                    .mapDeviceNameToDeviceTypeNewerVersion(activity, attachedDevice.getDeviceType())));
        } else {
            deviceTypeImageView.setText(CDManagmentHelper.getDeviceTypeToImage(activity, CDManagmentHelper
                    .mapDeviceNameToDeviceType(activity, attachedDevice.getDeviceType())));
        }
    }

    @NonNull
    public static List<String> getTitleList(@NonNull Context context) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getTitleList");
        // Order here must match the keys written by generateData, which uses the same three
        // strings.
        List<String> titleList = new ArrayList<>();
        titleList.add(context.getString(R.string.privacy_safety));
        titleList.add(context.getString(R.string.circle_usage_platforms));
        titleList.add(context.getString(R.string.circle_usage_category));

        return titleList;
    }

    @NonNull
    public static Map<String, List<FilterState>> generateData(@NonNull Context context,
                                                              @NonNull CircleWizardController circleWizardController) {
        NtgrLogger.ntgrLog("CircleUIHelper", "generateData");
        List<FilterState> privacySafetyList = new ArrayList<>();
        List<FilterState> platformList = new ArrayList<>();
        List<FilterState> categoryList = new ArrayList<>();
        // A HashMap keeps no order, so callers should use getTitleList for display order and look
        // up each group by title.
        HashMap<String, List<FilterState>> dataList = new HashMap<>();

        if (circleWizardController.getManagedProfile() != null && circleWizardController.getManagedProfile().getPlatformFilters() != null) {
            for (PlatformFilterState platformFilterState : circleWizardController.getManagedProfile().getPlatformFilters()) {
                // Copies the platform into the name field so the NAME comparator below sorts by
                // it.
                platformFilterState.setName(platformFilterState.getPlatform());

                // filters "193" and "194" are left out of the platform list
                if ("193".equals(platformFilterState.getId()) ||
                        "194".equals(platformFilterState.getId())) {
                    continue;
                }
                platformList.add(platformFilterState);
            }
        }
        if (circleWizardController.getManagedProfile() != null && circleWizardController.getManagedProfile().getCategoryFilters() != null) {
            for (CategoryFilterState categoryFilterState : circleWizardController.getManagedProfile().getCategoryFilters()) {
                categoryFilterState.setName(categoryFilterState.getCategory());
                // Category filters "193" and "194" are moved into the privacy and safety group
                // instead of the category group.
                if ("193".equals(categoryFilterState.getId()) ||
                        "194".equals(categoryFilterState.getId())) {
                    privacySafetyList.add(categoryFilterState);
                    continue;
                }
                categoryList.add(categoryFilterState);
            }
        }

        // Each group is sorted independently; categories use their own comparator.
        Collections.sort(privacySafetyList, FilterState.Comparators.NAME);
        Collections.sort(platformList, FilterState.Comparators.NAME);
        Collections.sort(categoryList, CategoryFilterState.Comparators.CATEGORY);

        dataList.put(context.getString(R.string.privacy_safety), privacySafetyList);
        dataList.put(context.getString(R.string.circle_usage_platforms), platformList);
        dataList.put(context.getString(R.string.circle_usage_category), categoryList);

        return dataList;
    }

    @NonNull
    public static String getCircleHistoryDate(@NonNull BaseActivity activity, @NonNull String day, @Nullable String date) {
        // A null date is treated as today.
        if (date == null) {
            return activity.getString(R.string.today);
        }
        String dateFormatInString = activity.getString(R.string.circle_start_date_format_mm_dd_yyyy);

        // A non-numeric day falls back to 0.
        int dayCount = StringUtils.parseInt(day, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatInString, Locale.getDefault());

        long dateFormat = DateUtils.getDateDiff(simpleDateFormat, date, new Date());
        // The raw day gap from today plus the day offset gives how many days back the entry lies;
        // e.g. a date 3 days ago with day "2" gives 5, shown as a weekday name.
        int dateDifference = (int) dateFormat + dayCount;
        NtgrLogger.ntgrLog("CircleUIHelper", "getFormattedDate, dateDifference: " + dateDifference + ", date: " + date);
        String formattedDate;
        // Negative differences, as for future dates, fall into the default short date format.
        switch (dateDifference) {
            case 0:
                formattedDate = activity.getString(R.string.today);
                break;
            case 1:
                formattedDate = activity.getString(R.string.yesterday);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                formattedDate = getCircleHistoryFormattedDate(activity, dateFormatInString, dayCount, date, new SimpleDateFormat(activity.getString(R.string.date_format_eeee), Locale.getDefault()));
                break;
            default:
                formattedDate = getCircleHistoryFormattedDate(activity, dateFormatInString, dayCount, date, DateUtils.getShortDateInstanceWithoutYears(Locale.getDefault()));
                break;
        }
        return formattedDate;
    }


    @NonNull
    public static String getCircleHistoryFormattedDate(@NonNull BaseActivity activity, @NonNull String dateFormatInString, int dayCount, @NonNull String date, @Nullable SimpleDateFormat dateFormatToBeConverted) {
        Date missedDate;
        DateFormat sdf = new SimpleDateFormat(dateFormatInString, Locale.getDefault());
        try {
            missedDate = sdf.parse(date);
            // A null parse result is replaced by the current date so the offset can still be
            // applied.
            if (missedDate == null) {
                missedDate = new Date();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(missedDate);
            cal.add(Calendar.DATE, -dayCount);
            missedDate = cal.getTime();
            if (dateFormatToBeConverted == null) {
                dateFormatToBeConverted = new SimpleDateFormat(activity.getString(R.string.circle_history_date_format_mmm_dd), Locale.getDefault());
            }
            return dateFormatToBeConverted.format(missedDate);
        } catch (ParseException e) {
            NtgrLogger.ntgrLog("CircleUIHelper", "getCircleHistoryDate", e);
        }
        // An unparseable date yields an empty string instead of throwing.
        return "";
    }


    @NonNull
    public static String getCurrentTime(@NonNull Activity activity) {
        // Locale.US keeps the digits and markers of the time string the same on every device
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(activity.getResources().getString(R.string.circle_bed_time_time_format), Locale.US);
        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    @NonNull
    public static String getCategoryName(@NonNull RouterStatusModel routerStatusModel, @NonNull TimeLimit timeLimit) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getCategoryName:" + timeLimit.getCategory() + ":: days:" + timeLimit.getDays());
        String categoryName = "";
        List<Category> categoryList = routerStatusModel.getPcCategoryList();
        NtgrLogger.ntgrLog("CircleUIHelper", "category list size " + categoryList.size());
        // category "T" marks the global daily time limit
        if (timeLimit.getCategory().equals("T")) {
            // The global limit gets this fixed label instead of a looked-up name; an unknown
            // category id yields an empty string.
            categoryName = "Daily Time Limits";
        } else {
            for (Category category : categoryList) {
                NtgrLogger.ntgrLog("CircleUIHelper", "category id is: " + category.getId());
                if (category.getId() != null && category.getId().equals(timeLimit.getCategory())) {
                    categoryName = category.getName();
                    break;
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getCategoryName: returning categoryName " + categoryName);
        return categoryName;
    }

    public static boolean isAnyTimeLimitApplicableForToday(@NonNull List<TimeLimit> timeLimitList,
                                                           @NonNull String weekend) {
        NtgrLogger.ntgrLog("CircleUIHelper", "isAnyTimeLimitApplicableForToday: weekend" + weekend);
        boolean applyToday = false;
        for (TimeLimit timeLimit : timeLimitList) {
            if (isThisTimeLimitApplicableForToday(timeLimit, weekend)) {
                applyToday = true;
                break;
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "isAnyTimeLimitApplicableForToday: returning :" + applyToday);
        return applyToday;
    }

    public static boolean isThisTimeLimitApplicableForToday(@NonNull TimeLimit timeLimit, @NonNull String weekend) {
        NtgrLogger.ntgrLog("CircleUIHelper", "isThisTimeLimitApplicableForToday: weekend" + weekend + "::" + timeLimit.getDays() + ":::" + timeLimit.getCategory() + ":::" + DateUtils.getCurrentDay());
        // Weekend membership is a substring test of the current day number in the weekend string,
        // so a limit marked "weekend" applies only on those days and one marked "weekdays" only on
        // the others; a limit with both words applies every day.
        return (timeLimit.getDays().contains("weekend") && weekend.contains(String.valueOf(DateUtils.getCurrentDay())))
                || (timeLimit.getDays().contains("weekdays") && !weekend.contains(String.valueOf(DateUtils.getCurrentDay())));
    }

    @NonNull
    public static List<TimeLimit> getTodayApplicableTimeLimits(@NonNull Profile profile,
                                                               @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimits: weekend" + profile.getName());
        List<TimeLimit> list = new ArrayList<>();
        // An empty TimeLimit acts as the "no global limit" marker; its category is expected empty
        // unless a "T" limit replaces it.
        TimeLimit globalTimeLimit = new TimeLimit();

        // With no time limits the result is an empty list.
        if (profile.getTimeLimits() != null) {
            for (TimeLimit timeLimit : profile.getTimeLimits()) {
                // A limit is kept only if it applies today, is enabled, has a positive minute
                // count and has not already been rewarded today.
                if (isThisTimeLimitApplicableForToday(timeLimit, profile.getWeekend())
                        && Boolean.TRUE.equals(timeLimit.isEnabled())
                        && timeLimit.getMinutes() != null
                        && timeLimit.getMinutes() > 0
                        && !isRewardAlreadyProvidedForToday(timeLimit, profile.getTimeLimitRewards())) {
                    if ("T".equals(timeLimit.getCategory())) {
                        // If several "T" limits qualify, the last one wins.
                        globalTimeLimit = timeLimit;
                    } else {
                        list.add(timeLimit);
                    }
                }
            }
            // Sorting runs before the global limit is inserted, so the global limit stays at index
            // 0.
            list = getSortedTimeLimit(list, routerStatusModel);
            // the global time limit always goes first
            if (list != null && !org.apache.commons.lang3.StringUtils.isEmpty(globalTimeLimit.getCategory())) {
                list.add(0, globalTimeLimit);
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimits: returning list size is" + (list != null ? list.size() : 0));
        return list;
    }

    @Nullable
    public static Category getParentCategory(@Nullable List<Category> categoryList, @NonNull String categoryId) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getParentCategory:" + categoryId);
        String parentCategoryId = null;
        Category categoryObj = null;

        if (categoryList != null) {
            for (Category category : categoryList) {
                // The first pass finds the parent id of the given category; the second resolves
                // that id to a Category.
                if (category != null && category.getId() != null && category.getId().equals(categoryId)) {
                    parentCategoryId = category.getParentCategory();
                    break;
                }
            }
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "getParentCategory -> categoryList is null");
        }
        // "None" marks a top-level category, which has no parent, so null is returned.
        if (parentCategoryId != null && !parentCategoryId.equals("None")) {
            // Reached only when the first pass found a parent id, which requires a non-null list.
            for (Category category : categoryList) {
                if (category.getId() != null && category.getId().equals(parentCategoryId)) {
                    NtgrLogger.ntgrLog("CircleUIHelper", "getParentCategory: returning categoryName" + category.getName() + ":::id" + category.getId());
                    categoryObj = category;
                    break;
                }
            }
        }
        return categoryObj;
    }

    @Nullable
    public static TimeLimit getGlobalTimeLimit(@NonNull List<TimeLimit> timeLimitList, @NonNull String weekend) {
        for (TimeLimit timeLimit : timeLimitList) {
            // Returns the first "T" limit that applies today, ignoring whether it is enabled; null
            // when none does.
            if (timeLimit.getCategory().equals("T") && isThisTimeLimitApplicableForToday(timeLimit, weekend)) {
                return timeLimit;
            }
        }
        return null;
    }

}
