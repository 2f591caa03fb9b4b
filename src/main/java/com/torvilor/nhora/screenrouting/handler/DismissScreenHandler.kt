/*
 * Handles every dismiss action whatever the screens are. route pops the fragment back stack, or
 * finishes the activity when exactly one entry is left rather than popping it.
 */
package com.torvilor.nhora.screenrouting.handler

import android.os.Bundle
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionType
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.ui.ScreenRoutingActivity

class DismissScreenHandler : ScreenRouteHandler {

    override fun shouldRoute(currentScreen: Screen?, next: Screen?, action: Action): Boolean {
        return action.type == ActionType.DISMISS.value
    }

    override suspend fun route(
        activity: ScreenRoutingActivity,
        nextScreen: Screen?,
        action: Action,
        extras: Bundle
    ) {
        with(activity.supportFragmentManager) {
            // With zero entries this is false, so popBackStack runs with nothing to pop.
            if (backStackEntryCount == 1) {
                activity.finish()
            } else {
                popBackStack()
            }
        }
    }

}
