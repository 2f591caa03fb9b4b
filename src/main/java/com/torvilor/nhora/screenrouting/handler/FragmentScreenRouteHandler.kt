/*
 * Swaps fragments inside the current activity when the next screen shares its activity and
 * declares a fragment. route decides whether the fragment is added, packs the fragment, target,
 * event and popUpTo into a transaction builder, and has the factory commit it with the extras.
 */
package com.torvilor.nhora.screenrouting.handler

import android.os.Bundle
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.core.FragmentTransactionFactory
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.ActionType
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.ui.ScreenRoutingActivity

class FragmentScreenRouteHandler(
    private val fragmentTransactionFactory: FragmentTransactionFactory
) : ScreenRouteHandler {

    override fun shouldRoute(currentScreen: Screen?, next: Screen?, action: Action): Boolean {
        // Two null activities count as the same, so a screen declaring only a fragment routes
        // here; legacy screens are excluded.
        return currentScreen?.android?.activity == next?.android?.activity &&
                next?.android?.fragment != null && next != null && !next.legacy
    }

    override suspend fun route(
        activity: ScreenRoutingActivity,
        nextScreen: Screen?,
        action: Action,
        extras: Bundle
    ) {
        if (nextScreen == null) return

        NtgrLog.log(
            TAG, "route() called with: \n" +
                    "activity = $activity, \n" +
                    "nextScreen = $nextScreen, \n" +
                    "action = $action,\n" +
                    "extras = $extras"
        )

        nextScreen.android?.fragment?.let {

            // True only for PUSH without DISPOSE; for example, PUSH with DISPOSE or any non-PUSH
            // type gives false.
            val shouldAddFragment = action
                .type == ActionType.PUSH.value && (action.options?.contains(
                ActionOption.DISPOSE
            ) != true)

            // A null target returns from route without committing anything; a missing event
            // defaults to NONE.
            val builder = FragmentTransactionFactory.TransactionBuilder(
                it,
                action.target ?: return,
                shouldAddFragment,
                action.actionEvent ?: ActionEvent.NONE,
                action.popUpTo
            )
            fragmentTransactionFactory.commit(activity, builder, extras)
        }
    }

    companion object {
        private const val TAG = "FragmentScreenRouteHandler"
    }
}
