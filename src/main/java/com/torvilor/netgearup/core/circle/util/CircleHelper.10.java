package com.torvilor.netgearup.core.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CachedSubscription;
import com.torvilor.netgearup.core.model.vo.circle.CircleProfileImage;
import com.torvilor.netgearup.core.model.vo.circle.KidDevices;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.Subscription;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    @NonNull
    public ConcurrentHashMap<String, CircleGetPCStatusCallback> circleGetPCStatusCallbacks = new ConcurrentHashMap<>();
    @NonNull
    public ConcurrentHashMap<String, GetCircleConnectedDeviceCallback> getCircleConnectedDeviceCallbacks = new ConcurrentHashMap<>();
    @Nullable
    public CircleProfileListCallback circleProfileListCallback;
    public boolean getCDIlDevicesIsInProgress = false;
    public String activationSource = "";

    public interface CircleProfileListCallback {
        void failure();

        void success(@Nullable List<Profile> profiles);
    }

    public interface CircleSetAdminDeviceCallback {
        void failure(@Nullable String message, int errorCode);

        void success(@NonNull BaseResModel baseResModel);
    }

    public interface CircleCommonOnboardingFlow {
        void createProfileReq();

        void failure();

        void skipped(@NonNull String errorCode);

        void success();
    }

    /**
     * Routes a failed cloud call by API. When retry is true the request is reissued with the same
     * pending callbacks; otherwise those callbacks get the failure. Errors from an API not listed
     * here, or with a null API, only reach the common background error handler.
     */
    public void handleError(@NonNull CommonSsoCifRetryValues retryValues, int errorCode, @NonNull String apiName, boolean retry, boolean isRetryOnce) {
        NtgrLogger.ntgrLog("CircleHelper", "handleError -> API: " + retryValues.getUpCloudApi() + " -> ErrorCode: " + errorCode + "  -> Message: " + apiName + " -> Retry: " + retry + " " + isRetryOnce);
        chpErrorHandlerForBGServices(errorCode, apiName, retryValues);
        if (retryValues.getUpCloudApi() != null) {
            switch (retryValues.getUpCloudApi()) {
                case GET_UPCLOUD_CONNECTED_DEVICE:
                    // Retries and failure reports are only worth doing while someone is waiting;
                    // with no registered callbacks the error is handled by
                    // chpErrorHandlerForBGServices alone.
                    if (getCircleConnectedDeviceCallbacks.size() > 0) {
                        if (retry) {
                            // The in-progress flag is cleared before retrying so the repeated
                            // getCircleConnectedDevices call is not treated as a duplicate of the
                            // request that just failed.
                            getCDIlDevicesIsInProgress = false;
                            getCircleConnectedDevices(null, null);
                        } else {
                            sendGetCDILDevicesfailureCallback(apiName, errorCode);
                        }
                    }
                    break;
                case CIRCLE_GET_STATUS:
                    if (!circleGetPCStatusCallbacks.isEmpty()) {
                        if (retry) {
                            getPCStatus(null, null);
                        } else {
                            sendGetPCStatusfailureCallback();
                        }
                    }
                    break;
                case CIRCLE_GET_PROFILE_LIST:
                    if (circleProfileListCallback != null) {
                        if (retry) {
                            // The same callback is passed back in so the retried request reports
                            // to the original caller; it is only cleared on the final failure, so
                            // a later error cannot notify it twice.
                            getProfileList(circleProfileListCallback);
                        } else {
                            circleProfileListCallback.failure();
                            circleProfileListCallback = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @NonNull
    public final List<AttachedDevice> getOnlineDeviceList() {
        List<AttachedDevice> onlineDeviceList = new ArrayList<>();
        //online devices - cd status - 1
        if (routerStatusModel.getAttachedDevices() != null && !routerStatusModel.getAttachedDevices().isEmpty()) {
            for (AttachedDevice attachedDevice : routerStatusModel.getAttachedDevices()) {
                // A cdStatus of 1 marks a device as online; null entries and devices with any
                // other status are left out.
                if (attachedDevice != null && attachedDevice.getCdStatus() == 1) {
                    onlineDeviceList.add(attachedDevice);
                }
            }
        }
        return onlineDeviceList;
    }

    public final void setAdminDeviceMac(@NonNull String currentMacAddress) {
        setAdminDeviceMac(currentMacAddress, new CircleSetAdminDeviceCallback() {
            @Override
            public void success(@NonNull BaseResModel baseResModel) {
                NtgrLogger.ntgrLog("CircleHelper", "adminDeviceMac set succesfully");
            }

            @Override
            public void failure(@Nullable String apiName, int errorCode) {
                NtgrLogger.ntgrLog("CircleHelper", "set adminDeviceMac set failed errorCode " + errorCode + ":: Message:" + apiName);
            }
        });
    }

    @Nullable
    public KidDevices mapAttachedDeviceMacWithKidDeviceMac(@NonNull String physicalMacAddress) {
        if (routerStatusModel.getKidDevicesList() != null && !routerStatusModel.getKidDevicesList().isEmpty()) {
            for (KidDevices kidDevice : routerStatusModel.getKidDevicesList()) {
                // The MAC match ignores case, so upper-case and lower-case forms of the same
                // address match. The first matching kid device wins.
                if (kidDevice.getPhysicalMacAddress() != null && kidDevice.getPhysicalMacAddress().equalsIgnoreCase(physicalMacAddress)) {
                    return kidDevice;
                }
            }
        }
        return null;
    }

    /**
     * Treats the profile as basic unless a subscription status is present with a nonzero
     * activation status, so a missing status counts as basic.
     */
    public boolean isBasicProfile() {
        boolean isBasic = true;
        Subscription pcSubscriptionStatus = routerStatusModel.getPcSubscriptionStatus();
        if (pcSubscriptionStatus != null) {
            NtgrLogger.ntgrLog("CircleHelper", " isBasic activationStatus " + routerStatusModel.getPcSubscriptionStatus().getActivationStatus());

            if (routerStatusModel.getPcSubscriptionStatus().getActivationStatus() != 0) {
                isBasic = false;
            }
        }
        return isBasic;
    }

    public final void addToAppSeeProfileErrors(@NonNull String errorKey, int errorCode) {
        NtgrLogger.ntgrLog("CircleHelper", "addToAppSeeProfileErrors -> Name: " + errorKey);
        NtgrLogger.ntgrLog("CircleHelper", "addToAppSeeProfileErrors -> Code: " + errorCode);
        // An error code of 0 is logged but not recorded as a profile error.
        if (errorCode != 0) {
            appSeeProfileErrors.add(errorKey + "_" + errorCode);
        }
    }

    public final void sendAppSeeActivationEvent(int activationStatus, @NonNull BaseResModel baseResModel) {
        // Error code 7031 from the activation call is counted as a success in the same way as
        // activation status 1, so both send the success events; anything else reports
        // "circle_activate_post_" plus the error code.
        if (activationStatus == 1 || baseResModel.getErrorCode() == 7031) {
            // send netgear event first
            NtgrEventManager.spcActivationEvent("success", "", routerStatusModel.getSerialNumber(), activationSource);
            OptimizelyHelper.trackEvent("EVENT_SPCTrialActivate_Success");
        } else {
            // send netgear event first
            NtgrEventManager.spcActivationEvent("fail", "circle_activate_post_" + baseResModel.getErrorCode(), routerStatusModel.getSerialNumber(), activationSource);
            OptimizelyHelper.trackEvent("EVENT_SPCTrialActivate_Failure");
        }
    }

    public boolean isExpiryCheckRequired(@NonNull RouterStatusModel routerStatusModel) {
        boolean isExpiryCheckRequired = false;
        if (routerStatusModel.getPcSubscriptionStatus() != null) {
            NtgrLogger.ntgrLog("CircleHelper", "isExpiryCheckRequired plan stored is:" + routerStatusModel.getPcSubscriptionStatus().getPlan() + "::");
            // getPlan() is dereferenced without a null check, so a subscription status with no
            // plan throws here once the profile is basic. The check also reads the helper's own
            // routerStatusModel through isBasicProfile, not the parameter.
            if (!isBasicProfile() || routerStatusModel.getPcSubscriptionStatus().getPlan().equals("PREMIUM")) {
                isExpiryCheckRequired = true;
            }
        }
        return isExpiryCheckRequired;
    }

    public void showBillingSkippedError(@NonNull String errorCode, @NonNull Context context) {
        NtgrLogger.ntgrLog("CircleHelper", "showBillingSkippedError--> errorCode:" + errorCode);
        // Billing-skipped code "1016" is shown to the user with no toast; every other code gets
        // the generic error message.
        if (!errorCode.equals("1016")) {
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean needToShowSPCSetting() {
        NtgrLogger.ntgrLog("CircleHelper", "needToShowSPCSetting");
        //show this SPC settings only when spc status is active and circleenalbed status is false
        if (routerStatusModel.getPcSubscriptionStatus() != null && routerStatusModel.getPcSubscriptionStatus().getActivationStatus() == 1 && !routerStatusModel.getPcSubscriptionStatus().isCirclev2Enabled()) {
            NtgrLogger.ntgrLog("CircleHelper", "needToShowSPCSetting-->Circle is disabled");
            return true;
        }
        return false;
    }

    public void updateCircleEnabledInCache(boolean enabled) {
        NtgrLogger.ntgrLog("CircleHelper", "updateCircleEnabledInCache: spcEnabled:" + enabled);
        //update spc circle enabled in cache.
        CachedSubscription cachedSubscription = getPCSubscriptionSavedData(localStorageModel.getPCSubscriptionStatus(routerStatusModel.getSerialNumber()));
        // Only a valid cache is rewritten, and it keeps every stored field except the
        // Circle-enabled flag, which is saved as 1 or 0 to match the seventh field that
        // getPCSubscriptionSavedData parses.
        if (cachedSubscription.isCacheValid()) {
            //save the cache value.
            localStorageModel.savePCSubscriptionStatus(cachedSubscription.getSerialNumber(), cachedSubscription.getActivationStatus(), cachedSubscription.getPlan(), cachedSubscription.getExpiryDate(), cachedSubscription.getTimeStamp(), cachedSubscription.getSubscriptionStatus(), enabled ? 1 : 0);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "updateCircleEnabledInCache: invalid data:");
        }
    }

    @NonNull
    public final CachedSubscription getPCSubscriptionSavedData(@Nullable String data) {
        NtgrLogger.ntgrLog("CircleHelper", "getPCSubscriptionSavedData: cachedData:" + data);
        CachedSubscription subscriptionData = new CachedSubscription();
        // Null and empty cache strings are both treated as no cache; only this branch clears the
        // valid flag.
        if (data != null && !data.isEmpty()) {
            subscriptionData.setCacheValid(true);
            NtgrLogger.ntgrLog("CircleHelper", "getPCSubscriptionSavedData: --> cached data is valid");

            // The cached record is one "~"-separated string with exactly seven fields in the order
            // listed below; any other field count leaves every field at its CachedSubscription
            // default while isCacheValid still reports true. For example,
            // "SN~1~PREMIUM~exp~ts~2~1" gives activation status 1, subscription status 2 and
            // Circle v2 enabled.
            String[] spcStatus = data.split("~");
            //serialnumber, activation status, plan , expirydate, timestamp, subscription status and circle enabled
            if (spcStatus.length == 7) {
                subscriptionData.setSerialNumber(spcStatus[0]);
                subscriptionData.setActivationStatus(StringUtils.parseInt(spcStatus[1]));
                subscriptionData.setPlan(spcStatus[2]);
                subscriptionData.setExpiryDate(spcStatus[3]);
                subscriptionData.setTimeStamp(spcStatus[4]);
                subscriptionData.setSubscriptionStatus(StringUtils.parseInt(spcStatus[5]));
                subscriptionData.setCirclev2Enabled(StringUtils.parseInt(spcStatus[6]) == 1 ? true : false);

            }
        } else {
            subscriptionData.setCacheValid(false);
        }
        NtgrLogger.ntgrLog("CircleHelper", "getPCSubscriptionSavedData: before returning activation status: " + subscriptionData.getActivationStatus() + ": :+CirleEnabled" + subscriptionData.isCirclev2Enabled());
        return subscriptionData;
    }

    public final void updatePCActivationSubStatusForAppsee(@NonNull String planName, int activationStatus, int subScriptionStataus) {
        NtgrLogger.ntgrLog("CircleHelper", "updatePCActivationSubStatusForAapsee: plan: " + planName + ": act status: " + activationStatus + " : substatus: " + subScriptionStataus);
        // BASIC plans are always stored as "basic". For other plans, the plan type is taken from
        // the second of exactly four stored fields, or from an empty string when that stored data
        // is missing or has another length.
        if (planName.equals("BASIC")) {
            localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(), "basic", activationStatus, subScriptionStataus);
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "updatePCActivationSubStatusForAapsee: activationStatus: " + activationStatus + ": subStatus :" + subScriptionStataus);
            String[] dataAr = getPCPlanTypeArrayForAppsee(localStorageModel, routerStatusModel);
            if (dataAr != null && dataAr.length == 4) {
                String planType = dataAr[1];
                localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(), planType, activationStatus, subScriptionStataus);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "updatePCActivationSubStatusForAapsee:--> dataAr is null");
                localStorageModel.savePcPlanTypeAndStatusForAppsee(routerStatusModel.getSerialNumber(), "", activationStatus, subScriptionStataus);
            }
        }
    }

    public void activateTrial(@NonNull final BaseActivity baseActivity, @NonNull final CircleWizardController spcWizardController) {
        // Defaults to requiring billing and no auto-activation.
        activateTrial(baseActivity, true, false, spcWizardController); //SPC trial activation happens always after billing
    }

    public void activateTrial(@NonNull final BaseActivity baseActivity, boolean currentBillingRequired, boolean isAutoActivationRequired, @NonNull final CircleWizardController spcWizardController) {
        NtgrLogger.ntgrLog("CircleHelper", "activateTrial");
        // Every outcome below except createProfileReq cancels this dialog immediately. In the
        // create-profile path the dialog stays up until onboarding completes or is skipped.
        navController.showProgressDialog(baseActivity, baseActivity.getString(R.string.please_wait));
        startOnboardingFlow(baseActivity, currentBillingRequired, activationSource, false, true, isAutoActivationRequired, new CircleCommonOnboardingFlow() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  -> SUCCESS");
                navController.cancelProgressDialog();
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
            }

            @Override
            public void createProfileReq() {
                NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  ->Create profile flow  -> STARTED");
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
                spcWizardController.initializeOnboarding(new CircleWizardController.OnboardingComplete() {
                    @Override
                    public void complete() {
                        NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  -> Create profile flow   -> COMPLETED");
                        navController.cancelProgressDialog();
                    }

                    @Override
                    public void skipped() {
                        NtgrLogger.ntgrLog("CircleHelper", "activateTrial->SPC TRIAL ACTIVATION  -> Create profile flow   -> SKIPPED");
                        navController.cancelProgressDialog();
                    }
                });

            }

            @Override
            public void skipped(@NonNull String errorCode) {
                NtgrLogger.ntgrLog("CircleHelper", "SPC TRIAL ACTIVATION  ->  -> SKIPPED");
                showBillingSkippedError(errorCode, appContext);
                navController.cancelProgressDialog();
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog("CircleHelper", "SPC TRIAL ACTIVATION  ->  -> FAil");
                baseActivity.showToast(appContext.getString(R.string.something_went_wrong));
                navController.cancelProgressDialog();
                navController.closeSpcTrialConfirmActivity();
                navController.closeCreateProfileIntroActivity();
            }
        });
    }

    @NonNull
    public String getActivationSource() {
        return activationSource;
    }

    public void setActivationSource(@NonNull String activationSource) {
        this.activationSource = activationSource;
    }


    @NonNull
    public final File getFileFromBitmap(@NonNull Context context, @NonNull Bitmap bitmap) {
        NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap");
        // Every call writes to the same cache file named "image", so a second call overwrites the
        // bytes of the first; a caller that still holds the earlier File will read the new image.
        File file = new File(context.getCacheDir(), "image");

        // A failure here is only logged; the method still returns the File, which may not exist or
        // may hold stale bytes, so callers cannot rely on the returned file being written.
        try {
            file.createNewFile();
        } catch (IOException e) {
            NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap, file.createNewFile -> Exception" + e.getMessage(), e);
        }

//Convert bitmap to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 is the top of Bitmap.compress's 0 to 100 range; the output is always JPEG
        // here, so the existing "ignored for PNG" note never applies to this call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100 /*ignored for PNG*/, bos);
        byte[] bitmapdata = bos.toByteArray();
        NtgrLogger.ntgrLog("CircleHelper", "image size is :" + bitmapdata.length);

//write the bytes in file
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap, new FileOutputStream --> exception :" + e.getMessage(), e);
        }
        // fos stays null when the stream could not be opened, and then nothing is written. If
        // write or flush throws, close is skipped and the stream is left open.
        if (fos != null) {
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                NtgrLogger.ntgrLog("CircleHelper", "getFileFromBitmap, fos.write --> exception :" + e.getMessage(), e);
            }
        }

        return file;
    }

    public boolean isCircleProfileImageValid(@Nullable CircleProfileImage circleProfileImagedata) {
        return (circleProfileImagedata != null && circleProfileImagedata.getImageBlob() != null &&!TextUtils.isEmpty(circleProfileImagedata.getImageModifiedTimeStamp()));
    }

    /**
     * Returns false only when a cached image with a blob is found whose modified timestamp equals
     * the profile's; in that case it also shows the picture. Any null argument or a mismatch
     * returns true so the caller tries the next source.
     */
    public boolean needtofetchFromAnotherRes(@Nullable CircleProfileImage circleProfileImagedata, @Nullable Profile profile, @Nullable TextView tvProfilePic, @Nullable ImageView profileImage, @Nullable String message) {
        boolean needToFetch = true;
        if (circleProfileImagedata != null && profile != null && tvProfilePic != null && profileImage != null && message != null) {
            NtgrLogger.ntgrLog("CircleHelper", "needtofetchFromAnotherRes: " + profile.getName() + ": profile id: " + profile.getId() + ": source: " + message);
            String profilePicModifiedTimeStamp = profile.getProfilePicModifiedAt();
            if (circleProfileImagedata.getImageModifiedTimeStamp()!=null&&isCircleProfileImageValid(circleProfileImagedata) && circleProfileImagedata.getImageModifiedTimeStamp().equals(profilePicModifiedTimeStamp)) {
                byte[] bytes = circleProfileImagedata.getImageBlob();
                if (bytes != null) {
                    //show profile pic
                    Bitmap profilePic = ImageUtils.getImageProfileFromBlob(bytes);
                    CircleUIHelper.showProfilePic(tvProfilePic, profileImage, profilePic);
                    needToFetch = false;
                }
            }
        }
        return needToFetch;
    }

    public void fetchAndShowProfilepic(@Nullable Context context, @Nullable Profile profile, @Nullable BaseActivity baseActivity, @Nullable TextView tvProfilePic, @Nullable ImageView profileImage) {
        if (context != null && profile != null && baseActivity != null && tvProfilePic != null && profileImage != null) {
            NtgrLogger.ntgrLog("CircleHelper", "fetchAndShowProfilepic : profileId: " + profile.getId() + " profile name: " + profile.getName());
            // An empty modified time means the profile has no picture, so the initials view is
            // shown and no image lookup is made.
            if (TextUtils.isEmpty(profile.getProfilePicModifiedAt())) {
                //if last modified date is empty, show default user icon.
                NtgrLogger.ntgrLog("CircleHelper", "fetchAndShowProfilepic :profilePicModifiedAt is empty  ");
                tvProfilePic.setVisibility(View.VISIBLE);
                profileImage.setVisibility(View.GONE);
                CircleUIHelper.setProfilePic(baseActivity, profile, tvProfilePic);

            } else {
                //check is there a new profile pic saved on profile also. If yes, show the new pic first from profile.
                if (needtofetchFromAnotherRes(profile.getCircleProfileImage(), profile, tvProfilePic, profileImage, "ProfileObject")) {
                    CircleProfileImage circleProfileImage = ImageUtils.getSPCProfilePicByProfileId(context, routerStatusModel.getSerialNumber(), profile.getId());

                    //previous not found, fetch for DB.
                    if (needtofetchFromAnotherRes(circleProfileImage, profile, tvProfilePic, profileImage, "DB")) {
                        downloadAndShowProfilePic(context, profile, baseActivity, tvProfilePic, profileImage);
                    } else {
                        //set profile pic on profile object also
                        profile.setCircleProfileImage(circleProfileImage);
                    }

                }

            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "fetchAndShowProfilepic some data is null");
        }
    }

}
