/*
 * Runs the create-Wi-Fi-network troubleshooting screen and acts on the button result its view
 * model publishes. setup hands the hosting activity's intent extras to the view model, and
 * onViewCreated subscribes to the result. CONTINUE runs the personalization check using the ssid,
 * password and wizard values from the fragment arguments, then closes the activity. MORE_INFO
 * opens a bottom sheet, DISMISS goes back, and any other value is only logged.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.HandlePersonalization
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo.MoreInfoBottomSheetFragment
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingFragment
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateWiFiTroubleshootingFragment : Hilt_CreateWiFiTroubleshootingFragment() {

    /**
     * Both getters return this single fragment-scoped instance, so the base class and this
     * subclass share one view model state that survives configuration changes.
     */
    override fun getTroubleshootingViewModel(): CreateWiFiTroubleshootingViewModel = newViewModel
    override val newViewModel: CreateWiFiTroubleshootingViewModel by viewModels()

    override fun getFragmentViewModel(): CreateWiFiTroubleshootingViewModel = getTroubleshootingViewModel()


    /**
     * Hilt fills these fields when the fragment attaches, so they must not be read earlier.
     */
    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var validator: Validator
    /**
     * The observer is set after super because viewLifecycleOwner is only available once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
    }

    override fun setup() {
        super.setup()
        // If no activity is attached, null is passed instead of the extras.
        newViewModel.setup(activity?.intent?.extras)
    }

    fun setObserver() {
        // Binding to the view lifecycle removes the observer when the view is destroyed.
        newViewModel.result.observe(viewLifecycleOwner) { result: TroubleshootingCTA ->
            when (result) {
                TroubleshootingCTA.CONTINUE -> {
                    // Only the argument keys are logged, the values hold the Wi-Fi password
                    NtgrLog.log(
                        tagName(),
                        "TroubleshootingCTA CONTINUE arguments: " + StringUtils.getStringSafe(
                            arguments?.keySet().toString()
                        )
                    )
                    val ssidData = arguments?.getString("ssid").toString()
                    val passwordData =
                        arguments?.getString("password").toString()
                    // The check runs before finish, because it still needs the arguments and
                    // injected models.
                    HandlePersonalization.checkPersonalization(
                        ssidData,
                        passwordData,
                        validator,
                        routerStatusModel,
                        arguments?.getBundle("wizard")
                    )
                    // This ends the whole hosting activity, not just this fragment.
                    activity?.finish()
                }

                TroubleshootingCTA.MORE_INFO -> {
                    NtgrLog.log(tagName(), "TroubleshootingCTA MORE_INFO")
                    activity?.let {
                        // Nothing is shown if the fragment is detached. The class name serves as
                        // the transaction tag.
                        MoreInfoBottomSheetFragment().show(
                            it.supportFragmentManager,
                            MoreInfoBottomSheetFragment::class.java.simpleName
                        )
                    }
                }

                // NONE and any other value fall to the else branch and are only logged.
                TroubleshootingCTA.DISMISS -> activity?.onBackPressed()
                else -> NtgrLog.log(tagName(), "TroubleshootingCTA : $result")
            }
        }
    }

}
