/*
 * Signs an app's user in and out of a cloud service through one process-wide instance, which
 * initialize creates and getInstance returns. Each login entry point runs on a background task and
 * walks a chain of blocking requests. The chain gets a user token, stores it, registers the device
 * to get a device id, reports the app state, then fetches user info and posts a Login event. Each
 * step returns an int status: HTTP 200 means success, and any other value (server-supplied or a
 * local negative code) ends the chain and becomes the result. State is shared through
 * ConnectLoginSettings and ConnectGlobalSettings, whose management-app flag chooses between the
 * device-connect path and the agent-registration path. EventBus Login, Logout and
 * InvalidCredentials events turn the local push receiver and the ping alarm on or off.
 */
package com.bd.android.connect.login;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bd.android.connect.ConnectGlobalSettings;
import com.bd.android.connect.events.EventsManager;
import com.bd.android.connect.ping.ConnectPING;
import com.bd.android.connect.pojo.UserProfile;
import com.bd.android.connect.push.PushManager;
import com.bd.android.connect.subscriptions.SubscriptionManager;
import com.bd.android.shared.BDUtils;
import com.bd.android.shared.NotInitializedException;
import com.bd.android.shared.asyncs.BdExecutorService;
import com.bd.android.shared.asyncs.IFutureListener;
import com.bd.android.shared.asyncs.INotifyingExecutorService;
import com.bd.android.shared.cloudcom.BdCloudComm;
import com.bd.android.shared.cloudcom.BdCloudCommResponse;
import com.bd.android.shared.crash.ICrashReporter;
import com.bd.android.shared.eventbus.Events;
import com.lantavia.connect.R;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructors are private and only the two initialize methods call them, so there is at most
 * one instance for each loaded class.
 */
public class ConnectLoginManager {
    /**
     * Assigned once by initialize and never cleared in this class. getInstance throws
     * NotInitializedException while it is still null.
     */
    private static ConnectLoginManager mInstance = null;
    private ConnectLoginSettings mConnectLoginSettings;
    private ConnectGlobalSettings mGlobalSettings;
    /**
     * Counts consecutive non-network IOException retries in getGoogleToken. It is reset to 0 after
     * any token call that returns and when the retries run out. It is shared by every Google login
     * task on this instance.
     */
    private int mFailedAuths = 0;
    private Context mContext;
    private final String mAppId;
    private final String mPartnerId;
    private final String mAgentId;
    private final String mSenderId;
    /**
     * Created on the first external-token login and reused for every later one.
     */
    private INotifyingExecutorService mExecutorService;
    private ICrashReporter mCrashReporter;
    /**
     * While null, each BdCloudComm keeps its own default server. Once set, it applies to every
     * request here except the two that name the LOGIN_SERVER string resource: getTempUserToken and
     * executeExternalNativeLogin.
     */
    private String mServerName;
    /**
     * Registered with LocalBroadcastManager by onLogin and unregistered by onLogout and
     * onInvalidCredentials.
     */
    private ConnectAccountReceiver mConnectAccountReceiver;
    /**
     * Set to false at the start of getTempUserToken and checkBootStrap. It decides whether an
     * AuthorizationError maps to 2000 or 3000.
     */
    private boolean mUserAlreadyExists;

    private static final String OAUTH_SCOPE = "oauth2:profile email";
    private static final String USER_TOKEN = "user_token";
    private static final String DEVICE_ID = "device_id";
    private static final String APP_ID = "app_id";
    private static final String BD_PARTNER_ID = "com.lantavia";
    private static final String SERVICE_ID = "service_id";
    private static final String STATUS = "status";
    private static final String ACTIVITY_ID = "activity_id";
    /**
     * With a limit of 5, a token request that keeps failing with non-network IOExceptions runs 6
     * times in all (the first call plus 5 recursive retries) before -4003 is returned.
     */
    private static final int MAX_FAILED_AUTHS = 5;

    private static final String TAG = ConnectLoginManager.class.getSimpleName();

    private ConnectLoginManager(@NonNull Context context, @NonNull String AppId, @NonNull String partnerId,
                                @NonNull String senderId) {
        // Only the application context is kept, so the singleton holds no Activity alive. The
        // settings and push initializers below still get the context exactly as passed in.
        mContext = context.getApplicationContext();
        mAppId = AppId;
        mPartnerId = partnerId;
        mSenderId = senderId;
        // With partner id "com.lantavia", the agent id is "com.lantavia.agent". It is used
        // as the push data authority and as the app id in agent destinations.
        mAgentId = mPartnerId + ".agent";

        // Both settings singletons must be initialized before getInstance is called on them. This
        // must also happen before the Login event posted at the end, because onLogin reads
        // mConnectLoginSettings.
        ConnectLoginSettings.initialize(context);
        mConnectLoginSettings = ConnectLoginSettings.getInstance();

        ConnectGlobalSettings.initialize(context);
        mGlobalSettings = ConnectGlobalSettings.getInstance();

        mConnectAccountReceiver = new ConnectAccountReceiver();

        PushManager.initialize(context);
        // Registration comes before the post below so this instance receives its own Login event.
        // EventBus delivers to @Subscribe methods with the default thread mode synchronously on
        // the posting thread. So onLogin runs inside this constructor, before mInstance is
        // assigned.
        EventBus.getDefault().register(this);

        if (ConnectLoginUtils.isLoggedIn()) {
            EventBus.getDefault().post(new Events.Login()); // force login to register to local broadcast receiver
        }
    }

    /**
     * Calls the main constructor first, so mCrashReporter is still null while that constructor
     * posts its Login event.
     */
    private ConnectLoginManager(Context context, String AppId, String partnerId, String senderId, ICrashReporter crashReporter) {
        this(context, AppId, partnerId, senderId);
        mCrashReporter = crashReporter;
    }

    public ICrashReporter getCrashReporter() {
        return mCrashReporter;
    }

    /**
     * Runs on every Login event: from the constructor when already logged in, and from loginUser
     * after each successful login. It must therefore tolerate being called repeatedly.
     */
    @Subscribe
    public void onLogin(Events.Login event) {
        BDUtils.logDebugDebug("EVENTBUS", "ConnectLoginManager received Login event");
        checkBugFixUserMail();
        IntentFilter filter = new IntentFilter("com.lantavia.fcm.intent.RECEIVE");
        filter.addDataScheme("bdpush");
        filter.addDataAuthority(mAgentId, null);
        // Unregistering first keeps repeated Login events from adding the same receiver twice.
        // LocalBroadcastManager ignores an unregister for a receiver it does not hold.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mConnectAccountReceiver);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mConnectAccountReceiver, filter);
        // The ping alarm is keyed by this app's id; onLogout and onInvalidCredentials cancel it.
        ConnectPING.schedulePingAlarm(mContext, mAppId);
    }

    /**
     * Tears down the logged-in state: user credentials and all global settings are cleared, the
     * push receiver is removed and the ping alarm is cancelled.
     */
    @Subscribe
    public void onInvalidCredentials(Events.InvalidCredentials event) {
        BDUtils.logDebugDebug("EVENTBUS", "ConnectLoginManager received Invalid Credentials event");
        ConnectLoginUtils.clearUserCredentials();
        ConnectGlobalSettings.getInstance().clearAllData();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mConnectAccountReceiver);
        ConnectPING.cancelPingAlarm(mContext);
    }

    @Subscribe
    public void onLogout(Events.Logout event) {
        // Same teardown as onInvalidCredentials, without the debug log. executeLogout and
        // LogoutTask post the event that triggers it.
        ConnectLoginUtils.clearUserCredentials();
        ConnectGlobalSettings.getInstance().clearAllData();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mConnectAccountReceiver);
        ConnectPING.cancelPingAlarm(mContext);
    }

    /**
     * When logged in but the stored user mail or fingerprint is missing, retrieves the user info
     * from the server on a background thread.
     */
    public void checkBugFixUserMail() {
        // Nothing is fetched unless a user is logged in.
        boolean isLoggedIn = ConnectLoginUtils.isLoggedIn();
        String userMail = mConnectLoginSettings.getUserMail();

        // The fetch runs when the stored mail is empty or the fingerprint is null. getUserInfo
        // blocks on the network, so it runs on its own thread, and its status code is discarded.
        if (isLoggedIn && (TextUtils.isEmpty(userMail) || mConnectLoginSettings.getUserFingerprint() == null)) {
            Thread bugFixUserMailThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserInfo();
                }
            });
            bugFixUserMailThread.start();
        }
    }

    /**
     * Any call after the first is ignored, even with different ids. When a user is already logged
     * in, the ping alarm is scheduled by the constructor's Login event.
     */
    public static void initialize(Context context, String AppId, String partnerId, String senderId) {
        if (mInstance == null) {
            mInstance = new ConnectLoginManager(context, AppId, partnerId, senderId);
        }

    }

    /**
     * Unlike the four-argument variant, this one schedules the ping alarm on every call while
     * logged in, even when the instance already exists. It uses the context and app id passed to
     * this call.
     */
    public static void initialize(Context context, String AppId, String partnerId, String senderId, ICrashReporter crashReporter) {
        if (mInstance == null) {
            mInstance = new ConnectLoginManager(context, AppId, partnerId, senderId, crashReporter);
        }

        if (ConnectLoginUtils.isLoggedIn()) {
            ConnectPING.schedulePingAlarm(context, AppId);
        }
    }

    /**
     * Setter that can be used to set a different server than the default one.
     *
     * @param serverName example: "localhost:8080"
     */
    public void setServerName(@NonNull String serverName) {
        // Read each time a request is built, so a change affects only requests started afterwards.
        mServerName = serverName;
    }

    public void setManagementApp(boolean isManagementApp) {
        // The flag is read at several steps of the login, device-info and logout flows. Set it
        // before starting any of them, or an earlier flow may take the other path.
        mGlobalSettings.setManagementApp(isManagementApp);
    }

    public static ConnectLoginManager getInstance() {
        // Call either initialize method first; until then this throws instead of returning null.
        if (mInstance == null) {
            throw new NotInitializedException("Login Manager not initialized");
        }
        return mInstance;
    }

    /**
     * Starts the login process with user credentials. Deprecated, use performAutoLogin.
     */
    @Deprecated
    public void performLogin(String username, String password, LoginResponseListener listener) {
        // The LoginTask has no token and auto-login is off, so doInBackground falls through to
        // getTempUserToken with these credentials. The listener gets the status on the main
        // thread.
        LoginTask loginTask = new LoginTask(username, password, listener);
        loginTask.execute();
    }

    /**
     * Starts the auto-login process using a bootstrap token.
     */
    public void performAutoLogin(String temporaryToken, LoginResponseListener listener) {
        // Passing true makes doInBackground run checkBootStrap, whatever the token's content.
        LoginTask loginTask = new LoginTask(temporaryToken, true, listener);
        loginTask.execute();
    }

    /**
     * Performs the Google Login.
     *
     * @param googleAccountName the Google account name
     * @param isV2Login          if true, the Google token is passed to the listener instead of logging in
     */
    public void performGoogleLogin(@NonNull String googleAccountName, GoogleLoginResponseListener listener, boolean isV2Login) {
        // An empty account name gives the listener -4007 at once and starts no task; with a null
        // listener nothing happens.
        if (TextUtils.isEmpty(googleAccountName)) {
            if (listener != null) {
                listener.onGoogleLoginResponse(-4007);
            }
        } else {
            // The account type is the standard Google one expected by GoogleAuthUtil.getToken in
            // getGoogleToken.
            Account googleAccount = new Account(googleAccountName, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
            GoogleLoginTask googleLoginTask = new GoogleLoginTask(googleAccount, listener, isV2Login);
            googleLoginTask.execute();
        }
    }

    public void performFacebookLogin(final String serverToken, @NonNull final LoginResponseListener listener) {
        // Created on first use and kept for later external-token logins.
        if (mExecutorService == null) {
            mExecutorService = new BdExecutorService();
        }

        // Only a weak reference is captured, so a listener such as an Activity can be collected
        // while the request runs. In that case the result is logged and dropped.
        final WeakReference<LoginResponseListener> listenerWeakRef = new WeakReference<>(listener);

        mExecutorService.submit(new Callable<Integer>() {
            @Override
            public Integer call() {
                // you are handling FB login: set the correct string for "ext_src" -> 'facebook'
                return executeExternalNativeLogin(serverToken, "facebook");
            }
        }).setListener(new IFutureListener<Integer>() {
            @Override
            public void onResult(Integer result, int statusCode) {
                LoginResponseListener listenerRef = listenerWeakRef.get();
                if (listenerRef != null) {
                    // A statusCode other than 0 from the executor replaces the result with -4006.
                    // Otherwise the Integer from executeExternalNativeLogin is delivered on the
                    // main looper.
                    listenerRef.onConnectLoginResponse(statusCode == 0 ? result : -4006);
                } else {
                    BDUtils.logDebugInfo(TAG, "Login listener gone after Facebook login. The result is lost.");
                }
            }
        }, Looper.getMainLooper());
    }

    /**
     * Logs in to Connect using a temporary user token.
     */
    public void performTokenLogin(String tempUserToken, LoginResponseListener listener) {
        // With auto-login off and a non-empty token, doInBackground goes straight to connectLogin,
        // skipping the credential and bootstrap steps.
        LoginTask loginTask = new LoginTask(tempUserToken, false, listener);
        loginTask.execute();
    }

    /**
     * Performs the Logout Task
     *
     * @param logoutResponseListener the listener to which the response is sent
     */
    public void performLogout(LogoutResponseListener logoutResponseListener) {
        // The task reports the service state, removes subscriptions and unregisters push before
        // logging out. Only the final status reaches the listener.
        LogoutTask logoutTask = new LogoutTask(logoutResponseListener);
        logoutTask.execute();
    }

    /**
     * Checks the user credentials and gets the temporary token that is used to login in connect
     *
     * @param mail     the selected user mail
     * @param password user password
     * @return status code
     */
    private int getTempUserToken(String mail, String password) {
        // Cleared before each attempt.
        mUserAlreadyExists = false;
        BdCloudComm cloudCom = new BdCloudComm();
        // Always uses the LOGIN_SERVER string resource; mServerName is not consulted here.
        cloudCom.setServerName(mContext.getString(R.string.LOGIN_SERVER));
        JSONObject data = new JSONObject();
        try {
            data.put("user", mail);
            data.put("pass", password);
            data.put("partner_id", mPartnerId);
            data.put("redirect_url", "native://" + mAppId);
        } catch (JSONException e) {
            // A JSON build failure is reported as -163 without sending anything.
            return -163;
        }
        BdCloudCommResponse connectResponse = cloudCom.request("user/login", data);
        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            // Any HTTP code other than 200, such as 503, is returned unchanged.
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject result = connectResponse.getJsonRpcResponse();
            if (result != null) {
                // The status is lower-cased with the English locale before comparing, so "OK" and
                // "Ok" both count as success.
                String status = result.optString(STATUS).toLowerCase(Locale.ENGLISH);
                if (status.equals("ok")) {
                    String tempToken = result.optString(USER_TOKEN);
                    if (tempToken.length() > 0) {
                        // The temporary token is traded for a connect user token in connectLogin.
                        // That method's status, and that of the chain after it, becomes this
                        // method's result.
                        return connectLogin(tempToken);
                    }
                } else if (status.equals("error")) {
                    String errorType = result.optString("type");
                    int connectErrorCode = result.optInt("code");
                    // The two known error types map to fixed codes. Any other type uses the
                    // server's numeric code, or -4006 when that code is missing or 0.
                    switch (errorType) {
                        case "InvalidParametersError":
                            return -401;
                        case "AuthorizationError":
                            if (mUserAlreadyExists) {
                                return 2000;
                            } else {
                                return 3000;
                            }
                    }
                    return connectErrorCode != 0 ? connectErrorCode : -4006;
                }
            }
        }
        // -157 covers a missing response, a missing JSON-RPC body, an "ok" status without a token,
        // and any status other than "ok" or "error".
        return -157;
    }

    /**
     * Trades a bootstrap token for a user token and checks that the token was issued for this app
     * id. It then registers the device as an agent through registerAgent.
     */
    private int checkBootStrap(String bootStrapToken) {
        if (mAppId == null) {
            // Without an app id no app can match, so this stops with -4004 before any request is
            // made.
            return -4004;
        }

        mUserAlreadyExists = false;
        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        JSONObject data = new JSONObject();
        try {
            data.putOpt("bootstrap_token", bootStrapToken);
        } catch (JSONException e) {
            return -164;
        }
        BdCloudCommResponse connectResponse = cloudCom.request("connect/app_bootstrap", "retrieve", data, null);
        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject resultJSON = connectResponse.getResultResponse();
            if (resultJSON != null) {
                // When the result has no user_token, the bootstrap token is stored as a referral
                // token and 32004 is returned. getDeviceInfoJsonObjectParameters later sends the
                // stored referral token in preference to its argument.
                String userToken = resultJSON.optString(USER_TOKEN, null);
                if (userToken == null) {
                    mConnectLoginSettings.setReferralToken(bootStrapToken);
                    return 32004;
                }

                // Only non-management apps store these. The service id may be stored as null when
                // absent, while the activity id defaults to "".
                if (!mGlobalSettings.isManagementApp()) {
                    String serviceid = resultJSON.optString(SERVICE_ID, null);
                    mGlobalSettings.setSubscriptionServiceId(serviceid);
                    String activityId = resultJSON.optString(ACTIVITY_ID, "");
                    mGlobalSettings.setActivityId(activityId);
                }

                // A result without format_version is read as "1.0". Any other version leaves appId
                // null and ends in -4005.
                String versionFormat = resultJSON.optString("format_version", "1.0");
                String appId = null;
                switch (versionFormat) {
                    case "2.0":
                        JSONArray apps = resultJSON.optJSONArray("apps");
                        if (apps != null) {
                            // The loop stops at the first entry whose app_id equals this app's id.
                            // If none match, appId keeps an earlier entry's value, which the check
                            // below rejects.
                            for (int i = 0; i < apps.length(); i++) {
                                try {
                                    appId = apps.getJSONObject(i).optString(APP_ID, null);
                                    if (appId != null && appId.equals(mAppId)) {
                                        break;
                                    }
                                } catch (JSONException e) {
                                    // do nothing, keep appId null
                                }
                            }
                        }
                        break;
                    case "1.0":
                        appId = resultJSON.optString(APP_ID, null);
                        break;
                }

                // The user token is stored only after the app id check passes. registerAgent then
                // sends the same bootstrap token in the device description.
                if (appId != null && appId.equals(mAppId)) {
                    mConnectLoginSettings.setConnectUserToken(userToken);
                    return registerAgent(bootStrapToken);
                } else {
                    return -4005;
                }
            } else {
                // A 200 response with no result object returns the JSON-RPC error code instead.
                return connectResponse.getErrorCodeFromJsonRPC();
            }
        }

        // -150 means no response was received at all.
        return -150;
    }

    /**
     * performs the login in the connect server
     *
     * @param tempToken the token got by identifying the users here
     * @return status code
     */
    private int connectLogin(String tempToken) {
        // Trades the partner token for a connect user token, stores it, and then picks the next
        // step by app mode and partner id.
        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        JSONObject data = new JSONObject();
        try {
            data.put("partner_user_token", tempToken);
            data.put("partner_id", mPartnerId);
            data.putOpt(APP_ID, mAppId);

            // The "type" field is added only when the TYPE_LOGIN string resource is non-empty.
            String loginType = mContext.getString(R.string.TYPE_LOGIN);
            if (!TextUtils.isEmpty(loginType)) {
                data.put("type", loginType);
            }
        } catch (JSONException e) {
            return -162;
        }
        BdCloudCommResponse connectResponse = cloudCom.request("connect/login", "connect", data, null);
        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject result = connectResponse.getResultResponse();

            if (result != null) {
                String userToken = result.optString(USER_TOKEN);
                if (userToken.length() > 0) {
                    mConnectLoginSettings.setConnectUserToken(userToken);
                    // Management apps whose partner id equals BD_PARTNER_ID register the device
                    // through connectApp, while other management apps go straight to loginUser.
                    // Non-management apps register as an agent, passing the partner token along as
                    // the bootstrap token.
                    if (mGlobalSettings.isManagementApp()) {
                        if (BD_PARTNER_ID.equals(mPartnerId)) {
                            return connectApp();
                        } else {
                            return loginUser();
                        }
                    } else {
                        return registerAgent(tempToken);
                    }
                } else {
                    // A result without user_token gives -101; a missing response further down
                    // gives -152.
                    return -101;
                }
            } else {
                return connectResponse.getErrorCodeFromJsonRPC();
            }
        }

        return -152;
    }

    /**
     * Builds the device description sent on registration. A management app gets {"device":
     * {"device_name": ..., "macs": [...], ...}}. An agent gets the flat object with
     * "agent_detected_name", "os_version" and "bootstrap_token" instead.
     */
    private JSONObject getDeviceInfoJsonObjectParameters(@Nullable String bootstrapToken) {
        JSONObject data = new JSONObject();
        JSONArray macs = new JSONArray();
        JSONArray imeis = new JSONArray();
        String macAddress;
        String imei;
        try {
            String detectedName = mGlobalSettings.isManagementApp() ? "device_name" : "agent_detected_name";
            data.put(detectedName, mConnectLoginSettings.getDeviceName());

            macAddress = BDUtils.getDeviceMacAddress(mContext);
            if (!TextUtils.isEmpty(macAddress)) {
                // Upper-casing with the English locale makes the MAC text independent of the
                // device's language settings.
                macs.put(macAddress.toUpperCase(Locale.ENGLISH));
            }
            // The macs and imeis arrays are added only when they hold a value, so an unknown MAC
            // or IMEI leaves the key out instead of sending [].
            if (macs.length() > 0) {
                // put array only if not empty
                data.put("macs", macs);
            }

            imei = BDUtils.getIMEI(mContext);
            if (!TextUtils.isEmpty(imei)) {
                imeis.put(imei);
            }
            if (imeis.length() > 0) {
                // put array only if not empty
                data.put("imeis", imeis);
            }

            String androidId = BDUtils.getAndroidID(mContext);
            if (!TextUtils.isEmpty(androidId)) {
                // putOpt does nothing when the value is null, so an absent Android id, device type
                // or bootstrap token simply leaves that key out.
                data.putOpt("androidid", androidId);
            }

            data.putOpt("device_type", BDUtils.getDeviceType(mContext));
            data.putOpt("device_os", "android");

            if (!mGlobalSettings.isManagementApp()) {
                data.putOpt("os_version", Build.VERSION.RELEASE);

                // A stored referral token, such as the bootstrap token saved by checkBootStrap, is
                // sent instead of the argument.
                if (mConnectLoginSettings.hasReferralToken()) {
                    data.putOpt("bootstrap_token", mConnectLoginSettings.consumeReferralToken());
                } else {
                    data.putOpt("bootstrap_token", bootstrapToken);
                }
            }
            // The first entry of SUPPORTED_ABIS is the device's most preferred ABI.
            data.putOpt("device_os_arch", Build.SUPPORTED_ABIS[0]);
        } catch (JSONException e) {
            // error creating json
        }

        // A JSON failure above still returns the fields added before it. Only management apps get
        // the "device" wrapper, and a failed wrap returns the unwrapped object.
        if (mGlobalSettings.isManagementApp()) {
            try {
                return new JSONObject().putOpt("device", data);
            } catch (JSONException e) {
                return data;
            }
        } else {
            return data;
        }
    }

    /**
     * Used to register the device to Connect by using a connect user token
     *
     * @return status code
     */
    private int connectApp() {
        // Adds the app id and the stored user token to the device description and asks the service
        // to connect this device. It stores the returned device id.
        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        String connectService = "connect_app";

        // The null bootstrap token does not matter here, because management apps never send that
        // field.
        JSONObject data = getDeviceInfoJsonObjectParameters(null);
        try {
            data.put(APP_ID, mAppId);
            data.put(USER_TOKEN, mConnectLoginSettings.getConnectUserToken());
        } catch (JSONException e) {
            // should not happen
        }

        BdCloudCommResponse connectResponse = cloudCom.request("connect/connect", connectService, data, null);

        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject result = connectResponse.getResultResponse();
            if (result != null) {
                String deviceId = result.optString(DEVICE_ID);
                if (deviceId.length() > 0) {
                    mConnectLoginSettings.setConnectDeviceID(deviceId);

                    // connectApp is reached only from the management-app branch of connectLogin,
                    // so with the flag unchanged this continues with loginUser.
                    if (mGlobalSettings.isManagementApp()) {
                        return loginUser();
                    }

                    return reportAppState(true);
                }
            } else {
                return connectResponse.getErrorCodeFromJsonRPC();
            }
        }

        // -165 covers both a missing response and a result without device_id.
        return -165;
    }

    /**
     * Registers the device in connect (the device will have a unique ID after this
     * operation is used, the login w.r.t. the device and agent is complete)
     *
     * @return status code
     */
    private int registerAgent(String bootStrapToken) {
        // Registers this device as an agent, addressed through the agent id rather than the app
        // id. It stores the device id returned and continues the login chain.
        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        String connectService = "register_agent";

        // The device description carries the bootstrap token, unless a stored referral token
        // replaces it.
        BdCloudCommResponse connectResponse = cloudCom.request("connect/app_mgmt", connectService, getDeviceInfoJsonObjectParameters(bootStrapToken), BdPdi.getSpecificPdi(mAgentId));

        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject result = connectResponse.getResultResponse();
            if (result != null) {
                String deviceIdAfterRegister = result.optString(DEVICE_ID);
                if (deviceIdAfterRegister.length() > 0) {
                    // The device id is stored before the next step because getAgentDestination
                    // reads it back in loginUser to register push events.
                    mConnectLoginSettings.setConnectDeviceID(deviceIdAfterRegister);

                    if (mGlobalSettings.isManagementApp()) {
                        return loginUser();
                    }

                    return reportAppState(true);
                }
            } else {
                return connectResponse.getErrorCodeFromJsonRPC();
            }
        }

        // -151 covers a missing response and a result without device_id.
        return -151;
    }

    /**
     * Reports the app state to the server
     *
     * @return status code
     */
    private int reportAppState(boolean subscriptionState) {
        // Reports the app state, sending 1 on login and 0 on logout. On login a confirmed report
        // continues the chain with loginUser.
        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        JSONObject data = new JSONObject();
        JSONObject destination = BdPdi.getSpecificPdi(mAgentId);
        try {
            data.put(APP_ID, mAppId);
            data.put("installed_version", BDUtils.getRunningAppVersionName(mContext));
            data.put("result", "OK");
            data.put("state", subscriptionState ? 1 : 0);
        } catch (JSONException exc) {
        }

        BdCloudCommResponse connectResponse = cloudCom.request("connect/app_mgmt", "report_app_state", data, destination);

        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject result = connectResponse.getResultResponse();
            if (result != null) {
                // The "ok" check here is case-sensitive, unlike executeLogout's. A true state
                // continues with loginUser and a false one returns 200; any other status falls
                // through to -151.
                if (TextUtils.equals(result.optString(STATUS), "ok")) {
                    if (subscriptionState) {
                        return loginUser();
                    } else {
                        return HttpURLConnection.HTTP_OK;
                    }
                }
            } else {
                return connectResponse.getErrorCodeFromJsonRPC();
            }
        }
        return -151;
    }

    /**
     * Last step of every successful login chain: it registers push events, fetches user info and
     * announces the login.
     */
    private int loginUser() {
        EventsManager eventMgr = new EventsManager(mContext);
        JSONObject agentDestination = getAgentDestination();
        // Push events are registered only when a device id has been stored and a sender id was
        // given. Skipping them does not change the status returned.
        if (agentDestination != null && mSenderId != null) {
            eventMgr.register(mSenderId, mAppId, agentDestination, null);
        }

        // The Login event follows only a successful user-info fetch, so subscribers, including
        // onLogin here, find mail and fingerprint already stored.
        int statusCode = getUserInfo();

        if (statusCode == HttpURLConnection.HTTP_OK) {
            EventBus.getDefault().post(new Events.Login());
        }

        return statusCode;
    }

    /**
     * A blocking request, called on the login task's thread through loginUser and on its own
     * thread from checkBugFixUserMail. It returns 200 once every field below has been stored.
     */
    public int getUserInfo() {
        JSONObject destination = BdPdi.getSpecificPdi(mAppId);

        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        String service = "getInfo";

        BdCloudCommResponse connectResponse = cloudCom.request("connect/user_info", service, null, destination);

        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject userInfoResult = connectResponse.getResultResponse();
            if (userInfoResult != null) {
                // A missing fingerprint is stored as null, which makes checkBugFixUserMail fetch
                // again on the next Login event.
                String fingerprint = userInfoResult.optString("fingerprint", null);
                mConnectLoginSettings.setUserFingerprint(fingerprint);

                String email = userInfoResult.optString("email");
                mConnectLoginSettings.setUserMail(email);

                String firstName = userInfoResult.optString("firstname");
                String lastName = userInfoResult.optString("lastname");
                // For example, "Ana" and "Pop" give "Ana Pop". An empty first name stores ""
                // whatever the last name is.
                String userName = !TextUtils.isEmpty(firstName) ? firstName + " " + lastName : firstName;
                mConnectLoginSettings.setUserName(userName);

                String accountType = userInfoResult.optString("type", null);
                mConnectLoginSettings.setAccountType(accountType);
                // optInt yields 0 when organization_level is missing.
                int organizationLevel = userInfoResult.optInt("organization_level");
                mConnectLoginSettings.setOrganizationLevel(organizationLevel);
                String organizationName = userInfoResult.optString("organization_name", null);
                mConnectLoginSettings.setOrganizationName(organizationName);

                // The profile image fetch is a second blocking request. Its status is ignored, so
                // a missing owner profile does not make getUserInfo fail.
                getProfileImageUrl();

                JSONArray traitsJSON = userInfoResult.optJSONArray("traits");

                // Traits are stored as raw JSON array text, or null when the key is absent.
                mConnectLoginSettings.setUserTraits(traitsJSON != null ? traitsJSON.toString() : null);

                storeNewsletterPreferences(userInfoResult);
                storeCommercialContractPreferences(userInfoResult);

                return HttpURLConnection.HTTP_OK;
            } else {
                return connectResponse.getErrorCodeFromJsonRPC();
            }
        }

        // -161 means no response was received at all.
        return -161;
    }

    @WorkerThread // performs a blocking network request
    public int getProfileImageUrl() {
        // Blocking; it returns -166 when there is no response, no profiles array, or no profile
        // marked as owner.
        final JSONObject destination = BdPdi.getSpecificPdi(mAppId);

        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        String service = "profiles_list";

        BdCloudCommResponse connectResponse = cloudCom.request("connect/user_info", service, null, destination);

        if (connectResponse == null) {
            return -166;
        }

        int httpStatusCode = connectResponse.getHttpResponseCode();
        if (httpStatusCode != HttpURLConnection.HTTP_OK) {
            return httpStatusCode;
        }

        JSONObject profileInfoResult = connectResponse.getResultResponse();
        if (profileInfoResult == null) {
            return connectResponse.getErrorCodeFromJsonRPC();
        }

        JSONArray profilesArray = profileInfoResult.optJSONArray("profiles");
        if (profilesArray == null) {
            return -166; // profiles list not received
        }

        Gson gson = new Gson();
        // Gson maps each element of the profiles array onto a UserProfile, and the owner's picture
        // URL is the only value stored.
        UserProfile[] userProfiles = gson.fromJson(profilesArray.toString(), UserProfile[].class);
        UserProfile profile = getOwnerProfile(userProfiles);
        if (profile == null) {
            return -166;
        }

        mConnectLoginSettings.setProfileImageUrl(profile.getProfilePictureUrl());

        BDUtils.logDebugInfo("UserProfile", profile.toString());

        return HttpURLConnection.HTTP_OK;
    }

    /**
     * Returns the first profile marked as owner, in array order, or null when none is.
     */
    private UserProfile getOwnerProfile(UserProfile[] userProfiles) {
        for (UserProfile profile : userProfiles) {
            if (profile.isOwner()) {
                return profile;
            }
        }

        return null;
    }


    /**
     * Gets the Google token of the selected account using the oauth API
     *
     * @param googleAccount the selected Google account
     * @return the token (v2 login), a status code or the Google auth exception
     */
    private Object getGoogleToken(Account googleAccount, boolean isV2Login) {
        // Returns one of several types, which GoogleLoginTask.onPostExecute tells apart. It
        // returns an Integer status after an exchange or a local failure, the raw token String for
        // a v2 login, or the Google exception itself.
        String userToken = null;
        try {
            Bundle params = new Bundle();
            // Asks GoogleAuthUtil not to show its progress screen while fetching the token.
            params.putBoolean(GoogleAuthUtil.KEY_SUPPRESS_PROGRESS_SCREEN, true);
            userToken = GoogleAuthUtil.getToken(mContext, googleAccount, OAUTH_SCOPE, params);
            mFailedAuths = 0;
            if (!TextUtils.isEmpty(userToken)) {
                // For a non-v2 login the token is exchanged at once and an Integer status is
                // returned. For a v2 login the String token falls through to the final return and
                // reaches redirectUser.
                if (!isV2Login) {
                    return executeExternalNativeLogin(userToken, "google");
                }
            } else {
                return -4000;
            }
        } catch (IOException e) {
            if (e.getMessage() != null) {
                // An IOException whose message is "NetworkError" returns -102 at once, without
                // retrying.
                if(e.getMessage().equals("NetworkError")){
                    return -102;
                }
            }
            // retry up to MAX_FAILED_AUTHS times
            if (mFailedAuths < MAX_FAILED_AUTHS) {
                mFailedAuths++;
                // The retry is a recursive call on the same background thread, so it blocks the
                // task until it succeeds or the shared counter reaches the limit.
                return getGoogleToken(googleAccount, isV2Login);
            }
            mFailedAuths = 0;
            return -4003;
        } catch (GooglePlayServicesAvailabilityException e) {
            // Exceptions are returned rather than thrown, so they cross from doInBackground to
            // onPostExecute on the main thread.
            return e;
        } catch (UserRecoverableAuthException e) {
            return e;
        } catch (GoogleAuthException e) {
            return e;
        }

        return userToken;
    }

    /**
     * Exchanges an external provider token, labelled by ext_src, for a temporary token on the
     * login server. It then continues with connectLogin.
     */
    private int executeExternalNativeLogin(String serverToken, String typeOfExternalLogin) {
        BdCloudComm cloudCom = new BdCloudComm();
        cloudCom.setServerName(mContext.getString(R.string.LOGIN_SERVER));
        JSONObject data = new JSONObject();
        try {
            data.put("ext_src", typeOfExternalLogin);
            data.put("token", serverToken);
            data.put("partner_id", mPartnerId);
            data.put("redirect_url", "native://" + mAppId);
        } catch (JSONException e) {
        }

        BdCloudCommResponse connectResponse = cloudCom.request("user/external_login", data);
        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            // The error body is read first, with the JSON-RPC response as the fallback. The HTTP
            // code is kept so it can serve as the result when neither body decides.
            JSONObject result = connectResponse.getErrorResponse();
            if (result == null) { // some errors can come as result instead of error
                result = connectResponse.getJsonRpcResponse();
            }
            if (result != null) {
                String status = result.optString(STATUS);
                // Statuses and error types are compared case-insensitively here, unlike in
                // getTempUserToken.
                if (status.equalsIgnoreCase("ok")) {
                    String tempToken = result.optString(USER_TOKEN);
                    if (tempToken.length() > 0) {
                        return connectLogin(tempToken);
                    }
                } else if (status.equalsIgnoreCase("error")) {
                    int connectErrorCode = result.optInt("code");
                    String errorType = result.optString("type");
                    if (errorType.equalsIgnoreCase("InvalidParametersError")) {
                        return -4001;
                    } else if (errorType.equalsIgnoreCase("token_problem")) {
                        return -4002;
                    } else if (errorType.equalsIgnoreCase("SocialNetworkEmailError")) {
                        return -4008;
                    } else if (errorType.equalsIgnoreCase("ExternalAuthorizationError")) {
                        return -4009;
                    } else {
                        // With neither a code nor a type, the HTTP code is returned (for example
                        // 500). With only an unknown type, the result is 4010.
                        if (connectErrorCode == 0 && TextUtils.isEmpty(errorType)) {
                            return httpStatusCode;
                        }
                        return connectErrorCode != 0 ? connectErrorCode : 4010;
                    }
                }
            }
            // An "ok" status without a token, or any other status, returns the HTTP code as
            // received.
            return httpStatusCode;
        }
        // -154 means no response was received at all.
        return -154;
    }

    /**
     * Removes ALL push topics where the agent was a consumer
     */
    public void unregisterPushEvents() {
        // Blocking. Topic unregistration needs a stored device id and is skipped without one,
        // while the push unregistration below always runs.
        EventsManager eventMgr = new EventsManager(mContext);
        JSONObject agentDestination = getAgentDestination();
        if (agentDestination != null) {
            eventMgr.unregister(mSenderId, mAppId, agentDestination, null);
        }
        PushManager.getInstance().unregisterAllPushSync();
    }

    @WorkerThread
    private int executeLogout() {
        JSONObject destination = BdPdi.getSpecificPdi(mAppId);

        if (destination == null) {
            // something wrong happened
            return -155;
        }

        BdCloudComm cloudCom = new BdCloudComm();

        if (mServerName != null) {
            cloudCom.setServerName(mServerName);
        }

        String service = "logout";

        BdCloudCommResponse connectResponse = cloudCom.request("connect/login", service, null, destination);

        if (connectResponse != null) {
            int httpStatusCode = connectResponse.getHttpResponseCode();
            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                return httpStatusCode;
            }
            JSONObject result = connectResponse.getResultResponse();
            if (result != null) {
                String status = result.optString(STATUS);
                if (status.equalsIgnoreCase("ok")) {
                    // post Logout event
                    EventBus.getDefault().post(new Events.Logout());
                    BDUtils.logDebugDebug("EVENTBUS", "ConnectLoginManager posted a Logout event");
                    return HttpURLConnection.HTTP_OK;
                }
            } else {
                return connectResponse.getErrorCodeFromJsonRPC();
            }
        }

        return -155;
    }

    /**
     * Builds {"device_id": <stored id>, "app_id": <agent id>} for push event registration and
     * removal.
     */
    private JSONObject getAgentDestination() {
        String connectDeviceId = ConnectLoginSettings.getInstance().getConnectDeviceID();
        // Without a stored device id there is no destination, and callers skip their push event
        // step.
        if (connectDeviceId == null) {
            return null;
        }
        JSONObject destination = null;
        try {
            JSONObject agentDestination = new JSONObject();
            agentDestination.putOpt(DEVICE_ID, connectDeviceId);
            agentDestination.putOpt(APP_ID, mAgentId);
            destination = agentDestination;
        } catch (JSONException e) {
            // JSON exceptions ignored
        }
        return destination;
    }

    public String getAppID() {
        return mAppId;
    }

    public String getUserFingerprint() {
        return mConnectLoginSettings.getUserFingerprint();
    }


    /**
     * Class used to perform the connect login
     */
    public class LoginTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Executed on the main thread. doInBackground picks the login path, and onPostExecute
         * reports the status and keeps or clears credentials.
         */
        private LoginResponseListener mListener;
        private String mUsername = null;
        private String mPass = null;
        private String mTempUserToken = null;

        /**
         * Set only through the token constructor. When true, doInBackground uses checkBootStrap.
         */
        private boolean isAutoLogin = false;

        public LoginTask(String tempUserToken, boolean isNewLogin, LoginResponseListener listener) {
            isAutoLogin = isNewLogin;
            mTempUserToken = tempUserToken;
            mListener = listener;
        }

        public LoginTask(String username, String pass, LoginResponseListener listener) {
            mListener = listener;
            mUsername = username;
            mPass = pass;

        }

        /**
         * starts the connect login
         */
        @Override
        public Integer doInBackground(Void... params) {
            // The order of checks decides the path: the auto-login flag first, then a non-empty
            // token, and otherwise the username and password.
            if (isAutoLogin) {
                return checkBootStrap(mTempUserToken);
            } else if (!TextUtils.isEmpty(mTempUserToken)) {
                return connectLogin(mTempUserToken);
            } else {
                // DEPRECATED
                return getTempUserToken(mUsername, mPass);
            }
        }

        @Override
        public void onPostExecute(Integer result) {
            // The listener hears the result before any credentials are cleared below.
            if (mListener != null) {
                mListener.onConnectLoginResponse(result);
            }

            // On 200 the username is stored as the user mail, which happens only for credential
            // logins because only that constructor sets mUsername. Any other status clears the
            // stored credentials, including a user token saved midway.
            if (result == HttpURLConnection.HTTP_OK) {
                if (!TextUtils.isEmpty(mUsername)) {
                    mConnectLoginSettings.setUserMail(mUsername);
                }
                BDUtils.logDebugDebug("EVENTBUS", "ConnectLoginManager posted a Login event");
            } else {
                ConnectLoginUtils.clearUserCredentials();
            }
        }
    }


    /**
     * Class used to perform Google login
     */
    public class GoogleLoginTask extends AsyncTask<Void, Void, Object> {
        /**
         * Executed on the main thread. It fetches a Google token in the background and sends the
         * listener one callback chosen by the result's type.
         */
        private Account mGoogleAccount;
        /**
         * Weak, so a listener that has been collected gets no callback. In that case the result
         * below, including storing or clearing credentials, is dropped.
         */
        private WeakReference<GoogleLoginResponseListener> mListenerRef;
        private boolean mIsV2Login = false;

        public GoogleLoginTask(@NonNull Account googleAccount, GoogleLoginResponseListener listener, boolean isV2Login) {
            mGoogleAccount = googleAccount;
            mListenerRef = new WeakReference<>(listener);
            mIsV2Login = isV2Login;
        }

        /**
         * this method returns the token for login with the selected Google account mail
         */
        @Override
        public Object doInBackground(Void... params) {
            // Runs the whole getGoogleToken flow on the task's background thread, including any
            // token exchange and its retries.
            return getGoogleToken(mGoogleAccount, mIsV2Login);
        }

        @Override
        public void onPostExecute(Object result) {
            GoogleLoginResponseListener listener = mListenerRef.get();
            if (listener != null) {
                // The checks run from most specific to most general.
                // GooglePlayServicesAvailabilityException extends UserRecoverableAuthException,
                // which extends GoogleAuthException, so reordering them would send the subclasses
                // to the wrong callback.
                if (result instanceof GooglePlayServicesAvailabilityException) {
                    listener.handlePlayServicesError(((GooglePlayServicesAvailabilityException) result).getConnectionStatusCode());
                } else if (result instanceof UserRecoverableAuthException) {
                    listener.handleUserAuthError(((UserRecoverableAuthException) result).getIntent());
                } else if (result instanceof GoogleAuthException) {
                    listener.onGoogleLoginResponse(-4007);
                } else if (result instanceof Integer) {
                    Integer status = (Integer) result;
                    listener.onGoogleLoginResponse(status);
                    // On 200 the account name is stored as the user mail. Any other Integer status
                    // clears the stored credentials.
                    if (status == HttpURLConnection.HTTP_OK) {
                        if (mGoogleAccount != null) {
                            mConnectLoginSettings.setUserMail(mGoogleAccount.name);
                        }
                    } else {
                        ConnectLoginUtils.clearUserCredentials();
                    }
                } else if (result instanceof String) {
                    // Only a v2 login produces a String, which is the raw Google token, passed on
                    // with the login type "google".
                    listener.redirectUser((String) result, "google");
                }
            }
        }
    }


    /**
     * Class used to perform the log out
     */
    public class LogoutTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Called on the main thread from onPostExecute with the final logout status.
         */
        private LogoutResponseListener mListener;

        public LogoutTask(LogoutResponseListener listener) {
            mListener = listener;
        }

        @Override
        public Integer doInBackground(Void... params) {
            int result;
            // Management apps only call the logout service. Agents first report state 0, then
            // remove the device from subscriptions and unregister push before logging out.
            if (mGlobalSettings.isManagementApp()) {
                return executeLogout();
            }

            // If the state report fails, its status is returned and no later step runs.
            result = reportAppState(false);
            if (result == HttpURLConnection.HTTP_OK) {
                removeDeviceSync();
                unregisterPushEvents();
                if ((result = executeLogout()) != HttpURLConnection.HTTP_OK) {
                    // post Logout event
                    EventBus.getDefault().post(new Events.Logout());
                    BDUtils.logDebugDebug("EVENTBUS", "ConnectLoginManager posted a Logout event");
                    return HttpURLConnection.HTTP_OK;
                } else {
                    return result;
                }

            } else {
                return result;
            }
        }

        @Override
        public void onPostExecute(Integer result) {
            if (mListener != null) {
                mListener.onConnectLogoutResponse(result);
            }
        }

        /**
         * Best-effort removal of this device from each registered subscription. Failures are
         * neither retried nor reported to the caller.
         */
        private void removeDeviceSync() {
            JSONObject destination = BdPdi.getSpecificPdi(mAppId);

            if (destination == null) {
                return; // somehow not logged in
            }

            // One removal request is sent for each non-empty app id in the set returned by
            // SubscriptionManager.
            Set<String> appIds = SubscriptionManager.getInstance().getAllAppIdsRegistered();

            BdCloudComm cloudCom = new BdCloudComm();

            if (mServerName != null) {
                cloudCom.setServerName(mServerName);
            }

            JSONObject data = new JSONObject();
            JSONObject connectDestination = new JSONObject();
            try {
                // A destination without device_id makes get throw, and the method returns without
                // sending anything.
                data.put(DEVICE_ID, destination.get(DEVICE_ID));
            } catch (JSONException e) {
                return; // no device id available
            }

            for (String appId : appIds) {
                if (!TextUtils.isEmpty(appId)) {
                    try {
                        // The same data object is reused, with app_id overwritten on each pass, so
                        // every request carries the device id and only the current app id.
                        data.put(APP_ID, appId);
                        connectDestination.put("connect_destination", data);
                    } catch (JSONException e) {
                        // ignore erroneous subscription
                        continue;
                    }
                    BdCloudCommResponse response = cloudCom.request("connect/subscription", "remove_device", connectDestination, destination);
                    if (response != null && response.getHttpResponseCode() == HttpURLConnection.HTTP_OK) {
                        JSONObject result = response.getResultResponse();
                        // Integer.MIN_VALUE is the fallback so that a missing status is never read
                        // as the 0 that marks success.
                        if (result != null && result.optInt(STATUS, Integer.MIN_VALUE) == 0) {
                            BDUtils.logDebugInfo(TAG, "Device removed from subscriptions");
                        }
                    }
                    // any other error/no result/exception: no notification that the device was removed from web
                }
            }
        }
    }

    /**
     * Reads the "commercial_contact" object. Only keys that are present overwrite stored values;
     * absent keys leave earlier values in place.
     */
    private void storeCommercialContractPreferences(JSONObject infoJson) {
        JSONObject commercialContract = infoJson.optJSONObject("commercial_contact");
        if (commercialContract == null) {
            return;
        }

        if (commercialContract.has("website")) {
            mConnectLoginSettings.setCommercialContractWebsite(commercialContract.optString("website", null));
        }

        if (commercialContract.has("phone")) {
            mConnectLoginSettings.setCommercialContractPhone(commercialContract.optString("phone", null));
        }

        if (commercialContract.has("email")) {
            mConnectLoginSettings.setCommercialContractEmail(commercialContract.optString("email", null));
        }
    }

    /**
     * Reads newsletter.viaProduct; if either level is missing, nothing is changed.
     */
    private void storeNewsletterPreferences(JSONObject infoJson) {
        JSONObject newsletterSettingsWeb = infoJson.optJSONObject("newsletter");
        if (newsletterSettingsWeb == null) {
            return;
        }

        JSONObject newsletterSettings = newsletterSettingsWeb.optJSONObject("viaProduct");
        if (newsletterSettings == null) {
            return;
        }

        // Each flag is written only when its key is present, and a value that cannot be read as a
        // boolean is stored as true.
        if (newsletterSettings.has("receiveThreatsInsights")) {
            mConnectLoginSettings.setNewsletterThreatsInsightsEnabled(newsletterSettings.optBoolean("receiveThreatsInsights", true));
        }

        if (newsletterSettings.has("receiveNews")) {
            mConnectLoginSettings.setNewsletterNewsEnabled(newsletterSettings.optBoolean("receiveNews", true));
        }

        if (newsletterSettings.has("receiveOffers")) {
            mConnectLoginSettings.setNewsletterOffersEnabled(newsletterSettings.optBoolean("receiveOffers", true));
        }
    }

    /**
     * Response used by the performLogin() function
     */
    public interface LoginResponseListener {
        /**
         * Gets 200 on success and otherwise an HTTP code, a server error code or a local negative
         * code. The task-based logins call it from onPostExecute, and performFacebookLogin calls
         * it on the main looper.
         */
        public void onConnectLoginResponse(int ServerResponseCode);
    }

    /**
     * Response used by the performGoogleLogin() function
     */
    public interface GoogleLoginResponseListener {
        /**
         * At most one of these methods is called per completed task, from onPostExecute on the
         * main thread, and only while the listener is still reachable.
         */
        void onGoogleLoginResponse(int ServerResponseCode);

        void handlePlayServicesError(int statusCode);

        void handleUserAuthError(Intent intent);

        /**
         * Receives the raw Google token from a v2 login together with the login type "google".
         */
        void redirectUser(String result, String typeOfLogin);
    }

    /**
     * Response used by the performLogout() function
     */
    public interface LogoutResponseListener {
        /**
         * Gets 200 on success, or the status of the first logout step that failed.
         */
        public void onConnectLogoutResponse(int ServerResponseCode);
    }

}
