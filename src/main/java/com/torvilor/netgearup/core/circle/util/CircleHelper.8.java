package com.torvilor.netgearup.core.circle.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.vo.circle.CachedSubscription;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.Subscription;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Circle (parental control) status helper: routes the result of a PC status check to one of the
 * onboarding branches and reports the outcome through a single CircleCommonOnboardingFlow, which
 * is dropped after it reports once.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    /**
     * Callbacks waiting on a PC status result. handlePCStatusSuccess calls every entry with the
     * same outcome and then clears them all, so each registered callback hears at most one result
     * per status check.
     */
    @NonNull
    public ConcurrentHashMap<String, CircleGetPCStatusCallback> circleGetPCStatusCallbacks = new ConcurrentHashMap<>();

    /**
     * Exactly one of these methods is called for each status result. The choice depends on the
     * activation status, the plan and the service-enabled flag, as laid out in
     * handlePCStatusSuccess.
     */
    public interface CircleGetPCStatusCallback {
        void failure();
        void notPurchased();
        void notActivated();
        void expired();
        void activated();
        void disabled();
    }

    /**
     * Stores the flow and the source before getPCStatus runs, so that the terminal helpers
     * (success, fail, skipped) report to this caller. The flags decide the branch: activateTrial
     * takes priority over billingRequired when nothing is purchased, and gotoSetting only matters
     * when the account is disabled.
     */
    public final void startOnboardingFlow(@NonNull final BaseActivity activity, final boolean billingRequired, @NonNull final String circleActivationSource,
                                          final boolean gotoSetting, final boolean activateTrial, final boolean explicitActivation,
                                          @NonNull final CircleCommonOnboardingFlow circleCommonOnboardingFlow) {
        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow source is :" + circleActivationSource);

            // This replaces any flow still pending from an earlier call. The earlier caller then
            // never gets a result.
            this.circleCommonOnboardingFlow = circleCommonOnboardingFlow;
            activationSource = circleActivationSource;

            getPCStatus(circleActivationSource, new CircleGetPCStatusCallback() {
                @Override
                public void failure() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> failure");
                    circleCommonOnboardingFail();
                }

                @Override
                public void notPurchased() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> billingRequired: " + billingRequired + " -> activateTrial:" + activateTrial);
                    if (activateTrial) {
                        handleActivationForCommonFlow(true);
                    }else if (billingRequired) {
                        // isSpcTrialAvailable returns a Boolean that may be null. The null check
                        // comes first because unboxing a null would throw.
                        if(routerStatusModel.isSpcTrialAvailable()!=null && routerStatusModel.isSpcTrialAvailable()) {
                            navController.cancelProgressDialog();
                            navController.openSpcTrialConfirmationActivity("");
                        }
                        else{
                            handleActivationIfCepContractExist(activity, circleActivationSource, billingRequired, explicitActivation);
                        }
                    } else {
                        handleActivationIfCepContractExist(activity, circleActivationSource, billingRequired, explicitActivation);
                    }
                }

                @Override
                public void notActivated() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated");
                    handleSPCOnboardingNotActivated(explicitActivation);
                }

                @Override
                public void expired() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> expired -> billingRequired: " + billingRequired);
                    if (billingRequired) {
                        handleBillingForCommonFlow(activity, circleActivationSource);
                    } else {
                        // The "2001" error code is also used by handleGetCepContractsResponse.
                        // Both places report a skip because billing was not allowed.
                        circleCommonOnboardingSkipped("2001");
                    }
                }

                @Override
                public void activated() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> activated");
                    circleCommonOnboardingSuccess();
                }

                @Override
                public void disabled() {
                    NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> disabled");
                    // A disabled account counts as a success unless the caller asked to land on
                    // the settings screen. In that case the flow callback is not called and stays
                    // pending.
                    if (gotoSetting) {
                        navController.cancelProgressDialog();
                        navController.showParentalControlSettingsScreen();
                    } else {
                        circleCommonOnboardingSuccess();
                    }
                }
            });
    }

    /**
     * Returns true only when the cached string parses into a valid cache. In that case the cached
     * values are sent through handlePCStatusSuccess, so registered callbacks fire without a
     * network call. Null or empty input returns false without parsing.
     */
    public final boolean validCachedData(@Nullable String cachedData) {
        NtgrLogger.ntgrLog("CircleHelper", "validCachedData -> cacheStatus: " + cachedData);
        if (cachedData == null || cachedData.isEmpty()) {
            NtgrLogger.ntgrLog("CircleHelper", "validCachedData: Null Cached values");
            return false;
        }
        CachedSubscription cachedSubscription = getPCSubscriptionSavedData(cachedData);
        if (cachedSubscription.isCacheValid()) {
            handlePCStatusSuccess(localStorageModel.getDeviceId(cachedSubscription.getSerialNumber(), CamWrapper.get().getAccessToken()),
                    cachedSubscription.getActivationStatus(), cachedSubscription.getPlan(),
                    cachedSubscription.getExpiryDate(), cachedSubscription.getSubscriptionStatus(),
                    cachedSubscription.isCirclev2Enabled()?1:0);
            return true;
        }
        NtgrLogger.ntgrLog("CircleHelper", "validCachedData: Incorrect Cached values");
        return false;
    }

    /**
     * The cache is a "~"-separated string that must have exactly 5 fields, and the activation
     * status is field index 1. For example, "a~1~PREMIUM~d~e" gives 1. Any other field count, or a
     * non-numeric field, gives 0.
     */
    public int getCachedActivationStatus(@Nullable String cachedData) {
        int cachedActivationStatus = 0;
        if (cachedData != null && !cachedData.isEmpty()) {
            String[] parts = cachedData.split("~");
            if (parts.length == 5) {
                cachedActivationStatus = StringUtils.parseInt(parts[1], 0);
            }
        }
        NtgrLogger.ntgrLog("CircleHelper", "getCachedActivationStatus: "+cachedActivationStatus);
        return cachedActivationStatus;
    }

    /**
     * Uses the same 5-field "~" format, where the plan is field index 2. For example,
     * "a~1~PREMIUM~d~e" gives "PREMIUM". A malformed value gives "" and never null.
     */
    @NonNull
    public String getCachedPlanType(@Nullable String cachedData) {
        String cachedPlanType = "";
        if (cachedData != null && !cachedData.isEmpty()) {
            String[] parts = cachedData.split("~");
            if (parts.length == 5) {
                cachedPlanType = parts[2];
            }
        }
        NtgrLogger.ntgrLog("CircleHelper", "getCachedPlanType: "+cachedPlanType);
        return cachedPlanType;
    }

    public void handleBillingForCommonFlow(@NonNull final BaseActivity activity, @NonNull String circleActivationSource) {
        NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow");

        // The launch event is recorded only when a source is given.
        if (!TextUtils.isEmpty(circleActivationSource)) {
            NtgrEventManager.setSpcLaunchActivation(circleActivationSource, routerStatusModel.getSerialNumber());
        }

        billingSdkHandler.startBillingCircle(activity, new BillingSdkHandler.CircleBillingCallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow -> success");
                // Activation starts only if the profile is still basic after billing succeeds.
                // Otherwise the pending flow gets no callback from this path.
                if (isBasicProfile()) {
                    handleActivationForCommonFlow();
                    // If no onboarding flow is pending, this installs a fallback flow. Its only
                    // job is to close the progress dialog, or to start the profile wizard, when
                    // activation reports back.
                    handleActCallbackIfNotTriggeredFromOnboarding(activity);
                }
            }

            @Override
            public void fail(@NonNull String error) {
                NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow -> fail");

                // If no caller is waiting on a flow, the billing error has to be shown directly;
                // otherwise nothing would report it.
                if (circleCommonOnboardingFlow != null) {
                    circleCommonOnboardingSkipped(error);
                } else {
                    navController.cancelProgressDialog();
                    showBillingSkippedError(error, activity);
                }
            }
        });
    }

    public void handleActCallbackIfNotTriggeredFromOnboarding(@NonNull final BaseActivity activity) {
        // Only installs the fallback when no flow is pending, so a real caller's flow is never
        // overwritten.
        if (circleCommonOnboardingFlow == null) {
            circleCommonOnboardingFlow = new CircleCommonOnboardingFlow() {

                @Override
                public void success() {
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow success callback");
                    navController.cancelProgressDialog();
                }

                @Override
                public void createProfileReq() {
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow, createProfileReq -> STARTED");

                    // Start the create profile wizard
                    activity.circleWizardController.initializeOnboarding(new CircleWizardController.OnboardingComplete() {

                        @Override
                        public void complete() {
                            NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow, createProfileReq -> COMPLETED");
                            navController.cancelProgressDialog();
                        }

                        @Override
                        public void skipped() {
                            NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow, createProfileReq -> SKIPPED");
                            navController.cancelProgressDialog();
                        }
                    });
                }

                @Override
                public void skipped(@NonNull String error) {
                    navController.cancelProgressDialog();
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow -> SKIPPED");
                }

                @Override
                public void failure() {
                    navController.cancelProgressDialog();
                    NtgrLogger.ntgrLog("CircleHelper", "handleBillingForCommonFlow, startBillingCircle success, CircleCommonOnboardingFlow -> FAILURE");
                }
            };
        }
    }

    public void handleSPCOnboardingNotActivated(boolean explicitActivation) {
        navController.cancelProgressDialog();
        if (explicitActivation) {
            handleActivationForCommonFlow();
        } else {
            // The contract is read once, before the asynchronous CEP call. The lambda checks this
            // same captured value, so the branch taken does not depend on the contracts returned
            // by getCepContracts.
            CustomerGetContractMFAResponse.DataBean.ContractsBean contractBean = routerStatusModel.getCircleCustomerContract();

            if (contractBean != null) {
                NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> contractBean not null");
                // SPC plan exists in CEP
                navController.openCircleActivationPendingActivity();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> contractBean null, call cep contracts");
                // SPC plan not in CEP, call CEP getContracts
                billingSdkHandler.getCepContracts(getCepContractResponse -> {

                    // SPC plan exist in CEP
                    if (contractBean != null) {
                        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> getCepContractResponse -> contractBean not null");
                        navController.openCircleActivationPendingActivity();
                    } else {
                        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notActivated -> getCepContractResponse -> contractBean null");
                        // SPC plan not exist in CEP Call Circle Act API
                        handleActivationForCommonFlow();
                    }
                });
            }
        }
    }

    /**
     * If a CEP contract is already known, explicit activation goes straight to activation and
     * anything else opens the activation-pending screen. If no contract is known, CEP contracts
     * are requested first.
     */
    public void handleActivationIfCepContractExist(@NonNull final BaseActivity activity, @NonNull final String circleActivationSource, final boolean billingRequired, final boolean explicitActivation) {

        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist");

        CustomerGetContractMFAResponse.DataBean.ContractsBean contractBean = routerStatusModel.getCircleCustomerContract();
        // SPC plan exist in CEP
        if (contractBean != null) {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> SPC plan exists in CEP");

            if (explicitActivation) {
                handleActivationForCommonFlow();
            } else {
                navController.openCircleActivationPendingActivity();
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCEPContracts");

            billingSdkHandler.getCepContracts(getCepContractResponse ->
                    handleGetCepContractsResponse(activity, circleActivationSource, billingRequired, explicitActivation, contractBean));
        }
    }

    /**
     * Shared decision after the CEP contracts lookup. A known contract leads to activation or the
     * pending screen, as above. Without a contract, the flow either goes to billing or is skipped
     * with "2001", depending on billingRequired.
     */
    public final void handleGetCepContractsResponse(@NonNull BaseActivity activity, @NonNull String circleActivationSource,
                                                    boolean billingRequired, boolean explicitActivation,
                                                    @Nullable CustomerGetContractMFAResponse.DataBean.ContractsBean contractBean) {
        NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCepContractResponse");

        // SPC plan exist in CEP
        if (contractBean != null) {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCepContractResponse -> SPC plan exists in CEP");

            if (explicitActivation) {
                handleActivationForCommonFlow();
            } else {
                navController.openCircleActivationPendingActivity();
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "startOnboardingFlow -> getPCStatus -> notPurchased -> handleActivationIfCepContractExist -> getCepContractResponse -> SPC plan not exists in CEP -> billingRequired: "+billingRequired);

            // SPC plan not exist in CEP
            if (billingRequired) {
                handleBillingForCommonFlow(activity, circleActivationSource);
            } else {
                circleCommonOnboardingSkipped("2001");
            }
        }
    }

    /**
     * With no argument this is a non-trial activation.
     */
    public void handleActivationForCommonFlow() {
        handleActivationForCommonFlow(false);
    }
    public void handleActivationForCommonFlow(boolean activateTrial) {
        navController.openCircleActivationActivity(activateTrial);
    }

    public void handleCreateProfileFlow(@NonNull final BaseActivity activity) {
        NtgrLogger.ntgrLog("CircleHelper", "handleCreateProfileFlow");
        // The create-profile request goes to the pending flow before the pending activity closes,
        // and the flow is cleared afterwards.
        circleCommonOnboardingCreateProfile();
        navController.closeCircleActPendingActivity();
    }

    /**
     * The four terminal helpers below each notify the pending flow at most once and then clear it.
     * After any one of them runs, the others do nothing until a new flow is set.
     */
    public final void circleCommonOnboardingCreateProfile() {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingCreateProfile");
            circleCommonOnboardingFlow.createProfileReq();
        }
        circleCommonOnboardingFlow = null;
    }

    public void circleCommonOnboardingSuccess() {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingSuccess");
            circleCommonOnboardingFlow.success();
        }
        circleCommonOnboardingFlow = null;
    }

    public void circleCommonOnboardingFail() {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingFail");
            circleCommonOnboardingFlow.failure();
        }
        circleCommonOnboardingFlow = null;
    }

    public void circleCommonOnboardingSkipped(@NonNull String error) {
        if (circleCommonOnboardingFlow != null) {
            NtgrLogger.ntgrLog("CircleHelper", "circleCommonOnboardingSkipped");
            circleCommonOnboardingFlow.skipped(error);
        }
        circleCommonOnboardingFlow = null;
    }

    /**
     * Returns a new list without the profiles whose id contains "-home" or "-unmanaged". The input
     * list is not changed. Every profile must have a non-null id.
     */
    @NonNull
    public List<Profile> getCustomProfileList(@NonNull List<Profile> profileData) {
        List<Profile> profileList = new ArrayList<>();

        for (Profile profile : profileData) {
            if (!profile.getId().contains("-home") && !profile.getId().contains("-unmanaged"))
                profileList.add(profile);
        }
        return profileList;
    }

   public interface CircleCommonOnboardingFlow {
        void success();
        void failure();
        void createProfileReq();
        void skipped(@NonNull String error);
    }

    public String activationSource = "";
    @Nullable
    protected CircleCommonOnboardingFlow circleCommonOnboardingFlow;

    /**
     * Saves the subscription to the router model and then sends one outcome to all waiting
     * callbacks. Activated results are written to the local cache with the current time, and
     * not-activated results clear that cache. For example, status 0 with plan "BASIC" leads to
     * notPurchased, and status 0 with "PREMIUM" leads to notActivated.
     */
    public final void handlePCStatusSuccess(@NonNull String circleDeviceID, int activationStatus,@NonNull String subscriptionPlan, @NonNull String expiryDate, int subscriptionStatus, int circleServiceStatus) {
        NtgrLogger.ntgrLog("CircleHelper", "handlePCStatusSuccess CircleEnabled: "+circleServiceStatus);

        Subscription subscription = new Subscription();
        subscription.setDeviceId(circleDeviceID);
        subscription.setActivationStatus(activationStatus);
        subscription.setPlan(subscriptionPlan);
        subscription.setExpiryDate(expiryDate);
        subscription.setSubscriptionStatus(subscriptionStatus);
        subscription.setCirclev2Enabled(circleServiceStatus == 1);
        routerStatusModel.setPcSubscriptionStatus(subscription);

        updatePCActivationSubStatusForAppsee(subscriptionPlan, activationStatus, subscriptionStatus);

        // For activation status 1, the service flag picks the outcome: 0 means disabled and 1
        // means activated. Any other flag value falls through to failure.
        if(activationStatus == 1 && circleServiceStatus== 0) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is Activated but disabled");
            localStorageModel.savePCSubscriptionStatus(routerStatusModel.getSerialNumber(), activationStatus, subscriptionPlan, expiryDate, String.valueOf(System.currentTimeMillis()) , subscriptionStatus, circleServiceStatus);
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.disabled();
            }
            clearGetPCStatusCallbacks();
        }
        else if(activationStatus == 1 && circleServiceStatus== 1) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is Activated");
            localStorageModel.savePCSubscriptionStatus(routerStatusModel.getSerialNumber(), activationStatus, subscriptionPlan, expiryDate, String.valueOf(System.currentTimeMillis()) , subscriptionStatus, circleServiceStatus);
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.activated();
            }
            clearGetPCStatusCallbacks();
        }
        else if(activationStatus == 0 && subscriptionPlan.equals("PREMIUM")) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is NOT Activated AND plan type is PREMIUM");
            localStorageModel.clearPCSubscriptionCache(routerStatusModel.getSerialNumber());
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.notActivated();
            }
            clearGetPCStatusCallbacks();
        }
        else if(activationStatus == 0 && subscriptionPlan.equals("BASIC")) {
            NtgrLogger.ntgrLog("CircleHelper", "Circle Account is NOT Activated AND plan type is BASIC");
            localStorageModel.clearPCSubscriptionCache(routerStatusModel.getSerialNumber());
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.notPurchased();
            }
            clearGetPCStatusCallbacks();
        }
        else {
            // Unknown combinations leave the local cache as it is and report failure.
            NtgrLogger.ntgrLog("CircleHelper", "Error ActStatus: "+activationStatus +" Plan: "+subscriptionPlan);
            for(CircleGetPCStatusCallback callback: circleGetPCStatusCallbacks.values()) {
                callback.failure();
            }
            clearGetPCStatusCallbacks();
        }
    }
}
