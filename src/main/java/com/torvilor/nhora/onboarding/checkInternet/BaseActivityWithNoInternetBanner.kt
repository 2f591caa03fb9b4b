package com.torvilor.nhora.onboarding.checkInternet

import com.torvilor.nhora.ui.ScreenRoutingActivity

/**
 * Base of the activities that host the internet check screens; the screens themselves tell the
 * user when there is no internet connection.
 */
abstract class BaseActivityWithNoInternetBanner : ScreenRoutingActivity()
