package com.torvilor.netgearup.core.circle.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.BrowseUrlBSDialogFragment;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

// Static helpers that check filter, time limit, promo popup and guest Wi-Fi states,
// and manage the shared filter lists.
public class CircleUIHelper {

    public static final List<FilterState> APPS_FILTER_LIST = new ArrayList<>();
    public static final List<FilterState> CATEGORY_FILTER_LIST = new ArrayList<>();
    public static final List<CategoryFilterState> PRIVACY_FILTER_LIST = new ArrayList<>();

    public static final Map<String, FilterState> PROFILE_APPS_FILTERS = new HashMap<>();

    public static boolean isProfilePlatformContainsApp(@NonNull String appId, @Nullable Map<String, FilterState> circleAppsFilterMap) {
        boolean result = false;
        // An empty id or null map gives false; only the key's presence is checked, not the filter
        // state.
        if(!org.apache.commons.lang3.StringUtils.isEmpty(appId) && circleAppsFilterMap != null && circleAppsFilterMap.containsKey(appId)) {
            result = true;
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isProfilePlatformContainsApp " + result);
        return result;
    }

    public static boolean isCategorySupportOnRequest(@NonNull String appId, @Nullable ConcurrentMap<String, Category> categoriesAMap) {
        boolean result = false;
        if(!org.apache.commons.lang3.StringUtils.isEmpty(appId ) && categoriesAMap != null && categoriesAMap.containsKey(appId)) {
            Category category = categoriesAMap.get(appId);

            // Only the presence of the "OnRequest" filter id in the category's filter list counts.
            if (category != null && category.getFilters() != null && category.getFilters().contains("OnRequest")) {
                result = true;
            }
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isCategorySupportOnRequest " + result);
        return result;
    }

    public static boolean isTimeLimitAmbiguousConditionMet(@Nullable TimeLimit weekDayTL, @Nullable TimeLimit weekendTL, @NonNull String selectedDays, @Nullable List<TimeLimit> timeLimitsList) {

        boolean result = false;

        // Either time limit being null returns false, whatever selectedDays or the list hold.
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

    public static boolean isProfileTimeLimitEnabled(@Nullable List<TimeLimit> timeLimitList) {
        NtgrLogger.ntgrLog("CircleUIHelper", "isProfileTimeLimitEnabled ->  called");

        // A null or empty list counts as enabled.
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

            // The result is false only when every element is disabled. Null elements are not
            // counted as off, so a list of [null] gives true. For example, 3 items with 3 disabled
            // gives false; 3 items with 2 disabled gives true.
            result = timeLimitList.size() != timeLimitOffCount;

            NtgrLogger.ntgrLog("CircleUIHelper", "isProfileTimeLimitEnabled -> " + result + timeLimitList.size());
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isProfileTimeLimitEnabled -> " + result);
        return result;
    }

    public static boolean isNoCustomProfileAndPlanBasic(@Nullable RouterStatusModel routerStatusModel) {
        if(routerStatusModel != null) {
            List<?> customProfileList = CDManagmentHelper.getProfileLisWOHomeUnmanaged(routerStatusModel);
            NtgrLogger.ntgrLog("CircleUIHelper", "isNoCustomProfileAndPlanBasic: pc profilelist size: " + routerStatusModel.getPcProfileList().size() + ": no. of custom profiles: " + customProfileList.size());
            // True only when PC profiles exist but none are custom (home and unmanaged are left
            // out by the helper), activation status is 0, and the plan is "BASIC".
            // getPcProfileList() is called without a null check.
            if (!routerStatusModel.getPcProfileList().isEmpty() && customProfileList.isEmpty() && routerStatusModel.getPcSubscriptionStatus() != null && routerStatusModel.getPcSubscriptionStatus().getActivationStatus() == 0 && "BASIC".equals(routerStatusModel.getPcSubscriptionStatus().getPlan())) {
                NtgrLogger.ntgrLog("CircleUIHelper", "isNoCustomProfileAndPlanBasic: all conditions satisfied so returning true");
                return true;
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "isNoCustomProfileAndPlanBasic: all conditions not satisfied so returning false");
        return false;
    }

    @NonNull
    public static String getTimeLimitLabel(@Nullable Activity mContext , int minutes) {
        String timelimit = "";
        // A null activity or a negative value gives an empty string.
        if(mContext != null && minutes >= 0) {
            if (minutes == 0) {
                timelimit = mContext.getString(R.string.no_time_limit);
            } else {
                timelimit = DateUtils.getHourMinuteFromMinutes(minutes, new AndroidResourceProvider(mContext));
            }
        }
        return timelimit;
    }

    public static int mapSelectionToMin(int position) {
        // Each selector position is 15 minutes. For example, position 4 maps to 60 minutes and
        // position 0 to 0, which shows as "no time limit".
        return position * 15;
    }

    public static boolean isCTASelected(int position, @NonNull String filterType, @NonNull String filterSelectedType) {
        boolean result = false;
        if(position >= 0 && !org.apache.commons.lang3.StringUtils.isEmpty(filterType)) {
            // Position 1 matches "Unmanaged", 2 matches "Off", and any other non-negative position
            // matches "On" or an empty state. filterType is only checked to be non-empty and is
            // used for logging.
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

    public static boolean isSPCPromoPopupEnabledAndNeedToShow(@NonNull BaseActivity activity, @NonNull RouterStatusModel routerStatusModel, @NonNull LocalStorageModel localStorageModel) {
        RouterStatusModel.SpcPromoPopupType spcPromoPopupType = routerStatusModel.getCurrentPromoPopupType();
        boolean result = true;
        // The popup type is worked out once and stored on routerStatusModel. Later calls skip the
        // local storage and Optimizely checks and return true unless the stored type is a DISABLED
        // one. When the stored type is DISABLED, the popup is never re-offered while the type
        // stays set.
        if (spcPromoPopupType == null) {
            // The screen C (RML trial) path is checked before the screen A path. It needs both
            // screen A shown and the RML trial tapped for this serial number.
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
                // When the feature is on but the Type variable is neither "createprofile" nor
                // "trial", no type is stored and true is still returned. The next call then runs
                // this evaluation again.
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
                // Nothing is stored here, so a later call re-checks local storage.
                result = false;
            }
        } else if (routerStatusModel.getCurrentPromoPopupType() == RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_A_DISABLED
                || routerStatusModel.getCurrentPromoPopupType() == RouterStatusModel.SpcPromoPopupType.START_TRIAL_SCREEN_C_DISABLED) {
            // Disabled popup types for screen A and C are not shown
            result = false;
        }
        return result;
    }

    public static boolean isApp(@Nullable Category category) {
        return category != null && !"None".equalsIgnoreCase(category.getParentCategory());
    }

    @NonNull
    public static Map<String, HashMap<String, ArrayList<FilterState>>> getSupportedFilterStates(@Nullable List<Category> filterList , @NonNull Map<String, String> stateMap) {
        Map<String, HashMap<String, ArrayList<FilterState>>> filterStatesMap = new HashMap<>();
        if(filterList != null) {
            for (Category category: filterList) {
                if(category != null) {
                    List<String> supportedFilterIds = category.getFilters();
                    if (supportedFilterIds != null && !supportedFilterIds.isEmpty()) {
                        for (String filterId : supportedFilterIds) {
                            // There is one map per filter id. Each holds "app" and "category"
                            // lists. A category that supports several filters is added to each of
                            // those filter ids' maps.
                            HashMap<String, ArrayList<FilterState>> appsCategoryMap = new HashMap<>();
                            if (filterStatesMap.containsKey(filterId)) {
                                appsCategoryMap = filterStatesMap.get(filterId);
                            }

                            // The returned map is put back even when it is new, so the first
                            // category seen for a filterId creates its entry.
                            appsCategoryMap = addAppsCategoryToFilterMap(appsCategoryMap, category, stateMap);
                            filterStatesMap.put(filterId, appsCategoryMap);
                        }
                    }
                }
            }
        }

        return filterStatesMap;
    }

    @NonNull
    public static HashMap<String, ArrayList<FilterState>> addAppsCategoryToFilterMap(@Nullable HashMap<String, ArrayList<FilterState>> appsCategoryMap, @NonNull Category category, @Nullable Map<String, String> stateMap) {

        // A null map or null stateMap returns a fresh empty map. The caller then stores that,
        // replacing any entries already kept for the filter.
        if (appsCategoryMap != null && stateMap != null) {
            FilterState filterState = new FilterState();
            filterState.setId(category.getId());
            filterState.setName(category.getName());
            // The state comes from stateMap keyed by category id, so it is null when the id has no
            // entry.
            String state = stateMap.get(category.getId());
            filterState.setState(state);
            filterState.setParentCategoryId(category.getParentCategory());

            // Anything whose parent category is not "None" (case-insensitive), including a null
            // parent, counts as an app.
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

        return new HashMap<>();
    }

    @NonNull
    public static List<FilterState> getProfileTotalAppFilterState(@Nullable List<FilterState> filterStates) {
        List<FilterState> filterList = new ArrayList<>();

        // A null or empty input returns an empty list, even when PROFILE_APPS_FILTERS holds
        // entries.
        if(filterStates != null && !filterStates.isEmpty())
        {
            HashMap<String, FilterState> appMap = new HashMap<>();
            // Starts from every app filter the profile holds, then drops the ones passed in, so
            // only apps missing from filterStates are appended afterwards. The passed-in entries
            // come first in the result, in their own order. Map iteration order decides the order
            // of the appended ones.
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

    @NonNull
    public static Map<String, String> getProfileFilterStates(@Nullable List<CategoryFilterState> categoryFilters, @Nullable List<PlatformFilterState> platformFilters) {

        NtgrLogger.ntgrLog("CircleUIHelper", "getProfileFilterStates   called");

        // Clearing these shared lists first means each call rebuilds them from only the filters
        // passed in. The lists returned by the getters below are these same objects, so callers
        // holding them see the change.
        PROFILE_APPS_FILTERS.clear();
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
        // This runs on every rebuild, even when no category filters were given; an empty list is
        // left as is.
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

    public static void sortPrivacyFilterList() {
        if(!PRIVACY_FILTER_LIST.isEmpty()) {
            // Sorting is by category name, ignoring case, using the null-safe getter so null names
            // do not throw.
            Collections.sort(PRIVACY_FILTER_LIST, (state1, state2) -> state1.getNullSafeCategory().compareToIgnoreCase(state2.getNullSafeCategory()));
        }
    }

    public static void setCircleFilterText(@Nullable Context context, @Nullable TextView textView, @NonNull String status) {
        if(!org.apache.commons.lang3.StringUtils.isEmpty(status) && textView != null && context != null) {

            int statusColor = R.color.orbi_blue;
            // Without the default background, nothing is changed on the view. Any status outside
            // the three known ones keeps the "allow" label, blue color and limited background.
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
            // The background for a matched status is loaded again and may be null. In that case
            // the old background stays while the text and color still change.
            if(background != null) {
                textView.setBackground(background);
            }
        }
    }

    public enum CompleteKidsAppStatus {
        AUTHORIZED_AND_PENDING,
        NOT_AUTHORIZED,
        AUTHORIZED_DONE_AND_CONNECTED,
        AUTHORIZED_DONE_AND_DISCONNECTED,
        UNKNOWN
    }

    public static boolean isGuestWifiSpcFeatureEnabled(@NonNull String serialNo,
                                                       @NonNull String connectionType,
                                                       boolean isBasic,
                                                       @NonNull RouterStatusModel routerStatusModel) {
        boolean featureEnabled = false;
        // Basic plans, empty serials and connections that are not guest always give false, and
        // they do not touch the cached flag.
        if(!org.apache.commons.lang3.StringUtils.isEmpty(serialNo) && !isBasic && isConnectedToGuest(connectionType)){
            // The Optimizely result is cached on routerStatusModel, so it is read only once per
            // model. Later calls reuse it even if serialNo differs.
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

    public static boolean isConnectedToGuest(@NonNull String connectionType) {
        boolean result = false;
        // A Locale.US lower-case keeps the "guest" match independent of the device locale.
        if(!org.apache.commons.lang3.StringUtils.isEmpty(connectionType) && connectionType.toLowerCase(Locale.US).contains("guest")) {
            result = true;
        }

        NtgrLogger.ntgrLog("CircleUIHelper", "isConnectedToGuest -> connectionType " + connectionType + " " + result);
        return result;
    }

    public static void browseUrlInBottomSheet(@NonNull BaseActivity baseActivity, @NonNull String url) {
        BrowseUrlBSDialogFragment.newInstance(url)
                .show(baseActivity.getSupportFragmentManager(), "BrowseUrlBSDialogFragment");
    }

    @NonNull
    public static String getConflictedOffTimeMessage(@Nullable BaseActivity baseActivity, @Nullable FlexOffTime conflictingOffTime, @Nullable String profileName) {
        String flexOffTimeErrorMsg = "";

        // Any null argument, or an unrecognised type, yields an empty string.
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



}
