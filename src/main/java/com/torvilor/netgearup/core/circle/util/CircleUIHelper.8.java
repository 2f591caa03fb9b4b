package com.torvilor.netgearup.core.circle.util;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.KidDevices;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class CircleUIHelper {

    public enum CompleteKidsAppStatus{
        AUTHORIZED_AND_PENDING,
        NOT_AUTHORIZED,
        AUTHORIZED_DONE_AND_CONNECTED,
        AUTHORIZED_DONE_AND_DISCONNECTED,
        UNKNOWN
    }

    /**
     * Set the usage time text, showing the unit characters in gray and in a smaller size.
     * @param circleProfileActivity to get the resources.
     * @param time the usage time text.
     * @param textView the {@link TextView} to show the time.
     */
    public static void setUsageTime(@NonNull CircleProfileActivity circleProfileActivity, @Nullable String time, @Nullable TextView textView) {
        if (time != null && textView != null) {
            // A link movement method lets any clickable spans inside the time text receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spannableTime = new SpannableString(time);
            if (time.length() >= 5) {
                // With at least 5 characters, the fifth-from-last character is styled like the
                // trailing unit character. For "2h 30m" that is "h" at index 1, the same length as
                // the one-character span on "m".
                spannableTime.setSpan(new ForegroundColorSpan(circleProfileActivity.getResources().getColor(R.color.gray4)), time.length() - 5, time.length() - 4, 0);
            }
            // The last character is always treated as a unit. An empty string throws here because
            // the span would start at -1, so callers must pass at least one character.
            spannableTime.setSpan(new ForegroundColorSpan(circleProfileActivity.getResources().getColor(R.color.gray4)), time.length() - 1, time.length(), 0);
            // The size is 40% of the very-small text dimension, in pixels, yet the span below is
            // created with dip = true. For example, 30 px gives 12, which is then read as 12 dp.
            int smallTextSize = circleProfileActivity.getResources().getDimensionPixelSize(R.dimen.text_size_very_small) * 4 / 10;
            if (time.length() >= 5) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE (17) plus priority bit 16, so text inserted
                // at either edge does not grow the span. The color spans above use flag 0.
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
        NtgrLogger.ntgrLog("CircleUIHelper","showUsageInfoDialog");
        Dialog dialog = new AlertDialog.Builder(baseActivity)
                .setMessage(baseActivity.getString(R.string.usage_info_dialog_desc))
                .setTitle(baseActivity.getString(R.string.todays_total))
                .setCancelable(true)
                .setPositiveButton(baseActivity.getString(R.string.spc_congratulation_okay), (dialog1, which) -> {
                    NtgrLogger.ntgrLog("CircleUIHelper", "showUsageInfoDialog--> Ok btn pressed");
                    // The dismiss is skipped when the activity is already finishing, so a dialog
                    // is never dismissed on a dead window.
                    if(dialog1==null||baseActivity.isFinishing())return;
                    dialog1.dismiss();
                }).create();
        // The dialog is only shown while the activity is alive. Showing it on a finishing activity
        // would fail with a bad window token.
        if ((!dialog.isShowing()) && (!baseActivity.isFinishing())) {
            dialog.show();
        }
    }

    /**
     * To get the fragment position in the Profile Page
     */
    public static int getFragmentPosition(@Nullable String fragmentName) {
        // Position 0 (Settings) is the fallback for null or unknown names, and it mirrors the
        // default in getFragmentName. The strings must match exactly, including case and the space
        // in "Site Manager".
        int position = 0;
        if(fragmentName == null){
            NtgrLogger.ntgrLog("CircleUIHelper", "getFragmentPosition fragmentName is null ");
            return position;
        }else {
            NtgrLogger.ntgrLog("CircleUIHelper", "getFragmentPosition fragmentName: " + fragmentName);
        }
        // Keep these names and positions in sync with getFragmentName, so that a name converted to
        // a position and back returns the same name.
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
        // Any position outside 1 to 5, including negative values, maps to "Settings", which pairs
        // with position 0 in getFragmentPosition.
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
        NtgrLogger.ntgrLog("CircleUIHelper","getUsageBarsEventString: "+USAGE_FRAGMENT_TYPE);
        // With a null type the placeholder is returned unchanged as "usage_view_XXX_bar". Any type
        // other than WEEKLY or MONTHLY yields "usage_view_daily_bar".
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
        // A null activity or status leaves the view untouched, including its visibility. An empty
        // text hides the view.
        if(baseActivity==null||kidsAppStatus==null)return;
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
        CompleteKidsAppStatus kidsAppStatus;
        // UNKNOWN covers two cases: the kid device list was never loaded (null), or the device is
        // unmanaged. An empty list that was loaded yields NOT_AUTHORIZED instead.
        if (routerStatusModel.getKidDevicesList() != null && !CDManagmentHelper.isUnmanagedDevice(attachedDevice)) {
            KidDevices kidDevice = circleHelper.mapAttachedDeviceMacWithKidDeviceMac(deviceMAC);
            if (routerStatusModel.getKidDevicesList().isEmpty() || kidDevice == null || kidDevice.getPairingStatus() == null) {
                kidsAppStatus = CompleteKidsAppStatus.NOT_AUTHORIZED;
            } else {
                // The pairing status is compared case-sensitively to "PENDING", while the
                // operating status below ignores case. Any pairing status other than PENDING
                // counts as authorized.
                if (kidDevice.getPairingStatus().equals("PENDING")) {
                    kidsAppStatus = CompleteKidsAppStatus.AUTHORIZED_AND_PENDING;
                } else {
                    // A null or non-"ok" operating status counts as disconnected.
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
        // Basic profiles get no navigation at all.
        if (!circleHelper.isBasicProfile()) {
            // Display My time promo.
            if (currentKidsAppStatus == CompleteKidsAppStatus.NOT_AUTHORIZED) {
                // When the profile is already in MyTime mode, the education screen is opened
                // instead of the promo.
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
        boolean isMyTimePromoNeedToBeShown = false;

        //skip basic profiles, check for profile managed or not
        if(!circleHelper.isBasicProfile() && circleWizardController.getManagedProfile() != null) {
            NtgrLogger.ntgrLog("CircleUIHelper","isSPCMyTimePromoNeedToBeShown from localStorage: "+(!localStorageModel.isSPCDevicesMyTimeTooltipShown()));

            // A single-element list is passed because the helper works on a list of profiles. Only
            // the managed profile's devices are looked up.
            List<Profile> profiles = new ArrayList<>();
            profiles.add(circleWizardController.getManagedProfile());

            NtgrLogger.ntgrLog("CircleUIHelper","isSPCMyTimePromoNeedToBeShown Managed profile is: "+circleWizardController.getManagedProfile().getId()+":::" +" name::"+circleWizardController.getManagedProfile().getName());

            //create device list hash map and set managed profile device list as well
            Map<String,List<AttachedDevice>> deviceListMap = CDManagmentHelper.getSyncedProfileDeviceHashMap(profiles, routerStatusModel.getAttachedDevices() );

            //case for managed profile
            List<AttachedDevice> managedAttachedDeviceList = deviceListMap.get(circleWizardController.getManagedProfile().getId());

            // The method returns true on the first device that qualifies. The flag below stays
            // false and is only reached when no device qualifies.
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
                        // This device is MyTime capable, is not the phone running the app, and has
                        // no kid app paired, given that the kid list has been loaded.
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

            // An empty appId or filter map skips this block, so all options stay apart from the
            // time-limit adjustment below.
            FilterState profileFilterState = circleAppsFilterMap.get(appId);

            if(profileFilterState != null){
                NtgrLogger.ntgrLog("CircleUIHelper","getCircleUsedAppSwipeOption filter state"+profileFilterState.getState());
                // getState() must be non-null, because a switch on a null String throws. Matching
                // is case-sensitive, and unknown states are handled the same as "On".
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
        ConcurrentMap<String, Category> categoriesMap = new ConcurrentHashMap<>();
        if(categories!=null&&!categories.isEmpty()){
            for (Category category : categories){
                // A category with a null id is stored under "" and can be overwritten by another
                // such category. For duplicate ids, the last one in the list wins.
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
        // Support needs a known category with its time-limit flag set and a filter state present.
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
        NtgrLogger.ntgrLog("CircleUIHelper","generateData");
        List<FilterState> privacyCat = new ArrayList<>();
        List<FilterState> platformCat = new ArrayList<>();
        List<FilterState> categoryList = new ArrayList<>();

        ConcurrentMap<String, Category> categoryMap = getCategoriesMap(categories);

        Map<String, List<FilterState>> hashMap = new HashMap<>();
        //PLATFORM
        if(circleWizardController.getManagedProfile()!= null && circleWizardController.getManagedProfile().getPlatformFilters()!=null) {
            for(PlatformFilterState platformFilterState:circleWizardController.getManagedProfile().getPlatformFilters()) {
                // The display name is overwritten in place on the managed profile's own objects,
                // here and for categories below.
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
                    // Categories without a matching entry in the supplied categories are dropped.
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
        Collections.sort(categoryList, CategoryFilterState.Comparators.CATEGORY);
        // The map is keyed by localized titles, so callers must look groups up with the same
        // string resources. All three keys are always present, even when their lists are empty.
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
        // Null time limits give an empty list. Null filter lists remove every limit except the "T"
        // ones.
        Set<String> supportedIds = new HashSet<>();
        List<TimeLimit> filteredTimeLimits = new ArrayList<>();
        if(timeLimits != null) {
            for (TimeLimit timeLimit : timeLimits) {
                // Each limit is copied through the copy constructor before filtering, so removals
                // never touch the caller's list. A null element reaching the constructor is left
                // to its handling.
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
     * The result is true only when the row index is in range, the filter map is non-empty, and the
     * app is in a profile platform or its category is supported on request.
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
