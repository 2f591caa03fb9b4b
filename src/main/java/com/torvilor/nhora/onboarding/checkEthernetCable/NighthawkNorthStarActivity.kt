package com.torvilor.nhora.onboarding.checkEthernetCable

import com.torvilor.nhora.ui.ScreenRoutingActivity

/**
 * Base of the Nighthawk onboarding activities whose screens the screen router places.
 */
abstract class NighthawkNorthStarActivity : ScreenRoutingActivity()
