package com.torvilor.netgearup.core.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.google.gson.Gson;
import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.CreateCHPServiceResponse;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.commonaccount.iclasses.onBillingInitiationHandler;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.OpenMenuDataClass;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.cam.UserDetailsBySerialNo;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.model.vo.ProSupportStatus;
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts;
import com.torvilor.netgearup.core.model.vo.cam.Data;
import com.torvilor.netgearup.core.model.vo.optimizely.BannerLocalizationModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CAMGetterHelper;
import com.torvilor.netgearup.core.utils.CoroutineCallback;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.LocalNotificationHelper;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.ConnectedDeviceDetailActivity;
import com.torvilor.netgearup.core.view.NotificationDetailViewActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.core.view.SettingsSelectionActivity;
import com.torvilor.netgearup.core.view.SsoInstructionActivity;
import com.torvilor.netgearup.core.view.armormodule.fragment.ExpiredUserConversionBottomSheet;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCDDetailActivity;
import com.torvilor.netgearup.core.view.eudata.EuDataOptActivity;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.extender.view.ExtenderWizardActivity;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.router.view.CableRouterWizardActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.armor.data.ArmorDataProviderImpl;
import com.torvilor.nhora.armor.data.ArmorSubscription;
import com.torvilor.nhora.armor.data.ArmorUtilsKt;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp;
import com.torvilor.nhora.armor.data.models.ArmorContractType;
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState;
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerUseCase;
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.KotlinInterop;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.instabug.InstabugWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.mhs.MobileHotspotConnectionActivity;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements the CAM SDK event interface and four callback interfaces (two from
 * DeviceAPIController, two from screens). The same instance therefore receives login results,
 * billing-screen results, internet-check and product-registration results, and the completions of
 * the SSO-mismatch and EU opt screens. CAM events reach this object only while it is the
 * registered listener; that is set with setCamSDKEvents(this) at each entry point and cleared in
 * handleFailureCases.
 */
public class BillingSdkHandler extends BaseHandler implements CamSdkEvents,
        DeviceAPIController.OneCloudApiCallbackHandler, DeviceAPIController.BillingSdkCallBackHandler, SsoInstructionActivity.SsoMismatchDoneCallback, EuDataOptActivity.EuOptInOutDoneCallback {

    public static final String ARMOR_DATE = "@Date";
    /**
     * The same key registers and unregisters this handler for both the internet-check callback and
     * the OneCloud callback, so each unregister call here removes the registration made under this
     * name.
     */
    public static final String BILLING_SDK_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.BillingSdkHandler";

    /**
     * Milliseconds ssoMismatchDone waits before showing the please-wait dialog; the value goes to
     * Handler.postDelayed.
     */
    public static final int DELAY_TO_SHOW_PROGRESS_DIALOG = 500;
    /**
     * Milliseconds checkValidationForArmorBilling defers the dialog and the Armor billing start on
     * the overview, settings and notification-detail hosts.
     */
    public static final int DELAY_TO_SHOW_PROGRESS_DIALOG_FOR_ARMOR_BILLING = 15;
    /**
     * Milliseconds before the expired-user conversion bottom sheet is shown on the main looper.
     */
    public static final int DELAY_TO_SHOW_EXPIRED_FLOW = 200;
    /**
     * Pause in milliseconds that delayForBilling inserts before the first internet check;
     * isProSupportSkip turns it into 0.
     */
    public static final int SSO_DELAY = 5000;
    /**
     * Set when openSsoScreen opens the CAM login for billing, and cleared after a login or
     * registration success. It decides whether that success continues onboarding or ends it
     * through handleFailureCases, and it gates reOpenSsoScreen.
     */
    public boolean showLoginForBillingSdk = false;
    public static final String CLASS_NAME = "BillingSdkHandler";

    /**
     * Host activity of the flow in progress, held weakly so this long-lived handler does not keep
     * a finished screen alive. Every entry point replaces it, and it stays null until the first
     * one runs. Several methods call get() on it without a null check, so they depend on an entry
     * point having run first. get() may still return null once the activity is gone, and the
     * callers that check for this stop there.
     */
    public WeakReference<Activity> weakGlobalActivity;

    /**
     * Set by startBillingCircle and cleared right after its first success or fail call, so each
     * registered callback hears at most one outcome.
     */
    public CircleBillingCallback circleBillingCallback;
    /**
     * Set by startBillingForServices and cleared by sendServicesPurchaseResponseBack after one
     * onResponse call. A new services start replaces any earlier callback without calling it.
     */
    public ServicesBillingCallback servicesBillingCallback;
    public boolean isFromCamLogin = false;
    public static final String SPC_CLOUD_SERVICE_NAME = "circle";
    public static final String SPC_SERVICE = "Smart Parental Control - Trial";
    public final WizardStatusModel wizardStatusModel;
    /**
     * Purchase source sent with product registration. It stays empty unless the retailer-status
     * checks set it before registration is sent.
     */
    public String purchasedFrom = "";
    /**
     * Last onboarding step finished, not the one running. startAppropriateBillingStep resumes from
     * the step after it. handleFailureCases and the opening of the ProSupport menu put it back to
     * NONE.
     */
    public BillingSteps billingStepCompleted = BillingSteps.NONE;
    /**
     * Counts consecutive failed internet checks. The first failure raises it to 1 and retries, and
     * checks continue while the count is below 5, so the sixth failed check in a row gives up.
     * Both success and giving up reset it to 0.
     */
    public int internetForBillingRetryCount = 0;
    /**
     * Set from outside through its setter. Together with the SPC discount experiment flag it
     * decides whether SPC billing experiment events are tracked.
     */
    public boolean isSPCExpiryBannerShownByOptimizely = false;
    /**
     * Created on first use by getSPCDiscountExp; null until then.
     */
    public SPCDiscountExp spcDiscountExp = null;
    /**
     * Created on first use by getProSupportDiscountExp; null until then.
     */
    public ProSupportDiscountExp proSupportDiscountExp = null;
    public final BestBuyHelper bestBuyHelper;
    public final RouterWizardController routerWizardController;
    public final ContentModel contentModel;

    public static final String FEATURE_ARMOR = "Armor";
    public static final String FEATURE_DUMA_OS = "DumaOS";
    public static final String FEATURE_SPC = "SPC";
    public static final String FEATURE_NETGEAR_PLUS = "NetgearPlus";
    public static final String FEATURE_PRO_SUPPORT = "ProSupport";
    public static final String MONTHLY_PROMO_CODE = "monthly";
    public static final String YEARLY_PROMO_CODE = "yearly";
    public final OrbiWizardController orbiWizardController;
    public final ExtenderWizardController extenderWizardController;
    public final CableRouterWizardController cableRouterWizardController;
    /**
     * True while a registration sent from hitProdRegBeforeSetUp is pending. In that state
     * handleProductRegisterResult only stores the result instead of continuing onboarding, and
     * registrationFailed skips its onboarding event. handleProductRegisterResult resets it to
     * false for every result.
     */
    public boolean isProdRegBeforeSetUpCase = false;

    public final ArmorPortalPreferences armorPortalPreferences;

    public static final String EXPIRY_DATE_REPLACEMENT = "@EXPIRYDATE";

    /**
     * Records whether openBillingArmor was called for the expired case. After the registration
     * check, selectArmorBillingScreen uses it to choose between source-based billing and the
     * banner path. startArmorBilling clears it.
     */
    public boolean isArmorBillingForExpired = false;
    /**
     * Blocks a second user-details lookup while one is outstanding; a repeat call to
     * checkSsoMismatchOnProdReg during that time only updates prodRegStatus.
     * onSsoMismatchCheckDone clears it.
     */
    public boolean isSsoMismatchInProgress = false;
    /**
     * Registration outcome carried from checkSsoMismatchOnProdReg to onSsoMismatchCheckDone across
     * the asynchronous mismatch lookup. It is reset to NONE when that method finishes.
     */
    public ProdRegStatus prodRegStatus = ProdRegStatus.NONE;
    /**
     * Names the flow that owns the shared callbacks; onFinishBillingScreen and
     * isProductRegisterWithCurrentSso switch on it. The Armor, circle and services entry points
     * set it. Armor completion and the not-registered branches reset it to DEFAULT, which is the
     * onboarding case.
     */
    public BillingType currentBillingType = BillingType.DEFAULT;
    /**
     * When true, delayForBilling waits 0 ms, and onSsoMismatchCheckDone ends onboarding right
     * after a successful registration instead of checking contracts. handleFailureCases clears it.
     */
    public boolean isProSupportSkip = false;
    public boolean isFromArmorBanner = false;
    public final ArmorUtilsManager armorUtilsManager;

    /**
     * Only stores collaborators; no listener is registered and no request is sent until one of the
     * entry points runs. The base class receives the shared context, controllers and models that
     * appear below as appContext, localStorageModel, deviceAPIController, navController and
     * routerStatusModel.
     */
    public BillingSdkHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                             @NonNull final Context appContext,
                             @NonNull final ConnectivityController connectivityController,
                             @NonNull final UpController upController,
                             @NonNull final DeviceAPIController deviceAPIController,
                             @NonNull final NavController navController,
                             @NonNull final RouterStatusModel routerStatusModel,
                             @NonNull final RouterWizardController routerWizardController,
                             @NonNull final ContentModel contentModel,
                             @NonNull final LocalStorageModel localStorageModel,
                             @NonNull final OrbiWizardController orbiWizardController,
                             @NonNull final ExtenderWizardController extenderWizardController,
                             @NonNull final WizardStatusModel wizardStatusModel,
                             @NonNull final CableRouterWizardController cableRouterWizardController,
                             @NonNull final BestBuyHelper bestBuyHelper,
                             @NonNull final ArmorPortalPreferences armorPortalPreferences,
                             @NonNull final ArmorUtilsManager armorUtilsManager) {
        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController, navController, routerStatusModel, upController);
        this.wizardStatusModel = wizardStatusModel;
        this.bestBuyHelper = bestBuyHelper;
        this.routerWizardController = routerWizardController;
        this.contentModel = contentModel;
        this.orbiWizardController = orbiWizardController;
        this.extenderWizardController = extenderWizardController;
        this.cableRouterWizardController = cableRouterWizardController;
        this.armorPortalPreferences = armorPortalPreferences;
        this.armorUtilsManager = armorUtilsManager;
    }

    /**
     * Outcome of the product-registration check, delivered to isProductRegisterWithCurrentSso.
     * showAddonsInMenu also compares the name of PRODUCT_SSO_NOT_MATCHED with a string stored per
     * serial and account, so renaming that constant changes the comparison.
     */
    public enum ProductRegisterWithSSO {
        API_FAILURE,
        PRODUCT_SSO_MATCHED,
        PRODUCT_SSO_NOT_MATCHED
    }

    /**
     * Declaration order mirrors the onboarding chain. A value names the last finished step, and
     * startAppropriateBillingStep maps each one to the next action. CHECK_CONTRACTS leads to the
     * same exit as unknown values.
     */
    public enum BillingSteps {
        NONE,
        DELAY,
        CHECK_INTERNET,
        SSO_MANDATE_CHECK_BBY,
        PRODUCT_REGISTRATION,
        CHECK_CONTRACTS
    }

    /**
     * Returns the cached Armor subscription's expiry date, or an empty string when the model holds
     * no subscription. As a side effect it labels the model's plan type Paid or Trial; any service
     * type other than PAID counts as Trial.
     */
    @NonNull
    public static String getArmorExpiryDate(@NonNull RouterStatusModel routerStatusModel) {
        ArmorSubscription armorSubscription = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        if (armorSubscription == null) {
            NtgrLog.log(CLASS_NAME, "Billing SDK: getArmorExpiryDate(): ocCustomerGetContracts_MFA response armor contract not found");
            return "";
        }
        if (armorSubscription.getServiceType() == ArmorSubscription.ServiceType.PAID) {
            routerStatusModel.setArmorPlanType("Paid");
            NtgrLog.log(CLASS_NAME, "Billing SDK: getArmorExpiryDate(): ocCustomerGetContracts_MFA response paid armor contract found expiry date is " + armorSubscription.getExpiryDate());
        } else {
            routerStatusModel.setArmorPlanType("Trial");
            NtgrLog.log(CLASS_NAME, "Billing SDK: getArmorExpiryDate(): ocCustomerGetContracts_MFA response trial armor contract found expiry date is " + armorSubscription.getExpiryDate());
        }
        return armorSubscription.getExpiryDate();
    }

    /**
     * Returns a purchase date only for a PAID subscription with a non-empty date. A trial, a
     * missing subscription and an empty date all give an empty string.
     */
    @NonNull
    public static String getArmorPaidPlanPurchasedDate(@NonNull RouterStatusModel routerStatusModel) {
        ArmorSubscription armorSubscription = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        if (armorSubscription != null && armorSubscription.getServiceType() == ArmorSubscription.ServiceType.PAID) {
            if (armorSubscription.getPurchaseDate().isEmpty()) {
                NtgrLog.log(CLASS_NAME, "Billing SDK: getArmorPurchasedDate(): ocCustomerGetContracts_MFA response purchase is date empty");
                return "";
            }
            NtgrLog.log(CLASS_NAME, "Billing SDK: getArmorPurchasedDate(): ocCustomerGetContracts_MFA response " + armorSubscription.getPurchaseDate());
            return armorSubscription.getPurchaseDate();
        }
        NtgrLog.log(CLASS_NAME, "Billing SDK: getArmorPurchasedDate(): ocCustomerGetContracts_MFA response has no paid contract");
        return "";
    }

    /**
     * Onboarding entry point. It makes this handler the CAM listener so login and billing results
     * come back here, stores the host activity and resumes the chain from billingStepCompleted.
     * For example, if an earlier run stopped after CHECK_INTERNET, a new call goes straight to the
     * SSO token check with no delay and no internet check.
     */
    public void billingSdkStart(@NonNull Activity onBoardActivityContext, boolean isProSupportSkip) {
        this.isProSupportSkip = isProSupportSkip;
        NtgrLog.log(CLASS_NAME, "OnBoarding(): BillingSdkStart" +
                onBoardActivityContext + " isProSupportSkip: " + isProSupportSkip);
        CamWrapper.get().getCAM().setCamSDKEvents(this);
        weakGlobalActivity = new WeakReference<Activity>(onBoardActivityContext);
        // Switching on a null enum throws NullPointerException, and the field is public, so it is
        // normalised before startAppropriateBillingStep switches on it.
        if (billingStepCompleted == null)
            billingStepCompleted = BillingSteps.NONE;
        startAppropriateBillingStep();
    }

    /**
     * Clears the before-setup registration result so the registration step sends a fresh request
     * instead of reusing an earlier success.
     */
    public void checkInternetAndSSO(@NonNull Activity onBoardActivityContext, boolean isProSupportSkip) {
        NtgrLog.log(CLASS_NAME, "checkInternetAndSSO: " + onBoardActivityContext + " skipProSupport = " + isProSupportSkip);
        routerStatusModel.setProdRegBeforeSetUpDone(false);
        billingSdkStart(onBoardActivityContext, isProSupportSkip);
    }

    /**
     * Dispatches on the last finished step. After PRODUCT_REGISTRATION it does not call the API
     * again; it replays the stored registered flag through handleProductRegisterResult.
     */
    public final void startAppropriateBillingStep() {
        NtgrLog.log(CLASS_NAME, "CurrentStep" + billingStepCompleted);
        switch (billingStepCompleted) {
            case NONE:
                delayForBilling();
                break;
            case DELAY:
                checkInternet();
                break;
            case CHECK_INTERNET:
                ssoTokenExist();
                break;
            case SSO_MANDATE_CHECK_BBY:
                hitProductRegistration();
                break;
            case PRODUCT_REGISTRATION:
                handleProductRegisterResult(localStorageModel.getRouterRegistered());
                break;
            case CHECK_CONTRACTS:
            default:
                handleFailureCases();
                break;
        }
    }

    public final void setCompletedBillingStep(BillingSteps billingStep){
        billingStepCompleted = billingStep;
    }

    /**
     * Armor entry point. It replaces the host activity before the contract lookup, because the
     * billing paths that follow read the host from weakGlobalActivity.
     */
    public void billingSdkForArmorPayment(@NonNull Activity armorActivityContxt, boolean isExpiredCase) {
        NtgrLog.log(CLASS_NAME, "Billing SDK:: billingSdkForArmorPayment" + armorActivityContxt + "...isExpiredCase..." + isExpiredCase);
        weakGlobalActivity = new WeakReference<Activity>(armorActivityContxt);
        checkPurSourceForArmorSeeOffers(armorActivityContxt, isExpiredCase);
    }

    /**
     * Picks the Armor billing path from the contract type found in the cached contracts. A missing
     * or failed lookup leads to the Lantavia cart unless the case is expired.
     */
    public final void checkPurSourceForArmorSeeOffers(Activity activity, boolean isExpiredCase) {
        ArmorSubscription armorSubscription = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        onArmorPurchaseSourceResult(armorSubscription,activity,isExpiredCase);
    }

    /**
     * A null subscription is handled as NO_CONTRACT_FOUND. A contract type outside the six listed
     * cases reaches the default branch, which starts nothing and leaves any progress dialog as it
     * is.
     */
    public final void onArmorPurchaseSourceResult(@Nullable ArmorSubscription armorSubscription, Activity activity, boolean isExpiredCase) {
        ArmorContractType armorContractType = ArmorContractType.NO_CONTRACT_FOUND;
        if (armorSubscription != null)
            armorContractType = armorSubscription.getContractType();

        NtgrLog.log(CLASS_NAME, "Billing SDK:: onArmorPurchaseSourceResult() armorContractType is " + armorContractType + ", isExpiredCase " + isExpiredCase);
        switch (armorContractType) {
            case API_FAILURE:
                //fall through
            case LANTAVIA_BUT_PAID:
                //fall through
            case NO_CONTRACT_FOUND:
                invokePaymentExpiredCheck(activity, isExpiredCase);
                break;
            case LANTAVIA_BUT_TRIAL:
                //fall through
            case NOT_LANTAVIA_PAID:
                //fall through
            case NOT_LANTAVIA_TRIAL:
                openBillingArmor(isExpiredCase);
                break;
            default:
                break;
        }
    }

    /**
     * An expired case still uses native billing; otherwise the Lantavia portal opens in the
     * browser.
     */
    public final void invokePaymentExpiredCheck(Activity activity, boolean isExpiredCase) {
        if (isExpiredCase) {
            openBillingArmor(isExpiredCase);
        } else {
            openBdCart(activity);
        }
    }

    /**
     * The posted runnable marks DELAY as finished before calling checkInternet, so a restart after
     * this point skips the wait. new Handler() binds to the calling thread's Looper and throws if
     * that thread has none, so this must run on the main thread or another Looper thread. Even
     * with a 0 ms delay the check runs on a later message, not inline.
     */
    public final void delayForBilling() {
        final long delay = isProSupportSkip ? 0 : SSO_DELAY;
        NtgrLog.log(CLASS_NAME, "OnBoarding(): delayForBilling delay = " + delay);
        new Handler().postDelayed(() -> {
            setCompletedBillingStep(BillingSteps.DELAY);
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Delay Complete" + String.valueOf(weakGlobalActivity.get()));
            checkInternet();
        }, delay);
    }

    /**
     * Registers before sending so the result reaches the result callback below. Each retry
     * registers again under the same key and then sends again.
     */
    private void checkInternet() {
        NtgrLog.log(CLASS_NAME, "checkInternet");
        deviceAPIController.registerBillingSdKCallBackHandler(BILLING_SDK_HANDLER_CALLBACK_KEY, this);
        deviceAPIController.sendGetConnectivityStatusMicrosoft(); //Internet Check
    }

    /**
     * Internet check result. Success goes on to the SSO token step; failure retries up to the
     * limit kept in internetForBillingRetryCount; exhausting the limit ends onboarding with a
     * noInternet skip event. The callback registration is removed on success and on giving up, but
     * not between retries.
     */
    @Override
    public void microsoftFileDownloadResult(@NonNull InternetCheckResult result) {
        final boolean isSuccess = result.getSuccess();
        NtgrLog.log(CLASS_NAME, "microsoftFiledownloadResult(): " + isSuccess);
        if (isSuccess) {
            internetForBillingRetryCount = 0;
            this.routerStatusModel.internetAvailable = isSuccess;
            NtgrEventManager.setInternetCheckForSSO("Yes");
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Internet_Success" + String.valueOf(weakGlobalActivity.get()));
            setCompletedBillingStep(BillingSteps.CHECK_INTERNET);
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): CHECK_INTERNET Complete" + String.valueOf(weakGlobalActivity.get()));
            // Runs once internet is confirmed, before the SSO step that leads into experiment
            // reads such as getProSupportDiscountExp.
            OptimizelyHelper.reInitIfNotInitialized(appContext);
            ssoTokenExist();
            deviceAPIController.unRegisterBillingSdkCallBackHandler(BILLING_SDK_HANDLER_CALLBACK_KEY);
        } else if (internetForBillingRetryCount < 5) {
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Internet_Failing.." + internetForBillingRetryCount);
            internetForBillingRetryCount++;
            checkInternet();
        } else {
            internetForBillingRetryCount = 0;
            this.routerStatusModel.internetAvailable = isSuccess;
            NtgrEventManager.setInternetCheckForSSO("No");
            NtgrEventManager.billingDuringOnBoardingEvent("skipped", "noInternet");
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): No_Internet");
            deviceAPIController.unRegisterBillingSdkCallBackHandler(BILLING_SDK_HANDLER_CALLBACK_KEY);
            handleFailureCases();
        }
    }

    /**
     * With a non-empty CAM access token the chain continues at the EU data step. With an empty
     * token the progress dialog is closed and openSsoMandate picks the sign-in screen suited to
     * the host activity.
     */
    public final void ssoTokenExist() {
        NtgrLog.log(CLASS_NAME, "ssoTokenExist");
        if (!CamWrapper.get().getAccessToken().isEmpty()) {
            showEuDataScreenIfReq();
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): SSO token Available_checkBestBuyStatus()");
        } else {
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Open ssoMandate");
            navController.cancelProgressDialog();
            openSsoMandate();
        }
    }

    /**
     * Opens the CAM login for billing and sets showLoginForBillingSdk, so onLoginSuccess and
     * onRegistrationSuccess continue onboarding instead of ending it. The listener is set again
     * just before the UI is shown so the result comes back here.
     */
    public void openSsoScreen() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Open sso login screen");
        showLoginForBillingSdk = true;
        NtgrEventManager.ssoPromptEvent("preServices", "tokenBlank");
        CamWrapper.get().getCAM().setCamSDKEvents(this);
        CamWrapper.get().getCAM().newShowLoginUI();
    }

    /**
     * Does nothing unless a billing login was opened and not yet completed. In that case it shows
     * the same login UI again and sends the same prompt event.
     */
    public void reOpenSsoScreen() {
        NtgrLog.log(CLASS_NAME, "reOpenSsoScreen");
        if (showLoginForBillingSdk) {
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Re-Open sso login screen");
            NtgrEventManager.ssoPromptEvent("preServices", "tokenBlank");
            CamWrapper.get().getCAM().setCamSDKEvents(this);
            CamWrapper.get().getCAM().newShowLoginUI();
        }
    }

    /*************************************************************************************************************
     onLoginSuccess, onRegistrationSuccess callBack Combine in one for processing
     *************************************************************************************************************/
    public final void onCamLogin_RegisterSuccess() {
        NtgrLog.log(CLASS_NAME, "onCamLogin_RegisterSuccess");
        // A success that was not requested through openSsoScreen ends onboarding. On the requested
        // path the flag is cleared only after the EU step has been started, and isFromCamLogin
        // records that the token came from this login.
        if (showLoginForBillingSdk) {
            setFromCamLogin(true);
            showEuDataScreenIfReq();
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Cam Login-Registration Success");
            showLoginForBillingSdk = false;
            navController.setAppseeUserIdToXCloudId(); //Appsee Login
        } else {
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): showLoginForBillingSdk_false");
            handleFailureCases();
        }
        // Runs on both branches. With the cache cleared, the next getCepContracts call fetches
        // contracts for the account now signed in.
        this.routerStatusModel.setCustomerGetContractMFAResponseNull();
    }

    /**
     * Method to show EU data opt in&out screen if required
     */
    public final void showEuDataScreenIfReq() {
        NtgrLog.log(CLASS_NAME, "showEuDataScreenIfReq() isEuCountry() " + CamWrapper.get().isEuCountry() +
                " RaOptinOutputSupported " + routerStatusModel.getFeatureList().getRaOptinOutputSupported());
        // The EU screen is shown only when the router's feature list supports it and CAM reports
        // an EU country. Its result returns through euOptAllow or euOptSkip, and both continue to
        // the retailer-status check. Otherwise the analytics opt-out is stored as false, EU data
        // opt is marked enabled and the chain continues at once.
        if (FeatureListHelper.isRaOptinOutputSupported(routerStatusModel.getFeatureList().getRaOptinOutputSupported()) &&
                CamWrapper.get().isEuCountry()) {
            navController.setEuOptListener(this);
            navController.showEuDataActivity();
        } else {
            GlassboxWrapper.get().saveDataAnalyticsOptOut(false, appContext);
            NtgrEventManager.isEuDataOptEnabled = true;
            checkBestBuyStatus();
        }
    }

    /**
     * Both EU screen outcomes continue the same way; isOpted is not read here.
     */
    @Override
    public void euOptAllow(boolean isOpted) {
        NtgrLog.log(CLASS_NAME, "euOptAllow()");
        checkBestBuyStatus();
    }

    @Override
    public void euOptSkip(boolean isOpted) {
        NtgrLog.log(CLASS_NAME, "euOptSkip()");
        checkBestBuyStatus();
    }

    /**
     * Sends product registration before setup. It needs a CAM instance, a non-empty access token
     * and a valid serial. If any is missing it only logs, and ProdRegBeforeSetUpDone stays false,
     * so the onboarding registration step later sends its own request. When a response arrives,
     * handleProductRegisterResult stores the outcome in that flag and does not continue
     * onboarding.
     */
    public void hitProdRegBeforeSetUp() {
        this.routerStatusModel.setProdRegBeforeSetUpDone(false);
        if (CamWrapper.get().getCAM() == null || CamWrapper.get().getAccessToken().isEmpty() ||
                !ProductTypeUtils.isSerialNumberValid(routerStatusModel.serialNumber)) {
            NtgrLog.log(CLASS_NAME, "hitProdRegBeforeSetUp():: Validation Fail, SSO token " + CamWrapper.get().getAccessToken() + " serialNumber " + routerStatusModel.serialNumber);
        } else {
            NtgrLog.log(CLASS_NAME, "hitProdRegBeforeSetUp()::Hit product registration");
            hitProductRegistration(true);
        }
    }

    /**
     * Onboarding registration step. A success stored by the before-setup call is reused without a
     * request; anything else sends a new registration. The cached user details are cleared first,
     * and the mismatch check that follows stores new ones.
     */
    public final void hitProductRegistration() {
        this.routerStatusModel.setUserDetailsBySerialNo(null);
        if (routerStatusModel.isProdRegBeforeSetUpDone()) {
            NtgrLog.log(CLASS_NAME, "hitProductRegistration() Already attempted and success before setup");
            checkSsoMismatchOnProdReg(ProdRegStatus.SUCCESS);
        } else {
            NtgrLog.log(CLASS_NAME, "hitProductRegistration() Attempt again as not success before setup attempt case");
            hitProductRegistration(false);
        }
    }

    /**
     * Validates the token, the CAM user id and the serial before sending; the response arrives in
     * hitProductRegistrationUsingOneCloudAPIResponse. On a validation failure the onboarding call
     * passes FAIL into the mismatch check. That check leads to handleFailureCases unless the
     * mismatch screen or the credit-card experiment screen takes over. The before-setup call only
     * logs.
     */
    public final void hitProductRegistration(boolean isProdRegBeforeSetUp) {
        final String date = DateUtils.getDateFormatForCEPProdReg();
        NtgrLog.log(CLASS_NAME, "hitProductRegistration date  " + date);

        final com.torvilor.commonaccount.Model.OneCloud.Data userInfo = CamWrapper.get().getUserInfo();
        if (!CamWrapper.get().getAccessToken().isEmpty()
                && userInfo != null
                && userInfo.getId() != null
                && routerStatusModel != null
                && ProductTypeUtils.isSerialNumberValid(routerStatusModel.serialNumber)) {

            deviceAPIController.registerOneCloudApiCallbackHandler(this, BILLING_SDK_HANDLER_CALLBACK_KEY);
            deviceAPIController.hitProductRegistrationUsingOneCloudAPI(CamWrapper.get().getAccessToken(),
                    UtilityMethods.getCountryForProductRegistration(appContext),
                    routerStatusModel.serialNumber,
                    date,
                    CamWrapper.get().getCAM().getUserInfo().getCountry(),
                    getSourceParam(),
                    purchasedFrom);
            NtgrLog.log(CLASS_NAME, "Billing SDK:: hitProductRegistration API Call");

            // Set after the request is sent; the response handlers read it to decide whether to
            // continue onboarding.
            isProdRegBeforeSetUpCase = isProdRegBeforeSetUp;
        } else if (!isProdRegBeforeSetUp) {
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): hitProductRegistration validation Failure");
            checkSsoMismatchOnProdReg(ProdRegStatus.FAIL);
        } else {
            NtgrLog.log(CLASS_NAME, "Billing SDK: ProdRegBeforeSetUp: hitProductRegistration validation Failure");
        }
    }

    /**
     * Contract step of onboarding. When the ProSupport experiment reports the feature enabled for
     * the country, purchased contracts are fetched directly from CAM, bypassing the
     * getCepContracts cache, and the request start time is stored under the API name. Otherwise
     * onboarding ends with an unsupportedCountry skip event.
     */
    public final void checkValidations_To_StartBilling() {
        NtgrLog.log(CLASS_NAME, "checkValidations_To_StartBilling");
        if (getProSupportDiscountExp().isFeatureEnabled) {
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocCustomerGetContracts_MFA", System.currentTimeMillis());
            CamWrapper.get().getCAM().getPurchasedContracts("", "", (contractResponse, message, error, isSuccess) -> {
                handlePurchasedContractsResponse(contractResponse, message, error, isSuccess);
            });
        } else {
            handleFailureCases();
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): unsupportedCountry " + CamWrapper.get().getCAM().getUserInfo().getCountry());
            NtgrEventManager.billingDuringOnBoardingEvent("skipped", "unsupportedCountry");
        }
    }

    /**
     * Logs the API event and caches the response in the model, including failed and empty ones. A
     * failure with error 9292 is routed the same way as a success with no ProSupport contract, to
     * noContract_ForSso. Other failures, and a success with a null or empty list, end onboarding.
     * With a non-empty list, a ProSupport contract for this serial ends onboarding with
     * alreadyPurchased; otherwise the flow goes on to the plan lookup.
     */
    public final void handlePurchasedContractsResponse(CustomerGetContractMFAResponse contractResponse, String message, Throwable error, boolean isSuccess) {
        sendGetPurchaseContractOneCloudApiEvent(error, contractResponse, message);
        this.routerStatusModel.setCustomerGetContractMFAResponse(contractResponse);

        if (!isSuccess) {//failure
            if (contractResponse != null && contractResponse.getMeta() != null && contractResponse.getMeta().getError() != null) {
                if (contractResponse.getMeta().getError().intValue() == 9292) {
                    NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_...9292");
                    noContract_ForSso();
                } else {
                    NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_..." + contractResponse.getMeta().getError());
                    handleFailureCases();
                    NtgrEventManager.billingDuringOnBoardingEvent("skipped", "ocCustomerGetContracts_MFA_" + contractResponse.getMeta().getError());
                }

            } else {
                NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_...Null");
                handleFailureCases();
            }
        } else {//success
            if (contractResponse != null && contractResponse.getData() != null && contractResponse.getData().getContracts() != null && !contractResponse.getData().getContracts().isEmpty()) {
                if (isProSupportAlreadyPurchased(contractResponse)) {
                    NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_...isAlreadyPurchased");
                    handleFailureCases();
                    NtgrEventManager.billingDuringOnBoardingEvent("skipped", "alreadyPurchased");
                } else {
                    NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_...no Contract Purchased Yet");
                    noContract_ForSso();
                }

            } else {
                NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_...ElseNull");
                handleFailureCases();
            }
        }
    }

    /**
     * Scans contracts for one whose registration id equals the router serial and whose type text
     * equals ProSUPPORT, both compared ignoring case. Entries missing either field are skipped,
     * and the first match stops the loop. For example, serial abc123 matches a contract registered
     * as ABC123 with type prosupport. A null or empty response returns false.
     */
    public final boolean isProSupportAlreadyPurchased(@Nullable CustomerGetContractMFAResponse contractResponse) {
        boolean isAlreadyPurchased = false;
        NtgrLog.log(CLASS_NAME, "isProSupportAlreadyPurchased: customerGetContractMFAResponse = " + contractResponse);
        if (contractResponse != null && contractResponse.getData() != null
                && contractResponse.getData().getContracts() != null && !contractResponse.getData().getContracts().isEmpty()) {
            for (int i = 0; i < contractResponse.getData().getContracts().size(); i++) {
                if (contractResponse.getData().getContracts().get(i).getRegistration_ID() != null && contractResponse.getData().getContracts().get(i).getType() != null) {
                    NtgrLog.log(CLASS_NAME, "isProSupportAlreadyPurchased: Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_ serialNo..." + contractResponse.getData().getContracts().get(i).getRegistration_ID() +
                            "...plan type..." + contractResponse.getData().getContracts().get(i).getType());
                    if (contractResponse.getData().getContracts().get(i).getRegistration_ID().equalsIgnoreCase(routerStatusModel.serialNumber)) {
                        if (contractResponse.getData().getContracts().get(i).getType().toString().equalsIgnoreCase("ProSUPPORT")) {
                            isAlreadyPurchased = true;
                            break;
                        }
                    }
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "isProSupportAlreadyPurchased: isAlreadyPurchased " + isAlreadyPurchased);
        return isAlreadyPurchased;
    }

    /**
     * Drops the cached available plans so getAvailablePlans fetches a fresh list before deciding
     * whether to offer ProSupport.
     */
    public final void noContract_ForSso() {
        NtgrLog.log(CLASS_NAME, "noContract_ForSso");
        this.routerStatusModel.setAvailableContracts(null);
        getAvailablePlans(availableContracts -> {
            handleAvailableContractsResponse(availableContracts);
        });
    }

    /**
     * Offers ProSupport only if the available plans include a ProSUPPORT plan type and the host
     * activity is still alive. The OneCloud registration is removed and the step reset to NONE
     * before anything opens, so the next onboarding start begins with the delay. When the
     * plus-plan feature is supported, onboarding ends instead of opening the menu.
     */
    public final void handleAvailableContractsResponse(AvailableContracts availableContracts) {
        if (isBillingPlanAvailable(availableContracts, "ProSUPPORT")) {
            Activity activity = weakGlobalActivity.get();
            if (activity != null) {
                NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): openMenu as pro-support contract available to purchase");
                deviceAPIController.unRegisterOneCloudApiCallbackHandler(BILLING_SDK_HANDLER_CALLBACK_KEY);
                setCompletedBillingStep(BillingSteps.NONE);
                if (FeatureListHelper.isNetgearPlusSupported()) {
                    NtgrLog.log(CLASS_NAME, "Netgear+ user no pro support Billing SDK: OnBoarding(): ocFetchPurchaseContracts_v2_...mGlobalActivity null");
                    handleFailureCases();
                } else {
                    // Ends the timing that onFinishBillingScreen's default branch begins under the
                    // same name.
                    TransitionTracker.get().end("Screen_ProSupport");
                    // Opens menu type 12 for this serial. The ProSupport experiment's promo code
                    // is passed as both the yearly and the monthly code.
                    navController.openMenu(new OpenMenuDataClass(true, activity, routerStatusModel.serialNumber, "12",
                            getProSupportDiscountExp().getPromoCode(), getProSupportDiscountExp().getPromoCode(), null, false));
                }
            } else {
                NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocFetchPurchaseContracts_v2_...mGlobalActivity null");
                handleFailureCases();
            }
        } else {
            // Onboarding ends first. The skip event that follows depends on the plans response
            // error: 9471 is reported as noContracts, other errors are reported with their code,
            // and a response with no error value sends no event.
            handleFailureCases();
            if (availableContracts != null && availableContracts.getMeta() != null && availableContracts.getMeta().getError() != null) {
                if (availableContracts.getMeta().getError().intValue() == 9471) {
                    NtgrEventManager.billingDuringOnBoardingEvent("skipped", "noContracts");
                    NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocFetchPurchaseContracts_v2_...noContracts");
                } else {
                    NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocFetchPurchaseContracts_v2_..." + availableContracts.getMeta().getError());
                    NtgrEventManager.billingDuringOnBoardingEvent("skipped", "ocFetchPurchaseContracts_v2_" + availableContracts.getMeta().getError());
                }
            }
        }
    }


    /*************************************************************************************************************
                                       Cam sdk callBack methods
    *************************************************************************************************************/
    @Override
    public void onCAMExit2FAScreen() {
        NtgrLog.log(CLASS_NAME, "onCAMExit2FAScreen");
    }

    @Override
    public void onBillingWebviewGlassboxCallback(@NonNull WebView webView) {
        GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView);
    }

    @Override
    public void onSessionTokenExpired() {
        // Clears session-bound data in the model through CAMGetterHelper, then asks CAM to show
        // its login screen.
        NtgrLog.log(CLASS_NAME, " CAM onSessionTokenExpired");
        CAMGetterHelper.resetDataOnSessionTokenExpire(routerStatusModel);
        CamWrapper.get().openLoginScreen();
    }

    @Override
    public void onNetDUMARemindMeLater(@NonNull String msg, @NonNull String remindMeLaterKey) {
        NtgrLog.log(CLASS_NAME, "onNetDUMARemindMeLater");
    }

    /**
     * Login success and registration success are handled identically: an experiment tracking
     * event, then the shared success path, then the terms-accepted event.
     */
    @Override
    public void onLoginSuccess() {
        NtgrLog.log(CLASS_NAME, "onLoginSuccess");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
        onCamLogin_RegisterSuccess();
        NtgrEventManager.termsAccepted();
    }

    @Override
    public void onRegistrationSuccess() {
        NtgrLog.log(CLASS_NAME, "onRegistrationSuccess");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
        onCamLogin_RegisterSuccess();
        NtgrEventManager.termsAccepted();
    }

    @Override
    public void onLogout() {
        NtgrLog.log(CLASS_NAME, "onLogout");
        InstabugWrapper.logoutInstabug();
    }

    @Override
    public void onNetworkError(@NonNull Throwable error) {
        // A CAM network error marks the SSO internet check as failed, logs a failed API event with
        // code -1 and ends onboarding through handleFailureCases.
        NtgrEventManager.setInternetCheckForSSO("cam-no");
        NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): onNetwork Error");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        deviceAPIController.logOneCloudApiEvent("Cam_OnNetworkError", false, "-1");
        handleFailureCases();
    }

    @Override
    public void onChangeEmailSuccess() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): onChangeEmailSuccess");
    }

    @Override
    public void onChangePasswordSuccess() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): onChangePasswordSuccess");
    }

    @Override
    public void onProductDeregisterSuccess() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): onProductDeregisterSuccess");
    }

    @Override
    public void onCAMExitCallback() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): onCAMExitCallback");
    }

    @Override
    public void onCAMLoginErrorCallback() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): onCAMLoginErrorCallback");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        TrackingController.sendInstabugCAMLoginError();
    }

    @Override
    public void onNetworkErrorSkipHandle() {
        NtgrLog.log(CLASS_NAME, "onNetworkErrorSkipHandle");
        // Closes every CAM screen, then ends onboarding.
        CamWrapper.get().closeAllCamScreens();
        handleFailureCases();
    }

    @Override
    public void onShouldShowARNewFlow() {
        NtgrLog.log(CLASS_NAME, "onShouldShowARNewFlow");
    }

    /**
     * Called when the billing screen is closed; dispatches the result according to the current billing type.
     */
    @Override
    public void onFinishBillingScreen(@NonNull String errorCode, @NonNull String errorMsg, @NonNull HashSet<String> entitledServices, @Nullable String source) {
        NtgrLog.log(CLASS_NAME, "Billing SDK: onFinishBillingScreen: " + errorCode + " " + errorMsg + ": current billing type :" + currentBillingType + ", callbackType : " + source);
        switch (currentBillingType) {
            // Armor: sends the purchase-result events, reports the result to navController for the
            // host activity, and resets the type to DEFAULT so later callbacks use the onboarding
            // handling.
            case ARMOR:
                sendEventOnArmorBilling(errorCode, source);
                navController.finishBillingCallBack(weakGlobalActivity.get(), errorCode, errorMsg, source);
                currentBillingType = BillingType.DEFAULT;
                break;
            // Circle: refreshes cached contracts and maps the result code for the stored circle
            // callback. currentBillingType remains CIRCLE here.
            case CIRCLE: {
                refreshGetPurchasedContractsData();
                handleCirclePaymentFinish(errorCode);
                break;
            }
            // Services: sends the SPC billing closed event and forwards the code and message to
            // the services callback, which is then cleared.
            case SERVICES:
                NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "closed", errorCode);
                sendServicesPurchaseResponseBack(errorCode, errorMsg);
                break;
            // Onboarding: the ProSupport menu was closed. Timing restarts, contracts are
            // refreshed, and onboarding ends whatever the result code is.
            case DEFAULT:
            default:
                TransitionTracker.get().begin("Screen_ProSupport");
                NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): onFinish");
                refreshGetPurchasedContractsData();
                NtgrEventManager.billingClosedAppseeEvent(errorCode);
                handleFailureCases();
                break;
        }
    }

    @Override
    public void onCAMGlassBoxEventCallback(@NonNull String tag, @NonNull Map<String, Object> map) {
        NtgrEventManager.sendCamGlassBoxEvent(tag, map);
    }

    /**
     * Turns the registration response into success or failure. With meta code 200, an error of
     * null, 0 or 9039 counts as success and any other error as failure. With another code, error
     * 9034 or 9039 counts as success (9039 first marks the router registered), and anything else
     * fails. A missing meta or code fails with error 0. For example, code 200 with error 9039
     * calls handleProductRegisterResult(true). Failure analytics are skipped when the code is 450,
     * and the OneCloud registration is removed after every outcome.
     */
    @Override
    public void hitProductRegistrationUsingOneCloudAPIResponse(@NonNull ProductRegistrationResponse productRegistrationResponse) {
        NtgrLog.log(CLASS_NAME, "Billing SDK: hitProductRegistrationUsingOneCloudAPIResponse");
        if (productRegistrationResponse != null && productRegistrationResponse.getMeta() != null && productRegistrationResponse.getMeta().getCode() != null) {
            if (productRegistrationResponse.getMeta().getCode().equals(200)) {
                if (productRegistrationResponse.getMeta().getError() != null
                        && productRegistrationResponse.getMeta().getError().intValue() != 0
                        && productRegistrationResponse.getMeta().getError().intValue() != 9039) {
                    if (productRegistrationResponse.getMeta().getCode().intValue() != 450) {
                        deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", false, "" + productRegistrationResponse.getMeta().getError());
                    }
                    registrationFailed(productRegistrationResponse.getMeta().getError() != null ? productRegistrationResponse.getMeta().getError() : 0);
                } else {
                    NtgrEventManager.registerProductEvent("autoregok", productRegistrationResponse.getMeta().getError() != null ? productRegistrationResponse.getMeta().getError() : 0);
                    NtgrLog.log(CLASS_NAME, "Billing SDK:: ProductRegistrationResponse Pass");
                    deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", true, "" + productRegistrationResponse.getMeta().getError());
                    handleProductRegisterResult(true);
                }
            } else if (productRegistrationResponse.getMeta().getError() != null && productRegistrationResponse.getMeta().getError().intValue() == 9034) {
                NtgrEventManager.registerProductEvent("error", productRegistrationResponse.getMeta().getError());
                NtgrLog.log(CLASS_NAME, "Billing SDK:: Product Already Registered 9034");
                deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", true, "" + productRegistrationResponse.getMeta().getError());
                handleProductRegisterResult(true);//registered with current sso
            } else if (productRegistrationResponse.getMeta().getError() != null && productRegistrationResponse.getMeta().getError().intValue() == 9039) {
                localStorageModel.setRouterRegistered(true);
                NtgrEventManager.registerProductEvent("autoregok", productRegistrationResponse.getMeta().getError());
                NtgrLog.log(CLASS_NAME, "Billing SDK:: ProductRegistrationResponse Pass...9039");
                deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", true, "" + productRegistrationResponse.getMeta().getError());
                handleProductRegisterResult(true);
            } else { //Auto-registration Fail
                if (productRegistrationResponse.getMeta().getCode().intValue() != 450) {
                    deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", false, "" + productRegistrationResponse.getMeta().getError());
                }
                registrationFailed(productRegistrationResponse.getMeta().getError() != null ? productRegistrationResponse.getMeta().getError() : 0);
            }
        } else {
            if (productRegistrationResponse.getMeta() == null || productRegistrationResponse.getMeta().getCode() == null ||
                    productRegistrationResponse.getMeta().getCode().intValue() != 450) {
                // A missing meta is logged with -1 as its error text.
                deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", false, "" + (productRegistrationResponse.getMeta() == null ? "-1" : productRegistrationResponse.getMeta().getError()));
            }
            registrationFailed(productRegistrationResponse.getMeta() != null && productRegistrationResponse.getMeta().getError() != null ? productRegistrationResponse.getMeta().getError() : 0);
        }
        deviceAPIController.unRegisterOneCloudApiCallbackHandler(BILLING_SDK_HANDLER_CALLBACK_KEY);
    }

    // Check - If product is registered with current sso
    @Override
    public void isProductRegisterWithCurrentSso(@NonNull ProductRegisterWithSSO isProductRegisterWithSSO, @NonNull String error) {
        // Result of the registered-with-current-SSO check started by the Armor, circle and
        // services entry points. The OneCloud registration is removed first; then the flow named
        // in currentBillingType handles the result. In DEFAULT the result is ignored.
        NtgrLog.log(CLASS_NAME, "Billing SDK: isProductRegisterWithCurrentSso: " + isProductRegisterWithSSO + "currentBillingType: " + currentBillingType);
        deviceAPIController.unRegisterOneCloudApiCallbackHandler(BILLING_SDK_HANDLER_CALLBACK_KEY);
        switch (currentBillingType) {
            case ARMOR:
                openArmorBillingFromCheckProductRegRes(isProductRegisterWithSSO);
                break;
            case CIRCLE:
                // Circle needs both a matching SSO and the locally stored registered flag. If
                // either fails, the type is reset, the dialog closed, a closed event carrying the
                // error sent and the circle callback failed with 2000.
                if (isProductRegisterWithSSO == ProductRegisterWithSSO.PRODUCT_SSO_MATCHED && localStorageModel.getRouterRegistered()) {
                    NtgrLog.log(CLASS_NAME, "Billing SDK: CirclePayment -> Registered with SSO");
                    CamWrapper.get().getCAM().setCamSDKEvents(this);
                    Activity mGlobalActivity = weakGlobalActivity.get();

                    if (mGlobalActivity!=null) {
                        // The host is cast to BaseActivity, so circle billing must start from a
                        // BaseActivity. A pending billingSPC deep link takes precedence: its promo
                        // code is used if there is one, and the method returns before reaching the
                        // experiment and plain menu paths.
                        if (((BaseActivity) mGlobalActivity).deepLinkStatus.getDeepLinkStatus() && ((BaseActivity) mGlobalActivity).deepLinkStatus.getDeepLinkCurrentScreen().equals("billingSPC")) {
                            String promoCode = ((BaseActivity) mGlobalActivity).deepLinkStatus.getDeepLinkPromoCode();

                            if (!TextUtils.isEmpty(promoCode)) {
                                NtgrLog.log(CLASS_NAME, "Billing SDK: CirclePayment -> fromdeeplink - Registered with SSO promo code is: " + promoCode);
                                navController.openMenu(new OpenMenuDataClass(true, mGlobalActivity, routerStatusModel.serialNumber,
                                        "15", promoCode, "", null, false));
                            } else {
                                NtgrLog.log(CLASS_NAME, "Billing SDK: CirclePayment -> fromdeeplink - Registered with SSO promo code is: empty");
                                navController.openMenu(true, mGlobalActivity, routerStatusModel.serialNumber, "15", false);
                            }
                            return;
                        }

                        // Without a deep link, the SPC experiment promo code is used whenever the
                        // SPC experiment events apply. Otherwise plain menu type 15 opens with no
                        // promo code.
                        if (needToSendSPCBillingOptimizelyEvents()) {
                            NtgrLog.log(CLASS_NAME, "optimizely spc promo code is :" + getSPCPromoCode());
                            OptimizelyHelper.trackEvent("EVENT_SpcBillingSDK_started");
                            navController.openMenu(new OpenMenuDataClass(true, mGlobalActivity, routerStatusModel.serialNumber, "15", getSPCPromoCode(), "", null, false));
                            return;
                        }
                        navController.openMenu(true, mGlobalActivity, routerStatusModel.serialNumber, "15", false);
                    }

                } else {
                    NtgrLog.log(CLASS_NAME, "Billing SDK: CirclePayment -> NOT registered with SSO");
                    currentBillingType = BillingType.DEFAULT;//reset current billing type
                    navController.cancelProgressDialog();
                    NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "closed", "ocCustomerGetProducts_MFA_" + error);
                    circleBillingCallbackFail("2000");
                }
                break;
            case SERVICES:
                openBillingAfterProductRegistrationCheck(isProductRegisterWithSSO);
                break;
            case DEFAULT:
            default:
                break;
        }
    }

    /**
     * Armor billing continues only with a matching SSO and the stored registered flag. Otherwise
     * the type is reset, the dialog closed and navController told that the product is not
     * registered, for the host activity.
     */
    public final void openArmorBillingFromCheckProductRegRes(ProductRegisterWithSSO productRegisterWithSSO) {
        NtgrLog.log(CLASS_NAME, "openArmorBillingFromCheckProductRegRes, ProductRegisterWithSSO: " + productRegisterWithSSO.name());
        if (productRegisterWithSSO == ProductRegisterWithSSO.PRODUCT_SSO_MATCHED && localStorageModel.getRouterRegistered()) {
            selectArmorBillingScreen();
        } else {
            currentBillingType = BillingType.DEFAULT;//reset current billing type
            navController.cancelProgressDialog();
            NtgrLog.log(CLASS_NAME, "ArmorPayment... Product Registration check failed..." + productRegisterWithSSO +
                    "...productRegistered... " + localStorageModel.getRouterRegistered());
            navController.productNotRegisteredCallBack(weakGlobalActivity.get());
        }
    }

    /**
     * Services billing needs only a matching SSO, unlike circle and Armor, which also check the
     * stored registered flag. A mismatch resets the type and answers the services callback with
     * code 2000 and a localized not-registered message.
     */
    public final void openBillingAfterProductRegistrationCheck(ProductRegisterWithSSO product_register_with_sso) {
        if (product_register_with_sso == ProductRegisterWithSSO.PRODUCT_SSO_MATCHED) {
            NtgrLog.log(CLASS_NAME, "Billing SDK: Services Payment -> Registered with SSO");
            CamWrapper.get().getCAM().setCamSDKEvents(this);
            Activity mGlobalActivity = weakGlobalActivity.get();
            if (mGlobalActivity != null) {
                // Passes an empty cloud service name and isFromTile true. The menu opens through
                // this class's openMenu, which looks up contracts and promo codes first.
                openMenu(true, mGlobalActivity, routerStatusModel.serialNumber, "", false);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "Billing SDK: Services Payment -> NOT registered with SSO");
            currentBillingType = BillingType.DEFAULT;//reset current billing type
            navController.cancelProgressDialog();
            sendServicesPurchaseResponseBack("2000", appContext.getString(com.torvilor.netgearup.R.string.router_not_register_with_thisso));
        }
    }

    /**
     * Chains four asynchronous steps before launching the billing SDK: purchased contracts,
     * available plans, the promo-code JSON, then an access-token fetch. The launch happens whether
     * the token fetch succeeds or fails; the token is only logged. If ProSupport is not offered,
     * the JSON has no such key, get throws JSONException and both promo codes stay empty.
     */
    public void openMenu(final boolean isFromTile, final @NonNull Activity mGlobalActivity, @NonNull String serialNumber, final @NonNull String cloudServiceName, boolean isFromExpBanner) {
        NtgrLog.log(CLASS_NAME, "openMenu");
        getCepContracts(contractResponse -> getAvailablePlans(availableContracts -> {
            boolean isSpc = showSpcInsideAddons(availableContracts);
            boolean isArmor = showArmorInsideAddons(availableContracts);
            boolean isNetgearPlus = FeatureListHelper.isNetgearPlusSupported();
            boolean isProSupport = showProSupportInsideAddons(availableContracts, contractResponse);
            JSONObject promoCodeJsonObject = getFeaturePromoCodeJsonObject(isSpc, isArmor, isNetgearPlus, isProSupport);
            NtgrLog.log(CLASS_NAME, "setSupportsPlanAndOpenSubscriptions, promo code json object: " + promoCodeJsonObject);
            String promoCode = "";
            String yearlyPromoCode = "";
            try {
                promoCode = ((JSONObject) promoCodeJsonObject.get(FEATURE_PRO_SUPPORT)).getString("monthly");
                yearlyPromoCode = ((JSONObject) promoCodeJsonObject.get(FEATURE_PRO_SUPPORT)).getString("yearly");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NtgrLog.log(CLASS_NAME, "setSupportsPlanAndOpenSubscriptions, promo code json object: " + promoCode);

            String finalYearlyPromoCode = yearlyPromoCode;
            String finalPromoCode = promoCode;
            KotlinInterop.callSuspendGetAccessToken(new CoroutineCallback<String>() {
                @Override
                public void onSuccess(@Nullable String accessToken) {
                    NtgrLog.log(CLASS_NAME, "getAccessToken: onSuccess: accessToken = " + accessToken);
                    launchBillingSDK(isFromTile, mGlobalActivity, serialNumber, cloudServiceName, isFromExpBanner, finalYearlyPromoCode, finalPromoCode);
                }

                @Override
                public void onFailure(@Nullable Throwable throwable) {
                    NtgrLog.log(CLASS_NAME, "getAccessToken: onFailure");
                    launchBillingSDK(isFromTile, mGlobalActivity, serialNumber, cloudServiceName, isFromExpBanner, finalYearlyPromoCode, finalPromoCode);
                }
            });
        }));
    }

    /**
     * Starts the CAM billing SDK with a fixed US country argument, the device language, the Armor
     * new-flow flag and the Armor promo extension. A start error closes the dialog and is
     * forwarded to the services callback, which does nothing if none is set. Success only closes
     * the dialog; the purchase result arrives later in onFinishBillingScreen.
     */
    public void launchBillingSDK(final boolean isFromTile,
                                 @NonNull final Activity mGlobalActivity,
                                 @NonNull String serialNumber,
                                 @NonNull final String cloudServiceName,
                                 boolean isFromExpBanner,
                                 @NonNull String yearlyPromoCode,
                                 @NonNull String monthlyPromoCode) {
        final String language = UtilityMethods.getDeviceLanguageForCam();
        NtgrLog.log(CLASS_NAME, "launchBillingSDK: DEVICE language = " + language);

        boolean shouldShowARNewFlow = com.torvilor.nhora.armor.ArmorUtilsKt.getShouldShowARNewFlow(routerStatusModel);
        NtgrLog.log(CLASS_NAME, "launchBillingSDK: ShouldShowARNewFlow = " + shouldShowARNewFlow);
        CamWrapper.get().getCAM().startBillingSDK(mGlobalActivity, "US", language,
                cloudServiceName, serialNumber, isFromTile, yearlyPromoCode, monthlyPromoCode, isFromExpBanner,
                false, null, null, shouldShowARNewFlow, getArmorPromoCodeExt(), new onBillingInitiationHandler() {
                    @Override
                    public void onStartBillingSDKError(String errCode, String errMsg) {
                        NtgrLog.log(CLASS_NAME, "onStartBillingSDKError errorCode: " + errCode);
                        navController.cancelProgressDialog();
                        sendServicesPurchaseResponseBack(errCode, errMsg);
                    }

                    @Override
                    public void onStartBillingSDKSuccess() {
                        NtgrLog.log(CLASS_NAME, "onStartBillingSDKSuccess");
                        navController.cancelProgressDialog();
                    }
                });
    }

    /**
     * Answers the services callback at most once per registration: the callback is cleared right
     * after onResponse, and a call with no callback only logs.
     */
    public void sendServicesPurchaseResponseBack(@NonNull String errorCode, @NonNull String errorMsg) {
        NtgrLog.log(CLASS_NAME, ": sendServicesPurchaseResponseBack: reason: " + errorCode + "callBack is null: " + (servicesBillingCallback == null));
        if (servicesBillingCallback != null) {
            servicesBillingCallback.onResponse(errorCode, errorMsg);
            servicesBillingCallback = null;//reset service callback
        }
    }

    /**
     * Shared failure path for registration responses. It records the error event and sends the
     * onboarding skip event only outside the before-setup case. It then marks the
     * auto-registration attempt for this serial as false and continues as an unsuccessful
     * registration.
     */
    public final void registrationFailed(int error) {
        NtgrLog.log(CLASS_NAME, "Billing SDK:: ProductRegistrationResponse" + error);
        NtgrEventManager.registerProductEvent("error", error);
        if (!isProdRegBeforeSetUpCase) {
            NtgrEventManager.billingDuringOnBoardingEvent("skipped", "ocProductRegister_MFA" + error);
        }
        localStorageModel.saveAutoRegistrationAttemptedFlow(routerStatusModel.serialNumber, false);
        handleProductRegisterResult(false);
    }

    /**
     * Common end of the onboarding chain, used for skips, errors and normal completion alike. It
     * marks the support-service wizard step completed, closes the dialog, detaches this handler
     * from CAM events and leaves the host screen. Wizard hosts exit their wizard; the overview and
     * hotspot hosts load the dashboard through runOnUiThread, so that work runs on the UI thread
     * whatever thread calls this; other hosts only log. Finally the step and the skip flag reset,
     * so the next start begins with the delay.
     */
    public void handleFailureCases() {
        NtgrLog.log(CLASS_NAME, "INside handleFailureCases ");
        wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);

        navController.cancelProgressDialog();
        CamWrapper.get().getCAM().setCamSDKEvents(null);

        if (weakGlobalActivity != null) {
            final Activity activity = weakGlobalActivity.get();
            if (activity instanceof RouterWizardActivity && routerWizardController != null) {
                NtgrLog.log(CLASS_NAME, "RouterWizardActivity");
                routerWizardController.exitWizard(true);
            } else if (activity instanceof OrbiWizardActivity && orbiWizardController != null) {
                NtgrLog.log(CLASS_NAME, "OrbiWizardActivity");
                orbiWizardController.exitWizard(true);
            } else if (activity instanceof ExtenderWizardActivity && extenderWizardController != null) {
                NtgrLog.log(CLASS_NAME, "ExtenderWizardActivity");
                extenderWizardController.exitWizard(true);
            } else if (activity instanceof CableRouterWizardActivity && cableRouterWizardController != null) {
                cableRouterWizardController.exitWizard();
            } else if (activity instanceof OverviewActivity) {
                activity.runOnUiThread(((OverviewActivity) activity)::initDashboard);
            } else if (activity instanceof MobileHotspotConnectionActivity) {
                activity.runOnUiThread(((MobileHotspotConnectionActivity) activity)::launchDashboard);
            } else {
                NtgrLog.log(CLASS_NAME, "Billing SDK: onBoarding(): Called from unexpected activity:" + weakGlobalActivity.get());
            }
        } else {
            NtgrLog.log(CLASS_NAME, "weakGlobalActivity is null");
        }
        setCompletedBillingStep(BillingSteps.NONE);
        isProSupportSkip = false;
    }

    /**
     * Shows the SSO sign-in requirement in the way the host supports. Two of the wizard hosts
     * dispatch SHOW_SSO_MANDATE to the dashboard route, the other two show their own SSO mandate
     * step, the overview reloads the dashboard, and the hotspot host opens the CAM login directly
     * through openSsoScreen.
     */
    public final void openSsoMandate() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: openSsoMandate");
        if (weakGlobalActivity != null) {
            final Activity activity = weakGlobalActivity.get();

            if (activity instanceof RouterWizardActivity) {
                ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_SSO_MANDATE);
            } else if (activity instanceof OrbiWizardActivity) {
                TransitionTracker.get().end("Screen_SSOMandate");
                ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_SSO_MANDATE);
            } else if (activity instanceof ExtenderWizardActivity) {
                navController.showExtenderWizardContent(contentModel.stepSsoMandateExtender, wizardStatusModel.stepSsoMandateExtender, ExtenderWizardActivity.ExtenderWizardActivityState.SSO_MANDATE);
            } else if (activity instanceof CableRouterWizardActivity) {
                navController.showCableRouterWizardContent(wizardStatusModel.stepSsoMandateCableRouter, contentModel.stepSsoMandateCabRouter, CableRouterWizardActivity.CableRouterWizardActivityState.SSO_MANDATE);
            } else if (activity instanceof OverviewActivity) {
                activity.runOnUiThread(((OverviewActivity) activity)::initDashboard);
            } else if (activity instanceof MobileHotspotConnectionActivity) {
                openSsoScreen();
            } else {
                NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): Called from unexpected activity:" + weakGlobalActivity.get());
            }
        } else {
            NtgrLog.log(CLASS_NAME, "weakGlobalActivity is null");
        }
    }

    public boolean isFromCamLogin() {
        return isFromCamLogin;
    }

    public void setFromCamLogin(boolean isFromCamLogin) {
        this.isFromCamLogin = isFromCamLogin;
    }

    public boolean isFromArmorBanner() {
        return isFromArmorBanner;
    }

    public void setFromArmorBanner(boolean isFromArmorBanner) {
        this.isFromArmorBanner = isFromArmorBanner;
    }

    /**
     * Retailer-status step. When the cached status for this serial is unknown and the model is a
     * retailer SKU, the status API is queried and the chain continues in the response handler.
     * Otherwise the step is marked done, purchasedFrom is set when the SKU and the cache both mark
     * a retailer unit, and registration starts.
     */
    public final void checkBestBuyStatus() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: checkBestBuyStatus");
        String cacheBBYStatus = ProductTypeUtils.checkBestBuyRouterCache(localStorageModel.getBestBuyProductDetails(routerStatusModel.getSerialNumber()), routerStatusModel.getSerialNumber());
        if (cacheBBYStatus.equals("unknown") && ProductTypeUtils.isBestBuySku(routerStatusModel.getModel())) {// Case RBR50 and cache not available
            NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): RBR50 but bby status not available in cache");
            bestBuyHelper.hitGetBestBuyStatusApi(CamWrapper.get().getAccessToken(), routerStatusModel.getSerialNumber(), (responseCode, bestBuyResponseModel) -> {
                handleGetBestBuyStatusResponse(responseCode, bestBuyResponseModel);
            });
        } else {
            setCompletedBillingStep(BillingSteps.SSO_MANDATE_CHECK_BBY);
            NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): Either a non RBR50 or bby status available in cache");
            if (ProductTypeUtils.isBbySkuAndCache(localStorageModel, routerStatusModel)) {
                purchasedFrom = "BBY_POS";
            }
            hitProductRegistration();
        }
    }

    /**
     * Registration source, chosen by product type.
     */
    private String getSourceParam() {
        String source;
        if (ProductTypeUtils.isOrbi()) {
            source = "orbi-android";
        } else {
            source = "up-android";
        }
        return source;
    }

    /**
     * Persists the registered flag and resets the SPC flag in DeviceAPIController for every
     * result. A before-setup registration only stores its outcome. An onboarding registration
     * continues to the SSO mismatch check and then records PRODUCT_REGISTRATION as finished. The
     * before-setup flag is cleared last, whichever path ran.
     */
    public final void handleProductRegisterResult(boolean isProductRegisterSuccess) {
        NtgrLog.log(CLASS_NAME, "Billing SDK: handleProductRegisterResult  isProductRegisterSuccess  " + isProductRegisterSuccess);
        localStorageModel.setRouterRegistered(isProductRegisterSuccess);
        deviceAPIController.resetSPCFlag();
        if (isProdRegBeforeSetUpCase) {
            routerStatusModel.setProdRegBeforeSetUpDone(isProductRegisterSuccess);
            NtgrLog.log(CLASS_NAME, "Billing SDK: Nothing to do as it's product registration for before setup case, just save response");
        } else {
            if (isProductRegisterSuccess) {
                checkSsoMismatchOnProdReg(ProdRegStatus.SUCCESS);
            } else {
                checkSsoMismatchOnProdReg(BillingSdkHandler.ProdRegStatus.FAIL);
            }
            setCompletedBillingStep(BillingSteps.PRODUCT_REGISTRATION);
        }
        isProdRegBeforeSetUpCase = false;
    }

    /**
     * Stores the registration outcome for onSsoMismatchCheckDone. Where router SSO is supported,
     * the account details for this serial are fetched unless a fetch is already running. Otherwise
     * the check is skipped and the chain continues immediately.
     */
    public final void checkSsoMismatchOnProdReg(ProdRegStatus prodRegResult) {
        NtgrLog.log(CLASS_NAME, "checkSsoMismatchOnProdReg() RouterSso supported " + GlobalModeSetting.isRouterSsoSupported());
        prodRegStatus = prodRegResult;
        if (GlobalModeSetting.isRouterSsoSupported()) {
            if (!isSsoMismatchInProgress) {
                isSsoMismatchInProgress = true;
                getUserDetailsBySerialNo((success, userDetailsBySerialNo) -> {
                    handleUserDetailsBySerialNo(success, userDetailsBySerialNo);
                });
            }
        } else {
            onSsoMismatchCheckDone();
        }
    }

    /**
     * When CAMGetterHelper reports that the serial's account and the signed-in account do not
     * match, the mismatch screen opens and the flow waits for ssoMismatchDone. Otherwise the flow
     * continues at once.
     */
    public final void handleUserDetailsBySerialNo(boolean success, UserDetailsBySerialNo userDetailsBySerialNo) {
        if (CAMGetterHelper.isSsoMismatch(userDetailsBySerialNo)) {
            NtgrLog.log(CLASS_NAME, " checkSsoMismatchOnProdReg() success " + success + "  isSsoMismatch true");
            navController.cancelProgressDialog();
            navController.showSsoMismatchActivity();
            navController.setSsoMismatchListener(this);
        } else {
            NtgrLog.log(CLASS_NAME, " checkSsoMismatchOnProdReg() success " + success + "  isSsoMismatch false");
            onSsoMismatchCheckDone();
        }
    }

    /**
     * The mismatch screen has finished. The please-wait dialog appears after 500 ms if the host is
     * still alive, this handler becomes the CAM listener again, and the chain continues at once
     * without waiting for the dialog.
     */
    @Override
    public void ssoMismatchDone(boolean isLoginFromSsoMismatch) {
        NtgrLog.log(CLASS_NAME, "ssoMismatchDone()");

        // Show the progress dialog after a short delay
        new Handler().postDelayed(
                () -> {
                    Activity mGlobalActivity = weakGlobalActivity.get();
                    if (mGlobalActivity != null) {
                        navController.showProgressDialog(mGlobalActivity, mGlobalActivity.getString(com.torvilor.netgearup.R.string.please_wait));
                    }
                }
                , DELAY_TO_SHOW_PROGRESS_DIALOG);

        CamWrapper.get().getCAM().setCamSDKEvents(this);

        onSsoMismatchCheckDone();

    }

    /**
     * Decides what follows registration. An enabled credit-card experiment with a non-empty JSON
     * value shows that screen, sends a skip event and ends here. Otherwise a failed registration
     * ends onboarding. A successful one also ends onboarding for a retailer SKU whose cached
     * status is current or 24 hours old, or when isProSupportSkip is set; in every other case it
     * goes on to the contract check. prodRegStatus returns to NONE on every path.
     */
    public void onSsoMismatchCheckDone() {
        isSsoMismatchInProgress = false;
        boolean isCostcoFeatureEnabled = OptimizelyHelper.isCostcoCreditCardV2Enabled(routerStatusModel.getSerialNumber());
        String expJsonVal = "";
        if (isCostcoFeatureEnabled) {
            expJsonVal = OptimizelyHelper.getFeatureVarJSON("app_armor_costcocreditcard_v2", "Armor_CostcoCreditCard",
                    OptimizelyHelper.getUserId());
        }
        NtgrLog.log(CLASS_NAME, "onSsoMismatchCheckDone() isCostcoFeatureEnabled " + isCostcoFeatureEnabled +
                " expJsonVal is empty " + TextUtils.isEmpty(expJsonVal));
        if (isCostcoFeatureEnabled && !TextUtils.isEmpty(expJsonVal)) {
            NtgrEventManager.billingDuringOnBoardingEvent("skipped", "costcoCreditCardSupport");
            navController.showCostcoCreditCardActivity(1);
        } else {
            if (prodRegStatus == ProdRegStatus.SUCCESS) {
                if (ProductTypeUtils.isBbySkuAndCache(localStorageModel, routerStatusModel)) {
                    NtgrLog.log(CLASS_NAME, "BestBuy: Skipped: prosupport because router state is bby in cache");
                    skipProSupportForBby();
                } else if (ProductTypeUtils.isBbySkubutCache24_Old(localStorageModel, routerStatusModel)) {
                    NtgrLog.log(CLASS_NAME, "BestBuy: Skipped: prosupport because router state is bby in 24 hour old cache");
                    skipProSupportForBby();
                } else {
                    if (isProSupportSkip) {//As, MHS case we need skip all other steps from now and reach to dashboard.
                        NtgrLog.log(CLASS_NAME, "onSsoMismatchCheckDone: checkBestBuyStatus: skip all other steps and reach to dashboard as it's MHS setup.");
                        prodRegStatus = ProdRegStatus.NONE;
                        handleFailureCases();
                        return;
                    } else {
                        NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): checkValidations_To_StartBilling()");
                        checkValidations_To_StartBilling();
                    }
                }
            } else {
                NtgrLog.log(CLASS_NAME, "Billing SDK: handleProductRegisterResult()...product registration failed");
                handleFailureCases();
            }
        }
        prodRegStatus = ProdRegStatus.NONE;
    }

    /**
     * Ends onboarding with a retailer skip event.
     */
    public final void skipProSupportForBby() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: skipProSupportForBby");
        NtgrEventManager.billingDuringOnBoardingEvent("skipped", "isBestBuyTTS");
        handleFailureCases();
    }

    /**
     * Handles the retailer-status API result and always continues to registration. With
     * responseCode 1, the returned flag is saved either as 1/true, which also sets purchasedFrom,
     * or as 0/false. Any other code, or a null model, falls back to setPurchaseFromOnApiFailure,
     * which uses the 24-hour-old cache.
     */
    public void handleGetBestBuyStatusResponse(final int responseCode, @Nullable BestBuyResponseModel bestBuyResponseModel) {
        if (bestBuyResponseModel != null) {
            NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): " + bestBuyResponseModel);
            if (responseCode == 1) {
                if (bestBuyResponseModel.isBbyStatus()) {
                    NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): 1");
                    bestBuyHelper.saveBbyStatus(1, "true");
                    purchasedFrom = "BBY_POS";
                } else {
                    NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): 0");
                    bestBuyHelper.saveBbyStatus(0, "false");
                }
            } else {
                if (bestBuyResponseModel.getErrorCode() != -1) {
                    NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): checkBBYSubsStatus_API_Failure with..." + bestBuyResponseModel.getErrorCode());
                }
                setPurchaseFromOnApiFailure();
            }
        } else {
            NtgrLog.log(CLASS_NAME, "BestBuy: OnBoarding(): checkBBYSubsStatus_API_Failure");
            setPurchaseFromOnApiFailure();
        }
        setCompletedBillingStep(BillingSteps.SSO_MANDATE_CHECK_BBY);
        hitProductRegistration();
    }

    /**
     * Starts Armor billing after the contract check. The expired case is tagged with the tile
     * source at once. The other case reads the Armor portal toggle once and tags the source
     * bannerA+ or banner. Both then start the registered-with-current-SSO check, so the source is
     * set before the result is handled.
     */
    public final void openBillingArmor(boolean isExpiredCase) {
        NtgrLog.log(CLASS_NAME, "openBillingArmor()");
        isArmorBillingForExpired = isExpiredCase;
        currentBillingType = BillingType.ARMOR;
        if (isExpiredCase) {
            NtgrEventManager.setArmorBillingSource("tile");
            checkProductRegister();
        } else {
            LiveDataExtensionsKt.observeOnce(this.armorPortalPreferences.getArmorPortalToggle(), isEnabled -> {
                if(isEnabled) {
                    NtgrEventManager.setArmorBillingSource("bannerA+");
                }
                else {
                    NtgrEventManager.setArmorBillingSource("banner");
                }
                checkProductRegister();
            });
        }
    }

    /**
     * Makes this the CAM listener and registers for the OneCloud result before sending the check,
     * whose answer arrives in isProductRegisterWithCurrentSso.
     */
    private void checkProductRegister() {
        NtgrLog.log(CLASS_NAME, "checkProductRegister() armorBillingSource --> " + NtgrEventManager.getArmorBillingSource());
        CamWrapper.get().getCAM().setCamSDKEvents(this);
        deviceAPIController.registerOneCloudApiCallbackHandler(this, BILLING_SDK_HANDLER_CALLBACK_KEY);
        NtgrLog.log(CLASS_NAME, "ArmorPayment Trigger ocCustomerGetProducts_MFA API to check product register with current sso");
        deviceAPIController.checkProductRegister();
    }

    /**
     * Used when the retailer-status API gives no answer. purchasedFrom is set only from a
     * 24-hour-old cache; otherwise it keeps its earlier value.
     */
    public final void setPurchaseFromOnApiFailure() {
        if (ProductTypeUtils.isBbySkubutCache24_Old(localStorageModel, routerStatusModel)) {
            purchasedFrom = "BBY_POS";
        }
    }

    /**
     * Fallback to the web portal. It closes the dialog, opens the portal URL and sends the cart
     * event. It then finishes the host unless the host is the overview, settings or
     * notification-detail screen, which stay open.
     */
    public void openBdCart(@NonNull Activity bannerActivityContext) {
        navController.cancelProgressDialog();
        NtgrLog.log(CLASS_NAME, "openBdCart if any condition get failed for billing SDK");
        UtilityMethods.openUrl(bannerActivityContext, ArmorUtils.getBDPortalUrl() );
        NtgrEventManager.armorBillingEvent("BDCart", routerStatusModel.getSerialNumber());
        if (!(bannerActivityContext instanceof OverviewActivity) &&
                !(bannerActivityContext instanceof SettingsSelectionActivity) &&
                !(bannerActivityContext instanceof NotificationDetailViewActivity)) {
            bannerActivityContext.finish();
        }
    }


    /*************************************************************************************************************
                                        Armor Banner Payment API
    *************************************************************************************************************/

    public void startPaymentForArmorBanner(final boolean isProgressShowing, @NonNull Activity bannerActivityContext) {
        // Device-detail hosts first go through the Armor update alert; other hosts validate
        // directly. isConnectedDeviceDetail is passed on as isFromTile, which
        // billingSdkForArmorPayment treats as isExpiredCase, so device-detail hosts take the
        // expired path.
        NtgrLog.log(CLASS_NAME, "Billing SDK: startPaymentForArmorBanner: " + bannerActivityContext.getLocalClassName());
        final boolean isConnectedDeviceDetail = (bannerActivityContext instanceof ConnectedDeviceDetailActivity || bannerActivityContext instanceof CircleCDDetailActivity);
        if (isConnectedDeviceDetail) {
            NtgrLog.log(CLASS_NAME, "startPaymentForArmorBanner() customerGetContractMFAResponse response callback received");
            checkUpdatingArmorCase(bannerActivityContext, isConnectedDeviceDetail, isProgressShowing);
        } else {
            checkValidationForArmorBilling(bannerActivityContext, isConnectedDeviceDetail, isProgressShowing);
        }
    }

    /**
     * Continues to validation only when updatingArmorAlertIfReq returns false.
     */
    public final void checkUpdatingArmorCase(@NonNull Activity bannerActivityContext, boolean isConnectedDeviceDetail, boolean isProgressShowing) {
        if (!ArmorUtils.updatingArmorAlertIfReq(bannerActivityContext, routerStatusModel, navController)) {
            checkValidationForArmorBilling(bannerActivityContext, isConnectedDeviceDetail, isProgressShowing);
        }
    }

    /*************************************************************************************************************
                                        Armor Expired User Payment API
    *************************************************************************************************************/

    public void startPaymentForArmorExpired(@NonNull Activity bannerActivityContext) {
        // Expired-user entry point. It validates with isFromTile true, so the expired path is
        // taken, and assumes no dialog is showing yet.
        NtgrLog.log(CLASS_NAME, "Billing SDK: startForArmorExpired: " + bannerActivityContext.getLocalClassName());
        checkValidationForArmorBilling(bannerActivityContext, true, false);
    }

    /**
     * Native Armor billing needs the billing flag for this serial and a supported country (US or
     * the international flag). Otherwise the Lantavia cart opens. On the three host screens,
     * the dialog and billing start after a 15 ms post.
     */
    public final void checkValidationForArmorBilling(@NonNull final Activity bannerActivityContext,
                                                final boolean isFromTile,
                                                boolean isProgressShowing) {
        NtgrLog.log(CLASS_NAME, "Billing SDK: checkValidationForArmorBilling: " + bannerActivityContext.getLocalClassName() +
                "...isExpiredCase..." + isFromTile +
                "...isProgressShowing..." + isProgressShowing);

        if (ArmorUtils.isArmorBillingEnabled(routerStatusModel.getSerialNumber())) {
            if (isCountrySupportedNativeArmorBilling()) {
                NtgrLog.log(CLASS_NAME, "Billing SDK: :: checkValidationForArmorBilling(), User country supported native armor payment...got to new step to open billing SDK");

                if (bannerActivityContext instanceof OverviewActivity ||
                        bannerActivityContext instanceof SettingsSelectionActivity ||
                        bannerActivityContext instanceof NotificationDetailViewActivity) {

                    NtgrLog.log(CLASS_NAME, "checkValidationForArmorBilling, showing loader");
                    // new Handler() binds to the calling thread's Looper, so this call must come
                    // from a Looper thread such as the main thread.
                    new Handler().postDelayed(() -> {
                        navController.showProgressDialog(bannerActivityContext, bannerActivityContext.getString(com.torvilor.netgearup.R.string.please_wait));
                        billingSdkForArmorPayment(bannerActivityContext, isFromTile);
                    }, DELAY_TO_SHOW_PROGRESS_DIALOG_FOR_ARMOR_BILLING);
                } else {
                    // Other hosts get the dialog right away unless the caller already shows one,
                    // and billing starts in the same call.
                    showProgressIfNeeded(bannerActivityContext, isProgressShowing);
                    billingSdkForArmorPayment(bannerActivityContext, isFromTile);
                }
            } else {
                NtgrLog.log(CLASS_NAME, "Billing SDK: :: checkValidationForArmorBilling(), User country not supported native armor payment...openBdCart()");
                openBdCart(bannerActivityContext);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "Billing SDK: :: checkValidationForArmorBilling(), Native payment disabled...openBdCart");
            openBdCart(bannerActivityContext);
        }
    }

    public final void showProgressIfNeeded(@NonNull Activity activityContext, boolean isProgressShowing) {
        if (!isProgressShowing) {
            navController.showProgressDialog(activityContext, activityContext.getString(com.torvilor.netgearup.R.string.please_wait));
        }
    }

    /**
     * A null subscription maps to NO_CONTRACT_FOUND; otherwise the cached contract type is
     * returned unchanged.
     */
    @NonNull
    public ArmorContractType purchaseSource() {
        ArmorSubscription armorSubscription = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        if(armorSubscription == null) {
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_ No Armor Contract Found");
            return ArmorContractType.NO_CONTRACT_FOUND;
        }
        else {
            NtgrLog.log(CLASS_NAME, "Billing SDK: OnBoarding(): ocCustomerGetContracts_MFA_ Armor Contract Found");
            return armorSubscription.getContractType();
        }
    }
    /**
     * False when no subscription is cached.
     */
    public boolean isAutoRenewOn() {
        ArmorSubscription armorSubscription = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        return armorSubscription != null && armorSubscription.isAutoRenew();
    }

    /*************************************************************************************************************
                                        Circle Payment API Implementation
     *************************************************************************************************************/

    public interface CircleBillingCallback {
        /**
         * Result of circle billing or trial activation. The stored instance is answered once and
         * then dropped.
         */
        void success();

        void fail(@NonNull String errCode);
    }

    /**
     * Result of services billing as an error code and message. Result codes from the billing SDK
     * pass through unchanged.
     */
    public interface ServicesBillingCallback {
        void onResponse(@NonNull String errCode, @NonNull String errMsg);
    }

    /**
     * Calls fail once and clears the callback; with no callback it only logs.
     */
    public final void circleBillingCallbackFail(String errCode) {
        NtgrLog.log(CLASS_NAME, "Billing SDK: circleBillingCallbackFail: reason for fail" + errCode);
        if (circleBillingCallback != null) {
            circleBillingCallback.fail(errCode);
            circleBillingCallback = null;
        }
    }

    /**
     * Same one-shot rule as circleBillingCallbackFail, for success.
     */
    public final void circleBillingCallbackSuccess() {
        NtgrLog.log(CLASS_NAME, "Billing SDK: circleBillingCallbackSuccess");
        if (circleBillingCallback != null) {
            circleBillingCallback.success();
            circleBillingCallback = null;
        }
    }

    /**
     * Circle entry. CIRCLE is set before the registration check, so
     * isProductRegisterWithCurrentSso and onFinishBillingScreen take their circle branches.
     */
    public final void billingSdkForCirclePayment(Activity circleActivityContext) {
        NtgrLog.log(CLASS_NAME, "Billing SDK:: billingSdkForCirclePayment" + circleActivityContext);
        CamWrapper.get().getCAM().setCamSDKEvents(this);
        weakGlobalActivity = new WeakReference<Activity>(circleActivityContext);
        currentBillingType = BillingType.CIRCLE;
        deviceAPIController.registerOneCloudApiCallbackHandler(this, BILLING_SDK_HANDLER_CALLBACK_KEY);
        NtgrLog.log(CLASS_NAME, "Billing SDK:: CirclePayment ocCustomerGetProducts_MFA API to check if product register with current sso");
        deviceAPIController.checkProductRegister();
    }

    /**
     * Replaces any earlier circle callback and sends the started event before the check.
     */
    public void startBillingCircle(@NonNull Activity circleActivityContext, @NonNull CircleBillingCallback billingCallback) {
        NtgrLog.log(CLASS_NAME, "Billing SDK: startBillingCircle: " + circleActivityContext.getLocalClassName());
        this.circleBillingCallback = billingCallback;
        NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "started", "");
        billingSdkForCirclePayment(circleActivityContext);
    }

    /**
     * Maps the billing result code for circle. 1017 sends the purchaseOk events and calls success;
     * 1016, 1018, 1019 and any other code call fail with that code. 1016, 1017 and 1018 clear the
     * billing-required flag for this serial, while 1019 and other codes leave it as it is.
     * Experiment events are added for 1016, 1017 and 1019 when SPC experiment events apply.
     */
    public final void handleCirclePaymentFinish(String errorCode) {
        NtgrLog.log(CLASS_NAME, "Billing SDK: handleCirclePaymentFinish Code " + errorCode + ":isSPCExpiryBannerShownByOptimizely:"+isSPCExpiryBannerShownByOptimizely);
        switch (errorCode) {
            case "1017": {
                if (needToSendSPCBillingOptimizelyEvents()) {
                    OptimizelyHelper.trackEvent("EVENT_SpcBillingSDK_purchaseOk");
                }
                localStorageModel.saveBillingRequiredFROMSPCTile(false, routerStatusModel.getSerialNumber());
                NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "closed", "purchaseOk");
                circleBillingCallbackSuccess();
                break;
            }
            case "1018": {
                localStorageModel.saveBillingRequiredFROMSPCTile(false, routerStatusModel.getSerialNumber());
                NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "closed", errorCode);
                circleBillingCallbackFail(errorCode);
                break;
            }
            case "1019": {
                if (needToSendSPCBillingOptimizelyEvents()) {
                    OptimizelyHelper.trackEvent("EVENT_SpcBillingSDK_webViewErr");
                }
                NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "closed", "webViewErr");
                circleBillingCallbackFail(errorCode);
                break;
            }
            case "1016": {
                if (needToSendSPCBillingOptimizelyEvents()) {
                    OptimizelyHelper.trackEvent("EVENT_SpcBillingSDK_closed");
                }
                localStorageModel.saveBillingRequiredFROMSPCTile(false, routerStatusModel.getSerialNumber());
                NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "closed", "closed");
                circleBillingCallbackFail(errorCode);
                break;
            }
            default: {
                NtgrEventManager.sendSPCBillingEvent(routerStatusModel.getSerialNumber(), "closed", errorCode);
                circleBillingCallbackFail(errorCode);
                break;
            }
        }
    }


    /*************************************************************************************************************
                                    Extension Payment(Services) API Implementation
     *************************************************************************************************************/


    public void startBillingForServices(@Nullable String cloudServiceName, @NonNull Activity bannerActivityContext, @NonNull ServicesBillingCallback billingCallback) {
        // Services entry. The new callback replaces any earlier one without calling it. The
        // activity and the SERVICES type are stored before the registration check, whose result
        // goes to openBillingAfterProductRegistrationCheck.
        NtgrLog.log(CLASS_NAME, "startBillingForServices: " + bannerActivityContext.getLocalClassName());
        //reset services callback with new instance
        this.servicesBillingCallback = billingCallback;
        CamWrapper.get().getCAM().setCamSDKEvents(this);
        weakGlobalActivity = new WeakReference<Activity>(bannerActivityContext);
        currentBillingType = BillingType.SERVICES;

        deviceAPIController.registerOneCloudApiCallbackHandler(this, BILLING_SDK_HANDLER_CALLBACK_KEY);
        NtgrLog.log(CLASS_NAME, cloudServiceName + " ocCustomerGetProducts_MFA API to check if product register with current sso");
        deviceAPIController.checkProductRegister();
    }


    /*************************************************************************************************************
                                        Common API Implementation
    *************************************************************************************************************/

    public void refreshArmorSubscriptionData() {
        // Fetches the subscription state. On a non-null result it stores the list, resets the
        // Armor experiment event state and reads the experiment state again. A null result changes
        // nothing.
        NtgrLog.log(CLASS_NAME, "refreshArmorSubscriptionData()");
        SubscriptionStateResultProviderImpl.getInstance().callGetSubscriptionState(success -> {
            if (success != null) {
                routerStatusModel.setSubscriptionStateResponse(success.getSubscriptionStateResultList());
                ArmorHandlerImpl.getInstance().resetArmorOptimizelyEventExpState();
                getArmorExpState();
            }
        });
    }

    /**
     * Clears cached contracts so getCepContracts fetches again. The plans call reuses a cached
     * plan list if one exists. Both callbacks only log.
     */
    public void refreshGetPurchasedContractsData() {
        routerStatusModel.setCustomerGetContractMFAResponseNull();
        getCepContracts(getCepContractResponse -> NtgrLog.log(CLASS_NAME,
                "Billing SDK:: refreshGetPurchasedContractsData() call  ocCustomerGetContract API response to refresh data " +
                        "" + getCepContractResponse));
        getAvailablePlans(contracts -> NtgrLog.log(CLASS_NAME,
                "Billing SDK:: getAvailableContracts() call  ocCustomerGetContract API response to refresh data " +
                        "" + contracts));
    }

    /**
     * Sends Armor billing result events by code: 1017 sends the purchase events, 1016 the closed
     * events, 1019 the web-view error events, and any other non-empty code the failure events. The
     * conversion events read the billing source, so clearing the source must stay the last step.
     * An empty code sends no events but still clears the source.
     */
    public void sendEventOnArmorBilling(@NonNull String errorCode, @Nullable String source) {
        NtgrLog.log(CLASS_NAME, "sendEventOnArmorBilling()..." + errorCode);
        if (!errorCode.isEmpty()) {
            switch (errorCode) {
                case "1017": {
                    sendExpirationBannerConversionEvent(source);
                    NtgrEventManager.armorBillingEvent("BillingSDK", routerStatusModel.getSerialNumber(), "purchaseOk");
                    OptimizelyHelper.trackEvent("EVENT_ArmorBillingSDK_purchaseOk");
                    trackExpiredUserConversionEvent("EVENT_ArmorSubscription_PaymentSuccess");
                    break;
                }
                case "1016": {
                    NtgrEventManager.armorBillingEvent("BillingSDK", routerStatusModel.getSerialNumber(), "closed");
                    OptimizelyHelper.trackEvent("EVENT_ArmorBillingSDK_closed");
                    trackExpiredUserConversionEvent("EVENT_ArmorExpiredUserConversion_DroppedOff");
                    break;
                }
                case "1019": {
                    NtgrEventManager.armorBillingEvent("BillingSDK", routerStatusModel.getSerialNumber(), "webViewErr");
                    OptimizelyHelper.trackEvent("EVENT_ArmorBillingSDK_webViewErr");
                    trackExpiredUserConversionEvent("EVENT_ArmorBillingSDK_LoadFail");
                    break;
                }
                default: {
                    trackExpiredUserConversionEvent("EVENT_ArmorSubscription_PaymentFailed");
                    NtgrEventManager.armorBillingEvent("BillingSDK", routerStatusModel.getSerialNumber(), "other_" + errorCode);
                    NtgrLog.log(CLASS_NAME, "sendEventOnArmorBilling() default error case ");
                }
            }
        }
        NtgrEventManager.setArmorBillingSource("");
    }

    /**
     * Runs only for the banner and bannerA+ sources. It reports a banner purchase as hwbundle when
     * the expiration banner use case yields a state, and as nonhwbundle otherwise.
     */
    public final void sendExpirationBannerConversionEvent(@Nullable String source) {
        NtgrLog.log(CLASS_NAME, "sendExpirationBannerConversionEvent: Armor billing source = " + NtgrEventManager.getArmorBillingSource());
        if ("banner".equals(NtgrEventManager.getArmorBillingSource())
            ||
            "bannerA+".equals(NtgrEventManager.getArmorBillingSource())) {
            ArmorExpirationBannerState bannerState = new ArmorExpirationBannerUseCase(new ArmorDataProviderImpl(this, routerStatusModel)).getState();
            armorUtilsManager.triggerArmorBannerPurchaseEvent(
                    bannerState != null ? "hwbundle" : "nonhwbundle",
                    source
            );
        }
    }

    /**
     * The experiment event is sent only when billing started from the tile source.
     */
    public final void trackExpiredUserConversionEvent(String eventName) {
        if ("tile".equals(NtgrEventManager.getArmorBillingSource())) {
            OptimizelyHelper.trackEvent(eventName);
        }
    }

    /**
     * Cached lookup with no forced refresh.
     */
    public void getCepContracts(@NonNull GetCepContractCallback getCepContractsCallback) {
        getCepContracts(false, getCepContractsCallback);
    }

    /**
     * Returns cached contracts when refreshData is false and the cached response has data or
     * carries error 9292. Anything else, including a cached failure with another error, triggers a
     * fetch. The fetch logs, caches and saves circle contracts, then calls back with the cached
     * value. For example, after onCamLogin_RegisterSuccess clears the cache, the next call always
     * fetches.
     */
    public void getCepContracts(boolean refreshData, @NonNull GetCepContractCallback getCepContractsCallback) {
        NtgrLog.log(CLASS_NAME, "getCepContracts: isRefresh = " + refreshData);
        if (!refreshData && routerStatusModel.getCustomerGetContractMFAResponse() != null && (routerStatusModel.getCustomerGetContractMFAResponse().getData() != null
                || (routerStatusModel.getCustomerGetContractMFAResponse().getMeta() != null && routerStatusModel.getCustomerGetContractMFAResponse().getMeta().getError() != null
                    && routerStatusModel.getCustomerGetContractMFAResponse().getMeta().getError().intValue() == 9292))) {
            NtgrLog.log(CLASS_NAME, "getCepContracts: returning cached data");
            getCepContractsCallback.getCepContractResponse(routerStatusModel.getCustomerGetContractMFAResponse());
        } else {
            NtgrLog.log(CLASS_NAME, "getCepContracts: calling api to fetch latest data");
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocCustomerGetContracts_MFA", System.currentTimeMillis());
            CamWrapper.get().getCAM().getPurchasedContracts("", "", (customerGetContractMFAResponse, responseMessage, networkError, isSuccessResponse) -> {
                sendGetPurchaseContractOneCloudApiEvent(networkError, customerGetContractMFAResponse, responseMessage);
                routerStatusModel.setCustomerGetContractMFAResponse(customerGetContractMFAResponse);
                saveCustomerContracts(customerGetContractMFAResponse);
                getCepContractsCallback.getCepContractResponse(routerStatusModel.getCustomerGetContractMFAResponse());
            });
        }
    }

    /**
     * A non-null state from the expiration banner use case is passed on directly. Otherwise the
     * expiry date comes from the cached subscription, and the 30-day banner check runs only when
     * expTime is non-zero and that date is within 30 days; every other case gets the hide state.
     * expTime is only tested for zero; the date itself comes from the model.
     */
    public void checkArmorExpiryDate(@NonNull String activityLocalClassName, final long expTime,
                                     @NonNull final RouterStatusModel routerStatusModel,
                                     @NonNull Consumer<ArmorExpirationBannerState> callback) {
        ArmorExpirationBannerState bannerState = new ArmorExpirationBannerUseCase(new ArmorDataProviderImpl(this, routerStatusModel)).getState();
        NtgrLog.log(CLASS_NAME, "checkArmorExpiryDate() from activityLocalClassName +" + activityLocalClassName + "  expTime " + expTime);
        if (bannerState != null) {
            NtgrLog.log(CLASS_NAME, "checkArmorExpiryDate() state is not null");
            callback.accept(bannerState);
        } else {
            long expiryTime = DateUtils.getDateFromString(getArmorExpiryDate(routerStatusModel)).getTime();
            if (expTime != 0 && ArmorUtils.isArmorExpirationWithIn30Days(expiryTime)) {
                callback.accept(showHideBannerCheck(activityLocalClassName, expiryTime));
            } else {
                callback.accept(ArmorHandlerImpl.getInstance().hide30DaysBanner());
            }
        }
    }

    /**
     * True for a US account (compared ignoring case), or for any country when the Armor
     * international experiment is on. False when CAM has no user info or no country.
     */
    public boolean isCountrySupportedNativeArmorBilling() {
        com.torvilor.commonaccount.Model.OneCloud.Data userInfo = CamWrapper.get().getUserInfo();
        if (userInfo != null && userInfo.getCountry() != null) {
            final String country = userInfo.getCountry();
            NtgrLog.log(CLASS_NAME, "isCountrySupportedNativeArmorBilling():: User Country is " + country + "  isArmorInternationalEnabled()  " + OptimizelyHelper.isArmorInternationalEnabled());
            return country.equalsIgnoreCase("US") || OptimizelyHelper.isArmorInternationalEnabled();
        } else {
            NtgrLog.log(CLASS_NAME, "isCountrySupportedNativeArmorBilling():: User Country is null");
            return false;
        }
    }

    /**
     * Trials and the no-contract case always show the banner. Paid non-Lantavia contracts show
     * it only when auto-renew is off. Every other type hides it.
     */
    public final ArmorExpirationBannerState showHideBannerCheck(String activityLocalClassName, long expTime) {
        ArmorSubscription armorSubscription = ArmorUtilsKt.getArmorSubscription(routerStatusModel);
        ArmorContractType armorContractType = ArmorContractType.NO_CONTRACT_FOUND;
        if (armorSubscription != null)
            armorContractType = armorSubscription.getContractType();
        NtgrLog.log(CLASS_NAME, "showHideBannerCheck() armorContractType: " + armorContractType);
        ArmorExpirationBannerState bannerState;
        switch (armorContractType) {
            case NO_CONTRACT_FOUND:
                //fall through
            case LANTAVIA_BUT_TRIAL:
                //fall through
            case NOT_LANTAVIA_TRIAL:
                // The expiry time is turned back into a date string for the banner, passed
                // together with the current experiment state.
                bannerState = ArmorHandlerImpl.getInstance().show30DaysBanner(DateUtils.getDateString(expTime), getArmorExpState());
                break;
            case NOT_LANTAVIA_PAID: {
                boolean isAutoRenewOn = isAutoRenewOn();
                NtgrLog.log(CLASS_NAME, activityLocalClassName + " Expiry Banner: checkAutoRenewOnOff: Auto-Renew..." + isAutoRenewOn);
                bannerState = !isAutoRenewOn
                        ? ArmorHandlerImpl.getInstance().show30DaysBanner(DateUtils.getDateString(expTime), getArmorExpState())
                        : ArmorHandlerImpl.getInstance().hide30DaysBanner();
                break;
            }
            default:
                bannerState = ArmorHandlerImpl.getInstance().hide30DaysBanner();
                break;
        }
        return bannerState;
    }

    @NonNull
    public AppArmorBannerTileExp.ExpState getArmorExpState() {
        return ArmorHandlerImpl.getInstance().getAppArmorBannerTileExp();
    }

    /**
     * Only a non-empty contract list leads to a save. Error 9292, an empty list and every other
     * response only log.
     */
    public final void saveCustomerContracts(CustomerGetContractMFAResponse customerGetContractMFAResponse) {
        NtgrLog.log(CLASS_NAME, "saveCustomerContracts");
        if (customerGetContractMFAResponse != null && customerGetContractMFAResponse.getMeta() != null && customerGetContractMFAResponse.getMeta().getError() != null
                && customerGetContractMFAResponse.getMeta().getError().intValue() == 9292) {
            NtgrLog.log(CLASS_NAME, "ocCustomerGetContracts_MFA_ Error code 9292...NO_CONTRACT_FOUND");
        } else if (customerGetContractMFAResponse != null && customerGetContractMFAResponse.getData() != null
                && customerGetContractMFAResponse.getData().getContracts() != null && !customerGetContractMFAResponse.getData().getContracts().isEmpty()) {
            saveCircleCustomerContracts(customerGetContractMFAResponse.getData().getContracts());
        } else if (customerGetContractMFAResponse != null && customerGetContractMFAResponse.getData() != null
                && customerGetContractMFAResponse.getData().getContracts() != null && customerGetContractMFAResponse.getData().getContracts().isEmpty()) {
            NtgrLog.log(CLASS_NAME, "ocCustomerGetContracts_MFA_ No Circle Contract Found... Contract list size <= 0");
        } else {
            NtgrLog.log(CLASS_NAME, "ocCustomerGetContracts_MFA_ API_FAILURE");
        }
    }

    /**
     * Picks this router's parental-control contract. A Paid match is stored and stops the loop. A
     * Trial match is stored but the loop goes on, so a later Paid or Trial entry for the same
     * serial replaces it. For example, [Trial, Paid] and [Paid, Trial] both end with the Paid
     * contract stored. Other plan types are ignored.
     */
    public final void saveCircleCustomerContracts(List<CustomerGetContractMFAResponse.DataBean.ContractsBean> contracts) {
        for (CustomerGetContractMFAResponse.DataBean.ContractsBean contract : contracts) {
            if (contract.getRegistration_ID() != null && contract.getType() != null) {
                NtgrLog.log(CLASS_NAME, "ocCustomerGetContracts_MFA_ serialNo..:" + contract.getRegistration_ID() +
                        ", plan Name: " + contract.getContractName() + ", plan type: " + contract.getPlanType() + ", purchase source: " + contract.getSource());
                if (contract.getRegistration_ID().equalsIgnoreCase(routerStatusModel.serialNumber)) {
                    if (contract.getType().toString().equalsIgnoreCase("Parental/Circle control")) {
                        if (contract.getPlanType() != null) {
                            if (contract.getPlanType().equalsIgnoreCase("Paid")) {
                                routerStatusModel.setCircleCustomerContract(contract);
                                CircleHelper.updatePCPlanTypeForAppsee("Paid", localStorageModel, routerStatusModel);
                                break;
                            } else if (contract.getPlanType().equalsIgnoreCase("Trial")) {
                                routerStatusModel.setCircleCustomerContract(contract);
                                CircleHelper.updatePCPlanTypeForAppsee("Trial", localStorageModel, routerStatusModel);
                            } else {
                                NtgrLog.log(CLASS_NAME, " No action required");
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Cached lookup with no forced refresh.
     */
    public void getAvailablePlans(@NonNull final GetAvailableContractCallback getAvailableContractCallback) {
        NtgrLog.log(CLASS_NAME, "getAvailablePlans:");
        getAvailablePlans(false, getAvailableContractCallback);
    }

    /**
     * Returns cached plans when they have data and refreshData is false. Otherwise it records the
     * start time and fetches the plans for this serial from CAM.
     */
    public void getAvailablePlans(boolean refreshData, @NonNull final GetAvailableContractCallback getAvailableContractCallback) {
        NtgrLog.log(CLASS_NAME, "getAvailablePlans: needToRefreshData:" + refreshData);
        if (routerStatusModel.getAvailableContracts() != null && routerStatusModel.getAvailableContracts().getData() != null && !refreshData) {
            NtgrLog.log(CLASS_NAME, "getAvailablePlans--> available plans  in model");
            getAvailableContractCallback.getAvailableContracts(routerStatusModel.getAvailableContracts());
        } else {
            NtgrLog.log(CLASS_NAME, "getAvailablePlans--> fetching available plans from API");
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocFetchPurchaseContracts_v2", System.currentTimeMillis());
            CamWrapper.get().getCAM().getAvailableContracts(routerStatusModel.getSerialNumber(), "", "", (response, err, error) -> {
                handleGetAvailableContractResponse(getAvailableContractCallback, response, err, error);
            });
        }
    }

    /**
     * On the success path the body is read once as a string and parsed with Gson. A read or parse
     * exception leaves the newly created, empty AvailableContracts in place. The same path
     * refreshes the Armor days left from the cached expiry date when one exists. A null response
     * or body clears the cache and logs the network or message error. The callback then receives
     * whatever the model now holds.
     */
    public final void handleGetAvailableContractResponse(final @NonNull GetAvailableContractCallback getAvailableContractCallback, Response<ResponseBody> response, String err, Throwable error) {
        if (response != null && response.body() != null) {
            deviceAPIController.logOneCloudApiEvent("ocFetchPurchaseContracts_v2", true, "-1");
            AvailableContracts availableContracts = new AvailableContracts();
            try {
                String responseString = response.body().string();
                NtgrLog.log(CLASS_NAME, "getAvailablePlans--> response received: " + responseString);
                availableContracts = new Gson().fromJson(responseString, AvailableContracts.class);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "getAvailablePlans-->exception : " + e.getMessage(), e);
            }
            routerStatusModel.setAvailableContracts(availableContracts);
            String armorExpiry = getArmorExpiryDate(routerStatusModel);
            NtgrLog.log(CLASS_NAME, "armor expiryDate is: " + armorExpiry);
            if (!TextUtils.isEmpty(armorExpiry)) {
                routerStatusModel.setArmorDaysLeft(DateUtils.getCurrentAndFutureDateDifference(armorExpiry));
                NtgrLog.log(CLASS_NAME, "armor days left is: " + routerStatusModel.getArmorDaysLeft());
            }
        } else {
            NtgrLog.log(CLASS_NAME, "getAvailablePlans--> null response received ");
            if (error != null) {
                deviceAPIController.logOneCloudApiEvent("ocFetchPurchaseContracts_v2", false, "" + NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(error));
            } else {
                deviceAPIController.logOneCloudApiEvent("ocFetchPurchaseContracts_v2", false, err);
            }
            routerStatusModel.setAvailableContracts(null);
        }
        getAvailableContractCallback.getAvailableContracts(routerStatusModel.getAvailableContracts());
    }

    /**
     * Returns TRUE when an entry has type Trial and a plan type equal to cloudServiceType, both
     * trimmed and compared ignoring case; every other case returns null, never FALSE. For example,
     * type " trial " with plan type "Parental/Circle control" gives TRUE for that service.
     */
    @Nullable
    public static Boolean isTrialPlanAvailable(@Nullable AvailableContracts availableContracts, @NonNull String cloudServiceType) {
        NtgrLog.log(CLASS_NAME, "isTrialPlanAvailable, contractName: " + cloudServiceType);
        if (availableContracts != null && availableContracts.getData() != null && !TextUtils.isEmpty(cloudServiceType)) {
            NtgrLog.log(CLASS_NAME, "isTrialPlanAvailable--> Data not null list size: " + availableContracts.getData().size());
            for (Data data : availableContracts.getData()) {
                if (!TextUtils.isEmpty(data.getType()) && !TextUtils.isEmpty(data.getPlanType())) {
                    String type = data.getType().trim();
                    String planType = data.getPlanType().trim();
                    NtgrLog.log(CLASS_NAME, "isTrialPlanAvailable--> inside for loop type is: " + type + " : planType is : " + planType);
                    if (type.equalsIgnoreCase("Trial") && planType.equalsIgnoreCase(cloudServiceType)) {
                        NtgrLog.log(CLASS_NAME, "isTrialPlanAvailable-->trial plan found for " + cloudServiceType);
                        return Boolean.TRUE;
                    }
                } else {
                    NtgrLog.log(CLASS_NAME, "isTrialPlanAvailable invalid contract");
                }
            }
        } else {
            NtgrLog.log(CLASS_NAME, "isTrialPlanAvailable--> Data not available");
        }
        return null;
    }

    /**
     * True when any entry's plan type equals planType ignoring case. Unlike isTrialPlanAvailable
     * it does not trim, and it ignores the type field. Null input or null data gives false.
     */
    public static boolean isBillingPlanAvailable(@Nullable AvailableContracts availableContracts, @NonNull String planType) {
        NtgrLog.log(CLASS_NAME, "isBillingPlanAvailable: " + planType);
        if (availableContracts != null && availableContracts.getData() != null) {
            NtgrLog.log(CLASS_NAME, "isBillingPlanAvailable--> Data not null list size: " + availableContracts.getData().size());
            for (Data data : availableContracts.getData()) {
                NtgrLog.log(CLASS_NAME, "isBillingPlanAvailable--> inside for loop type is: " + data.getType() + " : planType is : " + data.getPlanType());
                if (!TextUtils.isEmpty(data.getPlanType())) {
                    if (data.getPlanType().equalsIgnoreCase(planType)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            NtgrLog.log(CLASS_NAME, "isBillingPlanAvailable--> Data not available");
            return false;
        }
    }

    /*************************************************************************************************************
     Spc Trial Activation
     *************************************************************************************************************/

    public void hitActivateTrial(@NonNull String cloudServiceName, @NonNull CircleBillingCallback billingCallback) {
        // Activates a trial through CAM and answers billingCallback once per outcome. A thrown
        // failure gives 450, a response with a non-zero error gives that error, a null response
        // gives 460, and an error string is passed on unchanged. A response whose error is null or
        // 0 gives success.
        NtgrLog.log(CLASS_NAME, "hitActivateTrialSPC");
        routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocCreateCHPService", System.currentTimeMillis());
        CamWrapper.get().getCAM().ocCreateCHPService(routerStatusModel.getSerialNumber(), cloudServiceName,
                new RestController.MethodsCallback<CreateCHPServiceResponse>() {
                    @Override
                    public void failure(Throwable error) {
                        NtgrLog.log(CLASS_NAME, "hitActivateTrialSPC-->failure: " + error.getLocalizedMessage());
                        deviceAPIController.logOneCloudApiEvent("ocCreateCHPService", false, "" + NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(error));
                        billingCallback.fail(String.valueOf(450));
                    }

                    @Override
                    public void success(CreateCHPServiceResponse createCHPServiceResponse) {
                        NtgrLog.log(CLASS_NAME, "hitActivateTrialSPC--> success: ");
                        if (createCHPServiceResponse != null) {
                            if (createCHPServiceResponse.getMeta().getError() != null && createCHPServiceResponse.getMeta().getError() != 0) {
                                NtgrLog.log(CLASS_NAME, "hitActivateTrialSPC--> success: but error: " + createCHPServiceResponse.getMeta().getError());
                                deviceAPIController.logOneCloudApiEvent("ocCreateCHPService", false, "" + (createCHPServiceResponse.getMeta() != null ? createCHPServiceResponse.getMeta().getError() : "-1"));
                                billingCallback.fail(String.valueOf(createCHPServiceResponse.getMeta().getError()));
                            } else {
                                deviceAPIController.logOneCloudApiEvent("ocCreateCHPService", true, "" + (createCHPServiceResponse.getMeta() != null ? createCHPServiceResponse.getMeta().getError() : "-1"));
                                billingCallback.success();
                            }
                        } else {
                            deviceAPIController.logOneCloudApiEvent("ocCreateCHPService", false, "-1");
                            billingCallback.fail(String.valueOf(460));
                        }
                    }

                    @Override
                    public void error(String error) {
                        NtgrLog.log(CLASS_NAME, "hitActivateTrialSPC--> error: " + error);
                        deviceAPIController.logOneCloudApiEvent("ocCreateCHPService", false, error);
                        billingCallback.fail(error);
                    }
                });
    }

    /**
     * Decides menu visibility from the cached plans and contracts without fetching. It is false
     * for a retailer SKU with a cached status, or when the stored SSO status for this serial and
     * account is PRODUCT_SSO_NOT_MATCHED. Otherwise it is true if ProSupport, SPC, Armor or VPN
     * would be shown.
     */
    public boolean showAddonsInMenu(){
        boolean isBbySKUAndCache = ProductTypeUtils.isBbySkuAndCache(localStorageModel, routerStatusModel);
        boolean isProsupportSupports = showProSupportInsideAddons(routerStatusModel.getAvailableContracts(), routerStatusModel.getCustomerGetContractMFAResponse());
        boolean isSpcSupports = showSpcInsideAddons(routerStatusModel.getAvailableContracts());
        boolean isArmorSupports = showArmorInsideAddons(routerStatusModel.getAvailableContracts());
        boolean isNordVpnSupports = showNordVpnInsideAddons();

        String productRegiteredWithCurrentSSO = localStorageModel.getProductRegisteredWithSSO(routerStatusModel.getSerialNumber(), CamWrapper.get().getXid());
        NtgrLog.log(CLASS_NAME, "showAddonsInMenu():: BBY sku " + isBbySKUAndCache + " product registered "+localStorageModel.getRouterRegistered()+" registered with current SSO: "+productRegiteredWithCurrentSSO+" Prosupport available: " + isProsupportSupports +
                " SPC available: " + isSpcSupports + " Armor available: " + isArmorSupports + " Nord VPN available: " + isNordVpnSupports +" Any WebApp Service available: " + false);

        return !isBbySKUAndCache && !productRegiteredWithCurrentSSO.equalsIgnoreCase(BillingSdkHandler.ProductRegisterWithSSO.PRODUCT_SSO_NOT_MATCHED.name()) && (isProsupportSupports || isSpcSupports || isArmorSupports || isNordVpnSupports);
    }

    /*************************************************************************************************************
     MySubscription Click Flow
    *************************************************************************************************************/

    public void startMySubscriptionClickFlow(@NonNull BaseActivity baseActivity) {
        // Entry point for the My Subscription menu. It stores the host, sends the event and shows
        // the dialog before the lookups.
        weakGlobalActivity = new WeakReference<Activity>(baseActivity);
        NtgrLog.log(CLASS_NAME, "startMySubscriptionClickFlow()..." + baseActivity);
        NtgrEventManager.mySubscriptionEvent();
        navController.showProgressDialog(baseActivity, baseActivity.getString(com.torvilor.netgearup.R.string.please_wait));
        validateAvailableSubscriptions();
    }

    /**
     * Fetches contracts, then plans, works out which plans to show and the ProSupport status, and
     * then opens the menu.
     */
    public final void validateAvailableSubscriptions() {
        NtgrLog.log(CLASS_NAME, "validateAvailableSubscriptions()");
        getCepContracts(contractResponse -> getAvailablePlans(availableContracts -> {
            boolean isProSupportSupports = showProSupportInsideAddons(availableContracts, contractResponse);
            boolean isArmorSupports = showArmorInsideAddons(availableContracts);
            boolean isSpcSupports = showSpcInsideAddons(availableContracts);
            boolean isNordVPNSupports = showNordVpnInsideAddons();
            boolean isNetgearPlus = FeatureListHelper.isNetgearPlusSupported();
            ProSupportStatus proSupportStatus = getProSupportStatus(contractResponse);
            setSupportsPlanAndOpenSubscriptions(isProSupportSupports, isArmorSupports, isSpcSupports, isNordVPNSupports, isNetgearPlus, proSupportStatus);
        }));
    }

    /**
     * Requires firmware at or above the model's minimum ProSupport version, the country flag from
     * the ProSupport experiment, and either a purchasable ProSUPPORT plan or an active one for
     * this serial. For example, firmware below the minimum gives false even when a plan is
     * available.
     */
    public boolean showProSupportInsideAddons(@Nullable AvailableContracts availableContracts, @Nullable CustomerGetContractMFAResponse contractResponse) {
        boolean isRouterSupportedProSu = RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.proSuppMinVer);
        boolean proSupportPlanAvailable = isBillingPlanAvailable(availableContracts, "ProSUPPORT");
        boolean isProSupportPlanActive = isProSupportAlreadyPurchased(contractResponse);
        boolean isCountrySupported = getProSupportDiscountExp().isFeatureEnabled;
        NtgrLog.log(CLASS_NAME, "showProSupportInsideAddons():: isRouterSupportedProSu " + isRouterSupportedProSu + " countrySupported " + isCountrySupported + " proSupportPlanAvail " + proSupportPlanAvailable + " proSupportPlanActive " + isProSupportPlanActive);
        return isRouterSupportedProSu && isCountrySupported && (proSupportPlanAvailable || isProSupportPlanActive);
    }

    /**
     * Also stores the trial check in the model as a side effect. Because isTrialPlanAvailable
     * returns TRUE or null, the last term holds only when no trial is offered. So support plus an
     * SPC plan plus no trial gives true, and an offered trial gives false.
     */
    public boolean showSpcInsideAddons(@Nullable AvailableContracts availableContracts) {
        NtgrLog.log(CLASS_NAME, "showSpcInsideAddons");
        boolean isSPCSupported = FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel);
        boolean isSpcPlanAvailable = isBillingPlanAvailable(availableContracts, "Parental/Circle control");
        routerStatusModel.setSpcTrialAvailable(isTrialPlanAvailable(availableContracts, "Parental/Circle control"));
        if (routerStatusModel.isSpcTrialAvailable() != null) {
            NtgrLog.log(CLASS_NAME, "showSpcInsideAddons():: spcSupported " + isSPCSupported + " spcPlanAvail " + isSpcPlanAvailable + ": isSpcTrialAvailable :" + routerStatusModel.isSpcTrialAvailable());
        } else {
            NtgrLog.log(CLASS_NAME, "showSpcInsideAddons():: spcSupported " + isSPCSupported + " spcPlanAvail " + isSpcPlanAvailable + ": isSpcTrialAvailable null");
        }
        return isSPCSupported && isSpcPlanAvailable && ((routerStatusModel.isSpcTrialAvailable() == null) || !routerStatusModel.isSpcTrialAvailable());
    }

    /**
     * @return Returns the Pro-Support status for this serial number and SSO of the logged in user.
     */
    @NonNull
    public ProSupportStatus getProSupportStatus(@Nullable CustomerGetContractMFAResponse customerGetContractMFAResponse) {
        ProSupportStatus proSupportStatus = new ProSupportStatus();
        NtgrLog.log(CLASS_NAME, "getProSupportStatus: customerGetContractMFAResponse = " + customerGetContractMFAResponse);

        if (customerGetContractMFAResponse != null && customerGetContractMFAResponse.getData() != null
                && customerGetContractMFAResponse.getData().getContracts() != null && !customerGetContractMFAResponse.getData().getContracts().isEmpty()) {
            for (CustomerGetContractMFAResponse.DataBean.ContractsBean item : customerGetContractMFAResponse.getData().getContracts()) {
                if (item.getRegistration_ID() != null && item.getType() != null) {
                    NtgrLog.log(CLASS_NAME, "getProSupportStatus: Billing SDK: ocCustomerGetContracts_MFA_ serialNo..." + item.getRegistration_ID() +
                            "...plan type..." + item.getType());
                    if (item.getRegistration_ID().equalsIgnoreCase(routerStatusModel.serialNumber)) {
                        if (item.getType().toString().equalsIgnoreCase("ProSUPPORT")) {
                            // The first matching ProSupport contract fills in the expiry and the
                            // parsed status; without a match the object keeps its defaults.
                            proSupportStatus.setExpiryDate(item.getDtExpires());
                            proSupportStatus.setStatus(getProSupportParsedStatus(item.getStatus()));
                            break;
                        }
                    }
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "getProSupportStatus: proSupportStatus = " + proSupportStatus);
        return proSupportStatus;
    }

    /**
     * Maps status text ignoring case: Activated gives 1, Expired or Expire gives 2, and anything
     * else, empty or null gives 0.
     */
    public final int getProSupportParsedStatus(@Nullable String status) {
        NtgrLog.log(CLASS_NAME, "getProSupportParsedStatus: status = " + status);

        int parsedStatus = 0;

        if (!TextUtils.isEmpty(status)) {
            if ("Activated".equalsIgnoreCase(status)) {
                parsedStatus = 1;
            } else if ("Expired".equalsIgnoreCase(status) || "Expire".equalsIgnoreCase(status)) {
                parsedStatus = 2;
            }
        }
        NtgrLog.log(CLASS_NAME, "getProSupportParsedStatus: parsedStatus = " + parsedStatus);
        return parsedStatus;
    }


    /**
     * All five conditions must hold: router support in this mode, Armor billing enabled for the
     * serial, a supported country, a contract type compatible with billing, and an Armor plan
     * among the available plans.
     */
    public boolean showArmorInsideAddons(@Nullable AvailableContracts availableContracts) {
        boolean armorSupported = FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode());
        boolean armorBillingEnable = ArmorUtils.isArmorBillingEnabled(routerStatusModel.getSerialNumber());
        boolean countrySupportedArmor = isCountrySupportedNativeArmorBilling();
        boolean purSourceSupportBilling = purchaseSourceSupportBilling(); //Check from CEP
        boolean armorPlanAvailable = isBillingPlanAvailable(availableContracts, "Armor"); //Check from avaialble plans API
        NtgrLog.log(CLASS_NAME, "showArmorInsideAddons() armorSupported " + armorSupported + " armorBillingEnable " + armorBillingEnable + " countrySupportedArmor " + countrySupportedArmor + " purSourceSupportBilling " + purSourceSupportBilling + " armorPlanAvail " + armorPlanAvailable);
        return armorSupported && armorBillingEnable && countrySupportedArmor && purSourceSupportBilling && armorPlanAvailable;
    }

    /**
     * Compares the router's current Armor status number with the values allowed for each contract
     * type. Only 2 is allowed for API_FAILURE or NO_CONTRACT_FOUND, and 1, 2 or 3 for the four
     * other listed types. Any other type gives false.
     */
    public final boolean purchaseSourceSupportBilling() {
        ArmorContractType armorContractType = purchaseSource();
        boolean result;

        switch (armorContractType) {
            case API_FAILURE:
                //fall through
            case NO_CONTRACT_FOUND:
                NtgrLog.log(CLASS_NAME, "purchaseSourceSupportBilling():: Purchase source is LANTAVIA_BUT_PAID/NO_CONTRACT_FOUND/API_FAILURE");
                result = routerStatusModel.getArmorCurrentStatus() == 2;
                break;
            case LANTAVIA_BUT_PAID:
                //fall through
            case LANTAVIA_BUT_TRIAL:
                //fall through
            case NOT_LANTAVIA_PAID:
                //fall through
            case NOT_LANTAVIA_TRIAL:
                NtgrLog.log(CLASS_NAME, "purchaseSourceSupportBilling():: Purchase source is LANTAVIA_BUT_TRIAL/NOT_LANTAVIA_PAID/NOT_LANTAVIA_TRIAL");
                result = routerStatusModel.getArmorCurrentStatus() == 1
                        || routerStatusModel.getArmorCurrentStatus() == 3
                        || routerStatusModel.getArmorCurrentStatus() == 2;
                break;
            default:
                NtgrLog.log(CLASS_NAME, "purchaseSourceSupportBilling():: default case");
                result = false;
                break;
        }
        return result;
    }

    /**
     * VPN support flag taken from the router feature list.
     */
    public final boolean showNordVpnInsideAddons() {
        return FeatureListHelper.isVPNSupported(routerStatusModel.getFeatureList().getVpnSupported());
    }

    /**
     * Passes plan availability to CAM with the fifth plan flag fixed to false, then the ProSupport
     * status and expiry date. It then opens the menu as type 12 with isFromTile false. Without a
     * ProSupport entry in the promo JSON both codes stay empty, and nothing opens if the host is
     * gone.
     */
    public final void setSupportsPlanAndOpenSubscriptions(boolean proSupportPlan, boolean armorPlan, boolean parentalControl, boolean nordVpn, boolean netgearPlus, @NonNull ProSupportStatus proSupportStatus) {
        NtgrLog.log(CLASS_NAME, "setSupportsPlanAndOpenSubscriptions():: proSupportPlan " + proSupportPlan
                + " armorPlan " + armorPlan  + " parentalControl " + parentalControl  + " nordVpn " + nordVpn + " proSupportStatus " + proSupportStatus);
        CamWrapper.get().getCAM().setSupportedPlanType(proSupportPlan, armorPlan, parentalControl, nordVpn, false, netgearPlus);
        CamWrapper.get().getCAM().setProSupportStatus(proSupportStatus.getStatus(), proSupportStatus.getExpiryDate());

        JSONObject promoCodeJsonObject = getFeaturePromoCodeJsonObject(parentalControl, armorPlan, netgearPlus, proSupportPlan);
        NtgrLog.log(CLASS_NAME, "setSupportsPlanAndOpenSubscriptions, promo code json object: " + promoCodeJsonObject);
        String promoCode = "";
        String yearlyPromoCode = "";
        try {
            promoCode = ((JSONObject) promoCodeJsonObject.get(FEATURE_PRO_SUPPORT)).getString(MONTHLY_PROMO_CODE);
            yearlyPromoCode = ((JSONObject) promoCodeJsonObject.get(FEATURE_PRO_SUPPORT)).getString(YEARLY_PROMO_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NtgrLog.log(CLASS_NAME, "setSupportsPlanAndOpenSubscriptions, promo code json object: " + promoCode);
        Activity mGlobalActivity = weakGlobalActivity.get();
        if (mGlobalActivity != null) {
            navController.openMenu(new OpenMenuDataClass(false, mGlobalActivity, routerStatusModel.serialNumber, "12",
                    yearlyPromoCode, promoCode, promoCodeJsonObject, false, getArmorPromoCodeExt()));
        }
    }

    /**
     * Builds one entry per offered feature, each an object holding monthly and yearly codes. SPC
     * and Armor codes go in the yearly slot with an empty monthly one, the plus plan gets two
     * empty codes, and ProSupport uses its experiment code for both. For example, SPC alone with
     * code X gives {SPC:{monthly:"",yearly:X}}.
     */
    @NonNull
    public JSONObject getFeaturePromoCodeJsonObject(boolean parentalControl, boolean armorPlan, boolean netgearPlus, boolean prosupportPlan) {
        final JSONObject jsonObject = new JSONObject();
        try {
            if (parentalControl) {
                jsonObject.put(FEATURE_SPC, getFeaturePromoCode(getSPCPromoCode(), ""));
            }
            if (armorPlan) {
                jsonObject.put(FEATURE_ARMOR, getFeaturePromoCode(getArmorPromoCode(), ""));
            }
            if (netgearPlus) {
                jsonObject.put(FEATURE_NETGEAR_PLUS, getFeaturePromoCode("", ""));
            }
            if (prosupportPlan) {
                jsonObject.put(FEATURE_PRO_SUPPORT, getFeaturePromoCode(getProSupportDiscountExp().getPromoCode(), getProSupportDiscountExp().getPromoCode()));
            }
        } catch (JSONException exception) {
            NtgrLog.log(CLASS_NAME, "getFeaturePromoCodeJsonObject, exception: " + exception.getMessage(), exception);
        }
        return jsonObject;
    }

    /**
     * The argument order is yearly, then monthly. Returns null only when put throws.
     */
    @Nullable
    public JSONObject getFeaturePromoCode(@NonNull String yearly, @NonNull String monthly) {
        try {
            JSONObject promoJsonObject = new JSONObject();
            promoJsonObject.put(MONTHLY_PROMO_CODE, monthly);
            promoJsonObject.put(YEARLY_PROMO_CODE, yearly);
            return promoJsonObject;
        } catch (JSONException exception) {
            NtgrLog.log(CLASS_NAME, "getFeaturePromoCode, exception: " + exception.getMessage(), exception);
        }
        return null;
    }

    /**
     * Created once. Its enabled flag is fixed at creation, while the promo code and banner text
     * are read from the experiment on every getter call.
     */
    @NonNull
    public SPCDiscountExp getSPCDiscountExp() {
        if (spcDiscountExp == null)
            spcDiscountExp = new SPCDiscountExp("app_spcdiscount");
        return spcDiscountExp;
    }

    // <----- Getter/ Setter of SPC Optimizely Experiment ----->
    @NonNull
    public String getSPCPromoCode() {
        return getSPCDiscountExp().getPromoCode();
    }

    /**
     * The stored code becomes the fallback passed to updateValue on later getPromoCode calls.
     */
    public void setSPCPromoCode(@NonNull String promoCode) {
        getSPCDiscountExp().promoCode = promoCode;
    }

    public boolean isSPCPromoFeatureEnabled() {
        return getSPCDiscountExp().isFeatureEnabled;
    }

    @NonNull
    public String getSPCExpiryBannerText() {
        return getSPCDiscountExp().getExpiryBannerText();
    }

    public void setSPCExpiryBannerShownByOptimizely(boolean SPCExpiryBannerShownByOptimizely) {
        this.isSPCExpiryBannerShownByOptimizely = SPCExpiryBannerShownByOptimizely;
    }

    @NonNull
    public ProSupportDiscountExp getProSupportDiscountExp() {
        if (proSupportDiscountExp == null)
            proSupportDiscountExp = new ProSupportDiscountExp("app_pshomediscount");
        return proSupportDiscountExp;
    }

    /*
    SPC Tile
     */

    public final boolean needToSendSPCBillingOptimizelyEvents() {
        // True when the experiment showed the SPC expiry banner or the SPC discount feature is
        // enabled.
        NtgrLog.log(CLASS_NAME, "needToSendSPCBillingOptimizelyEvents: " + isSPCExpiryBannerShownByOptimizely+":isFeatureEnabled: "+getSPCDiscountExp().isFeatureEnabled);
        return isSPCExpiryBannerShownByOptimizely || getSPCDiscountExp().isFeatureEnabled;
    }

    /**
     * Any non-null response is logged as a successful call, carrying its error value, or -1 when
     * meta is missing. A null response logs the network error code when a throwable exists,
     * otherwise the response message.
     */
    public final void sendGetPurchaseContractOneCloudApiEvent(Throwable error, CustomerGetContractMFAResponse customerGetContractMFAResponse, String responseMessage) {
        if (customerGetContractMFAResponse != null) {

            if (customerGetContractMFAResponse.getData() != null && customerGetContractMFAResponse.getMeta() != null)    //SUCCESS
            {
                deviceAPIController.logOneCloudApiEvent("ocCustomerGetContracts_MFA", true, "" + (customerGetContractMFAResponse.getMeta().getError()));
            } else {
                deviceAPIController.logOneCloudApiEvent("ocCustomerGetContracts_MFA", true, "" + (customerGetContractMFAResponse.getMeta() == null ? "-1" : customerGetContractMFAResponse.getMeta().getError()));
            }
        } else if (error != null) {
            deviceAPIController.logOneCloudApiEvent("ocCustomerGetContracts_MFA", false, "" + NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(error));
        } else {
            deviceAPIController.logOneCloudApiEvent("ocCustomerGetContracts_MFA", false, responseMessage);
        }
    }

    /*************************************************************************************************************
                                    Armor NHora
     *************************************************************************************************************/

    public final void selectArmorBillingScreen() {
        // Runs after a matching registration check. The expired case goes by billing source; the
        // banner case opens the Armor menu with the banner promo code.
        NtgrLog.log(CLASS_NAME, "selectArmorBillingScreen()  isArmorBillingForExpired  " + isArmorBillingForExpired);
        if (isArmorBillingForExpired) {
            startArmorBillingBasedOnBillingSource();
        } else {
            startArmorBilling(true);
        }
    }

    /**
     * Sends the started events. The banner path then opens menu type 13 with the banner promo code
     * and passes this handler to navController; the other path may show the conversion bottom
     * sheet instead. The expired flag is cleared even when the host is gone.
     */
    public final void startArmorBilling(boolean isFromExpiredBanner) {
        NtgrLog.log(CLASS_NAME, "startArmorBilling()...  " +
                "isAppArmorDiscountEnabled " + getArmorExpState().isFeatureEnabled() +
                " promoCode " + getArmorExpState().getPromoCode().getArmor() +
                " promoCodeExt " + getArmorExpState().getPromoCodeExt() +
                " fromExpiryBanner: " + isFromExpiredBanner);
        CamWrapper.get().getCAM().setCamSDKEvents(this);
        NtgrEventManager.armorBillingEvent("BillingSDK", routerStatusModel.getSerialNumber());
        OptimizelyHelper.trackEvent("EVENT_ArmorBillingSDK_started");
        Activity mGlobalActivity = weakGlobalActivity.get();
        if (mGlobalActivity != null) {
            if(isFromExpiredBanner) {
                String armorPromoCode = getArmorPromoCode();
                OpenMenuDataClass omdc = new OpenMenuDataClass( true, mGlobalActivity, routerStatusModel.serialNumber,
                        "13", armorPromoCode, "", null, true, getArmorPromoCodeExt());
                navController.openMenu(omdc, this);
            }
            else {
                showExpiredConBottomSheetIfReq(mGlobalActivity);
            }
        }
        isArmorBillingForExpired = false;
    }

    /**
     * Empty unless the expiration banner use case yields a state; in that case the experiment's
     * Armor promo code is used.
     */
    public final String getArmorPromoCode() {
        String promoCode = "";
        NtgrLog.log(CLASS_NAME, "getArmorPromoCode");
        if(new ArmorExpirationBannerUseCase(new ArmorDataProviderImpl(this, routerStatusModel)).getState() != null) { //Fetch promocode from optimizely only if feature is enabled (Banner is shown for eligible sku)
            promoCode = getArmorExpState().getPromoCode().getArmor();
            NtgrLog.log(CLASS_NAME, "getArmorPromoCode: promoCode from optimizely feature = " + promoCode);
        }
        else {
            NtgrLog.log(CLASS_NAME, "getArmorPromoCode: feature is disabled");
        }
        return promoCode;
    }

    /**
     * Null under the same condition that makes getArmorPromoCode return an empty string.
     */
    public final JSONObject getArmorPromoCodeExt() {
        JSONObject promoCodeExt = null;
        NtgrLog.log(CLASS_NAME, "getArmorPromoCodeExt");

        if(new ArmorExpirationBannerUseCase(new ArmorDataProviderImpl(this, routerStatusModel)).getState() != null) { //Fetch promo codeExt from optimizely only if feature is enabled (Banner is shown for eligible sku)
            promoCodeExt = getArmorExpState().getPromoCodeExt();
            NtgrLog.log(CLASS_NAME, "getArmorPromoCodeExt: promoCode from optimizely feature = " + promoCodeExt);
        }
        else {
            NtgrLog.log(CLASS_NAME, "getArmorPromoCodeExt: feature is disabled");
        }
        return promoCodeExt;
    }

    /**
     * When the expired-user conversion experiment is enabled with a non-empty JSON value, the
     * dialog closes and the bottom sheet appears 200 ms later on the main looper; the host must be
     * a BaseActivity for the cast. Otherwise menu type 13 opens with the banner flag false.
     */
    public final void showExpiredConBottomSheetIfReq(Activity activityCon) {
        boolean isExpiredUserConversionEnabled =  OptimizelyHelper.isArmorExpiredUserConversionEnabled();
        String expJsonVal = "";
        if (isExpiredUserConversionEnabled) {
            expJsonVal = OptimizelyHelper.getFeatureVarJSON("app_armor_expireduserconversion", "ExpiredUserConversion",
                    OptimizelyHelper.getUserId());
        }
        NtgrLog.log(CLASS_NAME, "showExpiredConBottomSheetIfReq() isExpiredUserConversionEnabled: " + isExpiredUserConversionEnabled + " expJsonVal is empty " + TextUtils.isEmpty(expJsonVal));
        if (isExpiredUserConversionEnabled && !TextUtils.isEmpty(expJsonVal)) {
            navController.cancelProgressDialog();
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                ExpiredUserConversionBottomSheet bottomSheet = ExpiredUserConversionBottomSheet.Companion.newInstance();
                bottomSheet.show(((BaseActivity) activityCon).getSupportFragmentManager(), "ExpiredUserConversionBottomSheet");
            }, DELAY_TO_SHOW_EXPIRED_FLOW);
        }
        else {
            OpenMenuDataClass omdc = new OpenMenuDataClass(true, activityCon, routerStatusModel.serialNumber,
                    "13", getArmorPromoCode(), "", null, false, getArmorPromoCodeExt());
            navController.openMenu(omdc);
        }
    }

    public void startArmorBillingOnExpiredScreen() {
        // Opens Armor billing from the expired screen, with the dialog shown and the expiry flag
        // true. The host activity is used without a null check, so it must still be alive.
        NtgrLog.log(CLASS_NAME, "startArmorBillingOnExpiredScreen()");
        final Activity mGlobalActivity = weakGlobalActivity.get();
        navController.showProgressDialog(mGlobalActivity, mGlobalActivity.getString(com.torvilor.netgearup.R.string.please_wait));
        OpenMenuDataClass omdc = new OpenMenuDataClass(true, mGlobalActivity, routerStatusModel.serialNumber,
                "13", getArmorPromoCode(), "", null, true, getArmorPromoCodeExt());
        navController.openMenu(omdc);
    }

    /**
     * Runs only while the type is ARMOR. The notification and inapp sources open Armor billing for
     * the host with type 13, the tile source goes to startArmorBilling(false), and any other
     * source only logs.
     */
    public final void startArmorBillingBasedOnBillingSource() {
        NtgrLog.log(CLASS_NAME, "startArmorBillingBasedOnBillingSource : " +
                        "currentBillingType:"+currentBillingType +
                        " billing soure:"+NtgrEventManager.getArmorBillingSource()
        );
        if(BillingType.ARMOR == currentBillingType) {
            switch (NtgrEventManager.getArmorBillingSource()) {

                case "notification":
                case "inapp": {
                    Activity mGlobalActivity = weakGlobalActivity.get();
                    if(mGlobalActivity != null) {
                        navController.openBillingForArmor(mGlobalActivity, routerStatusModel, "13");
                    }
                    break;
                }

                case "tile":
                    startArmorBilling(false);
                    break;

                default:
                    NtgrLog.log(CLASS_NAME, "onCreateCommonAriaAccountApiDone: inner switch, default case called, no action available.");
                    break;
            }
        }
        else {
            NtgrLog.log(CLASS_NAME, "onCreateCommonAriaAccountApiDone: outer switch, default case called, no action available.");
        }
    }
    //armor  end

    public interface GetAvailableContractCallback {
        /**
         * Receives plans from the cache or the API; the value is null when the request failed.
         */
        void getAvailableContracts(@Nullable AvailableContracts availableContracts);
    }

    public interface GetCepContractCallback {
        /**
         * Receives the cached or freshly fetched purchased-contracts response, which may be null.
         */
        void getCepContractResponse(@Nullable CustomerGetContractMFAResponse customerGetContractMFAResponse);
    }

    public interface GetUserDetailsSNCallback {
        /**
         * Receives whether the lookup produced details, together with the parsed details or null.
         */
        void getUserDetailsBySerialNo(boolean isSuccess, @Nullable UserDetailsBySerialNo userDetailsBySerialNo);
    }

    /**
     * Looks up the account that owns this serial through CAM. An invalid serial answers false at
     * once, without a request. Each handled outcome stores the parsed details, or null, in the
     * model before calling back, and only a readable body counts as success.
     */
    public void getUserDetailsBySerialNo(@NonNull GetUserDetailsSNCallback getUserDetailsSNCallback) {
        NtgrLog.log(CLASS_NAME, "inside getUserDetailsBySerialNo() serial no "  + routerStatusModel.serialNumber);
        if(ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber())) {
            CamWrapper.get().getCAM().ocGetUserDetailsFromSerialNumber_MFA(routerStatusModel.serialNumber, new RestController.MethodsCallback<Response<ResponseBody>>() {
                @Override
                public void failure(Throwable error) {
                    routerStatusModel.setUserDetailsBySerialNo(null);
                    getUserDetailsSNCallback.getUserDetailsBySerialNo(false, null);
                    NtgrLog.log(CLASS_NAME, "responseBodyResponse inside failure block");
                }

                @Override
                public void success(Response<ResponseBody> result) {
                    UserDetailsBySerialNo userDetails = null;
                    try {
                        if (result.body() != null) {
                            userDetails = new Gson().fromJson(result.body().string(), UserDetailsBySerialNo.class);
                            routerStatusModel.setUserDetailsBySerialNo(userDetails);
                            getUserDetailsSNCallback.getUserDetailsBySerialNo(true, userDetails);
                        } else {
                            routerStatusModel.setUserDetailsBySerialNo(null);
                            getUserDetailsSNCallback.getUserDetailsBySerialNo(false, null);
                        }
                        NtgrLog.log(CLASS_NAME, "responseBodyResponse " + (userDetails != null ? userDetails.toString() : "null"));
                    } catch (IOException exception) {
                        routerStatusModel.setUserDetailsBySerialNo(null);
                        getUserDetailsSNCallback.getUserDetailsBySerialNo(false, null);
                        NtgrLog.log(CLASS_NAME, "responseBodyResponse inside catch block exception " + exception.getMessage(), exception);
                    }
                }

                @Override
                public void error(String error) {
                    routerStatusModel.setUserDetailsBySerialNo(null);
                    getUserDetailsSNCallback.getUserDetailsBySerialNo(false, null);
                    NtgrLog.log(CLASS_NAME, "responseBodyResponse inside error block");
                }
            });
        }
        else {
            routerStatusModel.setUserDetailsBySerialNo(null);
            getUserDetailsSNCallback.getUserDetailsBySerialNo(false, null);
        }
    }

    /**
     * Push or in-app entry point. It sets ARMOR directly and skips the registration check, so what
     * opens depends only on the current billing source.
     */
    public void openArmorBillingFromPushOrInApp(@NonNull Activity mGlobalActivity) {
        NtgrLog.log(CLASS_NAME, "openArmorBillingFrompushOrInApp");
        weakGlobalActivity = new WeakReference<Activity>(mGlobalActivity);
        currentBillingType = BillingType.ARMOR;
        startArmorBillingBasedOnBillingSource();
    }

    /**
     * Schedules a local notification for the given key through LocalNotificationHelper.
     */
    public void onServicesRemindMeLaterClick(@NonNull String remindMeLaterKey) {
        LocalNotificationHelper localNotificationHelper = new LocalNotificationHelper(appContext, routerStatusModel, localStorageModel);
        localNotificationHelper.scheduleLocalNotification(remindMeLaterKey);
    }

    @Override
    public void showCAMExitAlertDialog(@NonNull Activity activityContext) {
        NtgrLog.log(CLASS_NAME, "showCAMExitAlertDialog()");
        navController.showExitAlertDialog(activityContext);
    }

    @Override
    public void onErrorOccurred() {
        NtgrLog.log(CLASS_NAME, "onErrorOccurred()");
    }

    /**
     * Registration outcome carried into the mismatch check; NONE means no result is pending.
     */
    public enum ProdRegStatus {
        NONE,
        SUCCESS,
        FAIL
    }

    /**
     * Owner of the shared CAM and OneCloud callbacks; DEFAULT is the onboarding flow.
     */
    public enum BillingType {
        ARMOR,
        CIRCLE,
        SERVICES,
        DEFAULT
    }

    /**
     * The enabled flag is read once in the constructor. The promo code and banner text are seeded
     * only when enabled, and they serve as fallbacks for updateValue on each getter call.
     */
    public static class SPCDiscountExp extends OptimizelyExp {

        public boolean isFeatureEnabled = false;
        public String promoCode = "";
        public String expiryBannerText = "";

        public SPCDiscountExp(String exp_key) {
            super(exp_key);
            isFeatureEnabled = OptimizelyHelper.isSPCDiscountFeatureEnabled();
            NtgrLog.log(CLASS_NAME, " SPCDiscountExp isFeatureEnabled "+isFeatureEnabled);
            if (isFeatureEnabled) {
                promoCode = updateValue(getFeatureVariableFromJson("PromoCode"), promoCode);
                expiryBannerText = updateValue(getFeatureVariableFromJson("PromoBanner"), expiryBannerText);
            }
        }

        /**
         * Reads the named variable from this experiment's JSON for the current user and converts
         * it to a localization model.
         */
        public final BannerLocalizationModel getFeatureVariableFromJson(String variable) {
            return OptimizelyHelper.getExpiryBannerFeatureJsonModel(OptimizelyHelper.getFeatureVarFromJson(getExpKey(), variable, getUserID()));
        }

        public String getExpiryBannerText() {
            return updateValue(getFeatureVariableFromJson("PromoBanner"), expiryBannerText);
        }

        public String getPromoCode() {
            return updateValue(getFeatureVariableFromJson("PromoCode"), promoCode);
        }

    }

    /**
     * The country flag is read once in the constructor. getPromoCode queries the experiment on
     * every call and overwrites the stored field.
     */
    public static class ProSupportDiscountExp extends OptimizelyExp {

        public String promoCode = "";
        public boolean isFeatureEnabled = false;

        public ProSupportDiscountExp(String exp_key) {
            super(exp_key);
            isFeatureEnabled =  OptimizelyHelper.isProSupportFeatureEnabledInCountry();
            NtgrLog.log(CLASS_NAME, " ProSupportDiscountExp isFeatureEnabled "+isFeatureEnabled);
        }

        public final String getFeatureVariableFromJson() {
            return OptimizelyHelper.getPSHomePromoCode(OptimizelyHelper.getFeatureVarFromJson(getExpKey(), "PromoCode", getUserID()));
        }

        public String getPromoCode() {
            promoCode = getFeatureVariableFromJson();
            return promoCode;
        }
    }
}
