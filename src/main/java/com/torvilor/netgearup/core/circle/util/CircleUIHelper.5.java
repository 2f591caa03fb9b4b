package com.torvilor.netgearup.core.circle.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;
import com.torvilor.netgearup.databinding.CommonAppHeaderBinding;
import com.torvilor.netgearup.databinding.LayoutProfileDescBinding;
import com.torvilor.netgearup.databinding.RowCircleDmDevicelistBinding;
import com.torvilor.nhora.util.SignalStrengthUtils;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers that build subtitles, device rows, headers, usage labels and content filter text
 * for the Circle screens.
 */
public class CircleUIHelper {

    @NonNull
    public static String getBedTimeSubtitle(@Nullable Activity activity, @Nullable List<FlexOffTime> flexOffTimeList) {
        String bedTimeText = "";
        // A null activity or list returns the empty string, while a list with no enabled bedtime
        // returns the "off" text.
        if (null != activity && null != flexOffTimeList) {

            bedTimeText = activity.getString(R.string.bedtime_off);
            String bedTimeSchedule;
            boolean scheduleContainedBedTime = false;
            List<FlexOffTime> bedTimeList = getBedTimeList(flexOffTimeList);
            if (!bedTimeList.isEmpty()) {
                for (FlexOffTime bedtime : bedTimeList) {
                    if (bedtime.isEnabled()) {
                        // Only the first enabled bedtime is described. A second enabled one
                        // replaces the text with the "multiple active" message and stops the loop,
                        // so the order of getBedTimeList decides which single schedule is shown.
                        if (!scheduleContainedBedTime) {
                            scheduleContainedBedTime = true;
                            // Any type other than "bedtime_weekday" is labelled as the weekend
                            // schedule.
                            if (bedtime.getType().equals("bedtime_weekday")) {
                                bedTimeSchedule = activity.getString(R.string.circle_bed_time_weekdays_setting);
                            } else {
                                bedTimeSchedule = activity.getString(R.string.circle_bed_time_weekends_setting);
                            }
                            String bedTimeRange = String.format(activity.getString(R.string.circle_time_range),
                                    DateUtils.getFormattedTimeAccordingToLocal(activity,
                                            activity.getResources().getString(R.string.circle_bed_time_time_format), bedtime.getStart()),
                                    DateUtils.getFormattedTimeAccordingToLocal(activity,
                                            activity.getResources().getString(R.string.circle_bed_time_time_format), bedtime.getEnd()));
                            bedTimeText = bedTimeRange + " " + bedTimeSchedule;
                        } else {
                            bedTimeText = activity.getString(R.string.multiple_active_bed_times);
                            break;
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getBedTimeSubtitle -> " + bedTimeText);
        return bedTimeText;
    }

    @NonNull
    public static String getTimeLimitSubtitle(@Nullable CircleProfileActivity circleProfileActivity, @NonNull List<TimeLimit> todayApplicableTimeLimits,
                                              @NonNull String Content_Filter, @NonNull List<CategoryFilterState> categoryFilterState,
                                              @NonNull List<PlatformFilterState> platformFilterState, boolean isGlobalToggleOn) {

        String timeLimitText = "";
        // A content filter of "None" takes precedence over the toggle. When the activity is null,
        // this branch is skipped and the toggle path runs, but without an activity the text stays
        // empty.
        if (circleProfileActivity != null && "None".equals(Content_Filter)) {
            timeLimitText = circleProfileActivity.getResources().getString(R.string.spc_setting_bed_time_limit_sub_title);
        } else {
            if (isGlobalToggleOn) {
                // The count reflects only limits left after removeNotSupportedTimeLimit, not every
                // limit that applies today.
                List<TimeLimit> removeNotSupportedTimeLimitList = removeNotSupportedTimeLimit(todayApplicableTimeLimits, categoryFilterState, platformFilterState);
                if (null != circleProfileActivity) {
                    // The singular string is used only for exactly one limit, so zero uses the
                    // plural form, for example "0 time limits".
                    if (removeNotSupportedTimeLimitList.size() == 1) {
                        timeLimitText = circleProfileActivity.getResources().getString(R.string.todays_time_limit_count,
                                removeNotSupportedTimeLimitList.size());
                    } else {
                        timeLimitText = circleProfileActivity.getResources().getString(R.string.todays_time_limits_count,
                                removeNotSupportedTimeLimitList.size());
                    }
                }
            } else {
                if (null != circleProfileActivity) {
                    timeLimitText = circleProfileActivity.getResources().getString(R.string.bedtime_off);
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getTimeLimitSubtitle -> " + timeLimitText);
        return timeLimitText;
    }

    public static void setCommonDataOnConnectedDeviceRow(@NonNull AttachedDevice attachedDevice, @NonNull RowCircleDmDevicelistBinding binding,
                                                         @NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog("CircleUIHelper", "setCommonDataOnConnectedDeviceRow");
        binding.connectedDevicesName.setText(attachedDevice.getName());
        // The brand label is computed before the status colour is set, because a blocked device
        // then overwrites this type text with "blocked".
        String brandWithType = CDManagmentHelper.getBrandWithType(activity, attachedDevice, isConnectedToGuest(attachedDevice.getConnectionType()),
                binding.connectedDevicesType, (int) activity.getResources().getDimension(R.dimen.margin_95_dp));
        binding.connectedDevicesType.setText(brandWithType);
        setConnectedDeviceStatusColor(activity, attachedDevice, binding.onlineStatus, binding.connectedDevicesType);
        updateDeviceTypeImage(activity, routerStatusModel, binding.connectedDeviceImage, attachedDevice);
        int signalImage = SignalStrengthUtils.getSignalStrengthCDIL(attachedDevice.getSignalStrength(), attachedDevice.getConnectionType(),
                attachedDevice.getType());
        binding.connectionStatusImg.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), signalImage, activity.getTheme()));
    }

    public static void setConnectedDeviceStatusColor(@NonNull Activity activity, @Nullable AttachedDevice connectedDevice,
                                                     @NonNull View statusView, @Nullable TextView connectedDevicesType) {
        NtgrLogger.ntgrLog("CircleUIHelper", "setConnectedDeviceStatusColor");
        // A null device is drawn as offline. The activity is cast to BaseActivity on every path,
        // so other activity types throw ClassCastException.
        if (connectedDevice != null) {
            // With the CDIL and Circle v2 feature, status comes from the numeric cd fields, where
            // 1 means online and a blocked flag of 1 overrides that to blocked. Without it, the
            // status string "Block" is used, and anything else shows as online, never offline.
            if (FeatureListHelper.isCDILAndCirclev2Supported(((BaseActivity) activity).routerStatusModel, ((NetgearUpApp) NetgearUpApp.getContext()).getComponent().getLocalStorageModel())) {
                if (1 == connectedDevice.getCdStatus()) {
                    if (1 == connectedDevice.getCdBlockedStatus()) {
                        ((BaseActivity) activity).changeTheShape(statusView, R.color.blocked_status_color);
                        if (connectedDevicesType != null) {
                            connectedDevicesType.setText(R.string.blocked);
                        }
                    } else {
                        ((BaseActivity) activity).changeTheShape(statusView, R.color.online_status_color);
                    }
                } else {
                    ((BaseActivity) activity).changeTheShape(statusView, R.color.offline_status_color);
                }
            } else {
                if (connectedDevice.getStatus().equals("Block")) {
                    ((BaseActivity) activity).changeTheShape(statusView, R.color.blocked_status_color);
                    if (connectedDevicesType != null) {
                        connectedDevicesType.setText(R.string.blocked);
                    }

                } else {
                    ((BaseActivity) activity).changeTheShape(statusView, R.color.online_status_color);
                }
            }
        } else {
            ((BaseActivity) activity).changeTheShape(statusView, R.color.offline_status_color);
        }
    }

    @NonNull
    public static String removeSchemeFromUrl(@Nullable String circleOrInternetUrl) {
        String urlWithoutScheme = "";
        if (circleOrInternetUrl != null) {
            Uri uri = Uri.parse(circleOrInternetUrl);
            String host = uri.getHost();
            String path = uri.getPath();
            if (!org.apache.commons.lang3.StringUtils.isEmpty(host)) {
                String hostWithPath = host + path;
                urlWithoutScheme = hostWithPath;
            } else {
                urlWithoutScheme = path;
            }
            if (!org.apache.commons.lang3.StringUtils.isEmpty(urlWithoutScheme) && urlWithoutScheme.contains("www.")) {
                urlWithoutScheme = urlWithoutScheme.replace("www.", "");
            }
            NtgrLogger.ntgrLog("CircleUIHelper", "removeSchemeFromUrl URL " + circleOrInternetUrl + " changed " + urlWithoutScheme + ", path " + path);
        }
        return urlWithoutScheme;
    }

    public static boolean isCircleUrlContainsPath(@Nullable String circleUrl) {
        // Unlike removeSchemeFromUrl, there is no null guard before Uri.parse.
        Uri uri = Uri.parse(circleUrl);
        String path = uri.getPath();
        String host = uri.getHost();
        // A hostless URL such as "a.com/x" counts as having a path only if it contains a slash,
        // since the host text itself lands in the path. With a host, any non-empty path counts,
        // including a lone "/".
        if (null == host && !org.apache.commons.lang3.StringUtils.isEmpty(path)) {
            NtgrLogger.ntgrLog("isCircleUrlContainsPath ", " URL host " + host + " path " + path);
            return path.contains("/");
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "isCircleUrlContainsPath  URL host  " + host + " path " + path);
            return !org.apache.commons.lang3.StringUtils.isEmpty(path);
        }
    }

    public static void updateHeaderBGColorWithText(@NonNull Context context, @NonNull CommonAppHeaderBinding ob, @NonNull String headerText) {
        boolean isOrbi = ProductTypeUtils.isOrbi();
        int colorId = isOrbi ? R.color.colorPrimary : R.color.netgear_black;

        int colorInt = context.getResources().getColor(colorId);
        ob.rootHeaderLayout.setBackgroundColor(colorInt);
        // An empty header text keeps the title already in the binding, and only the background
        // colour changes.
        if (!headerText.isEmpty()) {
            ob.title.setText(headerText);
        }
    }

    public static boolean isInitiateCreateProfileNeeded(@Nullable List<Profile> filteredPCProfileList) {
        boolean flag = true;
        if (filteredPCProfileList != null) {
            // More than two profiles never needs the create-profile prompt. With two or fewer, it
            // is needed only if every non-null profile id contains "unmanaged" or "home". An empty
            // list or a list of only nulls returns false, while a null list returns true.
            if (filteredPCProfileList.size() > 2) {
                flag = false;
            } else {
                flag = false;
                for (Profile profile : filteredPCProfileList) {
                    if (profile != null) {
                        if (profile.getId().contains("unmanaged") || profile.getId().contains("home")) {
                            flag = true;
                        } else {
                            flag = false;
                            break;
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog("isInitiateCreateProfileNeeded ",
                "profile size  " + (filteredPCProfileList != null ? filteredPCProfileList.size() : "filteredPCProfileList is null: isInitiateCreateProfileNeeded :" + flag));
        return flag;
    }

    public static void setMargins(@NonNull View view, int left, int top, int right, int bottom) {
        // Margins are applied only when the view already has margin layout params. Otherwise the
        // call does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static int convertPxToSp(int px, @NonNull Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float scaledDensity = displayMetrics.scaledDensity;
        // Truncates toward zero. For example, 10 px at a scaled density of 3 gives 3 sp.
        return (int) (px / scaledDensity);
    }

    public static boolean isContentFilterTypeIsNone(@Nullable Profile profile) {
        // The comparison ignores case here, unlike the exact "None" match in getTimeLimitSubtitle.
        return profile != null &&
                profile.getFilter() != null && "None".equalsIgnoreCase(profile.getFilter().getId());

    }

    public static void hideUsageDataAndShowGrayBar(@NonNull BaseActivity context, @NonNull LayoutProfileDescBinding profileDesc, boolean isContentFilterIsGreaterThanNone,
                                                   @NonNull Profile profileObj) {

        profileDesc.pbUsageIndicator.setVisibility(View.GONE);
        profileDesc.tvProfileTimeLimit.setVisibility(View.GONE);
        if (isContentFilterIsGreaterThanNone) {
            profileDesc.pbProfile.setVisibility(View.VISIBLE);
            profileDesc.pbProfile.setProgress(0);
            profileDesc.rlProgressbar.setVisibility(View.VISIBLE);
            profileDesc.rlPremium.setVisibility(View.VISIBLE);

            // The time limit and info rows come back only when the content filter is not "None",
            // even though the caller already passed the greater-than-None flag.
            if (!isContentFilterTypeIsNone(profileObj)) {
                profileDesc.tvProfileTimeLimit.setVisibility(View.VISIBLE);
                profileDesc.tvInfo.setVisibility(View.VISIBLE);
            } else {
                profileDesc.tvProfileTimeLimit.setVisibility(View.GONE);
                profileDesc.tvInfo.setVisibility(View.GONE);
            }
            setUsageWhisperText(context, profileDesc, profileObj);
        } else {
            // INVISIBLE keeps the progress bar's space in the layout, while the related containers
            // collapse with GONE.
            profileDesc.pbProfile.setVisibility(View.INVISIBLE);
            profileDesc.rlProgressbar.setVisibility(View.GONE);
            profileDesc.rlPremium.setVisibility(View.GONE);
        }
    }

    public static void setUsageWhisperText(@NonNull BaseActivity context, @NonNull LayoutProfileDescBinding profileDesc, @Nullable Profile profileObj) {
        // Paused takes priority over the total label, and a null pause flag counts as not paused.
        if (profileObj != null && profileObj.isPaused() != null && Boolean.TRUE.equals(profileObj.isPaused())) {
            profileDesc.tvWhisperText.setText(context.getString(R.string.internet_paused));
            profileDesc.tvWhisperText.setVisibility(View.VISIBLE);
        } else {
            // A null profile is not "None", so it still shows the today's-total text.
            if (!isContentFilterTypeIsNone(profileObj)) {
                profileDesc.tvWhisperText.setText(context.getString(R.string.todays_total));
                profileDesc.tvWhisperText.setVisibility(View.VISIBLE);
            } else {
                profileDesc.tvWhisperText.setVisibility(View.GONE);
            }
        }
    }

    public static void setCircleUsageGraphHeight(@Nullable Activity parentActivity, @Nullable BarChart barChart) {
        if (parentActivity != null && barChart != null) {
            int deviceScreenHeight = ActivityUtils.getDisplayScreenHeight(parentActivity);
            // The chart height is one fifth of the screen height. For example, 2000 px gives a 400
            // px tall chart.
            int finalHeight = deviceScreenHeight / 5;
            // The params are replaced with LinearLayout ones, which assumes the chart's parent is
            // a LinearLayout.
            barChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, finalHeight));
        }
    }

    @Nullable
    public static String getCategoryOrAppNameById(@Nullable Context context, @NonNull String categoryId, @Nullable Map<String,
            String> localizeMap, @Nullable Map<String, String> filterMap, boolean isApp) {
        String key;
        if (isApp) {
            // Apps and categories use different key prefixes. Note that isApp and isCategoryData
            // in getCategoryOrAppName have opposite meanings.
            key = "spc_app_id_" + categoryId;
        } else {
            key = "spc_category_id_" + categoryId;
        }
        // The localized map is checked before the filter map. If neither has the key, the result
        // is a "not available" string, or empty when there is no context.
        if (localizeMap != null && localizeMap.containsKey(key)) {
            return localizeMap.get(key);
        } else if (filterMap != null && filterMap.containsKey(key)) {
            return filterMap.get(key);
        } else {
            if (context != null) {
                NtgrLogger.ntgrLog("CircleUIHelper", "getCategoryOrAppNameById is none for id  " + categoryId);
                return context.getResources().getString(R.string.category_or_app_name_not_available);
            } else {
                return "";
            }
        }
    }

    @NonNull
    public static Map<String, String> filterLocalizedCategoryOrAppName(@NonNull String localizedMapString) {
        Map<String, String> localizedMap = new HashMap<>();
        try {
            // Strips the first and last character, assumed to be the enclosing braces of a text
            // like "{a:b, c:d}". An empty string makes substring(1, -1) throw, which the catch
            // turns into an empty map.
            localizedMapString = localizedMapString.substring(1, localizedMapString.length() - 1);
            // Entries and pairs are split naively, so a name containing a comma or colon yields a
            // pair count other than two and that entry is dropped. Keys are trimmed but values
            // keep any leading space, so "{x: Foo}" maps "x" to " Foo".
            String[] mapItems = localizedMapString.split(",");
            for (String mapItem : mapItems) {
                String[] mapKeyValue = mapItem.split(":");
                if (mapKeyValue.length == 2) {
                    String key = mapKeyValue[0];
                    String value = mapKeyValue[1];
                    localizedMap.put(key.trim(), value);
                }
            }
            NtgrLogger.ntgrLog("CircleUIHelper", "localized map size is " + localizedMap.size());
        } catch (Exception exception) {
            NtgrLogger.ntgrLog("CircleUIHelper", "localized map parsing exception " + exception.getMessage(), exception);
        }
        return localizedMap;

    }

    @Nullable
    public static String getCategoryOrAppName(@Nullable FilterState filterState,
                                              @Nullable Map<String, String> localizeMap, boolean isCategoryData) {
        String categoryOrAppName = "";
        if (null != filterState && localizeMap != null) {
            String keyId = filterState.getId();
            String key;
            if (isCategoryData) {
                key = "spc_category_id_" + keyId;
            } else {
                key = "spc_app_id_" + keyId;
            }
            if (localizeMap.containsKey(key)) {
                categoryOrAppName = localizeMap.get(key);
            } else {
                // Falls back to the name the filter state carries when there is no localization.
                categoryOrAppName = filterState.getName();
            }
        }
        return categoryOrAppName;
    }

    @Nullable
    public static String getParentCategoryName(@Nullable FilterState filterState,
                                               @Nullable Map<String, String> localizeMap, @Nullable RouterStatusModel routerStatusModel) {
        String parentCategoryName = "";
        if (null != filterState && localizeMap != null && null != routerStatusModel) {
            String keyId = filterState.getParentCategoryId();
            String key = "spc_category_id_" + keyId;
            if (localizeMap.containsKey(key)) {
                parentCategoryName = localizeMap.get(key);
            } else {
                // The fallback looks up the parent by the filter's own id rather than its parent
                // category id.
                Category category = getParentCategory(routerStatusModel.getPcCategoryList(), filterState.getId());
                if (category != null) {
                    parentCategoryName = category.getName();
                }
            }
        }
        return parentCategoryName;
    }

    public static void setTodayUsageLabel(@NonNull Context context, @Nullable TextView tvTodayLabel,
                                          @Nullable CircleUsageFragment.UsageFilterType currentFilter, int currentSelectedIndex, @Nullable List<String> xAxisLabelList) {
        // The index is bounds-checked against the label list before any lookup, so a stale
        // selection after the list shrinks only logs and leaves the label unchanged.
        if (currentSelectedIndex >= 0 && currentFilter != null && tvTodayLabel != null && xAxisLabelList != null &&
                currentSelectedIndex < xAxisLabelList.size()) {

            if (currentFilter == CircleUsageFragment.UsageFilterType.DAILY) {
                // Index 6 is treated as today's bar in the daily view, so it gets the plain
                // "today" label instead of a dated one. The weekly check against 3 and the monthly
                // check against 5 follow the same rule for their own last bars.
                if (currentSelectedIndex != 6) {
                    tvTodayLabel.setText(context.getResources().getString(R.string.today_total, xAxisLabelList.get(currentSelectedIndex)));
                } else {
                    tvTodayLabel.setText(context.getResources().getString(R.string.circle_usage_today_total));
                }
            } else if (currentFilter == CircleUsageFragment.UsageFilterType.WEEKLY) {
                if (currentSelectedIndex != 3) {
                    tvTodayLabel.setText(context.getResources().getString(R.string.today_total, xAxisLabelList.get(currentSelectedIndex)));
                } else {
                    tvTodayLabel.setText(context.getResources().getString(R.string.circle_usage_today_total));
                }
            } else if (currentFilter == CircleUsageFragment.UsageFilterType.MONTHLY) {
                if (currentSelectedIndex != 5) {
                    tvTodayLabel.setText(context.getResources().getString(R.string.this_week_date_total_label, xAxisLabelList.get(currentSelectedIndex)));
                } else {
                    tvTodayLabel.setText(context.getResources().getString(R.string.this_week_total_label));
                }
            } else {
                NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
            }
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "setTodayUsageLabel not called " + currentFilter + " " + currentSelectedIndex);
        }
    }

    public static void setContentFilterNoneContent(@Nullable Activity activity, int fragment_type, @NonNull TextView tvHeading, @NonNull TextView tvDescription) {
        if (activity != null) {
            // fragment_type: 1 usage, 2 history, 3 rewards, 5 site manager
            switch (fragment_type) {
                case 1:
                    tvHeading.setText(activity.getResources().getString(R.string.usage_heading_content_filter_none));
                    tvDescription.setText(activity.getResources().getString(R.string.usage_description_content_filter_none));
                    break;
                case 2:
                    tvHeading.setText(activity.getResources().getString(R.string.history_heading_content_filter_none));
                    tvDescription.setText(activity.getResources().getString(R.string.history_description_content_filter_none));
                    break;
                case 3:
                    tvHeading.setText(activity.getResources().getString(R.string.rewards_heading_content_filter_none));
                    tvDescription.setText(activity.getResources().getString(R.string.rewards_description_content_filter_none));
                    break;
                case 5:
                    tvHeading.setText(activity.getResources().getString(R.string.site_manager_heading_content_filter_none));
                    tvDescription.setText(activity.getResources().getString(R.string.site_manager_description_content_filter_none));
                    break;
                default:
                    NtgrLogger.ntgrLog("CircleUIHelper", "setContentFilterNoneContent: default case called, no action available.");
            }
        }
    }

    public static boolean isRewardAlreadyProvidedForToday(@NonNull TimeLimit timeLimit, @Nullable List<TimeLimitReward> timeLimitRewardList) {
        NtgrLogger.ntgrLog("CircleUIHelper", "isRewardAlreadyProvidedForToday");
        if (timeLimitRewardList != null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "isRewardAlreadyProvidedForToday--> timelimitReward size : " + timeLimitRewardList.size());
            for (TimeLimitReward timeLimitReward : timeLimitRewardList) {
                // Reward dates are parsed as yyyyMMdd, and only a reward with the same category
                // dated today counts as already provided.
                Date date = DateUtils.getDateFromString(timeLimitReward.getDate(), "yyyyMMdd");
                boolean isTodayDate = DateUtils.isToday(date);
                if (timeLimit.getCategory().equals(timeLimitReward.getCategory()) && isTodayDate) {
                    NtgrLogger.ntgrLog("CircleUIHelper", "isRewardAlreadyProvidedForToday-->reward is already provided for today for timelimit: " + timeLimit.getCategory());
                    return true;
                }
            }
            NtgrLogger.ntgrLog("CircleUIHelper", "isRewardAlreadyProvidedForToday-->reward is NOT  already provided for today for timelimit: " + timeLimit.getCategory());
        }
        return false;
    }
}
