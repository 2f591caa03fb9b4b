/*
 * Exposes native operations to a service web app running in a WebView. Each JavascriptInterface
 * method gets a request id from the page and answers through dispatchReply, which turns data and
 * error into text and evaluates a reply script on the UI thread through runJS. The getters for
 * subscriptions, entitlements, offerings and service status read the activity's routerStatusModel
 * first. When that cache has nothing, they fetch from the services API controller or the billing
 * SDK handler and write the results back to it. Network work runs in IO coroutines, and the
 * suspend getters wait on billing callbacks through suspendCoroutine. The activity is held through
 * a weak reference, so calls through it are skipped once it has been collected.
 */
package com.torvilor.netgearup.seal.bridge

import android.content.res.Configuration
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.responses.BaseResModel
import com.torvilor.netgearup.core.model.vo.cam.Data
import com.torvilor.netgearup.core.ntg_ksoap.NtgServiceConnectionSE
import com.torvilor.netgearup.core.ntg_ksoap.NtgTLSServiceConnectionSE
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.seal.SeALServiceWebappActivity
import com.torvilor.netgearup.seal.analytics.SeALEventHelper
import com.torvilor.netgearup.seal.bridge.startSubscription as startSubscriptionWithBilling
import com.torvilor.netgearup.seal.bridge.startTrial as startTrialFromOfferings
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError
import com.torvilor.netgearup.seal.services.model.Entitlement
import com.torvilor.netgearup.seal.services.model.Offering
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse
import com.torvilor.netgearup.seal.services.model.SubscriptionDetail
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpCookie
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Base bridge interface
 */
open class SeALBridgeJS(
    activity: BaseActivity,
    view: WebView,
    service: String
) {

    /**
     * Weak reference to the hosting activity. Every read goes through get(), so any call that
     * needs the activity's models, controllers or UI thread does nothing once the activity has
     * been collected.
     */
    var context: WeakReference<BaseActivity> = WeakReference(activity)
    /**
     * Strong reference to the same activity. The loading-screen helpers use it to test for
     * SeALServiceWebappActivity and to reach its UI thread.
     */
    var activityOb: BaseActivity
    /**
     * WebView that receives every script built by runJS, including replies and the values sent by
     * initialize.
     */
    var webView: WebView
    /**
     * Service key passed to each cache lookup and API call of this bridge, and sent to the page by
     * applyServiceName.
     */
    var serviceName: String
    /**
     * Holds the SKU last passed by the page to setSubscribeToSku; null until then.
     */
    var subToSku: String?=null
    /**
     * Router name last passed by the page to useRouter; null until then.
     */
    var routerName: String?=null

    companion object{
        /**
         * Log tag used by every NtgrLogger call in this class.
         */
        val CLASS_NAME = SeALBridgeJS::class.simpleName

        const val SUBSCRIPTION_HOOK_FAIL = "Both Entitlements and Offerings are null"
    }

    /**
     * Delay values returned by getApiDelays, which serializes them with Gson as a JSON object;
     * each of the six starts as "1".
     */
    var apiDelays: APIDelays =
        APIDelays("1", "1", "1", "1", "1", "1")

    /**
     * The single countdown timer behind the loading screen. startTimerAndShowLoader replaces it,
     * and cancelTimerAndHideLoading cancels it and sets it to null.
     */
    private var timer: CountDownTimer?= null

    init {
        this.activityOb = activity
        this.webView = view
        this.serviceName = service
    }

    /**
     * Show loading screen for webview view.
     * */
    private fun startTimerAndShowLoader(timeout: Int, fallbackURL: String) {
        // Only a SeALServiceWebappActivity gets a timer and a loader; for any other activity type
        // the call only logs.
        NtgrLogger.ntgrLog(CLASS_NAME,"startTimerAndShowLoader")
        if(activityOb is SeALServiceWebappActivity){
            NtgrLogger.ntgrLog(CLASS_NAME,"startTimerAndShowLoader -> activityOb is instance of SeALServiceWebappActivity")
            // A running timer is cancelled before a new one is made, so repeated showLoadingScreen
            // calls never leave two timers running.
            if(timer!=null){
                NtgrLogger.ntgrLog(CLASS_NAME,"startTimerAndShowLoader -> timer is not null")
                timer?.cancel()
                timer = null
            }
            // The tick interval equals the full length, so a timeout of 5 gives 5000 ms for both.
            // Multiplying by 1000L makes the product a Long, so large timeouts do not overflow
            // Int.
            timer = LoaderCountDownTimer(this,fallbackURL, startTImeInMs = timeout*1000L, countDownInterval = timeout*1000L)
            // Starts the countdown, then posts showGBLoader to the UI thread. JavascriptInterface
            // methods run on a WebView background thread, and views must be changed on the UI
            // thread.
            timer?.start()
            (activityOb as SeALServiceWebappActivity).runOnUiThread(Runnable { (activityOb as SeALServiceWebappActivity).showGBLoader() })
        }
    }

    /**
     * Hide loading screen for webview view.
     * */
    private fun cancelTimerAndHideLoading() {
        // The timer is cancelled whatever the activity type, but the loader can only be hidden on
        // a SeALServiceWebappActivity.
        if(timer!=null){
            NtgrLogger.ntgrLog(CLASS_NAME,"cancelTimerAndHideLoading -> timer is not null")
            timer?.cancel()
            timer = null
        }
        if(activityOb is SeALServiceWebappActivity){
            NtgrLogger.ntgrLog(CLASS_NAME,"cancelTimerAndHideLoading -> activityOb is instance of SeALServiceWebappActivity")
            (activityOb as SeALServiceWebappActivity).runOnUiThread(Runnable { (activityOb as SeALServiceWebappActivity).hideGBLoader() })
        }
    }

    /**
     * Set entitlement status or get entitlements
     * */
    internal open suspend fun getEntitlements(): JsonArray = suspendCoroutine { cont ->
        var entitlements =
            context.get()?.routerStatusModel?.getEntitlements(serviceName)

        // Cached entitlements for this service are returned at once. Otherwise the subscription
        // list is loaded first and handed, with the continuation, to EntitlementsCepCallback; the
        // coroutine stays suspended until that callback resumes cont.
        if (entitlements.isNullOrEmpty()) {
            // getAllSubscriptionInfo runs on the calling thread before the CEP request, so its
            // subscription fetch has returned before getCepContracts is started.
            val subsList = getAllSubscriptionInfo()
            context.get()?.billingSdkHandler?.getCepContracts(
                EntitlementsCepCallback(
                    this@SeALBridgeJS,
                    subsList,
                    cont
                )
            )
        } else {
            // A TypeToken for List<Entitlement> keeps the element type for Gson, and a list
            // serializes to a JSON array, so asJsonArray holds.
            cont.resume(
                Gson().toJsonTree(
                    entitlements,
                    object :
                        TypeToken<List<Entitlement>>() {}.type
                ).asJsonArray
            )
        }
    }

    /**
     * Fills the subscription cache when it has no entry for this service. The CHP body data is
     * stored only on a successful response, and the returned list covers every cached service, not
     * only this one.
     */
    private fun getAllSubscriptionInfo(): List<SubscriptionDetail>? {
        val subsDetail =
            context.get()?.routerStatusModel?.getServicesSubscriptionStatus(
                serviceName
            )
        if (subsDetail == null) {
            // An IOException is logged and reported as an API event named from serviceName plus
            // the " _subscription_get" suffix. The method still returns whatever the cache holds.
            try {
                val subResponse =
                    context.get()?.servicesCHPApiController?.getSubscriptions(serviceName)

                if (subResponse?.isSuccessful == true) {
                    context.get()?.routerStatusModel?.updateServiceSubscription(
                        subResponse.body()?.data
                    )
                }
            } catch (e: IOException) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getSubscriptionFromCHP -> " + e.message)
                context.get()?.servicesCHPApiController?.sendAPIEvents(
                    serviceName + " _subscription_get", e.localizedMessage
                )
            }
        }

        val subsList = context.get()?.routerStatusModel?.getServicesSubscriptionStatus()

        return subsList
    }


    /**
     * Builds the entitlements of the current router from the CEP contracts,
     * stores them in the router status model and returns the ones of this service.
     *
     * @param entitlementList CEPContracts
     * @param subInfoList SubscriptionInfo
     */
    internal fun getServiceEntitlements(
        entitlementList: List<CustomerGetContractMFAResponse.DataBean.ContractsBean>?,
        subInfoList: List<SubscriptionDetail>?
    ): List<Entitlement>? {
        // Only contracts registered to this router are collected. The result replaces the whole
        // entitlement cache, so contracts of other routers are not kept in it.
        val entitlements: MutableList<Entitlement> = ArrayList<Entitlement>()
        // If the serial number is unknown, routerSN is null, and Kotlin's == then matches only
        // contracts whose registration_ID is also null.
        val routerSN =
            context.get()?.routerStatusModel?.serialNumber

        /**
         * iterate over the cep contract list.
         * For each contract compare registration_ID with the routerSN.
         * If SN matches then add that contract instance to temp list.
         */
        entitlementList?.forEach { contract ->
            if (contract.registration_ID == routerSN) {//put to temp list
                // The service comes from the string form of the contract type, and both sku and
                // name come from contractName. planType is lowercased here, the same way
                // getEntitlementStatus compares it with serviceType.
                entitlements.add(
                    Entitlement(
                        service = contract.type.toString(),
                        sku = contract.contractName,
                        name = contract.contractName,
                        type = contract.planType.lowercase(),
                        status = getEntitlementStatus(subInfoList, contract),
                        autoRenewable = contract.isAutoRenew.toBoolean(),
                        purchaseDate = contract.purchaseDate,
                        expiration = contract.expriyDate
                    )
                )
            }
        }

        // setEntitlements receives the matching contracts of all services, and the value returned
        // is read back filtered by this bridge's serviceName.
        context.get()?.routerStatusModel?.setEntitlements(entitlements)
        return context.get()?.routerStatusModel?.getEntitlements(serviceName)
    }


    /**
     * Status comes from the first subscription whose service equals the contract type text and
     * whose serviceType equals the lowercased planType. Cancelled and expired contracts take that
     * subscription's status. Extended, renewed and activated ones become "activated" when
     * activationStatus is ACTIVATED in any case, otherwise "started"; any other status gives
     * "none". Example: "Renewed" with activationStatus "activated" gives "activated". With no
     * match or a null list, the contract's own status is returned lowercased.
     */
    private fun getEntitlementStatus(
        subInfoList: List<SubscriptionDetail>?,
        contract: CustomerGetContractMFAResponse.DataBean.ContractsBean
    ): String {
        NtgrLogger.ntgrLog(CLASS_NAME,  "getEntitlementStatus : contract.type : "+contract.type + " , contract.planType: "+ contract.planType)
        subInfoList?.forEach {
            NtgrLogger.ntgrLog(CLASS_NAME,  "getEntitlementStatus : service : "+it.service + " , serviceType: "+ it.serviceType)
            // Only the contract's planType is lowercased, so a serviceType stored in another
            // letter case never matches and the contract's own status is used.
            if(contract.type.toString().equals(it.service)&&contract.planType.lowercase().equals( it.serviceType )){
                // Every branch returns, so the first matching subscription decides and later
                // entries are never checked.
                return when(contract.status.lowercase()){
                    "cancelled"->{
                        return it.status
                    }
                    "extended"->{
                        if(it.activationStatus.equals("ACTIVATED", true)){
                            "activated"
                        }else{
                            "started"
                        }
                    }
                    "renewed"->{
                        if(it.activationStatus.equals("ACTIVATED", true)){
                            "activated"
                        }else{
                            "started"
                        }
                    }
                    "activated"->{
                        if(it.activationStatus.equals("ACTIVATED", true)){
                            "activated"
                        }else{
                            "started"
                        }
                    }
                    "expired"->{
                        return it.status
                    }
                    else->{
                        "none"
                    }
                }

            }
        }


        return contract.status.lowercase()
    }

    /**
     * Get offerings from the cache or from the available billing plans.
     * */
    internal open suspend fun getOfferings(): JsonArray = suspendCoroutine { cont ->
        val offerings =
            context.get()?.routerStatusModel?.getOfferings(serviceName)

        // Same cache-first pattern as getEntitlements. Cached offerings resume at once; otherwise
        // the billing plans are requested, and OfferingsContractCallback holds the continuation
        // until it resumes it.
        if (offerings.isNullOrEmpty()) {
            context.get()?.billingSdkHandler?.getAvailablePlans(
                OfferingsContractCallback(
                    this@SeALBridgeJS,
                    cont
                )
            )
        } else {
            cont.resume(
                Gson().toJsonTree(
                    offerings,
                    object :
                        TypeToken<List<Offering>>() {}.type
                ).asJsonArray
            )
        }
    }

    /**
     * Builds the offerings from the available plans, skipping plans with missing fields,
     * stores them in the router status model and returns the ones of [serviceName].
     */
    fun getServiceOfferings(
        serviceName: String,
        contractsList: List<Data>?
    ): List<Offering>? {
        // A plan is kept only when planType, name, type, cost and currencyIsoCode are all
        // non-empty. TextUtils.isEmpty also treats null as empty, which is what makes the !! on
        // planType, name and type hold.
        val offerings: MutableList<Offering> = ArrayList<Offering>()
        if (contractsList != null) {
            for (data in contractsList) {
                if (!TextUtils.isEmpty(data.planType) && !TextUtils.isEmpty(data.name)
                    && !TextUtils.isEmpty(data.type) && !TextUtils.isEmpty(data.cost)
                    && !TextUtils.isEmpty(data.currencyIsoCode)
                ) {
                    // Duration is not checked above and is passed through StringUtils.parseInt;
                    // type is lowercased with the device's default locale.
                    offerings.add(
                        Offering(
                            data.planType!!,
                            data.name,
                            data.name!!,
                            data.type!!.lowercase(Locale.getDefault()),
                            StringUtils.parseInt(data.duration),
                            data.cost,
                            data.currencyIsoCode
                        )
                    )
                    // continue skips the log line, so the log is written only for plans that
                    // failed the check.
                    continue
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "getServiceOfferings invalid contract")
            }
        }

        // The cache is replaced even when no plan passed, so an empty list is stored and the
        // caller gets no offerings back.
        context.get()?.routerStatusModel?.setOfferings(offerings)
        // serviceName here is the parameter, which shadows the bridge's field, so the filter uses
        // the caller's service.
        return context.get()?.routerStatusModel?.getOfferings(serviceName)
    }

    @JavascriptInterface
    open fun initialize(id: String, options: String? = null) {

        // Pushes app, device and router values into the page and only then replies with null data.
        // Each runJS call posts to the UI thread in order, so these scripts are queued ahead of
        // the reply script.
        NtgrLogger.ntgrLog(CLASS_NAME,"initialize ID: $id")
        applyAppVersion()
        applyAppVariation()
        applyAppEnv()
        applyDeviceLanguage()
        applyDeviceCountry()
        applyOSType()
        applyOSVersion()
        applyServiceName()
        applyColorScheme()
        applyRouterIP()
        dispatchReply(id)
    }

    @JavascriptInterface
    open fun exit() {
        // Finishes the hosting activity; nothing happens if it has already been collected.
        context.get()?.finish()
    }


    @JavascriptInterface
    open fun activateService(id: String, subsInfo: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "activateService ID: $id, SubsInfo: $subsInfo")
        // The activation request and its reply run on an IO coroutine, off the JavaScript bridge
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = context.get()?.servicesCHPApiController?.activateServicesCHP(
                    serviceName,
                    subsInfo
                )
                // On success the page gets an empty JSON object as data, and a successful
                // end-of-activation analytics event is then sent.
                if (response?.isSuccessful == true) {

                    dispatchReply(
                        id, JsonObject(),
                        null
                    )
                    context.get()?.let {
                        context.get()?.routerStatusModel?.let {
                            routerStatusModel ->
                        SeALEventHelper.sendEventForEndActService(
                            serviceName, routerStatusModel, true,
                            null, null
                        ) }
                    }

                } else if (response != null) {
                    // A failed response goes to handleActivateFailure. A null response, when the
                    // activity or controller is gone, sends no reply.
                    handleActivateFailure(id, response)
                }
            } catch (e: IOException) {
                // An IOException is logged and reported as an API event under
                // "$serviceName/trials"; no reply is dispatched for it.
                NtgrLogger.ntgrLog(CLASS_NAME, "activateService -> " + e.message)
                context.get()?.servicesCHPApiController?.sendAPIEvents(
                    "$serviceName/trials", e.localizedMessage
                )
            }
        }
    }

    /*
     handleFailureResponse
     */
    internal fun handleActivateFailure(
        id: String,
        response: Response<ServicesActivationCHPResponse>
    ) {
        // When the error body parses, the page gets apiError with the server's message and error
        // code. The analytics event carries that error code in both code arguments.
        context.get()?.servicesCHPApiController?.parseErrorBody(response)?.let {
            dispatchReply(
                id, null, SeALBridgeError.apiError(
                    "activateService",
                    it.message,
                    it.errorCode
                )
            )
            context.get()?.routerStatusModel?.let { routerStatusModel ->
                SeALEventHelper.sendEventForEndActService(
                    serviceName, routerStatusModel, false,
                    it.errorCode, it.errorCode
                )
            }
        }
            ?: kotlin.run {
                // Without a parsable error body, the reply falls back to apiBadResponse with the
                // HTTP status message and code. Analytics gets the HTTP code plus the body's error
                // code, if any.
                dispatchReply(
                    id,
                    null,
                    SeALBridgeError.apiBadResponse(
                        "activateService",
                        response.message(),
                        response.code()
                    )
                )
                context.get()?.let {
                    context.get()?.routerStatusModel?.let { routerStatusModel ->
                        SeALEventHelper.sendEventForEndActService(
                            serviceName, routerStatusModel, false,
                            response.code(), response.body()?.errorCode
                        )
                    }
                }
            }
    }

    @JavascriptInterface
    open fun declineSubscription(remindMeLater: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "declineSubscription unimplemented")
    }

    @JavascriptInterface
    open fun declineTrial(remindMeLater: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "declineTrial:  remindMeLater $remindMeLater")
        // String.toBoolean is true only for "true" in any letter case, so any other value, such as
        // "yes", schedules nothing.
        if(remindMeLater.toBoolean()){
            context.get()?.billingSdkHandler?.onServicesRemindMeLaterClick("app_nstrialrml_localnotification_cadence")
        }
    }

    @JavascriptInterface
    open fun getServiceSessionToken(id: String, old: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getServiceSessionToken  ID: $id")
        // The gaming web app feature flag picks the source: a token from the local router session
        // when supported, otherwise a token fetched from the cloud.
        if (FeatureListHelper.isGamingWebAppSupported(
                context.get()?.routerStatusModel?.featureList?.gamingWebAppSupport
            )
        ) {
            getSessionTokenForNonSealNetDuma(id)
        } else {
            getSessionTokenFromCloud(id)
        }
    }

    private fun getSessionTokenFromCloud(id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    context.get()?.servicesCHPApiController?.getSealAuthToken(
                        serviceName
                    )
                // On success the token becomes a JSON string literal, because dispatchReply
                // inserts String data unquoted. A null token becomes the quoted text "null"
                // through toString.
                if (response?.isSuccessful == true) {
                    val serviceToken = response.body()?.data?.serviceToken
                    NtgrLogger.ntgrLog(
                        CLASS_NAME,
                        "getServiceSessionToken token fetch success"
                    )
                    dispatchReply(id, Gson().toJson(serviceToken.toString()))
                } else {
                    NtgrLogger.ntgrLog(
                        CLASS_NAME,
                        "getServiceSessionToken fail -> " + response?.body()?.errorCode
                    )
                    // A failed response goes to handleServiceStatusFailure; when response is null,
                    // nothing is sent to the page.
                    response?.let {
                        handleServiceStatusFailure(
                            id,
                            it,
                            "getServiceSessionToken"
                        )
                    }
                }
            } catch (e: IOException) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getServiceSessionToken exception -> " + e.message)
                // Network failures reach the page as apiNoData with the exception's localized
                // message.
                dispatchReply(
                    id,
                    null,
                    SeALBridgeError.apiNoData(
                        "getServiceSessionToken",
                        e.localizedMessage
                    )
                )
            }
        }
    }

    /*
    Replies with the router SSO token when available,
    otherwise with the first session cookie of the current protocol.
     */
    private fun getSessionTokenForNonSealNetDuma(id: String) {

        val TAG = CLASS_NAME
        // The SOAP token is used only when router SSO is on and the token is non-empty. Otherwise
        // a session cookie is taken from the cookie manager of the active protocol.
        if (GlobalModeSetting.isRouterSsoSupported() && GlobalModeSetting.soapToken.isNotEmpty()) {

            NtgrLogger.ntgrLog(TAG, "getSessionTokenForNonSealNetDuma : routerSSO is supported")
            dispatchReply(id, Gson().toJson(GlobalModeSetting.soapToken))
        }
        else{
            NtgrLogger.ntgrLog(TAG, "getSessionTokenForNonSealNetDuma : routerSSO is not supported")

            // HTTPS and HTTP go through separate connection classes with separate cookie stores,
            // so the store must match the current protocol.
            if (GlobalModeSetting.getProtocol() == GlobalModeSetting.PROTOCOL.HTTPS) {
                NtgrLogger.ntgrLog(TAG, "getSessionTokenForNonSealNetDuma : protocol is HTTPS")
                val cookieList = NtgTLSServiceConnectionSE.msCookieManager.cookieStore.cookies
                if (cookieList != null && cookieList.isNotEmpty()) {
                    // Only the first stored cookie's value is sent, JSON-quoted; an empty store
                    // gives a reply with null data and no error.
                    dispatchReply(id, Gson().toJson(cookieList[0].value.toString()))
                } else{
                    NtgrLogger.ntgrLog(TAG, "getSessionTokenForNonSealNetDuma : cookies not found")
                    dispatchReply(id)
                }
            } else {
                NtgrLogger.ntgrLog(TAG, "getSessionTokenForNonSealNetDuma : protocol is HTTP")
                val cookies: MutableList<HttpCookie> =
                    NtgServiceConnectionSE.msCookieManager.cookieStore.cookies
                if (cookies != null && cookies.isNotEmpty()) {
                    dispatchReply(id, Gson().toJson(cookies[0].value.toString()))
                } else{
                    NtgrLogger.ntgrLog(TAG, "getSessionTokenForNonSealNetDuma : cookies not found")
                    dispatchReply(id)
                }
            }
        }
    }


    @JavascriptInterface
    open fun getSubscriptionInfo(id: String) {
        // Loads subscription data and replies through SubscriptionsDataCallback. Unlike
        // dispatchSubsInfo, it clears no cache first.
        NtgrLogger.ntgrLog(CLASS_NAME, "getSubscriptionInfo ID: $id")
        getSubscriptionsData(id)
    }

    /*
     handleFailureResponse
     */
    private fun handleServiceStatusFailure(id: String, response: Response<*>, methodName: String) {
        // Shared failure reply. A parsable error body gives apiError with its message and code
        // under methodName; anything else gives apiBadResponse with the HTTP message and status
        // code.
        context.get()?.servicesCHPApiController?.parseErrorBody(response)?.let {
            dispatchReply(
                id, null, SeALBridgeError.apiError(
                    methodName,
                    it.message,
                    it.errorCode
                )
            )
        }
            ?: kotlin.run {
                dispatchReply(
                    id,
                    null,
                    SeALBridgeError.apiBadResponse(
                        methodName,
                        response.message(),
                        response.code()
                    )
                )
            }
    }

    @JavascriptInterface
    open fun getServiceStatus(id: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getServiceStatus ID: $id")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val deviceStatus =
                    context.get()?.routerStatusModel?.getServiceStatus(
                        serviceName
                    )
                // A cached status for this service answers at once, without a discovery request.
                if (deviceStatus != null) {
                    onGetServiceStatusSuccess(id)
                    return@launch
                }

                val response = context.get()?.servicesCHPApiController?.discovery()
                // Only an explicit failure takes this branch; a null response falls through to the
                // empty-data reply below.
                if (response?.isSuccessful == false) { // FAIL
                    handleServiceStatusFailure(
                        id,
                        response,
                        "getServiceStatus"
                    )
                    return@launch
                }

                // The discovered services are cached for all services, and the reply reads this
                // service's entry back from the cache.
                response?.body()?.data?.let {
                    context.get()?.routerStatusModel?.setDiscoveredServices(it)
                    onGetServiceStatusSuccess(id)
                }
                    ?: kotlin.run {
                        // Reached when the body or its data is null, or when response itself was
                        // null because the activity or controller was gone.
                        dispatchReply(
                            id,
                            null,
                            SeALBridgeError.apiNoData(
                                "getServiceStatus",
                                "Empty Response"
                            )
                        )
                    }
            } catch (e: IOException) {
                // Network errors are reported both as an API event and to the page as apiNoData.
                NtgrLogger.ntgrLog(CLASS_NAME, "getServiceStatus -> $e")
                context.get()?.servicesCHPApiController?.sendAPIEvents(
                    "servicesDiscovery_post", e.localizedMessage
                )
                dispatchReply(
                    id,
                    null,
                    SeALBridgeError.apiNoData(
                        "getServiceStatus",
                        e.localizedMessage
                    )
                )
            }
        }
    }

    private fun onGetServiceStatusSuccess(id: String) {
        // Reads the status back from the cache and sends it as a Gson JSON object.
        val deviceStatus = context.get()?.routerStatusModel?.getServiceStatus(serviceName)
        dispatchReply(
            id, Gson().toJsonTree(deviceStatus).asJsonObject
        )
    }

    @JavascriptInterface
    open fun setServiceStatus(id: String, status: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setServiceStatus ID: $id")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = context.get()?.servicesCHPApiController?.setServiceStatus(
                    serviceName,
                    status
                )
                // The cache is updated only after the server accepts the change. status.toBoolean
                // maps "true" in any case to true and every other value to false.
                if (response?.isSuccessful == true) {// SUCCESS
                    context.get()?.routerStatusModel?.setServiceStatus(
                        serviceName,
                        status.toBoolean()
                    )
                    // Success replies with null data and null error.
                    dispatchReply(
                        id,
                        null,
                        null
                    )

                } else if (response != null) { // FAIL
                    // Passes both the parsed body model and the raw response, so the handler can
                    // fall back to HTTP details.
                    handleSetServiceStatusFailure(
                        id,
                        response.body(),
                        response,
                        "setServiceStatus"
                    )
                }
            } catch (e: IOException) {
                dispatchReply(
                    id,
                    null,
                    SeALBridgeError.apiNoData(
                        "setServiceStatus",
                        e.localizedMessage
                    )
                )
            }
        }
    }

    /**
     * Unlike handleServiceStatusFailure, the error details come from a body model the caller
     * already parsed. A null model falls back to apiBadResponse with the HTTP message and code.
     */
    internal fun handleSetServiceStatusFailure(
        id: String,
        response: BaseResModel?,
        responseFull: Response<*>,
        methodName: String
    ) {
        response?.let {
            dispatchReply(
                id, null, SeALBridgeError.apiError(
                    methodName,
                    it.message,
                    it.errorCode
                )
            )
        }
            ?: kotlin.run {
                dispatchReply(
                    id,
                    null,
                    SeALBridgeError.apiBadResponse(
                        methodName,
                        responseFull.message(),
                        responseFull.code()
                    )
                )
            }
    }

    @JavascriptInterface
    open fun startSubscription(id: String, subsInfo: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startSubscription ID: $id, subsInfo: $subsInfo")
        // Calls the extension imported under an alias. In Kotlin a member with the same two String
        // parameters always wins over an extension, so calling the original name here would
        // recurse into this method. The extension takes subsInfo before id.
        startSubscriptionWithBilling(subsInfo, id)
    }


    @JavascriptInterface
    open fun startTrial(id: String, subsInfo: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startTrial ID: $id")
        // Same alias reason as startSubscription: the imported startTrial extension is called with
        // subsInfo first and id second.
        startTrialFromOfferings(subsInfo, id)
    }

    @JavascriptInterface
    open fun updateEntitlementStatus(id: String, service: String, sku: String, status: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateEntitlementStatus ID: $id")
        dispatchReply(id, null, null)
    }

    @JavascriptInterface
    open fun createRouter(id: String, name: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "createRouter ID: $id")
        dispatchReply(id, null, null)
    }

    @JavascriptInterface
    open fun deleteRouter(id: String, name: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "deleteRouter ID: $id")
        dispatchReply(id, null, null)
    }

    @JavascriptInterface
    open fun getRouters(id: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getRouters ID: $id")

        // String data passes through dispatchReply unquoted, so the page receives this text as a
        // JSON array holding one router entry.
        val dummyJsonString =
            "[{\"name\":\"Test\",\"services\":[{\"name\":\"dumaos\",\"version\":\"1.0.0\",\"running\":true,\"active\":true,\"enabled\":true,\"custom\":null}]}]"
        dispatchReply(id, dummyJsonString, null)
    }

    @JavascriptInterface
    open fun getApiDelays(id: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getApiDelays ID: $id")
        // toJsonTree turns the APIDelays object into a JsonObject, which dispatchReply serializes;
        // any other JsonElement type would be sent as null.
        dispatchReply(
            id, Gson().toJsonTree(apiDelays), null
        )
    }

    @JavascriptInterface
    open fun setApiDelays(apiDelays: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setApiDelays ID: $apiDelays")
    }


    @JavascriptInterface
    open fun setSubscribeToSku(sku: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSubscribeToSku ID: $sku")
        subToSku = sku
    }

    @JavascriptInterface
    open fun useRouter(name: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "useRouter ID: $name")
        routerName = name
    }

    @JavascriptInterface
    open fun getConnectionStatus(id: String) {
        // Both flags default to false when the activity or model is gone, so the reply is then
        // local false and internet false.
        val mode = context.get()?.routerStatusModel?.isConnectionStatusToServices?:false
        val isInternet = context.get()?.routerStatusModel?.isInternetStatusToServices?:false
        NtgrLogger.ntgrLog(CLASS_NAME, "getConnectionStatus ID: $id" + " , mode isLocal : $mode , internet: $isInternet")
        val localInternet = JsonObject()
        localInternet.addProperty("local",mode)
        localInternet.addProperty("internet",isInternet)
        dispatchReply(
            id = id,
            data = localInternet
        )
    }

    // Not Implemented, only logs the requested interval.
    @JavascriptInterface
    open fun setConnectionStatusUpdateInterval(interval: Int) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionStatusUpdateInterval ID: $interval")
    }

    @JavascriptInterface
    open fun showLoadingScreen(timeout: Int, fallbackUrl: String) {
        // timeout is in seconds; startTimerAndShowLoader converts it to milliseconds.
        NtgrLogger.ntgrLog(CLASS_NAME,"showLoadingScreen timeout:"+timeout+":fallbackUrl :"+ fallbackUrl)
        startTimerAndShowLoader(timeout,fallbackUrl)
    }

    @JavascriptInterface
    open fun hideLoadingScreen() {
        NtgrLogger.ntgrLog(CLASS_NAME,"hideLoadingScreen")
        cancelTimerAndHideLoading()
    }

    @JavascriptInterface
    open fun log(msg: String) {
        // Page log messages are written at info level under this class's tag.
        NtgrLogger.ntgrLog(CLASS_NAME,  msg, NtgrLogger.LogType.I)
    }

    @JavascriptInterface
    open fun logEvent(event: String, parameters: String? = null) {

        // A missing parameters argument is sent as an empty string.
        if (parameters != null) {
            NtgrEventManager.sendServicesWebAppEvent(event, parameters)
        } else {
            NtgrEventManager.sendServicesWebAppEvent(event, "")
        }
    }

    /**
     * Turns data and error into JavaScript text and runs the reply script for id. Strings are
     * inserted as they are, so callers must pass ready JSON; that is why token replies first go
     * through Gson().toJson, which wraps the text in quotes.
     */
    internal fun dispatchReply(id: String, data: Any? = null, error: SeALBridgeError? = null) {
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "dispatchReply() -> ID: $id, Error: $error"
        )

        // Ints and Doubles become their decimal text, and JsonObject and JsonArray are serialized.
        // null and every other type become the literal null, so a JsonPrimitive or a plain Kotlin
        // object is never sent.
        val dataString = when (data) {
            null -> "null"
            is Int -> data.toString()
            is Double -> data.toString()
            is String -> data
            is JsonObject -> Gson().toJson(data)
            is JsonArray -> Gson().toJson(data)
            else -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "dispatchReply -> Unknown")
                "null"
            }
        }

        // The error is sent as the JSON form of getInternalMessage, or as the literal null when
        // there is none.
        val errorString = when {
            error == null -> "null"
            else -> {
                Gson().toJson(error.getInternalMessage())
            }
        }
        runJS(Script.DispatchReply.get(id, dataString, errorString))
    }

    protected fun getSubscriptionInfo(completion: (JsonObject?) -> Unit) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSubscriptionInfo()")
        // Runs subscriptionInfo on an IO coroutine. Any exception, not just IOException, still
        // calls completion, with an empty JsonObject.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                subscriptionInfo(this@SeALBridgeJS, completion)
            } catch (e: Exception) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getSubscriptionInfo exception -> $e")
                completion(JsonObject())
            }
        }
    }

    private fun applyAppVersion() {
        // Sends an empty version string when the activity or its stored version is unavailable.
        context.get()?.localStorageModel?.appVersion?.let { version ->
            runJS(Script.ApplyAppVersion.get(version))
        } ?: kotlin.run {
            runJS(Script.ApplyAppVersion.get(""))
        }
    }

    private fun applyAppVariation() {
        val appVariation = ProductTypeUtils.getAppVariation()
        runJS(Script.ApplyAppVariation.get(appVariation))
    }

    private fun applyAppEnv() {
        val appEnv = ProductTypeUtils.getAppEnv()
        runJS(Script.ApplyAppEnv.get(appEnv))
    }

    private fun applyDeviceLanguage() {
        // Language and country both come from the JVM default Locale at the time initialize runs.
        val language = Locale.getDefault().language
        runJS(Script.ApplyDeviceLanguage.get(language))
    }

    private fun applyDeviceCountry() {
        val country = Locale.getDefault().country
        runJS(Script.ApplyDeviceCountry.get(country))
    }

    private fun applyOSType() {
        runJS(Script.ApplyOSType.get("android"))
    }

    private fun applyOSVersion() {
        // Sends the numeric Android API level, not the release name.
        val version = Build.VERSION.SDK_INT
        runJS(Script.ApplyOSVersion.get(version))
    }

    private fun applyServiceName() {
        runJS(Script.ApplyServiceName.get(serviceName))
    }

    private fun applyColorScheme() {
        // Only the night bits of uiMode are kept. UI_MODE_NIGHT_MASK is 0x30, so a uiMode of 0x21
        // gives 0x20, UI_MODE_NIGHT_YES, and "dark". An undefined night mode or a missing activity
        // gives "light".
        val currentNightMode =
            (context.get()?.resources?.configuration?.uiMode ?: 0) and Configuration.UI_MODE_NIGHT_MASK
        val colorScheme = when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                "light"
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                "dark"
            }
            else -> {
                "light"
            }
        }
        runJS(Script.ApplyColorScheme.get(colorScheme))
    }

    private fun applyRouterIP() {
        // An empty router address falls back to the default host name given here.
        val address = RouterBaseSoapService.getAddress().ifEmpty { "routerlogin.net"}
        runJS(Script.ApplyRouterIP.get(address))
    }

    internal fun dispatchSubsInfo(id: String) {
        // Clears this service's cached subscription and the whole entitlement and offering caches
        // before reloading, so the reply is not built from those entries.
        context.get()?.let {
            context.get()?.routerStatusModel?.removeSubscription(
                serviceName
            )
        }
        context.get()?.let {
            context.get()?.routerStatusModel?.setEntitlements(null)
        }
        context.get()?.let {
            context.get()?.routerStatusModel?.setOfferings(null)
        }
        getSubscriptionsData(id = id)
    }

    private fun getSubscriptionsData(id: String) {
        // The request id is wrapped in SubscriptionsDataCallback, which becomes the completion of
        // getSubscriptionInfo.
        getSubscriptionInfo(SubscriptionsDataCallback(id, this@SeALBridgeJS))
    }

    internal fun activateFromBilling(id: String) {

        // Starts a trial through the billing SDK. On success, the stored CEP contract response is
        // cleared and dispatchSubsInfo reloads the data and replies.
        context.get()?.billingSdkHandler?.hitActivateTrial(serviceName, object : BillingSdkHandler.CircleBillingCallback{
            override fun success() {
                context.get()?.let { baseActivity ->
                    context.get()?.routerStatusModel?.let { routerStatusModel ->
                        SeALEventHelper.sendEventForEndTrialCreate(serviceName, routerStatusModel, true, null) }
                }

                // The stored contract response is cleared before dispatchSubsInfo, so the reload
                // that follows is built without it.
                context.get()?.routerStatusModel?.setCustomerGetContractMFAResponseNull()
                dispatchSubsInfo(id = id)
            }

            override fun fail(errorCode: String) {
                // 8701 is handled the same as a successful activation
                if (StringUtils.parseInt(errorCode) == 8701) {
                    context.get()?.let { baseActivity ->
                        context.get()?.routerStatusModel?.let { routerStatusModel ->
                            SeALEventHelper.sendEventForEndTrialCreate(serviceName, routerStatusModel, true, null) }
                    }

                    context.get()?.routerStatusModel?.setCustomerGetContractMFAResponseNull()
                    dispatchSubsInfo(id = id)

                } else {
                    // Any other code sends a failed analytics event and an apiError reply named
                    // startTrial, with an empty message and the code as parsed by
                    // StringUtils.parseInt.
                    context.get()?.let { baseActivity ->
                        context.get()?.routerStatusModel?.let { routerStatusModel ->
                            SeALEventHelper.sendEventForEndTrialCreate(serviceName, routerStatusModel, false, StringUtils.parseInt(errorCode)) }
                    }
                    dispatchReply(
                        id,
                        null,
                        SeALBridgeError.apiError(
                            "startTrial",
                            "",
                            StringUtils.parseInt(errorCode)
                        )
                    )
                }
            }
        })
    }

    private fun runJS(js: String) {
        // evaluateJavascript must be called on the UI thread, while bridge methods and IO
        // coroutines run elsewhere. When the activity is gone, the script is dropped.
        context.get()?.runOnUiThread {
            webView.evaluateJavascript(js, null)
        }
    }
}
