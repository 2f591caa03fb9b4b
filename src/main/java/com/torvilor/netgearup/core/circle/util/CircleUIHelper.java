package com.torvilor.netgearup.core.circle.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.databinding.CircleProfileLayoutBinding;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers for the Circle parental-control screens. The class holds shared mutable state
 * (TIME_LIMITS_WITH_LOWER_BOUND, rewardTimeMinutes and the filter lists), so callers on different
 * screens see each other's writes.
 */
public class CircleUIHelper {
    public static final String CLASS_NAME = "CircleUIHelper";
    public static final int MAX_12_HRS_MILLISEC = 43200000;
    public static final int INTERVAL_15_MIN_MILLISEC = 900000; // 15 min in millisecond
    public static final String SETTINGS_TAB = "Settings";
    public static final String REWARD_TAB = "Rewards";
    public static final String USAGE_TAB = "Usage";
    public static final String SITES_MANGER_TAB = "Site Manager";
    public static final String DEVICES_TAB = "Devices";
    public static final String HISTORY_TAB = "History";
    public static final String BUTTON_TAG_ON = "on";
    public static final String BUTTON_TAG_OFF = "off";
    public static final String GLOBAL_TIMELIMIT_NAME = "Daily Time Limits";
    public static final int CALLED_FROM_NONE_TAB = -1;
    public static final String DAYS_WEEKDAYS = "weekdays";
    public static final String DAYS_WEEKEND = "weekend";
    public static final int REWARD_TIME_INTERVAL = 15;
    public static final int CIRCLE_EXPIRATION_DAYS = 30;
    public static final String CDIL_API_FAIL = "CDIL-API-FAIL";
    /**
     * Kept index-aligned with the string list built by the last generator call: entry n here is
     * the minute value behind display string n. addTimeToList appends to both, and only the
     * generators that take a time-limit list clear it first.
     */
    public static final ArrayList<Integer> TIME_LIMITS_WITH_LOWER_BOUND = new ArrayList<>();
    public static final List<FilterState> APPS_FILTER_LIST = new ArrayList<>();
    public static final List<FilterState> CATEGORY_FILTER_LIST = new ArrayList<>();
    public static final List<CategoryFilterState> PRIVACY_FILTER_LIST =  new ArrayList<>();
    public static final Map<String, FilterState> PROFILE_APPS_FILTERS = new HashMap<>();
    public static final String SPC_ACT_FAIL = "SPC-ACT-FAIL";
    public static final String CIRCLE_CATEGORY = "category";
    public static final String CIRCLE_APP = "app";
    public static final String SPC_ENABLE_FAIL = "SPC-ENABLE-FAIL";
    public static final String SPC_DISABLE_FAIL = "SPC-DISABLE-FAIL";

    public static final String SPC_TRIAL_START_FAIL = "SPC-TRIAL-START-FAIL";
    public static final String SPC_TRIAL_SYNC_FAIL = "SPC-TRIAL-SYNC-FAIL";
    public static final int MS_TO_MIN_RATIO = 60000;  // 1000 ms and 60 for 60 sec

    public static final int TIME_LIMIT_SPINNER_CONV = 15;
    public static final int CIRCLE_GLOBAL_TIME_LIMIT_MINUTES = 1440;
    public static final int NO_TIME_LIMIT = 0;
    public static final String WWW_URL_PREFIX = "www.";

    public static final String PARENT_CATEGORY_NONE = "None";
    public static final int DAILY_MAX_TIME_LIMIT = 720;
    public static final String CATEGORY_GLOBAL = "T";

    @NonNull
    public static List<Integer> rewardTimeMinutes = new ArrayList<>();

    /**
     * Throws so the class is used only through its static members.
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

        // The cast requires the frame's parent to be a RelativeLayout, and the three views below
        // need a FrameLayout parent. The frame and progress bar share the frame size, and the
        // image and initials text share the picture size.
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
        // This is the same layout as the dp version, but the sizes are already in pixels and are
        // not converted.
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

    public static void setClickableButtons(boolean clickable, @NonNull final Button...days) {
        for(Button day : days) {
            day.setClickable(clickable);
        }
    }

    /**
     * Goes through each button's click listener rather than setting state directly. Both arguments
     * need at least 7 entries, index 0 to 6, or the loop throws.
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
        // Sets the look and tag directly without firing click listeners. Like the overload above,
        // it needs 7 buttons and 7 list entries.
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

    public static void selectDayBtn(@NonNull final Context context, final boolean isToCheckAll, @NonNull final Button... dayBtns) {
        if(isToCheckAll){
            // Goes through the click listeners, so whatever those listeners do runs for every
            // button.
            for(Button button : dayBtns){
                button.performClick();
            }
        }else{
            // Clearing resets the look and tag only. No selection list is touched here.
            for(Button day : dayBtns){
                day.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.circle_neutral_outline, context.getTheme()));
                day.setTag(BUTTON_TAG_OFF);
            }
        }
    }

    public static void manageButtonState(@NonNull final Context context, @NonNull final View v, @NonNull final List<Boolean> daysList, final int i) {
        // The view's tag must be set before this call, because a null tag throws here. An empty
        // tag or "off" means the button is currently unselected, so this click selects it.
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

        // The list is updated only for indices 0 to 6. Any other index changes the button's look
        // but not the selection.
        if(i >= 0 && i< 7) {
            daysList.set(i, isSelected);
            NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState() -> day index " + i + " set to " + isSelected);
        }
    }

    public static void manageButtonState(@NonNull final Context context, @NonNull final View v, @NonNull final List<Boolean> daysList, final int i, final boolean isDayEnabled) {
        final String buttonTag = v.getTag().toString();
        NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState(); buttonTag: " + buttonTag);
        final boolean isSelected = org.apache.commons.lang3.StringUtils.isEmpty(buttonTag) || buttonTag.equals(BUTTON_TAG_OFF);
        if (isSelected) {
            // On a disabled day the tag still becomes "on" but the background stays neutral.
            // setDayBtnBackgroundColor paints it once the day is enabled.
            if (isDayEnabled) {
                v.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_bed_time_schedule_circle, context.getTheme()));
                NtgrLogger.ntgrLog(CLASS_NAME, "manageButtonState() -> button background changed to selected state");
            }

            // The tag, not the background, is what the next toggle and setDayBtnBackgroundColor
            // read.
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
            // Color must be a color resource id, not a color value.
            textView.setTextColor(context.getResources().getColor(color));
        }
    }

    public static void setButtonColor(@NonNull final Context context, final int color, final boolean isEnabled, @NonNull final TextView...textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(context.getResources().getColor(color));
            textView.setClickable(isEnabled);
        }
    }

    public static void setDayBtnBackgroundColor(@NonNull final Context context, final boolean isEnabled, @NonNull final Button...dayBtns) {
        // Disabling changes only the look. Tags are kept, so enabling again restores the earlier
        // selection.
        if(!isEnabled) {
            for (Button dayBtn : dayBtns) {
                dayBtn.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_neutral_outline, context.getTheme()));
            }
        }
        else {
            for(Button dayBtn : dayBtns) {
                // Only buttons tagged "on" are repainted. The others keep their current
                // background. A button with no tag throws here.
                if(dayBtn.getTag().equals("on")){
                    dayBtn.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.circle_bed_time_schedule_circle, context.getTheme()));
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setDayBtnBackgroundColor() ->  tag off ");
                }
            }
        }
    }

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
        // Both arguments are needed. If either is null, nothing is added to either list, so the
        // two lists stay the same length.
        if (context != null && timeList != null) {
            // The input is in milliseconds and the stored value is in minutes, for example 900000
            // becomes 15. Integer division drops any remainder below a full minute.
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
        // Returns 0 for a null or empty list, which callers treat as "no lower bound".
        int maxTimeLimit = 0;
        if (timeLimitList != null) {
            for (int i = 0; i < timeLimitList.size(); i++) {
                Integer minutes = timeLimitList.get(i).getMinutes();
                // The first entry is taken whatever its category, including the global one. Later
                // entries count only if they are not global. A null minute value counts as 0.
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
        ArrayList<String> stringToReturn = new ArrayList<>();
        List<TimeLimit> currentTimeLimitListByDay = getTimeLimitListByDay(timeLimitList, typeOfDay);
        // The largest per-day limit in minutes, times 60000, gives the first value in
        // milliseconds. For example, a 30 minute maximum starts the list at 1800000 ms, shown as
        // 0h 30m.
        int difference = getMaxNonGlobalTimeLimit(currentTimeLimitListByDay) * MS_TO_MIN_RATIO;  //Converting from min to ms
        // Cleared before any append so the minute list matches the strings returned here.
        TIME_LIMITS_WITH_LOWER_BOUND.clear();
        // A non-zero lower bound would otherwise leave no way to pick "no time limit". With a zero
        // bound the loop below starts at 0, and addTimeToList already shows 0 as "no time limit".
        if (difference != 0) addTimeToList(0, stringToReturn, context);
        // Steps of 15 minutes up to and including 12 hours. From 0 that is 49 entries (0, 15, ...,
        // 720 minutes). From a 30 minute bound it is 47 entries plus the leading "no time limit".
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
        NtgrLogger.ntgrLog(CLASS_NAME, "generateTimeList -> global");
        ArrayList<String> list = new ArrayList<>();
        // This overload never clears TIME_LIMITS_WITH_LOWER_BOUND. Its 49 values are appended
        // after whatever an earlier call left there.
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
         Category categoryOfSelectedTimeLimit = getParentCategory(categories, categoryId);
         TIME_LIMITS_WITH_LOWER_BOUND.clear();
         String selectedCategory;
         int timeToSpend;
         // When a parent category is found, its own limit caps the list and there is no lower
         // bound. Otherwise the selection is checked against the global limit, and its children's
         // largest limit is the lower bound.
         if (categoryOfSelectedTimeLimit != null) {
             selectedCategory = categoryOfSelectedTimeLimit.getId();
             timeToSpend = 0;
         }
         else {
             selectedCategory = CATEGORY_GLOBAL;
             ArrayList<Category> selectedCategoryChildList = getChildCategoryList(rtrSModel.getPcCategoryList(), categoryId);
             // The child maximum comes back in minutes and is turned into milliseconds so it can
             // serve as the loop start.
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
         // The loop stops at the first candidate that breaks a cap. Candidates only grow, so every
         // later value would fail as well, and the list ends at the tighter of the parent and
         // global limits. A null category id is checked as the empty string.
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
        // Both the candidate and the stored limits are compared in minutes. A limit of 0 means no
        // cap. For example, with global 120 and parent 60, a candidate of 90 minutes fails on the
        // parent limit.
        final int candidateInMinutes = candidate / MS_TO_MIN_RATIO;
        int parLimit = 0;
        int totLimit = 0;
        int timeLimitToReturn;

        // With no day type or no limits, both caps stay 0 and every candidate passes.
        if (typeOfDay != null && timeLimits != null) {
            for (final TimeLimit tl : timeLimits)
            {
                final Integer minutes = tl.getMinutes();
                // If several entries match, the last one in the list wins. An entry counts only
                // when its days string contains typeOfDay and, unless isBrandNew is set, it is
                // enabled.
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
        // For example, 45 minutes maps to spinner position 3. Remainders below 15 are dropped.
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
        // Joins the indices of the selected days. For example, [false, true, true, false, false,
        // false, true] gives "126". Only indices 0 to 9 give single digits that mapDaysToSelection
        // can read back.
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
        List<Boolean> daysSelection = new ArrayList<>(7);
        // A leading "N" is dropped before decoding, so "N12345" reads the same as "12345".
        if(days != null && days.startsWith("N")) days = days.replaceFirst("N", "");
        // The named sets expand to day indices: "weekdays" becomes 1 to 5, and "weekend" becomes 0
        // and 6.
        if (DAYS_WEEKDAYS.equals(days)) days = "12345";
        else if (DAYS_WEEKEND.equals(days)) days = "06";
        else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        for (int i = 0; i < 7; i++) {
            // Any digit character from 0 to 6 in the string marks that day, and other characters
            // are ignored. A null string gives seven false values.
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
        List<Boolean> daysSelection = new ArrayList<>(7);
        if(days != null && days.startsWith("N")) days = days.replaceFirst("N","");
        if (DAYS_WEEKDAYS.equals(days)) days = "12345";
        else if (DAYS_WEEKEND.equals(days)) days = "06";
        else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        for (int i = 0; i < 7; i++) {
            // This is the complement of mapDaysToSelection. A null string gives seven true values.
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
        String timeString = "";
        if (context != null) {
            // Time is in minutes and shown as hours:minutes inside the hours string, for example
            // 75 becomes "1:15". A value of 0 shows "no time limit", and a null context gives "".
            timeString =time == 0? context.getString(R.string.no_time_limit): context.getString(R.string.hours, String.format(Locale.getDefault(), "%d:%02d", time / 60, time % 60));
        }
        return timeString;
    }
}
