package com.torvilor.netgearup.core.circle.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.github.mikephil.charting.charts.BarChart;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CircleCategoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevices;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCDActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleWizardActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.BrowseUrlBSDialogFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;
import com.torvilor.netgearup.databinding.CircleProfileLayoutBinding;
import com.torvilor.netgearup.databinding.CommonAppHeaderBinding;
import com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBinding;
import com.torvilor.netgearup.databinding.LayoutProfileDescBinding;
import com.torvilor.netgearup.databinding.RowCircleDmDevicelistBinding;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;
import com.torvilor.nhora.util.SignalStrengthUtils;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

// Helper methods for circle time limits, reward minutes, category and app usage lists,
// and the network pause and SPC activation dialogs.
// Static helpers that check filter, time limit, promo popup and guest Wi-Fi states,
// and manage the shared filter lists.
/**
 * Static helpers for the Circle parental-control screens. The class holds shared mutable state
 * (TIME_LIMITS_WITH_LOWER_BOUND, rewardTimeMinutes and the filter lists), so callers on different
 * screens see each other's writes.
 *
 * Helpers that build subtitles, device rows, headers, usage labels and content filter text
 * for the Circle screens.
 */
public class CircleUIHelper {
    /**
     * Log tag used by the day-button and time-list helpers; most other methods pass the same text
     * as a literal.
     */
    public static final String CLASS_NAME = "CircleUIHelper";
    /**
     * 12 hours in milliseconds (12 × 60 × 60 × 1000), the inclusive upper end of the spinners
     * built by generateTimeList and generateTimeListWithLowerBound; the reward builders use the
     * minute value 720 as a literal instead.
     */
    public static final int MAX_12_HRS_MILLISEC = 43200000;
    /**
     * Step between time-limit spinner entries; from 0 up to MAX_12_HRS_MILLISEC inclusive it
     * yields 49 entries, 0, 15, ..., 720 minutes.
     */
    public static final int INTERVAL_15_MIN_MILLISEC = 900000; // 15 min in millisecond
    /**
     * Tab names of the profile page. getFragmentPosition and getFragmentName map them to positions
     * 0 to 5 using the same text as literals rather than these constants, so a renamed tab has to
     * be changed in both places.
     */
    public static final String SETTINGS_TAB = "Settings";
    public static final String REWARD_TAB = "Rewards";
    public static final String USAGE_TAB = "Usage";
    public static final String SITES_MANGER_TAB = "Site Manager";
    public static final String DEVICES_TAB = "Devices";
    public static final String HISTORY_TAB = "History";
    /**
     * Tags stored on day buttons. manageButtonState reads and flips them, while setDayBtnTag and
     * setDayBtnBackgroundColor use the literals "on" and "off", so these values have to stay the
     * same.
     */
    public static final String BUTTON_TAG_ON = "on";
    public static final String BUTTON_TAG_OFF = "off";
    /**
     * Same text that getCategoryName returns, as a literal, for the global category "T".
     */
    public static final String GLOBAL_TIMELIMIT_NAME = "Daily Time Limits";
    public static final int CALLED_FROM_NONE_TAB = -1;
    /**
     * Day-type names found in TimeLimit days strings; mapDaysToSelection and
     * mapDaysToSelectionInverse expand them to the digit lists "12345" and "06".
     */
    public static final String DAYS_WEEKDAYS = "weekdays";
    public static final String DAYS_WEEKEND = "weekend";
    /**
     * The reward list builders step by a literal 15, not by this constant.
     */
    public static final int REWARD_TIME_INTERVAL = 15;
    /**
     * isCircleExpirationWithIn30Days compares against a literal 30, not this constant.
     */
    public static final int CIRCLE_EXPIRATION_DAYS = 30;
    public static final String CDIL_API_FAIL = "CDIL-API-FAIL";
    /**
     * Minute values kept parallel to the labels that addTimeToList appends: each label adds its
     * minutes here, so one spinner position indexes both. generateTimeListWithLowerBound and the
     * seven-argument generateTimeList clear it first; the one-argument generateTimeList does not.
     */
    public static final ArrayList<Integer> TIME_LIMITS_WITH_LOWER_BOUND = new ArrayList<>();
    /**
     * These four collections are cleared and refilled together by getProfileFilterStates; the
     * getters near the end return these same instances, so a caller holding one sees every later
     * refill.
     */
    public static final List<FilterState> APPS_FILTER_LIST = new ArrayList<>();
    public static final List<FilterState> CATEGORY_FILTER_LIST = new ArrayList<>();
    public static final List<CategoryFilterState> PRIVACY_FILTER_LIST =  new ArrayList<>();
    public static final Map<String, FilterState> PROFILE_APPS_FILTERS = new HashMap<>();

    /**
     * True only when appId is non-empty and is a key of the profile's app filter map; a null map
     * gives false.
     */
    public static boolean isProfilePlatformContainsApp(@NonNull String appId, @Nullable Map<String, FilterState> circleAppsFilterMap) {
        boolean result = false;
        if(!org.apache.commons.lang3.StringUtils.isEmpty(appId) && circleAppsFilterMap != null && circleAppsFilterMap.containsKey(appId)) {
            result = true;
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isProfilePlatformContainsApp " + result);
        return result;
    }

    /**
     * True when the category stored under appId lists the filter id "OnRequest" among its
     * supported filters; an empty id, a null map, a missing entry or a null filter list gives
     * false.
     */
    public static boolean isCategorySupportOnRequest(@NonNull String appId, @Nullable ConcurrentMap<String, Category> categoriesAMap) {
        boolean result = false;
        if(!org.apache.commons.lang3.StringUtils.isEmpty(appId ) && categoriesAMap != null && categoriesAMap.containsKey(appId)) {
            Category category = categoriesAMap.get(appId);

            if (category != null && category.getFilters() != null && category.getFilters().contains("OnRequest")) {
                result = true;
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isCategorySupportOnRequest " + result);
        return result;
    }

    /**
     * Reports the weekday/weekend combinations treated as ambiguous; both limits must be non-null,
     * otherwise the result is false. The first two cases need a non-empty selectedDays, the third
     * a non-empty time limit list. Example: weekday disabled, weekend enabled and selectedDays
     * "06" give true.
     */
    public static boolean isTimeLimitAmbiguousConditionMet(@Nullable TimeLimit weekDayTL, @Nullable TimeLimit weekendTL, @NonNull String selectedDays, @Nullable List<TimeLimit> timeLimitsList) {

        boolean result = false;

        if(weekDayTL != null && weekendTL != null) {
            // If weekDay TL is off && weekend is on && some days are selected
            if(!weekDayTL.isEnabled() && weekendTL.isEnabled() && !org.apache.commons.lang3.StringUtils.isEmpty(selectedDays)) {
                result = true;
                NtgrLogger.ntgrLog("CircleUIHelper", "isTimeLimitAmbiguousConditionMet -> off, on ");
            }
            // If weekDay TL is on && weekend is off && some days are selected
            else if(weekDayTL.isEnabled() && !weekendTL.isEnabled() && !org.apache.commons.lang3.StringUtils.isEmpty(selectedDays)) {
                result = true;
                NtgrLogger.ntgrLog("CircleUIHelper", "isTimeLimitAmbiguousConditionMet -> on, off and weekday selection is not 7 days ");
            }

            // If both weekDay and weekend TL off & time limits list size > 0
            else if(!weekDayTL.isEnabled() && !weekendTL.isEnabled() && timeLimitsList != null && !timeLimitsList.isEmpty()) {
                result = true;
                NtgrLogger.ntgrLog("CircleUIHelper", "isTimeLimitAmbiguousConditionMet -> off, off and time limits size is > 0 ");
            }
            else {
                NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isTimeLimitAmbiguousConditionMet -> " + result);
        return result;
    }

    /**
     * Null or empty lists count as enabled. Otherwise an entry counts as off only when it is
     * non-null and disabled, and the result is false only when every entry is off: three entries
     * with one enabled give 3 != 2, so true.
     */
    public static boolean isProfileTimeLimitEnabled(@Nullable List<TimeLimit> timeLimitList) {
        NtgrLogger.ntgrLog("CircleUIHelper", "isProfileTimeLimitEnabled ->  called");

        boolean result = true;
        if(timeLimitList != null && !timeLimitList.isEmpty()) {

            int timeLimitOffCount = 0;
            for (TimeLimit timeLimit : timeLimitList) {
                if (timeLimit != null) {
                    if (!timeLimit.isEnabled()) {
                        timeLimitOffCount++;
                    }
                }
            }

            result = timeLimitList.size() != timeLimitOffCount;

            NtgrLogger.ntgrLog("CircleUIHelper", "isProfileTimeLimitEnabled -> " + result + timeLimitList.size());
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isProfileTimeLimitEnabled -> " + result);
        return result;
    }

    /**
     * True when the router has at least one profile,
     * CDManagmentHelper.getProfileLisWOHomeUnmanaged returns an empty list, the subscription
     * status exists with activation status 0, and its plan is exactly "BASIC". A null model gives
     * false.
     */
    public static boolean isNoCustomProfileAndPlanBasic(@Nullable RouterStatusModel routerStatusModel) {
        if(routerStatusModel != null) {
            List<?> customProfileList = CDManagmentHelper.getProfileLisWOHomeUnmanaged(routerStatusModel);
            NtgrLogger.ntgrLog("CircleUIHelper", "isNoCustomProfileAndPlanBasic: pc profilelist size: " + routerStatusModel.getPcProfileList().size() + ": no. of custom profiles: " + customProfileList.size());
            if (!routerStatusModel.getPcProfileList().isEmpty() && customProfileList.isEmpty() && routerStatusModel.getPcSubscriptionStatus() != null && routerStatusModel.getPcSubscriptionStatus().getActivationStatus() == 0 && "BASIC".equals(routerStatusModel.getPcSubscriptionStatus().getPlan())) {
                NtgrLogger.ntgrLog("CircleUIHelper", "isNoCustomProfileAndPlanBasic: all conditions satisfied so returning true");
                return true;
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "isNoCustomProfileAndPlanBasic: all conditions not satisfied so returning false");
        return false;
    }

    /**
     * Label for a limit in minutes: 0 gives the "no time limit" string, positive values the
     * DateUtils hour/minute text; a null activity or negative minutes give an empty string.
     */
    @NonNull
    public static String getTimeLimitLabel(@Nullable Activity mContext , int minutes) {
        String timelimit = "";
        if(mContext != null && minutes >= 0) {
            if (minutes == 0) {
                timelimit = mContext.getString(R.string.no_time_limit);
            } else {
                timelimit = DateUtils.getHourMinuteFromMinutes(minutes, new AndroidResourceProvider(mContext));
            }
        }
        return timelimit;
    }

    /**
     * Spinner position to minutes in 15-minute steps: position 4 gives 60. mapMinToSelection is
     * the inverse and rounds down.
     */
    public static int mapSelectionToMin(int position) {
        return position * 15;
    }

    /**
     * Decides whether the option at position matches the current state: position 1 matches
     * "Unmanaged", position 2 matches "Off", and every other non-negative position matches "On" or
     * an empty state. filterType only has to be non-empty and does not change which state matches;
     * negative positions give false.
     */
    public static boolean isCTASelected(int position, @NonNull String filterType, @NonNull String filterSelectedType) {
        boolean result = false;
        if(position >= 0 && !org.apache.commons.lang3.StringUtils.isEmpty(filterType)) {
            switch(position) {
                case 1:
                    if ("Unmanaged".equals(filterSelectedType)) {
                        result = true;
                    }
                    break;
                case 2:
                    if ("Off".equals(filterSelectedType)) {
                        result = true;
                    }
                    break;
                default:
                    if(org.apache.commons.lang3.StringUtils.isEmpty(filterSelectedType)
                            || "On".equals(filterSelectedType)) {
                        result = true;
                    }
                    break;
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isCTASelected " + filterType + " " + result);
        return result;
    }

    /**
     * Decides whether the promo popup should be shown and records the chosen popup type on
     * routerStatusModel. Once a type is stored, later calls skip the flag lookups: they return
     * false for the two *_DISABLED types and true for any other stored type.
     */
    public static boolean isSPCPromoPopupEnabledAndNeedToShow(@NonNull BaseActivity activity, @NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        RouterStatusModel.SpcPromoPopupType spcPromoPopupType = routerStatusModel.getCurrentPromoPopupType();
        boolean result = true;
        // No type chosen yet. When screen A was already shown and the trial link was tapped for
        // this serial number, the trial-link flag decides between screen C and its disabled
        // marker; storing the disabled marker makes every later call return false.
        if (spcPromoPopupType == null) {
            if (localStorageModel.isSPCPromoScreenAShown(routerStatusModel.getSerialNumber()) &&
                    localStorageModel.isSPCTrialRMLTapped(routerStatusModel.getSerialNumber())) {
                result = OptimizelyHelper.isSPCRMLTrialPromoPopupFeatureEnabled();
                NtgrLogger.ntgrLog("CircleUIHelper", "app_spctrialpromopopup_rml feature enabled is: " + result);
                if (result) {
                    routerStatusModel.setCurrentPromoPopupType(RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_C);
                } else {
                    routerStatusModel.setCurrentPromoPopupType(RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_C_DISABLED);
                }
            } else if (localStorageModel.getServiceActivateResponse("SPC") != 1 &&
                    localStorageModel.getCircleV2PromptV2OpenStatus(routerStatusModel.getSerialNumber()).isEmpty()) {

                result = OptimizelyHelper.isSPCPromoPopupFeatureEnabled();
                NtgrLogger.ntgrLog("CircleUIHelper", "app_spcpromopopup_v3 feature enabled is: " + result);
                if (result) {
                    final String promoPopupType = OptimizelyHelper.getFeatureVarStr("app_spcpromopopup_v3", "Type", OptimizelyHelper.getUserId());
                    if ("createprofile".equals(promoPopupType)) {
                        routerStatusModel.setCurrentPromoPopupType(RouterStatusModel.SpcPromoPopupType.CREATE_PROFILE);
                    } else if ("trial".equals(promoPopupType)) {
                        routerStatusModel.setCurrentPromoPopupType(RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_A);
                    } else {
                        NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
                    }
                } else {
                    routerStatusModel.setCurrentPromoPopupType(RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_A_DISABLED);
                }
            } else {
                // Neither path applies, so the popup is not shown; no type is stored, so the same
                // checks run again on the next call.
                result = false;
            }
        } else if (routerStatusModel.getCurrentPromoPopupType() == RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_A_DISABLED
                || routerStatusModel.getCurrentPromoPopupType() == RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_C_DISABLED) {
            // Disabled popup types for screen A and C are not shown
            result = false;
        }
        return result;
    }

    /**
     * A category counts as an app unless its parent category is "None", ignoring case; a null
     * parent therefore also counts as an app, and a null category gives false.
     */
    public static boolean isApp(@Nullable Category category) {
        return category != null && !"None".equalsIgnoreCase(category.getParentCategory());
    }

    /**
     * Groups categories by every filter id they support, then by kind: the result maps filterId to
     * a map with keys "app" and "category". A category supporting "On" and "Off" is added under
     * both ids, each time as a new FilterState from addAppsCategoryToFilterMap, with its state
     * taken from stateMap by category id.
     */
    @NonNull
    public static Map<String, HashMap<String, ArrayList<FilterState>>> getSupportedFilterStates(@Nullable List<Category> filterList , @NonNull Map<String, String> stateMap) {
        Map<String, HashMap<String, ArrayList<FilterState>>> filterStatesMap = new HashMap<>();
        if(filterList != null) {
            for (Category category: filterList) {
                if(category != null) {
                    List<String> supportedFilterIds = category.getFilters();
                    if (supportedFilterIds != null && !supportedFilterIds.isEmpty()) {
                        for (String filterId : supportedFilterIds) {
                            // The inner map already built for this filter id is reused so earlier
                            // categories are kept; the put below stores the same map back under
                            // the id.
                            HashMap<String, ArrayList<FilterState>> appsCategoryMap = new HashMap<>();
                            if (filterStatesMap.containsKey(filterId)) {
                                appsCategoryMap = filterStatesMap.get(filterId);
                            }

                            appsCategoryMap = addAppsCategoryToFilterMap(appsCategoryMap, category, stateMap);
                            filterStatesMap.put(filterId, appsCategoryMap);
                        }
                    }
                }
            }
        }

        return filterStatesMap;
    }

    /**
     * Builds one FilterState from the category, with its state from stateMap (null when the id is
     * absent), and appends it to the "app" or "category" list of the given map, creating that list
     * on first use. The same map instance is returned; a null map or null stateMap yields a new
     * empty map and nothing is added.
     */
    @NonNull
    public static HashMap<String, ArrayList<FilterState>> addAppsCategoryToFilterMap(@Nullable HashMap<String, ArrayList<FilterState>> appsCategoryMap, @NonNull Category category, @Nullable Map<String, String> stateMap) {

        if (appsCategoryMap != null && stateMap != null) {
            FilterState filterState = new FilterState();
            filterState.setId(category.getId());
            filterState.setName(category.getName());
            String state = stateMap.get(category.getId());
            filterState.setState(state);
            filterState.setParentCategoryId(category.getParentCategory());

            if (isApp(category)) {
                ArrayList<FilterState> appsList = new ArrayList<>();
                if (appsCategoryMap.containsKey("app")) {
                    appsList = appsCategoryMap.get("app");
                }

                if (appsList != null) {
                    appsList.add(filterState);
                }

                appsCategoryMap.put("app", appsList);
            }
            // Categories 193 and 194 are left out of the category list.
            else if(!"193".equals(category.getId()) && !"194".equals(category.getId())) {
                ArrayList<FilterState> categoriesList = new ArrayList<>();
                if (appsCategoryMap.containsKey("category")) {
                    categoriesList = appsCategoryMap.get("category");
                }

                if (categoriesList != null) {
                    categoriesList.add(filterState);
                }

                appsCategoryMap.put("category", categoriesList);
            }

            return appsCategoryMap;
        }

        // Reached only when appsCategoryMap or stateMap is null.
        return new HashMap<>();
    }

    /**
     * Returns the given states in their order, then every entry of PROFILE_APPS_FILTERS whose id
     * is not among them, in HashMap order. PROFILE_APPS_FILTERS is filled by
     * getProfileFilterStates, so that call has to come first. A null or empty input returns an
     * empty list even when profile apps exist.
     */
    @NonNull
    public static List<FilterState> getProfileTotalAppFilterState(@Nullable List<FilterState> filterStates) {
        List<FilterState> filterList = new ArrayList<>();

        if(filterStates != null && !filterStates.isEmpty())
        {
            HashMap<String, FilterState> appMap = new HashMap<>();
            // A copy is used so removing matched ids leaves the shared PROFILE_APPS_FILTERS
            // unchanged.
            appMap.putAll(PROFILE_APPS_FILTERS);
            for (FilterState filterState : filterStates) {
                appMap.remove(filterState.getId());
                filterList.add(filterState);
            }

            if(appMap.size() > 0){
                NtgrLogger.ntgrLog("CircleUIHelper", " app found from add to app size " + appMap.size());

                for (Map.Entry<String, FilterState> entry : appMap.entrySet()) {
                    filterList.add(entry.getValue());
                }
            }
            else {
                NtgrLogger.ntgrLog("CircleUIHelper", "No app found from add to app");
            }
        }
        return filterList;
    }

    /**
     * Rebuilds the shared filter collections from one profile and returns a map of filter id to
     * state. Category ids 193 and 194 go to PRIVACY_FILTER_LIST, other categories to
     * CATEGORY_FILTER_LIST, and platform filters to both APPS_FILTER_LIST and
     * PROFILE_APPS_FILTERS. Platform entries are put after categories, so a platform id equal to a
     * category id overwrites that state in the returned map.
     */
    @NonNull
    public static Map<String, String> getProfileFilterStates(@Nullable List<CategoryFilterState> categoryFilters, @Nullable List<PlatformFilterState> platformFilters) {

        NtgrLogger.ntgrLog("CircleUIHelper", "getProfileFilterStates   called");

        // Clearing first means the collections hold only this profile's filters, and they end up
        // empty when both arguments are null.
        PROFILE_APPS_FILTERS.clear();
        APPS_FILTER_LIST.clear();
        CATEGORY_FILTER_LIST.clear();
        PRIVACY_FILTER_LIST.clear();

        Map<String, String> filtersMap = new HashMap<>();

        if (categoryFilters != null) {

            NtgrLogger.ntgrLog("CircleUIHelper", "getProfileFilterStates  category " + categoryFilters.size());
            for (CategoryFilterState category : categoryFilters) {
                // Categories 193 and 194 go to the privacy list instead of the category list.
                if("193".equals(category.getId()) || "194".equals(category.getId())) {
                    PRIVACY_FILTER_LIST.add(category);
                    filtersMap.put(category.getId(), category.getState());
                } else {
                    filtersMap.put(category.getId(), category.getState());
                    CATEGORY_FILTER_LIST.add(category);
                }
            }
        }
        // Sorted right after the category loop, so the privacy getter returns entries in
        // case-insensitive category-name order.
        sortPrivacyFilterList();

        if (platformFilters != null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "getProfileFilterStates apps  " + platformFilters.size());

            for (PlatformFilterState filterState : platformFilters) {
                filtersMap.put(filterState.getId(), filterState.getState());
                APPS_FILTER_LIST.add(filterState);
                PROFILE_APPS_FILTERS.put(filterState.getId(), filterState);
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "getProfileFilterStates  " + CATEGORY_FILTER_LIST.size() + " " + PROFILE_APPS_FILTERS.size() + " " + PRIVACY_FILTER_LIST + " filtersMap " + filtersMap.size());

        return filtersMap;
    }

    /**
     * Sorts PRIVACY_FILTER_LIST in place by getNullSafeCategory, ignoring case.
     */
    public static void sortPrivacyFilterList() {
        if(!PRIVACY_FILTER_LIST.isEmpty()) {
            Collections.sort(PRIVACY_FILTER_LIST, (state1, state2) -> state1.getNullSafeCategory().compareToIgnoreCase(state2.getNullSafeCategory()));
        }
    }

    /**
     * Styles a status badge: "Unmanaged" gives the unlimited label, gray text and unlimited
     * background; "Off" gives blocked, red and restricted; "On" and any other non-empty status
     * keep the allow label, blue text and limited background. Nothing changes for an empty status,
     * a null view or context, or when the limited background cannot be loaded.
     */
    public static void setCircleFilterText(@Nullable Context context, @Nullable TextView textView, @NonNull String status) {
        if(!org.apache.commons.lang3.StringUtils.isEmpty(status) && textView != null && context != null) {

            int statusColor = R.color.orbi_blue;
            Drawable background = ContextCompat.getDrawable(context, R.drawable.circle_filter_v2_status_limited);
            if(background == null) {
                return;
            }

            int statusLabel = R.string.circle_allow;
            switch (status) {
                case "Unmanaged":
                    statusLabel = R.string.circle_unlimited;
                    statusColor = R.color.gray4;
                    background = ContextCompat.getDrawable(context, R.drawable.circle_filter_v2_status_unlimited);
                    break;
                case "Off":
                    statusLabel = R.string.circle_blocked;
                    statusColor = R.color.accent_red;
                    background = ContextCompat.getDrawable(context, R.drawable.circle_filter_v2_status_restricted);
                    break;
                case "On":
                    statusColor = R.color.orbi_blue;
                    statusLabel = R.string.circle_allow;
                    background = ContextCompat.getDrawable(context, R.drawable.circle_filter_v2_status_limited);
                    break;
                default:
                    NtgrLogger.ntgrLog("CircleUIHelper", "set" +
                            "CircleFilterText: default case called, no action available.");
                    break;
            }
            textView.setTextColor(ContextCompat.getColor(context, statusColor));
            textView.setText(statusLabel);
            // The drawable picked in the switch can still be null; then the old background stays
            // while text and color change.
            if(background != null) {
                textView.setBackground(background);
            }
        }
    }
    public static final String SPC_ACT_FAIL = "SPC-ACT-FAIL";
    public static final String CIRCLE_CATEGORY = "category";
    public static final String CIRCLE_APP = "app";
    public static final String SPC_ENABLE_FAIL = "SPC-ENABLE-FAIL";
    public static final String SPC_DISABLE_FAIL = "SPC-DISABLE-FAIL";

    public static final String SPC_TRIAL_START_FAIL = "SPC-TRIAL-START-FAIL";
    public static final String SPC_TRIAL_SYNC_FAIL = "SPC-TRIAL-SYNC-FAIL";
    /**
     * Used by addTimeToList, isTimeValid and the time-list builders to convert between minutes and
     * the millisecond spinner values.
     */
    public static final int MS_TO_MIN_RATIO = 60000;  // 1000 ms and 60 for 60 sec

    /**
     * Divisor of mapMinToSelection; mapSelectionToMin multiplies by a literal 15 instead.
     */
    public static final int TIME_LIMIT_SPINNER_CONV = 15;
    /**
     * 24 × 60 minutes; updateUsageData uses the literal 1440 as the allowed time when no limit is
     * enabled.
     */
    public static final int CIRCLE_GLOBAL_TIME_LIMIT_MINUTES = 1440;
    public static final int NO_TIME_LIMIT = 0;
    public static final String WWW_URL_PREFIX = "www.";

    public static final String PARENT_CATEGORY_NONE = "None";
    /**
     * 12 hours in minutes; the reward builders subtract from a literal 720 rather than from this
     * constant.
     */
    public static final int DAILY_MAX_TIME_LIMIT = 720;
    /**
     * Category id of the global daily limit; getMaxNonGlobalTimeLimit, isTimeValid and
     * generateTimeList use this constant, while most other methods compare against the literal
     * "T".
     */
    public static final String CATEGORY_GLOBAL = "T";

    // Minutes for each entry of the last built reward time list, index 0 being "no reward".
    // Entries go up in steps of 15 minutes, the last one is the maximum reward.
    @NonNull
    public static List<Integer>  rewardTimeMinutes = new ArrayList<>();

    /**
     * Minutes of the buffered reward for category, or 0 when the map has no entry, the entry is
     * null or its minutes are null.
     */
    public static int getBufferRewardTime(@NonNull String category, @NonNull Map<String, TimeLimitReward> bufferRewardMap){
        int bufferTime = 0;
        if(bufferRewardMap.containsKey(category)) {
            TimeLimitReward timeLimitReward = bufferRewardMap.get(category);
            bufferTime = (timeLimitReward != null  && timeLimitReward.getMinutes() != null) ? timeLimitReward.getMinutes() : 0;
        }
        return bufferTime;
    }

    /**
     * Minutes of a limit, with a null limit or null minutes read as 0; this is the value added and
     * subtracted in the reward arithmetic.
     */
    public static int getTimeLimit(@Nullable TimeLimit timeLimit){
        return timeLimit != null && timeLimit.getMinutes() != null ? timeLimit.getMinutes() : 0;
    }


    /**
     * This methods returns time limit object corresponding to one category.
     * @param categoryName : Category id to look up.
     * @param timeLimits : List of whole time limit available.
     * @return TimeLimit
     */
    @Nullable
    public static TimeLimit getTimeLimitForCategory(@NonNull String categoryName, @Nullable List<TimeLimit> timeLimits) {
        TimeLimit timeLimitLocal = null;
        NtgrLogger.ntgrLog("CircleUIHelper","getTimeLimitForCategory "+ categoryName);
        if (org.apache.commons.lang3.StringUtils.isEmpty(categoryName) || timeLimits == null) {
            return timeLimitLocal;
        }
        // The first entry whose category matches is returned whatever its days string, so a
        // category with both a weekday and a weekend entry yields whichever comes first in the
        // list.
        for (TimeLimit timeLimit : timeLimits) {
            if (categoryName.equals(timeLimit.getCategory())) {
                timeLimitLocal = timeLimit;
                NtgrLogger.ntgrLog("CircleUIHelper","getTimeLimitForCategory "+ timeLimit.getCategory());
                break;
            }
        }
        return timeLimitLocal;
    }

    /**
     * Index of rewardTime in the list built by the last getRewardTimeList call, or 0 when it is
     * absent. Example: after getRewardTimeList(50) the minutes are [0, 15, 30, 45, 50], so 45
     * gives 3 and 20 gives 0.
     */
    public static int getSelectedPosition(int rewardTime) {
        return rewardTimeMinutes.contains(rewardTime) ? rewardTimeMinutes.indexOf(rewardTime) : 0;
    }

    /**
     * Sorts the given list in place by display name from getCategoryName and returns the same
     * instance; lists with fewer than two entries come back untouched. Each comparison calls
     * getCategoryName twice, and each call scans the router's category list.
     */
    @Nullable
    public static List<TimeLimit> getSortedTimeLimit(@Nullable List<TimeLimit> timeLimits, @NonNull RouterStatusModel routerStatusModel) {
        if(timeLimits != null && timeLimits.size() >= 2) {
            Collections.sort(timeLimits, (o1, o2) -> (getCategoryName(routerStatusModel, o1).compareTo(getCategoryName(routerStatusModel, o2))));
        }
        return timeLimits;
    }
    /**
     * Half of the full display height in pixels, read from the system resources rather than from
     * an activity window.
     */
    public static int getBottomSheetPeekHeight(){
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        return screenHeight/2;
    }



    /**
     * Builds a map of localized category or app names.
     * Looks up the string resources spc_category_id_1..200 (or spc_app_id_1..200 for apps)
     * and keeps every one that resolves to a non-empty value.
     * @return map of resource id name to localized text
     */
    @NonNull
    public static Map<String,String> getLocalizedCategoryORAppsMap(@NonNull Activity context , boolean isAppUsageMaxTimeLimit){
        // Keys are resource names such as spc_category_id_12 or spc_app_id_12, the same keys that
        // getCategoryOrAppNameById and getCategoryOrAppName build. Every call does 200 resource
        // lookups, one per id from 1 to 200, so ids above 200 are never found.
        Map<String,String> localizedCategoryORAppsList  = new HashMap<>();
        NtgrLogger.ntgrLog("CircleUIHelper","getLocalizedCategoryORAppsMap isApp  start"+isAppUsageMaxTimeLimit + " size "+ localizedCategoryORAppsList.size());
        for(int i =1 ; i <=200 ; i++){
            String idCategoryORAppsResource = getCategoryORAppsResourcesId(isAppUsageMaxTimeLimit , i);
            String categoryORAppsName = getResourcesFromId(context,idCategoryORAppsResource);
            if(!org.apache.commons.lang3.StringUtils.isEmpty(categoryORAppsName)) {
                localizedCategoryORAppsList.put(idCategoryORAppsResource,categoryORAppsName);
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper","getLocalizedCategoryORAppsMap isApp "+ isAppUsageMaxTimeLimit + " size "+ localizedCategoryORAppsList.size());
        return localizedCategoryORAppsList;
    }

    /**
     * This method returns the localized value of the string resource with the given name,
     * or an empty string if there is none.
     */
    @NonNull
    public static String getResourcesFromId( @Nullable Activity context, @NonNull String resourcesId){
        String resources = "";
        if(context == null || org.apache.commons.lang3.StringUtils.isEmpty(resourcesId))return resources;
        // getIdentifier returns 0 when no string has that name, so a missing name gives an empty
        // string, as a null activity or an empty name does.
        int id = context.getResources().getIdentifier(resourcesId,"string",context.getPackageName());
        if(id > 0 ){
            resources = context.getString(id);
        }
        return resources;
    }

    /**
     * This method returns the string resource name for a category or an app.
     * @param isApps true for an app id, false for a category id
     * @param position number appended to the resource name
     * @return String spc_app_id_* or spc_category_id_* resource name
     */
    @NonNull
    public static String getCategoryORAppsResourcesId(boolean isApps, int position){
        String resourceId = "";
        if(isApps){
            resourceId = "spc_app_id_"+position;
        }else{
            resourceId = "spc_category_id_"+position;
        }
        return resourceId;
    }

    /**
     *  This method returns today's reward of the parent category.
     * @param timeLimitRewardsLists list of available time limit rewards.
     * @param parentCategoryTimeLimit Parent category time limit.
     * @return today's reward for the parent category, or null.
     */
    @Nullable
    public static TimeLimitReward getParentCategoryReward(@Nullable List<TimeLimitReward> timeLimitRewardsLists, @NonNull TimeLimit parentCategoryTimeLimit) {
        TimeLimitReward reward = null;
        if (timeLimitRewardsLists == null || timeLimitRewardsLists.isEmpty()) {
            return reward;
        }

        // Only a reward whose category equals the parent limit's category and whose date equals
        // DateUtils.getCurrentDateYYYYMMDD() is taken, and the first such reward wins; an empty
        // category on the parent limit matches nothing.
        for (TimeLimitReward timeLimitReward : timeLimitRewardsLists) {
            if (!(org.apache.commons.lang3.StringUtils.isEmpty(parentCategoryTimeLimit.getCategory()) || timeLimitReward == null || org.apache.commons.lang3.StringUtils.isEmpty(parentCategoryTimeLimit.getCategory()))
                    && parentCategoryTimeLimit.getCategory().equals(timeLimitReward.getCategory())
                    && DateUtils.getCurrentDateYYYYMMDD().equals(timeLimitReward.getDate())) {
                reward = timeLimitReward;
                break;
            }
        }
        return reward;
    }
    /**
     * Direct children only: categories whose parent id equals id. Grandchildren are not included,
     * and each category in the list needs a non-null parent id for the comparison.
     */
    @NonNull
    public static ArrayList<Category> getChildCategoryList(@Nullable List<Category> categoryList, @NonNull String id) {
        ArrayList<Category> childCategoryList = new ArrayList<>();
        if (categoryList == null || categoryList.isEmpty()) {
            return childCategoryList;
        }
        for (Category category : categoryList) {
            if (category.getParentCategory().equals(id)) {
                childCategoryList.add(category);
            }
        }
        return childCategoryList;
    }
    /**
     * Largest daily allowance among the children that have a time limit. For each child it adds
     * its limit to the first reward for its category in timeLimitRewardsLists, or to its buffered
     * reward when the buffer map has one. Children without a limit are skipped, and 0 is returned
     * when none qualifies. Example: child A limit 30 with reward 15 gives 45, child B limit 40
     * with buffered 20 gives 60, so 60.
     */
    public static int getChildMaxTimeLimit(@NonNull List<TimeLimitReward> timeLimitRewardsLists, @NonNull List<TimeLimit> timeLimits, @Nullable ArrayList<Category> childCategoryList, @NonNull Map<String,TimeLimitReward> bufferRewardMap) {
        int maxMinutes = 0;
        int rewardAvailableTime = 0;
        if (childCategoryList == null || childCategoryList.isEmpty()) {
            return maxMinutes;
        }
        for (Category childCategory : childCategoryList) {
            TimeLimit childTimeLimit = null;
            TimeLimitReward childTimeLimitReward = null;
            childTimeLimit = getTimeLimitForCategory((childCategory.getId() != null ? childCategory.getId() : ""), timeLimits);
            if (childTimeLimit != null) {
                childTimeLimitReward = getTimeLimitRewardForCategory(childCategory.getId(), timeLimitRewardsLists);
                // A buffered reward replaces the listed one: the listed reward is added only when
                // the buffer map has no entry for the category, and in that case
                // getBufferRewardTime adds 0.
                if (childTimeLimitReward != null && !bufferRewardMap.containsKey(childTimeLimitReward.getCategory())) {
                    rewardAvailableTime = CircleUIHelper.getTotalTime(childTimeLimitReward, childTimeLimit)+getBufferRewardTime(childTimeLimit.getCategory(), bufferRewardMap);
                    NtgrLogger.ntgrLog("CircleUIHelper","getChildMaxTimeLimit rewardTime " + childTimeLimitReward.getCategory());
                } else {
                    rewardAvailableTime = getBufferRewardTime(childTimeLimit.getCategory(),bufferRewardMap) +CircleUIHelper.getTimeLimit(childTimeLimit);
                    NtgrLogger.ntgrLog("CircleUIHelper","getChildMaxTimeLimit buffer " + getBufferRewardTime(childTimeLimit.getCategory(), bufferRewardMap) + " " + childTimeLimit.getCategory());
                }
                if (maxMinutes < rewardAvailableTime) {
                        maxMinutes = rewardAvailableTime;
                }
            }
        }

        return maxMinutes;
    }

    /**
     * Same calculation as getChildMaxTimeLimit, but over every non-global entry of timeLimits
     * rather than the children of one category; the reward builders use the result as the lower
     * bound for global rewards. A null or empty list gives 0.
     */
    public static int getGlobalChildMaxTimeLimit(@NonNull List<TimeLimitReward> timeLimitRewardsLists, @Nullable List<TimeLimit> timeLimits ,@NonNull Map<String,TimeLimitReward> bufferRewardMap) {
        int maxMinutes = 0;
        int rewardAvailableTime = 0;
        if (timeLimits == null || timeLimits.isEmpty()) {
            return maxMinutes;
        }
        for (TimeLimit childTimeLimit : timeLimits) {
            TimeLimitReward childTimeLimitReward = null;
            // The global "T" entry is skipped so the bound reflects per-category allowances only.
            if (childTimeLimit != null && !"T".equals(childTimeLimit.getCategory())) {
                childTimeLimitReward = getTimeLimitRewardForCategory(childTimeLimit.getCategory(), timeLimitRewardsLists);
                if (childTimeLimitReward != null && !bufferRewardMap.containsKey(childTimeLimitReward.getCategory())) {
                    rewardAvailableTime = CircleUIHelper.getTotalTime(childTimeLimitReward, childTimeLimit)+getBufferRewardTime(childTimeLimit.getCategory(), bufferRewardMap);
                    NtgrLogger.ntgrLog("CircleUIHelper","getGlobalChildMaxTimeLimit rewardTime " + childTimeLimitReward.getCategory() + " "+ childTimeLimitReward.getMinutes());
                } else {
                    rewardAvailableTime = getBufferRewardTime(childTimeLimit.getCategory(),bufferRewardMap)+CircleUIHelper.getTimeLimit(childTimeLimit);
                    NtgrLogger.ntgrLog("CircleUIHelper","getGlobalChildMaxTimeLimit buffer " + getBufferRewardTime(childTimeLimit.getCategory(), bufferRewardMap));
                }

                if (maxMinutes < rewardAvailableTime) {
                        maxMinutes = rewardAvailableTime;
                    }
            }
        }

        return maxMinutes;
    }

    /**
     * With this method, we will get corresponding time limit reward object.
     * @param category : String as category id.
     * @param timeLimitRewardsLists : This has list of whole time limit reward available.
     * @return : TimeLimitReward
     */
    @Nullable
    public static TimeLimitReward getTimeLimitRewardForCategory(@NonNull String category, @Nullable List<TimeLimitReward> timeLimitRewardsLists) {
        // The first reward whose category matches is returned with no date check; an empty
        // category or a null or empty list gives null.
        TimeLimitReward timeLimitRewardLocal = null;
        NtgrLogger.ntgrLog("CircleUIHelper","getTimeLimitRewardForCategory "+ category);
        if (org.apache.commons.lang3.StringUtils.isEmpty(category) || timeLimitRewardsLists == null || timeLimitRewardsLists.isEmpty()) {
            return timeLimitRewardLocal;
        }

        for (TimeLimitReward timeLimitReward : timeLimitRewardsLists) {
            if (category.equals(timeLimitReward.getCategory())) {
                timeLimitRewardLocal = timeLimitReward;
                NtgrLogger.ntgrLog("CircleUIHelper","getTimeLimitForCategory "+ timeLimitReward.getCategory());
                break;
            }
        }

        return timeLimitRewardLocal;
    }

    /**
     * Shows a non-cancelable dialog whose only button dismisses it and then calls
     * circleHelper.handleActivationForCommonFlow(), so the activation flow is the only way out of
     * it.
     */
    public static void showSPCActivationPrompt(@NonNull BaseActivity activity, @NonNull CircleHelper circleHelper) {
        NtgrLogger.ntgrLog("CircleUIHelper", "showSPCActivationPrompt");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.activation_failure_popup, null);
        builder.setTitle("");
        builder.setCancelable(false);
        builder.setView(layout);

        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView tv_message = layout.findViewById(R.id.message);
        TextView tv_try_again = layout.findViewById(R.id.tv_try_again);
        ((TextView) layout.findViewById(R.id.tv_cross_icon)).setVisibility(View.GONE);
        tv_title.setText(activity.getString(R.string.activate_spc));
        tv_message.setText(R.string.spc_activation_incomplete_msg);
        tv_try_again.setText(R.string.spc_activation_incomplete_cta);

        // The dialog is created before the click listener is attached so the lambda can capture it
        // and dismiss it.
        final AlertDialog dialog = builder.create();
        tv_try_again.setTextColor(ProductTypeUtils.isOrbi() ? activity.getResources().getColor(R.color.colorPrimary) : activity.getResources().getColor(R.color.colorDark));
        tv_try_again.setOnClickListener(view -> {
            NtgrLogger.ntgrLog("CircleUIHelper", "showSPCActivationPrompt -> OK clicked");
            if(dialog.isShowing() && !activity.isFinishing()){
                dialog.dismiss();
            }
            circleHelper.handleActivationForCommonFlow();
        });
        if(!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * This method returns time limit list sizes.
     * @param timeLimits : list of whole available time limit for one categories.
     * @return int
     */
    public static int getTimeLimitsSize(@Nullable List<TimeLimit> timeLimits) {
        return timeLimits != null ? timeLimits.size() : 0;
    }

    /**
     * True when days is non-empty and contains the digit of DateUtils.getCurrentDay(); with days
     * "06" and a current day of 6 the result is true.
     */
    public static boolean isWeekends(@NonNull String days) {
        return !org.apache.commons.lang3.StringUtils.isEmpty(days) && days.contains(String.valueOf(DateUtils.getCurrentDay()))  ;
    }

    /**
     * A limit counts as enabled when its days string is non-empty and does not start with "N":
     * "Nweekdays" is disabled, "weekdays" enabled. This reads the days string, not
     * TimeLimit.isEnabled().
     */
    public static boolean  isTimeLimitEnabled(@NonNull TimeLimit timeLimit){
        return !org.apache.commons.lang3.StringUtils.isEmpty(timeLimit.getDays()) && !timeLimit.getDays().startsWith("N");
    }

    /**
     * Both checks use the "N" prefix rule of isTimeLimitEnabled, not the enabled flag of the
     * objects.
     */
    public static boolean isWeekDaysAndWeekendsBothDisabled(@NonNull TimeLimit weekDayTimeLimit, @NonNull TimeLimit weekendTimeLimit){
        boolean isWeekDaysLimitEnabled = isTimeLimitEnabled(weekDayTimeLimit);
        boolean isWeekendsLimitEnabled = isTimeLimitEnabled(weekendTimeLimit);
        NtgrLogger.ntgrLog("CircleUIHelper","isWeekDaysAndWeekendsBothDisabled -> "+ isWeekDaysLimitEnabled +" "+isWeekendsLimitEnabled);
        return !isWeekDaysLimitEnabled && !isWeekendsLimitEnabled;
    }

    /**
     * For each direct child of categoryID, takes its first time limit and, when that limit is
     * disabled (days start with "N"), removes every disabled entry of that child's category from
     * the profile. Enabled entries are never removed.
     */
    public static void removeChildTimeLimits(@NonNull List<Category> categories, @Nullable Profile profile, @NonNull String
    categoryID){
        NtgrLogger.ntgrLog("CircleUIHelper","removeChildTimeLimit -> called");
        List<Category> childCategoryList = CircleUIHelper.getChildCategoryList(categories, categoryID);
        if (profile == null || profile.getTimeLimits() == null || org.apache.commons.lang3.StringUtils.isEmpty(categoryID)) {
            return;
        }
        for (Category childCategory : childCategoryList) {
            TimeLimit childTimeLimit = CircleUIHelper.getTimeLimitForCategory((childCategory.getId() != null ? childCategory.getId() : ""), profile.getTimeLimits());
            // Only the first matching limit is tested; when it is enabled, a disabled entry for
            // the same child later in the list stays.
            if(childTimeLimit != null &&  childTimeLimit.getDays().startsWith("N")){
                NtgrLogger.ntgrLog("CircleUIHelper","removeChildTimeLimit -> "+ childTimeLimit.getCategory() +" ");
                CircleUIHelper.removeWeekdaysWeekendsTimeLimit(childTimeLimit,profile);
            }
        }
    }

    /**
     * Removes in place every entry of the profile with the same category as childTimeLimit and a
     * days string starting with "N", so both a disabled weekday and a disabled weekend entry go.
     * The iterator's remove lets the list shrink during the loop; with a null list a throwaway
     * empty list is scanned and nothing changes.
     */
    public static void removeWeekdaysWeekendsTimeLimit(@NonNull TimeLimit childTimeLimit, @NonNull Profile profile){
        List<TimeLimit> tmpTimeLimits = profile.getTimeLimits() != null ? profile.getTimeLimits() : new ArrayList<>();
        for (Iterator<TimeLimit> weekendIterator = tmpTimeLimits.listIterator(); weekendIterator.hasNext(); ) {
            TimeLimit weekendTimeLimit = weekendIterator.next();
            if (weekendTimeLimit != null && weekendTimeLimit.getCategory().equals(childTimeLimit.getCategory()) && weekendTimeLimit.getDays().startsWith("N")) {
                NtgrLogger.ntgrLog("CircleUIHelper","removeWeekdaysWeekendsTimeLimit -> "+ childTimeLimit.getCategory() + " removed");
                weekendIterator.remove();
            }
        }
    }

    /**
     * Finds the parent of categoryID and removes, in place, every disabled ("N"-prefixed) limit of
     * that parent from the profile; nothing changes when the category has no parent, the profile
     * or its list is null, or categoryID is empty.
     */
    public static void removeParentTimeLimit(@NonNull List<Category> categories, @Nullable Profile profile, @NonNull String
    categoryID){
        Category category = CircleUIHelper.getParentCategory(categories, categoryID);
        NtgrLogger.ntgrLog("CircleUIHelper","removeParentTimeLimit -> called ");
        if (category == null || profile == null || profile.getTimeLimits() == null || org.apache.commons.lang3.StringUtils.isEmpty(categoryID)) {
            return;
        }
        for (Iterator<TimeLimit> weekendIterator = profile.getTimeLimits().listIterator(); weekendIterator.hasNext(); ) {
            TimeLimit weekendTimeLimit = weekendIterator.next();
            if (weekendTimeLimit != null && (category.getId() != null ? category.getId() : "").equals(weekendTimeLimit.getCategory()) && weekendTimeLimit.getDays().startsWith("N")) {
                NtgrLogger.ntgrLog("CircleUIHelper","removeParentTimeLimit -> "+ weekendTimeLimit.getCategory() + " removed");
                weekendIterator.remove();
            }
        }
    }
    /**
     * Matches the days string exactly as well as the category, so "weekdays" and "Nweekdays" are
     * different ids.
     */
    @Nullable
    public static TimeLimit getTimeLimitById(@NonNull String categoryId , @NonNull String id, @Nullable List<TimeLimit> timeLimits){
        if(timeLimits == null || org.apache.commons.lang3.StringUtils.isEmpty(id) || org.apache.commons.lang3.StringUtils.isEmpty(categoryId)){
            return  null;
        }
        for(TimeLimit timeLimit : timeLimits){
            if(timeLimit != null && id.equals(timeLimit.getDays()) && categoryId.equals(timeLimit.getCategory())){
                return timeLimit;
            }
        }
        return null;
    }

    /** This method shows the pause-all-devices dialog; confirming it pauses or unpauses the network.
     * @param showNetworkPauseDialogDataClass : DataClass which holds the activity, models, helpers, views and billing source used by the dialog.
     */
    public static void showNetworkPauseDialog(@NonNull ShowNetworkPauseDialogDataClass showNetworkPauseDialogDataClass) {
        // Builds a non-cancelable pause-all confirmation. Confirm passes the same activity,
        // models, views and billing source on to pauseUnpauseNetworkState; cancel only dismisses.
        NtgrLogger.ntgrLog("CircleUIHelper", "showNetworkPauseDialog");
        String alertMsg = showNetworkPauseDialogDataClass.getActivity().getString(R.string.pause_all_devices_desc, showNetworkPauseDialogDataClass.getActivity().getString(R.string.app_name));
        AlertDialog dialog = new AlertDialog.Builder(showNetworkPauseDialogDataClass.getActivity())
                .setMessage(alertMsg)
                .setTitle(showNetworkPauseDialogDataClass.getActivity().getString(R.string.pause_all_devices))
                .setCancelable(false)
                .setPositiveButton(showNetworkPauseDialogDataClass.getActivity().getString(R.string.confirm), (dialogInterface, i) -> {
                    NtgrLogger.ntgrLog("CircleUIHelper", "showNetworkPauseDialog--> Ok btn pressed");
                    pauseUnpauseNetworkState(new PauseUnpauseNetworkStateDataClass(showNetworkPauseDialogDataClass.getActivity(),
                            showNetworkPauseDialogDataClass.getRouterStatusModel(),
                            showNetworkPauseDialogDataClass.getCircleHelper(),
                            showNetworkPauseDialogDataClass.getNavController(),
                            showNetworkPauseDialogDataClass.getCircleWizardController(),
                            showNetworkPauseDialogDataClass.getNetworkPauseBannerBinding(),
                            showNetworkPauseDialogDataClass.getTvNetworkState(),
                            showNetworkPauseDialogDataClass.getBillingSource()));
                })
                .setNegativeButton(showNetworkPauseDialogDataClass.getActivity().getString(R.string.cancel), (dialogInterface, i) -> {
                    NtgrLogger.ntgrLog("CircleUIHelper", "showNetworkPauseDialog--> Cancel btn pressed");
                    if (dialogInterface != null && !showNetworkPauseDialogDataClass.getActivity().isFinishing()) {
                        dialogInterface.dismiss();
                    }
                })
                .create();

        // The shown flag is stored before show(), whether or not the dialog is actually shown.
        showNetworkPauseDialogDataClass.getLocalStorageModel().saveSPCNetworkPausePopupShown(true);
        if(!dialog.isShowing() && !showNetworkPauseDialogDataClass.getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Needed only for a non-basic profile whose internet status is not 0; status 0 is the state
     * that updatePCInternetStatus displays with the resume icon and the all-paused banner.
     */
    public static boolean isNetworkPauseDialogNeededToBeShown(@NonNull RouterStatusModel routerStatusModel, @NonNull CircleHelper circleHelper) {
        return (!circleHelper.isBasicProfile() && routerStatusModel.getPcInternetStatus() != 0);
    }

    /**
     * A list of size copies of the gray3 color, one per bar.
     */
    @NonNull
    public static List<Integer> getColors( @NonNull Activity activity,int size){
        List<Integer> colors = new ArrayList<>();
        for(int i =0; i < size; i++){
            colors.add(ContextCompat.getColor(activity,R.color.gray3));
        }
        return colors;
    }

    @Nullable
    public static List<CircleAppUsageData> getAppUsageList(@Nullable SortedMap<String, List<CircleAppUsageData>> appUsageTreeMap , @Nullable List<String> dateUsageList, int position){
        List<CircleAppUsageData> circleAppUsageData = new ArrayList<>();
        if(appUsageTreeMap != null && appUsageTreeMap.size() > 0 && dateUsageList != null && (position >= 0 && position < dateUsageList.size())) {
                circleAppUsageData = appUsageTreeMap.get(dateUsageList.get(position));
        }
        return  circleAppUsageData;
    }

    /**
     * Same lookup as getAppUsageList for category usage; the parameter named visibility is the
     * index into dateUsageList.
     */
    @Nullable
    public static List<CircleCategoryData> getCategoryUsageList(@Nullable SortedMap<String, List<CircleCategoryData>> categoryUsageTreeMap , @Nullable List<String> dateUsageList, int visibility){
        List<CircleCategoryData> circleCategoryData = new ArrayList<>();
        if(categoryUsageTreeMap != null && categoryUsageTreeMap.size() > 0 && dateUsageList != null && (visibility >= 0 && visibility < dateUsageList.size())) {
            circleCategoryData = categoryUsageTreeMap.get(dateUsageList.get(visibility));
        }
        return  circleCategoryData;
    }

    /**
     * Merges the selected rewards into the original ones by category. A selected reward whose
     * category already exists overwrites that entry's minutes and dates it today; others are
     * appended unchanged. Example: original [A 15, B 30] and selected [A 45, C 15] give [A 45
     * dated today, B 30, C 15]. With no original rewards the selected list is copied as is.
     */
    public static @NonNull List<TimeLimitReward> getUpdatedRewardsArray(@NonNull  List<TimeLimitReward> selectedRewardList, @Nullable List<TimeLimitReward> timeLimitRewardsOriginalList) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray");
        boolean isSelectedRewardFound;
        List<TimeLimitReward>  newRewardList = new ArrayList<>();
        if (timeLimitRewardsOriginalList==null || timeLimitRewardsOriginalList.isEmpty()){
            NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray--> Original rewards is null or size is 0");
            newRewardList.addAll(selectedRewardList);
        } else {
            // addAll copies references, so the setMinutes and setDate calls below also change the
            // objects held in timeLimitRewardsOriginalList.
            newRewardList.addAll(timeLimitRewardsOriginalList);
            NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray--> Original rewards is size: "+timeLimitRewardsOriginalList.size());
            for (TimeLimitReward selectedReward : selectedRewardList){
                isSelectedRewardFound = false;
                for (TimeLimitReward originalReward  :   newRewardList){
                    if (originalReward.getCategory().equals(selectedReward.getCategory())){
                        originalReward.setMinutes(selectedReward.getMinutes());
                        originalReward.setDate(DateUtils.getCurrentDateYYYYMMDD());
                        isSelectedRewardFound = true;
                        NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray-->selected reward found in Original award for categoty : "+selectedReward.getCategory());
                        break;
                    }
                }
                if (!isSelectedRewardFound){
                    NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray-->selected reward NOT found in Original award for categoty : "+selectedReward.getCategory());
                    newRewardList.add(selectedReward);
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray--> before returning newRewardListSize : "+newRewardList.size());
        return newRewardList;
    }


    /**
     * Method is used to get today applied time limit profiles
     */
    public static @NonNull List<TimeLimit> getTodayTimeLimits(@Nullable Profile profile) {
        // Collects the profile's limits, the global one included, that apply today by the
        // profile's weekend days, are enabled and have more than 0 minutes; a null profile or list
        // gives an empty list.
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayTimeLimits");
        List<TimeLimit> todayTimeLimitList = new ArrayList<>();
        if (profile != null && profile.getTimeLimits() != null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "getTodayTimeLimits: weekend " + profile.getName());
            for (TimeLimit timeLimit  : profile.getTimeLimits()) {
                if(isThisTimeLimitApplicableForToday(timeLimit,profile.getWeekend())){
                    if (Boolean.TRUE.equals(timeLimit.isEnabled())) {
                        if (timeLimit.getMinutes() != null && timeLimit.getMinutes() > 0) {
                            todayTimeLimitList.add(timeLimit);
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayTimeLimits: returning list size is" + todayTimeLimitList.size());
        return todayTimeLimitList;
    }

    /**
     * Method is used to get the weekday or weekend time limits of a profile
     */
    public static @NonNull List<TimeLimit> getTimeLimitList(@Nullable Profile profile,boolean isWeekday,boolean isIgnoreState) {
        // Picks the weekday or weekend entries of the profile. With isIgnoreState the days string
        // only has to contain "weekdays" or "weekend", so disabled "N"-prefixed entries are
        // included; without it the string must match exactly, which keeps enabled ones only.
        NtgrLogger.ntgrLog("CircleUIHelper", "getTimeLimitList");
        ArrayList<TimeLimit> timeLimitList = new ArrayList<>();

        if (profile != null && profile.getTimeLimits() != null) {
            for (TimeLimit timeLimit : profile.getTimeLimits()) {
                if (isWeekday) {
                    if (isIgnoreState){
                        if (timeLimit.getDays().contains("weekdays")) {
                            timeLimitList.add(timeLimit);
                        }
                    } else {
                        if (timeLimit.getDays().equals("weekdays")) {
                            timeLimitList.add(timeLimit);
                        }
                    }
                } else {
                   if (isIgnoreState){
                       if (timeLimit.getDays().contains("weekend")) {
                           timeLimitList.add(timeLimit);
                       }
                   } else {
                       if (timeLimit.getDays().equals("weekend")) {
                           timeLimitList.add(timeLimit);
                       }
                   }
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getTimeLimitList- before returning:"+timeLimitList.size());
        return timeLimitList;
    }

    /**
     * Method is used to check that profile have global time limits enabled or  not
     */
    public static boolean isTimelimitEnabledAndNoTimeLimit(@Nullable Profile profile){
        // True when the global limit that applies today is enabled with more than 0 minutes; false
        // for a null profile, an empty list, or no global limit for today.
        NtgrLogger.ntgrLog("CircleUIHelper", "isTimelimitEnabled");

        if (profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return false;
        }
        TimeLimit globalTimeLimit = getGlobalTimeLimit(profile.getTimeLimits(), profile.getWeekend());
        if (globalTimeLimit != null && globalTimeLimit.isEnabled()) {
            if (globalTimeLimit.getMinutes() != null && globalTimeLimit.getMinutes() > 0) {
                NtgrLogger.ntgrLog("CircleUIHelper", "isTimelimitEnabled, timelimit minutes: " + globalTimeLimit.getMinutes());
                return true;
            }
        }
        return false;
    }

    /**
     * Minutes of the first reward for the limit's category whose date, parsed as yyyyMMdd, is
     * today; null minutes and no such reward both give 0.
     */
    public static int getRewardMinutesIfProvided(@NonNull  TimeLimit timeLimit, @NonNull Profile profile){
        NtgrLogger.ntgrLog("CircleUIHelper","getRewardMinutesIfProvided: "+profile.getId());

        List<TimeLimitReward>  timelimitReward = profile.getTimeLimitRewards();
        int minutes = 0;
        if (timelimitReward==null || timelimitReward.isEmpty()){
            NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided-->No reward Exist");
            return 0;
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided--> timelimitReward size : "+ timelimitReward.size());

        // Need to consider date also date must be today
        for (TimeLimitReward reward:   timelimitReward ) {
            boolean isToday = DateUtils.isToday(DateUtils.getDateFromString(reward.getDate(), "yyyyMMdd"));
            if (timeLimit.getCategory().equals(reward.getCategory()) && isToday ){
                NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided-->reward minutes is already provided for today for profile"+profile.getName()+": minutes are: "+timeLimit.getMinutes());
                return ((reward.getMinutes() != null) ? reward.getMinutes() : minutes);
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided-->reward is NOT  already provided for today for timelimit: "+timeLimit.getCategory());
        return minutes;
    }

    /**
     * First global ("T") reward dated today by DateUtils.getCurrentDateYYYYMMDD(), or null; each
     * entry needs a non-null category.
     */
    public static @Nullable TimeLimitReward getGlobalTimeLimitReward(@NonNull List<TimeLimitReward> timeLimitRewardsList) {
        for (TimeLimitReward rewardTime : timeLimitRewardsList) {
            if (rewardTime.getCategory().equals("T")) {
                if (DateUtils.getCurrentDateYYYYMMDD().equals(rewardTime.getDate())) {
                    return rewardTime;

                }
            }
        }
        return null;
    }

    /**
     * Today's rewards that belong to a limit in force today: the reward must be dated today, and
     * its category must have an enabled, today-applicable limit with more than 0 minutes. A
     * profile with no rewards or no limits gives an empty list.
     */
    public static @NonNull
    List<TimeLimitReward> getTodayApplicableTimeLimitRewards(@Nullable Profile profile) {
        List<TimeLimitReward> todayApplicableTimeLimitRewards = new ArrayList<>();
        if (profile != null && profile.getTimeLimitRewards() != null && !profile.getTimeLimitRewards().isEmpty() && profile.getTimeLimits() != null && !profile.getTimeLimits().isEmpty()) {
            NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimitRewards: " + profile.getTimeLimitRewards().size() + " " + profile.getTimeLimits().size());
            List<TimeLimit> timeLimitList = getTodayTimeLimits(profile);
            if (!timeLimitList.isEmpty()) {

                String todayDate = DateUtils.getCurrentDateYYYYMMDD();

                NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimitRewards: todayTimLimit" + timeLimitList.size());
                for (TimeLimitReward timeLimitReward : profile.getTimeLimitRewards()) {
                    if (timeLimitReward != null) {
                        // Looking the category up in the already filtered today list means rewards
                        // for disabled or other-day limits never match.
                        TimeLimit timeLimitForCategory = getTimeLimitForCategory(timeLimitReward.getCategory(), timeLimitList);
                        if (timeLimitForCategory != null) {
                            if (timeLimitForCategory.isEnabled() && isThisTimeLimitApplicableForToday(timeLimitForCategory,profile.getWeekend())) {
                                if (todayDate.equals(timeLimitReward.getDate())) {
                                    todayApplicableTimeLimitRewards.add(timeLimitReward);
                                }
                            }
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimitRewards: returning list size is" + todayApplicableTimeLimitRewards.size());
        return todayApplicableTimeLimitRewards;
    }

    /**
     * Builds the extra reward steps for a reward that is being extended, bounded by the allowance
     * above the selected limit: the global limit for "T", otherwise the parent's limit, the global
     * limit, or 720 minutes when neither applies today. When children already allow more than the
     * selected limit, the list starts at that difference via the two-argument getRewardTimeList.
     * Either way rewardTimeMinutes is replaced.
     */
    public static @NonNull List<String> getExtendedRewardTimeList(@NonNull TimeLimitReward selectedTimeLimitReward,
                                                                  @NonNull List<TimeLimitReward> profileTimeLimitRewardList,
                                                                  @Nullable TimeLimitReward globalTimeLimitReward,
                                                                  @NonNull List<TimeLimit> todayApplicableTimeLimits,
                                                                  @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList"+ ":" +selectedTimeLimitReward.getCategory());
        TimeLimit globalTimeLimit = getTimeLimitForCategory("T", todayApplicableTimeLimits);
        TimeLimit selectedTimeLimit = getTimeLimitForCategory(selectedTimeLimitReward.getCategory(), todayApplicableTimeLimits);
        List<String> timeMinList = new ArrayList<>();

        String category = selectedTimeLimitReward.getCategory();
        if (category.equals("T") && globalTimeLimit != null) {

            // For the global limit the lower bound is the largest child allowance, limit plus
            // listed reward; an empty buffer map is passed, so buffered rewards do not count here.
            // Example: global 120 with a child allowance of 150 gives steps from 30 up to 600 (720
            // − 120).
            int totalChileRewardTime = getGlobalChildMaxTimeLimit(profileTimeLimitRewardList, todayApplicableTimeLimits,new HashMap<>());
            Integer globalTimeLimitMin = globalTimeLimit.getMinutes();
            if (totalChileRewardTime > getTimeLimit(globalTimeLimit)) {
                timeMinList = getRewardTimeList(720 - (globalTimeLimitMin != null ? globalTimeLimitMin : 0),
                            totalChileRewardTime - (globalTimeLimit.getMinutes() != null ? globalTimeLimit.getMinutes() : 0));
                NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList: Global time limit  < child RewardTimeLimit + TimeLimit");
            } else {
                timeMinList = getRewardTimeList(720 - (globalTimeLimitMin != null ? globalTimeLimitMin : 0));
                NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList: Global time limit  >= child RewardTimeLimit + TimeLimit");
            }
        } else {
            // Not the global limit. When the selected category has a parent, its ceiling is the
            // parent's allowance today (limit plus the first reward listed for the parent, with no
            // date check), else the global allowance, else 720, each minus the selected limit's
            // minutes.
            String cat = selectedTimeLimitReward.getCategory();
            Category categoryItem = getParentCategory(routerStatusModel.getPcCategoryList(), cat );
            if (categoryItem != null) {
                TimeLimitReward parentTimeLimitReward = null;
                for (TimeLimitReward limitReward : profileTimeLimitRewardList) {
                    if (categoryItem.getId() != null &&  categoryItem.getId().equals(limitReward.getCategory())) {
                        parentTimeLimitReward = limitReward;
                        break;
                    }
                }
                TimeLimit parentTimeLimit = getTimeLimitForCategory(categoryItem.getId()!=null? categoryItem.getId():"", todayApplicableTimeLimits);
                // Example: parent limit 90 with a reward of 30 and a selected limit of 60 give
                // getRewardTimeList(60): no reward, 15, 30, 45, 60.
                if (parentTimeLimit != null) {
                    if (parentTimeLimitReward != null) {
                        timeMinList = getRewardTimeList(getTotalTime(parentTimeLimitReward, parentTimeLimit) - getTimeLimit(selectedTimeLimit));
                        NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: parent category RewardTimeLimit is available");
                    } else {
                        timeMinList = getRewardTimeList(getTimeLimit(parentTimeLimit) - getTimeLimit(selectedTimeLimit));
                        NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: parent category TimeLimit is available");

                    }
                } else {
                    if (globalTimeLimit != null) {
                        if (globalTimeLimitReward != null) {
                            timeMinList = getRewardTimeList(getTotalTime(globalTimeLimitReward, globalTimeLimit) - getTimeLimit(selectedTimeLimit));
                            NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: globalTimeLimitReward is available, global reward is available");
                        } else {
                            timeMinList = getRewardTimeList(getTimeLimit(globalTimeLimit) - getTimeLimit(selectedTimeLimit));
                            NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: globalTimeLimit is available");
                        }
                    } else {
                        timeMinList = getRewardTimeList( 720 - getTimeLimit(selectedTimeLimit));
                        NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: globalTimeLimit not available");
                    }
                }
            } else {
               // The selected category has no parent. The ceiling is the global allowance
               // (including today's global reward when present) or 720, minus the selected limit;
               // if its children already allow more, the difference becomes the lower bound.
               // Example: global 120 plus reward 30, selected 60, child allowance 90 give
               // getRewardTimeList(90, 30): 30, 45, 60, 75, 90.
               if (globalTimeLimit != null) {
                    if (globalTimeLimitReward != null) {
                        int childSelectedTimeLimitMax = getChildMaxTimeLimit(profileTimeLimitRewardList, todayApplicableTimeLimits,getChildCategoryList(routerStatusModel.getPcCategoryList(),selectedTimeLimitReward.getCategory()),new HashMap<>());
                        if (childSelectedTimeLimitMax > getTimeLimit(selectedTimeLimit)) {
                            timeMinList = getRewardTimeList(getTotalTime(globalTimeLimitReward, globalTimeLimit) - getTimeLimit(selectedTimeLimit), childSelectedTimeLimitMax - getTimeLimit(selectedTimeLimit));
                            NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: selectedTimeLimit < getTotalTime(childRewardTime, chileTimeLimit)");

                        } else {
                            timeMinList = getRewardTimeList(getTotalTime(globalTimeLimitReward, globalTimeLimit) - getTimeLimit(selectedTimeLimit));
                            NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: selectedTimeLimit >= getTotalTime(childRewardTime, chileTimeLimit)");

                        }
                    } else {
                        int childSelectedTimeLimitMax = getChildMaxTimeLimit(profileTimeLimitRewardList, todayApplicableTimeLimits, getChildCategoryList(routerStatusModel.getPcCategoryList(),selectedTimeLimitReward.getCategory()), new HashMap<>());
                        if (childSelectedTimeLimitMax > getTimeLimit(selectedTimeLimit)) {
                            timeMinList = getRewardTimeList(getTimeLimit(globalTimeLimit) - getTimeLimit(selectedTimeLimit), childSelectedTimeLimitMax - getTimeLimit(selectedTimeLimit));
                            NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: selectedTimeLimit < getTotalTime(childRewardTime, chileTimeLimit) && global TimeLimitReward is null");
                        } else {
                            timeMinList = getRewardTimeList(getTimeLimit(globalTimeLimit) - getTimeLimit(selectedTimeLimit));
                            NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: selectedTimeLimit >= getTotalTime(childRewardTime, chileTimeLimit) && global TimeLimitReward is null");
                        }
                    }
                } else {
                    int childSelectedTimeLimitMax = getChildMaxTimeLimit(profileTimeLimitRewardList, todayApplicableTimeLimits, getChildCategoryList(routerStatusModel.getPcCategoryList(),selectedTimeLimitReward.getCategory()),new HashMap<>());
                    if (childSelectedTimeLimitMax > getTimeLimit(selectedTimeLimit)) {
                        timeMinList = getRewardTimeList(720 - getTimeLimit(selectedTimeLimit), childSelectedTimeLimitMax - getTimeLimit(selectedTimeLimit));
                        NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: selectedTimeLimit < getTotalTime(childRewardTime, chileTimeLimit) && global TimeLimit is null");

                    } else {
                        timeMinList = getRewardTimeList(720 - getTimeLimit(selectedTimeLimit));
                        NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList :: selectedTimeLimit >= getTotalTime(childRewardTime, chileTimeLimit)&& global TimeLimit is null");
                    }
                }
            }
        }

        return timeMinList;
    }

    /**
     * Builds reward steps between minTime and maxTime: each multiple of 15 below maxTime that is
     * at least minTime, then maxTime itself, always. Unlike the one-argument overload there is no
     * "no reward" entry, so index 0 is the first step. Example: (60, 20) gives 30, 45, 60. A
     * maxTime from 1 to 15 gives just maxTime, 0 or less an empty list.
     */
    public static @NonNull List<String> getRewardTimeList(int maxTime,int minTime) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList maxReward " + maxTime);
        List<String> timeMinList = new ArrayList<>();
        // A new list object is assigned, so a list fetched earlier through getRewardTimeMinutes
        // keeps its old values.
        rewardTimeMinutes = new ArrayList<>();

        // Labels are formatted with the application context, not an activity.
        AndroidResourceProvider resources = new AndroidResourceProvider(NetgearUpApp.getContext());

        if (maxTime > 15) {
            NtgrLogger.ntgrLog("CircleUIHelper", "maxReward");
            int timeIncrement = 15;
            // Offers every 15-minute step not below minTime, then maxTime itself
            for (int j = maxTime,i=timeIncrement,hour = 1; j > timeIncrement; j = j - timeIncrement,hour++,i=hour*timeIncrement) {
                // i always equals timeIncrement × hour, the value whose label is added; the loop
                // ends once 15 or fewer minutes remain in j, and maxTime is appended after it.
                if (i>=minTime){
                    timeMinList.add(DateUtils.getHourMinuteFromMinutes(timeIncrement * (long) hour, resources));
                    rewardTimeMinutes.add(i);
                }
            }
            timeMinList.add(DateUtils.getHourMinuteFromMinutes(maxTime, resources));
            rewardTimeMinutes.add(maxTime);
        } else   if (maxTime > 0) {
            timeMinList.add(DateUtils.getHourMinuteFromMinutes(maxTime, resources));
            rewardTimeMinutes.add(maxTime);
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
        }
        return timeMinList;
    }

    /**
     * Replaces the reward list of the matching profile in the router status model.
     */
    public static void updateProfileRewardList(@Nullable Profile rewardProfile, @NonNull RouterStatusModel routerStatusModel, @NonNull List<TimeLimitReward>  newRewardsList ) {
        // Finds the router model's profile with the same id and gives it a new copy of
        // newRewardsList; only the first match is updated, and the passed profile changes only if
        // it is that same object.
        if (rewardProfile != null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "updateProfileRewardList " + rewardProfile.getId());
            for ( Profile routerProfile : routerStatusModel.getPcProfileList()) {
                if (routerProfile.getId().equals(rewardProfile.getId())) {
                    routerProfile.setTimeLimitRewards(new ArrayList<>(newRewardsList));

                    break;
                }
            }
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "updateProfileRewardList -> reward profile is null");
        }
    }

    /**
     * Sum of the reward minutes and the time limit minutes
     */
    public static int getTotalTime(@NonNull TimeLimitReward timeLimitReward, @Nullable TimeLimit timeLimit){
        // Reward minutes plus limit minutes, nulls counted as 0: reward 30 and limit 90 give 120.
        return   ((timeLimitReward.getMinutes() !=null)?timeLimitReward.getMinutes():0 )+ ((timeLimit!=null && timeLimit.getMinutes() !=null)?timeLimit.getMinutes() : 0);
    }


    /**
     * Calculating total time limit reward for selected device
     */
    public static int getTotalTimeLimitReward(@NonNull TimeLimitReward timeLimitReward,
                                              @NonNull List<TimeLimit> todayApplicableTimeLimits,
                                              @NonNull Profile profile) {
        // For "T" the global limit that applies today is taken from all of the profile's limits;
        // for other categories the first entry of todayApplicableTimeLimits with that category is
        // used. Returns reward plus limit minutes, the reward alone when no global limit applies,
        // and 0 for an empty category or no matching entry.
        NtgrLogger.ntgrLog("CircleUIHelper", "getTotalTimeLimitReward "+todayApplicableTimeLimits.size());
        if (!org.apache.commons.lang3.StringUtils.isEmpty(timeLimitReward.getCategory())) {
            Integer minutes = timeLimitReward.getMinutes();
            if ("T".equals(timeLimitReward.getCategory())) {
                TimeLimit globalTimeLimit = getGlobalTimeLimit(((profile.getTimeLimits() != null) ? profile.getTimeLimits() : new ArrayList<TimeLimit>()), profile.getWeekend());
                if (globalTimeLimit != null) {
                    return  ((minutes != null) ? minutes : 0 )+ ((globalTimeLimit.getMinutes() != null) ? globalTimeLimit.getMinutes() : 0);
                } else {
                    return ((minutes != null) ? minutes : 0);
                }
            } else {
                 for (TimeLimit timeLimit:todayApplicableTimeLimits) {
                     if (timeLimit!=null && !org.apache.commons.lang3.StringUtils.isEmpty(timeLimit.getCategory())){
                         if (timeLimitReward.getCategory().equals(timeLimit.getCategory())) {
                             return  ((minutes != null) ? minutes : 0) + ((timeLimit.getMinutes() != null) ? timeLimit.getMinutes() : 0);
                         }
                     }
                 }
            }
        }
        return 0;
    }

    /**
     * Reward steps for a selected limit using today's rewards and the buffered ones. For "T" the
     * ceiling is 720 minus its minutes; for a child, the parent's allowance, else the global
     * allowance, else 720, minus its minutes; for a parent, the global allowance or 720 minus its
     * minutes. For "T" and for parents the largest child allowance becomes a lower bound when it
     * exceeds the selected minutes.
     */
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

        // Only rewards dated today for limits in force today are considered, so older rewards
        // never enlarge the ceiling.
        List<TimeLimitReward> todayRewards = getTodayApplicableTimeLimitRewards(profile);

        if (profileSelectedTimeLimit.getCategory().equals("T")) {
            // Global category is selected
            int globalLowerBound = getGlobalChildMaxTimeLimit(todayRewards, timeLimitTodayLists, bufferRewardMap);
            Integer selectedMinutes = profileSelectedTimeLimit.getMinutes();
            int minutesOrZero = selectedMinutes != null ? selectedMinutes : 0;
            // Example: global 120 with a largest child allowance of 150 gives
            // getRewardTimeList(600, 30): steps from 30 to 585 and then 600, with no "no reward"
            // entry.
            if (globalLowerBound > minutesOrZero) {
                rewardTimeList = getRewardTimeList(720 - minutesOrZero, globalLowerBound - minutesOrZero);
                NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList: globalLowerBound > categoryTimeLimit.getMinutes()");
            } else {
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
                // Children already allow more than this parent's minutes, so the list starts at
                // the difference: parent 60 with a child allowance of 90 gives a lower bound of
                // 30.
                if (lowerBound > minutesOrZero) {
                    // Lower bound is greater than the categoryTimeLimit
                    if (globalTimeLimit != null) {
                        // Lower bound is greater than the categoryTimeLimit and global time limit is available
                        rewardTimeList = getRewardListFromParent(globalTimeLimit, getGlobalTimeLimitReward(todayRewards), profileSelectedTimeLimit, bufferRewardMap, lowerBound - minutesOrZero);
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
        // Ceiling for a reward taken from the limit above it. The parent's allowance is its
        // minutes plus its listed reward or, when its category has a buffered reward, plus that
        // buffered reward instead; the child's minutes are subtracted. Example: parent 90, reward
        // 30, child 60 give 60; with a buffered 20 it is 90 + 20 − 60 = 50. A lowerBound of 0
        // picks the builder that adds "no reward".
        int totalTimeLimit = 0, bufferReward = 0;
        if (categoryTimeLimit != null) {
            totalTimeLimit = getTimeLimit(categoryTimeLimit);
            bufferReward = getBufferRewardTime(categoryTimeLimit.getCategory(), bufferRewardMap);
            if (timeLimitReward != null && !bufferRewardMap.containsKey(categoryTimeLimit.getCategory())) {
                totalTimeLimit = getTotalTime(timeLimitReward, categoryTimeLimit);
            }
        }
        Integer childMinutes = timeLimit.getMinutes();
        int total = totalTimeLimit + bufferReward - (childMinutes != null ? childMinutes : 0);
        if (lowerBound == 0) {
            return getRewardTimeList(total);
        }
        return getRewardTimeList(total, lowerBound);
    }

    /**
     * Builds the reward spinner: "no reward" (0) first, then 15-minute steps below maxReward, then
     * maxReward itself, replacing rewardTimeMinutes with the matching minutes. Example: 50 gives
     * 0, 15, 30, 45, 50 and 45 gives 0, 15, 30, 45. From 1 to 15 only "no reward" and maxReward
     * remain; 0 or less leaves "no reward" alone.
     */
    @NonNull
    public static List<String> getRewardTimeList(final int maxReward) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList maxReward " + maxReward);

        ArrayList<String> rewardTimeList = new ArrayList<>();
        rewardTimeMinutes = new ArrayList<Integer>();

        Context context = NetgearUpApp.getContext();
        AndroidResourceProvider androidResourceProvider = new AndroidResourceProvider(context);

        //adding default value as no reward
        rewardTimeList.add(context.getString(R.string.no_reward));
        rewardTimeMinutes.add(0);

        if (maxReward > 15) {
            NtgrLogger.ntgrLog("CircleUIHelper", "maxReward");
            int time = 1;
            int timeUsed = maxReward;
            // timeUsed counts down by 15 and the loop stops when 15 or fewer minutes remain, so
            // maxReward is not listed twice: 60 adds 15, 30, 45 and then 60.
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

    /**
     * Returns the shared list itself; the next getRewardTimeList call assigns a new list rather
     * than clearing this one, so a caller keeps the values it fetched.
     */
    @NonNull
    public static List<Integer> getRewardTimeMinutes() {
        return rewardTimeMinutes;
    }

    /**
     * Every entry except the two bedtime types, in list order; each entry needs a non-null type.
     */
    public static @NonNull List<FlexOffTime> getDowntimeList(@NonNull List<FlexOffTime> flexOffTime) {
        List<FlexOffTime> result = new ArrayList<>();
        for (FlexOffTime flexTime : flexOffTime) {
            if (flexTime.getType().equals("bedtime_weekday") || flexTime.getType().equals("bedtime_weekend")) continue;
            result.add(flexTime);
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getOffTimeList" + " returning -> " + result);
        return result;
    }

    /**
     * Only the "bedtime_weekday" and "bedtime_weekend" entries, in list order; a null list gives
     * an empty result.
     */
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

    /**
     * Every entry whose category is "T", for example both a weekday and a weekend one; a null list
     * gives an empty result.
     */
    public static @NonNull List<TimeLimit> getGlobalTimeLimitList(@Nullable List<TimeLimit> timeLimit) {
        List<TimeLimit> result = new ArrayList<>();
        if (timeLimit != null) {
            for (TimeLimit timeLim : timeLimit)
                if (timeLim.getCategory().equals("T")) result.add(timeLim);
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getGlobalTimeLimitList" + " returning -> " + result);
        return result;
    }

    /**
     * Non-global entries whose days string contains todayTypeOfDay, so disabled "N"-prefixed
     * entries of that day type are included.
     */
    public static @NonNull List<TimeLimit> getTimeLimitListByDay(@Nullable List<TimeLimit> timeLimitTodayLists, @Nullable String todayTypeOfDay) {
        List<TimeLimit> result = new ArrayList<>();
        if (timeLimitTodayLists != null && todayTypeOfDay != null) {
            for (TimeLimit todayTimeLimit : timeLimitTodayLists) {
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

    /**
     * Minutes at selectedPosition in the last built reward list. Position 0 and out-of-range
     * positions give 0; after the two-argument builder, index 0 is a real step and is still
     * reported as 0.
     */
    public static int getRewardMinuteSelected(int selectedPosition) {
        // Position 0 is the "no reward" entry
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected: " + selectedPosition);
        if (selectedPosition < 1 || selectedPosition >= rewardTimeMinutes.size()) {
            return 0;
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected minutes are " + String.valueOf(rewardTimeMinutes.get(selectedPosition)));
        return rewardTimeMinutes.get(selectedPosition);
    }

    /**
     * Same lookup on a list supplied by the caller, where position 0 returns its stored value.
     */
    public static int getRewardMinuteSelected(int selectedPosition, @NonNull List<Integer> rewardTimeMinutes) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected: " + selectedPosition);
        if (selectedPosition < 0 || selectedPosition >= rewardTimeMinutes.size()) {
            return 0;
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinuteSelected minutes are " + String.valueOf(rewardTimeMinutes.get(selectedPosition)));
        return rewardTimeMinutes.get(selectedPosition);
    }

    /**
     * First non-null profile in the router model whose id equals profileId, or null when there is
     * none or the model is null.
     */
    @Nullable
    public static Profile getProfileUsingProfileId(@Nullable RouterStatusModel routerStatusModelLocal, @NonNull String profileId) {
        Profile rc = null;
        NtgrLogger.ntgrLog("CircleUIHelper", "getProfileUsingProfileId profile id:" + profileId);

        if (routerStatusModelLocal == null) {
            return rc;
        }

        for (Profile profile : routerStatusModelLocal.getPcProfileList()) {
            if (profile != null && profile.getId().equals(profileId)) {
                rc = profile;
                break;
            }
        }
        return rc;
    }

    /**
     * Formats minutes given as text. Example: "125" gives hours 2 and minutes "05" in the
     * hours-and-minutes string; "45" gives minutes "45"; empty, non-numeric or non-positive text
     * gives minutes "0", not "00". A null activity returns "0m".
     */
    @NonNull
    public static String getCircleUsageFormattedTime(@Nullable Activity activity, @NonNull String sUsageTime) {
        if (activity == null) return "0m";

        final int ONE_HOUR_IN_MINUTES = 60;
        int minutes = 0, hours = 0;
        String sMinutes = "0";

        try {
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

        // Fills the profile card's usage bar and "used / allowed" text. Allowed time is the
        // enabled limit plus today's reward, or 1440 when no limit is enabled; used time is the
        // "T" value of the first usage report. Example: limit 90 and reward 30 allow 120, and a
        // "T" usage of 75 shows 01:15 / 02:00 with progress 75 of 120. Without a profile, allowed
        // time stays 0.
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

            // Usage is read only when the response has a report list whose first report has data;
            // in every other case the fallback below shows 00:00 with zero progress.
            if (circleUsageCategoryResponse != null && circleUsageCategoryResponse.getCategoriesUsage() != null && circleUsageCategoryResponse.getCategoriesUsage().getReportList() != null && circleUsageCategoryResponse.getCategoriesUsage().getReportList().get(0) != null && ((CircleUsageCategoryResponse.Report) circleUsageCategoryResponse.getCategoriesUsage().getReportList().get(0)).getData() != null) {
                Map<String, String> dataMap = ((CircleUsageCategoryResponse.Report) circleUsageCategoryResponse.getCategoriesUsage().getReportList().get(0)).getData();
                if (dataMap != null) {
                    final String usageOfToday = dataMap.get("T");

                    // Missing or non-numeric usage parses as 0.
                    int totalUsed = StringUtils.parseInt(usageOfToday, 0);

                    int hoursUsageTime = totalUsed / 60;
                    int minutesUsageTime = totalUsed % 60;

                    setUsageWithTimeLimit(activity, proficDesc.tvProfileTimeLimit, String.format(Locale.getDefault(), "%02d:%02d", hoursUsageTime, minutesUsageTime), String.format(Locale.getDefault(), "%02d:%02d", hoursAllowedTime, minutesAllowedTime));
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

    /**
     * Sets the text color by product type and renders "usage / limit" with the part from the slash
     * onwards in gray5. The color is printed as hex and its first two digits, the alpha byte, are
     * dropped to form an HTML color: a color printed as FF8A8A8A becomes 8A8A8A.
     */
    public static void setUsageWithTimeLimit(@NonNull BaseActivity activity, @NonNull final TextView usageTimeLimit, @NonNull String usage, @NonNull String timeLimit) {
        //setting color for usage and timelimit
        if (ProductTypeUtils.isOrbi()) {
            usageTimeLimit.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            usageTimeLimit.setTextColor(activity.getResources().getColor(R.color.colorDark));
        }

        usageTimeLimit.setText(Html.fromHtml(usage + String.format("<font color=\"#%s\">", String.format("%X", activity.getResources().getColor(R.color.gray5)).substring(2)) + " / " + timeLimit + "</font>"));
    }

    /**
     * Fills the basic layout (illustration, texts and bottom button), hides the header stripe
     * when requested and hides the premium layout.
     */
    public static void setBasicLayoutInfo(@NonNull BasicLayoutInfoDataClass basicLayoutInfoDataClass) {

        // Shows the basic layout and fills its illustration, texts and bottom button from the data
        // object, with the illustration a quarter of the screen height; the activity is cast to
        // BaseActivity for that height. When the stripe is to be hidden, the header and
        // subscription texts just set are cleared again. The premium layout is always hidden; a
        // null activity does nothing.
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

    /**
     * Every constructor call throws, so only the static members can be used.
     */
    public CircleUIHelper() {
        throw new UnsupportedOperationException();
    }
    /*
    This method use to set custom width and height of profile image
    * @param context application context
    * @param proficPic binding object of  CircleProfileLayoutBinding
    * @param frameSizeDp size of frame in dp
    * @param picSizeDp size of profile pic in dp
    * */
    public static void setCustomWidthHeightProfileImage(@NonNull final Context context, @NonNull final CircleProfileLayoutBinding proficPic,
                                                        final int frameSizeDp, final int picSizeDp) {

        // Sets the frame and progress bar to frameSizeDp and the image and initials text to
        // picSizeDp, each converted to pixels by StringUtils.convertDpToPixel. The casts require
        // the frame to sit in a RelativeLayout and the other three views in FrameLayouts.
        RelativeLayout.LayoutParams profileImageFrameLayout = (RelativeLayout.LayoutParams) proficPic.profileImageFrameLayout.getLayoutParams();
        profileImageFrameLayout.width = (int) StringUtils.convertDpToPixel(context, frameSizeDp);
        profileImageFrameLayout.height = (int) StringUtils.convertDpToPixel(context, frameSizeDp);
        proficPic.profileImageFrameLayout.setLayoutParams(profileImageFrameLayout);

        FrameLayout.LayoutParams profileProgressbar = (FrameLayout.LayoutParams) proficPic.profileProgressbar.getLayoutParams();
        profileProgressbar.width = (int) StringUtils.convertDpToPixel(context, frameSizeDp);
        profileProgressbar.height = (int) StringUtils.convertDpToPixel(context, frameSizeDp);
        proficPic.profileProgressbar.setLayoutParams(profileProgressbar);

        FrameLayout.LayoutParams profileImage = (FrameLayout.LayoutParams) proficPic.profileImage.getLayoutParams();
        profileImage.width = (int) StringUtils.convertDpToPixel(context, picSizeDp);
        profileImage.height = (int) StringUtils.convertDpToPixel(context, picSizeDp);
        proficPic.profileImage.setLayoutParams(profileImage);

        FrameLayout.LayoutParams tvProfilePic = (FrameLayout.LayoutParams) proficPic.tvProfilePic.getLayoutParams();
        tvProfilePic.width = (int) StringUtils.convertDpToPixel(context, picSizeDp);
        tvProfilePic.height = (int) StringUtils.convertDpToPixel(context, picSizeDp);
        proficPic.tvProfilePic.setLayoutParams(tvProfilePic);
    }

    /**
     *  This method use to set custom width and height of profile image
     * @param proficPic binding object of  CircleProfileLayoutBinding
     * @param frameSizePx size of frame in px unit
     * @param picSizePx size of profile pic in px unit
     * */
    public static void setCustomWidthHeightProfileImagePx(@NonNull final CircleProfileLayoutBinding proficPic,
                                                        final int frameSizePx, final int picSizePx) {
        // Pixel version of setCustomWidthHeightProfileImage with the same layout-parameter casts;
        // the sizes are applied unchanged.
        RelativeLayout.LayoutParams profileImageFrameLayout =
                (RelativeLayout.LayoutParams) proficPic.profileImageFrameLayout.getLayoutParams();
        profileImageFrameLayout.width = frameSizePx;
        profileImageFrameLayout.height = frameSizePx;
        proficPic.profileImageFrameLayout.setLayoutParams(profileImageFrameLayout);

        FrameLayout.LayoutParams profileProgressbar =
                (FrameLayout.LayoutParams) proficPic.profileProgressbar.getLayoutParams();
        profileProgressbar.width = frameSizePx;
        profileProgressbar.height = frameSizePx;
        proficPic.profileProgressbar.setLayoutParams(profileProgressbar);

        FrameLayout.LayoutParams profileImage = (FrameLayout.LayoutParams) proficPic.profileImage.getLayoutParams();
        profileImage.width = picSizePx;

        profileImage.height = picSizePx;
        proficPic.profileImage.setLayoutParams(profileImage);

        FrameLayout.LayoutParams tvProfilePic = (FrameLayout.LayoutParams) proficPic.tvProfilePic.getLayoutParams();
        tvProfilePic.width = picSizePx;
        tvProfilePic.height = picSizePx;
        proficPic.tvProfilePic.setLayoutParams(tvProfilePic);
    }

    /**
     * Applies one clickable state to every day button.
     */
    public static void setClickableButtons(boolean clickable, @NonNull final Button...days) {
        for(Button day : days) {
            day.setClickable(clickable);
        }
    }

    /**
     * Clicks each of the first seven buttons whose flag is true instead of setting its state, so
     * the outcome depends on each button's click listener and current tag; daysList and days need
     * at least seven entries.
     */
    public static void selectDaysOfWeek(@NonNull final List<Boolean> daysList, @NonNull final Button...days) {
        for(int index = 0; index < 7; index++){
            final View view = days[index];
            final boolean isSelected = Boolean.TRUE.equals(daysList.get(index));
            if(isSelected) view.performClick();
        }
    }

     /*
     This method use to set days backgroud according select or unselect days.
     * @param context application context
     * @param daysList it contains days list
     * @params days Button view list
     * */
    public static void selectDaysOfWeek(@NonNull Context context, @NonNull final List<Boolean> daysList, @NonNull final Button... days) {
        // Sets the selected or neutral background and the "on" or "off" tag directly on the first
        // seven buttons without running click listeners; both arguments need at least seven
        // entries.
        for(int index = 0; index < 7; index++){
            View view = days[index];
            final boolean isSelected = Boolean.TRUE.equals(daysList.get(index));
            if(isSelected){
                view.setBackground(
                        ResourcesCompat.getDrawable(
                                context.getResources(),
                                R.drawable.circle_bed_time_schedule_circle,
                                context.getTheme()
                        )
                );
                view.setTag(BUTTON_TAG_ON);
            }else {
                view.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_neutral_outline, context.getTheme()));
                view.setTag(BUTTON_TAG_OFF);
            }
        }
    }

    /**
     * With isToCheckAll every button is clicked, so its click listener runs; otherwise every
     * button is reset to the neutral background and the "off" tag.
     */
    public static void selectDayBtn(@NonNull final Context context, final boolean isToCheckAll, @NonNull final Button... dayBtns) {
        if(isToCheckAll){
            for(Button button : dayBtns){
                button.performClick();
            }
        }else{
            for(Button day : dayBtns){
                day.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_neutral_outline, context.getTheme()));
                day.setTag(BUTTON_TAG_OFF);
            }
        }
    }

    /**
     * Toggles one day button: an empty or "off" tag turns it on, any other tag turns it off, and
     * the new state is written to daysList at i when i is 0 to 6. Example: a button tagged "off"
     * at i 2 becomes "on" with the selected background and daysList[2] becomes true. The tag must
     * be non-null.
     */
    public static void manageButtonState(@NonNull final Context context, @NonNull final View v, @NonNull final List<Boolean> daysList, final int i) {
        final String buttonTag = v.getTag().toString();
        NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState(); buttonTag: " + buttonTag);
        final boolean isSelected = org.apache.commons.lang3.StringUtils.isEmpty(buttonTag) || buttonTag.equals(BUTTON_TAG_OFF);

        if(isSelected) {
            v.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_bed_time_schedule_circle, context.getTheme()));
            v.setTag(BUTTON_TAG_ON);
            NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState() -> button background changed to selected state, tag is set to ON");
        } else {
            v.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_neutral_outline, context.getTheme()));
            v.setTag(BUTTON_TAG_OFF);
        }

        if(i >= 0 && i< 7) {
            daysList.set(i, isSelected);
            NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState() -> day index " + i + " set to " + isSelected);
        }
    }

    /**
     * Same toggle, but a disabled day that is turned on gets only the "on" tag and keeps its
     * background; setDayBtnBackgroundColor later paints on-tagged buttons once the days are
     * enabled.
     */
    public static void manageButtonState(@NonNull final Context context, @NonNull final View v, @NonNull final List<Boolean> daysList, final int i, final boolean isDayEnabled) {
        final String buttonTag = v.getTag().toString();
        NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState(); buttonTag: " + buttonTag);
        final boolean isSelected = org.apache.commons.lang3.StringUtils.isEmpty(buttonTag) || buttonTag.equals(BUTTON_TAG_OFF);
        if (isSelected) {
            if (isDayEnabled) {
                v.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_bed_time_schedule_circle, context.getTheme()));
                NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState() -> button background changed to selected state");
            }

            v.setTag(BUTTON_TAG_ON);
            NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState() -> button tag is set to ON");
        } else {
            v.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_neutral_outline, context.getTheme()));
            v.setTag(BUTTON_TAG_OFF);
        }

        if(i >= 0 && i< 7) {
            daysList.set(i, isSelected);
            NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState() -> day index " + i + " set to " + isSelected);
        }
    }

    public static void setButtonColor(@NonNull final Context context, final int color, @NonNull final TextView...textViews) {
        for(TextView textView : textViews) {
            textView.setTextColor(context.getResources().getColor(color));
        }
    }

    /**
     * Also makes every view clickable or not together with the color.
     */
    public static void setButtonColor(@NonNull final Context context, final int color, final boolean isEnabled, @NonNull final TextView...textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(context.getResources().getColor(color));
            textView.setClickable(isEnabled);
        }
    }

    /**
     * Disabled: every button shows the neutral outline but keeps its tag. Enabled: only buttons
     * tagged "on" get the selected background, and "off" buttons keep whatever background they
     * have.
     */
    public static void setDayBtnBackgroundColor(@NonNull final Context context, final boolean isEnabled, @NonNull final Button...dayBtns) {
        if(!isEnabled) {
            for (Button dayBtn : dayBtns) {
                dayBtn.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_neutral_outline, context.getTheme()));
            }
        }
        else {
            for(Button dayBtn : dayBtns) {
                if(dayBtn.getTag().equals("on")){
                    dayBtn.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_bed_time_schedule_circle, context.getTheme()));
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setDayBtnBackgroundColor() ->  tag off ");
                }
            }
        }
    }

    /**
     * Sets every tag to "off" or "on"; backgrounds are not touched.
     */
    public static void setDayBtnTag(final boolean isEnabled, @NonNull final Button...dayBtns) {
        if(!isEnabled) {
            for(Button dayBtn : dayBtns) dayBtn.setTag("off");
        } else {
            for(Button dayBtn : dayBtns) dayBtn.setTag("on");
        }
    }

    /**
     * This method contains the logic to append the given time limit to the list provided and add it to TIME_LIMITS_WITH_LOWER_BOUND
     * If the time limit is 0, append it as it is and if else append the time limit in hours and minutes format -> Ex: 15 -> 0h 15m and so on.
     *
     * @param timeLimit The given time limit
     * @param timeList List of timeLimits(Strings) to which the given time limit has to be appended
     * @param context Context
     */
    public static void addTimeToList(final int timeLimit, @Nullable final ArrayList<String> timeList, @Nullable final Context context) {
        // timeLimit is in milliseconds: 900000 becomes 15 minutes, added with its hour/minute
        // label, while exactly 0 gets the "no time limit" label and 0 minutes. Nothing is added
        // when context or timeList is null, which keeps labels and minutes aligned.
        if (context != null && timeList != null) {
            int timeLimitInMin = timeLimit/ MS_TO_MIN_RATIO;
            String time  = timeLimit == NO_TIME_LIMIT? context.getString(R.string.no_time_limit) : DateUtils.getHourMinuteFromMinutes(timeLimitInMin, new AndroidResourceProvider(context));
            timeList.add(time);
            TIME_LIMITS_WITH_LOWER_BOUND.add(timeLimitInMin);
        } else NtgrLogger.ntgrLog(CLASS_NAME, "addTimeToList -> context/timeList is null");
    }

     /**
     * This method provides the Max Availability of time limit for a given list of time limits.
     *
     * @param timeLimitList List of time limits
     * @return maxTimeLimit for that entire time limit list
     */
    public static int getMaxNonGlobalTimeLimit(@Nullable final List<TimeLimit> timeLimitList) {
        // Largest minutes in the list, nulls as 0. The first entry is taken as the starting value
        // whatever its category; later entries with the global category are skipped. A null or
        // empty list gives 0.
        int maxTimeLimit = 0;
        if (timeLimitList != null) {
            for (int i = 0; i < timeLimitList.size(); i++) {
                Integer minutes = timeLimitList.get(i).getMinutes();
                if (i == 0) {
                    maxTimeLimit = minutes != null ? minutes : 0;
                } else {
                    if (!timeLimitList.get(i).getCategory().equals(CATEGORY_GLOBAL)) {
                        final int timeLimit = minutes != null ? minutes : 0;
                        if (timeLimit > maxTimeLimit) {
                            maxTimeLimit = minutes != null ? minutes : 0;
                        }
                    }
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "getMaxNonGlobalTimeLimit -> maxTimeLimit: " + maxTimeLimit);
        }
        return maxTimeLimit;
    }

    /**
     * This method contains the logic to generate a list of time limits that can be allotted for a Parent or a given category.
     *
     * @param context Context
     * @param timeLimitList List of time limits
     * @param typeOfDay type of day ("weekdays" or "weekend")
     * @return List of time limits
     */
    @NonNull
    public static List<String> generateTimeListWithLowerBound(@NonNull final Context context, @NonNull final List<TimeLimit> timeLimitList, @NonNull final String typeOfDay) {
        // Spinner for a global limit. When a non-global limit of that day type exists, the list
        // starts with "no time limit" and then runs from the largest such limit to 12 hours in
        // 15-minute steps; otherwise it runs from 0. Example: a largest limit of 45 gives no
        // limit, 45, 60, ..., 720 minutes, and TIME_LIMITS_WITH_LOWER_BOUND holds 0, 45, 60, ...,
        // 720.
        ArrayList<String> stringToReturn = new ArrayList<>();
        List<TimeLimit> currentTimeLimitListByDay = getTimeLimitListByDay(timeLimitList, typeOfDay);
        int difference = getMaxNonGlobalTimeLimit(currentTimeLimitListByDay) * MS_TO_MIN_RATIO;  //Converting from min to ms
        // Cleared before anything is added, so its indexes match the returned labels.
        TIME_LIMITS_WITH_LOWER_BOUND.clear();
        if (difference != 0) addTimeToList(0, stringToReturn, context);
        for (int i = difference; i <= MAX_12_HRS_MILLISEC; i += INTERVAL_15_MIN_MILLISEC) {
            addTimeToList(i, stringToReturn, context);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "generateTimeListWithLowerBound -> returning: " + stringToReturn);
        return stringToReturn;
    }

    /**
     * Get TIME_LIMITS_WITH_LOWER_BOUND list
     *
     * @return TIME_LIMITS_WITH_LOWER_BOUND
     */
    @NonNull
    public static List<Integer> getTimeLimitsWithLowerBound() {  //: time limits in minutes
        return TIME_LIMITS_WITH_LOWER_BOUND;
    }

    /**
     * This method contains the logic to generate the full list of time values, from no limit up to 12 hours in 15 minute steps
     *
     * @param context Context
     * @return List of time values
     */
    @NonNull
    public static List<String> generateTimeList(@Nullable final Context context) {
        // Full list of 49 values from "no time limit" to 12 hours in 15-minute steps.
        // TIME_LIMITS_WITH_LOWER_BOUND is not cleared here, so its 49 minute values are appended
        // after anything already in it.
        NtgrLogger.ntgrLog(CLASS_NAME, "generateTimeList -> global");
        ArrayList<String> list = new ArrayList<>();
        if (context == null) NtgrLogger.ntgrLog("generateTimeList -> context is null");
        else for (int i = 0; i <= MAX_12_HRS_MILLISEC; i += INTERVAL_15_MIN_MILLISEC) {
            addTimeToList(i, list, context);
        }
        return list;
    }

    /**
     * This method contains the logic to generate list of time values for the selected time limit (platform or categories)
     *
     * @param context Context
     * @param categoryId Id of the selected category
     * @param typeOfDay Type of day('weekend'/'weekdays')
     * @param categories List of categories
     * @param timeLimitList List of time limits
     * @param rtrSModel Router Status Model
     * @param isNew whether the enabled state of the time limits is ignored
     * @return List of time values
     */
    @NonNull
    public static List<String> generateTimeList(@NonNull final Context context, @NonNull String categoryId,  @NonNull final String typeOfDay, @NonNull final List<Category> categories, @NonNull final List<TimeLimit> timeLimitList, @NonNull RouterStatusModel rtrSModel, final  boolean isNew) {
         // Spinner values for one category's limit. For a child category the bound is the parent's
         // limit for that day type; for a top-level category it is the global limit, and the list
         // starts at the largest child limit after a "no time limit" entry. Values are added in
         // 15-minute steps until 12 hours or until isTimeValid rejects one. Example: a child whose
         // parent allows 60 gives no limit, 15, 30, 45, 60.
         Category categoryOfSelectedTimeLimit = getParentCategory(categories, categoryId);
         TIME_LIMITS_WITH_LOWER_BOUND.clear();
         String selectedCategory;
         int timeToSpend;
         if (categoryOfSelectedTimeLimit != null) {
             selectedCategory = categoryOfSelectedTimeLimit.getId();
             timeToSpend = 0;
         }
         else {
             selectedCategory = CATEGORY_GLOBAL;
             ArrayList<Category> selectedCategoryChildList = getChildCategoryList(rtrSModel.getPcCategoryList(), categoryId);
             // getChildMaxTimeLimit receives no rewards and no buffer here, so this is the largest
             // plain child limit in minutes, converted to milliseconds; children's limits are
             // found by category alone, regardless of day type.
             timeToSpend = getChildMaxTimeLimit(new ArrayList<>(), timeLimitList, selectedCategoryChildList, new HashMap<>()) * MS_TO_MIN_RATIO;
         }
         ArrayList<String> futureValuesList = new ArrayList<>();
         int actualTime = 0;
         // A lower bound from the child categories starts the list after the "no limit" entry
         if (timeToSpend != 0) {
             addTimeToList(0, futureValuesList, context);
             actualTime = timeToSpend;
         }
         NtgrLogger.ntgrLog(CLASS_NAME, "generateTimeList -> platform/categories -> Parent: " + selectedCategory + ", Days: " + typeOfDay);
         // The loop stops at the first rejected value, so a lower bound above the limit leaves
         // only the "no time limit" entry.
         while (actualTime <= MAX_12_HRS_MILLISEC && isTimeValid(actualTime, selectedCategory != null ? selectedCategory : "", typeOfDay, timeLimitList, isNew)) {
             addTimeToList(actualTime, futureValuesList, context);
             actualTime += INTERVAL_15_MIN_MILLISEC;
         }
        return futureValuesList;
    }

    /**
     * This is a validator method that checks if the given timeLimit works under the given parent and schedule constraints
     *
     * @param candidate TimeLimit candidate
     * @param parent Parent Category
     * @param typeOfDay "weekend" or "weekdays" depending on the type of the day chosen
     * @param timeLimits List of current TimeLimits
     * @param isBrandNew whether the enabled state of the time limits is ignored
     * @return Valid or not
     */
    public static boolean isTimeValid(final int candidate, @NonNull final String parent, @Nullable final String typeOfDay, @Nullable final List<TimeLimit> timeLimits, final boolean isBrandNew) {
        // Accepts a candidate in milliseconds when it fits under both the parent's and the global
        // limit for the day type; a limit of 0, or none at all, places no bound. Only enabled
        // entries count unless isBrandNew. When several entries match, the last one wins. Example:
        // 7200000 (120 minutes) against a global limit of 90 is rejected.
        final int candidateInMinutes = candidate / MS_TO_MIN_RATIO;
        int parLimit = 0;
        int totLimit = 0;
        int timeLimitToReturn;

        if (typeOfDay != null && timeLimits != null) {
            for (final TimeLimit tl : timeLimits)
            {
                final Integer minutes = tl.getMinutes();
                if (parent.equals(tl.getCategory())) {
                    if(tl.getDays().contains(typeOfDay) && (isBrandNew || tl.isEnabled())) {
                        parLimit = minutes != null ? minutes : 0;
                    }
                }
                if (CATEGORY_GLOBAL.equals(tl.getCategory())  && tl.getDays().contains(typeOfDay)) {
                    if(isBrandNew || tl.isEnabled()) {
                        totLimit = minutes != null ? minutes : 0;
                    }
                }

            }
        } else NtgrLogger.ntgrLog(CLASS_NAME, "isTimeValid -> days/timeLimits is null");
        NtgrLogger.ntgrLog(CLASS_NAME, "isTimeLimitValid -> Total Time: " + candidateInMinutes + ", Parent Limit: " + parLimit);
        NtgrLogger.ntgrLog(CLASS_NAME, "isTimeLimitValid -> Total Time: " + candidateInMinutes + ", Global Limit: " + totLimit);
        timeLimitToReturn = ((totLimit == 0 || candidateInMinutes <= totLimit) && (parLimit == 0 || candidateInMinutes <= parLimit))? 1 : 0;
        NtgrLogger.ntgrLog(CLASS_NAME, "isTimeLimitValid -> Returning:  " + (timeLimitToReturn == 1));
        return timeLimitToReturn == 1;
    }

    /**
     * Method to map a given minute value to a time limit value. (v/TIME_LIMIT_SPINNER_CONV = Spinner value)
     *
     * @param min Minute value
     * @return The spinner value for the given minute value
     */
    public static int mapMinToSelection(final int min) {
        // Minutes to spinner position, rounding down: 50 gives 3.
        return min / TIME_LIMIT_SPINNER_CONV;
    }

    /**
     * Method to map a list of booleans to the string value of the set days
     *
     * @param daysSelection the given list of booleans
     * @return The indices of the selected days, concatenated into one string
     */
    @NonNull
    public static String mapSelectionToDays(@NonNull final List<Boolean> daysSelection) {
        // Concatenates the indexes of the true entries: [false, true, true, true, true, true,
        // false] gives "12345".
        String days = "";
        for (int i = 0; i < daysSelection.size(); i++) {
            days += Boolean.TRUE.equals(daysSelection.get(i)) ? String.valueOf(i) : "";
        }
        return days;
    }

    /**
     * Method to map the string value of the set days to a list of booleans
     *
     * @param days String of days
     * @return The corresponding list of booleans
     */
    @NonNull
    public static List<Boolean> mapDaysToSelection(@Nullable String days) {
        // Turns a days string into seven flags: a leading "N" is dropped, "weekdays" and "weekend"
        // become "12345" and "06", then index i is true when the string contains the digit i.
        // Example: "Nweekend" gives true at 0 and 6. Null gives all false.
        List<Boolean> daysSelection = new ArrayList<>(7);
        if(days != null && days.startsWith("N")) days = days.replaceFirst("N", "");
        if (DAYS_WEEKDAYS.equals(days)) days = "12345";
        else if (DAYS_WEEKEND.equals(days)) days = "06";
        else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        for (int i = 0; i < 7; i++) {
            daysSelection.add(i, days != null && days.contains(String.valueOf(i)));
        }
        return daysSelection;
    }

    /**
     * Method to map the string value of the set days to the inverse list of booleans
     *
     * @param days String of days
     * @return The corresponding inverted list of booleans
     */
    @NonNull
    public static List<Boolean> mapDaysToSelectionInverse(@Nullable String days) {
        // Complement of mapDaysToSelection: "weekdays" gives true only at 0 and 6, and null gives
        // all true.
        List<Boolean> daysSelection = new ArrayList<>(7);
        if(days != null && days.startsWith("N")) days = days.replaceFirst("N","");
        if (DAYS_WEEKDAYS.equals(days)) days = "12345";
        else if (DAYS_WEEKEND.equals(days)) days = "06";
        else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        for (int i = 0; i < 7; i++) {
            daysSelection.add(i, days == null || !days.contains(String.valueOf(i)));
        }
        return daysSelection;
    }

    /**
     * Returns a string representation of the given time
     *
     * @param context Context
     * @param time Time in minutes
     * @return Corresponding string representation of the given time
     */
    @NonNull
    public static String getTimeString(@Nullable final Context context, final int time) {
        // 0 gives "no time limit"; other minutes are shown as h:mm inside the hours string, so 95
        // becomes 1:35. A null context gives an empty string.
        String timeString = "";
        if (context != null) {
            timeString =time == 0? context.getString(R.string.no_time_limit): context.getString(R.string.hours, String.format(Locale.getDefault(), "%d:%02d", time / 60, time % 60));
        }
        return timeString;
    }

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
    /**
     * Shows the pause or resume icon for the router's internet status, and the all-paused banner
     * only for status 0. Status -1 dims the icon and returns early, so the activation-based
     * styling below is skipped. Unless hidePlayOnTop, the icon is white and opaque when the
     * subscription's activation status is 1 and half transparent otherwise.
     */
    public static void updatePCInternetStatus(@NonNull final TextView tvPause, @NonNull RouterStatusModel routerStatusModel, @NonNull BaseActivity activity, @Nullable LayoutNetworkPauseBannerBinding bannerBinding, boolean hidePlayOnTop) {
        NtgrLogger.ntgrLog("CircleUIHelper", ":updatePCInternetStatus:" + routerStatusModel.getPcInternetStatus());

        switch (routerStatusModel.getPcInternetStatus()) {
            case -1:
                tvPause.setText(Html.fromHtml(activity.getString(R.string.pause_icon)));
                tvPause.setAlpha(0.5f);
                updateSPCDashboardAllProfilePausedBanner(false, bannerBinding, routerStatusModel, activity);
                return;
            case 0:
                tvPause.setText(Html.fromHtml(activity.getString(R.string.resume_icon)));
                updateSPCDashboardAllProfilePausedBanner(true, bannerBinding,routerStatusModel, activity);
                break;
            default:
                tvPause.setText(Html.fromHtml(activity.getString(R.string.pause_icon)));
                updateSPCDashboardAllProfilePausedBanner(false, bannerBinding,routerStatusModel, activity);
                break;
        }
        // Restores full opacity that an earlier -1 state may have left.
        tvPause.setAlpha(1f);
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
        // Shows or hides the banner; when shown, its text names profiles in the wizard activity
        // and devices elsewhere. The always-on hint and arrow are shown, and the banner made
        // clickable, only for an activated subscription with an unmanaged profile, and the hint
        // text depends on whether that profile has devices. A null binding does nothing.
        if (bannerBinding != null) {
            if (shouldShowBanner) {
                if (activity instanceof CircleWizardActivity) {
                    bannerBinding.tvAllProfile.setText(activity.getString(R.string.all_profiles_paused));
                } else {
                    bannerBinding.tvAllProfile.setText(activity.getString(R.string.all_devices_paused));
                }

                if (routerStatusModel.getPcSubscriptionStatus() != null && routerStatusModel.getPcSubscriptionStatus().getActivationStatus() == 1 && CDManagmentHelper.isUnmanagedProfileExist(routerStatusModel)) {
                    bannerBinding.rlAllProfilePaused.setClickable(true);
                    bannerBinding.rlAllProfilePaused.setEnabled(true);
                    bannerBinding.tvPauseNtwAlwaysOnText.setVisibility(View.VISIBLE);
                    bannerBinding.ivPauseNtwRightArrow.setVisibility(View.VISIBLE);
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
        // Sets the paused flag on the first router-model profile with this id; only that first
        // match changes.
        NtgrLogger.ntgrLog("CircleUIHelper", ":updateProfileInternetStatus:" + profileId + ":" + updatedStatus);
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
        // Stores the status back through setPcInternetStatus as a boolean, true only when the
        // current status is 1.
        if (routerStatusModel == null) return;
        NtgrLogger.ntgrLog("CircleUIHelper", "resetPCInternetStatusBasedonResponse"+routerStatusModel.getPcInternetStatus());
        routerStatusModel.setPcInternetStatus(routerStatusModel.getPcInternetStatus() == 1);

    }


    /**
     * Picks the icon source from the feature list: the newest icon font, using getDeviceType when
     * both feature checks pass and getAttachedDeviceType otherwise; the second-generation mapping;
     * or the legacy mapping. The first branch casts the activity to BaseActivity to read its local
     * storage model.
     */
    public static void updateDeviceTypeImage(@NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel, @NonNull TextView deviceTypeImageView, @NonNull AttachedDevice attachedDevice) {
        if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            NtgrLogger.ntgrLog("CircleUIHelper", "updateDeviceTypeImage: isDeviceTypeV3Supported = true");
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

    /**
     * Section titles in the same order as the keys that generateData stores: privacy and safety,
     * platforms, categories.
     */
    @NonNull
    public static List<String> getTitleList(@NonNull Context context) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getTitleList");
        List<String> titleList = new ArrayList<>();
        titleList.add(context.getString(R.string.privacy_safety));
        titleList.add(context.getString(R.string.circle_usage_platforms));
        titleList.add(context.getString(R.string.circle_usage_category));

        return titleList;
    }

    /**
     * Groups the managed profile's filters for the list screen: platform filters except ids 193
     * and 194, category filters with ids 193 and 194 as privacy and safety, and the other
     * categories. Each list is sorted and stored under its localized title. The filter objects are
     * changed in place, their names set from getPlatform or getCategory.
     */
    @NonNull
    public static Map<String, List<FilterState>> generateData(@NonNull Context context,
                                                              @NonNull CircleWizardController circleWizardController) {
        NtgrLogger.ntgrLog("CircleUIHelper", "generateData");
        List<FilterState> privacySafetyList = new ArrayList<>();
        List<FilterState> platformList = new ArrayList<>();
        List<FilterState> categoryList = new ArrayList<>();
        HashMap<String, List<FilterState>> dataList = new HashMap<>();

        if (circleWizardController.getManagedProfile() != null && circleWizardController.getManagedProfile().getPlatformFilters() != null) {
            for (PlatformFilterState platformFilterState : circleWizardController.getManagedProfile().getPlatformFilters()) {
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
                if ("193".equals(categoryFilterState.getId()) ||
                        "194".equals(categoryFilterState.getId())) {
                    privacySafetyList.add(categoryFilterState);
                    continue;
                }
                categoryList.add(categoryFilterState);
            }
        }

        Collections.sort(privacySafetyList, FilterState.Comparators.NAME);
        Collections.sort(platformList, FilterState.Comparators.NAME);
        // Only CategoryFilterState objects go into categoryList, so the casts in the comparator
        // always hold.
        Collections.sort(categoryList, (state1, state2) -> CategoryFilterState.Comparators.CATEGORY.compare((CategoryFilterState) state1, (CategoryFilterState) state2));

        dataList.put(context.getString(R.string.privacy_safety), privacySafetyList);
        dataList.put(context.getString(R.string.circle_usage_platforms), platformList);
        dataList.put(context.getString(R.string.circle_usage_category), categoryList);

        return dataList;
    }

    /**
     * Labels a history entry by the day difference from date to now plus day: 0 gives today, 1
     * yesterday, 2 to 6 the weekday name, and anything else, negatives included, a short date
     * without year. A null date gives today.
     */
    @NonNull
    public static String getCircleHistoryDate(@NonNull BaseActivity activity, @NonNull String day, @Nullable String date) {
        if (date == null) {
            return activity.getString(R.string.today);
        }
        String dateFormatInString = activity.getString(R.string.circle_start_date_format_mm_dd_yyyy);

        int dayCount = StringUtils.parseInt(day, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatInString, Locale.getDefault());

        long dateFormat = DateUtils.getDateDiff(simpleDateFormat, date, new Date());
        int dateDifference = (int) dateFormat + dayCount;
        NtgrLogger.ntgrLog("CircleUIHelper", "getFormattedDate, dateDifference: " + dateDifference + ", date: " + date);
        String formattedDate;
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


    /**
     * Parses date with the given pattern, moves it back dayCount days and formats it with the
     * given format, or with the circle_history_date_format_mmm_dd format when that is null. A null
     * parse result falls back to now; a parse failure returns an empty string.
     */
    @NonNull
    public static String getCircleHistoryFormattedDate(@NonNull BaseActivity activity, @NonNull String dateFormatInString, int dayCount, @NonNull String date, @Nullable SimpleDateFormat dateFormatToBeConverted) {
        Date missedDate;
        DateFormat sdf = new SimpleDateFormat(dateFormatInString, Locale.getDefault());
        try {
            missedDate = sdf.parse(date);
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
        return "";
    }


    /**
     * Current time formatted with the bed-time format resource in the US locale.
     */
    @NonNull
    public static String getCurrentTime(@NonNull Activity activity) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(activity.getResources().getString(R.string.circle_bed_time_time_format), Locale.US);
        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Display name for a limit: "Daily Time Limits" for the global "T" category, otherwise the
     * name of the first category with the same id, or an empty string when none matches.
     */
    @NonNull
    public static String getCategoryName(@NonNull RouterStatusModel routerStatusModel, @NonNull TimeLimit timeLimit) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getCategoryName:" + timeLimit.getCategory() + ":: days:" + timeLimit.getDays());
        String categoryName = "";
        List<Category> categoryList = routerStatusModel.getPcCategoryList();
        NtgrLogger.ntgrLog("CircleUIHelper", "category list size " + categoryList.size());
        // category "T" marks the global daily time limit
        if (timeLimit.getCategory().equals("T")) {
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

    /**
     * True as soon as one limit applies today by the weekend days; disabled entries are not
     * excluded.
     */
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

    /**
     * weekend holds the digits of weekend days. A limit whose days contain "weekend" applies when
     * today's digit is in it, one whose days contain "weekdays" when it is not. contains is used,
     * so disabled "N"-prefixed entries match too. Example: weekend "06" and a current day of 3
     * make weekday limits apply.
     */
    public static boolean isThisTimeLimitApplicableForToday(@NonNull TimeLimit timeLimit, @NonNull String weekend) {
        NtgrLogger.ntgrLog("CircleUIHelper", "isThisTimeLimitApplicableForToday: weekend" + weekend + "::" + timeLimit.getDays() + ":::" + timeLimit.getCategory() + ":::" + DateUtils.getCurrentDay());
        return (timeLimit.getDays().contains("weekend") && weekend.contains(String.valueOf(DateUtils.getCurrentDay())))
                || (timeLimit.getDays().contains("weekdays") && !weekend.contains(String.valueOf(DateUtils.getCurrentDay())));
    }

    /**
     * Today's enabled limits with more than 0 minutes that have not yet been rewarded today,
     * sorted by display name with the global limit moved to the front; if several global entries
     * qualify, the last one is kept.
     */
    @NonNull
    public static List<TimeLimit> getTodayApplicableTimeLimits(@NonNull Profile profile,
                                                               @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimits: weekend" + profile.getName());
        List<TimeLimit> list = new ArrayList<>();
        // Empty placeholder; an empty category afterwards means no global limit qualified.
        TimeLimit globalTimeLimit = new TimeLimit();

        if (profile.getTimeLimits() != null) {
            for (TimeLimit timeLimit : profile.getTimeLimits()) {
                if (isThisTimeLimitApplicableForToday(timeLimit, profile.getWeekend())
                        && Boolean.TRUE.equals(timeLimit.isEnabled())
                        && timeLimit.getMinutes() != null
                        && timeLimit.getMinutes() > 0
                        && !isRewardAlreadyProvidedForToday(timeLimit, profile.getTimeLimitRewards())) {
                    if ("T".equals(timeLimit.getCategory())) {
                        globalTimeLimit = timeLimit;
                    } else {
                        list.add(timeLimit);
                    }
                }
            }
            // Sorting happens before the global entry is inserted, so it stays first.
            list = getSortedTimeLimit(list, routerStatusModel);
            // the global time limit always goes first
            if (list != null && !org.apache.commons.lang3.StringUtils.isEmpty(globalTimeLimit.getCategory())) {
                list.add(0, globalTimeLimit);
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimits: returning list size is" + (list != null ? list.size() : 0));
        return list;
    }

    /**
     * Two passes: the first finds the category with categoryId and reads its parent id, the second
     * finds the category with that id. A parent id of "None", a missing category or a null list
     * gives null; the second loop runs only when a parent id was found, so a null list is never
     * iterated.
     */
    @Nullable
    public static Category getParentCategory(@Nullable List<Category> categoryList, @NonNull String categoryId) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getParentCategory:" + categoryId);
        String parentCategoryId = null;
        Category categoryObj = null;

        if (categoryList != null) {
            for (Category category : categoryList) {
                if (category != null && category.getId() != null && category.getId().equals(categoryId)) {
                    parentCategoryId = category.getParentCategory();
                    break;
                }
            }
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "getParentCategory -> categoryList is null");
        }
        if (parentCategoryId != null && !parentCategoryId.equals("None")) {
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

    /**
     * First "T" entry that applies today by the weekend days, enabled or not; null when there is
     * none.
     */
    @Nullable
    public static TimeLimit getGlobalTimeLimit(@NonNull List<TimeLimit> timeLimitList, @NonNull String weekend) {
        for (TimeLimit timeLimit : timeLimitList) {
            if (timeLimit.getCategory().equals("T") && isThisTimeLimitApplicableForToday(timeLimit, weekend)) {
                return timeLimit;
            }
        }
        return null;
    }

    /**
     * Shows the bitmap and hides the initials view; any null argument leaves both views as they
     * are.
     */
    public static void showProfilePic(@Nullable TextView textView, @Nullable ImageView imageView, @Nullable Bitmap bitmap) {
        NtgrLogger.ntgrLog("CircleUIHelper", "showProfilePic: ");
        if (textView == null || imageView == null || bitmap == null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "showProfilePic --> Some of the fields are null");
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Shows initials or an icon in gray on a gray circle in place of the picture; any null
     * argument does nothing.
     */
    public static void showProfileInitials(@Nullable BaseActivity baseActivity, @Nullable TextView textView, @Nullable ImageView imageView, @Nullable Profile profile){
        NtgrLogger.ntgrLog("CircleUIHelper", "showProfileInitials: ");
        if (baseActivity == null || textView == null || imageView == null || profile == null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "showProfileInitials -->  Some of the fields are null ");
            return;
        }
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        setProfilePic(baseActivity, profile, textView);
        textView.setTextColor(baseActivity.getResources().getColor(R.color.gray4));
        textView.setBackgroundResource(R.drawable.circle_gray1_color);
    }

    /**
     * Ids containing "unmanaged" or "home" get an icon glyph from HTML strings; other profiles get
     * up to two initials of the trimmed name. An empty name leaves the text unchanged.
     */
    public static void setProfilePic(@NonNull BaseActivity baseActivity, @Nullable Profile profile, @NonNull TextView pcIconTxt) {
        NtgrLogger.ntgrLog("CircleUIHelper", " setProfilePic");
        if (profile != null) {
            if (profile.getId().contains("unmanaged")) {
                pcIconTxt.setText(Html.fromHtml(baseActivity.getString(R.string.always_on_icon)));
            } else if (profile.getId().contains("home")) {
                pcIconTxt.setText(Html.fromHtml(baseActivity.getString(R.string.home_icon)));
            } else if (!TextUtils.isEmpty(profile.getName())) {
                String trimmedName = profile.getName().trim();
                pcIconTxt.setText(get2DigitPrefixFromName(trimmedName));
            } else {
                NtgrLogger.ntgrLog("CircleUIHelper", " setProfilePic -> Profile name not found");
            }
        } else
            NtgrLogger.ntgrLog("CircleUIHelper", " setProfilePic -> Profile id null");
    }

    /**
     * A function to get up to two initials from a name.
     * For a name of several space separated words the first letters of the words are used,
     * otherwise the first two characters of the name.
     *
     * @param name String
     * @return String
     */
    @NonNull
    public static String get2DigitPrefixFromName(@NonNull String name) {
        // Several words give the first letter of each non-empty word, cut to two, so "blue green
        // red" gives "bg" and extra spaces are skipped. A single word gives its first two
        // characters, or the whole word when shorter: "Bo" gives "Bo", "Z" gives "Z".
        String nameSuffix = "";
        String[] stringArr = name.split(" ");
        if (stringArr.length >= 2) {
            {
                for (String s : stringArr) {
                    if (!s.trim().isEmpty())
                        nameSuffix += s.charAt(0);
                }

                if (nameSuffix.length() >= 2)
                    nameSuffix = nameSuffix.substring(0, 2);
            }

        } else if (stringArr.length >= 1) {
            if (name.length() >= 2) {
                nameSuffix = name.substring(0, 2);
            } else {
                nameSuffix = name;
            }
        } else
            NtgrLogger.ntgrLog("CircleUIHelper", " No action required");

        return nameSuffix;
    }


    /**
     * This functions handles the pause / unpause button CTA.
     * If Circle is activated then simply pause/unpause,
     * otherwise the onboarding flow is started.
     *
     * @param pauseUnpauseNetworkStateDataClass -> PauseUnpauseNetworkStateDataClass
     */
    public static void pauseUnpauseNetworkState(@NonNull PauseUnpauseNetworkStateDataClass pauseUnpauseNetworkStateDataClass) {
        // A non-basic profile pauses or resumes at once through CircleHelper.pauseInternet behind
        // a progress dialog, refreshing the icon and banner on success and showing the
        // showAlertForUpCloud alert on failure; a basic profile goes to
        // networkStateCTAForBasicMode instead.
        NtgrLogger.ntgrLog("CircleUIHelper", "pauseUnpauseNetworkState");
        if (!pauseUnpauseNetworkStateDataClass.getCircleHelper().isBasicProfile()) {
            // If circle is already activated
            NtgrLogger.ntgrLog("CircleUIHelper", "NetworkState CTA when Circle is activated");
            pauseUnpauseNetworkStateDataClass.getNavController().showProgressDialog(pauseUnpauseNetworkStateDataClass.getActivity(),
                    pauseUnpauseNetworkStateDataClass.getActivity().getString(R.string.please_wait));
            pauseUnpauseNetworkStateDataClass.getCircleHelper().pauseInternet(new CircleHelper.CirclePauseInternetCallback() {
                @Override
                public void success() {
                    NtgrLogger.ntgrLog("CircleUIHelper", " pauseInternet success");
                    pauseUnpauseNetworkStateDataClass.getNavController().cancelProgressDialog();
                    updatePCInternetStatus(pauseUnpauseNetworkStateDataClass.getTvNetworkState(), pauseUnpauseNetworkStateDataClass.getRouterStatusModel(), pauseUnpauseNetworkStateDataClass.getActivity(), pauseUnpauseNetworkStateDataClass.getNetworkPauseBannerBinding());
                }

                @Override
                public void failure(@Nullable String msg, int error) {
                    NtgrLogger.ntgrLog("CircleUIHelper", " pauseInternet failure");
                    pauseUnpauseNetworkStateDataClass.getNavController().cancelProgressDialog();
                    pauseUnpauseNetworkStateDataClass.getNavController().showAlertForUpCloud(pauseUnpauseNetworkStateDataClass.getActivity(), error);
                }
            });

        } else {
            // If Circle is NOT already activated
            networkStateCTAForBasicMode(new NetworkStateCTAForBasicModeDataClass(pauseUnpauseNetworkStateDataClass.getActivity(),
                    pauseUnpauseNetworkStateDataClass.getRouterStatusModel(), pauseUnpauseNetworkStateDataClass.getCircleHelper(),
                    pauseUnpauseNetworkStateDataClass.getNavController(), pauseUnpauseNetworkStateDataClass.getCircleWizardController(),
                    pauseUnpauseNetworkStateDataClass.getNetworkPauseBannerBinding(), pauseUnpauseNetworkStateDataClass.getTvNetworkState(),
                    pauseUnpauseNetworkStateDataClass.getBillingSource()));
        }
    }

    /**
     * Starts onboarding behind a progress dialog. Success calls onResume of the two known
     * activities to re-run their refresh and then updates the pause state; a profile-creation
     * request updates the state and keeps the progress dialog until onboarding completes or is
     * skipped; skip and failure close it and show the billing error or a toast.
     */
    public static void networkStateCTAForBasicMode(@NonNull NetworkStateCTAForBasicModeDataClass networkStateCTA) {
        NtgrLogger.ntgrLog("CircleUIHelper", "NetworkState CTA when Circle is NOT activated");
        networkStateCTA.getNavController().showProgressDialog(networkStateCTA.getActivity(), networkStateCTA.getActivity().getString(R.string.please_wait));
        networkStateCTA.getCircleHelper().startOnboardingFlow(networkStateCTA.getActivity(), true, networkStateCTA.getBillingSource(), false, new CircleHelper.CircleCommonOnboardingFlow() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow success");
                networkStateCTA.getNavController().cancelProgressDialog();
                if (networkStateCTA.getActivity() instanceof CircleCDActivity) {
                    ((CircleCDActivity) networkStateCTA.getActivity()).onResume();
                } else if (networkStateCTA.getActivity() instanceof CircleWizardActivity) {
                    ((CircleWizardActivity) networkStateCTA.getActivity()).onResume();
                } else {
                    NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
                }
                updatePCInternetStatus(networkStateCTA.getTvNetworkState(), networkStateCTA.getRouterStatusModel(), networkStateCTA.getActivity(), networkStateCTA.getNetworkPauseBannerBinding());
            }

            @Override
            public void createProfileReq() {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow createProfileReq");
                updatePCInternetStatus(networkStateCTA.getTvNetworkState(), networkStateCTA.getRouterStatusModel(), networkStateCTA.getActivity(), networkStateCTA.getNetworkPauseBannerBinding());
                networkStateCTA.getCircleWizardController().initializeOnboarding(new CircleWizardController.OnboardingComplete() {
                    @Override
                    public void complete() {
                        NtgrLogger.ntgrLog("CircleUIHelper", "Create profile flow from Onboarding -> COMPLETED");
                        networkStateCTA.getNavController().cancelProgressDialog();
                    }

                    @Override
                    public void skipped() {
                        NtgrLogger.ntgrLog("CircleUIHelper", "Create profile flow from Onboarding -> SKIPPED");
                        networkStateCTA.getNavController().cancelProgressDialog();
                    }
                });
            }

            @Override
            public void skipped(@NonNull String errorCode) {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow skipped");
                networkStateCTA.getNavController().cancelProgressDialog();
                networkStateCTA.getCircleHelper().showBillingSkippedError(errorCode, networkStateCTA.getActivity());
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog("CircleUIHelper", "network pause startOnboardingFlow failure");
                networkStateCTA.getNavController().cancelProgressDialog();
                Toast.makeText(networkStateCTA.getActivity(), networkStateCTA.getActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A function which updates PC profile's time reward list with some other reward TimeLimitRewards
     *
     * @param profile Profile object for which reward list needs to be updated.
     * @param rewardList List<TimeLimitReward> needs to updated
     */
    public static void updateRewardList(@NonNull Profile profile, @NonNull RouterStatusModel routerStatusModel, @NonNull List<TimeLimitReward> rewardList) {
        // Replaces the contents of the matching profile's existing reward list in place and stops
        // there; a matching profile whose list is null is passed over and the search goes on.
        // updateProfileRewardList assigns a new list instead.
        for (Profile pcProfile : routerStatusModel.getPcProfileList()) {
            if (pcProfile.getId().equals(profile.getId()) && pcProfile.getTimeLimitRewards() != null) {
                pcProfile.getTimeLimitRewards().clear();
                pcProfile.getTimeLimitRewards().addAll(rewardList);
                break;
            }
        }
    }

    /**
     * A function to set description text to TextView from resource string
     *
     * @param context Context
     * @param categoryId String
     * @param descText TextView
     */
    public static void setDescriptionText(@NonNull Context context, @NonNull String categoryId, @NonNull TextView descText) {
        // Looks up the string named category_description_id_ plus the id and keeps the not-found
        // text when no such resource exists.
        String description_text = "category_description_id_" + categoryId;
        String resultString = context.getString(R.string.description_not_found);
        // getting string text identifier
        int string_text_resource_id = context.getResources().getIdentifier(description_text, "string", context.getPackageName());
        NtgrLogger.ntgrLog("CircleUIHelper", "setDescriptionText() -> get string: " + description_text);
        resultString = (string_text_resource_id != 0) ? context.getString(string_text_resource_id) : resultString;
        descText.setText(resultString);
    }

    /**
     * A function to set icon image as per categoryId
     *
     * @param context Context
     * @param categoryId String
     * @param iconImg ImageView
     */
    public static void setPlatformIcon(@NonNull Context context, @NonNull String categoryId, @NonNull ImageView iconImg) {
        // Loads the drawable named platformicon_ plus the id, or default_icon when it is missing,
        // and shows it as a circular bitmap.
        String dl_name = "platformicon_" + categoryId;
        // getting drawable identifier
        int drawable_resource_id = context.getResources().getIdentifier(dl_name, "drawable", context.getPackageName());
        RoundedBitmapDrawable bitmapDrawable;
        NtgrLogger.ntgrLog("CircleUIHelper", "setPlatformIcon() -> get drawable: " + dl_name);
        if (drawable_resource_id != 0) {
            bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), drawable_resource_id));
        } else {
            bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.drawable.default_icon));
        }
        bitmapDrawable.setCircular(true);
        iconImg.setImageDrawable(bitmapDrawable);
    }

    /**
     * A function to display subscription expiration banner if days are less than or equal to 30 days else it will hide the banner.
     *
     * @param baseActivity Activity
     * @param routerStatusModel RouterStatusModel
     * @param rlExpiryBanner RelativeLayout
     * @param bannerText TextView
     * @param billingSdkHandler BillingSdkHandler
     */
    public static void showCircleExpiryBanner(@NonNull Activity baseActivity, @NonNull RouterStatusModel routerStatusModel, @NonNull RelativeLayout rlExpiryBanner, @NonNull TextView bannerText, @NonNull BillingSdkHandler billingSdkHandler) {
        // Shows the banner only when the contract expires within 30 days and the plan is a trial,
        // or a paid plan whose auto-renew value is present and not "True"; every other case hides
        // it. When no local date format is available the banner is left as it is.
        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner");
        CustomerGetContractMFAResponse.DataBean.ContractsBean circleCustomerContract = routerStatusModel.getCircleCustomerContract();
        // Check if circle expiry is within 30 days
        if (circleCustomerContract != null && circleCustomerContract.getExpriyDate() != null && isCircleExpirationWithIn30Days(circleCustomerContract.getExpriyDate())) {
            NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, expiry date: " + circleCustomerContract.getExpriyDate());
            SimpleDateFormat timeFormat = DateUtils.getTimeFormatAccordingToLocal(Locale.getDefault(), true);
            if (timeFormat != null) {
                String formattedDate = DateUtils.getFormattedDate(circleCustomerContract.getExpriyDate(), "yyyy-MM-dd", timeFormat);
                // setting the banner text
                if (circleCustomerContract.getPlanType() != null) {
                    if (circleCustomerContract.getPlanType().equalsIgnoreCase("Trial")) {
                        // if planType is trial, show trial expiry banner
                        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, planType=trial");
                        setExpiryBannerText(baseActivity.getString(R.string.circle_expiry_text, baseActivity.getString(R.string.trial), formattedDate), baseActivity, rlExpiryBanner, bannerText, billingSdkHandler, formattedDate);
                    } else if (circleCustomerContract.getIsAutoRenew() != null && !circleCustomerContract.getIsAutoRenew().equalsIgnoreCase("True")) {
                        // if planType is paid and autoRenew is OFF then show subscription expiry banner
                        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, planType=Paid, AutoRenew is OFF");
                        setExpiryBannerText(baseActivity.getString(R.string.circle_expiry_text, baseActivity.getString(R.string.subscription), formattedDate), baseActivity, rlExpiryBanner, bannerText, billingSdkHandler, formattedDate);
                    } else {
                        // if planType is Paid and autoRenew is ON/null then hide this banner
                        NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, planType=Paid, AutoRenew is ON or null");
                        setViewVisibility(baseActivity, rlExpiryBanner, View.GONE);
                    }
                } else {
                    NtgrLogger.ntgrLog("CircleUIHelper", "showCircleExpiryBanner, subscription is about to expire, plan type is null");
                    setViewVisibility(baseActivity, rlExpiryBanner, View.GONE);
                }
            }
        } else {
            setViewVisibility(baseActivity, rlExpiryBanner, View.GONE);
        }
    }

    public static void setExpiryBannerText(@NonNull String bannetTextString, @NonNull Activity baseActivity, @NonNull RelativeLayout rlExpiryBanner, @NonNull TextView bannerText, @NonNull BillingSdkHandler billingSdkHandler, @NonNull String expiryDate) {
        NtgrLogger.ntgrLog("CircleUIHelper", "setExpiryBannerText ");
        // If spc  promo is enabled and banner and promoCode is available for SPC promo then show banner accordingly
        if (billingSdkHandler.isSPCPromoFeatureEnabled() && !TextUtils.isEmpty(billingSdkHandler.getSPCExpiryBannerText()) && !TextUtils.isEmpty(billingSdkHandler.getSPCPromoCode())) {
            NtgrLogger.ntgrLog("CircleUIHelper", "setExpiryBannerText --> promoCode : " + billingSdkHandler.getSPCPromoCode() + ": banner text: " + billingSdkHandler.getSPCExpiryBannerText());
            billingSdkHandler.setSPCExpiryBannerShownByOptimizely(true);
            bannerText.setText(billingSdkHandler.getSPCExpiryBannerText().replace("@Date", expiryDate));
        } else {
            // SPC promo is not enabled or banner is not available for SPC
            // Show the local banner
            NtgrLogger.ntgrLog("CircleUIHelper", "setExpiryBannerText --> showing banner locally: " + bannerText);
            bannerText.setText(bannetTextString);
        }
        setViewVisibility(baseActivity, rlExpiryBanner, View.VISIBLE);
    }

    /**
     * Posts the change to the UI thread, so it can be called from callbacks on other threads; a
     * null view is ignored.
     */
    public static void setViewVisibility(@NonNull final Activity baseActivity, @Nullable View view, final int visibility) {
        if (view != null) {
            baseActivity.runOnUiThread(() ->
                    view.setVisibility(visibility));
        }
    }

    /**
     * A function to check if circle subscription is about to expire within 30 days or not
     *
     * @param circleExpiryDate String -> YYYY-MM-DD format
     * @return boolean -> true: within 30 days, false: not in 30 days
     */
    public static boolean isCircleExpirationWithIn30Days(String circleExpiryDate) {
        // Compares the day difference from DateUtils.getCurrentAndFutureDateDifference with 30,
        // inclusive.
        return DateUtils.getCurrentAndFutureDateDifference(circleExpiryDate) <= 30;
    }

    // handle the circle expiry banner click
    public static void circleExpiryBannerCTA(@NonNull CircleExpiryBannerCTADataClass circleExpiryBannerCTADataClass) {
        // Starts billing behind a progress dialog, sending the activation event only when a
        // billing source is set. On success the cached contract is set to auto-renewing and paid,
        // so the following showCircleExpiryBanner call, made for non-basic profiles, hides the
        // banner; on failure the billing error is shown.
        NtgrLogger.ntgrLog("CircleUIHelper", "circleExpiryBannerCTA");
        circleExpiryBannerCTADataClass.getNavController().showProgressDialog(circleExpiryBannerCTADataClass.getActivity(), circleExpiryBannerCTADataClass.getActivity().getString(R.string.please_wait));

        if (!TextUtils.isEmpty(circleExpiryBannerCTADataClass.getBillingSource())) {
            // sending the SPC launch activation event
            NtgrEventManager.setSpcLaunchActivation(circleExpiryBannerCTADataClass.getBillingSource(), circleExpiryBannerCTADataClass.getRouterStatusModel().getSerialNumber());
        }

        circleExpiryBannerCTADataClass.getBillingSdkHandler().startBillingCircle(circleExpiryBannerCTADataClass.getActivity(), new BillingSdkHandler.CircleBillingCallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleUIHelper", "handleBillingForCommonFlow -> success");
                circleExpiryBannerCTADataClass.getNavController().cancelProgressDialog();
                // mark the contract as auto renewing and paid
                if (circleExpiryBannerCTADataClass.getRouterStatusModel().getCircleCustomerContract() != null) {
                    circleExpiryBannerCTADataClass.getRouterStatusModel().getCircleCustomerContract().setIsAutoRenew("True");
                    circleExpiryBannerCTADataClass.getRouterStatusModel().getCircleCustomerContract().setPlanType("Paid");
                }

                // show / hide subscription expiry banner
                if (!circleExpiryBannerCTADataClass.getCircleHelper().isBasicProfile())
                    showCircleExpiryBanner(circleExpiryBannerCTADataClass.getActivity(), circleExpiryBannerCTADataClass.getRouterStatusModel(), circleExpiryBannerCTADataClass.getRlExpiryBanner(), circleExpiryBannerCTADataClass.getTvBanner(), circleExpiryBannerCTADataClass.getBillingSdkHandler());
            }

            @Override
            public void fail(@NonNull String errorCode) {
                NtgrLogger.ntgrLog("CircleUIHelper", "handleBillingForCommonFlow -> fail");
                circleExpiryBannerCTADataClass.getNavController().cancelProgressDialog();
                circleExpiryBannerCTADataClass.getCircleHelper().showBillingSkippedError(errorCode, circleExpiryBannerCTADataClass.getActivity());
            }
        });
    }

    /**
     * Function to get content level subtitle.
     *
     * @param context       Context
     * @param profileFilter Filter
     * @return String
     */
    @Nullable
    public static String getContentLevelSubtitle(@NonNull Context context, @Nullable Filter profileFilter) {
        // Keys come from the age array read in English and values from the localized display
        // array, paired by index, so both arrays need the same length and order. An unknown filter
        // id gives null.
        HashMap<String, String> contentLevelMap = new HashMap<>();
        String[] contentLevelKeyArray = StringUtils.getStringArrayByLocale(context, R.array.age, Locale.ENGLISH); // We need to get these values and store them in English every time
        String[] contentLevelValuesArray = context.getResources().getStringArray(R.array.age_to_show); // The upper array will be translated to different languages, but this one is displayed in translated form

        for (int i = 0; i < contentLevelKeyArray.length; i++) {
            contentLevelMap.put(contentLevelKeyArray[i], contentLevelValuesArray[i]);
        }
        String contentLevelSubtitle = "";

        if (profileFilter != null) {
            contentLevelSubtitle = contentLevelMap.get(profileFilter.getId());
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "getContentLevelSubtitle -> returning: " + contentLevelSubtitle);
        return contentLevelSubtitle;
    }

    /**
     * Function to get downtime subtitle set if applicable.
     *
     * @param activity       Activity
     * @param flexOffTimeList List<FlexOffTime> which is downtime list
     * @return String
     */
    @NonNull
    public static String getDowntimeSubtitle(@Nullable Activity activity, @Nullable List<FlexOffTime> flexOffTimeList) {
        // Looks only at non-bedtime entries: none enabled gives the "none" text, exactly one its
        // start-end range in the local time format, and a second enabled entry switches to the
        // multiple-downtimes text.
        String downtimeSubtitle = "";
        if (activity != null && flexOffTimeList != null) {
            downtimeSubtitle = activity.getString(R.string.offtime_none);
            List<FlexOffTime> filteredFlexOffTimeList = getDowntimeList(flexOffTimeList);
            if (!filteredFlexOffTimeList.isEmpty()) {
                boolean isFirstActive = false;
                for (FlexOffTime time : filteredFlexOffTimeList) {
                    if (time.isEnabled()) {
                        if (isFirstActive) {
                            // A flag which helps to avoid rewriting the downtimeSubtitle in case we have at least two active times
                            downtimeSubtitle = activity.getString(R.string.multiple_active_downtimes);
                            break;
                        } else {
                            downtimeSubtitle = String.format(activity.getString(R.string.circle_time_range), DateUtils.getFormattedTimeAccordingToLocal(activity, activity.getResources().getString(R.string.circle_bed_time_time_format), time.getStart()),
                                    DateUtils.getFormattedTimeAccordingToLocal(activity, activity.getResources().getString(R.string.circle_bed_time_time_format), time.getEnd()));
                            isFirstActive = true;
                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getDowntimeSubtitle -> " + downtimeSubtitle);
        return downtimeSubtitle;
    }

    /**
     * Same rule for bedtime entries: the first enabled one gives its range followed by the weekday
     * or weekend label, a second one switches to the multiple-bedtimes text, and none enabled
     * gives the off text.
     */
    @NonNull
    public static String getBedTimeSubtitle(@Nullable Activity activity, @Nullable List<FlexOffTime> flexOffTimeList) {
        String bedTimeText = "";
        if (null != activity && null != flexOffTimeList) {

            bedTimeText = activity.getString(R.string.bedtime_off);
            String bedTimeSchedule;
            boolean scheduleContainedBedTime = false;
            List<FlexOffTime> bedTimeList = getBedTimeList(flexOffTimeList);
            if (!bedTimeList.isEmpty()) {
                for (FlexOffTime bedtime : bedTimeList) {
                    if (bedtime.isEnabled()) {
                        if (!scheduleContainedBedTime) {
                            scheduleContainedBedTime = true;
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

    /**
     * Content filter "None" gives a fixed subtitle. Otherwise, with the global toggle on, it
     * counts today's limits whose category is among the profile's filters, the global limit always
     * included, using the singular string for exactly 1; with the toggle off it gives the
     * bedtime-off string. A null activity gives an empty string.
     */
    @NonNull
    public static String getTimeLimitSubtitle(@Nullable CircleProfileActivity circleProfileActivity, @NonNull List<TimeLimit> todayApplicableTimeLimits,
                                              @NonNull String Content_Filter, @NonNull List<CategoryFilterState> categoryFilterState,
                                              @NonNull List<PlatformFilterState> platformFilterState, boolean isGlobalToggleOn) {

        String timeLimitText = "";
        if (circleProfileActivity != null && "None".equals(Content_Filter)) {
            timeLimitText = circleProfileActivity.getResources().getString(R.string.spc_setting_bed_time_limit_sub_title);
        } else {
            if (isGlobalToggleOn) {
                List<TimeLimit> removeNotSupportedTimeLimitList = removeNotSupportedTimeLimit(todayApplicableTimeLimits, categoryFilterState, platformFilterState);
                if (null != circleProfileActivity) {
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

    /**
     * Fills one device row: name, brand and type text (guest connections passed on), status dot,
     * device type icon and signal strength icon.
     */
    public static void setCommonDataOnConnectedDeviceRow(@NonNull AttachedDevice attachedDevice, @NonNull RowCircleDmDevicelistBinding binding,
                                                         @NonNull Activity activity, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog("CircleUIHelper", "setCommonDataOnConnectedDeviceRow");
        binding.connectedDevicesName.setText(attachedDevice.getName());
        String brandWithType = CDManagmentHelper.getBrandWithType(activity, attachedDevice, isConnectedToGuest(attachedDevice.getConnectionType()),
                binding.connectedDevicesType, (int) activity.getResources().getDimension(R.dimen.margin_95_dp));
        binding.connectedDevicesType.setText(brandWithType);
        setConnectedDeviceStatusColor(activity, attachedDevice, binding.onlineStatus, binding.connectedDevicesType);
        updateDeviceTypeImage(activity, routerStatusModel, binding.connectedDeviceImage, attachedDevice);
        int signalImage = SignalStrengthUtils.getSignalStrengthCDIL(attachedDevice.getSignalStrength(), attachedDevice.getConnectionType(),
                attachedDevice.getType());
        binding.connectionStatusImg.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), signalImage, activity.getTheme()));
    }

    /**
     * With the newer device model, cdStatus 1 means online and cdBlockedStatus 1 blocked;
     * otherwise a status of "Block" means blocked and anything else online. Blocked devices also
     * get the blocked text, and a null device is shown offline. The activity is cast to
     * BaseActivity.
     */
    public static void setConnectedDeviceStatusColor(@NonNull Activity activity, @Nullable AttachedDevice connectedDevice,
                                                     @NonNull View statusView, @Nullable TextView connectedDevicesType) {
        NtgrLogger.ntgrLog("CircleUIHelper", "setConnectedDeviceStatusColor");
        if (connectedDevice != null) {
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

    /**
     * Without a host the string is a bare path and counts as having a path only when it contains a
     * slash; with a host any non-empty path counts.
     */
    public static boolean isCircleUrlContainsPath(@Nullable String circleUrl) {
        Uri uri = Uri.parse(circleUrl);
        String path = uri.getPath();
        String host = uri.getHost();
        if (null == host && !org.apache.commons.lang3.StringUtils.isEmpty(path)) {
            NtgrLogger.ntgrLog("isCircleUrlContainsPath ", " URL host " + host + " path " + path);
            return path.contains("/");
        } else {
            NtgrLogger.ntgrLog("CircleUIHelper", "isCircleUrlContainsPath  URL host  " + host + " path " + path);
            return !org.apache.commons.lang3.StringUtils.isEmpty(path);
        }
    }

    /**
     * Sets the header background by product type; an empty headerText keeps the current title.
     */
    public static void updateHeaderBGColorWithText(@NonNull Context context, @NonNull CommonAppHeaderBinding ob, @NonNull String headerText) {
        boolean isOrbi = ProductTypeUtils.isOrbi();
        int colorId = isOrbi ? R.color.colorPrimary : R.color.netgear_black;

        int colorInt = context.getResources().getColor(colorId);
        ob.rootHeaderLayout.setBackgroundColor(colorInt);
        if (!headerText.isEmpty()) {
            ob.title.setText(headerText);
        }
    }

    /**
     * True for a null list. More than two profiles give false; otherwise the result is true only
     * when at least one non-null profile exists and every non-null profile id contains "unmanaged"
     * or "home". An empty list gives false.
     */
    public static boolean isInitiateCreateProfileNeeded(@Nullable List<Profile> filteredPCProfileList) {
        boolean flag = true;
        if (filteredPCProfileList != null) {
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

    /**
     * Only views whose layout params support margins are changed.
     */
    public static void setMargins(@NonNull View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Pixels divided by the scaled density, truncated: 42 px at 3.0 gives 14.
     */
    public static int convertPxToSp(int px, @NonNull Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float scaledDensity = displayMetrics.scaledDensity;
        return (int) (px / scaledDensity);
    }

    /**
     * True only for a profile whose content filter id is "None", ignoring case.
     */
    public static boolean isContentFilterTypeIsNone(@Nullable Profile profile) {
        return profile != null &&
                profile.getFilter() != null && "None".equalsIgnoreCase(profile.getFilter().getId());

    }

    /**
     * Hides the usage indicator and text. With a content filter above none, an empty gray bar and
     * the premium stripe stay visible, and the limit text and info show only for profiles whose
     * filter is not "None"; otherwise the bar area is hidden.
     */
    public static void hideUsageDataAndShowGrayBar(@NonNull BaseActivity context, @NonNull LayoutProfileDescBinding profileDesc, boolean isContentFilterIsGreaterThanNone,
                                                   @NonNull Profile profileObj) {

        profileDesc.pbUsageIndicator.setVisibility(View.GONE);
        profileDesc.tvProfileTimeLimit.setVisibility(View.GONE);
        if (isContentFilterIsGreaterThanNone) {
            profileDesc.pbProfile.setVisibility(View.VISIBLE);
            profileDesc.pbProfile.setProgress(0);
            profileDesc.rlProgressbar.setVisibility(View.VISIBLE);
            profileDesc.rlPremium.setVisibility(View.VISIBLE);

            if (!isContentFilterTypeIsNone(profileObj)) {
                profileDesc.tvProfileTimeLimit.setVisibility(View.VISIBLE);
                profileDesc.tvInfo.setVisibility(View.VISIBLE);
            } else {
                profileDesc.tvProfileTimeLimit.setVisibility(View.GONE);
                profileDesc.tvInfo.setVisibility(View.GONE);
            }
            setUsageWhisperText(context, profileDesc, profileObj);
        } else {
            profileDesc.pbProfile.setVisibility(View.INVISIBLE);
            profileDesc.rlProgressbar.setVisibility(View.GONE);
            profileDesc.rlPremium.setVisibility(View.GONE);
        }
    }

    /**
     * Paused profiles show the paused text; otherwise the today's-total text shows unless the
     * filter is "None". A null profile is neither paused nor "None", so it gets the today's-total
     * text.
     */
    public static void setUsageWhisperText(@NonNull BaseActivity context, @NonNull LayoutProfileDescBinding profileDesc, @Nullable Profile profileObj) {
        if (profileObj != null && profileObj.isPaused() != null && Boolean.TRUE.equals(profileObj.isPaused())) {
            profileDesc.tvWhisperText.setText(context.getString(R.string.internet_paused));
            profileDesc.tvWhisperText.setVisibility(View.VISIBLE);
        } else {
            if (!isContentFilterTypeIsNone(profileObj)) {
                profileDesc.tvWhisperText.setText(context.getString(R.string.todays_total));
                profileDesc.tvWhisperText.setVisibility(View.VISIBLE);
            } else {
                profileDesc.tvWhisperText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives the chart a fifth of the display height at full width, using new LinearLayout
     * parameters.
     */
    public static void setCircleUsageGraphHeight(@Nullable Activity parentActivity, @Nullable BarChart barChart) {
        if (parentActivity != null && barChart != null) {
            int deviceScreenHeight = ActivityUtils.getDisplayScreenHeight(parentActivity);
            int finalHeight = deviceScreenHeight / 5;
            barChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, finalHeight));
        }
    }

    /**
     * Builds the key spc_app_id_ or spc_category_id_ plus the id and looks it up in localizeMap,
     * then in filterMap; with neither, it returns the not-available text, or an empty string
     * without a context.
     */
    @Nullable
    public static String getCategoryOrAppNameById(@Nullable Context context, @NonNull String categoryId, @Nullable Map<String,
            String> localizeMap, @Nullable Map<String, String> filterMap, boolean isApp) {
        String key;
        if (isApp) {
            key = "spc_app_id_" + categoryId;
        } else {
            key = "spc_category_id_" + categoryId;
        }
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

    /**
     * Parses text like {key:value, key:value}: the first and last characters are dropped, items
     * split at commas and each item at colons, and only items with exactly two parts are kept, key
     * trimmed, value as is. Example: "{a:X, b:Y}" gives a to X and b to Y. Input shorter than two
     * characters throws inside the try and yields an empty map.
     */
    @NonNull
    public static Map<String, String> filterLocalizedCategoryOrAppName(@NonNull String localizedMapString) {
        Map<String, String> localizedMap = new HashMap<>();
        try {
            localizedMapString = localizedMapString.substring(1, localizedMapString.length() - 1);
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

    /**
     * Localized name for the filter's id under the category or app key, falling back to the
     * filter's own name; a null filter or map gives an empty string.
     */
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
                categoryOrAppName = filterState.getName();
            }
        }
        return categoryOrAppName;
    }

    /**
     * Uses the localized name for the filter's parent id; when there is none, the name of the
     * parent category found in the router's category list by the filter's own id.
     */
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
                Category category = getParentCategory(routerStatusModel.getPcCategoryList(), filterState.getId());
                if (category != null) {
                    parentCategoryName = category.getName();
                }
            }
        }
        return parentCategoryName;
    }

    /**
     * For the daily, weekly and monthly views, indexes 6, 3 and 5 get the label without a date
     * (circle_usage_today_total, or this_week_total_label for monthly), and every other bar the
     * dated label from xAxisLabelList. An index outside the label list or a null argument leaves
     * the text unchanged.
     */
    public static void setTodayUsageLabel(@NonNull Context context, @Nullable TextView tvTodayLabel,
                                          @Nullable CircleUsageFragment.UsageFilterType currentFilter, int currentSelectedIndex, @Nullable List<String> xAxisLabelList) {
        if (currentSelectedIndex >= 0 && currentFilter != null && tvTodayLabel != null && xAxisLabelList != null &&
                currentSelectedIndex < xAxisLabelList.size()) {

            if (currentFilter == CircleUsageFragment.UsageFilterType.DAILY) {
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

    /**
     * Position 4, which getFragmentPosition gives the Devices tab, falls to the default case and
     * leaves both views unchanged.
     */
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

    /**
     * True when a reward for the limit's category has a date that, parsed as yyyyMMdd, is today.
     */
    public static boolean isRewardAlreadyProvidedForToday(@NonNull TimeLimit timeLimit, @Nullable List<TimeLimitReward> timeLimitRewardList) {
        NtgrLogger.ntgrLog("CircleUIHelper", "isRewardAlreadyProvidedForToday");
        if (timeLimitRewardList != null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "isRewardAlreadyProvidedForToday--> timelimitReward size : " + timeLimitRewardList.size());
            for (TimeLimitReward timeLimitReward : timeLimitRewardList) {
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

    /**
     * Pairing and connection state of the kids app on one device, as derived by
     * setCurrentKidsAppStatus; UNKNOWN covers a missing kid device list and unmanaged devices.
     */
    public enum CompleteKidsAppStatus {
        AUTHORIZED_AND_PENDING,
        NOT_AUTHORIZED,
        AUTHORIZED_DONE_AND_CONNECTED,
        AUTHORIZED_DONE_AND_DISCONNECTED,
        UNKNOWN
    }

    /**
     * Checked only for a non-empty serial number, a non-basic profile and a guest connection. The
     * flag result is cached on the router model, a null value meaning not yet asked, so
     * OptimizelyHelper is queried once per model.
     */
    public static boolean isGuestWifiSpcFeatureEnabled(@NonNull String serialNo,
                                                       @NonNull String connectionType,
                                                       boolean isBasic,
                                                       @NonNull RouterStatusModel routerStatusModel) {
        boolean featureEnabled = false;
        if(!org.apache.commons.lang3.StringUtils.isEmpty(serialNo) && !isBasic && isConnectedToGuest(connectionType)){
            if(routerStatusModel.getGuestWifiSpcFeatureEnabled() == null) {
                featureEnabled = OptimizelyHelper.isGuestWifiOptimizelyEnabled(serialNo);
                routerStatusModel.setGuestWifiSpcFeatureEnabled(featureEnabled);
                NtgrLogger.ntgrLog("CircleUIHelper", "isGuestWifiSpcFeatureEnabled-optimizely enabled  " + featureEnabled);
            } else {
                featureEnabled = routerStatusModel.getGuestWifiSpcFeatureEnabled();
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isGuestWifiSpcFeatureEnabled->serialNo " + serialNo + " " + featureEnabled);
        return featureEnabled;
    }

    /**
     * Case-insensitive check for "guest" anywhere in the connection type.
     */
    public static boolean isConnectedToGuest(@NonNull String connectionType) {
        boolean result = false;
        if(!org.apache.commons.lang3.StringUtils.isEmpty(connectionType) && connectionType.toLowerCase(Locale.US).contains("guest")) {
            result = true;
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isConnectedToGuest -> connectionType " + connectionType + " " + result);
        return result;
    }

    /**
     * Opens the URL in a bottom sheet fragment tagged with its class name.
     */
    public static void browseUrlInBottomSheet(@NonNull BaseActivity baseActivity, @NonNull String url) {
        BrowseUrlBSDialogFragment.newInstance(url)
                .show(baseActivity.getSupportFragmentManager(), "BrowseUrlBSDialogFragment");
    }

    /**
     * Builds the overlap message from the conflicting entry's type: an off time names its entry,
     * bedtime entries name Weekday or Weekend; other types, or any null argument, give an empty
     * string.
     */
    @NonNull
    public static String getConflictedOffTimeMessage(@Nullable BaseActivity baseActivity, @Nullable FlexOffTime conflictingOffTime, @Nullable String profileName) {
        String flexOffTimeErrorMsg = "";

        if(baseActivity != null && conflictingOffTime != null && profileName != null) {
            //constructing conflict error message
            String conflictingOffTimeType = conflictingOffTime.getType();
            if ("offtime".equals(conflictingOffTimeType)) {
                flexOffTimeErrorMsg = baseActivity.getString(R.string.offtime_overlaping_desc, profileName, conflictingOffTime.getName());
            } else if ("bedtime_weekday".equals(conflictingOffTimeType)) {
                flexOffTimeErrorMsg = baseActivity.getString(R.string.bedtime_overlaping_desc, profileName, "Weekday");
            } else if ("bedtime_weekend".equals(conflictingOffTimeType)) {
                flexOffTimeErrorMsg = baseActivity.getString(R.string.bedtime_overlaping_desc, profileName, "Weekend");
            } else {
                NtgrLogger.ntgrLog("CircleUIHelper", " No action required");
            }
            NtgrLogger.ntgrLog("CircleUIHelper", "error msg is :" + flexOffTimeErrorMsg);
        }

        return flexOffTimeErrorMsg;
    }

    /**
     * Each getter returns the shared list itself, which getProfileFilterStates clears and refills.
     */
    @NonNull
    public static List<CategoryFilterState> getPrivacyFilterList() {
        return PRIVACY_FILTER_LIST;
    }

    @NonNull
    public static List<FilterState> getCategoryFilterList() {
        return CATEGORY_FILTER_LIST;
    }


    @NonNull
    public static List<FilterState> getAppsFilterList() {
        return APPS_FILTER_LIST;
    }

    /**
     * Set the usage time text, showing the unit characters in gray and in a smaller size.
     * @param circleProfileActivity to get the resources.
     * @param time the usage time text.
     * @param textView the {@link TextView} to show the time.
     */
    public static void setUsageTime(@NonNull CircleProfileActivity circleProfileActivity, @Nullable String time, @Nullable TextView textView) {
        // Grays and shrinks the unit characters: the last character and, for texts of five or more
        // characters, the one five from the end. Example: "2h 15m" marks "h" and "m", while "45m"
        // marks only "m". The small size is 40 percent of text_size_very_small, passed to
        // AbsoluteSizeSpan as dip.
        if (time != null && textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spannableTime = new SpannableString(time);
            if (time.length() >= 5) {
                spannableTime.setSpan(new ForegroundColorSpan(circleProfileActivity.getResources().getColor(R.color.gray4)), time.length() - 5, time.length() - 4, 0);
            }
            spannableTime.setSpan(new ForegroundColorSpan(circleProfileActivity.getResources().getColor(R.color.gray4)), time.length() - 1, time.length(), 0);
            int smallTextSize = circleProfileActivity.getResources().getDimensionPixelSize(R.dimen.text_size_very_small) * 4 / 10;
            if (time.length() >= 5) {
                spannableTime.setSpan(new AbsoluteSizeSpan(smallTextSize, true), time.length() - 5, time.length() - 4, 33);
            }
            spannableTime.setSpan(new AbsoluteSizeSpan(smallTextSize, true), time.length() - 1, time.length(), 33);
            textView.setText(spannableTime);
        }
    }

    /**
     * Show usage info dialog for the helping info for the Circle app Usage module.
     * @param baseActivity to show the dialog.
     */
    public static void showUsageInfoDialog(@NonNull final BaseActivity baseActivity){
        // Cancelable info dialog with a single OK button that dismisses it; show is skipped while
        // the activity is finishing.
        NtgrLogger.ntgrLog("CircleUIHelper","showUsageInfoDialog");
        Dialog dialog = new AlertDialog.Builder(baseActivity)
                .setMessage(baseActivity.getString(R.string.usage_info_dialog_desc))
                .setTitle(baseActivity.getString(R.string.todays_total))
                .setCancelable(true)
                .setPositiveButton(baseActivity.getString(R.string.spc_congratulation_okay), (dialog1, which) -> {
                    NtgrLogger.ntgrLog("CircleUIHelper", "showUsageInfoDialog--> Ok btn pressed");
                    if(dialog1==null||baseActivity.isFinishing())return;
                    dialog1.dismiss();
                }).create();
        if ((!dialog.isShowing()) && (!baseActivity.isFinishing())) {
            dialog.show();
        }
    }

    /**
     * To get the fragment position in the Profile Page
     */
    public static int getFragmentPosition(@Nullable String fragmentName) {
        // Tab name to page position, the inverse of getFragmentName: "Usage" 1, "History" 2,
        // "Rewards" 3, "Devices" 4, "Site Manager" 5; null or any other name, "Settings" included,
        // gives 0.
        int position = 0;
        if(fragmentName == null){
            NtgrLogger.ntgrLog("CircleUIHelper", "getFragmentPosition fragmentName is null ");
            return position;
        }else {
            NtgrLogger.ntgrLog("CircleUIHelper", "getFragmentPosition fragmentName: " + fragmentName);
        }
        switch (fragmentName) {
            case "Usage":
                position = 1;
                break;
            case "History":
                position = 2;
                break;
            case "Rewards":
                position = 3;
                break;
            case "Devices":
                position = 4;
                break;
            case "Site Manager":
                position = 5;
                break;
            default:
             break;
        }
        return position;
    }

    /**
     * To get the fragment name as per position in the Profile Page
     */
    @NonNull
    public static String getFragmentName(int position) {
        // Position to tab name; 0 and unknown positions give "Settings".
        String fragmentName = "Settings";
        NtgrLogger.ntgrLog("CircleUIHelper", "getFragmentName fragmentPosition: " + position );
        switch (position) {
            case 1:
                fragmentName = "Usage";
                break;
            case 2:
                fragmentName = "History";
                break;
            case 3:
                fragmentName = "Rewards";
                break;
            case 4:
                fragmentName = "Devices";
                break;
            case 5:
                fragmentName = "Site Manager";
                break;
            default:
              break;
        }
        return fragmentName;
    }

    /**
     * based on the filter type (weekly, monthly, daily) will return that particular event.
     * @param USAGE_FRAGMENT_TYPE Periodic type.
     * @return event string.
     */
    @NonNull
    public static String getUsageBarsEventString(@Nullable CircleUsageFragment.UsageFilterType USAGE_FRAGMENT_TYPE){
        // Fills the period into the event name: weekly and monthly use their own word and every
        // other type daily; null keeps the XXX placeholder.
        NtgrLogger.ntgrLog("CircleUIHelper","getUsageBarsEventString: "+USAGE_FRAGMENT_TYPE);
        String event = "usage_view_XXX_bar";
        if(USAGE_FRAGMENT_TYPE != null) {
            switch (USAGE_FRAGMENT_TYPE) {
                case WEEKLY:
                    event = event.replace("XXX", "weekly");
                    break;
                case MONTHLY:
                    event = event.replace("XXX", "monthly");
                    break;
                default:
                    event = event.replace("XXX", "daily");
                    break;
            }
        }
        return event;
    }

    /**
     *Update the views regarding for SPC my time promo with the updated text and with the updated drawable setup.
     * @param tvKidsSetup the {@link TextView} widget to be updated with the text.
     * @param clr the color provided set accordingly to the icon and the button.
     * @param text the string to set for the setup accordingly for the kids app status.
     * @param kidsAppStatus the app status
     */
    public static void updateKidSetupText(@Nullable BaseActivity baseActivity, @NonNull String text, @NonNull TextView tvKidsSetup, int clr, @Nullable CompleteKidsAppStatus kidsAppStatus, boolean isBasicProfile) {
        NtgrLogger.ntgrLog("CircleUIHelper", "updateKidSetupText");
        if(baseActivity==null||kidsAppStatus==null)return;
        // Shows the text as a pill filled with clr and white text when the app is not authorized
        // or the profile is basic, and white with clr text otherwise. The background must be a
        // GradientDrawable; mutate keeps the change from reaching other views that share the
        // drawable. Empty text hides the view.
        if(!TextUtils.isEmpty(text)) {
            tvKidsSetup.setVisibility(View.VISIBLE);
            tvKidsSetup.setText(text);
            //Modify the drawable set accordingly
            GradientDrawable gradientDrawable = (GradientDrawable) tvKidsSetup.getBackground().mutate();
            //for non-Authorized case or if the profile is basic.
            if (kidsAppStatus == CompleteKidsAppStatus.NOT_AUTHORIZED || isBasicProfile) {
                gradientDrawable.setColor(clr);
                gradientDrawable.setStroke(2, clr);
                tvKidsSetup.setTextColor(baseActivity.getResources().getColor(R.color.white));
            } else {
                gradientDrawable.setColor(baseActivity.getResources().getColor(R.color.white));
                tvKidsSetup.setTextColor(clr);
                gradientDrawable.setStroke(2, clr);
            }
            tvKidsSetup.setBackground(gradientDrawable);
        } else {
            tvKidsSetup.setVisibility(View.GONE);
        }
    }
    /**
     * Determine the Kids app status from the available kids list in the management cloud.
     * @param routerStatusModel contains the kid devices list.
     * @param circleHelper to map the device mac with the kid device.
     * @param attachedDevice the current attached device.
     * @param deviceMAC the current device mac address.
     * @return the {@link CompleteKidsAppStatus}.
     */
    @NonNull
    public static CompleteKidsAppStatus setCurrentKidsAppStatus(@NonNull RouterStatusModel routerStatusModel, @NonNull CircleHelper circleHelper, @NonNull AttachedDevice attachedDevice, @NonNull String deviceMAC) {
        // UNKNOWN when the kid device list is null or the device is unmanaged; NOT_AUTHORIZED when
        // the list is empty, no kid device maps to the MAC or its pairing status is null;
        // AUTHORIZED_AND_PENDING for pairing "PENDING"; otherwise connected when operating status
        // is "ok", ignoring case, and disconnected when not.
        CompleteKidsAppStatus kidsAppStatus;
        if (routerStatusModel.getKidDevicesList() != null && !CDManagmentHelper.isUnmanagedDevice(attachedDevice)) {
            KidDevices kidDevice = circleHelper.mapAttachedDeviceMacWithKidDeviceMac(deviceMAC);
            if (routerStatusModel.getKidDevicesList().isEmpty() || kidDevice == null || kidDevice.getPairingStatus() == null) {
                kidsAppStatus = CompleteKidsAppStatus.NOT_AUTHORIZED;
            } else {
                if (kidDevice.getPairingStatus().equals("PENDING")) {
                    kidsAppStatus = CompleteKidsAppStatus.AUTHORIZED_AND_PENDING;
                } else {
                    if (kidDevice.getOperatingStatus() != null && kidDevice.getOperatingStatus().equalsIgnoreCase("ok")) {
                        kidsAppStatus = CompleteKidsAppStatus.AUTHORIZED_DONE_AND_CONNECTED;
                    } else {
                        kidsAppStatus = CompleteKidsAppStatus.AUTHORIZED_DONE_AND_DISCONNECTED;
                    }
                }
            }
        } else {
            kidsAppStatus = CompleteKidsAppStatus.UNKNOWN;
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "setCurrentKidsAppStatus, currentKidsAppStatus: " + kidsAppStatus.name());
        return kidsAppStatus;
    }

    /**
     * Based on the condition, open which page if the profile is not basic.
     *
     * @param circleHelper        to profile details.
     * @param currentKidsAppStatus current kids app state.
     * @param navController        to navigate the page.
     * @param deviceMAC            current attached device mac address.
     * @param circleWizardController to get the Circle cloud service.
     */
    public static void kidSetupCTAIfNotBasic(@NonNull CircleHelper circleHelper, @NonNull CompleteKidsAppStatus currentKidsAppStatus, @NonNull NavController navController, @NonNull String deviceMAC, @NonNull CircleWizardController circleWizardController) {
        // Only non-basic profiles navigate: an unauthorized device opens the education screen in
        // my-time mode and the promo otherwise; any other status opens the disconnect screen with
        // that status.
        if (!circleHelper.isBasicProfile()) {
            // Display My time promo.
            if (currentKidsAppStatus == CompleteKidsAppStatus.NOT_AUTHORIZED) {
                if (circleWizardController.isProfileMyTimeMode()) {
                    navController.openCircleKidsEducationScreen(deviceMAC);
                } else {
                    navController.openSPCMyTimePromoActivity(deviceMAC, "from_device");
                }
            } else {
                // Else check if active app.
                navController.openCircleKidsDisconnectActivity(currentKidsAppStatus, deviceMAC);
            }
        }
    }

    /**
     * Based on the condition is the SPC My time promo needs to shown.
     * @param circleHelper to profile details.
     * @param localStorageModel tooltip flag status.
     * @param circleWizardController Circle cloud service.
     * @param routerStatusModel Attached devices.
     * @return the status of the promo.
     */
    public static boolean isSPCDevicesToolTipNeedToBeShown(@NonNull BaseActivity baseActivity, @NonNull CircleHelper circleHelper, @NonNull LocalStorageModel localStorageModel, @NonNull CircleWizardController circleWizardController, @NonNull RouterStatusModel routerStatusModel){
        // True only when the promo applies and the tooltip has not been shown yet.
        boolean isNeedTobeShown = false;
        if(isSPCMyTimePromoNeedToBeShown(baseActivity, circleHelper, localStorageModel, circleWizardController, routerStatusModel)){
            //case when promo need to be shown.
            isNeedTobeShown = !(localStorageModel.isSPCDevicesMyTimeTooltipShown());
        }
        NtgrLogger.ntgrLog("CircleUIHelper","isSPCDevicesToolTipNeedToBeShown: "+isNeedTobeShown);
        return isNeedTobeShown;
    }

    /**
     * SPC my time promo screen need to shown or not .
     * Check there is any attached devices whether that supports my time app ? offer kids app pop up should be shown
     * ->If there is an attached device that supports the service and no kids app is installed on it, the offer kids popup would be displayed from Dashboard
     *
     * @return the status of the promo.
     */
    public static boolean isSPCMyTimePromoNeedToBeShown(@NonNull BaseActivity baseActivity, @NonNull CircleHelper circleHelper, @NonNull LocalStorageModel localStorageModel, @NonNull CircleWizardController circleWizardController, @NonNull RouterStatusModel routerStatusModel){
        NtgrLogger.ntgrLog("CircleUIHelper","isSPCMyTimePromoNeedToBeShown");
        // Returns true for the first device of the managed profile that is my-time capable, is not
        // the device returned by CDManagmentHelper.getCurrentDeviceMacAddress, and has no matching
        // kid device while the kid list is loaded. Basic profiles, no managed profile or no such
        // device give false.
        boolean isMyTimePromoNeedToBeShown = false;

        //skip basic profiles, check for profile managed or not
        if(!circleHelper.isBasicProfile() && circleWizardController.getManagedProfile() != null) {
            NtgrLogger.ntgrLog("CircleUIHelper","isSPCMyTimePromoNeedToBeShown from localStorage: "+(!localStorageModel.isSPCDevicesMyTimeTooltipShown()));

            // A one-element list is built because getSyncedProfileDeviceHashMap takes profiles and
            // returns their devices keyed by profile id.
            List<Profile> profiles = new ArrayList<>();
            profiles.add(circleWizardController.getManagedProfile());

            NtgrLogger.ntgrLog("CircleUIHelper","isSPCMyTimePromoNeedToBeShown Managed profile is: "+circleWizardController.getManagedProfile().getId()+":::" +" name::"+circleWizardController.getManagedProfile().getName());

            //create device list hash map and set managed profile device list as well
            Map<String,List<AttachedDevice>> deviceListMap = CDManagmentHelper.getSyncedProfileDeviceHashMap(profiles, routerStatusModel.getAttachedDevices() );

            //case for managed profile
            List<AttachedDevice> managedAttachedDeviceList = deviceListMap.get(circleWizardController.getManagedProfile().getId());

            if(managedAttachedDeviceList!=null && !managedAttachedDeviceList.isEmpty()){

                NtgrLogger.ntgrLog("CircleUIHelper","isSPCMyTimePromoNeedToBeShown Managed profile attach device count is: "+managedAttachedDeviceList.size());

                //take first available non-kids device list
                for(AttachedDevice attachedDevice: managedAttachedDeviceList){
                    //both device are different from each other, check for device type associated MyTime capable or not
                    if(attachedDevice != null
                            && CDManagmentHelper.isDeviceTypeMyTimeCapable(baseActivity, attachedDevice)
                            && !attachedDevice.getMacAddress().equalsIgnoreCase(CDManagmentHelper.getCurrentDeviceMacAddress(baseActivity, routerStatusModel.getAttachedDevices()))
                            && routerStatusModel.getKidDevicesList() != null
                            && circleHelper.mapAttachedDeviceMacWithKidDeviceMac(attachedDevice.getMacAddress()) == null){
                        NtgrLogger.ntgrLog("CircleUIHelper", "isSPCMyTimePromoNeedToBeShown: true");
                        return true;
                    }
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper","isSPCMyTimePromoNeedToBeShown: "+isMyTimePromoNeedToBeShown);

        return isMyTimePromoNeedToBeShown;

    }

    /**
     * Case 2: Used apps
     * Option list showing for used apps as per below rule:-
     *
     * 1. App is not in filter state :- will not show SET_LIMITED
     * 2. App is in filter state turned off :-      will not show SET_FILTERD
     * 3. App is in filter state turned on :-       will not show SET_LIMITED
     * 4. App is in filter state unmanaged :  will not show SET_UNLIMITED
     * 5. Category is set for limit :   will not show "Set time limit"
     * 6. Category is not set for limit :   will not show  "Update time limit"
     *
     * @param appId app/category id to check whether the config is available.
     * @return list of Options to be shown in the swipe menu.
     */
    @NonNull
    public static Set<CircleHelper.UsageAppSwipeOption> getCircleUsedAppSwipeOption(
            @NonNull CircleProfileActivity baseActivity,
            @NonNull String appId,
            @Nullable Map<String, FilterState> circleAppsFilterMap) {

        //all option in Set
        Set<CircleHelper.UsageAppSwipeOption> set = EnumSet.allOf(CircleHelper.UsageAppSwipeOption.class);

        //only when configured
        if(!org.apache.commons.lang3.StringUtils.isEmpty(appId) && circleAppsFilterMap != null && circleAppsFilterMap.size() > 0){

            // Options are removed by the app's filter state; the default case treats any other
            // state like "On". Without an app id or any filters no state option is removed.
            FilterState profileFilterState = circleAppsFilterMap.get(appId);

            if(profileFilterState != null){
                NtgrLogger.ntgrLog("CircleUIHelper","getCircleUsedAppSwipeOption filter state"+profileFilterState.getState());
                switch (profileFilterState.getState()){
                    case "Unmanaged":
                        //point 4
                        set.remove(CircleHelper.UsageAppSwipeOption.SET_UNLIMITED);
                        break;
                    case "On":
                        //point 3
                        set.remove(CircleHelper.UsageAppSwipeOption.SET_LIMITED);
                        break;
                    case "Off":
                        //point 2
                        set.remove(CircleHelper.UsageAppSwipeOption.SET_FILTERD);
                        break;
                    default:
                        set.remove(CircleHelper.UsageAppSwipeOption.SET_LIMITED);
                        break;
                }
            }else{
                //point 1
                set.remove(CircleHelper.UsageAppSwipeOption.SET_LIMITED);
            }
        }

        //point no. 5 and 6
        if(set.contains(CircleHelper.UsageAppSwipeOption.SET_TIME_LIMIT)){
            // Exactly one of SET_TIME_LIMIT and UPDATE_TIME_LIMIT is kept when a managed profile
            // exists: update when the id has a limit among today's applicable ones, set otherwise.
            // Without a managed profile both stay.
            if(baseActivity.circleWizardController.getManagedProfile() != null) {
                //if category update limit available then remove the another option else remove the another option
                TimeLimit categoryTimeLimit = getTimeLimitForCategory(appId, getTodayApplicableTimeLimits(baseActivity.circleWizardController.getManagedProfile(), baseActivity.routerStatusModel));
                if (categoryTimeLimit != null) {
                    //point 5
                    set.remove(CircleHelper.UsageAppSwipeOption.SET_TIME_LIMIT);
                } else {
                    //point 6
                    set.remove(CircleHelper.UsageAppSwipeOption.UPDATE_TIME_LIMIT);
                }
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper","getCircleUsedAppSwipeOption"+set);
        return set;
    }

    /**
     * Check subtitle label when time limit changed and they are different.
     *
     * @param itemPosition         item position in list.
     * @param globalWeekDayTimeLimit global weekday Time limit object.
     * @param globalWeekendTimeLimit global weekend Time limit object.
     * @param globalWeek           global week value.
     * @return date string for label.
     */
    @NonNull
    public static String getDays(
            int itemPosition,
            @Nullable TimeLimit globalWeekDayTimeLimit,
            @Nullable TimeLimit globalWeekendTimeLimit,
            @Nullable String globalWeek
    ) {
        // Returns "" when any argument is null. Otherwise rows other than 0 get "weekend"; row 0
        // gets "weekdays" when the weekday limit is enabled, or when the weekend limit is disabled
        // and today is not among the days in globalWeek.
        String days = "";

        //check for days label
        if(globalWeekDayTimeLimit== null || globalWeekendTimeLimit == null  || globalWeek == null) {
            NtgrLogger.ntgrLog("CircleUIHelper","apps/categories are shown for Days -> ");
            return days;
        }

        //Set days for particular item
        days = "weekend";
        if(itemPosition == 0){
            //Case when first row show for weekdays/weekend
            boolean isWeekTimeEnabled = isTimeLimitEnabled(globalWeekDayTimeLimit);
            boolean isWeekendTimeEnabled = isTimeLimitEnabled(globalWeekendTimeLimit);

            //Weekdays if the weekday time limit is enabled, or if the weekend time limit is disabled and the days are not weekends
            if(isWeekTimeEnabled ||
                    (!isWeekendTimeEnabled && !isWeekends(globalWeek))){
                days = "weekdays";
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper","apps/categories are shown for Days -> "+days);

        return days;
    }

    /**
     * Get the available categories in the map.
     * @param categories in list.
     * @return categories in map
     */
    @NonNull
    public static ConcurrentMap<String, Category> getCategoriesMap(@Nullable List<Category> categories){
        // Keys are category ids, with null ids stored under ""; when ids repeat, the later
        // category wins.
        ConcurrentMap<String, Category> categoriesMap = new ConcurrentHashMap<>();
        if(categories!=null&&!categories.isEmpty()){
            for (Category category : categories){
                categoriesMap.put(category.getId()!=null?category.getId():"",category);
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper","agetCategoriesMap  "+categoriesMap.size());
        return categoriesMap;
    }

    /**
     * To decide id the set time limit is supported for the particular category
     * @param category the category that need to be check for the time limit supported or not.
     * @param filterState the particular filter state for the category.
     * @return supported status.
     */
    public static boolean isSetTimeLimitSupported(@Nullable Category category,@Nullable FilterState filterState){
        // Depends only on the category's isTimeLimitShow flag; filterState is checked for null
        // only.
        if (category == null || filterState == null || !category.isTimeLimitShow()) {
            NtgrLogger.ntgrLog("CircleUIHelper","isSetTimeLimitSupported false");
            return false;
        }

        NtgrLogger.ntgrLog("CircleUIHelper","isSetTimeLimitSupported true "+category.getId()+" "+category.getName());
        return true;
    }

    /**
     * Generate the grouped filter state lists of the managed profile.
     * @param context to get the group titles.
     * @param categories supported category for the profile.
     * @param circleWizardController to get the managed profile.
     * @return hashmap containing the list.
     */
    @NonNull
    public static Map<String, List<FilterState>> generateData(@NonNull Context context, @NonNull List<Category> categories,@NonNull CircleWizardController circleWizardController) {
        // Like the two-argument generateData, but platform and category entries are kept only when
        // isSetTimeLimitSupported accepts their category from the given list; privacy entries with
        // ids 193 and 194 are kept without that check. Filter names are set in place from the
        // platform or category name.
        NtgrLogger.ntgrLog("CircleUIHelper","generateData");
        List<FilterState> privacyCat = new ArrayList<>();
        List<FilterState> platformCat = new ArrayList<>();
        List<FilterState> categoryList = new ArrayList<>();

        ConcurrentMap<String, Category> categoryMap = getCategoriesMap(categories);

        Map<String, List<FilterState>> hashMap = new HashMap<>();
        //PLATFORM
        if(circleWizardController.getManagedProfile()!= null && circleWizardController.getManagedProfile().getPlatformFilters()!=null) {
            for(PlatformFilterState platformFilterState:circleWizardController.getManagedProfile().getPlatformFilters()) {
                platformFilterState.setName(platformFilterState.getPlatform());
                //Skip the privacy/safety ids
                if(!"193".equals(platformFilterState.getId()) && !"194".equals(platformFilterState.getId()) && isSetTimeLimitSupported(categoryMap.get(platformFilterState.getId()), platformFilterState)){
                    platformCat.add(platformFilterState);
                }
            }
        }

        //CATEGORY
        if(circleWizardController.getManagedProfile()!= null && circleWizardController.getManagedProfile().getCategoryFilters()!=null) {
            for (CategoryFilterState categoryFilterState:circleWizardController.getManagedProfile().getCategoryFilters()) {
                categoryFilterState.setName(categoryFilterState.getCategory());
                if("193".equals(categoryFilterState.getId()) || "194".equals(categoryFilterState.getId())){
                    //Add to Privacy Protection/ Safety
                    privacyCat.add(categoryFilterState);
                }else{
                    if(isSetTimeLimitSupported(categoryMap.get(categoryFilterState.getId()),categoryFilterState)){
                        categoryList.add(categoryFilterState);
                    }else{
                        NtgrLogger.ntgrLog("CircleUIHelper","generateData excluded "+categoryFilterState.getCategory()+" "+ categoryFilterState.getName());
                    }
                }
            }
        }


        Collections.sort(privacyCat, FilterState.Comparators.NAME);
        Collections.sort(platformCat, FilterState.Comparators.NAME);
        Collections.sort(categoryList, (state1, state2) -> CategoryFilterState.Comparators.CATEGORY.compare((CategoryFilterState) state1, (CategoryFilterState) state2));
        hashMap.put(context.getString(R.string.privacy_safety), privacyCat);
        hashMap.put(context.getString(R.string.circle_usage_platforms), platformCat);
        hashMap.put(context.getString(R.string.circle_usage_category), categoryList);

        return hashMap;
    }

    /**
     * Copy the time limits, leaving out those whose category is neither in the category nor in the platform filters.
     * @param timeLimits the time limits to filter.
     * @param categoryList the category filter states.
     * @param platformFilterStates the platform filter states.
     * @return the filtered copies of the time limits.
     */
    @NonNull
    public static List<TimeLimit> removeNotSupportedTimeLimit(@Nullable List<TimeLimit> timeLimits, @Nullable List<CategoryFilterState> categoryList, @Nullable List<PlatformFilterState> platformFilterStates) {
        // Works on copies made with new TimeLimit(timeLimit), so removing entries leaves the
        // caller's list unchanged. An entry is kept when its category is "T" or appears among the
        // category or platform filter ids; with both filter lists empty only the global entries
        // remain.
        Set<String> supportedIds = new HashSet<>();
        List<TimeLimit> filteredTimeLimits = new ArrayList<>();
        if(timeLimits != null) {
            for (TimeLimit timeLimit : timeLimits) {
                filteredTimeLimits.add(new TimeLimit(timeLimit));
            }
            if(categoryList != null && !categoryList.isEmpty()) {
                for (CategoryFilterState categoryFilterState : categoryList) {
                    supportedIds.add(categoryFilterState.getId());
                }
            }
            if(platformFilterStates != null && !platformFilterStates.isEmpty()) {
                for (PlatformFilterState platformFilterState : platformFilterStates) {
                    supportedIds.add(platformFilterState.getId());
                }
            }
            Iterator<TimeLimit> iterator = filteredTimeLimits.iterator();
            while (iterator.hasNext()) {
                TimeLimit timeLimit = iterator.next();
                //the "T" category is always kept
                if(timeLimit != null && !supportedIds.contains(timeLimit.getCategory()) && !"T".equals(timeLimit.getCategory())) {
                    NtgrLogger.ntgrLog("CircleUIHelper","removeNotSupportedTimeLimit removed "+timeLimit.getCategory());
                    iterator.remove();
                }
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper","removeNotSupportedTimeLimit filtered "+filteredTimeLimits.size());
        return filteredTimeLimits;
    }

    /**
     * True when the usage entry at position exists and its app id either has a profile filter or
     * belongs to a category supporting "OnRequest". An empty filter map gives false even when the
     * category would qualify.
     */
    public static boolean isFilterStateExists(int position, @Nullable List<CircleAppUsageData> circleUsageAppDatas, @Nullable Map<String, FilterState> circleAppsFilterMap, @NonNull ConcurrentMap<String, Category> categoriesMap) {
        boolean isFilterExists = false;
        if(position >= 0  && circleUsageAppDatas!= null && position < circleUsageAppDatas.size() &&  circleAppsFilterMap!=null && circleAppsFilterMap.size() > 0){
            CircleAppUsageData circleAppUsageData = circleUsageAppDatas.get(position);
            if(circleAppUsageData!=null &&(isProfilePlatformContainsApp(circleAppUsageData.getAppId(), circleAppsFilterMap) || isCategorySupportOnRequest(circleAppUsageData.getAppId(), categoriesMap))){
                isFilterExists = true;
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper","isFilterStateExists  "+isFilterExists);
        return isFilterExists;
    }
}
