/*
 * Bridges callback-style callers to flow-based use cases for the subscription upgrade and
 * notification preference APIs, launching each call on an application-wide coroutine scope. Each
 * call collects a use-case flow, logs the outcome, and then either hands a value or null to a
 * callback or shows a result dialog on the current overview activity. The singleton is built
 * either by Hilt through field injection or by getInstance, which takes the scope from the
 * application object and injects the fields itself. The dialog methods do nothing when there is no
 * overview activity.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.repository

import androidx.annotation.StringRes
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.CurrencySymbol
import com.torvilor.nhora.armor.data.ArmorHandlerInterface
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.di.ApplicationScope
import com.torvilor.nhora.subscriptionUpgrade.data.events.MarketingPNPreferenceEvent
import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse
import com.torvilor.nhora.subscriptionUpgrade.domain.NotificationPreferenceApiUseCase
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeApiCallInterface
import com.torvilor.nhora.subscriptionUpgrade.domain.result.SubscriptionUpgradeResult
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.GetNotificationPreferencesApiUseCase
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.SubscriptionUpgradeApiUseCase
import com.torvilor.nhora.util.DialogHelper
import dagger.hilt.android.internal.Contexts
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * The constructor takes only the scope, and every other collaborator is a lateinit field. An
 * instance that skips both Hilt and injectDependencies throws UninitializedPropertyAccessException
 * the first time it reads one of those fields.
 */
@Singleton
class SubscriptionUpgradeApiCallInterfaceImpl @Inject constructor(
    @ApplicationScope private val scope: CoroutineScope
) : SubscriptionUpgradeApiCallInterface {

    @Inject
    lateinit var subscriptionUpgradeApiUseCase: SubscriptionUpgradeApiUseCase

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var armorHandler: ArmorHandlerInterface

    @Inject
    lateinit var notificationPreferenceApiUseCase: NotificationPreferenceApiUseCase

    @Inject
    lateinit var getNotificationPreferencesApiUseCase: GetNotificationPreferencesApiUseCase

    /**
     * Receives the Success result on success and null for both Error and Failure, so callers
     * cannot tell those two outcomes apart through this interface.
     */
    fun interface SubscriptionUpgradeCallback {
        fun onResult(result: SubscriptionUpgradeResult.Success?)
    }

    override fun callSubscriptionUpgradeApiCall(
        subscriptionUpgradeRequestModel: SubscriptionUpgradeRequestModel,
        callback: SubscriptionUpgradeCallback
    ) {
        // The method returns at once, and the callback runs later inside the launched coroutine,
        // once for each item the use-case flow emits.
        scope.launch {
            subscriptionUpgradeApiUseCase(subscriptionUpgradeRequestModel).collect {
                // These two steps run for every emission before the branch, so the progress dialog
                // is dismissed and the banner experiment state is reset whatever the outcome.
                navController.cancelProgressDialog()
                armorHandler.resetShowArmorPlusUpgradeBannerExpState()

                when(it) {
                    is SubscriptionUpgradeResult.Success -> {
                        NtgrLog.log(TAG, "SubscriptionUpgrade API Success")
                        callback.onResult(it)
                    }
                    is SubscriptionUpgradeResult.Error -> {
                        // Error carries a code and a message, while Failure carries only a
                        // message, but both reach the callback as null.
                        NtgrLog.log(TAG, "SubscriptionUpgrade API error: ${it.code} message: ${it.message}")
                        callback.onResult(null)
                    }
                    
                    is SubscriptionUpgradeResult.Failure -> {
                        NtgrLog.log(TAG, "Subscription upgrade error message: ${it.message}")
                        callback.onResult(null)
                    }
                }
            }
        }
    }

    /**
     * Call notification preferences API
     */
    override fun callNotificationPreferencesApi(
        notificationPreferenceModel: NotificationPreferenceModel
    ) {
        // Unlike the upgrade call, this one has no callback, so its outcome is reported only
        // through analytics and a dialog.
        scope.launch {
            notificationPreferenceApiUseCase(notificationPreferenceModel)
                .collect { result ->
                    navController.cancelProgressDialog()
                    when (result) {
                        is com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult.Success -> {
                            NtgrLog.log(TAG, "NotificationPreference API Success")
                            // Track analytics event
                            AnalyticsImpl.getInstance().track(MarketingPNPreferenceEvent("success"))
                            // Error and Failure both use the opt_in_fail text and the "failure"
                            // event label, so only their log lines differ.
                            showNotificationPreferencesResultDialog(R.string.opt_in_success)
                        }
                        is com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult.Error -> {
                            NtgrLog.log(TAG, "NotificationPreference API error: ${result.code} message: ${result.message}")
                            // Track analytics event
                            AnalyticsImpl.getInstance().track(MarketingPNPreferenceEvent("failure"))
                            showNotificationPreferencesResultDialog(R.string.opt_in_fail)
                        }

                        is com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult.Failure -> {
                            NtgrLog.log(TAG, "NotificationPreference error message: ${result.message}")
                            // Track analytics event
                            AnalyticsImpl.getInstance().track(MarketingPNPreferenceEvent("failure"))
                            showNotificationPreferencesResultDialog(R.string.opt_in_fail)
                        }
                    }
                }
        }
    }

    /**
     * Shows a success/error dialog for notification preferences API calls
     * @param messageRes String resource ID for the dialog message
     */
    private fun showNotificationPreferencesResultDialog(@StringRes messageRes: Int) {
        // When no overview activity is current, the dialog is skipped without any notice, although
        // the analytics event has already been sent.
        val activity = navController.currentOverviewActivity
        activity?.let {
            DialogHelper.showNotificationPreferencesResultDialog(
                it,
                it.getString(messageRes)
            )
        }
    }

    /**
     * Fetches the current notification preferences and reports the
     * marketing push notification setting to the callback.
     */
    override fun callGetNotificationPreferencesApi(
        callback: GetNotificationPreferencesCallback
    ) {
        scope.launch {
            // This path has no cancelProgressDialog step, unlike the other two API calls.
            getNotificationPreferencesApiUseCase.invoke().collect {result ->
                when (result) {
                    is com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult.Success -> {
                        NtgrLog.log(TAG, "callGetNotificationPreferencesApi() success")
                        // Only the marketing push flag of the returned model is forwarded, and the
                        // rest of the preferences are dropped.
                        callback.onResult(result.notificationPreferenceModel.marketingPushNotification)
                    }

                    is com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult.Error -> {
                        NtgrLog.log(TAG, "callGetNotificationPreferencesApi() error: ${result.message}")
                        callback.onResult(null)
                    }

                    is com.torvilor.nhora.subscriptionUpgrade.ui.NotificationPreferenceResult.Failure -> {
                        NtgrLog.log(TAG, "callGetNotificationPreferencesApi() error: ${result.message}")
                        callback.onResult(null)
                    }
                }
            }
        }
    }

    /**
     * The method shows nothing unless both the current activity and the response are non-null.
     */
    override fun showSuccessDialog(response: SubscriptionUpgradeResponse?) {
        val activity = navController.currentOverviewActivity
        activity?.let {
            response?.let { res ->
                // Currency symbol for the service currency code
                val currencySymbol = CurrencySymbol.fromCurrencyCode(res.serviceCurrency).toString()
                // The symbol and the rate are joined with no separator. For example, a symbol text
                // of "€" and a serviceRate of 9.99 give "€9.99".
                val rateWithCurrency = "$currencySymbol${res.serviceRate}"
                // expiryDate is read with the pattern from the date_format_yyyy_mm_dd resource and
                // reformatted with a time format chosen for the device's default locale.
                val formattedDate = DateUtils.getFormattedDate(
                    res.expiryDate,
                    activity.getString(R.string.date_format_yyyy_mm_dd),
                    DateUtils.getTimeFormatAccordingToLocal(Locale.getDefault(), true)
                )

                // Success Pop Up
                val description =
                    activity.getString(
                        R.string.subscription_upgrade_success_popup_description,
                        rateWithCurrency,
                        formattedDate
                    )
                // The success tick icon and header pair with the description built above, which
                // holds the rate and the formatted expiry date.
                DialogHelper.showSubscriptionUpgradeApiResponseDialog(
                    activity,
                    activity.getString(R.string.subscription_upgrade_success_popup_header),
                    description,
                    R.drawable.ic_success_tick)
            }
        }
    }

    /**
     * The failure dialog uses only fixed strings, so it needs no response, but it is still skipped
     * when no activity is current.
     */
    override fun showErrorDialog() {
        val activity = navController.currentOverviewActivity
        activity?.let {
            val errorDesc = activity.getString(
                R.string.subscription_upgrade_failure_popup_description
            )
            DialogHelper.showSubscriptionUpgradeApiResponseDialog(
                activity,
                activity.getString(R.string.subscription_upgrade_failure_popup_header),
                errorDesc,
                R.drawable.ic_failure)
        }
    }

    companion object {
        private const val TAG = "SubscriptionUpgradeApiCallInterfaceImpl"

        /**
         * Volatile makes a reference written under the lock visible to threads that read INSTANCE
         * without taking the lock.
         */
        @Volatile
        var INSTANCE: SubscriptionUpgradeApiCallInterfaceImpl? = null

        @JvmStatic
        fun getInstance(): SubscriptionUpgradeApiCallInterfaceImpl {
            // This is double-checked locking. The outer check avoids the lock once an instance
            // exists, and the inner check stops a second thread that was waiting on the lock from
            // building another instance.
            return INSTANCE ?: synchronized(this) {
                // getInstance never looks in the Hilt graph, so the object it builds is separate
                // from any instance Hilt provides.
                INSTANCE ?: run {
                    // Get application scope
                    val context = NetgearUpApp.getContext()
                    val scope =
                        (context as NetgearUpApp).applicationScope
                    SubscriptionUpgradeApiCallInterfaceImpl(scope).also {
                        // Injection finishes before the instance is stored, so no thread can get
                        // it through INSTANCE while its lateinit fields are still unset.
                        it.injectDependencies()
                        INSTANCE = it
                    }
                }
            }
        }
    }

    /**
     * Callback interface for get notification preferences API call
     */
    fun interface GetNotificationPreferencesCallback {
        /**
         * A null value means the fetch ended in Error or Failure, while true or false is the
         * marketing push setting from a successful response.
         */
        fun onResult(isOptedIn: Boolean?)
    }

    private fun injectDependencies(){
        // The Application is resolved from the global context, and the component then fills every
        // @Inject field of this object. This must run before any API or dialog method is called.
        val application: NetgearUpApp = Contexts.getApplication(NetgearUpApp.getContext()) as NetgearUpApp
        application.component.inject(this)
    }
}
