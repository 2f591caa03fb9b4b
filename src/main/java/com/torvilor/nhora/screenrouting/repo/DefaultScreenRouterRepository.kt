/*
 * Serves the routing config's launch entry, screens, and per-screen actions by walking a key path
 * through the nested maps a data source holds, then mapping the found node onto a model class with
 * Gson. Each lookup asks the remote source first and falls back to the local source only when the
 * remote one is absent or yields null for that path. Only the local source decides whether the
 * data counts as valid.
 */
package com.torvilor.nhora.screenrouting.repo

import com.google.gson.GsonBuilder
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.Actions
import com.torvilor.nhora.screenrouting.model.Launch
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.screenrouting.serializer.ActionOptionSerializer

class DefaultScreenRouterRepository(
    private val screenRouterRemoteDataSource: ScreenRouterDataSource?,
    private val screenRouterLocalDataSource: ScreenRouterDataSource?) : ScreenRouterRepository {

    companion object {
        const val SCREEN_ROUTER_ENTRYPOINTS = "entryPoints"
        const val SCREEN_ROUTER_LAUNCH = "launch"
        const val SCREEN_ROUTER_SCREENS = "screens"
        const val SCREEN_ROUTER_SCREEN = "screen"
        const val SCREEN_ROUTER_ACTIONS = "actions"
        const val SCREEN_ROUTER_ACTION_TYPE = "type"
        const val SCREEN_ROUTER_TARGET = "target"
        const val SCREEN_ROUTER_TARGETTYPE = "targetType"
        const val TARGET_TYPE_SCREEN = "screen"
    }

    override fun getLaunch(): Launch? {
        val launchPath = listOf(SCREEN_ROUTER_ENTRYPOINTS, SCREEN_ROUTER_LAUNCH)
        // The path entryPoints → launch picks the launch node from the top-level map.
        val launchJson = screenRouterRemoteDataSource?.getCommand(launchPath) ?: screenRouterLocalDataSource?.getCommand(launchPath)
        // A fresh Gson instance is built on every call; when neither source has the path, the
        // string "null" is parsed, and Gson returns null for it.
        return GsonBuilder()
            .create()
            .fromJson(launchJson.toString(), Launch::class.java)
    }

    override fun getScreen(key: String): Screen? {
        val screenPath = listOf(SCREEN_ROUTER_SCREENS, key)
        val screenJson = screenRouterRemoteDataSource?.getCommand(screenPath) ?: screenRouterLocalDataSource?.getCommand(screenPath)
        return GsonBuilder()
            .create()
            .fromJson(screenJson.toString(), Screen::class.java)
    }

    override fun getActions(key: String): Actions? {
        // This is the same path getScreen uses, so the whole screen node is mapped onto Actions
        // rather than its actions child.
        val actionsPath = listOf(SCREEN_ROUTER_SCREENS, key)
        val actionsJson = screenRouterRemoteDataSource?.getCommand(actionsPath) ?: screenRouterLocalDataSource?.getCommand(actionsPath)
        return GsonBuilder()
            .create()
            .fromJson(actionsJson.toString(), Actions::class.java)
    }

    override fun isDataValid(): Boolean {
        // A missing local source counts as invalid; the remote source is never consulted here.
        return screenRouterLocalDataSource?.isDataValid ?: false
    }

    override fun getAction(screenName: String, actionEvent: ActionEvent): Action? {
        // For example, screen "home" and an event whose value is "click" give the path screens →
        // home → actions → click.
        val actionPath = listOf(SCREEN_ROUTER_SCREENS, screenName, SCREEN_ROUTER_ACTIONS, actionEvent.value)
        val actionJson = screenRouterRemoteDataSource?.getCommand(actionPath) ?: screenRouterLocalDataSource?.getCommand(actionPath)
        return GsonBuilder()
            .registerTypeAdapter(ActionOption::class.java, ActionOptionSerializer())
            .create()
            .fromJson(actionJson.toString(), Action::class.java)?.copy(actionEvent = actionEvent)
    }
}
