/*
 * Hosts the Armor dashboard as a Compose view inside a Hilt fragment and turns one-shot UI events
 * from three view models into navigation, dialogs, billing calls and screen-routing actions.
 * onCreateView builds the composition: it collects the dashboard view model's state, tints the
 * host activity's status bar overlay by plan type, and draws a header above either a tabbed view
 * or the security tab alone. The same content block also calls setObservers. Security and
 * dashboard events share handleAction, while support-tab events go to handleSupportAction, which
 * mostly forwards to ScreenRouterService with a Bundle. onResume reloads the recommendation list
 * each time the fragment resumes.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.WizardStatusModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.armor.ui.armor_dashboard.composeViews.ArmorDashboardTabView
import com.torvilor.nhora.armor.ui.security_tab.SecurityTab
import com.torvilor.nhora.armor.ui.security_tab.SecurityTabViewModel
import com.torvilor.nhora.armor.ui.support_tab.SupportTabUiEvent
import com.torvilor.nhora.armor.ui.support_tab.SupportTabViewModel
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import com.torvilor.nhora.ui.ScreenRoutingActivity
import com.torvilor.nhora.ui.components.topbar.TopHeader
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArmorDashboardFragment : Hilt_ArmorDashboardFragment() {

    /**
     * The injected fields are lateinit, so reading one before Hilt has injected the fragment
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var billingSdkHandler: BillingSdkHandler

    @Inject
    lateinit var firmwareUpdateHandler: FirmwareUpdateHandler

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var wizardStatusModel: WizardStatusModel

    /**
     * All three view models are scoped to this fragment, and the same instances are passed to the
     * composables below, so the tab UIs and the event handlers here share one state per view
     * model.
     */
    val armorDashboardViewModel: ArmorDashboardViewModel by viewModels()
    private val securityViewModel: SecurityTabViewModel by viewModels()
    private val supportViewModel: SupportTabViewModel by viewModels()

    companion object {
        private const val TAG = "ArmorDashboardFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView? {
        // DisposeOnLifecycleDestroyed(viewLifecycleOwner) ties the composition to the view's
        // lifecycle rather than the fragment's, so it is disposed when the view is destroyed even
        // if the fragment instance stays on the back stack.
        return contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            // Pad the root view with the horizontal system bar insets only
            view?.let { rootView ->
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsetsCompat ->
                    val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Only the left and right insets are applied and top and bottom stay 0; for
                    // example, a 48px navigation bar on the right in landscape gives padding (0,
                    // 0, 48, 0).
                    view.setPadding(
                        systemBars.left,
                        0,
                        systemBars.right,
                        0
                    )
                    // Returning CONSUMED stops the insets from being dispatched further down the
                    // view tree, so the Compose content does not receive the system bar insets
                    // again.
                    WindowInsetsCompat.CONSUMED
                }
            }

            NetgearTheme {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, and each new state triggers recomposition of the block below.
                val uiState by armorDashboardViewModel.uiState.collectAsStateWithLifecycle()

                // Determine status bar overlay background color based on plan type
                val statusBarOverlayBackground = when (uiState.planType) {
                    // Only HW_OR_PAID gets secondaryContainer; every other plan type, including
                    // any added later, falls to onBackground.
                    ContractManagerImpl.PlanType.HW_OR_PAID -> MaterialTheme.colorScheme.secondaryContainer
                    else -> MaterialTheme.colorScheme.onBackground
                }

                // Update status bar overlay color
                (activity as? ArmorDashboardActivity)?.updateStatusBarOverlayColor(statusBarOverlayBackground.toArgb())

                ArmorDashboardScreen(uiState)
            }

            setObservers()
        }
    }

    /**
     * The security and dashboard flows both emit ArmorDashboardUiEvent and share handleAction; the
     * support flow emits SupportTabUiEvent and needs its own handler.
     */
    fun setObservers() {
        observeAsEvent(securityViewModel.eventFlow) { event ->
            handleAction(event)
        }
        observeAsEvent(armorDashboardViewModel.eventFlow) { event ->
            handleAction(event)
        }
        observeAsEvent(supportViewModel.eventFlow) { event ->
            handleSupportAction(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from screens opened by handleAction, so the
        // recommendation list is reloaded after changes made there.
        securityViewModel.loadRecommendationList()
    }

    private fun handleAction(event: ArmorDashboardUiEvent) {
        NtgrLog.log(TAG, "handleAction() event -> $event")
        // The when covers each ArmorDashboardUiEvent case, and every event is logged before it is
        // handled.
        when (event) {
            ArmorDashboardUiEvent.NavigateToBillingEvent -> {
                // Records the interaction under the label "bannerA+" before starting the
                // expiry-banner flow; the support tab records the same flow under "bannerSupport".
                securityViewModel.triggerInteractionEvent("bannerA+")
                securityViewModel.bestBuyHelper
                    .onExpiryBannerClick(requireActivity(), securityViewModel.billingSdkHandler, true)
            }

            ArmorDashboardUiEvent.ShowAlertAndDismissActivity -> {
                NtgrLog.log(TAG, "ShowAlertAndDismissActivity")
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is no longer attached when the event arrives.
                navController.showAlertAndDismissActivity(requireActivity(), requireContext().getString(R.string.bdsdk_login_failure_msg))
            }

            ArmorDashboardUiEvent.NavigateToThreatsScreen -> {
                // NavigateToThreatsScreen and ShowShieldedDeviceListScreen make the same call, as
                // do NavigateToVulnerabilityScreen and ShowWeakSpotThreatDetail.
                navController.showShieldedDevicesListAct(
                    "armor_security", "", null
                )
            }

            ArmorDashboardUiEvent.NavigateToInstalledArmorScreen -> {
                // This case uses the fixed source "DashboardCTA" with true, whereas
                // NavigateToUnprotectedList below passes the event's own source with false.
                navController.navigateToUnprotectedList("DashboardCTA", true)
            }

            ArmorDashboardUiEvent.NavigateToVulnerabilityScreen -> {
                navController.showWeakspotThreatDetail("armor_security", "", null)
            }

            ArmorDashboardUiEvent.NavigateToViewAllRecommendationScreen -> {
                navController.showRecommendationViewAllView("DashboardCTA")
            }

            ArmorDashboardUiEvent.ShowGenericDialog -> {
                navController.showGenericDialog(
                    requireActivity(),
                    getString(R.string.armor_trial_dialog_title),
                    getString(R.string.armor_trial_dialog_message),
                    getString(R.string.sat_deferral_popup_cta_text)
                )
            }

            is ArmorDashboardUiEvent.NavigateToArmorReportScreen -> {
                navController.showArmorReportDetail(event.deepLinkFrom)
            }

            ArmorDashboardUiEvent.ShowArmorPlusWelcomeScreen -> {
                navController.showArmorPlusWelcomeScreens(true, false)
            }

            ArmorDashboardUiEvent.CheckAndShowFWUpdate -> {
                // The hard cast requires the host activity to be a ScreenRoutingActivity; any
                // other host throws ClassCastException.
                firmwareUpdateHandler.checkFWThenShowUpdate(
                    requireActivity() as ScreenRoutingActivity,
                    wizardStatusModel
                )
            }

            ArmorDashboardUiEvent.ShowNotificationSetting -> {
                navController.showNotificationSetting(requireActivity())
            }

            ArmorDashboardUiEvent.GotoSupport -> {
                // The progress dialog is shown before the support SDK starts and is cancelled only
                // from the SDK's completion callback.
                navController.showProgressDialog(requireActivity(), getString(R.string.please_wait))
                CamWrapper.get().CAM.startSupportSDK(requireContext()) {
                    navController.cancelProgressDialog()
                }
            }

            is ArmorDashboardUiEvent.NavigateToUnprotectedList -> {
                navController.navigateToUnprotectedList(event.deepLinkFrom, false)
            }

            is ArmorDashboardUiEvent.ShowShieldedDeviceDetailScreen -> {
                navController.showShieldedDevicesDetailsAct(
                    requireActivity(),
                    event.shieldedThreatDetail,
                    event.deviceId,
                    "armor_security",
                    event.threatDeviceName
                )
            }

            ArmorDashboardUiEvent.NavigateToThreatGroupListScreen -> {
                navController.openThreatGroupListActivity()
            }

            ArmorDashboardUiEvent.ShowArmorThreatVulnerabilityErrorPopup -> {
                ArmorUtils.showArmorThreatVulErrorPopup(
                    requireActivity(), getString(R.string.armor_threat_info_error_title),
                    getString(R.string.armor_threat_info_error_des),
                    getString(R.string.armor_threat_list_cta), false, navController
                )
            }

            ArmorDashboardUiEvent.ShowWeakSpotThreatDetail -> {
                navController.showWeakspotThreatDetail(
                    "armor_security", "",
                    null
                )
            }

            ArmorDashboardUiEvent.ShowShieldedDeviceListScreen -> navController.showShieldedDevicesListAct(
                "armor_security", "", null
            )

            ArmorDashboardUiEvent.OnBackPressedEvent -> {
                // The activity?. calls do nothing if the fragment has already been detached.
                activity?.onBackPressed()
            }

            ArmorDashboardUiEvent.OpenBDCart -> {
                billingSdkHandler.openBdCart(requireActivity())
            }

            is ArmorDashboardUiEvent.ShowInitializationError -> {
                navController.showBillingInitializationError(requireActivity(), event.errorCode, event.errorMessage)
            }

            ArmorDashboardUiEvent.CloseScreen -> {
                activity?.finish()
            }

            is ArmorDashboardUiEvent.ShowOverviewScreen -> {
                // Only the type strings "1017" and "1018" are handled; any other value falls
                // through and does nothing.
                when (event.type) {
                    "1017" -> {
                        // For "1017" the subscription data is refreshed before the overview opens
                        // with the purchase flag and callback type; "1018" opens it with the
                        // device class alone.
                        billingSdkHandler.refreshArmorSubscriptionData()
                        navController.showOverview(
                            event.deviceClass,
                            event.isArmorPlusPurchased,
                            event.callbackType
                        )
                    }

                    "1018" -> {
                        navController.showOverview(event.deviceClass)
                    }
                }
            }

            is ArmorDashboardUiEvent.ShowBdActivationActivity -> {
                // Opens the activation screen with fixed arguments and then finishes the host
                // activity.
                navController.showBdActivationActivity(0, 0, "", true)
                activity?.finish()
            }

            is ArmorDashboardUiEvent.ShowSubscriptionUpgradePopup -> {
                // Reads "target" from the fragment arguments; if there are no arguments or no such
                // key, nothing is dispatched.
                arguments?.getString("target")?.let {
                    ScreenRouterService.dispatchAction(it, ActionEvent.SHOW_SUBSCRIPTION_UPGRADE)
                }
            }
        }
    }


    private fun handleSupportAction(event: SupportTabUiEvent) {
        NtgrLog.log(TAG, "handleSupportAction() event -> $event")
        when (event) {
            is SupportTabUiEvent.NavigateToBillingEvent -> {
                // Sets a global flag on NtgrEventManager before the billing flow starts, and logs
                // the tap through both the security and support view models.
                NtgrEventManager.isFromArmorSupportBanner = true
                securityViewModel.triggerInteractionEvent("bannerSupport")
                supportViewModel.logBannerTapEvent()
                securityViewModel.bestBuyHelper
                    .onExpiryBannerClick(requireActivity(), securityViewModel.billingSdkHandler, true)
            }

            is SupportTabUiEvent.ShowContactSupportScreen -> {
                val bundle = Bundle()
                // The bundle keys are plain strings that the handler of SHOW_CONTACT_SUPPORT reads
                // back, so renaming them on one side alone breaks the lookup.
                bundle.putString("serial_number", event.serialNumber)
                bundle.putString("registration_id", event.registrationId)
                ScreenRouterService.dispatchAction(
                    ScreenRoutingScreenName.DASHBOARD.value,
                    ActionEvent.SHOW_CONTACT_SUPPORT,
                    bundle
                )
            }

            is SupportTabUiEvent.ShowAllResourcesScreen -> {
                val bundle = Bundle()
                // The list is copied into java.util.ArrayList because putSerializable needs a
                // Serializable value, which the Kotlin List type does not promise; the article
                // elements must be serializable as well.
                bundle.putSerializable("articleList", java.util.ArrayList(event.articleModeList))
                ScreenRouterService.dispatchAction(
                    ScreenRoutingScreenName.DASHBOARD.value,
                    ActionEvent.SHOW_ALL_RESOURCES,
                    bundle
                )
            }

            SupportTabUiEvent.ShowChatSupportScreen -> {
                // Chat support needs no arguments, so no bundle is sent.
                ScreenRouterService.dispatchAction(
                    ScreenRoutingScreenName.DASHBOARD.value,
                    ActionEvent.SHOW_CHAT_SUPPORT
                )
            }

            is SupportTabUiEvent.ShowResourceDetailScreen -> {
                val bundle = Bundle()
                bundle.putString("articleAnswerId", event.articleAnswerId)
                ScreenRouterService.dispatchAction(
                    ScreenRoutingScreenName.DASHBOARD.value,
                    ActionEvent.SHOW_RESOURCE_DETAILS,
                    bundle
                )
            }

            SupportTabUiEvent.ShowSubscriptionUpgradePopup -> {
                arguments?.getString("target")?.let {
                    ScreenRouterService.dispatchAction(it, ActionEvent.SHOW_SUBSCRIPTION_UPGRADE)
                }
            }

            // Back presses from the support tab are deliberately ignored here.
            SupportTabUiEvent.OnBackPressedEvent -> {}
        }
    }
    /**
     * Draws the header and then, depending on showSupportTab, either the tabbed view with all
     * three view models or the security tab alone.
     */
    @Composable
    fun ArmorDashboardScreen(uiState: ArmorDashboardUIState) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // The info and back icons are passed as method references, so their clicks go straight
            // to the dashboard view model.
            TopHeader(
                uiState.toolbarState,
                uiState.isArmorPlus,
                uiState.planType,
                armorDashboardViewModel::onInfoIconClicked,
                armorDashboardViewModel::onBackIconClicked
            )


            // When showSupportTab is false the support view model is not passed to any composable,
            // but its event flow is still observed.
            if (uiState.showSupportTab) {
                ArmorDashboardTabView(
                    armorDashboardViewModel,
                    securityViewModel,
                    supportViewModel
                )
            } else {
                SecurityTab(securityViewModel)
            }


        }

    }

}
