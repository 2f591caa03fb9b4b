package com.torvilor.netgearup.core.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    /**
     * Download profile picture for a profile
     * Upon success, save to file and show pic in UI
     * Upon fail, keep showing initial letters in UI
     *
     * @param context - (Context)
     * @param profile - (Profile) - Profile object
     * @param activity - (BaseActivity)
     * @param tvProfilePic - (TextView) - TextView for initial letters
     * @param profileImage - (ImageView) - ImageView for profile picture
     */
    public void downloadAndShowProfilePic(@NonNull Context context, @NonNull Profile profile,
                                                 @NonNull BaseActivity activity, @NonNull TextView tvProfilePic,
                                          @NonNull ImageView profileImage) {
        // Initials are shown first so the UI has content while the picture downloads; on failure
        // they stay.
        CircleUIHelper.showProfileInitials(activity, tvProfilePic, profileImage, profile);
        sendDownloadProfilePicAPI(profile, new CircleDownloadProfilePicCallback() {
            @Override
            public void success(Bitmap bitmap, @NonNull Profile profile) {
                NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI  succed");
                // Store bitmap into profile pic name and also save bitmap
                ImageUtils.storeProfileImage(context, bitmap, profile, routerStatusModel.getSerialNumber());
                // Show profile pic to UI
                CircleUIHelper.showProfilePic(tvProfilePic, profileImage, bitmap);
            }

            @Override
            public void failure(@NonNull String errorMessage, int errorCode) {
                NtgrLogger.ntgrLog("CircleHelper", "sendDownloadProfilePicAPI failed");
            }
        });
    }

    /**
     * If customer is in SPC tiral period
     *
     * @param customerContractResp - (CustomerGetContractMFAResponse) - Contract response
     * @return true - Trial period / false - Not in trial period
     */
    public boolean isSPCTrialPlanInProgress(@Nullable CustomerGetContractMFAResponse customerContractResp) {
        NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress");
        boolean isTrialPlanInProgress = false;
        // Error 9292 is logged as no contract found and falls through to false.
        if (customerContractResp != null && customerContractResp.getMeta() != null &&
                customerContractResp.getMeta().getError() != null &&
                customerContractResp.getMeta().getError().intValue() == 9292) {

            NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress -> ocCustomerGetContracts_MFA_ Error code 9292...NO_CONTRACT_FOUND");

        } else if (customerContractResp != null && customerContractResp.getData() != null
                && customerContractResp.getData().getContracts() != null &&
                !customerContractResp.getData().getContracts().isEmpty()) {

            List<CustomerGetContractMFAResponse.DataBean.ContractsBean> contracts = customerContractResp.getData().getContracts();
            for (int i = 0; i < contracts.size(); i++) {
                CustomerGetContractMFAResponse.DataBean.ContractsBean contractsBean = contracts.get(i);
                if (contractsBean.getRegistration_ID() != null &&
                        contractsBean.getType() != null) {

                    NtgrLogger.ntgrLog("CircleHelper", " isSPCTrialPlanInProgress-> ocCustomerGetContracts_MFA_ serialNo..." +
                            contractsBean.getRegistration_ID() + ".. type..." + contractsBean.getType() +
                            ".. plantype..." + contractsBean.getPlanType() +
                            "...purchase source..." + contractsBean.getSource());
                    // A trial needs all three: the contract's registration ID matches this
                    // router's serial number ignoring case, the type text is "Parental/Circle
                    // control", and the plan type is "Trial". The first such match returns at
                    // once.
                    if (contractsBean.getRegistration_ID().equalsIgnoreCase(routerStatusModel.serialNumber) &&
                            contractsBean.getType().toString().equalsIgnoreCase("Parental/Circle control") &&
                            contractsBean.getPlanType() != null &&
                            contractsBean.getPlanType().equalsIgnoreCase("Trial")) {
                        return true;
                    }
                }
            }
        } else if (customerContractResp != null && customerContractResp.getData() != null
                && customerContractResp.getData().getContracts() != null
                && customerContractResp.getData().getContracts().isEmpty()) {
            NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress -> ocCustomerGetContracts_MFA_ No Circle Contract Found... Contract list size <= 0");
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "isSPCTrialPlanInProgress -> ocCustomerGetContracts_MFA_ API_FAILURE");//Any Api communication failure
        }
        // Always false here; only the early return above yields true.
        return isTrialPlanInProgress;
    }

    /**
     * If Parental control subscription status is expired
     *
     * @param routerStatusModel - (RouterStatusModel)
     * @return true - Expired / false - In active
     */
    public boolean isSPCStatusExpired(@NonNull RouterStatusModel routerStatusModel) {
        // Only status value 2 counts as expired; a missing subscription status is treated as not
        // expired.
        return routerStatusModel.getPcSubscriptionStatus() != null &&
                (2 ==
                        routerStatusModel.getPcSubscriptionStatus().getSubscriptionStatus());
    }

    /**
     * Method to check if new offtime is conflicting with any other offtime (Default or user created) on a specific day
     * example - if new offtime is 4-6 pm and there is an default offtime as 3-5 pm
     * then offtime is conflicting and this method will return the offtime which is conflicting
     *
     * @param circleWizardController - (CircleWizardController)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return (FlexOffTime) - If not conflicting then returns empty offtime
     */
    @NonNull
    public FlexOffTime getConflictingOffTime(@Nullable CircleWizardController circleWizardController,
                                             @Nullable FlexOffTime currentFlexOffTime) {
        // An empty FlexOffTime, not null, signals "no conflict", which matches the @NonNull
        // return.
        FlexOffTime returnOfftime = new FlexOffTime();

        if (currentFlexOffTime == null || circleWizardController == null) {
            return returnOfftime;
        }

        NtgrLogger.ntgrLog("CircleHelper", "getConflictingOffTime: startTime: " + currentFlexOffTime.getStart() + ":endTime: " + currentFlexOffTime.getEnd() + ":days:" + currentFlexOffTime.getDays());
        for (FlexOffTime tempOffTime : circleWizardController.getEnabledOfftimeBedtimeList()) {

            // An offtime with the same name is treated as the one being edited and is skipped, so
            // it never conflicts with itself.
            if (isOffTimeOverlapping(tempOffTime, currentFlexOffTime) && !tempOffTime.getName().equals(currentFlexOffTime.getName())) {
                NtgrLogger.ntgrLog("CircleHelper", "getConflictingOffTime--> offtime is conflicting with: " + tempOffTime.getName() + ": type is: " + tempOffTime.getType());
                // The first conflict in list order wins; a copy is returned so the caller does not
                // hold the controller's entry.
                returnOfftime = new FlexOffTime(tempOffTime);
                break;
            }
        }

        return returnOfftime;
    }

    /**
     * If two offtime is ovelapping
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If two offtime are conflicting or false
     */
    public boolean isOffTimeOverlapping(@Nullable FlexOffTime flexOffTime,
                                        @Nullable FlexOffTime currentFlexOffTime) {
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> flexOffTime is null");
            return false;
        }

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> startTime: " + flexOffTime.getStart() + ":endTime: " + flexOffTime.getEnd() + ":days:" + flexOffTime.getDays().replace("N", ""));

        boolean returnVal = false;
        boolean startTimeOvelaps = false;
        boolean endTimeOvelaps = false;
        boolean tempOffTimeInCurrentRange = false;
        boolean daysOverlapps = false;

        // To check if in any of tempOffTime/currents offTime overnight is found
        List<FlexOffTime> detailedOfftimeList = getDetailedOfftimeList(flexOffTime);
        int detailedOfftimeListSize = detailedOfftimeList.size();
        if (!detailedOfftimeList.isEmpty()) {
            List<FlexOffTime> overlappedOffTimeList = new ArrayList<>();
            for (int i = 0; i < detailedOfftimeListSize; i++) {
                // Only pieces that share a day with currentFlexOffTime are checked for time
                // overlap, so a piece on a day not in currentFlexOffTime's days never causes a
                // conflict.
                if (areDaysOverlapping(detailedOfftimeList.get(i), currentFlexOffTime)) {
                    overlappedOffTimeList.add(detailedOfftimeList.get(i));
                    daysOverlapps = true;
                }
            }

            int overlappedOffTimeListSize = overlappedOffTimeList.size();
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> overlappedOffTimeListSize is: " + overlappedOffTimeListSize);

            // The three checks run independently over the pieces, so each flag may be set by a
            // different piece; any one flag plus a shared day is enough below.
            for (int i = 0; i < overlappedOffTimeListSize; i++) {
                startTimeOvelaps = isStartTimeOverlapping(overlappedOffTimeList.get(i), currentFlexOffTime);
                if (startTimeOvelaps) {
                    break;
                }
            }
            for (int i = 0; i < overlappedOffTimeListSize; i++) {
                endTimeOvelaps = isEndTimeOverlapping(overlappedOffTimeList.get(i), currentFlexOffTime);
                if (endTimeOvelaps) {
                    break;
                }
            }
            for (int i = 0; i < overlappedOffTimeListSize; i++) {
                tempOffTimeInCurrentRange = isOffTimeInCurrentRange(overlappedOffTimeList.get(i), currentFlexOffTime);
                if (tempOffTimeInCurrentRange) {
                    break;
                }
            }
        } else {
            daysOverlapps = areDaysOverlapping(flexOffTime, currentFlexOffTime);
            startTimeOvelaps = isStartTimeOverlapping(flexOffTime, currentFlexOffTime);
            endTimeOvelaps = isEndTimeOverlapping(flexOffTime, currentFlexOffTime);
            tempOffTimeInCurrentRange = isOffTimeInCurrentRange(flexOffTime, currentFlexOffTime);
        }

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> startTimeOvelaps: " + startTimeOvelaps);
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> endTimeOvelaps: " + endTimeOvelaps);
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> daysOverlapps: " + daysOverlapps);
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping->tempOffTimeInCurrentRange: " +  tempOffTimeInCurrentRange);

        // Shared days alone do not conflict; at least one time check must also hold.
        if (daysOverlapps && (tempOffTimeInCurrentRange || startTimeOvelaps
                || endTimeOvelaps)) {

            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> duplicate offtime found");
            returnVal = true;
        }

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping-> returned value is" +  returnVal);
        return returnVal;
    }


    /**
     * Method is used to split overnight offtimes/bedtimes into two offtimes per day:
     * the part before midnight stays on that day (start to 24:00)
     * and the part after midnight moves to the next day (00:00 to end)
     * Returns an empty list if the offtime is not overnight
     * @param flexOffTime - (FlexOffTime)
     */
    @NonNull
    public List<FlexOffTime> getDetailedOfftimeList(@Nullable FlexOffTime flexOffTime) {
        NtgrLogger.ntgrLog("CircleHelper", "getDetailedOfftimeList");
        List<FlexOffTime> detailedTempOffTimeList = new ArrayList<>();

        if (flexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "getDetailedOfftimeList flexofftime is null");
            return detailedTempOffTimeList;
        }

        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();
        // The "N" marker is stripped so each remaining character is a single day digit; the split
        // below parses each one with Integer.parseInt.
        String tempDays = flexOffTime.getDays().replace("N", "");

        // check if overnight offtime/bedtime is found
        if (DateUtils.isTimeLesser(tempEndTime, tempStartTime, "HH:mm")) {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> overnight bedtime found hence splitting into multiple offtimes" +
                    " days in offtime are:  " + tempDays);
            int tempDaysLength = tempDays.length();
            List<FlexOffTime> newTempOffTimeList = new ArrayList<>();
            // One single-day offtime per day character, keeping name, type and both times
            // unchanged.
            for (int i = 0; i < tempDaysLength; i++) {
                newTempOffTimeList.add(getFlexOffTimeOb(flexOffTime.getName(), flexOffTime.getType(),
                        flexOffTime.getStart(), flexOffTime.getEnd(), tempDays.substring(i, i+1)));
            }

            int newOffTimeListSize = newTempOffTimeList.size();
            NtgrLogger.ntgrLog("CircleHelper", "newOffTimeListSize is :" + newOffTimeListSize);
            // Each day yields two pieces, so days "13" with 22:00-06:00 give four entries: day 1
            // 22:00-24:00, day 2 00:00-06:00, day 3 22:00-24:00, day 4 00:00-06:00.
            for (int i = 0; i < newOffTimeListSize; i++) {
                detailedTempOffTimeList.add(getFlexOffTimeOb(newTempOffTimeList.get(i).getName(),
                        newTempOffTimeList.get(i).getType(), newTempOffTimeList.get(i).getStart(), "24:00",
                        newTempOffTimeList.get(i).getDays()));
                int day = Integer.parseInt(newTempOffTimeList.get(i).getDays());
                // Days wrap at 7, so day 6 continues on day 0; a day past 6 in the input also maps
                // to 0.
                if (++day >= 7) {
                    day = 0;
                }
                detailedTempOffTimeList.add(getFlexOffTimeOb(newTempOffTimeList.get(i).getName(),
                        newTempOffTimeList.get(i).getType(), "00:00", newTempOffTimeList.get(i).getEnd(),
                        String.valueOf(day)));
            }
            NtgrLogger.ntgrLog("CircleHelper", "before returning detailedTempOffTimeListSize is :" + detailedTempOffTimeList.size());
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeOvelapping--> overnight bedtime is not found hence not splitting into multiple offtimes" +
                    " days in offtime are:  " + tempDays);
        }
        return detailedTempOffTimeList;
    }

    /**
     * Method to return offTime obj with specified values
     *
     * @param name - (String)
     * @param type - (String)
     * @param startTime - (String)
     * @param endTime - (String)
     * @param tempDays - (String)
     * @return (FlexOffTime)
     */
    @NonNull
    public FlexOffTime getFlexOffTimeOb(@NonNull String name, @NonNull String type,
                                        @NonNull String startTime, @NonNull String endTime,
                                        @NonNull String tempDays) {
        NtgrLogger.ntgrLog("CircleHelper", "getFlexOffTimeOb");
        FlexOffTime returnOffTime = new FlexOffTime();
        returnOffTime.setName(StringUtils.getStringSafe(name));
        returnOffTime.setType(StringUtils.getStringSafe(type));
        returnOffTime.setStart(StringUtils.getStringSafe(startTime));
        returnOffTime.setEnd(StringUtils.getStringSafe(endTime));
        returnOffTime.setDays(StringUtils.getStringSafe(tempDays));
        return returnOffTime;
    }

    /**
     * Method checks if both off times are overlapping using start and end time
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If they are overlapping
     */
    public boolean isStartTimeOverlapping(@Nullable FlexOffTime flexOffTime,
                                          @Nullable FlexOffTime currentFlexOffTime) {
        NtgrLogger.ntgrLog("CircleHelper", "isStartTimeOvelapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isStartTimeOvelapping-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();

        NtgrLogger.ntgrLog("CircleHelper", "isStartTimeOvelapping-> days:" + flexOffTime.getDays() + " :start time: " +
                tempStartTime + " :end time: " + tempEndTime);

        // Types containing "offtime", and any range with start before end, are compared as a
        // single same-day range; other types with start not before end are treated as wrapping
        // past midnight.
        if (flexOffTime.getType().contains("offtime") || DateUtils.isTimeLesser(tempStartTime, tempEndTime, "HH:mm")) {
            // Strict comparisons: a start exactly on tempStartTime or tempEndTime does not count
            // here, e.g. 17:00 against 15:00-17:00 is false.
            if (DateUtils.isTimeGreater(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getStart(), tempEndTime, "HH:mm")) {
                returnVal = true;
            }
        } else {
            // The wrapping range is checked as two parts, tempStartTime to 24:00 and 00:00 to
            // tempEndTime; e.g. 23:00 against 22:00-06:00 matches the first part.
            if ((DateUtils.isTimeGreater(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getStart(), "24:00", "HH:mm")) ||
                    (DateUtils.isTimeGreater(currentFlexOffTime.getStart(), "00:00", "HH:mm") &&
                            DateUtils.isTimeLesser(currentFlexOffTime.getStart(), tempEndTime, "HH:mm"))) {
                returnVal = true;
            }
        }

        return returnVal;
    }

    /**
     * Method checks if both off times are overlapping using start and end time
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If they are overlapping
     */
    public boolean isEndTimeOverlapping(@Nullable FlexOffTime flexOffTime,
                                        @Nullable FlexOffTime currentFlexOffTime) {
        NtgrLogger.ntgrLog("CircleHelper", "isEndTimeOvelapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isEndTimeOvelapping-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();

        NtgrLogger.ntgrLog("CircleHelper", "isEndTimeOvelapping-> days:" + flexOffTime.getDays() + " :start time: " +
                tempStartTime + " :end time: " + tempEndTime);

        if (flexOffTime.getType().contains("offtime") || DateUtils.isTimeLesser(tempStartTime, tempEndTime, "HH:mm")) {
            // Same rule as the start check but on currentFlexOffTime's end; an end of 16:00
            // against 15:00-17:00 is true, an end of exactly 15:00 is false.
            if (DateUtils.isTimeGreater(currentFlexOffTime.getEnd(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm")) {
                returnVal = true;
            }
        } else {
            if ((DateUtils.isTimeGreater(currentFlexOffTime.getEnd(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesser(currentFlexOffTime.getEnd(), "24:00", "HH:mm")) ||
                    (DateUtils.isTimeGreater(currentFlexOffTime.getEnd(), "00:00", "HH:mm") &&
                            DateUtils.isTimeLesser(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm"))) {
                returnVal = true;
            }
        }

        return returnVal;
    }

    /**
     * Method is to check if offtime b/w selectedstartime and selected endtime in the current offtime range
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If two offtime's are conflicting or false
     */
    public boolean isOffTimeInCurrentRange(@Nullable FlexOffTime flexOffTime,
                                           @Nullable FlexOffTime currentFlexOffTime) {
        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeInCurrentRange");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "isOffTimeInCurrentRange-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        String tempStartTime = flexOffTime.getStart();
        String tempEndTime = flexOffTime.getEnd();

        NtgrLogger.ntgrLog("CircleHelper", "isOffTimeInCurrentRange-> tempStartTime" + tempStartTime + ": tempEndTime :" + tempEndTime);

        if (flexOffTime.getType().contains("offtime") || DateUtils.isTimeLesser(tempStartTime, tempEndTime, "HH:mm")) {
            // The first case covers currentFlexOffTime lying inside flexOffTime; the second covers
            // flexOffTime starting inside currentFlexOffTime, e.g. 15:00-17:00 against
            // 14:00-18:00. These catch full containment that the strict start/end checks miss.
            if ((DateUtils.isTimeGreaterOrEqual(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesserOrEqual(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm")) ||
                    (DateUtils.isTimeGreaterOrEqual(tempStartTime, currentFlexOffTime.getStart(), "HH:mm") &&
                            DateUtils.isTimeLesser(tempStartTime, currentFlexOffTime.getEnd(), "HH:mm"))) {
                returnVal = true;
            }
        } else {
            // For a wrapping range the bounds are inclusive, and 00:00 and 24:00 stand for the
            // edges of each half.
            if ((DateUtils.isTimeGreaterOrEqual(currentFlexOffTime.getStart(), tempStartTime, "HH:mm") &&
                    DateUtils.isTimeLesserOrEqual(currentFlexOffTime.getEnd(), "24:00", "HH:mm")) ||
                    (DateUtils.isTimeGreaterOrEqual(currentFlexOffTime.getStart(), "00:00", "HH:mm") &&
                            DateUtils.isTimeLesserOrEqual(currentFlexOffTime.getEnd(), tempEndTime, "HH:mm"))) {
                returnVal = true;
            }
        }

        return returnVal;
    }

    /**
     * Method to check if there is overlaping of days
     * example if tempdays is 13456 and selected days as 234 then it's overlapping hence it should return true
     * and if selecteddays as 0 or 2 then it's not overlapping hence should return false
     *
     * @param flexOffTime - (FlexOffTime)
     * @param currentFlexOffTime - (FlexOffTime)
     * @return true If two offtime's are conflicting or false
     */
    public boolean areDaysOverlapping(@Nullable FlexOffTime flexOffTime,
                                      @Nullable FlexOffTime currentFlexOffTime) {
        NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping");
        if (flexOffTime == null || currentFlexOffTime == null) {
            NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping-> flexOffTime is null");
            return false;
        }

        boolean returnVal = false;
        // Only flexOffTime's days have "N" removed; currentFlexOffTime's days are used as given.
        String tempDays = flexOffTime.getDays().replace("N", "");
        String selectedDays = currentFlexOffTime.getDays();

        NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping--> flexofftime type is: " + flexOffTime.getType());

        // Whole-substring containment is a shortcut, e.g. "13456" contains "345"; it also makes an
        // empty day string on either side count as overlapping, since every string contains "".
        if (tempDays.contains(selectedDays) || selectedDays.contains(tempDays)) {
            NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping-> overlapping found w/o traversing" +
                    " tempdays: " + tempDays +
                    ": selectedDays: " + selectedDays);

            returnVal = true;

        } else {
            NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping--> traversing is required to find overlapping of days" +
                    " tempdays: " + tempDays +
                    ": selectedDays : " + selectedDays);

            // Counts each day character of the selected days so tempDays can be scanned once; any
            // shared character means overlap.
            HashMap<Character, Integer> hashMap = new HashMap<>();

            // add values to hashMap
            for (int i = 0; i < selectedDays.length(); i++) {
                Integer integer = hashMap.get(selectedDays.charAt(i));
                hashMap.put(selectedDays.charAt(i), integer == null ? 1 : integer + 1);
            }

            for (int i = 0; i < tempDays.length(); i++) {
                NtgrLogger.ntgrLog("CircleHelper", "temp day is " + tempDays.charAt(i) + ":value found is:" + hashMap.get(tempDays.charAt(i)));

                Integer integer = hashMap.get(tempDays.charAt(i));
                if (integer != null && hashMap.get(tempDays.charAt(i)) != null && integer > 0) {

                    NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping--> days are overlaping first  ovelapping day is: " +
                            tempDays.charAt(i) + "for offtime: " + flexOffTime.getName());

                    returnVal = true;
                    break;
                }
            }
        }
        NtgrLogger.ntgrLog("CircleHelper", "areDaysOverlapping -> returned value is: " + returnVal);
        return returnVal;
    }

    /**
     * Callback to registered after downloading a profile picture
     */
    public interface CircleDownloadProfilePicCallback {
        /**
         * @param bitmap - (Bitmap) - Profile picture
         * @param profile - (Profile) - The profile which the picture belongs to
         */
        void success(@Nullable Bitmap bitmap, @NonNull Profile profile);

        /**
         * @param errMsg - (String) - Error message
         * @param errorCode - (int) - Error code
         */
        void failure(@NonNull String errMsg, int errorCode);
    }

}
