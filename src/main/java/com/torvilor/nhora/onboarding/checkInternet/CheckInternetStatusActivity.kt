/*
 * Shows the internet-status check screen in a dark theme with no action bar, using an empty router
 * layout whose fragment_container holds the checking fragment. Back presses go to that fragment
 * first when it implements HandleOnBackPressed.
 */
package com.torvilor.nhora.onboarding.checkInternet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInternetStatusActivity : Hilt_CheckInternetStatusActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // activityTheme is assigned before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }

    /** Lets the active Fragment handle the back press first */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // A false return skips the default handling. For example, CheckInternetStatusFragment
        // returns false, so back only opens its exit dialog and the activity stays open.
        if (currentFragment is HandleOnBackPressed && !currentFragment.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val CLASS_NAME = "CheckInternetStatusActivity"
        const val INTERNET_ERROR_TYPE = "internetErrorType"
        const val AUTHENTICATION_FAILED = "authenticationFailed"
    }
}
