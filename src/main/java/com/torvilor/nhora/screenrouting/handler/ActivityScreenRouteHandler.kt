/*
 * Starts a new activity when routing moves to a screen backed by a different activity. route
 * builds an intent for the next screen's activity class with the Uri stored under "intent_data"
 * and the extras, then adds flags from the action's options and starts it. It can finish the
 * current activity, then records the action target as a checkpoint.
 */
package com.torvilor.nhora.screenrouting.handler

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.screenrouting.checkpoint.CheckpointHandler
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.ui.ScreenRoutingActivity
import com.torvilor.nhora.ui.util.IntentFactory

class ActivityScreenRouteHandler(
    private val intentFactory: IntentFactory,
    private val checkpointHandler: CheckpointHandler
) : ScreenRouteHandler {

    override fun shouldRoute(
        currentScreen: Screen?,
        next: Screen?,
        action: Action
    ): Boolean {
       // Routes only on an activity change to a non-legacy screen that declares an activity; a null
       // current screen counts as a change.
       return currentScreen?.android?.activity != next?.android?.activity && next?.android?.activity != null && !next.legacy
    }

    override suspend fun route(
        activity: ScreenRoutingActivity,
        nextScreen: Screen?,
        action: Action,
        extras: Bundle
    ) {
        if (nextScreen == null) return

        // Optional Uri carried through the extras; null when absent.
        val data = extras.getParcelable<Uri>("intent_data")

        NtgrLog.log(
            TAG, "route() called with: \n" +
                    "activity = $activity, \n" +
                    "nextScreen = $nextScreen, \n" +
                    "action = $action,\n" +
                    "data = $data,\n" +
                    "extras = $extras"
        )


        // Loads the activity class by its declared name, which shouldRoute requires to be
        // non-null.
        val newIntent = intentFactory.makeIntent(
            activity,
            Class.forName(nextScreen.android?.activity),
            data,
            extras
        )

        // Handling CLEAR_TOP|NEW_TASK
        if (action.options?.contains(ActionOption.CLEARTOP) == true) {
            // With CLEARTOP, activities above an existing instance of the target are closed; a
            // null options list skips this.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A request code in extras switches to startActivityForResult so the caller receives a
        // result.
        if (extras.containsKey(KEY_REQUEST_CODE)) {
            activity.startActivityForResult(newIntent, extras.getInt(KEY_REQUEST_CODE))
        } else {
            activity.startActivity(newIntent)
        }

        // DISPOSE removes the current activity once the new one has been started.
        if (action.options?.contains(ActionOption.DISPOSE) == true) {
            activity.finish()
        }

        //update checkpoint
        checkpointHandler.updateLastScreenSeen(action.target.orEmpty(),nextScreen.checkpoint)


    }


    companion object {
        private const val TAG = "ActivityScreenRouteHandler"
        const val KEY_REQUEST_CODE = "REQUEST_CODE"
    }
}
