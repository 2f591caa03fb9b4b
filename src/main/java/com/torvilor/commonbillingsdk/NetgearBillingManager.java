/*
 * Holds, as one process-wide singleton, the billing settings and session data a host app passes
 * in, and drives the subscription flow built on them. initBillingSDK must run first: it stores
 * URLs, keys and the preference store, sets up the in-app purchase handler three seconds later and
 * fetches an API security token. startBillingSDK then validates the session arguments, caches
 * them, checks the device's product contract over the network and opens either the purchase screen
 * or the error screen. A purchase goes through a server purchase-status check, the store
 * subscription flow and a server receipt check. The receipt result is saved as a purchase flag and
 * reported to the registered verification callback, and every request is an asynchronous Retrofit
 * call that ends in a MethodsCallback as success, onError or failure.
 */
package com.torvilor.commonbillingsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.commonbillingsdk.activity.BillingErrorActivity;
import com.torvilor.commonbillingsdk.activity.NetgearProductPurchaseActivity;
import com.torvilor.commonbillingsdk.activity.StartBillingSDKActivity;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingSDKGlassboxManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.billingcommonutils.ProgressHudManager;
import com.torvilor.commonbillingsdk.billinginterface.Billing_Error_Codes;
import com.torvilor.commonbillingsdk.billinginterface.HandleResponseParsingListener;
import com.torvilor.commonbillingsdk.billinginterface.InAppReceiptVerificationCallback;
import com.torvilor.commonbillingsdk.billinginterface.onBillingStartCallback;
import com.torvilor.commonbillingsdk.model.AutoRenewAppliedDiscountResponseModel;
import com.torvilor.commonbillingsdk.model.BillingCommonErrorModel;
import com.torvilor.commonbillingsdk.model.BillingPlanDataModel;
import com.torvilor.commonbillingsdk.model.BillingPurchaseStatusModel;
import com.torvilor.commonbillingsdk.model.BillingRedisCacheData;
import com.torvilor.commonbillingsdk.model.BillingUpdateAutoRenewContractModel;
import com.torvilor.commonbillingsdk.model.ContractsDetailModel;
import com.torvilor.commonbillingsdk.model.GetProductResponse;
import com.torvilor.commonbillingsdk.model.PurchaseStatus;
import com.torvilor.commonbillingsdk.model.UserInfo;
import com.torvilor.commonbillingsdk.model.VerifyProductContract;
import com.torvilor.commonbillingsdk.optimizely.BillingOptimizelyManager;
import com.torvilor.commonbillingsdk.restcontroller.AccessTokenInterface;
import com.torvilor.commonbillingsdk.restcontroller.RestController;
import com.torvilor.commonbillingsdk.restcontroller.RetrofitBaseApi;
import com.torvilor.commonbillingsdk.storage.BillingPreferenceManager;
import com.torvilor.commonbillingsdk.util.Preconditions;
import com.torvilor.logging.NtgrLog;
import com.optimizely.ab.android.sdk.OptimizelyClient;

import inapppurchase.NetGearBillingBase;
import inapppurchase.NetgearInAppHandler;
import inapppurchase.NetgearProductTransactionDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * BillingManager is the entry point of Billing SDK. It caches the provided data, initializes inAppBilling manager
 * and provide methods to start Billing Plan Screen, Purchase Plan and Manage Billing SDK.
 */

public class NetgearBillingManager extends NetGearBillingBase implements NetgearInAppHandler.InappCallBackHandler,
        Billing_Error_Codes, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "NetgearBillingManager";
    private final ArrayList<String> productList = new ArrayList<>();
    /**
     * Set by the longer initBillingSDK and replaced by startBillingSDK; the shorter initBillingSDK
     * and the support-SDK start pass whatever value it holds at that moment, which is null if
     * nothing has set it yet.
     */
    private String shapeBuildEnvironment;
    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private NetgearBillingManager() {
    }
    /**
     * Stored from initBillingSDK's enableLogs argument.
     */
    private Boolean enableAPILogs = false;
    private String oneCloudBaseURL;
    private String oneCloudPaymentBaseURL;
    private String oneCloudAPIKey;
    private String oneCloudPaymentAPIKey;
    /**
     * Empty until initBillingSDK stores a non-empty value; it is the first part of the store
     * subscription id built in callPaymentDraftAPI.
     */
    private String bundleIdStr = "";
    private String mScanKey;
    /**
     * Replaced by initBillingSDK; sent as the source in receipt checks and as the app_type extra
     * of the purchase screen.
     */
    private String appNameContext = "Orbi";
    private String xCloudId = "";
    private String mCountry;
    /**
     * Region and locale defaults stay until startBillingSDK accepts a session and overwrites them.
     */
    private String mRegion = "US";
    private String mLocale = "en";
    private String mBillingWebURL = "";
    /**
     * Created lazily by getBillingRedisCacheData; its values decide whether the default flow is
     * saved and which category ids the contract check compares against.
     */
    private BillingRedisCacheData billingRedisCacheData = null;
    /**
     * Assigned in initBillingSDK; until then the getters that read preferences return false or an
     * empty string instead of touching it.
     */
    private BillingPreferenceManager preferenceManager = null;
    /**
     * Plan visibility flags, all true by default and replaced together by setSupportedPlanType;
     * startBillingSDK refuses to start when every one of them is false and subscription offers are
     * off.
     */
    private Boolean isArmorPlanAvail = true;
    private Boolean isProSupportPlanAvail = true;
    private Boolean isParentalControlAvail = true;
    private Boolean isGamingControlAvail = true;
    private Boolean isVPNAvail = true;
    private Boolean isNetgearPlusAvail = true;
    private Boolean openBillingSDKViaSupportSDK = false;
    private String flow_type;
    /**
     * Category ids reported through setSuccessfulPaymentCategoryIdList; a repeated id is kept once
     * because this is a set, and startBillingSDK starts a fresh set for each new session.
     */
    private HashSet<String> successfulPaymentCategoryIdList = new HashSet<>();
    private int proSupportStatus;
    private String proSupportExpiry = "";
    /**
     * Epoch milliseconds stamped by startBillingSDK; startSDK subtracts it from the current time
     * to report how long the start took.
     */
    private double starTime;
    /**
     * Promo-codes JSON given to startBillingSDK, returned as text by getPromoCodesJson.
     */
    private JSONObject promoCodesJson;
    private onBillingStartCallback billingSDkStartCallback = null;
    private String mPromoCode = "";
    private String monthly_promo = "";
    private Boolean expiry_banner = false;
    /**
     * Per-flow promo JSON given to startBillingSDK; setPromoCodeFromJson reads the yearly and
     * monthly codes of one flow from it.
     */
    private JSONObject promoCodeJObject;
    public Boolean getExpiry_banner() {
        return expiry_banner;
    }
    public void setExpiryBanner(boolean expiry_banner) {
        this.expiry_banner = expiry_banner;
    }
    public String getMonthly_promo() {
        return monthly_promo;
    }
    public JSONObject getPromoCodeJObject() {
        return promoCodeJObject;
    }
    private String appVersion = "";
    private String camVersion;
    public onBillingStartCallback getBillingStartHandler() {
        return billingSDkStartCallback;
    }
    /**
     * Host's event receiver set through setBillingSDKEvents; this class only stores it and hands
     * it out.
     */
    private CommonBillingHandler eventHandler;
    private String buyCookiesData = "";
    private boolean isBuyPlanInitialized;
    private String costcoData = "";
    private Boolean costcoType = false;
    /**
     * Created in initBillingSDK; every purchase, ownership and receipt lookup goes through it and
     * is skipped while it is null.
     */
    private NetgearInAppHandler inAppHandler = null;
    /**
     * Cached by purchaseSubscription: callPaymentDraftAPI builds the product id from the two plan
     * ids, and verifyReceipt later sends the supplemental plan id and account number with the
     * receipt.
     */
    private String masterPlanId = "";
    private String supplimentalPlanId = "";
    private String acct_no = "";
    /**
     * Receiver of receipt-verification results, registered through setGooglePayInAppHandler and
     * called from verifyReceipt, showErrorDialog and onBillingError.
     */
    private InAppReceiptVerificationCallback verificationCallback;
    private TransitionTrackerBilling transitionTracker;
    /**
     * Never reassigned in this class, so initBillingSDK always runs initApiSecurity.
     */
    private boolean shouldUseAwsWaf = true;
    /**
     * Assigned only in initApiSecurity; getAwsWafToken reads its token.
     */
    private ApiSecurity apiSecurity;
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static NetgearBillingManager mInstance;
    /**
     * Caller activity stored by startBillingSDK only after every check passes; the contract-check
     * callbacks use it for resources and response parsing.
     */
    private Activity mActivity;
    /**
     * Flag from startBillingSDK, read back through shouldShowARNewFlow().
     */
    private Boolean shouldShowARNewFlow = false;
    /**
     * Token provider stored by initBillingSDK and handed to every RetrofitBaseApi request built in
     * this class.
     */
    @NonNull
    AccessTokenInterface accessTokenInterface;
    /**
     * Should return singleton instance of {@link NetgearBillingManager}
     *
     * @return {@link NetgearBillingManager} singleton instance
     */
    public static synchronized NetgearBillingManager getInstance() {
        // Creation is lazy and the method is synchronized, so two threads calling at once still
        // get one shared instance.
        if (null == mInstance) {
            mInstance = new NetgearBillingManager();
        }
        return mInstance;
    }

    /**
     * Should return RedisCacheData in order to decide whether support sdk needs to show or not from Cached Data.
     *
     * @return {@link BillingRedisCacheData}
     */
    public BillingRedisCacheData getBillingRedisCacheData() {
        // Never returns null: an empty BillingRedisCacheData is created on first use and kept, so
        // later reads and field updates act on the same object.
        if (billingRedisCacheData == null) {
            billingRedisCacheData = new BillingRedisCacheData();
        }
        return billingRedisCacheData;

    }

    /**
     * Should be used to cache COllected RedisCacheData globally
     *
     * @param billingRedisCacheData {@link BillingRedisCacheData}
     */
    public void setBillingRedisCacheData(BillingRedisCacheData billingRedisCacheData) {
        // Replaces the cached object wholesale; a null passed here is replaced by a fresh empty
        // object on the next get.
        this.billingRedisCacheData = billingRedisCacheData;
    }

    /**
     * Null until a startBillingSDK call has passed all its checks.
     */
    public Activity getmActivity() {
        return mActivity;
    }

    public String getOneCloudBaseURL() {
        return oneCloudBaseURL;
    }

    public String getOneCloudPaymentAPIKey() {
        return oneCloudPaymentAPIKey;
    }

    public String getOneCloudPaymentBaseURL() {
        return oneCloudPaymentBaseURL;
    }

    /**
     * Null until startBillingSDK accepts a session; the same value is also saved in preferences as
     * the passed country.
     */
    public String getmCountry() {
        return mCountry;
    }

    public String getOneCloudAPIKey() {
        return oneCloudAPIKey;
    }

    /**
     * @return the isShowSubscriptionOffers
     */
    public boolean isShowSubscriptionOffers() {
        // False before initBillingSDK has created the preference manager; afterwards, the flag
        // last saved by startBillingSDK.
        return (preferenceManager != null) && preferenceManager.getBillingShowSubscriptionOffers();
    }

    public boolean getDefaultFlow() {
        return (preferenceManager != null) && preferenceManager.getBillingDefaultFlow();
    }

    /**
     * Empty until startBillingSDK accepts a session; the value is also saved to preferences there.
     */
    public String getxCloudId() {
        return xCloudId;
    }

    public String getmCategoryId() {
        // Category id last saved by startBillingSDK, or empty before init; the contract check
        // compares it as text with the cached category ids.
        return (preferenceManager != null) ? preferenceManager.getBillingCategoryId() : "";
    }

    public String getmAccessToken() {
        // Token saved in preferences by startBillingSDK; requests that are not given an explicit
        // token, such as the contract and subscription lookups, use this one.
        return (preferenceManager != null) ? preferenceManager.getBillingToken() : "";
    }

    public String getBillingPassedCountry() {
        return (preferenceManager != null) ? preferenceManager.getBillingPassedCountry() : "";
    }

    public String getmRegion() {
        return mRegion;
    }

    public String getmLocale() {
        return mLocale;
    }

    public String getmPromoCode() {
        return mPromoCode;
    }

    public Boolean getArmorPlanAvail() {
        return isArmorPlanAvail;
    }

    public Boolean getProSupportPlanAvail() {
        return isProSupportPlanAvail;
    }

    public Boolean getParentalControlAvail() {
        return isParentalControlAvail;
    }

    public Boolean getGamingControlAvail() {
        return isGamingControlAvail;
    }

    public Boolean getVPNAvail() {
        return isVPNAvail;
    }

    /**
     * True after a support-SDK start or an explicit setBillingSDKOpenViaSupportSDK(true); nothing
     * in this class sets it back to false.
     */
    public Boolean isBillingSDKOpenViaSupportSDK() {
        return openBillingSDKViaSupportSDK;
    }

    public String getFlow_type() {
        return flow_type;
    }

    /**
     * Status and expiry are stored only by setProSupportStatus and returned unchanged.
     */
    public int getProSupportStatus() {
        return proSupportStatus;
    }

    public String getProSupportExpiry() {
        return proSupportExpiry;
    }

    /**
     * Should return current Promo Codes Json Object Values.
     *
     * @return {@link NetgearBillingManager#promoCodesJson}
     */
    public String getPromoCodesJson() {
        BillingUtils.printLog(TAG, "getPromoCodesJson() :: " + promoCodesJson);
        // Returns null, not an empty string, when no promo-codes JSON was passed to
        // startBillingSDK.
        return promoCodesJson != null ? promoCodesJson.toString() : null;
    }

    /**
     * Should cache provided data to use it whenever other methods are called and initialize in-app purchase module.
     * This method must be called right after Application class onCreate.
     * The cached shape build environment is passed on.
     *
     * @param context                     - context of Application
     * @param appName                     Input app name from where billing sdk is opening.
     * @param oneCloudBaseUrl             Input OneCloud Base URL
     * @param oneCloudApiKey              Input OneCloud API Key
     * @param billingWebUrl               billing web base url
     * @param bundleId                    bundleId of the current application
     * @param paymentBaseUrl              base URL for Billing SDK
     * @param paymentApiKey               API Key for Payment base URL
     * @param enableLogs                  enable billing logs
     * @param scanKey                     Input Scan Key for camera SDK
     * @param accessTokenInterface        to get refreshed token from SDK
     * @param transitionTrackerBilling    keep track of activities and fragments open across the SDK
     * @param billingInitCallback         to pass status of initialization
     */
    public void initBillingSDK(@NonNull Context context, @NonNull String appName, @NonNull String oneCloudBaseUrl,
                               @NonNull String oneCloudApiKey, @NonNull String billingWebUrl,
                               @NonNull String bundleId, @NonNull String paymentBaseUrl,
                               @NonNull String paymentApiKey, boolean enableLogs,
                               @NonNull String scanKey, @Nullable AccessTokenInterface accessTokenInterface,
                               @NonNull TransitionTrackerBilling transitionTrackerBilling,
                               @NonNull BillingInitCallback billingInitCallback) {
        // Delegates to the longer overload with the currently cached environment; the target lists
        // the tracker and the environment before the token interface, so the arguments are
        // reordered here.
        initBillingSDK(context, appName, oneCloudBaseUrl, oneCloudApiKey, billingWebUrl, bundleId, paymentBaseUrl, paymentApiKey, enableLogs,
                          scanKey, transitionTrackerBilling, shapeBuildEnvironment, accessTokenInterface, billingInitCallback);
    }

    /**
     * Should cache provided data to use it whenever other methods are called and initialize in-app purchase module.
     * This method must be called right after Application class onCreate.
     *
     * @param context                  - context of Application
     * @param appName                  Input app name from where billing sdk is opening.
     * @param oneCloudBaseUrl          Input OneCloud Base URL
     * @param oneCloudApiKey           Input OneCloud API Key
     * @param billingWebUrl            billing web base url
     * @param bundleId                 bundleId of the current application
     * @param paymentBaseUrl           base URL for Billing SDK
     * @param paymentApiKey            API Key for Payment base URL
     * @param enableLogs               enable billing logs
     * @param scanKey                  Input Scan Key for camera SDK
     * @param transitionTrackerBilling keep track of activities and fragments open across the SDK
     * @param shapeBuildEnvironment    for in-app purchase environment change
     * @param accessTokenInterface     to get refreshed token from SDK
     * @param billingInitCallback      to pass status of initialization
     */
    public void initBillingSDK(@NonNull Context context, @NonNull String appName, @NonNull String oneCloudBaseUrl,
                               @NonNull String oneCloudApiKey, @NonNull String billingWebUrl, @NonNull String bundleId,
                               @NonNull String paymentBaseUrl, @NonNull String paymentApiKey, boolean enableLogs,
                               @NonNull String scanKey, @NonNull TransitionTrackerBilling transitionTrackerBilling,
                               @NonNull String shapeBuildEnvironment, @NonNull AccessTokenInterface accessTokenInterface,
                               @NonNull BillingInitCallback billingInitCallback) {
        // Each value is checked through Preconditions as it is stored, and the messages name the
        // value that must be given; the payment URL, payment key and scan key are only checked for
        // null.
        setAppContext(Preconditions.checkNotNull(context, "Application context  must be specified."));
        appNameContext = Preconditions.checkStringNotEmpty(appName, "Application name must be specified.");
        oneCloudAPIKey = Preconditions.checkStringNotEmpty(oneCloudApiKey, "oneCloudApikey must be specified.");
        oneCloudBaseURL = Preconditions.checkStringNotEmpty(oneCloudBaseUrl, "oneCloudBaseURL must be specified.");
        mBillingWebURL = Preconditions.checkStringNotEmpty(billingWebUrl, "mBillingWebURL must be specified.");
        oneCloudPaymentBaseURL = Preconditions.checkNotNull(paymentBaseUrl);
        oneCloudPaymentAPIKey = Preconditions.checkNotNull(paymentApiKey);
        bundleIdStr = Preconditions.checkStringNotEmpty(bundleId, "bundleIdStr must be specified.");
        // Created from getContext() once the context has been handed to setAppContext above.
        preferenceManager = BillingPreferenceManager.getInstance(getContext());
        enableAPILogs = enableLogs;
        mScanKey = Preconditions.checkNotNull(scanKey);
        transitionTracker = transitionTrackerBilling;
        this.shapeBuildEnvironment = shapeBuildEnvironment;
        this.accessTokenInterface = accessTokenInterface;

        // The handler is created now, but its billing setup waits for the timer below.
        inAppHandler = new NetgearInAppHandler(context);
        // Registers this manager for activity lifecycle events; the lifecycle overrides at the end
        // of the class have empty bodies.
        Application application = (Application) context.getApplicationContext();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }

        if (null != inAppHandler) {
            // In-app billing setup runs once, 3000 ms later, on the Timer's own background thread
            // rather than the caller's, and the handler is checked again there. startSDK repeats
            // the same two calls before it opens the purchase screen.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    if (inAppHandler != null) {
                        inAppHandler.initializeBillingSdk();
                        inAppHandler.setInAppHandler(NetgearBillingManager.this);
                    }
                }
            }, 3000);

        }

        // billingInitCallback is invoked only through initApiSecurity, once the token request
        // ends.
        if (shouldUseAwsWaf) {
            initApiSecurity(billingInitCallback);
        }
        NtgrLog.log(TAG, "initBillingSDK received app name " + appNameContext);
    }

    /**
     * Initializes ApiSecurity by getting the AWS WAF Token
     *
     * @param billingInitCallback the handler to get the result when the token is fetched
     */
    private void initApiSecurity(BillingInitCallback billingInitCallback) {
        // The lambda receives either a token or an error message: a non-null token reports
        // onBillingReady, and any other result passes errorMessage to onBillingError, so exactly
        // one of the two is called per result.
        apiSecurity = ApiSecurity.initialize(getContext(), oneCloudBaseURL, (token, errorMessage) -> {
            if (token != null) {
                billingInitCallback.onBillingReady();
            } else {
                billingInitCallback.onBillingError(errorMessage);
            }
            return null;
        });
    }


    public String getBundleIdStr() {
        return bundleIdStr;
    }

    public String getAppNameContext() {
        return appNameContext;
    }

    public String getmBillingWebURL() {
        return mBillingWebURL;
    }

    /**
     * Should be used to implement events like onRemindMeLater, onFinish
     * {@link CommonBillingHandler} Interface to collect events
     *
     * @param eventHandler {@link CommonBillingHandler}
     */
    public void setBillingSDKEvents(CommonBillingHandler eventHandler) {
        // Only stored; other screens read it through getBillingEventHandler.
        this.eventHandler = eventHandler;
    }

    public String getScanKey() {
        return mScanKey;
    }

    public CommonBillingHandler getBillingEventHandler() {
        return eventHandler;
    }

    /**
     * Should be used to decide which plan needs to be visible
     *
     * @param isProSupportPlanAvail   pass true if want to show prosupport else false
     * @param isArmorPlanAvail        pass true if want to show armour else false
     * @param isParentalControlAvail  pass true if want to show parental control else false
     * @param isVPNAvail              pass true if want to show VPN else false
     * @param isGamingControlAvail    pass true if want to show Gaming control else false
     * @param isNetgearPlusAvail      pass true if want to show NetgearPlus else false
     */
    public void setSupportedPlanType(boolean isProSupportPlanAvail, boolean isArmorPlanAvail, boolean isParentalControlAvail, boolean isVPNAvail, boolean isGamingControlAvail, boolean isNetgearPlusAvail) {
        // All six flags are replaced at once; startBillingSDK reads them when deciding whether any
        // plan can be shown.
        this.isProSupportPlanAvail = isProSupportPlanAvail;
        this.isArmorPlanAvail = isArmorPlanAvail;
        this.isParentalControlAvail = isParentalControlAvail;
        this.isVPNAvail = isVPNAvail;
        this.isGamingControlAvail = isGamingControlAvail;
        this.isNetgearPlusAvail = isNetgearPlusAvail;
    }

    public Boolean shouldShowARNewFlow() {
        return shouldShowARNewFlow;
    }

    /**
     * This method will be called when merchant needs to check status the purchased product
     * This can then be used to show banner etc on dashboard page
     *
     * @param statusCode    passed by developer on valid status
     * @param expiryDate    passed by developer
     */
    public void setProSupportStatus(int statusCode, String expiryDate) {
        // Stored as given, without checks, for later reads by the host app.
        this.proSupportStatus = statusCode;
        this.proSupportExpiry = expiryDate;
    }

    /**
     * Marks whether the Billing SDK is opened via the Support SDK.
     *
     * @param billingOpenViaSupportSDK    pass true
     */
    public void setBillingSDKOpenViaSupportSDK(boolean billingOpenViaSupportSDK) {
        this.openBillingSDKViaSupportSDK = billingOpenViaSupportSDK;
        // Every call records a Started app event, whatever value is passed.
        BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-BillingOpenViaSupport", "Started", null);
    }

    /**
     * Caches the plan data of the passed model and initiates the purchase process.
     *
     * @param activity    Instance of current activity.
     * @param productListModel BillingPlanDataModel model.
     */

    public void purchaseSubscription(Activity activity, BillingPlanDataModel productListModel) {
        // Returns silently when any of the three ids is null or the activity is missing or
        // finishing, and nothing is cached then; getMessage().getData() itself must not be null,
        // since it is read before the checks.
        if (productListModel.getMessage().getData().getAriaMasterPlanId() == null
                || productListModel.getMessage().getData().getSupplimentalPlanId() == null
                || productListModel.getMessage().getData().getAcct_no() == null|| activity == null ||
                activity.isFinishing()) {
            return;
        }
        // String.valueOf turns each id into text, so a master plan 10 and a supplemental plan 20
        // are cached as "10" and "20".
        this.masterPlanId = String.valueOf(productListModel.getMessage().getData().getAriaMasterPlanId());
        this.supplimentalPlanId =  String.valueOf(productListModel.getMessage().getData().getSupplimentalPlanId());
        this.acct_no =  String.valueOf(productListModel.getMessage().getData().getAcct_no());
        // Plan ids and account number must be cached before this call, since the draft request and
        // the later receipt check read the fields.
        callPaymentDraftAPI(activity);
    }

    private void callPaymentDraftAPI(final Activity activity) {
        // The progress hud shown here is dismissed first in each of the three callbacks below.
        ProgressHudManager.getInstance().showProgressHud(activity,"");
        // Example: bundle id "app.id", master plan "10" and supplemental plan "20" give the
        // product id "app.id.10.20", which is also the id passed to the store.
        String newSubscriptionId = getBundleIdStr() + "." + masterPlanId + "." + supplimentalPlanId ;
        // Asks the server for the purchase status of the supplemental plan under this product id,
        // account and device serial before any store purchase starts.
        purchaseStatus(getmAccessToken(), supplimentalPlanId, newSubscriptionId, acct_no, getDeviceSerialNo(),
                new RestController.MethodsCallback<BillingPurchaseStatusModel>() {
                    @Override
                    public void failure(Throwable throwable) {
                        ProgressHudManager.getInstance().dismissProgressHud();
                        // Feedback is shown only while the activity is alive; otherwise the result
                        // is dropped.
                        if (activity != null && !activity.isFinishing()) {
                            String errorMsg = BillingUtils.NetworkHandler(activity, throwable);
                            BillingUtils.showToast(activity, errorMsg);
                        }
                    }

                    @Override
                    public void onError(String eCode, String eMessage) {
                        ProgressHudManager.getInstance().dismissProgressHud();
                        if (activity != null && !activity.isFinishing()) {
                            BillingUtils.showToast(activity, eMessage);
                        }
                    }

                    @Override
                    public void success(final BillingPurchaseStatusModel billingPurchaseStatusModel) {
                        ProgressHudManager.getInstance().dismissProgressHud();
                        if (activity != null && !activity.isFinishing()) {
                            // Draft call was successful now start inapp purchase
                            BillingUtils.handleResponseCodeParsing(mActivity, billingPurchaseStatusModel, new HandleResponseParsingListener() {
                                @Override
                                public void onFailure(String errorString) {
                                    BillingUtils.showToast(activity, errorString);
                                }

                                @Override
                                public void onSuccess() {
                                    invokeInAppPurchase(activity,newSubscriptionId);
                                }
                            });

                        }
                    }
                });
    }

    /**
     * In order to create a product purchase and call PlayStore purchase flow
     *
     * @param activity       Instance of current activity.
     * @param subscriptionId Id of the Bundle
     */
    public void invokeInAppPurchase(Activity activity, String subscriptionId) {
        if (inAppHandler != null) {
            inAppHandler.getOwnedSubscriptionId();
        }
        // The store flow starts only when the owned-subscription list exists and is empty; a null
        // or non-empty list shows the already-subscribed toast, and a null activity or handler
        // does nothing.
        if (activity != null && inAppHandler != null) {
            List<String> subsription = inAppHandler.listOwnedSubscriptions();
            if (subsription != null && subsription.isEmpty()) {
                inAppHandler.subscribe(activity, subscriptionId);
            } else {
                BillingUtils.showToast(activity, activity.getString(R.string.bill_already_subscription));
            }
        }
    }


    /**
     * In order to create a update the master plan in one cloud
     *
     * @param access_token       token returned from challenge/login
     * @param signature          signature key returned from google
     * @param receipt            google receipt
     * @param source             source application
     * @param SerialNumber       serial number of the device
     * @param planId             plan id of the purchase product
     * @param acctNo             MSN
     * @param methodsCallback    callback receiving update status value
     */
    public void paymentVerifyFromServer(String access_token, String signature, String receipt, String source, String SerialNumber, String planId, String acctNo, final RestController.MethodsCallback methodsCallback) {
        // Request body for the receipt check; values may be null, as verifyReceiptAfterAppLaunches
        // passes null for serial, plan and account.
        WeakHashMap<Object, Object> paramobj = new WeakHashMap<>();
        paramobj.put("signature", signature);
        paramobj.put("receipt", receipt);
        paramobj.put("source", source);
        paramobj.put("serialNumber", SerialNumber);
        paramobj.put("planId", planId);
        paramobj.put("acctNo", acctNo);
        // Built against the payment base URL and key with the operation name, then enqueued; on
        // Android, Retrofit delivers these callbacks on the main thread.
        RetrofitBaseApi.getInstance(oneCloudPaymentBaseURL,oneCloudPaymentAPIKey, "ocVerifyPurchase",
                accessTokenInterface).
                create(RestController.PaymentVerify.class).
                paymentReceiptVerify(access_token, paramobj).
                enqueue(new Callback<PurchaseStatus>() {
                    @Override
                    public void onResponse(@NonNull Call<PurchaseStatus> call, @NonNull Response<PurchaseStatus> response) {
                        NtgrLog.log(TAG, "paymentVerifyFromServer----Success--" + response);
                        // Only an HTTP success with a parsed body counts; any other response,
                        // including server error statuses, becomes onError with "1014" and the
                        // common error text.
                        if (response != null && response.body() != null && response.isSuccessful()) {
                            methodsCallback.success(response.body());
                        } else {
                            methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PurchaseStatus> call, @NonNull Throwable t) {
                        // Transport failures, such as no connection or a timeout, pass the
                        // Throwable through unchanged.
                        NtgrLog.log(TAG, "paymentVerifyFromServer----Failure--" + t.getMessage());
                        if (methodsCallback != null) {
                            methodsCallback.failure(t);
                        }
                    }
                });
        
    }
    /**
     * In order to update the auto-renew of a subscribed plan.
     *
     * @param access_token    Token returned from challenge/login.
     * @param sfContractId    Contract ID of latest contract.
     * @param planNumber      Instance no. of latest contract.
     * @param source_app      Name of app.
     * @param enabled         Indicates whether autoReNew should be enabled true or false.
     * @param methodsCallback Callback receiving update status value.
     */
    public void updateAutoRenewStatusForContract(final String access_token, String sfContractId, String planNumber, String source_app, String enabled, final RestController.MethodsCallback methodsCallback) {
        // enabled must not be null, since equalsIgnoreCase is called on it below.
        WeakHashMap<Object, Object> paramobj = new WeakHashMap<>();
        paramobj.put("sfContractId", sfContractId);
        paramobj.put("planInstanceNo", planNumber);
        paramobj.put("source_app", source_app);
        // Case-insensitive: "true", "True" or "TRUE" send AutoRenew 1, and any other text, such as
        // "yes" or "1", sends 0.
        if(enabled.equalsIgnoreCase("True")) {
            paramobj.put("AutoRenew", 1);
        } else {
            paramobj.put("AutoRenew", 0);
        }

        // Sent to the payment base URL with the same success and error rules as
        // paymentVerifyFromServer.
        RetrofitBaseApi.getInstance(oneCloudPaymentBaseURL,oneCloudPaymentAPIKey, "ocModifyAutoRenew_BillingSDK",
                accessTokenInterface).
                create(RestController.PaymentVerify.class).
                updateAutoRenewContract(access_token,paramobj).
                enqueue(new Callback<BillingUpdateAutoRenewContractModel>() {
                    @Override
                    public void onResponse(@NonNull Call<BillingUpdateAutoRenewContractModel> call, @NonNull Response<BillingUpdateAutoRenewContractModel> response) {
                        NtgrLog.log(TAG, "updateAutoRenewStatusForContract----Success--" + response);
                            if (response != null && response.body() != null && response.isSuccessful()) {
                                methodsCallback.success(response.body());
                            } else {
                                methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                            }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BillingUpdateAutoRenewContractModel> call, @NonNull Throwable t) {
                        NtgrLog.log(TAG, "updateAutoRenewStatusForContract----Failure--" + t.getMessage(), 6);
                        if (methodsCallback != null) {
                            methodsCallback.failure(t);
                    }
                }
                });
    }


    /**
     *  Checks reachability of One Cloud API
     * @param methodsCallback    which containing response data
     * @param glassBoxEventName  name of the event initiated
     */
    public void BLSDKCheckOCAPIReachability(final RestController.MethodsCallback<Response<ResponseBody>> methodsCallback, String glassBoxEventName) {
        // Records a Started event before the request; the same event name later gets Success or
        // Failure, and an empty name turns off all three records through trackGlassBoxEvent.
        trackGlassBoxEvent(glassBoxEventName, "Started", null);
        // Uses the main base URL and key, not the payment ones.
        RetrofitBaseApi.getInstance(oneCloudBaseURL,oneCloudAPIKey,"ocIsReachable",accessTokenInterface)
                .create(RestController.PaymentVerify.class)
                .checkIfInternetIsAvailable()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        NtgrLog.log(TAG, "BLSDKCheckOCAPIReachability----Success--" + response);
                        // Success needs a callback, a body and a successful status; any other
                        // outcome records Failure with the common error text and, when there is a
                        // callback, calls onError with "1014".
                        if (methodsCallback != null && response.body() != null && response.isSuccessful()) {
                            trackGlassBoxEvent(glassBoxEventName, "Success", null);
                            methodsCallback.success(response);
                        } else {
                            trackGlassBoxEvent(glassBoxEventName, "Failure", getContext().getString(R.string.bil_common_error));
                            if (methodsCallback != null) {
                                methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        NtgrLog.log(TAG, "BLSDKCheckOCAPIReachability----Failure--" + t.getMessage(), 6);
                        if (methodsCallback != null) {
                            methodsCallback.failure(t);
                        }
                        // The Failure event is recorded after the callback and carries the
                        // Throwable's message.
                        trackGlassBoxEvent(glassBoxEventName, "Failure", t.getMessage());
                    }

                });
    }

    private void trackGlassBoxEvent(String eventName, String eventValue, String payload) {
        // TextUtils.isEmpty covers both null and empty event names.
        if (!TextUtils.isEmpty(eventName)) {
            BillingSDKGlassboxManager.getInstance().addAppEvent(eventName, eventValue, payload);
        }
    }
    /**
     * Fetches the existing contracts of the account
     *
     * @param mMethodsCallback   which containing response data
     */
    public void getAllSubscriptionDetail(final RestController.MethodsCallback mMethodsCallback) {
        // Uses the token saved in preferences rather than one passed in; when the callback is
        // null, the result is only logged.
        RetrofitBaseApi.getInstance(oneCloudBaseURL,oneCloudAPIKey, "ocCustomerGetContracts_MFA", accessTokenInterface).
                create(RestController.PaymentVerify.class)
                .getExistingContractsDetail(getmAccessToken())
                .enqueue(new Callback<ContractsDetailModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ContractsDetailModel> call, @NonNull Response<ContractsDetailModel> response) {
                        NtgrLog.log(TAG, "getAllSubscriptionDetail----Success--" + response);
                            if (mMethodsCallback != null && response.body() != null && response.isSuccessful()) {
                                mMethodsCallback.success(response.body());
                            } else {
                                if (mMethodsCallback != null) {
                                    mMethodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ContractsDetailModel> call, @NonNull Throwable t) {
                        NtgrLog.log(TAG, "getAllSubscriptionDetail----Failure--" + t.getMessage(), 6);
                        if (mMethodsCallback != null) {
                            mMethodsCallback.failure(t);
                    }
                }
                });
    }

    /**
     * Should verifyProductContract API call
     *
     * @param access_token     Token returned from challenge/login.
     * @param serialNumber     serialNumber of the device
     * @param methodsCallback  whose response will be success or failure or error
     */
    public void verifyProductContract(String access_token, String serialNumber, final RestController.MethodsCallback methodsCallback) {
        // Only the serial number goes into the body; the token travels as a separate request
        // argument.
        WeakHashMap<Object, Object> paramobj = new WeakHashMap<>();
        paramobj.put("serialNumber", serialNumber);

        // Goes to the main base URL; startBillingAfterValidationBillingFlowNew relies on this call
        // to decide whether the SDK opens.
        RetrofitBaseApi.getInstance(oneCloudBaseURL,oneCloudAPIKey,"ocVerifyProductContract_MFA", accessTokenInterface).
                create(RestController.PaymentVerify.class).
                verifyProductContract(access_token, paramobj).
                enqueue(new Callback<VerifyProductContract>() {
                    @Override
                    public void onResponse(@NonNull Call<VerifyProductContract> call, @NonNull Response<VerifyProductContract> response) {
                        NtgrLog.log(TAG, "verifyProductContract----Success--" + response);
                        if (response != null && response.body() != null && response.isSuccessful()) {
                            methodsCallback.success(response.body());
                        } else {
                            methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<VerifyProductContract> call, @NonNull Throwable t) {
                        NtgrLog.log(TAG, "verifyProductContract----Failure--" + t.getMessage(), 6);
                        if (methodsCallback != null) {
                            methodsCallback.failure(t);
                    }
                }
                });
    }

    public Boolean getNetgearPlusAvail() {
        return isNetgearPlusAvail;
    }

    /**
     * Returns the live set, not a copy; startBillingSDK clears it and then replaces it, so a
     * reference taken earlier ends up empty and no longer receives additions.
     */
    public HashSet<String> getSuccessfulPaymentCategoryIdList() {
        return successfulPaymentCategoryIdList;
    }

    /**
     * Adds one id to the current session's set; a duplicate is ignored.
     */
    public void setSuccessfulPaymentCategoryIdList(String successfulPaymentCategoryId) {
        this.successfulPaymentCategoryIdList.add(successfulPaymentCategoryId);
    }

    public String getDeviceSerialNo() {
        // Serial number saved by startBillingSDK, or empty before init.
        return (preferenceManager != null) ? preferenceManager.getBillingSerialNo() : "";
    }

    /**
     * Starts the Billing SDK from the Support SDK with the cached user data.
     *
     * @param callerActivity    activity from which the SDK is started
     * @param mBillingData      serial number of the device
     * @param request_code      Requested code from Support SDK
     * @param billingSDKStartCallback  callback for sdk started
     */
    public void startBillingSDK(final Activity callerActivity, String mBillingData, Integer request_code, onBillingStartCallback billingSDKStartCallback) {
        // A null or empty serial opens the error screen with the same English text as both
        // messages; no start callback is invoked here, even when one is given.
        if(mBillingData == null || mBillingData.isEmpty()) {
            startSDKError("Serial number is missing.", true, "Serial number is missing.");
        } else {
            // Token, user id and country come from preferences rather than from the caller.
            UserInfo userInfo =preferenceManager.getUserInfo();
            // Stored so that startSDK or startSDKError launch the next screen for a result through
            // this caller; request_code must be non-null because it is unboxed into an int.
            parentActivity  = callerActivity;
            supportSDKRequestCode = request_code;
            setBillingSDKOpenViaSupportSDK(true);
            // Fixed values fill the rest: region "US", the device language, category "12", offers
            // off, no promo codes, the remaining flags false and no promo JSON. Because offers are
            // off, validation problems in the called method open the error screen instead of
            // throwing.
            startBillingSDK(callerActivity, preferenceManager.getToken(), userInfo.getId(), "US",
                    BillingUtils.getDeviceLanguageForBillingSDK(), "12", userInfo.getCountry(), false,
                    mBillingData,preferenceManager.getMFAGUIEnabled(),"","",false,false,"",
                    null, shapeBuildEnvironment, false, null, billingSDKStartCallback);
        }
    }

    /**
     * Validates the passed data, caches it and starts the Billing SDK.
     *
     * @param mActivity                 activity from which the SDK is started
     * @param mAccessToken              access of the account
     * @param xCloudId                  xCloudID of the account
     * @param mRegion                   region of the account
     * @param mLocale                   locale of the account
     * @param mCategoryId               category ID of the account
     * @param mCountry                  country of account
     * @param isShowSubscriptionOffers  launched normal flow or support flow
     * @param mDeviceSerialNo           passing the device serial number
     * @param defaultFlow               launched default flow on the basis of flags
     * @param mPromoCode                promocode if passed
     * @param monthlyPromoCode          promocode for subcription if passed
     * @param expiryBanner              whether the expiry banner is shown
     * @param isCostco                  costco type or not
     * @param costcoData                costco data if passed
     * @param mPromoCodeJson            promoCode Json if passed
     * @param shapeBuildEnvironment     passing the apps details
     * @param shouldShowARNewFlow       Flag to toggle new/old flow
     * @param promoCodeJson             promo codes Json if passed
     * @param billingSDkStartCallback   callback for sdk started
     */
    public void startBillingSDK(Activity mActivity, String mAccessToken, String xCloudId, String mRegion,
                               String mLocale, String mCategoryId, String mCountry, boolean isShowSubscriptionOffers,
                               String mDeviceSerialNo, boolean defaultFlow, String mPromoCode, String monthlyPromoCode,
                               boolean expiryBanner, boolean isCostco, String costcoData,JSONObject mPromoCodeJson,
                               String shapeBuildEnvironment,boolean shouldShowARNewFlow, JSONObject promoCodeJson,
                               onBillingStartCallback billingSDkStartCallback) {
        // Empties the set and then replaces it, so each session starts with no reported
        // categories.
        successfulPaymentCategoryIdList.clear();
        successfulPaymentCategoryIdList = new HashSet<>();
        // Start time for the duration that startSDK reports.
        starTime = System.currentTimeMillis();

        // These four values are stored before validation, so they change even when the start is
        // rejected.
        costcoType = isCostco;
        this.costcoData = costcoData;
        this.billingSDkStartCallback = billingSDkStartCallback;
        this.shouldShowARNewFlow = shouldShowARNewFlow;
        BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Started", null);
        BillingUtils.printLog(TAG, "startBillingSDK() mActivity " + mActivity + ", showSubscriptionOffers " + isShowSubscriptionOffers
                + ", shouldShowARNewFlow " + shouldShowARNewFlow + ", billingStartCallback " + billingSDkStartCallback);
        // A null activity throws in every mode, after a Failure event, since the error paths below
        // read resources from it.
        if(mActivity == null){
            BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Activity reference required.");
            throw new IllegalArgumentException("Activity reference required.");

        }
        // Checks run in a fixed order, token, xCloudId, category, country, serial and then plan
        // flags, and the first failure decides the outcome. With offers on, the caller gets an
        // IllegalArgumentException; with offers off, the callback, if any, gets a code and message
        // and the error screen opens. Example: an empty token with offers off and a callback gives
        // onStartBillingSDKError("1013", "Access token is empty") and then the error activity.
        if(mAccessToken != null && !mAccessToken.equalsIgnoreCase("") ) {
            if(xCloudId != null && !xCloudId.equalsIgnoreCase("")) {
                if(mCategoryId != null && !mCategoryId.equalsIgnoreCase("")) {
                    if(mCountry != null && !mCountry.equalsIgnoreCase("")) {
                        if (mDeviceSerialNo == null || mDeviceSerialNo.equalsIgnoreCase("")) {
                            BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Serial number is missing.");
                            // With offers off, a missing serial reports "1013" with the localized
                            // serial-missing text, and the error screen gets both the localized
                            // text and its English form.
                            if (isShowSubscriptionOffers) {
                                throw new IllegalArgumentException("Device SerialNo  must be specified.");
                            } else if(billingSDkStartCallback != null) {
                                billingSDkStartCallback.onStartBillingSDKError("1013",
                                        mActivity.getResources().getString(R.string.bil_device_serial_number_is_missing));
                                startSDKError(mActivity.getResources().getString(R.string.bil_device_serial_number_is_missing), true,
                                        BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bil_device_serial_number_is_missing"));
                            } else {
                                startSDKError(mActivity.getResources().getString(R.string.bil_device_serial_number_is_missing), true,
                                        BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bil_device_serial_number_is_missing"));
                            }
                        } else if (!getProSupportPlanAvail() && !getArmorPlanAvail() && !getParentalControlAvail() &&
                                !isShowSubscriptionOffers && !getVPNAvail() && !getGamingControlAvail() && !getNetgearPlusAvail()) {
                            BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "My Subscriptions are not available.");
                            if(billingSDkStartCallback != null) {
                                billingSDkStartCallback.onStartBillingSDKError("1022",
                                        mActivity.getResources().getString(R.string.bil_addons_not_available));
                            }
                            startSDKError(mActivity.getResources().getString(R.string.bil_addons_not_available), true,
                                    BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bil_addons_not_available"));
                        } else {

                            // Every argument passed: session values go into fields or preferences,
                            // where later getters such as getmAccessToken, getmCategoryId and
                            // getDeviceSerialNo read them.
                            this.mActivity = mActivity;
                            this.xCloudId = xCloudId;
                            this.mCountry = mCountry;
                            preferenceManager.saveBillingPassedCountry(mCountry);
                            preferenceManager.saveBillingToken(mAccessToken);
                            preferenceManager.saveBillingXcloudId(xCloudId);
                            this.mRegion = mRegion;
                            this.mLocale = mLocale;
                            this.promoCodeJObject = mPromoCodeJson;
                            this.mPromoCode = mPromoCode;
                            this.monthly_promo = monthlyPromoCode;
                            this.expiry_banner = expiryBanner;
                            this.shapeBuildEnvironment = shapeBuildEnvironment;
                            preferenceManager.saveBillingCategoryId(mCategoryId);
                            preferenceManager.saveBillingSerialNo(mDeviceSerialNo);
                            preferenceManager.saveShowSubscriptionOffers(isShowSubscriptionOffers);
                            // The caller's defaultFlow is saved only when the cached
                            // in_app_pur_android value is exactly 1; any other value saves false.
                            if (getBillingRedisCacheData().getIn_app_pur_android() == 1) {
                                preferenceManager.saveDefaultFlow(defaultFlow);
                            } else {
                                preferenceManager.saveDefaultFlow(false);
                            }
                            this.promoCodesJson = promoCodeJson;
                            // The contract check starts first; then any earlier store purchase
                            // that is not yet confirmed is verified again with the new token. Both
                            // run asynchronously and independently.
                            startBillingAfterValidationBillingFlowNew(billingSDkStartCallback);
                            verifyReceiptAfterAppLaunches(mAccessToken);
                        }
                    } else {
                        // A missing country follows the same pattern as the other checks: it
                        // throws with offers on and reports "1013" plus the error screen
                        // otherwise.
                        BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Country is missing.");
                        if(isShowSubscriptionOffers) {
                            throw new IllegalArgumentException("mCountry  must be specified.");
                        } else  if(billingSDkStartCallback != null) {
                            billingSDkStartCallback.onStartBillingSDKError("1013", mActivity.getResources().getString(R.string.bil_country_is_null));
                            startSDKError(mActivity.getResources().getString(R.string.bil_country_is_null), true,
                                    BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bil_country_is_null"));
                        } else {
                            startSDKError(mActivity.getResources().getString(R.string.bil_country_is_null), true,
                                    BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bil_country_is_null"));
                        }
                    }

                } else {
                    // With offers on, a missing category throws; with offers off, only the Failure
                    // event is recorded.
                    BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "mCategoryId  must be specified.");
                    if (isShowSubscriptionOffers) {
                        throw new IllegalArgumentException("mCategoryId  must be specified.");
                    }
                }
            } else {
                // A missing xCloudId uses the same English text for the callback and both
                // error-screen messages.
                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "xcloud id is empty");
                if(isShowSubscriptionOffers) {
                    throw new IllegalArgumentException("xCloudId  must be specified.");
                } else if( billingSDkStartCallback != null) {
                    billingSDkStartCallback.onStartBillingSDKError("1013", "xcloud id is empty");
                    startSDKError("xcloud id is empty", true, "xcloud id is empty");
                } else {
                    startSDKError("xcloud id is empty", true, "xcloud id is empty");
                }
            }
        } else {
            BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Access token is empty");
            if(isShowSubscriptionOffers) {
                throw new IllegalArgumentException("mAccessToken must be specified.");
            } else if(billingSDkStartCallback != null){
                billingSDkStartCallback.onStartBillingSDKError("1013", "Access token is empty");
                startSDKError("Access token is empty", true, "Access token is empty");
            }  else {
                startSDKError("Access token is empty", true, "Access token is empty");
            }
        }
    }

    /*
     * Verifies the product contract of the device before the billing screens are launched*/
    private void startBillingAfterValidationBillingFlowNew(final onBillingStartCallback billingSDkStartCallback) {

        // Checks the device's product contract with the stored token and serial; each outcome
        // reports to billingSDkStartCallback when there is one, and the error screen opens only
        // when offers are off.
        verifyProductContract(getmAccessToken(), getDeviceSerialNo(), new RestController.MethodsCallback<VerifyProductContract>() {
            @Override
            public void failure(Throwable throwable) {
                // NetworkErrorHandler turns the Throwable into the code and message used for both
                // the callback and the error screen.
                BillingCommonErrorModel billingCommonErrorModel = BillingUtils.NetworkErrorHandler(mActivity, throwable);
                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", throwable.getMessage());
                BillingUtils.printLog(TAG, "startBillingAfterValidationBillingFlowNew() Failure Error Code " + billingCommonErrorModel.getErrorCode()
                + ", Error Message " + billingCommonErrorModel.getErrorMessage());
                if(billingSDkStartCallback != null) {
                    billingSDkStartCallback.onStartBillingSDKError(billingCommonErrorModel.getErrorCode(), billingCommonErrorModel.getErrorMessage());
                }

                // With offers on, only the callback and the event hear of the failure.
                if(!isShowSubscriptionOffers()) {
                    startSDKError(billingCommonErrorModel.getErrorMessage(), true, throwable.getMessage());
                }
            }

            @Override
            public void onError(String eCode, String eMessage) {
                BillingUtils.printLog(TAG, "startBillingAfterValidationBillingFlowNew() onError() Error Code " + eCode + ", Error Message " + eMessage);
                if(billingSDkStartCallback != null) {
                    billingSDkStartCallback.onStartBillingSDKError(eCode, eMessage);
                }
                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Something went wrong.Please try again.");
                if(!isShowSubscriptionOffers()) {
                    startSDKError(eMessage, true, "Something went wrong.Please try again.");
                }
            }

            @Override
            public void success(final VerifyProductContract verifyProductContract) {
                // Parsing with the stored activity decides whether the response counts as success
                // or as a failure string.
                BillingUtils.handleResponseCodeParsing(mActivity, verifyProductContract, new HandleResponseParsingListener() {
                    @Override
                    public void onFailure(String errorString) {
                        BillingUtils.printLog(TAG, "startBillingAfterValidationBillingFlowNew() handleResponseCodeParsing onFailure errorString "  + errorString);

                        // The failure string is matched case-insensitively against localized
                        // resource texts: the 9901 and 9902 texts map to "1020" with
                        // bil_no_product_match, the 9080 text maps to "9080", and anything else
                        // maps to "1014". Nothing happens if the stored activity is gone or
                        // finishing.
                        if(mActivity != null && !mActivity.isFinishing()) {
                            if (errorString.equalsIgnoreCase(mActivity.getResources().getString(R.string.bill_9901_SerialNumber_not_Registered)) ||
                                    errorString.equalsIgnoreCase(mActivity.getResources().getString(R.string.bill_9902_SerialNumber_is_not_associated_with_same_account))) {
                                if(billingSDkStartCallback != null) {
                                    billingSDkStartCallback.onStartBillingSDKError("1020", getContext().getString(R.string.bil_no_product_match));
                                }
                                if(!isShowSubscriptionOffers()) {
                                    startSDKError(getContext().getString(R.string.bil_no_product_match), true,
                                            BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bil_no_product_match"));
                                }
                                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bil_no_product_match"));
                            } else  if (errorString.equalsIgnoreCase(mActivity.getResources().getString(R.string.bill_9080_Invalid_Serial_Number))) {
                                if(billingSDkStartCallback != null) {
                                    billingSDkStartCallback.onStartBillingSDKError("9080", getContext().getString(R.string.bill_9080_Invalid_Serial_Number));
                                }
                                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bill_9080_Invalid_Serial_Number"));
                                if(!isShowSubscriptionOffers()) {
                                    startSDKError(getContext().getString(R.string.bill_9080_Invalid_Serial_Number), true,
                                            BillingUtils.getEnglishLocalizedStringByStringId(getContext(),"bill_9080_Invalid_Serial_Number"));
                                }
                            } else {
                                if(billingSDkStartCallback != null) {
                                    billingSDkStartCallback.onStartBillingSDKError("1014", getContext().getString(R.string.bil_common_error));
                                }
                                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Something went wrong.Please try again.");
                                if(!isShowSubscriptionOffers()) {
                                    startSDKError(getContext().getString(R.string.bil_common_error), true, "Something went wrong.Please try again.");
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // With offers on, the returned contracts decide; with offers off, the
                        // purchase screen opens at once.
                        if (isShowSubscriptionOffers()) {
                            // Missing data or a missing contracts list reports "1014"; an empty
                            // list opens the purchase screen.
                            if (verifyProductContract != null && verifyProductContract.getData() != null && verifyProductContract.getData().getContracts() != null) {
                                if (verifyProductContract.getData().getContracts().isEmpty()) {
                                    //start normal SDK
                                    startSDK();
                                    if(billingSDkStartCallback != null) {
                                        billingSDkStartCallback.onStartBillingSDKSuccess();
                                    }
                                } else {
                                    // Collects ProSUPPORT contracts, but only when the stored
                                    // category equals the cached pro category; for any other
                                    // category the list stays empty. Example: if
                                    // getBilling_pro_contracts() gives 7, a stored category of "7"
                                    // keeps each contract whose type is "prosupport" in any letter
                                    // case.
                                    ArrayList<VerifyProductContract.DataBean.ContractsBean> prosupportcontracts = new ArrayList<>();
                                    for (int i = 0; i < verifyProductContract.getData().getContracts().size(); i++) {
                                        if (getmCategoryId().equalsIgnoreCase(String.valueOf(getBillingRedisCacheData().getBilling_pro_contracts()))) {
                                            if (verifyProductContract.getData().getContracts().get(i).getType() != null && verifyProductContract.getData().getContracts().get(i).getType().equalsIgnoreCase("ProSUPPORT")) {
                                                prosupportcontracts.add(verifyProductContract.getData().getContracts().get(i));
                                            }
                                        }
                                    }

                                    // Checks for Category ID and validate it to start other SDK
                                    if (getmCategoryId().equalsIgnoreCase(String.valueOf(getBillingRedisCacheData().getBilling_armor_contracts()))
                                            || getmCategoryId().equalsIgnoreCase(String.valueOf(getBillingRedisCacheData().getBilling_parental_controls_contracts()))
                                            || getmCategoryId().equalsIgnoreCase(String.valueOf(getBillingRedisCacheData().getBilling_categoryIdVpn()))
                                            || getmCategoryId().equalsIgnoreCase(String.valueOf(getBillingRedisCacheData().getBillingCategoryIdGamingControls()))
                                            || getmCategoryId().equalsIgnoreCase(String.valueOf(getBillingRedisCacheData().getBilling_netgear_plus_contracts()))) {
                                        startSDK();
                                        if(billingSDkStartCallback != null) {
                                            billingSDkStartCallback.onStartBillingSDKSuccess();
                                        }
                                    } else if (getmCategoryId().equalsIgnoreCase(String.valueOf(getBillingRedisCacheData().getBilling_pro_contracts()))) {
                                        // For the pro category, the SDK opens when a ProSUPPORT
                                        // contract was found or serial-number data came back;
                                        // otherwise the callback gets "1014".
                                        if (!prosupportcontracts.isEmpty()) {
                                            startSDK();
                                            if(billingSDkStartCallback != null) {
                                                billingSDkStartCallback.onStartBillingSDKSuccess();
                                            }
                                        } else {
                                            if (verifyProductContract.getData() != null && (verifyProductContract.getData().getSerialNumber_data() != null)) {
                                                startSDK();
                                                if(billingSDkStartCallback != null) {
                                                    billingSDkStartCallback.onStartBillingSDKSuccess();
                                                }
                                            } else {
                                                if(billingSDkStartCallback != null) {
                                                    billingSDkStartCallback.onStartBillingSDKError("1014",
                                                            getContext().getString(R.string.bil_common_error));
                                                }
                                                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Something went wrong.Please try again.");
                                            }
                                        }
                                    }
                                }
                            } else {
                                if(billingSDkStartCallback != null) {
                                    billingSDkStartCallback.onStartBillingSDKError("1014", getContext().getString(R.string.bil_common_error));
                                }
                                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure", "Something went wrong.Please try again.");
                            }
                        } else {
                            //if show subscription is false from activity, Start SDKs normal flow.
                            startSDK();
                            if(billingSDkStartCallback != null) {
                                billingSDkStartCallback.onStartBillingSDKSuccess();
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Caller from the support-SDK start; startSDK and startSDKError launch through it when a
     * request code is set.
     */
    private Activity parentActivity;
    /**
     * -1 means no result is requested; cleanUpCachedDataForSupportSDK restores this value after
     * each launch.
     */
    private int supportSDKRequestCode = -1;

    /**
     * Should call Start SDK method in order to launch BillingSDK
     */
    private void startSDK() {
        // Repeats the in-app setup done by the init timer, so the handler is initialized and this
        // manager is its listener before the purchase screen opens.
        if (inAppHandler != null) {
            inAppHandler.initializeBillingSdk();
            inAppHandler.setInAppHandler(this);
        }
        BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Success", "");
        // Elapsed time in seconds: for example, a starTime of 1000 and an end of 3500 give 2500
        // ms, which is reported as "2.5".
        double endTime = System.currentTimeMillis();
        double timeTaken = endTime- starTime;
        BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK Initialisation time", "Success", String.valueOf(timeTaken/1000));

        // Launches from the support-SDK caller when it is a StartBillingSDKActivity, otherwise
        // from the stored context; Android requires FLAG_ACTIVITY_NEW_TASK to start an activity
        // from a non-activity context.
        Context context = getContext();
        if (parentActivity instanceof StartBillingSDKActivity) {
            context = parentActivity;
        }
        if (context != null) {
            Intent intent = new Intent(context, NetgearProductPurchaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("app_type", getAppNameContext());
            // With a request code, the support-SDK caller starts the screen for a result, so it
            // receives the purchase screen's outcome.
            if (supportSDKRequestCode != -1) {
                parentActivity.startActivityForResult(intent, supportSDKRequestCode);
            } else {
                context.startActivity(intent);
            }
        }
        // Reset after each launch so that a later start from the host app does not reuse the
        // support-SDK caller or its request code.
        cleanUpCachedDataForSupportSDK();
    }

    /**
     * Starts the error activity with the error message and its unLocalized english message
     * and cleans up cached data
     * @param errorMessage      localized error message to show
     * @param instantiatedVia   passed to the error activity as the billing initiate way
     * @param unLocalizedError  English version of the error message
     */
    private void startSDKError(String errorMessage, boolean instantiatedVia, String unLocalizedError) {
        // Uses the same launch rules as startSDK but opens BillingErrorActivity, passing the
        // localized text, the English text and the initiate flag as extras.
        BillingUtils.printLog(TAG, "errorMessage " + errorMessage + ", status" + instantiatedVia + ", unLocalizedError" + unLocalizedError);
        Context context = getContext();
        if (parentActivity instanceof StartBillingSDKActivity) {
            context = parentActivity;
        }
        if (context != null) {
            Intent intent = new Intent(context, BillingErrorActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("error_key", errorMessage);
            intent.putExtra("unLocalizedError", unLocalizedError);
            intent.putExtra("billing_initiate_way", instantiatedVia);
            if (supportSDKRequestCode != -1) {
                parentActivity.startActivityForResult(intent, supportSDKRequestCode);
            } else {
                context.startActivity(intent);
            }

        }
        cleanUpCachedDataForSupportSDK();
    }

    private void cleanUpCachedDataForSupportSDK() {
        // Clears the caller reference and restores the no-result sentinel.
        parentActivity = null;
        supportSDKRequestCode = -1;
    }

    /*
     * Fetches the purchase status of the plan before the in-app purchase starts */
    private void purchaseStatus(String accessToken, String supplimentalPlan, String productId,
                                String acct_no, String deviceSerialNo, final RestController.MethodsCallback methodsCallback) {
        // The body uses the keys planId, productID, accNo and serialNumber, and the draft step
        // fills them with the supplemental plan, composed product id, account and stored serial.
        WeakHashMap<Object, Object> params = new WeakHashMap<>();
        params.put("planId", supplimentalPlan);
        params.put("productID", productId);
        params.put("accNo", acct_no);
        params.put("serialNumber", deviceSerialNo);
        // Sent to the payment base URL; a null callback leaves the result only logged.
        RetrofitBaseApi.getInstance(oneCloudPaymentBaseURL,oneCloudPaymentAPIKey,"ocPurchaseStatus", accessTokenInterface).
                create(RestController.PaymentVerify.class).
                getPurchaseStatus(accessToken, params).
                enqueue(new Callback<BillingPurchaseStatusModel>() {
                    @Override
                    public void onResponse(@NonNull Call<BillingPurchaseStatusModel> call, @NonNull Response<BillingPurchaseStatusModel> response) {
                        NtgrLog.log(TAG, "purchaseStatus----Success--" + response);
                            if (methodsCallback != null && response.body() != null && response.isSuccessful()) {
                                methodsCallback.success(response.body());
                            } else {
                                if (methodsCallback != null) {
                                    methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                                }
                            }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BillingPurchaseStatusModel> call, @NonNull Throwable t) {
                        NtgrLog.log(TAG, "purchaseStatus----Failure--" + t.getMessage(), 6);
                        if (methodsCallback != null) {
                            methodsCallback.failure(t);
                        }
                    }
                });


    }

    /*
     * Fetches the products of the given xCloud id*/
    private void getProductListAPI(final String accessToken, final String xCloudId, final RestController.MethodsCallback methodsCallback) {
        // Looks up the products of one xCloud id on the main base URL, with the same success and
        // "1014" error rules as the other lookups.
        WeakHashMap<Object, Object> paramobj = new WeakHashMap<>();
        paramobj.put("xCloudId", xCloudId);
        RetrofitBaseApi.getInstance(oneCloudBaseURL,oneCloudAPIKey,"ocCustomerGetProducts_MFA", accessTokenInterface).
                create(RestController.PaymentVerify.class).
                getProductList(accessToken, paramobj).
                enqueue(new Callback<GetProductResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetProductResponse> call, @NonNull Response<GetProductResponse> response) {
                            if (methodsCallback != null && response.body() != null && response.isSuccessful()) {
                                methodsCallback.success(response.body());
                            } else {
                                if (methodsCallback != null) {
                                    methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetProductResponse> call, @NonNull Throwable t) {
                        if (methodsCallback != null) {
                            methodsCallback.failure(t);
                    }
                }
                });
    }

    /*
     * This method is used to to apply coupon code to a product using its current contract number*/
    public void updateRenewDiscount(@NonNull String access_token, @NonNull String promoCode, @NonNull String masterPlanInstanceNumber, final RestController.MethodsCallback methodsCallback) {
        // Applies a coupon to the renewal of the contract instance named by
        // masterPlanInstanceNumber.
        BillingUtils.printLog(TAG, "updateRenewDiscount: couponCode = " + promoCode + " masterPlanInstanceNumber = " + masterPlanInstanceNumber);
        WeakHashMap<Object, Object> params = new WeakHashMap<>();
        params.put("couponCode", promoCode);
        params.put("masterPlanInstanceNumber", masterPlanInstanceNumber);

        RetrofitBaseApi.getInstance(oneCloudPaymentBaseURL,oneCloudPaymentAPIKey,"ocPurchaseStatus", accessTokenInterface).
                create(RestController.PaymentVerify.class).
                updateRenewDiscount(access_token, params).
                enqueue(new Callback<AutoRenewAppliedDiscountResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<AutoRenewAppliedDiscountResponseModel> call,
                                           @NonNull Response<AutoRenewAppliedDiscountResponseModel> response) {
                        BillingUtils.printLog(TAG, "updateRenewDiscount: onResponse response = " + response);
                        if (methodsCallback != null && response.body() != null && response.isSuccessful()) {
                            methodsCallback.success(response.body());
                        } else {
                            if (methodsCallback != null) {
                                // On an error response, the body is read once (OkHttp bodies can
                                // only be consumed once) and parsed with Gson into the same model,
                                // so the server's own code and message reach onError. Example: an
                                // error body with error 42 and message "Invalid" gives
                                // onError("42", "Invalid"). Any exception while reading or
                                // parsing, including a body that yields no model, falls back to
                                // "1014".
                                if(response.errorBody() != null) {
                                    try {
                                        String errorBody = response.errorBody().string();
                                        Gson gson = new Gson();
                                        AutoRenewAppliedDiscountResponseModel errorResponse = gson.fromJson(errorBody, AutoRenewAppliedDiscountResponseModel.class);
                                        methodsCallback.onError(errorResponse.getError()+"", errorResponse.getMessage());
                                    } catch (Exception e) {
                                        BillingUtils.printErrorLog(TAG, "updateRenewDiscount: onFailure: " + e.getMessage());
                                        methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                                    }
                                } else {
                                    methodsCallback.onError("1014", getContext().getString(R.string.bil_common_error));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AutoRenewAppliedDiscountResponseModel> call, @NonNull Throwable t) {
                        BillingUtils.printErrorLog(TAG, "updateRenewDiscount: onFailure: " + t.getMessage());
                        if (methodsCallback != null) {
                            methodsCallback.failure(t);
                        }
                    }
                });
    }

    /**
     * should clean up all preference
     */
    public void userLogout() {
        // Calls clearUser first, then deletes every billing preference; fields held in memory by
        // this manager keep their values.
        clearUser();
        if (preferenceManager != null) {
            preferenceManager.deleteAllBillingPreferences();
        }
    }

    /**
     * Should release service of PlayStore
     */
    public void releaseService() {
        // Releases the in-app handler's service; nothing happens when no handler was created.
        if (inAppHandler != null) {
            inAppHandler.releaseService();
            BillingUtils.showErrorLog("------releaseService-----");
        }
    }

    /**
     * Should initialize handle result of PlayStore
     */
    public boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Passes the result to the in-app handler, and returns false when there is none.
        if (inAppHandler != null) {
            return inAppHandler.handleActivityResult(activity, requestCode, resultCode, data);
        } else {
            return false;
        }
    }

    /**
     * Should initialize callback of PlayStore
     */
    @Override
    public void onProductPurchased(Activity activity, @NonNull String productId, @Nullable NetgearProductTransactionDetails details) {
        // Each completed store purchase starts server receipt verification for that product;
        // verifyReceipt fetches the transaction details again instead of using the ones passed
        // here.
        if (productId != null) {
            verifyReceipt(activity, productId);
        }
    }

    /**
     * Should initialize onBillingError of PlayStore
     */
    @Override
    public void onBillingError(int errorCode, @Nullable String errorMessage) {
        Context context = getContext();
        // Code 101 shows the bill_set_google_account toast, code 1 shows billing_trans_cancel, and
        // code 6 reports a verification failure to the registered callback. Toasts need the stored
        // context, code 6 does not, and every code, handled or not, is logged.
        if (errorCode == 101) {
            if (null != context) {
                String toastMessage = context.getString(R.string.bill_set_google_account);
                BillingUtils.showToast(context, toastMessage);
            }
        } else if (errorCode == 1) {
            if (null != context) {
                String toastMessage = context.getString(R.string.billing_trans_cancel);
                BillingUtils.showToast(context, toastMessage);
            }
        } else if (errorCode == 6) {
            if (verificationCallback != null) {
                verificationCallback.onReceiptVerificationFailure();
            }
        }
        BillingUtils.showErrorLog("----error22222-------" + errorCode + "------" + errorMessage);
    }


    @Override
    public void onPurchaseHistoryRestored() {
        // Only logs the owned subscription id; no state changes.
        String getOwnSubscriptions = null;
        if (inAppHandler != null) {
            getOwnSubscriptions = inAppHandler.getOwnedSubscriptionId();
        }

        BillingUtils.showErrorLog("----onPurchaseHistoryRestored--productId---" + getOwnSubscriptions);
    }

    @Override
    public void onBillingInitialized() {
        // Only logs the owned subscription id once billing is ready; no state changes.
        String getOwnSubscriptions = null;
        if (inAppHandler != null) {
            getOwnSubscriptions = inAppHandler.getOwnedSubscriptionId();
        }
        BillingUtils.showErrorLog("----onBillingInitialized--productId---" + getOwnSubscriptions);
    }

    private void verifyReceipt(Activity activity, String productId) {

        // Verification needs the handler's transaction details with a signature and raw response
        // data; when any of these is missing nothing further happens, with no dialog and no
        // callback.
        if (inAppHandler != null) {
            NetgearProductTransactionDetails transactionDetails = inAppHandler.getSubscriptionTransactionDetails(productId);

            if(transactionDetails != null && transactionDetails.purchaseInfo != null && transactionDetails.purchaseInfo.signature != null) {
                String receipt = transactionDetails.purchaseInfo.responseData;
                if (receipt != null) {
                    // The raw receipt is Base64-encoded before sending, together with the
                    // signature, app name, serial, and the plan and account cached by
                    // purchaseSubscription.
                    String base64Receipt = BillingUtils.getBase64FromReceipt(receipt);
                    paymentVerifyFromServer(getmAccessToken(), transactionDetails.purchaseInfo.signature, base64Receipt,
                            getAppNameContext(), getDeviceSerialNo(), supplimentalPlanId, acct_no, new RestController.MethodsCallback<PurchaseStatus>() {
                                @Override
                                public void failure(Throwable throwable) {
                                    // Transport or HTTP errors open the retry dialog rather than
                                    // reporting failure at once.
                                    showErrorDialog(activity, productId);
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    showErrorDialog(activity, productId);
                                }

                                @Override
                                public void success(final PurchaseStatus addOnsPurchaseStatus) {

                                    BillingUtils.handleResponseCodeParsing(activity, addOnsPurchaseStatus, new HandleResponseParsingListener() {
                                        @Override
                                        public void onFailure(String errorString) {
                                            if(activity != null && !activity.isFinishing()) {
                                                // A parse error equal to the bill_9566 or bill_9450
                                                // resource text counts as verified, the same as
                                                // onSuccess; any other text clears the purchase flag
                                                // and opens the retry dialog.
                                                if(errorString.equalsIgnoreCase(activity.getResources().getString(R.string.bill_9566))
                                                        || errorString.equalsIgnoreCase(activity.getResources().getString(R.string.bill_9450))) {
                                                    if (preferenceManager != null) {
                                                        preferenceManager.setPurchaseStatus(true);
                                                    }
                                                    if (verificationCallback != null) {
                                                        verificationCallback.onReceiptVerificationSuccess();
                                                    }
                                                } else {
                                                    if (preferenceManager != null) {
                                                        preferenceManager.setPurchaseStatus(false);
                                                        showErrorDialog(activity, productId);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // A verified receipt sets the stored purchase flag,
                                            // which stops verifyReceiptAfterAppLaunches from
                                            // checking again.
                                            if (preferenceManager != null) {
                                                preferenceManager.setPurchaseStatus(true);
                                            }
                                            if (verificationCallback != null) {
                                                verificationCallback.onReceiptVerificationSuccess();
                                            }
                                        }
                                    });
                                }
                            });
                }
            }
        } else {
            // Without a handler there is nothing to verify, so only the progress hud is dismissed.
            ProgressHudManager.getInstance().dismissProgressHud();
        }
    }

    /**
     * Runs at each accepted start: when the saved purchase flag is false and the store reports an
     * owned subscription, its receipt is sent again with null serial, plan and account. A true
     * flag skips the whole check.
     */
    public void verifyReceiptAfterAppLaunches(String accessToken) {
        if (preferenceManager != null && !preferenceManager.getPurchaseStatus()) {
            if (inAppHandler != null && accessToken != null && !accessToken.isEmpty()) {
                String productId = inAppHandler.getOwnedSubscriptionId();
                if (productId != null && !productId.isEmpty()) {
                    NetgearProductTransactionDetails netGearRemoteProductTransactionDetails = inAppHandler.getSubscriptionTransactionDetails(productId);
                    if (netGearRemoteProductTransactionDetails != null && netGearRemoteProductTransactionDetails.purchaseInfo != null
                            && netGearRemoteProductTransactionDetails.purchaseInfo.signature != null) {
                        String receipt = netGearRemoteProductTransactionDetails.purchaseInfo.responseData;
                        if (receipt != null) {
                            String base64Receipt = BillingUtils.getBase64FromReceipt(receipt);
                            paymentVerifyFromServer(accessToken, netGearRemoteProductTransactionDetails.purchaseInfo.signature,
                                    base64Receipt, getAppNameContext(), null, null, null, new RestController.MethodsCallback<PurchaseStatus>() {
                                        @Override
                                        public void failure(Throwable throwable) {
                                            if (preferenceManager != null) {
                                                preferenceManager.setPurchaseStatus(false);
                                            }
                                        }

                                        @Override
                                        public void onError(String errorCode, String errorMessage) {
                                            if (preferenceManager != null) {
                                                preferenceManager.setPurchaseStatus(false);
                                            }
                                        }

                                        @Override
                                        public void success(PurchaseStatus addOnsPurchaseStatus) {

                                            // Parsing uses the stored context, since no activity
                                            // takes part in this background check.
                                            BillingUtils.handleResponseCodeParsing(getContext(), addOnsPurchaseStatus, new HandleResponseParsingListener() {

                                                @Override
                                                public void onFailure(String errorString) {
                                                    // An empty error string changes nothing; the
                                                    // bill_9566 or bill_9450 texts set the flag true,
                                                    // and any other text sets it false.
                                                    if (getContext() != null && !errorString.isEmpty()) {
                                                        if(errorString.equalsIgnoreCase(getContext().getResources().getString(R.string.bill_9566))
                                                                || errorString.equalsIgnoreCase(getContext().getResources().getString(R.string.bill_9450))) {
                                                            if (preferenceManager != null) {
                                                                preferenceManager.setPurchaseStatus(true);
                                                            }
                                                        } else {
                                                            if (preferenceManager != null) {
                                                                preferenceManager.setPurchaseStatus(false);
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    if (preferenceManager != null) {
                                                        preferenceManager.setPurchaseStatus(true);
                                                    }
                                                }
                                            });
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }

    /**
     * Should show error dialog to user
     */
    private void showErrorDialog(final Activity activity, final String productId) {
        // The dialog cannot be cancelled, so the user must choose: OK records failure and notifies
        // the callback, and Try again reruns verifyReceipt for the same product, which can show
        // this dialog again. Exceptions while building or showing it are printed and not rethrown.
        if(activity != null && !activity.isFinishing()) {
            try {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle(R.string.error)
                        .setMessage(activity.getString(R.string.bil_unable_to_verify_receipt))
                        .setCancelable(false)
                        .setNegativeButton(R.string.billing_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (preferenceManager != null) {
                                    preferenceManager.setPurchaseStatus(false);
                                }
                                if (verificationCallback != null) {
                                    verificationCallback.onReceiptVerificationFailure();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setPositiveButton(R.string.billing_try_again, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                verifyReceipt(activity, productId);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });

                AlertDialog alert = dialog.create();
                alert.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    public void setGooglePayInAppHandler(NetgearProductPurchaseActivity transactionHandler) {
        // The activity becomes the receiver of verification results; the assignment compiles
        // because it implements InAppReceiptVerificationCallback.
        verificationCallback = transactionHandler;
    }

    public void removeBillingSDK() {
        // Delegates to BillingUtils to close the SDK's activities.
        BillingUtils.removeBillingSDKAllActivity();
    }

    public void setOptimizelyInstance(OptimizelyClient mOptimizelyClient) {
        // The client goes to a new local BillingOptimizelyManager; the method then logs the result
        // of one feature check.
        BillingOptimizelyManager optimizely = new BillingOptimizelyManager();
        optimizely.setmOptimizelyClient(mOptimizelyClient);
        BillingUtils.showLog("Billing-- Is Feature Enabled----" + optimizely.isFeatureEnabled("forgot_password_test", "deepak"));
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCamVersion() {
        return camVersion;
    }

    public void setCamVersion(String camVersion) {
        this.camVersion = camVersion;
    }

    public String getBuyCookiesData() {
        return buyCookiesData;
    }

    public void setBuyCookiesData(String buyCookiesData) {
        this.buyCookiesData = buyCookiesData;
    }

    /**
     * Plain flag stored and returned for other screens; this class never reads it itself.
     */
    public boolean isBuyPlanInitialized() {
        return isBuyPlanInitialized;
    }

    public void setBuyPlanInitialized(boolean buyPlanInitialized) {
        isBuyPlanInitialized = buyPlanInitialized;
    }

    public String getCostcoData() {
        return costcoData;
    }

    public void setCostcoData(String costcoData) {
        this.costcoData = costcoData;
    }

    /**
     * Set by startBillingSDK or by the setter below.
     */
    public boolean isCostcoType() {
        return costcoType;
    }

    public void setCostcoType(boolean costcoType) {
        this.costcoType = costcoType;
    }

    public void setPromoCodeFromJson(String flow_type) {
        // Picks one flow's codes: with JSON {"flowA":{"yearly":"Y1","monthly":"M1"}} and "flowA",
        // the promo becomes "Y1" and the monthly promo "M1", and an absent key clears both. A
        // missing "yearly" throws before any change, while a missing "monthly" leaves the yearly
        // code updated. The parameter shadows the flow_type field, which stays unchanged.
        if(promoCodeJObject != null) {
            try {
                BillingUtils.showLog("Json Value -> " + promoCodeJObject);
                if(promoCodeJObject.has(flow_type))
                {
                    this.mPromoCode = promoCodeJObject.getJSONObject(flow_type).getString("yearly");
                    this.monthly_promo = promoCodeJObject.getJSONObject(flow_type).getString("monthly");
                }
                else {
                    this.mPromoCode = "";
                    this.monthly_promo = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the cached shape build environment
     */
    public String getEnvironmentVariable() {
        // Value from the longer initBillingSDK or the last accepted startBillingSDK.
        return shapeBuildEnvironment;
    }

    /**
     * Returns the tracker of activities and fragments open across the SDK
     */
    @NonNull
    public TransitionTrackerBilling getTransitionTracker() {
        // Tracker stored by initBillingSDK.
        return transitionTracker;
    }

    public boolean shouldUseAwsWaf() {
        return shouldUseAwsWaf;
    }

    @Nullable
    public String getAwsWafToken() {
        // apiSecurity is assigned in initApiSecurity during initBillingSDK, so this reads the
        // token it holds.
        return apiSecurity.getToken();
    }

    @Nullable
    public BillingPreferenceManager getPreferenceManager() {
        // Null before initBillingSDK has run.
        return preferenceManager;
    }

    /**
     * Told once whether the API security token arrived: onBillingReady on a token, otherwise
     * onBillingError with the message.
     */
    public interface BillingInitCallback {
        void onBillingReady();

        void onBillingError(String errorMessage);
    }

    /**
     * Events the host app implements; this class only stores the handler and returns it from
     * getBillingEventHandler.
     */
    public interface CommonBillingHandler {
        void onFinishBillingScreen(String source, String message, HashSet<String> categoryIDs, @Nullable String flow_type);

        void onRemindMeLater(String categoryId, String source);

        void onBillingGlassBoxEventCallback(String eventName, Map<String, Object> eventValue);

        void onBillingGlassBoxWebViewStarted(WebView mWebView);

        void onBillingInvalidTokenCallback();

        void shouldShowARNewFlow();
    }

    /**
     * Lifecycle callbacks registered in initBillingSDK; each override below has an empty body.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
