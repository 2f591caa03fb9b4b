/*
 * Carries the inputs of one cloud API call, tagged by an UpCloudApi value, in a single mutable
 * object that can be handed on and copied. The one-argument constructor records only which call is
 * meant, and callers fill the fields that call needs through setters. Until then reference fields
 * stay null and booleans stay false. The copy constructor builds a second instance field by field
 * from an existing one, and both instances share the same object references. Getters are marked
 * nullable because a field reads null until something assigns it, while most setters are marked
 * non-null.
 */
package com.torvilor.netgearup.core.circle.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.List;

/**
 * Every field is public, so it can be read and written directly as well as through the accessors
 * below, and direct writes skip the setters' non-null annotations.
 */
public class CommonSsoCifRetryValues {
    /**
     * The only field set by the one-argument constructor.
     */
    public ApiConstants.UpCloudApi upCloudApi;
    public BaseActivity activity;
    public boolean isBillingReuqired;
    public Profile profile;
    /**
     * Stored by reference, so changes the caller makes to the list later also show up here.
     */
    public List<AttachedDevice> attachedDevices;
    public String profileId;
    public boolean pauseStatus;
    public String day;
    public String maxRecords;
    public String time;
    public String macAddress;
    public String nday;
    public String user;
    public CategoryFilterState categoryFilterState;
    public PlatformFilterState platformFilterState;
    public String appId;
    public String childDeviceMac;
    public String physicalMacAddress;
    public CustomFilterState customFilterState;
    public List<TimeLimitReward> timeLimitReward;
    public List<FlexOffTime> flexOffTimes;
    public List<TimeLimit> timeLimits;
    public String adminDeviceMac;
    public String weekend;
    public String connectionType;
    public String screenCallingUsageAPI;
    public boolean enableCirclev2;
    /**
     * Holds the decoded bitmap itself, which stays in memory as long as this instance is
     * reachable.
     */
    public Bitmap profilePicBitmap;
    public String countryCode;
    public String kidDeviceMac;
    public List<PlatformFilterState> platformFilterStateList;
    public List<CategoryFilterState> categoryFilterStateList;

    /**
     * Assignments copy references only, so the source and the copy point at the same activity,
     * profile, filter states and lists, and changing one of those objects affects both instances.
     */
    public CommonSsoCifRetryValues(@NonNull CommonSsoCifRetryValues commonSsoCifRetryValues) {
        this.upCloudApi = commonSsoCifRetryValues.upCloudApi;
        this.activity = commonSsoCifRetryValues.activity;
        this.isBillingReuqired = commonSsoCifRetryValues.isBillingReuqired;
        this.profile = commonSsoCifRetryValues.profile;
        this.attachedDevices = commonSsoCifRetryValues.attachedDevices;
        this.profileId = commonSsoCifRetryValues.profileId;
        this.pauseStatus = commonSsoCifRetryValues.pauseStatus;
        this.day = commonSsoCifRetryValues.day;
        this.maxRecords = commonSsoCifRetryValues.maxRecords;
        this.time = commonSsoCifRetryValues.time;
        this.macAddress = commonSsoCifRetryValues.macAddress;
        this.nday = commonSsoCifRetryValues.nday;
        this.user = commonSsoCifRetryValues.user;
        this.categoryFilterState = commonSsoCifRetryValues.categoryFilterState;
        this.platformFilterState = commonSsoCifRetryValues.platformFilterState;
        // The two filter lists are copied here, out of declaration order. Each list is shared with
        // the source, not duplicated.
        this.platformFilterStateList = commonSsoCifRetryValues.platformFilterStateList;
        this.categoryFilterStateList = commonSsoCifRetryValues.categoryFilterStateList;
        this.customFilterState = commonSsoCifRetryValues.customFilterState;
        this.appId = commonSsoCifRetryValues.appId;
        this.childDeviceMac = commonSsoCifRetryValues.childDeviceMac;
        this.physicalMacAddress = commonSsoCifRetryValues.physicalMacAddress;
        this.timeLimitReward = commonSsoCifRetryValues.timeLimitReward;
        this.flexOffTimes = commonSsoCifRetryValues.flexOffTimes;
        this.timeLimits = commonSsoCifRetryValues.timeLimits;
        this.adminDeviceMac = commonSsoCifRetryValues.adminDeviceMac;
        this.weekend = commonSsoCifRetryValues.weekend;
        // connectionType, screenCallingUsageAPI, profilePicBitmap, countryCode and kidDeviceMac
        // are not assigned in this constructor, so a copy holds null for them until their setters
        // run.
        this.enableCirclev2 = commonSsoCifRetryValues.enableCirclev2;
    }

    /**
     * Every field except upCloudApi keeps its default (null for references, false for booleans)
     * until a setter or a direct field write fills it.
     */
    public CommonSsoCifRetryValues(@NonNull ApiConstants.UpCloudApi upCloudApi) {
        this.upCloudApi = upCloudApi;
    }

    /**
     * Returns whatever was last assigned, including a value written straight to the public field.
     */
    public @Nullable ApiConstants.UpCloudApi getUpCloudApi() {
        return upCloudApi;
    }

    public void setUpCloudApi(@NonNull ApiConstants.UpCloudApi upCloudApi) {
        this.upCloudApi = upCloudApi;
    }

    /**
     * Holds a strong reference, so an instance kept after the activity finishes keeps that
     * activity reachable.
     */
    public @Nullable BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(@NonNull BaseActivity activity) {
        this.activity = activity;
    }

    public boolean isBillingReuqired() {
        return isBillingReuqired;
    }

    public void setBillingReuqired(boolean billingReuqired) {
        isBillingReuqired = billingReuqired;
    }

    public @Nullable Profile getProfile() {
        return profile;
    }

    public void setProfile(@NonNull Profile profile) {
        this.profile = profile;
    }

    public @Nullable List<AttachedDevice> getAttachedDevices() {
        return attachedDevices;
    }

    /**
     * Unlike the other setters this one accepts null, which lets the device list be cleared.
     */
    public void setAttachedDevices(@Nullable List<AttachedDevice> attachedDevices) {
        this.attachedDevices = attachedDevices;
    }

    public @Nullable String getProfileId() {
        return profileId;
    }

    public void setProfileId(@NonNull String profileId) {
        this.profileId = profileId;
    }

    /**
     * False unless setPauseStatus(true) ran or the copy constructor carried true over from its
     * source.
     */
    public boolean isPauseStatus() {
        return pauseStatus;
    }

    public void setPauseStatus(boolean pauseStatus) {
        this.pauseStatus = pauseStatus;
    }

    public @Nullable String getDay() {
        return day;
    }

    public void setDay(@NonNull String day) {
        this.day = day;
    }

    /**
     * Kept as text; no parsing or range check happens here, so any string is accepted.
     */
    public @Nullable String getMaxRecords() {
        return maxRecords;
    }

    public void setMaxRecords(@NonNull String maxRecords) {
        this.maxRecords = maxRecords;
    }

    public @Nullable String getTime() {
        return time;
    }

    public void setTime(@NonNull String time) {
        this.time = time;
    }

    public @Nullable String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(@NonNull String macAddress) {
        this.macAddress = macAddress;
    }

    public @Nullable String getNday() {
        return nday;
    }

    public void setNday(@NonNull String nday) {
        this.nday = nday;
    }

    public @Nullable String getUser() {
        return user;
    }

    public void setUser(@NonNull String user) {
        this.user = user;
    }

    public @Nullable CategoryFilterState getCategoryFilterState() {
        return categoryFilterState;
    }

    public void setCategoryFilterState(@NonNull CategoryFilterState categoryFilterState) {
        this.categoryFilterState = categoryFilterState;
    }

    public @Nullable PlatformFilterState getPlatformFilterState() {
        return platformFilterState;
    }

    public void setPlatformFilterState(@NonNull PlatformFilterState platformFilterState) {
        this.platformFilterState = platformFilterState;
    }

    public @Nullable String getAppId() {
        return appId;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    public @Nullable String getChildDeviceMac() {
        return childDeviceMac;
    }

    public void setChildDeviceMac(@NonNull String childDeviceMac) {
        this.childDeviceMac = childDeviceMac;
    }

    public @Nullable CustomFilterState getCustomFilterState() {
        return customFilterState;
    }

    public void setCustomFilterState(@NonNull CustomFilterState customFilterState) {
        this.customFilterState = customFilterState;
    }

    public @Nullable List<TimeLimitReward> getTimeLimitReward() {
        return timeLimitReward;
    }

    /**
     * The list is kept without copying, so a later change to the caller's list changes what
     * getTimeLimitReward returns.
     */
    public void setTimeLimitReward(@NonNull List<TimeLimitReward> timeLimitReward) {
        this.timeLimitReward = timeLimitReward;
    }

    public @Nullable List<FlexOffTime> getFlexOffTimes() {
        return flexOffTimes;
    }

    public void setFlexOffTimes(@NonNull List<FlexOffTime> flexOffTimes) {
        this.flexOffTimes = flexOffTimes;
    }

    public @Nullable List<TimeLimit> getTimeLimits() {
        return timeLimits;
    }

    public void setTimeLimits(@NonNull List<TimeLimit> timeLimits) {
        this.timeLimits = timeLimits;
    }

    public @Nullable String getAdminDeviceMac() {
        return adminDeviceMac;
    }

    public void setAdminDeviceMac(@NonNull String adminDeviceMac) {
        this.adminDeviceMac = adminDeviceMac;
    }

    public @Nullable String getPhysicalMacAddress() {
        return physicalMacAddress;
    }

    public void setPhysicalMacAddress(@NonNull String physicalMacAddress) {
        this.physicalMacAddress = physicalMacAddress;
    }

    public @Nullable String getWeekend() {
        return weekend;
    }

    public void setWeekend(@NonNull String weekend) {
        this.weekend = weekend;
    }

    /**
     * The copy constructor does not carry this field over, so on a copied instance this returns
     * null until setConnectionType runs.
     */
    public @Nullable String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(@NonNull String connectionType) {
        this.connectionType = connectionType;
    }

    public @Nullable String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(@NonNull String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * False by default; unlike connectionType and countryCode, the copy constructor carries this
     * value over.
     */
    public boolean getEnableCirclev2() {
        return enableCirclev2;
    }

    public void setEnableCirclev2(boolean enableCirclev2) {
        this.enableCirclev2 = enableCirclev2;
    }

    public @Nullable String getKidDeviceMac() {
        return kidDeviceMac;
    }

    public void setKidDeviceMac(@NonNull String kidDeviceMac) {
        this.kidDeviceMac = kidDeviceMac;
    }

    /**
     * The copy constructor does not carry this field over, so a copied instance has no bitmap
     * until setProfilePicBitmap runs.
     */
    public @Nullable Bitmap getProfilePicBitmap() {
        return profilePicBitmap;
    }

    public void setProfilePicBitmap(@NonNull Bitmap profilePicBitmap) {
        this.profilePicBitmap = profilePicBitmap;
    }

    /**
     * Also left out by the copy constructor, so on a copy this stays null until it is set again.
     */
    public @Nullable String getScreenCallingUsageAPI() {
        return screenCallingUsageAPI;
    }

    public void setScreenCallingUsageAPI(@NonNull String screenCallingUsageAPI) {
        this.screenCallingUsageAPI = screenCallingUsageAPI;
    }

    public @Nullable List<PlatformFilterState> getPlatformFilterStateList() {
        return platformFilterStateList;
    }

    /**
     * Stored by reference; the copy constructor then shares this same list with any instance
     * copied from this one.
     */
    public void setPlatformFilterStateList(@NonNull List<PlatformFilterState> platformFilterStateList) {
        this.platformFilterStateList = platformFilterStateList;
    }

    public @Nullable List<CategoryFilterState> getCategoryFilterStateList() {
        return categoryFilterStateList;
    }

    /**
     * Same sharing as the platform list: the stored list is the caller's, and copies made later
     * point at it too.
     */
    public void setCategoryFilterStateList(@NonNull List<CategoryFilterState> categoryFilterStateList) {
        this.categoryFilterStateList = categoryFilterStateList;
    }
}
