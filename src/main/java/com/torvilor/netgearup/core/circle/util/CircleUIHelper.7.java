package com.torvilor.netgearup.core.circle.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CircleCategoryData;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

// Helper methods for circle time limits, reward minutes, category and app usage lists,
// and the network pause and SPC activation dialogs.
public class CircleUIHelper {
    /**
     * A shared, mutable list of reward choices in minutes. getSelectedPosition depends on whatever
     * callers have put into it.
     */
    @NonNull
    public static List<Integer> rewardTimeMinutes = new ArrayList<>();

    public static int getBufferRewardTime(@NonNull String category, @NonNull Map<String, TimeLimitReward> bufferRewardMap){
        int bufferTime = 0;
        if(bufferRewardMap.containsKey(category)) {
            TimeLimitReward timeLimitReward = bufferRewardMap.get(category);
            // A category that is absent, or whose reward or minutes are null, counts as 0 buffer
            // minutes.
            bufferTime = (timeLimitReward != null  && timeLimitReward.getMinutes() != null) ? timeLimitReward.getMinutes() : 0;
        }
        return bufferTime;
    }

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
        // Returns null for an empty category or a null list. Otherwise the first limit with an
        // equal category wins.
        if (org.apache.commons.lang3.StringUtils.isEmpty(categoryName) || timeLimits == null) {
            return timeLimitLocal;
        }
        for (TimeLimit timeLimit : timeLimits) {
            if (categoryName.equals(timeLimit.getCategory())) {
                timeLimitLocal = timeLimit;
                NtgrLogger.ntgrLog("CircleUIHelper","getTimeLimitForCategory "+ timeLimit.getCategory());
                break;
            }
        }
        return timeLimitLocal;
    }

    public static int getSelectedPosition(int rewardTime) {
        // An unknown reward time falls back to position 0 rather than -1.
        return rewardTimeMinutes.contains(rewardTime) ? rewardTimeMinutes.indexOf(rewardTime) : 0;
    }

    @Nullable
    public static List<TimeLimit> getSortedTimeLimit(@Nullable List<TimeLimit> timeLimits, @NonNull RouterStatusModel routerStatusModel) {
        // Sorts the caller's list in place by category name, so the returned list is the same
        // object that was passed in. Lists of fewer than two entries are left unchanged.
        if(timeLimits != null && timeLimits.size() >= 2) {
            Collections.sort(timeLimits, (o1, o2) -> (getCategoryName(routerStatusModel, o1).compareTo(getCategoryName(routerStatusModel, o2))));
        }
        return timeLimits;
    }
    public static int getBottomSheetPeekHeight(){
        // Uses the system display metrics, so the result is half the full screen height. Example:
        // 2400 px gives a peek height of 1200.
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
        Map<String,String> localizedCategoryORAppsList  = new HashMap<>();
        NtgrLogger.ntgrLog("CircleUIHelper","getLocalizedCategoryORAppsMap isApp  start"+isAppUsageMaxTimeLimit + " size "+ localizedCategoryORAppsList.size());
        // Probes resource numbers 1 to 200 inclusive; entries past 200 are never looked up.
        // Missing names are skipped, so the map can have gaps.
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
        // getIdentifier returns 0 when no resource has this name, so only a positive id is
        // resolved.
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
        // Only the first matching reward for today is returned.
        TimeLimitReward reward = null;
        if (timeLimitRewardsLists == null || timeLimitRewardsLists.isEmpty()) {
            return reward;
        }

        for (TimeLimitReward timeLimitReward : timeLimitRewardsLists) {
            // The check needs a non-empty parent category, a non-null reward, a matching category
            // and a reward date equal to today in DateUtils' YYYYMMDD form. Rewards from other
            // days are ignored.
            if (!(org.apache.commons.lang3.StringUtils.isEmpty(parentCategoryTimeLimit.getCategory()) || timeLimitReward == null || org.apache.commons.lang3.StringUtils.isEmpty(parentCategoryTimeLimit.getCategory()))
                    && parentCategoryTimeLimit.getCategory().equals(timeLimitReward.getCategory())
                    && DateUtils.getCurrentDateYYYYMMDD().equals(timeLimitReward.getDate())) {
                reward = timeLimitReward;
                break;
            }
        }
        return reward;
    }
    @NonNull
    public static ArrayList<Category> getChildCategoryList(@Nullable List<Category> categoryList, @NonNull String id) {
        ArrayList<Category> childCategoryList = new ArrayList<>();
        if (categoryList == null || categoryList.isEmpty()) {
            return childCategoryList;
        }
        for (Category category : categoryList) {
            // Each category must have a non-null parent category, or the equals call throws.
            if (category.getParentCategory().equals(id)) {
                childCategoryList.add(category);
            }
        }
        return childCategoryList;
    }
    /**
     * Returns the largest available minutes among the child categories that have their own time
     * limit, or 0 when there are no such children. Children with no time limit are skipped and
     * never lower the result.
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
                // A reward whose category is already in bufferRewardMap is not added on top of the
                // base limit; that category falls to the else branch, which uses the buffer plus
                // the plain limit.
                if (childTimeLimitReward != null && !bufferRewardMap.containsKey(childTimeLimitReward.getCategory())) {
                    // Example: a child limit of 60 minutes whose reward is not buffered yields
                    // getTotalTime(reward, 60) plus any buffer minutes stored under that category
                    // in bufferRewardMap.
                    rewardAvailableTime = CircleUIHelper.getTotalTime(childTimeLimitReward, childTimeLimit)+getBufferRewardTime(childTimeLimit.getCategory(), bufferRewardMap);
                    NtgrLogger.ntgrLog("CircleUIHelper","getChildMaxTimeLimit rewardTime " + childTimeLimitReward.getCategory());
                } else {
                    // Example: a limit of 60 minutes with a buffered reward of 15 gives 75; with
                    // no reward and no buffer it gives 60.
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
     * Same rule as getChildMaxTimeLimit, but taken over every time limit in the list instead of
     * one parent's children. Entries whose category is "T" are left out of the maximum.
     */
    public static int getGlobalChildMaxTimeLimit(@NonNull List<TimeLimitReward> timeLimitRewardsLists, @Nullable List<TimeLimit> timeLimits ,@NonNull Map<String,TimeLimitReward> bufferRewardMap) {
        int maxMinutes = 0;
        int rewardAvailableTime = 0;
        if (timeLimits == null || timeLimits.isEmpty()) {
            return maxMinutes;
        }
        for (TimeLimit childTimeLimit : timeLimits) {
            TimeLimitReward childTimeLimitReward = null;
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
        TimeLimitReward timeLimitRewardLocal = null;
        NtgrLogger.ntgrLog("CircleUIHelper","getTimeLimitRewardForCategory "+ category);
        // Returns null for an empty category or an empty or null list. The first reward with an
        // equal category wins.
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

    public static void showSPCActivationPrompt(@NonNull BaseActivity activity, @NonNull CircleHelper circleHelper) {
        NtgrLogger.ntgrLog("CircleUIHelper", "showSPCActivationPrompt");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.activation_failure_popup, null);
        builder.setTitle("");
        // Not cancelable and the close icon is hidden, so the action button is the only way out.
        builder.setCancelable(false);
        builder.setView(layout);

        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView tv_message = layout.findViewById(R.id.message);
        TextView tv_try_again = layout.findViewById(R.id.tv_try_again);
        ((TextView) layout.findViewById(R.id.tv_cross_icon)).setVisibility(View.GONE);
        tv_title.setText(activity.getString(R.string.activate_spc));
        tv_message.setText(R.string.spc_activation_incomplete_msg);
        tv_try_again.setText(R.string.spc_activation_incomplete_cta);

        final AlertDialog dialog = builder.create();
        tv_try_again.setTextColor(ProductTypeUtils.isOrbi() ? activity.getResources().getColor(R.color.colorPrimary) : activity.getResources().getColor(R.color.colorDark));
        tv_try_again.setOnClickListener(view -> {
            NtgrLogger.ntgrLog("CircleUIHelper", "showSPCActivationPrompt -> OK clicked");
            // The dialog is dismissed only while the activity is alive, but the activation flow
            // runs in either case.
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
     * True when the days string contains today's day value from DateUtils.getCurrentDay() as text.
     */
    public static boolean isWeekends(@NonNull String days) {
        return !org.apache.commons.lang3.StringUtils.isEmpty(days) && days.contains(String.valueOf(DateUtils.getCurrentDay()))  ;
    }

    /**
     * A limit counts as enabled when its days string is non-empty and does not start with "N".
     */
    public static boolean  isTimeLimitEnabled(@NonNull TimeLimit timeLimit){
        return !org.apache.commons.lang3.StringUtils.isEmpty(timeLimit.getDays()) && !timeLimit.getDays().startsWith("N");
    }

    public static boolean isWeekDaysAndWeekendsBothDisabled(@NonNull TimeLimit weekDayTimeLimit, @NonNull TimeLimit weekendTimeLimit){
        boolean isWeekDaysLimitEnabled = isTimeLimitEnabled(weekDayTimeLimit);
        boolean isWeekendsLimitEnabled = isTimeLimitEnabled(weekendTimeLimit);
        NtgrLogger.ntgrLog("CircleUIHelper","isWeekDaysAndWeekendsBothDisabled -> "+ isWeekDaysLimitEnabled +" "+isWeekendsLimitEnabled);
        return !isWeekDaysLimitEnabled && !isWeekendsLimitEnabled;
    }

    public static void removeChildTimeLimits(@NonNull List<Category> categories, @Nullable Profile profile, @NonNull String
    categoryID){
        NtgrLogger.ntgrLog("CircleUIHelper","removeChildTimeLimit -> called");
        // The child list is built before the guard, so categories must be non-null even when the
        // method returns early.
        List<Category> childCategoryList = CircleUIHelper.getChildCategoryList(categories, categoryID);
        if (profile == null || profile.getTimeLimits() == null || org.apache.commons.lang3.StringUtils.isEmpty(categoryID)) {
            return;
        }
        for (Category childCategory : childCategoryList) {
            TimeLimit childTimeLimit = CircleUIHelper.getTimeLimitForCategory((childCategory.getId() != null ? childCategory.getId() : ""), profile.getTimeLimits());
            // Only child limits whose days start with "N" are removed, along with every other
            // limit in the profile that has the same category and also starts with "N".
            if(childTimeLimit != null &&  childTimeLimit.getDays().startsWith("N")){
                NtgrLogger.ntgrLog("CircleUIHelper","removeChildTimeLimit -> "+ childTimeLimit.getCategory() +" ");
                CircleUIHelper.removeWeekdaysWeekendsTimeLimit(childTimeLimit,profile);
            }
        }
    }

    /**
     * Edits profile.getTimeLimits() in place through its iterator. When the profile has no list, a
     * throwaway list is used and nothing changes.
     */
    public static void removeWeekdaysWeekendsTimeLimit(@NonNull TimeLimit childTimeLimit, @NonNull Profile profile){
        List<TimeLimit> tmpTimeLimits = profile.getTimeLimits() != null ? profile.getTimeLimits() : new ArrayList<>();
        for (Iterator<TimeLimit> weekendIterator = tmpTimeLimits.listIterator(); weekendIterator.hasNext(); ) {
            TimeLimit weekendTimeLimit = weekendIterator.next();
            // Each entry in the list needs a non-null category and days, or this comparison
            // throws.
            if (weekendTimeLimit != null && weekendTimeLimit.getCategory().equals(childTimeLimit.getCategory()) && weekendTimeLimit.getDays().startsWith("N")) {
                NtgrLogger.ntgrLog("CircleUIHelper","removeWeekdaysWeekendsTimeLimit -> "+ childTimeLimit.getCategory() + " removed");
                weekendIterator.remove();
            }
        }
    }

    public static void removeParentTimeLimit(@NonNull List<Category> categories, @Nullable Profile profile, @NonNull String
    categoryID){
        Category category = CircleUIHelper.getParentCategory(categories, categoryID);
        NtgrLogger.ntgrLog("CircleUIHelper","removeParentTimeLimit -> called ");
        if (category == null || profile == null || profile.getTimeLimits() == null || org.apache.commons.lang3.StringUtils.isEmpty(categoryID)) {
            return;
        }
        // Removes every "N" limit whose category equals the id of the parent found for categoryID.
        // A parent with a null id is compared as an empty string.
        for (Iterator<TimeLimit> weekendIterator = profile.getTimeLimits().listIterator(); weekendIterator.hasNext(); ) {
            TimeLimit weekendTimeLimit = weekendIterator.next();
            if (weekendTimeLimit != null && (category.getId() != null ? category.getId() : "").equals(weekendTimeLimit.getCategory()) && weekendTimeLimit.getDays().startsWith("N")) {
                NtgrLogger.ntgrLog("CircleUIHelper","removeParentTimeLimit -> "+ weekendTimeLimit.getCategory() + " removed");
                weekendIterator.remove();
            }
        }
    }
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
        NtgrLogger.ntgrLog("CircleUIHelper", "showNetworkPauseDialog");
        String alertMsg = showNetworkPauseDialogDataClass.getActivity().getString(R.string.pause_all_devices_desc, showNetworkPauseDialogDataClass.getActivity().getString(R.string.app_name));
        AlertDialog dialog = new AlertDialog.Builder(showNetworkPauseDialogDataClass.getActivity())
                .setMessage(alertMsg)
                .setTitle(showNetworkPauseDialogDataClass.getActivity().getString(R.string.pause_all_devices))
                .setCancelable(false)
                .setPositiveButton(showNetworkPauseDialogDataClass.getActivity().getString(R.string.confirm), (dialogInterface, i) -> {
                    // Builds a fresh PauseUnpauseNetworkStateDataClass from the dialog data,
                    // passing the activity, models, helpers, views and billing source, so the
                    // confirm path works with the same objects the dialog was opened with.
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

        // The popup is recorded as shown once the dialog is built, before the show check, so it
        // counts as shown even when the activity is finishing and show() is skipped.
        showNetworkPauseDialogDataClass.getLocalStorageModel().saveSPCNetworkPausePopupShown(true);
        if(!dialog.isShowing() && !showNetworkPauseDialogDataClass.getActivity().isFinishing()) {
            dialog.show();
        }
    }

    public static boolean isNetworkPauseDialogNeededToBeShown(@NonNull RouterStatusModel routerStatusModel, @NonNull CircleHelper circleHelper) {
        // Shown only for non-basic profiles and when the router's PC internet status is nonzero.
        return (!circleHelper.isBasicProfile() && routerStatusModel.getPcInternetStatus() != 0);
    }

    @NonNull
    public static List<Integer> getColors( @NonNull Activity activity,int size){
        List<Integer> colors = new ArrayList<>();
        // Every entry gets the same gray color; size sets only how many entries there are.
        for(int i =0; i < size; i++){
            colors.add(ContextCompat.getColor(activity,R.color.gray3));
        }
        return colors;
    }

    @Nullable
    public static List<CircleAppUsageData> getAppUsageList(@Nullable SortedMap<String, List<CircleAppUsageData>> appUsageTreeMap , @Nullable List<String> dateUsageList, int position){
        List<CircleAppUsageData> circleAppUsageData = new ArrayList<>();
        // Returns an empty list when the inputs are missing or the position is out of range. It
        // can also return null when the map has no entry for the selected date.
        if(appUsageTreeMap != null && appUsageTreeMap.size() > 0 && dateUsageList != null && (position >= 0 && position < dateUsageList.size())) {
                circleAppUsageData = appUsageTreeMap.get(dateUsageList.get(position));
        }
        return  circleAppUsageData;
    }

    @Nullable
    public static List<CircleCategoryData> getCategoryUsageList(@Nullable SortedMap<String, List<CircleCategoryData>> categoryUsageTreeMap , @Nullable List<String> dateUsageList, int visibility){
        List<CircleCategoryData> circleCategoryData = new ArrayList<>();
        // The visibility argument is used as an index into dateUsageList. Out-of-range values give
        // an empty list, and a date absent from the map gives null.
        if(categoryUsageTreeMap != null && categoryUsageTreeMap.size() > 0 && dateUsageList != null && (visibility >= 0 && visibility < dateUsageList.size())) {
            circleCategoryData = categoryUsageTreeMap.get(dateUsageList.get(visibility));
        }
        return  circleCategoryData;
    }
}
