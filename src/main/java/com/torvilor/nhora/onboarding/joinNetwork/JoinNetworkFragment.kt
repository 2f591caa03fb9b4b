/*
 * Shows the join-network screen and watches the view model's permission state. When permission is
 * given on Android 11 or later, it opens the system add-Wi-Fi-networks screen with the view
 * model's suggestion list. Failure and unsupported states, cancelled or unknown results, and each
 * returned status all end in goForAutoConnect, which finishes the hosting activity and starts the
 * connectivity controller's auto-connect. Most of these outcomes log an analytics event through
 * the view model. A successful add also sets the auto-connect reason to AUTO.
 */
package com.torvilor.nhora.onboarding.joinNetwork

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.FragmentJoinNetworkBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JoinNetworkFragment :
    Hilt_JoinNetworkFragment() {
    companion object {
        private const val CLASS_NAME = "JoinNetworkFragment"
    }

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override val newViewModel: JoinNetworkViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result callbacks must be registered
     * before the fragment is created; launching happens later from the permission observer.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                NtgrLog.log(CLASS_NAME, "Result code: result OK")
                // The per-network result list only exists from Android 11, so on older versions an
                // OK result logs and does nothing more.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val bundle = result.data
                    // A missing intent or missing result list returns early, without logging an
                    // event or auto-connecting.
                    if (bundle == null || !bundle.hasExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST))
                        return@registerForActivityResult
                    val resultList: ArrayList<Int>? = bundle.getIntegerArrayListExtra(
                        Settings.EXTRA_WIFI_NETWORK_RESULT_LIST
                    )
                    // Each entry matches one suggested network; with two suggestions, the
                    // analytics event and goForAutoConnect run twice.
                    for (status in resultList!!) {
                        if (status == Settings.ADD_WIFI_RESULT_SUCCESS) {
                            NtgrLog.log(
                                CLASS_NAME,
                                "Result data code: ADD_WIFI_RESULT_SUCCESS"
                            )
                            viewModel.logAnalyticsEvent("success")
                            // Only a fresh successful add marks the upcoming auto-connect as AUTO;
                            // ALREADY_EXISTS and other codes leave the reason unchanged.
                            viewModel.connectivityController.setCurrentWifiAutoConnectReason(
                                ConnectivityController.WifiAutoConnectReason.AUTO
                            )
                        } else if (status == Settings.ADD_WIFI_RESULT_ALREADY_EXISTS) {
                            NtgrLog.log(
                                CLASS_NAME,
                                "Result data code: ADD_WIFI_RESULT_ALREADY_EXISTS"
                            )
                            viewModel.logAnalyticsEvent("failed_exists")
                        } else {
                            NtgrLog.log(CLASS_NAME, "Result data code: $status")
                            viewModel.logAnalyticsEvent("failed_error")
                        }
                        goForAutoConnect()
                    }
                }
            }

            // Cancel and unknown codes auto-connect first and then log, the reverse of the order
            // used in the OK branch.
            Activity.RESULT_CANCELED -> {
                NtgrLog.log(CLASS_NAME, "Result code: result cancelled")
                goForAutoConnect()
                viewModel.logAnalyticsEvent("failed_cancelled")
            }

            else -> {
                NtgrLog.log(CLASS_NAME, "Result code: unknown result")
                goForAutoConnect()
                viewModel.logAnalyticsEvent("failed_error")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_join_network

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        observePrimaryBtnClick()
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    /**
     * The state is compared as strings, so each branch matches the toString() form of a
     * PermissionState value; any other string is ignored.
     */
    private fun observePrimaryBtnClick() {
        viewModel.permissionState.observe(this) { state: String ->
            when (state) {
                JoinNetworkViewModel.PermissionState.PERMISSION_GIVEN.toString() -> {
                    // PERMISSION_GIVEN below Android 11 opens nothing and does not auto-connect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            val bundle = Bundle()
                            // The suggestions travel as a parcelable list under
                            // EXTRA_WIFI_NETWORK_LIST, which the system screen reads to offer each
                            // network.
                            bundle.putParcelableArrayList(
                                Settings.EXTRA_WIFI_NETWORK_LIST,
                                viewModel.suggestionsList
                            )
                            val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
                            intent.putExtras(bundle)
                            resultLauncher.launch(intent)
                        } catch (e: SecurityException) {
                            // Either launch failure is treated like a missing permission and logs
                            // failed_nopermission through loggedException.
                            loggedException("SecurityException", e.message)
                        } catch (e: ActivityNotFoundException) {
                            loggedException("ActivityNotFoundException", e.message)
                        }
                    }
                }

                JoinNetworkViewModel.PermissionState.FAILED_NO_PERMISSION.toString() -> {
                    goForAutoConnect()
                    viewModel.logAnalyticsEvent("failed_nopermission")
                }

                JoinNetworkViewModel.PermissionState.FAILED_EMPTY.toString() -> {
                    goForAutoConnect()
                    viewModel.logAnalyticsEvent("failed_empty")
                }

                // These two states auto-connect without logging an analytics event.
                JoinNetworkViewModel.PermissionState.SDK_VERSION_LESS_THAN_30.toString(), JoinNetworkViewModel.PermissionState.FEATURE_NOT_ENABLED.toString() ->
                    goForAutoConnect()
            }
        }
    }

    private fun goForAutoConnect() {
        // The activity is finished before auto-connect starts, so the controller runs after this
        // screen has been asked to close.
        requireActivity().finish()
        viewModel.connectivityController.goForAutoConnect()
    }

    /**
     * Logs the exception name and message, then continues along the same path as a missing
     * permission.
     */
    private fun loggedException(exceptionName: String, message: String?) {
        NtgrLog.log(
            CLASS_NAME,
            "$exceptionName, message: $message"
        )
        goForAutoConnect()
        viewModel.logAnalyticsEvent("failed_nopermission")
    }
}
