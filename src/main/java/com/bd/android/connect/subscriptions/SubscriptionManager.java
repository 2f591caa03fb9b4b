package com.bd.android.connect.subscriptions;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bd.android.connect.ConnectGlobalSettings;
import com.bd.android.connect.ConnectResult;
import com.bd.android.connect.events.EventsManager;
import com.bd.android.connect.login.BdPdi;
import com.bd.android.connect.login.ConnectLoginUtils;
import com.bd.android.connect.subscriptions.redeem.RedeemBehaviour;
import com.bd.android.connect.subscriptions.redeem.RedeemCodeKt;
import com.bd.android.connect.subscriptions.subscription.SwitchDeviceServiceKt;
import com.bd.android.shared.BDUtils;
import com.bd.android.shared.NotInitializedException;
import com.bd.android.shared.cloudcom.BdCloudComm;
import com.bd.android.shared.cloudcom.BdCloudCommResponse;
import com.bd.android.shared.eventbus.Events;
import com.bd.android.shared.scheduler.BDTaskScheduler;
import com.lantavia.connect.R;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTimeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * When a developer uses this manager he needs to know that this manager registers to Events from Connect Events manager
 * automatically so he doesn't have to.
 */
public class SubscriptionManager {

    /**
     * The single shared instance. initialize() creates it only once, so later calls with a
     * different context or sender ID are ignored.
     */
    private static SubscriptionManager mInstance = null;
    private final String mSENDER_ID;
    private final String mRedeemLocalValidationRegex;
    private SubscriptionSettings mSettings = null;
    private Context mCntx = null;
    private EventReceiver mEventReceiver = null;
    private ConnectGlobalSettings mGlobalSettings;
    private ConcurrentMap<String, Set<SubscriptionStatusObserver>> mObservers = null;

    @VisibleForTesting
    public SubscriptionManager() {
        mSENDER_ID = null;
        mRedeemLocalValidationRegex = "";
    }

    private SubscriptionManager(Context cntx, String senderId) {
        // The application context is kept rather than the caller's, so the manager, which lives
        // for the whole process, does not hold on to an Activity.
        mCntx = cntx.getApplicationContext();
        mSENDER_ID = senderId;
        mObservers = new ConcurrentHashMap<>();
        // The global settings must be initialized before getInstance() is called on the next line.
        ConnectGlobalSettings.initialize(cntx);
        mGlobalSettings = ConnectGlobalSettings.getInstance();
        mSettings = new SubscriptionSettings(cntx);
        mEventReceiver = new EventReceiver();
        mRedeemLocalValidationRegex = cntx.getString(R.string.REDEEM_LOCAL_VALIDATION_REGEX);

        // This registers for the Logout and InvalidCredentials events handled below, so clients do
        // not have to forward them.
        EventBus.getDefault().register(this);
    }

    /**
     * Initialize the Subscription Manager Instance. This method MUST be called as early as possible for your application, to ensure that the Subscription Manager is correctly initialized.
     *
     * @param context,  Application Context
     * @param senderId, Sender ID
     */
    public static void initialize(Context context, String senderId) {
        if (mInstance == null) {
            mInstance = new SubscriptionManager(context, senderId);

        }
    }

    public static boolean isInitialized() {
        return mInstance != null;
    }

    public static void dispose() {
        // The local broadcast receiver is registered only when the first observer for an appId
        // arrives. For that reason it is unregistered here only if observers exist.
        if (mInstance.mObservers.size() > 0) {
            mInstance.mObservers.clear();
            LocalBroadcastManager.getInstance(mInstance.mCntx).unregisterReceiver(mInstance.mEventReceiver);
        }
        mInstance.mCntx = null;
        mInstance.mObservers = null;
        mInstance.mSettings.clear();
        mInstance.mSettings = null;
        // This must happen before the instance reference is dropped, or the event bus would keep
        // delivering events to a disposed manager.
        EventBus.getDefault().unregister(mInstance);
        mInstance.mEventReceiver = null;
        mInstance = null;
    }

    /**
     * Updates subscription information like product id and service id of SubscriptionManager for the current VPN
     *
     * @param vpn the VPN value
     */
    public void updateWithVPN(String vpn) {
        mSettings.updateWithVPN(vpn);
    }

    public static SubscriptionManager getInstance() {
        if (mInstance == null) {
            throw new NotInitializedException("Subscription Manager not initialized. Please call "
                    + "initialize(...) as early as possible in the lifetime of the Application.").andExtraLog("loggedIn = " + ConnectLoginUtils.isLoggedIn()
            );
        }
        return mInstance;
    }

    /**
     * Register an Observer to track subscription status changes for a given appId
     *
     * @param appId    The App ID the observer will be attached to
     * @param listener The Observer listener
     */
    synchronized public void registerObserver(@NonNull String appId, SubscriptionStatusObserver listener) {
        // An empty appId cannot be used as a data authority in the receiver filter, so it is
        // rejected up front.
        if (TextUtils.isEmpty(appId)) {
            throw new NotInitializedException("registerObserver - appId cannot be null or empty");
        }

        // Only the first observer for an appId rebuilds and re-registers the broadcast receiver.
        // Later observers are just added to the existing set.
        if (!mObservers.containsKey(appId)) {
            mObservers.put(appId, new HashSet<>(Arrays.asList(listener)));

            setEventReceiver(appId);
        } else {
            mObservers.get(appId).add(listener);
        }
    }

    /**
     * Unregister an Observer from a given appId
     *
     * @param appId    The App ID the observer is attached to
     * @param listener The Observer listener
     */
    synchronized public void unregisterObserver(@NonNull String appId, SubscriptionStatusObserver listener) {
        // Removing the last observer leaves an empty set under the appId. The receiver stays
        // registered for it.
        if (mObservers.containsKey(appId)) {
            mObservers.get(appId).remove(listener);
        }
    }

    /**
     * Observers are called synchronously on the caller's thread while the manager lock is held. A
     * slow observer therefore delays register and unregister calls.
     */
    synchronized private void announceSubscriptionStatusChangedObservers(@NonNull String appId, int status) {
        if (!mObservers.containsKey(appId)) return;

        for (SubscriptionStatusObserver listener : mObservers.get(appId)) {
            if (listener != null) {
                listener.onSubscriptionStatusChanged(status);
            }
        }
    }

    /**
     * This method checks the subscription status for this appID. If the check is already done, it will not
     * make the request again.
     *
     * @param contactCloud    should be true for forcing the subscription check in the cloud
     * @param existingBddcKey service id to be sent in the request, or null for the default one
     * @param listener        object that is notified by the result response
     * @param appId           appId to be checked for subscription status; if empty, all known appIds are checked
     */
    public void checkSubscription(boolean contactCloud, @Nullable String existingBddcKey, @Nullable SubscriptionListener listener, @Nullable String appId) {
        // A null or empty appId fans out to every stored appId, and each one starts its own check
        // with the same listener. The listener can then be called once per appId.
        if (TextUtils.isEmpty(appId)) {
            for (String tmpAppId : mSettings.getAppIds()) {
                if (TextUtils.isEmpty(tmpAppId))
                {
                    continue;
                }
                check(contactCloud, existingBddcKey, listener, tmpAppId);
            }
        } else {
            check(contactCloud, existingBddcKey, listener, appId);
        }
    }

    /**
     * This method calls checkSubscription(contactCloud, null, listener, appId).
     *
     * @param contactCloud should be true for forcing the subscription check in the cloud
     * @param listener     object that is notified by the result response
     * @param appId        appId to be checked
     */
    public void checkSubscription(boolean contactCloud, SubscriptionListener listener, String appId) {
        checkSubscription(contactCloud, null, listener, appId);
    }

    /**
     * This method does the redeem in background without blocking the user interface.
     *
     * @param redeemCode code provided by distributors that is going to be redeem
     * @param listener   object that is notified by the result response
     * @param appId      appId for which the redeem is done
     * @param behaviour  optionally it can be given, where an application requests subscription plan info and
     *                   then decides if redeeming the code or not
     *                   redeemBehaviour can be used to control redeem behaviour
     */
    public void redeemCodeAsync(@NonNull String redeemCode, SubscriptionListener listener, String appId,
                                RedeemBehaviour behaviour) {

        new RedeemTask(false, listener, appId, behaviour).execute(redeemCode);
    }

    @WorkerThread
    public int redeemCodeSync(@NonNull String redeemCode, String appId,
                              RedeemBehaviour behaviour) {
        Pattern pattern = Pattern.compile(mRedeemLocalValidationRegex);

        return RedeemCodeKt.redeem(redeemCode, appId, behaviour, pattern);
    }

    public void requestTrialAsync(String offer, SubscriptionListener listener, String appId) {
        new RedeemTask(true, listener, appId, null).execute(offer);
    }

    /**
     * @param appId pid/appId that should be checked
     * @return the days left of the subscription, or Integer.MIN_VALUE if days are left
     * but the subscription status is not an active one
     */
    public int getDaysLeft(String appId) {
        int daysLeft = mSettings.getSubscriptionInfo(appId).getDaysLeft();
        int subsStatus = mSettings.getSubscriptionReasonStatus(appId);

        // Only statuses 2000 and 2004 count as active. For example, 5 days left with status 2003
        // gives Integer.MIN_VALUE. A daysLeft of 0 or less is always returned as is.
        if (daysLeft > 0 && subsStatus != 2000 && subsStatus != 2004)
            return Integer.MIN_VALUE;

        return daysLeft;
    }

    /**
     * postcondition: returns true if the subscription has all slots used
     */
    public boolean isDeviceQuotaReached(String appId) {

        // 2003 is stored by synCheck for the DEVICE_QUOTA_EXCEEDED and NO_AVAILABLE_SLOTS reasons.
        int subsStatus = mSettings.getSubscriptionReasonStatus(appId);

        return subsStatus == 2003;
    }

    /**
     * @param appId pid/appId that should be checked
     * @return the total number of days for the subscription
     */
    public int getDaysTotal(String appId) {

        return mSettings.getSubscriptionInfo(appId).getDaysTotal();
    }

    /**
     * @param appId pid/appId that should be checked
     * @return the Date object representing the expiry date
     */
    public Date getExpiryDate(String appId) {

        long expiry = mSettings.getSubscriptionInfo(appId).getExpiry();

        // The stored expiry is in seconds while Date expects milliseconds. For example, 1000
        // becomes 1000000 ms.
        return new Date(TimeUnit.SECONDS.toMillis(expiry));
    }

    /**
     * @param appId pid/appId that should be checked
     * @return a String representing the type of the subscription for this product ID
     */
    public String getType(String appId) {
        return mSettings.getSubscriptionInfo(appId).getType();
    }

    @Nullable
    public String getSubsLevel(String appId) {

        String level = null;

        // The level is exposed only while the stored status is 2000. Otherwise the result is null.
        if (2000 == mSettings.getSubscriptionReasonStatus(appId)) {
            level = mSettings.getSubscriptionInfo(appId).getAppParams().mLevel;
        }

        return level;
    }

    @Nullable
    public String getServiceId(String appId) {
        return mSettings.getSubscriptionInfo(appId).getServiceId();
    }

    public int getSlots(String appId) {
        return mSettings.getSubscriptionInfo(appId).getSlots();
    }

    public long getEndDate(String appId) {
        return mSettings.getSubscriptionInfo(appId).getEndDate();
    }

    public int getActiveSlots(String appId) {
        return mSettings.getSubscriptionInfo(appId).getActiveSlots();
    }

    public long getLastUpdate(String appId) {
        return mSettings.getSubscriptionInfo(appId).getLastUpdate();
    }

    public int getCountable(String appId) {
        return mSettings.getSubscriptionInfo(appId).getCountable();
    }

    public int getBillingCycle(String appId) {
        // Integer.MIN_VALUE is returned when there is no metadata, meaning the billing cycle is
        // unknown.
        if (mSettings.getSubscriptionInfo(appId).getMetadata() == null) {
            return Integer.MIN_VALUE;
        } else {
            return mSettings.getSubscriptionInfo(appId).getMetadata().mBillingCycle;
        }
    }

    public long getBillingDate(String appId) {
        return mSettings.getSubscriptionInfo(appId).getMetadata().mBillingDate;
    }

    @Nullable
    public Boolean getBillingAutoRenew(String appId) {
        Boolean autoRenew = null;
        SubscriptionInfo.META_DATA metaData = mSettings.getSubscriptionInfo(appId).getMetadata();
        if (metaData != null) {
            autoRenew = metaData.mAutoRenew;
        }

        return autoRenew;
    }

    @Nullable
    public int getSubsVersion(String appId) {
        return mSettings.getSubscriptionInfo(appId).getSubsVersion();
    }

    public String getBundleID(String appId) {
        return mSettings.getSubscriptionInfo(appId).getBundleId();
    }

    public String getPlanName(String appId) {
        return mSettings.getSubscriptionInfo(appId).getPlanName();
    }

    public String getBundleDisplayName(String appId) {
        return mSettings.getSubscriptionInfo(appId).getBundleDisplayName();
    }

    public String getCommercialId(String appId) {
        return mSettings.getSubscriptionInfo(appId).getCommercialId();
    }

    public String getLifeCycle(String appId) {
        return mSettings.getSubscriptionInfo(appId).getLifeCycle();
    }

    public int getTotalDevices(String appId) {
        int devices = mSettings.getSubscriptionInfo(appId).getDevices();
        // Integer.MIN_VALUE means the device count is unknown, and it is reported as the 2002
        // status code instead.
        if (devices == Integer.MIN_VALUE) {
            return 2002;
        }
        return devices;
    }

    private void clearLicense() {
        // The loop iterates over a copy, so changes made to the stored appId set during the loop
        // cannot disturb it.
        Set<String> mAppIds = new HashSet<>(mSettings.getAppIds());

        for (String obsId : mAppIds) {
            mSettings.setLicense(obsId, null);
            // Every known appId is announced as 2002, so observers react to the cleared license.
            announceSubscriptionStatusChangedObservers(obsId, 2002);
        }
    }

    /**
     * This method contacts the cloud to check the subscription status.
     *
     * @param appId appId to be checked
     * @return result of check_subscription call or http error
     */
    @WorkerThread
    public int synCheck(@NonNull String appId) {
        return synCheck(appId, null);
    }

    public int synCheck(@NonNull String appId, @Nullable String serviceId) {
        int ret;

        JSONObject pdi = BdPdi.getSpecificPdi(appId);
        if (pdi == null) {
            // -158 covers three cases: no PDI for the appId, no response, and a 200 response
            // without a JSON result.
            return -158;
        }
        BDUtils.logDebugDebug("SubscriptionManager", "ACUM FAC REQUEST DE CHECK_SUBSCRIPTION");

        String serviceIdtoTransmit = serviceId;

        // With no explicit service ID, the one saved in global settings is sent. If that is empty
        // too, service_id is left out of the request.
        if (TextUtils.isEmpty(serviceId)) {
            serviceIdtoTransmit = mGlobalSettings.getSubscriptionServiceId();
        }
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("format", "v4");
        } catch (JSONException e) {
            if (BDUtils.DEBUG) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(serviceIdtoTransmit)) {
            try {
                requestParams.put("service_id", serviceIdtoTransmit);
            } catch (JSONException e) {
                if (BDUtils.DEBUG) {
                    e.printStackTrace();
                }
            }
        }

        BdCloudCommResponse bdResp = new BdCloudComm().request("connect/subscription", "check", requestParams,
                pdi);

        if (bdResp != null) {
            int httpErrorCode = bdResp.getHttpResponseCode();

            if (httpErrorCode == 200) {

                JSONObject jLic = bdResp.getResultResponse();

                if (jLic != null) {

                    // mark last check performed
                    setCheckAlarm();
                    mSettings.setLastCheckSubscription(appId);

                    // The saved service ID is cleared only when the caller supplied an explicit
                    // one and the cloud answered.
                    if (!TextUtils.isEmpty(serviceId)) {
                        mGlobalSettings.clearSubscriptionServiceId();
                    }

                    // A missing status reads as -1 and takes the error path.
                    int status = jLic.optInt("status", -1);

                    if (status == 0) {
                        ret = 2000;
                        mSettings.setLicense(appId, jLic.toString());
                        mSettings.setSubscriptionReasonStatus(appId, ret);
                        announceSubscriptionStatusChangedObservers(appId, ret);

                        // register for events
                        new EventsManager(mCntx).register(mSENDER_ID, appId, null, null);

                    } else {
                        // find out the specific error reason
                        String reason = jLic.optString("reason");
                        long serverTime = jLic.optLong("server_time");
                        // A server_time of 0 is treated as absent, and it does not overwrite the
                        // stored value.
                        if (serverTime != 0) {
                            mSettings.setServerTime(appId, serverTime);
                        }
                        switch (reason) {
                            case "DEVICE_QUOTA_EXCEEDED":
                            case "NO_AVAILABLE_SLOTS":
                                ret = 2003;
                                break;
                            case "NO_SUBSCRIPTION":
                                ret = 2002;
                                break;
                            default:
                                ret = 2001;
                                break;
                        }
                        // An unrecognized reason (2001) is returned to the caller only. The stored
                        // status and the observers are left unchanged.
                        if (ret != 2001) {
                            mSettings.setSubscriptionReasonStatus(appId, ret);
                            announceSubscriptionStatusChangedObservers(appId, ret);
                        }
                    }
                } else {
                    // no JSON in response
                    ret = -158;
                }
            } else {
                // Non-200 HTTP codes are returned directly, so callers see both HTTP codes and the
                // 2000-range status codes from this method.
                ret = httpErrorCode;
            }
        } else {
            // no response
            ret = -158;
        }

        return ret;
    }

    /**
     * this method does the check in background without blocking the user interface
     *
     * @param contactCloud    should be true for forcing the subscription check in the cloud
     * @param existingBddcKey service id to be sent in the request, or null for the default one
     * @param listener        object that is notified by the result response
     * @param appId           appId to be checked
     */
    private void check(boolean contactCloud, @Nullable String existingBddcKey, SubscriptionListener listener, @NonNull String appId) {
        boolean checkDone = false;

        if (!contactCloud) {
            // getDaysLeft() below 0 includes Integer.MIN_VALUE, which marks an inactive status
            // with days remaining. Both cases force a cloud check.
            if (needRefreshLicense(appId) || getDaysLeft(appId) < 0) {
                // force check for update license in background
                new CheckSubsTask(listener, appId, existingBddcKey).execute();
                checkDone = true;
            } else {
                int daysLeft = getDaysLeft(appId);
                // If daysLeft is exactly 0, checkDone stays false and a cloud check runs below.
                if (daysLeft > 0) {
                    // an active subscription was determined before
                    announceSubscriptionStatusChangedObservers(appId, 2000);
                    if (listener != null) {
                        listener.onSubscriptionResponse(2000);
                    }
                    checkDone = true;
                }
            }
        } else {
            // force check for update license in background
            new CheckSubsTask(listener, appId, existingBddcKey).execute();
            checkDone = true;
        }

        if (!checkDone) {
            new CheckSubsTask(listener, appId, existingBddcKey).execute();
        }
    }

    private boolean needRefreshLicense(String appId) {
        long currentTime = DateTimeUtils.currentTimeMillis();
        long lastCheck = mSettings.getLastCheckSubscription(appId);
        long timeInMillis = TimeUnit.HOURS.toMillis(20L);
        // The absolute difference also triggers a refresh if the clock moved backwards. 20 hours
        // matches the period of the scheduled check.
        return Math.abs(currentTime - lastCheck) > timeInMillis;
    }

    @WorkerThread
    public int requestTrialSync(String offerId, String appId) {
        return requestTrialSync(offerId, appId, false);
    }

    @WorkerThread
    public int requestTrialSync(String offerId, String appId, boolean isDryRun) {
        JSONObject pdi = BdPdi.getSpecificPdi(appId);
        if (pdi == null) {
            // -160 marks a missing PDI or missing response for trial requests, separate from -158
            // used by synCheck.
            return -160;
        }
        JSONObject requestParams = requestParamsForTrialCheck(offerId, isDryRun);

        BdCloudComm requester = new BdCloudComm();
        BdCloudCommResponse bdResp = requester.request("connect/subscription_trial", "request", requestParams,
                pdi);

        if (bdResp != null) {

            int httpErrorCode = bdResp.getHttpResponseCode();
            if (httpErrorCode == 200) {
                JSONObject jLic = bdResp.getResultResponse();

                if (jLic == null) {
                    return ConnectResult.gerErrorCodeFromJsonRPCResponse(bdResp);
                }

                // A dry run only reports whether the trial could be granted. A real trial
                // re-checks the subscription instead, so its result is the check status.
                if (isDryRun) {
                    return parseDryRunResponse(jLic);
                }

                return synCheck(appId);
            } else {
                return httpErrorCode;
            }
        }

        return -160;
    }

    @NonNull
    private JSONObject requestParamsForTrialCheck(@NonNull String offerId, boolean isDryRun) {
        JSONObject jobj = new JSONObject();

        try {
            jobj.put("trial_id", offerId);
        } catch (JSONException ignored) {
        }

        if (isDryRun) {
            try {
                // dry_run is sent only when it is true. Otherwise the key is omitted.
                jobj.put("dry_run", isDryRun);
            } catch (JSONException ignored) {
            }
        }

        return jobj;
    }

    private int parseDryRunResponse(JSONObject jLic) {
        int ret;
        int status = jLic.optInt("status", Integer.MIN_VALUE);

        if (status == 0) {
            ret = 2000;
        } else {
            // find out the specific error reason
            String reason = jLic.optString("reason");
            // An empty or missing reason is reported as 2002. 4000 and 4001 are matched ignoring
            // case.
            if (reason.isEmpty()) {
                return 2002;
            }

            if ("already_used".equalsIgnoreCase(reason)) {
                ret = 4000;
            } else if ("params_or_type_do_not_match".equalsIgnoreCase(reason)) {
                ret = 4001;
            } else {
                ret = 2002;
            }
        }

        return ret;
    }

    @WorkerThread
    public int requestSwitchDeviceServiceSync(String appId, String serviceId) {
        return SwitchDeviceServiceKt.switchDeviceService(appId, serviceId);
    }

    @MainThread
    public void requestSwitchDeviceServiceAsync(String appId, String serviceId, SubscriptionListener listener) {
        SwitchDeviceServiceKt.switchDeviceServiceAsync(appId, serviceId, listener);
    }

    public Set<String> getAllAppIdsRegistered() {
        // This returns the live key view of the observer map, so it reflects later register calls.
        return mObservers.keySet();
    }

    private void setCheckAlarm() {
        BDTaskScheduler scheduler = BDTaskScheduler.getInstance(mCntx);

        // set up periodic task
        scheduler.schedulePeriodicTask(0, "com.bd.connect.subscription.action.CHECK_SUBSCRIPTION", null, TimeUnit.HOURS.toSeconds(20), TimeUnit.HOURS.toSeconds(10), true, false);
    }

    private void setEventReceiver(@NonNull String appId) {
        if (TextUtils.isEmpty(appId)) {
            throw new NotInitializedException("setEventReceiver - appId cannot be null or empty");
        }
        Set<String> appIds = mSettings.getAppIds();
        // The receiver filter lists every stored appId plus the new one, as authorities of bdpush
        // URIs. The set is saved back so it persists.
        appIds.add(appId);

        IntentFilter filter = new IntentFilter("com.lantavia.fcm.intent.RECEIVE");
        filter.addDataScheme("bdpush");

        // Empty entries are dropped before they become data authorities.
        appIds.remove("");

        for (String uri : appIds) {
            filter.addDataAuthority(uri, null);
        }
        mSettings.setAppIds(appIds);
        LocalBroadcastManager.getInstance(mCntx).registerReceiver(mEventReceiver, filter);
    }

    @Subscribe
    public void onLogout(Events.Logout logout) {
        BDUtils.logDebugDebug("EVENTBUS", "SubscriptionManager received Logout event");
        BDTaskScheduler.getInstance(mCntx).cancelPeriodicTask("com.bd.connect.subscription.action.CHECK_SUBSCRIPTION");

        // Clearing the license announces 2002 to observers while the receiver is still registered.
        clearLicense();

        LocalBroadcastManager.getInstance(mCntx).unregisterReceiver(mEventReceiver);
        mGlobalSettings.clearSubscriptionServiceId();
    }

    @Subscribe
    public void onInvalidCredentials(Events.InvalidCredentials invalidCreds) {
        BDUtils.logDebugDebug("EVENTBUS", "SubscriptionManager received Invalid Credentials event");

        clearLicense();
        BDTaskScheduler.getInstance(mCntx).cancelPeriodicTask("com.bd.connect.subscription.action.CHECK_SUBSCRIPTION");
        LocalBroadcastManager.getInstance(mCntx).unregisterReceiver(mEventReceiver);
    }

    @VisibleForTesting
    public void setMock(SubscriptionManager mockInstance) {
        mInstance = mockInstance;
    }

    public interface SubscriptionListener {
        void onSubscriptionResponse(int status);
    }

    public interface SubscriptionStatusObserver {
        void onSubscriptionStatusChanged(int status);
    }

    /**
     * onPostExecute runs on the main thread, so listeners get the synCheck result there.
     */
    public class CheckSubsTask extends AsyncTask<Void, Void, Integer> {
        private final SubscriptionListener mListener;
        private final String mAppId;
        private final String mServiceId;

        public CheckSubsTask(@Nullable SubscriptionListener listener,
                             @NonNull String appId, @Nullable String serviceId) {
            mListener = listener;
            mAppId = appId;
            mServiceId = serviceId;
        }

        @Override
        public Integer doInBackground(Void... params) {
            return synCheck(mAppId, mServiceId);
        }

        @Override
        public void onPostExecute(Integer result) {
            if (mListener != null) {
                mListener.onSubscriptionResponse(result);
            }
        }
    }

    public class RedeemTask extends AsyncTask<String, Void, Integer> {
        private final SubscriptionListener mListener;
        private final boolean mIsTrial;
        private final String mAppId;
        private final RedeemBehaviour mBehaviour;

        private RedeemTask(boolean isTrial, SubscriptionListener listener,
                           String appId, RedeemBehaviour behaviour) {
            super();

            mListener = listener;
            mIsTrial = isTrial;
            mAppId = appId;
            mBehaviour = behaviour;
        }

        @Override
        public Integer doInBackground(String... params) {
            // Only the first parameter is used. A null or blank code returns 3000 without any
            // network call, and other codes are trimmed first.
            String rawRedeemCode = params[0];

            if (rawRedeemCode == null) {
                return 3000;
            }

            String redeemCode = rawRedeemCode.trim();
            if (redeemCode.length() == 0) {
                return 3000;
            }

            if (mIsTrial) {
                return requestTrialSync(redeemCode, mAppId);
            }

            // The local validation pattern is compiled from the string resource on every redeem.
            Pattern pattern = Pattern.compile(mRedeemLocalValidationRegex);
            return RedeemCodeKt.redeem(redeemCode, mAppId, mBehaviour, pattern);
        }

        @Override
        public void onPostExecute(Integer result) {
            if (mListener != null) {
                mListener.onSubscriptionResponse(result);
            }
        }
    }
}
