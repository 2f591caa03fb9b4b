/*
 * Builds the fixed content of a screen that walks the user through joining a Wi-Fi network with a
 * given name and password, and reacts to its buttons. The title, three steps and primary button
 * are resolved from string resources once, at construction, and are not changed afterwards in this
 * code. A view passes each pressed button's ActionId to onButtonPressed, which copies the
 * password, opens the system Wi-Fi settings, or asks the view to close by emitting Dismiss on the
 * actions flow.
 */
package com.torvilor.nhora.dashboard

import android.content.Intent
import android.provider.Settings

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.util.ClipboardHandler

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

class ConnectToWiFiScreen(
    private val res: ResourceProvider,
    private val clipboardHandler: ClipboardHandler,
    ssid: String,
    private val password: String
) {

    data class State(
        val title: String,
        val steps: List<Step>,
        val primaryCta: Button
    )

    data class Step(
        val text: String,
        val button: Button?
    )

    data class Button(
        val text: String,
        val actionId: ActionId
    )

    enum class ActionId {
        COPY_PASSWORD,
        GO_TO_SYSTEM_WIFI,
        DISMISS
    }

    sealed class Action {
        object Dismiss : Action()
    }

    /**
     * With capacity 1 and DROP_OLDEST, trySend never suspends or fails, and if nobody is
     * collecting, only the latest Dismiss is kept.
     */
    private val _actions = Channel<Action>(1, BufferOverflow.DROP_OLDEST)
    /**
     * A flow from consumeAsFlow may be collected only once, so a single observer should own it.
     */
    val actions: Flow<Action> = _actions.consumeAsFlow()

    var state = State(
        title = res.getString(R.string.connect_to_wifi_title),
        steps = listOf(
            Step(
                text = res.getString(R.string.connect_to_wifi_step_1, ssid, password),
                button = Button(
                    text = res.getString(R.string.connect_to_wifi_step_1_action),
                    actionId = ActionId.COPY_PASSWORD
                )
            ),
            Step(
                text = res.getString(R.string.connect_to_wifi_step_2),
                button = null
            ),
            Step(
                text = res.getString(R.string.connect_to_wifi_step_3),
                button = null
            ),
        ),
        primaryCta = Button(
            text = res.getString(R.string.connect_to_wifi_primary_cta),
            actionId = ActionId.GO_TO_SYSTEM_WIFI
        )
    )
        private set


    fun onButtonPressed(actionId: ActionId) {
        when (actionId) {
            ActionId.COPY_PASSWORD -> {
                // The localized Wi-Fi password label is passed as the clip's label, and the
                // password itself as the copied text.
                clipboardHandler.copyToClipboard(res.getString(R.string.wifi_password), password)
            }
            ActionId.GO_TO_SYSTEM_WIFI -> {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                NetgearUpApp.getContext().startActivity(intent)
                // The screen is dismissed after the settings screen is launched.
                _actions.trySend(Action.Dismiss)
            }
            ActionId.DISMISS -> _actions.trySend(Action.Dismiss)

        }
    }
}
