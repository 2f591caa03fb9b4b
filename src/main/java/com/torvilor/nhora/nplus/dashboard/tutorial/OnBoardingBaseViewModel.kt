package com.torvilor.nhora.nplus.dashboard.tutorial

import com.torvilor.nhora.core.BaseViewModel

/**
 * Base of the view model that lists the onboarding pages.
 */
abstract class OnBoardingBaseViewModel : BaseViewModel()
