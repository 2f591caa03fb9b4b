package com.torvilor.netgearup.core.circle.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CircleUIHelper {

    @NonNull
    public static List<Integer>  rewardTimeMinutes = new ArrayList<>();

    public static @NonNull List<TimeLimitReward> getUpdatedRewardsArray(@NonNull  List<TimeLimitReward> selectedRewardList, @Nullable List<TimeLimitReward> timeLimitRewardsOriginalList) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray");
        boolean isSelectedRewardFound;
        List<TimeLimitReward>  newRewardList = new ArrayList<>();
        // With no original rewards the selected rewards are returned as they are, and their dates
        // are not changed to today.
        if (timeLimitRewardsOriginalList==null || timeLimitRewardsOriginalList.isEmpty()){
            NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray--> Original rewards is null or size is 0");
            newRewardList.addAll(selectedRewardList);
        } else {
            // The new list holds the same reward objects as the original list, so updating a match
            // below also changes the caller's original entries.
            newRewardList.addAll(timeLimitRewardsOriginalList);
            NtgrLogger.ntgrLog("CircleUIHelper", "getUpdatedRewardsArray--> Original rewards is size: "+timeLimitRewardsOriginalList.size());
            for (TimeLimitReward selectedReward : selectedRewardList){
                isSelectedRewardFound = false;
                // Only the first reward with the same category is updated. If a selected category
                // appears twice, the later one overwrites the earlier one, including one that was
                // appended in this call.
                for (TimeLimitReward originalReward  :   newRewardList){
                    if (originalReward.getCategory().equals(selectedReward.getCategory())){
                        originalReward.setMinutes(selectedReward.getMinutes());
                        // A matched reward is dated today, so the today filters used elsewhere
                        // treat it as current.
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
        NtgrLogger.ntgrLog("CircleUIHelper", "getTodayTimeLimits");
        List<TimeLimit> todayTimeLimitList = new ArrayList<>();
        if (profile != null && profile.getTimeLimits() != null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "getTodayTimeLimits: weekend " + profile.getName());
            for (TimeLimit timeLimit  : profile.getTimeLimits()) {
                // A limit is kept only when it applies today, is enabled, and has a positive
                // minute count. A null or false enabled flag drops it.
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
        NtgrLogger.ntgrLog("CircleUIHelper", "getTimeLimitList");
        ArrayList<TimeLimit> timeLimitList = new ArrayList<>();

        if (profile != null && profile.getTimeLimits() != null) {
            for (TimeLimit timeLimit : profile.getTimeLimits()) {
                if (isWeekday) {
                    // When the state is ignored, any days value containing the word matches.
                    // Otherwise the days value must equal the word exactly.
                    if (isIgnoreState){
                        // A time limit whose days value is null would fail here.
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
        NtgrLogger.ntgrLog("CircleUIHelper", "isTimelimitEnabled");

        // A missing or empty limit list reports false without looking up the global limit.
        if (profile == null || profile.getTimeLimits() == null || profile.getTimeLimits().isEmpty()) {
            return false;
        }
        TimeLimit globalTimeLimit = getGlobalTimeLimit(profile.getTimeLimits(), profile.getWeekend());
        if (globalTimeLimit != null && globalTimeLimit.isEnabled()) {
            // Zero or missing minutes count as no active limit, even when the limit is enabled.
            if (globalTimeLimit.getMinutes() != null && globalTimeLimit.getMinutes() > 0) {
                NtgrLogger.ntgrLog("CircleUIHelper", "isTimelimitEnabled, timelimit minutes: " + globalTimeLimit.getMinutes());
                return true;
            }
        }
        return false;
    }

    public static int getRewardMinutesIfProvided(@NonNull  TimeLimit timeLimit, @NonNull Profile profile){
        NtgrLogger.ntgrLog("CircleUIHelper","getRewardMinutesIfProvided: "+profile.getId());

        List<TimeLimitReward>  timelimitReward = profile.getTimeLimitRewards();
        int minutes = 0;
        // A return of zero means either that no reward exists or that none matches this category
        // today. Callers cannot tell the two cases apart.
        if (timelimitReward==null || timelimitReward.isEmpty()){
            NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided-->No reward Exist");
            return 0;
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided--> timelimitReward size : "+ timelimitReward.size());

        // Need to consider date also date must be today
        for (TimeLimitReward reward:   timelimitReward ) {
            // Only rewards dated today count. Older rewards with the same category are skipped.
            boolean isToday = DateUtils.isToday(DateUtils.getDateFromString(reward.getDate(), "yyyyMMdd"));
            if (timeLimit.getCategory().equals(reward.getCategory()) && isToday ){
                NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided-->reward minutes is already provided for today for profile"+profile.getName()+": minutes are: "+timeLimit.getMinutes());
                // The first reward dated today for this category wins, and missing minutes give 0.
                return ((reward.getMinutes() != null) ? reward.getMinutes() : minutes);
            }
        }
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardMinutesIfProvided-->reward is NOT  already provided for today for timelimit: "+timeLimit.getCategory());
        return minutes;
    }

    public static @Nullable TimeLimitReward getGlobalTimeLimitReward(@NonNull List<TimeLimitReward> timeLimitRewardsList) {
        for (TimeLimitReward rewardTime : timeLimitRewardsList) {
            // Category "T" is the global reward. Only one dated today, in yyyyMMdd form, is
            // returned, and the first match wins.
            if (rewardTime.getCategory().equals("T")) {
                if (DateUtils.getCurrentDateYYYYMMDD().equals(rewardTime.getDate())) {
                    return rewardTime;

                }
            }
        }
        return null;
    }

    public static @NonNull
    List<TimeLimitReward> getTodayApplicableTimeLimitRewards(@Nullable Profile profile) {
        List<TimeLimitReward> todayApplicableTimeLimitRewards = new ArrayList<>();
        // Both rewards and limits must be present. Otherwise the result is an empty list.
        if (profile != null && profile.getTimeLimitRewards() != null && !profile.getTimeLimitRewards().isEmpty() && profile.getTimeLimits() != null && !profile.getTimeLimits().isEmpty()) {
            NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimitRewards: " + profile.getTimeLimitRewards().size() + " " + profile.getTimeLimits().size());
            List<TimeLimit> timeLimitList = getTodayTimeLimits(profile);
            if (!timeLimitList.isEmpty()) {

                String todayDate = DateUtils.getCurrentDateYYYYMMDD();

                NtgrLogger.ntgrLog("CircleUIHelper", "getTodayApplicableTimeLimitRewards: todayTimLimit" + timeLimitList.size());
                for (TimeLimitReward timeLimitReward : profile.getTimeLimitRewards()) {
                    if (timeLimitReward != null) {
                        TimeLimit timeLimitForCategory = getTimeLimitForCategory(timeLimitReward.getCategory(), timeLimitList);
                        if (timeLimitForCategory != null) {
                            // A reward is kept only when its category has an enabled limit that
                            // applies today and the reward itself is dated today.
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

            // A new empty map is passed on each call, so no totals are reused between calls.
            int totalChileRewardTime = getGlobalChildMaxTimeLimit(profileTimeLimitRewardList, todayApplicableTimeLimits,new HashMap<>());
            Integer globalTimeLimitMin = globalTimeLimit.getMinutes();
            if (totalChileRewardTime > getTimeLimit(globalTimeLimit)) {
                // The ceiling is 720 minutes (12 hours) minus the global limit already granted.
                // The floor is how far the largest child total exceeds the global limit, so a
                // global reward can never be set smaller than what a child already allows.
                // Example: global 60, child total 90, gives choices from 30 up to 660.
                timeMinList = getRewardTimeList(720 - (globalTimeLimitMin != null ? globalTimeLimitMin : 0),
                            totalChileRewardTime - (globalTimeLimit.getMinutes() != null ? globalTimeLimit.getMinutes() : 0));
                NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList: Global time limit  < child RewardTimeLimit + TimeLimit");
            } else {
                timeMinList = getRewardTimeList(720 - (globalTimeLimitMin != null ? globalTimeLimitMin : 0));
                NtgrLogger.ntgrLog("CircleUIHelper", "getExtendedRewardTimeList: Global time limit  >= child RewardTimeLimit + TimeLimit");
            }
        } else {
            String cat = selectedTimeLimitReward.getCategory();
            // A category with a parent is capped by the parent's remaining time. The parent's
            // reward is added when one exists, and the global limit is used only when the parent
            // has no limit today.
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
                if (parentTimeLimit != null) {
                    if (parentTimeLimitReward != null) {
                        // Example: parent limit 60 plus parent reward 30, with the selected limit
                        // at 40, offers up to 50 minutes.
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
               // A category without a parent is capped by the global total, or by 720 when there
               // is no global limit. Its floor is set by its largest child, so the reward cannot
               // fall below what a child already allows.
               if (globalTimeLimit != null) {
                    if (globalTimeLimitReward != null) {
                        int childSelectedTimeLimitMax = getChildMaxTimeLimit(profileTimeLimitRewardList, todayApplicableTimeLimits,getChildCategoryList(routerStatusModel.getPcCategoryList(),selectedTimeLimitReward.getCategory()),new HashMap<>());
                        // The floor applies only when a child already exceeds the selected limit.
                        // Otherwise every step up to the cap is offered.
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

    public static @NonNull List<String> getRewardTimeList(int maxTime,int minTime) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getRewardTimeList maxReward " + maxTime);
        List<String> timeMinList = new ArrayList<>();
        // The static list is replaced on every call and is filled in the same order as
        // timeMinList, so index k in the returned strings matches rewardTimeMinutes at index k. A
        // later call replaces what an earlier caller may still be reading.
        rewardTimeMinutes = new ArrayList<>();

        AndroidResourceProvider resources = new AndroidResourceProvider(NetgearUpApp.getContext());

        // A maxTime of 15 or less gives one entry of exactly maxTime, and zero or a negative value
        // gives an empty list.
        if (maxTime > 15) {
            NtgrLogger.ntgrLog("CircleUIHelper", "maxReward");
            int timeIncrement = 15;
            // Offers every 15-minute step not below minTime, then maxTime itself
            for (int j = maxTime,i=timeIncrement,hour = 1; j > timeIncrement; j = j - timeIncrement,hour++,i=hour*timeIncrement) {
                // Steps below minTime are skipped but still advance the counters, so the offered
                // steps always stay multiples of 15.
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
        if (rewardProfile != null) {
            NtgrLogger.ntgrLog("CircleUIHelper", "updateProfileRewardList " + rewardProfile.getId());
            for ( Profile routerProfile : routerStatusModel.getPcProfileList()) {
                if (routerProfile.getId().equals(rewardProfile.getId())) {
                    // The list is copied, so later changes to newRewardsList do not change the
                    // stored profile. Only the first profile with the same id is updated.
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
        // Missing minutes on either side count as 0. Example: a reward of 30 and a limit of 60
        // give 90.
        return   ((timeLimitReward.getMinutes() !=null)?timeLimitReward.getMinutes():0 )+ ((timeLimit!=null && timeLimit.getMinutes() !=null)?timeLimit.getMinutes() : 0);
    }


    /**
     * Calculating total time limit reward for selected device
     */
    public static int getTotalTimeLimitReward(@NonNull TimeLimitReward timeLimitReward,
                                              @NonNull List<TimeLimit> todayApplicableTimeLimits,
                                              @NonNull Profile profile) {
        NtgrLogger.ntgrLog("CircleUIHelper", "getTotalTimeLimitReward "+todayApplicableTimeLimits.size());
        // An empty category always yields 0.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(timeLimitReward.getCategory())) {
            Integer minutes = timeLimitReward.getMinutes();
            if ("T".equals(timeLimitReward.getCategory())) {
                // For the global category the limit is looked up from the profile's own limits,
                // not from todayApplicableTimeLimits.
                TimeLimit globalTimeLimit = getGlobalTimeLimit(((profile.getTimeLimits() != null) ? profile.getTimeLimits() : new ArrayList<TimeLimit>()), profile.getWeekend());
                if (globalTimeLimit != null) {
                    return  ((minutes != null) ? minutes : 0 )+ ((globalTimeLimit.getMinutes() != null) ? globalTimeLimit.getMinutes() : 0);
                } else {
                    return ((minutes != null) ? minutes : 0);
                }
            } else {
                 // For any other category, 0 is returned when no limit for today shares its
                 // category, even if the reward has minutes.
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

}
