/*
 * Runs the screen that asks for notification permission. It loads an empty router layout. On
 * Android 13 and above, it first gives the shared view model whether the system would show a
 * permission rationale. When the view model's requestPermission value turns true, the activity
 * asks for POST_NOTIFICATIONS. The result comes back through onRequestPermissionsResult, which
 * posts the granted or denied state to the view model and logs analytics when the permission is
 * refused. A custom dialog can send the user to the app's notification settings, and the back key
 * opens an exit alert instead of closing the screen.
 */
package com.torvilor.nhora.onboarding.wifi.push

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.PushEducationDebugLogEvent
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushEducationActivity : Hilt_PushEducationActivity() {

    val TAG = this.tagName()
    /**
     * Scoped to this activity, so its LiveData survives configuration changes; all permission
     * state passes through it.
     */
    private val viewModel by viewModels<PushEducationalShareViewModel>()
    @Inject
    lateinit var localStorageModel: LocalStorageModel
    @Inject
    lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        setObserver()

    }

    private fun setObserver() {
        // Below API 33 there is no runtime notification permission, so neither flag gets a
        // starting value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            NtgrLogger.ntgrLog(TAG,
                "setObserver, shouldShowRequestPermissionRationale activity: " + ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS))
            // Both LiveData get the same starting value. postValue delivers it on the main thread
            // later, so observers see it only after onCreate returns.
            viewModel.notificationPermissionDenied.postValue(
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS

                )
            )

            viewModel.permissionDeniedResult.postValue(
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.POST_NOTIFICATIONS
                ))

        }

        // Tied to this activity's lifecycle, so it fires only while the activity is started; a
        // false value does nothing.
        viewModel.requestPermission.observe(this@PushEducationActivity) { isNeedToShow ->
            if (isNeedToShow) {
                requestNotificationPermissions()
            }
        }
    }


    private var binding: ActivityEmptyScreenRouterBinding? = null
    private fun requestNotificationPermissions() {
        // Below API 33 no request is made, so no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                CODE_PERMISSION_NOTIFICATION)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to super only.
        if (requestCode == CODE_PERMISSION_NOTIFICATION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Right after a result, true means the user refused but can still be asked again.
                // False covers both a grant and a refusal with no further prompt allowed.
                val showRequestPermissionRationale: Boolean =
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.POST_NOTIFICATIONS)
                NtgrLogger.ntgrLog(TAG,
                    "onRequestPermissionsResult, shouldShowRequestPermissionRationale: $showRequestPermissionRationale")
                viewModel.permissionDeniedResult.postValue(showRequestPermissionRationale)
            }
            // Only the first entry is checked because exactly one permission is requested. An
            // empty array, as from an interrupted request, counts as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.notificationPermissionAccepted.postValue(true)

            } else {
                // The denied flag is posted only while the system would still show a prompt. A
                // refusal with no further prompt allowed leaves it unchanged but is still logged.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.POST_NOTIFICATIONS)
                ) {
                    viewModel.notificationPermissionDenied.postValue(true)
                }
                AnalyticsImpl.getInstance().track(
                    PushEducationDebugLogEvent("cta_dontallow_or_outsidetouch",
                        localStorageModel = localStorageModel))
            }
        }
    }
    /**
     * super is not called, so back does not finish the activity here; the exit alert handles
     * leaving.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        navController.showExitAlertDialog(this@PushEducationActivity)
    }

    private fun openAppNotificationSettings() {
        NtgrLogger.ntgrLog(TAG, "openAppNotificationSettings")
        val intent = Intent()
        // Both branches use the same action and differ only in extras. API 26 and above pass the
        // package under the platform extra key; older versions pass the package and uid under
        // plain keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    fun showCustomPushPermissionDialog() {
        NtgrLogger.ntgrLog(TAG, "showCustomPushPermissionDialog")
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.noti_recc_title)
        builder.setMessage(getString(R.string.enable_notification_body,
            getString(R.string.app_name)))

        builder.setPositiveButton(R.string.go_to_setting) { dialog, which ->
            run {
                AnalyticsImpl.getInstance()
                    .track(PushEducationDebugLogEvent("cta_go_to_settings", localStorageModel))
                openAppNotificationSettings()
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which ->
            AnalyticsImpl.getInstance()
                .track(PushEducationDebugLogEvent("cta_cancel", localStorageModel))
            dialog.dismiss()
        }
        val dialog = builder.create()
        // Not cancelable, so the dialog closes only through its two buttons, and each button logs
        // its own analytics event first.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Reads the app-level notification switch right now, separately from the permission request
     * flow above.
     */
    fun isPushSettingEnabled(): Boolean {
        return NotificationManagerCompat.from(applicationContext).areNotificationsEnabled();

    }

    companion object {
        /**
         * Links the requestPermissions call to the matching branch in onRequestPermissionsResult.
         */
        const val CODE_PERMISSION_NOTIFICATION = 1012
    }
}
